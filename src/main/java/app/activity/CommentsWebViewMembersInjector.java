/*
 * Dagger member injector for the comments web-view activity. Two static methods each copy one
 * dependency into a field of the given activity, and injectMembers sets nothing.
 */
package app.activity;

import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import jobs.ApiJobManagerHandler;

@QualifierMetadata
@DaggerGenerated
public final class CommentsWebViewMembersInjector implements MembersInjector<CommentsWebViewActivity> {
  @Override
  public void injectMembers(final CommentsWebViewActivity instance) {
    // Fields are set through the static inject methods only.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activity.CommentsWebViewActivity.cacheManager")
  public static void injectCacheManager(CommentsWebViewActivity instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  /**
   * An ApiJobManagerHandler is the value that fills the activity's analyticsTracker field.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.activity.CommentsWebViewActivity.analyticsTracker")
  public static void injectAnalyticsTracker(CommentsWebViewActivity instance,
      ApiJobManagerHandler apiJobManagerHandler) {
    instance.analyticsTracker = apiJobManagerHandler;
  }
}
