package pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory methods and implementations for the {@link androidx.core.util.Pools.Pool} pool interface.
 */
public final class Pools {
    // Resetter that does nothing.
    public static final Resetter<Object> EMPTY_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    /**
     * Holds only static factories and types, so it is never instantiated.
     */
    private Pools() {}

    /**
     * A wrapper for an existing {@link androidx.core.util.Pools.Pool} that ensures that
     * {@link Releasable#setReleased(boolean)} is called on {@link Poolable} objects
     * when they are acquired and released.
     */
    public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createPool(androidx.core.util.Pools.Pool<T> pool,
            Factory<T> factory) {
        // Uses the no-op resetter, so released objects are only flagged as released and are not
        // otherwise cleared.
        return createResettingPool(pool, factory, Pools.<T>noOpResetter());
    }

    /**
     * A wrapper for an existing {@link androidx.core.util.Pools.Pool} that ensures that
     * {@link Releasable#setReleased(boolean)} is called on {@link Poolable} objects
     * when they are acquired and released.
     * Additionally, this method will reset the pooled object when it is released.
     */
    public static <T> androidx.core.util.Pools.Pool<T> createResettingPool(androidx.core.util.Pools.Pool<T> pool,
                                                    Factory<T> factory, Resetter<T> resetter) {
        return new ResettingPool<>(pool, factory, resetter);
    }

    @SuppressWarnings("unchecked")
    public static <T> Resetter<T> noOpResetter() {
        // This unchecked cast holds because reset ignores its argument, so one shared instance can
        // serve every T.
        return (Resetter<T>) EMPTY_RESETTER;
    }

    /**
     * Wraps a delegate pool. Releasing flags and resets the object before passing it on. Acquiring
     * falls back to the factory and clears the flag.
     */
    public static final class ResettingPool<T> implements androidx.core.util.Pools.Pool<T> {
        public final androidx.core.util.Pools.Pool<T> delegate;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ResettingPool(androidx.core.util.Pools.Pool<T> pool,
                             Factory<T> factory, Resetter<T> resetter) {
            this.delegate = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public boolean release(T instance) {
            // The released flag is set before reset runs, and reset runs before the delegate sees
            // the object. The delegate's boolean result is returned unchanged.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getReleasable().setReleased(true);
            }
            resetter.reset(instance);
            return delegate.release(instance);
        }

        @Override
        public T acquire() {
            T result = delegate.acquire();
            // A null from the delegate means there is nothing to reuse, so a fresh instance is
            // built.
            if (result == null) {
                result = factory.create();
                // The guard skips building the log string unless verbose logging is on for this
                // tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // This runs for both new and reused instances, so every acquired Poolable starts
            // unreleased.
            if (result instanceof Poolable) {
                ((Poolable) result).getReleasable().setReleased(false);
            }
            return result;
        }
    }

    /**
     * Create a pool backed by an {@link androidx.core.util.Pools.SimplePool} of the given size.
     */
    public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createBoundedPool(int maxPoolSize,
                                                                   Factory<T> factory) {
        // maxPoolSize is passed unchanged to the backing pool's constructor.
        return createPool(new androidx.core.util.Pools.SimplePool<T>(maxPoolSize), factory);
    }

    public static <T> androidx.core.util.Pools.Pool<List<T>> createDefaultListPool() {
        // Default capacity is 20 lists.
        return createListPool(20);
    }

    public static <T> androidx.core.util.Pools.Pool<List<T>> createListPool(int size) {
        return createResettingPool(new androidx.core.util.Pools.SimplePool<List<T>>(size),
                new Factory<List<T>>() {
            @Override
            public List<T> create() {
                return new ArrayList();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(List<T> object) {
                // Cleared on release, so a reacquired list is always empty and drops its
                // references to old elements.
                object.clear();
            }
        });
    }

    /**
     * An interface forcing implementing classes to provide a {@link Releasable}.
     */
    public interface Poolable {
        /**
         * Returns the {@link Releasable} for this object.
         */
        Releasable getReleasable();
    }

    /**
     * A simple factory interface for creating Object instances.
     *
     * @param <T> the type of object to return from #create().
     */
    public interface Factory<T> {
        /**
         * Returns a new instance of a Object of type T.
         */
        T create();
    }

    /**
     * Resets an object before it goes back to its pool.
     */
    public interface Resetter<T> {
        /**
         * Reset the returned resource to a cleared state.
         */
        void reset(T object);
    }
}
