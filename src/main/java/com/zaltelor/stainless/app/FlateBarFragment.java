package com.zaltelor.stainless.app;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import syvezo.UTILS;

/**
 * Flat bar weight calculator: two dimensions plus a length in feet or metres give one weight from
 * the feet length and one from the metre length, shown side by side.
 */
public class FlateBarFragment extends Fragment
{
	private Context mContext;
	private EditText edt_dia, edt_dia1, edtFeet, edtMeter;
	private TextView txtFeet ,txtMeter;
	private Button btnCalculate_weight;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View vv=inflater.inflate(R.layout.fragment_flate_bar, container, false);

		mContext=getActivity();
	
		edt_dia =(EditText)vv.findViewById(R.id.edt_dia);
		edt_dia1=(EditText)vv.findViewById(R.id.edt_dia1);
		edtFeet  =(EditText)vv.findViewById(R.id.edtFeet);
		edtMeter=(EditText)vv.findViewById(R.id.edtMeter);
		txtFeet=(TextView)vv.findViewById(R.id.txtFeet);
		txtMeter=(TextView)vv.findViewById(R.id.txtMeter);
		btnCalculate_weight=(Button)vv.findViewById(R.id.btnCalculate_weight);

		btnCalculate_weight.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) {
				// Feet reach edtMeter only when their field loses focus, so hand them on now if it
				// still has it.
				if (edtFeet.hasFocus())
				{
					edtFeet.getOnFocusChangeListener().onFocusChange(edtFeet, false);
				}
				try
				{
					CalculateWeight();
				}
				catch (NumberFormatException e)
				{
					// A field holding only "." is not empty, but it is no number either.
					alert("Please enter all value");
				}
			}
		});
		
		
		// Metres update feet on every keystroke, but feet update metres only when the feet field
		// loses focus or Calculate is tapped. Only edtMeter has a watcher, so writing edtFeet never
		// loops back.
		edtMeter.addTextChangedListener(new TextWatcher()
		{
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {}
			public void afterTextChanged(Editable s) 
			{
				if (s.length()!=0)
				{
				// 3.28084 feet per metre, so 2 m shows as 6.56168. A lone "." is no length yet, so
				// feet stay empty as for an empty field.
				try
				{
					float a=Float.parseFloat(s.toString())*Float.parseFloat("3.28084");
					edtFeet.setText(String.valueOf(a));
				}
				catch (NumberFormatException e)
				{
					edtFeet.setText("");
				}
				}
				else
				{
					edtFeet.setText("");
				}
			}
		});
		
		edtFeet.setOnFocusChangeListener(new OnFocusChangeListener()
		{
			
			public void onFocusChange(View v, boolean hasFocus) 
			{
				if(!hasFocus)
				{
					if (edtFeet.length()!=0)
					{
					try
					{
						float a=Float.parseFloat(edtFeet.getText().toString())/Float.parseFloat("3.28084");
						// Setting edtMeter fires the watcher above, which rewrites edtFeet from the
						// converted value, so float rounding can alter its last digits.
						edtMeter.setText(String.valueOf(a));
					}
					catch (NumberFormatException e)
					{
						edtMeter.setText("");
					}
					}
					else {
						edtMeter.setText("");
					}
				}
			}
		});
		
		return vv;
	}
	

	//*** Calculation of weight 
	private void CalculateWeight()
	{
		// Both length fields are required, even though each one fills the other.
		if (edt_dia.length()!=0 && edt_dia1.length()!=0 && edtFeet.length()!=0 && edtMeter.length()!=0)
         {
			// The two factors differ by about the feet-per-metre ratio, so both results agree: 10
			// × 5 with 10 ft gives 1.2150, and with 3.048 m gives 1.2162.
			float whpfeet=(Float.parseFloat(edt_dia.getText().toString())*Float.parseFloat(edt_dia1.getText().toString()))*
					Float.parseFloat("0.00243")*Float.parseFloat(edtFeet.getText().toString());
			float whpMeter=(Float.parseFloat(edt_dia.getText().toString())*Float.parseFloat(edt_dia1.getText().toString()))*
					Float.parseFloat("0.00798")*Float.parseFloat(edtMeter.getText().toString());
			
			UTILS.Log_e("...whpfeet...", ""+whpfeet);
			txtFeet.setText(String.format("%.4f", whpfeet)+"  - ");
			txtMeter.setText(String.format("%.4f", whpMeter));
		}
		else {
			alert("Please enter all value");
		}
	}

	// *** Alert dialog
	protected void alert(String msg) 
	{
		Builder alertbox = new AlertDialog.Builder(mContext);
		alertbox.setTitle(getString(R.string.app_name));
		alertbox.setMessage(msg);
		alertbox.setNeutralButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) 
					{
						// Dismissing the alert also hides the soft keyboard left up by the inputs.
						InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					}
				});
		alertbox.show();

	}

}
