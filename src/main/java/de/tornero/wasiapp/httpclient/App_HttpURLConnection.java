/*
 * Sends the app's HTTP traffic over HttpURLConnection: JSON GET, form-encoded POST and JSON PUT
 * requests against the web service path, image loads and uploads, and plain file downloads. Every
 * URL first goes through encodeUrl, and text responses are read by getJsonFromInputStream. The
 * singleton instance holds the injected LoginManager, so only its instance JSON methods add an
 * Authorization header when a user is signed in; the static helpers never send one. The JSON
 * request methods return null for any IOException raised after the URL is built, so callers treat
 * null as no usable response.
 */
package de.tornero.wasiapp.httpclient;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.configurator.Config;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.security.LoginManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class App_HttpURLConnection {

    // Variables
    public static final int CONNECTION_TIMEOUT = 6000;
    public static final int WAIT_RESPONSE_TIMEOUT = 6000;
    /**
     * BitmapFactory treats a sample size of 0 like 1, so images decode at full resolution.
     */
    public static final int IMAGE_SAMPLE_SIZE = 0;
    /**
     * This is the charset for request bodies; the response reader also decodes as UTF-8.
     */
    public static final String HTTP_REQUEST_CHARSET = "UTF-8";
    public static final String HTTP_RESPONSE_CHARSET = "UTF-8";

    /**
     * This is filled by the members injector while the constructor runs, and it is read only by
     * the instance JSON methods for the Authorization header.
     */
    @Inject
    LoginManager LoginManager = null;

    // Class
    private static App_HttpURLConnection ourInstance = new App_HttpURLConnection();

    /**
     * The constructor runs once, when the class is loaded and ourInstance is created, so the app
     * component reached through MainActivity.getContext() must exist before this class is first
     * used.
     */
    private App_HttpURLConnection() {
        // DI - Dependency injection
        WASIApp.from(MainActivity.getContext()).getmAppComponent().inject(this);
    }

    public static App_HttpURLConnection getInstance() {
        return ourInstance;
    }

    /**
     * Downloads a file from given url-address to local folder
     *
     * @param pContext
     * @param pUrl
     * @param pLocalCacheFile
     */
    public static void downloadFile(Context pContext, String pUrl, File pLocalCacheFile) {

        InputStream input = null;
        OutputStream output = null;

        try {

            Log.i("downloadFile", "URL: " + pUrl);
            // The connection comes from initHttpUrlConnection with no Authorization header, and
            // output is disabled because the method is GET.
            HttpURLConnection mHttpURLConnection = App_HttpURLConnection.initHttpUrlConnection("GET", pUrl);

            // Verbindung aufbauen
            mHttpURLConnection.connect();

            // Streams aufbauen
            input = mHttpURLConnection.getInputStream();
            // Opening the FileOutputStream creates or truncates the cache file before any byte
            // arrives.
            output = new FileOutputStream(pLocalCacheFile);

            mHttpURLConnection.getContentLength();

            // This is a 1 MiB buffer. Each write copies only the count returned by read, and read
            // returns -1 at end of stream, which ends the loop.
            byte data[] = new byte[1024 * 1024];
            int count;
            while ((count = input.read(data)) > 0) {
                output.write(data, 0, count);
            }
            output.close();
        } catch (IOException e) {
            // Error
            new AndroidHelper().showDataErrorMessageLong(pContext);
        }

    }

    /**
     * uploads and image with given Server Url .
     *
     * @param pContext
     * @param pPath
     * @param pBitmap
     * @return
     * @throws IOException
     */
    public static String uploadImage(Context pContext, String pPath, Bitmap pBitmap) throws IOException {
        OutputStream mOutputStream = null;
        InputStream mInputStream = null;

        Log.i("uploadImage", "URL: " + pPath);
        // The path is appended to the web service base path, unlike downloadFile, which takes a
        // full URL. Because the method is PUT, initHttpUrlConnection enables output.
        HttpURLConnection mHttpURLConnection = App_HttpURLConnection.initHttpUrlConnection("PUT", WASIApp.getWebservicePath() + pPath);
        mHttpURLConnection.setRequestProperty("Content-Type", "image/jpeg");
        // Verbindung aufbauen
        mHttpURLConnection.connect();

        // open write stream
        mOutputStream = mHttpURLConnection.getOutputStream();

        // write the bitmap as JPEG to the connection
        pBitmap.compress(Bitmap.CompressFormat.JPEG, 100, mOutputStream);
        // close the write stream
        mOutputStream.close();

        // Closing the output stream above ends the request body before the response is read.
        mInputStream = mHttpURLConnection.getInputStream();
        mHttpURLConnection.getResponseCode();

        // Returns the response text with a newline after each line. Unlike the JSON methods,
        // IOExceptions here reach the caller instead of becoming null.
        return "" + getJsonFromInputStream(mInputStream);
    }

    /**
     * Initialisiert eine HttpURLConnection mit den Standard Einstellungen
     *
     * Die Erstellung der Verbindung erfolgt nicht
     *
     * @param pMehtodName HTTP-Methode, z.B. GET oder PUT
     * @param pUrl Url zum Server
     * @return HttpURLConnection mit allen eigenschaften
     * @throws IOException
     */
    private static HttpURLConnection initHttpUrlConnection(String pMehtodName, String pUrl) throws IOException {

        HttpURLConnection mHttpURLConnection = null;

        // encodeUrl escapes only a few characters; a result that still is not a valid URL throws
        // MalformedURLException, an IOException, out to the caller.
        URL mURL = new URL(encodeUrl(pUrl));
        Log.i("HttpURLConnection", "URL: " + mURL);
        mHttpURLConnection = (HttpURLConnection) mURL.openConnection();

        // Eine Zeitvorgabe in ms
        mHttpURLConnection.setConnectTimeout(CONNECTION_TIMEOUT);

        // Die Parameter für die Verbindung festlegen
        mHttpURLConnection.setRequestMethod(pMehtodName);

        // read Daten erlauben
        mHttpURLConnection.setDoInput(true);

        // sends Daten Erlauben (nicht bei GET)
        mHttpURLConnection.setDoOutput(!"GET".equals(pMehtodName));

        // The connection is returned unconnected; callers add headers and then call connect.
        return mHttpURLConnection;
    }

    /**
     * Percent-encodes only spaces, the lower-case umlauts ü, ä and ö as their UTF-8 bytes, and
     * hyphens, across the whole string including scheme and host. For example, "a b-ü" becomes
     * "a%20b%2D%C3%BC". Other characters, such as upper-case umlauts or ß, pass through unchanged.
     */
    private static String encodeUrl(String pUrl) {
        return pUrl.replaceAll(" ", "%20").replaceAll("ü", "%C3%BC").replaceAll("ä", "%C3%A4").replaceAll("ö", "%C3%B6").replaceAll("-", "%2D");
    }

    /**
     * from inputStream to Json
     *
     * @param pInputStream
     * @return as StringJson
     * @throws IOException
     */
    private static String getJsonFromInputStream(InputStream pInputStream) throws IOException {
        // Buffered reader for smuuth reading
        BufferedReader mBufferedReader = new BufferedReader(new InputStreamReader(pInputStream, "UTF-8"), 8);
        // StringBuilder for factory caching
        StringBuilder mData = new StringBuilder();

        String line = null;

        // reads the Data line by line until the end of the stream
        while ((line = mBufferedReader.readLine()) != null) {
            // readLine drops line terminators, so a newline is appended after every line,
            // including the last; an empty stream gives an empty string.
            mData.append(line).append("\n");
        }

        // close inputStream
        pInputStream.close();

        // the DATA as StringJson
        return mData.toString();
    }

    /**
     * Builds the URL-encoded POST body from name/value pairs
     *
     * @param arr
     * @return
     * @throws java.io.UnsupportedEncodingException
     */
    private static byte[] createByteStream_For_PostData(String[][] arr) throws UnsupportedEncodingException {
        // LinkedHashMap keeps keys in first-insertion order, and a repeated key overwrites its
        // value but keeps its first place. Each inner array needs at least two entries, and
        // entries beyond index 1 are ignored.
        Map<String, String> mParam = new LinkedHashMap<String, String>();

        for (String[] string : arr) {
            mParam.put(string[0], string[1]);
        }

        StringBuilder mResultBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : mParam.entrySet()) {
            // The separator goes before every pair except the first, so there is no leading or
            // trailing '&'.
            if (mResultBuilder.length() != 0) {
                mResultBuilder.append('&');
            }
            // URLEncoder form-encodes both sides, so {{"q","a b"},{"n","ü"}} gives
            // "q=a+b&n=%C3%BC". A null value becomes the text "null" through String.valueOf.
            mResultBuilder.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            mResultBuilder.append('=');
            mResultBuilder.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        // An empty input array yields an empty byte array.
        return mResultBuilder.toString().getBytes(HTTP_REQUEST_CHARSET);
    }

    // Load Image form server _____________________________________________________________________________________________
    public Bitmap doHttpGetRequestAsync_ArticleImage(Context pContext, String pPath, boolean pIsLarge) throws IOException {

        // now a greater resolution for display densities lager 160 dpi
        if (Config.getDisplayDesity() >= 160 && pIsLarge)
            return loadImageFromServer(pContext, new URL(encodeUrl("https://www.shop.example/produktbilder/hdpi" + pPath)));
        else
            return loadImageFromServer(pContext, new URL(encodeUrl("https://www.shop.example/produktbilder/preview" + pPath)));
    }

    /**
     * Seller images always load from one fixed folder, whatever the display density.
     */
    public Bitmap doHttpGetRequestAsync_SellerImage(Context pContext, String pPath) throws IOException {

        return loadImageFromServer(pContext, new URL(encodeUrl("https://www.shop.example/img/Mitarbeiter" + pPath)));
    }

    /**
     * Loads an image, returns null on connection errors
     *
     * @param pURL
     * @return
     */
    public Bitmap loadImageFromServer(Context pContext, URL pURL) {

        HttpURLConnection mHttpURLConnection = null;
        Bitmap mBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = IMAGE_SAMPLE_SIZE;

        try {
            // The given URL is opened as is and not re-encoded here; the two wrappers above encode
            // it before passing it in.
            mHttpURLConnection = (HttpURLConnection) pURL.openConnection();
            mHttpURLConnection.setConnectTimeout(CONNECTION_TIMEOUT);
            mHttpURLConnection.setDoInput(true);
            mHttpURLConnection.setRequestMethod("GET");
            mHttpURLConnection.setRequestProperty("charset", "UTF-8");

            // Verbindung aufbauen
            mHttpURLConnection.connect();
            // decodeStream also returns null when the bytes are not a decodable image, so a null
            // result covers both that case and connection failures.
            mBitmap = BitmapFactory.decodeStream(mHttpURLConnection.getInputStream(), null, options);

        } catch (IOException e) {
            mBitmap = null;
        } finally {
            // Disconnects after the attempt, whether decoding succeeded or not.
            mHttpURLConnection.disconnect();
        }

        return mBitmap;
    }

    // Json Communication _________________________________________________________________________________________________
    public String doHttpGetRequestJson(Context pContext, String pPath) throws IOException, JSONException {

        // The URL is built outside the try, so a malformed URL is thrown to the caller instead of
        // producing null.
        URL mURL = new URL(encodeUrl(WASIApp.getWebservicePath() + pPath));
        HttpURLConnection mHttpURLConnection = null;

        try {
            mHttpURLConnection = (HttpURLConnection) mURL.openConnection();

            // Eine Zeitvorgabe in ms
            mHttpURLConnection.setConnectTimeout(CONNECTION_TIMEOUT);

            // Authorization
            if(LoginManager.isSignedIn()) { mHttpURLConnection.setRequestProperty("Authorization", LoginManager.getApiKey()); }

            Log.i("doHttpGetRequestJson", "URL: " + mURL);
            mHttpURLConnection.setDoInput(true);

            mHttpURLConnection.setRequestMethod("GET");
            mHttpURLConnection.setRequestProperty("charset", "UTF-8");
            mHttpURLConnection.connect();

            // getInputStream throws for error statuses such as 404 or 500, and the catch turns
            // that into a null result.
            return getJsonFromInputStream(mHttpURLConnection.getInputStream());

        } catch (IOException e) {
            return null;
        } finally {
            mHttpURLConnection.disconnect();
        }
    }

    // Json Communication _________________________________________________________________________________________________
    public String doHttpPostRequestAsyncJson(Context pContext, String pPath, String[][] pPOST_Data) throws IOException, JSONException {
        // As in the GET method, URL errors escape the try; an empty pPOST_Data array sends an
        // empty form body.
        URL mURL = new URL(encodeUrl(WASIApp.getWebservicePath() + pPath));
        HttpURLConnection mHttpURLConnection = null;

        try {
            mHttpURLConnection = (HttpURLConnection) mURL.openConnection();
            // The body is built before the headers so that its byte length can go into
            // Content-Length.
            byte[] mPostData = createByteStream_For_PostData(pPOST_Data);

            // Authorization
            if(LoginManager.isSignedIn()) { mHttpURLConnection.setRequestProperty("Authorization", LoginManager.getApiKey()); }

            Log.i("doHttpGetRequestJson", "URL: " + mURL);
            mHttpURLConnection.setConnectTimeout(CONNECTION_TIMEOUT);

            mHttpURLConnection.setDoInput(true);
            mHttpURLConnection.setDoOutput(true);

            mHttpURLConnection.setRequestProperty("Content-Length", String.valueOf(mPostData.length));
            mHttpURLConnection.setRequestProperty("charset", "UTF-8");

            // Verbindung aufbauen
            mHttpURLConnection.connect();

            // Daten senden
            mHttpURLConnection.getOutputStream().write(mPostData);

            // Reading the response code completes the request, and the body is then read from the
            // same response.
            mHttpURLConnection.getResponseCode();
            return getJsonFromInputStream(mHttpURLConnection.getInputStream());

        } catch (IOException e) {
            return null;
        } finally {
            mHttpURLConnection.disconnect();
        }
    }

    // PUT
    public String doHttpPutRequestWithJsonData(Context pContext, String pPath, JSONObject pData) throws IOException, JSONException {
        // This follows the same flow as the String overload below, with the JSONObject serialized
        // by toString before UTF-8 encoding.
        URL mURL = new URL(encodeUrl(WASIApp.getWebservicePath() + pPath));
        HttpURLConnection mHttpURLConnection = null;

        try {
            mHttpURLConnection = (HttpURLConnection) mURL.openConnection();

            // Eine Zeitvorgabe in ms
            mHttpURLConnection.setConnectTimeout(CONNECTION_TIMEOUT);

            // Authorization
            if(LoginManager.isSignedIn()) { mHttpURLConnection.setRequestProperty("Authorization", LoginManager.getApiKey()); }

            Log.i("doHttpGetRequestJson", "URL: " + mURL);
            mHttpURLConnection.setDoInput(true);
            mHttpURLConnection.setDoOutput(true);
            mHttpURLConnection.setRequestMethod("PUT");

            mHttpURLConnection.setRequestProperty("Content-Type", "application/json");
            mHttpURLConnection.setRequestProperty("charset", "UTF-8");

            // Verbindung aufbauen
            mHttpURLConnection.connect();

            // Daten senden
            mHttpURLConnection.getOutputStream().write(pData.toString().getBytes(HTTP_REQUEST_CHARSET));

            // Any IOException, including one caused by an error status, ends as null.
            return getJsonFromInputStream(mHttpURLConnection.getInputStream());

        } catch (IOException e) {
            return null;
        } finally {
            mHttpURLConnection.disconnect();
        }
    }

    // PUT
    public String doHttpPutRequestWithJsonData(Context pContext, String pPath, String pData) throws IOException, JSONException {
        // Sends pData exactly as given, UTF-8 encoded, with no check that it is JSON.
        URL mURL = new URL(encodeUrl(WASIApp.getWebservicePath() + pPath));
        HttpURLConnection mHttpURLConnection = null;

        try {
            mHttpURLConnection = (HttpURLConnection) mURL.openConnection();
            // Eine Zeitvorgabe in ms
            mHttpURLConnection.setConnectTimeout(CONNECTION_TIMEOUT);

            // Authorization
            if(LoginManager.isSignedIn()) { mHttpURLConnection.setRequestProperty("Authorization", LoginManager.getApiKey()); }

            Log.i("doHttpGetRequestJson", "URL: " + mURL);
            mHttpURLConnection.setDoInput(true);
            mHttpURLConnection.setDoOutput(true);
            mHttpURLConnection.setRequestMethod("PUT");

            mHttpURLConnection.setRequestProperty("Content-Type", "application/json");
            mHttpURLConnection.setRequestProperty("charset", "UTF-8");

            // Verbindung aufbauen
            mHttpURLConnection.connect();

            // Daten senden
            mHttpURLConnection.getOutputStream().write(pData.getBytes(HTTP_REQUEST_CHARSET));

            return getJsonFromInputStream(mHttpURLConnection.getInputStream());

        } catch (IOException e) {
            return null;
        } finally {
            mHttpURLConnection.disconnect();
        }
    }
}
