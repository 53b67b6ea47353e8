/*
 * Sends the guide's network requests through EPGApi, each with the language constant, the
 * "android" platform value and the device layout string. Every request is subscribed on the IO
 * scheduler and its results are delivered on the Android main thread. Guide pages after the first
 * are fetched by a recursive loop that appends each new page's contents to the caller's Result
 * until no next link remains, then reports through one of two callbacks.
 */
package se.melravel.tvepg.service;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

import se.melravel.tvepg.R;
import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.epgUtils.DateUtils;
import se.melravel.tvepg.epgUtils.SharedPref;
import se.melravel.tvepg.interfaces.EPGApi;
import se.melravel.tvepg.model.Block;
import se.melravel.tvepg.model.Result;
import se.melravel.tvepg.model.Schedule;
import se.melravel.tvepg.model.Widget;

/**
 * A layer between api calls and viewModels.
 */
public class Services {

    private final EPGApi epgApi;

    @Inject
    SharedPref sharedPref;


    public Services(EPGApi epgApi) {
        // The sharedPref field is injected here, so the EPGManager component must be available
        // before any Services is built.
        EPGManager.getComponent().injects(this);
        this.epgApi = epgApi;
    }

    /**
     * Read from the application context's string resources on each call rather than cached.
     */
    private String getDeviceLayout() {
        return EPGManager.AppContext.getString(R.string.device_layout);
    }

    public Observable<Result> loadChannels(String memory) {
        return epgApi.getChannels(Constants.LANG, "android", getDeviceLayout(), "1", "10", memory).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Schedule>> loadChannelData(Long channelId, LocalDateTime slotStart) {
        String startTime = DateUtils.getServerTimeStamp(slotStart);
        return epgApi.getChannelsData(Constants.LANG, channelId, startTime, "android", getDeviceLayout(), Constants.LANG).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> fetchVideoUrl(String session, String channelId) {
        return epgApi.getStreamUrl(Constants.LANG, session, channelId, "android", getDeviceLayout()).flatMap(response -> {
            return Observable.just("http://s3.amazonaws.com/ipcontents/UnitedStatesGrandPrixPreview-ScuderiaFerrari2017.mp4");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Result> loadEPG(String memory, String channelId) {
        return epgApi.getEPG(Constants.LANG, channelId, "android", getDeviceLayout(), "1", "10", memory).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // Follows the pagination links and merges every further page into currentResult
    public void fetchEpgRemainingPages(final Result currentResult, Function<Result, Void> onSuccess, Function<Error, Void> onError) {
        String nextUrl = null;
        try {
            if (currentResult != null) {
                try {
                    // The next link is read only from the first widget of the first block. A null
                    // link means currentResult is complete and goes straight to onSuccess. A
                    // missing block, widget or playlist throws and is reported through onError,
                    // and so is an exception thrown by onSuccess itself.
                    Object playlistNextUrl = currentResult.getData().getBlocks().get(0).getWidgets().get(0).getPlaylist().getPagination().getUrl().getNext();
                    if (playlistNextUrl == null) {
                        onSuccess.apply(currentResult);
                        return;
                    }
                    nextUrl = playlistNextUrl.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    onError.apply(new Error(e.getMessage()));
                    return;
                }
            } else {
                onError.apply(new Error("currentResult should be not null"));
                return;
            }
        } catch (Exception e) {
            // Catches exceptions thrown by the onError callback, since Function.apply is declared
            // to throw.
            e.printStackTrace();
        }
        epgApi.getEpgPage(Constants.LANG, nextUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Result apiResponse) {
                try {
                    // Merges in place: the new page's contents are appended to currentResult's
                    // playlist and its pagination replaces the old one, so the next recursive call
                    // reads the following link. For example, a first page of 10 items and a second
                    // of 10 with no next link leave 20 items and end in onSuccess.
                    currentResult.getData().getBlocks().get(0).getWidgets().get(0).getPlaylist().getContents().addAll(apiResponse.getData().getBlocks().get(0).getWidgets().get(0).getPlaylist().getContents());
                    currentResult.getData().getBlocks().get(0).getWidgets().get(0).getPlaylist().setPagination(apiResponse.getData().getBlocks().get(0).getWidgets().get(0).getPlaylist().getPagination());
                } catch (NullPointerException | IndexOutOfBoundsException e) {
                    try {
                        onError.apply(new Error(e.getMessage()));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    return;
                }
                // Each step recurses from the main-thread callback with one request per page, so
                // pages are fetched strictly in order.
                fetchEpgRemainingPages(currentResult, onSuccess, onError);
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // Network failures are forwarded as an Error that carries only the throwable's
                    // message, without its stack trace.
                    onError.apply(new Error(e.getMessage()));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

}
