/*
 * Each scroll check passes only when scrolling is not locked, the stored flag for that axis is
 * true, and the base GridLayoutManager allows that axis, which depends on its orientation. For
 * example, a vertical grid with setScrollVertically(false) cannot scroll at all, because its
 * horizontal axis is already refused by the base class.
 */
package uk.brinerix.template.mvp.settings.types;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager that can disable the ability to scroll horizontally and vertically
 * to configure non scrollable layout if necessary
 */

public class CustomGridLayoutManager extends GridLayoutManager {

    private boolean canScrollVertically = true;
    private boolean canScrollHorizontally = true;
    /**
     * The lock overrides both axis flags without changing them, so clearing it restores the
     * earlier per-axis behaviour.
     */
    private boolean lockScrolling = false;

    public CustomGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CustomGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return !lockScrolling && canScrollVertically && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return !lockScrolling && canScrollHorizontally && super.canScrollHorizontally();
    }

    /**
     * Returns the stored flag only, not the effective answer that also weighs the lock and
     * orientation.
     */
    public boolean isAbleToScrollVertically() {
        return canScrollVertically;
    }

    public void setScrollVertically(boolean canScrollVertically) {
        this.canScrollVertically = canScrollVertically;
    }

    public boolean isAbleToScrollHorizontally() {
        return canScrollHorizontally;
    }

    public void setScrollHorizontally(boolean canScrollHorizontally) {
        this.canScrollHorizontally = canScrollHorizontally;
    }

    public boolean isLockScrolling() {
        return lockScrolling;
    }

    public void setLockScrolling(boolean lockScrolling) {
        this.lockScrolling = lockScrolling;
    }

}
