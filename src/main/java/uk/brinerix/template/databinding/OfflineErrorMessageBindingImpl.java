/*
 * Dirty bits map logoUrl to 0x1, title to 0x2, message to 0x4 and a full refresh to 0x8. Each
 * setter ORs in its bit and requests a rebind. executeBindings then updates only the views whose
 * bit, or the full-refresh bit, is set. Construction calls invalidateAll, so the first pass writes
 * all three views.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

/**
 * Binds the offline_error_message layout. Setting a variable marks its dirty bit; executeBindings writes it to its view.
 */
public class OfflineErrorMessageBindingImpl extends OfflineErrorMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone; all four bound views come from their layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OfflineErrorMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, then logo, title and message views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OfflineErrorMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 go to the message and title views in that order, matching the parameter
        // list of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags served only to locate views during mapping, so each bound view's tag is reset
        // to null.
        this.mboundView0.setTag(null);
        this.logoIv.setTag(null);
        this.titleTv.setTag(null);
        this.messageTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8. Every mask in executeBindings includes it,
                // so all views are rewritten.
                mDirtyFlags = 0x8L;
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
        // Dispatches by variable id and returns false for any id this layout lacks. A non-String
        // value fails at the cast.
        if (BR.logoUrl == variableId) {
            setLogoUrl((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLogoUrl(@Nullable String LogoUrl) {
        this.mLogoUrl = LogoUrl;
        synchronized(this) {
            // Bit 0x1 marks the logo as changed. ORing in the bit keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of the new value before the rebind is scheduled.
        notifyPropertyChanged(BR.logoUrl);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 for the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 for the message.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so later sets start a new batch.
            mDirtyFlags = 0;
        }
        // 0xa is 0x8 plus 0x2. For example, after only setTitle the flags are 0x2: 0x2 & 0xa is
        // nonzero, but 0x2 & 0xc and 0x2 & 0x9 are zero, so only titleTv is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, mTitle);
        }
        // 0xc is 0x8 plus 0x4, so the message is written on its own change or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTv, mMessage);
        }
        // 0x9 is 0x8 plus 0x1, for a logo change or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            // The URL is handed to ImageUtils.setImage only when it is non-null.
            if (mLogoUrl != null) {
                uk.brinerix.template.utils.ImageUtils.setImage(this.logoIv, mLogoUrl);
            } else {
                // A null URL clears the image, so the view does not keep a logo from an earlier
                // value.
                this.logoIv.setImageDrawable(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
