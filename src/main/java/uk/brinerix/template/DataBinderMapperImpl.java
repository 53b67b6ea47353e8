/*
 * Resolves which data binding class to build for a view inflated from one of this module's
 * layouts, and answers the runtime's lookups by tag string and by binding-property id.
 * getDataBinder first turns the Android layout resource id into a dense internal id from 1 to 173
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag and passes both to one of
 * four helpers, each covering a consecutive block of internal ids. A helper compares the tag with
 * the literal tags of that layout's configuration variants (default folder, sw600dp, sw720dp) and
 * constructs the matching binding, or throws IllegalArgumentException when none matches.
 * getLayoutId and convertBrIdToString read two nested tables that load on first use, and
 * collectDependencies returns two further mappers; every table is filled in a static initialiser
 * and only read afterwards.
 */
package uk.brinerix.template;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.brinerix.template.databinding.ActivityAboutBindingImpl;
import uk.brinerix.template.databinding.ActivityAutoPlayBindingImpl;
import uk.brinerix.template.databinding.ActivityChangeInfoBindingImpl;
import uk.brinerix.template.databinding.ActivityChangeInfoBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityChangePasswordBindingImpl;
import uk.brinerix.template.databinding.ActivityChangePasswordBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityChangeProfilePictureBindingImpl;
import uk.brinerix.template.databinding.ActivityCreateProfileBindingImpl;
import uk.brinerix.template.databinding.ActivityCreateProfileBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityCreateProfileNewBindingImpl;
import uk.brinerix.template.databinding.ActivityCreateProfileNewBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityCreditCardInputBindingImpl;
import uk.brinerix.template.databinding.ActivityDetailsContainerBindingImpl;
import uk.brinerix.template.databinding.ActivityDetailsOfflineFBindingImpl;
import uk.brinerix.template.databinding.ActivityDetailsOfflineFBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityDetailsStartBindingImpl;
import uk.brinerix.template.databinding.ActivityDevicesListBindingImpl;
import uk.brinerix.template.databinding.ActivityDownloadsBindingImpl;
import uk.brinerix.template.databinding.ActivityDynamicLandingScreenBindingImpl;
import uk.brinerix.template.databinding.ActivityEditProfileBindingImpl;
import uk.brinerix.template.databinding.ActivityFingerprintBindingImpl;
import uk.brinerix.template.databinding.ActivityLandingScreenBindingImpl;
import uk.brinerix.template.databinding.ActivityLandingScreenBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityLandingScreenHorizontalCarouselBindingImpl;
import uk.brinerix.template.databinding.ActivityLandingVerticalGridBindingImpl;
import uk.brinerix.template.databinding.ActivityLanguageListBindingImpl;
import uk.brinerix.template.databinding.ActivityLaunchScreenBindingImpl;
import uk.brinerix.template.databinding.ActivityLivePlayerBindingImpl;
import uk.brinerix.template.databinding.ActivityLiveTvBindingImpl;
import uk.brinerix.template.databinding.ActivityLoginBindingImpl;
import uk.brinerix.template.databinding.ActivityLoginBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityMainBindingImpl;
import uk.brinerix.template.databinding.ActivityMyAccountBindingImpl;
import uk.brinerix.template.databinding.ActivityMyStuffBindingImpl;
import uk.brinerix.template.databinding.ActivityOauthEmptyBindingImpl;
import uk.brinerix.template.databinding.ActivityOfflinePlayerBindingImpl;
import uk.brinerix.template.databinding.ActivityOfflineScreenBindingImpl;
import uk.brinerix.template.databinding.ActivityParentalControlsBindingImpl;
import uk.brinerix.template.databinding.ActivityPaymentMethodsBindingImpl;
import uk.brinerix.template.databinding.ActivityPlayerBBindingImpl;
import uk.brinerix.template.databinding.ActivityPlayerBindingImpl;
import uk.brinerix.template.databinding.ActivityPlayerCBindingImpl;
import uk.brinerix.template.databinding.ActivityPlayerDBindingImpl;
import uk.brinerix.template.databinding.ActivityRegisterBindingImpl;
import uk.brinerix.template.databinding.ActivityRegisterBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityRenameProfileBindingImpl;
import uk.brinerix.template.databinding.ActivitySearchBindingImpl;
import uk.brinerix.template.databinding.ActivitySelectProfileBindingImpl;
import uk.brinerix.template.databinding.ActivitySelectSubscriptionPlansActivityBindingImpl;
import uk.brinerix.template.databinding.ActivitySimplePlayerBindingImpl;
import uk.brinerix.template.databinding.ActivitySplashScreenBindingImpl;
import uk.brinerix.template.databinding.ActivityStaticBindingImpl;
import uk.brinerix.template.databinding.ActivitySubscriptionPlansBindingImpl;
import uk.brinerix.template.databinding.ActivityViewAllBindingImpl;
import uk.brinerix.template.databinding.ActivityViewAllEpisodesBindingImpl;
import uk.brinerix.template.databinding.ActivityViewAllEpisodesBindingSw600dpImpl;
import uk.brinerix.template.databinding.AppBarBindingImpl;
import uk.brinerix.template.databinding.AppBarMainBindingImpl;
import uk.brinerix.template.databinding.AssetDetailsMultipleInfoBindingImpl;
import uk.brinerix.template.databinding.AssetDetailsMultipleInfoBindingSw600dpImpl;
import uk.brinerix.template.databinding.BackgroundLayoutBindingImpl;
import uk.brinerix.template.databinding.CastLayoutBindingImpl;
import uk.brinerix.template.databinding.DialogFragmentLivePlayerSettingsBindingImpl;
import uk.brinerix.template.databinding.DialogFragmentLivePlayerSettingsButtonsBindingImpl;
import uk.brinerix.template.databinding.FabButtonLayoutBindingImpl;
import uk.brinerix.template.databinding.FragmentApiPickerBindingImpl;
import uk.brinerix.template.databinding.FragmentAutoPlayBindingImpl;
import uk.brinerix.template.databinding.FragmentChannelsGridBindingImpl;
import uk.brinerix.template.databinding.FragmentDownloadsBindingImpl;
import uk.brinerix.template.databinding.FragmentGuideMobileBindingImpl;
import uk.brinerix.template.databinding.FragmentListingBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveDetailsABindingImpl;
import uk.brinerix.template.databinding.FragmentLivePlayerABindingImpl;
import uk.brinerix.template.databinding.FragmentLivePlayerBindingImpl;
import uk.brinerix.template.databinding.FragmentLivePlayerDBindingImpl;
import uk.brinerix.template.databinding.FragmentLivePlayerFBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveTvFullScreenBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveTvPreviewHorizontalBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveTvPreviewMobileBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveTvPreviewVerticalBindingImpl;
import uk.brinerix.template.databinding.FragmentMyStuffBindingImpl;
import uk.brinerix.template.databinding.FragmentMyStuffCategoryABindingImpl;
import uk.brinerix.template.databinding.FragmentMyStuffCategoryBBindingImpl;
import uk.brinerix.template.databinding.FragmentPlayerBBindingImpl;
import uk.brinerix.template.databinding.FragmentPlayerCBindingImpl;
import uk.brinerix.template.databinding.FragmentPlayerDBindingImpl;
import uk.brinerix.template.databinding.FragmentPlaylistTabLayoutPageBindingImpl;
import uk.brinerix.template.databinding.FragmentSearchBindingImpl;
import uk.brinerix.template.databinding.FragmentSettingsBindingImpl;
import uk.brinerix.template.databinding.FragmentSettingsDynamicContentBindingImpl;
import uk.brinerix.template.databinding.FragmentSubscriptionConfirmationBindingImpl;
import uk.brinerix.template.databinding.FragmentSubscriptionConfirmationBindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsABindingImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsABindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsFBindingImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsFBindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsGBindingImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsGBindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsHBindingImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsHBindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsHBindingSw720dpImpl;
import uk.brinerix.template.databinding.FragmentViewAllBindingImpl;
import uk.brinerix.template.databinding.FullButtonDetailsHLayoutBindingImpl;
import uk.brinerix.template.databinding.FullButtonLayoutBindingImpl;
import uk.brinerix.template.databinding.HomeEPreviewContainerBindingImpl;
import uk.brinerix.template.databinding.HomeEPreviewContainerBindingSw600dpImpl;
import uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBindingImpl;
import uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBindingImpl;
import uk.brinerix.template.databinding.ItemTabLayoutBindingImpl;
import uk.brinerix.template.databinding.LayoutErrorBindingImpl;
import uk.brinerix.template.databinding.LayoutFieldsBindingImpl;
import uk.brinerix.template.databinding.LayoutLoginFormBindingImpl;
import uk.brinerix.template.databinding.LayoutProfileFormBindingImpl;
import uk.brinerix.template.databinding.LayoutRatingBarBindingImpl;
import uk.brinerix.template.databinding.LayoutRegisterFormBindingImpl;
import uk.brinerix.template.databinding.ListItemApiPickerBindingImpl;
import uk.brinerix.template.databinding.ListItemAvatarBindingImpl;
import uk.brinerix.template.databinding.ListItemBuyBindingImpl;
import uk.brinerix.template.databinding.ListItemCancelSubscriptionBindingImpl;
import uk.brinerix.template.databinding.ListItemCategoryDownloadBindingImpl;
import uk.brinerix.template.databinding.ListItemCategorySubscribeBuyRentBindingImpl;
import uk.brinerix.template.databinding.ListItemDetailsDownloadBindingImpl;
import uk.brinerix.template.databinding.ListItemDeviceBindingImpl;
import uk.brinerix.template.databinding.ListItemEpisodeBindingImpl;
import uk.brinerix.template.databinding.ListItemEpisodeBindingSw600dpImpl;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsFBindingImpl;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsGBindingImpl;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsHBindingImpl;
import uk.brinerix.template.databinding.ListItemGeneralDownloadBindingImpl;
import uk.brinerix.template.databinding.ListItemGuideMobileBindingImpl;
import uk.brinerix.template.databinding.ListItemHomeCMenuBindingImpl;
import uk.brinerix.template.databinding.ListItemLanguageBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveDChannelBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveDInfoBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemExpandableBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemLargeImageBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemLogoBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemLogoBindingSw600dpImpl;
import uk.brinerix.template.databinding.ListItemMoreInfoPopupBindingImpl;
import uk.brinerix.template.databinding.ListItemMyAccountBindingImpl;
import uk.brinerix.template.databinding.ListItemParentalControlBindingImpl;
import uk.brinerix.template.databinding.ListItemPaymentMethodBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerASelectedBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerAUnselectedBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerBBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerCBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerSettingsBindingImpl;
import uk.brinerix.template.databinding.ListItemProfileBindingImpl;
import uk.brinerix.template.databinding.ListItemRentBindingImpl;
import uk.brinerix.template.databinding.ListItemSeasonABindingImpl;
import uk.brinerix.template.databinding.ListItemSeasonBindingImpl;
import uk.brinerix.template.databinding.ListItemSeasonCompactBindingImpl;
import uk.brinerix.template.databinding.ListItemSettingsBindingImpl;
import uk.brinerix.template.databinding.ListItemSocialButtonBindingImpl;
import uk.brinerix.template.databinding.ListItemSubscribeBindingImpl;
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBBindingImpl;
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBBindingSw600dpImpl;
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBindingImpl;
import uk.brinerix.template.databinding.OfflineErrorMessageBindingImpl;
import uk.brinerix.template.databinding.PopupContinueWatchingBindingImpl;
import uk.brinerix.template.databinding.PopupDownloadBindingImpl;
import uk.brinerix.template.databinding.PopupFavoritesContentsBindingImpl;
import uk.brinerix.template.databinding.PopupFavoritesContentsBindingSw600dpImpl;
import uk.brinerix.template.databinding.PopupForgotPasswordBindingImpl;
import uk.brinerix.template.databinding.PopupInvalidFingerprintLogoutBindingImpl;
import uk.brinerix.template.databinding.PopupInvalidFingerprintLogoutBindingSw600dpImpl;
import uk.brinerix.template.databinding.PopupLivePlayerDRelatedBindingImpl;
import uk.brinerix.template.databinding.PopupManageSubscriptionsBindingImpl;
import uk.brinerix.template.databinding.PopupMoreInfoBindingImpl;
import uk.brinerix.template.databinding.PopupParentalPinBindingImpl;
import uk.brinerix.template.databinding.PopupPlaybackUnavailableBindingImpl;
import uk.brinerix.template.databinding.PopupRecoveryPasswordMessageBindingImpl;
import uk.brinerix.template.databinding.PopupResetPasswordBindingImpl;
import uk.brinerix.template.databinding.PopupResetPasswordBindingSw600dpImpl;
import uk.brinerix.template.databinding.PopupResetPasswordConfirmBindingImpl;
import uk.brinerix.template.databinding.PopupStarRatingBindingImpl;
import uk.brinerix.template.databinding.PopupSubscribeBuyRentBindingImpl;
import uk.brinerix.template.databinding.PopupWifiOnlyBindingImpl;
import uk.brinerix.template.databinding.ProgressBarButtonLayoutBindingImpl;
import uk.brinerix.template.databinding.TemplateFragmentDetailsBindingImpl;
import uk.brinerix.template.databinding.TemplateFragmentDetailsBindingSw600dpImpl;
import uk.brinerix.template.databinding.TrialLandingScreenCreateAccountBindingImpl;
import uk.brinerix.template.databinding.TrialLandingScreenOfferDetailsBindingImpl;
import uk.brinerix.template.databinding.TrialLandingScreenPagerBindingImpl;
import uk.brinerix.template.databinding.TrialLandingScreenWelcomeBackBindingImpl;
import uk.brinerix.template.databinding.ViewHolderChannelInfoItemBindingImpl;
import uk.brinerix.template.databinding.ViewHolderChannelProgrammingItemBindingImpl;
import uk.brinerix.template.databinding.ViewHolderFavouriteChannelBindingImpl;
import uk.brinerix.template.databinding.ViewHolderHorizontalAssetDescriptionBindingImpl;
import uk.brinerix.template.databinding.ViewHolderLandingButtonBindingImpl;
import uk.brinerix.template.databinding.ViewHolderLivePlayerFChannelBindingImpl;
import uk.brinerix.template.databinding.ViewHolderOverlappingAssetDescriptionBindingImpl;
import uk.brinerix.template.databinding.ViewHolderPlanBindingImpl;
import uk.brinerix.template.databinding.ViewHolderProgrammeDetailsBindingImpl;
import uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBindingImpl;
import uk.brinerix.template.databinding.ViewHolderSettingsButtonBindingImpl;
import uk.brinerix.template.databinding.ViewHolderSettingsLogoBindingImpl;

