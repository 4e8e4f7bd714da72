/*
 * Declares the fragment-scoped component, one per fragment and a child of the activity component,
 * so a fragment injected here can receive fragment, activity and singleton bindings. Each inject
 * method fills the injected members of a fragment Android created, according to its declared type.
 * The view-model entry point gives fragments their default factory, and the view builder entry
 * point creates components for views that belong to a fragment.
 */
package app.di;

import action.ProfileDetailsFragment;
import actionsheet.FeedActionsFragment;
import app.assistant.di.FragmentInjector;
import app.hilt.injection.FragmentInjectEntryPoint;
import app.ui.action.NewEditUserProfileFragmentInjector;
import app.ui.action.HiltFragmentInjector;
import assistantexplore.AssistantExploreFragment;
import assistantlanding.AssistantLandingFragment;
import assistantnotifications.AssistantNotificationsFragment;
import attachments.AttachmentFragment;
import channelinfo.ChannelInfoFragment;
import contentdialogs.ContentDialogFragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import deeplink.DeepLinkFragment;
import dialogs.BaseDialogFragment;
import feed.FeedFragment;
import feed.FeedListFragment;
import loginform.LoginFormFragment;
import loginoptions.LoginOptionsFragment;
import mediapicker.MediaPickerFragment;
import postdetail.PostDetailFragment;
import qrcode.OrganizationCodeFragment;
import reauthentication.ReauthenticationFragment;
import search.AllTlcLinksFragment;
import search.AssistantSearchFragment;
import search.SearchResultsFragment;
import settings.BookmarksFragment;
import settings.SettingsFragment;
import submit.SubmitContentFragment;
import syreren.SyreRenFragment;

/**
 * The app's own injector and entry point interfaces are implemented here, so code holding a
 * fragment's component can reach their methods through any of those types, all served by this one
 * instance.
 */
public abstract class AppFragmentComponent implements GeneratedComponent, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, HiltFragmentInjector, FragmentInjector, FragmentInjectEntryPoint, NewEditUserProfileFragmentInjector {
    /**
     * Creates one fragment component per fragment, adding no setters beyond the library builder.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {}

    public abstract void injectSettingsFragment(SettingsFragment settingsFragment);

    public abstract void injectFeedFragment(FeedFragment fragment);

    public abstract void injectLoginOptionsFragment(LoginOptionsFragment fragment);

    public abstract void injectReauthenticationFragment(ReauthenticationFragment fragment);

    public abstract void injectSyreRenFragment(SyreRenFragment fragment);

    public abstract void injectAssistantNotificationsFragment(AssistantNotificationsFragment fragment);

    public abstract void injectContentDialogFragment(ContentDialogFragment fragment);

    public abstract void injectProfileDetailsFragment(ProfileDetailsFragment fragment);

    public abstract void injectFeedActionsFragment(FeedActionsFragment fragment);

    public abstract void injectBookmarksFragment(BookmarksFragment fragment);

    public abstract void injectPostDetailFragment(PostDetailFragment fragment);

    public abstract void injectAssistantSearchFragment(AssistantSearchFragment fragment);

    public abstract void injectMediaPickerFragment(MediaPickerFragment fragment);

    public abstract void injectOrganizationCodeFragment(OrganizationCodeFragment fragment);

    public abstract void injectAssistantLandingFragment(AssistantLandingFragment fragment);

    public abstract void injectSubmitContentFragment(SubmitContentFragment fragment);

    /**
     * Dialog fragments passed here as subclasses get only the members declared on this base class
     * and its supertypes filled.
     */
    public abstract void injectBaseDialogFragment(BaseDialogFragment fragment);

    public abstract void injectAllTlcLinksFragment(AllTlcLinksFragment fragment);

    public abstract void injectDeepLinkFragment(DeepLinkFragment fragment);

    public abstract void injectAttachmentFragment(AttachmentFragment fragment);

    public abstract void injectLoginFormFragment(LoginFormFragment fragment);

    public abstract void injectFeedListFragment(FeedListFragment fragment);

    public abstract void injectSearchResultsFragment(SearchResultsFragment fragment);

    public abstract void injectAssistantExploreFragment(AssistantExploreFragment fragment);

    public abstract void injectChannelInfoFragment(ChannelInfoFragment fragment);
}
