/*
 * Rich-text formatting options that an editor can offer, one constant each.
 */
package com.eltalor.mricheditor;

public enum Feature {
    BOLD, ITALIC, UNDERLINE, QUOTE, TEXT_SIZE, LIST_UNORDERED
}
