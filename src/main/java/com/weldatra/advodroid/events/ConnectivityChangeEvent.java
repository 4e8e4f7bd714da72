/*
 * Wraps one ConnectionState and offers it either as is or as a yes/no answer.
 */
package com.weldatra.advodroid.events;

import network.ConnectionState;

/** The device went on or off line. */
public class ConnectivityChangeEvent {
    private final ConnectionState connectionState;

    public ConnectivityChangeEvent(ConnectionState connectionState) {
        this.connectionState = connectionState;
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    /**
     * True only for CONNECTED. Every other state, including null, reads as offline.
     */
    public boolean isConnected() {
        return connectionState == ConnectionState.CONNECTED;
    }
}
