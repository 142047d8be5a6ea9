/*
 * Runs the checkout screen of a shopping cart: it shows cart totals, lets the user pick or create
 * a delivery address, quotes freight costs and sends the order to the REST API. Loading starts in
 * onCreateView, which fills the totals, builds the address spinner, checks the express-delivery
 * conditions, fetches server time and reloads user data. Changing the address selection or the
 * express switch builds a NewOrder from the current inputs and requests freight costs, and
 * calculateFreightCost renders the reply. Server time drives a once-per-second countdown to the
 * daily express cutoff, and the express switch is enabled only while every condition holds.
 */
package de.tornero.wasiapp.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.adapters.DeliveryAddresses_Adapter;
import de.tornero.wasiapp.configurator.Config;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.dialogs.ExpressInfo_Dialog;
import de.tornero.wasiapp.enums.HTTP_PATH;
import de.tornero.wasiapp.httpclient.HttpGet;
import de.tornero.wasiapp.pojos.Condition;
import de.tornero.wasiapp.pojos.DeliveryAddress;
import de.tornero.wasiapp.pojos.FreightCost;
import de.tornero.wasiapp.pojos.NewOrder;
import de.tornero.wasiapp.pojos.Order;
import de.tornero.wasiapp.pojos.Response_User;
import de.tornero.wasiapp.pojos.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Checkout_Fragment extends _WASI_Fragment {
    //**********************************************************************************************
    //region ### Inits ###
    //**********************************************************************************************

    @BindView(R.id.swExpress)      Switch      swExpress;
    @BindView(R.id.llExpressDelivery)
    LinearLayout        llExpressDelivery;
    @BindView(R.id.ivExpressInfo)  ImageView   ivExpressInfo;
    @BindView(R.id.tvFreeDeliveryValue) TextView tvFreeDeliveryValue;
    @BindView(R.id.cvAddDeliveryAddress) CardView cvAddDeliveryAddress;
    @BindView(R.id.ivAddDeliveryAddress) ImageView ivAddDeliveryAddress;
    @BindView(R.id.llAddDeliveryAddress) LinearLayout llAddDeliveryAddress;
    @BindView(R.id.etName)         EditText    etName;
    @BindView(R.id.etNameExpanded) EditText    etNameExpanded;
    @BindView(R.id.etAddress)      EditText    etAddress;
    @BindView(R.id.etAddressExpanded) EditText etAddressExpanded;
    @BindView(R.id.etZip)          EditText    etZip;
    @BindView(R.id.etCity)         EditText    etCity;
    @BindView(R.id.etCountry)      EditText    etCountry;
    @BindView(R.id.tvPriceTotal)   TextView    tvPriceTotal;
    @BindView(R.id.tvShippingCosts) TextView   tvShippingCosts;
    @BindView(R.id.tvWeightTotal)  TextView    tvWeightTotal;
    @BindView(R.id.btCheckout)     AppCompatButton btCheckout;
    @BindView(R.id.spDeliveryAddresses) Spinner spDeliveryAddresses;
    @BindView(R.id.etOrderId)      EditText    etOrderId;
    @BindView(R.id.btSaveDeliveryAddress) Button btSaveDeliveryAddress;
    @BindView(R.id.btContinueShopping) Button  btContinueShopping;

    @BindView(R.id.rlContinueShopping) RelativeLayout  rlContinueShopping;
    @BindView(R.id.rlDeliveryAddressHeader) RelativeLayout rlDeliveryAddressHeader;
    @BindView(R.id.cvSpinnerDeliveryAddresses) CardView cvSpinnerDeliveryAddresses;
    @BindView(R.id.pbLoadingInner) ProgressBar pbLoadingInner;
    @BindView(R.id.pbLoadingOrder) ProgressBar pbLoadingOrder;
    @BindView(R.id.llContinueShopping) LinearLayout llContinueShopping;
    @BindView(R.id.tvNotAllowedToOrder) TextView tvNotAllowedToOrder;
    @BindView(R.id.tvCallSalesperson) TextView tvCallSalesperson;

    /**
     * Bundle keys used to save and restore the three state fields below across recreation.
     */
    private static final String ARG_DELIYVERYADDRESSID =  "deliveryaddressId";
    private static final String ARG_EXPRESS_24 =  "express_24";
    private static final String ARG_ORDERNO =  "orderNo";

    /**
     * Because this is a ThreadLocal, a value set on one thread is not seen from another;
     * TimeBeforeExpressLimit returns -1 on any thread where nothing was set.
     */
    private final ThreadLocal<Calendar> serverTime = new ThreadLocal<Calendar>();
    private int  deliveryaddressId = -1;
    private boolean express_24 = false;
    private String orderNo = "";
    /**
     * Created only when server time is before the express cutoff; onDetach cancels it if present.
     */
    private Timer expressTimer = null;
    /**
     * Taken from the login manager once in onCreate; address, cart and language checks below read
     * this reference.
     */
    private User user = null;

    private FreightCost freightCost = null;
    /**
     * Rebuilt on each refreshConditions call as five entries with ids 0 to 4, and read by
     * allConditionsTrue and the express info dialog.
     */
    private ArrayList<Condition> conditions = null;

    public Checkout_Fragment() {}

    /**
     * Arguments are an empty Bundle; restored state comes from savedInstanceState in onCreate
     * instead.
     */
    public static Checkout_Fragment newInstance() {
        Checkout_Fragment fragment = new Checkout_Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }
    /**
     * Reads all seven address inputs, including the two expanded fields that have no watcher, into
     * an address with id -1 and false as the last flag; uploadDeliveryAddress sends that -1 as the
     * id.
     */
    private DeliveryAddress CreateDeliveryAddressFromInput() {
        DeliveryAddress deliveryAddress =
            new DeliveryAddress(
                -1,
                etName.getText().toString(),
                etNameExpanded.getText().toString(),
                etAddress.getText().toString(),
                etAddressExpanded.getText().toString(),
                etZip.getText().toString(),
                etCity.getText().toString(),
                etCountry.getText().toString(),
        false
            );
        return deliveryAddress;
    }

    /**
     * Recomputes validity of the whole address form after any change to a watched field, so the
     * save button appears only while the form forms a valid address.
     */
    private class  OnTextWatcher_ButtonEnable implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {  }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {  }

        @Override
        public void afterTextChanged(Editable s) {
            if ( CreateDeliveryAddressFromInput().IsValide() )
                btSaveDeliveryAddress.setVisibility(View.VISIBLE);
            else
                btSaveDeliveryAddress.setVisibility(View.GONE);
        }
    }
    /**
     * Empty body: calling showErrorBar on this fragment shows nothing.
     */
    @Override
    protected void showErrorBar(int ressourceID_msg, final View.OnClickListener onClickListener) {
    }

    /**
     * Sets the inherited title and wires listeners; views must already be bound by ButterKnife,
     * which onCreateView does just before calling this.
     */
    @Override
    protected void GUI_DataBinding(View view) {
        title = getString( R.string.actionDeliveryConditions );
        GUI_Events();
    }

    @Override
    protected void GUI_Events() {
        // Only these five fields are watched, so editing etNameExpanded or etAddressExpanded alone
        // does not re-check the save button's visibility.
        etName.addTextChangedListener(new OnTextWatcher_ButtonEnable());
        etAddress.addTextChangedListener(new OnTextWatcher_ButtonEnable());
        etZip.addTextChangedListener(new OnTextWatcher_ButtonEnable());
        etCity.addTextChangedListener(new OnTextWatcher_ButtonEnable());
        etCountry.addTextChangedListener(new OnTextWatcher_ButtonEnable());

        // Conditions are rebuilt before the dialog opens so it receives the current state and the
        // current all-true result, not values from when the screen was created.
        ivExpressInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshConditions();
                new ExpressInfo_Dialog(getActivity(), conditions, allConditionsTrue(), swExpress).createAndShowDialog();
            }
        });
        // Leaving checkout clears the back stack to the home screen.
        btContinueShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.getInstance().clearBackStackToHome(false);
            }
        });

        // The express flag is part of the NewOrder, so each toggle requests a new freight quote.
        swExpress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                loadFreightCost();
            }
        });
        // Fires when a new address is selected, including the selection made after an adapter is
        // set, and requests a quote for that address.
        spDeliveryAddresses.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadFreightCost();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //**********************************************************************************************
    //endregion ### Inits ###
    //**********************************************************************************************
    //region ### Basic GUI-Events ###
    //**********************************************************************************************

    private NewOrder createsNewOrder(boolean useFullUser) {
        // With no selected address the user gets a toast and the method returns null; callers
        // still go on with that null.
        if ( spDeliveryAddresses.getSelectedItem() == null ) {
            Toast.makeText(getActivity(), getString(R.string.msg_noDeliveryAddress), Toast.LENGTH_SHORT).show();
            return null;
        }

        // useFullUser chooses between the two user sources of the login manager. Every call in
        // this class passes false.
        NewOrder newOrder = new NewOrder(
                useFullUser ? mLoginManager.getUser() : mLoginManager.getUserForNewOrder(),
                (DeliveryAddress)spDeliveryAddresses.getSelectedItem(),
                etOrderId.getText().toString(),
                swExpress.isChecked()
        );

        // The login manager's user, the selected spinner address, the typed order id and the
        // switch state are combined into one order used for both freight quotes and the final
        // upload.
        return newOrder;
    }

    //**********************************************************************************************
    //endregion BASIC GUI-Events
    //**********************************************************************************************
    //region ### BASISMETHODEN ###
    //**********************************************************************************************
    @Override public void onCreate(Bundle savedInstanceState) {
        // On a fresh start the three fields keep their defaults of false, -1 and an empty string.
        super.onCreate(savedInstanceState);
        if( savedInstanceState != null) {
            express_24       = savedInstanceState.getBoolean(ARG_EXPRESS_24);
            deliveryaddressId = savedInstanceState.getInt( ARG_DELIYVERYADDRESSID);
            orderNo          = savedInstanceState.getString(ARG_ORDERNO);
        }
        user = mLoginManager.getUser();
    }

    /**
     * Builds the checkout view and starts loading cart totals, delivery addresses,
     * express conditions, server time and user data.
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container; the fragment framework
        // attaches it.
        View view = inflater.inflate(R.layout.fragment_checkout, container, false);
        // The unbinder is stored in the inherited field so the base fragment can release the
        // bindings.
        unbinder = ButterKnife.bind(this, view);
        setTrackingData("CheckOut", "Open");

        GUI_DataBinding(view);
        // The add-address form starts hidden so toggleDeliveryAddressContainer can show it when
        // the user has no addresses.
        cvAddDeliveryAddress.setVisibility(View.GONE);
        swExpress.setEnabled(false); // Wird frei geschaltet, wenn alle Bedingungen eintreten
        // The country field is prefilled with the user's region code.
        etCountry.setText(mLoginManager.getUser().getRegionCode());
        swExpress.setChecked(express_24);

        // Order matters here: refreshConditions may enable the switch disabled above, and
        // adjustSendOrderGUI runs once on current data and again after reloadUserData succeeds.
        loadShoppingCart();
        Refresh_AdapterDeliveryAddress();
        refreshConditions();
        loadServerTime();
        adjustSendOrderGUI();
        reloadUserData();

        return view;
    }

    /**
     * State is written to the Bundle before super is called, using the same keys onCreate reads.
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(ARG_EXPRESS_24, express_24);
        outState.putInt(ARG_DELIYVERYADDRESSID, deliveryaddressId);
        outState.putString(ARG_ORDERNO, orderNo);
        super.onSaveInstanceState(outState);
    }

    /**
     * Fetches the current time from the server, stores it as a Berlin-zone calendar, and if it is
     * before the express cutoff for a user whose language code matches the express country, starts
     * the countdown, shows the express section and re-checks conditions.
     */
    private void loadServerTime() {
        new HttpGet(getActivity(), HTTP_PATH.GET_TIME.toString(), false) {
            @Override protected void ValidateResponse(JSONObject jObject) throws JSONException {
                String timeStamp = jObject.getString("currentTime");
                // The calendar is stored before parsing, so if parsing fails the stored value
                // stays at the current time in Berlin.
                serverTime.set(Calendar.getInstance(TimeZone.getTimeZone("Europe/Berlin")));
                try {
                    // The timestamp must be in the form yyyy-MM-dd HH:mm:ss; any parse failure or
                    // later exception is caught and ignored, so the express section stays hidden.
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMAN).parse(timeStamp);
                    serverTime.get().setTime(date);
                    if ( TimeBeforeExpressLimit() > 0 && user.getLanguageCode().toUpperCase().equals(Config.EXPRESS_COUNTRY) ) {
                        startExpressTimer();
                        llExpressDelivery.setVisibility(View.VISIBLE);
                        refreshConditions();
                    }
                } catch (Exception e) {}
            }
        }.execute();
    }

    /**
     * Returns milliseconds from the stored server time to today's cutoff in Berlin, built from the
     * configured hour, minute and second; positive means the cutoff has not passed, and -1 means
     * no server time is available on this thread.
     */
    private long TimeBeforeExpressLimit() {
        // The cutoff calendar starts at the current moment, so its date and its milliseconds come
        // from the device clock, with only hour, minute and second replaced.
        Calendar express_limit = Calendar.getInstance(TimeZone.getTimeZone("Europe/Berlin"));

        express_limit.set(Calendar.HOUR_OF_DAY, Config.EXPRESS_LIMIT_HOUR);
        express_limit.set(Calendar.MINUTE, Config.EXPRESS_LIMIT_MINUTE);
        express_limit.set(Calendar.SECOND, Config.EXPRESS_LIMIT_SECOND);
        if (serverTime.get() != null) {
            return (express_limit.getTime().getTime() - serverTime.get().getTime().getTime());
        } else {
            return -1;
        }
    }

    /**
     * Ticks once per second after a one-second delay; each tick runs on the UI thread, updates the
     * countdown label and advances the stored server time by a second so no new server request is
     * needed.
     */
    private void startExpressTimer() {
        expressTimer = new Timer();
        expressTimer.scheduleAtFixedRate(new TimerTask() {
            @Override public void run() {
                // Timer tasks run on a background thread, while view changes must happen on the UI
                // thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override public void run() {
                        long diff = TimeBeforeExpressLimit();
                        // Once the cutoff is reached the switch is reset and disabled, and cancel
                        // stops this TimerTask; the Timer object itself stays until onDetach.
                        if ( diff <= 0 ) {
                            hideExpressContainer();
                            cancel();
                        } else if (swExpress != null) {
                
                            // hh:mm:ss
                            long hours = diff/(1000*3600);
                            // Example: diff 5,025,000 ms gives 1 hour, then 1,425,000 ms remain,
                            // giving 23 minutes, then 45,000 ms remain, giving 45 seconds, which
                            // shows as 01:23:45.
                            long minutes = (diff%(1000*3600))/60000;
                            long seconds = (diff%(1000*3600)%60000)/(1000);
                            String timeStamp = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                            swExpress.setText(MainActivity.getInstance().getResources().getString(R.string.formularLabelExpressDelivery) + " (" + timeStamp + ")");

                            // The stored server time moves forward by one second per tick so the
                            // next difference is one second smaller.
                            serverTime.get().add(Calendar.SECOND, 1);
                        } else {
                            // Reached when swExpress is null; the task stops without touching
                            // views.
                            cancel();
                        }
                    }
                });
            }
        }, 1000, 1000);
    }

    /**
     * Unchecks, disables and restores the plain label of the express switch; unchecking fires the
     * switch listener, which requests a new freight quote.
     */
    private void hideExpressContainer() {
        swExpress.setChecked(false);
        swExpress.setEnabled(false);
        swExpress.setText(MainActivity.getInstance().getResources().getString(R.string.formularLabelExpressDelivery));
    }

    /**
     * A null address list leaves the spinner untouched; an empty list opens the add form and
     * renders a default FreightCost; otherwise a new adapter over the user's addresses replaces
     * the old one and the default address is selected.
     */
    private void Refresh_AdapterDeliveryAddress() {
        if ( user.getDeliveryAddresses() == null ) return;

        if ( user.getDeliveryAddresses().size() <= 0 ) {
            toggleDeliveryAddressContainer();
            calculateFreightCost(new FreightCost());
        } else {
            DeliveryAddresses_Adapter adapter = new DeliveryAddresses_Adapter(
                    getActivity(),
                    R.layout.container_deliveryaddress,
                    R.layout.fragment_deliveryaddress_dropdown,
                    user.getDeliveryAddresses()
            );
            spDeliveryAddresses.setAdapter(adapter);
            // Runs after setAdapter, since it reads the adapter from the spinner.
            selectDefaultDeliveryAddress();
        }
    }

    /**
     * Flips between the address spinner and the add-address form, with the header icon showing add
     * or cancel to match; calling it twice brings back the first state.
     */
    private void toggleDeliveryAddressContainer() {
        if ( cvAddDeliveryAddress.getVisibility() == View.VISIBLE ) {
            cvSpinnerDeliveryAddresses.setVisibility(View.VISIBLE);
            cvAddDeliveryAddress.setVisibility(View.GONE);
            ivAddDeliveryAddress.setImageResource(R.drawable.ic_action_add);
        } else {
            cvAddDeliveryAddress.setVisibility(View.VISIBLE);
            cvSpinnerDeliveryAddresses.setVisibility(View.GONE);
            ivAddDeliveryAddress.setImageResource(R.drawable.ic_cancel);
        }
    }

    /**
     * Shows the total price and total weight of the user's shopping cart.
     */
    private void loadShoppingCart() {
        // Total price is computed with the user passed in, while total weight needs only the cart.
        double totalPrice = user.getShoppingCart().getTotalPrice(user);
        tvPriceTotal.setText(mLoginManager.PriceToString(totalPrice));

        double totalWeight = user.getShoppingCart().getTotalWeightKg();
        tvWeightTotal.setText(AndroidHelper.WeightKGToString(totalWeight));
    }
    //**********************************************************************************************
    //endregion ### BASISMETHODEN ###
    //**********************************************************************************************

    @Override public void onDetach() {
        // Stops the countdown before the fragment loses its activity, since the tick calls
        // getActivity().
        if (expressTimer != null) expressTimer.cancel();
        super.onDetach();
    }

    /**
     * Returns true for an empty list; it must not be called before refreshConditions has filled
     * the list.
     */
    private boolean allConditionsTrue() {
        for ( Condition condition : conditions )
            if ( !condition.isState() ) return false;
        return true;
    }

    /**
     * Condition 0 is before-cutoff, 1 always holds, 2 is cart weight within EXPRESS_MAXWEIGHT, 3
     * is position count within EXPRESS_MAXPOS, and 4 is the language code matching
     * EXPRESS_COUNTRY. The switch is only ever enabled here, never disabled.
     */
    public void refreshConditions() {
        conditions = new ArrayList<>();
        long timeBeforeLimit = TimeBeforeExpressLimit();
        conditions.add(new Condition(0, timeBeforeLimit > 0 ));
        conditions.add(new Condition(1, true ));
        conditions.add(new Condition(2, user.getShoppingCart().getTotalWeightKg() <= Config.EXPRESS_MAXWEIGHT ));
        conditions.add(new Condition(3, user.getShoppingCart().getPositions().size() <= Config.EXPRESS_MAXPOS ));
        conditions.add(new Condition(4, user.getLanguageCode().toUpperCase().equals(Config.EXPRESS_COUNTRY) ));

        // Freischalten des Express-Schalters, wenn alle Bedingungen erfüllt sind
        if ( allConditionsTrue() )
            swExpress.setEnabled(true);
    }

    /**
     * Branches are checked in order, so a net cart value above the free-delivery threshold shows
     * zero shipping even when the quote equals the express cost; only a -1 quote takes precedence
     * over it.
     */
    private void calculateFreightCost(FreightCost freightCost) {
        // Calculation does return -1 if delivery is by seller
        if ( freightCost.getCosts() == -1 ) {
            rlContinueShopping.setVisibility(View.GONE);
            tvFreeDeliveryValue.setText("");
            tvShippingCosts.setText(getString(R.string.msg_freightCostsBySeller));
        } else if ( user.getShoppingCart().getTotalPriceNetto(user) > user.getFreeDeliveryValueRounded() ) {
            rlContinueShopping.setVisibility(View.GONE);
            tvShippingCosts.setText(mLoginManager.PriceToString(0.0));
        } else if ( freightCost.getCosts() == Config.EXPRESS_COSTS ) {
            tvFreeDeliveryValue.setText("");
            tvShippingCosts.setText(mLoginManager.PriceToString(Config.EXPRESS_COSTS));
        } else if ( freightCost.getCosts() > 0 ) {
            rlContinueShopping.setVisibility(View.VISIBLE);
            tvFreeDeliveryValue.setText(
                    getString(R.string.msg_FreeFreightCosts) + " " +
                            mLoginManager.PriceToString(
                                    user.getFreeDeliveryValueRounded()
                            )
            );
            tvShippingCosts.setText(mLoginManager.PriceToString(freightCost.getCosts()));
        } else {
            rlContinueShopping.setVisibility(View.GONE);
            tvFreeDeliveryValue.setText("");
            tvShippingCosts.setText(getString(R.string.msg_freightCostsBySeller));
        }
    }

    /**
     * Selects the first adapter item that reports itself as the default address; with no match the
     * spinner keeps its current selection.
     */
    private void selectDefaultDeliveryAddress() {
        SpinnerAdapter spAdapter = spDeliveryAddresses.getAdapter();
        for ( int pos = 0; pos < spAdapter.getCount(); pos++ ) {
            DeliveryAddress address = (DeliveryAddress) spAdapter.getItem(pos);
            if (address.checkIfIsDefaultDeliveryAddress(getContext())) {
                spDeliveryAddresses.setSelection(pos);
                break;
            }
        }
    }

    /**
     * On success the login manager gets the fresh user data and the order controls are recomputed;
     * an unsuccessful response leaves things unchanged, and only a network failure shows an error.
     */
    private void reloadUserData() {
        mRestManager.getWASIApi().getUser( mLoginManager.getApiKey() ).enqueue(new Callback<Response_User>() {
            @Override
            public void onResponse(Call<Response_User> call, Response<Response_User> response) {
                if (response.isSuccessful()) {
                    mLoginManager.reloadLoggedInUserData(response.body().user);
                    adjustSendOrderGUI();
                }
            }

            @Override
            public void onFailure(Call<Response_User> call, Throwable t) {
                mAndroidHelper.showErr_ReadingData(getContext());
            }
        });
    }

    /**
     * Allowed non-sellers see the order button; anyone not allowed sees the not-allowed notice;
     * the call-salesperson hint appears only for users who are neither allowed nor sellers, and an
     * allowed seller sees none of the three.
     */
    private void adjustSendOrderGUI() {
        boolean isSeller = mLoginManager.getUser().isSeller();
        boolean allowOrdering = mLoginManager.getUser().isAllowedToOrder();

        btCheckout.setVisibility(allowOrdering && !isSeller ? View.VISIBLE : View.GONE );
        tvNotAllowedToOrder.setVisibility(allowOrdering ? View.GONE : View.VISIBLE );
        tvCallSalesperson.setVisibility(allowOrdering || isSeller ? View.GONE : View.VISIBLE );
    }

    /**
     * Ending a load makes the continue-shopping row visible, so calculateFreightCost must run
     * after this to hide it where needed.
     */
    private void showLoadingFreightCosts(boolean bLoading) {
        pbLoadingInner.setVisibility(bLoading ? View.VISIBLE : View.INVISIBLE );
        rlContinueShopping.setVisibility(bLoading ? View.INVISIBLE : View.VISIBLE );
    }
    /**
     * Ending a load makes the checkout button visible again.
     */
    private void showLoadingCheckout(boolean bLoading) {
        pbLoadingOrder.setVisibility(bLoading ? View.VISIBLE : View.INVISIBLE );
        btCheckout.setVisibility(bLoading ? View.INVISIBLE : View.VISIBLE );
    }

    //**********************************************************************************************
    //region ### HTTP-Requests ###
    //**********************************************************************************************
    private void loadFreightCost() {
        // Quotes are requested only while the cart has positions; with an empty cart a data error
        // message is shown instead.
        NewOrder newOrder = createsNewOrder(false);
        if (mLoginManager.getUser().getShoppingCart().getPositions().size() > 0) {
            showLoadingFreightCosts(true);
            mRestManager.getWASIApi().getFreightCosts(mLoginManager.getApiKey(), newOrder).enqueue(new Callback<FreightCost>() {
                @Override
                public void onResponse(Call<FreightCost> call, Response<FreightCost> response) {
                    // The loading state is cleared before the result is rendered so the renderer's
                    // visibility choice for the continue-shopping row wins.
                    showLoadingFreightCosts(false);
                    if (response.isSuccessful()) {
                        calculateFreightCost(response.body());
                    } else {
                        mAndroidHelper.showDataErrorMessageLong(getContext());
                    }
                }

                @Override
                public void onFailure(Call<FreightCost> call, Throwable t) {
                    showLoadingFreightCosts(false);
                    mAndroidHelper.showDataErrorMessageLong(getContext());
                }
            });
        } else {
            mAndroidHelper.showDataErrorMessageLong(getContext());
        }
    }

    /**
     * Sends the current order only when the cart has positions; an empty cart does nothing and
     * shows no message.
     */
    private void uploadOrder() {
        final NewOrder newOrder = createsNewOrder(false);
            try {
                if (mLoginManager.getUser().getShoppingCart().getPositions().size() > 0) {
                    showLoadingCheckout(true);
                    mRestManager.getWASIApi().putOrder(mLoginManager.getApiKey(), newOrder).enqueue(new Callback<Order>() {
                        @Override
                        public void onResponse(Call<Order> call, Response<Order> response) {
                            showLoadingCheckout(false);
                            if (response.isSuccessful()) {
                                // The confirmed order from the server is added to the user's
                                // orders before the screen is left.
                                mLoginManager.getUser().addOrder(response.body());
                                Snackbar.make(btCheckout, getString(R.string.msg_OrderTHX), Snackbar.LENGTH_SHORT ).show();
                                // Clearing the back stack returns the user to the home screen
                                // after a successful order.
                                MainActivity.getInstance().clearBackStackToHome(false);
                                MainActivity.getInstance().hideSoftKeyboard(btCheckout);
                            } else {
                                Snackbar.make(btCheckout, getString(R.string.msg_err_errData), Snackbar.LENGTH_SHORT ).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<Order> call, Throwable t) {
                            showLoadingCheckout(false);
                            Snackbar.make(btCheckout, getString(R.string.msg_err_errData), Snackbar.LENGTH_SHORT ).show();
                        }
                    });
                }
            } catch (Exception ex)  {
                // Exceptions thrown while building or enqueuing the request are only logged with
                // the tag EXCP.
                Log.e( "EXCP", ex.getMessage());
            }
    }

    /**
     * Sends the form as a new address; on success the returned address is added to the user, made
     * the default id if flagged, the spinner is rebuilt and the view switches back from the form.
     */
    private void uploadDeliveryAddress() {
        final DeliveryAddress deliveryaddress = CreateDeliveryAddressFromInput();
        mRestManager.getWASIApi().putDeliveryAddress( mLoginManager.getApiKey(), deliveryaddress.getId(), deliveryaddress ).enqueue(new Callback<DeliveryAddress>() {
            @Override
            public void onResponse(Call<DeliveryAddress> call, Response<DeliveryAddress> response) {
                if (response.isSuccessful()) {
                    DeliveryAddress newDelAddress = response.body();
                    mLoginManager.getUser().addDeliveryAddress(newDelAddress);
                    // The server reply decides whether the new address becomes the default
                    // delivery address.
                    if ( newDelAddress.isTheDefaultDeliveryAddress() )
                        mLoginManager.getUser().setDefaultDeliveryAddressId( newDelAddress.getId() );
                    // Rebuilding the adapter before the toggle means a previously empty list now
                    // fills the spinner, and the toggle then hides the still-open form.
                    Refresh_AdapterDeliveryAddress();
                    toggleDeliveryAddressContainer();
                } else {
                    mAndroidHelper.showDataErrorMessageLong(getContext());
                }
            }
            @Override
            public void onFailure(Call<DeliveryAddress> call, Throwable t) {
                mAndroidHelper.showDataErrorMessageLong(getContext());
            }
        });
    }
    //**********************************************************************************************
    //endregion ### HTTP REQUEST ###
    //**********************************************************************************************
    //region ### GUI-Interactions ###
    //**********************************************************************************************
    @OnClick({R.id.llAddDeliveryAddress}) void clickOnAddDeliveryAddress(View view) {
        // Each click of the add-address header switches between the spinner and the form.
        toggleDeliveryAddressContainer();
    }

    /**
     * A tap on the order button starts the order upload.
     */
    @OnClick({R.id.btCheckout}) void clickOnOrder(View view) {
        uploadOrder();
    }
    /**
     * The save button is visible only while the form is valid, so a tap sends an address that
     * passed IsValide.
     */
    @OnClick({R.id.btSaveDeliveryAddress}) void clickOnSaveDeliveryAddress(View view) {
        uploadDeliveryAddress();
    }
    //**********************************************************************************************
    //endregion ### GUI-Interactions ###
    //**********************************************************************************************
}
