/*
 * Unchecked exception that carries only a message and is an IllegalStateException.
 */
package com.cocos.plugin;

public class CocosConnectException extends IllegalStateException {

    public CocosConnectException(String msg) {
        super(msg);
    }

}
