/*
 * Holds a message recipient and a data array for Gson, plus header values and the names of the
 * data keys.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class FCMMessage implements Serializable {

    @Expose
    String to;
    String header_contentType;
    String header_authorization;
    @Expose
    String[] data;


    public static final String DATAKEY_MESSAGETYPE = "messageType";
    public static final String DATAKEY_MESSAGETYPEVALUE = "messageTypeValue";
    public static final String DATAKEY_MESSAGEPLACEHOLDER = "messagePlaceholder";
    public static final String DATAKEY_APIKEY = "apiKey";
    public static final String DATAKEY_PERMISSION = "permmission";

}
