/*
 * Shows a confirmation screen for one subscription plan and buys it through the Google Play in-app
 * billing service. onResume binds that service, fills the background, logo and texts from the
 * presenter and the fragment arguments, and enables the subscribe button only while the terms
 * checkbox is ticked. A click reads the payment gateway from the arguments and asks the billing
 * service for a buy intent, which is started under RESPONSE_CODE. onActivityResult parses the
 * returned purchase JSON, logs an analytics event, hands the purchase token to the presenter and
 * finishes the activity. Presenter callbacks report success or errors back through the view
 * methods.
 */
package uk.brinerix.template.mvp.subscriptionPlans.confirmation

import android.app.Activity.RESULT_OK
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.android.billingclient.api.Purchase
import com.android.vending.billing.IInAppBillingService
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding.widget.RxCompoundButton
import com.squareup.picasso.Picasso
import com.stripe.android.model.Card

import kotlinx.android.synthetic.main.fragment_subscription_confirmation.view.*

import org.json.JSONException
import org.json.JSONObject
import org.parceler.Parcels

import rx.android.schedulers.AndroidSchedulers

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.GooglePlayServiceCallbacks
import uk.brinerix.template.models.custom.AvailablePurchase
import uk.brinerix.template.models.custom.RandomString
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsPresenter
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsView
import uk.brinerix.template.mvp.register.RegisterActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.repositories.GooglePlayRepositoryImpl
import uk.brinerix.template.services.GooglePlayService
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils

class SubscriptionConfirmationFragment : Fragment(), PaymentMethodsView, GooglePlayServiceCallbacks {

    /**
     * Lets onResume skip binding again while the billing interface is held; onServiceConnected and
     * onServiceDisconnected set and clear it.
     */
    private var isServiceConnected: Boolean = false
    private var appPackageName: String? = null
    private var inAppBillingService: IInAppBillingService? = null
    /**
     * Kept so onDestroy can unbind the same ServiceConnection that onResume bound.
     */
    private var connection: ServiceConnection? = null
    /**
     * handlePurchaseClick ignores clicks while this is true, and onError resets it.
     */
    private var isPurchaseInProgress: Boolean = false
    private var productId: String? = null
    private var paymentGateway: AvailableSubscriptionsResponse.PaymentGateways? = null
    private var subsPlanId: String? = null
    /**
     * Set from the gateway on each click and read back in onActivityResult as the analytics
     * "payment_gateway" value.
     */
    private var subsGateWay: String? = null
    private var mFireBaseAnalytics: FirebaseAnalytics? = null
    /**
     * Read from the arguments in onResume and reported as the analytics "price".
     */
    private var subscriptionPrice: Float = 0.0f

    /**
     * Built lazily on first use, which happens in onResume while the activity is attached and can
     * be passed to GooglePlayRepositoryImpl.
     */
    private val paymentMethodPresenter: PaymentMethodsPresenter by lazy {
        PaymentMethodsPresenter(this, CrmRepositoryImpl(), GooglePlayRepositoryImpl(activity))    }

    companion object {

        const val SUBSCRIPTION_TITLE_KEY: String = "SUBSCRIPTION_TITLE"
        const val NA: String = "N/A"
        const val SUBSCRIPTION_HEADLINE_KEY = "SUBSCRIPTION_HEADLINE"
        const val SUBSCRIPTION_PRICE_TEXT_KEY = "SUBSCRIPTION_TEXT_PRICE"
        const val SUBSCRIPTION_PAYMENT_GATEWAY = "SUBSCRIPTION_PAYMENT_GATEWAY"
        const val SUBSCRIPTION_PLAN_ID = "SUBSCRIPTION_PLAN_ID"
        const val SUBSCRIPTION_PRICE = "SUBSCRIPTION_PRICE"
        /**
         * Request code passed to startIntentSenderForResult and matched again in onActivityResult.
         */
        private const val RESPONSE_CODE: Int = 10
        private const val SUBSCRIPTION: String = "subs"
        /**
         * Key of the PendingIntent inside the bundle returned by getBuyIntent.
         */
        private const val BUY_INTENT: String = "BUY_INTENT"

        private val symbols: CharArray

        // Payload alphabet: digits followed by lowercase letters
        init {
            val tmpSymbols = CharArray(36)

            for (idx in 0..9) {
                tmpSymbols[idx] = ('0' + idx).toChar()
            }
            // Fills indices 10 to 35 with letters, so 10 gives 'a' + 10 - 10 = 'a' and 35 gives
            // 'z'.
            for (idx in 10..35) {
                tmpSymbols[idx] = ('a' + idx - 10).toChar()
            }
            symbols = tmpSymbols
        }

        /**
         * The gateway Parcelable must be one that Parcels.unwrap can read back, because onResume
         * and handlePurchaseClick both unwrap it.
         */
        fun newInstance(subsTitle: String?, subsPriceText:CharSequence?, subsHeadline: String?, paymentGateways: Parcelable?, subsPlanId: String?, subsPrice: Float): SubscriptionConfirmationFragment {
            val fragment = SubscriptionConfirmationFragment()
            val bundle = Bundle()
            bundle.putString(SUBSCRIPTION_TITLE_KEY, subsTitle)
            bundle.putCharSequence(SUBSCRIPTION_PRICE_TEXT_KEY, subsPriceText)
            bundle.putString(SUBSCRIPTION_HEADLINE_KEY, subsHeadline)
            bundle.putParcelable(SUBSCRIPTION_PAYMENT_GATEWAY, paymentGateways)
            bundle.putString(SUBSCRIPTION_PLAN_ID, subsPlanId)
            bundle.putFloat(SUBSCRIPTION_PRICE, subsPrice)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_subscription_confirmation, container, false)
    }

