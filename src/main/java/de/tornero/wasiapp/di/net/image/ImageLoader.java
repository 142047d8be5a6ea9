/*
 * Loads item and employee pictures into ImageViews with Picasso, showing a placeholder drawable
 * while a request runs. Every public method first injects the Picasso field from the app
 * component, because no constructor sets it. Item pictures have two fallbacks when loading fails.
 * The URL-based variant retries once with the "hdpi" path swapped for the "preview" path. The
 * size-based variant calls itself again with the next lower ImageSize until THUMBNAIL is reached.
 */
package de.tornero.wasiapp.di.net.image;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.pojos.Seller;

import javax.inject.Inject;

public class ImageLoader {

  @Inject Picasso mPicasso;


  public void loadItemPic(final ImageView view, String picUrl) {
    loadItemPic(view, Uri.parse(picUrl));
  }

  public void loadItemPic(final ImageView view, final Uri uri) {
    // Done on each call so that mPicasso is set before the load below.
    WASIApp.from(view.getContext()).getmAppComponent().inject(this);

    Drawable placeholder = ResourcesCompat.getDrawable(
        view.getContext().getResources(), R.drawable.nopic, null);

    mPicasso.load(uri)
        .placeholder(placeholder)
        .into(view, new Callback() {
          @Override
          public void onSuccess() {

          }

          // If the URI does not contain the hdpi prefix, replace leaves it unchanged. The same URL
          // is then loaded once more, without a callback, so no further fallback follows.
          @Override
          public void onError() {
            // fall back to the preview version of the picture
            mPicasso.load(uri
                .toString()
                .replace(
                    "https://www.store.example/produktbilder/hdpi",
                    "https://www.store.example/produktbilder/preview"))
                .placeholder(R.drawable.nopic)
                .into(view);
          }
        });
  }

  public void loadItemPic(final ImageView viewForResult,
                          final ImageSize size,
                          final String bilder) {
    // An empty name skips loading entirely, and the view keeps whatever it already shows.
    if (!bilder.isEmpty()) {
      WASIApp.from(viewForResult.getContext()).getmAppComponent().inject(this);
      // For example, NORMAL and "123" give ".../media/picture/png/normal/123.png".
      String url = "https://www.store.example/media/picture/png/" +
          size.getDirectory() + "/" + bilder + ".png";

      Drawable placeholder = ResourcesCompat.getDrawable(
          viewForResult.getContext().getResources(), R.drawable.nopic, null);

      mPicasso.load(Uri.parse(url))
          .placeholder(placeholder)
          .into(viewForResult, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {
              // retry with the next smaller size until the smallest one is reached
              ImageSize nextLowerSize = size.getNextLowerSize();
              // THUMBNAIL maps to itself, which ends the recursion. A failing DETAIL load
              // therefore makes at most four more attempts.
              if (nextLowerSize != size) {
                loadItemPic(viewForResult, nextLowerSize, bilder);
              }
            }
          });
    }
  }

  public void loadEmployeePic(ImageView view, Seller seller) {
    WASIApp.from(view.getContext()).getmAppComponent().inject(this);
    // For example, a seller named "Meyer" gives ".../Mitarbeiter/Meyer.JPG", with an upper-case
    // extension.
    String url = "https://www.store.example/img/Mitarbeiter/" +
        seller.getName() + "." + "jpg".toUpperCase();
    mPicasso.load(Uri.parse(url))
        .placeholder(R.drawable.ic_launcher)
        .into(view);
  }
}
