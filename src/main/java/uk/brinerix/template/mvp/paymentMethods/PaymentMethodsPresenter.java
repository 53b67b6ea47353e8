/*
 * Drives the payment screen through two purchase routes: Google Play billing, whose results come
 * back through GooglePlayRepository callbacks, and backend calls on CrmRepository, which return
 * RxJava streams. Each entry point first shows the loading indicator, then every handled result
 * clears it and reports a success or an error to PaymentMethodsView. The Rx requests run on the io
 * scheduler, deliver on the Android main thread, and hand their subscriptions to addDisposable on
 * the base presenter. The two performPurchase overloads that take gateway objects pick a product
 * ID and then delegate to the string overload.
 */
package uk.brinerix.template.mvp.paymentMethods;

import com.android.billingclient.api.Purchase;
import com.android.vending.billing.IInAppBillingService;
import com.stripe.android.model.Card;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.custom.AvailablePurchase;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.StripeCustomerIdResponse;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.repositories.GooglePlayRepository;
import uk.brinerix.template.repositories.GooglePlayRepositoryImpl;

/**
 * Payment methods presenter
 */

public class PaymentMethodsPresenter extends BasePresenter {

    private static final String TAG = PaymentMethodsPresenter.class.getSimpleName();

    /**
     * Receives every loading toggle and result; it is assigned only in the constructor, so detach
     * can still reach it.
     */
    private PaymentMethodsView view;

    private CrmRepository repository;

    private GooglePlayRepository googlePlayRepository;

    public PaymentMethodsPresenter(PaymentMethodsView view, CrmRepository repository,
                                   GooglePlayRepository googlePlayRepository) {
        super(true);
        this.view = view;
        this.repository = repository;
        this.googlePlayRepository = googlePlayRepository;
    }


    /**
     * Purchase subscription
     *
     * @param oldSubscriptionID Old subscription ID
     * @param productId         Product ID
     */
    public void purchaseSubscription(String oldSubscriptionID, String productId) {
        view.displayLoading(true);
        // A non-null old ID becomes a one-element list, so "sub_a" gives ["sub_a"], while a null
        // ID gives a null list rather than an empty one.
        List<String> oldSubscritpions = oldSubscriptionID != null ? new ArrayList<String>() {{
            add(oldSubscriptionID);
        }} : null;
        googlePlayRepository.purchaseSubscription(oldSubscritpions, productId,
                new GooglePlayRepositoryImpl.SubscriptionsCallback<List<Purchase>, Integer>() {
                    @Override
                    public void onSuccess(List<Purchase> purchase) {
                        view.displayLoading(false);
                        // The same null check that built the list picks the view callback: no old
                        // ID reports a new purchase, and an old ID reports an upgrade. Only the
                        // first Purchase is passed on, so the list must not be empty.
                        if (oldSubscriptionID == null) {
                            view.googlePlayPurchaseSuccessful(purchase.get(0));
                        } else {
                            view.googlePlayUpgradeSuccessful(purchase.get(0));
                        }
                    }

                    @Override
                    public void onError(Integer t) {
                        view.displayLoading(false);
                        view.onError(new uk.brinerix.template.models.dto.Error("Unable to finish transaction."));
                    }
                });
    }

    /**
     * Purchase an inapp product
     * @param productId id of the product
     */
    public void purchaseInAppProduct(String productId) {
        view.displayLoading(true);
        // Follows the same flow as purchaseSubscription without an old ID, so success always goes
        // to googlePlayPurchaseSuccessful.
        googlePlayRepository.purchaseInAppProduct(productId,
                new GooglePlayRepositoryImpl.SubscriptionsCallback<List<Purchase>, Integer>() {
                    @Override
                    public void onSuccess(List<Purchase> purchase) {
                        view.displayLoading(false);
                        view.googlePlayPurchaseSuccessful(purchase.get(0));
                    }

                    @Override
                    public void onError(Integer t) {
                        view.displayLoading(false);
                        view.onError(new uk.brinerix.template.models.dto.Error("Unable to finish transaction."));
                    }
                });
    }

    /**
     * Perform purchase
     *
     * @param planId           Plan ID
     * @param planType         Plan type
     * @param gateway          Gateway
     * @param productId        Product ID
     * @param fallbackFullCost Fall back full cost
     * @param paymentToken     Payment Token
     */

