/*
 * Declares the application-wide singleton component at the root of Hilt's hierarchy, living as
 * long as the process. Every inject method here fills the injected members of an object the app or
 * Android created itself, such as the application class, workers, handlers and managers, using
 * only bindings of the singleton scope or unscoped ones. It also hands out builders for the
 * activity-retained and service components beneath it, the roots of the activity and service
 * scopes. It reads the fragment-context flag through its entry point.
 */
package app.di;

import assistant.AssistantBadgeUpdater;
import assistant.AssistantFeedLoader;
import assistant.AssistantNotificationHandler;
import assistant.AssistantPollingService;
import assistant.AssistantShortcutManager;
import branding.BrandingManager;
import branding.TranslationManager;
import channelactions.ChannelActionHandler;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidget;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetSmall;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.upgrade.migrations.Migration0_40500;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import entrypoint.AppEntryPoint;
import events.EventSender;
import feedactions.FeedItemActionsHandler;
import imageviewer.ImageViewerHelper;
import launch.LaunchRouter;
import media.MediaUploader;
import navigation.TabNavigationManager;
import notifications.NotificationDismissHandler;
import notifications.NotificationOpenHandler;
import observers.CacheObserver;
import profilenavigation.UserProfileNavigator;
import profileupdate.ProfileUpdater;
import programswitch.ProgramSwitcher;
import refresh.FeedRefresher;
import search.SearchHistoryStore;
import sessionguard.DeviceSessionGuardManager;
import settings.SettingsActions;
import sharing.FeedShareHandler;
import syreren.AssistantActionHandler;
import tracking.TrackingReceiver;
import upload.ArticleSubmitWorker;
import upload.AssetDownloadWorker;
import upload.BaseContentUploadWorker;
import upload.BookmarkUploadWorker;
import upload.ChannelSubscriptionWorker;
import upload.CommentUploadWorker;
import upload.FeedViewWorker;
import upload.FollowUploadWorker;
import upload.LikeUploadWorker;
import upload.MediaContentUploadWorker;
import upload.MediaUploadWorker;
import upload.PostSubmitWorker;
import upload.ProfileSyncWorker;
import upload.ProgramSyncWorker;
import upload.ReactionUploadWorker;
import upload.ShareUploadWorker;
import videoplayer.VideoPlaybackService;
import widget.AssistantWidgetUpdater;

/**
 * The app's own AppEntryPoint is folded in as well, so lookups of it through the application
 * resolve against this single instance; anything it exposes must be bound at singleton scope or be
 * unscoped.
 */
public abstract class AppComponent implements GeneratedComponent, SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, AppEntryPoint {
    public abstract void injectNotificationOpenHandler(NotificationOpenHandler handler);

    public abstract void injectAssistantPollingService(AssistantPollingService service);

    public abstract void injectSnackBarEventsHandler(SnackBarEventsHandler handler);

    /**
     * Workers and the other objects injected here get only singleton-scoped or unscoped bindings;
     * an activity- or fragment-scoped dependency cannot be reached from this component.
     */
    public abstract void injectReactionUploadWorker(ReactionUploadWorker worker);

    public abstract void injectSettingsActions(SettingsActions actions);

    /**
     * The full and small inbox widgets each need their own method, because injection is keyed on
     * the exact declared type.
     */
    public abstract void injectAssistantInboxWidget(AssistantInboxWidget widget);

    public abstract void injectFeedRefresher(FeedRefresher refresher);

    public abstract void injectTabNavigationManager(TabNavigationManager manager);

    public abstract void injectMediaUploader(MediaUploader uploader);

    public abstract void injectPostSubmitWorker(PostSubmitWorker worker);

    /**
     * Injects the application object itself; its fields are filled from the same singleton
     * instance that serves every other method here.
     */
    public abstract void injectWeldaTraApplication(WeldaTraApplication application);

    public abstract void injectTrackingReceiver(TrackingReceiver receiver);

    public abstract void injectSwitchProgramEventHandler(SwitchProgramEventHandler handler);

    public abstract void injectAssistantInboxWidgetSmall(AssistantInboxWidgetSmall small);

