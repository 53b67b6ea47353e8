/*
 * Shows the subscription plans a user can buy and sends a chosen plan either to a Google Play
 * confirmation screen or to a payment methods screen. On create it reads an optional asset and
 * action from the intent extras, sets up the list, and asks the presenter for the available plans.
 * When they arrive, displayAvailableSubscriptions stores them and requests the user's
 * subscriptions, and displayUserSubscriptions then hands both lists to the adapter. The selection
 * handlers index the stored plans by adapter position, so they depend on that chain having
 * finished, and a RESULT_OK from either child screen finishes this activity.
 */
package uk.brinerix.template.mvp.subscriptionPlans;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.Purchase;
import com.stripe.android.model.Card;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.SubscriptionPlansAdapter;
import uk.brinerix.template.databinding.ActivitySubscriptionPlansBinding;
import uk.brinerix.template.models.custom.AvailablePurchase;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.StripeCustomerIdResponse;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsActivity;
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsPresenter;
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsView;
import uk.brinerix.template.mvp.subscriptionPlans.confirmation.SubscriptionConfirmationActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.repositories.GooglePlayRepositoryImpl;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.PopupUtils;

public class SubscriptionPlansActivity extends BaseActivity
        implements PaymentMethodsView, SubscriptionPlansView,
        SubscriptionPlansAdapter.OnSubscriptionPlanClickedListener, View.OnClickListener {
    /**
     * Both child screens are launched with this one code, so onActivityResult cannot tell them
     * apart and finishes on a RESULT_OK from either.
     */
    public static final int REQUEST_CODE = 101;
    public static final int CANCEL_SUBSCRIPTION_REQUEST_CODE = 123;
    public static final String ARG_SUBSCRIPTION_PLAN_ACTION = "ARG_SUBSCRIPTION_PLAN_ACTION";
    public static final String ARG_ASSET = "ARG_ASSET";

    private ActivitySubscriptionPlansBinding binding;
    private SubscriptionPlansPresenter presenter;
    private PaymentMethodsPresenter paymentMethodsPresenter;
    private AvailableSubscriptionsResponse availableSubscriptionsResponse;
    private SubscriptionPlansAdapter subscriptionPlansAdapter;
    /**
     * Stays UNDEFINED when the intent has no extras, which makes onResume show the plans title.
     */
    private SubscriptionPlanAction subscriptionPlanAction = SubscriptionPlanAction.UNDEFINED;
    /**
     * This list is a local copy that is cleared and refilled on each user-subscriptions result, so
     * the active-subscription check in onSubscriptionPlanBSelected reads the latest fetch.
     */
    private List<Subscriptions> userSubscriptions = new ArrayList<>();
    /**
     * Set when a plan is picked through onSubscriptionPlanBSelected; the next
     * displayUserSubscriptions consumes it and forces a full adapter refresh.
     */
    private boolean updateView;
    /**
     * Stays null without an ARG_ASSET extra, and in that case Parcels.wrap(null) is what reaches
     * the payment methods screen.
     */
    private Contents content = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are held to sensor landscape and phones to sensor portrait.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_plans);
        presenter = new SubscriptionPlansPresenter(this, new CrmRepositoryImpl());
        // The payment methods presenter also takes this activity as its view, so its Google Play
        // callbacks such as googlePlayPurchaseSuccessful arrive here.
        paymentMethodsPresenter = new PaymentMethodsPresenter(this, new CrmRepositoryImpl(), new GooglePlayRepositoryImpl(this));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getParcelable(ARG_ASSET) != null) {
            content = Parcels.unwrap(bundle.getParcelable(ARG_ASSET));
        }
        // A missing key falls back to UNDEFINED, but a string that is not an enum name makes
        // valueOf throw IllegalArgumentException.
        if (bundle != null) {
            subscriptionPlanAction = SubscriptionPlanAction.valueOf(bundle.getString(ARG_SUBSCRIPTION_PLAN_ACTION, SubscriptionPlanAction.UNDEFINED.toString()));
        }

        Toolbar toolbar = binding.getRoot().findViewById(com.dustx.R.id.toolbar);
        setupActionBar(toolbar);
        setToolbarContentDescription(binding.toolbar, getString(R.string.appium_manage_subscriptions_page_title), false);
        binding.setSkipLabel(presenter.loadString(getString(R.string.skip)));

        binding.subscriptionPlansRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter always gets MANAGE_SUBSCRIPTION, whatever the intent asked for; the intent's
        // action only changes the title set in onResume.
        subscriptionPlansAdapter = new SubscriptionPlansAdapter(SubscriptionPlanAction.MANAGE_SUBSCRIPTION, this);
        binding.subscriptionPlansRv.setAdapter(subscriptionPlansAdapter);

        binding.skipTv.setOnClickListener(this);

        // This starts the chain of available plans, then user subscriptions, then adapter items;
        // the list stays empty until all of it completes.
        presenter.getAvailableSubscriptions();

        //Background
        if (presenter.isBackgroundImage()) {
            // Tablets use the vertical image URL and phones use the horizontal one.
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            // Color.parseColor throws IllegalArgumentException if the configured colour string
            // cannot be parsed.
            binding.subscriptionPlansRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }


    }

    @Override
    public void displayLoading(boolean show) {
        binding.loadingContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayAvailableSubscriptions(AvailableSubscriptionsResponse availableSubscriptionsResponse) {
        // Content is shown before the user subscriptions arrive, so for a moment the list can be
        // visible but empty.
        binding.setShowContent(true);

        this.availableSubscriptionsResponse = availableSubscriptionsResponse;

        // The user-subscription fetch is chained from here so that availableSubscriptionsResponse
        // is already set when displayUserSubscriptions reads it.
        presenter.getUserSubscriptions();
    }

    @Override
    public void displayUserSubscriptions(List<Subscriptions> subscriptions) {
        userSubscriptions.clear();
        userSubscriptions.addAll(subscriptions);
        // The adapter receives the list from the callback itself, not the userSubscriptions copy;
        // the two hold the same elements.
        subscriptionPlansAdapter.setItems(availableSubscriptionsResponse.getData(), subscriptions);

        if (updateView) {
            updateView = false;
            // An explicit full refresh happens only after a plan pick; otherwise nothing here
            // calls notify.
            subscriptionPlansAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        String title;
        // The title is recomputed on every resume. MANAGE_SUBSCRIPTION gets the manage key, and
        // UNDEFINED falls through to the plans title.
        switch (subscriptionPlanAction) {
            case MANAGE_SUBSCRIPTION:
                title = presenter.loadString(getString(R.string.manage_subscription_key));
                break;
            default:
                title = presenter.loadString(getString(R.string.subscription_plans_title));
                break;
        }
        setTitle(title);
    }

    @Override
    public void onSubscriptionPlanSelected(int position) {
        // The position indexes the loaded plans. Before the first successful fetch,
        // availableSubscriptionsResponse is null, and a position past the end throws.
        AvailableSubscriptionsResponse.SubscriptionData plan = availableSubscriptionsResponse.getData().get(position);
        // The confirmation pays through Google Play only; a plan without it is paid, with the
        // asset read from ARG_ASSET, on the payment methods screen.
        if (!ListUtils.hasElement(plan.getPaymentGateways(), gateway -> PaymentMethodsActivity.GATEWAY_GOOGLE_PLAY.equals(gateway.getGateway()))) {
            startActivityForResult(new Intent(this, PaymentMethodsActivity.class)
                    .putExtra(PaymentMethodsActivity.ARG_ASSET, Parcels.wrap(content))
                    .putExtra(PaymentMethodsActivity.ARG_DATA, Parcels.wrap(plan)), REQUEST_CODE);
            return;
        }
        SubscriptionConfirmationActivity.startActivityForResult(this, plan, REQUEST_CODE);
    }

    @Override
    public void onSubscriptionPlanBSelected(boolean hasSubscribed, int position, String subscriptionCode) {
        // A user who is not subscribed is stopped by a popup if any subscription they hold is
        // active, and otherwise goes on to selection; a subscribed user gets the manage popup for
        // that subscription code.
        if (!hasSubscribed) {
            // Check if user has active subscriptions
            if (ListUtils.hasElement(userSubscriptions, Subscriptions::isSubscriptionActive)) {
                PopupUtils.showPopupActiveSubscription(this, presenter);
            } else {
                // This is set before the payment flow starts, so the refresh that follows a later
                // purchase redraws the whole list.
                updateView = true;

                onSubscriptionPlanSelected(position);
            }
        } else {
            PopupUtils.showPopupManageSubscriptions(this, presenter, subscriptionCode);
        }
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or any other request code, leaves this screen open.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // The subscription confirmation activity was successful, so finish
            finish();
        }
    }

    @Override
    public void onStripeCustomerId(StripeCustomerIdResponse customerId, Card card) {

    }

    @Override
    public void onSubscriptionSuccess(SuccessResponse successResponse) {

    }

    @Override
    public void googlePlayPurchaseSuccessful(Purchase purchase) {
        // A purchase reruns the whole fetch chain, so the list is rebuilt with the new
        // subscription state.
        presenter.getAvailableSubscriptions();
    }

    @Override
    public void googlePlayUpgradeSuccessful(Purchase purchase) {

    }

    @Override
    public void onSubscribed() {

    }

    @Override
    public void onPurchaseInfoAvailable(AvailablePurchase availablePurchase) {

    }

    public enum SubscriptionPlanAction {
        MANAGE_SUBSCRIPTION,
        UNDEFINED
    }
}
