/*
 * Collects the poster and wide-banner image URLs of assets into per-asset download specs, fetches
 * their bitmaps on a background thread and picks specs out by kind. buildImageSpecsDownloader
 * yields an insertion-ordered map from each asset to its specs. downloadTargetBitmaps fills each
 * spec's targetBitmap and then posts a callback to the main thread, after which getTargetBitmap
 * holds the result. The getFirst helpers select specs by subclass.
 */
package uk.brinerix.template.models.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import uk.brinerix.template.models.dto.Contents;

/**
 * An image of an asset that a download keeps on the device: where to fetch it and, once fetched,
 * the bitmap.
 */
public abstract class ImageSpecsDownloader {

    protected final String url;
    /**
     * Null until downloadTargetBitmaps has processed this spec, and it stays null if the fetch
     * failed. It is written on the worker thread, so it is meant to be read once onDone has run.
     */
    protected Bitmap targetBitmap;

    protected ImageSpecsDownloader(String url) {
        this.url = url;
    }

    public Bitmap getTargetBitmap() {
        return targetBitmap;
    }

    /**
     * The poster and wide banner of each given asset that has them, in the given order. Null
     * assets are left out.
     */
    public static LinkedHashMap<Contents, List<ImageSpecsDownloader>> buildImageSpecsDownloader(Context context, Contents... assets) {
        // The LinkedHashMap keeps assets in argument order, so the first-spec lookups follow the
        // caller's order.
        LinkedHashMap<Contents, List<ImageSpecsDownloader>> specs = new LinkedHashMap<>();
        for (Contents asset : assets) {
            if (asset == null) {
                continue;
            }
            List<ImageSpecsDownloader> list = new ArrayList<>();
            // An image is added only when images, its entry and its url are all non-null. An asset
            // with neither image still gets an entry, holding an empty list.
            if (asset.getImages() != null && asset.getImages().getPoster() != null && asset.getImages().getPoster().getUrl() != null) {
                list.add(new PosterImageSpecsDownloader(asset.getImages().getPoster().getUrl()));
            }
            if (asset.getImages() != null && asset.getImages().getWideBanner() != null && asset.getImages().getWideBanner().getUrl() != null) {
                list.add(new WideBannerImageSpecsDownloader(asset.getImages().getWideBanner().getUrl()));
            }
            // Assets that are equal by Contents' equals share one key, so a later one replaces the
            // earlier list while keeping the first position.
            specs.put(asset, list);
        }
        return specs;
    }

    /**
     * Walks the lists in the map's iteration order and returns the first spec of the first
     * non-empty list. Posters are added before banners, so for a built map this is the first
     * imaged asset's poster if it has one, else its banner. Returns null when no asset has an
     * image.
     */
    public static ImageSpecsDownloader getFirstImageSpecsDownloader(Map<Contents, List<ImageSpecsDownloader>> specs) {
        for (List<ImageSpecsDownloader> list : specs.values()) {
            if (!list.isEmpty()) {
                return list.get(0);
            }
        }
        return null;
    }

    public static PosterImageSpecsDownloader getFirstPosterImageSpecsDownloader(List<ImageSpecsDownloader> specs) {
        return getFirst(specs, PosterImageSpecsDownloader.class);
    }

    public static WideBannerImageSpecsDownloader getFirstWideBannerImageSpecsDownloader(List<ImageSpecsDownloader> specs) {
        return getFirst(specs, WideBannerImageSpecsDownloader.class);
    }

    /**
     * Returns the first spec that is an instance of the requested subclass, or null for a null
     * list or no match. For example, with [poster, banner], asking for the banner class skips
     * index 0 and returns index 1.
     */
    private static <T extends ImageSpecsDownloader> T getFirst(List<ImageSpecsDownloader> specs, Class<T> type) {
        if (specs != null) {
            for (ImageSpecsDownloader spec : specs) {
                if (type.isInstance(spec)) {
                    return type.cast(spec);
                }
            }
        }
        return null;
    }

    /**
     * Fetches every image of the map off the main thread, then runs onDone on the main thread. An
     * image that fails to load keeps a null bitmap.
     */
    public void downloadTargetBitmaps(Map<Contents, List<ImageSpecsDownloader>> specs, Runnable onDone) {
        // Each call starts its own thread, and the nested loops load the images one after another.
        new Thread(() -> {
            for (List<ImageSpecsDownloader> list : specs.values()) {
                for (ImageSpecsDownloader spec : list) {
                    try {
                        // Picasso's get() loads synchronously and blocks the thread, which is why
                        // this runs off the main thread.
                        spec.targetBitmap = Picasso.get().load(spec.url).get();
                    } catch (IOException | RuntimeException e) {
                        // RuntimeException is caught as well, so one bad URL neither stops the
                        // remaining images nor skips onDone.
                        spec.targetBitmap = null;
                    }
                }
            }
            // Posting through a main-looper Handler lets onDone touch views. It runs once, after
            // every spec has been tried.
            new Handler(Looper.getMainLooper()).post(onDone);
        }).start();
    }

    /**
     * The two subclasses carry no extra state. Their class alone is what getFirst uses to tell
     * poster from banner.
     */
    public static class PosterImageSpecsDownloader extends ImageSpecsDownloader {
        public PosterImageSpecsDownloader(String url) {
            super(url);
        }
    }

    public static class WideBannerImageSpecsDownloader extends ImageSpecsDownloader {
        public WideBannerImageSpecsDownloader(String url) {
            super(url);
        }
    }
}
