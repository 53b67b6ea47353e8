// Stand-in for the Stripe Android SDK's card (see com.stripe.android.Stripe): holds the entered details and checks them locally.
package com.stripe.android.model;

import java.util.Calendar;

public class Card {

    private final String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;
    private String name;

    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Number by the Luhn check (13 to 19 digits), an expiry not in the past and a 3 or 4 digit CVC.
     */
    public boolean validateCard() {
        return validateNumber() && validateExpiry() && cvc != null && cvc.matches("\\d{3,4}");
    }

    private boolean validateNumber() {
        if (number == null || !number.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private boolean validateExpiry() {
        if (expMonth == null || expYear == null || expMonth < 1 || expMonth > 12) return false;
        Calendar now = Calendar.getInstance();
        int year = expYear < 100 ? 2000 + expYear : expYear;
        return year > now.get(Calendar.YEAR) || (year == now.get(Calendar.YEAR) && expMonth >= now.get(Calendar.MONTH) + 1);
    }
}
