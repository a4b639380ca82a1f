/*
 * Computes a weighted sum of three numeric fields and shows it in txtPren, rounded to two
 * decimals. The button handler runs Calculate_PREN and reports a parse failure with the same alert
 * as an empty field. alert shows a dialog whose Ok button hides the soft keyboard.
 */
package com.zaltelor.stainless.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltelor.stainless.app.R;

import syvezo.UTILS;

public class PittingResistanceFragment extends Fragment {
	/**
	 * Set in onCreateView and used by alert for the dialog and the input service.
	 */
	private Context mContext;
	private EditText w, cr1, mo1, n;
	private TextView txtPren;
	private Button btnCalculate_Pren;

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View vv = inflater.inflate(R.layout.fragment_pitting_resistance,
				container, false);
		mContext = getActivity();
		w = (EditText) vv.findViewById(R.id.edt_w);
		cr1 = (EditText) vv.findViewById(R.id.edt_cr1);
		mo1 = (EditText) vv.findViewById(R.id.edt_mo1);
		n = (EditText) vv.findViewById(R.id.edt_n);
		txtPren = (TextView) vv.findViewById(R.id.txtPren);
		btnCalculate_Pren = (Button) vv.findViewById(R.id.btnCalculate_Pren);
		btnCalculate_Pren.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Calculate_PREN();
				} catch (NumberFormatException e) {
					// A field holding only "." is not empty, but it is no number either.
					alert("Please enter all value");
				}
			}
		});
		return vv;

	}

	private void Calculate_PREN() {
		// Only cr1, mo1 and n are checked here, and only they are read below.
		if (cr1.length() == 0 || mo1.length() == 0 || n.length() == 0) {
			alert("Please enter all value");
		} else {
			double PREN = 0;
			// PREN = cr1 + 3.3·mo1 + 16·n; the 3.3 literal is a double, so the sum is done in
			// double. For example 22, 3 and 0.17 give 22 + 9.9 + 2.72, about 34.62.
			PREN = (1.0f * Float.parseFloat(cr1.getText().toString()))
					+ ((3.3) * Float.parseFloat(mo1.getText().toString()))
					+ (16.0f * Float.parseFloat(n.getText().toString()));
			UTILS.Log_e("...PERN...", "" + PREN);
			// Multiplying by 100, rounding half up and dividing back keeps two places: 34.6249
			// becomes 3462.49, then 3462, then 34.62. A whole result prints as, for example,
			// "25.0".
			double finalValue = Math.round(PREN * 100.0) / 100.0;
			txtPren.setText("" + finalValue);
		}
	}

	/**
	 * The Ok handler takes the window token from getActivity(), so the fragment must still be
	 * attached when Ok is pressed.
	 */
	protected void alert(String msg) {

		AlertDialog.Builder alertbox = new AlertDialog.Builder(mContext);
		alertbox.setTitle(getString(R.string.app_name));
		alertbox.setMessage(msg);

		alertbox.setNeutralButton("Ok", new DialogInterface.OnClickListener() {

			// hide the soft keyboard when the dialog is dismissed
			public void onClick(DialogInterface arg0, int arg1) {
				InputMethodManager imm = (InputMethodManager) mContext
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getActivity().getWindow()
						.getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		});

		alertbox.show();
	}

}
