/*
 * Builds HomeActivity through create, start and resume, and checks that its inflated layout shows
 * the company name in txtCompany.
 */
package com.zaltelor.stainless.app;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void showsTheCompanyName() {
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		assertEquals("Sample Metals Co.",
				((TextView) home.findViewById(R.id.txtCompany)).getText().toString());
	}
}
