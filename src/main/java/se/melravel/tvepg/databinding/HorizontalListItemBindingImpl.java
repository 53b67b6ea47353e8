/*
 * Binds one horizontal channel row. The background of the root LinearLayout is a colour drawable:
 * one colour while the ChannelListViewModel's bSelected is true, and another otherwise. Three
 * inner views are found by id alone and handed to the parent class with no expressions bound to
 * them. Dirty bits come from invalidateAll (0x8), setContentViewModel (0x4) and changes to
 * bSelected (0x1). executeBindings takes and clears these bits under the lock before it recomputes
 * the background. The content variable is only stored.
 */
package se.melravel.tvepg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;

public class HorizontalListItemBindingImpl extends HorizontalListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot in the bindings array. Slot 0 is the root, so the
        // three id-only views take slots 1 to 3 and mapBindings is sized 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemLy, 1);
        sViewsWithIds.put(R.id.addSakeImage, 2);
        sViewsWithIds.put(R.id.channelImage, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HorizontalListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HorizontalListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed field: bSelected on local id 0. The views go in the order of the
        // parent's parameters, not in slot order: slot 2, then 3, then 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the id-only views have none.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 replaces any pending bits and falls within mask 0xd, so the
                // background is recomputed.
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
        // Unknown ids return false, so the caller can tell that the variable is not part of this
        // layout.
        if (BR.content == variableId) {
            setContent((se.melravel.tvepg.model.Content) variable);
        }
        else if (BR.contentViewModel == variableId) {
            setContentViewModel((se.melravel.tvepg.viewmodel.ChannelListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable se.melravel.tvepg.model.Content Content) {
        // This only stores the value. It sets no dirty bit, calls no notifyPropertyChanged and
        // requests no rebind, so setting content alone leaves the views as they are.
        this.mContent = Content;
    }

    @Override
    public void setContentViewModel(@Nullable se.melravel.tvepg.viewmodel.ChannelListViewModel ContentViewModel) {
        this.mContentViewModel = ContentViewModel;
        synchronized(this) {
            // Bit 0x4 is within mask 0xd, so a new view model causes bSelected to be read again
            // and the background to be redrawn.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contentViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentViewModelBSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentViewModelBSelected(androidx.databinding.ObservableBoolean ContentViewModelBSelected, int fieldId) {
        // Only BR._all changes, which is how an ObservableBoolean reports set(), mark bit 0x1. The
        // true return tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes that arrive during the bind
        // set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingAdaptersConvertersConvertColorToDrawableContentViewModelBSelectedViewGetColorUiModeNightYesViewGetColorAndroidRColorHorizontalListItemSelColorViewGetColorAndroidRColorChannelBackgroundColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxContentViewModelBSelected = false;
        androidx.databinding.ObservableBoolean contentViewModelBSelected = null;
        se.melravel.tvepg.viewmodel.ChannelListViewModel contentViewModel = mContentViewModel;

        // Mask 0xd is 0x1|0x4|0x8. For example, after setContentViewModel the flags are 0x4, and
        // 0x4 & 0xd = 0x4, so the branch runs.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (contentViewModel != null) {
                        // read contentViewModel.bSelected
                        contentViewModelBSelected = contentViewModel.bSelected;
                    }
                    // Ties the current bSelected to local id 0 so that its changes reach
                    // onFieldChange. With a null view model, null is passed.
                    updateRegistration(0, contentViewModelBSelected);


                    // A null view model or a null bSelected leaves the flag false, which selects
                    // channel_background_color.
                    if (contentViewModelBSelected != null) {
                        // read contentViewModel.bSelected.get()
                        androidxDatabindingViewDataBindingSafeUnboxContentViewModelBSelected = contentViewModelBSelected.get();
                    }
                // Bits 0x10 and 0x20 record the chosen branch only in the local copy; mDirtyFlags
                // is not touched.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxContentViewModelBSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    if (androidxDatabindingViewDataBindingSafeUnboxContentViewModelBSelected) {
                        // Both colours are resolved through the root's context.
                        androidxDatabindingAdaptersConvertersConvertColorToDrawableContentViewModelBSelectedViewGetColorUiModeNightYesViewGetColorAndroidRColorHorizontalListItemSelColorViewGetColorAndroidRColorChannelBackgroundColor = getColorFromResource(mboundView0, R.color.horizontal_listItem_sel_color);
                    }
                    else {
                        androidxDatabindingAdaptersConvertersConvertColorToDrawableContentViewModelBSelectedViewGetColorUiModeNightYesViewGetColorAndroidRColorHorizontalListItemSelColorViewGetColorAndroidRColorChannelBackgroundColor = getColorFromResource(mboundView0, R.color.channel_background_color);
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // convertColorToDrawable wraps the colour int in a ColorDrawable, which then becomes
            // the root's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingAdaptersConvertersConvertColorToDrawableContentViewModelBSelectedViewGetColorUiModeNightYesViewGetColorAndroidRColorHorizontalListItemSelColorViewGetColorAndroidRColorChannelBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
