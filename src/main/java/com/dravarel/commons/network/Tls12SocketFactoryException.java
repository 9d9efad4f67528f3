/*
 * Checked exception that only wraps an underlying cause passed to the constructor.
 */
package com.dravarel.commons.network;

public class Tls12SocketFactoryException
extends Exception {
    public Tls12SocketFactoryException(Throwable throwable) {
        super(throwable);
    }
}
