/*
 * Shows an item picture in a dialog and closes the dialog when the picture is tapped. The
 * constructor only stores the context and the picture name. onCreate injects the image loader,
 * binds the image view, and passes the view and picture name to loadItemPic with ImageSize.DETAIL.
 * The loader does the actual fetching into the view.
 */
package de.tornero.wasiapp.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.net.image.ImageLoader;
import de.tornero.wasiapp.di.net.image.ImageSize;

import javax.inject.Inject;

public class Image_Dialog extends Dialog {

    @BindView(R.id.ivImageBig)
    ImageView ivImageBig;
    @Inject
    ImageLoader mImageLoader;

    private String pictureName;
    private Drawable preLoadImage;
    /**
     * Kept because onCreate reaches the app component for injection through this context.
     */
    private Context mContext;

    public Image_Dialog(Context context, String pictureName) {
        super(context);

        this.mContext = context;
        this.pictureName = pictureName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before mImageLoader is used, and binding before ivImageBig is
        // touched, both below.
        WASIApp.from(mContext).getmAppComponent().inject(this);
        ButterKnife.bind(this);

        ivImageBig.setImageDrawable(this.preLoadImage);
        mImageLoader.loadItemPic(ivImageBig, ImageSize.DETAIL, this.pictureName);

    }

    @OnClick(R.id.ivImageBig)
    public void onClick() {
        this.dismiss();
    }

}
