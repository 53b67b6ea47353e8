/*
 * Binds a payment-method row. The text goes into the name TextView, and the selection flag goes to
 * PaymentMethodsActivity.setTextStyle, which styles that same view. Each setter stores its value,
 * ORs in its own dirty bit (0x1 for selection, 0x2 for text) and requests a rebind, while
 * invalidateAll sets 0x4. executeBindings copies and clears the flags under the lock, then applies
 * only the updates whose inputs changed or that the invalidate bit forces.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsActivity;

public class ListItemPaymentMethodBindingImpl extends ListItemPaymentMethodBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id: only the root and the name TextView are mapped.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ListItemPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentMethodNameTv.setTag(null);
        setRootTag(root);
        // Forces the first bind so that both the style and the text are applied even if neither
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two ids are accepted, and the value is cast to the setter's type, so a value of the
        // wrong type throws ClassCastException.
        if (106 == variableId) {
            setIsSelected((Boolean) variable);
        } else if (214 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized (this) {
            // Only the selection bit is set, so a later pass restyles the view without rewriting
            // its text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            // Only the text bit is set; for example, flags of 0x2 give 0x2 & 0x5 = 0, so the style
            // call is skipped and only the 0x6 text branch runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter called while binding runs marks a new pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String text = mText;
        boolean isSelectedBoolean = false;

        // The 0x5 mask covers the selection bit and the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {

            // read safeUnbox(isSelected)
            isSelectedBoolean = ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            PaymentMethodsActivity.setTextStyle(this.paymentMethodNameTv, isSelectedBoolean);
        }
        // The 0x6 mask covers the text bit and the invalidate bit; a null text is passed on to
        // setText as null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethodNameTv, text);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
