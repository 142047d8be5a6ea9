/*
 * Fragment that shows the fragment_push_receiver layout with an enable button and a disable
 * button. onCreateView inflates the layout, then GUI_DataBinding looks up both buttons, and then
 * GUI_Events attaches a click listener to each one. The binding step must run first because
 * attaching listeners needs both buttons to be non-null.
 */
package de.tornero.wasiapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import de.tornero.wasiapp.R;

public class PushReceiver_Fragment extends _WASI_Fragment {

  /**
   * Both buttons stay null until GUI_DataBinding runs inside onCreateView.
   */
  private Button btEnable = null;
  private Button btDisable = null;

  public PushReceiver_Fragment() {
    // Required empty public constructor
  }

  /**
   * Sets an empty argument Bundle, so getArguments in onCreate returns a Bundle rather than null.
   */
  public static PushReceiver_Fragment newInstance() {

    PushReceiver_Fragment fragment = new PushReceiver_Fragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getArguments();
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState
  ) {

    // attachToRoot is false because the fragment manager adds the returned view to container
    // itself.
    View view = inflater.inflate(
      R.layout.fragment_push_receiver,
      container,
      false
    );

    // Must precede GUI_Events, which dereferences btEnable and btDisable.
    GUI_DataBinding(view);
    GUI_Events();

    return view;
  }

  @Override
  protected void GUI_DataBinding(View view) {
    // findViewById returns null if the layout lacks this id, which would make GUI_Events throw a
    // NullPointerException.
    btEnable = view.findViewById(R.id.btEnable);
    btDisable = view.findViewById(R.id.btDisable);
  }

  @Override
  protected void GUI_Events() {
    btEnable.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {}
    });

    btDisable.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {}
    });
  }

  @Override
  protected void showErrorBar(int resId, View.OnClickListener onClickListener) {}
}
