/*
 * Binds the live details fragment layout to its views. A static table maps thirteen view ids to
 * slots 1 to 13. The constructor has mapBindings collect those views into a 14-slot array, with
 * the root ScrollView in slot 0, and hands them to the superclass. The class holds no variable
 * fields, so a binding pass only clears the dirty flag.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class FragmentLiveDetailsABindingImpl extends FragmentLiveDetailsABinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings returns. The id put
        // in slot 7 comes from another package's R class, not the app's own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.program_thumbnail, 1);
        sViewsWithIds.put(R.id.channel_thumbnail, 2);
        sViewsWithIds.put(R.id.program_title, 3);
        sViewsWithIds.put(R.id.program_episode_title, 4);
        sViewsWithIds.put(R.id.program_scheduled_date_and_time, 5);
        sViewsWithIds.put(R.id.program_description, 6);
        sViewsWithIds.put(com.dustx.R.id.full_buttons_recycler_view, 7);
        sViewsWithIds.put(R.id.on_air_label, 8);
        sViewsWithIds.put(R.id.on_air_view_all_label, 9);
        sViewsWithIds.put(R.id.on_air_recycler_view, 10);
        sViewsWithIds.put(R.id.catch_up_label, 11);
        sViewsWithIds.put(R.id.catch_up_view_all_label, 12);
        sViewsWithIds.put(R.id.catch_up_recycler_view, 13);
    }
    @NonNull
    private final android.widget.ScrollView scrollView;

    public FragmentLiveDetailsABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is one more than the highest slot number, 13, so every mapped id has a place
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLiveDetailsABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast and passed in the superclass constructor's parameter order, which is
        // not slot order. The 0 is the local field count, which fits onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clearing the tag removes the layout's binding marker from the root ScrollView.
        // setRootTag then ties this binding to the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the single flag bit and schedules the first executeBindings pass.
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
        // Nothing is bound, so the pass only resets the flags. After it, hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
