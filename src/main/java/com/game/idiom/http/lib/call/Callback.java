/*
 * Gets either the successful result or a failure message.
 */
package com.game.idiom.http.lib.call;

public interface Callback<T> {

    void onSuccess(T response);

    void onFailure(String errorMsg);
}
