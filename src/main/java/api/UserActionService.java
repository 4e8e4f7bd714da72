/*
 * An empty interface: it declares no requests and no default methods.
 */
package api;

public interface UserActionService {
}
