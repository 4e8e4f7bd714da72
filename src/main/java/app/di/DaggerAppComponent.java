/*
 * Wires the app's object graph for Dagger and Hilt. ApplicationComponentImpl holds app-wide
 * singletons: each is a DoubleCheck around a SwitchingProvider whose integer id picks a
 * constructor or module method in one switch, so nothing is built until first asked for and is
 * then reused. The retained-activity, activity, fragment, view, service and ViewModel components
 * keep a reference to the application component and read its providers rather than holding
 * singletons of their own. Most types are injected through a pair of methods: a public override
 * delegates to a method ending in 2, which sets fields through members-injector helpers and
 * returns the same instance. Builders reject missing or null arguments, and AppComponentBuilder
 * fills in default modules before the application component stores them and creates its 47
 * providers.
 */
package app.di;

import app.ui.action.EditUserProfileKeySetFactory;
import action.ProfileDetailsFragment;
import action.ProfileDetailsFragment_MembersInjector;
import app.ui.action.UserProfileFragment;
import app.ui.action.UserProfileFragmentMembersInjector;
import app.ui.action.UserProfileKeySetFactory;
import app.ui.action.NewEditUserProfileFragment;
import app.ui.action.NewEditUserProfileFragmentMembersInjector;
import app.hilt.injection.BaseHiltFragment;

import actionsheet.FeedActionsFragment;
import actionsheet.FeedActionsFragment_MembersInjector;

import app.activity.AssetsLoadingMembersInjector;
import app.activity.CommentsWebViewMembersInjector;
import activity.FeedWebViewActivity_MembersInjector;
import activity.LauncherActivity_MembersInjector;
import app.activity.MainActivityMembersInjector;
import app.activity.SuperActivity;
import app.activity.SuperActivityMembersInjector;
import activity.WelcomeActivity_MembersInjector;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.AdminService;
import api.AssetService;
import api.AuthService;
import api.ContentService;
import api.FeedService;
import api.ProfileService;
import api.SubmissionService;

import assistant.AssistantBadgeUpdater;
import assistant.AssistantBadgeUpdater_MembersInjector;
import assistant.AssistantFeedLoader;
import assistant.AssistantFeedLoader_MembersInjector;
import assistant.AssistantNotificationHandler;
import assistant.AssistantNotificationHandler_MembersInjector;
import assistant.AssistantPollingService;
import assistant.AssistantPollingService_MembersInjector;
import assistant.AssistantShortcutManager;
import assistant.AssistantShortcutManager_MembersInjector;

import assistantcontent.AssistantContentActivity_MembersInjector;

import assistant.AssistantRepository;
import assistant.AssistantRepositoryImpl;

import syreren.AssistantActionHandler;
import syreren.AssistantActionHandler_MembersInjector;
import syreren.SyreRenFragment;
import syreren.SyreRenFragment_MembersInjector;
import syreren.SyreRenKeySetFactory;

import assistantexplore.AssistantExploreFragment;
import assistantexplore.AssistantExploreKeySetFactory;

import app.assistant.di.AssistantInboxFragment;
import app.assistant.di.AssistantInboxKeyFactory;

import assistantlanding.AssistantLandingFragment;
import assistantlanding.AssistantLandingFragment_MembersInjector;
import assistantlanding.AssistantLandingKeySetFactory;

import assistantnotifications.AssistantNotificationsFragment;
import assistantnotifications.AssistantNotificationsFragment_MembersInjector;
import assistantnotifications.AssistantNotificationsKeySetFactory;

import assistantsource.AssistantDataSource;
import assistantsource.AssistantRemoteDataSource;

import attachments.AttachmentFragment;
import attachments.AttachmentFragment_MembersInjector;

import authentication.LoginActivity_MembersInjector;

import authmanager.BaseAuthorizationManager_MembersInjector;

import authorization.AuthorizationActivity_MembersInjector;

import bootstrap.LoginBootStrapActivity_MembersInjector;

import bottomnav.BottomNavigationManager_MembersInjector;

import branding.BrandingManager;
import branding.BrandingManager_MembersInjector;
import branding.TranslationManager;
import branding.TranslationManager_MembersInjector;

import browser.BrowserLauncher;

import bus.UiEventBus;

import caching.AssistantCache;
import caching.ChannelCache;
import caching.ChannelCache_Factory;
import caching.ChannelCache_MembersInjector;
import caching.ConfigurationCache;
import caching.MemoryCache;
import caching.ProfileCache;
import caching.ProgramCache;
import caching.ProgramDataCacheManager;
import caching.VideoPlaybackCache;

import channelactions.ChannelActionHandler;
import channelactions.ChannelActionHandler_MembersInjector;

import channelfeed.ChannelFeedActivity_MembersInjector;
import channelfeed.ChannelFeedKeySetFactory;

import channelinfo.ChannelInfoFragment;

import channels.ChannelRepository;
import channels.ChannelRepositoryImpl;

import channelselection.ChannelSelectionKeySetFactory;

import channelsource.ChannelDataSource;
import channelsource.ChannelRemoteDataSource;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsViewModel;
import com.weldatra.advodroid.assistant.AssistantContentActivity;
import com.weldatra.advodroid.assistant.AssistantExploreActivity;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidget;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetSmall;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsViewModel;
import com.weldatra.advodroid.assistantredux.SyreRenViewModel;
import com.weldatra.advodroid.assistantredux.search.AllTlcLinksViewModel;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager;
import com.weldatra.advodroid.cache.CacheApplicationDataBase;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedViewModel;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.customviews.SliderImageActivity;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity;
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler;
import com.weldatra.advodroid.explore.ExploreActivity;
import com.weldatra.advodroid.explore.ExploreViewModel;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.note.AcknowledgementViewModel;
import com.weldatra.advodroid.note.NoteActivity;
import com.weldatra.advodroid.qrcode.OrganizationCodeActivity;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;
import com.weldatra.advodroid.submitcontent.crop.CropFragmentActivity;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.PostDetailViewModel;
import com.weldatra.advodroid.upgrade.migrations.Migration0_40500;
import com.weldatra.advodroid.upgrade.migrations.Migration0_40500_MembersInjector;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.userprofile.UserProfileEditActivity;
import com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel;
import com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartActivity;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity;

import configuration.ConfigurationRepository;
import configuration.ConfigurationRepositoryImpl;

import configurationsource.ConfigurationDataSource;

import contentdialogs.ContentDialogFragment;
import contentdialogs.ContentDialogFragment_MembersInjector;

import customtabs.CustomTabBroadcastReceiver_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import deeplink.DeepLinkFragment;
import deeplink.DeepLinkFragment_MembersInjector;
import deeplink.DeeplinkHandler_MembersInjector;

import dialogs.BaseDialogFragment;
import dialogs.BaseDialogFragment_MembersInjector;

import app.util.EventQueue;
import events.EventSender;
import events.EventSender_MembersInjector;

import explore.ExploreActivity_MembersInjector;
import explore.ExploreKeySetFactory;

import feed.FeedFragment;
import feed.FeedFragment_MembersInjector;
import feed.FeedListFragment;

import feedactions.FeedItemActionsHandler;
import feedactions.FeedItemActionsHandler_MembersInjector;

import feedcache.CacheStore;
import feedcache.ContentCacheLoader;
import feedcache.ContentCacheStore;
import feedcache.FeedCacheStore;

import app.feed.repository.FeedActionRepository;
import app.feed.repository.FeedRepository;
import app.feed.repository.FeedRepositoryImpl;

import feedfragments.BaseFeedsFragment_MembersInjector;
import feedfragments.BaseFeedsKeySetFactory;

import app.feed.FeedDataSource;
import qe.FeedActionDataSource;
import qe.FeedRemoteDataSource;
import qe.SytaRexFactory;
import sf.CardsModelFactory;

import handlers.ProfileEventsHandler_MembersInjector;
import handlers.SnackBarEventsHandler_MembersInjector;
import handlers.SwitchProgramEventHandler_MembersInjector;

import helpers.ProgramDataHelper_MembersInjector;

import app.image.ImageLoader;
import app.image.glide.GlideImageLoader;

import imageviewer.ImageViewerHelper;
import imageviewer.ImageViewerHelper_MembersInjector;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import launch.LaunchRouter;
import launch.LaunchRouter_MembersInjector;

import loginform.LoginFormFragment;

import loginoptions.LoginOptionsFragment;
import loginoptions.LoginOptionsFragment_MembersInjector;

import media.MediaUploader;
import media.MediaUploader_Factory;
import media.MediaUploader_MembersInjector;

import mediapicker.MediaPickerFragment;
import mediapicker.MediaPickerFragment_MembersInjector;

import modules.ActivityRetainedModule;
import modules.ActivityRetainedModule_ProvideEventQueueFactory;
import modules.ActivityRetainedModule_ProvideSchedulerFactory;
import modules.DataModule;
import modules.DataModule_ProvideAdminServiceFactory;
import modules.DataModule_ProvideAnalyticsTrackerFactory;
import modules.DataModule_ProvideAssetServiceFactory;
import modules.DataModule_ProvideAuthServiceFactory;
import modules.DataModule_ProvideContentServiceFactory;
import modules.DataModule_ProvideFeedServiceFactory;
import modules.DataModule_ProvideProfileServiceFactory;
import modules.DataModule_ProvideSubmissionServiceFactory;
import modules.NetworkModule;
import modules.NetworkModule_ProvideApplicationDataBaseFactory;
import modules.NetworkModule_ProvideAssistantRepositoryFactory;
import modules.NetworkModule_ProvideBrowserLauncherFactory;
import modules.NetworkModule_ProvideCacheApplicationDataBaseFactory;
import modules.NetworkModule_ProvideChannelRepositoryFactory;
import modules.NetworkModule_ProvideConfigurationRepositoryFactory;
import modules.NetworkModule_ProvideFeedActionRepositoryFactory;
import modules.NetworkModule_ProvideFeedRepositoryFactory;
import modules.NetworkModule_ProvideProfileRepositoryFactory;
import modules.NetworkModule_ProvideProgramsRepositoryFactory;
import modules.NetworkModule_ProvideRestrictionHandlerFactory;
import modules.ServiceModule;
import modules.ServiceModule_ProvideContentSubmitterFactory;

import multitenant.MultiTenantLoginActivity_MembersInjector;

import navigation.TabNavigationManager;
import navigation.TabNavigationManager_MembersInjector;

import network.ErrorHandler;
import network.ServiceFactory;
import jobs.ApiJobManagerHandler;
import api.UserActionService;
import repository.JobRepository;
import app.content.permissions.ContentStateChecker;
import app.onboarding.cards.OnboardingCard;
import app.onboarding.cards.OnboardingCardMembersInjector;
import app.onboarding.cards.OnboardingVideoCardDataModel;
import app.onboarding.cards.OnboardingVideoCardMembersInjector;
import app.jobs.FeedCardActionJob;
import app.upload.FeedActionJob;
import app.upload.ImageUploadJob;

import note.AcknowledgementKeySetFactory;
import note.NoteActivity_MembersInjector;

import notifications.NotificationDismissHandler;
import notifications.NotificationDismissHandler_MembersInjector;
import notifications.NotificationOpenHandler;
import notifications.NotificationOpenHandler_MembersInjector;

import observers.CacheObserver;
import observers.CacheObserver_MembersInjector;

import postdetail.PostDetailFragment;
import postdetail.PostDetailFragment_MembersInjector;
import postdetail.PostDetailKeySetFactory;

import profile.ProfileRepository;
import profile.ProfileRepositoryImpl;

import profilenavigation.UserProfileNavigator;
import profilenavigation.UserProfileNavigator_MembersInjector;

import profilescreens.ConfirmIdentityActivity_MembersInjector;
import profilescreens.UserProfileActivity_MembersInjector;

import profilesource.ProfileDataSource;
import profilesource.ProfileRemoteDataSource;

import profileupdate.ProfileUpdater;
import profileupdate.ProfileUpdater_MembersInjector;

import programlist.MultitenantProgamListActivity_MembersInjector;
import programlist.ProgramListActivity_MembersInjector;

import app.program.data.ProgramRepositoryImpl;
import app.program.data.ContentRepository;

import programsource.ProgramLocalDataSource;
import app.program.repository.ProgramRepository;

import programswitch.ProgramSwitcher;
import programswitch.ProgramSwitcher_MembersInjector;

import qrcode.OrganizationCodeActivity_MembersInjector;
import qrcode.OrganizationCodeFragment;
import qrcode.OrganizationCodeFragment_MembersInjector;

import reauthentication.ReauthenticationFragment;
import reauthentication.ReauthenticationFragment_MembersInjector;

import refresh.FeedRefresher;
import refresh.FeedRefresher_MembersInjector;

import restriction.RestrictionHandler;
import drawable.DrawableFactory;
import session.SessionHandler;
import tracking.AnalyticsProvider;

import search.AllTlcLinksFragment;
import search.AllTlcLinksFragment_MembersInjector;
import search.AllTlcLinksKeySetFactory;
import search.AssistantSearchFragment;
import search.AssistantSearchFragment_MembersInjector;
import search.AssistantSearchKeySetFactory;
import search.SearchHistoryStore;
import search.SearchHistoryStore_MembersInjector;
import search.SearchResultsFragment;

import sessionguard.DeviceSessionGuardActivity_MembersInjector;
import sessionguard.DeviceSessionGuardManager;
import sessionguard.DeviceSessionGuardManager_MembersInjector;

import settings.BookmarksFragment;
import settings.SettingsActions;
import settings.SettingsActions_MembersInjector;
import settings.SettingsFragment;
import settings.SettingsFragment_MembersInjector;

import share.ShareIntentBlankActivity_MembersInjector;

import sharing.FeedShareHandler;
import sharing.FeedShareHandler_MembersInjector;

import slider.SliderImageActivity_MembersInjector;

import storage.LocalStore;

import submission.BaseSubmissionHandler_MembersInjector;

import submit.ActivityEditArticle_MembersInjector;
import submit.ContentSubmitter;
import submit.SubmitContentActivity_MembersInjector;
import submit.SubmitContentFragment;
import welrevia.WelreViaBottomSheet;
import submit.SubmitContentFragment_MembersInjector;

import tracking.TrackingReceiver;
import tracking.TrackingReceiver_MembersInjector;

import upload.ArticleSubmitWorker;
import upload.ArticleSubmitWorker_MembersInjector;
import upload.AssetDownloadWorker;
import upload.AssetDownloadWorker_MembersInjector;
import upload.BaseContentUploadWorker;
import upload.BaseContentUploadWorker_MembersInjector;
import upload.BookmarkUploadWorker;
import upload.BookmarkUploadWorker_MembersInjector;
import upload.ChannelSubscriptionWorker;
import upload.ChannelSubscriptionWorker_MembersInjector;
import upload.CommentUploadWorker;
import upload.CommentUploadWorker_MembersInjector;
import upload.FeedViewWorker;
import upload.FeedViewWorker_MembersInjector;
import upload.FollowUploadWorker;
import upload.FollowUploadWorker_MembersInjector;
import upload.LikeUploadWorker;
import upload.LikeUploadWorker_MembersInjector;
import upload.MediaContentUploadWorker;
import upload.MediaContentUploadWorker_MembersInjector;
import upload.MediaUploadWorker;
import upload.MediaUploadWorker_MembersInjector;
import upload.PostSubmitWorker;
import upload.PostSubmitWorker_MembersInjector;
import upload.ProfileSyncWorker;
import upload.ProfileSyncWorker_MembersInjector;
import upload.ProgramSyncWorker;
import upload.ProgramSyncWorker_MembersInjector;
import upload.ReactionUploadWorker;
import upload.ReactionUploadWorker_MembersInjector;
import upload.ShareUploadWorker;
import upload.ShareUploadWorker_MembersInjector;

import videoplayer.VideoPlaybackService;
import videoplayer.VideoPlaybackService_MembersInjector;
import videoplayer.VideoPlayerActivity_MembersInjector;

import widget.AssistantInboxWidgetSmall_MembersInjector;
import widget.AssistantInboxWidget_MembersInjector;
import widget.AssistantWidgetUpdater;
import widget.AssistantWidgetUpdater_MembersInjector;

/**
 * Holds nothing but nested types and the static builder() entry point, so the object graph is
 * reached through builder() alone.
 */
@DaggerGenerated
public final class DaggerAppComponent {
    /**
     * Private so the outer holder is never instantiated; it only groups the component, builder and
     * provider classes.
     */
    private DaggerAppComponent() {}

