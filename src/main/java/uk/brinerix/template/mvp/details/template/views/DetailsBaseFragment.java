/*
 * Holds the shared state of a details fragment (asset type and name, season id, favourite flag,
 * current content and episode, the episodes to play, the presenter and the accessibility IDs) and
 * declares the callbacks through which loaded details, episodes, favourites, ratings, entitlements
 * and errors reach it. Subclasses must implement those callbacks. The title, download-task and
 * adapter-set hooks default to doing nothing, so a subclass overrides only the ones its layout
 * needs. When a subclass sets the binding, it is fully invalidated on every resume.
 */
package uk.brinerix.template.mvp.details.template.views;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import download.video.com.video_download.model.DownloadTask;

import java.util.List;

import javax.annotation.Nullable;

import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpisodesResponse;
import uk.brinerix.template.mvp.details.DetailsPresenter;

/**
 * T is the subclass's generated data-binding type; this base class only ever calls invalidateAll
 * on it.
 */
public abstract class DetailsBaseFragment <T extends ViewDataBinding> extends Fragment {
    protected String assetType;
    protected List<Contents> episodesToPlay;
    protected boolean isFavourite;
    protected String seasonId;
    protected String assetName;
    @Nullable
    protected DetailsPresenter detailsPresenter;
    protected Contents currentContent;
    /**
     * Stays null until setCurrentEpisode is called; the getter does not fall back to
     * currentContent.
     */
    protected Contents currentEpisode = null;
    @Nullable
    protected DetailsAccessibilityIDs accessibilityIDs;
    @Nullable
    protected T binding;

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public List<Contents> getEpisodesToPlay() {
        return episodesToPlay;
    }

    public void setEpisodesToPlay(List<Contents> episodesToPlay) {
        this.episodesToPlay = episodesToPlay;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public DetailsPresenter getDetailsPresenter() {
        return detailsPresenter;
    }

    public void setDetailsPresenter(DetailsPresenter detailsPresenter) {
        this.detailsPresenter = detailsPresenter;
    }

    public Contents getCurrentContent() {
        return currentContent;
    }

    public void setCurrentContent(Contents currentContent) {
        this.currentContent = currentContent;
    }

    public Contents getCurrentEpisode() {
        return currentEpisode;
    }

    public void setCurrentEpisode(Contents currentEpisode) {
        this.currentEpisode = currentEpisode;
    }

    public abstract void displayAssetDetails(AssetResponse assetResponse);

    /**
     * append and cachedResults are boxed Booleans, so an implementation that unboxes them must
     * handle null.
     */
    public abstract void displayEpisodes(EpisodesResponse episodesResponse, Boolean append, Boolean cachedResults);

    public abstract void displayLoading();

    /**
     * The favourite state arrives as an int, while the isFavourite field is a boolean; any mapping
     * between them is left to the subclass.
     */
    public abstract void updateFavourite(int isFavourite, boolean messageToDisplay);

    public abstract void updateUserRating(int rateValue, int userRating);

    public abstract void onMoreEpisodes(List<Contents> episodes, String nextPage);

    public abstract void onCheckEntitlements(AssetEntitlementResponse assetResponse);

    public abstract void onError();

    /**
     * No-op hooks that subclasses override only when their layout shows a title, download buttons
     * or these adapters.
     */
    public void setTitle(String prefix, String date, String showSeasonCount) {
    }

    public void setDownloadTaskOnFullButtonsAdapters(boolean isDownloadEnabled, DownloadTask asset) {
    }

    public void setOnDownloadTaskFabButtonAdapters(boolean isDownload, DownloadTask asset) {
    }

    public void setDownloadTaskOnEpisodesAdapter(DownloadTask task) {
    }

    @Override
    public void onResume() {
        super.onResume();

        // binding stays null until a subclass assigns it, and this check avoids a
        // NullPointerException on resume; invalidateAll makes every binding expression re-evaluate
        // at the next rebind.
        if (binding != null)
            binding.invalidateAll();
    }

    public void onSeasonAdapterSet() {
    }

    public void onFullAdapterSet() {
    }

    public void onFabsAdapterSet() {
    }
}
