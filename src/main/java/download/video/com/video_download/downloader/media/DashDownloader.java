/*
 * Downloads a DASH stream by parsing the MPD manifest and, for each period and adaptation set,
 * sizing the chosen representations' files during estimation and fetching them in the running pass
 * set by AbstractMediaDownloader. Adaptation sets of type 1 keep every representation; other sets
 * keep only the representation nearest the desired width and height. In the running pass the local
 * manifest copy is rewritten so its video sets list only that representation. When a licence URI
 * is given, a background task fetches an offline Widevine licence once and stores its key set id
 * in DownloadManager under the task id.
 */
package download.video.com.video_download.downloader.media;

import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.MimeTypeMap;

import download.video.com.video_download.downloader.DownloadContract;
import download.video.com.video_download.exception.VideoException;
import download.video.com.video_download.exoplayerlegacy.C;
import download.video.com.video_download.exoplayerlegacy.drm.DrmSession;
import download.video.com.video_download.exoplayerlegacy.drm.FrameworkMediaDrm;
import download.video.com.video_download.exoplayerlegacy.drm.OfflineLicenseHelper;
import download.video.com.video_download.exoplayerlegacy.drm.UnsupportedDrmException;
import download.video.com.video_download.exoplayerlegacy.source.dash.DashUtil;
import download.video.com.video_download.exoplayerlegacy.source.dash.manifest.AdaptationSet;
import download.video.com.video_download.exoplayerlegacy.source.dash.manifest.DashManifest;
import download.video.com.video_download.exoplayerlegacy.source.dash.manifest.DashManifestParser;
import download.video.com.video_download.exoplayerlegacy.source.dash.manifest.RangedUri;
import download.video.com.video_download.exoplayerlegacy.source.dash.manifest.Representation;
import download.video.com.video_download.exoplayerlegacy.upstream.DefaultHttpDataSourceFactory;
import download.video.com.video_download.exoplayerlegacy.upstream.HttpDataSource;
import download.video.com.video_download.exoplayerlegacy.util.UriUtil;
import download.video.com.video_download.main.DownloadManager;
import download.video.com.video_download.util.DownloadUtils;
import download.video.com.video_download.util.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * DASH media downloader.
 */
public class DashDownloader extends AbstractMediaDownloader {
  private static final String TAG = DashDownloader.class.getSimpleName();
  private String licenceUri = null;
  private String mpdManifestUri;
  /**
   * Static, so one flag is shared by all instances; each constructor clears it, and the next
   * manifest processed starts the licence request.
   */
  private static AtomicBoolean licenseRequested = new AtomicBoolean(false);
  /**
   * Kept here so the inner licence task can store its result under this id.
   */
  private long taskId;
  private String videoPid;

  public DashDownloader(long taskId, File downloadDir, String masterPlaylistUri, int desiredVideoWidth, int
          desiredVideoHeight, DownloadContract.Results results) {
    super(taskId, downloadDir, masterPlaylistUri, desiredVideoWidth, desiredVideoHeight, results);
    mpdManifestUri = masterPlaylistUri;
    this.taskId = taskId;
    licenseRequested.set(false);
  }

  public DashDownloader(long taskId, File downloadDir, String masterPlaylistUri,
                        String licenceUri, String videoPid, int desiredVideoWidth,
                        int desiredVideoHeight, DownloadContract.Results results) {
    super(taskId, downloadDir, masterPlaylistUri, desiredVideoWidth, desiredVideoHeight, results);
    mpdManifestUri = masterPlaylistUri;
    this.licenceUri = licenceUri;
    this.taskId = taskId;
    this.videoPid = videoPid;
    licenseRequested.set(false);
  }