    /**
     * Returns a new builder on each call. Two builders share nothing, so calling build() on each
     * yields two independent graphs, each with its own CacheManager, databases and services.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Application-scoped component. Its 47 provider fields are null until initialize runs inside
     * the constructor; after that each one lazily creates and caches one object, which every
     * narrower component reads through its applicationComponentImpl reference.
     */
    public static final class ApplicationComponentImpl extends AppComponent {
        /**
         * Id 20. NetworkModule builds it from the ConfigurationRepositoryImpl singleton (id 21),
         * which reads through ConfigurationDataSource (id 22) on the ApplicationDataBase. Injected
         * directly into the upload workers and SubmitContentFragment.
         */
        public Provider<ConfigurationRepository> configurationRepositoryProvider;
        /**
         * Id 19. Wraps the configuration repository. Besides CacheManager, AnalyticsTracker (id
         * 40) takes it, so the first analytics use can build the whole configuration chain.
         */
        public Provider<ConfigurationCache> configurationCacheProvider;
        /**
         * Id 23, built with no arguments; in the code shown CacheManager is its only reader.
         */
        public Provider<MemoryCache> memoryCacheProvider;
        /**
         * Id 25. DataModule creates it with a fresh ServiceFactory. Read by
         * AssistantRemoteDataSource (via createCacheHelper) and by AssetDownloadWorker.
         */
        public Provider<AssetService> assetServiceProvider;
        /**
         * Id 26. A second database built from the application context, separate from
         * applicationDataBaseProvider. It backs the assistant data source and the FeedCacheStore,
         * CacheStore and ContentCacheStore helpers.
         */
        public Provider<CacheApplicationDataBase> cacheApplicationDataBaseProvider;
        /**
         * Id 24. NetworkModule builds it from an AssistantRepositoryImpl assembled by
         * createRepositoryHelper; read by widgets, assistant handlers, fragments and several
         * ViewModels.
         */
        public Provider<AssistantRepository> assistantRepositoryProvider;
        /**
         * Despite the field name, this holds the ProgramRepository built in case 30 from the admin
         * and profile services. ProgramRepositoryImpl (id 29) takes it as its first argument.
         */
        public Provider<ProgramRepository> programRemoteDataSourceProvider;
        /**
         * Id 29. The concrete program repository. BaseAuthorizationManager and
         * MultitenantProgamListActivity receive it directly, and contentRepositoryProvider (id 28)
         * is built from this same object.
         */
        public Provider<ProgramRepositoryImpl> programRepositoryImplProvider;
        /**
         * Id 28. The binding handed to the injectors named ProgramsRepository (launch, login,
         * migration, switch handler, deep link fragment and others); ProgramCache (id 27) reads
         * through it.
         */
        public Provider<ContentRepository> contentRepositoryProvider;
        /**
         * Id 27. Built on the content repository. CacheManager holds it, and the navigation
         * managers and AcknowledgementViewModel receive the same instance.
         */
        public Provider<ProgramCache> programCacheProvider;
        /**
         * Id 0. The most widely injected singleton. Its first get builds every binding with ids 1
         * to 30, because its constructor pulls in the profile, channel, configuration, memory,
         * assistant and program caches.
         */
        public Provider<CacheManager> cacheManagerProvider;
        /**
         * Id 31, from NetworkModule with no other inputs; given to the application object and to
         * CustomTabBroadcastReceiver.
         */
        public Provider<BrowserLauncher> browserLauncherProvider;
        /**
         * Id 34. Built from the feed remote data source and its own SytaRexFactory;
         * FeedRepositoryImpl takes it and also passes it into a FeedActionDataSource.
         */
        public Provider<FeedDataSource> feedDataSourceProvider;
        /**
         * Id 35. Built on ContentService; in the code shown only createSyncHelper reads it.
         */
        public Provider<ContentCacheLoader> contentCacheLoaderProvider;
        /**
         * Id 33. The concrete feed repository, injected directly into FeedWebViewActivity,
         * AssetsLoadingActivity, NoteActivity, SliderImageActivity and VideoPlayerActivity.
         */
        public Provider<FeedRepositoryImpl> feedRepositoryImplProvider;
        /**
         * Id 32. NetworkModule builds it from the impl singleton above. Workers, handlers,
         * fragments and BaseFeedsViewModel receive this binding, and the feed action repository
         * (id 41) is built from it.
         */
        public Provider<FeedRepository> feedRepositoryProvider;
        /**
         * Id 36. A DataModule service with its own ServiceFactory; used by submission handlers,
         * upload workers and ImageUploadJob.
         */
        public Provider<SubmissionService> submissionServiceProvider;
        /**
         * Id 37. Constructed through MediaUploader_Factory and then given the cache manager before
         * the DoubleCheck stores it.
         */
        public Provider<MediaUploader> mediaUploaderProvider;
        /**
         * Id 38. The event queue comes from an ActivityRetainedModule method but is scoped here,
         * so one queue is shared by every activity, fragment, handler and ViewModel that takes it.
         */
        public Provider<EventQueue> eventQueueProvider;
        /**
         * Id 39. A DataModule service with its own ServiceFactory; used by login screens,
         * authorization, reauthentication and FollowUploadWorker.
         */
        public Provider<AuthService> authServiceProvider;
        /**
         * Id 40. Built from the application context and the configuration cache (id 19).
         */
        public Provider<AnalyticsTracker> analyticsTrackerProvider;
        /**
         * Id 41. NetworkModule builds it from the feed repository binding (id 32), so asking for
         * it first also builds the feed repository chain.
         */
        public Provider<FeedActionRepository> feedActionRepositoryProvider;
        /**
         * Id 42. An image loader built with no arguments; in the code shown ImageViewerHelper is
         * its only reader.
         */
        public Provider<ImageLoader> imageLoaderProvider;
        /**
         * Id 43. One bus instance shared by the ViewModels, fragments and activities that take it,
         * so events posted in one place reach listeners elsewhere in the app.
         */
        public Provider<UiEventBus> uiEventBusProvider;
        /**
         * Id 44. A single cache shared by VideoPlaybackService, VideoPlayerActivity and
         * FeedFragment.
         */
        public Provider<VideoPlaybackCache> videoPlaybackCacheProvider;
        /**
         * Id 45, from NetworkModule with no other inputs; read by MainActivity.
         */
        public Provider<RestrictionHandler> restrictionHandlerProvider;
        /**
         * Id 46. Built from the application context; read by onboarding cards, DeeplinkHandler,
         * ExploreViewModel, NewEditUserProfileFragment and CommentsWebViewActivity.
         */
        public Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider;
        /**
         * Id 5. The main database, built from the application context. Profile, channel,
         * configuration and program-local data sources, the assistant data source, FeedCacheStore,
         * LocalStore and some injected classes all read it.
         */
        public Provider<ApplicationDataBase> applicationDataBaseProvider;
        /**
         * Id 8. Built with no arguments; each ServiceFactory from createContextHelper receives it,
         * so every network service shares this one instance.
         */
        public Provider<ProgramDataCacheManager> programDataCacheManagerProvider;
        /**
         * Id 9. Built on the main database; passed into every ServiceFactory and into
         * ProgramRepositoryImpl.
         */
        public Provider<ProgramLocalDataSource> programLocalDataSourceProvider;
        /**
         * Id 7. A DataModule service with its own ServiceFactory. Read by the profile and channel
         * remote sources, ProgramRepository (case 30), many workers, activities and two
         * ViewModels.
         */
        public Provider<ProfileService> profileServiceProvider;
        /**
         * Id 6. Wraps ProfileService; only ProfileDataSource (id 4) takes it.
         */
        public Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider;
        /**
         * Id 4. Joins the main database with the profile remote source; only ProfileRepositoryImpl
         * takes it.
         */
        public Provider<ProfileDataSource> profileDataSourceProvider;
        /**
         * Id 11. A DataModule service with its own ServiceFactory. Feed remote data source,
         * FeedCacheStore, jobs, FeedViewWorker and DeepLinkFragment read it.
         */
        public Provider<FeedService> feedServiceProvider;
        /**
         * Id 12. A DataModule service with its own ServiceFactory. Read by the feed remote source,
         * ContentCacheLoader, upload workers, fragments and two ViewModels.
         */
        public Provider<ContentService> contentServiceProvider;
        /**
         * Id 10. Built on the feed and content services. The profile repository, the feed data
         * source, FeedRepositoryImpl and the SytaRexFactory and FeedActionDataSource created in
         * case 33 all use this one instance.
         */
        public Provider<FeedRemoteDataSource> feedRemoteDataSourceProvider;
        /**
         * Id 3. The concrete profile repository; only the profile repository binding (id 2) is
         * built from it.
         */
        public Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;
        /**
         * Id 2. Built by NetworkModule from the impl. ProfileCache, ProfileUpdater,
         * ProgramDataHelper, SubmitContentFragment and the profile ViewModels read it.
         */
        public Provider<ProfileRepository> profileRepositoryProvider;
        /**
         * Id 1. Wraps the profile repository; CacheManager and the application object hold it.
         */
        public Provider<ProfileCache> profileCacheProvider;
        /**
         * Id 18. A DataModule service with its own ServiceFactory. It feeds the channel and
         * assistant remote sources, ProgramRepository and many activities and handlers.
         */
        public Provider<AdminService> provideAdminServiceProvider;
        /**
         * Id 17. Built from the admin service, the profile service and the application context.
         */
        public Provider<ChannelRemoteDataSource> channelRemoteDataSourceProvider;
        /**
         * Id 16. Joins the main database with the channel remote source.
         */
        public Provider<ChannelDataSource> channelDataSourceProvider;
        /**
         * Id 15. Built from the channel data source and a LocalStore created by createTokenHelper.
         */
        public Provider<ChannelRepositoryImpl> channelRepositoryImplProvider;
        /**
         * Id 14. NetworkModule builds it from the impl; ChannelCache and the channel ViewModels
         * take it.
         */
        public Provider<ChannelRepository> channelRepositoryProvider;
        /**
         * Id 13. A ChannelCache built from the channel repository and then member-injected with
         * the program data cache manager.
         */
        public Provider<ChannelCache> channelCacheProvider;
        /**
         * Id 22. Reads configuration from the main database.
         */
        public Provider<ConfigurationDataSource> configurationDataSourceProvider;
        /**
         * Id 21. Wraps the configuration data source; only the repository binding (id 20) is built
         * from it.
         */
        public Provider<ConfigurationRepositoryImpl> configurationRepositoryImplProvider;
        /**
         * A self-reference handed to every SwitchingProvider and child builder, so nested classes
         * resolve their dependencies through this exact component.
         */
        public final ApplicationComponentImpl applicationComponentImpl = this;
        /**
         * The five modules are final and set in the constructor before initialize.
         * SwitchingProvider reads them at get time; for example networkModule serves cases 2, 5,
         * 14, 20, 24, 26, 28, 31, 32, 41 and 45.
         */
        public final NetworkModule networkModule;
        public final ApplicationContextModule contextModule;
        public final DataModule dataModule;
        public final ActivityRetainedModule activityRetainedModule;
        public final ServiceModule serviceModule;

        /**
         * Interface entry point. It ignores the instance returned by the 2 variant. Many types
         * below repeat this split, so code that needs the injected object in one expression can
         * call the 2 method directly.
         */
        @Override
        public void injectNotificationOpenHandler(NotificationOpenHandler handler) {
            injectNotificationOpenHandler2(handler);
        }

        /**
         * Sets four singletons. On a cold graph the cache manager get builds ChannelCache and with
         * it the channel repository, so the channel repository get that follows returns the
         * already cached object.
         */
        @CanIgnoreReturnValue
        public final ChannelActionHandler injectChannelActionHandler2(ChannelActionHandler instance) {
            ChannelActionHandler_MembersInjector.injectEventQueue(instance, eventQueueProvider.get());
            ChannelActionHandler_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            ChannelActionHandler_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
            ChannelActionHandler_MembersInjector.injectChannelRepository(instance, channelRepositoryProvider.get());
            return instance;
        }

        /**
         * Delegates to the 2 variant, which gives the service the assistant repository singleton.
         */
        @Override
        public void injectAssistantPollingService(AssistantPollingService service) {
            injectAssistantPollingService2(service);
        }

        /**
         * Sets five members. The ProgramRepositoryImpl here is the same object
         * contentRepositoryProvider is built from. The admin, auth and profile services each come
         * from DataModule with a ServiceFactory of their own, but each is still a single cached
         * instance.
         */
        @CanIgnoreReturnValue
        public final BaseAuthorizationManager injectBaseAuthorizationManager2(BaseAuthorizationManager instance) {
            BaseAuthorizationManager_MembersInjector.injectAdminService(instance, provideAdminServiceProvider.get());
            BaseAuthorizationManager_MembersInjector.injectAuthService(instance, authServiceProvider.get());
            BaseAuthorizationManager_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
            BaseAuthorizationManager_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            BaseAuthorizationManager_MembersInjector.injectProgramRepositoryImpl(instance, programRepositoryImplProvider.get());
            return instance;
        }

        /**
         * Delegates; the handler only receives the analytics tracker.
         */
        @Override
        public void injectSnackBarEventsHandler(SnackBarEventsHandler handler) {
            injectSnackBarEventsHandler2(handler);
        }

        /**
         * The analytics get may build ConfigurationCache (id 19) first; the feed repository get
         * builds ids 32 to 34 if no earlier caller has.
         */
        @CanIgnoreReturnValue
        public final FeedShareHandler injectFeedShareHandler2(FeedShareHandler instance) {
            FeedShareHandler_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
            FeedShareHandler_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
            return instance;
        }

        /**
         * Delegates to the 2 variant, which sets profile service, cache manager and feed action
         * repository.
         */
        @Override
        public void injectReactionUploadWorker(ReactionUploadWorker worker) {
            injectReactionUploadWorker2(worker);
        }

        /**
         * Sets eight members, all cached singletons, so reordering these calls changes only which
         * objects get built first on a cold graph, not which objects are shared. The media
         * uploader returned here has already received its cache manager in case 37.
         */
        @CanIgnoreReturnValue
        public final BaseSubmissionHandler injectBaseSubmissionHandler2(BaseSubmissionHandler instance) {
            BaseSubmissionHandler_MembersInjector.injectSubmissionService(instance, submissionServiceProvider.get());
            BaseSubmissionHandler_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
            BaseSubmissionHandler_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            BaseSubmissionHandler_MembersInjector.injectChannelCache(instance, channelCacheProvider.get());
            BaseSubmissionHandler_MembersInjector.injectEventQueue(instance, eventQueueProvider.get());
            BaseSubmissionHandler_MembersInjector.injectFeedActionRepository(instance, feedActionRepositoryProvider.get());
            BaseSubmissionHandler_MembersInjector.injectMediaUploader(instance, mediaUploaderProvider.get());
            BaseSubmissionHandler_MembersInjector.injectApplicationDataBase(instance, applicationDataBaseProvider.get());
            return instance;
        }

        /**
         * Delegates; the 2 variant sets admin service, event queue and program data cache manager.
         */
        @Override
        public void injectSettingsActions(SettingsActions actions) {
            injectSettingsActions2(actions);
        }

        /**
         * Same pair as LikeUploadWorker and ShareUploadWorker: the profile service and the feed
         * repository binding.
         */
        @CanIgnoreReturnValue
        public final BookmarkUploadWorker injectBookmarkUploadWorker2(BookmarkUploadWorker instance) {
            BookmarkUploadWorker_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
            BookmarkUploadWorker_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
            return instance;
        }

        /**
         * Delegates; the large inbox widget only receives the program data cache manager.
         */
        @Override
        public void injectAssistantInboxWidget(AssistantInboxWidget widget) {
            injectAssistantInboxWidget2(widget);
        }

        /**
         * Gets the program data cache manager and the program cache. The program cache's
         * repository chain (ids 28 and 29) also holds id 8, so both fields lead to the same
         * manager.
         */
        @CanIgnoreReturnValue
        public final BottomNavigationManager injectBottomNavigationManager2(BottomNavigationManager instance) {
            BottomNavigationManager_MembersInjector.injectProgramDataCacheManager(instance, programDataCacheManagerProvider.get());
            BottomNavigationManager_MembersInjector.injectProgramCache(instance, programCacheProvider.get());
            return instance;
        }

        /**
         * Delegates; the refresher only receives the feed repository binding.
         */
        @Override
        public void injectFeedRefresher(FeedRefresher refresher) {
            injectFeedRefresher2(refresher);
        }

        /**
         * Only the cache manager is set; on a cold graph this one call builds ids 0 to 30.
         */
        @CanIgnoreReturnValue
        public final CacheObserver injectCacheObserver2(CacheObserver instance) {
            CacheObserver_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            return instance;
        }

        /**
         * Delegates; the 2 variant sets the same two members as BottomNavigationManager.
         */
        @Override
        public void injectTabNavigationManager(TabNavigationManager manager) {
            injectTabNavigationManager2(manager);
        }

        /**
         * Called from case 13 on a ChannelCache that ChannelCache_Factory has just constructed
         * with the channel repository. The field is set before the DoubleCheck stores the object,
         * so no reader sees it uninjected. Returning the instance lets the case return it in one
         * expression.
         */
        @CanIgnoreReturnValue
        public final ChannelCache injectChannelCache2(ChannelCache instance) {
            ChannelCache_MembersInjector.injectProgramDataCacheManager(instance, programDataCacheManagerProvider.get());
            return instance;
        }

        /**
         * Injects a MediaUploader passed in from outside. The singleton from id 37 already had its
         * cache manager set when built, so calling this on it sets the same object again.
         */
        @Override
        public void injectMediaUploader(MediaUploader uploader) {
            injectMediaUploader2(uploader);
        }

        /**
         * Shared by case 37 and the override above; the cache manager is the uploader's only
         * injected member.
         */
        @CanIgnoreReturnValue
        public final MediaUploader injectMediaUploader2(MediaUploader instance) {
            MediaUploader_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            return instance;
        }

