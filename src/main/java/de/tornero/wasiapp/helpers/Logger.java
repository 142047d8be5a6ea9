/*
 * Sends a Log entry by wrapping it in a ResponseLog, turning that into JSON and starting an
 * HttpPutLog with the context. A single eagerly created instance is shared.
 */
package de.tornero.wasiapp.helpers;

import android.content.Context;

import de.tornero.wasiapp.moduls.httpclient.HttpPutLog;
import de.tornero.wasiapp.moduls.httpclient.ResponseLog;
import de.tornero.wasiapp.pojos.Log;

import org.json.JSONException;

public class Logger {

    //#region Singleton
    private static Logger ourInstance = new Logger();
    public static Logger getInstance() {
        return ourInstance;
    }
    private Logger() {}
    //#endregion

    //#region Public Methods
    public void writeLog(Context context, Log log) {

        ResponseLog response = new ResponseLog();
        response.log = log;
        try {
            new HttpPutLog(context, response.toJSON()).execute();
        } catch (JSONException e) {
            // If JSON conversion fails, the stack trace is printed and the entry is not sent; the
            // caller gets no signal either way.
            e.printStackTrace();
        }

    }
    //endregion
}
