/*
 * Two states, online or offline, that connectivity events carry.
 */
package network;

public enum ConnectionState {
    CONNECTED,
    DISCONNECTED
}
