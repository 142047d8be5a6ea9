package de.tornero.wasiapp.configurator;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.core.content.FileProvider;

import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.dialogs.Download_App_Dialog;

import java.io.File;
import java.util.List;

/**
 * Diese Klasse spiegelt allgemeine Einstellungen der App-Ebene wieder.
 * Z.B. definition von Pfaden, DateFormate etc.
 *
 */
public class Config {
    private static final String TAG = "Config";
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static Config ourInstance = new Config();

    // bestimmt, wie lange es ein Vibrationston dauern soll
    public static final long DEFAULT_VIBRATION_TIME = 50;

    // gibt das Standard-Datumsformat an
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    // allgemeines Zeitformat
    public static final String SERVERTIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    // gibt das Zeitformat für den Zeitstempel des Währungskurses an
    public static final String CURRENCY_TIMESTAMP = "yyyy-MM-dd HH:mm:ss";

    // gibt den Startwert für EAN für Scanner-Gräte an
    public static final String EAN_START = "4050128000000";

    // gibt den Endwert für EAN für Scanner-Geräte an
    public static final String EAN_END = "4050128999999";

    // gibt den kritischen Dichte-Wert an, um Bilder nicht zu kompremieren
    public static final float HDPI_MIN_VALUE = 1.5f;

    // definiert die Express-Einstellungen
    public static String EXPRESS_COUNTRY = "DE";
    /**
     * Express-delivery limits; the order deadline is 11:00:00 from the three fields below.
     */
    public static double EXPRESS_MAXPOS = 30;
    public static double EXPRESS_MAXWEIGHT = 150;
    public static double EXPRESS_COSTS = 40.00;
    public static int EXPRESS_LIMIT_HOUR = 11;
    public static int EXPRESS_LIMIT_MINUTE = 0;
    public static int EXPRESS_LIMIT_SECOND = 0;

    //gibt an bis wann die Spedition benutzt wird
    public static double FREIGHTCOST_LIMIT_KG = 40.00;

    // gibt die Verzögerungszeit an, nach der eine Suchabfrage die Autocomplete-Funktion nutzen darf
    public static final int DEFAULT_AUTOCOMPLETE_DELAY = 500;

    // gibt die Verzögerungszeit an, nach der die App schließen soll
    public static final int ACTIVITY_CLOSE_DELAY = 7000;

    // gibt die Verzögerungszeit an, nach der ein anderes Fragment standardmäßig einjalten soll
    public static final int DEFAULT_DELAY_FOR_SWITCHING_FRAGMENTS = 1500;

    /* Parameter-Keys des Shopsystems */
    public static final String ARG_JSON_ARTICLES = "articles";
    public static final String ARG_JSON_QUANTITY = "quantity";
    public static final String ARG_JSON_PRICE = "price";
    public static final String ARG_JSON_GRADUATEDPRICES = "graduatedPrices";
    public static final String ARG_JSON_GRADUATEDPRICEEXISTS = "graduatedPriceExists";
    public static final String ARG_JSON_GRADUATEDCAMPAINPRICEEXISTS = "graduatedCampainPriceExists";
    public static final String ARG_JSON_NULL = "null";

    /**
     * Only viewPdf and viewImage need the instance; all other members are static.
     */
    public static Config getInstance() {
        return ourInstance;
    }

    /**
     * @return Gibt die Displaydesity wider
     */
    public static float getDisplayDesity() {
        // All three display getters need MainActivity to have a window, so they only work while it
        // exists.
        DisplayMetrics dm = new DisplayMetrics();
        MainActivity.getInstance().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Returns the dots-per-inch value, e.g. 240 on an hdpi screen, not the scale factor 1.5.
        return dm.densityDpi;
    }

    /**
     * @return Gibt die Displayhöhe wider
     */
    public static float getDisplayHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        MainActivity.getInstance().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * @return Gibt die Displaybreite wider
     */
    public static float getDisplayWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        MainActivity.getInstance().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Prüft, ob das Gerät über ein Telefonmodul verfügt
     */
    public static boolean deviceCanCall() {
        TelephonyManager manager = (TelephonyManager) MainActivity.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        // Tablets without a phone module report PHONE_TYPE_NONE.
        if (manager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
            return true;
        }

        return false;
    }

    /**
     * Prüft, ob das Gerät eine E-Mail-App besitzt
     */
    public static boolean deviceCanMail() {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        PackageManager packageManager = MainActivity.getContext().getPackageManager();
        // True as soon as at least one installed app accepts this send intent.
        List activities = packageManager.queryIntentActivities(emailIntent, 0);
        if (activities.size() == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Zeigt ein PDF-Dokument innerhalb des Hauptlayouts
     */
    public void viewPdf(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Grants the viewer app read access to the content URI; without it the file cannot be
        // opened from the app's private storage.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match the FileProvider declared in the manifest, or getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(context, "de.tornero.wasiapp.provider", file);
        intent.setDataAndType(uri, "application/pdf");
        try {
            MainActivity.getInstance().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can show PDFs, so the user is offered a reader to install.
            Download_App_Dialog appDialog = new Download_App_Dialog(context, "market://details?id=com.adobe.reader");
            appDialog.createAndShowDialog();
        } catch (Exception e) {
            Log.d("ConfigException", "viewPdf(File file, Context context) " + e.getMessage());
        }
    }

    public void viewPdf(Uri uri, Context context) {
        Log.d(TAG, uri.getPath());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // setDataAndType is needed because setType alone would clear the URI given to the
            // constructor.
            intent.setDataAndType(uri, "application/pdf");
            MainActivity.getInstance().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.d("ActivityNotFound", e.getMessage());
            Download_App_Dialog appDialog = new Download_App_Dialog(context, "market://details?id=com.adobe.reader");
            appDialog.createAndShowDialog();
        } catch (Exception e) {
            Log.d("ConfigException", "viewPdf(Uri uri, Context context) " + e.getMessage());
        }
    }

    /**
     * Zeigt ein Bild innerhalb des Hauptlayouts
     */
    public void viewImage(Uri uri, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/png");
        try {
            MainActivity.getInstance().startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }


}
