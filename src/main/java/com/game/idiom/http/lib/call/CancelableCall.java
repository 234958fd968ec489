/*
 * Cancel operation that Callable and AllCodeCallable both inherit.
 */
package com.game.idiom.http.lib.call;

public interface CancelableCall {
    void cancel();
}