        /**
         * Delegates; the 2 variant sets five members for PostSubmitWorker.
         */
        @Override
        public void injectPostSubmitWorker(PostSubmitWorker worker) {
            injectPostSubmitWorker2(worker);
        }

        /**
         * Receives the image loader singleton (id 42).
         */
        @CanIgnoreReturnValue
        public final ImageViewerHelper injectImageViewerHelper2(ImageViewerHelper instance) {
            ImageViewerHelper_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
            return instance;
        }

        /**
         * Entry point for the application object; the 2 variant sets its caches, database, browser
         * launcher, service factory and two directly created helpers.
         */
        @Override
        public void injectWeldaTraApplication(WeldaTraApplication application) {
            injectWeldaTraApplication2(application);
        }

        /**
         * Profile service plus feed repository binding, as for the bookmark and share workers.
         */
        @CanIgnoreReturnValue
        public final LikeUploadWorker injectLikeUploadWorker2(LikeUploadWorker instance) {
            LikeUploadWorker_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
            LikeUploadWorker_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
            return instance;
        }

        /**
         * Delegates; the receiver only gets the analytics tracker.
         */
        @Override
        public void injectTrackingReceiver(TrackingReceiver receiver) {
            injectTrackingReceiver2(receiver);
        }

        /**
         * Sets five members; the browser launcher (id 31) needs nothing but NetworkModule, while
         * the other four may build their chains on first use.
         */
        @CanIgnoreReturnValue
        public final CustomTabBroadcastReceiver injectCustomTabBroadcastReceiver2(CustomTabBroadcastReceiver instance) {
            CustomTabBroadcastReceiver_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
            CustomTabBroadcastReceiver_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            CustomTabBroadcastReceiver_MembersInjector.injectEventQueue(instance, eventQueueProvider.get());
            CustomTabBroadcastReceiver_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
            CustomTabBroadcastReceiver_MembersInjector.injectBrowserLauncher(instance, browserLauncherProvider.get());
            return instance;
        }

        /**
         * Delegates; the 2 variant sets admin service, content repository and cache manager.
         */
        @Override
        public void injectSwitchProgramEventHandler(SwitchProgramEventHandler handler) {
            injectSwitchProgramEventHandler2(handler);
        }

        /**
         * Only the admin service is set.
         */
        @CanIgnoreReturnValue
        public final DeviceSessionGuardManager injectDeviceSessionGuardManager2(DeviceSessionGuardManager instance) {
            DeviceSessionGuardManager_MembersInjector.injectAdminService(instance, provideAdminServiceProvider.get());
            return instance;
        }

        /**
         * Delegates; the small widget receives both the assistant repository and the program data
         * cache manager.
         */
        @Override
        public void injectAssistantInboxWidgetSmall(AssistantInboxWidgetSmall small) {
            injectAssistantInboxWidgetSmall2(small);
        }

        /**
         * Only the admin service is set.
         */
        @CanIgnoreReturnValue
        public final EventSender injectEventSender2(EventSender instance) {
            EventSender_MembersInjector.injectAdminService(instance, provideAdminServiceProvider.get());
            return instance;
        }

        /**
         * Delegates; the updater receives the assistant repository singleton.
         */
        @Override
        public void injectAssistantBadgeUpdater(AssistantBadgeUpdater updater) {
            injectAssistantBadgeUpdater2(updater);
        }

        /**
         * Same two members as BottomNavigationManager, so both navigation managers share one
         * ProgramCache and one ProgramDataCacheManager.
         */
        @CanIgnoreReturnValue
        public final TabNavigationManager injectTabNavigationManager2(TabNavigationManager instance) {
            TabNavigationManager_MembersInjector.injectProgramDataCacheManager(instance, programDataCacheManagerProvider.get());
            TabNavigationManager_MembersInjector.injectProgramCache(instance, programCacheProvider.get());
            return instance;
        }

        /**
         * Delegates; the 2 variant adds the auth service to the usual profile service and feed
         * repository.
         */
        @Override
        public void injectFollowUploadWorker(FollowUploadWorker worker) {
            injectFollowUploadWorker2(worker);
        }

        /**
         * Unlike most activities, this one is injected from the application component rather than
         * from ActivityComponentImpl.
         */
        @CanIgnoreReturnValue
        public final FeedWebViewActivity injectFeedWebViewActivity2(FeedWebViewActivity instance) {
            // Members declared for SuperActivity are set first, then the subclass's own. Both draw
            // from the same singletons, so the order does not change which objects are shared.
            // Injects the concrete FeedRepositoryImpl singleton, the same one the FeedRepository
            // binding is built from.
            FeedWebViewActivity_MembersInjector.injectFeedRepositoryImpl(instance, feedRepositoryImplProvider.get());
            return instance;
        }

        /**
         * Delegates; the 2 variant sets the base worker's five members and then the media
         * uploader.
         */
        @Override
        public void injectMediaContentUploadWorker(MediaContentUploadWorker worker) {
            injectMediaContentUploadWorker2(worker);
        }

        /**
         * Only the feed repository binding is set.
         */
        @CanIgnoreReturnValue
        public final FeedRefresher injectFeedRefresher2(FeedRefresher instance) {
            FeedRefresher_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
            return instance;
        }

        /**
         * Delegates; the 2 variant sets six members, one of them a freshly built ServiceFactory.
         */
        @Override
        public void injectProgramDataHelper(ProgramDataHelper helper) {
            injectProgramDataHelper2(helper);
        }

        /**
         * Assigns the field directly instead of through a members injector, and returns nothing.
         */
        @Override
        public void inject(ContentStateChecker checker) {
            checker.cacheManager = cacheManagerProvider.get();
        }

        /**
         * Three members are cached singletons. contentStore comes from a ServiceFactory built just
         * for this call, and jobRepository is a new JobRepository over the application context, so
         * neither is shared between two jobs.
         */
        @Override
        public void inject(ImageUploadJob job) {
            job.contentStore = createContextHelper().create(UserActionService.class);
            job.contentService = contentServiceProvider.get();
            job.cacheManager = cacheManagerProvider.get();
            job.jobRepository = new JobRepository(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
            job.submitContentService = submissionServiceProvider.get();
        }

        /**
         * Sets one field directly on the sheet: the program data cache manager singleton.
         */
        @Override
        public void inject(WelreViaBottomSheet sheet) {
            sheet.programDataCacheManager = programDataCacheManagerProvider.get();
        }

        /**
         * Gets the FeedService singleton (id 11), the same instance FeedCardActionJob receives.
         */
        @Override
        public void inject(FeedActionJob job) {
            job.feedService = feedServiceProvider.get();
        }

        /**
         * Same FeedService singleton as FeedActionJob.
         */
        @Override
        public void inject(FeedCardActionJob job) {
            job.feedService = feedServiceProvider.get();
        }

        /**
         * Sets the job manager handler (id 46) and the feed repository binding through the card's
         * injector helper.
         */
        @Override
        public void inject(OnboardingCard card) {
            OnboardingCardMembersInjector.injectApiJobManager(card, apiJobManagerHandlerProvider.get());
            OnboardingCardMembersInjector.injectFeedRepository(card, feedRepositoryProvider.get());
        }

        /**
         * Only the job manager handler is set on the video card model.
         */
        @Override
        public void injectMembers(OnboardingVideoCardDataModel model) {
            OnboardingVideoCardMembersInjector.injectApiJobManagerHandler(model, apiJobManagerHandlerProvider.get());
        }

        /**
         * This application-level path sets adminService and eventQueue directly and then three
         * members through the injector. The fragment component's injectSettingsFragment2 sets only
         * the last three.
         */
        @Override
        public void inject(SettingsFragment fragment) {
            fragment.adminService = provideAdminServiceProvider.get();
            fragment.eventQueue = eventQueueProvider.get();
            SettingsFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsTrackerProvider.get());
            SettingsFragment_MembersInjector.injectCacheManager(fragment, cacheManagerProvider.get());
            SettingsFragment_MembersInjector.injectProgramDataCacheManager(fragment, programDataCacheManagerProvider.get());
        }

        /**
         * Gets the profile service and the channel repository (id 14); on a cold graph the
         * repository get builds ids 15 to 18 and the ServiceFactory inputs 8 and 9.
         */
        @CanIgnoreReturnValue
        public final ChannelSubscriptionWorker injectChannelSubscriptionWorker2(ChannelSubscriptionWorker instance) {
            ChannelSubscriptionWorker_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
            ChannelSubscriptionWorker_MembersInjector.injectChannelRepository(instance, channelRepositoryProvider.get());
            return instance;
        }

        /**
         * Delegates to the 2 variant for the base worker type.
         */
        @Override
        public void injectBaseContentUploadWorker(BaseContentUploadWorker worker) {
            injectBaseContentUploadWorker2(worker);
        }

        /**
         * Sets five members; MediaContentUploadWorker2 repeats these calls on its own and does not
         * go through this method.
         */
        @CanIgnoreReturnValue
        public final BaseContentUploadWorker injectBaseContentUploadWorker2(BaseContentUploadWorker instance) {
            BaseContentUploadWorker_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
            BaseContentUploadWorker_MembersInjector.injectContentService(instance, contentServiceProvider.get());
            BaseContentUploadWorker_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            BaseContentUploadWorker_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
            BaseContentUploadWorker_MembersInjector.injectSubmissionService(instance, submissionServiceProvider.get());
            return instance;
        }

        /**
         * Delegates; the 2 variant sets six members for ArticleSubmitWorker.
         */
        @Override
        public void injectArticleSubmitWorker(ArticleSubmitWorker worker) {
            injectArticleSubmitWorker2(worker);
        }

        /**
         * Repeats the base worker's five calls through BaseContentUploadWorker_MembersInjector and
         * then sets the media uploader. A member added to the base list has to be added here too,
         * since this method does not call injectBaseContentUploadWorker2.
         */
        @CanIgnoreReturnValue
        public final MediaContentUploadWorker injectMediaContentUploadWorker2(MediaContentUploadWorker instance) {
            BaseContentUploadWorker_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
            BaseContentUploadWorker_MembersInjector.injectContentService(instance, contentServiceProvider.get());
            BaseContentUploadWorker_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            BaseContentUploadWorker_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
            BaseContentUploadWorker_MembersInjector.injectSubmissionService(instance, submissionServiceProvider.get());
            MediaContentUploadWorker_MembersInjector.injectMediaUploader(instance, mediaUploaderProvider.get());
            return instance;
        }

        /**
         * Delegates; the share handler receives the analytics tracker and the feed repository
         * binding.
         */
        @Override
        public void injectFeedShareHandler(FeedShareHandler handler) {
            injectFeedShareHandler2(handler);
        }

        /**
         * Profile service plus feed repository binding.
         */
        @CanIgnoreReturnValue
        public final ShareUploadWorker injectShareUploadWorker2(ShareUploadWorker instance) {
            ShareUploadWorker_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
            ShareUploadWorker_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
            return instance;
        }

        /**
         * Delegates; the 2 variant sets the asset service and the assistant repository.
         */
        @Override
        public void injectAssetDownloadWorker(AssetDownloadWorker worker) {
            injectAssetDownloadWorker2(worker);
        }

        /**
         * Gets the admin service and the program data cache manager.
         */
        @CanIgnoreReturnValue
        public final ProgramSwitcher injectProgramSwitcher2(ProgramSwitcher instance) {
            ProgramSwitcher_MembersInjector.injectAdminService(instance, provideAdminServiceProvider.get());
            ProgramSwitcher_MembersInjector.injectProgramDataCacheManager(instance, programDataCacheManagerProvider.get());
            return instance;
        }

        /**
         * Delegates to the 2 variant, which sets the image loader.
         */
        @Override
        public void injectImageViewerHelper(ImageViewerHelper helper) {
            injectImageViewerHelper2(helper);
        }

        /**
         * Only the program data cache manager is set.
         */
        @CanIgnoreReturnValue
        public final SearchHistoryStore injectSearchHistoryStore2(SearchHistoryStore instance) {
            SearchHistoryStore_MembersInjector.injectProgramDataCacheManager(instance, programDataCacheManagerProvider.get());
            return instance;
        }

        /**
         * Delegates; sets the program data cache manager and the program cache.
         */
        @Override
        public void injectBottomNavigationManager(BottomNavigationManager manager) {
            injectBottomNavigationManager2(manager);
        }

        /**
         * The migration's programs repository field receives the content repository binding (id
         * 28), which is built from ProgramRepositoryImpl.
         */
        @CanIgnoreReturnValue
        public final Migration0_40500 injectMigration0_40500_2(Migration0_40500 instance) {
            Migration0_40500_MembersInjector.injectProgramsRepository(instance, contentRepositoryProvider.get());
            return instance;
        }

        /**
         * Delegates; the profile events handler only receives the analytics tracker.
         */
        @Override
        public void injectProfileEventsHandler(ProfileEventsHandler handler) {
            injectProfileEventsHandler2(handler);
        }

        /**
         * Only the cache manager is set, as for TranslationManager.
         */
        @CanIgnoreReturnValue
        public final BrandingManager injectBrandingManager2(BrandingManager instance) {
            BrandingManager_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            return instance;
        }

        /**
         * Delegates; the 2 variant sets only the feed service.
         */
        @Override
        public void injectFeedViewWorker(FeedViewWorker worker) {
            injectFeedViewWorker2(worker);
        }

        /**
         * Same single member as BrandingManager.
         */
        @CanIgnoreReturnValue
        public final TranslationManager injectTranslationManager2(TranslationManager instance) {
            TranslationManager_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            return instance;
        }

        /**
         * Delegates; the dismiss handler only receives the analytics tracker.
         */
        @Override
        public void injectNotificationDismissHandler(NotificationDismissHandler handler) {
            injectNotificationDismissHandler2(handler);
        }

        /**
         * Delegates; the 2 variant sets cache manager, event queue, analytics tracker and feed
         * action repository.
         */
        @Override
        public void injectFeedItemActionsHandler(FeedItemActionsHandler handler) {
            injectFeedItemActionsHandler2(handler);
        }

        /**
         * Sets the analytics tracker and the feed repository binding, the same pair
         * FeedShareHandler gets.
         */
        @CanIgnoreReturnValue
        public final NotificationOpenHandler injectNotificationOpenHandler2(NotificationOpenHandler instance) {
            NotificationOpenHandler_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
            NotificationOpenHandler_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
            return instance;
        }

        /**
         * Delegates; the router only receives the cache manager.
         */
        @Override
        public void injectLaunchRouter(LaunchRouter router) {
            injectLaunchRouter2(router);
        }

        /**
         * Delegates to the 2 variant for the like worker.
         */
        @Override
        public void injectLikeUploadWorker(LikeUploadWorker worker) {
            injectLikeUploadWorker2(worker);
        }

        /**
         * Only the analytics tracker is set.
         */
        @CanIgnoreReturnValue
        public final NotificationDismissHandler injectNotificationDismissHandler2(NotificationDismissHandler instance) {
            NotificationDismissHandler_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
            return instance;
        }

        /**
         * Delegates; the 2 variant sets five members, among them the concrete
         * ProgramRepositoryImpl.
         */
        @Override
        public void injectBaseAuthorizationManager(BaseAuthorizationManager manager) {
            injectBaseAuthorizationManager2(manager);
        }

        /**
         * Delegates; the 2 variant sets four singletons.
         */
        @Override
        public void injectChannelActionHandler(ChannelActionHandler handler) {
            injectChannelActionHandler2(handler);
        }

        /**
         * Only the profile repository binding (id 2) is set, the same object ProfileCache wraps.
         */
        @CanIgnoreReturnValue
        public final ProfileUpdater injectProfileUpdater2(ProfileUpdater instance) {
            ProfileUpdater_MembersInjector.injectProfileRepository(instance, profileRepositoryProvider.get());
            return instance;
        }

        /**
         * Delegates to the 2 variant, which sets the admin service and the program data cache
         * manager.
         */
        @Override
        public void injectProgramSwitcher(ProgramSwitcher switcher) {
            injectProgramSwitcher2(switcher);
        }

        /**
         * Delegates; the guard manager only receives the admin service.
         */
        @Override
        public void injectDeviceSessionGuardManager(DeviceSessionGuardManager manager) {
            injectDeviceSessionGuardManager2(manager);
        }

        /**
         * Profile service, cache manager and feed action repository; the last one is built from
         * the feed repository binding.
         */
        @CanIgnoreReturnValue
        public final ReactionUploadWorker injectReactionUploadWorker2(ReactionUploadWorker instance) {
            ReactionUploadWorker_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
            ReactionUploadWorker_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            ReactionUploadWorker_MembersInjector.injectFeedActionRepository(instance, feedActionRepositoryProvider.get());
            return instance;
        }

        /**
         * Delegates; the 2 variant sets the profile service and the channel repository.
         */
        @Override
        public void injectChannelSubscriptionWorker(ChannelSubscriptionWorker worker) {
            injectChannelSubscriptionWorker2(worker);
        }

        /**
         * Delegates; the 2 variant sets the assistant repository and a scheduler.
         */
        @Override
        public void injectAssistantWidgetUpdater(AssistantWidgetUpdater updater) {
            injectAssistantWidgetUpdater2(updater);
        }

        /**
         * Only the analytics tracker is set.
         */
        @CanIgnoreReturnValue
        public final ProfileEventsHandler injectProfileEventsHandler2(ProfileEventsHandler instance) {
            ProfileEventsHandler_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
            return instance;
        }