  /**
   * Either adds a representation's estimated size and file count or downloads its files, depending
   * on the state. Multi-segment representations cover an initialization file when one exists plus
   * a segment range; other representations cover only their base URL, resolved against the
   * manifest URI.
   */
  private void handleRepresentation(Representation representation, int currentPeriodIndex, DashManifest manifest, String fileUri) throws Exception {
    if (representation instanceof Representation.MultiSegmentRepresentation) {
      Representation.MultiSegmentRepresentation multiSegmentRep = (Representation.MultiSegmentRepresentation) representation;
      int segmentIndex = multiSegmentRep.getFirstSegmentNum();
      int totalSegments = multiSegmentRep.getSegmentCount(manifest.getPeriodDurationUs(currentPeriodIndex));

      if (state.get() == STATE.ESTIMATING_SIZE) {
        RangedUri rangedUri = multiSegmentRep.getInitializationUri();

        if (rangedUri != null) {
          Uri subUri = UriUtil.resolveToUri(fileUri, rangedUri.resolveUriString(multiSegmentRep.baseUrl));
          totalBytesToDownload.addAndGet(DownloadUtils.getRawSize(subUri));
          totalFilesToDownload.incrementAndGet();
        }
        // Estimate all segments from the size of the first one
        Uri subUri = UriUtil.resolveToUri(fileUri, multiSegmentRep.getSegmentUrl(segmentIndex).resolveUriString(multiSegmentRep.baseUrl));
        // Example: a first segment of 500000 bytes and 120 segments add 60000000 bytes and 120
        // files; segments of differing size make this only an estimate.
        totalBytesToDownload.addAndGet(DownloadUtils.getRawSize(subUri) * totalSegments);
        totalFilesToDownload.addAndGet(totalSegments);

      } else if (state.get() == STATE.RUNNING) {
        RangedUri rangedUri = multiSegmentRep.getInitializationUri();

        if (rangedUri != null) {
          Uri subUri = UriUtil.resolveToUri(fileUri, rangedUri.resolveUriString(multiSegmentRep.baseUrl));
          downloadSubUri(subUri);
        }

        // Segment numbers run from the first number through totalSegments values, e.g. a first
        // number of 1 with 5 segments fetches numbers 1 through 5.
        for (int i = segmentIndex; i < segmentIndex + totalSegments; i++) {
          Uri subUri = UriUtil.resolveToUri(fileUri, multiSegmentRep.getSegmentUrl(i).resolveUriString(multiSegmentRep.baseUrl));
          downloadSubUri(subUri);
        }
      }
    } else {
      Uri subUri = UriUtil.resolveToUri(fileUri, representation.baseUrl);
      if (state.get() == STATE.ESTIMATING_SIZE) {
        totalBytesToDownload.addAndGet(DownloadUtils.getRawSize(subUri));
        totalFilesToDownload.incrementAndGet();

      } else if (state.get() == STATE.RUNNING) {
        downloadSubUri(subUri);
      }
    }
  }

  /**
   * Process the downloaded file.
   * @param file - Downloaded file
   * @param fileUri - downloaded file uri
   * @throws VideoException
   */
  @Override
  void processDownloadedFile(File file, String fileUri) throws VideoException {
    try {
      // A stopped run does no work, and no licence request is made.
      if (state.get() == STATE.STOPPED) {
        return;
      }
      // Only .mpd files, and the manifest itself when its URL has no recognisable extension (""),
      // are parsed; media segments passed in from downloadSubUri return here without work.
      String extension = MimeTypeMap.getFileExtensionFromUrl(fileUri).toLowerCase();
      if (!"mpd".equals(extension) && !(extension.isEmpty() && fileUri.equals(mpdManifestUri))) {
        LogUtil.debug(TAG, "Not DASH: " + fileUri);
        return;
      }
      // The flag is set before the request starts, so the running pass over the same manifest does
      // not request the licence a second time.
      if ((licenceUri != null) && !licenseRequested.get()) {
        licenseRequested.set(true);
        //Download content licence for DRM protected video.
        new DownloadLicence().execute(new String[]{mpdManifestUri, licenceUri});
      }
      // The manifest URI is passed so relative segment URLs resolve against it.
      DashManifest manifest = new DashManifestParser().parse(Uri.parse(fileUri), new FileInputStream(file));
      LogUtil.debug(TAG, "manifest.duration : " + manifest.duration);

      for (int currentPeriodIndex = 0; currentPeriodIndex < manifest.getPeriodCount(); currentPeriodIndex++) {

        for (AdaptationSet set : manifest.getPeriod(currentPeriodIndex).adaptationSets) {

          // Type 1: every representation is downloaded
          if (set.type == 1) {
            for (Representation representation : set.representations) {
              handleRepresentation(representation, currentPeriodIndex, manifest, fileUri);
            }
          } else {
            // Picks the representation whose format size is nearest the desired width and height,
            // reading them through the extractor below.
            Representation representation = DownloadUtils.pickVariantWithNearestResolution(
                    set.representations,
                    getDesiredVideoWidth(),
                    getDesiredVideoHeight(),
                    new DownloadUtils.ResolutionExtractor<Representation>() {
                      @Override
                      public int getWidth(Representation variant) {
                        return variant.format.width;
                      }

                      @Override
                      public int getHeight(Representation variant) {
                        return variant.format.height;
                      }
                    });
            handleRepresentation(representation, currentPeriodIndex, manifest, fileUri);
            // Done after the representation's files are fetched; its id and the file name at the
            // end of its baseUrl identify which Representation to keep.
            if (state.get() == STATE.RUNNING) {
              //To reduce the video size of download we will include the selected representation id.
              editMpdFile("file://" +file.getAbsolutePath(), representation.format.id,
                      representation
                              .baseUrl
                              .substring(representation.baseUrl.lastIndexOf("/") + 1));
            }
          }
        }
      }
    } catch (Exception e) {
      // Every parse or download failure, including a VideoException from downloadSubUri, is
      // rewrapped as code 2.
      throw new VideoException(2, e);
    }
  }

