/*
 * Has no fields; receiving one is the entire message.
 */
package com.weldatra.advodroid.events;

public class ToolbarUpdateEvent {
}
