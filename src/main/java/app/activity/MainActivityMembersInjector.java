/*
 * Dagger member injector for MainActivity, with one static method per injected field. The fields
 * are the restriction handler, the event queue, the drawable factory, the cache manager and an
 * RxJava Scheduler. Each method assigns its argument directly to the field named in its
 * InjectedFieldSignature. The instance injectMembers sets nothing, so a component must call the
 * five static methods itself.
 */
package app.activity;

import app.util.EventQueue;

import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import drawable.DrawableFactory;

import io.reactivex.Scheduler;

import restriction.RestrictionHandler;

@QualifierMetadata
@DaggerGenerated
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    @Override
    public void injectMembers(final MainActivity instance) {
        // Fields are set through the static inject methods only.
        throw new UnsupportedOperationException();
    }

    @InjectedFieldSignature("com.weldatra.advodroid.activity.MainActivity.restrictionHandler")
    public static void injectRestrictionHandler(MainActivity instance, RestrictionHandler restrictionHandler) {
        instance.restrictionHandler = restrictionHandler;
    }

    @InjectedFieldSignature("com.weldatra.advodroid.activity.MainActivity.eventQueue")
    public static void injectEventQueue(MainActivity instance, EventQueue eventQueue) {
        instance.eventQueue = eventQueue;
    }

    @InjectedFieldSignature("com.weldatra.advodroid.activity.MainActivity.drawableFactory")
    public static void injectDrawableFactory(MainActivity instance, DrawableFactory drawableFactory) {
        instance.drawableFactory = drawableFactory;
    }

    @InjectedFieldSignature("com.weldatra.advodroid.activity.MainActivity.cacheManager")
    public static void injectCacheManager(MainActivity instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    /**
     * Receives the io.reactivex Scheduler bound in the Dagger graph and stores it unchanged.
     */
    @InjectedFieldSignature("com.weldatra.advodroid.activity.MainActivity.scheduler")
    public static void injectScheduler(MainActivity instance, Scheduler scheduler) {
        instance.scheduler = scheduler;
    }

}
