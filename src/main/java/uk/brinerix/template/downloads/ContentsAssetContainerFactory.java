/*
 * Specializes the factory for Contents and sets each restored item's download expiration. From a
 * download task, the expiration is the completion time plus the app's maximum download period,
 * given in seconds, or thirty days when that setting cannot be read. The completion time is parsed
 * as yyyy-MM-dd HH:mm:ss in the default time zone. One shared instance is kept in the base class
 * registry under Contents.class.
 */
package uk.brinerix.template.downloads;

import download.video.com.video_download.model.DownloadTask;
import download.video.com.video_download.model.assetContainer.AssetContainer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;

public class ContentsAssetContainerFactory extends AssetContainerFactory<Contents> {

    public ContentsAssetContainerFactory(){
    }

    public static ContentsAssetContainerFactory getContentsContainerFactoryInstance(){
        ContentsAssetContainerFactory nullableContentFactory = (ContentsAssetContainerFactory) getContainerFactoryInstance(Contents.class);
                // If no factory is registered yet, registers a new one; either way the registered
                // instance is returned.
                ContentsAssetContainerFactory factory = nullableContentFactory == null ? (ContentsAssetContainerFactory) getContainerFactoryInstance(Contents.class, new ContentsAssetContainerFactory()) : nullableContentFactory ;
        return factory;
    }

    /**
     * Here the caller supplies the expiration timestamp directly, and a null result from an
     * unknown class is returned unchanged.
     */
    public Contents getAssetFromAssetContainer(AssetContainer container, long timestampValidity){
        Contents contents = super.getAssetFromAssetContainer(container);
        if (contents != null) {
            contents.setDownloadExpiration(timestampValidity);
        }
        return contents;
    }

    @Override
    public Contents getAssetFromDownloadTask(DownloadTask downloadTask) {
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            cal.setTime(sdf.parse(downloadTask.getDownloadCompleteTimestamp()));

            long periodOfDownloadAvailabilityAfterDownload = TimeUnit.MILLISECONDS.convert(30, TimeUnit.DAYS); // default when no download rules are set
            try {
                periodOfDownloadAvailabilityAfterDownload = TimeUnit.MILLISECONDS.convert(BasePresenter.getInstance().getAppSettings().getDownloadRules().getMaxPeriod(), TimeUnit.SECONDS); // Convert from stored value to real milliseconds period
            }catch (NullPointerException ignored){}
            // Example: a maximum period of 86400 seconds becomes 86,400,000 ms, so the content
            // expires exactly one day after the completion time.
            cal.setTimeInMillis(cal.getTimeInMillis() + periodOfDownloadAvailabilityAfterDownload);

            Contents content = super.getAssetFromDownloadTask(downloadTask);
            content.setDownloadExpiration(cal.getTimeInMillis()); // set content validity
            return content;
        } catch (ParseException | NullPointerException e) {
            return super.getAssetFromDownloadTask(downloadTask);
        }
    }
}
