/*
 * Binds eight nullable strings to the landing screen's buttons and label, and keeps an included
 * background layout binding in step for lifecycle, invalidation and rebinding. Each setter stores
 * its value, sets one bit in mDirtyFlags under the object's lock, notifies listeners and requests
 * a rebind. executeBindings then takes and clears those bits and rewrites only the views they
 * select. The label joins the visit text and the client website, parses the result as HTML, and
 * hides itself when the website is null or empty. The static tables give each view a slot in the
 * bindings array, and the private constructor reads those slots.
 */
package uk.brinerix.template.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;

public class ActivityLandingScreenBindingImpl extends ActivityLandingScreenBinding  {

    /**
     * Declares one include: the background layout sits under the view at index 0, and its binding
     * is stored at slot 8 of the 18-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {8},
            new int[] {R.layout.background_layout});
        // Views that have an id but no binding expression each get a fixed slot from 9 to 17. The
        // private constructor casts these slots to the five guidelines, the logo, the progress bar
        // and the two login SDK buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 9);
        sViewsWithIds.put(R.id.end_guideline, 10);
        sViewsWithIds.put(R.id.header_top_guideline, 11);
        sViewsWithIds.put(R.id.header_bottom_guideline, 12);
        sViewsWithIds.put(R.id.body_top_guideline, 13);
        sViewsWithIds.put(R.id.landing_Screen_logo_image_view, 14);
        sViewsWithIds.put(R.id.loading_pb, 15);
        sViewsWithIds.put(R.id.facebook_sdk_login_button, 16);
        sViewsWithIds.put(R.id.twitter_sdk_login_button, 17);
    }

    /**
     * mapBindings walks the view tree under root once and returns the 18 slots that sIncludes and
     * sViewsWithIds describe, with the root itself at slot 0.
     */
    public ActivityLandingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the parent is the count of observed local fields, which here is only the
     * included binding at local field id 0. The four nulls sit at the positions that the sw600dp
     * layout fills with guideline1 to guideline4, so those fields are null on this layout.
     */
    private ActivityLandingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.facebook.login.widget.LoginButton) bindings[16]
            , null
            , null
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[5]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.twitter.sdk.android.core.identity.TwitterLoginButton) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings found these views by their tags, so the tags are cleared once each view is
        // held in a field.
        this.browseBt.setTag(null);
        this.landingRl.setTag(null);
        this.languageBt.setTag(null);
        this.loginBt.setTag(null);
        this.registerBt.setTag(null);
        this.signInFacebookBt.setTag(null);
        this.signInTwitterBt.setTag(null);
        this.visitLabel.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then marks everything
        // dirty, so the first executeBindings pass writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x200 alone. Every mask tested in executeBindings includes
     * 0x200, so this one bit makes the next pass rewrite all views. The included binding is
     * invalidated as well.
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
     * Reports true while any own bit is set or the included binding still has work. The own check
     * reads mDirtyFlags under the same lock that the setters and executeBindings use.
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
     * Dispatches a variable id to its setter and returns false for any other id, leaving state
     * unchanged. A non-String value for a known id fails at the cast with ClassCastException.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (195 == variableId) {
            setSignInTwitterText((String) variable);
        }
        else if (159 == variableId) {
            setRegisterText((String) variable);
        }
        else if (194 == variableId) {
            setSignInText((String) variable);
        }
        else if (36 == variableId) {
            setChangeLanguageText((String) variable);
        }
        else if (193 == variableId) {
            setSignInFacebookText((String) variable);
        }
        else if (234 == variableId) {
            setVisitText((String) variable);
        }
        else if (44 == variableId) {
            setClientWebsite((String) variable);
        }
        else if (26 == variableId) {
            setBrowseText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this order: store the value, set its own bit under the lock, notify
     * listeners with the id that setVariable maps to it, then request a rebind. The bit alone
     * decides which view the next pass rewrites.
     */
    @Override
    public void setSignInTwitterText(@Nullable String SignInTwitterText) {
        this.mSignInTwitterText = SignInTwitterText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setRegisterText(@Nullable String RegisterText) {
        this.mRegisterText = RegisterText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setSignInText(@Nullable String SignInText) {
        this.mSignInText = SignInText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setChangeLanguageText(@Nullable String ChangeLanguageText) {
        this.mChangeLanguageText = ChangeLanguageText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setSignInFacebookText(@Nullable String SignInFacebookText) {
        this.mSignInFacebookText = SignInFacebookText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds only the label text; the label's visibility ignores the visit text.
     */
    @Override
    public void setVisitText(@Nullable String VisitText) {
        this.mVisitText = VisitText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reaches both label checks in executeBindings: the text mask 0x2c0 and the
     * visibility mask 0x280.
     */
    @Override
    public void setClientWebsite(@Nullable String ClientWebsite) {
        this.mClientWebsite = ClientWebsite;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setBrowseText(@Nullable String BrowseText) {
        this.mBrowseText = BrowseText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding, so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included background binding, the only observed field. Any other id
     * returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which tells the caller a rebind is needed. Any
     * other field id returns false.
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
     * Copies the flags and clears them inside one lock, so a setter that runs during this pass
     * sets a fresh bit for the next pass instead of being lost. The fields are read once into
     * locals, and every later step uses those copies.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signInTwitterText = mSignInTwitterText;
        java.lang.String registerText = mRegisterText;
        java.lang.String signInText = mSignInText;
        java.lang.String changeLanguageText = mChangeLanguageText;
        java.lang.String signInFacebookText = mSignInFacebookText;
        java.lang.String visitText = mVisitText;
        java.lang.String clientWebsite = mClientWebsite;
        java.lang.String browseText = mBrowseText;
        boolean clientWebsiteIsEmpty = false;
        int clientWebsiteViewINVISIBLEViewVISIBLE = 0;
        android.text.Spanned clientWebsiteVisitText = null;

        // Mask 0x2c0 combines visitText 0x40, clientWebsite 0x80 and invalidate-all 0x200. With
        // visitText "Go to" and clientWebsite "<b>shop</b>", the joined "Go to <b>shop</b>"
        // becomes a Spanned that shows "Go to shop" with the last word bold.
        if ((dirtyFlags & 0x2c0L) != 0) {
                // visitText + " " + clientWebsite, parsed as HTML
                clientWebsiteVisitText = android.text.Html.fromHtml((visitText) + (" ") + (clientWebsite));
        }
        // Mask 0x280 is clientWebsite or invalidate-all, so a change to the visit text alone
        // leaves visibility as it is.
        if ((dirtyFlags & 0x280L) != 0) {
                // a missing website counts as empty
                clientWebsiteIsEmpty = clientWebsite == null || clientWebsite.isEmpty();
            // Records the chosen branch only in the local copy: 0x800 when empty and 0x400
            // otherwise. mDirtyFlags is not touched.
            if((dirtyFlags & 0x280L) != 0) {
                if(clientWebsiteIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // clientWebsite empty ? View.INVISIBLE : View.VISIBLE
                clientWebsiteViewINVISIBLEViewVISIBLE = ((clientWebsiteIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Each text write tests its own bit together with 0x200. If only setBrowseText ran,
        // dirtyFlags is 0x100: it passes 0x300 here but fails 0x210, 0x208 and the rest, so
        // browseBt alone is rewritten.
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.browseBt, browseText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageBt, changeLanguageText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginBt, signInText);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerBt, registerText);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInFacebookBt, signInFacebookText);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInTwitterBt, signInTwitterText);
        }
        // Writes the Spanned built under the same 0x2c0 test above.
        if ((dirtyFlags & 0x2c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitLabel, clientWebsiteVisitText);
        }
        // INVISIBLE hides the label but keeps its space in the layout.
        if ((dirtyFlags & 0x280L) != 0) {
            this.visitLabel.setVisibility(clientWebsiteViewINVISIBLEViewVISIBLE);
        }
        // Runs the included binding's pending work as part of this pass, after this layout's
        // views.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): signInTwitterText
        flag 2 (0x4L): registerText
        flag 3 (0x8L): signInText
        flag 4 (0x10L): changeLanguageText
        flag 5 (0x20L): signInFacebookText
        flag 6 (0x40L): visitText
        flag 7 (0x80L): clientWebsite
        flag 8 (0x100L): browseText
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): clientWebsite not empty ? View.VISIBLE
        flag 11 (0x800L): clientWebsite empty ? View.INVISIBLE
    flag mapping end*/
}
