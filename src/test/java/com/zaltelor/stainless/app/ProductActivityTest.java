/*
 * Taps rows and the phone header on ProductActivity and reads the intents they start. For a row,
 * the test builds ProductDetailActivity from that very intent, so its extras and the static
 * ProductActivity.status decide which product the detail screen shows. The checks cover the title,
 * the labels, the values and which rows are hidden.
 */
package com.zaltelor.stainless.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest {

	private final ProductActivity products = Robolectric.setupActivity(ProductActivity.class);

	/** Taps a row and builds the detail screen that it started, as Android would. */
	private ProductDetailActivity open(int row) {
		products.findViewById(row).performClick();
		Intent started = shadowOf(products).getNextStartedActivity();
		// Only the target class name is compared; the extras reach the detail screen through the
		// intent passed to buildActivity.
		assertEquals(ProductDetailActivity.class.getName(), started.getComponent().getClassName());
		// setup runs create, start and resume, so the detail views are filled before they are
		// read.
		return Robolectric.buildActivity(ProductDetailActivity.class, started).setup().get();
	}

	private static String text(ProductDetailActivity detail, int id) {
		return ((TextView) detail.findViewById(id)).getText().toString();
	}

	@Test
	public void rowOpensTheDetailOfItsProduct() {
		ProductDetailActivity wire = open(R.id.Ln3);
		// status is a static field set by the tap: row Ln3 sets it to 3.
		assertEquals(3, ProductActivity.status);
		assertEquals("Stainless Steel Wire", text(wire, R.id.textView1));
		assertEquals("Grades  :", text(wire, R.id.textView22));
		assertEquals("302, 304, 304L, 305, 309, 310, 314, 316, 316L, 316Ti,  321, 430, etc.",
				text(wire, R.id.txtGrades));
		assertEquals("Application  :", text(wire, R.id.textView44));
		// Wire has all four rows, so Application stays visible.
		assertEquals(View.VISIBLE, wire.findViewById(R.id.Application).getVisibility());

		// Black and forged bars have three rows: the fourth label and its value are hidden.
		ProductDetailActivity blackBar = open(R.id.Ln4);
		assertEquals("Stainless Steel Black Bar", text(blackBar, R.id.textView1));
		assertEquals("1 to 6 Meters.", text(blackBar, R.id.txtGrades));
		assertEquals(View.GONE, blackBar.findViewById(R.id.textView44).getVisibility());
		assertEquals(View.GONE, blackBar.findViewById(R.id.Application).getVisibility());
	}

	@Test
	public void phoneHeaderCallsTheNumber() {
		products.findViewById(R.id.Phone).performClick();
		Intent call = shadowOf(products).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:+1-555-0100", call.getDataString());
	}
}
