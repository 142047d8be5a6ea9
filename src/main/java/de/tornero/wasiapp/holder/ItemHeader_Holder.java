/*
 * Builds the header of an item detail view: the article image, a datasheet icon, stock data,
 * technical rows and a quality badge. The constructor only stores the context and the datasheet
 * listener. CreateView binds the views, injects dependencies and refreshes. setItem stores the
 * item and refreshes too, so the two may be called in either order. RefreshView draws only once
 * both an item and the injected image loader exist. Stock and technical rows appear only for
 * signed-in users. Tapping the image opens a full-width image dialog, and tapping the datasheet
 * icon calls the listener.
 */
package de.tornero.wasiapp.holder;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.delegate.OnItemDatasheetClickListener;
import de.tornero.wasiapp.di.gui.ViewHolder;
import de.tornero.wasiapp.di.net.image.ImageLoader;
import de.tornero.wasiapp.di.net.image.ImageSize;
import de.tornero.wasiapp.dialogs.Image_Dialog;
import de.tornero.wasiapp.pojos.Item;

import javax.inject.Inject;

public class ItemHeader_Holder extends ViewHolder {

    @Inject
    ImageLoader mImageLoader;

    @BindView(R.id.ivArticle)
    ImageView ivArticle;
    @BindView(R.id.ivPdf)
    ImageView ivPdf;
    @BindView(R.id.ivQuality)
    ImageView ivQuality;
    @BindView(R.id.llLength)
    LinearLayout llLength;
    @BindView(R.id.llDiameter)
    LinearLayout llDiameter;
    @BindView(R.id.llThreadType)
    LinearLayout llThreadType;
    @BindView(R.id.llStockQuantity)
    LinearLayout llStockQuantity;
    @BindView(R.id.llScrewHead)
    LinearLayout llScrewHead;
    @BindView(R.id.llStrength)
    LinearLayout llStrength;
    @BindView(R.id.llDrive)
    LinearLayout llDrive;
    @BindView(R.id.llSpannerSize)
    LinearLayout llSpannerSize;
    @BindView(R.id.tvStockQuantity)
    TextView tvStockQuantity;
    @BindView(R.id.llWeight)
    LinearLayout llWeight;
    @BindView(R.id.tvWeight)
    TextView tvWeight;

    @BindView(R.id.tvLength)
    TextView tvLength;
    @BindView(R.id.tvDiameter)
    TextView tvDiameter;
    @BindView(R.id.tvThreadType)
    TextView tvThreadType;
    @BindView(R.id.tvScrewHead)
    TextView tvScrewHead;
    @BindView(R.id.tvStrength)
    TextView tvStrength;
    @BindView(R.id.tvDrive)
    TextView tvDrive;
    @BindView(R.id.tvSpannerSize)
    TextView tvSpannerSize;

    /**
     * Set once in the constructor and called from clickOnDatasheet.
     */
    private OnItemDatasheetClickListener mOnItemDatasheetClickListener;
    /**
     * Stays null until setItem is called, and RefreshView does nothing while it is null.
     */
    private Item item = null;

    public ItemHeader_Holder(Context c, OnItemDatasheetClickListener listener) {
        super(c);
        this.mOnItemDatasheetClickListener = listener;
    }

    /**
     * Safe to call before CreateView, since RefreshView does nothing until item is set and the views
     * are bound and injected; CreateView refreshes again once views exist.
     */
    public void setItem(Item item) {
        this.item = item;
        RefreshView();
    }

    @OnClick(R.id.ivPdf)
    protected void clickOnDatasheet(View view) {
        // Only forwards the tap; the listener must not be null when the icon is tapped.
        this.mOnItemDatasheetClickListener.onItemDatasheetClick();
    }

