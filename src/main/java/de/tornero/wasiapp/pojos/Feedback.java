/*
 * Builds a feedback payload for Gson from an image encoded as Base64 PNG text and a text body, or
 * from the text alone.
 */
package de.tornero.wasiapp.pojos;

import android.graphics.Bitmap;
import android.util.Base64;

import com.google.gson.annotations.Expose;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

public class Feedback implements Serializable {


    @Expose
    public String image = "";
    @Expose
    public String feedback = "";

    public Feedback(Bitmap image, String feedback){
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect. Base64.DEFAULT inserts line breaks
        // into the encoded text.
        image.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        this.image = Base64.encodeToString(byteArray, Base64.DEFAULT);

        this.feedback = feedback;
    }

    public Feedback(Bitmap image, String  version, String  appName, String  Device, String[] errors){
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        this.image = Base64.encodeToString(byteArray, Base64.DEFAULT);

        // Appends to the empty default the version, the app name and the device, each ending in an
        // HTML line break. After a blank line it adds one line per error, so an empty errors array
        // leaves only the header lines.
        this.feedback +=  version + "<br/>";
        this.feedback +=  appName + "<br/>";
        this.feedback +=  Device + "<br/><br/>";
        for(int i = 0;i < errors.length;i++){
            feedback += errors[i] + "<br/>";
        }
    }
    public  Feedback(String feedback){
        this.feedback = feedback;
    }

}
