/*
 * Reads eleven numeric fields and combines them into two weighted sums, Creq and nieq. It then
 * reduces those to one linear result, FNA, and shows it in txtFna. An empty field is caught before
 * any parsing. A field holding non-numeric text makes the parse throw, and the click listener
 * turns that into the same alert. Both cases show a dialog that also hides the soft keyboard.
 */
package com.zaltelor.stainless.app;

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

import syvezo.UTILS;

public class FerriteNumberFragment extends Fragment {

	private Context mContext;

	private EditText edt_cr, edt_mo, edt_nb, edt_ni, edt_c, edt_n, edt_mn,
			edt_cu, edt_co, edt_ti, edt_si;
	private Button btnCalculateFNA;
	private TextView txtFna;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View vv = inflater.inflate(R.layout.fragment_ferrite_numberr, container, false);

		// The host activity serves as the context for the alert dialog and the input-method
		// service. It is only available while the fragment is attached.
		mContext = this.getActivity();

		edt_cr = (EditText) vv.findViewById(R.id.edt_cr);
		edt_mo = (EditText) vv.findViewById(R.id.edt_mo);
		edt_nb = (EditText) vv.findViewById(R.id.edt_nb);
		edt_ni = (EditText) vv.findViewById(R.id.edt_ni);

		edt_c = (EditText) vv.findViewById(R.id.edt_c);
		edt_n = (EditText) vv.findViewById(R.id.edt_n);
		edt_mn = (EditText) vv.findViewById(R.id.edt_mn);
		edt_cu = (EditText) vv.findViewById(R.id.edt_cu);
		edt_co = (EditText) vv.findViewById(R.id.edt_co);
		edt_ti = (EditText) vv.findViewById(R.id.edt_ti);
		edt_si = (EditText) vv.findViewById(R.id.edt_si);

		txtFna = (TextView) vv.findViewById(R.id.txtFna);

		btnCalculateFNA = (Button) vv.findViewById(R.id.btnCalculateFNA);

		btnCalculateFNA.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					CalculateFNA();
				} catch (NumberFormatException e) {
					// A field holding only "." is not empty, but it is no number either.
					alert("Please enter all value");
				}
			}
		});

		return vv;
	}

	private void CalculateFNA() {

		// Only emptiness is checked here: every field must hold text before anything is parsed, and
		// text that is no number makes the parse throw, which onClick turns into the same alert.
		if (edt_cr.length() == 0 || edt_mo.length() == 0
				|| edt_nb.length() == 0 || edt_ni.length() == 0
				|| edt_c.length() == 0 || edt_n.length() == 0
				|| edt_mn.length() == 0
				|| edt_cu.length() == 0 || edt_co.length() == 0
				|| edt_ti.length() == 0 || edt_si.length() == 0) {
			alert("Please enter all value");
		} else {

			// Creq = cr + 1.5·si + mo + 2·ti + 0.5·nb. The double constants make the sum a double,
			// which is then cast to float. For example, cr 18 and si 1 with the rest at 0 give
			// 19.5.
			float Creq = (float) (Float.parseFloat(edt_cr.getText().toString())
					+ (1.5 * Float.parseFloat(edt_si.getText().toString()))
					+ Float.parseFloat(edt_mo.getText().toString())
					+ (2f * Float.parseFloat(edt_ti.getText().toString())) + (Float
					.parseFloat(edt_nb.getText().toString()) * 0.5));

			// nieq = ni + 30·(c + n) + 0.5·(mn + cu + co). For example, ni 10, c 0.05 and n 0.05
			// with the rest at 0 give 13.
			float nieq = (float) (Float.parseFloat(edt_ni.getText().toString())
					+ (30f
							* (Float.parseFloat(edt_c.getText().toString()) + Float
									.parseFloat(edt_n.getText().toString())))
					+ (Float.parseFloat(edt_mn.getText().toString()) * 0.5)
					+ (Float.parseFloat(edt_cu.getText().toString()) * 0.5) + (Float
					.parseFloat(edt_co.getText().toString()) * 0.5));

			// With Creq 19.5 and nieq 13, this gives 65.13 − 31.98 − 28.6, about 4.55. Low Creq or
			// high nieq make the result negative.
			float FNA = (float) ((3.34 * Creq) - (2.46 * nieq) - 28.6);

			UTILS.Log_e("...FNA...", FNA + "");
			// The float is shown as String.valueOf prints it, with no rounding, so it can display
			// binary noise such as extra trailing digits.
			txtFna.setText(String.valueOf(FNA));

		}
	}

	/**
	 * Shows a dialog titled with the app name. Its Ok button closes the dialog and hides the soft
	 * keyboard from the host activity's window.
	 */
	protected void alert(String msg) {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(mContext);
		alertbox.setTitle(getString(R.string.app_name));

		alertbox.setMessage(msg);
		alertbox.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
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
