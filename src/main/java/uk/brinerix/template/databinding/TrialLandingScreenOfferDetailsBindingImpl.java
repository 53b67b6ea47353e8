/*
 * Concrete binding for the offer details layout. It walks the inflated view tree once, collects
 * the root and ten id-tagged TextViews into an array, and passes them to the abstract parent's
 * constructor. It stores no variables and watches no observable fields, so its dirty flag only
 * goes from pending at construction to clear after executeBindings.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class TrialLandingScreenOfferDetailsBindingImpl extends TrialLandingScreenOfferDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the root is read from slot 0 below,
        // so these numbers start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.step_Text, 1);
        sViewsWithIds.put(R.id.offer_details_title_text, 2);
        sViewsWithIds.put(R.id.offer_details_subtitle_text, 3);
        sViewsWithIds.put(R.id.offer_details_note_text, 4);
        sViewsWithIds.put(R.id.total_due_today_key, 5);
        sViewsWithIds.put(R.id.total_due_today_value, 6);
        sViewsWithIds.put(R.id.total_due_end_trial_key, 7);
        sViewsWithIds.put(R.id.total_due_end_trial_value, 8);
        sViewsWithIds.put(R.id.first_billing_date_key, 9);
        sViewsWithIds.put(R.id.first_billing_date_value, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrialLandingScreenOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slot 0 plus the ten mapped ids; an id mapped to slot 11 would
        // need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TrialLandingScreenOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the indices look
        // shuffled: first_billing_date_key was mapped to 9, so bindings[9] comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root layout before setRootTag records this binding against
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; field initializers run before this constructor body, so the
        // dirty flag's all-ones start value is replaced with 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a bind is pending, which holds from construction until
            // executeBindings clears it.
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

    /**
     * No observable fields are registered (the local field count passed up is 0), so no change can
     * mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; resetting the flag makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
