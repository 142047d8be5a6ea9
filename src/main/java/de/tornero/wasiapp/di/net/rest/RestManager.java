/*
 * Builds the web-service client once, in the constructor, and shares it through getWASIApi. The
 * Gson instance decides which fields are sent and how dates are read. The callback executor moves
 * response callbacks onto the main looper. The class also escapes item numbers for URL paths and
 * streams downloaded files to disk.
 */
package de.tornero.wasiapp.di.net.rest;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.configurator.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit client of the web service. Only @Expose fields travel, dates in the server's
 * format; callbacks run on the main thread.
 */
public class RestManager {

    private WASIApi mWASIApi;

    public RestManager() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .setDateFormat(Config.DEFAULT_FORMAT)
                .create();

        final Handler mainHandler = new Handler(Looper.getMainLooper());

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(WASIApp.getWebservicePath() + "/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(mainHandler::post)
                .build();

        mWASIApi = retrofit.create(WASIApi.class);
    }

    public WASIApi getWASIApi() {
        return mWASIApi;
    }

    /**
     * Makes an item number or search term fit into one path segment, as the older client's Router
     * does: "+" becomes "||" and "/" becomes "|".
     */
    public String wrapItemNumber(String itemNumber) {
        // For example, "A+B/C" becomes "A||B|C".
        return itemNumber.replace("+", "||").replace("/", "|");
    }

    /**
     * Writes a downloaded body to the file fileName in the folder path.
     */
    public File writeResponseBodyToDisk(ResponseBody body, String path, String fileName) throws IOException {
        // An existing file with that name is overwritten.
        File file = new File(path, fileName);
        InputStream input = body.byteStream();
        OutputStream output = new FileOutputStream(file);
        try {
            // Copies in 4 KiB chunks and writes only the bytes each read returned, so the last,
            // shorter read is not padded.
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            output.flush();
        } finally {
            input.close();
            output.close();
        }
        return file;
    }
}
