/*
 * Binds one genre row. The background drawable of the root LinearLayout and the text colour of
 * tabText follow the view model's bSelected flag, and the text itself follows nameField. Setting
 * the view model or calling invalidateAll sets dirty bits and requests a rebind. Changes from the
 * two observables arrive through onFieldChange and set their own bits. executeBindings takes and
 * clears the bits under the lock, reads only the values those bits call for, and then writes to
 * the views. Every access to mDirtyFlags shown here is synchronized on the binding.
 */
package se.melravel.tvepg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;

public class GenresListItemBindingImpl extends GenresListItemBinding  {

    /**
     * Both are null: the layout has no included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills an array of 2 slots. Slot 0 is the root LinearLayout, and slot 1 is the
     * TextView passed to the super constructor, which is reached as tabText.
     */
    public GenresListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GenresListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: local id 0 is bSelected and local id 1 is
        // nameField, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that were read during mapping. setRootTag
        // then links the root to this binding.
        this.mboundView0.setTag(null);
        this.tabText.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so the row is drawn in its unselected style with null text even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x8. That
                // bit alone matches both masks, 0xd and 0xe, in executeBindings, so every view is
                // rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits for observable changes that have not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.genresItemViewModel == variableId) {
            setGenresItemViewModel((se.melravel.tvepg.viewmodel.GenresItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenresItemViewModel(@Nullable se.melravel.tvepg.viewmodel.GenresItemViewModel GenresItemViewModel) {
        // Bit 0x4 marks a new view model. It lies in both masks, so both the selection styling and
        // the text are recomputed.
        this.mGenresItemViewModel = GenresItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.genresItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 for bSelected
        // and 1 for nameField. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeGenresItemViewModelBSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGenresItemViewModelNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGenresItemViewModelBSelected(androidx.databinding.ObservableBoolean GenresItemViewModelBSelected, int fieldId) {
        // Only a whole-object change (BR._all), which is how these observables report a new value,
        // sets the bit. The true return tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenresItemViewModelNameField(androidx.databinding.ObservableField<java.lang.String> GenresItemViewModelNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during the bind
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String genresItemViewModelName = null;
        androidx.databinding.ObservableBoolean genresItemViewModelBSelected = null;
        int androidxDatabindingViewDataBindingSafeUnboxGenresItemViewModelBSelectedViewGetColorUiModeNightYesViewGetColorAndroidRColorGenresTitleSelectedTextColorViewGetColorAndroidRColorGenresTitleUnselectedTextColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxGenresItemViewModelBSelected = false;
        int androidxDatabindingViewDataBindingSafeUnboxGenresItemViewModelBSelectedDrawableEpgSelectedGenreDrawableEpgUnselectedGenre = 0;
        android.graphics.drawable.Drawable androidxDatabindingAdaptersViewBindingAdapterBackgroundViewBgJavaLangObjectNull = null;
        se.melravel.tvepg.viewmodel.GenresItemViewModel genresItemViewModel = mGenresItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> genresItemViewModelNameField = null;

        // The bits are 0x1 for bSelected changed, 0x2 for name changed, 0x4 for view model set and
        // 0x8 for invalidateAll; 0xf matches any of them.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1|0x4|0x8. For example, if only bSelected toggled, the flags are 0x1,
            // so this branch runs while the name branch (mask 0xe) is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (genresItemViewModel != null) {
                        // read genresItemViewModel.bSelected
                        genresItemViewModelBSelected = genresItemViewModel.bSelected;
                    }
                    // Registering on every pass ties whichever bSelected is current to local id 0.
                    // With a null view model, null is passed here.
                    updateRegistration(0, genresItemViewModelBSelected);


                    // A null view model or a null field leaves the flag false, so the row is
                    // styled as unselected.
                    if (genresItemViewModelBSelected != null) {
                        // read genresItemViewModel.bSelected.get()
                        androidxDatabindingViewDataBindingSafeUnboxGenresItemViewModelBSelected = genresItemViewModelBSelected.get();
                    }
                // Bits 0x10 to 0x80 are set only in the local copy, recording which colour and
                // drawable branch was taken; they never reach mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxGenresItemViewModelBSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    if (androidxDatabindingViewDataBindingSafeUnboxGenresItemViewModelBSelected) {
                        // The colour is resolved through the context of tabText.
                        androidxDatabindingViewDataBindingSafeUnboxGenresItemViewModelBSelectedViewGetColorUiModeNightYesViewGetColorAndroidRColorGenresTitleSelectedTextColorViewGetColorAndroidRColorGenresTitleUnselectedTextColor = getColorFromResource(tabText, R.color.genres_title_selected_textColor);
                    }
                    else {
                        androidxDatabindingViewDataBindingSafeUnboxGenresItemViewModelBSelectedViewGetColorUiModeNightYesViewGetColorAndroidRColorGenresTitleSelectedTextColorViewGetColorAndroidRColorGenresTitleUnselectedTextColor = getColorFromResource(tabText, R.color.genres_title_unselected_textColor);
                    }

                    if (androidxDatabindingViewDataBindingSafeUnboxGenresItemViewModelBSelected) {
                        androidxDatabindingViewDataBindingSafeUnboxGenresItemViewModelBSelectedDrawableEpgSelectedGenreDrawableEpgUnselectedGenre = R.drawable.epg_selected_genre;
                    }
                    else {
                        androidxDatabindingViewDataBindingSafeUnboxGenresItemViewModelBSelectedDrawableEpgSelectedGenreDrawableEpgUnselectedGenre = R.drawable.epg_unselected_genre;
                    }
                // The chosen drawable resource id is turned into a Drawable using the root's
                // context.
                androidxDatabindingAdaptersViewBindingAdapterBackgroundViewBgJavaLangObjectNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), androidxDatabindingViewDataBindingSafeUnboxGenresItemViewModelBSelectedDrawableEpgSelectedGenreDrawableEpgUnselectedGenre);
            }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (genresItemViewModel != null) {
                            // read genresItemViewModel.nameField
                            genresItemViewModelNameField = genresItemViewModel.nameField;
                        }
                        // nameField is registered on id 1 in the same way. With a null view model
                        // or field, genresItemViewModelName stays null and null is passed to
                        // setText.
                        updateRegistration(1, genresItemViewModelNameField);


                        if (genresItemViewModelNameField != null) {
                            // read genresItemViewModel.nameField.get()
                            genresItemViewModelName = genresItemViewModelNameField.get();
                        }
                }
        }
        // The view writes come only after all the reads, and each is guarded by the same mask that
        // computed its value.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxDatabindingAdaptersViewBindingAdapterBackgroundViewBgJavaLangObjectNull);
            this.tabText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxGenresItemViewModelBSelectedViewGetColorUiModeNightYesViewGetColorAndroidRColorGenresTitleSelectedTextColorViewGetColorAndroidRColorGenresTitleUnselectedTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabText, genresItemViewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
