/*
 * Background task that downloads a seller image by name into sellerImage. Connectivity is checked
 * again in doInBackground: when offline it switches MainActivity to the no-internet fragment and
 * returns null, otherwise it requests "/" plus the name and yields "true" only for a non-null
 * bitmap. onPostExecute unlocks orientation first, then shows a no-response message for null or
 * hands the string to the subclass's ValidateResponse.
 */
package de.tornero.wasiapp.moduls.httpclient;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.fragments.NoInternet_Fragment;
import de.tornero.wasiapp.httpclient.App_HttpURLConnection;

public abstract class HttpGetSellerImage extends SendAsyncHttpTask {

    protected String imageName;
    protected Bitmap sellerImage;
    protected ImageView iv;

    public HttpGetSellerImage(Context ctx,
                              String name,
                              ImageView iv) {
        super(false);
        context = ctx;
        imageName = name;
        this.iv = iv;
    }

    @Override
    protected String doInBackground(String... params) {

        String responseValue = "false";

        try {
            boolean isOnline = new AndroidHelper().CheckInternetConnection(context);
            if (!isOnline) {
                MainActivity.getInstance().ChangeFragment(
                        NoInternet_Fragment.newInstance(),
                        MainActivity.getContext().getString(R.string.actionStart),
                        "",
                        FragmentTag.FRAG_START.name(),
                        false);
                // Returning null here, unlike the "false" of a failed download, is what makes
                // onPostExecute show the no-response message.
                return null;
            } else {
                sellerImage = App_HttpURLConnection.getInstance().doHttpGetRequestAsync_SellerImage(context, "/" + imageName);
                //if la responde no es nula
                if (sellerImage != null)
                    responseValue = "true";
            }

        } catch (Exception e) {

        }

        // Exceptions from the connectivity check or the download are ignored and fall through to
        // "false".
        return responseValue;
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        if (response == null) {
            new AndroidHelper().showNoResponseErrorMessageLong(context);
        } else ValidateResponse(response);
    }

    protected abstract void ValidateResponse(String response);
}
