/*
 * Drives CalculatorActivity under Robolectric: a menu button swaps a calculator fragment into
 * frame_container, values typed into its fields are read when its calculate button is clicked, and
 * the test checks either the result text or the shared alert. JUnit builds a fresh test instance,
 * and so a fresh activity, for each test method. The helpers keep the order the screen needs: open
 * a calculator first, then type, then calculate. One back press leaves a calculator for the menu,
 * and a back press from the menu raises the exit prompt.
 */
package com.zaltelor.stainless.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltelor.stainless.fragment.PittingResistanceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

	/**
	 * The field initializer runs once per test method, so no calculator state carries over between
	 * tests.
	 */
	private final CalculatorActivity activity = Robolectric.setupActivity(CalculatorActivity.class);

	private void open(int menuButton) {
		activity.findViewById(menuButton).performClick();
		// Idling the main looper lets the pending fragment transaction run before anything looks
		// up the fragment's views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void type(int field, String value) {
		((EditText) activity.findViewById(field)).setText(value);
	}

	/**
	 * The result is read straight after the click, which relies on the calculation running
	 * synchronously inside the click.
	 */
	private String calculate(int button, int result) {
		activity.findViewById(button).performClick();
		return ((TextView) activity.findViewById(result)).getText().toString();
	}

	private EditText field(int id) {
		return (EditText) activity.findViewById(id);
	}

	private String alertOn(int button) {
		// The reset clears dialogs left by earlier steps, so the dialog read next can only come
		// from this click.
		ShadowAlertDialog.reset();
		activity.findViewById(button).performClick();
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static float number(String shown) {
		// Keeps only the text before the first space, so "0.52 - Poor" gives 0.52.
		return Float.parseFloat(shown.split(" ")[0]);
	}

	@Test
	public void menuShowsTheCalculatorAndBackReturnsToTheMenuThenAsksToExit() {
		open(R.id.btnPittingResistance);
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container)
				instanceof PittingResistanceFragment);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_container).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.LnMain).getVisibility());

		activity.onBackPressed();
		assertEquals(View.GONE, activity.findViewById(R.id.frame_container).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.LnMain).getVisibility());
		// The first back only leaves the calculator, so no dialog has been shown yet.
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to Exit this application ?",
				shadowOf(dialog).getMessage().toString());
		assertEquals("Rate this App",
				dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
	}

	@Test
	public void weldabilityGradesTheCarbonEquivalent() {
		open(R.id.btnEquivalentNumber);
		int[] fields = {R.id.edt_c, R.id.edt_mn, R.id.edt_cr, R.id.edt_mo, R.id.edt_v, R.id.edt_cu,
				R.id.edt_ni};
		String[] values = {"0.2", "1.2", "0.3", "0.1", "0.1", "0.1", "0.2"};
		for (int i = 0; i < fields.length; i++) {
			type(fields[i], values[i]);
		}
		// 0.2 + 1.2/6 + (0.3+0.1+0.1)/5 + (0.1+0.2)/15 = 0.52
		String shown = calculate(R.id.btnCalculate_EquivalentNumber, R.id.txtWeldability);
		assertEquals(0.52f, number(shown), 1e-5f);
		assertTrue(shown, shown.endsWith(" - Poor"));

		// Zeroing every other element leaves the equivalent equal to C alone, so 0.1 reads back as
		// "0.1".
		for (int i = 1; i < fields.length; i++) {
			type(fields[i], "0");
		}
		type(R.id.edt_c, "0.1");
		assertEquals("0.1 - Excellent", calculate(R.id.btnCalculate_EquivalentNumber,
				R.id.txtWeldability));
		// The bands meet: 0.5 is the top of Fair.
		type(R.id.edt_c, "0.5");
		assertEquals("0.5 - Fair", calculate(R.id.btnCalculate_EquivalentNumber,
				R.id.txtWeldability));
	}

	@Test
	public void pittingResistanceNumber() {
		open(R.id.btnPittingResistance);
		type(R.id.edt_cr1, "22");
		type(R.id.edt_mo1, "3");
		type(R.id.edt_n, "0.17");
		// 22 + 3.3*3 + 16*0.17 = 34.62
		assertEquals("34.62", calculate(R.id.btnCalculate_Pren, R.id.txtPren));
	}

	@Test
	public void ferriteNumber() {
		open(R.id.btnFerriteNumber);
		int[] fields = {R.id.edt_cr, R.id.edt_si, R.id.edt_mo, R.id.edt_ti, R.id.edt_nb, R.id.edt_ni,
				R.id.edt_c, R.id.edt_n, R.id.edt_mn, R.id.edt_cu, R.id.edt_co};
		String[] values = {"18", "0.5", "0", "0", "0", "8", "0.05", "0.05", "1", "0", "0"};
		for (int i = 0; i < fields.length; i++) {
			type(fields[i], values[i]);
		}
		// Creq 18.75, Nieq 11.5: 3.34*18.75 - 2.46*11.5 - 28.6 = 5.735
		assertEquals(5.735f, number(calculate(R.id.btnCalculateFNA, R.id.txtFna)), 1e-3f);
		// A lone "." is not empty, but it is no value either.
		type(R.id.edt_cr, ".");
		assertEquals("Please enter all value", alertOn(R.id.btnCalculateFNA));
	}

	@Test
	public void barWeightsAndLengthConversion() {
		open(R.id.btnRoundBar);
		type(R.id.edt_dia, "10");
		type(R.id.edtMeter, "2");
		// Typing metres fills in feet on its own: 2 × 3.28084 = 6.56168.
		assertEquals("6.56168", ((EditText) activity.findViewById(R.id.edtFeet)).getText().toString());
		// 10*10*0.00623*2 and 10*10*0.0019*6.56168
		assertEquals("1.2460", calculate(R.id.btnCalculate_weight, R.id.txtMeter));
		// The feet line uses 10*10*0.0019*6.56168 = 1.2467192, shown to four places with a "  -
		// Kg" suffix.
		assertEquals("1.2467  - Kg", calculate(R.id.btnCalculate_weight, R.id.txtFeet));

		EditText feet = (EditText) activity.findViewById(R.id.edtFeet);
		feet.setText("3.28084");
		// The focus-loss listener is called directly, and it converts 3.28084 ft back to "1.0" m.
		feet.getOnFocusChangeListener().onFocusChange(feet, false);
		assertEquals("1.0", ((EditText) activity.findViewById(R.id.edtMeter)).getText().toString());

		int[] bars = {R.id.btnRoundBar, R.id.btnHexagonalBar, R.id.btnSquareBar, R.id.btnFlateBar};
		// 10*10*0.00623, 10*10*0.00680, 10*10*0.00788 and 10*5*0.00798, times 2 m and times 1 m
		String[] weights = {"1.2460", "1.3600", "1.5760", "0.7980"};
		// Each weight here is for 1 m, exactly half of the 2 m weight above it, such as 0.6230 for
		// 1.2460.
		String[] halves = {"0.6230", "0.6800", "0.7880", "0.3990"};
		for (int i = 0; i < bars.length; i++) {
			// Goes back to the menu so the next bar's menu button can be reached.
			activity.onBackPressed();
			open(bars[i]);
			type(R.id.edt_dia, "10");
			// Only the flat bar takes a second size, giving 10*5*0.00798*2 = 0.7980.
			if (bars[i] == R.id.btnFlateBar) {
				type(R.id.edt_dia1, "5");
			}
			// A lone "." is no length yet: the other length stays empty.
			type(R.id.edtMeter, ".");
			assertEquals("", field(R.id.edtFeet).getText().toString());
			type(R.id.edtMeter, "2");
			assertEquals(weights[i], calculate(R.id.btnCalculate_weight, R.id.txtMeter));

			// Feet typed in a field that still has the focus count too: 3.28084 ft is 1 m.
			field(R.id.edtFeet).requestFocus();
			type(R.id.edtFeet, "3.28084");
			assertEquals(halves[i], calculate(R.id.btnCalculate_weight, R.id.txtMeter));

			// Leaving feet that hold only "." empties the metres, and a size of "." alerts.
			type(R.id.edtFeet, ".");
			// Moving the focus away from edtFeet fires its listener, which clears the metres
			// because "." holds no number.
			field(R.id.edt_dia).requestFocus();
			assertEquals("", field(R.id.edtMeter).getText().toString());
			type(R.id.edtMeter, "2");
			type(R.id.edt_dia, ".");
			assertEquals("Please enter all value", alertOn(R.id.btnCalculate_weight));
		}
	}

	@Test
	public void everyCalculatorAlertsOnAnEmptyField() {
		// Each pair is a menu button and its calculate button, and all four bar screens share
		// btnCalculate_weight.
		int[][] calculators = {{R.id.btnEquivalentNumber, R.id.btnCalculate_EquivalentNumber},
				{R.id.btnPittingResistance, R.id.btnCalculate_Pren},
				{R.id.btnFerriteNumber, R.id.btnCalculateFNA},
				{R.id.btnRoundBar, R.id.btnCalculate_weight},
				{R.id.btnHexagonalBar, R.id.btnCalculate_weight},
				{R.id.btnSquareBar, R.id.btnCalculate_weight},
				{R.id.btnFlateBar, R.id.btnCalculate_weight}};
		for (int[] calculator : calculators) {
			// On the first pass the menu is already showing, so this back raises the exit prompt;
			// the reset below keeps that dialog from being read as the alert.
			activity.onBackPressed();
			open(calculator[0]);
			ShadowAlertDialog.reset();
			activity.findViewById(calculator[1]).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// The title is the app's name string.
			assertEquals("Stainless Steel", shadowOf(dialog).getTitle().toString());
			assertEquals("Please enter all value", shadowOf(dialog).getMessage().toString());
		}
	}
}
