/*
 * Shows the detail screen for one article: it uses an Item passed in the arguments under
 * "article", or fetches one by EAN or id, and then fills the header, the detail holder, the
 * quantity stepper and the graduated price list from it. mItem is the state shared by every
 * handler: loadItem sets it, refreshGui draws it, and a failed fetch opens a yes/no dialog that
 * offers a web search for the same query. Quantities move in whole packaging units. Adding to the
 * basket first fetches the user's basket if none is cached, adds the position locally, sends it to
 * the server, and takes it out again if that call fails. Datasheets need storage permissions and
 * are saved to Downloads by file path before Android Q and through MediaStore from Q on.
 */
package de.tornero.wasiapp.fragments;

import android.Manifest;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.snackbar.Snackbar;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.activities.BaseActivity;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.adapters.GraduatedPrices_Adapter;
import de.tornero.wasiapp.configurator.Config;
import de.tornero.wasiapp.delegate.OnItemDatasheetClickListener;
import de.tornero.wasiapp.delegate.OnSomethingToRequestClickListener;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.di.app.PermissionResultListener;
import de.tornero.wasiapp.dialogs.CallBack_Listener;
import de.tornero.wasiapp.dialogs.LoginDialogFragment;
import de.tornero.wasiapp.dialogs.YesNo_Dialog;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.exception.InvalidSalespersonEmailException;
import de.tornero.wasiapp.extensions.LoadableInner;
import de.tornero.wasiapp.extensions.Loadeable;
import de.tornero.wasiapp.holder.ItemHeader_Holder;
import de.tornero.wasiapp.holder.Item_Holder;
import de.tornero.wasiapp.pojos.Basket;
import de.tornero.wasiapp.pojos.Discount;
import de.tornero.wasiapp.pojos.GraduatedPrice;
import de.tornero.wasiapp.pojos.Item;
import de.tornero.wasiapp.pojos.Position;
import de.tornero.wasiapp.pojos.Response_User;
import de.tornero.wasiapp.views.ErrorSnackbar;
import de.tornero.wasiapp.views.ExpandedListView;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Item_Fragment extends _WASI_NestedActivityResultFragment implements CallBack_Listener, Loadeable, LoadableInner,
        PermissionResultListener, OnItemDatasheetClickListener, OnSomethingToRequestClickListener, View.OnClickListener {

    private static final String TAG = "Item_Fragment";

    /**
     * These keys name the fragment arguments and are reused as the saved-state keys in
     * onSaveInstanceState and onCreate.
     */
    protected static final String ARG_ARTICLEEAN_OR_ID = "articleId";
    protected static final String ARG_OPENFROMALISTOFITEMS = "openFromAListOfItems";

    /**
     * loadItem sets this before each request, so the web-search dialog sends the term that was
     * last looked up.
     */
    protected String query = "";

    /**
     * Starts as the id or EAN from the arguments and is replaced by the loaded item's article id
     * after a successful fetch, so saved state then holds that id.
     */
    protected String mArticleEan_Or_Id = "";
    /**
     * When true, refreshGui hides the variants card, which hides the way into the variants list.
     */
    protected boolean openFromAListOfItems = false;

    /**
     * Null until it comes from the arguments or from loadItem; the quantity, basket, datasheet and
     * variants handlers all read it.
     */
    protected Item mItem = null;

    /**
     * Both holders are built in GUI_DataBinding, which onCreateView calls before refreshGui can
     * use them.
     */
    private ItemHeader_Holder articleHeaderHolder = null;
    private Item_Holder articleHolder = null;

    /**
     * The views below are bound by ButterKnife.bind in onCreateView, before any of them is used.
     */
    @BindView(R.id.lvGraduatedPrices)
    ExpandedListView lvGraduatedPrices;
    @BindView(R.id.placeholderArticle)
    LinearLayout placeholderArticle;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.pbLoadingInner)
    ProgressBar pbLoadingInner;
    @BindView(R.id.cvVariants)
    CardView cvVariants;
    @BindView(R.id.svItemWrapper)
    ScrollView svItemWrapper;
    @BindView(R.id.btUp)
    Button btUp;
    @BindView(R.id.btDown)
    Button btDown;
    @BindView(R.id.btVariants)
    AppCompatImageButton btVariants;
    @BindView(R.id.etQuantity)
    EditText etQuantity;
    @BindView(R.id.btAddToShoppingCart)
    ImageButton btAddToShoppingCart;
    @BindView(R.id.cvQuantity)
    CardView cvQuantity;
    @BindView(R.id.quantityRowContainer)
    RelativeLayout quantityRowContainer;

    /**
     * Puts only the id and the flag in the arguments, so an instance made here has no preloaded
     * "article" and onCreateView fetches the item.
     */
    public static Item_Fragment newInstance(String articleId, boolean openFromAListOfItems) {
        Item_Fragment fragment = new Item_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_ARTICLEEAN_OR_ID, articleId);
        args.putBoolean(ARG_OPENFROMALISTOFITEMS, openFromAListOfItems);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The override is empty, so error bars requested through the base class are not shown on this
     * screen.
     */
    @Override
    protected void showErrorBar(int msgid, View.OnClickListener onClickListener) {

    }

    /**
     * Reuses the shared main menu, drops its back-to-search and search entries, and wires the
     * basket entry's custom action view by hand, because clicks on an action view do not reach
     * onOptionsItemSelected on their own.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);

        menu.removeItem(R.id.mi_backtosearch);

        final MenuItem basket  = menu.findItem(R.id.mi_basket);
        View actionView = basket.getActionView();

        // The badge lives inside this menu's action view, so MainActivity is pointed at it each
        // time the menu is built, before initBasketBadge fills it.
        MainActivity.getInstance().textCartItemCount = actionView.findViewById(R.id.cart_badge);
        MainActivity.getInstance().initBasketBadge();

        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().onOptionsItemSelected(basket);
            }
        });

        menu.removeItem(R.id.mi_search);

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The title starts as the raw id or EAN. Both holders get this fragment as their listener, so
     * datasheet and request clicks come back to the handlers below.
     */
    @Override
    protected void GUI_DataBinding(View rootView) {
        title = mArticleEan_Or_Id;

        articleHeaderHolder = new ItemHeader_Holder(getContext(), this);
        articleHeaderHolder.CreateView(rootView);

        articleHolder = new Item_Holder(rootView,this);
    }

    /**
     * Arguments are read first and saved state second, so after recreation the id comes from saved
     * state, while the flag is read from the arguments again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mArticleEan_Or_Id = getArguments().getString(ARG_ARTICLEEAN_OR_ID);
            openFromAListOfItems = getArguments().getBoolean(ARG_OPENFROMALISTOFITEMS);
            // If the key is absent this is null, and onCreateView then fetches the item.
            mItem = (Item) getArguments().getSerializable("article");
        }
        if (savedInstanceState != null) {
            mArticleEan_Or_Id = savedInstanceState.getString(ARG_ARTICLEEAN_OR_ID);
            openFromAListOfItems = getArguments().getBoolean(ARG_OPENFROMALISTOFITEMS);
        }
    }

    /**
     * Only the id and the flag are written here; mItem is not saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onViewStateRestored(outState);

        outState.putString(ARG_ARTICLEEAN_OR_ID, mArticleEan_Or_Id);
        outState.putBoolean(ARG_OPENFROMALISTOFITEMS, openFromAListOfItems);
    }

    /**
     * Injection has to come before binding and loading, because loadItem and the holders use
     * mRestManager and mLoginManager right away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_item, container, false);

        WASIApp.from(getContext()).getmAppComponent().inject(this);

        unbinder = ButterKnife.bind(this, rootView);

        setHasOptionsMenu(true);

        // set Trackingdata
        setTrackingData("Item", mArticleEan_Or_Id);

        // Inflate the GUI
        GUI_DataBinding(rootView);

        // A preloaded item is drawn directly only if getRealPrice(0) is not below zero; because
        // the test is written as !(x < 0.0), a NaN price also passes. Otherwise, or with no item
        // at all, it is fetched by the id.
        if (mItem != null && !(mItem.getRealPrice(0) < 0.0)) {
            refreshGui();
        } else {
            loadItem(mArticleEan_Or_Id);
        }

        return rootView;
    }

    /**
     * Draws mItem in a fixed order: the quantity card is hidden for blocked items, the holders and
     * variants card are updated, the quantity is reset to one packaging unit, and the price list
     * comes last. If any step throws NullPointerException, for example with no item, the article
     * area and the quantity card are hidden.
     */
    protected void refreshGui() {
        try {
            cvQuantity.setVisibility((mItem.isBlocked()) ? View.GONE : View.VISIBLE);

            articleHeaderHolder.setItem(mItem);
            articleHolder.RefreshView(mItem,true);

            cvVariants.setVisibility((openFromAListOfItems)? View.GONE : View.VISIBLE);

            etQuantity.setText(String.valueOf(mItem.getPackagingUnitValue()));

            // Starting at exactly one packaging unit makes changeQuantity hide the minus button,
            // because the value is not above the unit.
            changeQuantity(mItem.getPackagingUnitValue());

            showArticleGUI();

            showGraduatedPricesIfExists(mItem);

        } catch (NullPointerException ex) {
            hideArticleGUI();
            if (cvQuantity != null)
                cvQuantity.setVisibility(View.GONE);
        }
    }

    /**
     * The spinner covers the scroll view while the item number, wrapped by the rest manager, and
     * the API key are sent. Retrofit delivers the callback on the main thread, so the GUI can be
     * updated directly.
     */
    protected void loadItem(String articleEANorID) {
        query = articleEANorID;
        showLoading(true, svItemWrapper);

        mRestManager.getWASIApi().getItem(
                mRestManager.wrapItemNumber(articleEANorID),
                mLoginManager.getApiKey()
        ).enqueue(new retrofit2.Callback<Item>() {
            @Override
            public void onResponse(Call<Item> call, Response<Item> response) {
                showLoading(false, svItemWrapper);
                if (response.isSuccessful()) {
                    mItem = response.body();
                    // From here on, the title source and saved state use the article id from the
                    // server instead of the scanned EAN.
                    mArticleEan_Or_Id = mItem.getArticleId();
                    refreshGui();
                } else {
                    // Any unsuccessful status leads to the same dialog as a network failure.
                    createCancelDialog();
                }
            }

            @Override
            public void onFailure(Call<Item> call, Throwable t) {
                showLoading(false, svItemWrapper);
                createCancelDialog();
                Log.e("getItem", "onFailure");
            }
        });
    }

    /**
     * This fragment is the dialog's callback: Yes goes to positiveCallBack and the web search, No
     * goes to negativeCallBack.
     */
    protected void createCancelDialog() {
        YesNo_Dialog.newInstance((ViewGroup) getView(),  R.string.formularButtonYes, R.string.formularButtonNo, R.string.msg_err_noWASIArticleAskSearchOnInternet, this)
                .show(getParentFragmentManager(), FragmentTag.FRAG_DIALOG.name());
    }

    /**
     * Declining the web search does nothing more here.
     */
    @Override
    public void negativeCallBack() {

    }

    @Override
    public void positiveCallBack() {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        // query holds the EAN or id that loadItem could not find.
        intent.putExtra(SearchManager.QUERY, query); // query contains search string
        startActivity(intent);
    }

    /**
     * A user who is not signed in only gets the login dialog and nothing is added. For a signed-in
     * user the basket is fetched once if none is cached yet, and then the position is added.
     */
    @OnClick(R.id.btAddToShoppingCart)
    public void onAddToBasket(View a){
        if (!mLoginManager.isSignedIn()) {
            new LoginDialogFragment()
                    .show(getParentFragmentManager(), FragmentTag.FRAG_LOGINDIALOG.name());
        } else {

            // Captured at click time, so the asynchronous basket callback adds the item that was
            // on screen when the button was pressed.
            final Item selectedItem = mItem;

            if (mLoginManager.getUser().getShoppingCart() == null) {
                showLoadingInner(true, btAddToShoppingCart);

                mRestManager.getWASIApi().getBasket(
                        mLoginManager.getApiKey())
                        .enqueue(new Callback<Response_User>() {
                            @Override
                            public void onResponse(Call<Response_User> call, Response<Response_User> response) {
                                if (response.isSuccessful()) {
                                    Basket basket = response.body().user.getShoppingCart();
                                    // Stores the fetched basket on the user, so later adds skip
                                    // this request.
                                    mLoginManager.getUser().setShoppingCart(basket);

                                    // The position starts with one packaging unit as its quantity;
                                    // addToShoppingCart replaces that with the typed amount. On an
                                    // unsuccessful response nothing is added.
                                    addToShoppingCart(new Position(selectedItem.getPackagingUnitValue(), selectedItem, 1, 1));
                                }
                                showLoadingInner(false, btAddToShoppingCart);
                            }

                            @Override
                            public void onFailure(Call<Response_User> call, Throwable t) {
                                showLoadingInner(false, btAddToShoppingCart);
                                Log.e("ERR", "mRestManager.getWASIApi().getShoppingCart()->onFailure()");
                                Log.e("ERRDETAIL", t.getMessage());
                            }
                        });
            } else {
                addToShoppingCart(new Position(selectedItem.getPackagingUnitValue(), selectedItem, 1, 1));
            }
        }
    }

    /**
     * Reads the typed quantity and refuses empty or non-numeric text. It then lets the position
     * check the order size, adds the position to the cached basket at once, and confirms it with
     * the server, which either keeps it or removes it again.
     */
    protected void addToShoppingCart(final Position newPosition) {
        final Basket basket = mLoginManager.getUser().getShoppingCart();

        int packages = 0;

        try {
            packages = Integer.parseInt(etQuantity.getText().toString());
        } catch (NumberFormatException nfe) {
            AndroidHelper.showMessage(getContext(), getString(R.string.msg_inValideOrderSizeCompletePU));
            return;
        }

        if (newPosition.orderSizeIsValide(packages)) {
            // The quantity is set only when it differs from the one the position was built with.
            // For example, with a unit of 10, typing 30 sets 30, while typing 10 leaves it as
            // built.
            if (packages != newPosition.getItem().getPackagingUnitValue()) {
                newPosition.setQuantity(packages);
            }

            // Added before the server answers; onFailure removes this same object with
            // removePosition, so newPosition must stay the instance that was added.
            basket.addPosition(newPosition);

            showLoadingInner(true, btAddToShoppingCart);
            mRestManager.getWASIApi()
                    .addOrEditBasketPosition(
                            mLoginManager.getApiKey(),
                            newPosition.getId(),
                            newPosition)
                    .enqueue(new Callback<Position>() {
                        @Override
                        public void onResponse(Call<Position> call,
                                               Response<Position> response) {
                            showLoadingInner(false, btAddToShoppingCart);
                            // An error response has no position, so it is undone like a failure.
                            Position editedPosition = response.body();
                            if (!response.isSuccessful() || editedPosition == null) {
                                // onFailure never reads its Throwable, so null can be passed here.
                                onFailure(call, null);
                                return;
                            }
                            mLoginManager.getUser().getShoppingCart().editPosition(editedPosition);
                            // The badge is refreshed only after the server has confirmed the
                            // position, and the keyboard is closed on both success and failure.
                            MainActivity.getInstance().initBasketBadge();
                            AndroidHelper.getFeedbackAfterAddedToShoppingCart(getContext());
                            MainActivity.getInstance().hideSoftKeyboard(etQuantity);
                        }

                        @Override
                        public void onFailure(Call<Position> call, Throwable t) {
                            showLoadingInner(false, btAddToShoppingCart);
                            basket.removePosition(newPosition);
                            Log.e("addOrEditBasketPosition", "onFailure");
                            mAndroidHelper.showDataErrorMessageLong(getContext());
                            MainActivity.getInstance().hideSoftKeyboard(etQuantity);
                        }
                    });
        } else {
            AndroidHelper.showMessage(getContext(), getString(R.string.msg_inValideOrderSizeCompletePU));
        }
    }

    /**
     * The null checks let these run when the view is not bound.
     */
    protected void showArticleGUI() {
        if (placeholderArticle != null)
            placeholderArticle.setVisibility(View.VISIBLE);
    }

    protected void hideArticleGUI() {
        if (placeholderArticle != null)
            placeholderArticle.setVisibility(View.GONE);
    }

    /**
     * Does nothing unless the item has at least one graduated price, so the list keeps whatever
     * adapter it had before.
     */
    private void showGraduatedPricesIfExists(Item article) {
        if (article.hasGraduatedPrices() && article.getGraduatedPrices().size() > 0) {

            // A copy: the item keeps its own prices, so showing it again discounts them only once.
            ArrayList<GraduatedPrice> prices = new ArrayList<>(article.getGraduatedPrices());

            // Discounts apply only to a signed-in customer and only for articles that are not
            // campaign articles; everyone else sees the list prices.
            if (mLoginManager.getUser() != null && mLoginManager.getUser().isCustomer() && !article.isCampainArticle()) {
                Discount discount = mLoginManager.getUser().getDiscountByType(1, 0.0);
                for (GraduatedPrice price : article.getGraduatedPrices()) {
                    // The loop walks the item's own list and writes into the copy, so the original
                    // prices stay undiscounted. A price below the discount's minimum value is left
                    // as it is.
                    if (discount != null && price.getRealPrice() >= discount.getMinimumValue()) {
                        // The price is divided by its price unit and then multiplied by the
                        // discount value, e.g. price 20, unit 10 and value 0.9 give 1.8 per unit.
                        prices.set(prices.indexOf(price), new GraduatedPrice(price.getQuanity(), price.getPrice() / price.getPriceUnit() * discount.getValue()));
                    }
                }
            }

            lvGraduatedPrices.setAdapter(new GraduatedPrices_Adapter(getActivity(), R.layout.adapter_graduatedprice, prices));
        }
    }

    /**
     * Shows the full-screen spinner and hides the content, or the reverse. A NullPointerException
     * from views that are not bound is ignored, so callbacks can call this at any time.
     */
    @Override
    public void showLoading(Boolean loading, View orignalContent) {
        try {
            pbLoading.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
            orignalContent.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        } catch (NullPointerException e) {

        }

    }

    /**
     * Same as showLoading but with the inner spinner; it is used over the add-to-basket button.
     */
    @Override
    public void showLoadingInner(Boolean loading, View orignalContent) {
        try {
            pbLoadingInner.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
            orignalContent.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Every requested permission must be granted. For example, results of GRANTED and DENIED give
     * false and nothing happens. With no permissions in the result the flag stays true.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        boolean permissionGranted = true;

        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                permissionGranted = false;
            }
        }

        switch (requestCode) {
            // The request code passed to checkAndRequestPermission in onItemDatasheetClick; both
            // result handlers must use the same value.
            case PermissionManager.REQUEST_EXTERNAL_STORAGE:
                if (permissionGranted) {
                    // Calls the click handler again, which checks the permissions once more before
                    // downloading.
                    onItemDatasheetClick();
                }
                break;

            default: {
            }
        }
    }

    /**
     * Downloads at once only when checkAndRequestPermission returns true. Otherwise the download
     * waits for a permission result callback, which calls this method again.
     */
    @Override
    public void onItemDatasheetClick() {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (mPermissionManager.checkAndRequestPermission(getActivity(), getContext(),
                Item_Fragment.this, permissions, PermissionManager.REQUEST_EXTERNAL_STORAGE)) {
            downloadDatasheet(mItem.getDataFilename());
        }
    }

    /**
     * The URL is built from the item's current filename, and datasheetName is only used to see
     * whether a failure changed that filename.
     */
    private void downloadDatasheet(final String datasheetName) {
        mRestManager.getWASIApi().downloadFile(WASIApp.getWebservicePath() + "/media/datasheet/" + mItem.getDataFilename()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Log.d(Items_Fragment.class.getName(), "datasheet pdf downloaded");

                    // Before Android Q the file is written by path into the public Downloads
                    // folder; from Q on it goes through MediaStore.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        getPdfFile_pre(response);
                    } else {
                        getPdfFile_29(response);
                    }

                } else {
                    Log.d(JobAds_Fragment.class.getName(), "datasheet pdf failed");
                }
            }

            // After a failure the item gets the configured language's alternative datasheet. If
            // the filename is still the one that failed, it is removed and the view is redrawn
            // without it; if the filename changed, the download is tried again with the new name,
            // and that retry's failure is handled the same way.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mItem.setItemAlternativeDatasheet(mPublicManager
                        .getConfiguration()
                        .getLanguage()
                        .getItemAlternativeDatasheet());

                if (datasheetName.equals(mItem.getDataFilename())) {
                    mItem.removeFilename();
                    articleHolder.RefreshView(mItem,true);
                } else {
                    downloadDatasheet(mItem.getDataFilename());
                }
            }
        });
    }

    /**
     * Writes the body into the public Downloads folder under the item's filename and opens it. If
     * no app can show the PDF, a data error message is shown; IO errors are only printed.
     */
    private void getPdfFile_pre(Response<ResponseBody> r) {
        try {
            String path = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .getPath();

            Log.d(TAG, Build.VERSION.SDK_INT + ": " + path);

            File pfile = mRestManager.writeResponseBodyToDisk(r.body(), path, mItem.getDataFilename());

            Config.getInstance().viewPdf(pfile, getContext());

        } catch (ActivityNotFoundException anfe) {
            mAndroidHelper.showDataErrorMessageLong(getContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a Downloads record with the body's size, MIME type, the item's filename and the
     * Downloads relative path, then writes the whole body into it and opens the record's Uri.
     */
    private void getPdfFile_29(Response<ResponseBody> r) {
        long contentLength = r.body().contentLength();
        String contentType = r.body().contentType().toString();
        String filename = mItem.getDataFilename();
        String path = Environment.DIRECTORY_DOWNLOADS;
        ContentResolver resolver = getContext().getContentResolver();

        Uri collection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL);

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.SIZE, contentLength);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, contentType);
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, path);

        Uri oSU = resolver.insert(collection, contentValues);
        Log.d(TAG, "API: " + Build.VERSION.SDK_INT + " contentValues:" + contentValues + " oSU:" + oSU);

        try {
            if (oSU == null) {
                Log.d("error", "Failed to create new  MediaStore record.");
                return;
            }

            // Blocking call
            OutputStream os = resolver.openOutputStream(oSU);
            // bytes() reads the whole PDF into memory before it is written.
            os.write(r.body().bytes());
            os.close();
            os.flush();

            Config.getInstance().viewPdf(oSU, getContext());
            Log.d(TAG, "API: " + Build.VERSION.SDK_INT + " Uri: " + oSU + " File:" + filename + " Size:" + contentLength);

        } catch (IOException e) {
            e.printStackTrace();
            if (oSU != null) {
                // Deletes the record that was already inserted, so a failed write leaves no broken
                // entry in Downloads.
                resolver.delete(oSU, null, null);
            }
        }
    }

    @Override
    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionManager.REQUEST_EXTERNAL_STORAGE) {
            // only the last result is evaluated
            int lastResult = PackageManager.PERMISSION_GRANTED;
            for (int result : grantResults) {
                lastResult = result;
            }
            if (lastResult != PackageManager.PERMISSION_DENIED) {
                onItemDatasheetClick();
            }
        }
    }

    /**
     * Opens an email to the user's seller, with the request subject followed by the article id. A
     * missing user, seller or email, or an invalid email, shows the error snackbar, which gets
     * this fragment as its listener; its onClick opens the feedback screen. With no mail app a
     * plain snackbar is shown.
     */
    @Override
    public void onPriceToRequestClick(Item item) {
        try {
            String sellerEmail = mLoginManager.getUser().getSeller().getEmail();
            mIntentInitiator.startEmailIntent(
                    getActivity(),
                    sellerEmail,
                    getString(R.string.email_price_request_subject) + " - " + item.getArticleId());
        } catch (NullPointerException | InvalidSalespersonEmailException e) {
            ErrorSnackbar.make(svItemWrapper, getString(R.string.msg_NoSalesperson), this).show();
        } catch (UnsupportedOperationException uoe) {
            Snackbar.make(svItemWrapper, getString(R.string.msg_No_Mail_App), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Works like onPriceToRequestClick, but the subject is the article request text.
     */
    @Override
    public void onItemToRequestClick(Item item) {
        try {
            String sellerEmail = mLoginManager.getUser().getSeller().getEmail();
            mIntentInitiator.startEmailIntent(
                    getActivity(),
                    sellerEmail,
                    getString(R.string.email_article_request_subject) + " - " + item.getArticleId());
        } catch (NullPointerException | InvalidSalespersonEmailException e) {
            ErrorSnackbar.make(svItemWrapper, getString(R.string.msg_NoSalesperson), this).show();
        } catch (UnsupportedOperationException uoe) {
            Snackbar.make(svItemWrapper, getString(R.string.msg_No_Mail_App), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Works only inside a BaseActivity: it takes a screenshot, stores it in the cache directory,
     * and opens the feedback screen with the stored file's name.
     */
    @Override
    public void onClick(View v) {
        if (getActivity() instanceof BaseActivity) {
            BaseActivity act = ((BaseActivity) getActivity());
            Bitmap screenshot = act.crateScreenshotFromViewWrapper();
            String screenshot_filename = act.storeBitmapToCacheDir(screenshot);

            MainActivity.getInstance().ChangeFragment(
                    Feedback_Fragment.newInstance(screenshot_filename),
                    getString(R.string.actionFeedback),
                    "",
                    FragmentTag.FRAG_FEEDBACK.name(),
                    true);
        }
    }

    /**
     * Rounds the value down to a whole number of packaging units. For example, with a unit of 6,
     * 15 becomes 12. The minus button is hidden once the value is at or below one unit, so 12
     * shows it and 6 hides it. A unit of 0 throws ArithmeticException from the modulo, which is
     * logged, and the text is left unchanged.
     */
    private void changeQuantity(int value) {
        try {
            if (value % mItem.getPackagingUnitValue() != 0) {
                value = (value / mItem.getPackagingUnitValue()) * mItem.getPackagingUnitValue();
            }

            etQuantity.setText(String.valueOf(value));

            if (value <= mItem.getPackagingUnitValue()) {
                btDown.setEnabled(false);
                btDown.setVisibility(View.GONE);
            } else {
                btDown.setEnabled(true);
                btDown.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException npx) {
            // kann auftreten, wenn noch kein Artikel geladen wurde
        } catch (ArithmeticException ae) {
            Log.e("ArithmeticException", ae.getMessage());
        }
    }

    @SuppressWarnings("WeakerAccess")
    @OnClick(R.id.btDown)
    @Optional
    void onClickQuantityMinus() {
        int newValue = 0;

        // An empty or non-numeric quantity is refused with the order-size message, as in the add.
        try {
            newValue = Integer.parseInt(etQuantity.getText().toString());
        } catch (NumberFormatException nfe) {
            AndroidHelper.showMessage(getContext(), getString(R.string.msg_inValideOrderSizeCompletePU));
            return;
        }
        // A value typed by hand is not checked against the unit until changeQuantity rounds it.
        newValue -= mItem.getPackagingUnitValue();

        changeQuantity(newValue);
    }

    /**
     * Adds one packaging unit and rounds down. For example, with a unit of 10, a typed 25 becomes
     * 35 and then 30.
     */
    @SuppressWarnings("WeakerAccess")
    @OnClick(R.id.btUp)
    @Optional
    void onClickQuantityPlus() {
        int newValue = 0;

        try {
            newValue = Integer.parseInt(etQuantity.getText().toString());
        } catch (NumberFormatException nfe) {
            AndroidHelper.showMessage(getContext(), getString(R.string.msg_inValideOrderSizeCompletePU));
            return;
        }
        newValue += mItem.getPackagingUnitValue();

        changeQuantity(newValue);
    }

    /**
     * Opens the article list for the item's norm id, titled with the norm title and using slide
     * animations. This needs a loaded mItem; the card holding this button is hidden when the
     * screen was opened from a list.
     */
    @OnClick(R.id.btVariants)
    void onClickVariants() {
        MainActivity.getInstance().ChangeFragment(Items_Fragment.newInstance(mItem.getNormId()),
                mItem.getNormTitle(), "",
                FragmentTag.FRAG_ARTICLES.name(), true,
                R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
