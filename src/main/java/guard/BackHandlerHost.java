package guard;

/**
 * Marks an activity that routes on its own and is not a back-navigation target of the session guard.
 */
public interface BackHandlerHost {
}
