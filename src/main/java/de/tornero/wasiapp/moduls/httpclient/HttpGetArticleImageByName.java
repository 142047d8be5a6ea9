/*
 * Background task that downloads an article image by name and reports the outcome to a subclass as
 * a string. doInBackground fetches the bitmap into productImage in either the normal or big size.
 * onPostExecute unlocks orientation through the base class first and then passes "true" or "false"
 * to ValidateResponse, which subclasses implement and which can read productImage and iv.
 */
package de.tornero.wasiapp.moduls.httpclient;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import de.tornero.wasiapp.httpclient.App_HttpURLConnection;

public abstract class HttpGetArticleImageByName extends SendAsyncHttpTask {

    protected String imageName;
    protected Bitmap productImage;
    protected ImageView iv;
    protected boolean bigSize = false;

    public HttpGetArticleImageByName(Context ctx,
                                     String name,
                                     ImageView iv,
                                     Boolean getBig) {
        super(false);
        context = ctx;
        imageName = name;
        this.iv = iv;
        // getBig is unboxed here, so a null value throws NullPointerException.
        this.bigSize = getBig;
    }

    @Override
    protected String doInBackground(String... params) {
        String responseValue = "false";
        try {
            // The name is prefixed with a slash to form the request path; any exception is
            // swallowed and leaves the result at "false".
            productImage = App_HttpURLConnection.getInstance().doHttpGetRequestAsync_ArticleImage(context, "/" + imageName, bigSize);

            //if la responde no es nula
            if (productImage != null)
                responseValue = "true";
        } catch (Exception e) {
        }
        return responseValue;
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        if (response != null) {
            ValidateResponse(response);
        }
    }

    protected abstract void ValidateResponse(String response);
}
