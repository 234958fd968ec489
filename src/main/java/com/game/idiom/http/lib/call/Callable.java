/*
 * Cancelable call run asynchronously with a Callback, or synchronously, where it returns non-null
 * or throws.
 */
package com.game.idiom.http.lib.call;

import androidx.annotation.NonNull;

public interface Callable<T> extends CancelableCall {

    void enqueue(Callback<T> callback);

    @NonNull
    T execute() throws Throwable;
}
