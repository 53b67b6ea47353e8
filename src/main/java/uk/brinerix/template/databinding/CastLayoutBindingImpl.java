/*
 * Binds cast_layout and positions its five guidelines according to screen class. On each pass
 * where dirty bit 0x1 is set, it reads App.isTablet and applies one of two sets of percentages
 * through DataBindingUtils.setGuidelineLayoutPercentage. The constructor maps the tree into eight
 * slots, clears the guidelines' and the root's tags, and calls invalidateAll, so the first pass
 * always positions the guidelines. Nothing else is tracked, so a change in App.isTablet only takes
 * effect after another invalidateAll.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.utils.DataBindingUtils;

public class CastLayoutBindingImpl extends CastLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image and state text are found by id, in slots 6 and 7. The root and the five
        // guidelines fill slots 0 to 5 from their tags.
        sViewsWithIds.put(R.id.cast_image, 6);
        sViewsWithIds.put(R.id.cast_state, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CastLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CastLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices do not follow the parameter order. For example, endGuideline comes from
        // slot 2 and topGuideline from slot 3, and these indices must match the tags in the
        // layout.
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (Guideline) bindings[2]
            , (Guideline) bindings[1]
            , (Guideline) bindings[5]
            , (Guideline) bindings[3]
            );
        this.bottomCastImageGuideline.setTag(null);
        this.endGuideline.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startGuideline.setTag(null);
        this.topCastStateGuideline.setTag(null);
        this.topGuideline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only bit the bind pass tests, so this single bit forces every
            // guideline to be set again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps an invalidateAll that arrives during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float bottomCastImageGuidelineFloat = 0.0f;
        float endGuidelineFloat = 0.0f;
        float startGuidelineFloat = 0.0f;
        float topCastStateGuidelineFloat = 0.0f;
        float topGuidelineFloat = 0.0f;
        // These defaults are never applied, because both blocks below run only when bit 0x1 is
        // set.
        boolean isTablet = false;

        if ((dirtyFlags & 0x1L) != 0) {
                isTablet = App.isTablet;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            if(isTablet) {
                    // Later tests in this method check only bit 0x1, so these extra bits do not
                    // change what gets applied.
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x2L;
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }

                // guideline percentages differ between tablet and phone layouts
                bottomCastImageGuidelineFloat = (isTablet) ? 0.56f : 0.57f;
                endGuidelineFloat = (isTablet) ? 0.55f : 0.6f;
                startGuidelineFloat = (isTablet) ? 0.45f : 0.4f;
                topCastStateGuidelineFloat = (isTablet) ? 0.59f : 0.66f;
                // Example: the start and end guidelines are 0.2 apart on a phone (0.4 to 0.6) and
                // 0.1 apart on a tablet (0.45 to 0.55). The span from the top guideline to the
                // bottom image guideline is 0.31 on a phone (0.26 to 0.57) and 0.15 on a tablet
                // (0.41 to 0.56).
                topGuidelineFloat = (isTablet) ? 0.41f : 0.26f;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // All five are written in the same pass, so they always come from a single
                // isTablet reading.
                DataBindingUtils.setGuidelineLayoutPercentage(this.bottomCastImageGuideline, bottomCastImageGuidelineFloat);
                DataBindingUtils.setGuidelineLayoutPercentage(this.endGuideline, endGuidelineFloat);
                DataBindingUtils.setGuidelineLayoutPercentage(this.startGuideline, startGuidelineFloat);
                DataBindingUtils.setGuidelineLayoutPercentage(this.topCastStateGuideline, topCastStateGuidelineFloat);
                DataBindingUtils.setGuidelineLayoutPercentage(this.topGuideline, topGuidelineFloat);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
