/*
 * Binds the eight nullable landing-screen strings to the buttons and label of the sw600dp layout,
 * and keeps the included background binding in step for lifecycle, invalidation and rebinding.
 * Setters raise a bit in mDirtyFlags and request a rebind. executeBindings swaps the bits out and
 * touches only the views they name. The label shows the visit text plus the client website parsed
 * as HTML, and becomes invisible when the website is null or empty. Its slot table has 17 entries
 * and uses four generic guidelines, so the named guideline fields stay null here.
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

public class ActivityLandingScreenBindingSw600dpImpl extends ActivityLandingScreenBinding  {

    /**
     * One include: the background layout sits under the view at index 0, and its binding is kept
     * at slot 8 of the 17 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {8},
            new int[] {R.layout.background_layout});
        // Id-only views take slots 9 to 16. This layout has four guidelines instead of five, so
        // the array needs one slot fewer than the default layout's 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.guideline4, 12);
        sViewsWithIds.put(R.id.landing_Screen_logo_image_view, 13);
        sViewsWithIds.put(R.id.loading_pb, 14);
        sViewsWithIds.put(R.id.facebook_sdk_login_button, 15);
        sViewsWithIds.put(R.id.twitter_sdk_login_button, 16);
    }

    /**
     * The 17 here matches sIncludes and covers slots 0 to 16, which the private constructor reads.
     */
    public ActivityLandingScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The five nulls sit at the positions the default layout fills with its named guidelines. The
     * four button arguments read slots 2, 1, 3 and 4, where the default layout reads 4, 1, 2 and
     * 3.
     */
    private ActivityLandingScreenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[8]
            , null
            , (android.widget.Button) bindings[6]
            , null
            , (com.facebook.login.widget.LoginButton) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , null
            , null
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , null
            , (com.twitter.sdk.android.core.identity.TwitterLoginButton) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        // Once held in fields, these views no longer need the tags that mapBindings used to find
        // them.
        this.browseBt.setTag(null);
        this.landingRl.setTag(null);
        this.languageBt.setTag(null);
        this.loginBt.setTag(null);
        this.registerBt.setTag(null);
        this.signInFacebookBt.setTag(null);
        this.signInTwitterBt.setTag(null);
        this.visitLabel.setTag(null);
        // Registers this binding on the root and schedules a full first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x200 only. Because each mask below includes that bit, it alone
     * forces a full refresh, and the included binding is reset too.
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
     * True if own bits remain or the included binding is still pending.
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
     * Returns true only for the eight ids mapped here, and each value must be a String or null.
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
     * Each setter raises its own bit, so the next pass rewrites just that view.
     * notifyPropertyChanged reuses the id that setVariable accepts for the same variable.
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
     * Only the label text mask contains 0x40.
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
     * Bit 0x80 triggers both the label text and the label visibility.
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
     * The included binding receives the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the background binding, is observed; other ids report no change.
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
     * A fieldId of 0 raises bit 0x1 and reports a change; other ids are ignored.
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
     * Flags are swapped out under the lock before any view is touched, so bits raised during the
     * pass survive for the next one.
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

        // Runs when visitText, clientWebsite or invalidate-all changed (0x40 | 0x80 | 0x200 =
        // 0x2c0). The two parts are joined with one space before HTML parsing.
        if ((dirtyFlags & 0x2c0L) != 0) {
                // visitText + " " + clientWebsite, parsed as HTML
                clientWebsiteVisitText = android.text.Html.fromHtml((visitText) + (" ") + (clientWebsite));
        }
        // A null or empty website gives INVISIBLE and anything else gives VISIBLE. For example,
        // clientWebsite "" makes clientWebsiteIsEmpty true, so the label is hidden.
        if ((dirtyFlags & 0x280L) != 0) {
                // a missing website counts as empty
                clientWebsiteIsEmpty = clientWebsite == null || clientWebsite.isEmpty();
            // Marks the chosen branch in the local flags only: 0x800 for empty, 0x400 otherwise.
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
        // A text view is written when its own bit or 0x200 is set. After setSignInText alone,
        // dirtyFlags is 0x8: it fails 0x300 here and matches only 0x208 below.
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
        // Uses the Spanned built under the same 0x2c0 test above.
        if ((dirtyFlags & 0x2c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitLabel, clientWebsiteVisitText);
        }
        // Visibility changes only with the website or a full invalidate, not with the visit text.
        if ((dirtyFlags & 0x280L) != 0) {
            this.visitLabel.setVisibility(clientWebsiteViewINVISIBLEViewVISIBLE);
        }
        // The included binding's pending work runs last in this pass.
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
