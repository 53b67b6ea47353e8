package uk.brinerix.template.mvp.liveEvents;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uk.brinerix.template.R;
import uk.brinerix.template.adapters.FullButtonsAdapter;
import uk.brinerix.template.managers.NotificationManager;
import uk.brinerix.template.models.custom.LiveEventReminder;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.details.DetailsActivity;
import uk.brinerix.template.mvp.details.DetailsUtils;

/**
 * Details of a live event: the details screen, opened with the same extras (ARG_ASSET_ID,
 * ARG_ASSET_NAME, ARG_PLAYLIST_ID). The event loads through its own call and shows all its buttons;
 * its reminder button registers the person for the event (the reminder stored, the alarm set for
 * its start) and undoes it. A stored reminder shows the event as registered when it opens again.
 */
public class LiveEventDetailsActivity extends DetailsActivity {

    private boolean registrationCompleted;
    private Runnable showButtons = () -> { };

    @Override
    public boolean isLiveEvent() {
        return true;
    }

    @Override
    public void displayAssetDetails(AssetResponse assetResponse) {
        super.displayAssetDetails(assetResponse);
        if (assetResponse == null || assetResponse.getData() == null) return;
        presenter.searchLiveReminder(assetId, reminder -> {
            // An event whose start has moved keeps its reminder, and its alarm moves with it.
            long start = assetResponse.getDataAsset().getEventStart() * 1000L;
            if (reminder.getStartTimeInMills() != start) {
                presenter.updateLiveReminder(assetId, start);
                NotificationManager.INSTANCE.scheduleNotificationFromLiveEvent(assetResponse.getData());
            }
            registrationCompleted = true;
            showButtons.run();
        });
    }

    /**
     * The page's buttons: all the event's, whether or not a details page would show them.
     */
    public void setFullButtons(RecyclerView recyclerView, FullButtonsAdapter.OnFullButtonItemClickListener listener, String screenType) {
        showButtons = () -> DetailsUtils.setFullButtonsAdapterFromLiveEvent(recyclerView,
                new ArrayList<>(getAssetResponse().getLayout().getButtonsPositioning().getUnfilteredFullButtons()),
                listener, screenType, this, registrationCompleted, false);
        showButtons.run();
    }

    @Override
    public void onFullButtonItemClicked(AssetLayout.FullButton button, Contents content) {
        if (button == null || !AssetLayout.BUTTON_ACTION_REMINDER.equalsIgnoreCase(button.getAction())) {
            super.onFullButtonItemClicked(button, content);
            return;
        }
        AssetResponse.Data event = getAssetResponse().getData();
        if (registrationCompleted) {
            presenter.removeLiveReminder(assetId);
            NotificationManager.INSTANCE.removeNotificationFromLiveEvent(event);
        } else {
            presenter.addLiveReminder(new LiveEventReminder(assetId, event.getAsset().getEventStart() * 1000L));
            NotificationManager.INSTANCE.scheduleNotificationFromLiveEvent(event);
        }
        registrationCompleted = !registrationCompleted;
        showToastMessage(presenter.loadString(getString(registrationCompleted ? R.string.reminder_added : R.string.reminder_removed)));
        showButtons.run();
    }
}
