/*
 * Lists available plans, pairing each with the user's first active subscription whose plan id
 * matches, and hands both to a data-bound row along with the screen's action mode and labels
 * passed through the shared presenter. setItems replaces plans and user subscriptions together,
 * copying both and treating null as empty, and the pairing is worked out again on every bind. A
 * tap reports whether the plan is subscribed, the row's position and the subscription's store
 * product id; the layout chooses what to show from the action and subscription it gets.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBBinding;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction;

/**
 * Available plans, each with the user's active subscription to it, if any. When managing
 * subscriptions a plan shows a subscribe button, or an unsubscribe button if subscribed.
 */
public class SubscriptionPlansAdapter extends RecyclerView.Adapter<SubscriptionPlansAdapter.ViewHolder> {

    private SubscriptionPlanAction action;
    private OnSubscriptionPlanClickedListener listener;
    private List<AvailableSubscriptionsResponse.SubscriptionData> plans = new ArrayList<>();
    private List<Subscriptions> userSubscriptions = new ArrayList<>();

    public SubscriptionPlansAdapter(SubscriptionPlanAction action, OnSubscriptionPlanClickedListener listener) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemSubscriptionPlansBBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(plans.get(position), position);
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public void setItems(List<AvailableSubscriptionsResponse.SubscriptionData> plans, List<Subscriptions> userSubscriptions) {
        this.plans = plans != null ? new ArrayList<>(plans) : new ArrayList<>();
        this.userSubscriptions = userSubscriptions != null ? new ArrayList<>(userSubscriptions) : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Only active subscriptions with a non-null plan id count and the first match wins; a plan
     * with none gets null. A plan whose own id is null matches nothing, as equals on a non-null id
     * returns false for null.
     */
    private Subscriptions findUserSubscription(AvailableSubscriptionsResponse.SubscriptionData plan) {
        for (Subscriptions subscription : userSubscriptions) {
            if (subscription.isSubscriptionActive() && subscription.getPlanId() != null
                    && subscription.getPlanId().equals(plan.getPlanId())) {
                return subscription;
            }
        }
        return null;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ListItemSubscriptionPlansBBinding binding;

        ViewHolder(ListItemSubscriptionPlansBBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(AvailableSubscriptionsResponse.SubscriptionData plan, int position) {
            Context context = binding.getRoot().getContext();
            // Each resource string is passed through the presenter's loadString rather than shown
            // as is, on every bind.
            BasePresenter presenter = BasePresenter.getInstance();
            Subscriptions userSubscription = findUserSubscription(plan);

            binding.setAction(action);
            binding.setSubscriptionPlan(plan);
            binding.setUserSubscription(userSubscription);
            // Marks only the last row as the bottom element.
            binding.setIsBottomElement(position == plans.size() - 1);
            binding.setSubscribeLabel(presenter.loadString(context.getString(R.string.btn_subscribe)));
            binding.setUnsubscribeLabel(presenter.loadString(context.getString(R.string.unsubscribe_key)));
            binding.setRenewalDateLabel(presenter.loadString(context.getString(R.string.renewal_date_key)));
            binding.setPurchaseFromLabel(presenter.loadString(context.getString(R.string.purchased_from_key)));
            // The status string also goes through loadString; no subscription or no status gives
            // an empty label.
            binding.setSubscriptionStateLabel(userSubscription != null && userSubscription.getSubscriptionStatus() != null ?
                    presenter.loadString(userSubscription.getSubscriptionStatus()) : "");
            // Rebuilt on each bind, capturing this bind's subscription, while the position is read
            // at tap time and passed on as read, which can be NO_POSITION (-1) while the row is
            // leaving.
            binding.setOnClickListener(v -> listener.onSubscriptionPlanBSelected(userSubscription != null, getAdapterPosition(),
                    userSubscription != null ? userSubscription.getProductStoreId() : null));
            binding.executePendingBindings();
        }
    }

    public interface OnSubscriptionPlanClickedListener {
        void onSubscriptionPlanSelected(int position);

        void onSubscriptionPlanBSelected(boolean hasSubscribed, int position, String subscriptionCode);
    }
}
