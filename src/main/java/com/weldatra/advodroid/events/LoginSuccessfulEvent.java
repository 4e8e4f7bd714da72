/*
 * An empty marker: posting an instance is the whole signal.
 */
package com.weldatra.advodroid.events;

public class LoginSuccessfulEvent {
}
