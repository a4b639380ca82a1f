/*
 * Reads seven numeric fields, combines them into one weighted sum Ce, and shows it in
 * txtWeldability with a rating label. onCreateView binds the views and wires the Calculate button.
 * The button runs Calculate_EquivalentNumber and turns a parse failure into the same alert used
 * for empty fields. Every tap parses all fields again, so nothing carries over between taps, and
 * alert shows a one-button dialog whose Ok also hides the soft keyboard.
 */
package com.zaltelor.stainless.fragment;

import android.annotation.SuppressLint;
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

@SuppressLint("NewApi") 
public class EquivalentNumberFragment extends Fragment {
	/**
	 * Set from getActivity() in onCreateView and used by alert both to build the dialog and to
	 * reach the input service, so alert needs onCreateView to have run first.
	 */
	private Context mContext;
	private EditText c, mn, cr, mo, v, cu, ni;
	private TextView txtWeldability;
	private Button btnCalculate_EquivalentNumber;
	 @Override
     public View onCreateView(
             LayoutInflater inflater, ViewGroup container,
             Bundle savedInstanceState) {
         View vv = inflater.inflate(
                 R.layout.fragment_equivalent_number, container, false);
         mContext = getActivity();
         c = (EditText) vv.findViewById(R.id.edt_c);
         mn = (EditText) vv.findViewById(R.id.edt_mn);
         cr = (EditText) vv.findViewById(R.id.edt_cr);
         mo = (EditText) vv.findViewById(R.id.edt_mo);
         v = (EditText) vv.findViewById(R.id.edt_v);
         cu = (EditText) vv.findViewById(R.id.edt_cu);
         ni = (EditText) vv.findViewById(R.id.edt_ni);
         txtWeldability = (TextView) vv.findViewById(R.id.txtWeldability);
         btnCalculate_EquivalentNumber = (Button) vv.findViewById(R.id.btnCalculate_EquivalentNumber);
         btnCalculate_EquivalentNumber.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					Calculate_EquivalentNumber();
				} catch (NumberFormatException e) {
					// A field holding only "." is not empty, but it is no number either.
					alert("Please enter all value");
				}
			}
		});
        
		return vv;
         
     } 
    
	 private void Calculate_EquivalentNumber() {
		// An empty field is stopped here with the alert before any parseFloat call; text that is
		// present but not a number still throws, and the click handler catches it.
		if( c.length() == 0|| mn.length() == 0 ||cr.length() == 0|| mo.length() == 0 ||v.length() == 0|| cu.length() == 0 || ni.length() == 0){
			alert("Please enter all value");
		}else{
			float a1 = 0.0f, a2=0.0f,a3 = 0.0f,a4 = 0.0f, Ce = 0.0f;
		    // Ce = c + mn/6 + (cr+mo+v)/5 + (cu+ni)/15; for example c=0.2, mn=0.9 and the rest 0
		    // give 0.2 + 0.15, about 0.35, which falls in the Excellent band.
		    a1 = Float.parseFloat(c.getText().toString()); 
			a2 = Float.parseFloat(mn.getText().toString())/6f;
			a3 = (Float.parseFloat(cr.getText().toString())+Float.parseFloat(mo.getText().toString())+Float.parseFloat(v.getText().toString()))/5f;
			
			a4 = (Float.parseFloat(cu.getText().toString())+Float.parseFloat(ni.getText().toString()))/15f;
			
			Ce = a1 +a2+a3+a4;
			UTILS.Log_e("...Weldability...", "a1 ="+ a1 +" a2 = " +a2 +" a3 = " + a3 +" a4 = " + a4 +"Ce = " +Ce);
			
			// Ranges are tested in ascending order, and the first match writes the value with its
			// label. Each band ends where the next begins (0.36-0.40, 0.41-0.45 and 0.46-0.50 in
			// the table). The limits are floats like Ce, so a typed 0.4 stays Very good.
			if(Ce > 0.0 && Ce <0.36){
				// String.valueOf prints the float unrounded, so the shown number can carry extra
				// float digits.
				txtWeldability.setText(String.valueOf(Ce)+" - Excellent");
			}else if(Ce >= 0.36f && Ce <= 0.4f){
				txtWeldability.setText(String.valueOf(Ce)+" - Very good");
			}else if(Ce > 0.4f && Ce <= 0.45f){
				txtWeldability.setText(String.valueOf(Ce)+" - Good");
			}else if(Ce > 0.45f && Ce <= 0.5f){
				txtWeldability.setText(String.valueOf(Ce)+" - Fair");
			}else if(Ce >0.5f){
				// Anything above 0.5 is Poor; a Ce of 0 or less, as when every field is 0, matches
				// no branch and leaves txtWeldability showing its previous text.
				txtWeldability.setText(String.valueOf(Ce)+" - Poor");
			}

		}
		}
	
		
		/**
		 * The Ok handler takes the window token from getActivity(), so it expects the fragment to
		 * still be attached when Ok is pressed.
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
