/*
 * Same success-or-failure-message shape as Callback, declared as a separate type.
 */
package com.game.idiom.http.lib.call;

public interface RealCallback<T> {

    void onSuccess(T response);

    void onFailure(String errorMsg);
}
