/*
 * Loads episode pages and video playback info for the all-episodes screen and reports the results
 * to a ViewAllEpisodesView. Each public method builds an RxJava Single from CmsRepository, runs
 * the request on the IO scheduler, delivers it on the Android main thread, and registers the
 * subscription through addDisposable from BasePresenter. getMoreEpisodes fetches by playlist, page
 * and grouping numbers, while loadMoreEpisodes follows a ready-made URL, and both hand the
 * response to onLoadMore. getVideoInfo returns the info together with the episode that was asked
 * for. Each error path first asks isSessionExpired and stops there when it returns true.
 */
package uk.brinerix.template.mvp.details.viewAllEpisodes;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpisodesResponse;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;

public class ViewAllEpisodesPresenter extends BasePresenter
{
    private ViewAllEpisodesView view;
    private CmsRepository repository;

    public ViewAllEpisodesPresenter(ViewAllEpisodesView view, CmsRepository repository)
    {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    /**
     * Shows the loading indicator before subscribing; it is cleared on success or on an error that
     * is not a session expiry. The platform is sent as the literal "android" and the layout as
     * ApiUtils.deviceLayout, alongside the paging and grouping numbers.
     */
    public void getMoreEpisodes(String playlistId, int page, int itemsPerPage, int groupSize, int groupId)
    {
        view.displayLoading(true);
        repository
                .fetchEpisodes(getAppLanguage(), playlistId, page, "android", ApiUtils.deviceLayout, itemsPerPage, groupSize, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<EpisodesResponse>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EpisodesResponse episodesResponse)
                    {
                        view.displayLoading(false);
                        view.onLoadMore(episodesResponse);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // On a session-expiry error the method returns before clearing the loading
                        // indicator or reporting anything, so the view is left showing loading.
                        if (isSessionExpired(e))
                            return;
                        view.displayLoading(false);
                        // Wraps the throwable's localized message in the DTO Error class, written
                        // fully qualified so it does not resolve to java.lang.Error.
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    public void loadMoreEpisodes(String url)
    {
        view.displayLoading(true);
        repository
                .fetchNextEpisodes(getAppLanguage(), url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<EpisodesResponse>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EpisodesResponse episodesResponse)
                    {
                        view.displayLoading(false);
                        // A null response or one with null data is dropped: loading is cleared but
                        // onLoadMore is not called. On error this loader only clears loading and
                        // sends nothing to the view.
                        if (episodesResponse != null && episodesResponse.getData() != null)
                        {
                            if (episodesResponse.getPagination() != null && episodesResponse.getPagination().getUrl() != null)
                                episodesResponse.getPagination().getUrl().getNext();
                            view.onLoadMore(episodesResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        if (isSessionExpired(e))
                            return;
                        view.displayLoading(false);
                    }
                });
    }

    public void getVideoInfo(Contents episode)
    {
        // The episode id is turned into a string by concatenation, and the stream id comes from
        // the episode's entry of type "stream". Unlike the two episode loaders, no loading
        // indicator is shown.
        repository
                .fetchVideo(getAuthToken(), getAppLanguage(), "android", ApiUtils.deviceLayout, "" + episode.getId(), episode.getStreamFromType("stream").getId(), episode.getPlaylistId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<VideoInfoResponse>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(VideoInfoResponse videoInfoResponse)
                    {
                        view.onVideoInfo(videoInfoResponse, episode);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        if (isSessionExpired(e))
                            return;
                        // Failure is reported as onVideoInfo with both arguments null, so the view
                        // has to handle a null content as well as a null info.
                        view.onVideoInfo(null, null);
                    }
                });
    }
}
