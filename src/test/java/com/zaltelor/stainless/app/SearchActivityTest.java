/*
 * Types a query into SearchActivity, presses search and reads the result text. The results come
 * from the grades.csv asset, which the activity loads while it is being set up.
 */
package com.zaltelor.stainless.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

	private final SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);

	private String search(String text) {
		((EditText) activity.findViewById(R.id.edtSearch)).setText(text);
		activity.findViewById(R.id.btnSearch).performClick();
		return ((TextView) activity.findViewById(R.id.txtResult)).getText().toString();
	}

	@Test
	public void findsGradesByAnyDesignationAndShowsTheirComposition() {
		String result = search("304");
		assertTrue(result.startsWith("304 / 1.4301 / X5CrNi18-10\nAustenitic\nC: 0.07\nSi: 1.00\n"
				+ "Mn: 2.00\nP max: 0.045\nS: 0.030\nN: 0.11\nCr: 17.5-19.5\nMo: -\nNi: 8.0-10.5\n"
				+ "Others: -\n\n304L / 1.4307 / X2CrNi18-9\n"));
		// Blocks are separated by a blank line. String.split drops the trailing empty string, so
		// "304" matching 304 and 304L gives 2.
		assertEquals(2, result.split("\n\n").length);

		result = search("1.4401");
		assertTrue(result.startsWith("316 / 1.4401 / X5CrNiMo17-12-2\n"));
		assertEquals(1, result.split("\n\n").length);

		// Mixed case still matches, because the query and the fields are both lowercased.
		assertTrue(search("x6crnitI").startsWith("321 / 1.4541 /"));
		assertEquals("No grade found for \"999\"", search("999"));
	}

	@Test
	public void emptyFieldShowsTheCalculatorsAlert() {
		// " " trims to empty, so the alert shows and the result view keeps a length of 0.
		search(" ");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Stainless Steel", shadowOf(dialog).getTitle().toString());
		assertEquals("Please enter all value", shadowOf(dialog).getMessage().toString());
		assertEquals(0, ((TextView) activity.findViewById(R.id.txtResult)).length());
	}
}
