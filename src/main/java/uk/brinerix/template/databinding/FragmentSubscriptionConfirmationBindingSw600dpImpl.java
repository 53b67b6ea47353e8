/*
 * Concrete binding for the subscription confirmation layout, built around the same twelve-slot
 * view mapping. The public constructor runs mapBindings over the root, with the root in slot 0 and
 * the eleven listed ids in slots 1 to 11, and passes those views to the base class. The binding
 * holds no variables, so its state is one dirty flag. invalidateAll sets the flag and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reports it.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dustx.R;

public class FragmentSubscriptionConfirmationBindingSw600dpImpl extends FragmentSubscriptionConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings returns, so the largest slot, 11, plus the
        // root's slot 0 gives the size 12 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.app_logo, 2);
        sViewsWithIds.put(R.id.subscription_title, 3);
        sViewsWithIds.put(R.id.subscription_price, 4);
        sViewsWithIds.put(R.id.subscription_headline, 5);
        sViewsWithIds.put(uk.brinerix.template.R.id.terms_conditions_layout, 6);
        sViewsWithIds.put(R.id.terms_conditions_privacy_policy_checkbox, 7);
        sViewsWithIds.put(R.id.terms_conditions_privacy_policy_text, 8);
        sViewsWithIds.put(R.id.main_subscribe_btn, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.restore_subscriptions_text_button, 10);
        sViewsWithIds.put(R.id.loading_container, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSubscriptionConfirmationBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each view carrying a listed id is stored at its slot; for example, the view with id
        // loading_container ends up at bindings[11].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionConfirmationBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: bindings[2] becomes appLogo
        // and bindings[1] becomes backgroundImage.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that let mapBindings recognise the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so binding that view again yields this same instance.
        setRootTag(root);
        // Starts the binding in a dirty state and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers everything here, because there are no variables to
                // distinguish.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag begins as all ones and is set to 1 in the constructor, so this holds until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId, and the result is true regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were requested, so there are no observed fields to report on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
