/*
 * Computes two weights for a bar from the edt_dia value and a length entered in feet or meters.
 * Listeners keep the two length fields consistent: edtMeter changes rewrite edtFeet right away,
 * while edtFeet reaches edtMeter only on focus loss, which the Calculate button triggers by hand.
 * CalculateWeight multiplies the squared edt_dia value by a per-unit constant and by each length,
 * then shows both results to four decimals.
 */
package com.zaltelor.stainless.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltelor.stainless.app.R;

import syvezo.UTILS;

public class SquareBarFragment extends Fragment {
	/**
	 * Assigned in onCreateView; alert uses it for the dialog builder and the input service.
	 */
	private Context mContext;
	private EditText edt_dia, edtFeet, edtMeter;
	private TextView txtFeet, txtMeter;
	private Button btnCalculate_weight;

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View vv = inflater.inflate(R.layout.fragment_square_bar, container,
				false);
		mContext = getActivity();
		edt_dia = (EditText) vv.findViewById(R.id.edt_dia);
		edtFeet = (EditText) vv.findViewById(R.id.edtFeet);
		edtMeter = (EditText) vv.findViewById(R.id.edtMeter);
		txtFeet = (TextView) vv.findViewById(R.id.txtFeet);
		txtMeter = (TextView) vv.findViewById(R.id.txtMeter);
		btnCalculate_weight = (Button) vv
				.findViewById(R.id.btnCalculate_weight);
		btnCalculate_weight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Feet reach edtMeter only when their field loses focus, so hand them on now if it
				// still has it.
				if (edtFeet.hasFocus()) {
					// Runs the focus listener set further down in onCreateView, so edtMeter gets
					// the converted feet before CalculateWeight reads both fields.
					edtFeet.getOnFocusChangeListener().onFocusChange(edtFeet, false);
				}
				try {
					CalculateWeight();
				} catch (NumberFormatException e) {
					// A field holding only "." is not empty, but it is no number either.
					alert("Please enter all value");
				}
			}
		});

		edtMeter.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				if (s.length() != 0) {
					float a = 0.0f;

					// A lone "." is no length yet, so feet stay empty as for an empty field.
					try {
						// The factor is 3.28084 feet per meter; 0.3048 meters gives about 1.0
						// feet.
						a = Float.parseFloat(s.toString())
								* Float.parseFloat("3.28084");

						// No loop results, as edtFeet converts into edtMeter only on focus loss,
						// not on text changes.
						edtFeet.setText(String.valueOf(a));
					} catch (NumberFormatException e) {
						edtFeet.setText("");
					}
				} else {
					edtFeet.setText("");
				}

			}

		});
		// Feet are converted to meters only when the field loses focus or Calculate is tapped. The
		// edtMeter update then fires the watcher above, which rewrites feet from the float result.
		edtFeet.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					if (edtFeet.length() != 0) {
						float a = 0.0f;

						try {
							// The same factor divides here: 1 foot becomes about 0.3048 meters.
							a = Float.parseFloat(edtFeet.getText().toString())
									/ Float.parseFloat("3.28084");

							edtMeter.setText(String.valueOf(a));
						} catch (NumberFormatException e) {
							edtMeter.setText("");
						}
					} else {
						edtMeter.setText("");
					}

				}

			}
		});
		return vv;
	}

	private void CalculateWeight() {
		// All three must be non-empty; since the listeners copy one length into the other, edt_dia
		// and either length suffice once the sync has run.
		if (edt_dia.length() == 0 || edtFeet.length() == 0
				|| edtMeter.length() == 0) {
			alert("Please enter all value");
		} else {
			float whpfeet = 0.0f, whpMeter = 0.0f;

			// Feet weight is edt_dia² × 0.0024 × feet and meter weight is edt_dia² × 0.00788 ×
			// meters; edt_dia 10 with 1 foot (about 0.3048 m) gives 0.2400 and about 0.2402.
			// Float.parseFloat ignores the trailing space in "0.0024 ".
			whpfeet = Float.parseFloat(edt_dia.getText().toString())
					* Float.parseFloat(edt_dia.getText().toString())
					* Float.parseFloat("0.0024 ")
					* Float.parseFloat(edtFeet.getText().toString());
			whpMeter = Float.parseFloat(edt_dia.getText().toString())
					* Float.parseFloat(edt_dia.getText().toString())
					* Float.parseFloat("0.00788")
					* Float.parseFloat(edtMeter.getText().toString());

			UTILS.Log_e("...whpfeet...", "" + whpfeet);
			// Formatting follows the default locale, so the separator can be a comma; only the
			// feet result carries "  - Kg".
			txtFeet.setText(String.format("%.4f", whpfeet) + "  - Kg");
			txtMeter.setText(String.format("%.4f", whpMeter));

		}
	}

	/**
	 * Dialog titled with app_name; its Ok handler needs getActivity() to still return the host
	 * activity to hide the keyboard.
	 */
	protected void alert(String msg) {

		AlertDialog.Builder alertbox = new AlertDialog.Builder(mContext);
		alertbox.setTitle(getString(R.string.app_name));
		alertbox.setMessage(msg);

		alertbox.setNeutralButton("Ok",
				new DialogInterface.OnClickListener() {

					// hide the soft keyboard when the dialog is dismissed
					public void onClick(DialogInterface arg0, int arg1) {
						InputMethodManager imm = (InputMethodManager) mContext
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(
								getActivity().getWindow().getDecorView()
										.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					}
				});

		alertbox.show();
	}

}
