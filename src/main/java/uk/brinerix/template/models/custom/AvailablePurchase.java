/*
 * An immutable value object for one store product, set once in the constructor. The price arrives
 * as strings, both a display price and a micro amount, next to the currency code and any
 * subscription period.
 */
package uk.brinerix.template.models.custom;

/**
 * A product the store offers, as its details query describes it.
 */
public class AvailablePurchase {

    private final String sku;
    private final String type;
    private final String price;
    private final String priceMicro;
    private final String currencyCode;
    private final String subscriptionPeriod;
    private final String title;
    private final String description;

    /**
     * No argument is checked, so any field may end up null.
     */
    public AvailablePurchase(String sku, String type, String price, String priceMicro, String currencyCode, String subscriptionPeriod, String title, String description) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.priceMicro = priceMicro;
        this.currencyCode = currencyCode;
        this.subscriptionPeriod = subscriptionPeriod;
        this.title = title;
        this.description = description;
    }

    /**
     * These four getters are the only read access. The other fields are held but not exposed.
     */
    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
