/*
 * Resolves the subscribe/buy/rent popup's views from an inflated tree and accepts four variables
 * by id. Its setters only store the value in the base fields: they set no dirty bit, send no
 * change notice and request no rebind. executeBindings only clears the dirty bits, so none of
 * these values reaches a view through this class. Callers read them back through the base getters.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;

public class PopupSubscribeBuyRentBindingImpl extends PopupSubscribeBuyRentBinding {

    // Included layouts
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    // Views with ids
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // Views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Dirty flags
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        // The close button and the list are found by id and placed in slots 1 and 2; slot 0 is the
        // root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_popup_bt, 1);
        sViewsWithIds.put(R.id.subscribe_buy_rent_rv, 2);
    }

    public PopupSubscribeBuyRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array in one walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PopupSubscribeBuyRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, the only bit this class uses, so hasPendingBindings stays true until the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        // An unknown id returns false. A value of the wrong type (a non-String, or a non-Contents
        // for id 13) throws ClassCastException at the cast.
        if (63 == variableId) {
            setDirectorsText((String) variable);
        }
        else if (9 == variableId) {
            setActorsText((String) variable);
        }
        else if (13 == variableId) {
            setAsset((Contents) variable);
        }
        else if (212 == variableId) {
            setSummaryText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDirectorsText(@Nullable String DirectorsText) {
        // Assignment only: the views keep their current content.
        this.mDirectorsText = DirectorsText;
    }
    @Override
    public void setActorsText(@Nullable String ActorsText) {
        this.mActorsText = ActorsText;
    }
    @Override
    public void setAsset(@Nullable Contents Asset) {
        this.mAsset = Asset;
    }
    @Override
    public void setSummaryText(@Nullable String SummaryText) {
        this.mSummaryText = SummaryText;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit without updating any view, which ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
