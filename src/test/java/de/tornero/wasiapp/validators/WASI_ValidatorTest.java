/*
 * Checks WASI_Validator at its edges: a customer ID must be exactly six digits, an email needs the
 * address form (a bare "kunde@" fails), and empty or null input yields false instead of throwing.
 */
package de.tornero.wasiapp.validators;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The plain Application replaces the app's own application class, so these checks run without the
 * app's startup code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WASI_ValidatorTest {

    @Test
    public void customerIdIsSixDigits() {
        assertTrue(WASI_Validator.validateCustomerId("100000"));
        assertTrue(WASI_Validator.validateCustomerId("999999"));
        // 99999 and 1000000 bracket the six-digit range, one digit short and one too many.
        assertFalse(WASI_Validator.validateCustomerId("99999"));
        assertFalse(WASI_Validator.validateCustomerId("1000000"));
        assertFalse(WASI_Validator.validateCustomerId("12a456"));
        assertFalse(WASI_Validator.validateCustomerId(null));
    }

    @Test
    public void emailNeedsAddressForm() {
        assertTrue(WASI_Validator.validateEmail("kunde@shop.example"));
        assertFalse(WASI_Validator.validateEmail("kunde@"));
        assertFalse(WASI_Validator.validateEmail(""));
        assertFalse(WASI_Validator.validateEmail(null));
    }
}
