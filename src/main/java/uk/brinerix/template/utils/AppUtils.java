/*
 * Static helpers shared across the app: they read the installed package's version and name, derive
 * database and preference names, and hash the device ID. They also route a clicked content item to
 * the screen for its type, open search, check Wi-Fi and mobile connectivity, and choose screen
 * backgrounds. Most helpers reach the application through App.getInstance(), so the App instance
 * must exist before they run. Static fields hold state shared by every caller: the time of the
 * last accepted item click, and a parental-PIN flag with a one-shot guard that lets the next write
 * be skipped. The advertising-ID lookup is asynchronous and hands its result to BasePresenter.
 */
package uk.brinerix.template.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.ads.identifier.AdvertisingIdClient;
import androidx.ads.identifier.AdvertisingIdInfo;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import download.video.com.video_download.main.DownloadManager;
import download.video.com.video_download.model.DownloadTask;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Nullable;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.models.custom.AdTargetingData;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.DetailsActivity;
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity;
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity;
import uk.brinerix.template.mvp.player.offline.OfflinePlayerActivity;
import uk.brinerix.template.mvp.search.BaseSearchFragment;
import uk.brinerix.template.mvp.search.SearchActivity;
import uk.brinerix.template.widgets.utils.MenuUtils;

public class AppUtils {

