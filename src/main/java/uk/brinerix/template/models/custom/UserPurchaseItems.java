package uk.brinerix.template.models.custom;

/**
 * A purchase owned on the store: its product id, the signed purchase data and the signature.
 */
public class UserPurchaseItems {

    private final String sku;
    private final String purchaseData;
    private final String signature;

    public UserPurchaseItems(String sku, String purchaseData, String signature) {
        this.sku = sku;
        this.purchaseData = purchaseData;
        this.signature = signature;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseData() {
        return purchaseData;
    }

    public String getSignature() {
        return signature;
    }
}