/**
 * Keeps no instance fields: the three lookup tables are static and filled once during class
 * initialisation, so separate instances share them and behave identically. That is why creating a
 * new instance wherever a mapper is needed costs nothing beyond the object itself once the class
 * has loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids are dense and start at 1 because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder reads 0 as a layout this mapper does not know. No constant may therefore be
   * 0, and a new layout needs a fresh positive value that appears in the static table, in the
   * dispatch switch of getDataBinder and in exactly one helper switch.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAUTOPLAY = 2;

  private static final int LAYOUT_ACTIVITYCHANGEINFO = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPROFILEPICTURE = 5;

  private static final int LAYOUT_ACTIVITYCREATEPROFILE = 6;

  private static final int LAYOUT_ACTIVITYCREATEPROFILENEW = 7;

  private static final int LAYOUT_ACTIVITYCREDITCARDINPUT = 8;

  private static final int LAYOUT_ACTIVITYDETAILSCONTAINER = 9;

  private static final int LAYOUT_ACTIVITYDETAILSOFFLINEF = 10;

  private static final int LAYOUT_ACTIVITYDETAILSSTART = 11;

  private static final int LAYOUT_ACTIVITYDEVICESLIST = 12;

  private static final int LAYOUT_ACTIVITYDOWNLOADS = 13;

  private static final int LAYOUT_ACTIVITYDYNAMICLANDINGSCREEN = 14;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 15;

  private static final int LAYOUT_ACTIVITYFINGERPRINT = 16;

  private static final int LAYOUT_ACTIVITYLANDINGSCREEN = 17;

  private static final int LAYOUT_ACTIVITYLANDINGSCREENHORIZONTALCAROUSEL = 18;

  private static final int LAYOUT_ACTIVITYLANDINGVERTICALGRID = 19;

  private static final int LAYOUT_ACTIVITYLANGUAGELIST = 20;

  private static final int LAYOUT_ACTIVITYLAUNCHSCREEN = 21;

  private static final int LAYOUT_ACTIVITYLIVEPLAYER = 22;

  private static final int LAYOUT_ACTIVITYLIVETV = 23;

  private static final int LAYOUT_ACTIVITYLOGIN = 24;

  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 26;

  private static final int LAYOUT_ACTIVITYMYSTUFF = 27;

  private static final int LAYOUT_ACTIVITYOAUTHEMPTY = 28;

  private static final int LAYOUT_ACTIVITYOFFLINEPLAYER = 29;

  private static final int LAYOUT_ACTIVITYOFFLINESCREEN = 30;

  private static final int LAYOUT_ACTIVITYPARENTALCONTROLS = 31;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODS = 32;

  private static final int LAYOUT_ACTIVITYPLAYER = 33;

  private static final int LAYOUT_ACTIVITYPLAYERB = 34;

  private static final int LAYOUT_ACTIVITYPLAYERC = 35;

  private static final int LAYOUT_ACTIVITYPLAYERD = 36;

  private static final int LAYOUT_ACTIVITYREGISTER = 37;

  private static final int LAYOUT_ACTIVITYRENAMEPROFILE = 38;

  private static final int LAYOUT_ACTIVITYSEARCH = 39;

  private static final int LAYOUT_ACTIVITYSELECTPROFILE = 40;

  private static final int LAYOUT_ACTIVITYSELECTSUBSCRIPTIONPLANSACTIVITY = 41;

  private static final int LAYOUT_ACTIVITYSIMPLEPLAYER = 42;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 43;

  private static final int LAYOUT_ACTIVITYSTATIC = 44;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPLANS = 45;

  private static final int LAYOUT_ACTIVITYVIEWALL = 46;

  private static final int LAYOUT_ACTIVITYVIEWALLEPISODES = 47;

  private static final int LAYOUT_APPBAR = 48;

  private static final int LAYOUT_APPBARMAIN = 49;

  /**
   * Value 50 closes the first block: getDataBinder sends ids 1 to 50 to
   * internalGetViewDataBinding0, so moving a constant across this boundary means updating the
   * dispatch switch and both helper switches together, or the id would reach a helper with no case
   * for it and come back as null.
   */
  private static final int LAYOUT_ASSETDETAILSMULTIPLEINFO = 50;

  /**
   * Value 51 opens the second block, which internalGetViewDataBinding1 handles up to
   * LAYOUT_LISTITEMAVATAR at 100.
   */
  private static final int LAYOUT_BACKGROUNDLAYOUT = 51;

  private static final int LAYOUT_CASTLAYOUT = 52;

  private static final int LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGS = 53;

  private static final int LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGSBUTTONS = 54;

  private static final int LAYOUT_FABBUTTONLAYOUT = 55;

  private static final int LAYOUT_FRAGMENTAPIPICKER = 56;

  private static final int LAYOUT_FRAGMENTAUTOPLAY = 57;

  private static final int LAYOUT_FRAGMENTCHANNELSGRID = 58;

  private static final int LAYOUT_FRAGMENTDOWNLOADS = 59;

  private static final int LAYOUT_FRAGMENTGUIDEMOBILE = 60;

  private static final int LAYOUT_FRAGMENTLISTING = 61;

  private static final int LAYOUT_FRAGMENTLIVEDETAILSA = 62;

  private static final int LAYOUT_FRAGMENTLIVEPLAYER = 63;

  private static final int LAYOUT_FRAGMENTLIVEPLAYERA = 64;

  private static final int LAYOUT_FRAGMENTLIVEPLAYERD = 65;

  private static final int LAYOUT_FRAGMENTLIVEPLAYERF = 66;

  private static final int LAYOUT_FRAGMENTLIVETVFULLSCREEN = 67;

  /**
   * Only an sw600dp tag is accepted for this id, both in internalGetViewDataBinding1 and as a key
   * in InnerLayoutIdLookup, so a default-folder tag for this layout is rejected with
   * IllegalArgumentException and getLayoutId returns 0 for it.
   */
  private static final int LAYOUT_FRAGMENTLIVETVPREVIEWHORIZONTAL = 68;

  private static final int LAYOUT_FRAGMENTLIVETVPREVIEWMOBILE = 69;

  /**
   * Same sw600dp-only rule as the horizontal preview at 68; the mobile preview at 69, between the
   * two, accepts only its default-folder tag.
   */
  private static final int LAYOUT_FRAGMENTLIVETVPREVIEWVERTICAL = 70;

  private static final int LAYOUT_FRAGMENTMYSTUFF = 71;

  private static final int LAYOUT_FRAGMENTMYSTUFFCATEGORYA = 72;

  private static final int LAYOUT_FRAGMENTMYSTUFFCATEGORYB = 73;

  private static final int LAYOUT_FRAGMENTPLAYERB = 74;

  private static final int LAYOUT_FRAGMENTPLAYERC = 75;

  private static final int LAYOUT_FRAGMENTPLAYERD = 76;

  private static final int LAYOUT_FRAGMENTPLAYLISTTABLAYOUTPAGE = 77;

  private static final int LAYOUT_FRAGMENTSEARCH = 78;

  private static final int LAYOUT_FRAGMENTSETTINGS = 79;

  private static final int LAYOUT_FRAGMENTSETTINGSDYNAMICCONTENT = 80;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONCONFIRMATION = 81;

  private static final int LAYOUT_FRAGMENTTEMPLATEDETAILSA = 82;

  private static final int LAYOUT_FRAGMENTTEMPLATEDETAILSF = 83;

  private static final int LAYOUT_FRAGMENTTEMPLATEDETAILSG = 84;

  /**
   * The one internal id with three accepted tags: the default, sw600dp and sw720dp files of
   * fragment_template_details_h all share it and are told apart only by the view tag inside
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTTEMPLATEDETAILSH = 85;

  private static final int LAYOUT_FRAGMENTVIEWALL = 86;

  private static final int LAYOUT_FULLBUTTONDETAILSHLAYOUT = 87;

  private static final int LAYOUT_FULLBUTTONLAYOUT = 88;

  private static final int LAYOUT_HOMEEPREVIEWCONTAINER = 89;

  private static final int LAYOUT_ITEMASSETDESCRIPTIONPLAYERSHORIZONTAL = 90;

  private static final int LAYOUT_ITEMASSETDESCRIPTIONPLAYERSVERTICAL = 91;

  private static final int LAYOUT_ITEMTABLAYOUT = 92;

  private static final int LAYOUT_LAYOUTERROR = 93;

  private static final int LAYOUT_LAYOUTFIELDS = 94;

  private static final int LAYOUT_LAYOUTLOGINFORM = 95;

  private static final int LAYOUT_LAYOUTPROFILEFORM = 96;

  private static final int LAYOUT_LAYOUTRATINGBAR = 97;

  private static final int LAYOUT_LAYOUTREGISTERFORM = 98;

  private static final int LAYOUT_LISTITEMAPIPICKER = 99;

  /**
   * Value 100 closes the second block; the next constant starts the range that getDataBinder sends
   * to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LISTITEMAVATAR = 100;

  /**
   * Value 101 opens the third block, which runs to LAYOUT_POPUPRECOVERYPASSWORDMESSAGE at 150 and
   * is handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LISTITEMBUY = 101;

  private static final int LAYOUT_LISTITEMCANCELSUBSCRIPTION = 102;

  private static final int LAYOUT_LISTITEMCATEGORYDOWNLOAD = 103;

  private static final int LAYOUT_LISTITEMCATEGORYSUBSCRIBEBUYRENT = 104;

  private static final int LAYOUT_LISTITEMDETAILSDOWNLOAD = 105;

  private static final int LAYOUT_LISTITEMDEVICE = 106;

  private static final int LAYOUT_LISTITEMEPISODE = 107;

  private static final int LAYOUT_LISTITEMEPISODEDETAILSF = 108;

  private static final int LAYOUT_LISTITEMEPISODEDETAILSG = 109;

  private static final int LAYOUT_LISTITEMEPISODEDETAILSH = 110;

  private static final int LAYOUT_LISTITEMGENERALDOWNLOAD = 111;

  private static final int LAYOUT_LISTITEMGUIDEMOBILE = 112;

  private static final int LAYOUT_LISTITEMHOMECMENU = 113;

  private static final int LAYOUT_LISTITEMLANGUAGE = 114;

  private static final int LAYOUT_LISTITEMLIVEDCHANNEL = 115;

  private static final int LAYOUT_LISTITEMLIVEDINFO = 116;

  private static final int LAYOUT_LISTITEMLIVETVGRIDITEMEXPANDABLE = 117;

  private static final int LAYOUT_LISTITEMLIVETVGRIDITEMLARGEIMAGE = 118;

  private static final int LAYOUT_LISTITEMLIVETVGRIDITEMLOGO = 119;

  private static final int LAYOUT_LISTITEMMOREINFOPOPUP = 120;

  private static final int LAYOUT_LISTITEMMYACCOUNT = 121;

  private static final int LAYOUT_LISTITEMPARENTALCONTROL = 122;

  private static final int LAYOUT_LISTITEMPAYMENTMETHOD = 123;

  private static final int LAYOUT_LISTITEMPLAYERASELECTED = 124;

  private static final int LAYOUT_LISTITEMPLAYERAUNSELECTED = 125;

  private static final int LAYOUT_LISTITEMPLAYERB = 126;

  private static final int LAYOUT_LISTITEMPLAYERC = 127;

  private static final int LAYOUT_LISTITEMPLAYERSETTINGS = 128;

  private static final int LAYOUT_LISTITEMPROFILE = 129;

  private static final int LAYOUT_LISTITEMRENT = 130;

  /**
   * list_item_season (131), list_item_season_a (132) and list_item_season_compact (133) are
   * separate layouts with separate ids and binding classes, unlike the sw600dp files, which share
   * the internal id of their default layout.
   */
  private static final int LAYOUT_LISTITEMSEASON = 131;

  private static final int LAYOUT_LISTITEMSEASONA = 132;

  private static final int LAYOUT_LISTITEMSEASONCOMPACT = 133;

  private static final int LAYOUT_LISTITEMSETTINGS = 134;

  private static final int LAYOUT_LISTITEMSOCIALBUTTON = 135;

  private static final int LAYOUT_LISTITEMSUBSCRIBE = 136;

  private static final int LAYOUT_LISTITEMSUBSCRIPTIONPLANS = 137;

  private static final int LAYOUT_LISTITEMSUBSCRIPTIONPLANSB = 138;

  private static final int LAYOUT_OFFLINEERRORMESSAGE = 139;

  private static final int LAYOUT_POPUPCONTINUEWATCHING = 140;

  private static final int LAYOUT_POPUPDOWNLOAD = 141;

  private static final int LAYOUT_POPUPFAVORITESCONTENTS = 142;

  private static final int LAYOUT_POPUPFORGOTPASSWORD = 143;

  private static final int LAYOUT_POPUPINVALIDFINGERPRINTLOGOUT = 144;

  private static final int LAYOUT_POPUPLIVEPLAYERDRELATED = 145;

  private static final int LAYOUT_POPUPMANAGESUBSCRIPTIONS = 146;

  private static final int LAYOUT_POPUPMOREINFO = 147;

  private static final int LAYOUT_POPUPPARENTALPIN = 148;

  private static final int LAYOUT_POPUPPLAYBACKUNAVAILABLE = 149;

  /**
   * Value 150 closes the third block; anything above it goes to the last helper.
   */
  private static final int LAYOUT_POPUPRECOVERYPASSWORDMESSAGE = 150;

  /**
   * Value 151 opens the last block, sent to internalGetViewDataBinding3; it holds 23 ids rather
   * than 50 because the numbering ends at 173 (173 minus 151 plus 1 gives 23).
   */
  private static final int LAYOUT_POPUPRESETPASSWORD = 151;

  private static final int LAYOUT_POPUPRESETPASSWORDCONFIRM = 152;

  private static final int LAYOUT_POPUPSTARRATING = 153;

  private static final int LAYOUT_POPUPSUBSCRIBEBUYRENT = 154;

  private static final int LAYOUT_POPUPWIFIONLY = 155;

  private static final int LAYOUT_PROGRESSBARBUTTONLAYOUT = 156;

  private static final int LAYOUT_TEMPLATEFRAGMENTDETAILS = 157;

  private static final int LAYOUT_TRIALLANDINGSCREENCREATEACCOUNT = 158;

  private static final int LAYOUT_TRIALLANDINGSCREENOFFERDETAILS = 159;

  private static final int LAYOUT_TRIALLANDINGSCREENPAGER = 160;

  private static final int LAYOUT_TRIALLANDINGSCREENWELCOMEBACK = 161;

  private static final int LAYOUT_VIEWHOLDERCHANNELINFOITEM = 162;

  private static final int LAYOUT_VIEWHOLDERCHANNELPROGRAMMINGITEM = 163;

  private static final int LAYOUT_VIEWHOLDERFAVOURITECHANNEL = 164;

  private static final int LAYOUT_VIEWHOLDERHORIZONTALASSETDESCRIPTION = 165;

  private static final int LAYOUT_VIEWHOLDERLANDINGBUTTON = 166;

  private static final int LAYOUT_VIEWHOLDERLIVEPLAYERFCHANNEL = 167;

  private static final int LAYOUT_VIEWHOLDEROVERLAPPINGASSETDESCRIPTION = 168;

  private static final int LAYOUT_VIEWHOLDERPLAN = 169;

  private static final int LAYOUT_VIEWHOLDERPROGRAMMEDETAILS = 170;

  private static final int LAYOUT_VIEWHOLDERRELATEDLIVEPLAYERD = 171;

  private static final int LAYOUT_VIEWHOLDERSETTINGSBUTTON = 172;

  /**
   * Highest internal id; 173 is also the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP, and
   * the static block inserts exactly that many entries, so the array never needs to grow.
   */
  private static final int LAYOUT_VIEWHOLDERSETTINGSLOGO = 173;

  /**
   * Maps R.layout resource ids to the internal ids above. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so the order of the puts below does not matter, and a lookup over
   * 173 keys takes about log2(173), roughly 8 comparisons, without boxing the int values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(173);

  static {
    // Each put pairs one R.layout id with its internal id. Every configuration variant of a layout
    // (default, sw600dp or sw720dp folder) is inflated under the same R.layout id, so one entry
    // covers all of them and the variant is chosen later from the view tag. Each of the 173
    // internal ids is inserted once, in the same order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_auto_play, LAYOUT_ACTIVITYAUTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_change_info, LAYOUT_ACTIVITYCHANGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_change_profile_picture, LAYOUT_ACTIVITYCHANGEPROFILEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_create_profile, LAYOUT_ACTIVITYCREATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_create_profile_new, LAYOUT_ACTIVITYCREATEPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_credit_card_input, LAYOUT_ACTIVITYCREDITCARDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_details_container, LAYOUT_ACTIVITYDETAILSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_details_offline_f, LAYOUT_ACTIVITYDETAILSOFFLINEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_details_start, LAYOUT_ACTIVITYDETAILSSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_devices_list, LAYOUT_ACTIVITYDEVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_downloads, LAYOUT_ACTIVITYDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_dynamic_landing_screen, LAYOUT_ACTIVITYDYNAMICLANDINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_fingerprint, LAYOUT_ACTIVITYFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_landing_screen, LAYOUT_ACTIVITYLANDINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_landing_screen_horizontal_carousel, LAYOUT_ACTIVITYLANDINGSCREENHORIZONTALCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_landing_vertical_grid, LAYOUT_ACTIVITYLANDINGVERTICALGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_language_list, LAYOUT_ACTIVITYLANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_launch_screen, LAYOUT_ACTIVITYLAUNCHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_live_player, LAYOUT_ACTIVITYLIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_live_tv, LAYOUT_ACTIVITYLIVETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_my_stuff, LAYOUT_ACTIVITYMYSTUFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_oauth_empty, LAYOUT_ACTIVITYOAUTHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_offline_player, LAYOUT_ACTIVITYOFFLINEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_offline_screen, LAYOUT_ACTIVITYOFFLINESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_parental_controls, LAYOUT_ACTIVITYPARENTALCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_payment_methods, LAYOUT_ACTIVITYPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_player_b, LAYOUT_ACTIVITYPLAYERB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_player_c, LAYOUT_ACTIVITYPLAYERC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_player_d, LAYOUT_ACTIVITYPLAYERD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_rename_profile, LAYOUT_ACTIVITYRENAMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_select_profile, LAYOUT_ACTIVITYSELECTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_select_subscription_plans_activity, LAYOUT_ACTIVITYSELECTSUBSCRIPTIONPLANSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_simple_player, LAYOUT_ACTIVITYSIMPLEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_static, LAYOUT_ACTIVITYSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_subscription_plans, LAYOUT_ACTIVITYSUBSCRIPTIONPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_view_all, LAYOUT_ACTIVITYVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.activity_view_all_episodes, LAYOUT_ACTIVITYVIEWALLEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.app_bar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.asset_details_multiple_info, LAYOUT_ASSETDETAILSMULTIPLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.background_layout, LAYOUT_BACKGROUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.cast_layout, LAYOUT_CASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.dialog_fragment_live_player_settings, LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.dialog_fragment_live_player_settings_buttons, LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGSBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fab_button_layout, LAYOUT_FABBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_api_picker, LAYOUT_FRAGMENTAPIPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_auto_play, LAYOUT_FRAGMENTAUTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_channels_grid, LAYOUT_FRAGMENTCHANNELSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_downloads, LAYOUT_FRAGMENTDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_guide_mobile, LAYOUT_FRAGMENTGUIDEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_listing, LAYOUT_FRAGMENTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_live_details_a, LAYOUT_FRAGMENTLIVEDETAILSA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_live_player, LAYOUT_FRAGMENTLIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_live_player_a, LAYOUT_FRAGMENTLIVEPLAYERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_live_player_d, LAYOUT_FRAGMENTLIVEPLAYERD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_live_player_f, LAYOUT_FRAGMENTLIVEPLAYERF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_live_tv_full_screen, LAYOUT_FRAGMENTLIVETVFULLSCREEN);
    // The resource id is found here for any configuration, but the variant check happens later in
    // internalGetViewDataBinding1, where only the sw600dp tag of this layout is accepted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_live_tv_preview_horizontal, LAYOUT_FRAGMENTLIVETVPREVIEWHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_live_tv_preview_mobile, LAYOUT_FRAGMENTLIVETVPREVIEWMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_live_tv_preview_vertical, LAYOUT_FRAGMENTLIVETVPREVIEWVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_my_stuff, LAYOUT_FRAGMENTMYSTUFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_my_stuff_category_a, LAYOUT_FRAGMENTMYSTUFFCATEGORYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_my_stuff_category_b, LAYOUT_FRAGMENTMYSTUFFCATEGORYB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_player_b, LAYOUT_FRAGMENTPLAYERB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_player_c, LAYOUT_FRAGMENTPLAYERC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_player_d, LAYOUT_FRAGMENTPLAYERD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_playlist_tab_layout_page, LAYOUT_FRAGMENTPLAYLISTTABLAYOUTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_settings_dynamic_content, LAYOUT_FRAGMENTSETTINGSDYNAMICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_subscription_confirmation, LAYOUT_FRAGMENTSUBSCRIPTIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_template_details_a, LAYOUT_FRAGMENTTEMPLATEDETAILSA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_template_details_f, LAYOUT_FRAGMENTTEMPLATEDETAILSF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_template_details_g, LAYOUT_FRAGMENTTEMPLATEDETAILSG);
    // One entry serves all three files of fragment_template_details_h; internalGetViewDataBinding1
    // separates them by comparing the tag with the sw720dp, default and sw600dp literals in turn.
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_template_details_h, LAYOUT_FRAGMENTTEMPLATEDETAILSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.fragment_view_all, LAYOUT_FRAGMENTVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.full_button_details_h_layout, LAYOUT_FULLBUTTONDETAILSHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.full_button_layout, LAYOUT_FULLBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.home_e_preview_container, LAYOUT_HOMEEPREVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.item_asset_description_players_horizontal, LAYOUT_ITEMASSETDESCRIPTIONPLAYERSHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.item_asset_description_players_vertical, LAYOUT_ITEMASSETDESCRIPTIONPLAYERSVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.item_tab_layout, LAYOUT_ITEMTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.layout_fields, LAYOUT_LAYOUTFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.layout_login_form, LAYOUT_LAYOUTLOGINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.layout_profile_form, LAYOUT_LAYOUTPROFILEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.layout_rating_bar, LAYOUT_LAYOUTRATINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.layout_register_form, LAYOUT_LAYOUTREGISTERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_api_picker, LAYOUT_LISTITEMAPIPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_avatar, LAYOUT_LISTITEMAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_buy, LAYOUT_LISTITEMBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_cancel_subscription, LAYOUT_LISTITEMCANCELSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_category_download, LAYOUT_LISTITEMCATEGORYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_category_subscribe_buy_rent, LAYOUT_LISTITEMCATEGORYSUBSCRIBEBUYRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_details_download, LAYOUT_LISTITEMDETAILSDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_device, LAYOUT_LISTITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_episode, LAYOUT_LISTITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_episode_details_f, LAYOUT_LISTITEMEPISODEDETAILSF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_episode_details_g, LAYOUT_LISTITEMEPISODEDETAILSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_episode_details_h, LAYOUT_LISTITEMEPISODEDETAILSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_general_download, LAYOUT_LISTITEMGENERALDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_guide_mobile, LAYOUT_LISTITEMGUIDEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_home_c_menu, LAYOUT_LISTITEMHOMECMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_language, LAYOUT_LISTITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_live_d_channel, LAYOUT_LISTITEMLIVEDCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_live_d_info, LAYOUT_LISTITEMLIVEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_live_tv_grid_item_expandable, LAYOUT_LISTITEMLIVETVGRIDITEMEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_live_tv_grid_item_large_image, LAYOUT_LISTITEMLIVETVGRIDITEMLARGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_live_tv_grid_item_logo, LAYOUT_LISTITEMLIVETVGRIDITEMLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_more_info_popup, LAYOUT_LISTITEMMOREINFOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_my_account, LAYOUT_LISTITEMMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_parental_control, LAYOUT_LISTITEMPARENTALCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_payment_method, LAYOUT_LISTITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_player_a_selected, LAYOUT_LISTITEMPLAYERASELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_player_a_unselected, LAYOUT_LISTITEMPLAYERAUNSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_player_b, LAYOUT_LISTITEMPLAYERB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_player_c, LAYOUT_LISTITEMPLAYERC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_player_settings, LAYOUT_LISTITEMPLAYERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_profile, LAYOUT_LISTITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_rent, LAYOUT_LISTITEMRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_season, LAYOUT_LISTITEMSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_season_a, LAYOUT_LISTITEMSEASONA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_season_compact, LAYOUT_LISTITEMSEASONCOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_settings, LAYOUT_LISTITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_social_button, LAYOUT_LISTITEMSOCIALBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_subscribe, LAYOUT_LISTITEMSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_subscription_plans, LAYOUT_LISTITEMSUBSCRIPTIONPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.list_item_subscription_plans_b, LAYOUT_LISTITEMSUBSCRIPTIONPLANSB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.offline_error_message, LAYOUT_OFFLINEERRORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.popup_continue_watching, LAYOUT_POPUPCONTINUEWATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.popup_download, LAYOUT_POPUPDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.popup_favorites_contents, LAYOUT_POPUPFAVORITESCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.popup_forgot_password, LAYOUT_POPUPFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.popup_invalid_fingerprint_logout, LAYOUT_POPUPINVALIDFINGERPRINTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.popup_live_player_d_related, LAYOUT_POPUPLIVEPLAYERDRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.popup_manage_subscriptions, LAYOUT_POPUPMANAGESUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.popup_more_info, LAYOUT_POPUPMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.popup_parental_pin, LAYOUT_POPUPPARENTALPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.popup_playback_unavailable, LAYOUT_POPUPPLAYBACKUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.popup_recovery_password_message, LAYOUT_POPUPRECOVERYPASSWORDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.popup_reset_password, LAYOUT_POPUPRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.popup_reset_password_confirm, LAYOUT_POPUPRESETPASSWORDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.popup_star_rating, LAYOUT_POPUPSTARRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.popup_subscribe_buy_rent, LAYOUT_POPUPSUBSCRIBEBUYRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.popup_wifi_only, LAYOUT_POPUPWIFIONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.progress_bar_button_layout, LAYOUT_PROGRESSBARBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.template_fragment_details, LAYOUT_TEMPLATEFRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.trial_landing_screen_create_account, LAYOUT_TRIALLANDINGSCREENCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.trial_landing_screen_offer_details, LAYOUT_TRIALLANDINGSCREENOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.trial_landing_screen_pager, LAYOUT_TRIALLANDINGSCREENPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.trial_landing_screen_welcome_back, LAYOUT_TRIALLANDINGSCREENWELCOMEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.view_holder_channel_info_item, LAYOUT_VIEWHOLDERCHANNELINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.view_holder_channel_programming_item, LAYOUT_VIEWHOLDERCHANNELPROGRAMMINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.view_holder_favourite_channel, LAYOUT_VIEWHOLDERFAVOURITECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.view_holder_horizontal_asset_description, LAYOUT_VIEWHOLDERHORIZONTALASSETDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.view_holder_landing_button, LAYOUT_VIEWHOLDERLANDINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.view_holder_live_player_f_channel, LAYOUT_VIEWHOLDERLIVEPLAYERFCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.view_holder_overlapping_asset_description, LAYOUT_VIEWHOLDEROVERLAPPINGASSETDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.view_holder_plan, LAYOUT_VIEWHOLDERPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.view_holder_programme_details, LAYOUT_VIEWHOLDERPROGRAMMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.view_holder_related_live_player_d, LAYOUT_VIEWHOLDERRELATEDLIVEPLAYERD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.view_holder_settings_button, LAYOUT_VIEWHOLDERSETTINGSBUTTON);
    // Last of the 173 entries. Any layout absent from this block gets 0 from get, and
    // getDataBinder then returns null without reading the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.brinerix.template.R.layout.view_holder_settings_logo, LAYOUT_VIEWHOLDERSETTINGSLOGO);
  }

  /**
   * Builds the binding for internal ids 1 to 50. For each id the view tag is compared with the
   * literal tag of every configuration variant of that layout; the first exact match picks the
   * binding class, and no match throws IllegalArgumentException naming the layout and the received
   * tag. The comparison is written as literal.equals(tag), so a tag that is not a String simply
   * fails to match instead of raising a ClassCastException. An id outside 1 to 50 falls out of the
   * switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case body ends in return or throw, so no case falls through into the next one.
    switch(internalId) {
      // Single-variant layout: only the default-folder tag is accepted, and the check is exact, so
      // both the folder prefix and the _0 suffix must match; a tag with a trailing space or a
      // different folder prefix throws below.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Reached for any other tag, including one from a different layout when a view is passed
        // with the wrong layout id. The message appends the tag's string form, so a tag
        // "layout/app_bar_0" yields "The tag for activity_about is invalid. Received:
        // layout/app_bar_0".
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // activity_auto_play (2) and fragment_auto_play (57) are separate layouts, so a
      // fragment_auto_play tag arriving under this id throws below instead of building the
      // fragment binding.
      case  LAYOUT_ACTIVITYAUTOPLAY: {
        if ("layout/activity_auto_play_0".equals(tag)) {
          return new ActivityAutoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_play is invalid. Received: " + tag);
      }
      // Two variants share this id: a root from the default folder carries
      // "layout/activity_change_info_0" and gets ActivityChangeInfoBindingImpl, one from
      // layout-sw600dp gets ActivityChangeInfoBindingSw600dpImpl. The tags are distinct strings
      // and equals is exact, so the order of the two checks does not change which class is built.
      case  LAYOUT_ACTIVITYCHANGEINFO: {
        if ("layout/activity_change_info_0".equals(tag)) {
          return new ActivityChangeInfoBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_change_info_0".equals(tag)) {
          return new ActivityChangeInfoBindingSw600dpImpl(component, view);
        }
        // Reached for tags naming neither listed folder, e.g.
        // "layout-sw720dp/activity_change_info_0", because only the default and sw600dp files are
        // listed for this layout.
        throw new IllegalArgumentException("The tag for activity_change_info is invalid. Received: " + tag);
      }
      // Here the sw600dp tag is tested first, the reverse of activity_change_info above; the order
      // has no effect because a tag can equal at most one literal.
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout-sw600dp/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      // activity_change_profile_picture has only the default binding, unlike its neighbours
      // activity_change_password above and activity_create_profile below, which both accept an
      // sw600dp tag too.
      case  LAYOUT_ACTIVITYCHANGEPROFILEPICTURE: {
        if ("layout/activity_change_profile_picture_0".equals(tag)) {
          return new ActivityChangeProfilePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_profile_picture is invalid. Received: " + tag);
      }
      // Profile creation has two layouts with separate ids, activity_create_profile (6) and
      // activity_create_profile_new (7), each with its own pair of default and sw600dp bindings; a
      // tag of one never matches a case of the other.
      case  LAYOUT_ACTIVITYCREATEPROFILE: {
        if ("layout-sw600dp/activity_create_profile_0".equals(tag)) {
          return new ActivityCreateProfileBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_create_profile_0".equals(tag)) {
          return new ActivityCreateProfileBindingImpl(component, view);
        }
        // A tag such as "layout/activity_create_profile_new_0" arriving under id 6 ends here,
        // because matching is by the full string and not by prefix, even though the two names
        // share the activity_create_profile start.
        throw new IllegalArgumentException("The tag for activity_create_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPROFILENEW: {
        if ("layout-sw600dp/activity_create_profile_new_0".equals(tag)) {
          return new ActivityCreateProfileNewBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_create_profile_new_0".equals(tag)) {
          return new ActivityCreateProfileNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_profile_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARDINPUT: {
        if ("layout/activity_credit_card_input_0".equals(tag)) {
          return new ActivityCreditCardInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSCONTAINER: {
        if ("layout/activity_details_container_0".equals(tag)) {
          return new ActivityDetailsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_container is invalid. Received: " + tag);
      }
      // The default tag is checked first, then the sw600dp one; either way the binding is built
      // over the same root view and component passed in, only the class differing.
      case  LAYOUT_ACTIVITYDETAILSOFFLINEF: {
        if ("layout/activity_details_offline_f_0".equals(tag)) {
          return new ActivityDetailsOfflineFBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_details_offline_f_0".equals(tag)) {
          return new ActivityDetailsOfflineFBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_offline_f is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSSTART: {
        if ("layout/activity_details_start_0".equals(tag)) {
          return new ActivityDetailsStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESLIST: {
        if ("layout/activity_devices_list_0".equals(tag)) {
          return new ActivityDevicesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_devices_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADS: {
        if ("layout/activity_downloads_0".equals(tag)) {
          return new ActivityDownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_downloads is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICLANDINGSCREEN: {
        if ("layout/activity_dynamic_landing_screen_0".equals(tag)) {
          return new ActivityDynamicLandingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_landing_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINGERPRINT: {
        if ("layout/activity_fingerprint_0".equals(tag)) {
          return new ActivityFingerprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fingerprint is invalid. Received: " + tag);
      }
      // activity_landing_screen has default and sw600dp bindings, while the related
      // activity_landing_screen_horizontal_carousel (18) and activity_landing_vertical_grid (19)
      // below have only default ones.
      case  LAYOUT_ACTIVITYLANDINGSCREEN: {
        if ("layout/activity_landing_screen_0".equals(tag)) {
          return new ActivityLandingScreenBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_landing_screen_0".equals(tag)) {
          return new ActivityLandingScreenBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDINGSCREENHORIZONTALCAROUSEL: {
        if ("layout/activity_landing_screen_horizontal_carousel_0".equals(tag)) {
          return new ActivityLandingScreenHorizontalCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing_screen_horizontal_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDINGVERTICALGRID: {
        if ("layout/activity_landing_vertical_grid_0".equals(tag)) {
          return new ActivityLandingVerticalGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing_vertical_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGELIST: {
        if ("layout/activity_language_list_0".equals(tag)) {
          return new ActivityLanguageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHSCREEN: {
        if ("layout/activity_launch_screen_0".equals(tag)) {
          return new ActivityLaunchScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEPLAYER: {
        if ("layout/activity_live_player_0".equals(tag)) {
          return new ActivityLivePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVETV: {
        if ("layout/activity_live_tv_0".equals(tag)) {
          return new ActivityLiveTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_tv is invalid. Received: " + tag);
      }
      // Worked trace: on a device whose smallest width is at least 600dp, the resource system
      // inflates the layout-sw600dp file, whose root carries "layout-sw600dp/activity_login_0", so
      // the first check matches and ActivityLoginBindingSw600dpImpl is built. On a narrower device
      // the root carries "layout/activity_login_0", fails the first check and matches the second.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout-sw600dp/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        // getDataBinder rejects a null tag before dispatching, so on that path this message always
        // shows a non-null tag that simply named another layout or folder.
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACCOUNT: {
        if ("layout/activity_my_account_0".equals(tag)) {
          return new ActivityMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSTUFF: {
        if ("layout/activity_my_stuff_0".equals(tag)) {
          return new ActivityMyStuffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_stuff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOAUTHEMPTY: {
        if ("layout/activity_oauth_empty_0".equals(tag)) {
          return new ActivityOauthEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oauth_empty is invalid. Received: " + tag);
      }
      // activity_offline_player (29) and activity_offline_screen (30) share the activity_offline
      // start but not a tag, so each matches only its own literal.
      case  LAYOUT_ACTIVITYOFFLINEPLAYER: {
        if ("layout/activity_offline_player_0".equals(tag)) {
          return new ActivityOfflinePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINESCREEN: {
        if ("layout/activity_offline_screen_0".equals(tag)) {
          return new ActivityOfflineScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARENTALCONTROLS: {
        if ("layout/activity_parental_controls_0".equals(tag)) {
          return new ActivityParentalControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parental_controls is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTMETHODS: {
        if ("layout/activity_payment_methods_0".equals(tag)) {
          return new ActivityPaymentMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_methods is invalid. Received: " + tag);
      }
      // activity_player and its B, C and D siblings (33 to 36) are four distinct layouts, each
      // with its own single default tag and binding class; they are not screen-size variants of
      // one layout, and the ids follow the alphabetical order of the names.
      case  LAYOUT_ACTIVITYPLAYER: {
        if ("layout/activity_player_0".equals(tag)) {
          return new ActivityPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYERB: {
        if ("layout/activity_player_b_0".equals(tag)) {
          return new ActivityPlayerBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player_b is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYERC: {
        if ("layout/activity_player_c_0".equals(tag)) {
          return new ActivityPlayerCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player_c is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYERD: {
        if ("layout/activity_player_d_0".equals(tag)) {
          return new ActivityPlayerDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player_d is invalid. Received: " + tag);
      }
      // Same two-way choice as activity_login: the sw600dp tag is tried first, then the default
      // one, and anything else throws.
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout-sw600dp/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENAMEPROFILE: {
        if ("layout/activity_rename_profile_0".equals(tag)) {
          return new ActivityRenameProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rename_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPROFILE: {
        if ("layout/activity_select_profile_0".equals(tag)) {
          return new ActivitySelectProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_profile is invalid. Received: " + tag);
      }
      // The layout name itself ends in _activity, so the accepted tag reads "..._activity_0"; the
      // _0 suffix follows the full name here as it does for every tag in this mapper.
      case  LAYOUT_ACTIVITYSELECTSUBSCRIPTIONPLANSACTIVITY: {
        if ("layout/activity_select_subscription_plans_activity_0".equals(tag)) {
          return new ActivitySelectSubscriptionPlansActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_subscription_plans_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLEPLAYER: {
        if ("layout/activity_simple_player_0".equals(tag)) {
          return new ActivitySimplePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new ActivitySplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATIC: {
        if ("layout/activity_static_0".equals(tag)) {
          return new ActivityStaticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_static is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONPLANS: {
        if ("layout/activity_subscription_plans_0".equals(tag)) {
          return new ActivitySubscriptionPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWALL: {
        if ("layout/activity_view_all_0".equals(tag)) {
          return new ActivityViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all is invalid. Received: " + tag);
      }
      // activity_view_all (46) has a single default binding, while activity_view_all_episodes (47)
      // adds an sw600dp one; their tags differ in the _episodes part, so neither can reach the
      // other's class.
      case  LAYOUT_ACTIVITYVIEWALLEPISODES: {
        if ("layout-sw600dp/activity_view_all_episodes_0".equals(tag)) {
          return new ActivityViewAllEpisodesBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_view_all_episodes_0".equals(tag)) {
          return new ActivityViewAllEpisodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_episodes is invalid. Received: " + tag);
      }
      // app_bar (48) and app_bar_main (49) are distinct layouts; "layout/app_bar_main_0" does not
      // equal "layout/app_bar_0", so a main app bar tag under this id throws rather than building
      // AppBarBindingImpl.
      case  LAYOUT_APPBAR: {
        if ("layout/app_bar_0".equals(tag)) {
          return new AppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      // Last case of this helper and the tenth layout in this block that accepts an sw600dp tag
      // besides the default one.
      case  LAYOUT_ASSETDETAILSMULTIPLEINFO: {
        if ("layout/asset_details_multiple_info_0".equals(tag)) {
          return new AssetDetailsMultipleInfoBindingImpl(component, view);
        }
        if ("layout-sw600dp/asset_details_multiple_info_0".equals(tag)) {
          return new AssetDetailsMultipleInfoBindingSw600dpImpl(component, view);
        }
        // For a handled id this throw or one of the returns above is the exit, so the return null
        // after the switch is reached only for ids with no case here.
        throw new IllegalArgumentException("The tag for asset_details_multiple_info is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId has no case here. getDataBinder never sends such an id to this
    // helper, but a direct call with, say, id 60 would get null rather than an exception.
    return null;
  }

  /**
   * Same scheme as internalGetViewDataBinding0 for ids 51 to 100, covering background, cast,
   * dialog, fab, fragment, item and layout_ layouts plus the first two list_item ones. This block
   * holds the only layout with an sw720dp variant and the only two layouts with no default-folder
   * tag at all; six further layouts here accept both default and sw600dp tags.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block; ids below 51 never arrive in this helper from
      // getDataBinder.
      case  LAYOUT_BACKGROUNDLAYOUT: {
        if ("layout/background_layout_0".equals(tag)) {
          return new BackgroundLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for background_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CASTLAYOUT: {
        if ("layout/cast_layout_0".equals(tag)) {
          return new CastLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cast_layout is invalid. Received: " + tag);
      }
      // dialog_fragment_live_player_settings (53) and its _buttons layout (54) differ only by that
      // suffix; exact matching keeps the buttons tag from building
      // DialogFragmentLivePlayerSettingsBindingImpl.
      case  LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGS: {
        if ("layout/dialog_fragment_live_player_settings_0".equals(tag)) {
          return new DialogFragmentLivePlayerSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_live_player_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGSBUTTONS: {
        if ("layout/dialog_fragment_live_player_settings_buttons_0".equals(tag)) {
          return new DialogFragmentLivePlayerSettingsButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_live_player_settings_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FABBUTTONLAYOUT: {
        if ("layout/fab_button_layout_0".equals(tag)) {
          return new FabButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fab_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPIPICKER: {
        if ("layout/fragment_api_picker_0".equals(tag)) {
          return new FragmentApiPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_api_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTOPLAY: {
        if ("layout/fragment_auto_play_0".equals(tag)) {
          return new FragmentAutoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELSGRID: {
        if ("layout/fragment_channels_grid_0".equals(tag)) {
          return new FragmentChannelsGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channels_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADS: {
        if ("layout/fragment_downloads_0".equals(tag)) {
          return new FragmentDownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEMOBILE: {
        if ("layout/fragment_guide_mobile_0".equals(tag)) {
          return new FragmentGuideMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTING: {
        if ("layout/fragment_listing_0".equals(tag)) {
          return new FragmentListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEDETAILSA: {
        if ("layout/fragment_live_details_a_0".equals(tag)) {
          return new FragmentLiveDetailsABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_details_a is invalid. Received: " + tag);
      }
      // The live player fragment comes in plain, A, D and F layouts (63 to 66), each a separate id
      // with one default tag; this table has no B or C live player fragment.
      case  LAYOUT_FRAGMENTLIVEPLAYER: {
        if ("layout/fragment_live_player_0".equals(tag)) {
          return new FragmentLivePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEPLAYERA: {
        if ("layout/fragment_live_player_a_0".equals(tag)) {
          return new FragmentLivePlayerABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player_a is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEPLAYERD: {
        if ("layout/fragment_live_player_d_0".equals(tag)) {
          return new FragmentLivePlayerDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player_d is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEPLAYERF: {
        if ("layout/fragment_live_player_f_0".equals(tag)) {
          return new FragmentLivePlayerFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player_f is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVETVFULLSCREEN: {
        if ("layout/fragment_live_tv_full_screen_0".equals(tag)) {
          return new FragmentLiveTvFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_tv_full_screen is invalid. Received: " + tag);
      }
      // Only the sw600dp tag is accepted, and it builds
      // FragmentLiveTvPreviewHorizontalBindingImpl, a class without the Sw600dp suffix; a
      // "layout/fragment_live_tv_preview_horizontal_0" tag throws below.
      case  LAYOUT_FRAGMENTLIVETVPREVIEWHORIZONTAL: {
        if ("layout-sw600dp/fragment_live_tv_preview_horizontal_0".equals(tag)) {
          return new FragmentLiveTvPreviewHorizontalBindingImpl(component, view);
        }
        // With no default-folder check in this case, any tag other than the sw600dp one lands
        // here.
        throw new IllegalArgumentException("The tag for fragment_live_tv_preview_horizontal is invalid. Received: " + tag);
      }
      // fragment_live_tv_preview_mobile is the opposite arrangement to its neighbours: its only
      // accepted tag is the default-folder one.
      case  LAYOUT_FRAGMENTLIVETVPREVIEWMOBILE: {
        if ("layout/fragment_live_tv_preview_mobile_0".equals(tag)) {
          return new FragmentLiveTvPreviewMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_tv_preview_mobile is invalid. Received: " + tag);
      }
      // Same sw600dp-only rule as the horizontal preview; the binding class again lacks the
      // Sw600dp suffix.
      case  LAYOUT_FRAGMENTLIVETVPREVIEWVERTICAL: {
        if ("layout-sw600dp/fragment_live_tv_preview_vertical_0".equals(tag)) {
          return new FragmentLiveTvPreviewVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_tv_preview_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSTUFF: {
        if ("layout/fragment_my_stuff_0".equals(tag)) {
          return new FragmentMyStuffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_stuff is invalid. Received: " + tag);
      }
      // fragment_my_stuff (71) and its category A and B layouts (72, 73) each have one default
      // binding; activity_my_stuff (27) in the first block is yet another separate layout.
      case  LAYOUT_FRAGMENTMYSTUFFCATEGORYA: {
        if ("layout/fragment_my_stuff_category_a_0".equals(tag)) {
          return new FragmentMyStuffCategoryABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_stuff_category_a is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSTUFFCATEGORYB: {
        if ("layout/fragment_my_stuff_category_b_0".equals(tag)) {
          return new FragmentMyStuffCategoryBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_stuff_category_b is invalid. Received: " + tag);
      }
      // Fragment players B, C and D (74 to 76) have no plain fragment_player counterpart in this
      // table, unlike the activity players, which include activity_player (33).
      case  LAYOUT_FRAGMENTPLAYERB: {
        if ("layout/fragment_player_b_0".equals(tag)) {
          return new FragmentPlayerBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_b is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERC: {
        if ("layout/fragment_player_c_0".equals(tag)) {
          return new FragmentPlayerCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_c is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERD: {
        if ("layout/fragment_player_d_0".equals(tag)) {
          return new FragmentPlayerDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_d is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYLISTTABLAYOUTPAGE: {
        if ("layout/fragment_playlist_tab_layout_page_0".equals(tag)) {
          return new FragmentPlaylistTabLayoutPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_tab_layout_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSDYNAMICCONTENT: {
        if ("layout/fragment_settings_dynamic_content_0".equals(tag)) {
          return new FragmentSettingsDynamicContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_dynamic_content is invalid. Received: " + tag);
      }
      // Here the suffixed class FragmentSubscriptionConfirmationBindingSw600dpImpl serves the
      // sw600dp tag, unlike the preview fragments above, where the sw600dp tag builds the
      // unsuffixed class.
      case  LAYOUT_FRAGMENTSUBSCRIPTIONCONFIRMATION: {
        if ("layout-sw600dp/fragment_subscription_confirmation_0".equals(tag)) {
          return new FragmentSubscriptionConfirmationBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_subscription_confirmation_0".equals(tag)) {
          return new FragmentSubscriptionConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_confirmation is invalid. Received: " + tag);
      }
      // Details templates A, F, G and H (82 to 85) each have default and sw600dp bindings; H adds
      // a third for sw720dp.
      case  LAYOUT_FRAGMENTTEMPLATEDETAILSA: {
        if ("layout-sw600dp/fragment_template_details_a_0".equals(tag)) {
          return new FragmentTemplateDetailsABindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_template_details_a_0".equals(tag)) {
          return new FragmentTemplateDetailsABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_a is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATEDETAILSF: {
        if ("layout/fragment_template_details_f_0".equals(tag)) {
          return new FragmentTemplateDetailsFBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_template_details_f_0".equals(tag)) {
          return new FragmentTemplateDetailsFBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_f is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATEDETAILSG: {
        if ("layout/fragment_template_details_g_0".equals(tag)) {
          return new FragmentTemplateDetailsGBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_template_details_g_0".equals(tag)) {
          return new FragmentTemplateDetailsGBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_g is invalid. Received: " + tag);
      }
      // Worked trace: a root from layout-sw720dp carries
      // "layout-sw720dp/fragment_template_details_h_0" and matches first, building the Sw720dp
      // class; a "layout/..." tag matches second and a "layout-sw600dp/..." tag third. Android
      // picks the sw720dp file for smallest widths of 720dp and up, so the sw600dp binding serves
      // widths from 600dp up to that point.
      case  LAYOUT_FRAGMENTTEMPLATEDETAILSH: {
        if ("layout-sw720dp/fragment_template_details_h_0".equals(tag)) {
          return new FragmentTemplateDetailsHBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_template_details_h_0".equals(tag)) {
          return new FragmentTemplateDetailsHBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_template_details_h_0".equals(tag)) {
          return new FragmentTemplateDetailsHBindingSw600dpImpl(component, view);
        }
        // A tag for a folder this case does not list, e.g.
        // "layout-land/fragment_template_details_h_0", ends here.
        throw new IllegalArgumentException("The tag for fragment_template_details_h is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWALL: {
        if ("layout/fragment_view_all_0".equals(tag)) {
          return new FragmentViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_all is invalid. Received: " + tag);
      }
      // full_button_details_h_layout (87) and full_button_layout (88) are separate ids with one
      // default tag each, so a tag of one never builds the other's binding.
      case  LAYOUT_FULLBUTTONDETAILSHLAYOUT: {
        if ("layout/full_button_details_h_layout_0".equals(tag)) {
          return new FullButtonDetailsHLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_button_details_h_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLBUTTONLAYOUT: {
        if ("layout/full_button_layout_0".equals(tag)) {
          return new FullButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_button_layout is invalid. Received: " + tag);
      }
      // home_e_preview_container is the only layout in this block outside the fragment_ group with
      // an sw600dp binding.
      case  LAYOUT_HOMEEPREVIEWCONTAINER: {
        if ("layout/home_e_preview_container_0".equals(tag)) {
          return new HomeEPreviewContainerBindingImpl(component, view);
        }
        if ("layout-sw600dp/home_e_preview_container_0".equals(tag)) {
          return new HomeEPreviewContainerBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_e_preview_container is invalid. Received: " + tag);
      }
      // The horizontal (90) and vertical (91) item layouts are separate ids with one default tag
      // each, not orientation variants sharing one id.
      case  LAYOUT_ITEMASSETDESCRIPTIONPLAYERSHORIZONTAL: {
        if ("layout/item_asset_description_players_horizontal_0".equals(tag)) {
          return new ItemAssetDescriptionPlayersHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_description_players_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETDESCRIPTIONPLAYERSVERTICAL: {
        if ("layout/item_asset_description_players_vertical_0".equals(tag)) {
          return new ItemAssetDescriptionPlayersVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_description_players_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLAYOUT: {
        if ("layout/item_tab_layout_0".equals(tag)) {
          return new ItemTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERROR: {
        if ("layout/layout_error_0".equals(tag)) {
          return new LayoutErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFIELDS: {
        if ("layout/layout_fields_0".equals(tag)) {
          return new LayoutFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fields is invalid. Received: " + tag);
      }
      // layout_login_form (95) is a separate layout from activity_login (24) and has only a
      // default binding, although activity_login accepts an sw600dp tag.
      case  LAYOUT_LAYOUTLOGINFORM: {
        if ("layout/layout_login_form_0".equals(tag)) {
          return new LayoutLoginFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_form is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEFORM: {
        if ("layout/layout_profile_form_0".equals(tag)) {
          return new LayoutProfileFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_form is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRATINGBAR: {
        if ("layout/layout_rating_bar_0".equals(tag)) {
          return new LayoutRatingBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rating_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERFORM: {
        if ("layout/layout_register_form_0".equals(tag)) {
          return new LayoutRegisterFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_form is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAPIPICKER: {
        if ("layout/list_item_api_picker_0".equals(tag)) {
          return new ListItemApiPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_api_picker is invalid. Received: " + tag);
      }
      // Last case of the second block, id 100.
      case  LAYOUT_LISTITEMAVATAR: {
        if ("layout/list_item_avatar_0".equals(tag)) {
          return new ListItemAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_avatar is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case in this helper; getDataBinder sends only 51 to 100 here.
    return null;
  }

  /**
   * Same scheme for ids 101 to 150: the remaining list_item layouts, offline_error_message and the
   * popups up to popup_recovery_password_message. Five of these cases accept an sw600dp tag
   * besides the default one; the rest accept only the default tag.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the third block, id 101.
      case  LAYOUT_LISTITEMBUY: {
        if ("layout/list_item_buy_0".equals(tag)) {
          return new ListItemBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCANCELSUBSCRIPTION: {
        if ("layout/list_item_cancel_subscription_0".equals(tag)) {
          return new ListItemCancelSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cancel_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORYDOWNLOAD: {
        if ("layout/list_item_category_download_0".equals(tag)) {
          return new ListItemCategoryDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category_download is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORYSUBSCRIBEBUYRENT: {
        if ("layout/list_item_category_subscribe_buy_rent_0".equals(tag)) {
          return new ListItemCategorySubscribeBuyRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category_subscribe_buy_rent is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDETAILSDOWNLOAD: {
        if ("layout/list_item_details_download_0".equals(tag)) {
          return new ListItemDetailsDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_details_download is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEVICE: {
        if ("layout/list_item_device_0".equals(tag)) {
          return new ListItemDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_device is invalid. Received: " + tag);
      }
      // list_item_episode accepts default and sw600dp tags, while the episode details rows F, G
      // and H (108 to 110) accept only the default tag.
      case  LAYOUT_LISTITEMEPISODE: {
        if ("layout-sw600dp/list_item_episode_0".equals(tag)) {
          return new ListItemEpisodeBindingSw600dpImpl(component, view);
        }
        if ("layout/list_item_episode_0".equals(tag)) {
          return new ListItemEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEPISODEDETAILSF: {
        if ("layout/list_item_episode_details_f_0".equals(tag)) {
          return new ListItemEpisodeDetailsFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_episode_details_f is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEPISODEDETAILSG: {
        if ("layout/list_item_episode_details_g_0".equals(tag)) {
          return new ListItemEpisodeDetailsGBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_episode_details_g is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEPISODEDETAILSH: {
        if ("layout/list_item_episode_details_h_0".equals(tag)) {
          return new ListItemEpisodeDetailsHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_episode_details_h is invalid. Received: " + tag);
      }
      // Download rows come in three layouts, list_item_category_download (103),
      // list_item_details_download (105) and list_item_general_download (111), each with its own
      // id and single tag.
      case  LAYOUT_LISTITEMGENERALDOWNLOAD: {
        if ("layout/list_item_general_download_0".equals(tag)) {
          return new ListItemGeneralDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_general_download is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGUIDEMOBILE: {
        if ("layout/list_item_guide_mobile_0".equals(tag)) {
          return new ListItemGuideMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_guide_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMECMENU: {
        if ("layout/list_item_home_c_menu_0".equals(tag)) {
          return new ListItemHomeCMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_c_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLANGUAGE: {
        if ("layout/list_item_language_0".equals(tag)) {
          return new ListItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLIVEDCHANNEL: {
        if ("layout/list_item_live_d_channel_0".equals(tag)) {
          return new ListItemLiveDChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_d_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLIVEDINFO: {
        if ("layout/list_item_live_d_info_0".equals(tag)) {
          return new ListItemLiveDInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_d_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLIVETVGRIDITEMEXPANDABLE: {
        if ("layout/list_item_live_tv_grid_item_expandable_0".equals(tag)) {
          return new ListItemLiveTvGridItemExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_tv_grid_item_expandable is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLIVETVGRIDITEMLARGEIMAGE: {
        if ("layout/list_item_live_tv_grid_item_large_image_0".equals(tag)) {
          return new ListItemLiveTvGridItemLargeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_tv_grid_item_large_image is invalid. Received: " + tag);
      }
      // Of the three live TV grid item layouts (117 to 119), only this logo one has an sw600dp
      // binding.
      case  LAYOUT_LISTITEMLIVETVGRIDITEMLOGO: {
        if ("layout/list_item_live_tv_grid_item_logo_0".equals(tag)) {
          return new ListItemLiveTvGridItemLogoBindingImpl(component, view);
        }
        if ("layout-sw600dp/list_item_live_tv_grid_item_logo_0".equals(tag)) {
          return new ListItemLiveTvGridItemLogoBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_tv_grid_item_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMOREINFOPOPUP: {
        if ("layout/list_item_more_info_popup_0".equals(tag)) {
          return new ListItemMoreInfoPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_more_info_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYACCOUNT: {
        if ("layout/list_item_my_account_0".equals(tag)) {
          return new ListItemMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPARENTALCONTROL: {
        if ("layout/list_item_parental_control_0".equals(tag)) {
          return new ListItemParentalControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_parental_control is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYMENTMETHOD: {
        if ("layout/list_item_payment_method_0".equals(tag)) {
          return new ListItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_method is invalid. Received: " + tag);
      }
      // Selected (124) and unselected (125) rows are separate layouts with separate bindings; the
      // layout id passed in decides which is built, and this method only checks the tag against
      // it.
      case  LAYOUT_LISTITEMPLAYERASELECTED: {
        if ("layout/list_item_player_a_selected_0".equals(tag)) {
          return new ListItemPlayerASelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_a_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLAYERAUNSELECTED: {
        if ("layout/list_item_player_a_unselected_0".equals(tag)) {
          return new ListItemPlayerAUnselectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_a_unselected is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLAYERB: {
        if ("layout/list_item_player_b_0".equals(tag)) {
          return new ListItemPlayerBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_b is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLAYERC: {
        if ("layout/list_item_player_c_0".equals(tag)) {
          return new ListItemPlayerCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_c is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLAYERSETTINGS: {
        if ("layout/list_item_player_settings_0".equals(tag)) {
          return new ListItemPlayerSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROFILE: {
        if ("layout/list_item_profile_0".equals(tag)) {
          return new ListItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRENT: {
        if ("layout/list_item_rent_0".equals(tag)) {
          return new ListItemRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_rent is invalid. Received: " + tag);
      }
      // list_item_season, list_item_season_a and list_item_season_compact (131 to 133) each accept
      // a single default tag.
      case  LAYOUT_LISTITEMSEASON: {
        if ("layout/list_item_season_0".equals(tag)) {
          return new ListItemSeasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_season is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEASONA: {
        if ("layout/list_item_season_a_0".equals(tag)) {
          return new ListItemSeasonABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_season_a is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEASONCOMPACT: {
        if ("layout/list_item_season_compact_0".equals(tag)) {
          return new ListItemSeasonCompactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_season_compact is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSETTINGS: {
        if ("layout/list_item_settings_0".equals(tag)) {
          return new ListItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSOCIALBUTTON: {
        if ("layout/list_item_social_button_0".equals(tag)) {
          return new ListItemSocialButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_social_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBSCRIBE: {
        if ("layout/list_item_subscribe_0".equals(tag)) {
          return new ListItemSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscribe is invalid. Received: " + tag);
      }
      // list_item_subscription_plans (137) has one default binding, while
      // list_item_subscription_plans_b (138) also has an sw600dp one;
      // "layout/list_item_subscription_plans_b_0" never equals
      // "layout/list_item_subscription_plans_0", so the B tag cannot build this class.
      case  LAYOUT_LISTITEMSUBSCRIPTIONPLANS: {
        if ("layout/list_item_subscription_plans_0".equals(tag)) {
          return new ListItemSubscriptionPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscription_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBSCRIPTIONPLANSB: {
        if ("layout-sw600dp/list_item_subscription_plans_b_0".equals(tag)) {
          return new ListItemSubscriptionPlansBBindingSw600dpImpl(component, view);
        }
        if ("layout/list_item_subscription_plans_b_0".equals(tag)) {
          return new ListItemSubscriptionPlansBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscription_plans_b is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFLINEERRORMESSAGE: {
        if ("layout/offline_error_message_0".equals(tag)) {
          return new OfflineErrorMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_error_message is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCONTINUEWATCHING: {
        if ("layout/popup_continue_watching_0".equals(tag)) {
          return new PopupContinueWatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_continue_watching is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDOWNLOAD: {
        if ("layout/popup_download_0".equals(tag)) {
          return new PopupDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_download is invalid. Received: " + tag);
      }
      // The two popups in this block with an sw600dp binding are this one and
      // popup_invalid_fingerprint_logout below; the other popups here take only the default tag.
      case  LAYOUT_POPUPFAVORITESCONTENTS: {
        if ("layout-sw600dp/popup_favorites_contents_0".equals(tag)) {
          return new PopupFavoritesContentsBindingSw600dpImpl(component, view);
        }
        if ("layout/popup_favorites_contents_0".equals(tag)) {
          return new PopupFavoritesContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_favorites_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFORGOTPASSWORD: {
        if ("layout/popup_forgot_password_0".equals(tag)) {
          return new PopupForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINVALIDFINGERPRINTLOGOUT: {
        if ("layout-sw600dp/popup_invalid_fingerprint_logout_0".equals(tag)) {
          return new PopupInvalidFingerprintLogoutBindingSw600dpImpl(component, view);
        }
        if ("layout/popup_invalid_fingerprint_logout_0".equals(tag)) {
          return new PopupInvalidFingerprintLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_invalid_fingerprint_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLIVEPLAYERDRELATED: {
        if ("layout/popup_live_player_d_related_0".equals(tag)) {
          return new PopupLivePlayerDRelatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_live_player_d_related is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMANAGESUBSCRIPTIONS: {
        if ("layout/popup_manage_subscriptions_0".equals(tag)) {
          return new PopupManageSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_manage_subscriptions is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMOREINFO: {
        if ("layout/popup_more_info_0".equals(tag)) {
          return new PopupMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_more_info is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPARENTALPIN: {
        if ("layout/popup_parental_pin_0".equals(tag)) {
          return new PopupParentalPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_parental_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPLAYBACKUNAVAILABLE: {
        if ("layout/popup_playback_unavailable_0".equals(tag)) {
          return new PopupPlaybackUnavailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_playback_unavailable is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRECOVERYPASSWORDMESSAGE: {
        if ("layout/popup_recovery_password_message_0".equals(tag)) {
          return new PopupRecoveryPasswordMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_recovery_password_message is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case in this helper; getDataBinder sends only 101 to 150 here.
    return null;
  }

  /**
   * Same scheme for ids 151 to 173. Two cases here, popup_reset_password and
   * template_fragment_details, accept an sw600dp tag; the rest accept only the default tag.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // popup_reset_password (151) has default and sw600dp bindings, while
      // popup_reset_password_confirm (152) has only a default one; the confirm tag is longer and
      // never equals either literal here.
      case  LAYOUT_POPUPRESETPASSWORD: {
        if ("layout-sw600dp/popup_reset_password_0".equals(tag)) {
          return new PopupResetPasswordBindingSw600dpImpl(component, view);
        }
        if ("layout/popup_reset_password_0".equals(tag)) {
          return new PopupResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRESETPASSWORDCONFIRM: {
        if ("layout/popup_reset_password_confirm_0".equals(tag)) {
          return new PopupResetPasswordConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_reset_password_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSTARRATING: {
        if ("layout/popup_star_rating_0".equals(tag)) {
          return new PopupStarRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_star_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSUBSCRIBEBUYRENT: {
        if ("layout/popup_subscribe_buy_rent_0".equals(tag)) {
          return new PopupSubscribeBuyRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_subscribe_buy_rent is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWIFIONLY: {
        if ("layout/popup_wifi_only_0".equals(tag)) {
          return new PopupWifiOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_wifi_only is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSBARBUTTONLAYOUT: {
        if ("layout/progress_bar_button_layout_0".equals(tag)) {
          return new ProgressBarButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar_button_layout is invalid. Received: " + tag);
      }
      // template_fragment_details (157) accepts default and sw600dp tags; it is a different layout
      // from fragment_template_details_a to _h, which live in the second block.
      case  LAYOUT_TEMPLATEFRAGMENTDETAILS: {
        if ("layout/template_fragment_details_0".equals(tag)) {
          return new TemplateFragmentDetailsBindingImpl(component, view);
        }
        if ("layout-sw600dp/template_fragment_details_0".equals(tag)) {
          return new TemplateFragmentDetailsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_fragment_details is invalid. Received: " + tag);
      }
      // The four trial_landing_screen layouts (158 to 161) each accept one default tag.
      case  LAYOUT_TRIALLANDINGSCREENCREATEACCOUNT: {
        if ("layout/trial_landing_screen_create_account_0".equals(tag)) {
          return new TrialLandingScreenCreateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_landing_screen_create_account is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIALLANDINGSCREENOFFERDETAILS: {
        if ("layout/trial_landing_screen_offer_details_0".equals(tag)) {
          return new TrialLandingScreenOfferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_landing_screen_offer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIALLANDINGSCREENPAGER: {
        if ("layout/trial_landing_screen_pager_0".equals(tag)) {
          return new TrialLandingScreenPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_landing_screen_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIALLANDINGSCREENWELCOMEBACK: {
        if ("layout/trial_landing_screen_welcome_back_0".equals(tag)) {
          return new TrialLandingScreenWelcomeBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_landing_screen_welcome_back is invalid. Received: " + tag);
      }
      // The view_holder layouts (162 to 173) close the table; none of them has an sw600dp binding.
      case  LAYOUT_VIEWHOLDERCHANNELINFOITEM: {
        if ("layout/view_holder_channel_info_item_0".equals(tag)) {
          return new ViewHolderChannelInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_channel_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCHANNELPROGRAMMINGITEM: {
        if ("layout/view_holder_channel_programming_item_0".equals(tag)) {
          return new ViewHolderChannelProgrammingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_channel_programming_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFAVOURITECHANNEL: {
        if ("layout/view_holder_favourite_channel_0".equals(tag)) {
          return new ViewHolderFavouriteChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_favourite_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHORIZONTALASSETDESCRIPTION: {
        if ("layout/view_holder_horizontal_asset_description_0".equals(tag)) {
          return new ViewHolderHorizontalAssetDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_horizontal_asset_description is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLANDINGBUTTON: {
        if ("layout/view_holder_landing_button_0".equals(tag)) {
          return new ViewHolderLandingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_landing_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLIVEPLAYERFCHANNEL: {
        if ("layout/view_holder_live_player_f_channel_0".equals(tag)) {
          return new ViewHolderLivePlayerFChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_live_player_f_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEROVERLAPPINGASSETDESCRIPTION: {
        if ("layout/view_holder_overlapping_asset_description_0".equals(tag)) {
          return new ViewHolderOverlappingAssetDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_overlapping_asset_description is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPLAN: {
        if ("layout/view_holder_plan_0".equals(tag)) {
          return new ViewHolderPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPROGRAMMEDETAILS: {
        if ("layout/view_holder_programme_details_0".equals(tag)) {
          return new ViewHolderProgrammeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_programme_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERRELATEDLIVEPLAYERD: {
        if ("layout/view_holder_related_live_player_d_0".equals(tag)) {
          return new ViewHolderRelatedLivePlayerDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_related_live_player_d is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSETTINGSBUTTON: {
        if ("layout/view_holder_settings_button_0".equals(tag)) {
          return new ViewHolderSettingsButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_settings_button is invalid. Received: " + tag);
      }
      // Final case of the last block, id 173, the highest internal id.
      case  LAYOUT_VIEWHOLDERSETTINGSLOGO: {
        if ("layout/view_holder_settings_logo_0".equals(tag)) {
          return new ViewHolderSettingsLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_settings_logo is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case in this helper; getDataBinder sends only 151 to 173 here.
    return null;
  }

  /**
   * Main entry for a single root view: it turns the resource id into an internal id, insists on a
   * root tag, then lets the helper for that id's block choose the binding class from the tag. It
   * returns null for resource ids not in INTERNAL_LAYOUT_ID_LOOKUP without reading the view. It
   * throws RuntimeException when the tag is null and IllegalArgumentException when the tag names
   * no known variant of the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.activity_login maps to 24, and any unregistered id maps to
    // SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means unregistered, so the tag is not read and control goes straight to return null.
    if(localizedLayoutId > 0) {
      // The root tag carries folder and layout name, e.g. "layout-sw600dp/activity_login_0", which
      // is how the helpers tell configuration variants apart under one resource id.
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to any variant; failing here gives a distinct
      // RuntimeException instead of letting a helper report "Received: null" as an invalid tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Routes by block: ids 1 to 50, 51 to 100, 101 to 150 and 151 to 173 each go to their own
      // helper. A registered id missing from this switch would return null without error, so a new
      // layout must be added both here and in the matching helper.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT:
        case  LAYOUT_ACTIVITYAUTOPLAY:
        case  LAYOUT_ACTIVITYCHANGEINFO:
        case  LAYOUT_ACTIVITYCHANGEPASSWORD:
        case  LAYOUT_ACTIVITYCHANGEPROFILEPICTURE:
        case  LAYOUT_ACTIVITYCREATEPROFILE:
        case  LAYOUT_ACTIVITYCREATEPROFILENEW:
        case  LAYOUT_ACTIVITYCREDITCARDINPUT:
        case  LAYOUT_ACTIVITYDETAILSCONTAINER:
        case  LAYOUT_ACTIVITYDETAILSOFFLINEF:
        case  LAYOUT_ACTIVITYDETAILSSTART:
        case  LAYOUT_ACTIVITYDEVICESLIST:
        case  LAYOUT_ACTIVITYDOWNLOADS:
        case  LAYOUT_ACTIVITYDYNAMICLANDINGSCREEN:
        case  LAYOUT_ACTIVITYEDITPROFILE:
        case  LAYOUT_ACTIVITYFINGERPRINT:
        case  LAYOUT_ACTIVITYLANDINGSCREEN:
        case  LAYOUT_ACTIVITYLANDINGSCREENHORIZONTALCAROUSEL:
        case  LAYOUT_ACTIVITYLANDINGVERTICALGRID:
        case  LAYOUT_ACTIVITYLANGUAGELIST:
        case  LAYOUT_ACTIVITYLAUNCHSCREEN:
        case  LAYOUT_ACTIVITYLIVEPLAYER:
        case  LAYOUT_ACTIVITYLIVETV:
        case  LAYOUT_ACTIVITYLOGIN:
        case  LAYOUT_ACTIVITYMAIN:
        case  LAYOUT_ACTIVITYMYACCOUNT:
        case  LAYOUT_ACTIVITYMYSTUFF:
        case  LAYOUT_ACTIVITYOAUTHEMPTY:
        case  LAYOUT_ACTIVITYOFFLINEPLAYER:
        case  LAYOUT_ACTIVITYOFFLINESCREEN:
        case  LAYOUT_ACTIVITYPARENTALCONTROLS:
        case  LAYOUT_ACTIVITYPAYMENTMETHODS:
        case  LAYOUT_ACTIVITYPLAYER:
        case  LAYOUT_ACTIVITYPLAYERB:
        case  LAYOUT_ACTIVITYPLAYERC:
        case  LAYOUT_ACTIVITYPLAYERD:
        case  LAYOUT_ACTIVITYREGISTER:
        case  LAYOUT_ACTIVITYRENAMEPROFILE:
        case  LAYOUT_ACTIVITYSEARCH:
        case  LAYOUT_ACTIVITYSELECTPROFILE:
        case  LAYOUT_ACTIVITYSELECTSUBSCRIPTIONPLANSACTIVITY:
        case  LAYOUT_ACTIVITYSIMPLEPLAYER:
        case  LAYOUT_ACTIVITYSPLASHSCREEN:
        case  LAYOUT_ACTIVITYSTATIC:
        case  LAYOUT_ACTIVITYSUBSCRIPTIONPLANS:
        case  LAYOUT_ACTIVITYVIEWALL:
        case  LAYOUT_ACTIVITYVIEWALLEPISODES:
        case  LAYOUT_APPBAR:
        case  LAYOUT_APPBARMAIN:
        case  LAYOUT_ASSETDETAILSMULTIPLEINFO: {
          // Example: activity_login (24) lands here, and internalGetViewDataBinding0 picks the
          // default or sw600dp binding from the tag.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  LAYOUT_BACKGROUNDLAYOUT:
        case  LAYOUT_CASTLAYOUT:
        case  LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGS:
        case  LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGSBUTTONS:
        case  LAYOUT_FABBUTTONLAYOUT:
        case  LAYOUT_FRAGMENTAPIPICKER:
        case  LAYOUT_FRAGMENTAUTOPLAY:
        case  LAYOUT_FRAGMENTCHANNELSGRID:
        case  LAYOUT_FRAGMENTDOWNLOADS:
        case  LAYOUT_FRAGMENTGUIDEMOBILE:
        case  LAYOUT_FRAGMENTLISTING:
        case  LAYOUT_FRAGMENTLIVEDETAILSA:
        case  LAYOUT_FRAGMENTLIVEPLAYER:
        case  LAYOUT_FRAGMENTLIVEPLAYERA:
        case  LAYOUT_FRAGMENTLIVEPLAYERD:
        case  LAYOUT_FRAGMENTLIVEPLAYERF:
        case  LAYOUT_FRAGMENTLIVETVFULLSCREEN:
        case  LAYOUT_FRAGMENTLIVETVPREVIEWHORIZONTAL:
        case  LAYOUT_FRAGMENTLIVETVPREVIEWMOBILE:
        case  LAYOUT_FRAGMENTLIVETVPREVIEWVERTICAL:
        case  LAYOUT_FRAGMENTMYSTUFF:
        case  LAYOUT_FRAGMENTMYSTUFFCATEGORYA:
        case  LAYOUT_FRAGMENTMYSTUFFCATEGORYB:
        case  LAYOUT_FRAGMENTPLAYERB:
        case  LAYOUT_FRAGMENTPLAYERC:
        case  LAYOUT_FRAGMENTPLAYERD:
        case  LAYOUT_FRAGMENTPLAYLISTTABLAYOUTPAGE:
        case  LAYOUT_FRAGMENTSEARCH:
        case  LAYOUT_FRAGMENTSETTINGS:
        case  LAYOUT_FRAGMENTSETTINGSDYNAMICCONTENT:
        case  LAYOUT_FRAGMENTSUBSCRIPTIONCONFIRMATION:
        case  LAYOUT_FRAGMENTTEMPLATEDETAILSA:
        case  LAYOUT_FRAGMENTTEMPLATEDETAILSF:
        case  LAYOUT_FRAGMENTTEMPLATEDETAILSG:
        case  LAYOUT_FRAGMENTTEMPLATEDETAILSH:
        case  LAYOUT_FRAGMENTVIEWALL:
        case  LAYOUT_FULLBUTTONDETAILSHLAYOUT:
        case  LAYOUT_FULLBUTTONLAYOUT:
        case  LAYOUT_HOMEEPREVIEWCONTAINER:
        case  LAYOUT_ITEMASSETDESCRIPTIONPLAYERSHORIZONTAL:
        case  LAYOUT_ITEMASSETDESCRIPTIONPLAYERSVERTICAL:
        case  LAYOUT_ITEMTABLAYOUT:
        case  LAYOUT_LAYOUTERROR:
        case  LAYOUT_LAYOUTFIELDS:
        case  LAYOUT_LAYOUTLOGINFORM:
        case  LAYOUT_LAYOUTPROFILEFORM:
        case  LAYOUT_LAYOUTRATINGBAR:
        case  LAYOUT_LAYOUTREGISTERFORM:
        case  LAYOUT_LISTITEMAPIPICKER:
        case  LAYOUT_LISTITEMAVATAR: {
          // Example: fragment_template_details_h (85) lands here, and one of its three variants is
          // chosen in internalGetViewDataBinding1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case  LAYOUT_LISTITEMBUY:
        case  LAYOUT_LISTITEMCANCELSUBSCRIPTION:
        case  LAYOUT_LISTITEMCATEGORYDOWNLOAD:
        case  LAYOUT_LISTITEMCATEGORYSUBSCRIBEBUYRENT:
        case  LAYOUT_LISTITEMDETAILSDOWNLOAD:
        case  LAYOUT_LISTITEMDEVICE:
        case  LAYOUT_LISTITEMEPISODE:
        case  LAYOUT_LISTITEMEPISODEDETAILSF:
        case  LAYOUT_LISTITEMEPISODEDETAILSG:
        case  LAYOUT_LISTITEMEPISODEDETAILSH:
        case  LAYOUT_LISTITEMGENERALDOWNLOAD:
        case  LAYOUT_LISTITEMGUIDEMOBILE:
        case  LAYOUT_LISTITEMHOMECMENU:
        case  LAYOUT_LISTITEMLANGUAGE:
        case  LAYOUT_LISTITEMLIVEDCHANNEL:
        case  LAYOUT_LISTITEMLIVEDINFO:
        case  LAYOUT_LISTITEMLIVETVGRIDITEMEXPANDABLE:
        case  LAYOUT_LISTITEMLIVETVGRIDITEMLARGEIMAGE:
        case  LAYOUT_LISTITEMLIVETVGRIDITEMLOGO:
        case  LAYOUT_LISTITEMMOREINFOPOPUP:
        case  LAYOUT_LISTITEMMYACCOUNT:
        case  LAYOUT_LISTITEMPARENTALCONTROL:
        case  LAYOUT_LISTITEMPAYMENTMETHOD:
        case  LAYOUT_LISTITEMPLAYERASELECTED:
        case  LAYOUT_LISTITEMPLAYERAUNSELECTED:
        case  LAYOUT_LISTITEMPLAYERB:
        case  LAYOUT_LISTITEMPLAYERC:
        case  LAYOUT_LISTITEMPLAYERSETTINGS:
        case  LAYOUT_LISTITEMPROFILE:
        case  LAYOUT_LISTITEMRENT:
        case  LAYOUT_LISTITEMSEASON:
        case  LAYOUT_LISTITEMSEASONA:
        case  LAYOUT_LISTITEMSEASONCOMPACT:
        case  LAYOUT_LISTITEMSETTINGS:
        case  LAYOUT_LISTITEMSOCIALBUTTON:
        case  LAYOUT_LISTITEMSUBSCRIBE:
        case  LAYOUT_LISTITEMSUBSCRIPTIONPLANS:
        case  LAYOUT_LISTITEMSUBSCRIPTIONPLANSB:
        case  LAYOUT_OFFLINEERRORMESSAGE:
        case  LAYOUT_POPUPCONTINUEWATCHING:
        case  LAYOUT_POPUPDOWNLOAD:
        case  LAYOUT_POPUPFAVORITESCONTENTS:
        case  LAYOUT_POPUPFORGOTPASSWORD:
        case  LAYOUT_POPUPINVALIDFINGERPRINTLOGOUT:
        case  LAYOUT_POPUPLIVEPLAYERDRELATED:
        case  LAYOUT_POPUPMANAGESUBSCRIPTIONS:
        case  LAYOUT_POPUPMOREINFO:
        case  LAYOUT_POPUPPARENTALPIN:
        case  LAYOUT_POPUPPLAYBACKUNAVAILABLE:
        case  LAYOUT_POPUPRECOVERYPASSWORDMESSAGE: {
          // Example: list_item_episode (107) lands here.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case  LAYOUT_POPUPRESETPASSWORD:
        case  LAYOUT_POPUPRESETPASSWORDCONFIRM:
        case  LAYOUT_POPUPSTARRATING:
        case  LAYOUT_POPUPSUBSCRIBEBUYRENT:
        case  LAYOUT_POPUPWIFIONLY:
        case  LAYOUT_PROGRESSBARBUTTONLAYOUT:
        case  LAYOUT_TEMPLATEFRAGMENTDETAILS:
        case  LAYOUT_TRIALLANDINGSCREENCREATEACCOUNT:
        case  LAYOUT_TRIALLANDINGSCREENOFFERDETAILS:
        case  LAYOUT_TRIALLANDINGSCREENPAGER:
        case  LAYOUT_TRIALLANDINGSCREENWELCOMEBACK:
        case  LAYOUT_VIEWHOLDERCHANNELINFOITEM:
        case  LAYOUT_VIEWHOLDERCHANNELPROGRAMMINGITEM:
        case  LAYOUT_VIEWHOLDERFAVOURITECHANNEL:
        case  LAYOUT_VIEWHOLDERHORIZONTALASSETDESCRIPTION:
        case  LAYOUT_VIEWHOLDERLANDINGBUTTON:
        case  LAYOUT_VIEWHOLDERLIVEPLAYERFCHANNEL:
        case  LAYOUT_VIEWHOLDEROVERLAPPINGASSETDESCRIPTION:
        case  LAYOUT_VIEWHOLDERPLAN:
        case  LAYOUT_VIEWHOLDERPROGRAMMEDETAILS:
        case  LAYOUT_VIEWHOLDERRELATEDLIVEPLAYERD:
        case  LAYOUT_VIEWHOLDERSETTINGSBUTTON:
        case  LAYOUT_VIEWHOLDERSETTINGSLOGO: {
          // Example: view_holder_settings_logo (173), the highest id, lands here.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layout ids; a registered id returns from one of the cases above or
    // throws inside a helper.
    return null;
  }

  /**
   * Overload for layouts passed as several root views. For null or empty input it returns null at
   * once; for a registered layout it still demands a tag on the first view, but no case builds a
   * binding from several roots, so it returns null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array returns null instead of raising
    // an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Registered and unregistered layouts both end here when no exception was thrown.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, through InnerLayoutIdLookup. It returns 0
   * for null or unknown tags. Two tags of one layout give the same id: "layout/activity_login_0"
   * and "layout-sw600dp/activity_login_0" both yield R.layout.activity_login.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag returns 0 without triggering the load of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup.sKeys runs that class's static initialiser, so
    // the 197-entry map is built on the first call with a non-null tag rather than when this
    // mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A hit is unboxed; a miss becomes 0, the same value the internal lookup gives for an unknown
    // layout, so passing the result on to getDataBinder yields null for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-property id into its name through InnerBrLookup, which loads on the first
   * call. Ids 0 to 236 are defined, e.g. 0 gives "_all" and 109 gives "item"; a negative id or one
   * above 236 returns null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray finds the key by binary search over 237 sorted keys, about 8 comparisons at
    // most.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two mappers listed below for the runtime to consult alongside this one. Each call
   * builds a fresh list holding fresh instances, in a fixed order with the androidx base adapters
   * mapper first.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second mapper comes from another package of the program; this method only creates it and
    // does not read its tables.
    result.add(new se.melravel.tvepg.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-resource map. As a static nested class it is initialised only when
   * getLayoutId first reads sKeys, and class initialisation runs the static block once, even if
   * several threads make that first call together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 197 entries, one per accepted tag: the 173 layouts plus 24 extra configuration variants,
     * matching the tags the four helpers test; the capacity argument equals that count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(197);

    static {
      // Keys are the exact tag strings the helpers compare against, and values are R.layout ids,
      // so this map runs in the opposite direction to the helpers' tag checks.
      sKeys.put("layout/activity_about_0", uk.brinerix.template.R.layout.activity_about);
      sKeys.put("layout/activity_auto_play_0", uk.brinerix.template.R.layout.activity_auto_play);
      sKeys.put("layout/activity_change_info_0", uk.brinerix.template.R.layout.activity_change_info);
      // Second key for activity_change_info: the sw600dp tag maps to the same R.layout id as the
      // default tag, so getLayoutId cannot tell the two variants apart.
      sKeys.put("layout-sw600dp/activity_change_info_0", uk.brinerix.template.R.layout.activity_change_info);
      sKeys.put("layout-sw600dp/activity_change_password_0", uk.brinerix.template.R.layout.activity_change_password);
      sKeys.put("layout/activity_change_password_0", uk.brinerix.template.R.layout.activity_change_password);
      sKeys.put("layout/activity_change_profile_picture_0", uk.brinerix.template.R.layout.activity_change_profile_picture);
      sKeys.put("layout-sw600dp/activity_create_profile_0", uk.brinerix.template.R.layout.activity_create_profile);
      sKeys.put("layout/activity_create_profile_0", uk.brinerix.template.R.layout.activity_create_profile);
      sKeys.put("layout-sw600dp/activity_create_profile_new_0", uk.brinerix.template.R.layout.activity_create_profile_new);
      sKeys.put("layout/activity_create_profile_new_0", uk.brinerix.template.R.layout.activity_create_profile_new);
      sKeys.put("layout/activity_credit_card_input_0", uk.brinerix.template.R.layout.activity_credit_card_input);
      sKeys.put("layout/activity_details_container_0", uk.brinerix.template.R.layout.activity_details_container);
      sKeys.put("layout/activity_details_offline_f_0", uk.brinerix.template.R.layout.activity_details_offline_f);
      sKeys.put("layout-sw600dp/activity_details_offline_f_0", uk.brinerix.template.R.layout.activity_details_offline_f);
      sKeys.put("layout/activity_details_start_0", uk.brinerix.template.R.layout.activity_details_start);
      sKeys.put("layout/activity_devices_list_0", uk.brinerix.template.R.layout.activity_devices_list);
      sKeys.put("layout/activity_downloads_0", uk.brinerix.template.R.layout.activity_downloads);
      sKeys.put("layout/activity_dynamic_landing_screen_0", uk.brinerix.template.R.layout.activity_dynamic_landing_screen);
      sKeys.put("layout/activity_edit_profile_0", uk.brinerix.template.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_fingerprint_0", uk.brinerix.template.R.layout.activity_fingerprint);
      sKeys.put("layout/activity_landing_screen_0", uk.brinerix.template.R.layout.activity_landing_screen);
      sKeys.put("layout-sw600dp/activity_landing_screen_0", uk.brinerix.template.R.layout.activity_landing_screen);
      sKeys.put("layout/activity_landing_screen_horizontal_carousel_0", uk.brinerix.template.R.layout.activity_landing_screen_horizontal_carousel);
      sKeys.put("layout/activity_landing_vertical_grid_0", uk.brinerix.template.R.layout.activity_landing_vertical_grid);
      sKeys.put("layout/activity_language_list_0", uk.brinerix.template.R.layout.activity_language_list);
      sKeys.put("layout/activity_launch_screen_0", uk.brinerix.template.R.layout.activity_launch_screen);
      sKeys.put("layout/activity_live_player_0", uk.brinerix.template.R.layout.activity_live_player);
      sKeys.put("layout/activity_live_tv_0", uk.brinerix.template.R.layout.activity_live_tv);
      sKeys.put("layout-sw600dp/activity_login_0", uk.brinerix.template.R.layout.activity_login);
      sKeys.put("layout/activity_login_0", uk.brinerix.template.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", uk.brinerix.template.R.layout.activity_main);
      sKeys.put("layout/activity_my_account_0", uk.brinerix.template.R.layout.activity_my_account);
      sKeys.put("layout/activity_my_stuff_0", uk.brinerix.template.R.layout.activity_my_stuff);
      sKeys.put("layout/activity_oauth_empty_0", uk.brinerix.template.R.layout.activity_oauth_empty);
      sKeys.put("layout/activity_offline_player_0", uk.brinerix.template.R.layout.activity_offline_player);
      sKeys.put("layout/activity_offline_screen_0", uk.brinerix.template.R.layout.activity_offline_screen);
      sKeys.put("layout/activity_parental_controls_0", uk.brinerix.template.R.layout.activity_parental_controls);
      sKeys.put("layout/activity_payment_methods_0", uk.brinerix.template.R.layout.activity_payment_methods);
      sKeys.put("layout/activity_player_0", uk.brinerix.template.R.layout.activity_player);
      sKeys.put("layout/activity_player_b_0", uk.brinerix.template.R.layout.activity_player_b);
      sKeys.put("layout/activity_player_c_0", uk.brinerix.template.R.layout.activity_player_c);
      sKeys.put("layout/activity_player_d_0", uk.brinerix.template.R.layout.activity_player_d);
      sKeys.put("layout-sw600dp/activity_register_0", uk.brinerix.template.R.layout.activity_register);
      sKeys.put("layout/activity_register_0", uk.brinerix.template.R.layout.activity_register);
      sKeys.put("layout/activity_rename_profile_0", uk.brinerix.template.R.layout.activity_rename_profile);
      sKeys.put("layout/activity_search_0", uk.brinerix.template.R.layout.activity_search);
      sKeys.put("layout/activity_select_profile_0", uk.brinerix.template.R.layout.activity_select_profile);
      sKeys.put("layout/activity_select_subscription_plans_activity_0", uk.brinerix.template.R.layout.activity_select_subscription_plans_activity);
      sKeys.put("layout/activity_simple_player_0", uk.brinerix.template.R.layout.activity_simple_player);
      sKeys.put("layout/activity_splash_screen_0", uk.brinerix.template.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_static_0", uk.brinerix.template.R.layout.activity_static);
      sKeys.put("layout/activity_subscription_plans_0", uk.brinerix.template.R.layout.activity_subscription_plans);
      sKeys.put("layout/activity_view_all_0", uk.brinerix.template.R.layout.activity_view_all);
      sKeys.put("layout-sw600dp/activity_view_all_episodes_0", uk.brinerix.template.R.layout.activity_view_all_episodes);
      sKeys.put("layout/activity_view_all_episodes_0", uk.brinerix.template.R.layout.activity_view_all_episodes);
      sKeys.put("layout/app_bar_0", uk.brinerix.template.R.layout.app_bar);
      sKeys.put("layout/app_bar_main_0", uk.brinerix.template.R.layout.app_bar_main);
      sKeys.put("layout/asset_details_multiple_info_0", uk.brinerix.template.R.layout.asset_details_multiple_info);
      sKeys.put("layout-sw600dp/asset_details_multiple_info_0", uk.brinerix.template.R.layout.asset_details_multiple_info);
      sKeys.put("layout/background_layout_0", uk.brinerix.template.R.layout.background_layout);
      sKeys.put("layout/cast_layout_0", uk.brinerix.template.R.layout.cast_layout);
      sKeys.put("layout/dialog_fragment_live_player_settings_0", uk.brinerix.template.R.layout.dialog_fragment_live_player_settings);
      sKeys.put("layout/dialog_fragment_live_player_settings_buttons_0", uk.brinerix.template.R.layout.dialog_fragment_live_player_settings_buttons);
      sKeys.put("layout/fab_button_layout_0", uk.brinerix.template.R.layout.fab_button_layout);
      sKeys.put("layout/fragment_api_picker_0", uk.brinerix.template.R.layout.fragment_api_picker);
      sKeys.put("layout/fragment_auto_play_0", uk.brinerix.template.R.layout.fragment_auto_play);
      sKeys.put("layout/fragment_channels_grid_0", uk.brinerix.template.R.layout.fragment_channels_grid);
      sKeys.put("layout/fragment_downloads_0", uk.brinerix.template.R.layout.fragment_downloads);
      sKeys.put("layout/fragment_guide_mobile_0", uk.brinerix.template.R.layout.fragment_guide_mobile);
      sKeys.put("layout/fragment_listing_0", uk.brinerix.template.R.layout.fragment_listing);
      sKeys.put("layout/fragment_live_details_a_0", uk.brinerix.template.R.layout.fragment_live_details_a);
      sKeys.put("layout/fragment_live_player_0", uk.brinerix.template.R.layout.fragment_live_player);
      sKeys.put("layout/fragment_live_player_a_0", uk.brinerix.template.R.layout.fragment_live_player_a);
      sKeys.put("layout/fragment_live_player_d_0", uk.brinerix.template.R.layout.fragment_live_player_d);
      sKeys.put("layout/fragment_live_player_f_0", uk.brinerix.template.R.layout.fragment_live_player_f);
      sKeys.put("layout/fragment_live_tv_full_screen_0", uk.brinerix.template.R.layout.fragment_live_tv_full_screen);
      // No default-folder key exists for fragment_live_tv_preview_horizontal, so getLayoutId
      // returns 0 for "layout/fragment_live_tv_preview_horizontal_0".
      sKeys.put("layout-sw600dp/fragment_live_tv_preview_horizontal_0", uk.brinerix.template.R.layout.fragment_live_tv_preview_horizontal);
      sKeys.put("layout/fragment_live_tv_preview_mobile_0", uk.brinerix.template.R.layout.fragment_live_tv_preview_mobile);
      // The vertical preview likewise has only its sw600dp key, matching the single check in
      // internalGetViewDataBinding1.
      sKeys.put("layout-sw600dp/fragment_live_tv_preview_vertical_0", uk.brinerix.template.R.layout.fragment_live_tv_preview_vertical);
      sKeys.put("layout/fragment_my_stuff_0", uk.brinerix.template.R.layout.fragment_my_stuff);
      sKeys.put("layout/fragment_my_stuff_category_a_0", uk.brinerix.template.R.layout.fragment_my_stuff_category_a);
      sKeys.put("layout/fragment_my_stuff_category_b_0", uk.brinerix.template.R.layout.fragment_my_stuff_category_b);
      sKeys.put("layout/fragment_player_b_0", uk.brinerix.template.R.layout.fragment_player_b);
      sKeys.put("layout/fragment_player_c_0", uk.brinerix.template.R.layout.fragment_player_c);
      sKeys.put("layout/fragment_player_d_0", uk.brinerix.template.R.layout.fragment_player_d);
      sKeys.put("layout/fragment_playlist_tab_layout_page_0", uk.brinerix.template.R.layout.fragment_playlist_tab_layout_page);
      sKeys.put("layout/fragment_search_0", uk.brinerix.template.R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", uk.brinerix.template.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_dynamic_content_0", uk.brinerix.template.R.layout.fragment_settings_dynamic_content);
      sKeys.put("layout-sw600dp/fragment_subscription_confirmation_0", uk.brinerix.template.R.layout.fragment_subscription_confirmation);
      sKeys.put("layout/fragment_subscription_confirmation_0", uk.brinerix.template.R.layout.fragment_subscription_confirmation);
      sKeys.put("layout-sw600dp/fragment_template_details_a_0", uk.brinerix.template.R.layout.fragment_template_details_a);
      sKeys.put("layout/fragment_template_details_a_0", uk.brinerix.template.R.layout.fragment_template_details_a);
      sKeys.put("layout/fragment_template_details_f_0", uk.brinerix.template.R.layout.fragment_template_details_f);
      sKeys.put("layout-sw600dp/fragment_template_details_f_0", uk.brinerix.template.R.layout.fragment_template_details_f);
      sKeys.put("layout/fragment_template_details_g_0", uk.brinerix.template.R.layout.fragment_template_details_g);
      sKeys.put("layout-sw600dp/fragment_template_details_g_0", uk.brinerix.template.R.layout.fragment_template_details_g);
      // Three keys, sw720dp, default and sw600dp, all map to R.layout.fragment_template_details_h.
      sKeys.put("layout-sw720dp/fragment_template_details_h_0", uk.brinerix.template.R.layout.fragment_template_details_h);
      sKeys.put("layout/fragment_template_details_h_0", uk.brinerix.template.R.layout.fragment_template_details_h);
      sKeys.put("layout-sw600dp/fragment_template_details_h_0", uk.brinerix.template.R.layout.fragment_template_details_h);
      sKeys.put("layout/fragment_view_all_0", uk.brinerix.template.R.layout.fragment_view_all);
      sKeys.put("layout/full_button_details_h_layout_0", uk.brinerix.template.R.layout.full_button_details_h_layout);
      sKeys.put("layout/full_button_layout_0", uk.brinerix.template.R.layout.full_button_layout);
      sKeys.put("layout/home_e_preview_container_0", uk.brinerix.template.R.layout.home_e_preview_container);
      sKeys.put("layout-sw600dp/home_e_preview_container_0", uk.brinerix.template.R.layout.home_e_preview_container);
      sKeys.put("layout/item_asset_description_players_horizontal_0", uk.brinerix.template.R.layout.item_asset_description_players_horizontal);
      sKeys.put("layout/item_asset_description_players_vertical_0", uk.brinerix.template.R.layout.item_asset_description_players_vertical);
      sKeys.put("layout/item_tab_layout_0", uk.brinerix.template.R.layout.item_tab_layout);
      sKeys.put("layout/layout_error_0", uk.brinerix.template.R.layout.layout_error);
      sKeys.put("layout/layout_fields_0", uk.brinerix.template.R.layout.layout_fields);
      sKeys.put("layout/layout_login_form_0", uk.brinerix.template.R.layout.layout_login_form);
      sKeys.put("layout/layout_profile_form_0", uk.brinerix.template.R.layout.layout_profile_form);
      sKeys.put("layout/layout_rating_bar_0", uk.brinerix.template.R.layout.layout_rating_bar);
      sKeys.put("layout/layout_register_form_0", uk.brinerix.template.R.layout.layout_register_form);
      sKeys.put("layout/list_item_api_picker_0", uk.brinerix.template.R.layout.list_item_api_picker);
      sKeys.put("layout/list_item_avatar_0", uk.brinerix.template.R.layout.list_item_avatar);
      sKeys.put("layout/list_item_buy_0", uk.brinerix.template.R.layout.list_item_buy);
      sKeys.put("layout/list_item_cancel_subscription_0", uk.brinerix.template.R.layout.list_item_cancel_subscription);
      sKeys.put("layout/list_item_category_download_0", uk.brinerix.template.R.layout.list_item_category_download);
      sKeys.put("layout/list_item_category_subscribe_buy_rent_0", uk.brinerix.template.R.layout.list_item_category_subscribe_buy_rent);
      sKeys.put("layout/list_item_details_download_0", uk.brinerix.template.R.layout.list_item_details_download);
      sKeys.put("layout/list_item_device_0", uk.brinerix.template.R.layout.list_item_device);
      sKeys.put("layout-sw600dp/list_item_episode_0", uk.brinerix.template.R.layout.list_item_episode);
      sKeys.put("layout/list_item_episode_0", uk.brinerix.template.R.layout.list_item_episode);
      sKeys.put("layout/list_item_episode_details_f_0", uk.brinerix.template.R.layout.list_item_episode_details_f);
      sKeys.put("layout/list_item_episode_details_g_0", uk.brinerix.template.R.layout.list_item_episode_details_g);
      sKeys.put("layout/list_item_episode_details_h_0", uk.brinerix.template.R.layout.list_item_episode_details_h);
      sKeys.put("layout/list_item_general_download_0", uk.brinerix.template.R.layout.list_item_general_download);
      sKeys.put("layout/list_item_guide_mobile_0", uk.brinerix.template.R.layout.list_item_guide_mobile);
      sKeys.put("layout/list_item_home_c_menu_0", uk.brinerix.template.R.layout.list_item_home_c_menu);
      sKeys.put("layout/list_item_language_0", uk.brinerix.template.R.layout.list_item_language);
      sKeys.put("layout/list_item_live_d_channel_0", uk.brinerix.template.R.layout.list_item_live_d_channel);
      sKeys.put("layout/list_item_live_d_info_0", uk.brinerix.template.R.layout.list_item_live_d_info);
      sKeys.put("layout/list_item_live_tv_grid_item_expandable_0", uk.brinerix.template.R.layout.list_item_live_tv_grid_item_expandable);
      sKeys.put("layout/list_item_live_tv_grid_item_large_image_0", uk.brinerix.template.R.layout.list_item_live_tv_grid_item_large_image);
      sKeys.put("layout/list_item_live_tv_grid_item_logo_0", uk.brinerix.template.R.layout.list_item_live_tv_grid_item_logo);
      sKeys.put("layout-sw600dp/list_item_live_tv_grid_item_logo_0", uk.brinerix.template.R.layout.list_item_live_tv_grid_item_logo);
      sKeys.put("layout/list_item_more_info_popup_0", uk.brinerix.template.R.layout.list_item_more_info_popup);
      sKeys.put("layout/list_item_my_account_0", uk.brinerix.template.R.layout.list_item_my_account);
      sKeys.put("layout/list_item_parental_control_0", uk.brinerix.template.R.layout.list_item_parental_control);
      sKeys.put("layout/list_item_payment_method_0", uk.brinerix.template.R.layout.list_item_payment_method);
      sKeys.put("layout/list_item_player_a_selected_0", uk.brinerix.template.R.layout.list_item_player_a_selected);
      sKeys.put("layout/list_item_player_a_unselected_0", uk.brinerix.template.R.layout.list_item_player_a_unselected);
      sKeys.put("layout/list_item_player_b_0", uk.brinerix.template.R.layout.list_item_player_b);
      sKeys.put("layout/list_item_player_c_0", uk.brinerix.template.R.layout.list_item_player_c);
      sKeys.put("layout/list_item_player_settings_0", uk.brinerix.template.R.layout.list_item_player_settings);
      sKeys.put("layout/list_item_profile_0", uk.brinerix.template.R.layout.list_item_profile);
      sKeys.put("layout/list_item_rent_0", uk.brinerix.template.R.layout.list_item_rent);
      sKeys.put("layout/list_item_season_0", uk.brinerix.template.R.layout.list_item_season);
      sKeys.put("layout/list_item_season_a_0", uk.brinerix.template.R.layout.list_item_season_a);
      sKeys.put("layout/list_item_season_compact_0", uk.brinerix.template.R.layout.list_item_season_compact);
      sKeys.put("layout/list_item_settings_0", uk.brinerix.template.R.layout.list_item_settings);
      sKeys.put("layout/list_item_social_button_0", uk.brinerix.template.R.layout.list_item_social_button);
      sKeys.put("layout/list_item_subscribe_0", uk.brinerix.template.R.layout.list_item_subscribe);
      sKeys.put("layout/list_item_subscription_plans_0", uk.brinerix.template.R.layout.list_item_subscription_plans);
      sKeys.put("layout-sw600dp/list_item_subscription_plans_b_0", uk.brinerix.template.R.layout.list_item_subscription_plans_b);
      sKeys.put("layout/list_item_subscription_plans_b_0", uk.brinerix.template.R.layout.list_item_subscription_plans_b);
      sKeys.put("layout/offline_error_message_0", uk.brinerix.template.R.layout.offline_error_message);
      sKeys.put("layout/popup_continue_watching_0", uk.brinerix.template.R.layout.popup_continue_watching);
      sKeys.put("layout/popup_download_0", uk.brinerix.template.R.layout.popup_download);
      sKeys.put("layout-sw600dp/popup_favorites_contents_0", uk.brinerix.template.R.layout.popup_favorites_contents);
      sKeys.put("layout/popup_favorites_contents_0", uk.brinerix.template.R.layout.popup_favorites_contents);
      sKeys.put("layout/popup_forgot_password_0", uk.brinerix.template.R.layout.popup_forgot_password);
      sKeys.put("layout-sw600dp/popup_invalid_fingerprint_logout_0", uk.brinerix.template.R.layout.popup_invalid_fingerprint_logout);
      sKeys.put("layout/popup_invalid_fingerprint_logout_0", uk.brinerix.template.R.layout.popup_invalid_fingerprint_logout);
      sKeys.put("layout/popup_live_player_d_related_0", uk.brinerix.template.R.layout.popup_live_player_d_related);
      sKeys.put("layout/popup_manage_subscriptions_0", uk.brinerix.template.R.layout.popup_manage_subscriptions);
      sKeys.put("layout/popup_more_info_0", uk.brinerix.template.R.layout.popup_more_info);
      sKeys.put("layout/popup_parental_pin_0", uk.brinerix.template.R.layout.popup_parental_pin);
      sKeys.put("layout/popup_playback_unavailable_0", uk.brinerix.template.R.layout.popup_playback_unavailable);
      sKeys.put("layout/popup_recovery_password_message_0", uk.brinerix.template.R.layout.popup_recovery_password_message);
      sKeys.put("layout-sw600dp/popup_reset_password_0", uk.brinerix.template.R.layout.popup_reset_password);
      sKeys.put("layout/popup_reset_password_0", uk.brinerix.template.R.layout.popup_reset_password);
      sKeys.put("layout/popup_reset_password_confirm_0", uk.brinerix.template.R.layout.popup_reset_password_confirm);
      sKeys.put("layout/popup_star_rating_0", uk.brinerix.template.R.layout.popup_star_rating);
      sKeys.put("layout/popup_subscribe_buy_rent_0", uk.brinerix.template.R.layout.popup_subscribe_buy_rent);
      sKeys.put("layout/popup_wifi_only_0", uk.brinerix.template.R.layout.popup_wifi_only);
      sKeys.put("layout/progress_bar_button_layout_0", uk.brinerix.template.R.layout.progress_bar_button_layout);
      sKeys.put("layout/template_fragment_details_0", uk.brinerix.template.R.layout.template_fragment_details);
      sKeys.put("layout-sw600dp/template_fragment_details_0", uk.brinerix.template.R.layout.template_fragment_details);
      sKeys.put("layout/trial_landing_screen_create_account_0", uk.brinerix.template.R.layout.trial_landing_screen_create_account);
      sKeys.put("layout/trial_landing_screen_offer_details_0", uk.brinerix.template.R.layout.trial_landing_screen_offer_details);
      sKeys.put("layout/trial_landing_screen_pager_0", uk.brinerix.template.R.layout.trial_landing_screen_pager);
      sKeys.put("layout/trial_landing_screen_welcome_back_0", uk.brinerix.template.R.layout.trial_landing_screen_welcome_back);
      sKeys.put("layout/view_holder_channel_info_item_0", uk.brinerix.template.R.layout.view_holder_channel_info_item);
      sKeys.put("layout/view_holder_channel_programming_item_0", uk.brinerix.template.R.layout.view_holder_channel_programming_item);
      sKeys.put("layout/view_holder_favourite_channel_0", uk.brinerix.template.R.layout.view_holder_favourite_channel);
      sKeys.put("layout/view_holder_horizontal_asset_description_0", uk.brinerix.template.R.layout.view_holder_horizontal_asset_description);
      sKeys.put("layout/view_holder_landing_button_0", uk.brinerix.template.R.layout.view_holder_landing_button);
      sKeys.put("layout/view_holder_live_player_f_channel_0", uk.brinerix.template.R.layout.view_holder_live_player_f_channel);
      sKeys.put("layout/view_holder_overlapping_asset_description_0", uk.brinerix.template.R.layout.view_holder_overlapping_asset_description);
      sKeys.put("layout/view_holder_plan_0", uk.brinerix.template.R.layout.view_holder_plan);
      sKeys.put("layout/view_holder_programme_details_0", uk.brinerix.template.R.layout.view_holder_programme_details);
      sKeys.put("layout/view_holder_related_live_player_d_0", uk.brinerix.template.R.layout.view_holder_related_live_player_d);
      sKeys.put("layout/view_holder_settings_button_0", uk.brinerix.template.R.layout.view_holder_settings_button);
      // Last key; any tag not listed gives null from get and 0 from getLayoutId.
      sKeys.put("layout/view_holder_settings_logo_0", uk.brinerix.template.R.layout.view_holder_settings_logo);
    }
  }

  /**
   * Table from binding-property ids to property names, read only by convertBrIdToString and built
   * on its first call. Id 0 is "_all"; the others run densely from 1 to 236 in character-code
   * order of the names, which puts uppercase before underscore before lowercase, e.g. "emailText"
   * (70) before "email_error" (71).
   */
  private static class InnerBrLookup {
    /**
     * Capacity 237 equals the number of ids, 0 through 236.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(237);

    static {
      // Id 0 holds "_all" at the front, ahead of the sorted names from 1 upward.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutAppText");
      sKeys.put(2, "accessibilityIDs");
      sKeys.put(3, "account");
      sKeys.put(4, "accountAssetInfoResponse");
      sKeys.put(5, "action");
      sKeys.put(6, "activeLabel");
      sKeys.put(7, "actor");
      sKeys.put(8, "actorTitle");
      sKeys.put(9, "actorsText");
      sKeys.put(10, "addressText");
      sKeys.put(11, "agreeTermsText");
      sKeys.put(12, "api");
      sKeys.put(13, "asset");
      sKeys.put(14, "assetDirection");
      sKeys.put(15, "assetId");
      sKeys.put(16, "assetResponse");
      sKeys.put(17, "associatedIDErrorText");
      sKeys.put(18, "associatedIDText");
      sKeys.put(19, "audioText");
      sKeys.put(20, "avatar");
      sKeys.put(21, "back");
      sKeys.put(22, "backIconContentDescription");
      sKeys.put(23, "birthDateText");
      sKeys.put(24, "bookmarkText");
      sKeys.put(25, "boughtText");
      sKeys.put(26, "browseText");
      sKeys.put(27, "build");
      sKeys.put(28, "button");
      sKeys.put(29, "buttonIcon");
      sKeys.put(30, "buttonLabel");
      sKeys.put(31, "buttonText");
      sKeys.put(32, "cancelText");
      sKeys.put(33, "categoryContentsDownloadTask");
      sKeys.put(34, "changeButtonText");
      sKeys.put(35, "changeImageText");
      sKeys.put(36, "changeLanguageText");
      sKeys.put(37, "changePasswordButtonText");
      sKeys.put(38, "changePinText");
      sKeys.put(39, "channelDataListViewModel");
      sKeys.put(40, "channelName");
      sKeys.put(41, "channelNumber");
      sKeys.put(42, "channelsText");
      sKeys.put(43, "clickListener");
      sKeys.put(44, "clientWebsite");
      sKeys.put(45, "closeIcon");
      sKeys.put(46, "confirmPasswordText");
      sKeys.put(47, "confirmText");
      sKeys.put(48, "content");
      sKeys.put(49, "contentViewModel");
      sKeys.put(50, "contents");
      sKeys.put(51, "contentsDownloadTask");
      sKeys.put(52, "createText");
      sKeys.put(53, "currentLabel");
      sKeys.put(54, "customProductType");
      sKeys.put(55, "deleteProfileText");
      sKeys.put(56, "description");
      sKeys.put(57, "detailsBaseFragment");
      sKeys.put(58, "detailsFragment");
      sKeys.put(59, "device");
      sKeys.put(60, "deviceListFull");
      sKeys.put(61, "director");
      sKeys.put(62, "directorTitle");
      sKeys.put(63, "directorsText");
      sKeys.put(64, "doneText");
      sKeys.put(65, "dontHaveAccountText");
      sKeys.put(66, "downloadTask");
      sKeys.put(67, "downloadsText");
      sKeys.put(68, "duration");
      sKeys.put(69, "emailErrorText");
      sKeys.put(70, "emailText");
      // Names are returned exactly as stored, underscores included, so convertBrIdToString(71)
      // gives "email_error" and not a camel-case form.
      sKeys.put(71, "email_error");
      sKeys.put(72, "email_label");
      sKeys.put(73, "enterPasswordText");
      sKeys.put(74, "enterYourCredentialsText");
      sKeys.put(75, "epgTabletViewModel");
      sKeys.put(76, "epgViewModel");
      sKeys.put(77, "episode");
      sKeys.put(78, "episodesClickListener");
      sKeys.put(79, "episodesText");
      sKeys.put(80, "errorText");
      sKeys.put(81, "fabButtonsClickListener");
      sKeys.put(82, "favouriteText");
      sKeys.put(83, "favouritesStr");
      sKeys.put(84, "femaleText");
      sKeys.put(85, "forgotPasswordText");
      sKeys.put(86, "fullButtonsClickListener");
      sKeys.put(87, "fullscreen");
      sKeys.put(88, "genresItemViewModel");
      sKeys.put(89, "genresText");
      sKeys.put(90, "hasTrailer");
      sKeys.put(91, "hideTrailer");
      sKeys.put(92, "imageParams");
      sKeys.put(93, "imageUrl");
      sKeys.put(94, "infoButtonLabel");
      sKeys.put(95, "insertPinText");
      sKeys.put(96, "isAdvancedSearch");
      sKeys.put(97, "isBottomElement");
      sKeys.put(98, "isEntitled");
      sKeys.put(99, "isExpanded");
      sKeys.put(100, "isFavourite");
      sKeys.put(101, "isFirstTimeLoad");
      sKeys.put(102, "isFromViewAll");
      sKeys.put(103, "isInsideTitle");
      sKeys.put(104, "isLive");
      sKeys.put(105, "isRegister");
      sKeys.put(106, "isSelected");
      sKeys.put(107, "isSharingActive");
      sKeys.put(108, "isUnderlined");
      sKeys.put(109, "item");
      sKeys.put(110, "itemDate");
      sKeys.put(111, "itemTitle");
      sKeys.put(112, "language");
      sKeys.put(113, "lastTimeUsed");
      sKeys.put(114, "layout");
      sKeys.put(115, "listener");
      sKeys.put(116, "loginText");
      sKeys.put(117, "loginWithFacebookText");
      sKeys.put(118, "loginWithTwitterText");
      sKeys.put(119, "logoUrl");
      sKeys.put(120, "logoutText");
      sKeys.put(121, "maleText");
      sKeys.put(122, "menuId");
      sKeys.put(123, "menuOption");
      sKeys.put(124, "menuTitle");
      sKeys.put(125, "message");
      sKeys.put(126, "metadataPositionInside");
      sKeys.put(127, "model");
      sKeys.put(128, "moviesText");
      sKeys.put(129, "musicComposersText");
      sKeys.put(130, "musicComposersTitle");
      sKeys.put(131, "name");
      sKeys.put(132, "nameText");
      sKeys.put(133, "newPasswordText");
      sKeys.put(134, "noContentAvailable");
      sKeys.put(135, "noContentText");
      sKeys.put(136, "oldPasswordText");
      sKeys.put(137, "onClickListener");
      sKeys.put(138, "onNowLabel");
      sKeys.put(139, "onNowText");
      sKeys.put(140, "orText");
      sKeys.put(141, "otherContentTitle");
      sKeys.put(142, "parentalControlLevel");
      sKeys.put(143, "parentalPinText");
      sKeys.put(144, "passwordErrorText");
      sKeys.put(145, "passwordText");
      sKeys.put(146, "pinErrorText");
      sKeys.put(147, "playPause");
      sKeys.put(148, "playerContent");
      sKeys.put(149, "presenter");
      sKeys.put(150, "privacyPolicyText");
      sKeys.put(151, "profile");
      sKeys.put(152, "profileNameText");
      sKeys.put(153, "progress");
      sKeys.put(154, "purchaseFromLabel");
      sKeys.put(155, "rating");
      sKeys.put(156, "ratio");
      sKeys.put(157, "recoverToken");
      sKeys.put(158, "registerButtonText");
      sKeys.put(159, "registerText");
      sKeys.put(160, "relatedClickListener");
      sKeys.put(161, "relatedLoadMoreListener");
      sKeys.put(162, "remindButtonLabel");
      sKeys.put(163, "reminderIcon");
      sKeys.put(164, "reminderStr");
      sKeys.put(165, "renameText");
      sKeys.put(166, "renewalDateLabel");
      sKeys.put(167, "rentedText");
      sKeys.put(168, "resetPasswordText");
      sKeys.put(169, "resetPasswordTitle");
      sKeys.put(170, "resetPinText");
      sKeys.put(171, "saveText");
      sKeys.put(172, "scaleType");
      sKeys.put(173, "schedule");
      sKeys.put(174, "scheduleNext");
      sKeys.put(175, "scheduleNow");
      sKeys.put(176, "scheduling");
      sKeys.put(177, "screen");
      sKeys.put(178, "seasonId");
      sKeys.put(179, "seasonsClickListener");
      sKeys.put(180, "seasonsText");
      sKeys.put(181, "selectionType");
      sKeys.put(182, "seriesId");
      sKeys.put(183, "settings");
      sKeys.put(184, "share");
      sKeys.put(185, "showActiveLabel");
      sKeys.put(186, "showAllEpisodes");
      sKeys.put(187, "showAssetDescription");
      sKeys.put(188, "showContent");
      sKeys.put(189, "showCurrentPlayingItem");
      sKeys.put(190, "showOverlayAssetInfoPane");
      sKeys.put(191, "showSideAssetInfoPane");
      sKeys.put(192, "showsText");
      sKeys.put(193, "signInFacebookText");
      sKeys.put(194, "signInText");
      sKeys.put(195, "signInTwitterText");
      sKeys.put(196, "singersText");
      sKeys.put(197, "singersTitle");
      sKeys.put(198, "skipLabel");
      sKeys.put(199, "songWritersText");
      sKeys.put(200, "songWritersTitle");
      sKeys.put(201, "startEndTime");
      sKeys.put(202, "staticItem");
      sKeys.put(203, "statusText");
      sKeys.put(204, "storeProductIds");
      sKeys.put(205, "storeProductIdsByProductType");
      sKeys.put(206, "submitText");
      sKeys.put(207, "submit_label");
      sKeys.put(208, "subscribeLabel");
      sKeys.put(209, "subscriptionPlan");
      sKeys.put(210, "subscriptionStateLabel");
      sKeys.put(211, "subtitlesText");
      sKeys.put(212, "summaryText");
      sKeys.put(213, "termsConditionsText");
      sKeys.put(214, "text");
      sKeys.put(215, "timeInfo");
      sKeys.put(216, "timeInfoNext");
      sKeys.put(217, "timeInfoNow");
      sKeys.put(218, "title");
      sKeys.put(219, "touchListener");
      sKeys.put(220, "tryAgainText");
      sKeys.put(221, "unsubscribeLabel");
      sKeys.put(222, "updateButtonText");
      sKeys.put(223, "updateDetailsButtonText");
      sKeys.put(224, "uploadPicText");
      sKeys.put(225, "uploadText");
      sKeys.put(226, "userNameErrorText");
      sKeys.put(227, "userSubscription");
      sKeys.put(228, "usernameErrorText");
      sKeys.put(229, "usernameText");
      sKeys.put(230, "version");
      sKeys.put(231, "versionNumber");
      sKeys.put(232, "versionText");
      sKeys.put(233, "videoText");
      sKeys.put(234, "visitText");
      sKeys.put(235, "writersText");
      // Highest id, 236; convertBrIdToString returns null for 237 and above.
      sKeys.put(236, "writersTitle");
    }
  }
}
