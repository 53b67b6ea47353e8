/*
 * Implements the My Stuff binding: it places the layout into nine slots, keeps five label strings
 * and an accessibility-id object, and writes them into the radio buttons. Each setter ORs its own
 * bit into mDirtyFlags and requests a rebind. executeBindings takes and clears those bits and
 * updates only the buttons whose mask matches. Bit 0x80 from invalidateAll belongs to every mask
 * and forces a full pass. The included background_layout is invalidated, given the lifecycle owner
 * and executed along with this binding.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs;

public class FragmentMyStuffBindingImpl extends FragmentMyStuffBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, which holds the background_layout include at slot 6.
        // The five radio buttons take slots 1 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {6},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // The radio group and container have ids but no bound values, so they take slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.my_stuff_rg, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.container, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyStuffBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyStuffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: favouriteRb is slot 1, bookmarkRb 2,
        // boughtRb 3, rentedRb 4 and downloads 5. A local field count of 1 reserves id 0 for
        // backgroundLayout.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            );
        // Tags are cleared on the views that receive values, once mapBindings has found them.
        this.bookmarkRb.setTag(null);
        this.boughtRb.setTag(null);
        this.downloads.setTag(null);
        this.favouriteRb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rentedRb.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here, because 0x80 alone passes every mask checked in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means bits not yet used by executeBindings, or pending work inside
            // backgroundLayout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a numeric variable id to its setter. An unknown id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (82 == variableId) {
            setFavouriteText((java.lang.String) variable);
        }
        else if (167 == variableId) {
            setRentedText((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setDownloadsText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs) variable);
        }
        else if (25 == variableId) {
            setBoughtText((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setBookmarkText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores its value, ORs its bit under the lock, notifies observers and requests a
     * rebind. Bit 0x2 reaches only the 0x82 check that sets favouriteRb's text.
     */
    public void setFavouriteText(@Nullable String FavouriteText) {
        this.mFavouriteText = FavouriteText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setRentedText(@Nullable String RentedText) {
        this.mRentedText = RentedText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    public void setDownloadsText(@Nullable String DownloadsText) {
        this.mDownloadsText = DownloadsText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Bit 0x10 selects the 0x90 block, which reads the two accessibility strings and sets the
     * content descriptions.
     */
    public void setAccessibilityIDs(@Nullable MyStuffAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setBoughtText(@Nullable String BoughtText) {
        this.mBoughtText = BoughtText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setBookmarkText(@Nullable String BookmarkText) {
        this.mBookmarkText = BookmarkText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that both bindings observe one lifecycle.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included backgroundLayout, is observed, and any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Setting bit 0x1 makes hasPendingBindings report work. The include is
                        // rebound by executeBindingsOn at the end of each pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String favouriteText = mFavouriteText;
        java.lang.String rentedText = mRentedText;
        java.lang.String downloadsText = mDownloadsText;
        uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String boughtText = mBoughtText;
        java.lang.String bookmarkText = mBookmarkText;
        java.lang.String accessibilityIDsGetRecentlyWatched = null;
        java.lang.String accessibilityIDsGetFavourites = null;

        // The mask 0x90 combines bit 0x10 with 0x80. A null accessibilityIDs leaves both strings
        // null, and the descriptions are then set to null.
        if ((dirtyFlags & 0x90L) != 0) {



                if (accessibilityIDs != null) {
                    // read accessibilityIDs.recentlyWatched
                    accessibilityIDsGetRecentlyWatched = accessibilityIDs.getRecentlyWatched();
                    // read accessibilityIDs.favourites
                    accessibilityIDsGetFavourites = accessibilityIDs.getFavourites();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookmarkRb, bookmarkText);
        }
        // Content descriptions are applied only when the build SDK is 4 or higher. bookmarkRb
        // takes the recently-watched string and favouriteRb takes the favourites string.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.bookmarkRb.setContentDescription(accessibilityIDsGetRecentlyWatched);
                this.favouriteRb.setContentDescription(accessibilityIDsGetFavourites);
            }
        }
        // Each text mask pairs one setter bit with 0x80. After setBoughtText alone the flags are
        // 0x20, so of the text checks only this 0xa0 one passes and only boughtRb changes.
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boughtRb, boughtText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloads, downloadsText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favouriteRb, favouriteText);
        }
        // For example, after setRentedText alone the flags are 0x4: 0x84 is the only mask that
        // matches, so rentedRb is the only button updated.
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentedRb, rentedText);
        }
        // Runs on every pass whatever the bits, so the included background layout applies its own
        // pending changes after this layout's buttons are updated.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): favouriteText
        flag 2 (0x4L): rentedText
        flag 3 (0x8L): downloadsText
        flag 4 (0x10L): accessibilityIDs
        flag 5 (0x20L): boughtText
        flag 6 (0x40L): bookmarkText
        flag 7 (0x80L): null
    flag mapping end*/
}
