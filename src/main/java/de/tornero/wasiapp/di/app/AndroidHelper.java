/*
 * Groups stateless helpers used across the app: language codes, number and percent formatting,
 * network checks, toast messages, vibration, email validation, a Play services check and a sorted
 * country list. Every message helper goes through makeToast. makeToast posts to the UI thread of
 * the MainActivity singleton and inflates a custom toast layout, so it needs
 * MainActivity.getInstance() to return a live activity. The single-argument
 * CheckInternetConnection also switches to the no-internet screen when offline. The two-argument
 * variant only reports the result. No fields hold state, so static calls and injected instances
 * behave alike.
 */
package de.tornero.wasiapp.di.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.configurator.Config;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.fragments.NoInternet_Fragment;
import de.tornero.wasiapp.pojos.Position;

import java.text.Collator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AndroidHelper {

    private static final String TAG = "AndroidHelper";

    // LANGUAGE
    public static String getDeviceDefaultLanguageCode() {
        // Returns the lowercased language of the default locale, e.g. "de" on a German device.
        Locale l = Locale.getDefault();
        return l.getLanguage().toLowerCase();
    }

    /**
     * Returns the device language unless it is "en" or "us"; for those two it returns "enu". For
     * example, a German device gets "de" and an English one gets "enu".
     */
    public static String getLanguageCodeForWASIItems() {
        return !getDeviceDefaultLanguageCode().equals(Locale.ENGLISH.getLanguage()) && !getDeviceDefaultLanguageCode().equals("us") ?
                getDeviceDefaultLanguageCode() : "enu";
    }

    /**
     * Strips every non-digit before parsing, so separators and signs are dropped too. For example,
     * "12.50" becomes "1250" and gives 1250.0, and "-3" gives 3.0. A string with no digits becomes
     * empty, and parseDouble then throws NumberFormatException, as null input does.
     */
    public static double extractDecimalFromString(String string) throws NumberFormatException {
        if (string == null)
            throw new NumberFormatException();

       return Double.parseDouble(string.replaceAll("\\D+",""));
    }

    public boolean devicesLanguageIsGerman() {
        String lang = getDeviceDefaultLanguageCode();
        return lang.equals(Locale.GERMAN.getLanguage());
    }

    /**
     *@param weight
     *@return 1.00 kg
     */
    public static String WeightKGToString(double weight) {
        // The pattern pads to two decimals and appends " kg", e.g. 1.5 becomes "1.50 kg"; the
        // decimal separator follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.00 kg");
        return decimalFormat.format(weight);
    }

    /**
     * @param percentagesDifference
     * @return 0 %
     */
    public static String PercentDiffToString(double percentagesDifference) {
        // Formats one minus the argument as a whole percent: 0.25 becomes 0.75, which prints as
        // "75 %".
        DecimalFormat decimalFormat = new DecimalFormat("0 %");
        return decimalFormat.format(1.0 - percentagesDifference);
    }

    /**
     * Returns the text before the first underscore, or "" when there is none. For example,
     * "12_abc" gives "12", and "_x" also gives "".
     */
    public static String ExtractValueToUnderscore(String selectedItem) {
        int cutIndex = selectedItem.indexOf("_");
        if (cutIndex != -1) {
            return selectedItem.substring(0, cutIndex);
        } else return "";
    }

    // INTRNET CONNECTION Check
    public boolean CheckInternetConnection(Context context) {
        // A null context returns false and skips the navigation. Otherwise the active NetworkInfo
        // must exist and be both available and connected.
        boolean isAvailable = false;

        Log.d(TAG, "API < 29 Network is available check");

        // API LEVEL < 29
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable()
                    && connectivityManager.getActiveNetworkInfo().isConnected()) {
                isAvailable = true;
            }

            // When offline, MainActivity swaps in NoInternet_Fragment under the start tag before
            // false is returned.
            if (!isAvailable) {
                // SEND TO "NO INTERNET FRAGMENT"
                MainActivity.getInstance().ChangeFragment(NoInternet_Fragment.newInstance(), MainActivity.getContext().getString(R.string.APP_NAME), "", FragmentTag.FRAG_START.name(), true);
            }

            Log.d(TAG, "API < 29 Network is available check result " + isAvailable);

            return isAvailable;
        }

        return isAvailable;
    }

    // INTRNET CONNECTION Check
    public static boolean CheckInternetConnection(Context context, int api) {
        boolean isAvailable = false;

        Log.i(TAG, "API >= 29 Network is available check");
        // API LEVEL >= 29

        if (context == null) {
            return isAvailable;
        }

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing manager, or null capabilities when there is no active network, falls through
        // to the final false.
        if (connectivityManager != null) {

            NetworkCapabilities capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

            if (capabilities != null) {

                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    isAvailable = true;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    isAvailable = true;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    isAvailable = true;
                }

                Log.d(TAG, "API >= 29 Network is available check result " + isAvailable);

                return isAvailable;
            }
        }

        Log.i(TAG, "API >= 29 Network is available check FALSE ");

        return false;
    }

    // ERROR MESSAGE HANDLUNG
    public void showDataErrorMessageLong(Context context) {
        makeToast(context.getString(R.string.msg_err_errData), Toast.LENGTH_LONG, context);
    }

    public void showScanErrorMessageLong(Context context) {
        makeToast(context.getString(R.string.msg_err_errScan), Toast.LENGTH_LONG, context);
    }

    public void showErr_ReadingData(Context context) {
        makeToast(context.getString(R.string.msg_err_errDataReading), Toast.LENGTH_SHORT, context);
    }

    /**
     * These null-guarded helpers skip the toast for a null context. The unguarded ones call
     * getString on the context first.
     */
    public static void showNoResponseErrorMessageLong(Context context) {
        if (context != null) {
            makeToast(context.getString(R.string.msg_err_noResponse), Toast.LENGTH_LONG, context);
        }
    }
    public static void showOrderSuccessful(Context context) {
        if (context != null) {
            // Two long toasts are queued, shown one after the other.
            makeToast(context.getString(R.string.msg_OrderTHX), Toast.LENGTH_LONG, context);
            makeToast(context.getString(R.string.msg_dataSuccessfulSend), Toast.LENGTH_LONG, context);
        }
    }
    public static void showMessage(Context context, String content) {
        makeToast(content, Toast.LENGTH_LONG, context);
    }

    // NETWARK error CHECK
    public static void showNoInternetMessageLong(Context context) {
        makeToast(context.getString(R.string.msg_internet_failed), Toast.LENGTH_LONG, context);
    }

    // FEEDBACK WHEN ADDED TO SHOPPINCART
    public static void getFeedbackAfterAddedToShoppingCart(Context context) {
        makeToast(context.getString(R.string.msg_added_toShoppingCart), Toast.LENGTH_SHORT, context);
        // makeToast posts through runOnUiThread, so when called off the UI thread the vibration
        // can start before the toast appears.
        letDeviceVibrate(context);
    }

    public static void letDeviceVibrate(Context context) {
        // From API 26 a one-shot VibrationEffect with default amplitude is used; older devices use
        // vibrate(long) with the same duration from Config.
        long milliseconds = Config.DEFAULT_VIBRATION_TIME;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            VibrationEffect vibrationEffect = VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(vibrationEffect);
        } else {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
        }
    }


    public static void addItemToBasket(Context context, Position item) {
        // The item number and " - " are prefixed only when the item has a number, e.g. "4711 - "
        // followed by the added-to-cart text.
        makeToast((item.getItemNo() != null ? item.getItemNo() + " - " : "") + context.getString(R.string.msg_added_toShoppingCart), Toast.LENGTH_SHORT, context);

    }

    public static void showNoAuthetication(Context context) {
        makeToast(context.getString(R.string.msg_err_authentication), Toast.LENGTH_LONG, context);
    }

    public static void showSucAuthentication(Context context) {
        makeToast(context.getString(R.string.msg_loginSuccessful), Toast.LENGTH_SHORT, context);
    }

    public static void showSucOrder(Context context) {
        makeToast(context.getString(R.string.msg_OrderTHX), Toast.LENGTH_SHORT, context);
    }

    // COSTUM TOAST FOR ALL api level
    public static void makeToast(final String msg, final int time, final Context context) {

        // All work runs inside this Runnable on the UI thread. The layout is inflated through
        // MainActivity's inflater, while the Toast itself is built with the caller's context.
        MainActivity.getInstance().runOnUiThread(new Runnable() {
            public void run() {
                LayoutInflater inflater = MainActivity.getInstance().getLayoutInflater();

                View layout = inflater.inflate(R.layout.toast, (ViewGroup) MainActivity.getInstance().findViewById(R.id.toast_layout_root));

                TextView text = (TextView) layout.findViewById(R.id.toastText);
                text.setText(msg);

                Toast toast = new Toast(context);
                toast.setDuration(time);
                toast.setView(layout);
                toast.show();
            }
        });
    }

    // EMAIL CHECK
    public boolean isValidEmailAddress(String email) {
        Pattern emailPattern = Pattern.compile("^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$");
        Matcher m = emailPattern.matcher(email);
        return m.matches();
    }


    public String ValueToPercentString(double percentValue) {

        // If DecimalFormat throws IllegalArgumentException, the method returns an empty string
        // instead.
        try {
            // The pattern's percent sign multiplies by 100, so 0.5 gives "50,0 %" or "50.0 %"
            // depending on the locale.
            DecimalFormat format = new DecimalFormat("###,##0.0 %");
            return format.format(percentValue);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }


    /**
     * Returns true only on SUCCESS. A user-resolvable problem shows the Play services error
     * dialog, with request code 9000 for the activity's result. Any other failure finishes the
     * activity. Both failure paths return false.
     */
    public boolean checkPlayServices(Activity activity) {

        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int statusCode = apiAvailability.isGooglePlayServicesAvailable(activity);
        if (statusCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(statusCode)) {
                apiAvailability.getErrorDialog(activity, statusCode, 9000)
                        .show();
            } else {
                activity.finish();
            }
            return false;
        }
        return true;
    }

    public static ArrayList<String> getCountries() {
        // Adds one entry per available locale, using the country name in the device language. Many
        // locales share a country or have none, so the list starts with duplicates and empty
        // names.
        Locale[] locales = Locale.getAvailableLocales();
        ArrayList<String> countries = new ArrayList<String>();
        for (Locale locale : locales) {
            String displayCountry = locale.getDisplayCountry(Locale.getDefault());
            countries.add(displayCountry);
        }
        // The LinkedHashSet drops duplicates, and removing "" drops the entries of language-only
        // locales.
        Set<String> hs = new LinkedHashSet<String>(countries);
        hs.remove("");
        countries = new ArrayList<String>(hs);


        // On German devices a German Collator sorts umlauts next to their base letter, so
        // "Österreich" sorts among the O names instead of after Z. Other languages use plain
        // String order.
        if (Locale.getDefault().getLanguage().equals(Locale.GERMAN.getLanguage())) {
            // sort alphabetically, respecting umlauts
            Collections.sort(countries, new Comparator<String>() {
                Comparator<Object> umlautCollator = Collator.getInstance(Locale.GERMAN);

                @Override
                public int compare(String choice1, String choice2) {
                    return umlautCollator.compare(choice1, choice2);
                }
            });
        } else {
            Collections.sort(countries);
        }


        return countries;
    }

    /**
     * Queries the package manager through MainActivity's application context, so MainActivity must
     * already have a context.
     */
    public static boolean hasFlash() {
        return MainActivity.getContext().getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
}
