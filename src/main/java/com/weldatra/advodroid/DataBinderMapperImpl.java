/*
 * Turns an Android layout resource id plus its inflated root view into the matching data-binding
 * object, for 171 layouts. A resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a
 * dense local number from 1 to 171. getDataBinder then sends that number to one of four switch
 * methods, each covering a block of up to 50 numbers. Each case checks that the root view's tag
 * equals the expected "layout/<name>_0" string before it constructs the binding. The nested
 * LayoutIdLookup table runs the other way, from that tag string back to the resource id, for
 * getLayoutId. Unknown ids give null or 0 rather than an exception; a known id with a missing or
 * wrong tag throws.
 */
package com.weldatra.advodroid;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bindings.ItemAssistantCarouselSummaryBinding;
import bindings.AssistantDetailsFragmentBinding;
import bindings.AssistantLandingFragmentBinding;
import bindings.AssistantNotificationsFragmentBinding;
import bindings.BaseFragmentToolbarLayoutBinding;
import bindings.CommonMultiStateEmptyViewBinding;
import bindings.FeedsFragmentBinding;
import bindings.LikeListRowBinding;
import bindings.MultitenantProgramListRowBinding;
import bindings.PromotedChannelListCardBinding;
import bindings.SliderImageViewBinding;
import bindings.UploadingShortListCardBinding;
import bindings.YoutubeFullScreenActivityBinding;
import bindings.ActivityAssistantExploreBinding;
import bindings.ItemAssistantCarouselPollBinding;
import bindings.AssistantDiscoverItemViewBinding;
import bindings.AssistantLandingHeaderBinding;
import bindings.AssistantPollBinding;
import bindings.BaseFragmentContainerBinding;
import bindings.CommonMultiStateErrorViewBinding;
import bindings.FilteredFeedsFragmentBinding;
import bindings.LoadingFeedsComposeBinding;
import bindings.LoginMultitenantInputCollectorViewBinding;
import bindings.QuestionDatePickerBinding;
import bindings.ActivityChannelsSelectionBinding;
import bindings.StatsItemBinding;
import bindings.UploadContentShortlistCardBinding;
import bindings.ItemAssistantCarouselProfileBinding;
import bindings.AssistantExploreFragmentBinding;
import bindings.AssistantLandingInboxEmptyStateBinding;
import bindings.AssistantPollButtonBinding;
import bindings.BaseFragmentContainerNoToolbarBinding;
import bindings.CommonGuestStateBinding;
import bindings.SessionGuardFragmentBinding;
import bindings.LoadingSpinnerCardBinding;
import bindings.OrgChartProfileItemBinding;
import bindings.QuestionDropdownBinding;
import bindings.ActivityEditProfileAboutBinding;
import bindings.StatsListAdditionalRowBinding;
import bindings.UploadingShortListRowBinding;
import bindings.ItemAssistantCarouselViewAllBinding;
import bindings.AssistantInboxFragmentLayoutBinding;
import bindings.AssistantLandingInboxErrorStateBinding;
import bindings.AssistantPollButtonWithImageBinding;
import bindings.ActivityMainBottomNavBinding;
import bindings.ActivityConfirmIdentityBinding;
import bindings.FragmenUserProfileEditBinding;
import bindings.LoginBootstrapBinding;
import bindings.SessionGuardPasswordFragmentBinding;
import bindings.QuestionTextBinding;
import bindings.ActivityNoteBinding;
import bindings.StatsListMainRowBinding;
import bindings.FragmentDialogUrlEntryBinding;
import bindings.ItemAssistantBotItemsBinding;
import bindings.ItemAssistantSummaryBinding;
import bindings.AssistantLandingInboxLoadingStateBinding;
import bindings.AssistantPollStarsBinding;
import bindings.CarouselFollowingFooterCardBinding;
import bindings.ActivityContentListBinding;
import bindings.FragmentUserProfileBinding;
import bindings.LoginMultitenantViewBinding;
import bindings.PermissionDialogBinding;
import bindings.ScImageViewBinding;
import bindings.ActivityOrgChartBinding;
import bindings.FragmentSubmissionContainerBinding;
import bindings.UserProfileGroupInfoShortlistCardBinding;
import bindings.ItemAssistantBotItemsVerticalBinding;
import bindings.AssistantLandingCardAppsBinding;
import bindings.AssistantLandingItemAppsBinding;
import bindings.AssistantResourceItemViewBinding;
import bindings.CarouselFullScreenItemBinding;
import bindings.ContentListFragmentBinding;
import bindings.AssistantSevicesIntroLayoutBinding;
import bindings.LoginNotificationFragmentBinding;
import bindings.LoginPillLayoutBinding;
import bindings.SessionGuardActivityBinding;
import bindings.AllCommandsFragmentLayoutBinding;
import bindings.SubmissionStatsLoadingStateBinding;
import bindings.UserProfileLoadingStateBinding;
import bindings.ItemAssistantHtmlMessageBinding;
import bindings.AssistantLandingCardEmptyStateBinding;
import bindings.AssistantLandingItemInboxBinding;
import bindings.AssistantSearchFragmentBinding;
import bindings.CarouselHeaderCardBinding;
import bindings.EditProfileGroupContainerBinding;
import bindings.ItemAssistantBotMessageBinding;
import bindings.LoginInputCollectorFragmentBinding;
import bindings.PlayerActivityBinding;
import bindings.CustomShareDrawerBinding;
import bindings.AllTlcLinksFragmentLayoutBinding;
import bindings.ViewSubmissionBinding;
import bindings.VerifyFingerprintBinding;
import bindings.ItemAssistantBotProgressBinding;
import bindings.AssistantLandingCardInboxBinding;
import bindings.AssistantLandingItemInboxEmptyBinding;
import bindings.AssistantLandingCardServicesBinding;
import bindings.ActivityChannelFeedsBinding;
import bindings.EditProfileSpinnerFieldItemBinding;
import bindings.ItemAssistantCarouselFeedBinding;
import bindings.LoginSsoFragmentBinding;
import bindings.AlertPrivacyBinding;
import bindings.ShareRowBinding;
import bindings.SubmissionNoRecentActivityViewBinding;
import bindings.FragmentTrimVideoBinding;
import bindings.ActivityArticleEditingBinding;
import bindings.AssistantCommandsItemLayoutBinding;
import bindings.AssistantLandingCardNotificationsBinding;
import bindings.AssistantLandingItemNotificationBinding;
import bindings.AssistantTlcItemBinding;
import bindings.ChannelExploreCardBinding;
import bindings.EditProfileSwitchFieldItemBinding;
import bindings.ItemAssistantContentAcknowledgBinding;
import bindings.LoginMultiStateViewBinding;
import bindings.UserProfileCarouselCardBinding;
import bindings.ShareOrgCodeBinding;
import bindings.ActivityAssetsLoadingBinding;
import bindings.SubmissionResentActivityShortlistCardBinding;
import bindings.ViewArticleActionsBinding;
import bindings.AssistantContentScreenCommandsLayoutItemBinding;
import bindings.AssistantLandingCardQuickActionsBinding;
import bindings.AssistantLandingItemQuickActionBinding;
import bindings.AssistantLandingItemTodosBinding;
import bindings.ChannelFooterItemBinding;
import bindings.EditProfileTextAreaItemBinding;
import bindings.ItemAssistantLandingServicesChipBinding;
import bindings.FragmentMainMenuBinding;
import bindings.ShortListCardProfileBinding;
import bindings.ShareQrCodeBottomSheetBinding;
import bindings.SubmissionTypeItemButtonBinding;
import bindings.ViewAssistantAvatarBinding;
import bindings.AssistantCommandAutoCompleteItemBinding;
import bindings.AssistantContentScreenResorcesLayoutItemBinding;
import bindings.AssistantLandingCardTodosBinding;
import bindings.AssistantLandingItemServicesBinding;
import bindings.ItemAssistantUserMessageBinding;
import bindings.ChannelSelectionItemBinding;
import bindings.EditProfileTextInputFieldItemBinding;
import bindings.ItemAssistantNotificationBinding;
import bindings.MainProfileGroupContainerBinding;
import bindings.UserProfileShortlistCardBinding;
import bindings.ShortListRowBinding;
import bindings.ActivitySubmitContentBinding;
import bindings.ViewAssistantRunCommandBinding;
import bindings.ItemAssistantErrorMessageBinding;
import bindings.AssistantContentActivityBinding;
import bindings.AssistantLandingEmptyNotificationsBinding;
import bindings.AssistantLandingLoadingBinding;
import bindings.ItemAssistantLandingEmptyOptionsBinding;
import bindings.ChannelsFeedsFragmentBinding;
import bindings.ActivityExploreBinding;
import bindings.ItemAssistantTodoBinding;
import bindings.MainProfileTextInputFieldItemBinding;
import bindings.ProgramListActivityBinding;
import bindings.ShortListCardBinding;
import bindings.ItemAssistantCarouselChannelBinding;
import bindings.SubmitPreferencesBottomSheetBinding;
import bindings.ViewTlcActionBinding;
import bindings.ItemAssistantDataTableBinding;
import bindings.AssistantLandingExploreEmptyStateBinding;
import bindings.AssistantLastSearchesBinding;
import bindings.BaseFeedsListLayoutBinding;
import bindings.CommandSearchExamplesBinding;
import bindings.ActivityFeedWebviewBinding;
import bindings.ItemAssistantLastSearchBinding;
import bindings.MultitenantProgramListActivityBinding;
import bindings.ProgramListRowBinding;
import bindings.ShortlistLoadingStateBinding;
import bindings.ItemAssistantCarouselLinkBinding;
import bindings.ToolbarBinding;
import bindings.ViewTlcItemBinding;

import channelselection.ItemChannelSelectionCategoryBinding;

