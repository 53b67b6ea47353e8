/*
 * Post-processes each downloaded HLS file, using the download state and counters inherited from
 * AbstractMediaDownloader. A file recognised as a playlist is parsed. A master playlist queues its
 * subtitle and audio renditions plus the variant nearest the desired size, and while running is
 * rewritten to list only that variant. A media playlist either adds an estimated byte total and
 * file count during ESTIMATING_SIZE, or queues every segment, each encrypted one preceded by its
 * key, while RUNNING. Rewrites go through a .tmp sibling that replaces the original, and
 * setUrlsToRelative maps absolute playlist URIs under the download directory to local paths.
 */
package download.video.com.video_download.downloader.media;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import download.video.com.video_download.downloader.DownloadContract;
import download.video.com.video_download.exception.VideoException;
import download.video.com.video_download.exoplayerlegacy.ParserException;
import download.video.com.video_download.exoplayerlegacy.source.hls.playlist.HlsMasterPlaylist;
import download.video.com.video_download.exoplayerlegacy.source.hls.playlist.HlsMediaPlaylist;
import download.video.com.video_download.exoplayerlegacy.source.hls.playlist.HlsPlaylist;
import download.video.com.video_download.exoplayerlegacy.source.hls.playlist.HlsPlaylistParser;
import download.video.com.video_download.exoplayerlegacy.util.UriUtil;
import download.video.com.video_download.util.DownloadUtils;
import download.video.com.video_download.util.LogUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HlsDownloader extends AbstractMediaDownloader {

    private static final String TAG = HlsDownloader.class.getName();

    private static final String METHOD_NONE = "NONE";
    private static final String METHOD_AES128 = "AES-128";

    private static final Pattern REGEX_AVERAGE_BANDWIDTH = Pattern.compile("AVERAGE-BANDWIDTH=(\\d+)\\b");
    /**
     * The [^-] before BANDWIDTH stops this from matching inside AVERAGE-BANDWIDTH: in
     * "AVERAGE-BANDWIDTH=500000,BANDWIDTH=800000" only the second attribute matches, giving
     * 800000.
     */
    private static final Pattern REGEX_BANDWIDTH = Pattern.compile("[^-]BANDWIDTH=(\\d+)\\b");
    private static final Pattern REGEX_CODECS = Pattern.compile("CODECS=\"(.+?)\"");
    private static final Pattern REGEX_RESOLUTION = Pattern.compile("RESOLUTION=(\\d+x\\d+)");
    /**
     * Only NONE and AES-128 match, so a key line with any other method yields null and
     * setUrlsToRelative leaves its URI alone.
     */
    private static final Pattern REGEX_METHOD = Pattern.compile("METHOD=(" + METHOD_NONE + "|" + METHOD_AES128 + ")");
    private static final Pattern REGEX_URI = Pattern.compile("URI=\"(.+?)\"");

    private static final String TAG_STREAM_INF = "#EXT-X-STREAM-INF";
    private static final String TAG_KEY = "#EXT-X-KEY";
    private static final String TAG_INIT_SEGMENT = "#EXT-X-MAP";

    public HlsDownloader(long contentId, File downloadDir, String downloadUrl, int desiredWidth, int desiredHeight, DownloadContract.Results results) {
        super(contentId, downloadDir, downloadUrl, desiredWidth, desiredHeight, results);
    }

    @Override
    void processDownloadedFile(File downloadedFile, String downloadUrl) throws VideoException {
        // A stopped download adds no counts and queues no further files.
        if (state.get() == STATE.STOPPED) return;

        // A URL without a recognisable extension gives "", and its file counts as a playlist when
        // it starts with the #EXTM3U header, so a segment without one is still left as it is.
        String fileExt = MimeTypeMap.getFileExtensionFromUrl(downloadUrl).toLowerCase();
        // The extension is lower-cased, so ".M3U8" also counts; only extension-less URLs need the
        // file content read to detect the header.
        if ((fileExt.isEmpty() && new String(DownloadUtils.readFileContent(downloadedFile)).startsWith("#EXTM3U"))
                || "m3u8".equals(fileExt) || "m3u".equals(fileExt)) {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(DownloadUtils.readFileContent(downloadedFile));
            HlsPlaylist playlist;
            try {
                // The download URL is the base against which the playlist's relative URIs are
                // later resolved; a parse failure becomes VideoException code 1.
                playlist = new HlsPlaylistParser().parse(Uri.parse(downloadUrl), inputStream);
            } catch (IOException e) {
                throw new VideoException(1, e);
            }

            if (playlist instanceof HlsMasterPlaylist) {
                // Apparently it's an HLS master file
                HlsMasterPlaylist masterPlaylist = (HlsMasterPlaylist) playlist;

                // Download all sub titles and all audio files
                totalFilesToDownload.addAndGet(masterPlaylist.subtitles.size());
                // Each count is raised by the number of files about to be queued, so
                // totalFilesToDownload already includes renditions before any of them are
                // processed.
                for (HlsMasterPlaylist.HlsUrl subs : masterPlaylist.subtitles) {
                    downloadSubUri(UriUtil.resolveToUri(masterPlaylist.baseUri, subs.url));
                }
                totalFilesToDownload.addAndGet(masterPlaylist.audios.size());
                for (HlsMasterPlaylist.HlsUrl audio : masterPlaylist.audios) {
                    downloadSubUri(UriUtil.resolveToUri(masterPlaylist.baseUri, audio.url));
                }

                // Pick nearest resolution and download it
                HlsMasterPlaylist.HlsUrl resolutionPick = DownloadUtils.pickVariantWithNearestResolution(masterPlaylist.variants,
                        getDesiredVideoWidth(),
                        getDesiredVideoHeight(),
                        new DownloadUtils.ResolutionExtractor<HlsMasterPlaylist.HlsUrl>() {
                            // The extractor exposes each variant's format width and height so the
                            // nearest-resolution pick can compare variants against the desired
                            // size.
                            @Override
                            public int getWidth(HlsMasterPlaylist.HlsUrl variant) {
                                return variant.format.width;
                            }

                            @Override
                            public int getHeight(HlsMasterPlaylist.HlsUrl variant) {
                                return variant.format.height;
                            }
                        });
                // One more file for the chosen variant's own media playlist, which comes back
                // through this method and takes the media branch.
                totalFilesToDownload.incrementAndGet();
                downloadSubUri(UriUtil.resolveToUri(masterPlaylist.baseUri, resolutionPick.url));

                // If this is not a size estimation, limit master playlist to picked variant
                if (state.get() == STATE.RUNNING) {
                    // During size estimation the master file is left unmodified; while running it
                    // is rewritten in place to list only the picked variant.
                    limitMasterPlaylistToVariant(resolutionPick, downloadedFile);
                }

            } else if (playlist instanceof HlsMediaPlaylist) {
                // Apparently it's an HLS media file "segments"
                HlsMediaPlaylist mediaPlaylist = (HlsMediaPlaylist) playlist;
                LogUtil.debug(TAG, "mediaPlaylist.durationUs : " + mediaPlaylist.durationUs);
                LogUtil.debug(TAG, "mediaPlaylist.targetDurationUs : " + mediaPlaylist.targetDurationUs);
                // Estimating size if not yet estimated
                if (state.get() == STATE.ESTIMATING_SIZE && !mediaPlaylist.segments.isEmpty()) {
                    // "Segments" should all have roughly the same size, so we'll take the size of one then calculate
                    // the size of all the segments.
                    long trackSize = estimateTrackSize(mediaPlaylist);
                    // The estimate is added to the shared byte total; the isEmpty check above
                    // keeps estimateTrackSize from dividing by zero.
                    totalBytesToDownload.addAndGet(trackSize);
                    // Each segment is one file, and each encrypted segment adds one more for its
                    // key, matching the RUNNING branch; for example, 10 segments with 3 encrypted
                    // add 13.
                    totalFilesToDownload.addAndGet(mediaPlaylist.segments.size());
                    for (HlsMediaPlaylist.Segment segment : mediaPlaylist.segments) {
                        if (segment.isEncrypted) {
                            totalFilesToDownload.incrementAndGet();
                        }
                    }
                    LogUtil.debug(TAG, "trackSize: " + trackSize);
                    LogUtil.debug(TAG, "totalBytesToDownload: " + totalBytesToDownload);
                    LogUtil.debug(TAG, "totalFilesToDownload: " + totalFilesToDownload);
                } else if (state.get() == STATE.RUNNING) {
                    // Download all segments, preceded by their keys when encrypted
                    for (HlsMediaPlaylist.Segment segment : mediaPlaylist.segments) {
                        if (segment.isEncrypted) {
                            // The key is queued before its segment, once per encrypted segment, so
                            // the file count from estimation lines up with what is queued.
                            downloadSubUri(UriUtil.resolveToUri(mediaPlaylist.baseUri, segment.encryptionKeyUri));
                        }
                        downloadSubUri(UriUtil.resolveToUri(mediaPlaylist.baseUri, segment.url));
                    }
                }
            } else {
                // An unknown playlist type is only logged; nothing is queued and no exception is
                // thrown.
                LogUtil.error(TAG, "Unknown HLS playlist type (neither master nor media)");
            }
        } else {
            // Non-playlist files such as media segments need no further processing.
            LogUtil.debug(TAG, "Not HLS: " + downloadUrl);
            return;
        }
    }

    /**
     * Estimates a track's byte size as the size of the segment whose duration is closest to the
     * mean, multiplied by the segment count; for durations 4s, 4s, 6s and 2s the mean is 4s, the
     * first 4s segment is chosen, and a 500000-byte segment gives 2000000. Requires a non-empty
     * segment list.
     */
    private static long estimateTrackSize(HlsMediaPlaylist mediaPlaylist) throws VideoException {
        // "Segments" should all have roughly the same size, so we'll take the size of one then calculate
        // the size of all the segments.

        // First, calculate avg duration of segments
        long totalDuration = 0L;
        for (HlsMediaPlaylist.Segment segment : mediaPlaylist.segments) {
            totalDuration += segment.durationUs;
        }
        // Integer division truncates the mean to whole microseconds.
        long avgDuration = totalDuration / mediaPlaylist.segments.size();

        // Second, calculate nearest segments to avgDuration
        long closestAvgDurationDiff = Long.MAX_VALUE;
        // Starts from the first segment; the strict comparison below keeps the earliest segment
        // when several are equally close.
        HlsMediaPlaylist.Segment segmentNearestAvg = mediaPlaylist.segments.get(0);

        LogUtil.debug(TAG, "avgDuration : " + avgDuration);

        for (HlsMediaPlaylist.Segment segment : mediaPlaylist.segments) {
            long diff = Math.abs(segment.durationUs - avgDuration);
            if (diff < closestAvgDurationDiff) {
                segmentNearestAvg = segment;
                closestAvgDurationDiff = diff;
            }
        }

        // Third, get raw size of segmentNearestAvg
        URL downloadUrl;
        try {
            // Relative segment URLs are resolved against the playlist's base URI; a malformed
            // result becomes VideoException code 7.
            downloadUrl = new URL(UriUtil.resolveToUri(mediaPlaylist.baseUri, segmentNearestAvg.url).toString());
        } catch (MalformedURLException e) {
            throw new VideoException(7, e);
        }
        // Only this one segment's size is fetched, rather than one request per segment.
        long segmentRawSize = DownloadUtils.getRawSize(downloadUrl);

        // Fourth, just multiply segmentRawSize by segment count
        return segmentRawSize * mediaPlaylist.segments.size();
    }

    // PRIVATE HELPERS
    private static int parseIntAttr(String line, Pattern pattern) {
        // A missing attribute makes parseStringAttr return null, which Integer.parseInt rejects
        // with NumberFormatException.
        return Integer.parseInt(parseStringAttr(line, pattern));
    }

    /**
     * Returns the first capture group, or null when the attribute is absent, leaving the caller to
     * choose a fallback.
     */
    private static String parseOptionalStringAttr(String line, Pattern pattern) {
        Matcher m = pattern.matcher(line);
        if (m.find()) {
            return m.group(1);
        }
        return null;
    }

    private static String parseStringAttr(String line, Pattern pattern) {
        Matcher m = pattern.matcher(line);
        // Every pattern here has exactly one group, so the groupCount check passes whenever find
        // succeeds.
        if (m.find() && m.groupCount() == 1) {
            return m.group(1);
        }
        return null;

    }

    private String getPathStrings(File file) {
        StringBuilder str = new StringBuilder();
        File file2 = new File(file.getAbsolutePath());
        int depth = 0;
        while (!file2.getPath().equals(getDownloadDir().getPath())) {
            depth++;
            file2 = file2.getParentFile();
        }
        for (int i = 0; i < depth - 1; i++) {
            str.append("../");
        }
        return str.toString();
    }

    /**
     * Relative lines are returned as they are. An absolute URI whose path resolves inside the
     * download directory becomes that directory's path plus the URI path and any query; for path
     * /v/seg1.ts and query t=1 under /data/dl it becomes /data/dl/v/seg1.ts?t=1.
     */
    private String getNewLine(String line, File f) {

        if (Uri.parse(line).isAbsolute()) {
            String uriPath = Uri.parse(line).getPath();
            String uriQuery = Uri.parse(line).getQuery();
            // A path whose canonical form lands outside the download directory keeps the original
            // line.
            if (uriPath != null && !isInsideDownloadDir(uriPath)) {
                return line;
            }
            line = getDownloadDir().getPath() + uriPath + ((uriQuery == null || uriQuery.isEmpty()) ? "" : "?" + uriQuery);
        }
        return line;

    }

    /**
     * Canonical paths resolve ".." steps and links before the prefix test.
     */
    private boolean isInsideDownloadDir(String path) {
        try {
            String base = getDownloadDir().getCanonicalPath();
            String target = new File(getDownloadDir(), path).getCanonicalPath();
            // The separator suffix stops a sibling such as /data/dl2 from counting as inside
            // /data/dl.
            return target.equals(base) || target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            // When canonicalisation fails, the path counts as outside, so the caller keeps the
            // line unchanged.
            return false;
        }
    }

    /**
     * Rewrites a playlist line by line into a .tmp file: #EXT-X-MAP URIs, AES-128 #EXT-X-KEY URIs
     * and every untagged URI line go through getNewLine, while other tags are copied unchanged.
     */
    public void setUrlsToRelative(File downloadedFile) throws VideoException {
        try {
            File tmpFile = new File(downloadedFile.getAbsolutePath()+".tmp");
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(downloadedFile)));
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tmpFile)));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(TAG_INIT_SEGMENT)) {
                    String uri = parseStringAttr(line, REGEX_URI);
                    line = line.replace(uri, getNewLine(uri, downloadedFile));

                } else if (line.startsWith(TAG_KEY)) {
                    String method = parseStringAttr(line, REGEX_METHOD);
                    if (METHOD_AES128.equals(method)) {
                        String uri = parseStringAttr(line, REGEX_URI);
                        line = line.replace(uri, getNewLine(uri, downloadedFile));
                    }
                } else if (!line.startsWith("#")) {
                    // Untagged non-empty lines are URIs, so the whole line is replaced; a blank
                    // line is not absolute and stays blank.
                    line = line.replace(line, getNewLine(line, downloadedFile));
                }
                writer.write(line);
                writer.newLine();

            }
            reader.close();
            writer.close();
            // The original is replaced only after the temporary copy has been fully written and
            // both streams closed.
            downloadedFile.delete();
            tmpFile.renameTo(downloadedFile);
        } catch (FileNotFoundException ex) {
            // FileNotFoundException must be caught before its superclass IOException; a missing
            // file maps to code 8 and other I/O errors to code 1.
            throw new VideoException(8, ex);
        } catch (ParserException ex) {
            throw new VideoException(2, ex);
        } catch (IOException ex) {
            throw new VideoException(1, ex);
        }
    }

    /**
     * Copies every line except variant entries, keeping only #EXT-X-STREAM-INF entries that match
     * the picked variant together with the URI line that follows each one. Relies on every
     * variant's URI directly following its tag line.
     */
    private void limitMasterPlaylistToVariant(HlsMasterPlaylist.HlsUrl variant, File downloadedFile) throws VideoException {
        try {
            File tmpFile = new File(downloadedFile.getAbsolutePath() + ".tmp");
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(downloadedFile)));
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tmpFile)));
            String line;
            String variantResolution = variant.format.width + "x" + variant.format.height;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(TAG_STREAM_INF)) {
                    // BANDWIDTH must be present; for "AVERAGE-BANDWIDTH=500000,BANDWIDTH=800000"
                    // the compared bitrate becomes 500000.
                    int bitrate = parseIntAttr(line, REGEX_BANDWIDTH);
                    String averageBitrateString = parseOptionalStringAttr(line, REGEX_AVERAGE_BANDWIDTH);
                    if (averageBitrateString != null) {
                        // If attribute is present, use its value in preference to BANDWIDTH.
                        bitrate = Integer.parseInt(averageBitrateString);
                    }
                    // Concatenating with "" turns an absent value into "null", and the variant
                    // side does the same, so a variant without codecs still matches a line without
                    // CODECS.
                    String codecsString = "" + parseOptionalStringAttr(line, REGEX_CODECS);
                    String resolution = parseOptionalStringAttr(line, REGEX_RESOLUTION);

                    // Bitrate, codecs and "WxH" resolution (when present) must all agree; for
                    // example, a 1280x720 variant matches only RESOLUTION=1280x720.
                    boolean matchesFormat = bitrate == variant.format.bitrate
                            && codecsString.equals(variant.format.codecs + "")
                            && (resolution == null || resolution.equals(variantResolution));
                    // A match keeps the tag line and its URI line; a mismatch reads and drops the
                    // URI line too, so each entry's two lines stay together. Every matching entry
                    // is kept.
                    if (matchesFormat) {
                        // Found the right HLS variant URL match
                        writer.write(line);
                        writer.newLine();

                        // Restore next line
                        writer.write(reader.readLine());
                        writer.newLine();
                    } else {
                        // Skip unused HLS variant URL
                        reader.readLine();
                    }
                } else {
                    // Header, rendition and other tag lines pass through unchanged, so audio and
                    // subtitle references survive.
                    writer.write(line);
                    writer.newLine();

                }

            }
            reader.close();
            writer.close();
            downloadedFile.delete();
            // As in setUrlsToRelative, the trimmed copy replaces the original only after it has
            // been fully written.
            tmpFile.renameTo(downloadedFile);
        } catch (FileNotFoundException ex) {
            throw new VideoException(8, ex);
        } catch (ParserException ex) {
            throw new VideoException(2, ex);
        } catch (IOException ex) {
            throw new VideoException(1, ex);

        }
    }
}