    public abstract void injectAssistantBadgeUpdater(AssistantBadgeUpdater updater);

    public abstract void injectFollowUploadWorker(FollowUploadWorker worker);

    public abstract void injectMediaContentUploadWorker(MediaContentUploadWorker worker);

    /**
     * Members injection fills the members declared on the parameter's type and its supertypes, so
     * handing a subclass of this worker to this method leaves members declared only on the
     * subclass unset. The same holds for the other base types here, the authorization manager and
     * the submission handler.
     */
    public abstract void injectBaseContentUploadWorker(BaseContentUploadWorker worker);

    public abstract void injectArticleSubmitWorker(ArticleSubmitWorker worker);

    public abstract void injectFeedShareHandler(FeedShareHandler handler);

    public abstract void injectAssetDownloadWorker(AssetDownloadWorker worker);

    public abstract void injectImageViewerHelper(ImageViewerHelper helper);

    public abstract void injectBottomNavigationManager(BottomNavigationManager manager);

    public abstract void injectProfileEventsHandler(ProfileEventsHandler handler);

    public abstract void injectFeedViewWorker(FeedViewWorker worker);

    public abstract void injectNotificationDismissHandler(NotificationDismissHandler handler);

    public abstract void injectFeedItemActionsHandler(FeedItemActionsHandler handler);

    public abstract void injectLaunchRouter(LaunchRouter router);

    public abstract void injectLikeUploadWorker(LikeUploadWorker worker);

    public abstract void injectBaseAuthorizationManager(BaseAuthorizationManager manager);

    public abstract void injectChannelActionHandler(ChannelActionHandler handler);

    public abstract void injectProgramSwitcher(ProgramSwitcher switcher);

    public abstract void injectDeviceSessionGuardManager(DeviceSessionGuardManager manager);

    public abstract void injectChannelSubscriptionWorker(ChannelSubscriptionWorker worker);

    public abstract void injectAssistantWidgetUpdater(AssistantWidgetUpdater updater);

    public abstract void injectCacheObserver(CacheObserver observer);

    public abstract void injectShareUploadWorker(ShareUploadWorker worker);

    public abstract void injectAssistantNotificationHandler(AssistantNotificationHandler handler);

    /**
     * Although a service component exists, this service is injected from the singleton scope, so
     * bindings scoped to the service component are out of its reach.
     */
    public abstract void injectVideoPlaybackService(VideoPlaybackService service);

    public abstract void injectProfileUpdater(ProfileUpdater updater);

    /**
     * This activity is injected here and not through the activity component, so it receives no
     * activity-scoped bindings and shares singleton instances with every other caller.
     */
    public abstract void injectFeedWebViewActivity(FeedWebViewActivity activity);

    public abstract void injectAssistantActionHandler(AssistantActionHandler handler);

    public abstract void injectUserProfileNavigator(UserProfileNavigator navigator);

    public abstract void injectSearchHistoryStore(SearchHistoryStore store);

    public abstract void injectBrandingManager(BrandingManager manager);

    public abstract void injectMediaUploadWorker(MediaUploadWorker worker);

    public abstract void injectBookmarkUploadWorker(BookmarkUploadWorker worker);

    public abstract void injectProfileSyncWorker(ProfileSyncWorker worker);

    public abstract void injectAssistantFeedLoader(AssistantFeedLoader loader);

    public abstract void injectTranslationManager(TranslationManager manager);

    /**
     * The method accepts only this migration class and its subclasses; another migration class
     * needs a method of its own.
     */
    public abstract void injectMigration0_40500(Migration0_40500 migration);

    public abstract void injectCustomTabBroadcastReceiver(CustomTabBroadcastReceiver receiver);

    public abstract void injectEventSender(EventSender sender);

    public abstract void injectProgramSyncWorker(ProgramSyncWorker worker);

    public abstract void injectCommentUploadWorker(CommentUploadWorker worker);

    public abstract void injectAssistantShortcutManager(AssistantShortcutManager manager);

    public abstract void injectBaseSubmissionHandler(BaseSubmissionHandler handler);
}