        /**
         * Delegates; the observer only receives the cache manager.
         */
        @Override
        public void injectCacheObserver(CacheObserver observer) {
            injectCacheObserver2(observer);
        }

        /**
         * Delegates to the 2 variant for the share worker.
         */
        @Override
        public void injectShareUploadWorker(ShareUploadWorker worker) {
            injectShareUploadWorker2(worker);
        }

        /**
         * Five members are cached singletons, but the service factory is a new ServiceFactory from
         * createContextHelper, so this helper does not share its factory with any DataModule
         * service.
         */
        @CanIgnoreReturnValue
        public final ProgramDataHelper injectProgramDataHelper2(ProgramDataHelper instance) {
            ProgramDataHelper_MembersInjector.injectAdminService(instance, provideAdminServiceProvider.get());
            ProgramDataHelper_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            ProgramDataHelper_MembersInjector.injectAssistantRepository(instance, assistantRepositoryProvider.get());
            ProgramDataHelper_MembersInjector.injectProgramsRepository(instance, contentRepositoryProvider.get());
            ProgramDataHelper_MembersInjector.injectProfileRepository(instance, profileRepositoryProvider.get());
            ProgramDataHelper_MembersInjector.injectServiceFactory(instance, createContextHelper());
            return instance;
        }

        /**
         * Delegates; the 2 variant sets the assistant repository and the cache manager.
         */
        @Override
        public void injectAssistantNotificationHandler(AssistantNotificationHandler handler) {
            injectAssistantNotificationHandler2(handler);
        }

        /**
         * Only the analytics tracker is set.
         */
        @CanIgnoreReturnValue
        public final TrackingReceiver injectTrackingReceiver2(TrackingReceiver instance) {
            TrackingReceiver_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
            return instance;
        }

        /**
         * Hilt reads this set for the fragment getContext option; a new empty set means no value
         * here overrides the default.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * Delegates; the 2 variant sets the video playback cache and the cache manager.
         */
        @Override
        public void injectVideoPlaybackService(VideoPlaybackService service) {
            injectVideoPlaybackService2(service);
        }

        /**
         * Not cached: each call builds a new FeedCacheStore, though the two databases and the feed
         * service it receives are shared singletons.
         */
        public final FeedCacheStore createRequestHelper() {
            return new FeedCacheStore(cacheApplicationDataBaseProvider.get(), applicationDataBaseProvider.get(), feedServiceProvider.get());
        }

        /**
         * Only the feed service is set.
         */
        @CanIgnoreReturnValue
        public final FeedViewWorker injectFeedViewWorker2(FeedViewWorker instance) {
            FeedViewWorker_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
            return instance;
        }

        /**
         * Delegates to the 2 variant, which sets the profile repository.
         */
        @Override
        public void injectProfileUpdater(ProfileUpdater updater) {
            injectProfileUpdater2(updater);
        }

        /**
         * Builds a new AssistantCache on each call. Case 0 is its only caller, and the DoubleCheck
         * keeps that result, so the component holds one assistant cache.
         */
        public final AssistantCache createAssistantCache() {
            return new AssistantCache(assistantRepositoryProvider.get());
        }

        /**
         * Gets the admin service, the event queue and the program data cache manager.
         */
        @CanIgnoreReturnValue
        public final SettingsActions injectSettingsActions2(SettingsActions instance) {
            SettingsActions_MembersInjector.injectAdminService(instance, provideAdminServiceProvider.get());
            SettingsActions_MembersInjector.injectEventQueue(instance, eventQueueProvider.get());
            SettingsActions_MembersInjector.injectProgramDataCacheManager(instance, programDataCacheManagerProvider.get());
            return instance;
        }

        /**
         * Delegates to the 2 variant, which sets the concrete feed repository.
         */
        @Override
        public void injectFeedWebViewActivity(FeedWebViewActivity activity) {
            injectFeedWebViewActivity2(activity);
        }

        /**
         * Assembles the assistant repository by hand: createDataHelper builds the data source and
         * createCacheHelper builds its remote part. Case 24 is the caller, so the DoubleCheck
         * keeps one result.
         */
        public final AssistantRepositoryImpl createRepositoryHelper() {
            return new AssistantRepositoryImpl(createDataHelper());
        }

        /**
         * Only the analytics tracker is set.
         */
        @CanIgnoreReturnValue
        public final SnackBarEventsHandler injectSnackBarEventsHandler2(SnackBarEventsHandler instance) {
            SnackBarEventsHandler_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
            return instance;
        }

        /**
         * Delegates; the 2 variant sets the event queue, the analytics tracker and the cache
         * manager.
         */
        @Override
        public void injectAssistantActionHandler(AssistantActionHandler handler) {
            injectAssistantActionHandler2(handler);
        }

        /**
         * New on each call. It reads both databases and receives a new AssistantRemoteDataSource
         * from createCacheHelper.
         */
        public final AssistantDataSource createDataHelper() {
            return new AssistantDataSource(applicationDataBaseProvider.get(), createCacheHelper(), cacheApplicationDataBaseProvider.get());
        }

        /**
         * Sets six members through the injector, one of them a new ServiceFactory, and then
         * assigns two helpers that are created right here instead of coming from a provider.
         */
        @CanIgnoreReturnValue
        public final WeldaTraApplication injectWeldaTraApplication2(WeldaTraApplication instance) {
            WeldaTraApplication_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            WeldaTraApplication_MembersInjector.injectApplicationDataBase(instance, applicationDataBaseProvider.get());
            WeldaTraApplication_MembersInjector.injectBrowserLauncher(instance, browserLauncherProvider.get());
            WeldaTraApplication_MembersInjector.injectServiceFactory(instance, createContextHelper());
            WeldaTraApplication_MembersInjector.injectProfileCache(instance, profileCacheProvider.get());
            WeldaTraApplication_MembersInjector.injectProgramsRepository(instance, contentRepositoryProvider.get());
            // Created with new on each call, so injecting the same application object twice
            // replaces the handler and analytics provider with fresh ones.
            instance.sessionHandler = new SessionHandler();
            instance.analyticsProvider = new AnalyticsProvider();
            return instance;
        }

        /**
         * Delegates; the navigator receives the cache manager and the event queue.
         */
        @Override
        public void injectUserProfileNavigator(UserProfileNavigator navigator) {
            injectUserProfileNavigator2(navigator);
        }

        /**
         * Builds a new CacheStore over the cache database on each call; nothing here caches it.
         */
        public final CacheStore createQueueHelper() {
            return new CacheStore(cacheApplicationDataBaseProvider.get());
        }

        /**
         * The follow worker is the only upload worker shown that also receives the auth service.
         */
        @CanIgnoreReturnValue
        public final FollowUploadWorker injectFollowUploadWorker2(FollowUploadWorker instance) {
            FollowUploadWorker_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
            FollowUploadWorker_MembersInjector.injectAuthService(instance, authServiceProvider.get());
            FollowUploadWorker_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
            return instance;
        }

        /**
         * Delegates; the store only receives the program data cache manager.
         */
        @Override
        public void injectSearchHistoryStore(SearchHistoryStore store) {
            injectSearchHistoryStore2(store);
        }

        /**
         * Builds a new ContentCacheStore on each call, from the cache database and the
         * ContentCacheLoader singleton (id 35).
         */
        public final ContentCacheStore createSyncHelper() {
            return new ContentCacheStore(cacheApplicationDataBaseProvider.get(), contentCacheLoaderProvider.get());
        }

        /**
         * Gets the submission service, the cache manager and the media uploader.
         */
        @CanIgnoreReturnValue
        public final MediaUploadWorker injectMediaUploadWorker2(MediaUploadWorker instance) {
            MediaUploadWorker_MembersInjector.injectSubmissionService(instance, submissionServiceProvider.get());
            MediaUploadWorker_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            MediaUploadWorker_MembersInjector.injectMediaUploader(instance, mediaUploaderProvider.get());
            return instance;
        }

        /**
         * Delegates to the 2 variant, which sets the cache manager.
         */
        @Override
        public void injectBrandingManager(BrandingManager manager) {
            injectBrandingManager2(manager);
        }

        /**
         * Builds a new LocalStore from the main database and the program data cache manager. Case
         * 15 is the caller, so ChannelRepositoryImpl holds one store for the component's lifetime.
         */
        public final LocalStore createTokenHelper() {
            return new LocalStore(applicationDataBaseProvider.get(), programDataCacheManagerProvider.get());
        }

        /**
         * Gets the admin service, the content repository binding and the cache manager.
         */
        @CanIgnoreReturnValue
        public final SwitchProgramEventHandler injectSwitchProgramEventHandler2(SwitchProgramEventHandler instance) {
            SwitchProgramEventHandler_MembersInjector.injectAdminService(instance, provideAdminServiceProvider.get());
            SwitchProgramEventHandler_MembersInjector.injectProgramsRepository(instance, contentRepositoryProvider.get());
            SwitchProgramEventHandler_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            return instance;
        }

        /**
         * Delegates to the 2 variant for the media upload worker.
         */
        @Override
        public void injectMediaUploadWorker(MediaUploadWorker worker) {
            injectMediaUploadWorker2(worker);
        }

