/*
 * Implements the cancel-subscription binding for a layout with no bound expressions. The
 * constructor collects the root LinearLayout and the id-mapped TextView, and the binding pass only
 * clears the dirty flag. onFieldChange has no field to handle and returns false.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ListItemCancelSubscriptionBindingImpl extends ListItemCancelSubscriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps R.id.item_cancel_subscription_tv to slot 1. mapBindings then places that TextView at
    // bindings[1], and the constructor hands it up as itemCancelSubscriptionTv.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_cancel_subscription_tv, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Only bit 0x1, set by invalidateAll, is used. While it is non-zero, hasPendingBindings reports
   * true.
   */
  private long mDirtyFlags = -1L;

  public ListItemCancelSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests 2 slots: the root at index 0 and the id-mapped TextView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListItemCancelSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // No view depends on a variable, so the pass only resets the flag to show nothing is pending.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
