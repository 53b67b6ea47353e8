/*
 * Gson model of a transaction history: the JSON data array becomes a list of transactions, each
 * with a name, date, price and currency, read through getters only.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TransactionHistoryResponse {
    @SerializedName("data")
    protected List<Transaction> transactions;

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public static class Transaction {
        @SerializedName("name")
        protected String name;
        /**
         * Kept as the raw string from the JSON; nothing here parses it into a date.
         */
        @SerializedName("date")
        protected String date;
        /**
         * A float price with the currency as a separate string; 0 when the key is missing.
         */
        @SerializedName("price")
        protected float price;
        @SerializedName("currency")
        protected String currency;

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }

        public float getPrice() {
            return price;
        }

        public String getCurrency() {
            return currency;
        }

    }

}
