package de.tornero.wasiapp.configurator;

import de.tornero.wasiapp.BuildConfig;

/**
 * In diesem Objekt sind App-übergreifende Einstellungen vom Shop hinterlegt
 *
 */
public class WASI_Config {
    /**
     * Private constructor plus eager instance makes this a single shared object.
     */
    private static WASI_Config ourInstance = new WASI_Config();

    // schaltet den Debug-Modus
    public static final boolean DEBUG_MODE = false;

    /**
     * Taken from the build configuration so the key is set per build.
     */
    public static final String ORDERSYSTEM_APIKEY = BuildConfig.ORDERSYSTEM_APIKEY;

    // definiert den Namespace für die HTTP-WEBAPI-Calls
    public static final String WASIAPI_NAMESPACE = "de.tornero.wasiapi";

    // definiert die Version des Shopsystems
    public static final String WASIAPI_VERSION = "v2";

    // gibt an bis wann ein Scann schon vom aktuellen Datum entfernt liegen darf (selbst wenn das aus urherer Datum hinter liegt)
    public static final int SCANNER_TIMEUNTIL_TIME = 10000;

    // gibt an bis wann ein Scann nur entgegengenommen werden kann
    public static final int SCANNER_TIMEOUT_TIME = 30000;

    // konfiguriert den ScannerSequenzzeit
    public static final int SCANNER_PAUSE_TIME = 900;

    // konfiguriert den Webpfad für den Webserver
    public static final String WEBSERVICE_PATH = "https://www.shop.example/api";

	// gibt den Webpfad für die Firmen-Website an
    public static final String WEBSITE_PATH = "https://www.company.example";

	// gibt den Webpfad für den WebShop an
	public static final String WEBSHOP_PATH = "https://www.shop.example";

	// gibt den Webpfad für die internen Bilder der Mitarbeiter an
	public static final String EMPLOYEE_IMAGES_EXTENSION = "jpg";
	/**
	 * Employee images are loaded from here with the EMPLOYEE_IMAGES_EXTENSION suffix.
	 */
	public static final String EMPLOYEE_PATH = "https://www.shop.example/img/Mitarbeiter";

	// gibt den Webpfad für die Produktbilder (HDPI) an
	public static final String ITEM_IMAGE_PATH_HDPI = "https://www.shop.example/produktbilder/hdpi";

	// gibt den Webpfad für die Vorschaubilder der Produkte an
	public static final String ITEM_IMAGE_PATH_THUMB = "https://www.shop.example/produktbilder/preview";

    /**
     * Product media paths, relative to the shop paths above.
     */
    public static final String PRODUCT_IMAGES_EXTENSION = "png";
	public static final String PRODUCT_IMAGES = "media/picture/png";
	public static final String PRODUCT_DATASHEETS = "media/datasheet";

	// gibt den Wert "----" mit. Dieses wird an Web-Calls mitgeschickt, damit diese davon ausgehen, dass alle Werte genutzt werden sollen
	// (es wird z.B. gewünscht, dass alle Items egal welcher Category zurückkommen sollen)
    public static final String LIST_WILDCARD_FOR_ALL = "----";

    /**
     * Delivery, discount and minimum order values are whole euro amounts.
     */
    public static final String WASI_COUNTRYCODE = "DE";
    // gibt den kostenlosen Lieferwert in Euro an (abhängig vom Shop)
    public static final int FREE_DELIVERY_VALUE_ROUND = 10;
    // gibt an, unter welchem €-Preis Discounts nicht berechnet werden sollen (abhängig vom Shop)
    public static final int DISCOUNT_MINVALUE_ROUND = 10;
    // gibt den Mindestbestellwert an
    public static final int MOV_ROUND = 10;
    /**
     * Seconds of inactivity before analytics starts a new session.
     */
    public static final int GOOGLEANALYTICS_AUTOSESSIONTIMEOUT = 300;

    /* Logging Settings */
    public static final int PIWIK_WEBSITEID_PROD = 4;
    /**
     * Matomo site id used instead of the production one for development builds.
     */
    public static final int PIWIK_WEBSITEID_DEV = 2;
    /**
     * Address of the Matomo tracking endpoint.
     */
    public static final String PIWIK_PATH = "http://stats.company.example/matomo/matomo.php";
    public static final Boolean ENABLE_GOOGLEANALYTICS = true;
    // Topic-Prefix in PROD
    public static final String FCM_PREFIX_TOPIC_PATH = "PROD.";
    // spezieller pushNo-Prefix, welcher auf eine Top-Level Domain basiert (legt fest, dass wirklich nur Stellenausschreibungen gedendet werden)
    public static final String PUSHNO_JOBS_ONLY = "de";

    // kleinste zulässige Kundennummer
    public static final int CUSTOMER_ID_MIN = 100000;
    // größte zulässige Kundennummer
    public static final int CUSTOMER_ID_MAX = 999999;
    /**
     * Allowed password length in characters, both ends included.
     */
    public static final int PASSWORD_MIN_COUNT = 8;
    public static final int PASSWORD_MAX_COUNT = 30;

    // pauschaler IST-Kurs
    public static final Double WASI_DEFAULT_EXCHANGERATE = 1.00;
    // minimale Soll-Breite des Screenshots
    public static final int SCREENSHOT_WIDTH = 800;
    /**
     * Screenshots are saved as PNG files.
     */
    public static final String SCREENSHOT_EXTENSION = "png";
    /**
     * File name used when a product has no picture.
     */
    public static final String NO_PIC_FILENAME = "nopic";

	/**
	 * Gibt die MWST an
	 */
    public static final Double MWST = 0.19;

    public static WASI_Config getInstance() {
        return ourInstance;
    }

    private WASI_Config() {
    }
}
