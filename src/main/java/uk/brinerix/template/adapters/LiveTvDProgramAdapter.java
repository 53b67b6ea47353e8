/*
 * Shows scheduled programmes as padded text rows built in code, each reading the time range and
 * then the name, and colours each row by whether it is live, over or still ahead. The adapter
 * reads the caller's list directly, so changes to that list reach the screen only through a notify
 * call. A tap passes the programme and its current position to the listener.
 */
package uk.brinerix.template.adapters;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;
import uk.brinerix.template.models.dto.Scheduling;

/**
 * The programmes column of live player layout D: time and name, the programme on now marked.
 */
public class LiveTvDProgramAdapter extends RecyclerView.Adapter<LiveTvDProgramAdapter.ViewHolder> {

    public interface OnLiveDProgramItemClickListener {
        void onProgramItemClicked(Scheduling scheduling, int position);
    }

    private final List<Scheduling> programmes;
    private final OnLiveDProgramItemClickListener listener;
    private final PlayerLiveAccessibilityIDs accessibilityIDs;

    public LiveTvDProgramAdapter(List<Scheduling> programmes, OnLiveDProgramItemClickListener listener, PlayerLiveAccessibilityIDs accessibilityIDs) {
        this.programmes = programmes;
        this.listener = listener;
        this.accessibilityIDs = accessibilityIDs;
    }

    /**
     * The position of the programme on now, or 0 when none is.
     */
    public int getLivePosition() {
        // The first live entry wins if more than one claims it; with entries [past, live, next]
        // the loop returns 1.
        for (int i = 0; i < programmes.size(); i++) {
            if (programmes.get(i).isLive()) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Converts 12 dp to pixels for this screen's density; at density 2.0 that is 24 px on each
        // side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Scheduling programme = programmes.get(position);
        holder.view.setText(programme.getStartEndTimeWithHifen() + "  " + programme.getName());
        boolean live = programme.isLive();
        // Live rows are white on blue; other rows keep a transparent background, in grey if over
        // and light grey if still ahead. Colour and background are both set on every bind so a
        // recycled row never keeps an earlier row's highlight.
        holder.view.setTextColor(live ? Color.WHITE : programme.isPast() ? Color.GRAY : Color.LTGRAY);
        holder.view.setBackgroundColor(live ? Color.parseColor("#1565C0") : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return programmes.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView view;

        ViewHolder(TextView view) {
            super(view);
            this.view = view;
            view.setOnClickListener(v -> {
                // The position is read at tap time rather than captured at bind, so it follows
                // later inserts and removals; NO_POSITION means the row is leaving or awaiting
                // layout, and the tap is dropped.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onProgramItemClicked(programmes.get(position), position);
                }
            });
        }
    }
}