    public void performPurchase(String planId, String planType, String gateway, String productId,
                                String fallbackFullCost, String paymentToken) {

        view.displayLoading(true);
        // The auth token, app language and account token come from BasePresenter helpers, and the
        // platform is sent as the fixed "android" string. The request runs on the io scheduler,
        // and its result is observed on the main thread, where the view may be touched.
        repository.performPurchase(getAuthToken(), getAppLanguage(), getAccountToken(),
                "android", planId, planType, gateway, productId, fallbackFullCost, paymentToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<SuccessResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base presenter's disposable tracking as
                        // soon as the request starts.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SuccessResponse successResponse) {
                        view.displayLoading(false);
                        view.onSubscriptionSuccess(successResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When isSessionExpired(e) is true, the method returns before hiding the
                        // loading indicator or reporting anything, leaving both to that check.
                        // Otherwise, ApiUtils turns the throwable into the view's error.
                        if (isSessionExpired(e))
                            return;
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Perform purchase
     *
     * @param subscriptionData Subscription data
     * @param index            Index
     * @param productId        Product ID
     * @param paymentToken     Payment token
     */
    public void performPurchase(AvailableSubscriptionsResponse.SubscriptionData subscriptionData,
                                int index, String productId, String paymentToken) {

        // index picks one of the plan's gateways, so it must lie within that list or get throws.
        AvailableSubscriptionsResponse
                .PaymentGateways paymentGateway =
                subscriptionData.getPaymentGateways().get(index);

        // The gateway's own product ID is used unless it is empty, in which case the caller's
        // productId is used. For example, gateway "" with productId "p1" gives "p1", and gateway
        // "g1" gives "g1". getProductId must not return null, because isEmpty is called on it.
        String subscriptionId = paymentGateway.getProductId().isEmpty() ? productId : paymentGateway.getProductId();

        // The plan type is always the fixed "SVOD" value, and the caller's productId is sent again
        // as the fallbackFullCost argument.
        performPurchase(subscriptionData.getPlanId(), "SVOD", paymentGateway.getGateway(), subscriptionId, productId, paymentToken);
    }

    /**
     * Perform purchase with a payment gateway
     *
     * @param paymentGateway Payment Gateway
     * @param planId         Plan ID
     * @param productId      Product ID
     * @param paymentToken   Payment Token
     */

    public void performPurchase(AvailableSubscriptionsResponse.PaymentGateways paymentGateway,
                                String planId, String productId, String paymentToken) {

        // Makes the same product ID choice as the index-based overload, for callers that already
        // hold the gateway.
        String subscriptionId = paymentGateway.getProductId().isEmpty() ? productId : paymentGateway.getProductId();
        performPurchase(planId, "SVOD", paymentGateway.getGateway(), subscriptionId, productId, paymentToken);

    }

    /**
     * Get stripe customer ID
     *
     * @param card Card
     */
    public void getStripeCustomerId(Card card) {
        view.displayLoading(true);
        repository.getStripeCustomerId(getAuthToken(), getAppLanguage(), getAccountToken(),
                "android").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<StripeCustomerIdResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(StripeCustomerIdResponse stripeCustomerIdResponse) {
                        view.displayLoading(false);
                        // The card is never sent with the request. It is handed back to the view
                        // together with the customer ID response, so the view receives both in one
                        // call.
                        view.onStripeCustomerId(stripeCustomerIdResponse, card);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e))
                            return;
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Get purchase info
     */
    public void getPurchseInfo(String itemType, IInAppBillingService billingService,
                               String continuationToken) {

        view.displayLoading(true);
        // itemType, billingService and continuationToken are passed through unchanged. The stream
        // may emit several AvailablePurchase items, and each one hides the loading indicator and
        // is forwarded to the view.
        googlePlayRepository.fetchPurchaseItemsAvailable(itemType, billingService, continuationToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AvailablePurchase>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AvailablePurchase availablePurchase) {
                        view.displayLoading(false);
                        view.onPurchaseInfoAvailable(availablePurchase);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the backend calls, this path does no session check and uses the
                        // throwable's localized message directly as the error text.
                        view.displayLoading(false);
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void detach() {
        super.detach();
        view.displayLoading(false);
    }
}
