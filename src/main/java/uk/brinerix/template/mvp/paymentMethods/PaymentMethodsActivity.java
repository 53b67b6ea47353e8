/*
 * Lets the user pick a payment gateway for a subscription plan received in the intent extras,
 * shows that gateway's form, and on confirm completes the purchase by Stripe card token, voucher
 * code or Google Play in-app billing. onCreate reads the plan, fills the gateway adapter and
 * selects position 0; onPaymentMethodSelected swaps the visible form and, for Google Play, binds
 * the billing service, whose connection callback asks the presenter for product details. The
 * Stripe path runs handlePurchaseClick, then presenter.getStripeCustomerId, then
 * onStripeCustomerId, then getToken, then performPurchase. The Google Play path runs purchaseItem,
 * then onActivityResult, which logs an analytics event and calls performPurchase. The shared
 * canClickAgain flag blocks repeated confirms and is reset on each failure path.
 */
package uk.brinerix.template.mvp.paymentMethods;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.Purchase;
import com.android.vending.billing.IInAppBillingService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.PaymentGatewaysAdapter;
import uk.brinerix.template.callbacks.GooglePlayServiceCallbacks;
import uk.brinerix.template.databinding.ActivityPaymentMethodsBinding;
import uk.brinerix.template.models.custom.AvailablePurchase;
import uk.brinerix.template.models.custom.RandomString;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.StripeCustomerIdResponse;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.repositories.GooglePlayRepositoryImpl;
import uk.brinerix.template.services.GooglePlayService;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.ValidationUtils;

public class PaymentMethodsActivity extends BaseActivity implements PaymentMethodsView, View.OnClickListener, PaymentGatewaysAdapter.OnPaymentMethodClickedListener, TextWatcher, GooglePlayServiceCallbacks {
	public static final String ARG_ASSET = "ARG_ASSET";
	public static final String DETAILS_LIST = "DETAILS_LIST";
	public static final String BUY_INTENT = "BUY_INTENT";
	public static final String ARG_DATA = "ARG_DATA";
	public static final String BILLING_PACKAGE = "com.android.vending";
	public static final String BILLING_BIND = "com.android.vending.billing.InAppBillingService.BIND";
	public static final String ITEM_ID_LIST = "ITEM_ID_LIST";
	public static final String INAPP_PURCHASE = "inapp";
	public static final String SUBSCRIPTION = "subs";
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	/**
	 * Request code for the Google Play buy flow; onActivityResult handles only results carrying
	 * this code.
	 */
	private static final int RESPONSE_CODE = 10;
	public static final String GATEWAY_GOOGLE_PLAY = "google play";
	public static final String GATEWAY_STRIPE = "stripe";
	public static final String GATEWAY_VOUCHER = "voucher";
	private PaymentGatewaysAdapter paymentGatewaysAdapter;
	private ActivityPaymentMethodsBinding binding;
	private PaymentMethodsPresenter presenter;
	private AvailableSubscriptionsResponse.SubscriptionData subscriptionPlan;
	/**
	 * Index into subscriptionPlan.getPaymentGateways(); it chooses the visible form and is passed
	 * to performPurchase and to the analytics event.
	 */
	private int selectedPaymentGateway = 0;
	private Contents content;
	private FirebaseAnalytics mFirebaseAnalytics;
	private ServiceConnection connection;
	/**
	 * Null until onServiceConnected and again after onServiceDisconnected.
	 */
	private IInAppBillingService inAppBillingService;
	/**
	 * Cleared when a confirm starts and set again on validation failure, error callbacks and after
	 * launching Google Play, so only one purchase request is in flight at a time.
	 */
	private boolean canClickAgain = true;
	/**
	 * Set once bindService has been requested; it stops a second bind and tells onDestroy to
	 * unbind.
	 */
	private boolean isServiceRunning = false;
	private String appPackagename;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Tablets are locked to landscape and phones to portrait, with sensor rotation within that
		// axis.
		setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		appPackagename = getPackageName();
		connection = new GooglePlayService(this);

