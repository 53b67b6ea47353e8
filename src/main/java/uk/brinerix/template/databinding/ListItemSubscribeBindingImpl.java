/*
 * Shows one store product in a row of four TextViews: the name, the currency followed by a space,
 * the price to two decimals and the billing interval after a slash. setStoreProductIds records a
 * dirty bit and requests a rebind. executeBindings then snapshots the bits, builds all four
 * strings and writes them together, so the texts always come from the same product.
 */
package uk.brinerix.template.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.models.dto.StoreProductIds;

public class ListItemSubscribeBindingImpl extends ListItemSubscribeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Starts with all bits set, so a rebind before invalidateAll still refreshes every text.
     */
    private long mDirtyFlags = -1L;

    public ListItemSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and four TextViews at 1 to 4, all held privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("unchecked")
    private ListItemSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the product bit it forms the 0x3 mask
                // tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only the product variable is handled; any other id returns false.
        if (204 == variableId) {
            setStoreProductIds((StoreProductIds) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoreProductIds(@Nullable StoreProductIds StoreProductIds) {
        this.mStoreProductIds = StoreProductIds;
        synchronized(this) {
            // Set under the lock so the bit survives until executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears in one locked step, so a setter call made during the pass stays
            // pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.StoreProductIds storeProductIds = null;
        java.lang.String storeProductIdsProductName = null;
        java.lang.String storeProductIdsCurrency = null;
        java.lang.String storeProductIdsCurrencyJavaLangStringSpace = null;
        float storeProductIdsPrice = 0f;
        java.lang.String javaLangStringFormatF00FStoreProductIdsPrice = null;
        java.lang.String storeProductIdsProductInterval = null;
        java.lang.String javaLang7SlashStoreProductIdsProductInterval = null;

        // String.format uses the default locale, so a price of 4.5 shows as "4.50", or "4,50" in
        // locales that use a decimal comma.
        if ((dirtyFlags & 0x3L) != 0) {

                // read storeProductIds
                storeProductIds = this.mStoreProductIds;


                // When storeProductIds is null the fields keep their defaults, so the derived
                // strings become "null ", "0.00" and "/null" while the name is cleared.
                if (storeProductIds != null) {
                    // read storeProductIds.productName
                    storeProductIdsProductName = storeProductIds.getProductName();
                    // read storeProductIds.currency
                    storeProductIdsCurrency = storeProductIds.getCurrency();
                    // read storeProductIds.price
                    storeProductIdsPrice = storeProductIds.getPrice();
                    // read storeProductIds.productInterval
                    storeProductIdsProductInterval = storeProductIds.getProductInterval();
                }


                // read storeProductIds.currency + (" ")
                storeProductIdsCurrencyJavaLangStringSpace = storeProductIdsCurrency + (" ");
                // read String.format("%.2f", storeProductIds.price)
                javaLangStringFormatF00FStoreProductIdsPrice = String.format("%.2f", storeProductIdsPrice);
                // read ("/") + storeProductIds.productInterval
                javaLang7SlashStoreProductIdsProductInterval = ("/") + (storeProductIdsProductInterval);
        }
        // All four texts are written under the same 0x3 mask, so a new product or a full refresh
        // updates them together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, storeProductIdsProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, storeProductIdsCurrencyJavaLangStringSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringFormatF00FStoreProductIdsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLang7SlashStoreProductIdsProductInterval);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): storeProductIds
        flag 1 (0x2L): null
    flag mapping end*/
}
