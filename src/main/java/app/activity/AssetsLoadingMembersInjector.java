/*
 * Sets the dependencies of an assets-loading activity for Dagger, with one static method per
 * field. Each method writes its argument straight into the field named by its
 * InjectedFieldSignature. Method names and parameter names do not always match the field they
 * fill. The instance method injectMembers sets nothing.
 */
package app.activity;

import api.AdminService;

import app.feed.repository.FeedRepositoryImpl;
import app.program.data.ContentRepository;

import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AssetsLoadingMembersInjector implements MembersInjector<AssetsLoadingActivity> {
  @Override
  public void injectMembers(AssetsLoadingActivity instance) {
    // Fields are set through the static inject methods only.
    throw new UnsupportedOperationException();
  }

  /**
   * Fills the contentRepository field; the method and parameter say "programs", but the assignment
   * is direct.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.activity.AssetsLoadingActivity.contentRepository")
  public static void injectProgramsRepository(AssetsLoadingActivity instance,
      ContentRepository programsRepository) {
      instance.contentRepository = programsRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activity.AssetsLoadingActivity.cacheManager")
  public static void injectCacheManager(AssetsLoadingActivity instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  /**
   * The FeedRepositoryImpl argument is stored in the appInitializer field, as the signature
   * annotation records.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.activity.AssetsLoadingActivity.appInitializer")
  public static void injectFeedRepositoryImpl(AssetsLoadingActivity instance,
                                          FeedRepositoryImpl feedRepository) {
    instance.appInitializer = feedRepository;
  }

  /**
   * The AdminService argument goes into the programApi field.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.activity.AssetsLoadingActivity.programApi")
  public static void injectAdminService(AssetsLoadingActivity instance, AdminService adminService) {
    instance.programApi = adminService;
  }
}
