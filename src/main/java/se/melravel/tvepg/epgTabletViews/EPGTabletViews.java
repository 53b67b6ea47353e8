/*
 * Builds the tablet guide in code as a vertical stack: a horizontal channel strip, a preview
 * player of fixed height, and a schedule list that takes the remaining height. setup must run
 * before any selection or schedule click, because it stores the listener and creates both
 * adapters. A tap on a channel tile goes through selectChannelAndNotify, which fills the schedule
 * list with that channel's scheduling and then tells the listener. Row clicks from the schedule
 * adapter come back through the ScheduleCallBack methods and are forwarded with the channel that
 * the channel adapter reports as selected.
 */
package se.melravel.tvepg.epgTabletViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import se.melravel.tvepg.R;
import se.melravel.tvepg.adapter.ChannelAdapter;
import se.melravel.tvepg.adapter.ScheduleAdapter;
import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.interfaces.ScheduleCallBack;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.Layout;
import se.melravel.tvepg.model.ScheduleData;
import se.melravel.tvepg.model.Widget;

import uk.brinerix.multiplayerview.MultiPlayerView;

/**
 * The tablet guide: a carousel of channel tiles, the preview player when the guide expands
 * programmes into video, and the selected channel's schedule list.
 */
public class EPGTabletViews extends LinearLayout implements ScheduleCallBack {

    /**
     * Host callbacks. Each schedule-related call carries whatever getSelectedChannel returns at
     * that moment.
     */
    public interface Listener {
        void onChannelSelected(Content channel);

        void onScheduleClick(Content channel, ScheduleData schedule);

        void onReminderClick(Content channel, ScheduleData schedule);

        void onFavouriteChanged(long channelId, boolean isFavourite);
    }

    private final RecyclerView channelsList;
    private final MultiPlayerView playerView;
    private final RecyclerView scheduleList;
    /**
     * Created in setup, so this is null until then. The methods that use it without a check must
     * not run earlier.
     */
    private ChannelAdapter<Content> channelAdapter;
    private ScheduleAdapter scheduleAdapter;
    /**
     * Set in setup. selectChannelAndNotify and the schedule callbacks dereference it without a
     * null check.
     */
    private Listener listener;

    public EPGTabletViews(Context context) {
        this(context, null);
    }

    public EPGTabletViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        channelsList = new RecyclerView(context);
        channelsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addView(channelsList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        playerView = new MultiPlayerView(context);
        playerView.setVisibility(GONE);
        // 240 dp converted to pixels with the display density, for example 480 px at density 2.0.
        // While the player is GONE it takes no height in this LinearLayout.
        addView(playerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (240 * getResources().getDisplayMetrics().density)));
        scheduleList = new RecyclerView(context);
        // A fixed id lets the framework save and restore this list's view state, such as its
        // scroll position.
        scheduleList.setId(R.id.scheduleList);
        scheduleList.setLayoutManager(new LinearLayoutManager(context));
        // A height of 0 with weight 1 gives the schedule list whatever height the channel strip
        // and the player leave.
        addView(scheduleList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setup(FragmentActivity activity, List<Content> channels, Widget widget, Listener listener) {
        this.listener = listener;
        channelAdapter = new ChannelAdapter<>(activity, channels, this::selectChannelAndNotify);
        channelAdapter.setWidget(widget);
        channelsList.setAdapter(channelAdapter);
        // The decoration is added only once, so calling setup again does not stack spacing.
        // Without global settings the strip gets no decoration.
        if (EPGManager.getAppGlobalSettings() != null && channelsList.getItemDecorationCount() == 0) {
            channelsList.addItemDecoration(EPGManager.getAppGlobalSettings().createHorizontalListDecoration());
        }
        // This view is passed as the ScheduleCallBack, so row clicks return to the overrides
        // below. The player is handed over with it.
        scheduleAdapter = new ScheduleAdapter(activity, this, playerView);
        scheduleList.setAdapter(scheduleAdapter);
        Layout layout = EPGManager.getLayout();
        // The player shows only when a layout is set and its expand preview type is VIDEO. A
        // missing layout hides the player.
        playerView.setVisibility(layout != null && layout.getExpandPreviewType() == Layout.ExpandPreview.VIDEO ? VISIBLE : GONE);
    }

    /**
     * Receives tile taps from the channel adapter, first updating the selection and the schedules
     * and only then notifying the host.
     */
    private void selectChannelAndNotify(Content channel) {
        selectChannel(channel);
        listener.onChannelSelected(channel);
    }

    /**
     * The host can call this to select a channel without being notified. Both adapters are used
     * without checks, so setup must have run. The list shown is the channel's current scheduling,
     * which EPGMainViewModel.loadDay replaces with each day's programmes.
     */
    public void selectChannel(Content channel) {
        channelAdapter.setSelectedItem(channel);
        scheduleAdapter.setSchedules(channel.getScheduling());
    }

    /**
     * Does nothing before setup. Afterwards it asks the schedule adapter to rebuild its
     * expanded-area buttons.
     */
    public void refresh() {
        if (scheduleAdapter != null) {
            scheduleAdapter.updateExpandedAreaButtonList();
        }
    }

    public MultiPlayerView getPlayerView() {
        return playerView;
    }

    /**
     * Redraws every tile, so the favourite marks that ChannelListViewModel reads from the
     * presenter's ids catch up, then forwards the change. Before setup both steps are skipped.
     */
    public void onFavoritesUpdate(long channelId, boolean isFavourite) {
        if (channelAdapter != null) {
            channelAdapter.notifyDataSetChanged();
        }
        if (listener != null) {
            listener.onFavouriteChanged(channelId, isFavourite);
        }
    }

    /**
     * Null before setup. Otherwise it is whatever the channel adapter reports as its selected
     * content.
     */
    private Content getSelectedChannel() {
        return channelAdapter == null ? null : channelAdapter.getSelectedContent();
    }

    /**
     * Forwards the row's programme with the selected channel. This needs setup, because listener
     * is not null-checked.
     */
    @Override
    public void onScheduleClick(ScheduleData scheduleData) {
        listener.onScheduleClick(getSelectedChannel(), scheduleData);
    }

    @Override
    public void onReminderClick(ScheduleData scheduleData) {
        listener.onReminderClick(getSelectedChannel(), scheduleData);
    }

    /**
     * An info tap is reported as a schedule click, because Listener has no separate info callback.
     */
    @Override
    public void onInfoClick(ScheduleData scheduleData) {
        listener.onScheduleClick(getSelectedChannel(), scheduleData);
    }
}
