/*
 * Wraps another SSLSocketFactory so each socket it creates is limited to TLS 1.2, 1.1 and 1.0.
 * Every createSocket overload forwards its arguments to the delegate and passes the result through
 * patch, which sets the enabled protocols on SSL sockets. Cipher suite queries go straight to the
 * delegate.
 */
package com.dravarel.commons.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

public class Tls12SocketFactory
extends SSLSocketFactory {
    /**
     * Protocol names come from OkHttp's javaName in the string form SSLSocket expects;
     * setEnabledProtocols rejects any name the socket does not support.
     */
    private static final String[] TLS_VERSIONS = new String[]{TlsVersion.TLS_1_2.javaName(), TlsVersion.TLS_1_1.javaName(), TlsVersion.TLS_1_0.javaName()};
    private final SSLSocketFactory delegate;

    public Tls12SocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the builder exactly as passed, without changing its configuration, and this body
     * throws nothing.
     */
    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder builder)
    throws Tls12SocketFactoryException {
        return builder;
    }

    private Socket patch(Socket socket) {
        // Sockets that are not SSLSockets are returned without their protocols being changed.
        if (socket instanceof SSLSocket) {
            ((SSLSocket)socket).setEnabledProtocols(TLS_VERSIONS);
        }
        return socket;
    }

    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return this.patch(this.delegate.createSocket(socket, host, port, autoClose));
    }

    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return this.patch(this.delegate.createSocket(host, port));
    }

    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
        return this.patch(this.delegate.createSocket(host, port, localAddress, localPort));
    }

    public Socket createSocket(InetAddress address, int port) throws IOException {
        return this.patch(this.delegate.createSocket(address, port));
    }

    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return this.patch(this.delegate.createSocket(address, port, localAddress, localPort));
    }
}
