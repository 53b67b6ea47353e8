/*
 * Shows one parental-control row by writing the name of a single AgeRating into the row's name
 * TextView. Changes are tracked in a dirty-flag word. Setting the rating ORs in 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings later takes a copy of the flags and clears
 * them under the lock, then redraws the text when either bit is set. The constructor maps the
 * root's views into a four-slot array, clears their tags and forces a first full bind.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AgeRating;

public class ListItemParentalControlBindingImpl extends ListItemParentalControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These two views are found by id: the radio button fills slot 2 and the separator fills
        // slot 3. Slots 0 and 1 are cast to the root RelativeLayout and the name TextView in the
        // private constructor.
        sViewsWithIds.put(R.id.radio_button, 2);
        sViewsWithIds.put(R.id.bottom_separator_view, 3);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemParentalControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has four slots because the highest slot used is index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemParentalControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has no cases to
        // handle.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RadioButton) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Only the root and the name view have their tags cleared; setRootTag then gives the root
        // this binding's own tag.
        setRootTag(root);
        // This replaces the all-ones starting flags with 0x2, so the first executeBindings still
        // sets the name text even if no rating was ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned here, not ORed, so any pending bits are replaced by the
            // single invalidate bit, which the 0x3 mask still covers.
            mDirtyFlags = 0x2L;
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
        // Only this id is accepted; any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (142 == variableId) {
            setParentalControlLevel((AgeRating) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParentalControlLevel(@Nullable AgeRating ParentalControlLevel) {
        this.mParentalControlLevel = ParentalControlLevel;
        synchronized (this) {
            // The field is written outside the lock, but the flag bit is set inside it, the same
            // lock executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // binding sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String javaLangStringParentalControlLevelname = null;
        uk.brinerix.template.models.dto.AgeRating parentalControlLevel = mParentalControlLevel;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null rating leaves the string null, so setText receives null for the name view
            // instead of a dereference failing.
            if (parentalControlLevel != null) {
                // read ParentalControlLevel.name
                javaLangStringParentalControlLevelname = parentalControlLevel.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, javaLangStringParentalControlLevelname);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentalControlLevel
        flag 1 (0x2L): null
    flag mapping end*/
}
