/*
 * Shows a confirmation page for one chosen subscription plan. The static launcher copies the
 * plan's fields into Intent extras, among them a pre-formatted coloured price and the plan's
 * Google Play gateway wrapped with Parceler, then starts the page for a result. onCreate reads the
 * same keys back and hosts SubscriptionConfirmationFragment in a generic container layout. The key
 * constants are the only link between writer and reader, so a change to one side must be matched
 * on the other.
 */
package uk.brinerix.template.mvp.subscriptionPlans.confirmation

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.StringUtils

class SubscriptionConfirmationActivity : BaseActivity() {

    /**
     * These keys are private, so only this class writes and reads these extras.
     */
    companion object {
        private const val SUBSCRIPTION_TITLE = "SUBSCRIPTION_TITLE"
        private const val SUBSCRIPTION_TEXT_PRICE = "SUBSCRIPTION_TEXT_PRICE"
        private const val SUBSCRIPTION_HEADLINE = "SUBSCRIPTION_HEADLINE"
        private const val SUBSCRIPTION_PAYMENT_GATEWAY = "SUBSCRIPTION_PAYMENT_GATEWAY"
        private const val SUBSCRIPTION_PLAN_ID = "SUBSCRIPTION_PLAN_ID"
        private const val SUBSCRIPTION_PRICE = "SUBSCRIPTION_PRICE"

        /**
         * Open the subscription confirmation page set to expect a result.
         */
        @JvmStatic
        fun startActivityForResult(activity: FragmentActivity,
                                   selectedSubscription: SubscriptionData,
                                   requestCode: Int) {
            val intent = Intent(activity, SubscriptionConfirmationActivity::class.java).apply {
                putExtra(SUBSCRIPTION_TITLE, selectedSubscription.planName)
                // The price is stored as a styled CharSequence and must be read with
                // getCharSequenceExtra, as onCreate does; its colour comes from the launching
                // activity's context.
                putExtra(SUBSCRIPTION_TEXT_PRICE,
                        StringUtils.formatAndColourPrice(ContextCompat.getColor(activity,
                                R.color.color_no_20),
                                selectedSubscription))
                putExtra(SUBSCRIPTION_HEADLINE, selectedSubscription.headline)
                // The gateway can be null when no gateway matches, and it travels wrapped so it
                // can be read back with getParcelableExtra.
                putExtra(SUBSCRIPTION_PAYMENT_GATEWAY,
                        Parcels.wrap(getGooglePlayPaymentGateway(selectedSubscription)))
                putExtra(SUBSCRIPTION_PLAN_ID, selectedSubscription.planId)
                putExtra(SUBSCRIPTION_PRICE, selectedSubscription.price)
            }
            activity.startActivityForResult(intent, requestCode)
        }
        
        /**
         * Returns the first gateway whose name equals exactly "google play", in that case. Returns
         * null if the subscription is null, its gateway list is null, or nothing matches.
         */
        private fun getGooglePlayPaymentGateway(selectedSubscription: SubscriptionData?) : PaymentGateways? {
            return selectedSubscription?.paymentGateways?.firstOrNull {
                it.gateway == "google play"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are locked to landscape and other devices to portrait, with the sensor allowed
        // to flip within that orientation.
        requestedOrientation = if(App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        setContentView(R.layout.activity_hollow_with_fragment)
        setupActionBar(findViewById<Toolbar>(R.id.toolbar))

        setToolbarContentDescription(findViewById<Toolbar>(R.id.toolbar),
                getString(R.string.appium_subscription_page_title), false)

        // The title goes through the shared BasePresenter instance's loadString, which receives
        // the resource string.
        title = BasePresenter.getInstance().loadString(getString(R.string.subscription_plans_name))

        // Each value is read with the key it was written under; a missing price falls back to
        // 0.0f.
        val fragment = SubscriptionConfirmationFragment.newInstance(
                intent.getStringExtra(SUBSCRIPTION_TITLE),
                intent.getCharSequenceExtra(SUBSCRIPTION_TEXT_PRICE),
                intent.getStringExtra(SUBSCRIPTION_HEADLINE),
                intent.getParcelableExtra(SUBSCRIPTION_PAYMENT_GATEWAY),
                intent.getStringExtra(SUBSCRIPTION_PLAN_ID),
                intent.getFloatExtra(SUBSCRIPTION_PRICE, 0.0f)
        )

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // A newly created fragment has no tag yet, so this adds it to content_container without a
        // tag.
        fragmentTransaction.add(R.id.content_container, fragment, fragment.tag)
        fragmentTransaction.commit()
    }
}
