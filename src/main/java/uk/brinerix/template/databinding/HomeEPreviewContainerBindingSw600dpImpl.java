/*
 * Binds a Contents object to a home preview container variant that, unlike the base variant, also
 * has a vertical gradient view. The flow is the same: setContent or invalidateAll mark bits,
 * requestRebind schedules executeBindings, and that pass writes the short description and the name
 * with " >" to two text views. Only the slot layout differs, so every base-class view field,
 * gradientViewVertical included, receives a view here.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class HomeEPreviewContainerBindingSw600dpImpl extends HomeEPreviewContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 hold views found only by id. Their order differs from the base variant, so
        // indices must not be copied between the two classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_container_ll, 3);
        sViewsWithIds.put(R.id.full_buttons_rv, 4);
        sViewsWithIds.put(R.id.player_view_container, 5);
        sViewsWithIds.put(R.id.player_view, 6);
        sViewsWithIds.put(com.dustx.R.id.image, 7);
        sViewsWithIds.put(R.id.gradient_view_vertical, 8);
        sViewsWithIds.put(R.id.gradient_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HomeEPreviewContainerBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9: seven views found only by id plus three tagged ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeEPreviewContainerBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order: 4 is fullButtonsRv, 9
        // gradientView, 8 gradientViewVertical, 7 image, 3 infoContainerLl, 6 playerView, 5
        // playerViewContainer and 1 title.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root LinearLayout and slot 2 the unnamed description view; these two and
        // title are the only views whose binding tags are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2, which still matches the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 48 routes to setContent; every other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (48 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // The field is set outside the lock; only the flag update is synchronized.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits together keeps a setContent made during the pass from being
        // cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentShortDescription = null;
        java.lang.String contentName = null;
        java.lang.String contentNameArrow = null;
        uk.brinerix.template.models.dto.Contents content = mContent;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null content leaves both strings null, so both text views are cleared; for a
                // name of "Live" the title reads "Live >".
                if (content != null) {
                    // read content.shortDescription
                    contentShortDescription = content.getShortDescription();
                    // read content.name
                    contentName = content.getName();
                }


                // read (content.name) + (" >")
                contentNameArrow = content != null ? (contentName) + (" >") : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes happen only when bit 0x1 or 0x2 was set, and the constructor's invalidateAll
            // guarantees this for the first pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, contentNameArrow);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    */
}
