/*
 * Implements the forgot-password binding. The constructor resolves 17 view slots, clears their
 * lookup tags and requests a full bind. Each string setter stores its value, raises its own dirty
 * bit and schedules a rebind. executeBindings takes and clears the flags under the lock, then
 * pushes only the changed strings into their views. The full-bind bit 0x20 also applies layout
 * percentages to the guidelines and constrained views, picked from App.isTablet. A change to
 * App.isTablet therefore reaches the layout only after invalidateAll.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.utils.DataBindingUtils;

public class PopupForgotPasswordBindingImpl extends PopupForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the close button, text field and loading container are looked up by id, at slots
        // 14, 15 and 16. The other slots are the views whose tags the constructor clears below.
        sViewsWithIds.put(R.id.email_tiet, 14);
        sViewsWithIds.put(R.id.close_popup_bt, 15);
        // The loading container's id comes from another module's R class, so this layout's
        // container shares that id.
        sViewsWithIds.put(com.dustx.R.id.loading_container, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: root 0 plus slots 1 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PopupForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order; for example, closePopupBtTopGuideline is slot 1 and
        // closePopupBtEndGuideline is slot 2. A new view needs matching indexes here and in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on the bound views only served to locate them, so they are reset to null; the three
        // views found by id keep theirs.
        this.closePopupBtEndGuideline.setTag(null);
        this.closePopupBtTopGuideline.setTag(null);
        this.description.setTag(null);
        this.emailError.setTag(null);
        this.emailTil.setTag(null);
        this.forgotPasswordFormBottomGuideline.setTag(null);
        this.forgotPasswordFormTopGuideline.setTag(null);
        this.formEndGuideline.setTag(null);
        this.formStartGuideline.setTag(null);
        this.headerEndGuideline.setTag(null);
        this.headerStartGuideline.setTag(null);
        // The root ConstraintLayout is held privately because the base class exposes no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs last so that the first bind sees every field assigned, and fills in both text and
        // percentages.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits above the five setter bits 0x1 to 0x10. It replaces any pending bits,
                // yet still triggers every block in executeBindings, because each text mask
                // includes 0x20.
                mDirtyFlags = 0x20L;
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
        // Ids not listed return false, so the caller learns the variable is not part of this
        // layout. A value that is not a String makes the cast throw ClassCastException.
        if (72 == variableId) {
            setEmailLabel((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setEmailError((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (207 == variableId) {
            setSubmitLabel((java.lang.String) variable);
        }
        else if (218 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEmailLabel(@Nullable java.lang.String EmailLabel) {
        // Calling the setter twice before a bind raises the bit once and keeps only the last
        // value, which the next executeBindings reads.
        this.mEmailLabel = EmailLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 72 are told of the change at once, while the view itself waits
        // for the scheduled rebind.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setEmailError(@Nullable java.lang.String EmailError) {
        this.mEmailError = EmailError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setSubmitLabel(@Nullable java.lang.String SubmitLabel) {
        this.mSubmitLabel = SubmitLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside the lock, so a setter that runs during the bind
        // raises a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every block below uses the same values.
        java.lang.String emailLabel = mEmailLabel;
        java.lang.String emailError = mEmailError;
        java.lang.String description = mDescription;
        java.lang.String submitLabel = mSubmitLabel;
        java.lang.String title = mTitle;
        // These zero defaults stay only when 0x20 is clear, and in that case the block that
        // applies them is skipped as well.
        float percentageValue0 = 0f;
        float percentageValue1 = 0f;
        float percentageValue2 = 0f;
        float percentageValue3 = 0f;
        float percentageValue4 = 0f;
        float percentageValue5 = 0f;
        float percentageValue6 = 0f;
        float percentageValue7 = 0f;
        float percentageValue8 = 0f;
        float percentageValue9 = 0f;
        float percentageValue10 = 0f;
        float percentageValue11 = 0f;

        // Percentages are worked out only on a full bind; text setters alone never recompute them.
        if ((dirtyFlags & 0x20L) != 0) {
            // read App.isTablet
            boolean isTablet = App.isTablet;
        if((dirtyFlags & 0x20L) != 0) {
            // App.isTablet is read once and picks one of two values for each of nine percentages
            // below.
            if(isTablet) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
            }
        }


            // val (isTablet) ? (0.98f) : (0.95f)
            float isTabletClosePopupBtEndGuidelineLayoutPercentage = ((isTablet) ? (0.98f) : (0.95f));
            // val (isTablet) ? (0.38f) : (0.41f)
            float isTabletDescriptionConstraintHeightPercent = ((isTablet) ? (0.38f) : (0.41f));
            // val (isTablet) ? (0.23f) : (0.06f)
            float isTabletHeaderStartGuidelineLayoutPercentage = ((isTablet) ? (0.23f) : (0.06f));
            // val (isTablet) ? (0.65f) : (0.83f)
            float isTabletFormEndGuidelineLayoutPercentage = ((isTablet) ? (0.65f) : (0.83f));
            // val (isTablet) ? (0.16f) : (0.15f)
            float isTabletTitleConstraintHeightPercent = ((isTablet) ? (0.16f) : (0.15f));
            // val (isTablet) ? (0.15f) : (0.13f)
            float isTabletEmailErrorConstraintHeightPercent = ((isTablet) ? (0.15f) : (0.13f));
            // val (isTablet) ? (0.66f) : (0.68f)
            float isTabletForgotPasswordFormBottomGuidelineLayoutPercentage = ((isTablet) ? (0.66f) : (0.68f));
            // val (isTablet) ? (0.35f) : (0.17f)
            float isTabletFormStartGuidelineLayoutPercentage = ((isTablet) ? (0.35f) : (0.17f));
            // val 0.17f
            float f017 = 0.17f;
            // val (isTablet) ? (0.77f) : (0.94f)
            float isTabletHeaderEndGuidelineLayoutPercentage = ((isTablet) ? (0.77f) : (0.94f));
            // val 0.33f
            float f033 = 0.33f;
            // val 0.03f
            float f003 = 0.03f;

            // The numbering of percentageValueN does not follow the view order: percentageValue11
            // (0.03) goes to closePopupBtTopGuideline and percentageValue8 (0.17) to emailTil.
            percentageValue0 = isTabletClosePopupBtEndGuidelineLayoutPercentage;
            percentageValue1 = isTabletDescriptionConstraintHeightPercent;
            percentageValue2 = isTabletHeaderStartGuidelineLayoutPercentage;
            percentageValue3 = isTabletFormEndGuidelineLayoutPercentage;
            percentageValue4 = isTabletTitleConstraintHeightPercent;
            percentageValue5 = isTabletEmailErrorConstraintHeightPercent;
            percentageValue6 = isTabletForgotPasswordFormBottomGuidelineLayoutPercentage;
            percentageValue7 = isTabletFormStartGuidelineLayoutPercentage;
            percentageValue8 = f017;
            percentageValue9 = isTabletHeaderEndGuidelineLayoutPercentage;
            percentageValue10 = f033;
            percentageValue11 = f003;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            DataBindingUtils.setGuidelineLayoutPercentage(this.closePopupBtEndGuideline, percentageValue0);
            DataBindingUtils.setGuidelineLayoutPercentage(this.closePopupBtTopGuideline, percentageValue11);
            // Views constrained by height percent get 0f as the second argument in every call
            // here.
            DataBindingUtils.setConstraintPercent(this.description, percentageValue1, 0f);
            DataBindingUtils.setConstraintPercent(this.emailError, percentageValue5, 0f);
            DataBindingUtils.setConstraintPercent(this.emailTil, percentageValue8, 0f);
            DataBindingUtils.setGuidelineLayoutPercentage(this.forgotPasswordFormBottomGuideline, percentageValue6);
            DataBindingUtils.setGuidelineLayoutPercentage(this.forgotPasswordFormTopGuideline, percentageValue10);
            DataBindingUtils.setGuidelineLayoutPercentage(this.formEndGuideline, percentageValue3);
            DataBindingUtils.setGuidelineLayoutPercentage(this.formStartGuideline, percentageValue7);
            DataBindingUtils.setGuidelineLayoutPercentage(this.headerEndGuideline, percentageValue9);
            DataBindingUtils.setGuidelineLayoutPercentage(this.headerStartGuideline, percentageValue2);
            DataBindingUtils.setConstraintPercent(this.title, percentageValue4, 0f);
        }
        // Each text mask joins the full-bind bit with one setter bit. 0x24 = 0x20|0x04, so
        // setDescription or invalidateAll updates the description, while setTitle alone (0x10)
        // does not.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.description, description);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.emailError, emailError);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The label becomes the TextInputLayout's hint rather than text in the edit field.
            this.emailTil.setHint(emailLabel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.submit, submitLabel);
        }
        // 0x30 = 0x20|0x10, so the title is set by setTitle or by a full bind.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag values
    private long mDirtyFlags = -1L;
}
