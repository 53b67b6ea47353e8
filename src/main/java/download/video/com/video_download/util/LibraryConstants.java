/*
 * Shared library settings. MAX_PARALLEL_THREADS is read once from the processor count, and the
 * chunk size is 1,048,576 bytes.
 */
package download.video.com.video_download.util;

public interface LibraryConstants
{
    boolean DEVELOPMENT_MODE = false;
    String LIBRARY_NAME = "video_download_lib";
    String DATABASE_NAME = "video_download_db";
    String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    int MAX_PARALLEL_THREADS = Runtime.getRuntime().availableProcessors();
    // 1 Mb per chunk
    long DOWNLOAD_CHUNK_SIZE = 1 * 1024 * 1024;
}
