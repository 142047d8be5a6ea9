/*
 * Shows one basket position in an editable dialog: item details, an order quantity field with step
 * buttons, a list of services to pick from, and commit and delete actions. onCreate injects the
 * login and REST managers, binds the views and fills them from the Position. Every step-button
 * change goes through changeQuantity, and typed input is checked by a text watcher against the
 * position's order-size rule. Commit and delete send the Position to the server, update the user's
 * shopping cart from the reply and then dismiss, which notifies the BasketPositionDelegate first.
 * Service taps from Service_Adapter arrive through basketPositionServiceUpdated and change the
 * same Position object.
 */
package de.tornero.wasiapp.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.adapters.Service_Adapter;
import de.tornero.wasiapp.delegate.BasketPositionDelegate;
import de.tornero.wasiapp.delegate.BasketPositionServiceDelegate;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.extensions.SpacesItemDecoration;
import de.tornero.wasiapp.pojos.Position;
import de.tornero.wasiapp.views.PositionQuantityChangeable;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BasketPositionEdit_Dialog extends Dialog implements BasketPositionServiceDelegate, PositionQuantityChangeable {

    /**
     * View fields are filled by ButterKnife.bind in onCreate and must not be private, because the
     * binding class assigns them directly.
     */
    @BindView(R.id.btCommit)
    Button btCommit;
    @BindView(R.id.btDelete)
    Button btDelete;
    @BindView(R.id.btDown)
    Button btDown;
    @BindView(R.id.btUp)
    Button btUp;
    @BindView(R.id.etOrderSize)
    AppCompatEditText etOrderSize;
    @BindView(R.id.pbLoadingInner)
    ProgressBar pbLoading;
    @BindView(R.id.rlServicesControl)
    RelativeLayout rlServicesControl;
    @BindView(R.id.rvServices)
    RecyclerView rvServices;
    @BindView(R.id.swServices)
    SwitchCompat swServices;
    @BindView(R.id.tiOrderSize)
    TextInputLayout tiOrderSize;
    @BindView(R.id.tvArticleTitle)
    TextView tvArticleTitle;
    @BindView(R.id.tvInvalidOrderSize)
    TextView tvInvalidOrderSize;
    @BindView(R.id.tvItemCustomerNo)
    TextView tvItemCustomerNo;
    @BindView(R.id.tvItemNo)
    TextView tvItemNo;
    @BindView(R.id.tvPackagingUnit)
    TextView tvPackagingUnit;
    @BindView(R.id.tvStockQuantity)
    TextView tvStockQuantity;

    /**
     * Created in onCreate around the same Position instance; refreshServiceAdapterData hands that
     * instance to it again after each quantity change.
     */
    protected Service_Adapter mAdapter;
    protected BasketPositionDelegate mDelegate;
    /**
     * The position being edited. Its quantity and services are changed in place, and this object
     * is the body sent to the server on commit or delete.
     */
    protected Position position;
    /**
     * Set by the caller and only used to decide whether the delete button is shown.
     */
    protected boolean deletable;

    /**
     * Null until the app component injects it in onCreate. It supplies the API key and the user's
     * shopping cart.
     */
    @Inject
    LoginManager mLoginManager;

    @Inject
    RestManager mRestManager;

    public BasketPositionEdit_Dialog(Context context, BasketPositionDelegate delegate, boolean pDeletable, Position pPosition) {
        super(context);
        mDelegate = delegate;
        position = pPosition;
        deletable = pDeletable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so the REST calls have their managers. Binding must come before
        // the lines below, which use the view fields.
        WASIApp.from(getContext()).getmAppComponent().inject(this);
        ButterKnife.bind(this);
        tvArticleTitle.setText(position.getItem().getTitle());
        tvItemNo.setText(position.getItem().getArticleId());
        tvItemCustomerNo.setText(position.getItem().getArticleCustomerId());
        tvPackagingUnit.setText(getContext().getString(R.string.packagingUnit, position.getItem().getPackagingUnitValue()));
        tvStockQuantity.setText(getContext().getString(R.string.stockQuantity, position.getItem().getQuantity()));

        etOrderSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the setText done by changeQuantity. A blank or
                // non-numeric entry makes Integer.valueOf throw NumberFormatException, and the
                // catch shows the same error as a rule violation. Only a number that passes the
                // rule is written into the position.
                try {
                    if (!enteredQuantityIsValid()) {
                        showInvalidOrderSizeMessage();
                    } else {
                        position.setQuantity(Integer.valueOf(etOrderSize.getText().toString().trim()));
                        removeInvalidOrderSizeMessage();
                    }
                } catch (Exception e) {
                    showInvalidOrderSizeMessage();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        btDelete.setVisibility(deletable ? View.VISIBLE : View.GONE);
        mAdapter = new Service_Adapter(getContext(), position, this);
        rvServices.setAdapter(mAdapter);
        // The services block appears only when the item offers at least one service.
        rlServicesControl.setVisibility((position.getAvailableServices().size() > 0) ? View.VISIBLE : View.GONE);
        rvServices.setLayoutManager(new LinearLayoutManager(getContext()));
        rvServices.addItemDecoration(new SpacesItemDecoration((int) getContext().getResources().getDimension(R.dimen.dividerHeight_Cards_Hori), 0, 0, 0));
        // Checking the switch fires onChange, which shows the list. The listener fires only when
        // the state actually changes, so with no services the list keeps the visibility it has in
        // the layout.
        swServices.setChecked(position.getServices().size() > 0);

        // Runs the shared quantity path once, so the field, the down button and the adapter start
        // out matching the position.
        changeQuantity(position.getQuantity());

    }

    /**
     * Redraws every service row after the position has changed.
     */
    private void refreshServiceAdapterData() {
        mAdapter.setPosition(position);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Throws instead of returning false when the field does not parse as an integer. Callers
     * therefore wrap it in try/catch and treat the exception as invalid input.
     */
    protected boolean enteredQuantityIsValid() throws Exception {
        return position.orderSizeIsValide(Integer.valueOf(etOrderSize.getText().toString().trim()));
    }

    private void removeInvalidOrderSizeMessage() {
        tiOrderSize.setError(null);
        tiOrderSize.setErrorEnabled(false);
    }

    /**
     * Also focuses the field and keeps the keyboard visible, so the user can correct the value
     * straight away.
     */
    private void showInvalidOrderSizeMessage() {
        tiOrderSize.setErrorEnabled(true);
        tiOrderSize.setError(getContext().getString(R.string.msg_inValideOrderSizeCompletePU));
        requestFocus(etOrderSize);
    }

    /**
     * Swaps the progress bar and the two action buttons using INVISIBLE rather than GONE, so the
     * layout keeps its size while a request runs.
     */
    public void showLoading(Boolean loading) {
        pbLoading.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        btDelete.setVisibility(!loading ? View.VISIBLE : View.INVISIBLE);
        btCommit.setVisibility(!loading ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Sends the whole position under its id with the user's API key. Only a successful reply with
     * a body changes the cart, using the server's copy of the position. An error status or a
     * network failure leaves the cart unchanged. Every outcome ends in dismiss.
     */
    private void editBasketPosition() {
        showLoading(true);

        mRestManager
                .getWASIApi()
                .addOrEditBasketPosition(mLoginManager.getApiKey(), position.getId(), position)
                .enqueue(new Callback<Position>() {
                             @Override
                             public void onResponse(Call<Position> call, Response<Position> response) {
                                 showLoading(false);
                                 if (response.isSuccessful() && response.body() != null) {
                                     mLoginManager
                                             .getUser()
                                             .getShoppingCart()
                                             .editPosition(response.body());
                                 }
                                 dismiss();
                             }

                             @Override
                             public void onFailure(Call<Position> call, Throwable t) {
                                 showLoading(false);
                                 Log.e("addOrEditBasketPosition", "onFailure");
                                 dismiss();
                             }
                         }
                );
    }

    /**
     * Unlike editing, any HTTP reply, even an error status, removes the local position from the
     * cart. Only a network failure leaves the cart unchanged. Both paths dismiss.
     */
    private void deleteBasketPosition() {
        showLoading(true);

        mRestManager
                .getWASIApi()
                .deleteBasketPosition(mLoginManager.getApiKey(), position.getId(), position)
                .enqueue(new Callback<Position>() {
                             @Override
                             public void onResponse(Call<Position> call, Response<Position> response) {
                                 showLoading(false);
                                 mLoginManager
                                         .getUser()
                                         .getShoppingCart()
                                         .removePosition(position);
                                 Log.e("deleteBasketPosition", "onResponse");
                                 dismiss();
                             }

                             @Override
                             public void onFailure(Call<Position> call, Throwable t) {
                                 showLoading(false);
                                 Log.e("deleteBasketPosition", "onFailure");
                                 dismiss();
                             }
                         }
                );

    }

    /**
     * The keyboard mode is set only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            this.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @OnClick(R.id.btDelete)
    void deleteItem() {
        deleteBasketPosition();
    }

    /**
     * Uses the same validation as the text watcher. The request is sent only when the typed
     * quantity parses and passes the position's rule.
     */
    @OnClick(R.id.btCommit)
    void submitItem() {
        try {
            if (!enteredQuantityIsValid()) {
                showInvalidOrderSizeMessage();
            } else {
                editBasketPosition();
            }
        } catch (Exception e) {
            showInvalidOrderSizeMessage();
        }
    }

    @OnCheckedChanged(R.id.swServices)
    void onChange(boolean toggledOn) {
        rvServices.setVisibility(toggledOn ? View.VISIBLE : View.GONE);
    }

    /**
     * Both REST callbacks close the dialog through this override, so the delegate is told about
     * the change before the dialog goes away.
     */
    @Override
    public void dismiss() {
        mDelegate.basketPositionUpdated();
        super.dismiss();
    }

    /**
     * The parameter named position is the adapter row index and shadows the field, hence
     * this.position. The tick image's visibility serves as the selection state. A visible image
     * means the service is chosen, so a tap removes the service and hides the image; otherwise the
     * service is added and the image is shown.
     */
    @Override
    public void basketPositionServiceUpdated(ImageView imageView, int position) {
        if (imageView.getVisibility() == View.VISIBLE) {
            this.position.removeService(mAdapter.getItem(position));
            imageView.setVisibility(View.INVISIBLE);
        } else {
            this.position.addService(mAdapter.getItem(position));
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared path for the step buttons and the first fill. setText re-enters the text watcher,
     * which parses the shown text and stores it again. The down button disappears when the
     * quantity equals one packaging unit, e.g. unit 6 and quantity 6.
     */
    private void changeQuantity(int quantity) {
        position.setQuantity(quantity);
        etOrderSize.setText(position.getQuantityText());
        if (position.getQuantity() == position.getItem().getPackagingUnitValue()) {
            btDown.setEnabled(false);
            btDown.setVisibility(View.GONE);
        } else {
            btDown.setEnabled(true);
            btDown.setVisibility(View.VISIBLE);
        }
        refreshServiceAdapterData();
    }

    /**
     * Steps down by one packaging unit but never below one unit. With unit 10, 30 becomes 20 and
     * then 10. At 10 the result would be 0, which is below 10, so the tap is ignored.
     */
    @OnClick(R.id.btDown)
    void onQuantityMinus() {
        int quantity = position.getQuantity() - position.getItem().getPackagingUnitValue();
        if (quantity < position.getItem().getPackagingUnitValue()) {
            return;
        }
        changeQuantity(quantity);
    }

    /**
     * Steps up by one packaging unit with no upper limit here, e.g. 10 becomes 20.
     */
    @OnClick(R.id.btUp)
    void onQuantityPlus() {
        changeQuantity(position.getQuantity() + position.getItem().getPackagingUnitValue());
    }
}