        /**
         * The assignment order below does not matter: nothing here calls get, and each
         * SwitchingProvider reads the component's fields only when its get runs, by which time all
         * 47 fields are set. Wrapping every provider in DoubleCheck makes each id build its object
         * once, even when threads race on the first get.
         */
        public final void initialize(ApplicationContextModule contextModuleParam, ServiceModule serviceModuleParam,
                NetworkModule networkModuleParam, DataModule dataModuleParam,
                ActivityRetainedModule activityRetainedModuleParam) {
            // Pairs the field with case 5. Every line below pairs one field with one case id, and
            // a field must get the id whose case builds its type, because get casts the result
            // unchecked.
            applicationDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 5));
            programDataCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 8));
            programLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 9));
            profileServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 7));
            profileRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 6));
            profileDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 4));
            feedServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 11));
            contentServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 12));
            feedRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 10));
            profileRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 3));
            profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 2));
            profileCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 1));
            provideAdminServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 18));
            channelRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 17));
            channelDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 16));
            channelRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 15));
            channelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 14));
            channelCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 13));
            configurationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 22));
            configurationRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 21));
            configurationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 20));
            configurationCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 19));
            memoryCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 23));
            assetServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 25));
            cacheApplicationDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 26));
            assistantRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 24));
            programRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 30));
            programRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 29));
            contentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 28));
            programCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 27));
            // Case 0 is assigned late in this list but can be asked for first. Tracing a cold
            // start: cacheManagerProvider.get calls case 0, which asks for ProfileCache (case 1),
            // then the profile repository (2), its impl (3), ProfileDataSource (4), the database
            // (5) and ProfileRemoteDataSource (6), which needs ProfileService (7) and so a
            // ServiceFactory built from ids 8 and 9.
            cacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 0));
            browserLauncherProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 31));
            feedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 34));
            contentCacheLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 35));
            feedRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 33));
            feedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 32));
            submissionServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 36));
            mediaUploaderProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 37));
            // Id 38 comes from ActivityRetainedModule yet is stored in this application-wide
            // DoubleCheck, so it does not follow any activity's lifetime.
            eventQueueProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 38));
            authServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 39));
            analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 40));
            feedActionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 41));
            imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 42));
            uiEventBusProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 43));
            videoPlaybackCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 44));
            restrictionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 45));
            apiJobManagerHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 46));
        }

        /**
         * Only the assistant repository is set.
         */
        @CanIgnoreReturnValue
        public final AssistantShortcutManager injectAssistantShortcutManager2(AssistantShortcutManager instance) {
            AssistantShortcutManager_MembersInjector.injectAssistantRepository(instance, assistantRepositoryProvider.get());
            return instance;
        }

        /**
         * Delegates; the 2 variant sets the profile service and the feed repository binding.
         */
        @Override
        public void injectBookmarkUploadWorker(BookmarkUploadWorker worker) {
            injectBookmarkUploadWorker2(worker);
        }

        /**
         * Gets the feed repository binding, the profile service and the feed action repository;
         * the last one is built from the same feed repository.
         */
        @CanIgnoreReturnValue
        public final CommentUploadWorker injectCommentUploadWorker2(CommentUploadWorker instance) {
            CommentUploadWorker_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
            CommentUploadWorker_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
            CommentUploadWorker_MembersInjector.injectFeedActionRepository(instance, feedActionRepositoryProvider.get());
            return instance;
        }

        /**
         * Five members: the submission service, the feed repository, the analytics tracker, the
         * media uploader and the feed action repository.
         */
        @CanIgnoreReturnValue
        public final PostSubmitWorker injectPostSubmitWorker2(PostSubmitWorker instance) {
            PostSubmitWorker_MembersInjector.injectSubmissionService(instance, submissionServiceProvider.get());
            PostSubmitWorker_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
            PostSubmitWorker_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
            PostSubmitWorker_MembersInjector.injectMediaUploader(instance, mediaUploaderProvider.get());
            PostSubmitWorker_MembersInjector.injectFeedActionRepository(instance, feedActionRepositoryProvider.get());
            return instance;
        }

        /**
         * Delegates; the 2 variant sets the profile service and the cache manager.
         */
        @Override
        public void injectProfileSyncWorker(ProfileSyncWorker worker) {
            injectProfileSyncWorker2(worker);
        }

        /**
         * Four singletons, matching what ChannelActionHandler gets apart from the feed action
         * repository taking the channel repository's place.
         */
        @CanIgnoreReturnValue
        public final FeedItemActionsHandler injectFeedItemActionsHandler2(FeedItemActionsHandler instance) {
            FeedItemActionsHandler_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            FeedItemActionsHandler_MembersInjector.injectEventQueue(instance, eventQueueProvider.get());
            FeedItemActionsHandler_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
            FeedItemActionsHandler_MembersInjector.injectFeedActionRepository(instance, feedActionRepositoryProvider.get());
            return instance;
        }

        /**
         * Gets the admin service and the feed repository binding.
         */
        @CanIgnoreReturnValue
        public final ProgramSyncWorker injectProgramSyncWorker2(ProgramSyncWorker instance) {
            ProgramSyncWorker_MembersInjector.injectAdminService(instance, provideAdminServiceProvider.get());
            ProgramSyncWorker_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
            return instance;
        }

        /**
         * Delegates; the loader only receives the feed repository binding.
         */
        @Override
        public void injectAssistantFeedLoader(AssistantFeedLoader loader) {
            injectAssistantFeedLoader2(loader);
        }

        /**
         * Gets the asset service (id 25) and the assistant repository; the repository's remote
         * source holds that same asset service.
         */
        @CanIgnoreReturnValue
        public final AssetDownloadWorker injectAssetDownloadWorker2(AssetDownloadWorker instance) {
            AssetDownloadWorker_MembersInjector.injectAssetService(instance, assetServiceProvider.get());
            AssetDownloadWorker_MembersInjector.injectAssistantRepository(instance, assistantRepositoryProvider.get());
            return instance;
        }

        /**
         * Gets the profile service and the cache manager.
         */
        @CanIgnoreReturnValue
        public final ProfileSyncWorker injectProfileSyncWorker2(ProfileSyncWorker instance) {
            ProfileSyncWorker_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
            ProfileSyncWorker_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            return instance;
        }

        /**
         * Returns a new builder on each call. Each build then makes a separate
         * ActivityRetainedComponentImpl with its own lifecycle, while all of them share this
         * component's singletons.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder(applicationComponentImpl);
        }

        /**
         * Delegates to the 2 variant, which sets the cache manager.
         */
        @Override
        public void injectTranslationManager(TranslationManager manager) {
            injectTranslationManager2(manager);
        }

        /**
         * Only the assistant repository is set.
         */
        @CanIgnoreReturnValue
        public final AssistantBadgeUpdater injectAssistantBadgeUpdater2(AssistantBadgeUpdater instance) {
            AssistantBadgeUpdater_MembersInjector.injectAssistantRepository(instance, assistantRepositoryProvider.get());
            return instance;
        }

        /**
         * Sets six members. Unlike MediaContentUploadWorker, this worker does not use the base
         * worker's injector helper and also receives the channel cache.
         */
        @CanIgnoreReturnValue
        public final ArticleSubmitWorker injectArticleSubmitWorker2(ArticleSubmitWorker instance) {
            ArticleSubmitWorker_MembersInjector.injectSubmissionService(instance, submissionServiceProvider.get());
            ArticleSubmitWorker_MembersInjector.injectContentService(instance, contentServiceProvider.get());
            ArticleSubmitWorker_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            ArticleSubmitWorker_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
            ArticleSubmitWorker_MembersInjector.injectChannelCache(instance, channelCacheProvider.get());
            ArticleSubmitWorker_MembersInjector.injectMediaUploader(instance, mediaUploaderProvider.get());
            return instance;
        }

        /**
         * Returns a new service component builder on each call; the builder requires a Service
         * before build.
         */
        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceComponentBuilder(applicationComponentImpl);
        }

        /**
         * Delegates to the 2 variant, which sets the content repository on the migration.
         */
        @Override
        public void injectMigration0_40500(Migration0_40500 migration) {
            injectMigration0_40500_2(migration);
        }

        /**
         * The scheduler is not cached: the module method runs on each call, so each updater gets
         * whatever that method returns.
         */
        @CanIgnoreReturnValue
        public final AssistantWidgetUpdater injectAssistantWidgetUpdater2(AssistantWidgetUpdater instance) {
            AssistantWidgetUpdater_MembersInjector.injectAssistantRepository(instance, assistantRepositoryProvider.get());
            AssistantWidgetUpdater_MembersInjector.injectScheduler(instance,
                    ActivityRetainedModule_ProvideSchedulerFactory.provideScheduler(activityRetainedModule));
            return instance;
        }

        /**
         * Gets the cache manager and the event queue.
         */
        @CanIgnoreReturnValue
        public final UserProfileNavigator injectUserProfileNavigator2(UserProfileNavigator instance) {
            UserProfileNavigator_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            UserProfileNavigator_MembersInjector.injectEventQueue(instance, eventQueueProvider.get());
            return instance;
        }

        /**
         * Delegates; the 2 variant sets five members on the receiver.
         */
        @Override
        public void injectCustomTabBroadcastReceiver(CustomTabBroadcastReceiver receiver) {
            injectCustomTabBroadcastReceiver2(receiver);
        }

        /**
         * Only the program data cache manager is set, unlike the small widget, which also gets the
         * assistant repository.
         */
        @CanIgnoreReturnValue
        public final AssistantInboxWidget injectAssistantInboxWidget2(AssistantInboxWidget instance) {
            AssistantInboxWidget_MembersInjector.injectProgramDataCacheManager(instance, programDataCacheManagerProvider.get());
            return instance;
        }

        /**
         * The playback cache here is the same instance VideoPlayerActivity and FeedFragment
         * receive, so all three see the same entries.
         */
        @CanIgnoreReturnValue
        public final VideoPlaybackService injectVideoPlaybackService2(VideoPlaybackService instance) {
            VideoPlaybackService_MembersInjector.injectVideoPlaybackCache(instance, videoPlaybackCacheProvider.get());
            VideoPlaybackService_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            return instance;
        }

        /**
         * Delegates; the sender only receives the admin service.
         */
        @Override
        public void injectEventSender(EventSender sender) {
            injectEventSender2(sender);
        }

        /**
         * Gets the assistant repository and the program data cache manager.
         */
        @CanIgnoreReturnValue
        public final AssistantInboxWidgetSmall injectAssistantInboxWidgetSmall2(AssistantInboxWidgetSmall instance) {
            AssistantInboxWidgetSmall_MembersInjector.injectAssistantRepository(instance, assistantRepositoryProvider.get());
            AssistantInboxWidgetSmall_MembersInjector.injectProgramDataCacheManager(instance, programDataCacheManagerProvider.get());
            return instance;
        }

        /**
         * Only the cache manager is set.
         */
        @CanIgnoreReturnValue
        public final LaunchRouter injectLaunchRouter2(LaunchRouter instance) {
            LaunchRouter_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            return instance;
        }

        /**
         * Delegates; the 2 variant sets the admin service and the feed repository binding.
         */
        @Override
        public void injectProgramSyncWorker(ProgramSyncWorker worker) {
            injectProgramSyncWorker2(worker);
        }

        /**
         * Gets the assistant repository and the cache manager.
         */
        @CanIgnoreReturnValue
        public final AssistantNotificationHandler injectAssistantNotificationHandler2(AssistantNotificationHandler instance) {
            AssistantNotificationHandler_MembersInjector.injectAssistantRepository(instance, assistantRepositoryProvider.get());
            AssistantNotificationHandler_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            return instance;
        }

        /**
         * Builds a new AssistantRemoteDataSource on each call from the admin service and asset
         * service singletons.
         */
        public final AssistantRemoteDataSource createCacheHelper() {
            return new AssistantRemoteDataSource(provideAdminServiceProvider.get(), assetServiceProvider.get());
        }

        /**
         * Delegates to the 2 variant for the comment worker.
         */
        @Override
        public void injectCommentUploadWorker(CommentUploadWorker worker) {
            injectCommentUploadWorker2(worker);
        }

        /**
         * Only the feed repository binding is set.
         */
        @CanIgnoreReturnValue
        public final AssistantFeedLoader injectAssistantFeedLoader2(AssistantFeedLoader instance) {
            AssistantFeedLoader_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
            return instance;
        }

        /**
         * Builds a new ServiceFactory on each call from the application context and the singletons
         * for ids 8 and 9. Each DataModule service (ids 7, 11, 12, 18, 25, 36, 39) gets its own
         * factory, while ProgramDataHelper, the application object and ConfirmIdentityActivity
         * each receive a fresh one.
         */
        public final ServiceFactory createContextHelper() {
            return new ServiceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule),
                    programDataCacheManagerProvider.get(), programLocalDataSourceProvider.get());
        }

        /**
         * Delegates to the 2 variant, which sets the assistant repository.
         */
        @Override
        public void injectAssistantShortcutManager(AssistantShortcutManager manager) {
            injectAssistantShortcutManager2(manager);
        }

        /**
         * Only the assistant repository is set.
         */
        @CanIgnoreReturnValue
        public final AssistantPollingService injectAssistantPollingService2(AssistantPollingService instance) {
            AssistantPollingService_MembersInjector.injectAssistantRepository(instance, assistantRepositoryProvider.get());
            return instance;
        }

        /**
         * Builds a new ContentSubmitter through ServiceModule on each call, so each
         * SubmitContentFragment gets its own submitter around the shared cache manager and event
         * queue.
         */
        public final ContentSubmitter createContentSubmitter() {
            return ServiceModule_ProvideContentSubmitterFactory.provideContentSubmitter(serviceModule,
                    cacheManagerProvider.get(), eventQueueProvider.get());
        }

        /**
         * Delegates; the 2 variant sets eight members on the handler.
         */
        @Override
        public void injectBaseSubmissionHandler(BaseSubmissionHandler handler) {
            injectBaseSubmissionHandler2(handler);
        }

        /**
         * Gets the event queue, the analytics tracker and the cache manager.
         */
        @CanIgnoreReturnValue
        public final AssistantActionHandler injectAssistantActionHandler2(AssistantActionHandler instance) {
            AssistantActionHandler_MembersInjector.injectEventQueue(instance, eventQueueProvider.get());
            AssistantActionHandler_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
            AssistantActionHandler_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
            return instance;
        }

        /**
         * Stores the modules first and only then calls initialize, so the module fields are set
         * before any SwitchingProvider can read them.
         */
        public ApplicationComponentImpl(ApplicationContextModule contextModuleParam, ServiceModule serviceModuleParam,
                NetworkModule networkModuleParam, DataModule dataModuleParam,
                ActivityRetainedModule activityRetainedModuleParam) {
            networkModule = networkModuleParam;
            contextModule = contextModuleParam;
            dataModule = dataModuleParam;
            activityRetainedModule = activityRetainedModuleParam;
            serviceModule = serviceModuleParam;
            initialize(contextModuleParam, serviceModuleParam, networkModuleParam, dataModuleParam,
                    activityRetainedModuleParam);
        }

        /**
         * One provider class serves all 47 bindings. The id chosen in initialize selects a case.
         * The object keeps no cache itself; the DoubleCheck around it does the caching.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final ApplicationComponentImpl applicationComponentImpl;
            /**
             * Set once in the constructor; valid values are 0 to 46.
             */
            public final int id;

            public SwitchingProvider(ApplicationComponentImpl applicationComponentImpl, int id) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each case asks other providers for its arguments, so a first request runs
                // through nested gets until it reaches leaf cases, such as 8, 23 and 42 to 44,
                // that need nothing from other providers.
                switch (id) {
                    case 0:
                        // Takes seven caches. Building it reaches every binding with ids 1 to 30.
                        // createAssistantCache returns a new object, but this case runs only once
                        // per component because of its DoubleCheck.
                        return (T) new CacheManager(applicationComponentImpl.profileCacheProvider.get(),
                                applicationComponentImpl.channelCacheProvider.get(),
                                applicationComponentImpl.configurationCacheProvider.get(),
                                applicationComponentImpl.memoryCacheProvider.get(),
                                applicationComponentImpl.createAssistantCache(),
                                applicationComponentImpl.programDataCacheManagerProvider.get(),
                                applicationComponentImpl.programCacheProvider.get());
                    case 1:
                        // Built on the profile repository binding (id 2).
                        return (T) new ProfileCache(applicationComponentImpl.profileRepositoryProvider.get());
                    case 2:
                        // NetworkModule receives the impl singleton (id 3) and returns the profile
                        // repository binding.
                        return (T) NetworkModule_ProvideProfileRepositoryFactory.provideProfileRepository(
                                applicationComponentImpl.networkModule,
                                applicationComponentImpl.profileRepositoryImplProvider.get());
                    case 3:
                        // Needs the feed remote data source (id 10), so building the profile
                        // repository also creates the feed and content services (ids 11 and 12).
                        return (T) new ProfileRepositoryImpl(applicationComponentImpl.profileDataSourceProvider.get(),
                                applicationComponentImpl.feedRemoteDataSourceProvider.get());
                    case 4:
                        // Joins the main database (id 5) with the profile remote source (id 6).
                        return (T) new ProfileDataSource(applicationComponentImpl.applicationDataBaseProvider.get(),
                                applicationComponentImpl.profileRemoteDataSourceProvider.get());
                    case 5:
                        // Built from the application context by NetworkModule.
                        return (T) NetworkModule_ProvideApplicationDataBaseFactory.provideApplicationDataBase(
                                applicationComponentImpl.networkModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.contextModule));
                    case 6:
                        // Wraps ProfileService (id 7).
                        return (T) new ProfileRemoteDataSource(applicationComponentImpl.profileServiceProvider.get());
                    case 7:
                        // DataModule builds the service with a ServiceFactory made for this call
                        // only; the DoubleCheck keeps the result.
                        return (T) DataModule_ProvideProfileServiceFactory.provideProfileService(
                                applicationComponentImpl.dataModule, applicationComponentImpl.createContextHelper());
                    case 8:
                        // Built with no arguments; a leaf.
                        return (T) new ProgramDataCacheManager();
                    case 9:
                        // Reads the main database (id 5).
                        return (T) new ProgramLocalDataSource(applicationComponentImpl.applicationDataBaseProvider.get());
                    case 10:
                        // Needs the feed service (id 11) and the content service (id 12).
                        return (T) new FeedRemoteDataSource(applicationComponentImpl.feedServiceProvider.get(),
                                applicationComponentImpl.contentServiceProvider.get());
                    case 11:
                        // Built by DataModule with a ServiceFactory of its own.
                        return (T) DataModule_ProvideFeedServiceFactory.provideFeedService(
                                applicationComponentImpl.dataModule, applicationComponentImpl.createContextHelper());
                    case 12:
                        // Built by DataModule with a ServiceFactory of its own.
                        return (T) DataModule_ProvideContentServiceFactory.provideContentService(
                                applicationComponentImpl.dataModule, applicationComponentImpl.createContextHelper());
                    case 13:
                        // Constructor injection through ChannelCache_Factory, then member
                        // injection through injectChannelCache2, both before the DoubleCheck
                        // stores the result.
                        return (T) applicationComponentImpl.injectChannelCache2(
                                ChannelCache_Factory.newInstance(applicationComponentImpl.channelRepositoryProvider.get()));
                    case 14:
                        // NetworkModule receives the impl singleton (id 15).
                        return (T) NetworkModule_ProvideChannelRepositoryFactory.provideChannelRepository(
                                applicationComponentImpl.networkModule,
                                applicationComponentImpl.channelRepositoryImplProvider.get());
                    case 15:
                        // Receives the channel data source and the LocalStore from
                        // createTokenHelper.
                        return (T) new ChannelRepositoryImpl(applicationComponentImpl.channelDataSourceProvider.get(),
                                applicationComponentImpl.createTokenHelper());
                    case 16:
                        // Joins the main database with the channel remote source.
                        return (T) new ChannelDataSource(applicationComponentImpl.applicationDataBaseProvider.get(),
                                applicationComponentImpl.channelRemoteDataSourceProvider.get());
                    case 17:
                        // Needs the admin service, the profile service and the application
                        // context.
                        return (T) new ChannelRemoteDataSource(applicationComponentImpl.provideAdminServiceProvider.get(),
                                applicationComponentImpl.profileServiceProvider.get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.contextModule));
                    case 18:
                        // Built by DataModule with a ServiceFactory of its own.
                        return (T) DataModule_ProvideAdminServiceFactory.provideAdminService(
                                applicationComponentImpl.dataModule, applicationComponentImpl.createContextHelper());
                    case 19:
                        // Built on the configuration repository binding (id 20).
                        return (T) new ConfigurationCache(applicationComponentImpl.configurationRepositoryProvider.get());
                    case 20:
                        // NetworkModule receives the impl singleton (id 21).
                        return (T) NetworkModule_ProvideConfigurationRepositoryFactory.provideConfigurationRepository(
                                applicationComponentImpl.networkModule,
                                applicationComponentImpl.configurationRepositoryImplProvider.get());
                    case 21:
                        // Reads through the configuration data source (id 22).
                        return (T) new ConfigurationRepositoryImpl(applicationComponentImpl.configurationDataSourceProvider.get());
                    case 22:
                        // Reads the main database (id 5).
                        return (T) new ConfigurationDataSource(applicationComponentImpl.applicationDataBaseProvider.get());
                    case 23:
                        // Built with no arguments; a leaf.
                        return (T) new MemoryCache();
                    case 24:
                        // createRepositoryHelper builds the impl, its data source and its remote
                        // source as new objects; NetworkModule turns the impl into the binding.
                        return (T) NetworkModule_ProvideAssistantRepositoryFactory.provideAssistantRepository(
                                applicationComponentImpl.networkModule, applicationComponentImpl.createRepositoryHelper());
                    case 25:
                        // Built by DataModule with a ServiceFactory of its own.
                        return (T) DataModule_ProvideAssetServiceFactory.provideAssetService(
                                applicationComponentImpl.dataModule, applicationComponentImpl.createContextHelper());
                    case 26:
                        // A second database from the application context, separate from case 5.
                        return (T) NetworkModule_ProvideCacheApplicationDataBaseFactory.provideCacheApplicationDataBase(
                                applicationComponentImpl.networkModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.contextModule));
                    case 27:
                        // Built on the content repository binding (id 28).
                        return (T) new ProgramCache(applicationComponentImpl.contentRepositoryProvider.get());
                    case 28:
                        // NetworkModule receives the ProgramRepositoryImpl singleton (id 29).
                        return (T) NetworkModule_ProvideProgramsRepositoryFactory.provideProgramsRepository(
                                applicationComponentImpl.networkModule,
                                applicationComponentImpl.programRepositoryImplProvider.get());
                    case 29:
                        // Combines the case 30 repository, the program local source (id 9) and the
                        // program data cache manager (id 8).
                        return (T) new ProgramRepositoryImpl(applicationComponentImpl.programRemoteDataSourceProvider.get(),
                                applicationComponentImpl.programLocalDataSourceProvider.get(),
                                applicationComponentImpl.programDataCacheManagerProvider.get());
                    case 30:
                        // A ProgramRepository built from the admin and profile services; stored in
                        // the field named programRemoteDataSourceProvider.
                        return (T) new ProgramRepository(applicationComponentImpl.provideAdminServiceProvider.get(),
                                applicationComponentImpl.profileServiceProvider.get());
                    case 31:
                        // NetworkModule builds it with no other inputs.
                        return (T) NetworkModule_ProvideBrowserLauncherFactory.provideBrowserLauncher(
                                applicationComponentImpl.networkModule);
                    case 32:
                        // NetworkModule receives the FeedRepositoryImpl singleton (id 33).
                        return (T) NetworkModule_ProvideFeedRepositoryFactory.provideFeedRepository(
                                applicationComponentImpl.networkModule,
                                applicationComponentImpl.feedRepositoryImplProvider.get());
                    case 33:
                        // The CardsModelFactory, SytaRexFactory and FeedActionDataSource are
                        // created here, so they belong to this impl alone. This SytaRexFactory is
                        // a separate object from the one inside FeedDataSource (case 34), though
                        // both wrap the same feed remote data source.
                        return (T) new FeedRepositoryImpl(applicationComponentImpl.feedDataSourceProvider.get(), new CardsModelFactory(),
                                applicationComponentImpl.feedRemoteDataSourceProvider.get(), new SytaRexFactory(applicationComponentImpl.feedRemoteDataSourceProvider.get()),
                                new FeedActionDataSource(applicationComponentImpl.feedRemoteDataSourceProvider.get(), applicationComponentImpl.feedDataSourceProvider.get()),
                                applicationComponentImpl.programDataCacheManagerProvider.get());
                    case 34:
                        // Holds the feed remote source and a SytaRexFactory made just for it.
                        return (T) new FeedDataSource(applicationComponentImpl.feedRemoteDataSourceProvider.get(),
                                new SytaRexFactory(applicationComponentImpl.feedRemoteDataSourceProvider.get()));
                    case 35:
                        // Built on the content service (id 12).
                        return (T) new ContentCacheLoader(applicationComponentImpl.contentServiceProvider.get());
                    case 36:
                        // Built by DataModule with a ServiceFactory of its own.
                        return (T) DataModule_ProvideSubmissionServiceFactory.provideSubmissionService(
                                applicationComponentImpl.dataModule, applicationComponentImpl.createContextHelper());
                    case 37:
                        // Constructed by MediaUploader_Factory, then given the cache manager, so
                        // the first uploader request also builds the full cache graph.
                        return (T) applicationComponentImpl.injectMediaUploader2(MediaUploader_Factory.newInstance());
                    case 38:
                        // The module method takes no component inputs; the result is cached
                        // application-wide.
                        return (T) ActivityRetainedModule_ProvideEventQueueFactory.provideEventQueue(
                                applicationComponentImpl.activityRetainedModule);
                    case 39:
                        // Built by DataModule with a ServiceFactory of its own.
                        return (T) DataModule_ProvideAuthServiceFactory.provideAuthService(
                                applicationComponentImpl.dataModule, applicationComponentImpl.createContextHelper());
                    case 40:
                        // Needs the application context and the configuration cache (id 19), so
                        // analytics cannot be built without the configuration chain.
                        return (T) DataModule_ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(
                                applicationComponentImpl.dataModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.contextModule),
                                applicationComponentImpl.configurationCacheProvider.get());
                    case 41:
                        // Built from the feed repository binding (id 32), so ids 32 to 35 are
                        // built first on a cold graph.
                        return (T) NetworkModule_ProvideFeedActionRepositoryFactory.provideFeedActionRepository(
                                applicationComponentImpl.networkModule,
                                applicationComponentImpl.feedRepositoryProvider.get());
                    case 42:
                        // Built with no arguments; a leaf.
                        return (T) new GlideImageLoader();
                    case 43:
                        // Built with no arguments; a leaf.
                        return (T) new UiEventBus();
                    case 44:
                        // Built with no arguments; a leaf.
                        return (T) new VideoPlaybackCache();
                    case 45:
                        // NetworkModule builds it with no other inputs.
                        return (T) NetworkModule_ProvideRestrictionHandlerFactory.provideRestrictionHandler(
                                applicationComponentImpl.networkModule);
                    case 46:
                        // Built from the application context only.
                        return (T) new ApiJobManagerHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.contextModule));
                    // Only ids 0 to 46 are assigned in initialize. Any other id is a wiring error
                    // and fails at once.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Declares no members of its own; the builder still requires a non-null Service before
     * creating it.
     */
    public static final class ServiceComponentImpl extends AppServiceComponent {
        public ServiceComponentImpl(ApplicationComponentImpl applicationComponentImpl, Service serviceParam) {}
    }

    /**
     * Lives as long as Hilt keeps the retained component for an activity; it adds only the
     * lifecycle object and otherwise defers to the application component.
     */
    public static final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {
        /**
         * Cached by a DoubleCheck, so each retained component hands out one lifecycle object.
         */
        public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
        /**
         * A self-reference passed to child builders and to the lifecycle's SwitchingProvider.
         */
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
        public final ApplicationComponentImpl applicationComponentImpl;

        /**
         * Runs from the constructor after the parent reference is set.
         */
        public final void initialize() {
            activityRetainedLifecycleProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, 0));
        }

        /**
         * Returns a new builder on each call; each activity component built from it shares this
         * retained component.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder(applicationComponentImpl, activityRetainedComponentImpl);
        }

        /**
         * Returns the same lifecycle on every call for this component, because the provider is
         * DoubleCheck-wrapped.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return activityRetainedLifecycleProvider.get();
        }

        /**
         * Stores the parent before initialize runs.
         */
        public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize();
        }

        /**
         * A switching provider with a single binding; its constructor keeps only the id.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final int id;

            public SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
                    ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Id 0 is the only value initialize assigns; anything else stops at once with an
                // AssertionError.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // Creates the lifecycle object; the DoubleCheck around this provider keeps the
                // first one.
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }
    }

    /**
     * Per-ViewModel component. Its providers are not DoubleCheck-wrapped, so each get makes a new
     * ViewModel; keeping one across configuration changes is left to the ViewModelStore that asks
     * for it.
     */
    public static final class ViewModelComponentImpl extends AppViewModelComponent {
        public Provider<AcknowledgementViewModel> acknowledgementViewModelProvider;
        public Provider<AllTlcLinksViewModel> allTlcLinksViewModelProvider;
        public Provider<SyreRenViewModel> syreRenViewModelProvider;
        public Provider<AssistantExploreViewModel> assistantExploreViewModelProvider;
        public Provider<AssistantInboxViewModel> assistantInboxViewModelProvider;
        public Provider<AssistantLandingViewModel> assistantLandingViewModelProvider;
        public Provider<AssistantNotificationsViewModel> assistantNotificationsViewModelProvider;
        public Provider<AssistantSearchViewModel> assistantSearchViewModelProvider;
        public Provider<BaseFeedsViewModel> baseFeedsViewModelProvider;
        public Provider<ChannelFeedViewModel> channelFeedViewModelProvider;
        public Provider<ChannelSelectionViewModel> channelSelectionViewModelProvider;
        public Provider<EditUserProfileViewModel> editUserProfileViewModelProvider;
        public Provider<ExploreViewModel> exploreViewModelProvider;
        public Provider<PostDetailViewModel> postDetailViewModelProvider;
        public Provider<UserProfileViewModel> userProfileViewModelProvider;
        /**
         * A self-reference passed to each ViewModelProvider together with the two parent
         * components.
         */
        public final ViewModelComponentImpl viewModelComponentImpl = this;
        public final ApplicationComponentImpl applicationComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        /**
         * Assigns ids 0 to 14, one per ViewModel. The id must match the case that builds the
         * field's type, because get casts unchecked.
         */
        public final void initialize(SavedStateHandle savedStateHandleParam) {
            acknowledgementViewModelProvider = new ViewModelProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
            allTlcLinksViewModelProvider = new ViewModelProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
            syreRenViewModelProvider = new ViewModelProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
            assistantExploreViewModelProvider = new ViewModelProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
            assistantInboxViewModelProvider = new ViewModelProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
            assistantLandingViewModelProvider = new ViewModelProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
            assistantNotificationsViewModelProvider = new ViewModelProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
            assistantSearchViewModelProvider = new ViewModelProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
            baseFeedsViewModelProvider = new ViewModelProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
            channelFeedViewModelProvider = new ViewModelProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
            channelSelectionViewModelProvider = new ViewModelProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
            editUserProfileViewModelProvider = new ViewModelProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
            exploreViewModelProvider = new ViewModelProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
            postDetailViewModelProvider = new ViewModelProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
            userProfileViewModelProvider = new ViewModelProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
        }

        /**
         * Builds a new map on each call, keyed by fully qualified class name. The raw Provider
         * casts let each typed provider sit in a map of Provider<ViewModel>. A repeated key would
         * make build() throw IllegalArgumentException.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(15)
                    .put("com.weldatra.advodroid.note.AcknowledgementViewModel", ((Provider) acknowledgementViewModelProvider))
                    .put("com.weldatra.advodroid.assistantredux.search.AllTlcLinksViewModel", ((Provider) allTlcLinksViewModelProvider))
                    .put("com.weldatra.advodroid.assistantredux.SyreRenViewModel", ((Provider) syreRenViewModelProvider))
                    .put("com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel", ((Provider) assistantExploreViewModelProvider))
                    .put("com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel", ((Provider) assistantInboxViewModelProvider))
                    .put("com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel", ((Provider) assistantLandingViewModelProvider))
                    .put("com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsViewModel", ((Provider) assistantNotificationsViewModelProvider))
                    .put("com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel", ((Provider) assistantSearchViewModelProvider))
                    .put("com.weldatra.advodroid.activityfeed.fragments.BaseFeedsViewModel", ((Provider) baseFeedsViewModelProvider))
                    .put("com.weldatra.advodroid.channeldetails.ChannelFeedViewModel", ((Provider) channelFeedViewModelProvider))
                    .put("com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel", ((Provider) channelSelectionViewModelProvider))
                    .put("com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel", ((Provider) editUserProfileViewModelProvider))
                    .put("com.weldatra.advodroid.explore.ExploreViewModel", ((Provider) exploreViewModelProvider))
                    .put("com.weldatra.advodroid.ui.common.overflowmenu.fragments.PostDetailViewModel", ((Provider) postDetailViewModelProvider))
                    .put("com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel", ((Provider) userProfileViewModelProvider))
                    .build();
        }

        /**
         * Stores both parents and then creates the providers; the saved state handle has already
         * been checked for null by the builder.
         */
        public ViewModelComponentImpl(ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandleParam) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            initialize(savedStateHandleParam);
        }

        /**
         * A switching provider for ViewModels with no caching; of its constructor arguments it
         * keeps only the application component and the id.
         */
        public static final class ViewModelProvider<T> implements Provider<T> {
            public final ApplicationComponentImpl applicationComponentImpl;
            public final int id;

            public ViewModelProvider(ApplicationComponentImpl applicationComponentImpl,
                    ActivityRetainedComponentImpl activityRetainedComponentImpl,
                    ViewModelComponentImpl viewModelComponentImpl, int id) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each case takes its arguments from application singletons, so two ViewModels of
                // different types share the same cache manager, repositories and event bus.
                switch (id) {
                    case 0:
                        // Receives the program cache (id 27).
                        return (T) new AcknowledgementViewModel(applicationComponentImpl.programCacheProvider.get());
                    case 1:
                        // Receives the assistant repository (id 24).
                        return (T) new AllTlcLinksViewModel(applicationComponentImpl.assistantRepositoryProvider.get());
                    case 2:
                        // Receives only the cache manager.
                        return (T) new SyreRenViewModel(applicationComponentImpl.cacheManagerProvider.get());
                    case 3:
                        // Receives the assistant repository and the cache manager.
                        return (T) new AssistantExploreViewModel(applicationComponentImpl.assistantRepositoryProvider.get(),
                                applicationComponentImpl.cacheManagerProvider.get());
                    case 4:
                        // Same two arguments as AssistantExploreViewModel.
                        return (T) new AssistantInboxViewModel(applicationComponentImpl.assistantRepositoryProvider.get(),
                                applicationComponentImpl.cacheManagerProvider.get());
                    case 5:
                        // Receives the admin service and the assistant repository.
                        return (T) new AssistantLandingViewModel(applicationComponentImpl.provideAdminServiceProvider.get(),
                                applicationComponentImpl.assistantRepositoryProvider.get());
                    case 6:
                        // Receives only the cache manager.
                        return (T) new AssistantNotificationsViewModel(applicationComponentImpl.cacheManagerProvider.get());
                    case 7:
                        // Receives the assistant repository, the shared UiEventBus and the cache
                        // manager.
                        return (T) new AssistantSearchViewModel(applicationComponentImpl.assistantRepositoryProvider.get(),
                                applicationComponentImpl.uiEventBusProvider.get(),
                                applicationComponentImpl.cacheManagerProvider.get());
                    case 8:
                        // Receives the Application object itself, not a Context, from
                        // ApplicationContextModule, along with the feed repository binding and the
                        // assistant repository.
                        return (T) new BaseFeedsViewModel(applicationComponentImpl.feedRepositoryProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.contextModule),
                                applicationComponentImpl.assistantRepositoryProvider.get());
                    case 9:
                        // Receives the channel repository, the analytics tracker, the channel
                        // cache and the UiEventBus.
                        return (T) new ChannelFeedViewModel(applicationComponentImpl.channelRepositoryProvider.get(),
                                applicationComponentImpl.analyticsTrackerProvider.get(),
                                applicationComponentImpl.channelCacheProvider.get(),
                                applicationComponentImpl.uiEventBusProvider.get());
                    case 10:
                        // Receives the channel repository and the channel cache, the same cache
                        // ChannelFeedViewModel gets.
                        return (T) new ChannelSelectionViewModel(applicationComponentImpl.channelRepositoryProvider.get(),
                                applicationComponentImpl.channelCacheProvider.get());
                    case 11:
                        // Receives the cache manager, the profile service and the profile
                        // repository binding.
                        return (T) new EditUserProfileViewModel(applicationComponentImpl.cacheManagerProvider.get(),
                                applicationComponentImpl.profileServiceProvider.get(),
                                applicationComponentImpl.profileRepositoryProvider.get());
                    case 12:
                        // The ErrorHandler is created for this ViewModel alone; the channel
                        // repository and job manager handler are shared.
                        return (T) new ExploreViewModel(applicationComponentImpl.channelRepositoryProvider.get(),
                                applicationComponentImpl.apiJobManagerHandlerProvider.get(), new ErrorHandler());
                    case 13:
                        // Receives the analytics tracker, the content service, the cache manager
                        // and the event queue.
                        return (T) new PostDetailViewModel(applicationComponentImpl.analyticsTrackerProvider.get(),
                                applicationComponentImpl.contentServiceProvider.get(),
                                applicationComponentImpl.cacheManagerProvider.get(),
                                applicationComponentImpl.eventQueueProvider.get());
                    case 14:
                        // Receives five shared singletons, among them the UiEventBus.
                        return (T) new UserProfileViewModel(applicationComponentImpl.cacheManagerProvider.get(),
                                applicationComponentImpl.contentServiceProvider.get(),
                                applicationComponentImpl.profileServiceProvider.get(),
                                applicationComponentImpl.profileRepositoryProvider.get(),
                                applicationComponentImpl.uiEventBusProvider.get());
                    default:
                        // Only ids 0 to 14 are assigned, so any other id stops at once with an
                        // AssertionError.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Per-activity component. It keeps references to the two parent components, sets activity
     * members from application singletons, and creates fragment, view and ViewModel builders.
     */
    public static final class ActivityComponentImpl extends AppActivityComponent {
        /**
         * A self-reference handed to fragment and view builders.
         */
        public final ActivityComponentImpl activityComponentImpl = this;
        public final ApplicationComponentImpl applicationComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        /**
         * Delegates; the 2 variant sets the concrete feed repository and the cache manager.
         */
        @Override
        public void injectSliderImageActivity(SliderImageActivity activity) {
            injectSliderImageActivity2(activity);
        }

        /**
         * Delegates; the bootstrap activity only receives the admin service.
         */
        @Override
        public void injectLoginBootStrapActivity(LoginBootStrapActivity activity) {
            injectLoginBootStrapActivity2(activity);
        }

        /**
         * Delegates to the 2 variant, which sets the two members that SuperActivity's injector
         * covers.
         */
        @Override
        public void injectSuperActivity(SuperActivity superActivity) {
            injectSuperActivity2(superActivity);
        }

        /**
         * The interface method's spelling differs from the type's; it delegates to
         * injectMultitenantProgamListActivity2.
         */
        @Override
        public void injectMultiTenantProgamListActivity(MultitenantProgamListActivity activity) {
            injectMultitenantProgamListActivity2(activity);
        }

        /**
         * Delegates; the 2 variant sets the playback cache and the concrete feed repository.
         */
        @Override
        public void injectVideoPlayerActivity(VideoPlayerActivity activity) {
            injectVideoPlayerActivity2(activity);
        }

        /**
         * Delegates; the 2 variant sets the admin service and the content repository.
         */
        @Override
        public void injectWelcomeActivity(WelcomeActivity activity) {
            injectWelcomeActivity2(activity);
        }

        /**
         * Delegates to the 2 variant, which sets SuperActivity's members before its own.
         */
        @Override
        public void injectChannelFeedActivity(ChannelFeedActivity activity) {
            injectChannelFeedActivity2(activity);
        }

        /**
         * Only the analytics tracker is set.
         */
        @CanIgnoreReturnValue
        public final ActivityEditArticle injectActivityEditArticle2(ActivityEditArticle instance) {
            ActivityEditArticle_MembersInjector.injectAnalyticsTracker(instance, applicationComponentImpl.analyticsTrackerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final AssetsLoadingActivity injectAssetsLoadingActivity2(AssetsLoadingActivity instance) {
            AssetsLoadingMembersInjector.injectAdminService(instance, applicationComponentImpl.provideAdminServiceProvider.get());
            AssetsLoadingMembersInjector.injectFeedRepositoryImpl(instance, applicationComponentImpl.feedRepositoryImplProvider.get());
            AssetsLoadingMembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            AssetsLoadingMembersInjector.injectProgramsRepository(instance, applicationComponentImpl.contentRepositoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final AssistantContentActivity injectAssistantContentActivity2(AssistantContentActivity instance) {
            AssistantContentActivity_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final AuthorizationActivity injectAuthorizationActivity2(AuthorizationActivity instance) {
            AuthorizationActivity_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ChannelFeedActivity injectChannelFeedActivity2(ChannelFeedActivity instance) {
            SuperActivityMembersInjector.injectAdminService(instance, applicationComponentImpl.provideAdminServiceProvider.get());
            SuperActivityMembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            ChannelFeedActivity_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final CommentsWebViewActivity injectCommentsWebViewActivity2(CommentsWebViewActivity instance) {
            SuperActivityMembersInjector.injectAdminService(instance, applicationComponentImpl.provideAdminServiceProvider.get());
            SuperActivityMembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            CommentsWebViewMembersInjector.injectAnalyticsTracker(instance, applicationComponentImpl.apiJobManagerHandlerProvider.get());
            CommentsWebViewMembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ConfirmIdentityActivity injectConfirmIdentityActivity2(ConfirmIdentityActivity instance) {
            ConfirmIdentityActivity_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            ConfirmIdentityActivity_MembersInjector.injectAnalyticsTracker(instance, applicationComponentImpl.analyticsTrackerProvider.get());
            ConfirmIdentityActivity_MembersInjector.injectProfileService(instance, applicationComponentImpl.profileServiceProvider.get());
            ConfirmIdentityActivity_MembersInjector.injectServiceFactory(instance, applicationComponentImpl.createContextHelper());
            return instance;
        }

        @CanIgnoreReturnValue
        public final DeeplinkHandler injectDeeplinkHandler2(DeeplinkHandler instance) {
            DeeplinkHandler_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            DeeplinkHandler_MembersInjector.injectAssistantRepository(instance, applicationComponentImpl.assistantRepositoryProvider.get());
            DeeplinkHandler_MembersInjector.injectActionDispatcher(instance, applicationComponentImpl.apiJobManagerHandlerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final DeviceSessionGuardActivity injectDeviceSessionGuardActivity2(DeviceSessionGuardActivity instance) {
            DeviceSessionGuardActivity_MembersInjector.injectAnalyticsTracker(instance, applicationComponentImpl.analyticsTrackerProvider.get());
            DeviceSessionGuardActivity_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ExploreActivity injectExploreActivity2(ExploreActivity instance) {
            ExploreActivity_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final LauncherActivity injectLauncherActivity2(LauncherActivity instance) {
            LauncherActivity_MembersInjector.injectProgramDataCacheManager(instance, applicationComponentImpl.programDataCacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final LoginActivity injectLoginActivity2(LoginActivity instance) {
            LoginActivity_MembersInjector.injectAuthService(instance, applicationComponentImpl.authServiceProvider.get());
            LoginActivity_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            LoginActivity_MembersInjector.injectProgramsRepository(instance, applicationComponentImpl.contentRepositoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final LoginBootStrapActivity injectLoginBootStrapActivity2(LoginBootStrapActivity instance) {
            LoginBootStrapActivity_MembersInjector.injectAdminService(instance, applicationComponentImpl.provideAdminServiceProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final MainActivity injectMainActivity2(MainActivity instance) {
            SuperActivityMembersInjector.injectAdminService(instance, applicationComponentImpl.provideAdminServiceProvider.get());
            SuperActivityMembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            MainActivityMembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            MainActivityMembersInjector.injectEventQueue(instance, applicationComponentImpl.eventQueueProvider.get());
            MainActivityMembersInjector.injectScheduler(instance,
                    ActivityRetainedModule_ProvideSchedulerFactory.provideScheduler(applicationComponentImpl.activityRetainedModule));
            MainActivityMembersInjector.injectRestrictionHandler(instance, applicationComponentImpl.restrictionHandlerProvider.get());
            MainActivityMembersInjector.injectDrawableFactory(instance, new DrawableFactory());
            return instance;
        }

        @CanIgnoreReturnValue
        public final MultiTenantLoginActivity injectMultiTenantLoginActivity2(MultiTenantLoginActivity instance) {
            MultiTenantLoginActivity_MembersInjector.injectAuthService(instance, applicationComponentImpl.authServiceProvider.get());
            MultiTenantLoginActivity_MembersInjector.injectAdminService(instance, applicationComponentImpl.provideAdminServiceProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final MultitenantProgamListActivity injectMultitenantProgamListActivity2(MultitenantProgamListActivity instance) {
            MultitenantProgamListActivity_MembersInjector.injectAdminService(instance, applicationComponentImpl.provideAdminServiceProvider.get());
            MultitenantProgamListActivity_MembersInjector.injectAnalyticsTracker(instance, applicationComponentImpl.analyticsTrackerProvider.get());
            MultitenantProgamListActivity_MembersInjector.injectProgramRepositoryImpl(instance, applicationComponentImpl.programRepositoryImplProvider.get());
            MultitenantProgamListActivity_MembersInjector.injectUiEventBus(instance, applicationComponentImpl.uiEventBusProvider.get());
            MultitenantProgamListActivity_MembersInjector.injectEventQueue(instance, applicationComponentImpl.eventQueueProvider.get());
            MultitenantProgamListActivity_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final NoteActivity injectNoteActivity2(NoteActivity instance) {
            NoteActivity_MembersInjector.injectFeedRepositoryImpl(instance, applicationComponentImpl.feedRepositoryImplProvider.get());
            NoteActivity_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final OrganizationCodeActivity injectOrganizationCodeActivity2(OrganizationCodeActivity instance) {
            OrganizationCodeActivity_MembersInjector.injectProgramDataCacheManager(instance, applicationComponentImpl.programDataCacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ProgramListActivity injectProgramListActivity2(ProgramListActivity instance) {
            ProgramListActivity_MembersInjector.injectAdminService(instance, applicationComponentImpl.provideAdminServiceProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ShareIntentBlankActivity injectShareIntentBlankActivity2(ShareIntentBlankActivity instance) {
            ShareIntentBlankActivity_MembersInjector.injectProfileService(instance, applicationComponentImpl.profileServiceProvider.get());
            return instance;
        }

        /**
         * Delegates to the 2 variant, which sets the analytics tracker.
         */
        @Override
        public void injectActivityEditArticle(ActivityEditArticle activityEditArticle) {
            injectActivityEditArticle2(activityEditArticle);
        }

        @CanIgnoreReturnValue
        public final SliderImageActivity injectSliderImageActivity2(SliderImageActivity instance) {
            SliderImageActivity_MembersInjector.injectFeedRepositoryImpl(instance, applicationComponentImpl.feedRepositoryImplProvider.get());
            SliderImageActivity_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            return instance;
        }

        /**
         * Entry point for DeeplinkHandler, which is injected from the activity component.
         */
        @Override
        public void injectDeeplinkHandler(DeeplinkHandler deeplinkHandler) {
            injectDeeplinkHandler2(deeplinkHandler);
        }

        @CanIgnoreReturnValue
        public final SubmitContentActivity injectSubmitContentActivity2(SubmitContentActivity instance) {
            SubmitContentActivity_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            return instance;
        }

        /**
         * Delegates to the 2 variant, which sets the admin service.
         */
        @Override
        public void injectProgramListActivity(ProgramListActivity activity) {
            injectProgramListActivity2(activity);
        }

        @CanIgnoreReturnValue
        public final SuperActivity injectSuperActivity2(SuperActivity instance) {
            SuperActivityMembersInjector.injectAdminService(instance, applicationComponentImpl.provideAdminServiceProvider.get());
            SuperActivityMembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final UserProfileActivity injectUserProfileActivity2(UserProfileActivity instance) {
            UserProfileActivity_MembersInjector.injectScheduler(instance,
                    ActivityRetainedModule_ProvideSchedulerFactory.provideScheduler(applicationComponentImpl.activityRetainedModule));
            return instance;
        }

        /**
         * Returns a new builder on each call; each fragment component built from it shares this
         * activity component.
         */
        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
        }

        /**
         * Delegates; the 2 variant sets the cache manager.
         */
        @Override
        public void injectAssistantContentActivity(AssistantContentActivity activity) {
            injectAssistantContentActivity2(activity);
        }

        @CanIgnoreReturnValue
        public final VideoPlayerActivity injectVideoPlayerActivity2(VideoPlayerActivity instance) {
            VideoPlayerActivity_MembersInjector.injectVideoPlaybackCache(instance, applicationComponentImpl.videoPlaybackCacheProvider.get());
            VideoPlayerActivity_MembersInjector.injectFeedRepositoryImpl(instance, applicationComponentImpl.feedRepositoryImplProvider.get());
            return instance;
        }

        /**
         * Builds a new factory on each call from the Application, the ViewModel key set and a new
         * ViewModelComponentBuilder. Fragment components reach this same method by delegation.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.contextModule),
                    getViewModelKeys(), new ViewModelComponentBuilder(applicationComponentImpl, activityRetainedComponentImpl));
        }

        /**
         * Returns a new builder on each call; build() then requires a SavedStateHandle.
         */
        @Override
        public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelComponentBuilder(applicationComponentImpl, activityRetainedComponentImpl);
        }

        /**
         * ImmutableSet.of takes six fixed arguments and a varargs array for the rest, giving 15
         * keys, the same count as the ViewModel map. A repeated key would be dropped without an
         * error.
         */
        @Override
        public Set<String> getViewModelKeys() {
            return ImmutableSet.of(AcknowledgementKeySetFactory.provideAcknowledgementViewModelKey(),
                    AllTlcLinksKeySetFactory.provideAllTlcLinksViewModelKey(),
                    SyreRenKeySetFactory.provideSyreRenViewModelKey(),
                    AssistantExploreKeySetFactory.provideAssistantExploreViewModelKey(),
                    AssistantInboxKeyFactory.provideAssistantInboxKey(),
                    AssistantLandingKeySetFactory.provideAssistantLandingViewModelKey(),
                    new String[]{AssistantNotificationsKeySetFactory.provideAssistantNotificationsViewModelKey(),
                    AssistantSearchKeySetFactory.provideAssistantSearchViewModelKey(),
                    BaseFeedsKeySetFactory.provideBaseFeedsViewModelKey(),
                    ChannelFeedKeySetFactory.provideChannelFeedViewModelKey(),
                    ChannelSelectionKeySetFactory.provideChannelSelectionViewModelKey(),
                    EditUserProfileKeySetFactory.provideEditUserProfileViewModelKey(),
                    ExploreKeySetFactory.provideExploreViewModelKey(),
                    PostDetailKeySetFactory.providePostDetailViewModelKey(),
                    UserProfileKeySetFactory.provideUserProfileViewModelKey()});
        }

        /**
         * Delegates; the launcher only receives the program data cache manager.
         */
        @Override
        public void injectLauncherActivity(LauncherActivity activity) {
            injectLauncherActivity2(activity);
        }

        @CanIgnoreReturnValue
        public final WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
            WelcomeActivity_MembersInjector.injectAdminService(instance, applicationComponentImpl.provideAdminServiceProvider.get());
            WelcomeActivity_MembersInjector.injectProgramsRepository(instance, applicationComponentImpl.contentRepositoryProvider.get());
            return instance;
        }

        /**
         * Delegates; the 2 variant sets the auth service, the cache manager and the content
         * repository.
         */
        @Override
        public void injectLoginActivity(LoginActivity activity) {
            injectLoginActivity2(activity);
        }

        /**
         * Delegates; the 2 variant sets the auth service and the admin service.
         */
        @Override
        public void injectMultiTenantLoginActivity(MultiTenantLoginActivity activity) {
            injectMultiTenantLoginActivity2(activity);
        }

        /**
         * Delegates; the authorization activity only receives the cache manager.
         */
        @Override
        public void injectAuthorizationActivity(AuthorizationActivity activity) {
            injectAuthorizationActivity2(activity);
        }

        /**
         * Delegates; the submit activity only receives the cache manager.
         */
        @Override
        public void injectSubmitContentActivity(SubmitContentActivity activity) {
            injectSubmitContentActivity2(activity);
        }

        /**
         * Delegates; the 2 variant sets four members.
         */
        @Override
        public void injectConfirmIdentityActivity(ConfirmIdentityActivity activity) {
            injectConfirmIdentityActivity2(activity);
        }

        /**
         * Delegates to the 2 variant, which sets seven members.
         */
        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMainActivity2(activity);
        }

        /**
         * The interface method name does not match the type; it delegates to
         * injectCommentsWebViewActivity2.
         */
        @Override
        public void injectWebViewActivity(CommentsWebViewActivity activity) {
            injectCommentsWebViewActivity2(activity);
        }

        /**
         * Delegates; the guard activity receives the analytics tracker and the cache manager.
         */
        @Override
        public void injectDeviceSessionGuardActivity(DeviceSessionGuardActivity activity) {
            injectDeviceSessionGuardActivity2(activity);
        }

        /**
         * Delegates; the 2 variant sets four members.
         */
        @Override
        public void injectAssetsLoadingActivity(AssetsLoadingActivity activity) {
            injectAssetsLoadingActivity2(activity);
        }

        /**
         * Delegates; the share activity only receives the profile service.
         */
        @Override
        public void injectShareIntentBlankActivity(ShareIntentBlankActivity activity) {
            injectShareIntentBlankActivity2(activity);
        }

        /**
         * Returns a new view builder on each call; build() requires a non-null View.
         */
        @Override
        public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
            return new ViewComponentBuilder(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
        }

        /**
         * Delegates; the explore activity only receives the cache manager.
         */
        @Override
        public void injectExploreActivity(ExploreActivity activity) {
            injectExploreActivity2(activity);
        }

        /**
         * Delegates; the 2 variant sets the scheduler.
         */
        @Override
        public void injectUserProfileActivity(UserProfileActivity activity) {
            injectUserProfileActivity2(activity);
        }

        /**
         * Delegates; the 2 variant sets the concrete feed repository and the cache manager.
         */
        @Override
        public void injectNoteActivity(NoteActivity activity) {
            injectNoteActivity2(activity);
        }

        /**
         * Delegates; the 2 variant sets the program data cache manager.
         */
        @Override
        public void injectOrganizationCodeActivity(OrganizationCodeActivity activity) {
            injectOrganizationCodeActivity2(activity);
        }

        /**
         * Keeps only the two parent components; the builder has already checked that the activity
         * is non-null.
         */
        public ActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        @Override
        public void injectChannelsSelectionActivity(ChannelsSelectionActivity activity) {}

        @Override
        public void injectUserProfileEditActivity(UserProfileEditActivity activity) {}

        @Override
        public void injectCropFragmentActivity(CropFragmentActivity activity) {}

        @Override
        public void injectOrgChartActivity(OrgChartActivity activity) {}

        @Override
        public void injectAssistantExploreActivity(AssistantExploreActivity activity) {}

        @Override
        public void injectContentListActivity(ContentListActivity activity) {}

        @Override
        public void injectDeeplinkHandling(DeepLinkingActivity activity) {}

        @Override
        public void injectDeepLinkingSingleFeedItemActivity(DeepLinkingSingleFeedItemActivity activity) {}
    }

    public static final class ViewComponentImpl extends AppViewComponent {
        public ViewComponentImpl(ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ActivityComponentImpl activityComponentImpl, View viewParam) {}
    }

    /**
     * Per-fragment component. It sets fragment members from application singletons and shares the
     * activity component's ViewModel factory.
     */
    public static final class FragmentComponentImpl extends AppFragmentComponent {
        /**
         * A self-reference handed to the view-with-fragment builder.
         */
        public final FragmentComponentImpl fragmentComponentImpl = this;
        public final ApplicationComponentImpl applicationComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ActivityComponentImpl activityComponentImpl;

        /**
         * Sets three members through the fragment injector, unlike the application-level
         * inject(SettingsFragment), which also assigns two fields directly.
         */
        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
            injectSettingsFragment2(settingsFragment);
        }

        @CanIgnoreReturnValue
        public final AllTlcLinksFragment injectAllTlcLinksFragment2(AllTlcLinksFragment instance) {
            AllTlcLinksFragment_MembersInjector.injectAssistantRepository(instance, applicationComponentImpl.assistantRepositoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final SyreRenFragment injectSyreRenFragment2(SyreRenFragment instance) {
            SyreRenFragment_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final AssistantLandingFragment injectAssistantLandingFragment2(AssistantLandingFragment instance) {
            AssistantLandingFragment_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final AssistantNotificationsFragment injectAssistantNotificationsFragment2(AssistantNotificationsFragment instance) {
            AssistantNotificationsFragment_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final AssistantSearchFragment injectAssistantSearchFragment2(AssistantSearchFragment instance) {
            AssistantSearchFragment_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final BaseDialogFragment injectBaseDialogFragment2(BaseDialogFragment instance) {
            BaseDialogFragment_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final PostDetailFragment injectPostDetailFragment2(PostDetailFragment instance) {
            PostDetailFragment_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            PostDetailFragment_MembersInjector.injectEventQueue(instance, applicationComponentImpl.eventQueueProvider.get());
            PostDetailFragment_MembersInjector.injectAnalyticsTracker(instance, applicationComponentImpl.analyticsTrackerProvider.get());
            PostDetailFragment_MembersInjector.injectContentService(instance, applicationComponentImpl.contentServiceProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final FeedActionsFragment injectFeedActionsFragment2(FeedActionsFragment instance) {
            FeedActionsFragment_MembersInjector.injectEventQueue(instance, applicationComponentImpl.eventQueueProvider.get());
            FeedActionsFragment_MembersInjector.injectAnalyticsTracker(instance, applicationComponentImpl.analyticsTrackerProvider.get());
            FeedActionsFragment_MembersInjector.injectFeedActionRepository(instance, applicationComponentImpl.feedActionRepositoryProvider.get());
            FeedActionsFragment_MembersInjector.injectProgramDataCacheManager(instance, applicationComponentImpl.programDataCacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final DeepLinkFragment injectDeepLinkFragment2(DeepLinkFragment instance) {
            DeepLinkFragment_MembersInjector.injectFeedService(instance, applicationComponentImpl.feedServiceProvider.get());
            DeepLinkFragment_MembersInjector.injectAnalyticsTracker(instance, applicationComponentImpl.analyticsTrackerProvider.get());
            DeepLinkFragment_MembersInjector.injectProgramDataCacheManager(instance, applicationComponentImpl.programDataCacheManagerProvider.get());
            DeepLinkFragment_MembersInjector.injectAdminService(instance, applicationComponentImpl.provideAdminServiceProvider.get());
            DeepLinkFragment_MembersInjector.injectProgramsRepository(instance, applicationComponentImpl.contentRepositoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final FeedFragment injectFeedFragment2(FeedFragment instance) {
            BaseFeedsFragment_MembersInjector.injectProgramDataCacheManager(instance, applicationComponentImpl.programDataCacheManagerProvider.get());
            BaseFeedsFragment_MembersInjector.injectAssistantRepository(instance, applicationComponentImpl.assistantRepositoryProvider.get());
            FeedFragment_MembersInjector.injectAnalyticsTracker(instance, applicationComponentImpl.analyticsTrackerProvider.get());
            FeedFragment_MembersInjector.injectFeedRepository(instance, applicationComponentImpl.feedRepositoryProvider.get());
            FeedFragment_MembersInjector.injectVideoPlaybackCache(instance, applicationComponentImpl.videoPlaybackCacheProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ContentDialogFragment injectContentDialogFragment2(ContentDialogFragment instance) {
            BaseDialogFragment_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            ContentDialogFragment_MembersInjector.injectContentService(instance, applicationComponentImpl.contentServiceProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final BookmarksFragment injectBookmarksFragment2(BookmarksFragment instance) {
            BaseFeedsFragment_MembersInjector.injectProgramDataCacheManager(instance, applicationComponentImpl.programDataCacheManagerProvider.get());
            BaseFeedsFragment_MembersInjector.injectAssistantRepository(instance, applicationComponentImpl.assistantRepositoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final LoginOptionsFragment injectLoginOptionsFragment2(LoginOptionsFragment instance) {
            LoginOptionsFragment_MembersInjector.injectEventQueue(instance, applicationComponentImpl.eventQueueProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final UserProfileFragment injectUserProfileFragment2(UserProfileFragment instance) {
            UserProfileFragmentMembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            UserProfileFragmentMembersInjector.injectAnalyticsTracker(instance, applicationComponentImpl.analyticsTrackerProvider.get());
            UserProfileFragmentMembersInjector.injectUiEventBus(instance, applicationComponentImpl.uiEventBusProvider.get());
            UserProfileFragmentMembersInjector.injectEventQueue(instance, applicationComponentImpl.eventQueueProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ReauthenticationFragment injectReauthenticationFragment2(ReauthenticationFragment instance) {
            ReauthenticationFragment_MembersInjector.injectAuthService(instance, applicationComponentImpl.authServiceProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
            SettingsFragment_MembersInjector.injectAnalyticsTracker(instance, applicationComponentImpl.analyticsTrackerProvider.get());
            SettingsFragment_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            SettingsFragment_MembersInjector.injectProgramDataCacheManager(instance, applicationComponentImpl.programDataCacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final OrganizationCodeFragment injectOrganizationCodeFragment2(OrganizationCodeFragment instance) {
            OrganizationCodeFragment_MembersInjector.injectProgramDataCacheManager(instance, applicationComponentImpl.programDataCacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final SubmitContentFragment injectSubmitContentFragment2(SubmitContentFragment instance) {
            SubmitContentFragment_MembersInjector.injectContentService(instance, applicationComponentImpl.contentServiceProvider.get());
            SubmitContentFragment_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            SubmitContentFragment_MembersInjector.injectConfigurationRepository(instance, applicationComponentImpl.configurationRepositoryProvider.get());
            SubmitContentFragment_MembersInjector.injectAnalyticsTracker(instance, applicationComponentImpl.analyticsTrackerProvider.get());
            SubmitContentFragment_MembersInjector.injectProfileRepository(instance, applicationComponentImpl.profileRepositoryProvider.get());
            SubmitContentFragment_MembersInjector.injectUiEventBus(instance, applicationComponentImpl.uiEventBusProvider.get());
            SubmitContentFragment_MembersInjector.injectContentSubmitter(instance, applicationComponentImpl.createContentSubmitter());
            return instance;
        }

        @CanIgnoreReturnValue
        public final MediaPickerFragment injectMediaPickerFragment2(MediaPickerFragment instance) {
            MediaPickerFragment_MembersInjector.injectProgramDataCacheManager(instance, applicationComponentImpl.programDataCacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final AttachmentFragment injectAttachmentFragment2(AttachmentFragment instance) {
            AttachmentFragment_MembersInjector.injectProgramDataCacheManager(instance, applicationComponentImpl.programDataCacheManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ProfileDetailsFragment injectProfileDetailsFragment2(ProfileDetailsFragment instance) {
            ProfileDetailsFragment_MembersInjector.injectCacheManager(instance, applicationComponentImpl.cacheManagerProvider.get());
            ProfileDetailsFragment_MembersInjector.injectEventQueue(instance, applicationComponentImpl.eventQueueProvider.get());
            return instance;
        }

        /**
         * Delegates; also reached from injectFragment(BaseHiltFragment) when the fragment is a
         * FeedFragment and not a PostDetailFragment.
         */
        @Override
        public void injectFeedFragment(FeedFragment fragment) {
            injectFeedFragment2(fragment);
        }

        /**
         * Delegates to the 2 variant, which sets the event queue.
         */
        @Override
        public void injectLoginOptionsFragment(LoginOptionsFragment fragment) {
            injectLoginOptionsFragment2(fragment);
        }

        /**
         * Delegates to the 2 variant, which sets the auth service.
         */
        @Override
        public void injectReauthenticationFragment(ReauthenticationFragment fragment) {
            injectReauthenticationFragment2(fragment);
        }

        /**
         * Delegates to the 2 variant, which sets the cache manager.
         */
        @Override
        public void injectSyreRenFragment(SyreRenFragment fragment) {
            injectSyreRenFragment2(fragment);
        }

        /**
         * Delegates to the 2 variant, which sets the cache manager.
         */
        @Override
        public void injectAssistantNotificationsFragment(AssistantNotificationsFragment fragment) {
            injectAssistantNotificationsFragment2(fragment);
        }

        /**
         * Delegates; the 2 variant sets the base dialog's member before its own.
         */
        @Override
        public void injectContentDialogFragment(ContentDialogFragment fragment) {
            injectContentDialogFragment2(fragment);
        }

        /**
         * Delegates to the activity component, so a fragment and its activity use the same key set
         * and Application, though each call still builds a new factory.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponentImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Delegates to the 2 variant, which sets the cache manager and the event queue.
         */
        @Override
        public void injectProfileDetailsFragment(ProfileDetailsFragment fragment) {
            injectProfileDetailsFragment2(fragment);
        }

        /**
         * Delegates to the 2 variant, which sets four members.
         */
        @Override
        public void injectFeedActionsFragment(FeedActionsFragment fragment) {
            injectFeedActionsFragment2(fragment);
        }

        /**
         * Delegates to the 2 variant, which sets four members.
         */
        @Override
        public void injectUserProfileFragment(UserProfileFragment fragment) {
            injectUserProfileFragment2(fragment);
        }

        /**
         * Delegates; also reached from injectFragment(BaseHiltFragment) for bookmarks fragments.
         */
        @Override
        public void injectBookmarksFragment(BookmarksFragment fragment) {
            injectBookmarksFragment2(fragment);
        }

        /**
         * Delegates; the first type injectFragment(BaseHiltFragment) checks.
         */
        @Override
        public void injectPostDetailFragment(PostDetailFragment fragment) {
            injectPostDetailFragment2(fragment);
        }

        /**
         * Delegates to the 2 variant, which sets the cache manager.
         */
        @Override
        public void injectAssistantSearchFragment(AssistantSearchFragment fragment) {
            injectAssistantSearchFragment2(fragment);
        }

        /**
         * Delegates to the 2 variant, which sets the program data cache manager.
         */
        @Override
        public void injectMediaPickerFragment(MediaPickerFragment fragment) {
            injectMediaPickerFragment2(fragment);
        }

        /**
         * Delegates; also reached from injectFragment(BaseHiltFragment).
         */
        @Override
        public void injectOrganizationCodeFragment(OrganizationCodeFragment fragment) {
            injectOrganizationCodeFragment2(fragment);
        }

        /**
         * Delegates to the 2 variant, which sets the cache manager.
         */
        @Override
        public void injectAssistantLandingFragment(AssistantLandingFragment fragment) {
            injectAssistantLandingFragment2(fragment);
        }

        /**
         * Delegates to the 2 variant, which sets seven members.
         */
        @Override
        public void injectSubmitContentFragment(SubmitContentFragment fragment) {
            injectSubmitContentFragment2(fragment);
        }

        /**
         * Delegates to the 2 variant, which sets the cache manager.
         */
        @Override
        public void injectBaseDialogFragment(BaseDialogFragment fragment) {
            injectBaseDialogFragment2(fragment);
        }

        /**
         * Returns a new builder on each call; build() requires a non-null View.
         */
        @Override
        public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentComponentBuilder(applicationComponentImpl, activityRetainedComponentImpl,
                    activityComponentImpl, fragmentComponentImpl);
        }

        /**
         * Delegates to the 2 variant, which sets the assistant repository.
         */
        @Override
        public void injectAllTlcLinksFragment(AllTlcLinksFragment fragment) {
            injectAllTlcLinksFragment2(fragment);
        }

        /**
         * Delegates; also reached from injectFragment(BaseHiltFragment).
         */
        @Override
        public void injectDeepLinkFragment(DeepLinkFragment fragment) {
            injectDeepLinkFragment2(fragment);
        }

        /**
         * Delegates; also reached from injectFragment(BaseHiltFragment).
         */
        @Override
        public void injectAttachmentFragment(AttachmentFragment fragment) {
            injectAttachmentFragment2(fragment);
        }

        /**
         * Keeps the three parent components; the fragment argument has already been checked for
         * null by the builder.
         */
        public FragmentComponentImpl(ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public void injectLoginFormFragment(LoginFormFragment fragment) {}

        @Override
        public void injectFeedListFragment(FeedListFragment fragment) {}

        @Override
        public void injectSearchResultsFragment(SearchResultsFragment fragment) {}

        @Override
        public void injectAssistantInboxFragment(AssistantInboxFragment fragment) {}

        @Override
        public void injectAssistantExploreFragment(AssistantExploreFragment fragment) {}

        @Override
        public void injectChannelInfoFragment(ChannelInfoFragment fragment) {}

        /**
         * Routes a BaseHiltFragment to one typed injection method. The first matching instanceof
         * test wins, in the order written, and a fragment matching none of the six types is left
         * unchanged.
         */
        @Override
        public void injectFragment(BaseHiltFragment fragIn) {
            // Widening to Object lets each instanceof test compile whatever the class relation
            // between BaseHiltFragment and the tested type.
            Object fragment = fragIn;
            if (fragment instanceof PostDetailFragment) injectPostDetailFragment((PostDetailFragment) fragment);
            else if (fragment instanceof FeedFragment) injectFeedFragment((FeedFragment) fragment);
            else if (fragment instanceof BookmarksFragment) injectBookmarksFragment((BookmarksFragment) fragment);
            else if (fragment instanceof AttachmentFragment) injectAttachmentFragment((AttachmentFragment) fragment);
            else if (fragment instanceof OrganizationCodeFragment) injectOrganizationCodeFragment((OrganizationCodeFragment) fragment);
            else if (fragment instanceof DeepLinkFragment) injectDeepLinkFragment((DeepLinkFragment) fragment);
        }

        /**
         * The ErrorHandler is new per fragment; the job manager handler and cache manager are
         * shared singletons.
         */
        @Override
        public void injectFragment(NewEditUserProfileFragment fragment) {
            NewEditUserProfileFragmentMembersInjector.injectErrorHandler(fragment, new ErrorHandler());
            NewEditUserProfileFragmentMembersInjector.injectApiJobManagerHandler(fragment, applicationComponentImpl.apiJobManagerHandlerProvider.get());
            NewEditUserProfileFragmentMembersInjector.injectCacheManager(fragment, applicationComponentImpl.cacheManagerProvider.get());
        }
    }

    /**
     * Declares no members of its own; the builder still requires a non-null View before creating
     * it.
     */
    public static final class ViewWithFragmentComponentImpl extends AppViewWithFragmentComponent {
        public ViewWithFragmentComponentImpl(ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
                View viewParam) {}
    }

    /**
     * Builds a service component; service must be set before build.
     */
    public static final class ServiceComponentBuilder implements AppServiceComponent.Builder {
        public Service service;
        public final ApplicationComponentImpl applicationComponentImpl;

        @Override
        public AppServiceComponent build() {
            // Throws IllegalStateException if service() was never called.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(applicationComponentImpl, service);
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // Throws NullPointerException at once for a null service, so build never sees a null
            // that was passed in.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        public ServiceComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }
    }

    /**
     * Builds a ViewModel component; Hilt's factory gets one of these and supplies the
     * SavedStateHandle.
     */
    public static final class ViewModelComponentBuilder implements AppViewModelComponent.Builder {
        public SavedStateHandle savedStateHandle;
        public final ApplicationComponentImpl applicationComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public AppViewModelComponent build() {
            // Throws IllegalStateException if savedStateHandle() was never called.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, savedStateHandle);
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Throws NullPointerException for a null handle.
            savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        public ViewModelComponentBuilder(ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    /**
     * Builds a view component under an activity; view must be set before build.
     */
    public static final class ViewComponentBuilder implements AppViewComponent.Builder {
        public View view;
        public final ApplicationComponentImpl applicationComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ActivityComponentImpl activityComponentImpl;

        @Override
        public AppViewComponent build() {
            // Throws IllegalStateException if view() was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, view);
        }

        @Override
        public ViewComponentBuilder view(View view) {
            // Throws NullPointerException for a null view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public ViewComponentBuilder(ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * Builds a view component under a fragment, keeping all three parent components.
     */
    public static final class ViewWithFragmentComponentBuilder implements AppViewWithFragmentComponent.Builder {
        public View view;
        public final ApplicationComponentImpl applicationComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ActivityComponentImpl activityComponentImpl;
        public final FragmentComponentImpl fragmentComponentImpl;

        @Override
        public AppViewWithFragmentComponent build() {
            // Throws IllegalStateException if view() was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentComponentImpl(applicationComponentImpl, activityRetainedComponentImpl,
                    activityComponentImpl, fragmentComponentImpl, view);
        }

        @Override
        public ViewWithFragmentComponentBuilder view(View view) {
            // Throws NullPointerException for a null view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public ViewWithFragmentComponentBuilder(ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.fragmentComponentImpl = fragmentComponentImpl;
        }
    }

    /**
     * Builds a fragment component; fragment must be set before build.
     */
    public static final class FragmentComponentBuilder implements AppFragmentComponent.Builder {
        public Fragment fragment;
        public final ApplicationComponentImpl applicationComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ActivityComponentImpl activityComponentImpl;

        @Override
        public AppFragmentComponent build() {
            // Throws IllegalStateException if fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(applicationComponentImpl, activityRetainedComponentImpl,
                    activityComponentImpl, fragment);
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // Throws NullPointerException for a null fragment.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public FragmentComponentBuilder(ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * Builds an activity component; activity must be set before build.
     */
    public static final class ActivityComponentBuilder implements AppActivityComponent.Builder {
        public Activity activity;
        public final ApplicationComponentImpl applicationComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // Throws NullPointerException for a null activity.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AppActivityComponent build() {
            // Throws IllegalStateException if activity() was never called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activity);
        }

        public ActivityComponentBuilder(ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    /**
     * Needs no argument; each build creates a retained component with its own lifecycle.
     */
    public static final class ActivityRetainedComponentBuilder implements AppActivityRetainedComponent.Builder {
        public final ApplicationComponentImpl applicationComponentImpl;

        @Override
        public AppActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl(applicationComponentImpl);
        }

        public ActivityRetainedComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }
    }

    /**
     * Collects the modules for ApplicationComponentImpl. Only the context module has a setter
     * here; the other four fields are filled in by build when left null.
     */
    public static final class AppComponentBuilder {
        public ApplicationContextModule applicationContextModule;
        public ServiceModule serviceModule;
        public NetworkModule networkModule;
        public DataModule dataModule;
        public ActivityRetainedModule activityRetainedModule;

        /**
         * Throws NullPointerException for a null module; a context module must be set before
         * build.
         */
        public AppComponentBuilder applicationContextModule(ApplicationContextModule module) {
            applicationContextModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The context module is required; the other four modules get new default instances when
         * null. Each call passes the modules to a new ApplicationComponentImpl, so calling build
         * twice gives two separate graphs.
         */
        public AppComponent build() {
            // Throws IllegalStateException if applicationContextModule() was never called, since
            // the context module supplies the Context and Application that cases 5, 17, 26, 40 and
            // 46 need.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            if (serviceModule == null) {
                serviceModule = new ServiceModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            if (dataModule == null) {
                dataModule = new DataModule();
            }
            if (activityRetainedModule == null) {
                activityRetainedModule = new ActivityRetainedModule();
            }
            return new ApplicationComponentImpl(applicationContextModule, serviceModule, networkModule, dataModule,
                    activityRetainedModule);
        }

        /**
         * Private so a builder is obtained only through DaggerAppComponent.builder().
         */
        private AppComponentBuilder() {}
    }
}
