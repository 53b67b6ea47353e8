/*
 * Fills a rent list row with two texts: mboundView1 shows the product interval, and mboundView2
 * shows currency, the price to two decimals and the content name. Each setter records its change
 * as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and rewrites only the views whose inputs changed. The constructor takes the three
 * views from the inflated hierarchy and forces one full pass, so the first frame shows both texts.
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

public class ListItemRentBindingImpl extends ListItemRentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ListItemRentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three bound views into slots 0 to 2; there are no includes or
        // id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemRentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags have served to locate the views during mapping and are cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones initial flag value is replaced
        // here by the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 lies inside both masks 0x6 and 0x7 checked in
            // executeBindings, so both texts are redrawn.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids leave the result false, so callers can tell the value was not taken.
        boolean variableSet = true;
        // 48: content, 204: storeProductIds
        if (48 == variableId) {
            setContent((Contents) variable);
        } else if (204 == variableId) {
            setStoreProductIds((StoreProductIds) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable Contents Content) {
        this.mContent = Content;
        synchronized (this) {
            // Content feeds only the combined price-and-title text (mask 0x7), so bit 0x1 leaves
            // the interval view untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public void setStoreProductIds(@Nullable StoreProductIds StoreProductIds) {
        this.mStoreProductIds = StoreProductIds;
        synchronized (this) {
            // Bit 0x2 lies in both masks, because the store product supplies both the interval and
            // the price text.
            mDirtyFlags |= 0x2L;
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
        synchronized (this) {
            // Snapshot and clear under the lock, so setter calls made during this pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Contents content = mContent;
        StoreProductIds storeProductIds = mStoreProductIds;

        String androidBindingSetTextAndroidStringExpressionAndroidStringConcatCurrencyString = null;
        String storeProductIdsGetProductInterval = null;

        // Any pending bit rebuilds the combined text. For example, currency GBP, price 3.5 and
        // name Film give "GBP 3.50 - Film", with %.2f rounding in the default locale.
        if ((dirtyFlags & 0x7L) != 0) {


            // read content.name
            String contentName = null;
            if (content != null) {
                contentName = content.getName();
            }
            String storeProductIdsCurrencyString = null;
            // Stays 0f when no store product is set.
            float storeProductIdsPrice = 0f;
            if (storeProductIds != null) {
                // read storeProductIds.currency
                storeProductIdsCurrencyString = storeProductIds.getCurrency();
                // read storeProductIds.price
                storeProductIdsPrice = storeProductIds.getPrice();
            }


            // read (storeProductIds.currency) + (" ")
            storeProductIdsCurrencyString = (storeProductIdsCurrencyString) + (" ");
            // read ((storeProductIds.currency) + (" ")) + (String.format("%.2f", storeProductIds.price))
            String StoreProductIdsCurrencyPriceFormat = (storeProductIdsCurrencyString) + (String.format("%.2f", Float.valueOf(storeProductIdsPrice)));
            // read (storeProductIdsCurrencyPriceFormat) + (" - ")
            String storeProductIdsCurrencyPriceFormatContentName = (StoreProductIdsCurrencyPriceFormat) + (" - ");
            // read ((storeProductIdsCurrencyPriceFormat) + (" - ")) + (content.name)
            androidBindingSetTextAndroidStringExpressionAndroidStringConcatCurrencyString = (storeProductIdsCurrencyPriceFormatContentName) + (contentName);


            // The interval is read only for a store-product change or a full refresh. After a
            // content-only change it stays null, and the matching 0x6 check below then skips that
            // view.
            if ((dirtyFlags & 0x6L) != 0) {
                if (storeProductIds != null) {
                    // read storeProductIds.productInterval
                    storeProductIdsGetProductInterval = storeProductIds.getProductInterval();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, storeProductIdsGetProductInterval);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, androidBindingSetTextAndroidStringExpressionAndroidStringConcatCurrencyString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): storeProductIds
        flag 2 (0x4L): null
    flag mapping end*/
}