/**
 * Keeps no instance state. Every answer comes from the two static tables and the switch
 * statements, so any instance gives the same results as any other. Adding a layout touches four
 * places that must agree: a new constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * block method for its number, and a tag entry in LayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value not above 0 as an unknown layout. A layout numbered 0 could
   * never be bound. The numbers follow the layout names in sorted order.
   */
  private static final int LAYOUT_ACTIVITYARTICLEEDITING = 1;

  /**
   * (2 - 1) / 50 = 0, so this number, like every number from 1 to 50, is dispatched to
   * getDataBinderForLayouts1To50.
   */
  private static final int LAYOUT_ACTIVITYASSETSLOADING = 2;

  /**
   * Each of these values must stay a compile-time constant, because the block methods use them as
   * switch case labels and Java accepts only constant expressions there.
   */
  private static final int LAYOUT_ACTIVITYASSISTANTEXPLORE = 3;

  /**
   * Values must be unique across all 171 constants. Two equal values would fall in the same block
   * and give duplicate case labels in one switch, which does not compile.
   */
  private static final int LAYOUT_ACTIVITYCHANNELFEEDS = 4;

  /**
   * Sorted by name, activity_channel_feeds comes before activity_channels_selection because '_'
   * sorts before 's', which gives 4 and then 5.
   */
  private static final int LAYOUT_ACTIVITYCHANNELSSELECTION = 5;

  private static final int LAYOUT_ACTIVITYCONFIRMIDENTITY = 6;

  private static final int LAYOUT_ACTIVITYCONTENTLIST = 7;

  private static final int LAYOUT_ACTIVITYEDITPROFILEABOUT = 8;

  /**
   * Numbers only need to be dense and positive for the dispatcher. The gaps between blocks fall at
   * 50, 100 and 150 whatever layouts sit there.
   */
  private static final int LAYOUT_ACTIVITYEXPLORE = 9;

  private static final int LAYOUT_ACTIVITYFEEDWEBVIEW = 10;

  private static final int LAYOUT_ACTIVITYMAINBOTTOMNAV = 11;

  /**
   * (12 - 1) / 50 = 0, so the first block.
   */
  private static final int LAYOUT_ACTIVITYNOTE = 12;

  private static final int LAYOUT_ACTIVITYORGCHART = 13;

  private static final int LAYOUT_ACTIVITYSUBMITCONTENT = 14;

  /**
   * Number 15 is still in the first block: 14 / 50 = 0.
   */
  private static final int LAYOUT_ALERTPRIVACY = 15;

  private static final int LAYOUT_ALLCOMMANDSFRAGMENTLAYOUT = 16;

  private static final int LAYOUT_ALLTLCLINKSFRAGMENTLAYOUT = 17;

  private static final int LAYOUT_ASSISTANTCOMMANDAUTOCOMPLETEITEM = 18;

  private static final int LAYOUT_ASSISTANTCOMMANDSITEMLAYOUT = 19;

  /**
   * (20 - 1) / 50 = 0, so the first block handles this number.
   */
  private static final int LAYOUT_ASSISTANTCONTENTACTIVITY = 20;

  private static final int LAYOUT_ASSISTANTCONTENTSCREENCOMMANDSLAYOUTITEM = 21;

  private static final int LAYOUT_ASSISTANTCONTENTSCREENRESORCESLAYOUTITEM = 22;

  /**
   * (23 - 1) / 50 = 0; first block.
   */
  private static final int LAYOUT_ASSISTANTDETAILSFRAGMENT = 23;

  private static final int LAYOUT_ASSISTANTDISCOVERITEMVIEW = 24;

  private static final int LAYOUT_ASSISTANTEXPLOREFRAGMENT = 25;

  private static final int LAYOUT_ASSISTANTINBOXFRAGMENTLAYOUT = 26;

  private static final int LAYOUT_ASSISTANTLANDINGCARDAPPS = 27;

  private static final int LAYOUT_ASSISTANTLANDINGCARDEMPTYSTATE = 28;

  /**
   * (29 - 1) / 50 = 0, routed to the first block like the other landing-card numbers from 27 to
   * 33.
   */
  private static final int LAYOUT_ASSISTANTLANDINGCARDINBOX = 29;

  private static final int LAYOUT_ASSISTANTLANDINGCARDNOTIFICATIONS = 30;

  private static final int LAYOUT_ASSISTANTLANDINGCARDQUICKACTIONS = 31;

  private static final int LAYOUT_ASSISTANTLANDINGCARDSERVICES = 32;

  private static final int LAYOUT_ASSISTANTLANDINGCARDTODOS = 33;

  private static final int LAYOUT_ASSISTANTLANDINGEMPTYNOTIFICATIONS = 34;

  private static final int LAYOUT_ASSISTANTLANDINGEXPLOREEMPTYSTATE = 35;

  /**
   * (36 - 1) / 50 = 0, first block.
   */
  private static final int LAYOUT_ASSISTANTLANDINGFRAGMENT = 36;

  private static final int LAYOUT_ASSISTANTLANDINGHEADER = 37;

  private static final int LAYOUT_ASSISTANTLANDINGINBOXEMPTYSTATE = 38;

  private static final int LAYOUT_ASSISTANTLANDINGINBOXERRORSTATE = 39;

  private static final int LAYOUT_ASSISTANTLANDINGINBOXLOADINGSTATE = 40;

  /**
   * (41 - 1) / 50 = 0. The item layouts from 41 to 47 all fall in the first block.
   */
  private static final int LAYOUT_ASSISTANTLANDINGITEMAPPS = 41;

  private static final int LAYOUT_ASSISTANTLANDINGITEMINBOX = 42;

  private static final int LAYOUT_ASSISTANTLANDINGITEMINBOXEMPTY = 43;

  private static final int LAYOUT_ASSISTANTLANDINGITEMNOTIFICATION = 44;

  private static final int LAYOUT_ASSISTANTLANDINGITEMQUICKACTION = 45;

  private static final int LAYOUT_ASSISTANTLANDINGITEMSERVICES = 46;

  private static final int LAYOUT_ASSISTANTLANDINGITEMTODOS = 47;

  /**
   * (48 - 1) / 50 = 0, first block.
   */
  private static final int LAYOUT_ASSISTANTLANDINGLOADING = 48;

  private static final int LAYOUT_ASSISTANTLASTSEARCHES = 49;

  /**
   * Last number of the first block: (50 - 1) / 50 = 49 / 50 = 0. Without the subtraction of 1 in
   * the dispatcher, 50 / 50 = 1 would send it to the second block, which has no case for it.
   */
  private static final int LAYOUT_ASSISTANTNOTIFICATIONSFRAGMENT = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1, so getDataBinderForLayouts51To100 handles
   * it.
   */
  private static final int LAYOUT_ASSISTANTPOLL = 51;

  private static final int LAYOUT_ASSISTANTPOLLBUTTON = 52;

  private static final int LAYOUT_ASSISTANTPOLLBUTTONWITHIMAGE = 53;

  private static final int LAYOUT_ASSISTANTPOLLSTARS = 54;

  private static final int LAYOUT_ASSISTANTRESOURCEITEMVIEW = 55;

  /**
   * (56 - 1) / 50 = 1; second block.
   */
  private static final int LAYOUT_ASSISTANTSEARCHFRAGMENT = 56;

  private static final int LAYOUT_ASSISTANTSEVICESINTROLAYOUT = 57;

  private static final int LAYOUT_ASSISTANTTLCITEM = 58;

  private static final int LAYOUT_BASEFEEDSLISTLAYOUT = 59;

  /**
   * (60 - 1) / 50 = 1, so the second block handles this number.
   */
  private static final int LAYOUT_BASEFRAGMENTCONTAINER = 60;

  private static final int LAYOUT_BASEFRAGMENTCONTAINERNOTOOLBAR = 61;

  private static final int LAYOUT_BASEFRAGMENTTOOLBARLAYOUT = 62;

  private static final int LAYOUT_CAROUSELFOLLOWINGFOOTERCARD = 63;

  private static final int LAYOUT_CAROUSELFULLSCREENITEM = 64;

  private static final int LAYOUT_CAROUSELHEADERCARD = 65;

  private static final int LAYOUT_CHANNELEXPLORECARD = 66;

  private static final int LAYOUT_CHANNELFOOTERITEM = 67;

  /**
   * (68 - 1) / 50 = 1; second block.
   */
  private static final int LAYOUT_CHANNELSELECTIONITEM = 68;

  private static final int LAYOUT_CHANNELSFEEDSFRAGMENT = 69;

  private static final int LAYOUT_COMMANDSEARCHEXAMPLES = 70;

  private static final int LAYOUT_COMMONGUESTSTATE = 71;

  private static final int LAYOUT_COMMONMULTISTATEEMPTYVIEW = 72;

  private static final int LAYOUT_COMMONMULTISTATEERRORVIEW = 73;

  /**
   * (74 - 1) / 50 = 1, second block.
   */
  private static final int LAYOUT_CONTENTLISTFRAGMENT = 74;

  private static final int LAYOUT_CUSTOMSHAREDRAWER = 75;

  private static final int LAYOUT_EDITPROFILEGROUPCONTAINER = 76;

  private static final int LAYOUT_EDITPROFILESPINNERFIELDITEM = 77;

  private static final int LAYOUT_EDITPROFILESWITCHFIELDITEM = 78;

  private static final int LAYOUT_EDITPROFILETEXTAREAITEM = 79;

  private static final int LAYOUT_EDITPROFILETEXTINPUTFIELDITEM = 80;

  /**
   * (81 - 1) / 50 = 1; second block.
   */
  private static final int LAYOUT_FEEDSFRAGMENT = 81;

  private static final int LAYOUT_FILTEREDFEEDSFRAGMENT = 82;

  /**
   * Sorted by name, fragmen_user_profile_edit comes before fragment_dialog_url_entry because '_'
   * sorts before 't', so it takes 83.
   */
  private static final int LAYOUT_FRAGMENUSERPROFILEEDIT = 83;

  private static final int LAYOUT_FRAGMENTDIALOGURLENTRY = 84;

  private static final int LAYOUT_FRAGMENTMAINMENU = 85;

  private static final int LAYOUT_FRAGMENTSUBMISSIONCONTAINER = 86;

  private static final int LAYOUT_FRAGMENTTRIMVIDEO = 87;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 88;

  /**
   * (89 - 1) / 50 = 1; second block.
   */
  private static final int LAYOUT_ITEMASSISTANTBOTITEMS = 89;

  private static final int LAYOUT_ITEMASSISTANTBOTITEMSVERTICAL = 90;

  private static final int LAYOUT_ITEMASSISTANTBOTMESSAGE = 91;

  private static final int LAYOUT_ITEMASSISTANTBOTPROGRESS = 92;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELCHANNEL = 93;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELFEED = 94;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELLINK = 95;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELPOLL = 96;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELPROFILE = 97;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELSUMMARY = 98;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELVIEWALL = 99;

  /**
   * Last number of the second block: (100 - 1) / 50 = 99 / 50 = 1.
   */
  private static final int LAYOUT_ITEMASSISTANTCONTENTACKNOWLEDG = 100;

  /**
   * First number of the third block: (101 - 1) / 50 = 2, so getDataBinderForLayouts101To150
   * handles it.
   */
  private static final int LAYOUT_ITEMASSISTANTDATATABLE = 101;

  private static final int LAYOUT_ITEMASSISTANTERRORMESSAGE = 102;

  private static final int LAYOUT_ITEMASSISTANTHTMLMESSAGE = 103;

  private static final int LAYOUT_ITEMASSISTANTLANDINGEMPTYOPTIONS = 104;

  private static final int LAYOUT_ITEMASSISTANTLANDINGSERVICESCHIP = 105;

  private static final int LAYOUT_ITEMASSISTANTLASTSEARCH = 106;

  private static final int LAYOUT_ITEMASSISTANTNOTIFICATION = 107;

  private static final int LAYOUT_ITEMASSISTANTSUMMARY = 108;

  private static final int LAYOUT_ITEMASSISTANTTODO = 109;

  private static final int LAYOUT_ITEMASSISTANTUSERMESSAGE = 110;

  /**
   * (111 - 1) / 50 = 2; third block.
   */
  private static final int LAYOUT_ITEMCHANNELSELECTIONCATEGORY = 111;

  private static final int LAYOUT_LIKELISTROW = 112;

  private static final int LAYOUT_LOADINGFEEDSCOMPOSE = 113;

  private static final int LAYOUT_LOADINGSPINNERCARD = 114;

  private static final int LAYOUT_LOGINBOOTSTRAP = 115;

  /**
   * (116 - 1) / 50 = 2, third block.
   */
  private static final int LAYOUT_LOGININPUTCOLLECTORFRAGMENT = 116;

  private static final int LAYOUT_LOGINMULTISTATEVIEW = 117;

  /**
   * Sorted by name, login_multi_state_view (117) comes before
   * login_multitenant_input_collector_view because '_' sorts before 't'.
   */
  private static final int LAYOUT_LOGINMULTITENANTINPUTCOLLECTORVIEW = 118;

  private static final int LAYOUT_LOGINMULTITENANTVIEW = 119;

  private static final int LAYOUT_LOGINNOTIFICATIONFRAGMENT = 120;

  private static final int LAYOUT_LOGINPILLLAYOUT = 121;

  private static final int LAYOUT_LOGINSSOFRAGMENT = 122;

  private static final int LAYOUT_MAINPROFILEGROUPCONTAINER = 123;

  private static final int LAYOUT_MAINPROFILETEXTINPUTFIELDITEM = 124;

  /**
   * (125 - 1) / 50 = 2; third block.
   */
  private static final int LAYOUT_MULTITENANTPROGRAMLISTACTIVITY = 125;

  private static final int LAYOUT_MULTITENANTPROGRAMLISTROW = 126;

  private static final int LAYOUT_ORGCHARTPROFILEITEM = 127;

  private static final int LAYOUT_PERMISSIONDIALOG = 128;

  private static final int LAYOUT_PLAYERACTIVITY = 129;

  private static final int LAYOUT_PROGRAMLISTACTIVITY = 130;

  /**
   * (131 - 1) / 50 = 2, third block.
   */
  private static final int LAYOUT_PROGRAMLISTROW = 131;

  private static final int LAYOUT_PROMOTEDCHANNELLISTCARD = 132;

  private static final int LAYOUT_QUESTIONDATEPICKER = 133;

  private static final int LAYOUT_QUESTIONDROPDOWN = 134;

  private static final int LAYOUT_QUESTIONTEXT = 135;

  private static final int LAYOUT_SCIMAGEVIEW = 136;

  /**
   * (137 - 1) / 50 = 2; third block.
   */
  private static final int LAYOUT_SESSIONGUARDACTIVITY = 137;

  private static final int LAYOUT_SESSIONGUARDFRAGMENT = 138;

  private static final int LAYOUT_SESSIONGUARDPASSWORDFRAGMENT = 139;

  private static final int LAYOUT_SHAREORGCODE = 140;

  private static final int LAYOUT_SHAREQRCODEBOTTOMSHEET = 141;

  private static final int LAYOUT_SHAREROW = 142;

  private static final int LAYOUT_SHORTLISTCARD = 143;

  private static final int LAYOUT_SHORTLISTCARDPROFILE = 144;

  /**
   * Sorted by name, short_list_row (145) comes before shortlist_loading_state (146) because '_'
   * sorts before 'l'.
   */
  private static final int LAYOUT_SHORTLISTROW = 145;

  private static final int LAYOUT_SHORTLISTLOADINGSTATE = 146;

  private static final int LAYOUT_SLIDERIMAGEVIEW = 147;

  private static final int LAYOUT_STATSITEM = 148;

  private static final int LAYOUT_STATSLISTADDITIONALROW = 149;

  /**
   * Last number of the third block: (150 - 1) / 50 = 149 / 50 = 2.
   */
  private static final int LAYOUT_STATSLISTMAINROW = 150;

  /**
   * First number of the fourth block: (151 - 1) / 50 = 3, so getDataBinderForLayouts151To171
   * handles it.
   */
  private static final int LAYOUT_SUBMISSIONNORECENTACTIVITYVIEW = 151;

  private static final int LAYOUT_SUBMISSIONRESENTACTIVITYSHORTLISTCARD = 152;

  private static final int LAYOUT_SUBMISSIONSTATSLOADINGSTATE = 153;

  private static final int LAYOUT_SUBMISSIONTYPEITEMBUTTON = 154;

  private static final int LAYOUT_SUBMITPREFERENCESBOTTOMSHEET = 155;

  /**
   * (156 - 1) / 50 = 3; fourth block.
   */
  private static final int LAYOUT_TOOLBAR = 156;

  private static final int LAYOUT_UPLOADCONTENTSHORTLISTCARD = 157;

  private static final int LAYOUT_UPLOADINGSHORTLISTCARD = 158;

  private static final int LAYOUT_UPLOADINGSHORTLISTROW = 159;

  private static final int LAYOUT_USERPROFILECAROUSELCARD = 160;

  /**
   * (161 - 1) / 50 = 3, fourth block.
   */
  private static final int LAYOUT_USERPROFILEGROUPINFOSHORTLISTCARD = 161;

  private static final int LAYOUT_USERPROFILELOADINGSTATE = 162;

  private static final int LAYOUT_USERPROFILESHORTLISTCARD = 163;

  private static final int LAYOUT_VERIFYFINGERPRINT = 164;

  private static final int LAYOUT_VIEWARTICLEACTIONS = 165;

  /**
   * (166 - 1) / 50 = 3; fourth block.
   */
  private static final int LAYOUT_VIEWASSISTANTAVATAR = 166;

  private static final int LAYOUT_VIEWASSISTANTRUNCOMMAND = 167;

  private static final int LAYOUT_VIEWSUBMISSION = 168;

  private static final int LAYOUT_VIEWTLCACTION = 169;

  private static final int LAYOUT_VIEWTLCITEM = 170;

  /**
   * The highest local number: (171 - 1) / 50 = 3. The next new layout would be 172 and still fit
   * the fourth block. Numbers from 201 upward would need a fifth branch in getDataBinder.
   */
  private static final int LAYOUT_YOUTUBEFULLSCREENACTIVITY = 171;

  /**
   * Maps resource ids to local numbers. The capacity of 171 matches the number of puts in the
   * static block, so the backing arrays need not grow while it runs. A resource id put twice would
   * replace its earlier value.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(171);

  static {
    // Keys are the resource ids, values the local numbers: activity_article_editing maps to 1.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so with 171 entries a
    // lookup needs about 8 comparisons (2^8 = 256 >= 171).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.activity_article_editing, LAYOUT_ACTIVITYARTICLEEDITING);
    // A layout that has a constant and a case but no put here can never be bound: get returns 0
    // for its id and getDataBinder returns null before reaching any switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.activity_assets_loading, LAYOUT_ACTIVITYASSETSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.activity_assistant_explore, LAYOUT_ACTIVITYASSISTANTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.activity_channel_feeds, LAYOUT_ACTIVITYCHANNELFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.activity_channels_selection, LAYOUT_ACTIVITYCHANNELSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.activity_confirm_identity, LAYOUT_ACTIVITYCONFIRMIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.activity_content_list, LAYOUT_ACTIVITYCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.activity_edit_profile_about, LAYOUT_ACTIVITYEDITPROFILEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.activity_explore, LAYOUT_ACTIVITYEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.activity_feed_webview, LAYOUT_ACTIVITYFEEDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.activity_main_bottom_nav, LAYOUT_ACTIVITYMAINBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.activity_note, LAYOUT_ACTIVITYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.activity_org_chart, LAYOUT_ACTIVITYORGCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.activity_submit_content, LAYOUT_ACTIVITYSUBMITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.alert_privacy, LAYOUT_ALERTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.all_commands_fragment_layout, LAYOUT_ALLCOMMANDSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.all_tlc_links_fragment_layout, LAYOUT_ALLTLCLINKSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_command_auto_complete_item, LAYOUT_ASSISTANTCOMMANDAUTOCOMPLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_commands_item_layout, LAYOUT_ASSISTANTCOMMANDSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_content_activity, LAYOUT_ASSISTANTCONTENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_content_screen_commands_layout_item, LAYOUT_ASSISTANTCONTENTSCREENCOMMANDSLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_content_screen_resorces_layout_item, LAYOUT_ASSISTANTCONTENTSCREENRESORCESLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_details_fragment, LAYOUT_ASSISTANTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_discover_item_view, LAYOUT_ASSISTANTDISCOVERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_explore_fragment, LAYOUT_ASSISTANTEXPLOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_inbox_fragment_layout, LAYOUT_ASSISTANTINBOXFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_card_apps, LAYOUT_ASSISTANTLANDINGCARDAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_card_empty_state, LAYOUT_ASSISTANTLANDINGCARDEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_card_inbox, LAYOUT_ASSISTANTLANDINGCARDINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_card_notifications, LAYOUT_ASSISTANTLANDINGCARDNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_card_quick_actions, LAYOUT_ASSISTANTLANDINGCARDQUICKACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_card_services, LAYOUT_ASSISTANTLANDINGCARDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_card_todos, LAYOUT_ASSISTANTLANDINGCARDTODOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_empty_notifications, LAYOUT_ASSISTANTLANDINGEMPTYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_explore_empty_state, LAYOUT_ASSISTANTLANDINGEXPLOREEMPTYSTATE);
    // The value must be the constant whose case tests this layout's tag, or a correctly tagged
    // view reaches another layout's case and throws there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_fragment, LAYOUT_ASSISTANTLANDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_header, LAYOUT_ASSISTANTLANDINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_inbox_empty_state, LAYOUT_ASSISTANTLANDINGINBOXEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_inbox_error_state, LAYOUT_ASSISTANTLANDINGINBOXERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_inbox_loading_state, LAYOUT_ASSISTANTLANDINGINBOXLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_item_apps, LAYOUT_ASSISTANTLANDINGITEMAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_item_inbox, LAYOUT_ASSISTANTLANDINGITEMINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_item_inbox_empty, LAYOUT_ASSISTANTLANDINGITEMINBOXEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_item_notification, LAYOUT_ASSISTANTLANDINGITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_item_quick_action, LAYOUT_ASSISTANTLANDINGITEMQUICKACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_item_services, LAYOUT_ASSISTANTLANDINGITEMSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_item_todos, LAYOUT_ASSISTANTLANDINGITEMTODOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_landing_loading, LAYOUT_ASSISTANTLANDINGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_last_searches, LAYOUT_ASSISTANTLASTSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_notifications_fragment, LAYOUT_ASSISTANTNOTIFICATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_poll, LAYOUT_ASSISTANTPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_poll_button, LAYOUT_ASSISTANTPOLLBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_poll_button_with_image, LAYOUT_ASSISTANTPOLLBUTTONWITHIMAGE);
    // Puts run in local-number order, not resource-id order. The sparse array places each key in
    // its sorted slot whatever order it arrives in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_poll_stars, LAYOUT_ASSISTANTPOLLSTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_resource_item_view, LAYOUT_ASSISTANTRESOURCEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_search_fragment, LAYOUT_ASSISTANTSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_sevices_intro_layout, LAYOUT_ASSISTANTSEVICESINTROLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.assistant_tlc_item, LAYOUT_ASSISTANTTLCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.base_feeds_list_layout, LAYOUT_BASEFEEDSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.base_fragment_container, LAYOUT_BASEFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.base_fragment_container_no_toolbar, LAYOUT_BASEFRAGMENTCONTAINERNOTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.base_fragment_toolbar_layout, LAYOUT_BASEFRAGMENTTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.carousel_following_footer_card, LAYOUT_CAROUSELFOLLOWINGFOOTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.carousel_full_screen_item, LAYOUT_CAROUSELFULLSCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.carousel_header_card, LAYOUT_CAROUSELHEADERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.channel_explore_card, LAYOUT_CHANNELEXPLORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.channel_footer_item, LAYOUT_CHANNELFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.channel_selection_item, LAYOUT_CHANNELSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.channels_feeds_fragment, LAYOUT_CHANNELSFEEDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.command_search_examples, LAYOUT_COMMANDSEARCHEXAMPLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.common_guest_state, LAYOUT_COMMONGUESTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.common_multi_state_empty_view, LAYOUT_COMMONMULTISTATEEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.common_multi_state_error_view, LAYOUT_COMMONMULTISTATEERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.content_list_fragment, LAYOUT_CONTENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.custom_share_drawer, LAYOUT_CUSTOMSHAREDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.edit_profile_group_container, LAYOUT_EDITPROFILEGROUPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.edit_profile_spinner_field_item, LAYOUT_EDITPROFILESPINNERFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.edit_profile_switch_field_item, LAYOUT_EDITPROFILESWITCHFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.edit_profile_text_area_item, LAYOUT_EDITPROFILETEXTAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.edit_profile_text_input_field_item, LAYOUT_EDITPROFILETEXTINPUTFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.feeds_fragment, LAYOUT_FEEDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.filtered_feeds_fragment, LAYOUT_FILTEREDFEEDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.fragmen_user_profile_edit, LAYOUT_FRAGMENUSERPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.fragment_dialog_url_entry, LAYOUT_FRAGMENTDIALOGURLENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.fragment_main_menu, LAYOUT_FRAGMENTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.fragment_submission_container, LAYOUT_FRAGMENTSUBMISSIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.fragment_trim_video, LAYOUT_FRAGMENTTRIMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_bot_items, LAYOUT_ITEMASSISTANTBOTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_bot_items_vertical, LAYOUT_ITEMASSISTANTBOTITEMSVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_bot_message, LAYOUT_ITEMASSISTANTBOTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_bot_progress, LAYOUT_ITEMASSISTANTBOTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_carousel_channel, LAYOUT_ITEMASSISTANTCAROUSELCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_carousel_feed, LAYOUT_ITEMASSISTANTCAROUSELFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_carousel_link, LAYOUT_ITEMASSISTANTCAROUSELLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_carousel_poll, LAYOUT_ITEMASSISTANTCAROUSELPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_carousel_profile, LAYOUT_ITEMASSISTANTCAROUSELPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_carousel_summary, LAYOUT_ITEMASSISTANTCAROUSELSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_carousel_view_all, LAYOUT_ITEMASSISTANTCAROUSELVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_content_acknowledg, LAYOUT_ITEMASSISTANTCONTENTACKNOWLEDG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_data_table, LAYOUT_ITEMASSISTANTDATATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_error_message, LAYOUT_ITEMASSISTANTERRORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_html_message, LAYOUT_ITEMASSISTANTHTMLMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_landing_empty_options, LAYOUT_ITEMASSISTANTLANDINGEMPTYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_landing_services_chip, LAYOUT_ITEMASSISTANTLANDINGSERVICESCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_last_search, LAYOUT_ITEMASSISTANTLASTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_notification, LAYOUT_ITEMASSISTANTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_summary, LAYOUT_ITEMASSISTANTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_todo, LAYOUT_ITEMASSISTANTTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_assistant_user_message, LAYOUT_ITEMASSISTANTUSERMESSAGE);
    // This resource id maps to 111, whose binding class comes from the channelselection package
    // rather than bindings. Only the import differs; the lookup is the same.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.item_channel_selection_category, LAYOUT_ITEMCHANNELSELECTIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.like_list_row, LAYOUT_LIKELISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.loading_feeds_compose, LAYOUT_LOADINGFEEDSCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.loading_spinner_card, LAYOUT_LOADINGSPINNERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.login_bootstrap, LAYOUT_LOGINBOOTSTRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.login_input_collector_fragment, LAYOUT_LOGININPUTCOLLECTORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.login_multi_state_view, LAYOUT_LOGINMULTISTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.login_multitenant_input_collector_view, LAYOUT_LOGINMULTITENANTINPUTCOLLECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.login_multitenant_view, LAYOUT_LOGINMULTITENANTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.login_notification_fragment, LAYOUT_LOGINNOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.login_pill_layout, LAYOUT_LOGINPILLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.login_sso_fragment, LAYOUT_LOGINSSOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.main_profile_group_container, LAYOUT_MAINPROFILEGROUPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.main_profile_text_input_field_item, LAYOUT_MAINPROFILETEXTINPUTFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.multitenant_program_list_activity, LAYOUT_MULTITENANTPROGRAMLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.multitenant_program_list_row, LAYOUT_MULTITENANTPROGRAMLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.org_chart_profile_item, LAYOUT_ORGCHARTPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.permission_dialog, LAYOUT_PERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.player_activity, LAYOUT_PLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.program_list_activity, LAYOUT_PROGRAMLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.program_list_row, LAYOUT_PROGRAMLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.promoted_channel_list_card, LAYOUT_PROMOTEDCHANNELLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.question_date_picker, LAYOUT_QUESTIONDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.question_dropdown, LAYOUT_QUESTIONDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.question_text, LAYOUT_QUESTIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.sc_image_view, LAYOUT_SCIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.session_guard_activity, LAYOUT_SESSIONGUARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.session_guard_fragment, LAYOUT_SESSIONGUARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.session_guard_password_fragment, LAYOUT_SESSIONGUARDPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.share_org_code, LAYOUT_SHAREORGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.share_qr_code_bottom_sheet, LAYOUT_SHAREQRCODEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.share_row, LAYOUT_SHAREROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.short_list_card, LAYOUT_SHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.short_list_card_profile, LAYOUT_SHORTLISTCARDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.short_list_row, LAYOUT_SHORTLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.shortlist_loading_state, LAYOUT_SHORTLISTLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.slider_image_view, LAYOUT_SLIDERIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.stats_item, LAYOUT_STATSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.stats_list_additional_row, LAYOUT_STATSLISTADDITIONALROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.stats_list_main_row, LAYOUT_STATSLISTMAINROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.submission_no_recent_activity_view, LAYOUT_SUBMISSIONNORECENTACTIVITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.submission_resent_activity_shortlist_card, LAYOUT_SUBMISSIONRESENTACTIVITYSHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.submission_stats_loading_state, LAYOUT_SUBMISSIONSTATSLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.submission_type_item_button, LAYOUT_SUBMISSIONTYPEITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.submit_preferences_bottom_sheet, LAYOUT_SUBMITPREFERENCESBOTTOMSHEET);
    // Local number 156 belongs to the fourth block, so this id's view is checked by
    // getDataBinderForLayouts151To171.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.upload_content_shortlist_card, LAYOUT_UPLOADCONTENTSHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.uploading_short_list_card, LAYOUT_UPLOADINGSHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.uploading_short_list_row, LAYOUT_UPLOADINGSHORTLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.user_profile_carousel_card, LAYOUT_USERPROFILECAROUSELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.user_profile_group_info_shortlist_card, LAYOUT_USERPROFILEGROUPINFOSHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.user_profile_loading_state, LAYOUT_USERPROFILELOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.user_profile_shortlist_card, LAYOUT_USERPROFILESHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.verify_fingerprint, LAYOUT_VERIFYFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.view_article_actions, LAYOUT_VIEWARTICLEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.view_assistant_avatar, LAYOUT_VIEWASSISTANTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.view_assistant_run_command, LAYOUT_VIEWASSISTANTRUNCOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.view_submission, LAYOUT_VIEWSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.view_tlc_action, LAYOUT_VIEWTLCACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.view_tlc_item, LAYOUT_VIEWTLCITEM);
    // Final put brings the table to 171 entries, matching its initial capacity and the highest
    // local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.igec.android.googleplay.R.layout.youtube_full_screen_activity, LAYOUT_YOUTUBEFULLSCREENACTIVITY);
  }

  /**
   * Builds a fresh list on every call: the base-adapters mapper from the data binding library
   * first, then the one in the mediaPicker package. Changing the returned list does not affect
   * later calls. The capacity of 2 fits the two adds without growth.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
  ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
  result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  result.add(new com.weldatra.advodroid.mediaPicker.DataBinderMapperImpl());
  return result;
  }

  /**
   * Single-root-view entry point. It returns a new binding when layoutId is one of the 171 ids in
   * INTERNAL_LAYOUT_ID_LOOKUP and the view's tag matches. It returns null for any other id, and
   * throws when the id is known but the tag is null or wrong. Each call constructs a new binding
   * object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, for example a layout that is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The guard relies on local numbers starting at 1. An unknown id skips straight to the final
    // null without reading the view's tag, so untagged views of unlisted layouts cause no error.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, and it is read once and passed to the block
      // method rather than read again in each case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag for a known layout throws a RuntimeException instead of returning null, which
        // keeps it distinct from the null an unknown id produces.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50, each handled by its own method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: local 1 and 50 give 0, 51 and 100 give 1, 101 and 150 give 2, 151 and 171
      // give 3. Subtracting 1 first keeps 50, 100 and 150 in the lower block.
      if(methodIndex == 0) {
        return getDataBinderForLayouts1To50(component, view, localizedLayoutId, tag);
      }
      // Numbers 51 to 100; integer division truncates, so (75 - 1) / 50 = 1 as well.
      if(methodIndex == 1) {
        return getDataBinderForLayouts51To100(component, view, localizedLayoutId, tag);
      }
      // Numbers 101 to 150; for example (120 - 1) / 50 = 2.
      if(methodIndex == 2) {
        return getDataBinderForLayouts101To150(component, view, localizedLayoutId, tag);
      }
      // The last block holds only 21 numbers, 151 to 171. A number of 201 or more would give
      // methodIndex 4, which no branch handles, so it would fall through to the null below.
      if(methodIndex == 3) {
        return getDataBinderForLayouts151To171(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the id is unknown, because a known id within 1 to 171 always returns from one
    // of the four block methods or throws.
    return null;
  }

  /**
   * Handles local numbers 1 to 50, one case each. The method is public, so it can be called with a
   * number from another block; no case then matches and it returns null. Each case calls equals on
   * the string literal, not on the tag, so a null or non-String tag fails the test and leads to
   * IllegalArgumentException rather than NullPointerException.
   */
  public final ViewDataBinding getDataBinderForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Reached for local number 1 via (1 - 1) / 50 = 0. The tag must equal the literal below
      // exactly; any other value, including a tag for another layout, throws.
      case  LAYOUT_ACTIVITYARTICLEEDITING: {
        // String.equals is case-sensitive and needs an exact match, so a tag with another suffix
        // such as "_1" does not pass.
        if ("layout/activity_article_editing_0".equals(tag)) {
          return new ActivityArticleEditingBinding(component, view);
        }
        // The message appends the received tag through string concatenation, so a null tag prints
        // as "null" and any other object prints through its toString.
        throw new IllegalArgumentException("The tag for activity_article_editing is invalid. Received: " + tag);
      }
      // Local number 2, also from block 0 since 1 / 50 = 0.
      case  LAYOUT_ACTIVITYASSETSLOADING: {
        if ("layout/activity_assets_loading_0".equals(tag)) {
          return new ActivityAssetsLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assets_loading is invalid. Received: " + tag);
      }
      // Local number 3. On success this case returns at once; the throw after the if runs only
      // when equals is false.
      case  LAYOUT_ACTIVITYASSISTANTEXPLORE: {
        if ("layout/activity_assistant_explore_0".equals(tag)) {
          return new ActivityAssistantExploreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistant_explore is invalid. Received: " + tag);
      }
      // Local number 4; with the matching tag it returns a new binding for the given component and
      // view.
      case  LAYOUT_ACTIVITYCHANNELFEEDS: {
        if ("layout/activity_channel_feeds_0".equals(tag)) {
          return new ActivityChannelFeedsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_feeds is invalid. Received: " + tag);
      }
      // Local number 5. The only input that returns a binding is the literal tag inside this case.
      case  LAYOUT_ACTIVITYCHANNELSSELECTION: {
        if ("layout/activity_channels_selection_0".equals(tag)) {
          return new ActivityChannelsSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channels_selection is invalid. Received: " + tag);
      }
      // Local number 6, first block.
      case  LAYOUT_ACTIVITYCONFIRMIDENTITY: {
        if ("layout/activity_confirm_identity_0".equals(tag)) {
          return new ActivityConfirmIdentityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_identity is invalid. Received: " + tag);
      }
      // Local number 7. Each case ends in return or throw, so control never falls into the next
      // case.
      case  LAYOUT_ACTIVITYCONTENTLIST: {
        if ("layout/activity_content_list_0".equals(tag)) {
          return new ActivityContentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_list is invalid. Received: " + tag);
      }
      // Local number 8, first block.
      case  LAYOUT_ACTIVITYEDITPROFILEABOUT: {
        if ("layout/activity_edit_profile_about_0".equals(tag)) {
          return new ActivityEditProfileAboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile_about is invalid. Received: " + tag);
      }
      // Local number 9, first block.
      case  LAYOUT_ACTIVITYEXPLORE: {
        if ("layout/activity_explore_0".equals(tag)) {
          return new ActivityExploreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explore is invalid. Received: " + tag);
      }
      // Local number 10; a mismatched tag ends in the IllegalArgumentException below.
      case  LAYOUT_ACTIVITYFEEDWEBVIEW: {
        if ("layout/activity_feed_webview_0".equals(tag)) {
          return new ActivityFeedWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_webview is invalid. Received: " + tag);
      }
      // Local number 11, first block.
      case  LAYOUT_ACTIVITYMAINBOTTOMNAV: {
        if ("layout/activity_main_bottom_nav_0".equals(tag)) {
          return new ActivityMainBottomNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_bottom_nav is invalid. Received: " + tag);
      }
      // Local number 12, first block.
      case  LAYOUT_ACTIVITYNOTE: {
        if ("layout/activity_note_0".equals(tag)) {
          return new ActivityNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note is invalid. Received: " + tag);
      }
      // Local number 13, first block.
      case  LAYOUT_ACTIVITYORGCHART: {
        if ("layout/activity_org_chart_0".equals(tag)) {
          return new ActivityOrgChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_chart is invalid. Received: " + tag);
      }
      // Local number 14, first block.
      case  LAYOUT_ACTIVITYSUBMITCONTENT: {
        if ("layout/activity_submit_content_0".equals(tag)) {
          return new ActivitySubmitContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_content is invalid. Received: " + tag);
      }
      // Local number 15, first block.
      case  LAYOUT_ALERTPRIVACY: {
        if ("layout/alert_privacy_0".equals(tag)) {
          return new AlertPrivacyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_privacy is invalid. Received: " + tag);
      }
      // Local number 16, first block.
      case  LAYOUT_ALLCOMMANDSFRAGMENTLAYOUT: {
        if ("layout/all_commands_fragment_layout_0".equals(tag)) {
          return new AllCommandsFragmentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for all_commands_fragment_layout is invalid. Received: " + tag);
      }
      // Local number 17, first block.
      case  LAYOUT_ALLTLCLINKSFRAGMENTLAYOUT: {
        if ("layout/all_tlc_links_fragment_layout_0".equals(tag)) {
          return new AllTlcLinksFragmentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for all_tlc_links_fragment_layout is invalid. Received: " + tag);
      }
      // Local number 18, first block.
      case  LAYOUT_ASSISTANTCOMMANDAUTOCOMPLETEITEM: {
        if ("layout/assistant_command_auto_complete_item_0".equals(tag)) {
          return new AssistantCommandAutoCompleteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_command_auto_complete_item is invalid. Received: " + tag);
      }
      // Local number 19, first block.
      case  LAYOUT_ASSISTANTCOMMANDSITEMLAYOUT: {
        if ("layout/assistant_commands_item_layout_0".equals(tag)) {
          return new AssistantCommandsItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_commands_item_layout is invalid. Received: " + tag);
      }
      // Local number 20, first block.
      case  LAYOUT_ASSISTANTCONTENTACTIVITY: {
        if ("layout/assistant_content_activity_0".equals(tag)) {
          return new AssistantContentActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_content_activity is invalid. Received: " + tag);
      }
      // Local number 21, first block.
      case  LAYOUT_ASSISTANTCONTENTSCREENCOMMANDSLAYOUTITEM: {
        if ("layout/assistant_content_screen_commands_layout_item_0".equals(tag)) {
          return new AssistantContentScreenCommandsLayoutItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_content_screen_commands_layout_item is invalid. Received: " + tag);
      }
      // Local number 22. The tag literal must keep the layout name spelled exactly as in the
      // resource, since the comparison is exact.
      case  LAYOUT_ASSISTANTCONTENTSCREENRESORCESLAYOUTITEM: {
        if ("layout/assistant_content_screen_resorces_layout_item_0".equals(tag)) {
          return new AssistantContentScreenResorcesLayoutItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_content_screen_resorces_layout_item is invalid. Received: " + tag);
      }
      // Local number 23, first block.
      case  LAYOUT_ASSISTANTDETAILSFRAGMENT: {
        if ("layout/assistant_details_fragment_0".equals(tag)) {
          return new AssistantDetailsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_details_fragment is invalid. Received: " + tag);
      }
      // Local number 24, first block.
      case  LAYOUT_ASSISTANTDISCOVERITEMVIEW: {
        if ("layout/assistant_discover_item_view_0".equals(tag)) {
          return new AssistantDiscoverItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_discover_item_view is invalid. Received: " + tag);
      }
      // Local number 25, first block.
      case  LAYOUT_ASSISTANTEXPLOREFRAGMENT: {
        if ("layout/assistant_explore_fragment_0".equals(tag)) {
          return new AssistantExploreFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_explore_fragment is invalid. Received: " + tag);
      }
      // Local number 26, first block.
      case  LAYOUT_ASSISTANTINBOXFRAGMENTLAYOUT: {
        if ("layout/assistant_inbox_fragment_layout_0".equals(tag)) {
          return new AssistantInboxFragmentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_inbox_fragment_layout is invalid. Received: " + tag);
      }
      // Local number 27, first of the seven landing-card cases (27 to 33), all in the first block.
      case  LAYOUT_ASSISTANTLANDINGCARDAPPS: {
        if ("layout/assistant_landing_card_apps_0".equals(tag)) {
          return new AssistantLandingCardAppsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDEMPTYSTATE: {
        if ("layout/assistant_landing_card_empty_state_0".equals(tag)) {
          return new AssistantLandingCardEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_empty_state is invalid. Received: " + tag);
      }
      // Local number 29, first block.
      case  LAYOUT_ASSISTANTLANDINGCARDINBOX: {
        if ("layout/assistant_landing_card_inbox_0".equals(tag)) {
          return new AssistantLandingCardInboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDNOTIFICATIONS: {
        if ("layout/assistant_landing_card_notifications_0".equals(tag)) {
          return new AssistantLandingCardNotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_notifications is invalid. Received: " + tag);
      }
      // Local number 31, first block.
      case  LAYOUT_ASSISTANTLANDINGCARDQUICKACTIONS: {
        if ("layout/assistant_landing_card_quick_actions_0".equals(tag)) {
          return new AssistantLandingCardQuickActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_quick_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDSERVICES: {
        if ("layout/assistant_landing_card_services_0".equals(tag)) {
          return new AssistantLandingCardServicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_services is invalid. Received: " + tag);
      }
      // Local number 33, the last landing-card case.
      case  LAYOUT_ASSISTANTLANDINGCARDTODOS: {
        if ("layout/assistant_landing_card_todos_0".equals(tag)) {
          return new AssistantLandingCardTodosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_todos is invalid. Received: " + tag);
      }
      // Local number 34, first block.
      case  LAYOUT_ASSISTANTLANDINGEMPTYNOTIFICATIONS: {
        if ("layout/assistant_landing_empty_notifications_0".equals(tag)) {
          return new AssistantLandingEmptyNotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_empty_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGEXPLOREEMPTYSTATE: {
        if ("layout/assistant_landing_explore_empty_state_0".equals(tag)) {
          return new AssistantLandingExploreEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_explore_empty_state is invalid. Received: " + tag);
      }
      // Local number 36, first block.
      case  LAYOUT_ASSISTANTLANDINGFRAGMENT: {
        if ("layout/assistant_landing_fragment_0".equals(tag)) {
          return new AssistantLandingFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGHEADER: {
        if ("layout/assistant_landing_header_0".equals(tag)) {
          return new AssistantLandingHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_header is invalid. Received: " + tag);
      }
      // Local number 38, the first of three inbox state cases (38 to 40).
      case  LAYOUT_ASSISTANTLANDINGINBOXEMPTYSTATE: {
        if ("layout/assistant_landing_inbox_empty_state_0".equals(tag)) {
          return new AssistantLandingInboxEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_inbox_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGINBOXERRORSTATE: {
        if ("layout/assistant_landing_inbox_error_state_0".equals(tag)) {
          return new AssistantLandingInboxErrorStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_inbox_error_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGINBOXLOADINGSTATE: {
        if ("layout/assistant_landing_inbox_loading_state_0".equals(tag)) {
          return new AssistantLandingInboxLoadingStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_inbox_loading_state is invalid. Received: " + tag);
      }
      // Local number 41, the first of seven landing-item cases (41 to 47).
      case  LAYOUT_ASSISTANTLANDINGITEMAPPS: {
        if ("layout/assistant_landing_item_apps_0".equals(tag)) {
          return new AssistantLandingItemAppsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGITEMINBOX: {
        if ("layout/assistant_landing_item_inbox_0".equals(tag)) {
          return new AssistantLandingItemInboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGITEMINBOXEMPTY: {
        if ("layout/assistant_landing_item_inbox_empty_0".equals(tag)) {
          return new AssistantLandingItemInboxEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_inbox_empty is invalid. Received: " + tag);
      }
      // Local number 44, first block.
      case  LAYOUT_ASSISTANTLANDINGITEMNOTIFICATION: {
        if ("layout/assistant_landing_item_notification_0".equals(tag)) {
          return new AssistantLandingItemNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGITEMQUICKACTION: {
        if ("layout/assistant_landing_item_quick_action_0".equals(tag)) {
          return new AssistantLandingItemQuickActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_quick_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGITEMSERVICES: {
        if ("layout/assistant_landing_item_services_0".equals(tag)) {
          return new AssistantLandingItemServicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_services is invalid. Received: " + tag);
      }
      // Local number 47, the last landing-item case.
      case  LAYOUT_ASSISTANTLANDINGITEMTODOS: {
        if ("layout/assistant_landing_item_todos_0".equals(tag)) {
          return new AssistantLandingItemTodosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_todos is invalid. Received: " + tag);
      }
      // Local number 48, first block.
      case  LAYOUT_ASSISTANTLANDINGLOADING: {
        if ("layout/assistant_landing_loading_0".equals(tag)) {
          return new AssistantLandingLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_loading is invalid. Received: " + tag);
      }
      // Local number 49, first block.
      case  LAYOUT_ASSISTANTLASTSEARCHES: {
        if ("layout/assistant_last_searches_0".equals(tag)) {
          return new AssistantLastSearchesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_last_searches is invalid. Received: " + tag);
      }
      // Local number 50, the last case of this block. (50 - 1) / 50 = 0 is what keeps it here.
      case  LAYOUT_ASSISTANTNOTIFICATIONSFRAGMENT: {
        if ("layout/assistant_notifications_fragment_0".equals(tag)) {
          return new AssistantNotificationsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_notifications_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only when this method is called directly with a number outside 1 to 50;
    // getDataBinder never sends such a number here.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 with the same tag rule as the first block. It returns null for
   * a number outside that range and throws IllegalArgumentException for a known number whose tag
   * differs, including a null tag passed in by a direct caller.
   */
  public final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 51, the first case of this block: (51 - 1) / 50 = 1.
      case  LAYOUT_ASSISTANTPOLL: {
        if ("layout/assistant_poll_0".equals(tag)) {
          return new AssistantPollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_poll is invalid. Received: " + tag);
      }
      // Local number 52, second block.
      case  LAYOUT_ASSISTANTPOLLBUTTON: {
        if ("layout/assistant_poll_button_0".equals(tag)) {
          return new AssistantPollButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_poll_button is invalid. Received: " + tag);
      }
      // Local number 53, second block.
      case  LAYOUT_ASSISTANTPOLLBUTTONWITHIMAGE: {
        if ("layout/assistant_poll_button_with_image_0".equals(tag)) {
          return new AssistantPollButtonWithImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_poll_button_with_image is invalid. Received: " + tag);
      }
      // Local number 54, second block.
      case  LAYOUT_ASSISTANTPOLLSTARS: {
        if ("layout/assistant_poll_stars_0".equals(tag)) {
          return new AssistantPollStarsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_poll_stars is invalid. Received: " + tag);
      }
      // Local number 55, second block.
      case  LAYOUT_ASSISTANTRESOURCEITEMVIEW: {
        if ("layout/assistant_resource_item_view_0".equals(tag)) {
          return new AssistantResourceItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_resource_item_view is invalid. Received: " + tag);
      }
      // Local number 56, second block.
      case  LAYOUT_ASSISTANTSEARCHFRAGMENT: {
        if ("layout/assistant_search_fragment_0".equals(tag)) {
          return new AssistantSearchFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_search_fragment is invalid. Received: " + tag);
      }
      // Local number 57. The tag literal must match the resource name exactly as written.
      case  LAYOUT_ASSISTANTSEVICESINTROLAYOUT: {
        if ("layout/assistant_sevices_intro_layout_0".equals(tag)) {
          return new AssistantSevicesIntroLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_sevices_intro_layout is invalid. Received: " + tag);
      }
      // Local number 58, second block.
      case  LAYOUT_ASSISTANTTLCITEM: {
        if ("layout/assistant_tlc_item_0".equals(tag)) {
          return new AssistantTlcItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_tlc_item is invalid. Received: " + tag);
      }
      // Local number 59, second block.
      case  LAYOUT_BASEFEEDSLISTLAYOUT: {
        if ("layout/base_feeds_list_layout_0".equals(tag)) {
          return new BaseFeedsListLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_feeds_list_layout is invalid. Received: " + tag);
      }
      // Local number 60, second block.
      case  LAYOUT_BASEFRAGMENTCONTAINER: {
        if ("layout/base_fragment_container_0".equals(tag)) {
          return new BaseFragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_container is invalid. Received: " + tag);
      }
      // Local number 61, second block.
      case  LAYOUT_BASEFRAGMENTCONTAINERNOTOOLBAR: {
        if ("layout/base_fragment_container_no_toolbar_0".equals(tag)) {
          return new BaseFragmentContainerNoToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_container_no_toolbar is invalid. Received: " + tag);
      }
      // Local number 62, second block.
      case  LAYOUT_BASEFRAGMENTTOOLBARLAYOUT: {
        if ("layout/base_fragment_toolbar_layout_0".equals(tag)) {
          return new BaseFragmentToolbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_toolbar_layout is invalid. Received: " + tag);
      }
      // Local number 63, second block.
      case  LAYOUT_CAROUSELFOLLOWINGFOOTERCARD: {
        if ("layout/carousel_following_footer_card_0".equals(tag)) {
          return new CarouselFollowingFooterCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_following_footer_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROUSELFULLSCREENITEM: {
        if ("layout/carousel_full_screen_item_0".equals(tag)) {
          return new CarouselFullScreenItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_full_screen_item is invalid. Received: " + tag);
      }
      // Local number 65, second block.
      case  LAYOUT_CAROUSELHEADERCARD: {
        if ("layout/carousel_header_card_0".equals(tag)) {
          return new CarouselHeaderCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_header_card is invalid. Received: " + tag);
      }
      // Local number 66, second block.
      case  LAYOUT_CHANNELEXPLORECARD: {
        if ("layout/channel_explore_card_0".equals(tag)) {
          return new ChannelExploreCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_explore_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELFOOTERITEM: {
        if ("layout/channel_footer_item_0".equals(tag)) {
          return new ChannelFooterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_footer_item is invalid. Received: " + tag);
      }
      // Local number 68, second block.
      case  LAYOUT_CHANNELSELECTIONITEM: {
        if ("layout/channel_selection_item_0".equals(tag)) {
          return new ChannelSelectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_selection_item is invalid. Received: " + tag);
      }
      // Local number 69, second block.
      case  LAYOUT_CHANNELSFEEDSFRAGMENT: {
        if ("layout/channels_feeds_fragment_0".equals(tag)) {
          return new ChannelsFeedsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for channels_feeds_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMANDSEARCHEXAMPLES: {
        if ("layout/command_search_examples_0".equals(tag)) {
          return new CommandSearchExamplesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for command_search_examples is invalid. Received: " + tag);
      }
      // Local number 71, second block.
      case  LAYOUT_COMMONGUESTSTATE: {
        if ("layout/common_guest_state_0".equals(tag)) {
          return new CommonGuestStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_guest_state is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONMULTISTATEEMPTYVIEW: {
        if ("layout/common_multi_state_empty_view_0".equals(tag)) {
          return new CommonMultiStateEmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_multi_state_empty_view is invalid. Received: " + tag);
      }
      // Local number 73, second block.
      case  LAYOUT_COMMONMULTISTATEERRORVIEW: {
        if ("layout/common_multi_state_error_view_0".equals(tag)) {
          return new CommonMultiStateErrorViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_multi_state_error_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTLISTFRAGMENT: {
        if ("layout/content_list_fragment_0".equals(tag)) {
          return new ContentListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_list_fragment is invalid. Received: " + tag);
      }
      // Local number 75, second block.
      case  LAYOUT_CUSTOMSHAREDRAWER: {
        if ("layout/custom_share_drawer_0".equals(tag)) {
          return new CustomShareDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_share_drawer is invalid. Received: " + tag);
      }
      // Local number 76, the first of five edit-profile cases (76 to 80).
      case  LAYOUT_EDITPROFILEGROUPCONTAINER: {
        if ("layout/edit_profile_group_container_0".equals(tag)) {
          return new EditProfileGroupContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_group_container is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILESPINNERFIELDITEM: {
        if ("layout/edit_profile_spinner_field_item_0".equals(tag)) {
          return new EditProfileSpinnerFieldItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_spinner_field_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILESWITCHFIELDITEM: {
        if ("layout/edit_profile_switch_field_item_0".equals(tag)) {
          return new EditProfileSwitchFieldItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_switch_field_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILETEXTAREAITEM: {
        if ("layout/edit_profile_text_area_item_0".equals(tag)) {
          return new EditProfileTextAreaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_text_area_item is invalid. Received: " + tag);
      }
      // Local number 80, the last edit-profile case.
      case  LAYOUT_EDITPROFILETEXTINPUTFIELDITEM: {
        if ("layout/edit_profile_text_input_field_item_0".equals(tag)) {
          return new EditProfileTextInputFieldItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_text_input_field_item is invalid. Received: " + tag);
      }
      // Local number 81, second block.
      case  LAYOUT_FEEDSFRAGMENT: {
        if ("layout/feeds_fragment_0".equals(tag)) {
          return new FeedsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feeds_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTEREDFEEDSFRAGMENT: {
        if ("layout/filtered_feeds_fragment_0".equals(tag)) {
          return new FilteredFeedsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filtered_feeds_fragment is invalid. Received: " + tag);
      }
      // Local number 83. The tag starts with fragmen_ as the layout name does; a tag spelled
      // fragment_user_profile_edit would fail here.
      case  LAYOUT_FRAGMENUSERPROFILEEDIT: {
        if ("layout/fragmen_user_profile_edit_0".equals(tag)) {
          return new FragmenUserProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmen_user_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGURLENTRY: {
        if ("layout/fragment_dialog_url_entry_0".equals(tag)) {
          return new FragmentDialogUrlEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_url_entry is invalid. Received: " + tag);
      }
      // Local number 85, second block.
      case  LAYOUT_FRAGMENTMAINMENU: {
        if ("layout/fragment_main_menu_0".equals(tag)) {
          return new FragmentMainMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMISSIONCONTAINER: {
        if ("layout/fragment_submission_container_0".equals(tag)) {
          return new FragmentSubmissionContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submission_container is invalid. Received: " + tag);
      }
      // Local number 87, second block.
      case  LAYOUT_FRAGMENTTRIMVIDEO: {
        if ("layout/fragment_trim_video_0".equals(tag)) {
          return new FragmentTrimVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trim_video is invalid. Received: " + tag);
      }
      // Local number 88, second block.
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      // Local number 89, the first of the item_assistant cases that continue into the third block.
      case  LAYOUT_ITEMASSISTANTBOTITEMS: {
        if ("layout/item_assistant_bot_items_0".equals(tag)) {
          return new ItemAssistantBotItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_bot_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTBOTITEMSVERTICAL: {
        if ("layout/item_assistant_bot_items_vertical_0".equals(tag)) {
          return new ItemAssistantBotItemsVerticalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_bot_items_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTBOTMESSAGE: {
        if ("layout/item_assistant_bot_message_0".equals(tag)) {
          return new ItemAssistantBotMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_bot_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTBOTPROGRESS: {
        if ("layout/item_assistant_bot_progress_0".equals(tag)) {
          return new ItemAssistantBotProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_bot_progress is invalid. Received: " + tag);
      }
      // Local number 93, the first of seven carousel item cases (93 to 99).
      case  LAYOUT_ITEMASSISTANTCAROUSELCHANNEL: {
        if ("layout/item_assistant_carousel_channel_0".equals(tag)) {
          return new ItemAssistantCarouselChannelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCAROUSELFEED: {
        if ("layout/item_assistant_carousel_feed_0".equals(tag)) {
          return new ItemAssistantCarouselFeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCAROUSELLINK: {
        if ("layout/item_assistant_carousel_link_0".equals(tag)) {
          return new ItemAssistantCarouselLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCAROUSELPOLL: {
        if ("layout/item_assistant_carousel_poll_0".equals(tag)) {
          return new ItemAssistantCarouselPollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCAROUSELPROFILE: {
        if ("layout/item_assistant_carousel_profile_0".equals(tag)) {
          return new ItemAssistantCarouselProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCAROUSELSUMMARY: {
        if ("layout/item_assistant_carousel_summary_0".equals(tag)) {
          return new ItemAssistantCarouselSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_summary is invalid. Received: " + tag);
      }
      // Local number 99, the last carousel item case.
      case  LAYOUT_ITEMASSISTANTCAROUSELVIEWALL: {
        if ("layout/item_assistant_carousel_view_all_0".equals(tag)) {
          return new ItemAssistantCarouselViewAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_view_all is invalid. Received: " + tag);
      }
      // Local number 100, the last case of this block: (100 - 1) / 50 = 1.
      case  LAYOUT_ITEMASSISTANTCONTENTACKNOWLEDG: {
        if ("layout/item_assistant_content_acknowledg_0".equals(tag)) {
          return new ItemAssistantContentAcknowledgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_content_acknowledg is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100 passed in by a direct caller.
    return null;
  }

  /**
   * Handles local numbers 101 to 150. Apart from number 111, whose class is imported from the
   * channelselection package, every case constructs a class imported from bindings. The tag rule
   * and the null and exception outcomes match the other blocks.
   */
  public final ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 101, the first case of this block: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMASSISTANTDATATABLE: {
        if ("layout/item_assistant_data_table_0".equals(tag)) {
          return new ItemAssistantDataTableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_data_table is invalid. Received: " + tag);
      }
      // Local number 102, third block.
      case  LAYOUT_ITEMASSISTANTERRORMESSAGE: {
        if ("layout/item_assistant_error_message_0".equals(tag)) {
          return new ItemAssistantErrorMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_error_message is invalid. Received: " + tag);
      }
      // Local number 103, third block.
      case  LAYOUT_ITEMASSISTANTHTMLMESSAGE: {
        if ("layout/item_assistant_html_message_0".equals(tag)) {
          return new ItemAssistantHtmlMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_html_message is invalid. Received: " + tag);
      }
      // Local number 104, third block.
      case  LAYOUT_ITEMASSISTANTLANDINGEMPTYOPTIONS: {
        if ("layout/item_assistant_landing_empty_options_0".equals(tag)) {
          return new ItemAssistantLandingEmptyOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_landing_empty_options is invalid. Received: " + tag);
      }
      // Local number 105, third block.
      case  LAYOUT_ITEMASSISTANTLANDINGSERVICESCHIP: {
        if ("layout/item_assistant_landing_services_chip_0".equals(tag)) {
          return new ItemAssistantLandingServicesChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_landing_services_chip is invalid. Received: " + tag);
      }
      // Local number 106, third block.
      case  LAYOUT_ITEMASSISTANTLASTSEARCH: {
        if ("layout/item_assistant_last_search_0".equals(tag)) {
          return new ItemAssistantLastSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_last_search is invalid. Received: " + tag);
      }
      // Local number 107, third block.
      case  LAYOUT_ITEMASSISTANTNOTIFICATION: {
        if ("layout/item_assistant_notification_0".equals(tag)) {
          return new ItemAssistantNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_notification is invalid. Received: " + tag);
      }
      // Local number 108, third block.
      case  LAYOUT_ITEMASSISTANTSUMMARY: {
        if ("layout/item_assistant_summary_0".equals(tag)) {
          return new ItemAssistantSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_summary is invalid. Received: " + tag);
      }
      // Local number 109, third block.
      case  LAYOUT_ITEMASSISTANTTODO: {
        if ("layout/item_assistant_todo_0".equals(tag)) {
          return new ItemAssistantTodoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_todo is invalid. Received: " + tag);
      }
      // Local number 110, the last item_assistant case.
      case  LAYOUT_ITEMASSISTANTUSERMESSAGE: {
        if ("layout/item_assistant_user_message_0".equals(tag)) {
          return new ItemAssistantUserMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_user_message is invalid. Received: " + tag);
      }
      // Local number 111. Its binding class is imported from the channelselection package, but the
      // tag test is the same.
      case  LAYOUT_ITEMCHANNELSELECTIONCATEGORY: {
        if ("layout/item_channel_selection_category_0".equals(tag)) {
          return new ItemChannelSelectionCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_selection_category is invalid. Received: " + tag);
      }
      // Local number 112, third block.
      case  LAYOUT_LIKELISTROW: {
        if ("layout/like_list_row_0".equals(tag)) {
          return new LikeListRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for like_list_row is invalid. Received: " + tag);
      }
      // Local number 113, third block.
      case  LAYOUT_LOADINGFEEDSCOMPOSE: {
        if ("layout/loading_feeds_compose_0".equals(tag)) {
          return new LoadingFeedsComposeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_feeds_compose is invalid. Received: " + tag);
      }
      // Local number 114, third block.
      case  LAYOUT_LOADINGSPINNERCARD: {
        if ("layout/loading_spinner_card_0".equals(tag)) {
          return new LoadingSpinnerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_spinner_card is invalid. Received: " + tag);
      }
      // Local number 115, the first of eight login cases (115 to 122).
      case  LAYOUT_LOGINBOOTSTRAP: {
        if ("layout/login_bootstrap_0".equals(tag)) {
          return new LoginBootstrapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_bootstrap is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGININPUTCOLLECTORFRAGMENT: {
        if ("layout/login_input_collector_fragment_0".equals(tag)) {
          return new LoginInputCollectorFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_input_collector_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINMULTISTATEVIEW: {
        if ("layout/login_multi_state_view_0".equals(tag)) {
          return new LoginMultiStateViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_multi_state_view is invalid. Received: " + tag);
      }
      // Local number 118, third block.
      case  LAYOUT_LOGINMULTITENANTINPUTCOLLECTORVIEW: {
        if ("layout/login_multitenant_input_collector_view_0".equals(tag)) {
          return new LoginMultitenantInputCollectorViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_multitenant_input_collector_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINMULTITENANTVIEW: {
        if ("layout/login_multitenant_view_0".equals(tag)) {
          return new LoginMultitenantViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_multitenant_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINNOTIFICATIONFRAGMENT: {
        if ("layout/login_notification_fragment_0".equals(tag)) {
          return new LoginNotificationFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_notification_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINPILLLAYOUT: {
        if ("layout/login_pill_layout_0".equals(tag)) {
          return new LoginPillLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_pill_layout is invalid. Received: " + tag);
      }
      // Local number 122, the last login case.
      case  LAYOUT_LOGINSSOFRAGMENT: {
        if ("layout/login_sso_fragment_0".equals(tag)) {
          return new LoginSsoFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_sso_fragment is invalid. Received: " + tag);
      }
      // Local number 123, third block.
      case  LAYOUT_MAINPROFILEGROUPCONTAINER: {
        if ("layout/main_profile_group_container_0".equals(tag)) {
          return new MainProfileGroupContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_profile_group_container is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPROFILETEXTINPUTFIELDITEM: {
        if ("layout/main_profile_text_input_field_item_0".equals(tag)) {
          return new MainProfileTextInputFieldItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_profile_text_input_field_item is invalid. Received: " + tag);
      }
      // Local number 125, third block.
      case  LAYOUT_MULTITENANTPROGRAMLISTACTIVITY: {
        if ("layout/multitenant_program_list_activity_0".equals(tag)) {
          return new MultitenantProgramListActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multitenant_program_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTITENANTPROGRAMLISTROW: {
        if ("layout/multitenant_program_list_row_0".equals(tag)) {
          return new MultitenantProgramListRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multitenant_program_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ORGCHARTPROFILEITEM: {
        if ("layout/org_chart_profile_item_0".equals(tag)) {
          return new OrgChartProfileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for org_chart_profile_item is invalid. Received: " + tag);
      }
      // Local number 128, third block.
      case  LAYOUT_PERMISSIONDIALOG: {
        if ("layout/permission_dialog_0".equals(tag)) {
          return new PermissionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERACTIVITY: {
        if ("layout/player_activity_0".equals(tag)) {
          return new PlayerActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for player_activity is invalid. Received: " + tag);
      }
      // Local number 130, third block.
      case  LAYOUT_PROGRAMLISTACTIVITY: {
        if ("layout/program_list_activity_0".equals(tag)) {
          return new ProgramListActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for program_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMLISTROW: {
        if ("layout/program_list_row_0".equals(tag)) {
          return new ProgramListRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for program_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTEDCHANNELLISTCARD: {
        if ("layout/promoted_channel_list_card_0".equals(tag)) {
          return new PromotedChannelListCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for promoted_channel_list_card is invalid. Received: " + tag);
      }
      // Local number 133, the first of three question cases (133 to 135).
      case  LAYOUT_QUESTIONDATEPICKER: {
        if ("layout/question_date_picker_0".equals(tag)) {
          return new QuestionDatePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for question_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONDROPDOWN: {
        if ("layout/question_dropdown_0".equals(tag)) {
          return new QuestionDropdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for question_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONTEXT: {
        if ("layout/question_text_0".equals(tag)) {
          return new QuestionTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for question_text is invalid. Received: " + tag);
      }
      // Local number 136, third block.
      case  LAYOUT_SCIMAGEVIEW: {
        if ("layout/sc_image_view_0".equals(tag)) {
          return new ScImageViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sc_image_view is invalid. Received: " + tag);
      }
      // Local number 137, the first of three session-guard cases (137 to 139).
      case  LAYOUT_SESSIONGUARDACTIVITY: {
        if ("layout/session_guard_activity_0".equals(tag)) {
          return new SessionGuardActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for session_guard_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONGUARDFRAGMENT: {
        if ("layout/session_guard_fragment_0".equals(tag)) {
          return new SessionGuardFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for session_guard_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONGUARDPASSWORDFRAGMENT: {
        if ("layout/session_guard_password_fragment_0".equals(tag)) {
          return new SessionGuardPasswordFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for session_guard_password_fragment is invalid. Received: " + tag);
      }
      // Local number 140, the first of three share cases (140 to 142).
      case  LAYOUT_SHAREORGCODE: {
        if ("layout/share_org_code_0".equals(tag)) {
          return new ShareOrgCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for share_org_code is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREQRCODEBOTTOMSHEET: {
        if ("layout/share_qr_code_bottom_sheet_0".equals(tag)) {
          return new ShareQrCodeBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for share_qr_code_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREROW: {
        if ("layout/share_row_0".equals(tag)) {
          return new ShareRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for share_row is invalid. Received: " + tag);
      }
      // Local number 143; short_list_card and short_list_card_profile are separate cases with
      // separate tags.
      case  LAYOUT_SHORTLISTCARD: {
        if ("layout/short_list_card_0".equals(tag)) {
          return new ShortListCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for short_list_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTLISTCARDPROFILE: {
        if ("layout/short_list_card_profile_0".equals(tag)) {
          return new ShortListCardProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for short_list_card_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTLISTROW: {
        if ("layout/short_list_row_0".equals(tag)) {
          return new ShortListRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for short_list_row is invalid. Received: " + tag);
      }
      // Local number 146, third block.
      case  LAYOUT_SHORTLISTLOADINGSTATE: {
        if ("layout/shortlist_loading_state_0".equals(tag)) {
          return new ShortlistLoadingStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shortlist_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERIMAGEVIEW: {
        if ("layout/slider_image_view_0".equals(tag)) {
          return new SliderImageViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_image_view is invalid. Received: " + tag);
      }
      // Local number 148, third block.
      case  LAYOUT_STATSITEM: {
        if ("layout/stats_item_0".equals(tag)) {
          return new StatsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stats_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STATSLISTADDITIONALROW: {
        if ("layout/stats_list_additional_row_0".equals(tag)) {
          return new StatsListAdditionalRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stats_list_additional_row is invalid. Received: " + tag);
      }
      // Local number 150, the last case of this block: (150 - 1) / 50 = 2.
      case  LAYOUT_STATSLISTMAINROW: {
        if ("layout/stats_list_main_row_0".equals(tag)) {
          return new StatsListMainRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stats_list_main_row is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 150 passed in by a direct caller.
    return null;
  }

  /**
   * Handles local numbers 151 to 171, the only block with fewer than 50 cases. Numbers 172 to 200
   * would also be routed here and would need cases added here to bind.
   */
  public final ViewDataBinding getDataBinderForLayouts151To171(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 151, the first case of this block: (151 - 1) / 50 = 3.
      case  LAYOUT_SUBMISSIONNORECENTACTIVITYVIEW: {
        if ("layout/submission_no_recent_activity_view_0".equals(tag)) {
          return new SubmissionNoRecentActivityViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_no_recent_activity_view is invalid. Received: " + tag);
      }
      // Local number 152, fourth block.
      case  LAYOUT_SUBMISSIONRESENTACTIVITYSHORTLISTCARD: {
        if ("layout/submission_resent_activity_shortlist_card_0".equals(tag)) {
          return new SubmissionResentActivityShortlistCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_resent_activity_shortlist_card is invalid. Received: " + tag);
      }
      // Local number 153, fourth block.
      case  LAYOUT_SUBMISSIONSTATSLOADINGSTATE: {
        if ("layout/submission_stats_loading_state_0".equals(tag)) {
          return new SubmissionStatsLoadingStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_stats_loading_state is invalid. Received: " + tag);
      }
      // Local number 154, fourth block.
      case  LAYOUT_SUBMISSIONTYPEITEMBUTTON: {
        if ("layout/submission_type_item_button_0".equals(tag)) {
          return new SubmissionTypeItemButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_type_item_button is invalid. Received: " + tag);
      }
      // Local number 155, fourth block.
      case  LAYOUT_SUBMITPREFERENCESBOTTOMSHEET: {
        if ("layout/submit_preferences_bottom_sheet_0".equals(tag)) {
          return new SubmitPreferencesBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for submit_preferences_bottom_sheet is invalid. Received: " + tag);
      }
      // Local number 156, fourth block.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // Local number 157, fourth block.
      case  LAYOUT_UPLOADCONTENTSHORTLISTCARD: {
        if ("layout/upload_content_shortlist_card_0".equals(tag)) {
          return new UploadContentShortlistCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_content_shortlist_card is invalid. Received: " + tag);
      }
      // Local number 158, fourth block.
      case  LAYOUT_UPLOADINGSHORTLISTCARD: {
        if ("layout/uploading_short_list_card_0".equals(tag)) {
          return new UploadingShortListCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for uploading_short_list_card is invalid. Received: " + tag);
      }
      case  LAYOUT_UPLOADINGSHORTLISTROW: {
        if ("layout/uploading_short_list_row_0".equals(tag)) {
          return new UploadingShortListRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for uploading_short_list_row is invalid. Received: " + tag);
      }
      // Local number 160, the first of four user-profile cases (160 to 163).
      case  LAYOUT_USERPROFILECAROUSELCARD: {
        if ("layout/user_profile_carousel_card_0".equals(tag)) {
          return new UserProfileCarouselCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_carousel_card is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEGROUPINFOSHORTLISTCARD: {
        if ("layout/user_profile_group_info_shortlist_card_0".equals(tag)) {
          return new UserProfileGroupInfoShortlistCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_group_info_shortlist_card is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILELOADINGSTATE: {
        if ("layout/user_profile_loading_state_0".equals(tag)) {
          return new UserProfileLoadingStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILESHORTLISTCARD: {
        if ("layout/user_profile_shortlist_card_0".equals(tag)) {
          return new UserProfileShortlistCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_shortlist_card is invalid. Received: " + tag);
      }
      // Local number 164, fourth block.
      case  LAYOUT_VERIFYFINGERPRINT: {
        if ("layout/verify_fingerprint_0".equals(tag)) {
          return new VerifyFingerprintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_fingerprint is invalid. Received: " + tag);
      }
      // Local number 165, fourth block.
      case  LAYOUT_VIEWARTICLEACTIONS: {
        if ("layout/view_article_actions_0".equals(tag)) {
          return new ViewArticleActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_article_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWASSISTANTAVATAR: {
        if ("layout/view_assistant_avatar_0".equals(tag)) {
          return new ViewAssistantAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_assistant_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWASSISTANTRUNCOMMAND: {
        if ("layout/view_assistant_run_command_0".equals(tag)) {
          return new ViewAssistantRunCommandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_assistant_run_command is invalid. Received: " + tag);
      }
      // Local number 168, fourth block.
      case  LAYOUT_VIEWSUBMISSION: {
        if ("layout/view_submission_0".equals(tag)) {
          return new ViewSubmissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTLCACTION: {
        if ("layout/view_tlc_action_0".equals(tag)) {
          return new ViewTlcActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tlc_action is invalid. Received: " + tag);
      }
      // Local number 170, fourth block.
      case  LAYOUT_VIEWTLCITEM: {
        if ("layout/view_tlc_item_0".equals(tag)) {
          return new ViewTlcItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tlc_item is invalid. Received: " + tag);
      }
      // Local number 171, the highest number and the last case: (171 - 1) / 50 = 3.
      case  LAYOUT_YOUTUBEFULLSCREENACTIVITY: {
        if ("layout/youtube_full_screen_activity_0".equals(tag)) {
          return new YoutubeFullScreenActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for youtube_full_screen_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 151 to 171 passed in by a direct caller.
    return null;
  }

  /**
   * Array-of-views overload. It applies the same tag requirement as the single-view form but
   * constructs no binding; every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot throw for an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view form; an unknown id gives 0 and goes straight to the
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; a null first element would throw
      // NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag is an error, as in the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its resource id, for example "layout/toolbar_0" to
   * R.layout.toolbar. The result is the value INTERNAL_LAYOUT_ID_LOOKUP uses as its key, so it can
   * be passed to getDataBinder. Null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here, since no null key is stored, so this check
    // only short-cuts to the same 0.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive. Touching LayoutIdLookup here is also what first
    // triggers its static initializer.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // Unboxing happens only after the null check, so a missing tag cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Keeps the tag-to-id table in a static nested class, so Java initializes it on the first use of
   * layoutIdsByTag rather than when the outer class loads.
   */
  public static class LayoutIdLookup {
    /**
     * An initial capacity of 171 makes HashMap allocate 256 slots, with a resize threshold of 256
     * * 0.75 = 192, so all 171 entries fit without rehashing. No code in this file writes to the
     * map after its static block.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(171);

    static {
      // Keys are the same tag literals the block methods test for. Each value must be the resource
      // id that INTERNAL_LAYOUT_ID_LOOKUP maps to the local number whose case accepts that tag, so
      // that getLayoutId(tag) passed to getDataBinder reaches a case that accepts the same tag.
      layoutIdsByTag.put("layout/activity_article_editing_0", com.weldatra.igec.android.googleplay.R.layout.activity_article_editing);
      // A repeated key would overwrite the earlier entry, and the map would then hold fewer than
      // 171 tags.
      layoutIdsByTag.put("layout/activity_assets_loading_0", com.weldatra.igec.android.googleplay.R.layout.activity_assets_loading);
      layoutIdsByTag.put("layout/activity_assistant_explore_0", com.weldatra.igec.android.googleplay.R.layout.activity_assistant_explore);
      layoutIdsByTag.put("layout/activity_channel_feeds_0", com.weldatra.igec.android.googleplay.R.layout.activity_channel_feeds);
      layoutIdsByTag.put("layout/activity_channels_selection_0", com.weldatra.igec.android.googleplay.R.layout.activity_channels_selection);
      layoutIdsByTag.put("layout/activity_confirm_identity_0", com.weldatra.igec.android.googleplay.R.layout.activity_confirm_identity);
      layoutIdsByTag.put("layout/activity_content_list_0", com.weldatra.igec.android.googleplay.R.layout.activity_content_list);
      layoutIdsByTag.put("layout/activity_edit_profile_about_0", com.weldatra.igec.android.googleplay.R.layout.activity_edit_profile_about);
      layoutIdsByTag.put("layout/activity_explore_0", com.weldatra.igec.android.googleplay.R.layout.activity_explore);
      layoutIdsByTag.put("layout/activity_feed_webview_0", com.weldatra.igec.android.googleplay.R.layout.activity_feed_webview);
      layoutIdsByTag.put("layout/activity_main_bottom_nav_0", com.weldatra.igec.android.googleplay.R.layout.activity_main_bottom_nav);
      layoutIdsByTag.put("layout/activity_note_0", com.weldatra.igec.android.googleplay.R.layout.activity_note);
      layoutIdsByTag.put("layout/activity_org_chart_0", com.weldatra.igec.android.googleplay.R.layout.activity_org_chart);
      layoutIdsByTag.put("layout/activity_submit_content_0", com.weldatra.igec.android.googleplay.R.layout.activity_submit_content);
      layoutIdsByTag.put("layout/alert_privacy_0", com.weldatra.igec.android.googleplay.R.layout.alert_privacy);
      layoutIdsByTag.put("layout/all_commands_fragment_layout_0", com.weldatra.igec.android.googleplay.R.layout.all_commands_fragment_layout);
      layoutIdsByTag.put("layout/all_tlc_links_fragment_layout_0", com.weldatra.igec.android.googleplay.R.layout.all_tlc_links_fragment_layout);
      layoutIdsByTag.put("layout/assistant_command_auto_complete_item_0", com.weldatra.igec.android.googleplay.R.layout.assistant_command_auto_complete_item);
      layoutIdsByTag.put("layout/assistant_commands_item_layout_0", com.weldatra.igec.android.googleplay.R.layout.assistant_commands_item_layout);
      layoutIdsByTag.put("layout/assistant_content_activity_0", com.weldatra.igec.android.googleplay.R.layout.assistant_content_activity);
      layoutIdsByTag.put("layout/assistant_content_screen_commands_layout_item_0", com.weldatra.igec.android.googleplay.R.layout.assistant_content_screen_commands_layout_item);
      layoutIdsByTag.put("layout/assistant_content_screen_resorces_layout_item_0", com.weldatra.igec.android.googleplay.R.layout.assistant_content_screen_resorces_layout_item);
      layoutIdsByTag.put("layout/assistant_details_fragment_0", com.weldatra.igec.android.googleplay.R.layout.assistant_details_fragment);
      layoutIdsByTag.put("layout/assistant_discover_item_view_0", com.weldatra.igec.android.googleplay.R.layout.assistant_discover_item_view);
      layoutIdsByTag.put("layout/assistant_explore_fragment_0", com.weldatra.igec.android.googleplay.R.layout.assistant_explore_fragment);
      layoutIdsByTag.put("layout/assistant_inbox_fragment_layout_0", com.weldatra.igec.android.googleplay.R.layout.assistant_inbox_fragment_layout);
      layoutIdsByTag.put("layout/assistant_landing_card_apps_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_card_apps);
      layoutIdsByTag.put("layout/assistant_landing_card_empty_state_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_card_empty_state);
      layoutIdsByTag.put("layout/assistant_landing_card_inbox_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_card_inbox);
      layoutIdsByTag.put("layout/assistant_landing_card_notifications_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_card_notifications);
      layoutIdsByTag.put("layout/assistant_landing_card_quick_actions_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_card_quick_actions);
      layoutIdsByTag.put("layout/assistant_landing_card_services_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_card_services);
      layoutIdsByTag.put("layout/assistant_landing_card_todos_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_card_todos);
      layoutIdsByTag.put("layout/assistant_landing_empty_notifications_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_empty_notifications);
      layoutIdsByTag.put("layout/assistant_landing_explore_empty_state_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_explore_empty_state);
      layoutIdsByTag.put("layout/assistant_landing_fragment_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_fragment);
      layoutIdsByTag.put("layout/assistant_landing_header_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_header);
      layoutIdsByTag.put("layout/assistant_landing_inbox_empty_state_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_inbox_empty_state);
      layoutIdsByTag.put("layout/assistant_landing_inbox_error_state_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_inbox_error_state);
      layoutIdsByTag.put("layout/assistant_landing_inbox_loading_state_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_inbox_loading_state);
      layoutIdsByTag.put("layout/assistant_landing_item_apps_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_item_apps);
      layoutIdsByTag.put("layout/assistant_landing_item_inbox_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_item_inbox);
      layoutIdsByTag.put("layout/assistant_landing_item_inbox_empty_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_item_inbox_empty);
      layoutIdsByTag.put("layout/assistant_landing_item_notification_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_item_notification);
      layoutIdsByTag.put("layout/assistant_landing_item_quick_action_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_item_quick_action);
      layoutIdsByTag.put("layout/assistant_landing_item_services_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_item_services);
      layoutIdsByTag.put("layout/assistant_landing_item_todos_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_item_todos);
      layoutIdsByTag.put("layout/assistant_landing_loading_0", com.weldatra.igec.android.googleplay.R.layout.assistant_landing_loading);
      layoutIdsByTag.put("layout/assistant_last_searches_0", com.weldatra.igec.android.googleplay.R.layout.assistant_last_searches);
      // The last tag whose layout falls in the first dispatch block (local number 50).
      layoutIdsByTag.put("layout/assistant_notifications_fragment_0", com.weldatra.igec.android.googleplay.R.layout.assistant_notifications_fragment);
      // The first tag whose layout falls in the second dispatch block (local number 51); the order
      // of puts has no effect on the map.
      layoutIdsByTag.put("layout/assistant_poll_0", com.weldatra.igec.android.googleplay.R.layout.assistant_poll);
      layoutIdsByTag.put("layout/assistant_poll_button_0", com.weldatra.igec.android.googleplay.R.layout.assistant_poll_button);
      layoutIdsByTag.put("layout/assistant_poll_button_with_image_0", com.weldatra.igec.android.googleplay.R.layout.assistant_poll_button_with_image);
      layoutIdsByTag.put("layout/assistant_poll_stars_0", com.weldatra.igec.android.googleplay.R.layout.assistant_poll_stars);
      layoutIdsByTag.put("layout/assistant_resource_item_view_0", com.weldatra.igec.android.googleplay.R.layout.assistant_resource_item_view);
      layoutIdsByTag.put("layout/assistant_search_fragment_0", com.weldatra.igec.android.googleplay.R.layout.assistant_search_fragment);
      layoutIdsByTag.put("layout/assistant_sevices_intro_layout_0", com.weldatra.igec.android.googleplay.R.layout.assistant_sevices_intro_layout);
      layoutIdsByTag.put("layout/assistant_tlc_item_0", com.weldatra.igec.android.googleplay.R.layout.assistant_tlc_item);
      layoutIdsByTag.put("layout/base_feeds_list_layout_0", com.weldatra.igec.android.googleplay.R.layout.base_feeds_list_layout);
      layoutIdsByTag.put("layout/base_fragment_container_0", com.weldatra.igec.android.googleplay.R.layout.base_fragment_container);
      layoutIdsByTag.put("layout/base_fragment_container_no_toolbar_0", com.weldatra.igec.android.googleplay.R.layout.base_fragment_container_no_toolbar);
      layoutIdsByTag.put("layout/base_fragment_toolbar_layout_0", com.weldatra.igec.android.googleplay.R.layout.base_fragment_toolbar_layout);
      layoutIdsByTag.put("layout/carousel_following_footer_card_0", com.weldatra.igec.android.googleplay.R.layout.carousel_following_footer_card);
      layoutIdsByTag.put("layout/carousel_full_screen_item_0", com.weldatra.igec.android.googleplay.R.layout.carousel_full_screen_item);
      layoutIdsByTag.put("layout/carousel_header_card_0", com.weldatra.igec.android.googleplay.R.layout.carousel_header_card);
      layoutIdsByTag.put("layout/channel_explore_card_0", com.weldatra.igec.android.googleplay.R.layout.channel_explore_card);
      layoutIdsByTag.put("layout/channel_footer_item_0", com.weldatra.igec.android.googleplay.R.layout.channel_footer_item);
      layoutIdsByTag.put("layout/channel_selection_item_0", com.weldatra.igec.android.googleplay.R.layout.channel_selection_item);
      layoutIdsByTag.put("layout/channels_feeds_fragment_0", com.weldatra.igec.android.googleplay.R.layout.channels_feeds_fragment);
      layoutIdsByTag.put("layout/command_search_examples_0", com.weldatra.igec.android.googleplay.R.layout.command_search_examples);
      layoutIdsByTag.put("layout/common_guest_state_0", com.weldatra.igec.android.googleplay.R.layout.common_guest_state);
      layoutIdsByTag.put("layout/common_multi_state_empty_view_0", com.weldatra.igec.android.googleplay.R.layout.common_multi_state_empty_view);
      layoutIdsByTag.put("layout/common_multi_state_error_view_0", com.weldatra.igec.android.googleplay.R.layout.common_multi_state_error_view);
      layoutIdsByTag.put("layout/content_list_fragment_0", com.weldatra.igec.android.googleplay.R.layout.content_list_fragment);
      layoutIdsByTag.put("layout/custom_share_drawer_0", com.weldatra.igec.android.googleplay.R.layout.custom_share_drawer);
      layoutIdsByTag.put("layout/edit_profile_group_container_0", com.weldatra.igec.android.googleplay.R.layout.edit_profile_group_container);
      layoutIdsByTag.put("layout/edit_profile_spinner_field_item_0", com.weldatra.igec.android.googleplay.R.layout.edit_profile_spinner_field_item);
      layoutIdsByTag.put("layout/edit_profile_switch_field_item_0", com.weldatra.igec.android.googleplay.R.layout.edit_profile_switch_field_item);
      layoutIdsByTag.put("layout/edit_profile_text_area_item_0", com.weldatra.igec.android.googleplay.R.layout.edit_profile_text_area_item);
      layoutIdsByTag.put("layout/edit_profile_text_input_field_item_0", com.weldatra.igec.android.googleplay.R.layout.edit_profile_text_input_field_item);
      layoutIdsByTag.put("layout/feeds_fragment_0", com.weldatra.igec.android.googleplay.R.layout.feeds_fragment);
      layoutIdsByTag.put("layout/filtered_feeds_fragment_0", com.weldatra.igec.android.googleplay.R.layout.filtered_feeds_fragment);
      layoutIdsByTag.put("layout/fragmen_user_profile_edit_0", com.weldatra.igec.android.googleplay.R.layout.fragmen_user_profile_edit);
      layoutIdsByTag.put("layout/fragment_dialog_url_entry_0", com.weldatra.igec.android.googleplay.R.layout.fragment_dialog_url_entry);
      layoutIdsByTag.put("layout/fragment_main_menu_0", com.weldatra.igec.android.googleplay.R.layout.fragment_main_menu);
      layoutIdsByTag.put("layout/fragment_submission_container_0", com.weldatra.igec.android.googleplay.R.layout.fragment_submission_container);
      layoutIdsByTag.put("layout/fragment_trim_video_0", com.weldatra.igec.android.googleplay.R.layout.fragment_trim_video);
      layoutIdsByTag.put("layout/fragment_user_profile_0", com.weldatra.igec.android.googleplay.R.layout.fragment_user_profile);
      layoutIdsByTag.put("layout/item_assistant_bot_items_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_bot_items);
      layoutIdsByTag.put("layout/item_assistant_bot_items_vertical_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_bot_items_vertical);
      layoutIdsByTag.put("layout/item_assistant_bot_message_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_bot_message);
      layoutIdsByTag.put("layout/item_assistant_bot_progress_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_bot_progress);
      layoutIdsByTag.put("layout/item_assistant_carousel_channel_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_carousel_channel);
      layoutIdsByTag.put("layout/item_assistant_carousel_feed_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_carousel_feed);
      layoutIdsByTag.put("layout/item_assistant_carousel_link_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_carousel_link);
      layoutIdsByTag.put("layout/item_assistant_carousel_poll_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_carousel_poll);
      layoutIdsByTag.put("layout/item_assistant_carousel_profile_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_carousel_profile);
      layoutIdsByTag.put("layout/item_assistant_carousel_summary_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_carousel_summary);
      layoutIdsByTag.put("layout/item_assistant_carousel_view_all_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_carousel_view_all);
      // The last tag of the second block (local number 100). The misspelled name is kept because
      // keys must match the case literal exactly.
      layoutIdsByTag.put("layout/item_assistant_content_acknowledg_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_content_acknowledg);
      layoutIdsByTag.put("layout/item_assistant_data_table_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_data_table);
      layoutIdsByTag.put("layout/item_assistant_error_message_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_error_message);
      layoutIdsByTag.put("layout/item_assistant_html_message_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_html_message);
      layoutIdsByTag.put("layout/item_assistant_landing_empty_options_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_landing_empty_options);
      layoutIdsByTag.put("layout/item_assistant_landing_services_chip_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_landing_services_chip);
      layoutIdsByTag.put("layout/item_assistant_last_search_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_last_search);
      layoutIdsByTag.put("layout/item_assistant_notification_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_notification);
      layoutIdsByTag.put("layout/item_assistant_summary_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_summary);
      layoutIdsByTag.put("layout/item_assistant_todo_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_todo);
      layoutIdsByTag.put("layout/item_assistant_user_message_0", com.weldatra.igec.android.googleplay.R.layout.item_assistant_user_message);
      // The value is an R.layout id like the others, although its binding class comes from the
      // channelselection package.
      layoutIdsByTag.put("layout/item_channel_selection_category_0", com.weldatra.igec.android.googleplay.R.layout.item_channel_selection_category);
      layoutIdsByTag.put("layout/like_list_row_0", com.weldatra.igec.android.googleplay.R.layout.like_list_row);
      layoutIdsByTag.put("layout/loading_feeds_compose_0", com.weldatra.igec.android.googleplay.R.layout.loading_feeds_compose);
      layoutIdsByTag.put("layout/loading_spinner_card_0", com.weldatra.igec.android.googleplay.R.layout.loading_spinner_card);
      layoutIdsByTag.put("layout/login_bootstrap_0", com.weldatra.igec.android.googleplay.R.layout.login_bootstrap);
      layoutIdsByTag.put("layout/login_input_collector_fragment_0", com.weldatra.igec.android.googleplay.R.layout.login_input_collector_fragment);
      layoutIdsByTag.put("layout/login_multi_state_view_0", com.weldatra.igec.android.googleplay.R.layout.login_multi_state_view);
      layoutIdsByTag.put("layout/login_multitenant_input_collector_view_0", com.weldatra.igec.android.googleplay.R.layout.login_multitenant_input_collector_view);
      layoutIdsByTag.put("layout/login_multitenant_view_0", com.weldatra.igec.android.googleplay.R.layout.login_multitenant_view);
      layoutIdsByTag.put("layout/login_notification_fragment_0", com.weldatra.igec.android.googleplay.R.layout.login_notification_fragment);
      layoutIdsByTag.put("layout/login_pill_layout_0", com.weldatra.igec.android.googleplay.R.layout.login_pill_layout);
      layoutIdsByTag.put("layout/login_sso_fragment_0", com.weldatra.igec.android.googleplay.R.layout.login_sso_fragment);
      layoutIdsByTag.put("layout/main_profile_group_container_0", com.weldatra.igec.android.googleplay.R.layout.main_profile_group_container);
      layoutIdsByTag.put("layout/main_profile_text_input_field_item_0", com.weldatra.igec.android.googleplay.R.layout.main_profile_text_input_field_item);
      layoutIdsByTag.put("layout/multitenant_program_list_activity_0", com.weldatra.igec.android.googleplay.R.layout.multitenant_program_list_activity);
      layoutIdsByTag.put("layout/multitenant_program_list_row_0", com.weldatra.igec.android.googleplay.R.layout.multitenant_program_list_row);
      layoutIdsByTag.put("layout/org_chart_profile_item_0", com.weldatra.igec.android.googleplay.R.layout.org_chart_profile_item);
      layoutIdsByTag.put("layout/permission_dialog_0", com.weldatra.igec.android.googleplay.R.layout.permission_dialog);
      layoutIdsByTag.put("layout/player_activity_0", com.weldatra.igec.android.googleplay.R.layout.player_activity);
      layoutIdsByTag.put("layout/program_list_activity_0", com.weldatra.igec.android.googleplay.R.layout.program_list_activity);
      layoutIdsByTag.put("layout/program_list_row_0", com.weldatra.igec.android.googleplay.R.layout.program_list_row);
      layoutIdsByTag.put("layout/promoted_channel_list_card_0", com.weldatra.igec.android.googleplay.R.layout.promoted_channel_list_card);
      layoutIdsByTag.put("layout/question_date_picker_0", com.weldatra.igec.android.googleplay.R.layout.question_date_picker);
      layoutIdsByTag.put("layout/question_dropdown_0", com.weldatra.igec.android.googleplay.R.layout.question_dropdown);
      layoutIdsByTag.put("layout/question_text_0", com.weldatra.igec.android.googleplay.R.layout.question_text);
      layoutIdsByTag.put("layout/sc_image_view_0", com.weldatra.igec.android.googleplay.R.layout.sc_image_view);
      layoutIdsByTag.put("layout/session_guard_activity_0", com.weldatra.igec.android.googleplay.R.layout.session_guard_activity);
      layoutIdsByTag.put("layout/session_guard_fragment_0", com.weldatra.igec.android.googleplay.R.layout.session_guard_fragment);
      layoutIdsByTag.put("layout/session_guard_password_fragment_0", com.weldatra.igec.android.googleplay.R.layout.session_guard_password_fragment);
      layoutIdsByTag.put("layout/share_org_code_0", com.weldatra.igec.android.googleplay.R.layout.share_org_code);
      layoutIdsByTag.put("layout/share_qr_code_bottom_sheet_0", com.weldatra.igec.android.googleplay.R.layout.share_qr_code_bottom_sheet);
      layoutIdsByTag.put("layout/share_row_0", com.weldatra.igec.android.googleplay.R.layout.share_row);
      layoutIdsByTag.put("layout/short_list_card_0", com.weldatra.igec.android.googleplay.R.layout.short_list_card);
      layoutIdsByTag.put("layout/short_list_card_profile_0", com.weldatra.igec.android.googleplay.R.layout.short_list_card_profile);
      layoutIdsByTag.put("layout/short_list_row_0", com.weldatra.igec.android.googleplay.R.layout.short_list_row);
      layoutIdsByTag.put("layout/shortlist_loading_state_0", com.weldatra.igec.android.googleplay.R.layout.shortlist_loading_state);
      layoutIdsByTag.put("layout/slider_image_view_0", com.weldatra.igec.android.googleplay.R.layout.slider_image_view);
      layoutIdsByTag.put("layout/stats_item_0", com.weldatra.igec.android.googleplay.R.layout.stats_item);
      layoutIdsByTag.put("layout/stats_list_additional_row_0", com.weldatra.igec.android.googleplay.R.layout.stats_list_additional_row);
      // The last tag of the third block (local number 150).
      layoutIdsByTag.put("layout/stats_list_main_row_0", com.weldatra.igec.android.googleplay.R.layout.stats_list_main_row);
      layoutIdsByTag.put("layout/submission_no_recent_activity_view_0", com.weldatra.igec.android.googleplay.R.layout.submission_no_recent_activity_view);
      layoutIdsByTag.put("layout/submission_resent_activity_shortlist_card_0", com.weldatra.igec.android.googleplay.R.layout.submission_resent_activity_shortlist_card);
      layoutIdsByTag.put("layout/submission_stats_loading_state_0", com.weldatra.igec.android.googleplay.R.layout.submission_stats_loading_state);
      layoutIdsByTag.put("layout/submission_type_item_button_0", com.weldatra.igec.android.googleplay.R.layout.submission_type_item_button);
      layoutIdsByTag.put("layout/submit_preferences_bottom_sheet_0", com.weldatra.igec.android.googleplay.R.layout.submit_preferences_bottom_sheet);
      // A short name such as toolbar still needs the "layout/" prefix and "_0" suffix to be found.
      layoutIdsByTag.put("layout/toolbar_0", com.weldatra.igec.android.googleplay.R.layout.toolbar);
      layoutIdsByTag.put("layout/upload_content_shortlist_card_0", com.weldatra.igec.android.googleplay.R.layout.upload_content_shortlist_card);
      layoutIdsByTag.put("layout/uploading_short_list_card_0", com.weldatra.igec.android.googleplay.R.layout.uploading_short_list_card);
      layoutIdsByTag.put("layout/uploading_short_list_row_0", com.weldatra.igec.android.googleplay.R.layout.uploading_short_list_row);
      layoutIdsByTag.put("layout/user_profile_carousel_card_0", com.weldatra.igec.android.googleplay.R.layout.user_profile_carousel_card);
      layoutIdsByTag.put("layout/user_profile_group_info_shortlist_card_0", com.weldatra.igec.android.googleplay.R.layout.user_profile_group_info_shortlist_card);
      layoutIdsByTag.put("layout/user_profile_loading_state_0", com.weldatra.igec.android.googleplay.R.layout.user_profile_loading_state);
      layoutIdsByTag.put("layout/user_profile_shortlist_card_0", com.weldatra.igec.android.googleplay.R.layout.user_profile_shortlist_card);
      layoutIdsByTag.put("layout/verify_fingerprint_0", com.weldatra.igec.android.googleplay.R.layout.verify_fingerprint);
      layoutIdsByTag.put("layout/view_article_actions_0", com.weldatra.igec.android.googleplay.R.layout.view_article_actions);
      layoutIdsByTag.put("layout/view_assistant_avatar_0", com.weldatra.igec.android.googleplay.R.layout.view_assistant_avatar);
      layoutIdsByTag.put("layout/view_assistant_run_command_0", com.weldatra.igec.android.googleplay.R.layout.view_assistant_run_command);
      layoutIdsByTag.put("layout/view_submission_0", com.weldatra.igec.android.googleplay.R.layout.view_submission);
      layoutIdsByTag.put("layout/view_tlc_action_0", com.weldatra.igec.android.googleplay.R.layout.view_tlc_action);
      layoutIdsByTag.put("layout/view_tlc_item_0", com.weldatra.igec.android.googleplay.R.layout.view_tlc_item);
      // The last entry, making 171 keys, the same count as the sparse array.
      layoutIdsByTag.put("layout/youtube_full_screen_activity_0", com.weldatra.igec.android.googleplay.R.layout.youtube_full_screen_activity);
    }

    /**
     * The private constructor blocks instantiation from outside this file; the class serves only
     * its static table.
     */
    private LayoutIdLookup() {}
  }
}
