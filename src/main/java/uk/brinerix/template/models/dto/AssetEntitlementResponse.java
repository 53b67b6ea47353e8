/*
 * Models an entitlement lookup: Gson fills the "data" list with Data records, each carrying type,
 * purchase and expiration strings, and the Parceler annotations let it travel in a Parcel.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

@Parcel
public class AssetEntitlementResponse {
    @SerializedName("data")
    protected List<Data> data;

    /**
     * Counts as entitled when at least one record came back; a null list and an empty list both
     * give false, and no date is compared against the clock.
     */
    public boolean isEntitled() {
        return data != null && !data.isEmpty();
    }
    
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    @Parcel
    public static class Data {
        @SerializedName("entitlement_type")
        protected String entitlementType;
        @SerializedName("purchase_date")
        protected String purchaseDate;
        @SerializedName("expiration_date")
        protected String expirationDate;

        public String getEntitlementType() {
            return entitlementType;
        }

        public String getPurchaseDate() {
            return purchaseDate;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

    }

}