    /**
     * Runs on every resume, so texts, images and listeners are set again each time the fragment
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        mFireBaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        if (!isServiceConnected) {
            val enableBleService = GooglePlayService(this)
            // In-app billing bind action, restricted by setPackage to the Play Store package.
            val serviceIntent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            serviceIntent.setPackage("com.android.vending")
            if (activity != null) {
                activity?.bindService(serviceIntent, enableBleService, Context.BIND_AUTO_CREATE)
            }
            connection = enableBleService
        }

        // A background image uses the vertical URL on tablets and the horizontal one otherwise;
        // without an image, the colour string is parsed instead.
        if (paymentMethodPresenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(requireView().background_image, paymentMethodPresenter.getBackground()!!.verticalImage.urlVertical, false)
            } else {
                ImageUtils.setImage(requireView().background_image, paymentMethodPresenter.getBackground()!!.horizontalImage.urlHorizontal, false)
            }
        } else {
            requireView().background_image.setBackgroundColor(Color.parseColor(paymentMethodPresenter.getBackground()!!.backgroundColor))
        }

        // Falls back to the splash screen logo if the remote logo fails to load.
        Picasso.get().load(paymentMethodPresenter.getAppSettings()!!.logoImage.url)
                .error(R.drawable.splashscreen_logo)
                .into(requireView().app_logo)

        appPackageName = activity?.packageName
        // A missing title shows NA, while a missing price text or headline shows an empty string.
        arguments?.let { bundle ->
            requireView().subscription_title.text = bundle.getString(SUBSCRIPTION_TITLE_KEY, NA)
            requireView().subscription_price.text = bundle.getCharSequence(SUBSCRIPTION_PRICE_TEXT_KEY, "")
            requireView().subscription_headline.text = bundle.getString(SUBSCRIPTION_HEADLINE_KEY, "")
            // The gateway's productId is cached here; a click reads the gateway from the arguments
            // again.
            paymentGateway = Parcels.unwrap(bundle.getParcelable(SUBSCRIPTION_PAYMENT_GATEWAY))
            productId = paymentGateway?.productId
            subsPlanId = bundle.getString(SUBSCRIPTION_PLAN_ID)
            subscriptionPrice = bundle.getFloat(SUBSCRIPTION_PRICE)
        }

        if (activity != null) {
            val termsConditionsBtnStr = paymentMethodPresenter.loadString(getString(R.string.settings_terms_and_conditions))
            val privacyPolicyBtnStr = paymentMethodPresenter.loadString(getString(R.string.settings_privacy))
            val agreeTermsLabel = paymentMethodPresenter.loadString(getString(R.string.agree_t_c_key))

            // Builds the agreement text from the localised terms and privacy labels.
            RegisterActivity.setTermsConditionsPrivacyPolicy(
                    requireView().terms_conditions_privacy_policy_text,
                    agreeTermsLabel,
                    termsConditionsBtnStr,
                    privacyPolicyBtnStr
            )
        }

        requireView().main_subscribe_btn.text = paymentMethodPresenter.loadString(getString(R.string.subscribe_with_button))

        requireView().main_subscribe_btn.setOnClickListener { _ ->
            run {
                handlePurchaseClick()
            }
        }

        // RxBinding emits the checkbox's current state on subscribe, so the button starts in step
        // with the checkbox and then follows every change.
        RxCompoundButton
                .checkedChanges(requireView().terms_conditions_privacy_policy_checkbox)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { isChecked -> requireView().main_subscribe_btn.isEnabled = isChecked }
    }

    override fun onDestroy() {
        super.onDestroy()
        connection?.let {
            if (activity != null) {
                activity?.unbindService(it)
            }
        }
    }

    /**
     * Shows the loading view before the purchase starts; onActivityResult or onError hides it
     * again.
     */
    private fun handlePurchaseClick() {
       if (isPurchaseInProgress) { return }
        displayLoading(true)
        var gateway: AvailableSubscriptionsResponse.PaymentGateways? = null
        arguments?.let { bundle ->
            gateway = Parcels.unwrap(bundle.getParcelable(SUBSCRIPTION_PAYMENT_GATEWAY))
            // The !! throws if the arguments hold no gateway.
            subsGateWay = gateway!!.gateway
        }
        purchaseItem(gateway!!.productId)

        isPurchaseInProgress = false
    }

