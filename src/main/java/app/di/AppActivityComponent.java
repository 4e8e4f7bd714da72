/*
 * Declares the activity-scoped component of Hilt's hierarchy: one instance per activity, able to
 * hand out the bindings of its own scope and of the enclosing singleton scope. Each abstract
 * inject method is a members-injection point that takes an object Android already created and
 * fills its injected fields and methods. The object's declared type, not the method name, decides
 * which members are filled. Through the builder entry points it also creates the fragment and view
 * components beneath it, and through the view-model entry points it supplies the default factories
 * activities use.
 */
package app.di;

import app.activity.CommentsWebViewEntryPoint;
import app.activity.MainActivityEntryPoint;
import app.activity.SuperActivityEntryPoint;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.assistant.AssistantContentActivity;
import com.weldatra.advodroid.assistant.AssistantExploreActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.customviews.SliderImageActivity;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity;
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;
import com.weldatra.advodroid.explore.ExploreActivity;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.note.NoteActivity;
import com.weldatra.advodroid.qrcode.OrganizationCodeActivity;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;
import com.weldatra.advodroid.submitcontent.crop.CropFragmentActivity;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.userprofile.UserProfileEditActivity;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartActivity;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Besides the library's entry points, the app's own entry point interfaces are implemented here,
 * so code that looks any of them up on an activity's component has their accessors served by this
 * same instance and scope.
 */
public abstract class AppActivityComponent implements GeneratedComponent, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, MainActivityEntryPoint, SuperActivityEntryPoint, CommentsWebViewEntryPoint {
    /**
     * Builds one component per activity; it inherits every setter from the library builder and
     * adds none.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {}

    public abstract void injectSliderImageActivity(SliderImageActivity activity);

    public abstract void injectLoginBootStrapActivity(LoginBootStrapActivity activity);

    /**
     * The method name and the class name are spelled differently; callers must use the method's
     * spelling, while only the parameter type matters to the injection itself.
     */
    public abstract void injectMultiTenantProgamListActivity(MultitenantProgamListActivity activity);

    public abstract void injectVideoPlayerActivity(VideoPlayerActivity activity);

    public abstract void injectWelcomeActivity(WelcomeActivity activity);

    public abstract void injectChannelFeedActivity(ChannelFeedActivity activity);

    public abstract void injectActivityEditArticle(ActivityEditArticle activityEditArticle);

    /**
     * Takes a handler rather than an activity, yet it is still injected with activity scope, so it
     * receives the bindings scoped to whichever activity's component is used.
     */
    public abstract void injectDeeplinkHandler(DeeplinkHandler deeplinkHandler);

    public abstract void injectProgramListActivity(ProgramListActivity activity);

    public abstract void injectAssistantContentActivity(AssistantContentActivity activity);

    public abstract void injectLauncherActivity(LauncherActivity activity);

    public abstract void injectLoginActivity(LoginActivity activity);

    public abstract void injectMultiTenantLoginActivity(MultiTenantLoginActivity activity);

    public abstract void injectAuthorizationActivity(AuthorizationActivity activity);

    public abstract void injectSubmitContentActivity(SubmitContentActivity activity);

    public abstract void injectConfirmIdentityActivity(ConfirmIdentityActivity activity);

    public abstract void injectDeviceSessionGuardActivity(DeviceSessionGuardActivity activity);

    public abstract void injectAssetsLoadingActivity(AssetsLoadingActivity activity);

    public abstract void injectShareIntentBlankActivity(ShareIntentBlankActivity activity);

    public abstract void injectExploreActivity(ExploreActivity activity);

    public abstract void injectUserProfileActivity(UserProfileActivity activity);

    public abstract void injectNoteActivity(NoteActivity activity);

    public abstract void injectOrganizationCodeActivity(OrganizationCodeActivity activity);

    public abstract void injectChannelsSelectionActivity(ChannelsSelectionActivity activity);

    public abstract void injectUserProfileEditActivity(UserProfileEditActivity activity);

    public abstract void injectCropFragmentActivity(CropFragmentActivity activity);

    public abstract void injectOrgChartActivity(OrgChartActivity activity);

    public abstract void injectAssistantExploreActivity(AssistantExploreActivity activity);

    public abstract void injectContentListActivity(ContentListActivity activity);

    /**
     * Unlike its neighbours, the method name does not repeat the class name; it injects
     * DeepLinkingActivity.
     */
    public abstract void injectDeeplinkHandling(DeepLinkingActivity activity);

    public abstract void injectDeepLinkingSingleFeedItemActivity(DeepLinkingSingleFeedItemActivity activity);
}
