/*
 * Gets either a failure message, or the response together with its code and message.
 */
package com.game.idiom.http.lib.call;

public interface AllCodeCallback<T> {

    void onFailure(String errorMsg);

    void onResponse(int code, String message, T response);
}