		presenter = new PaymentMethodsPresenter(this, new CrmRepositoryImpl(), new GooglePlayRepositoryImpl());
		binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_methods);

		binding.confirmPurchaseBt.setOnClickListener(this);
		binding.confirmPurchaseBt.setText(presenter.loadString(getString(R.string.confirm)));

		Toolbar toolbar = binding.getRoot().findViewById(com.dustx.R.id.toolbar);
		setupActionBar(toolbar);
		if (LocalConfigUtils.getInstance().useXAsBack())
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// subscriptionPlan is dereferenced unconditionally below, so the launching intent must
			// carry ARG_DATA.
			content = (Contents) Parcels.unwrap(bundle.getParcelable(ARG_ASSET));
			subscriptionPlan = (AvailableSubscriptionsResponse.SubscriptionData) Parcels.unwrap(bundle.getParcelable(ARG_DATA));
		}

		binding.paymentMethodsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		paymentGatewaysAdapter = new PaymentGatewaysAdapter(this);
		paymentGatewaysAdapter.setItems(subscriptionPlan.getPaymentGateways());
		binding.paymentMethodsRv.setAdapter(paymentGatewaysAdapter);

		// Runs after the adapter is attached, so the first gateway's form shows on open; if that
		// gateway is Google Play, the billing bind starts here.
		onPaymentMethodSelected(0);

		binding.cardHolderNameTil.setHint(presenter.loadString(getString(R.string.credit_card_holder_name)));
		binding.voucherTil.setHint(presenter.loadString(getString(R.string.voucher_placeholder)));

		// Removing before adding keeps the activity registered only once as a watcher on each
		// field.
		binding.voucherTiet.removeTextChangedListener(this);
		binding.voucherTiet.addTextChangedListener(this);
		binding.voucherTiet.setContentDescription(presenter.loadString(getString(R.string.voucher_placeholder)));
		binding.cardHolderNameTiet.removeTextChangedListener(this);
		binding.cardHolderNameTiet.addTextChangedListener(this);
		binding.cardHolderNameTiet.setContentDescription(presenter.loadString(getString(R.string.credit_card_holder_name)));

		// Tablets take the vertical image and phones the horizontal one; without a background
		// image, the configured colour string is parsed instead.
		if (presenter.isBackgroundImage()) {
			if (App.isTablet)
				ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
			else
				ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
		} else
			binding.paymentMethodsRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unbinds only when a bind was requested, matching the flag set in
		// onPaymentMethodSelected.
		if (isServiceRunning) unbindService(connection);
	}

	@Override
	public void displayLoading(boolean show) {
		binding.loadingContainer.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onError(Error error) {
		String errorDescription = error.getDescription();
		// With no connection the localized no-internet text replaces the server description; the
		// flag reset lets the user confirm again.
		Toast.makeText(this, !AppUtils.hasInternet() ? presenter.loadString(getString(R.string.no_internet)) : errorDescription, Toast.LENGTH_SHORT).show();
		canClickAgain = true;
	}

	@Override
	public void onSubscriptionSuccess(SuccessResponse successResponse) {
		Toast.makeText(this, successResponse.getDescription(), Toast.LENGTH_SHORT).show();
		// Tells the caller the subscription went through before closing.
		setResult(RESULT_OK);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		setTitle(presenter.loadString(getString(R.string.select_payment_method)));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.confirm_purchase_bt) {
			handlePurchaseClick();
		} else {
			Toast.makeText(this, "todo: action click on " + PaymentMethodsActivity.class.getSimpleName(), Toast.LENGTH_SHORT).show();
		}
	}

	private void handlePurchaseClick() {
		if (!canClickAgain) return;
		canClickAgain = false;
		// The gateway at the selected index decides which purchase path runs.
		String packageName = subscriptionPlan.getPaymentGateways().get(selectedPaymentGateway).getGateway();
		switch (packageName) {
			case GATEWAY_STRIPE:
				Card card = binding.cardMultilineWidget.getCard();
				// Needs a card the widget can build and validate plus a valid holder name; any
				// failure shows its message on the holder-name field.
				if (card != null && card.validateCard() && ValidationUtils.isValidName(binding.cardHolderNameTiet.getText().toString())) {
					binding.cardHolderNameTil.setErrorEnabled(false);
					card.setName(binding.cardHolderNameTiet.getText().toString());
					// Starts the Stripe chain; the presenter answers through onStripeCustomerId
					// with the same card.
					presenter.getStripeCustomerId(card);
				} else {
					binding.cardHolderNameTil.setError(presenter.loadString(getResources().getString(R.string.invalid_credit_card_holder_name)));
					canClickAgain = true;
				}
				break;
			case GATEWAY_VOUCHER:
				if (binding.voucherTiet.getText().toString().isEmpty()) {
					binding.voucherTil.setError("required field");
					canClickAgain = true;
				} else
					presenter.performPurchase(subscriptionPlan, selectedPaymentGateway, binding.voucherTiet.getText().toString(), "");
				break;
			case GATEWAY_GOOGLE_PLAY:
				// Uses the product id of the gateway at index 0 whatever is selected; the flag is
				// reset at once because the outcome arrives later in onActivityResult.
				purchaseItem(subscriptionPlan.getPaymentGateways().get(0).getProductId());
				canClickAgain = true;
				break;
		}
	}

	/**
	 * Tokenizes the card with the key returned by the server; on success the token id is the third
	 * performPurchase argument with null as the fourth, and on error the flag is reset.
	 */
	private void getToken(Card card, String stripeKey) {
		Stripe stripe = new Stripe(this, stripeKey);
		stripe.createToken(card, new TokenCallback() {
			@Override
			public void onSuccess(Token token) {
				presenter.performPurchase(subscriptionPlan, selectedPaymentGateway, token.getId(), null);
			}

			@Override
			public void onError(Exception error) {
				Toast.makeText(PaymentMethodsActivity.this, error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
				canClickAgain = true;
			}
		});
	}

	@Override
	public void onStripeCustomerId(StripeCustomerIdResponse stripeCustomerIdResponse, Card card) {
		// Second step of the Stripe chain: the key comes from the customer-id response.
		getToken(card, stripeCustomerIdResponse.getData().getStripeKey());
	}

	@Override
	public void onPaymentMethodSelected(int position) {
		selectedPaymentGateway = position;
		hideKeyboard();
		paymentGatewaysAdapter.selectPaymentGateway(position);
		hideForms(binding.contentContainerLl);
		String packageName = subscriptionPlan.getPaymentGateways().get(position).getGateway().toLowerCase();

		switch (packageName) {
			case GATEWAY_STRIPE:
				binding.creditCardContainerLl.setVisibility(View.VISIBLE);
				break;
			case GATEWAY_VOUCHER:
				binding.voucherContainerLl.setVisibility(View.VISIBLE);
				break;
			case GATEWAY_GOOGLE_PLAY:
				// The first Google Play selection binds and gets product details through
				// onServiceConnected; later selections ask the presenter directly with the stored
				// service.
				if (!isServiceRunning) {
					Intent serviceIntent = new Intent(BILLING_BIND);
					serviceIntent.setPackage(BILLING_PACKAGE);
					bindService(serviceIntent, connection, BIND_AUTO_CREATE);
					// Set when the bind is requested, not when the connection arrives.
					isServiceRunning = true;
				} else
					presenter.getPurchseInfo(subscriptionPlan.getPaymentGateways().get(0).getProductId(), inAppBillingService, appPackagename);
				break;
		}
	}

	/**
	 * Builds a 36-character random developer payload from the 36-symbol alphabet.
	 */
	private String getPayload() {
		RandomString randomString = new RandomString(symbols, 36);
		return randomString.nextString();
	}

	private void purchaseItem(String productId) {
		String payload = getPayload();
		try {
			// Asks billing API version 3 for a subscription buy intent, then launches it under
			// RESPONSE_CODE so the result comes back to onActivityResult.
			Bundle buyIntentBundle = inAppBillingService.getBuyIntent(3, appPackagename, productId, SUBSCRIPTION, payload);
			PendingIntent pendingIntent = buyIntentBundle.getParcelable(BUY_INTENT);
			startIntentSenderForResult(pendingIntent.getIntentSender(), RESPONSE_CODE, new Intent(), 0, 0, 0);
		} catch (RemoteException | IntentSender.SendIntentException | NullPointerException e) {
			e.printStackTrace();
			onError(new Error(presenter.loadString(getString(R.string.error_occurred_key))));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == RESPONSE_CODE) {
			int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
			String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
			// Success is decided by resultCode; the purchase data must be a JSON string holding
			// every key read below, or the JSONException branch runs.
			if (resultCode == RESULT_OK) {
				try {
					JSONObject jo = new JSONObject(purchaseData);
					String orderId = jo.getString("orderId");
					String packageN = jo.getString("packageName");
					String sku = jo.getString("productId");
					long purchaseTime = jo.getLong("purchaseTime");
					int purchaseState = jo.getInt("purchaseState");
					String developerPayload = jo.getString("developerPayload");
					String purchaseToken = jo.getString("purchaseToken");

					// The event stores the product id under package_name, the purchase time as
					// start_date, the plan price, the gateway name and the user type; the
					// presenter adds profile tokens before it is logged as subscribe.
					Bundle eventValue = new Bundle();
					eventValue.putString("package_name", sku);
					eventValue.putLong("start_date", purchaseTime);
					eventValue.putFloat("price", subscriptionPlan.getPrice());
					eventValue.putString("payment_gateway", subscriptionPlan.getPaymentGateways().get(selectedPaymentGateway).getGateway());
					eventValue.putString("user_type", presenter.getUserType());

					presenter.addAccountProfileTokens(eventValue);
					mFirebaseAnalytics.logEvent("subscribe", eventValue);
					// The Play purchase token is the fourth argument with an empty third, and the
					// screen closes with RESULT_OK without waiting for the server's reply.
					presenter.performPurchase(subscriptionPlan, selectedPaymentGateway, "", purchaseToken);

					setResult(RESULT_OK);
					finish();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		}
	}

	/**
	 * Also clears both field errors, so a newly shown form starts without stale messages.
	 */
	private void hideForms(LinearLayout linearLayout) {
		clearErrorText();
		for (int i = 0; i < linearLayout.getChildCount(); i++)
			linearLayout.getChildAt(i).setVisibility(View.GONE);
	}

	private void hideKeyboard() {
		View view = this.getCurrentFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (view != null && imm != null)
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Loads the bold or normal font from the asset path stored in a string resource, creating a
	 * new Typeface on each call.
	 */
	public static void setTextStyle(TextView textView, boolean bold) {
		AssetManager am = textView.getContext().getAssets();
		Typeface typeface = Typeface.createFromAsset(am, bold ? textView.getContext().getString(R.string.font_path_bold) : textView.getContext().getString(R.string.font_path_normal));

		textView.setTypeface(typeface);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		//ignore
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Any edit in the voucher or holder-name field clears both error states.
		clearErrorText();
	}

	@Override
	public void afterTextChanged(Editable s) {
		//ignore
	}

	private void clearErrorText() {
		binding.cardHolderNameTil.setErrorEnabled(false);
		binding.voucherTil.setErrorEnabled(false);
	}

	@Override
	public void onPurchaseInfoAvailable(AvailablePurchase availablePurchase) {
		// Shows the Google Play panel once the presenter has product details.
		binding.googlePlayContainerLl.setVisibility(View.VISIBLE);
		binding.googlePlayTitle.setText(availablePurchase.getTitle());
		binding.googlePlayDescription.setText(availablePurchase.getDescription());
		binding.googlePlayPrice.setText(availablePurchase.getPrice());
	}

	// Alphabet for the purchase payload: digits followed by lowercase letters
	private final static char[] symbols = new char[36];

	static {
		// Digits fill slots 0 to 9, and letters follow from slot 10, so slot 10 holds 'a' and slot
		// 35 holds 'z'.
		for (int idx = 0; idx < 10; ++idx)
			symbols[idx] = (char) ('0' + idx);
		for (int idx = 10; idx < 36; ++idx)
			symbols[idx] = (char) ('a' + idx - 10);
	}

	/**
	 * This screen finishes Google Play purchases in onActivityResult, so these callbacks have no
	 * work to do.
	 */
	@Override
	public void googlePlayPurchaseSuccessful(Purchase purchase) {
		//ignore
	}

	@Override
	public void googlePlayUpgradeSuccessful(Purchase purchase) {
		//ignore
	}

	@Override
	public void onSubscribed() {
		//ignore
	}

	@Override
	public void onServiceConnected(IBinder service) {
		// Wraps the binder as the billing interface, then requests details for the first gateway's
		// product, finishing the first Google Play selection.
		inAppBillingService = IInAppBillingService.Stub.asInterface(service);
		presenter.getPurchseInfo(subscriptionPlan.getPaymentGateways().get(0).getProductId(), inAppBillingService, appPackagename);
	}

	@Override
	public void onServiceDisconnected() {
		// isServiceRunning stays true here, so onDestroy still unbinds.
		inAppBillingService = null;
	}
}