    @OnClick(R.id.ivArticle)
    protected void clickOnItemImage(View view) {

        // Reads this.item, so a tap before setItem has run fails here.
        Image_Dialog imageDialog = new Image_Dialog(view.getContext(), this.item.getPictureName());
        imageDialog.setContentView(R.layout.dialog_image);
        imageDialog.show();


        // The window's current attributes are copied first, so only width and height change; when
        // getWindow returns null, nothing is applied.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = imageDialog.getWindow();
        if (window != null) {
            wmlp.copyFrom(window.getAttributes());
        }

        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (window != null) {
            window.setAttributes(wmlp);
        }
    }


    public void CreateView(View view) {

        ButterKnife.bind(this, view);
        // Binding happens before injection, so a non-null mImageLoader in RefreshView also means
        // the views are already bound.
        WASIApp.from(view.getContext()).getmAppComponent().inject(this);

        RefreshView();
    }

    public void RefreshView() {
        // Checking mImageLoader is how RefreshView knows CreateView has run, since the field is
        // set only by injection there.
        if (item != null && mImageLoader != null) {

            // The datasheet icon is hidden when the file name is empty or the literal text "null",
            // and shown otherwise.
            ivPdf.setVisibility((item.getDataFilename().equals("") || item.getDataFilename().equals("null")) ? View.INVISIBLE : View.VISIBLE);
            //IMAGE
            mImageLoader.loadItemPic(this.ivArticle, ImageSize.NORMAL, item.getPictureName());

            // mLoginManager and mContext come from the ViewHolder base class. The rows below are
            // only ever made visible, never hidden again by this method.
            if (this.mLoginManager.isSignedIn()) {
                //Lagerdaten
                if (!item.isBlocked()) {
                    if (item.isAvailable()) {
                        tvStockQuantity.setTextColor(ContextCompat.getColor(mContext, R.color._lights_green));
                    } else {
                        tvStockQuantity.setTextColor(ContextCompat.getColor(mContext, R.color._lights_red));
                    }
                    tvStockQuantity.setText(item.getQuantity() + " " + MainActivity.getInstance().getString(R.string.formularLabelPeaces));
                    llStockQuantity.setVisibility(View.VISIBLE);
                }

                //Technische Daten
                if (!item.getDiameter().equals("0")) {
                    tvDiameter.setText(item.getDiameterToString());
                    llDiameter.setVisibility(View.VISIBLE);
                }

                if (!item.getLength().equals("0")) {
                    tvLength.setText(item.getLengthToString());
                    llLength.setVisibility(View.VISIBLE);
                }
                if (item.getWeight() > 0) {
                    tvWeight.setText(item.getWeightPerItemToString());
                    llWeight.setVisibility(View.VISIBLE);
                }
                if (!item.getThreadType().equals("")) {
                    tvThreadType.setText(item.getThreadType());
                    llThreadType.setVisibility(View.VISIBLE);
                }

                if (!item.getScrewHead().equals("")) {
                    tvScrewHead.setText(item.getScrewHead());
                    llScrewHead.setVisibility(View.VISIBLE);
                }

                if (!item.getStrength().equals("")) {
                    tvStrength.setText(item.getStrength());
                    llStrength.setVisibility(View.VISIBLE);
                }

                if (!item.getDrive().equals("")) {
                    tvDrive.setText(item.getDrive());
                    llDrive.setVisibility(View.VISIBLE);
                }

                if (item.getSpannerSize() > 0) {
                    tvSpannerSize.setText(item.getSpannerSizeToString());
                    llSpannerSize.setVisibility(View.VISIBLE);
                }
            }



            //Qualität
            switch (item.getQuality()) {
                case "A1":
                    ivQuality.setImageResource(R.drawable.icon_a1);
                    ivQuality.setVisibility(View.VISIBLE);
                    break;
                case "A2":
                    ivQuality.setImageResource(R.drawable.icon_a2);
                    ivQuality.setVisibility(View.VISIBLE);
                    break;
                case "A4":
                    ivQuality.setImageResource(R.drawable.icon_a4);
                    ivQuality.setVisibility(View.VISIBLE);
                    break;
                case "A5":
                    ivQuality.setImageResource(R.drawable.icon_a5);
                    ivQuality.setVisibility(View.VISIBLE);
                    break;
            }

        }
    }


}
