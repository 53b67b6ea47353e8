package uk.brinerix.template.models.custom;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import download.video.com.video_download.model.DownloadTask;

import uk.brinerix.template.models.dto.Contents;

/**
 * A download task together with the asset it downloads.
 */
public class ContentsDownloadTask extends DownloadTask {

    private Contents content;

    /**
     * Copies every field of the given task, as DownloadTask.newInstance does, into a task that can
     * also hold the asset.
     */
    public static ContentsDownloadTask newInstance(DownloadTask downloadTask) {
        ContentsDownloadTask task = new ContentsDownloadTask();
        for (Field field : DownloadTask.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                field.set(task, field.get(downloadTask));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return task;
    }

    public Contents getContent() {
        return content;
    }

    public void setContent(Contents content) {
        this.content = content;
    }
}
