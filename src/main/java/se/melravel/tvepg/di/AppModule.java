/*
 * Dagger module that supplies one SharedPref wrapping the app's private preferences file named by
 * Constants.SHARED_PREFS_NAME.
 */
package se.melravel.tvepg.di;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.epgUtils.SharedPref;

@Module
public class AppModule {

    @Provides
    @Singleton
    SharedPref provideSharedPref() {
        // EPGManager.AppContext must be assigned before the first injection that needs SharedPref.
        return new SharedPref(EPGManager.AppContext.getSharedPreferences(Constants.SHARED_PREFS_NAME, Context.MODE_PRIVATE));
    }
}
