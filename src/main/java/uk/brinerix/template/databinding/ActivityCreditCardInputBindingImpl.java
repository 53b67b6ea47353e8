/*
 * Implements the credit-card input binding for a layout with no variables, includes or observed
 * fields. The constructor maps the root and eight id-found views into a 9-slot array, passes them
 * to the base class, and marks one pending pass. Because nothing is bound, each pass only clears
 * the dirty flag.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardMultilineWidget;

import uk.brinerix.template.R;

public class ActivityCreditCardInputBindingImpl extends ActivityCreditCardInputBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root RelativeLayout; these ids fill slots 1 to 8 for the base-class view
    // fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(com.dustx.R.id.toolbar, 2);
    sViewsWithIds.put(com.dustx.R.id.image_toolbar, 3);
    sViewsWithIds.put(R.id.add_credit_card_top_label_tv, 4);
    sViewsWithIds.put(R.id.card_multiline_widget, 5);
    sViewsWithIds.put(R.id.card_holder_name_til, 6);
    sViewsWithIds.put(R.id.card_holder_name_tiet, 7);
    sViewsWithIds.put(R.id.add_card_bt, 8);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityCreditCardInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 9 slots by walking root once; sIncludes is null because the layout
    // includes nothing.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityCreditCardInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields: nothing here is observed, so onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (TextView) bindings[4]
        , (AppBarLayout) bindings[1]
        , (TextInputEditText) bindings[7]
        , (TextInputLayout) bindings[6]
        , (CardMultilineWidget) bindings[5]
        , (ImageView) bindings[3]
        , (Toolbar) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x1, so hasPendingBindings stays true until the first pass runs.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to apply, a pass only zeroes the flags, after which hasPendingBindings
    // returns false.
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
