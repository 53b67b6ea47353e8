package download.video.com.video_download.downloader.impl;

import android.util.Log;

import download.video.com.video_download.exception.VideoException;
import download.video.com.video_download.util.DownloadUtils;
import download.video.com.video_download.util.LibraryConstants;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class ChunkedFileDownloader implements IFileDownloader {
    public final static String TAG = ChunkedFileDownloader.class.getName();

    private long taskId;
    private File downloadFile;
    private URL downloadUrl;
    private long chunkSize;
    private int maxParallelChunks;
    /**
     * Stays 0 until startAndWait computes it, so an earlier pause, cancel or percentage call only
     * looks at chunk 0.
     */
    private long lastChunkIndex;
    private long transferSize;
    private DownloadListener listener;
    /**
     * Read by pool threads between buffer reads and by the merge step; setting it false is how
     * pause and cancel stop work.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Futures of submitted chunks by index. A chunk task removes its own entry when it finishes,
     * and pause and cancel remove the entries they cancel.
     */
    private ConcurrentHashMap<Integer, Future<?>> tasks = new ConcurrentHashMap<>();

    private ExecutorService executor;

    public ChunkedFileDownloader(long taskId,
                                 File downloadFile,
                                 URL downloadUrl,
                                 long chunkSize,
                                 int maxParallelChunks,
                                 DownloadListener listener) {
        this.taskId = taskId;
        this.downloadFile = downloadFile;
        this.downloadUrl = downloadUrl;
        this.chunkSize = chunkSize;
        this.maxParallelChunks = maxParallelChunks;
        this.listener = listener;

        // The pool size is maxParallelChunks, so at most that many range requests run at once.
        executor = Executors.newFixedThreadPool(maxParallelChunks);
    }

    public ChunkedFileDownloader(long taskId,
                                 File downloadFile,
                                 URL downloadUrl,
                                 DownloadListener listener) {
        // 1 MiB chunks
        this(taskId, downloadFile, downloadUrl, 1048576L, LibraryConstants.MAX_PARALLEL_THREADS, listener);
    }

    public long getTaskId() {
        return taskId;
    }

    public File getDownloadFile() {
        return downloadFile;
    }

    public URL getDownloadUrl() {
        return downloadUrl;
    }

    public long getChunkSize() {
        return chunkSize;
    }

    public int getMaxParallelChunks() {
        return maxParallelChunks;
    }

    public long getTransferSize() {
        return transferSize;
    }

    public long getLastChunkIndex() {
        return lastChunkIndex;
    }

    @Override
    public boolean isRunning() {
        return running.get();
    }

    @Override
    public File startAndWait() {
        try {
            // A second call while already running returns the file at once, without waiting for
            // the first call.
            if (running.get()) {
                return this.downloadFile;
            }
            running.set(true);
            transferSize = DownloadUtils.getTransferSize(downloadUrl);
            // Example: transferSize 2,500,000 with 1,048,576-byte chunks gives 2,499,999 /
            // 1,048,576 = 2, so chunks 0 to 2. A size of 0 gives -1 / chunkSize, which Java
            // truncates to 0.
            lastChunkIndex = (transferSize - 1) / chunkSize;
            if (listener != null) {
                listener.onDownloadStarted(taskId);
            }
            // An existing target file is taken as complete, so nothing is fetched and completion
            // is still reported.
            if (!downloadFile.exists()) {
                downloadChunks();
                mergeChunks();
            }
            // running is false here if pause or cancel ran meanwhile, so no completion is
            // reported.
            if (listener != null && running.get()) {
                listener.onDownloadCompleted(taskId);
            }
            running.set(false);


        } catch (VideoException e) {
            Log.e(TAG, e.getMessage(), e);
            running.set(false);
            if (listener != null) {
                listener.onDownloadError(taskId, e);
            }
        }
        return downloadFile;
    }

    private File getChunkFile(int chunkIndex) {
        // Built from the target's path, so chunk 3 of /x/v.ts is /x/v.ts.3.
        return new File(downloadFile + "." + chunkIndex);
    }

    private File getReadyChunkFile(int chunkIndex) {
        return new File(downloadFile + "." + chunkIndex + ".ready");
    }

    private void markChunkAsReady(int chunkIndex) {
        // The rename marks the chunk complete; readiness is judged only by whether the .ready file
        // exists.
        getChunkFile(chunkIndex).renameTo(getReadyChunkFile(chunkIndex));
    }

    private boolean isChunkReady(int chunkIndex) {
        return getReadyChunkFile(chunkIndex).exists();
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    private void downloadChunks() throws VideoException {
        if (!running.get()) {
            return;
        }
        for (int i = 0; i <= lastChunkIndex; i++) {
            // Chunks made ready by an earlier pass are skipped, which is how resume avoids
            // fetching them again.
            if (isChunkReady(i)) {
                continue;
            }
            Future future = executor.submit(new DownloadChunkTask(i));
            tasks.put(i, future);
        }

        // Waits in index order. A null entry means the chunk already finished and removed itself,
        // or was never submitted.
        for (int i = 0; i <= lastChunkIndex; i++) {
            Future future = tasks.get(i);
            if (future != null) {
                try {
                    // Interruption maps to code 5 and an exception thrown inside a chunk task to
                    // code 4. A cancellation from pause or cancel is ignored.
                    future.get();
                } catch (InterruptedException e) {
                    throw new VideoException(5, e);
                } catch (ExecutionException e) {
                    throw new VideoException(4, e);
                } catch (CancellationException e) {
                    //Canceled tasks ignored
                }
            }
        }
    }

    private void mergeChunks() throws VideoException {
        // Skipped after pause or cancel, so partial chunks are never merged.
        if (!running.get()) {
            return;
        }
        BufferedOutputStream binaryFile;

        try {
            binaryFile = new BufferedOutputStream(new FileOutputStream(downloadFile));
        } catch (FileNotFoundException e) {
            throw new VideoException(8, e);
        }
        byte[] buffer = new byte[4096];
        // Appends ready chunks strictly in index order, so each byte range lands at its original
        // offset.
        for (int i = 0; i <= lastChunkIndex; i++) {
            File chunk = getReadyChunkFile(i);
            FileInputStream chunkInput;
            try {
                chunkInput = new FileInputStream(chunk);
            } catch (FileNotFoundException e) {
                closeQuietly(binaryFile);
                downloadFile.delete();
                throw new VideoException(8, e);
            }

            try {
                int nbytes;
                while ((nbytes = chunkInput.read(buffer)) != -1) {
                    binaryFile.write(buffer, 0, nbytes);
                }
                chunkInput.close();
            } catch (IOException e) {
                closeQuietly(chunkInput);
                closeQuietly(binaryFile);
                downloadFile.delete();
                throw new VideoException(1, e);
            }
            // Each ready chunk is deleted right after it is appended.
            chunk.delete();
        }
        try {
            // close also flushes the buffer, so a write error can surface here; it deletes the
            // target.
            binaryFile.close();
        } catch (IOException e) {
            downloadFile.delete();
            throw new VideoException(1, e);
        }
    }

    @Override
    public void pause() {
        // Cleared first so that workers stop reading and startAndWait skips the merge and
        // completion.
        running.set(false);
        for (int i = 0; i <= lastChunkIndex; i++) {
            Future future = tasks.get(i);
            // Only unfinished chunks are canceled and lose their partial file; ready chunks stay
            // for resume.
            if (future != null && !future.isDone()) {
                future.cancel(true);
                getChunkFile(i).delete();
                tasks.remove(i);
            }
        }

        if (listener != null) {
            listener.onDownloadPaused(taskId);
        }
    }

    @Override
    public void resume() {
        // Runs on the caller's thread and blocks until the missing chunks are fetched and merged.
        try {
            if (running.get()) {
                return;
            }
            running.set(true);
            // Fetches only the missing chunks, then merges them into the target file.
            downloadChunks();
            mergeChunks();

            // The resumed callback comes after the merge and just before the completion callback.
            if (listener != null) {
                listener.onDownloadResumed(taskId);
            }
            if (listener != null && running.get()) {
                listener.onDownloadCompleted(taskId);
            }
            running.set(false);

        } catch (VideoException e) {
            Log.e(TAG, e.getMessage(), e);
            running.set(false);
            if (listener != null) {
                listener.onDownloadError(taskId, e);
            }
        }
    }

    @Override
    public void cancel() {
        running.set(false);
        // Chunk files are deleted only for indices still in tasks; a chunk that finished and
        // removed its entry keeps its ready file.
        for (int i = 0; i <= lastChunkIndex; i++) {
            Future future = tasks.get(i);
            if (future != null) {
                future.cancel(true);
                getChunkFile(i).delete();
                getReadyChunkFile(i).delete();
                tasks.remove(i);
            }
        }

        if (listener != null) {
            listener.onDownloadCanceled(taskId);
        }
    }

    @Override
    public double getDownloadPercentage() {
        // An existing target file counts as 100 percent.
        if (downloadFile.exists()) {
            return 100;
        }
        double readyChunks = 0;
        for (int i = 0; i <= lastChunkIndex; i++) {
            if (isChunkReady(i)) {
                readyChunks++;
            }
        }
        // The share of ready chunks: with 3 chunks and 2 ready this is 200 / 3.0, about 66.7.
        // Adding 1.0 both counts chunks from index 0 and forces floating division.
        return readyChunks * 100 / (lastChunkIndex + 1.0);
    }

    public long getTotalDownloadedBytes() {
        if (downloadFile.exists()) {
            return downloadFile.length();
        }
        long accum = 0;
        for (int i = 0; i <= lastChunkIndex; i++) {
            // Sums partial and ready files; File.length returns 0 for a file that does not exist.
            accum += getChunkFile(i).length() + getReadyChunkFile(i).length();
        }
        return accum;
    }

    public void dispose() {
        if (running.get()) {
            cancel();
        }
        // shutdown does not interrupt running tasks, but with running false they stop at their
        // next check. executor is then null, so this instance cannot download again.
        executor.shutdown();
        executor = null;
    }

    /**
     * Fetches one chunk's byte range into its chunk file on a pool thread.
     */
    private class DownloadChunkTask implements Callable<Void> {
        int chunkIndex;

        public DownloadChunkTask(int chunkIndex) {
            this.chunkIndex = chunkIndex;
        }

        @Override
        public Void call() throws Exception {
            // A queued task that starts after pause or cancel returns without connecting.
            if (!running.get()) {
                return null;
            }
            HttpURLConnection connection = (HttpURLConnection) downloadUrl.openConnection();

            // A single-chunk file is fetched without a Range header. Example: chunk 2 of 2,500,000
            // bytes gets "bytes=2097152-2499999", because the header's end is inclusive.
            if (lastChunkIndex > 0) {
                long rangeStart = chunkIndex * chunkSize;
                long rangeEnd = Math.min(rangeStart + chunkSize, transferSize);
                connection.setRequestProperty("Range", "bytes=" + rangeStart + "-" + (rangeEnd - 1));
                Log.d(TAG, "Range: " + rangeStart + " to " + rangeEnd + " out of " + transferSize);
            }
            connection.connect();
            Log.d(TAG, "HTTP response: " + connection.getResponseCode() + ": " + connection.getResponseMessage());
            // An HTTP error is reported to the listener, but the task returns normally, so no
            // ready file is made and the merge later fails with code 8 on that chunk.
            if (connection.getResponseCode() >= 400) {
                if (listener != null) {
                    Exception ex = new Exception("HTTP Error: " + connection.getResponseCode() + ": " + connection.getResponseMessage());
                    VideoException e = new VideoException(0, ex);

                    listener.onDownloadError(taskId, e);
                }
                return null;
            }
            InputStream binaryInput = connection.getInputStream();
            FileOutputStream binaryOutput = null;
            try {
                File outputFile = getChunkFile(chunkIndex);
                outputFile.getParentFile().mkdirs();
                outputFile.createNewFile();
                // Passing false truncates any partial data left by an earlier stopped attempt.
                binaryOutput = new FileOutputStream(outputFile, false);
                byte[] buffer = new byte[4096];
                int nbytes;
                // running is checked before each 4096-byte read, so pause or cancel stops the
                // transfer within one buffer.
                while (running.get() && (nbytes = binaryInput.read(buffer)) != -1) {
                    binaryOutput.write(buffer, 0, nbytes);
                }
            } finally {
                closeQuietly(binaryInput);
                connection.disconnect();
                if (binaryOutput != null) {
                    binaryOutput.close();
                }
            }

            // Only a chunk read to the end while running is renamed to ready; a stopped one stays
            // as a partial file.
            if (running.get()) {
                markChunkAsReady(chunkIndex);
            }
            // Removing its own entry lets downloadChunks, pause and cancel skip this chunk later.
            tasks.remove(chunkIndex);

            if (listener != null) {
                // Progress is reported from the pool thread after each chunk, as the ready-chunk
                // percentage.
                listener.onDownloadProgressed(taskId, getDownloadPercentage());
            }

            return null;
        }
    }
}
