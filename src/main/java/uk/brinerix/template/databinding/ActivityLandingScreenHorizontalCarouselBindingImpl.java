/*
 * Binds the landing layout with a horizontal carousel to its string variables. The constructor
 * maps the inflated views into a 10-slot array and forces a full first pass. Each label setter
 * stores a string, sets one dirty bit and requests a rebind. executeBindings then takes and clears
 * those bits and pushes only the affected strings into the button labels, then rebinds the
 * included background layout. mDirtyFlags is shared by the setters, invalidateAll, onFieldChange
 * and executeBindings, and every access to it is under the instance lock.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLandingScreenHorizontalCarouselBindingImpl extends ActivityLandingScreenHorizontalCarouselBinding {

    /**
     * Tells mapBindings that slot 7 of the bindings array holds the background_layout include,
     * placed under the view in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag: the logo image goes to slot 8 and the
     * progress bar to slot 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {7},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.landing_Screen_logo_image_view, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_pb, 9);
    }

    /**
     * mapBindings walks the view tree once and returns the 10-slot array that the private
     * constructor unpacks; the count must cover the highest slot used, 9.
     */
    public ActivityLandingScreenHorizontalCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The constant 1 is the local field count, covering only the included background binding,
     * which onFieldChange sees as local id 0. Each cast must match the view type in that slot, or
     * construction fails with ClassCastException.
     */
    private ActivityLandingScreenHorizontalCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[3]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[7]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[1]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[2]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[6]
            );
        // Clears the marker tags mapBindings used to locate these views, so they carry no binding
        // tag afterward.
        this.aboutAppBt.setTag(null);
        this.browseBt.setTag(null);
        this.landingRl.setTag(null);
        this.languageBt.setTag(null);
        this.loginBt.setTag(null);
        this.registerBt.setTag(null);
        this.signInFacebookBt.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer has already run by now, so this replaces the all-ones flags with
        // 0x200 and schedules a first pass that sets every label even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than OR-ing it in, which is enough because every label mask in
     * executeBindings includes 0x200; the include is invalidated too so its views also refresh.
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
     * Reports pending work if either this binding or the included background binding still has
     * dirty bits.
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
     * Routes a variable id to its typed setter and returns false for any id not listed, changing
     * nothing; a value of the wrong type fails with ClassCastException at the cast.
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
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * reads no view from it.
     */
    @Override
    public void setVisitText(@Nullable java.lang.String VisitText) {
        this.mVisitText = VisitText;
    }
    /**
     * Each label setter follows the same order: store the field, set its own bit under the lock,
     * notify property observers, then request a rebind. Setting the bit before requestRebind means
     * a pass that is already scheduled still picks up the new value.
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
    @Override
    public void setRegisterText(@Nullable java.lang.String RegisterText) {
        this.mRegisterText = RegisterText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setSignInText(@Nullable java.lang.String SignInText) {
        this.mSignInText = SignInText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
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
     * Like setVisitText, this only stores the value and marks nothing dirty.
     */
    @Override
    public void setClientWebsite(@Nullable java.lang.String ClientWebsite) {
        this.mClientWebsite = ClientWebsite;
    }
    @Override
    public void setBrowseText(@Nullable java.lang.String BrowseText) {
        this.mBrowseText = BrowseText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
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
     * Forwards the owner to the include as well, so both bindings observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the background include, is observed; any other id returns false and
     * requests no rebind.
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
     * Field id 0 is the catch-all change id. It sets bit 0x1 and returns true so ViewDataBinding
     * schedules a rebind; any other field id returns false.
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
     * Example: after only setAboutAppText, dirtyFlags is 0x4. 0x4 & 0x204 is nonzero, so
     * aboutAppBt is updated, while 0x4 ANDed with the other five masks is zero, so those labels
     * are skipped.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing in one locked step means a setter called during this pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are taken, so any setter that runs later has already
        // marked a bit for another pass.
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
        // Bit 0x100 comes from setSignInFacebookText; combined with 0x200 it gives mask 0x300.
        if ((dirtyFlags & 0x300L) != 0) {
            this.signInFacebookBt.setLabelText(signInFacebookText);
        }
        // Rebinds the include at the end of every pass, whichever bits were set here.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag: 0x1L backgroundLayout changed, 0x200L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
