/*
 * Lets the user create or edit one delivery address, or delete an existing one, and keeps the
 * logged-in user's address list in step with the server's replies. newInstance stores an address
 * id in the arguments, where -1 means no address is selected. onCreateView looks that id up on the
 * user, fills the form, and enables the delete menu only when an address is selected. Commit
 * validates the required fields, builds a DeliveryAddress and sends it through putDeliveryAddress.
 * Both network calls swap the commit button for the progress bar while they run, offer a retry
 * through the error snackbar, and return to the previous fragment on success.
 */
package de.tornero.wasiapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.configurator.MenuStyler;
import de.tornero.wasiapp.extensions.Loadeable;
import de.tornero.wasiapp.pojos.DeliveryAddress;
import de.tornero.wasiapp.views.ErrorSnackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryAddress_Fragment extends _WASI_Fragment implements Loadeable {
	
	/**
	 * Argument key for the address id; the value -1 marks a new address.
	 */
	private static final String ARG_DELIVERYADDRESS_ID = "deliveryAddressId";
	
	@BindView(R.id.pbLoading) ProgressBar pbLoading;
	@BindView(R.id.svWrapper) ScrollView svWrapper;
	
	@BindView(R.id.cbSetAsDefault)	CheckBox cbSetAsDefault;
	
	@BindView(R.id.btCommit) Button btCommit;
	
	@BindView(R.id.etName) EditText etName;
	@BindView(R.id.etNameExpanded) EditText etNameExpanded;
	@BindView(R.id.etAddress) EditText etAddress;
	@BindView(R.id.etAddressExpanded) EditText etAddressExpanded;
	@BindView(R.id.etZip) EditText etZip;
	@BindView(R.id.etCity) EditText etCity;
	@BindView(R.id.tvCountry) TextView tvCountry;
	
	/**
	 * The address being edited, looked up on the user in onCreateView; it stays null while the
	 * argument id is -1.
	 */
	private DeliveryAddress deliveryAddress;
	
	/**
	 * Callers pass -1 to open an empty form; the id is read back in onCreateView and
	 * deliveryAddressIsSelected.
	 */
	public static DeliveryAddress_Fragment newInstance(int deliveryAddressId) {
		DeliveryAddress_Fragment fragment = new DeliveryAddress_Fragment();
		Bundle args = new Bundle();
		args.putInt(ARG_DELIVERYADDRESS_ID, deliveryAddressId);
		fragment.setArguments(args);
		return fragment;
	}
	
	/**
	 * True once an address has been found, or whenever the argument id differs from -1.
	 * getArguments is dereferenced unchecked, so the fragment must be created through newInstance.
	 */
	private boolean deliveryAddressIsSelected() {
		return deliveryAddress != null || getArguments().getInt(ARG_DELIVERYADDRESS_ID) != -1;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_deliveryaddress_change, container, false);
		unbinder = ButterKnife.bind(this, view);
		
		// The title string is picked from the selection state; with id 5 the first resource
		// applies, with -1 the second.
		title = getString((deliveryAddressIsSelected())
				? R.string.actionDeliveryAddressAdd
				: R.string.actionDeliveryAddressChanges);
		// Only a selected address gets the options menu, so onCreateOptionsMenu and its delete
		// item exist only in edit mode.
		if (deliveryAddressIsSelected()) {
			setHasOptionsMenu(true);
		}
		
		// Resolves the id against the user's stored addresses; an id of 7 loads the user's address
		// with id 7 into deliveryAddress.
		if (getArguments() != null && (getArguments().getInt(ARG_DELIVERYADDRESS_ID) != -1)) {
			//		look for selected delivery address
			deliveryAddress = mLoginManager.getUser().getDeliveryAddressById(getArguments().getInt(ARG_DELIVERYADDRESS_ID));
			setTrackingData("DeliveryAddress","New");
		}
		
		if (deliveryAddressIsSelected()) {
			// Pre-checks the default box when this address's id equals the user's default address
			// id.
			if (deliveryAddress.getId() == mLoginManager.getUser().getDefaultDeliveryAddressId()) {
				cbSetAsDefault.setChecked(true);
			}
			
			etName.setText(deliveryAddress.getName());
			etNameExpanded.setText(deliveryAddress.getNameExpanded());
			etAddress.setText(deliveryAddress.getAddress());
			etAddressExpanded.setText(deliveryAddress.getAddressExpanded());
			etZip.setText(deliveryAddress.getZip());
			etCity.setText(deliveryAddress.getCity());
			tvCountry.setText(deliveryAddress.getCountry());
			
			setTrackingData("DeliveryAddress","Edit");
		}
		// This runs after the fields are filled, so in both new and edit mode the country field
		// ends up showing the user's language code.
		setCountryFromLanguageCodeOfUser();
		return view;
	}
	
	private void setCountryFromLanguageCodeOfUser() {
		tvCountry.setText(mLoginManager.getUser().getLanguageCode());
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.deliveryaddressedit, menu);
		
		//		tint the delete icon white
		MenuItem deleteMenuItem = menu.findItem(R.id.actionDeliveryAddressDelete);
		// Tints the delete icon white, the colour its comment below names.
		MenuStyler.tintMenuIcon(getActivity(), deleteMenuItem, android.R.color.white);
		
		super.onCreateOptionsMenu(menu, inflater);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.actionDeliveryAddressDelete:
				// The menu only appears in edit mode, but the field is still checked so a missing
				// address makes the delete item do nothing.
				if (deliveryAddress != null)
					deleteDeliveryAddress(deliveryAddress);
				return true;
			
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	protected void showErrorBar(int errMessageId, View.OnClickListener retryAction) {
		// The message id is ignored; the message is always the internet failure text and retry
		// runs the given action.
		ErrorSnackbar.make(svWrapper, getString(R.string.msg_internet_failed), retryAction).show();
	}
	
	/**
	 * Hides the commit button behind the progress bar until a reply arrives. On failure the retry
	 * resends the same object. On success the returned address is added to the user, becomes the
	 * default when its flag is set, and the previous fragment is loaded. A non-successful response
	 * only restores the button.
	 */
	private void putDeliveryAddress(final DeliveryAddress deliveryAddressToSend) {
		showLoading(true, btCommit);
		
		mRestManager.getWASIApi().putDeliveryAddress(mLoginManager.getApiKey(), deliveryAddressToSend.getId(), deliveryAddressToSend).enqueue(new Callback<DeliveryAddress>() {
			
			@Override public void onFailure(Call<DeliveryAddress> call, Throwable t) {
				showLoading(false, btCommit);
				showErrorBar(R.string.msg_err_errData, v -> putDeliveryAddress(deliveryAddressToSend)
				);
			}
			
			@Override
			public void onResponse(Call<DeliveryAddress> call, Response<DeliveryAddress> response) {
				showLoading(false, btCommit);
				if (response.isSuccessful()) {
					DeliveryAddress receivedDeliveryAddress = response.body();
					
					mLoginManager.getUser().addDeliveryAddress(receivedDeliveryAddress);
					if (receivedDeliveryAddress.isTheDefaultDeliveryAddress()) {
						mLoginManager.getUser().setDefaultDeliveryAddressId(receivedDeliveryAddress.getId());
					}
					((MainActivity)getActivity()).loadLastFragment(false);
				}
			}
		});
	}
	
	/**
	 * Mirrors putDeliveryAddress with the delete call. On success the returned address is removed
	 * from the user, and if it was the default, the default id is reset to -1.
	 */
	private void deleteDeliveryAddress(final DeliveryAddress deliveryAddressToSend) {
		showLoading(true, btCommit);
		
		mRestManager.getWASIApi().deleteDeliveryAddress(mLoginManager.getApiKey(), deliveryAddressToSend.getId(), deliveryAddressToSend).enqueue(new Callback<DeliveryAddress>() {
			
			@Override public void onFailure(Call<DeliveryAddress> call, Throwable t) {
				showLoading(false, btCommit);
				showErrorBar(R.string.msg_err_errData, v -> deleteDeliveryAddress(deliveryAddressToSend)
				);
			}
			
			@Override
			public void onResponse(Call<DeliveryAddress> call, Response<DeliveryAddress> response) {
				showLoading(false, btCommit);
				if (response.isSuccessful()) {
					DeliveryAddress receivedDeliveryAddress = response.body();
					
					mLoginManager.getUser().removeDeliveryAddress(receivedDeliveryAddress);
					if (receivedDeliveryAddress.isTheDefaultDeliveryAddress()) {
						mLoginManager.getUser().setDefaultDeliveryAddressId(-1);
						
					}
					((MainActivity)getActivity()).loadLastFragment(false);
				}
			}
		});
	}
	
	//	METHODS
	
	@Override
	public void showLoading(Boolean loading, View hideView) {
		// INVISIBLE rather than GONE keeps the layout from shifting while the two views swap.
		pbLoading.setVisibility((loading) ? View.VISIBLE : View.INVISIBLE);
		hideView.setVisibility((loading) ? View.INVISIBLE : View.VISIBLE);
	}
	
	/**
	 * Checks name, address, zip and city in that order, shakes only the first empty one and
	 * returns false. The two expanded fields are optional. Example: with the address and zip both
	 * empty, only the address field shakes.
	 */
	private boolean validateInputData() {
		Animation animationShake = AnimationUtils.loadAnimation(getContext(),R.anim.shake_y);
		
		if (etName.getText().toString().equals("")) {
			etName.startAnimation(animationShake);
		} else if (etAddress.getText().toString().equals("")) {
			etAddress.startAnimation(animationShake);
		} else if (etZip.getText().toString().equals("")) {
			etZip.startAnimation(animationShake);
		} else if (etCity.getText().toString().equals("")) {
			etCity.startAnimation(animationShake);
		} else return true;
		return false;
	}
	
	//	CLICK LISTENERS
	
	@OnClick(R.id.btCommit)
	void clickOnCommit() {
		if (validateInputData()) {
			// A new address is sent with id -1. The country comes from tvCountry, which holds the
			// user's language code.
			DeliveryAddress deliveryAddressToSend = new DeliveryAddress(
					(deliveryAddressIsSelected()) ? deliveryAddress.getId() : -1,
					etName.getText().toString(),
					etNameExpanded.getText().toString(),
					etAddress.getText().toString(),
					etAddressExpanded.getText().toString(),
					etZip.getText().toString(),
					etCity.getText().toString(),
					tvCountry.getText().toString(),
					cbSetAsDefault.isChecked());
			putDeliveryAddress(deliveryAddressToSend);
		}
	}
}
