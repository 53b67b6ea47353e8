/*
 * Binds the payment methods screen. The constructor resolves 19 view slots from the inflated root,
 * including an included background layout, and hands them to the parent class. It then schedules a
 * first rebind. Dirty bits in mDirtyFlags, changed under a lock on this, decide whether bindings
 * are pending. executeBindings clears those bits and then runs the included layout's bindings.
 * Invalidation and the lifecycle owner are also forwarded to that included binding.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;

public class ActivityPaymentMethodsBindingImpl extends ActivityPaymentMethodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root view, and slot 1 receives the background_layout include found inside
        // it. The total of 19 must match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"background_layout"}, new int[]{1}, new int[]{R.layout.background_layout});
        // Maps each view id to its fixed slot, 2 to 18, in the bindings array. The casts in the
        // private constructor rely on these positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(com.dustx.R.id.toolbar, 3);
        sViewsWithIds.put(R.id.payment_methods_rv, 4);
        sViewsWithIds.put(R.id.content_container_ll, 5);
        sViewsWithIds.put(R.id.credit_card_container_ll, 6);
        sViewsWithIds.put(R.id.card_multiline_widget, 7);
        sViewsWithIds.put(R.id.card_holder_name_til, 8);
        sViewsWithIds.put(R.id.card_holder_name_tiet, 9);
        sViewsWithIds.put(R.id.voucher_container_ll, 10);
        sViewsWithIds.put(R.id.voucher_til, 11);
        sViewsWithIds.put(R.id.voucher_tiet, 12);
        sViewsWithIds.put(R.id.google_play_container_ll, 13);
        sViewsWithIds.put(R.id.google_play_title, 14);
        sViewsWithIds.put(R.id.google_play_description, 15);
        sViewsWithIds.put(R.id.google_play_price, 16);
        sViewsWithIds.put(R.id.confirm_purchase_bt, 17);
        sViewsWithIds.put(com.dustx.R.id.loading_container, 18);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an Object array of 19 entries, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                1, // numberOfBindings:
                (com.google.android.material.appbar.AppBarLayout) bindings[2], (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[1],
                (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.textfield.TextInputLayout) bindings[8],
                (com.stripe.android.view.CardMultilineWidget) bindings[7], (android.widget.Button) bindings[17], (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[13], (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[14], (android.widget.RelativeLayout) bindings[18],
                (android.widget.RelativeLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[3],
                (android.widget.LinearLayout) bindings[10], (com.google.android.material.textfield.TextInputEditText) bindings[12],
                (com.google.android.material.textfield.TextInputLayout) bindings[11]);
        // Clears the tag the layout used to mark the root for binding. setRootTag then associates
        // the root view with this binding.
        this.paymentMethodsRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-invalidation mark. The included binding is invalidated too, so
            // both redraw on the next pass.
            mDirtyFlags = 4L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included background layout also counts, so anything waiting on this
        // binding waits for both.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 188 is handled. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (188 == variableId) {
            setShowContent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowContent(@Nullable Boolean ShowContent) {
        mShowContent = ShowContent;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own observers follow this screen's
        // lifecycle.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included background layout, the single observed field declared by
        // numberOfBindings 1 in the constructor.
        switch (localFieldId) {
        case 0 :
            return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only a fieldId of 0 sets bit 0x1 and reports the change as handled. Other ids return
        // false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the included layout is bound. A change
            // arriving during that call therefore sets new bits and leads to a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(backgroundLayout);
    }
}
