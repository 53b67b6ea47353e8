/*
 * Drives an asset details screen from the presenter's callbacks, then keeps a template fragment in
 * step with what arrives. onCreate reads the asset and context ids from the intent and asks for
 * the favourite state and the account asset info. updateAccountAssetInfo asks in turn for the user
 * rating, and displayAssetDetails creates the fragment on the first asset response. The activity
 * owns the state the page reads back (current episode, episode list, next-page URL, favourite
 * flag, rating, entitlement) and copies each change into the fragment once it exists. Play
 * requests park their list and position in fields, so the later PIN or stream callback can start
 * the player with them.
 */
package uk.brinerix.template.mvp.details;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityDetailsContainerBinding;
import uk.brinerix.template.managers.ParentalControlManager;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpisodesResponse;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.Pagination;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.details.template.TemplateDirectory;
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment;
import uk.brinerix.template.mvp.details.viewAllEpisodes.ViewAllEpisodesActivity;
import uk.brinerix.template.mvp.player.PlayerActivity;
import uk.brinerix.template.mvp.viewall.ViewAllActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

/**
 * An asset's details. It loads the account's state of the asset (recent episode, rating,
 * favourite), then the asset, and shows it on the details page its layout names. The page hands
 * its buttons and lists back here: play and trailer go to the player once the asset is entitled
 * and, with parental controls on, the PIN is right; favourite and rating are saved to the account;
 * seasons and episodes load in place; all episodes and downloads open the episode list.
 */
public class DetailsActivity extends BaseActivity implements DetailsView, PopupUtils.ParentalPinPopupFromWidgetsItemClickCallbacks {
    /**
     * Request code passed by openAllEpisodes and matched in onActivityResult to take back the
     * episode picked there.
     */
    public static final int REQUEST_ALL_EPISODES = 13244;

    protected ActivityDetailsContainerBinding binding;
    protected DetailsPresenter presenter;
    /**
     * Null until the first asset response arrives, so every call into the page below is guarded.
     */
    protected DetailsBaseFragment<?> detailsFragment;

    protected int assetId;
    protected String assetName;
    protected String assetType;
    protected String playlistId;
    protected String seriesId;
    protected String seasonId;