    /**
     * Reads versionCode of this app's own package; if the lookup throws NameNotFoundException, the
     * trace is printed and 1 is returned as the fallback build number.
     */
    public static int getAppBuildNumber() {
        try {
            PackageInfo pInfo = App.getInstance().getApplicationContext().getPackageManager().getPackageInfo(App.getInstance().getApplicationContext().getPackageName(), 0);
            return pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Same package lookup as getAppBuildNumber, returning versionName or the placeholder N.A. when
     * the package cannot be found.
     */
    public static String getAppVersionName() {
        try {
            PackageInfo pInfo = App.getInstance().getApplicationContext().getPackageManager().getPackageInfo(App.getInstance().getApplicationContext().getPackageName(), 0);
            return (pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "N.A.";
    }

    /**
     * Returns the package name from the PackageInfo of the context's own package, or an empty
     * string if the lookup fails.
     */
    public static String getPackageName() {
        try {
            PackageInfo pInfo = App.getInstance().getApplicationContext().getPackageManager().getPackageInfo(App.getInstance().getApplicationContext().getPackageName(), 0);
            return pInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The database name is the package name plus the suffix -db, e.g. package x.y gives x.y-db; on
     * lookup failure the fixed fallback no-name-db is returned.
     */
    public static String getDatabaseName() {
        try {
            PackageInfo pInfo = App.getInstance().getApplicationContext().getPackageManager().getPackageInfo(App.getInstance().getApplicationContext().getPackageName(), 0);
            return pInfo.packageName + "-db";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "no-name" + "-db";
    }

    /**
     * The preference file name is built the same way with the suffix -sp, falling back to
     * no-name-sp.
     */
    public static String getSharePrefsName() {
        try {
            PackageInfo pInfo = App.getInstance().getApplicationContext().getPackageManager().getPackageInfo(App.getInstance().getApplicationContext().getPackageName(), 0);
            return pInfo.packageName + "-sp";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "no-name" + "-sp";
    }

    /**
     * The default device ID is the hashed form.
     */
    public static String getDeviceId() {

        return getDeviceId(true);
    }

    /**
     * Reads Settings.Secure.ANDROID_ID and, when md5 is true, replaces it with its hex MD5 digest.
     * Any exception on the way, including a null ID reaching md5 (s.getBytes() then throws
     * NullPointerException), turns the result into Unknown.
     */
    public static String getDeviceId(boolean md5) {

        String id;
        try {
            id = Settings.Secure.getString(App.getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (md5) {
                id = md5(id);
            }
        } catch (Exception e) {
            id = "Unknown";
        }

        return id;
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns the 16-byte MD5 digest
     * as 32 lowercase hex characters, or an empty string if MD5 is unavailable. A null argument
     * throws NullPointerException, which is not caught here.
     */
    public static String md5(String s) {

        try {
            // Create MD5 Has Digest
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();

            // Create hex string
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns the signed byte into 0..255; without it a byte of -1
                // would become ffffffff instead of ff.
                String h = Integer.toHexString(0xFF & aMessageDigest);
                // Single-digit values are left-padded so each byte takes exactly two characters,
                // e.g. byte 10 gives a, padded to 0a; without this the hex string would lose
                // length and no longer match the digest.
                while (h.length() < 2) {
                    h = "0" + h;
                }
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Time in milliseconds of the last accepted item click, shared by all dealWithItemClick calls
     * for debouncing; the initial -1 lets the first click through.
     */
    private static long lastClickEventTime = -1;

    /**
     * The activity-only overloads pass no fragment, so keepSearch depends only on the activity;
     * playFrom defaults to -1.
     */
    public static void dealWithItemClick(@Nullable FragmentActivity fragmentActivity, Contents itemClicked) {

        dealWithItemClick(fragmentActivity, null, itemClicked, -1);
    }

    public static void dealWithItemClick(@Nullable Fragment fragment, Contents itemClicked) {

        dealWithItemClick(fragment, itemClicked, -1);
    }

    public static void dealWithItemClick(@Nullable FragmentActivity fragmentActivity, Contents itemClicked, long playFrom) {

        dealWithItemClick(fragmentActivity, null, itemClicked, playFrom);
    }

    public static void dealWithItemClick(@Nullable Fragment fragment, Contents itemClicked, long playFrom) {

        // Uses the fragment's host activity; a fragment that is not attached yields null, and the
        // click is then ignored.
        dealWithItemClick(fragment != null ? fragment.getActivity() : null, fragment, itemClicked, playFrom);
    }

    /**
     * Opens the screen for the clicked item based on its type string. A click that arrives less
     * than 500 ms after the last accepted one is dropped. For example, if a click is accepted at
     * 1000, one at 1300 is ignored and one at 1600 passes, because the time is stored only for
     * accepted clicks. A null activity returns before the time is stored.
     */
    public static void dealWithItemClick(@Nullable FragmentActivity fragmentActivity, @Nullable Fragment fragment, Contents itemClicked, long playFrom) {

        final long clickTime = System.currentTimeMillis();
        if (fragmentActivity == null || clickTime - lastClickEventTime < 500) {
            return;
        }
        lastClickEventTime = clickTime;
        Intent intent = new Intent(fragmentActivity, DetailsActivity.class);
        // True when the click comes from the search activity or a search fragment; it is passed to
        // the details screens as ARG_HIDE_SEARCH.
        boolean keepSearch = (fragmentActivity != null && fragmentActivity instanceof SearchActivity)
                || (fragment != null && fragment instanceof BaseSearchFragment);

        // A switch on a String compares with equals, so a null type throws NullPointerException;
        // types not listed reach the default branch.
        switch (itemClicked.getType()) {
            // Of the DetailsActivity types, only movies also send ARG_PLAYLIST_ID.
            case "movies":
                intent.putExtra("ARG_ASSET_ID", itemClicked.getId());
                intent.putExtra("ARG_ASSET_NAME", itemClicked.getName());
                intent.putExtra("ARG_ASSET_TYPE", itemClicked.getType());
                intent.putExtra("ARG_PLAYLIST_ID", itemClicked.getPlaylistId());
                intent.putExtra("ARG_HIDE_SEARCH", keepSearch);
                fragmentActivity.startActivity(intent);
                break;
            case "series":
                intent.putExtra("ARG_ASSET_ID", itemClicked.getId());
                intent.putExtra("ARG_ASSET_NAME", itemClicked.getName());
                intent.putExtra("ARG_ASSET_TYPE", itemClicked.getType());
                intent.putExtra("ARG_HIDE_SEARCH", keepSearch);
                fragmentActivity.startActivity(intent);
                break;
            case "seasons":
                intent.putExtra("ARG_ASSET_ID", itemClicked.getId());
                intent.putExtra("ARG_ASSET_NAME", itemClicked.getName());
                intent.putExtra("ARG_ASSET_TYPE", itemClicked.getType());
                intent.putExtra("ARG_ASSET_SERIES_ID", itemClicked.getSeriesId());
                // For a season the clicked item is itself the season, so its own ID, converted to
                // a string, is sent as the season ID; episodes send getSeasonId() instead.
                intent.putExtra("ARG_ASSET_SEASON_ID", itemClicked.getId() + "");
                intent.putExtra("ARG_HIDE_SEARCH", keepSearch);
                fragmentActivity.startActivity(intent);
                break;
            case "episodes":
                intent.putExtra("ARG_ASSET_ID", itemClicked.getId());
                intent.putExtra("ARG_ASSET_NAME", itemClicked.getName());
                intent.putExtra("ARG_ASSET_TYPE", itemClicked.getType());
                intent.putExtra("ARG_ASSET_SERIES_ID", itemClicked.getSeriesId());
                intent.putExtra("ARG_ASSET_SEASON_ID", itemClicked.getSeasonId());
                intent.putExtra("ARG_HIDE_SEARCH", keepSearch);
                fragmentActivity.startActivity(intent);
                break;
            case "channels":
                ArrayList<PlayerContent> playerArray = new ArrayList<>();
                playerArray.add(new PlayerContent(String.valueOf(itemClicked.getId()), itemClicked.getImage() == null ? "no image" : itemClicked.getImage().getImageUrl(), itemClicked.getName(), itemClicked.getPlaylistId(), true, itemClicked));
                // Live channels skip DetailsActivity and go straight to LivePlayerActivity with
                // the item ID and playFrom, which is -1 when it comes through the overloads that
                // take no start position.
                LivePlayerActivity.startActivity(fragmentActivity, itemClicked.getId(), playFrom);
                break;
            case "downloads":
                // The download task is looked up by the item's ID, and the offline player receives
                // the task's ID rather than the content ID.
                DownloadTask downloadTask = DownloadManager.getInstance().getTaskForId(itemClicked.getId());
                // only finished downloads (state 3) can be played offline
                if (downloadTask.getDownloadState() == 3) {
                    Intent videoPlayerIntent = OfflinePlayerActivity.createIntent(fragmentActivity);
                    videoPlayerIntent.putExtra("ARG_TASK_ID", downloadTask.getId());
                    fragmentActivity.startActivity(videoPlayerIntent);
                }
                break;
            case "events": {
                // Events open LiveEventDetailsActivity instead of DetailsActivity, with the same
                // extras as movies.
                Intent liveEventIntent = new Intent(fragmentActivity, LiveEventDetailsActivity.class);
                liveEventIntent.putExtra("ARG_ASSET_ID", itemClicked.getId());
                liveEventIntent.putExtra("ARG_ASSET_NAME", itemClicked.getName());
                liveEventIntent.putExtra("ARG_ASSET_TYPE", itemClicked.getType());
                liveEventIntent.putExtra("ARG_PLAYLIST_ID", itemClicked.getPlaylistId());
                liveEventIntent.putExtra("ARG_HIDE_SEARCH", keepSearch);
                fragmentActivity.startActivity(liveEventIntent);
                break;
            }
            default:
                Toast.makeText(fragmentActivity, "TODO: " + itemClicked.getType(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Opens SearchActivity with the first menu option whose optionType is search, wrapped with
     * Parcels; when no menu is loaded the list is empty, so the option sent is null.
     */
    public static void showSearchView(Context context) {

        List<Options> options;

        if (MenuUtils.getInstance().getMenu() != null)
            options = MenuUtils.getInstance().getMenu().getItems();
        else
            options = new ArrayList<>();

        Options searchOption = null;
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getOptionType().equals("search")) {
                searchOption = options.get(i);

                break;
            }
        }

        // if no search option is found, the search is opened with a null option
        Intent searchIntent = new Intent(context, SearchActivity.class);
        searchIntent.putExtra("ARG_SEARCH_MENU_OPTION", Parcels.wrap(searchOption));
        context.startActivity(searchIntent);
    }

    /**
     * Counts a Wi-Fi network that is still connecting as connected; a missing ConnectivityManager
     * or Wi-Fi entry gives false.
     */
    public static boolean isConnectedToWifi() {

        ConnectivityManager connectivityManager = (ConnectivityManager) App.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo wifi = connectivityManager == null ? null : connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifi != null && wifi.isConnectedOrConnecting();
    }

    /**
     * Same check as isConnectedToWifi, for the mobile data network.
     */
    public static boolean isConnectedToMobileData() {

        ConnectivityManager connectivityManager = (ConnectivityManager) App.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo mobile = connectivityManager == null ? null : connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        return mobile != null && mobile.isConnectedOrConnecting();
    }

    /**
     * True if either Wi-Fi or mobile data is connected or connecting; other network types are not
     * checked.
     */
    public static boolean hasInternet() {

        ConnectivityManager connectivityManager = (ConnectivityManager) App.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo wifi = connectivityManager == null ? null : connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        final NetworkInfo mobile = connectivityManager == null ? null : connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        return (wifi != null && wifi.isConnectedOrConnecting()) || (mobile != null && mobile.isConnectedOrConnecting());
    }

    /**
     * Whether the user has entered the parental PIN; within this class only
     * setHasInsertedParentalPin writes it.
     */
    private static boolean hasInsertedParentalPin;
    /**
     * One-shot guard: while it is true, the next setHasInsertedParentalPin call is ignored and
     * clears this flag.
     */
    private static boolean preventFromSwapHasInsertedParentalPinStateOnce;

    public static boolean hasInsertedParentalPin() {

        return hasInsertedParentalPin;
    }

    /**
     * Example: after setPreventFromSwapHasInsertedParentalPinStateOnce(true), a call to set(false)
     * leaves the PIN state as it was and resets the guard, and a second set(false) then stores
     * false. The guard skips exactly one write, whatever value that write carries.
     */
    public static void setHasInsertedParentalPin(boolean hasInserted) {

        if (!preventFromSwapHasInsertedParentalPinStateOnce) {
            AppUtils.hasInsertedParentalPin = hasInserted;
        } else {
            preventFromSwapHasInsertedParentalPinStateOnce = false;
        }
    }

    public static boolean isPreventFromSwapHasInsertedParentalPinStateOnce() {
        return preventFromSwapHasInsertedParentalPinStateOnce;
    }

    public static void setPreventFromSwapHasInsertedParentalPinStateOnce(boolean preventFromSwapHasInsertedParentalPinStateOnce) {
        AppUtils.preventFromSwapHasInsertedParentalPinStateOnce = preventFromSwapHasInsertedParentalPinStateOnce;
    }

    /**
     * Calls the full version with overwriteStyle false, so the presenter's background style
     * decides.
     */
    public static void setBackground(ViewGroup baseLayout, ImageView bgImageView, BasePresenter basePresenter, Options menuOption) {

        setBackground(baseLayout, bgImageView, basePresenter, menuOption, false);
    }

    /**
     * Shows either a background image or a solid color. Unless the presenter uses an image
     * background or overwriteStyle is true, the image view is hidden and the presenter's
     * background color is applied. Otherwise the URL comes from the menu option first, then from
     * the presenter, using the horizontal image on tablets and the vertical one elsewhere. If
     * neither source gives a non-empty URL, it falls back to the color.
     */
    public static void setBackground(ViewGroup baseLayout, ImageView bgImageView, BasePresenter basePresenter, Options menuOption, boolean overwriteStyle) {

        if (!basePresenter.isBackgroundImage() && !overwriteStyle) {
            bgImageView.setVisibility(View.INVISIBLE);
            baseLayout.setBackgroundColor(Color.parseColor(basePresenter.getBackground().getBackgroundColor()));

        } else {
            String backgroundImageUrl = null;
            // Any exception here, such as a null menuOption or a missing image, is printed and
            // leaves the URL null, so the presenter's image is tried next.
            try {
                backgroundImageUrl = App.isTablet ? menuOption.getBackground().getHorizontalImage().getUrlHorizontal() : menuOption.getBackground().getVerticalImage().getUrlVertical();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (backgroundImageUrl == null || backgroundImageUrl.isEmpty()) {
                try {
                    backgroundImageUrl = App.isTablet ? basePresenter.getBackground().getHorizontalImage().getUrlHorizontal() : basePresenter.getBackground().getVerticalImage().getUrlVertical();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (backgroundImageUrl != null && !backgroundImageUrl.isEmpty()) {
                // The image view is made visible before loading; the layout's background color is
                // left as it was.
                bgImageView.setVisibility(View.VISIBLE);
                ImageUtils.setImageNoPlaceholder(bgImageView, backgroundImageUrl);
            } else {
                bgImageView.setVisibility(View.INVISIBLE);
                baseLayout.setBackgroundColor(Color.parseColor(basePresenter.getBackground().getBackgroundColor()));
            }
        }
    }

    public static float convertDpToPixel(float dp, Context context) {

        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by densityDpi / DENSITY_DEFAULT (160), e.g. 10 dp at 480 dpi gives 10 * 3 = 30
        // px; the float cast prevents integer division, so 240 dpi gives a factor of 1.5 rather
        // than 1.
        float px = dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return px;
    }

    /**
     * Parses a server timestamp in yyyy-MM-dd'T'HH:mm:ssZ form, where Z is a numeric offset such
     * as +0100, and returns it as dd/MM/yyyy in the device's default time zone, or an empty string
     * if parsing fails. The formatters are built per call, so no SimpleDateFormat instance, which
     * is not thread-safe, is shared between callers.
     */
    public static String formattedDate(String currentDate) {

        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        Date date = null;
        try {
            date = serverFormat.parse(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat localFormat = new SimpleDateFormat("dd/MM/yyyy");
        return localFormat.format(date);
    }

    /**
     * Restarts by starting the package's launch intent with FLAG_ACTIVITY_CLEAR_TASK, which clears
     * the task's existing activities. If there is no launch intent, an AppCompatActivity context
     * is only finished, and any other context does nothing. A null context or package manager
     * returns silently.
     */
    public static void restartApp(@Nullable Context context) {

        if (context == null) {
            return;
        }
        final PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return;
        }


        Intent mStartActivity = packageManager.getLaunchIntentForPackage(context.getPackageName());

        if (mStartActivity != null) {
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(mStartActivity);
        } else if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).finish();
        }
    }

    /**
     * Looks up the advertising ID asynchronously and, in each of its three outcomes, makes one
     * replaceAllAdTargetingData call: with the ID info on success, and with data built from null
     * on failure or when no provider is available.
     */
    public static void determineAdvertisingInfo() {

        final Context context = App.getInstance().getContext();
        if (AdvertisingIdClient.isAdvertisingIdProviderAvailable(context)) {
            final ListenableFuture<AdvertisingIdInfo> adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            // A dedicated single-thread executor runs the callback; each callback shuts it down so
            // the thread ends after the single result, and shutdown still lets the running
            // callback finish.
            final ExecutorService callbackExecutor = Executors.newSingleThreadExecutor();

            Futures.addCallback(adInfo, new FutureCallback<AdvertisingIdInfo>() {
                @Override
                public void onSuccess(AdvertisingIdInfo adInfo) {

                    callbackExecutor.shutdown();
                    // Runs on the executor thread, so replaceAllAdTargetingData is called off the
                    // main thread here.
                    BasePresenter.getInstance().replaceAllAdTargetingData(AdTargetingData.Companion.createAdTargetingData(adInfo));
                }

                @Override
                public void onFailure(Throwable throwable) {
                    callbackExecutor.shutdown();
                    BasePresenter.getInstance().replaceAllAdTargetingData(AdTargetingData.Companion.createAdTargetingData(null));
                }
            }, callbackExecutor);
        } else {
            BasePresenter.getInstance().replaceAllAdTargetingData(AdTargetingData.Companion.createAdTargetingData(null));
        }
    }
}
