/*
 * Checks the contact screen by clicking each view and reading the intent it started from the
 * shadow activity, so no app has to handle it. The brochure test checks that the PDF asset is
 * copied byte for byte into the files directory before its file URI is opened. The rate test
 * presses the back prompt's neutral button twice: first with Robolectric accepting any intent,
 * then with checkActivities on. In the second case nothing resolves the store link, startActivity
 * throws, and a toast reports it.
 */
package com.zaltelor.stainless.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {

	private final ContactUsActivity activity = Robolectric.setupActivity(ContactUsActivity.class);

	private Intent tap(int id) {
		activity.findViewById(id).performClick();
		// getNextStartedActivity takes the oldest intent not yet read, so each tap's intent is
		// read straight after that tap.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void viewsOpenMapMailCallWebAndShare() {
		Intent map = tap(R.id.Ln_Map);
		assertEquals(Intent.ACTION_VIEW, map.getAction());
		assertEquals("geo:0,0?q=Plot No.1, Road No.1, Sample Industrial Estate, Sample City, India.",
				map.getDataString());

		Intent mail = tap(R.id.txt_email_sales);
		assertEquals(Intent.ACTION_VIEW, mail.getAction());
		assertEquals("mailto:sales@samplemetals.example", mail.getDataString());

		Intent inquiry = tap(R.id.btnMakeInquiry);
		assertEquals("mailto:info@samplemetals.example", inquiry.getDataString());
		assertEquals("Inquiry", inquiry.getStringExtra(Intent.EXTRA_SUBJECT));

		Intent call = tap(R.id.txt_mob_no1);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:+91-00-00000002", call.getDataString());

		assertEquals("http://samplemetals.example/", tap(R.id.txt_web).getDataString());

		// The share intent travels inside a chooser, and the ACTION_SEND intent is its
		// EXTRA_INTENT extra.
		Intent chooser = tap(R.id.btnShare);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(
				"Sample Metals Co. is a leading manufacturer of SS Bright Bars"));
	}

	@Test
	public void viewBrochureCopiesThePdfAndOpensIt() throws Exception {
		Intent view = tap(R.id.btnViewBrochure);
		File copy = new File(activity.getFilesDir(), "bbb.pdf");
		InputStream asset = activity.getAssets().open("bbb.pdf");
		assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
		asset.close();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The opened URI must point at the copy in the files directory, not at the asset.
		assertEquals(Uri.fromFile(copy), view.getData());
		assertEquals("application/pdf", view.getType());
	}

	private void rateThisApp() {
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// Idling runs whatever the button click posted, so the started activity or the toast
		// exists before the checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void rateThisAppOpensTheStoreOrToastsWithoutOne() {
		rateThisApp();
		assertEquals("market://details?id=com.zaltelor.stainless.app",
				shadowOf(activity).getNextStartedActivity().getDataString());

		// With nothing to handle market: links, startActivity throws and a toast says so.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		rateThisApp();
		assertEquals("Network Error", ShadowToast.getTextOfLatestToast());
	}
}
