/*
 * Collects a feedback message, can attach a screenshot whose file path arrives as an argument, and
 * sends both through putFeedback. onCreate reads the path, and onCreateView decodes that file into
 * a bitmap and shows the user's name, customer id and email. The send row appears only while the
 * text is non-empty, and the screenshot card follows the checkbox. The send callbacks null-check
 * the bound views because a reply can arrive after unbind has cleared them.
 */
package de.tornero.wasiapp.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.snackbar.Snackbar;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.pojos.Feedback;
import de.tornero.wasiapp.pojos.Response;
import de.tornero.wasiapp.pojos.User;
import de.tornero.wasiapp.views.ErrorSnackbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import retrofit2.Call;
import retrofit2.Callback;

public class Feedback_Fragment extends _WASI_NestedActivityResultFragment {
	
	/**
	 * Argument key for the screenshot's file path.
	 */
	private static final String ARG_SCREENSHOT = "screenshot";
	
	@BindView(R.id.tvUsername) TextView tvUsername = null;
	@BindView(R.id.tvCustomerId) TextView tvCustomerId = null;
	@BindView(R.id.tvEmail) TextView tvCustomerEmail = null;
	@BindView(R.id.rlFeedbackSend) RelativeLayout rlFeedbackSend = null;
	@BindView(R.id.cvScreenshot) CardView cvScreenshot = null;
	@BindView(R.id.ivScreenshot) ImageView ivScreenshot = null;
	@BindView(R.id.cbSendscreenshot) CheckBox cbSendScreenshot = null;
	@BindView(R.id.btFeedbackSend) Button btFeedbackSend = null;
	@BindView(R.id.pbLoadingOrder) ProgressBar pbLoadingInner = null;
	@BindView(R.id.etFeedback) EditText etFeedback = null;
	
	/**
	 * Set in onCreate; Bundle.getString yields null when the key is absent.
	 */
	private String screenShotFilename = "";
	/**
	 * Stays null when there is no path, the file is missing or decoding fails, and in those cases
	 * feedback is sent as text only.
	 */
	private Bitmap screenshot = null;
	
	public static Feedback_Fragment newInstance(String filename) {
		Feedback_Fragment fragment = new Feedback_Fragment();
		Bundle args = new Bundle();
		args.putString(ARG_SCREENSHOT, filename);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			screenShotFilename = getArguments().getString(ARG_SCREENSHOT);
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onViewStateRestored(outState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_feedback, container, false);
		// Injection runs before mLoginManager is read further down.
		WASIApp.from(getContext()).getmAppComponent().inject(this);
		unbinder = ButterKnife.bind(this, view);
		setTrackingData("Feedback", "Open");
		
		if (screenShotFilename != null) {
			try {
				// A missing file is caught below and leaves screenshot null; decodeStream returns
				// null for content it cannot decode.
				screenshot = BitmapFactory.decodeStream(new FileInputStream(new File(screenShotFilename)));
				ivScreenshot.setImageBitmap(screenshot);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		User user = mLoginManager.getUser();
		// Without a logged-in user the three text views keep their layout text.
		if (user != null) {
			tvUsername.setText(user.getUsername());
			tvCustomerId.setText(user.getCustomerId());
			tvCustomerEmail.setText(user.getEmail());
		}
		
		return view;
	}
	
	private void showLoadingFeedback(boolean isLoading) {
		pbLoadingInner.setVisibility((isLoading) ? View.VISIBLE : View.INVISIBLE);
		btFeedbackSend.setVisibility((isLoading) ? View.INVISIBLE : View.VISIBLE);
	}
	
	@Override
	protected void showErrorBar(int errorMessageStringId, View.OnClickListener onclickAction) {
		// The retry action is ignored; the bar has no action. A reply that arrives after the view
		// is gone shows no bar.
		if (btFeedbackSend != null)
			ErrorSnackbar.make(btFeedbackSend, getString(errorMessageStringId), null).show();
	}
	
	@OnClick(R.id.btFeedbackSend)
	public void onSendFeedback(Button button) {
		
		// The text-only variant, used whenever no screenshot is attached.
		Feedback newFeedback = new Feedback(etFeedback.getText().toString());
		
		// The bitmap is attached only when the box is checked and a bitmap was decoded; a checked
		// box with a null bitmap still sends text only.
		Feedback feedbackToSend = (cbSendScreenshot.isChecked() && screenshot != null)
				? new Feedback(screenshot, etFeedback.getText().toString())
				: newFeedback;
		
		showLoadingFeedback(true);
		mRestManager.getWASIApi().putFeedback(mLoginManager.getApiKey(), feedbackToSend).enqueue(new Callback<Response>() {
			@Override
			public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
				
				// A successful response with an error flag counts as a failure. The body is read
				// without a null check. Once the view is gone, the bound button is null.
				if (response.isSuccessful() && !response.body().error && btFeedbackSend != null) {
					// The snackbar anchors to the clicked button handed in by the click binding.
					Snackbar.make(button, getString(R.string.msgContactShortly), Snackbar.LENGTH_LONG).show();
					MainActivity.getInstance().hideSoftKeyboard(button);
					MainActivity.getInstance().loadLastFragment(false);
				} else {
					showErrorBar(R.string.msg_CallSalesperson, null);
				}
				// pbLoadingInner is null after unbind, so the swap back is skipped once the view
				// is gone.
				if (pbLoadingInner != null) {
					showLoadingFeedback(false);
				}
			}
			
			@Override
			public void onFailure(Call<Response> call, Throwable t) {
				showErrorBar(R.string.msg_CallSalesperson, null);
				if (pbLoadingInner != null) {
					showLoadingFeedback(false);
				}
			}
			
		});
	}
	
	@OnCheckedChanged(R.id.cbSendscreenshot)
	public void onCheckScreenshot(CheckBox cbSendAttachements) {
		// The card shows whenever the box is checked and a path was given, even if decoding left
		// screenshot null.
		if (cbSendAttachements.isChecked() && screenShotFilename != null) {
			cvScreenshot.setVisibility(View.VISIBLE);
		} else {
			cvScreenshot.setVisibility(View.INVISIBLE);
		}
	}
	
	@OnTextChanged(value = R.id.etFeedback, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	public void onChangeMessageText() {
		// Hiding the send row while the text is empty prevents sending empty feedback.
		rlFeedbackSend.setVisibility(etFeedback.getText().toString().length() > 0 ? View.VISIBLE : View.INVISIBLE);
	}
	
}