    private AccountAssetInfoResponse accountAssetInfoResponse;
    private AssetEntitlementResponse assetEntitlementResponse;
    /**
     * Set by setCurrentEpisode and onClickEpisodeDetails; if nothing has set it,
     * displayAssetDetails falls back to the asset itself.
     */
    private Contents currentEpisode;
    /**
     * Starts empty, never null. displayAssetDetails, displayEpisodes and onActivityResult replace
     * it, while onMoreEpisodes appends to it.
     */
    private List<Contents> episodes = new ArrayList<>();
    /**
     * URL of the next episodes page. A null value means there is no next page or a request is in
     * flight.
     */
    private String nextEpisodesUrl;
    /**
     * URL of the page being loaded. Success clears it, and an error moves it back into
     * nextEpisodesUrl so the page can be asked for again.
     */
    private String requestedEpisodesUrl;
    private boolean isFavourite;
    /**
     * Cleared by toggleFavourite before each request so a second tap does nothing.
     * onFavouriteFailed or setCanUpdateFavourite enables it again.
     */
    private boolean canUpdateFavourite = true;
    /**
     * Stays 0 until updateUserRating runs; showRatingBar shows a negative value as 0.
     */
    private int userRating;
    private PopupWindow popupWindow;
    /**
     * What to play once the PIN is right: the episodes list and position, or the asset itself.
     */
    private List<Contents> pendingPlayList;
    private int pendingPlayPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details_container);
        setupActionBar(binding.toolbar);

        Bundle extras = getIntent().getExtras();
        // Without an asset id there is nothing to load: the screen closes before the presenter is
        // created, which is why onDestroy checks it for null.
        if (extras == null || !extras.containsKey("ARG_ASSET_ID")) {
            finish();
            return;
        }
        // The other extras may be absent and so null. A null series or season id falls back to the
        // asset's own in buildTemplateArguments.
        assetId = extras.getInt("ARG_ASSET_ID");
        assetName = extras.getString("ARG_ASSET_NAME");
        assetType = extras.getString("ARG_ASSET_TYPE");
        playlistId = extras.getString("ARG_PLAYLIST_ID");
        seriesId = extras.getString("ARG_ASSET_SERIES_ID");
        seasonId = extras.getString("ARG_ASSET_SEASON_ID");
        setTitle(assetName);

        presenter = new DetailsPresenter(this, new CmsRepositoryImpl(), new CrmRepositoryImpl());
        // The favourite state is only asked for a logged-in user; otherwise isFavourite stays
        // false.
        if (presenter.isUserLoggedIn()) {
            presenter.getIsFavourite(assetId);
        }
        // The account's state of the asset comes first: the asset request needs its recent season.
        presenter.getAccountAssetInfo(assetId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null when onCreate ended early on a missing asset id.
        if (presenter != null) presenter.detach();
        // A popup still showing is dismissed along with the activity.
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }

    //region DetailsView
    @Override
    public void displayLoading(boolean isLoading) {
        binding.loadingContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Error error) {
        displayLoading(false);
        // The server's description wins. Without one, the generic error key is looked up through
        // presenter.loadString.
        String message = error != null && error.getDescription() != null ? error.getDescription() : presenter.loadString(getString(R.string.error_occurred_key));
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        if (detailsFragment != null) detailsFragment.onError();
    }

    @Override
    public void onMoreEpisodesError() {
        // Puts the failed page back unless something has set a newer one. Example: next=p2;
        // loadMoreEpisodes sets requested=p2 and next=null; the error sets next=p2 and
        // requested=null, so the next call asks for p2 again.
        if (requestedEpisodesUrl != null && nextEpisodesUrl == null) nextEpisodesUrl = requestedEpisodesUrl;
        requestedEpisodesUrl = null;
    }

    @Override
    public void updateAccountAssetInfo(AccountAssetInfoResponse accountAssetInfoResponse) {
        // Kept so buildTemplateArguments can pass it on. The rating request then gets the season
        // and playlist ids from the intent together with this response.
        this.accountAssetInfoResponse = accountAssetInfoResponse;
        presenter.getUserRating(assetId, seasonId, accountAssetInfoResponse, playlistId);
    }

    @Override
    public void onCheckEntitlements(AssetEntitlementResponse assetEntitlementResponse) {
        this.assetEntitlementResponse = assetEntitlementResponse;
        if (detailsFragment != null) detailsFragment.onCheckEntitlements(assetEntitlementResponse);
    }

    @Override
    public void displayAssetDetails(AssetResponse assetResponse) {
        displayLoading(false);
        // An empty response leaves the screen as it is, though loading has already been hidden.
        if (assetResponse == null || assetResponse.getData() == null) return;
        Contents asset = assetResponse.getDataAsset();
        // The template shows the current episode's content; an asset without episodes is its own.
        if (currentEpisode == null) currentEpisode = asset;
        assetName = asset.getName();
        assetType = asset.getType();
        setTitle(assetName);
        // Episodes carried by the asset replace the list. The next-page URL comes from the episode
        // widget's pagination and is null when there is none.
        if (assetResponse.getEpisodePlaylist() != null) {
            episodes = new ArrayList<>(assetResponse.getEpisodePlaylist());
            Pagination pagination = assetResponse.getEpisodePlaylistWidget().getPlaylist().getPagination();
            nextEpisodesUrl = pagination != null && pagination.getUrl() != null ? pagination.getUrl().getNext() : null;
        }
        // The template is picked from the layout's screen type only once; later asset responses
        // reuse the same fragment.
        if (detailsFragment == null) {
            String screenType = assetResponse.getLayout() != null ? assetResponse.getLayout().getScreenType() : null;
            detailsFragment = TemplateDirectory.Companion.createTemplate(screenType);
            detailsFragment.setArguments(buildTemplateArguments(assetResponse));
            detailsFragment.setDetailsPresenter(presenter);
        }
        // Set before the fragment is committed: it reads them as it resumes.
        detailsFragment.setFavourite(isFavourite);
        detailsFragment.setCurrentEpisode(currentEpisode);
        detailsFragment.setEpisodesToPlay(episodes);
        // commitNow attaches the page at once, so its view exists when displayAssetDetails is
        // called below. After that isAdded is true and the page is not replaced again.
        if (!detailsFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().replace(binding.detailsContainer.getId(), detailsFragment).commitNow();
        }
        detailsFragment.displayAssetDetails(assetResponse);
    }

    /**
     * The intent's series and season ids take precedence over the asset's. A missing entitlement
     * or account info is wrapped as an empty object, so the page always gets these parcels; an
     * entitlement that arrives later reaches it through onCheckEntitlements.
     */
    private Bundle buildTemplateArguments(AssetResponse assetResponse) {
        Contents asset = assetResponse.getDataAsset();
        Bundle args = new Bundle();
        args.putInt("ARG_ASSET_ID", assetId);
        args.putString("ARG_ASSET_NAME", asset.getName());
        args.putString("ARG_ASSET_TYPE", asset.getType());
        args.putString("ARG_ASSET_SERIES_ID", seriesId != null ? seriesId : asset.getSeriesId());
        args.putString("ARG_ASSET_SEASON_ID", seasonId != null ? seasonId : asset.getSeasonId());
        args.putBoolean("ARG_IS_FAVOURITE", isFavourite);
        args.putInt("ARG_USER_RATING", userRating);
        args.putParcelable("ARG_ENTITLEMENT_RESPONSE", Parcels.wrap(assetEntitlementResponse != null ? assetEntitlementResponse : new AssetEntitlementResponse()));
        args.putParcelable("ARG_ASSET_RESPONSE", Parcels.wrap(accountAssetInfoResponse != null ? accountAssetInfoResponse : new AccountAssetInfoResponse()));
        args.putParcelable("ARG_ASSET_MAIN_RESPONSE", Parcels.wrap(assetResponse));
        args.putParcelable("ARG_CURRENT_EPISODE", Parcels.wrap(currentEpisode));
        args.putParcelable("ARG_ACCESSIBILITY_IDS", Parcels.wrap(DetailsAccessibilityIDs.Companion.createAccessibilityIDs(this, assetResponse)));
        return args;
    }

    @Override
    public void displayEpisodes(EpisodesResponse episodesResponse, boolean isEntitled, boolean loadLimitedEpisodes) {
        displayLoading(false);
        if (episodesResponse == null || episodesResponse.getData() == null) return;
        // A new season's episodes replace the list rather than extend it.
        episodes = new ArrayList<>(episodesResponse.getData());
        nextEpisodesUrl = episodesResponse.getPagination() != null && episodesResponse.getPagination().getUrl() != null
                ? episodesResponse.getPagination().getUrl().getNext() : null;
        // Clearing the pending request means a failure of an earlier load-more finds
        // requestedEpisodesUrl null, so it cannot restore the previous season's URL.
        requestedEpisodesUrl = null;
        if (detailsFragment != null) {
            detailsFragment.setEpisodesToPlay(episodes);
            detailsFragment.displayEpisodes(episodesResponse, isEntitled, loadLimitedEpisodes);
            // The page's list takes these episodes now, not at its binding's next frame: page G gives the series to
            // its list's episodes at a Download tap, and these are the ones that the tap hands on.
            DataBindingUtil.getBinding(detailsFragment.requireView()).executePendingBindings();
        }
    }

    @Override
    public void onMoreEpisodes(List<Contents> newEpisodes, String nextPage) {
        // Pages are appended in the order they arrive. A null nextPage leaves no further page for
        // loadMoreEpisodes to request.
        episodes.addAll(newEpisodes);
        nextEpisodesUrl = nextPage;
        requestedEpisodesUrl = null;
        if (detailsFragment != null) detailsFragment.onMoreEpisodes(newEpisodes, nextPage);
    }

    @Override
    public void displayPlaylistPage(BasicWidget widget, List<Contents> contents, String nextPage) {
        // Any widget takes the items, but only a GridCarousel keeps a next-page URL for further
        // paging.
        widget.addItems(contents);
        if (widget instanceof GridCarousel) ((GridCarousel) widget).setNextPageUrl(nextPage);
    }

    @Override
    public void displayNoMoreAssetsForPlaylist(BasicWidget widget) {
        // A null URL leaves the GridCarousel with no next page to ask for.
        if (widget instanceof GridCarousel) ((GridCarousel) widget).setNextPageUrl(null);
    }

    @Override
    public void displayStream(VideoInfoResponse.Data stream, long bookmark, boolean isPinSuccessful) {
        // Plays the list and position that requestPlay parked, passing on the PIN outcome the
        // presenter reports.
        startPlayer(pendingPlayList, pendingPlayPosition, false, isPinSuccessful);
    }

    @Override
    public Contents getCurrentEpisode() {
        return currentEpisode;
    }

    @Override
    public void setCurrentEpisode(List<Contents> episodes, Contents selectedEpisode) {
        // The episodes themselves are taken when they are displayed (displayEpisodes, or the asset's), so that until
        // then a Download tap hands on the episodes that the page's list shows.
        this.currentEpisode = selectedEpisode;
        if (detailsFragment != null) {
            detailsFragment.setCurrentEpisode(selectedEpisode);
        }
    }

    @Override
    public void onFavouriteAdd() {
        isFavourite = true;
    }

    @Override
    public void onFavouriteRemoved() {
        isFavourite = false;
    }

    @Override
    public void onFavouriteFailed() {
        // A failed save makes the favourite button usable again at once.
        canUpdateFavourite = true;
    }

    @Override
    public void setCanUpdateFavourite(boolean canUpdateFavourite) {
        this.canUpdateFavourite = canUpdateFavourite;
    }

    @Override
    public void updateFavourite(int assetId, boolean isFavourite) {
        this.isFavourite = isFavourite;
        if (detailsFragment != null) {
            detailsFragment.setFavourite(isFavourite);
            detailsFragment.updateFavourite(assetId, isFavourite);
        }
    }

    @Override
    public void updateUserRating(int assetId, int rating) {
        this.userRating = rating;
        if (detailsFragment != null) detailsFragment.updateUserRating(assetId, rating);
    }

    @Override
    public void onPinCheck(boolean pinCorrect, String description) {
        if (pinCorrect) {
            // A correct PIN closes the popup and plays the parked list, telling the player the PIN
            // was given.
            if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
            startPlayer(pendingPlayList, pendingPlayPosition, false, true);
        } else {
            // A wrong PIN keeps the popup open.
            Toast.makeText(this, description, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPinCheckForEpisodes(boolean pinCorrect, String description, List<Contents> episodes, int positionToShow, Contents episode) {
        if (pinCorrect) {
            if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
            // A correct PIN selects the episode without starting playback.
            onClickEpisodeDetails(true, episodes, positionToShow, episode);
        } else {
            Toast.makeText(this, description, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onVideoInfo(VideoInfoResponse videoInfoResponse, Contents contents) {
        // Only a missing response is reported; a present one needs nothing more here.
        if (videoInfoResponse == null) {
            Toast.makeText(this, presenter.loadString(getString(R.string.error_occurred_key)), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToastMessage(String message) {
        if (message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    //endregion

    //region Page callbacks
    public boolean isFavourite() {
        return isFavourite;
    }

    public AssetResponse getAssetResponse() {
        return presenter.getAssetResponse();
    }

    public void onFullAdapterSet() {
    }

    public void onFullButtonItemClicked(AssetLayout.FullButton button, Contents content) {
        // Full buttons and icon buttons share onButtonAction, and a null button is ignored.
        if (button != null) onButtonAction(button.getAction(), content);
    }

    public void onFabButtonItemClicked(AssetLayout.IconButton button, Contents content) {
        if (button != null) onButtonAction(button.getAction(), content);
    }

    private void onButtonAction(String action, Contents content) {
        // A null or unknown action does nothing.
        if (action == null) return;
        switch (action) {
            case AssetLayout.BUTTON_ACTION_PLAY:
                // Plays the episode list from the current episode. indexOf gives -1 when that
                // episode is not in the list, for example when it fell back to the asset, and max
                // turns it into 0. Example: [e1, e2, e3] with e2 current plays from 1.
                if (currentEpisode != null && !episodes.isEmpty()) {
                    onPlayEpisodeItemClicked(episodes, Math.max(0, episodes.indexOf(currentEpisode)), content);
                } else {
                    // Without episodes, the asset itself is played as a one-item list.
                    List<Contents> asset = new ArrayList<>();
                    asset.add(getAssetResponse().getDataAsset());
                    requestPlay(asset, 0);
                }
                break;
            case AssetLayout.BUTTON_ACTION_TRAILER:
                playTrailer();
                break;
            case AssetLayout.BUTTON_ACTION_FAVORITE:
                toggleFavourite();
                break;
            case AssetLayout.BUTTON_ACTION_RATE:
                showRatingBar(content);
                break;
            case AssetLayout.BUTTON_ACTION_SHARE:
                // The button's content is shared if given, otherwise the asset.
                share(content != null ? content : getAssetResponse().getDataAsset());
                break;
            case AssetLayout.BUTTON_ACTION_DOWNLOAD:
                // Download starts from the current episode, or from the asset when there is none.
                onDownloadEpisodeItemClicked(currentEpisode != null ? currentEpisode : getAssetResponse().getDataAsset());
                break;
            case AssetLayout.BUTTON_ACTION_SIGN_IN:
                startActivity(new Intent(this, uk.brinerix.template.mvp.login.LoginActivity.class));
                break;
            default:
                break;
        }
    }

    private void toggleFavourite() {
        // Changing the favourite needs a logged-in user; otherwise only a localised message
        // appears.
        if (!presenter.isUserLoggedIn()) {
            Toast.makeText(this, presenter.loadString(getString(R.string.login_required_key)), Toast.LENGTH_SHORT).show();
            return;
        }
        // Ignores taps while a favourite change is in flight. The flag stays false until
        // onFavouriteFailed or setCanUpdateFavourite sets it back.
        if (!canUpdateFavourite) return;
        canUpdateFavourite = false;
        // The local flag decides the request: a favourite is removed, anything else is added.
        if (isFavourite) {
            presenter.removeFavourite(assetId);
        } else {
            presenter.setFavourite(assetId);
        }
    }

    public void playTrailer() {
        AssetResponse assetResponse = getAssetResponse();
        // Nothing happens without an asset response or a trailer. A trailer skips the entitlement
        // and PIN checks and goes straight to the player in trailer mode.
        if (assetResponse == null || !assetResponse.getDataAsset().hasTrailer()) return;
        List<Contents> asset = new ArrayList<>();
        asset.add(assetResponse.getDataAsset());
        startPlayer(asset, 0, true, false);
    }

    public void showRatingBar(Contents content) {
        if (!presenter.isUserLoggedIn()) {
            Toast.makeText(this, presenter.loadString(getString(R.string.login_required_key)), Toast.LENGTH_SHORT).show();
            return;
        }
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        // Five whole stars showing the saved rating, with a negative rating shown as 0.
        ratingBar.setRating(Math.max(0, userRating));
        // Confirm saves the rating rounded to a whole number, for example 3.0 becomes 3; cancel
        // saves nothing.
        new AlertDialog.Builder(this)
                .setView(ratingBar)
                .setPositiveButton(presenter.loadString(getString(R.string.confirm)), (dialog, which) -> presenter.setUserRating(assetId, Math.round(ratingBar.getRating())))
                .setNegativeButton(presenter.loadString(getString(R.string.cancel)), null)
                .show();
    }

    public void showRatingOnTouch() {
        showRatingBar(getAssetResponse() != null ? getAssetResponse().getDataAsset() : null);
    }

    private void share(Contents content) {
        // A null content shares nothing. Only the name is sent, as plain text, through the system
        // chooser.
        if (content == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content.getName());
        startActivity(Intent.createChooser(intent, presenter.loadString(getString(R.string.share))));
    }

    public void onShareEpisodeItemClicked(Contents content) {
        share(content);
    }

    public void onShareSeasonItemClicked(Contents content) {
        share(content);
    }

    public void onLoadSeasonItemClicked(Contents season, int position, int totalSize) {
        // Needs both the season and a loaded asset response.
        if (season == null || getAssetResponse() == null) return;
        Widgets episodesWidget = getAssetResponse().getEpisodePlaylistWidget();
        // Layout id 0 is used when the asset has no episode widget.
        int layoutId = episodesWidget != null ? episodesWidget.getLayout().getId() : 0;
        // Without a series id on the season, the asset id is used as the series.
        String series = season.getSeriesId() != null ? season.getSeriesId() : String.valueOf(assetId);
        // Asks for page 1, at least 20 episodes long: totalSize 8 asks for 20, and 35 asks for 35.
        presenter.loadEpisodes(series, season.getId(), 1, Math.max(totalSize, 20), layoutId, false);
    }

    public void loadMoreEpisodes() {
        // Clearing nextEpisodesUrl means repeated calls during a request send nothing until
        // onMoreEpisodes or onMoreEpisodesError sets it again.
        if (nextEpisodesUrl != null) {
            requestedEpisodesUrl = nextEpisodesUrl;
            presenter.loadMoreEpisodes(nextEpisodesUrl);
            nextEpisodesUrl = null;
        }
    }

    public void onClickEpisodeDetails(List<Contents> episodes, int position) {
        // Opens the season's episodes in viewing mode, not download mode.
        openAllEpisodes(episodes, false);
    }

    public void onClickEpisodeDetails(boolean isPinVerified, List<Contents> episodes, int position, Contents episode) {
        // Changes only the current episode; the episode list and playback are left as they are.
        currentEpisode = episode;
        if (detailsFragment != null) detailsFragment.setCurrentEpisode(episode);
    }

    public void onPlayEpisodeItemClicked(List<Contents> episodes, int position, Contents content) {
        // Goes through requestPlay, so the entitlement and parental PIN checks apply.
        requestPlay(episodes, position);
    }

    public void onDownloadEpisodeItemClicked(Contents content) {
        // With no episodes loaded, a new one-item list holds content; otherwise the loaded list is
        // passed on and content is not added. When both are empty, openAllEpisodes does nothing.
        List<Contents> list = episodes.isEmpty() && content != null ? new ArrayList<>() : episodes;
        if (list.isEmpty() && content != null) list.add(content);
        openAllEpisodes(list, true);
    }

    public void onDownloadSeasonItemClicked(Contents content) {
        // Opens the loaded episodes in download mode, whatever content is passed.
        openAllEpisodes(episodes, true);
    }

    /**
     * All the episodes of the season; in download mode each has its download button.
     */
    private void openAllEpisodes(List<Contents> episodes, boolean isDownload) {
        if (episodes == null || episodes.isEmpty()) return;
        // The list travels through DetailsUtils instead of the intent, and onActivityResult reads
        // it back from there.
        DetailsUtils.setEpisodesList(episodes);
        Intent intent = new Intent(this, ViewAllEpisodesActivity.class);
        intent.putExtra(ViewAllEpisodesActivity.ARG_IS_DOWNLOAD, isDownload);
        // The next-page URL goes along so the episode list can keep paging, and it comes back with
        // the result.
        intent.putExtra(ViewAllEpisodesActivity.ARG_NEXT_URL, nextEpisodesUrl);
        intent.putExtra(ViewAllEpisodesActivity.ARG_SHOW_NAME, assetName);
        // The season label comes from the first episode's season number.
        intent.putExtra(ViewAllEpisodesActivity.ARG_SEASON_NAME, episodes.get(0).getSeasonNumber() + "");
        startActivityForResult(intent, REQUEST_ALL_EPISODES);
    }

    /**
     * Entitlement first, then the parental PIN when the asset's age rating is above the profile's
     * parental control and the PIN has not been given in this session.
     */
    private void requestPlay(List<Contents> playList, int position) {
        // Parks the list and position before any check, so a PIN or stream callback can later play
        // them.
        if (playList == null || playList.isEmpty()) return;
        pendingPlayList = playList;
        pendingPlayPosition = position;
        // position must be a valid index into playList.
        Contents toPlay = playList.get(position);
        // Entitled when the item is free to play, or when the entitlement response holds any data.
        // Before entitlements arrive, only free content plays.
        boolean entitled = toPlay.isFreeToPlay() || (assetEntitlementResponse != null && assetEntitlementResponse.getData() != null && !assetEntitlementResponse.getData().isEmpty());
        if (!entitled) {
            // The message depends on login: not entitled for a logged-in user, login required
            // otherwise.
            Toast.makeText(this, presenter.loadString(getString(presenter.isUserLoggedIn() ? R.string.not_entitled : R.string.login_required_playback_key)), Toast.LENGTH_SHORT).show();
            return;
        }
        AssetResponse assetResponse = getAssetResponse();
        // A movie is checked against the asset as a whole; anything else, including a missing
        // asset response, is checked against the episode at position.
        boolean askPin = assetResponse != null && assetResponse.getDataAsset().isMovie()
                ? ParentalControlManager.getInstance().showPopupForMovies(presenter, assetResponse)
                : ParentalControlManager.getInstance().showPopupForSeries(presenter, playList, position);
        if (askPin) {
            // Entering a PIN calls onPinInserted, and the presenter's answer comes back through
            // onPinCheck.
            popupWindow = PopupUtils.displayInsertPinPopupFromWidgetsItem(this, presenter.loadString(getString(R.string.insert_pin_key)),
                    presenter.loadString(getString(R.string.pin_key)), presenter.loadString(getString(R.string.confirm)),
                    presenter.loadString(getString(R.string.cancel)), presenter.loadString(getString(R.string.pin_length_wrong_key)),
                    this, toPlay, new ArrayList<>(playList));
        } else {
            // No PIN needed, so the player starts at once with isPinSuccessful false.
            startPlayer(playList, position, false, false);
        }
    }

    @Override
    public void onPinInserted(String pin, Contents item, ArrayList<Contents> widgetItems) {
        // The presenter checks the PIN, and onPinCheck receives the outcome.
        presenter.checkParentalPin(pin);
    }

    @Override
    public void onPopupDismiss() {
        // Closing the popup hides the loading view whatever the outcome.
        displayLoading(false);
    }

    private void startPlayer(List<Contents> playList, int position, boolean trailerMode, boolean isPinSuccessful) {
        if (playList == null || playList.isEmpty()) return;
        // Each item becomes a player entry with its id as a string, its image URL or the literal
        // "no image", its name and its playlist id.
        ArrayList<PlayerContent> videos = new ArrayList<>();
        for (Contents content : playList) {
            videos.add(new PlayerContent(String.valueOf(content.getId()), content.getImage() == null ? "no image" : content.getImage().getImageUrl(),
                    content.getName(), content.getPlaylistId(), false, content));
        }
        Intent intent = PlayerActivity.createIntent(this);
        intent.putExtra(PlayerActivity.ARG_VIDEOS, Parcels.wrap(videos));
        intent.putExtra(PlayerActivity.ARG_POSITION_TO_PLAY, position);
        intent.putExtra(PlayerActivity.ARG_TRAILER_MODE, trailerMode);
        // The asset type comes from the latest asset response, or from the intent before one
        // arrives.
        intent.putExtra(PlayerActivity.ARG_ASSET_TYPE, assetType);
        intent.putExtra(PlayerActivity.ARG_IS_PIN_SUCCESSFUL, isPinSuccessful);
        startActivity(intent);
    }

    /**
     * The episode chosen among all the season's episodes plays, from the list as paged there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is handled; a cancelled episode list changes nothing.
        if (requestCode == REQUEST_ALL_EPISODES && resultCode == RESULT_OK && data != null) {
            // Takes the list as paged in the episode list, and its next URL, so this screen goes
            // on from there.
            episodes = new ArrayList<>(DetailsUtils.getEpisodesList());
            nextEpisodesUrl = data.getStringExtra(ViewAllEpisodesActivity.ARG_NEXT_URL);
            // The chosen episode goes through requestPlay, so the same entitlement and PIN checks
            // apply; a missing index means 0.
            requestPlay(episodes, data.getIntExtra(ViewAllEpisodesActivity.ARG_SELECTED_EPISODE_INDEX, 0));
        }
    }
    //endregion

    //region Related widgets
    public void onItemClicked(BasicWidget widget, String playlistId, int position, Contents item) {
        // A related item opens through the app's shared item-click handling.
        AppUtils.dealWithItemClick(this, item);
    }

    public void onItemLongClicked(BasicWidget widget, String playlistId, int position, Contents item) {
    }

    public void onItemDeleteButtonClicked(BasicWidget widget, String playlistId, int position, Contents item) {
    }

    public void onSearchItemClicked() {
        AppUtils.showSearchView(this);
    }

    public void loadMore(BasicWidget widget, String playlistId, String nextPageUrl) {
        // The page comes back through displayPlaylistPage, or displayNoMoreAssetsForPlaylist when
        // the playlist is exhausted.
        presenter.loadMoreForPlaylist(widget, nextPageUrl);
    }

    public void onViewAllClicked(String playlistId, String title) {
        // Opens the full playlist, identified by its id and shown under its title.
        Intent intent = new Intent(this, ViewAllActivity.class);
        intent.putExtra(ViewAllActivity.ARG_PLAYLIST_ID, playlistId);
        intent.putExtra(ViewAllActivity.ARG_PLAYLIST_TITLE, title);
        startActivity(intent);
    }
    //endregion
}
