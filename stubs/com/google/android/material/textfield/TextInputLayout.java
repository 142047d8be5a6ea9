// Stands in for com.google.android.material.textfield.TextInputLayout (material components, not
// served here): a column of the hint as a label (once the field has text), the EditText child and
// its error line.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private final TextView mLabel;
    private TextView mErrorView;
    private EditText mEditText;
    private CharSequence mHint;
    private boolean mErrorEnabled;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        mHint = a.getText(0);
        a.recycle();
        mLabel = new TextView(context);
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mLabel.setVisibility(GONE);
        super.addView(mLabel, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // A second EditText is added as a plain child and ignored, whereas the material
        // TextInputLayout throws IllegalArgumentException for it.
        if (child instanceof EditText && mEditText == null) {
            mEditText = (EditText) child;
            if (mHint == null) mHint = mEditText.getHint();
            mLabel.setText(mHint);
            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    showHint();
                }
            });
            showHint();
        }
    }

    /** The hint is the field's placeholder while it is empty and its label above once it has text. */
    private void showHint() {
        // Only the text decides here, whereas the material layout also raises the hint into the
        // label, with an animation, while the empty field has focus.
        boolean empty = mEditText.length() == 0;
        mLabel.setVisibility(empty ? GONE : VISIBLE);
        mEditText.setHint(empty ? mHint : null);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public void setErrorEnabled(boolean enabled) {
        mErrorEnabled = enabled;
        if (!enabled && mErrorView != null) {
            mErrorView.setText(null);
            mErrorView.setVisibility(GONE);
        }
    }

    public void setError(CharSequence error) {
        if (TextUtils.isEmpty(error)) {
            if (mErrorView != null) mErrorView.setVisibility(GONE);
            return;
        }
        if (!mErrorEnabled) setErrorEnabled(true);
        if (mErrorView == null) {
            mErrorView = new TextView(getContext());
            mErrorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            mErrorView.setTextColor(getResources().getColor(android.R.color.holo_red_dark, getContext().getTheme()));
            super.addView(mErrorView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mErrorView.setText(error);
        mErrorView.setVisibility(VISIBLE);
    }

    public CharSequence getError() {
        return mErrorEnabled && mErrorView != null && mErrorView.getVisibility() == VISIBLE ? mErrorView.getText() : null;
    }
}
