/*
 * Implements the list_item_buy binding. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits, then writes one line
 * of text into the TextView. Bit 0x1 marks the content, 0x2 the store product ids, and 0x4 (set by
 * invalidateAll) a full refresh; any of the three rebuilds the text. mDirtyFlags is shared between
 * the setters and the binding pass and is always read or written under synchronized(this).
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.StoreProductIds;

public class ListItemBuyBindingImpl extends ListItemBuyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Any non-zero value means a rebind is pending. The constructor's invalidateAll narrows this to
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  public ListItemBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into 2 slots: the root LinearLayout at index 0 and the
    // TextView at index 1. sViewsWithIds is null because no view is found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListItemBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass fills the text even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Returns true only for the two variable ids this layout declares. Any other id changes
    // nothing and returns false.
    boolean variableSet = true;
    if (48 == variableId) {
      // A value of the wrong type fails here with ClassCastException.
      setContent((Contents) variable);
    }
    else if (204 == variableId) {
      setStoreProductIds((StoreProductIds) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable Contents Content) {
    // The field is written before the dirty bit is raised, so the pending pass reads the new
    // value.
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  @Override
  public void setStoreProductIds(@Nullable StoreProductIds StoreProductIds) {
    this.mStoreProductIds = StoreProductIds;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(204);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step. A setter that runs during the pass therefore
    // sets fresh bits and triggers another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String structPrice = null;
    String stringJavaLangStringPriceStructPrice = null;
    Contents mContent = this.mContent;
    String mContentName = null;
    StoreProductIds mStoreProductIds = this.mStoreProductIds;
    String mStoreProductIdsCurrency = null;
    float mStoreProductIdsPrice = 0.0f;

    if ((dirtyFlags & 0x7L) != 0) {
        // read mContent.name
        mContentName = (mContent == null) ? null : mContent.getName();
        // With no product ids, the currency stays null and the price stays 0.0f.
        if (mStoreProductIds != null) {
            // read mStoreProductIds.currency
            mStoreProductIdsCurrency = mStoreProductIds.getCurrency();
            // read mStoreProductIds.price
            mStoreProductIdsPrice = mStoreProductIds.getPrice();
        }
        // Example: currency "GBP", price 4.5f and name "Album" give "GBP 4.50 - Album". With both
        // inputs null the text is "null 0.00 - null". String.format uses the default locale, so
        // the decimal separator can differ.
        structPrice = mStoreProductIdsCurrency + " " + String.format("%.2f", mStoreProductIdsPrice) + " - ";
        stringJavaLangStringPriceStructPrice = structPrice + mContentName;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Only the TextView is bound; the root layout has no bound attribute.
        TextViewBindingAdapter.setText(this.mboundView1, stringJavaLangStringPriceStructPrice);
    }
  }
}
