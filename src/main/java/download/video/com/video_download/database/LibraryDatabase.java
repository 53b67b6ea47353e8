/*
 * Gives the app one lazily built Room database holding download tasks and library settings, with a
 * DAO for each.
 */
package download.video.com.video_download.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import download.video.com.video_download.database.daos.DownloadTaskDao;
import download.video.com.video_download.database.daos.LibrarySettingsDao;
import download.video.com.video_download.util.LogUtil;

public abstract class LibraryDatabase extends RoomDatabase {

    private static final String className = LibraryDatabase.class.getSimpleName();

    private static LibraryDatabase instance;

    public abstract DownloadTaskDao downloadTaskDao();

    public abstract LibrarySettingsDao librarySettingsDao();

    /**
     * Synchronized on the class so two first calls cannot build two databases; only the first
     * caller's Context is used.
     */
    public static synchronized LibraryDatabase getInstance(Context context) {

        LogUtil.debug(className, "getInstance method");

        LogUtil.debug(className, "instance : " + instance);

        if (instance == null) {
            instance = buildDatabase(context);
        }

        LogUtil.debug(className, "instance : " + instance);

        return instance;
    }

    private static LibraryDatabase buildDatabase(final Context context) {
        // Uses the file video_download_db, permits main-thread queries, and drops and recreates
        // tables when no migration path exists, losing stored rows.
        return Room.databaseBuilder(context,
                LibraryDatabase.class, "video_download_db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }
}
