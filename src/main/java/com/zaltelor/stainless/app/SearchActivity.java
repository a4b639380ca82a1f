/*
 * Loads every line of assets/grades.csv into ChemicalModel objects once, in onCreate, and then on
 * each button press filters that list by the trimmed query and writes each hit's composition into
 * the result view. The list is filled only in readGrades and read only in onClick, so the views
 * and grades must both be set up in onCreate before any click can arrive. A query that is blank
 * after trimming raises the same alert the calculators use instead of searching, and that alert's
 * Ok button hides the soft keyboard.
 */
package com.zaltelor.stainless.app;

import CustomFont.FontsOverride;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Search tab: finds steel grades by EN name, EN number or AISI/ASTM designation and shows each
 * one's chemical composition, read from assets/grades.csv.
 */
public class SearchActivity extends Activity implements View.OnClickListener {

	/**
	 * Holds this activity so that the alert's builder and its anonymous button listener can reach
	 * a Context.
	 */
	private Context mContex;
	private EditText edtSearch;
	private TextView txtResult;
	private Button btnSearch;
	/**
	 * Filled in file order, so results are listed in the order of the CSV's lines.
	 */
	private final List<ChemicalModel> grades = new ArrayList<ChemicalModel>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FontsOverride.setDefaultFont(this, "MONOSPACE", "Helvetica.ttf");
		// requestWindowFeature has to come before setContentView, because Android rejects it once
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_search);
		mContex = this;

		edtSearch = (EditText) findViewById(R.id.edtSearch);
		txtResult = (TextView) findViewById(R.id.txtResult);
		btnSearch = (Button) findViewById(R.id.btnSearch);
		btnSearch.setOnClickListener(this);

		// Runs on the main thread during creation, so the list is complete before any click
		// reaches onClick.
		readGrades();
	}

	/**
	 * One grade a line, fields in ChemicalModel's order: EnName, EnNumber, AISIASTM, C, SI, Mn,
	 * PMax, S, N, Cr, Mo, Ni, Others, GradeType.
	 */
	private void readGrades() {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					getAssets().open("grades.csv"), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				// A plain comma split means no field can itself hold a comma, and every line needs
				// fields f[0] to f[13].
				String[] f = line.split(",");
				ChemicalModel model = new ChemicalModel();
				model.setEnName(f[0]);
				model.setEnNumber(f[1]);
				model.setAISIASTM(f[2]);
				model.setC(f[3]);
				model.setSI(f[4]);
				model.setMn(f[5]);
				model.setPMax(f[6]);
				model.setS(f[7]);
				model.setN(f[8]);
				model.setCr(f[9]);
				model.setMo(f[10]);
				model.setNi(f[11]);
				model.setOthers(f[12]);
				model.setGradeType(f[13]);
				grades.add(model);
			}
			reader.close();
		} catch (IOException e) {
			// The list keeps whatever lines were read before the error, and later searches run on
			// those.
			Log.e("SearchActivity", "Cannot read grades.csv", e);
		}
	}

	@Override
	public void onClick(View v) {
		// Trimming makes a field of only spaces count as empty: " " becomes "" and raises the
		// alert.
		String text = edtSearch.getText().toString().trim();
		if (text.length() == 0) {
			alert("Please enter all value");
			return;
		}
		// Lowercasing with Locale.US keeps matching independent of the device locale, so
		// "x6crnitI" becomes "x6crniti" and matches the EN name X6CrNiTi18-10.
		String key = text.toLowerCase(Locale.US);
		StringBuilder result = new StringBuilder();
		// This is a substring test, so "304" hits both 304 and 304L. A grade that matches in
		// several fields is still added once, because the || stops at the first hit.
		for (ChemicalModel m : grades) {
			if (matches(m.getEnName(), key) || matches(m.getEnNumber(), key)
					|| matches(m.getAISIASTM(), key)) {
				result.append(m.getAISIASTM()).append(" / ").append(m.getEnNumber())
						.append(" / ").append(m.getEnName())
						.append("\n").append(m.getGradeType())
						.append("\nC: ").append(m.getC())
						.append("\nSi: ").append(m.getSI())
						.append("\nMn: ").append(m.getMn())
						.append("\nP max: ").append(m.getPMax())
						.append("\nS: ").append(m.getS())
						.append("\nN: ").append(m.getN())
						.append("\nCr: ").append(m.getCr())
						.append("\nMo: ").append(m.getMo())
						.append("\nNi: ").append(m.getNi())
						.append("\nOthers: ").append(m.getOthers())
						.append("\n\n");
			}
		}
		// The "not found" message quotes the text as typed, not the lowercased key.
		txtResult.setText(result.length() == 0 ? "No grade found for \"" + text + "\""
				: result.toString());
	}

	private static boolean matches(String value, String key) {
		// Both sides are lowered with the same locale, so only case differences are ignored.
		return value.toLowerCase(Locale.US).contains(key);
	}

	// The same alert as the calculators show.
	protected void alert(String msg) {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(mContex);
		alertbox.setTitle(getString(R.string.app_name));
		alertbox.setMessage(msg);
		alertbox.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				// Uses the decor view's window token to hide whatever keyboard the search field
				// opened.
				InputMethodManager imm = (InputMethodManager) mContex
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		});
		alertbox.show();
	}

	// Back hands on to MainActivity, which asks before exiting.
	@Override
	public void onBackPressed() {
		getParent().onBackPressed();
	}
}
