/*
 * Binds a channel's ScheduleData list to data-bound rows. Each holder gets one
 * ScheduleItemViewModel, the callback and fixed labels when it is created; on each bind the model
 * is re-initialised from the row's schedule and its fields are copied into the row's views. Row,
 * reminder and info clicks look up the schedule at the holder's current position and pass it to
 * the matching ScheduleCallBack method. The player view is only stored and handed back through
 * getPlayerView.
 */
package se.melravel.tvepg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import se.melravel.tvepg.R;
import se.melravel.tvepg.databinding.RecycleItemBinding;
import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.interfaces.ScheduleCallBack;
import se.melravel.tvepg.model.ScheduleData;
import se.melravel.tvepg.viewmodel.ScheduleItemViewModel;

import uk.brinerix.multiplayerview.MultiPlayerView;

/**
 * A channel's programmes as rows with their time, title, an on-now mark, and reminder and info
 * buttons. The preview player of the list belongs to the view that shows it.
 */
public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {

    private final FragmentActivity activity;
    private final ScheduleCallBack callBack;
    private final MultiPlayerView playerView;
    private final List<ScheduleData> schedules = new ArrayList<>();

    public ScheduleAdapter(FragmentActivity activity, ScheduleCallBack callBack, MultiPlayerView playerView) {
        this.activity = activity;
        this.callBack = callBack;
        this.playerView = playerView;
    }

    /**
     * Clears and refills the adapter's own list, then redraws every row; an empty list shows no
     * rows.
     */
    public void setSchedules(List<ScheduleData> schedules) {
        this.schedules.clear();
        this.schedules.addAll(schedules);
        notifyDataSetChanged();
    }

    public MultiPlayerView getPlayerView() {
        return playerView;
    }

    /**
     * Rebinds the rows, so their reminder and favourite buttons show the current state.
     */
    public void updateExpandedAreaButtonList() {
        // Whole-list refresh: every visible row runs onBindViewHolder again and re-reads its
        // model.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecycleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.recycle_item, parent, false);
        // Set once per holder; the same model instance is re-initialised on each bind, not
        // replaced.
        binding.setChannelDataListViewModel(new ScheduleItemViewModel());
        binding.setListener(callBack);
        binding.setInfoButtonLabel(Constants.INFO_BUTTON_LABEL);
        binding.setOnNowLabel(Constants.ON_NOW_LABEL);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ScheduleData schedule = schedules.get(position);
        RecycleItemBinding binding = holder.binding;
        ScheduleItemViewModel model = binding.getChannelDataListViewModel();
        // Must run first, because every line below reads the model's fields for this schedule.
        model.init(schedule);
        // The label is chosen from bReminderSet and stored on the binding, and reminderText reads
        // it back a few lines down, so this step must stay before that one.
        binding.setRemindButtonLabel(model.bReminderSet.get() ? Constants.REMOVE_REMINDER_BUTTON_LABEL : Constants.ADD_REMINDER_BUTTON_LABEL);
        binding.timeText.setText(model.timeField.get());
        binding.discriptionText.setText(model.nameField.get());
        // A programme that is on now shows the on-now label in place of its description.
        binding.categoryText.setText(model.bOnNow.get() ? Constants.ON_NOW_LABEL : model.descField.get());
        // GONE rather than INVISIBLE, so rows that cannot take a reminder give up the button's
        // space.
        binding.reminderLayout.setVisibility(model.bCanRemind.get() ? View.VISIBLE : View.GONE);
        binding.reminderImg.setText(model.bReminderSet.get() ? Constants.REMOVE_REMINDER_BUTTON_ICON : Constants.ADD_REMINDER_BUTTON_ICON);
        binding.reminderText.setText(binding.getRemindButtonLabel());
        binding.infoImg.setText(Constants.INFO_BUTTON_LABEL);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final RecycleItemBinding binding;

        ViewHolder(RecycleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.item.setOnClickListener(view -> onClick(callBack::onScheduleClick));
            binding.reminderLayout.setOnClickListener(view -> onClick(callBack::onReminderClick));
            binding.infoLayout.setOnClickListener(view -> onClick(callBack::onInfoClick));
        }

        private void onClick(CallBackAction action) {
            int position = getAdapterPosition();
            // NO_POSITION means the row is gone or not yet laid out; the click is then dropped
            // instead of reading a wrong index.
            if (position != RecyclerView.NO_POSITION) {
                action.run(schedules.get(position));
            }
        }
    }

    /**
     * Lets the three click listeners share one position lookup while each names its own callback
     * method.
     */
    private interface CallBackAction {
        void run(ScheduleData scheduleData);
    }
}
