/*
 * Shows the live TV full-screen fragment, in a landscape-only window, for the Options passed in
 * the intent. startActivity wraps the option with Parceler under ARG_OPTION and onCreate unwraps
 * it, so the two must stay paired. Most ActivityCallbacks the fragment may call do nothing here;
 * only backToHome and handleLogout act, and both just close the window.
 */
package uk.brinerix.template.mvp.livetv

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.parceler.Parcels
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Options

/**
 * Full-screen live TV in landscape: hosts LiveTvFullScreenFragment for the menu option. It has no
 * toolbar, menu or loading bar of its own, so the fragment's calls for those do nothing.
 */
class LiveTvFullScreenActivity : AppCompatActivity(), ActivityCallbacks {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        // The container is built in code and given the content_container id, so the fragment
        // transaction has a target without a layout file.
        setContentView(FrameLayout(this).apply { id = R.id.content_container })
        // Only on first creation. After recreation the fragment manager restores the fragment
        // itself, and replacing it again would start a new fragment.
        if (savedInstanceState == null) {
            val option: Options = Parcels.unwrap(intent.getParcelableExtra<Parcelable>(ARG_OPTION))
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_container, LiveTvFullScreenFragment.newInstance(option))
                .commit()
        }
    }

    override fun setToolbarTitle(title: String?, imageUrl: String?, showImageToolbar: Boolean, showTitleOnScreen: Boolean, contentDescription: String?) {}
    override fun hideScreenTitle(hideScreenTitle: Boolean) {}
    override fun selectMenu(optionId: Int) {}
    override fun clickOnMenu(optionId: Int) {}
    override fun setIsLoading(isLoading: Boolean) {}
    override fun onLoadingError(error: Error?) {}
    override fun onContentReady() {}
    override fun onSearchClicked() {}
    /**
     * With no home screen of its own, going home or logging out just closes this window and
     * returns to whatever started it.
     */
    override fun backToHome() = finish()
    override fun clearBackStack() {}
    override fun handleLogout() = finish()
    override fun hideKeyboard() {}

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    companion object {
        private const val ARG_OPTION = "ARG_OPTION"

        fun startActivity(activity: Activity, option: Options) {
            activity.startActivity(Intent(activity, LiveTvFullScreenActivity::class.java).putExtra(ARG_OPTION, Parcels.wrap(option)))
        }
    }
}
