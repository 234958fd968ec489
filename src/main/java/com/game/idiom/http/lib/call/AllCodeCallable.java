/*
 * Cancelable call run asynchronously with an AllCodeCallback, or synchronously, where it returns
 * non-null or throws.
 */
package com.game.idiom.http.lib.call;

import androidx.annotation.NonNull;

public interface AllCodeCallable<T> extends CancelableCall{

    void enqueue(AllCodeCallback<T> callback);

    @NonNull
    T execute() throws Throwable;

}
