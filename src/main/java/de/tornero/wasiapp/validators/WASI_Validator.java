/*
 * Static input checks: a customer id must parse as a decimal int inside the configured inclusive
 * bounds, and an email must be non-empty and match the platform's email address pattern.
 */
package de.tornero.wasiapp.validators;

import android.text.TextUtils;
import android.util.Patterns;

import de.tornero.wasiapp.configurator.WASI_Config;

public class WASI_Validator {

    private static WASI_Validator ourInstance = new WASI_Validator();

    private WASI_Validator() {}

    public static WASI_Validator getInstance() {
        return ourInstance;
    }

    public static boolean validateCustomerId(String customerId){
        boolean isValid= false;

        try {
            // Null, empty, non-numeric or out-of-int-range text throws NumberFormatException and
            // returns false, so "12a" fails.
            int customerNumber = Integer.parseInt(customerId);
            if (customerNumber >= WASI_Config.CUSTOMER_ID_MIN && customerNumber <= WASI_Config.CUSTOMER_ID_MAX)
                isValid = true;
        } catch (NumberFormatException ignored) {}

        return isValid;
    }

    public static boolean validateEmail(String email){
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
