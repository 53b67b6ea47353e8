/*
 * Custom snapping for horizontal rows. findSnapView picks the visible child whose decorated start
 * is nearest the padded start, and calculateDistanceToFinalSnap returns how far to scroll so that
 * half the item margin stays in front of it. The values passed to attachToRecyclerView are stored
 * before super.attachToRecyclerView, since the helper can snap as soon as it is attached. Vertical
 * layouts fall back to LinearSnapHelper to find the view, and get a zero distance.
 */
package uk.brinerix.template.widgets.widgets.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a slider row so that the item nearest the start lines up with the row's start, leaving the
 * item margin in front of it. On tablets a row shows several groups, so it snaps item by item as on
 * phones; multiItemLayoutType only records which slider is attached.
 */
public class MultiPagerSnap extends LinearSnapHelper {
    private int multiItemLayoutType;
    private int horizontalMargin;
    private boolean isTablet;
    private OrientationHelper horizontalHelper;

    public void attachToRecyclerView(RecyclerView recyclerView, int multiItemLayoutType, int horizontalMargin, boolean isTablet) {
        this.multiItemLayoutType = multiItemLayoutType;
        this.horizontalMargin = horizontalMargin;
        this.isTablet = isTablet;
        super.attachToRecyclerView(recyclerView);
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            // Example: decorated start 40, start padding 16, margin 16 gives 40 - 16 - 8 = 16 px
            // to scroll. Integer division drops a half pixel, so a margin of 15 leaves 7.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding() - horizontalMargin / 2;
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        OrientationHelper helper = getHorizontalHelper(layoutManager);
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // The absolute distance lets a partly scrolled-off child at -10 win over one at 50. On
            // a tie the earlier child is kept, and with no children the result is null, so no snap
            // happens.
            int distance = Math.abs(helper.getDecoratedStart(child) - helper.getStartAfterPadding());
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    public int getMultiItemLayoutType() {
        return multiItemLayoutType;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // The helper is rebuilt whenever a different layout manager is passed in.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
