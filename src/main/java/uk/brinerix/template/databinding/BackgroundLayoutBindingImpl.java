/*
 * Binds a FrameLayout-rooted layout with an image and a text view, and writes the auth token from
 * the BasePresenter singleton into the text view. The constructor maps the view tree into three
 * slots, clears the binding tags and calls invalidateAll. invalidateAll sets the single dirty bit
 * and asks for a rebind. executeBindings then takes and clears the flags under the lock and writes
 * the token when bit 0x1 was set. No variables or observable fields are tracked, so the token is
 * written again only after another invalidateAll.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dustx.R;

import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.DataBindingUtils;

public class BackgroundLayoutBindingImpl extends BackgroundLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view has an id, so it goes to slot 2. Slot 0 is the root and slot 1 the text
        // view, both found through their tags.
        sViewsWithIds.put(R.id.background_iv, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public BackgroundLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BackgroundLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        // The tags were only needed to find these views during mapping, so they are cleared once
        // the views are stored.
        this.authToken.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to bit 0x1 alone, which is the only bit executeBindings tests.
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
            // Copying and zeroing under the lock means an invalidateAll that arrives while the
            // token is being written is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                DataBindingUtils.setAuthToken(this.authToken, BasePresenter.getInstance().getAuthToken());
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