  /**
   * Edit Mpd to leave only single representation id..
   * @param fileUrl
   * @param representationId
   * @param representationTag
   */
  private void editMpdFile(String fileUrl, String representationId, String representationTag) {
    try {
      DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
      DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
      documentBuilder.setEntityResolver(new EntityResolver() {
        @Override
        public InputSource resolveEntity(String publicId, String systemId) {
          // Never load external entities referenced by the manifest.
          return new InputSource(new StringReader(""));
        }
      });
      Document document = documentBuilder.parse(fileUrl);
      document.getFirstChild();

      NodeList nodeList = document.getElementsByTagName("Period")
          .item(0)
          .getChildNodes();

      for (int i = 0; i < nodeList.getLength(); i++) {
        Node node = nodeList.item(i);

        if (node.getNodeType() == Node.ELEMENT_NODE) {
          Element eElement = (Element) node;
          String adaptationType = eElement.getAttribute("contentType");
          LogUtil.info(TAG, "Adaptation set type: " + adaptationType);
          if (adaptationType.equals("video")) {

            NodeList nodeList1 = node.getChildNodes();

            for (int j = 0; j < nodeList1.getLength(); j++) {
              Node node1 = nodeList1.item(j);

              if (node1.getNodeName().equals("Representation")) {
                // With an id given, Representations lacking an id attribute are kept; without one,
                // the BaseURL text is compared with the file name instead.
                if (representationId != null) {
                  Node node3 = node1.getAttributes()
                      .getNamedItem("id");
                  if (node3 != null) {
                    if (!node3.getTextContent()
                        .equals(representationId)) {
                      node.removeChild(node1);
                      // The child list is live; step back so the next node is not skipped.
                      j--;
                    }
                  }
                } else {
                  NodeList nodeList2 = node1.getChildNodes();
                  for (int k = 0; k < nodeList2.getLength(); k++) {
                    Node node2 = nodeList2.item(k);
                    if (node2.getNodeName().equals("BaseURL")) {
                      if (!node2.getTextContent()
                          .equals(representationTag)) {
                        if (node1.getNodeType() == Node.ELEMENT_NODE) {
                          node.removeChild(node1);
                          // The child list is live; step back so the next node is not skipped.
                          j--;
                          break;
                        }
                      }
                    }
                  }
                }

              }
            }
          }
        }
      }

      TransformerFactory tranFactory = TransformerFactory.newInstance();
      Transformer aTransformer = tranFactory.newTransformer();
      DOMSource src = new DOMSource(document);
      StreamResult result = new StreamResult(new File(fileUrl.replace("file://", "")));
      aTransformer.transform(src, result);

      LogUtil.info(TAG, "MPD file edited.");
    } catch (ParserConfigurationException | SAXException | IOException | TransformerException e) {
      LogUtil.error(TAG, e);
    }
  }

  /**
   * Content licence key is required to play the downloaded file.
   */
  private class DownloadLicence extends AsyncTask<String, Void, Boolean> {
    /**
     * Filled on the worker thread and read in onPostExecute.
     */
    private byte[] offlineLicenseKeySetId;

    @Override
    protected Boolean doInBackground(String... params) {
      try {
        OfflineLicenseHelper offlineLicenseHelper;
        DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory("DownloadLibraryPlaybackOffline");

        // A non-empty video pid selects the custom callback built from the licence URI and pid;
        // otherwise the stock Widevine helper uses the licence URL in params[1].
        if ((videoPid != null) && !videoPid.isEmpty()) {
          CustomDrmCallback customDrmCallback = new CustomDrmCallback(httpDataSourceFactory, licenceUri, videoPid);
          offlineLicenseHelper = new OfflineLicenseHelper<>(FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID), customDrmCallback, null);
        } else {
          offlineLicenseHelper = OfflineLicenseHelper.newWidevineInstance(params[1], httpDataSourceFactory);
        }

        HttpDataSource dataSource = httpDataSourceFactory.createDataSource();
        // Loads the manifest over the network from params[0] rather than from the local copy, then
        // requests the licence for the DRM data of the first period.
        DashManifest manifest = DashUtil.loadManifest(dataSource, params[0]);
        offlineLicenseKeySetId = offlineLicenseHelper.downloadLicense(DashUtil.loadDrmInitData(dataSource, manifest.getPeriod(0)));
        LogUtil.info(TAG, "license: " + Arrays.toString(offlineLicenseKeySetId));
        offlineLicenseHelper.release();
        return true;
      } catch (IOException | UnsupportedDrmException | InterruptedException | DrmSession.DrmSessionException e) {
        LogUtil.error(TAG, e);
        return false;
      }
    }

    @Override
    protected void onPostExecute(Boolean result) {
      //Store the licence key for this task.
      if (result) {
        // onPostExecute runs on the main thread after doInBackground returns, and stores the key
        // set id only when the request succeeded.
        DownloadManager.getInstance().setLicence(taskId, offlineLicenseKeySetId);
      }
    }
  }
}
