/*
 * Holds two read-only values of independent types; as a plain class, equality is identity.
 */
package app.util

class Pair<E, A>(val first: E, val second: A)
