package pool;

/**
 * A class that provides the setter for {@link #setReleased(boolean)}.
 */
public abstract class Releasable {
    /**
     * Returns a basic {@link Releasable} object.
     */
    public static Releasable create() {
        return new ReleasableImpl();
    }

    /**
     * The private constructor means only nested classes can subclass, so create() is how instances
     * are made.
     */
    private Releasable() {}

    /**
     * Sets the release state of the object.
     */
    public abstract void setReleased(boolean released);

    /**
     * Throws an {@link IllegalStateException} if the object has been released.
     */
    public abstract void checkNotReleased();

    public static class ReleasableImpl extends Releasable {
        /**
         * Volatile, so a release on one thread is visible to checkNotReleased on another.
         */
        public volatile boolean released;

        public ReleasableImpl() {}

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
