/*
 * Binds a Contents object to one variant of the home preview container: the short description goes
 * to an unnamed TextView, and the name with a " >" suffix goes to title. setContent and
 * invalidateAll set a dirty bit and request a rebind. executeBindings clears the bits under the
 * lock and writes both texts whenever bit 0x1 or 0x2 was set. Views with no bindings are still
 * found by id so the base class fields can be filled.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class HomeEPreviewContainerBindingImpl extends HomeEPreviewContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array: slots 3 to 8 hold views reached only
        // by id, while slots 0 to 2 come from binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view_container, 3);
        sViewsWithIds.put(R.id.player_view, 4);
        sViewsWithIds.put(com.dustx.R.id.image, 5);
        sViewsWithIds.put(R.id.gradient_view, 6);
        sViewsWithIds.put(R.id.info_container_ll, 7);
        sViewsWithIds.put(R.id.full_buttons_rv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HomeEPreviewContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, 0 to 8, which covers the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeEPreviewContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This variant has no vertical gradient view, so null is passed for gradientViewVertical
        // and that field is null for this class.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[6]
            , null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the three bound views, slots 0 to 2, have their lookup tags cleared.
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
                // Bit 0x2 alone still satisfies the 0x3 mask, so both texts are rewritten.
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
        // Only id 48 is accepted. Other ids return false, and a value that is not Contents throws
        // ClassCastException.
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
        // Bit 0x1 marks the content as changed, and notifyPropertyChanged(48) reports the property
        // change before the rebind is requested.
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
        // Taking and clearing under the lock means a concurrent setContent leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentShortDescription = null;
        java.lang.String contentName = null;
        uk.brinerix.template.models.dto.Contents content = mContent;
        java.lang.String contentNameArrow = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // If content is null, both texts become null. Otherwise the name gains " >", so
                // "News" gives "News >", and a null name gives "null >" through string
                // concatenation.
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

            // Both texts are written together whenever either bit was set, so a pass always
            // refreshes description and title as a pair.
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
