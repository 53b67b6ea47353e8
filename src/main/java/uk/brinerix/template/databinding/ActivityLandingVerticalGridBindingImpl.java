/*
 * Binds the vertical grid landing layout to eight string variables, six of which drive button
 * labels. The constructor maps views into an 11-slot array and forces a full first pass. Setters
 * store a string, set one dirty bit and request a rebind; executeBindings takes and clears the
 * bits, updates only labels whose mask matches, then rebinds the included background layout.
 * mDirtyFlags is shared by the setters, invalidateAll, onFieldChange and executeBindings, and
 * every access is under the instance lock.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLandingVerticalGridBindingImpl extends ActivityLandingVerticalGridBinding {

    /**
     * Slot 7 of the 11 slots holds the background_layout include, placed under the view in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views mapped by id: the grid to slot 8, the logo to 9 and the progress bar to 10. They are
     * passed to the constructor but never updated during binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {7},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.grid_layout, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.landing_Screen_logo_image_view, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_pb, 10);
    }

    /**
     * mapBindings fills all 11 slots in one walk of the tree; the count must cover the highest
     * slot, 10.
     */
    public ActivityLandingVerticalGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 covers only the included background binding. The slot indices used here
     * must agree with sIncludes, sViewsWithIds and the tags in the layout.
     */
    private ActivityLandingVerticalGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[3]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[7]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[4]
            , (android.widget.GridLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[1]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[2]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[6]
            );
        // Clears the marker tags mapBindings relied on to find these views.
        this.aboutAppBt.setTag(null);
        this.browseBt.setTag(null);
        this.landingRl.setTag(null);
        this.languageBt.setTag(null);
        this.loginBt.setTag(null);
        this.registerBt.setTag(null);
        this.signInFacebookBt.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x200 and requests the first pass, so each
        // label is set once even if no setter runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping any single bits, because 0x200 alone already matches every
     * label mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding first, then the include, so work pending only in the background layout
     * still counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id not listed leaves variableSet false and changes nothing. Of the setters reached here,
     * only the visit text and client website ones schedule no rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (234 == variableId) {
            setVisitText((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAboutAppText((java.lang.String) variable);
        }
        else if (159 == variableId) {
            setRegisterText((java.lang.String) variable);
        }
        else if (194 == variableId) {
            setSignInText((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setChangeLanguageText((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setClientWebsite((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setBrowseText((java.lang.String) variable);
        }
        else if (193 == variableId) {
            setSignInFacebookText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; no bit is marked, so no pass is requested for it.
     */
    @Override
    public void setVisitText(@Nullable java.lang.String VisitText) {
        this.mVisitText = VisitText;
    }
    /**
     * Bit 0x4 belongs to this setter; executeBindings tests it through mask 0x204 for aboutAppBt.
     */
    @Override
    public void setAboutAppText(@Nullable java.lang.String AboutAppText) {
        this.mAboutAppText = AboutAppText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8, tested through mask 0x208 for registerBt.
     */
    @Override
    public void setRegisterText(@Nullable java.lang.String RegisterText) {
        this.mRegisterText = RegisterText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    /**
     * Bit 0x10, tested through mask 0x210 for loginBt.
     */
    @Override
    public void setSignInText(@Nullable java.lang.String SignInText) {
        this.mSignInText = SignInText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    /**
     * Bit 0x20, tested through mask 0x220 for languageBt.
     */
    @Override
    public void setChangeLanguageText(@Nullable java.lang.String ChangeLanguageText) {
        this.mChangeLanguageText = ChangeLanguageText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Stores the value only, with no dirty bit and no rebind.
     */
    @Override
    public void setClientWebsite(@Nullable java.lang.String ClientWebsite) {
        this.mClientWebsite = ClientWebsite;
    }
    /**
     * Bit 0x80, tested through mask 0x280 for browseBt.
     */
    @Override
    public void setBrowseText(@Nullable java.lang.String BrowseText) {
        this.mBrowseText = BrowseText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x100, tested through mask 0x300 for signInFacebookBt.
     */
    @Override
    public void setSignInFacebookText(@Nullable java.lang.String SignInFacebookText) {
        this.mSignInFacebookText = SignInFacebookText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * Sets the owner on this binding first, then on the include, so both observe with the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the background include, is observed; returning true makes
     * ViewDataBinding request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets bit 0x1. No label mask contains 0x1, so a pass caused only by
     * this updates no label and just runs executeBindingsOn for the include.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after invalidateAll, dirtyFlags is 0x200, which lies inside every mask, so all six
     * labels are set, each receiving null if its setter was never called. After only setSignInText
     * it is 0x10, only mask 0x210 matches, and only loginBt changes.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under one lock means a setter racing this pass either lands
        // in this snapshot or sets a bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutAppText = mAboutAppText;
        java.lang.String registerText = mRegisterText;
        java.lang.String signInText = mSignInText;
        java.lang.String changeLanguageText = mChangeLanguageText;
        java.lang.String browseText = mBrowseText;
        java.lang.String signInFacebookText = mSignInFacebookText;

        if ((dirtyFlags & 0x204L) != 0) {
            this.aboutAppBt.setLabelText(aboutAppText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.browseBt.setLabelText(browseText);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.languageBt.setLabelText(changeLanguageText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.loginBt.setLabelText(signInText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.registerBt.setLabelText(registerText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.signInFacebookBt.setLabelText(signInFacebookText);
        }
        // The include is rebound at the end of every pass, whichever bits were set.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag: 0x1L backgroundLayout changed, 0x200L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
