/*
 * Dagger member injector for SuperActivity. Its two static methods write the CacheManager into
 * mCacheManager and the AdminService into mAdminService. The instance injectMembers sets nothing,
 * so a component must use both static methods.
 */
package app.activity;

import api.AdminService;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SuperActivityMembersInjector implements MembersInjector<SuperActivity> {
  @Override
  public void injectMembers(final SuperActivity instance) {
    // Fields are set through the static inject methods only.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activity.SuperActivity.mCacheManager")
  public static void injectCacheManager(SuperActivity instance, CacheManager cacheManager) {
    instance.mCacheManager = cacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activity.SuperActivity.mAdminService")
  public static void injectAdminService(SuperActivity instance, AdminService adminService) {
    instance.mAdminService = adminService;
  }
}
