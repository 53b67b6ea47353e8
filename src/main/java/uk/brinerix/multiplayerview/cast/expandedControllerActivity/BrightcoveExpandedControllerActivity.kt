/*
 * Wraps the Brightcove default expanded cast controller so that MultiPlayerViewSettings can set
 * its language and its base context.
 */
package uk.brinerix.multiplayerview.cast.expandedControllerActivity

import android.content.Context
import android.os.Bundle

import com.brightcove.cast.DefaultExpandedControllerActivity

import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings

class BrightcoveExpandedControllerActivity : DefaultExpandedControllerActivity() {
     override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the configuration is already in place when the
        // superclass sets up the screen.
        MultiPlayerViewSettings.setAppLanguageConfiguration(this)
        super.onCreate(savedInstanceState)
    }

     override fun attachBaseContext(newBase: Context) {
        // The context passes through the configurable builder lambda before the superclass
        // attaches it.
        super.attachBaseContext(MultiPlayerViewSettings.contextWrapperBuilder.invoke(newBase))
    }
}