    /**
     * Requests a subscription buy intent with API version 3 and a random payload. While the
     * billing service is unbound, the null-safe run is skipped and nothing is launched.
     */
    private fun purchaseItem(productId: String) {
        val getPayload: String = getPayload()

        try {
            inAppBillingService?.run {
                getBuyIntent(3,
                        appPackageName, productId, SUBSCRIPTION,
                        getPayload)?.let { buyIntent ->
                    val pendingIntent: PendingIntent? = buyIntent.getParcelable<PendingIntent>(BUY_INTENT)

                    // The result arrives in onActivityResult under RESPONSE_CODE.
                    startIntentSenderForResult(pendingIntent?.intentSender, RESPONSE_CODE,
                            Intent(), 0, 0, 0, null)
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a remote call error or a missing PendingIntent, is shown as the
            // generic error message through onError.
            e.printStackTrace()
            onError(Error(paymentMethodPresenter.loadString(getString(R.string.error_occurred_key))))
        }
    }

    /**
     * Returns a random 36-character string drawn from the 36-symbol alphabet in symbols.
     */
    private fun getPayload(): String {
        val random: RandomString = RandomString(symbols, 36)
        return random.nextString()
    }

    /**
     * Only results for RESPONSE_CODE are handled. The loading view is hidden at the end whether
     * the purchase succeeded, was cancelled or failed to parse.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RESPONSE_CODE) {
            // A JSON string from Play that holds productId, purchaseTime and purchaseToken.
            val purchaseData = data?.getStringExtra("INAPP_PURCHASE_DATA")
            if (resultCode == RESULT_OK) {
                try {
                    val jo = JSONObject(purchaseData)
                    val sku = jo.getString("productId")
                    val startDate = jo.getLong("purchaseTime")
                    val purchaseToken = jo.getString("purchaseToken")

                    // Analytics payload for the "subscribe" event. Note that "package_name"
                    // carries the SKU, not the app package.
                    val bundle = Bundle()
                    bundle.putString("package_name",sku)
                    bundle.putLong("start_date",startDate)
                    bundle.putFloat("price", subscriptionPrice)
                    bundle.putString("payment_gateway", subsGateWay)
                    bundle.putString("user_type", paymentMethodPresenter.getUserType())
                    paymentMethodPresenter.addAccountProfileTokens(bundle)

                    mFireBaseAnalytics?.logEvent("subscribe", bundle)
                    // The presenter receives the gateway, the plan id and the Play purchase token.
                    paymentMethodPresenter.performPurchase(paymentGateway, subsPlanId, "", purchaseToken)
                    // The activity is closed with RESULT_OK right after the presenter is called,
                    // without waiting for onSubscriptionSuccess.
                    activity?.setResult(RESULT_OK)
                    activity?.finish()
                } catch (e: JSONException) {
                    // A malformed purchase JSON only prints the stack trace, so the activity stays
                    // open.
                    e.printStackTrace()
                }
            }
        }
        displayLoading(false)
    }

    override fun onServiceConnected(iBinder: IBinder) {
        isServiceConnected = true
        // Wraps the binder in the AIDL interface that purchaseItem uses.
        inAppBillingService = IInAppBillingService.Stub.asInterface(iBinder)
    }

    override fun onServiceDisconnected() {
        isServiceConnected = false
        inAppBillingService = null
    }

    override fun displayLoading(isLoading: Boolean) {
        // The loading container is shown while busy and removed from layout otherwise.
        if (isLoading) requireView().loading_container?.visibility = View.VISIBLE else if (!isLoading) requireView().loading_container?.visibility = View.GONE
    }

    override fun onSubscriptionSuccess(successResponse: SuccessResponse?) {
        // Shows the server's description, then closes the activity with RESULT_OK.
        Toast.makeText(activity, successResponse?.description, Toast.LENGTH_SHORT).show()
        activity?.setResult(RESULT_OK)
        activity?.finish()
    }

    override fun onError(error: Error?) {
        var errorDescription = error?.description
        // Without connectivity, the localised no-internet text replaces the server's description.
        if (!AppUtils.hasInternet()) {
            errorDescription = paymentMethodPresenter.loadString(getString(R.string.no_internet))
        }
        Toast.makeText(activity, errorDescription, Toast.LENGTH_SHORT).show()
        isPurchaseInProgress = false
        displayLoading(false)
    }

    /**
     * These interface callbacks take no action on this screen.
     */
    override fun onSubscribed() {}

    override fun googlePlayPurchaseSuccessful(purchase: Purchase) {}

    override fun googlePlayUpgradeSuccessful(purchase: Purchase) {}

    override fun onPurchaseInfoAvailable(availablePurchase: AvailablePurchase) {}

    override fun onStripeCustomerId(stripeCustomerIdResponse: StripeCustomerIdResponse, card: Card) {}
}
