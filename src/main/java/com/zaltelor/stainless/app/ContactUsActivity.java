/*
 * A contact screen where every tappable view hands off to another app through an intent. It can
 * place a call, search a map, open a mail composer, open a web page or a share chooser, or open a
 * bundled PDF. onCreate attaches this activity as the click listener for ten views, and onClick
 * chooses the action by view id. The PDF path copies an asset into internal storage first, then
 * opens that copy. Back always offers to exit, because this screen has no inner state to return
 * from.
 */
package com.zaltelor.stainless.app;

import CustomFont.FontsOverride;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ContactUsActivity extends Activity implements View.OnClickListener {

	private Context mContex;
	private TextView phone;
	private LinearLayout Ln_Map;

	private TextView txt_mob_no, txt_mob_no1, txt_email_info, txt_email_sales,
			txt_web;

	private Button btnMakeInquiry, btnViewBrochure, btnShare;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FontsOverride.setDefaultFont(this, "MONOSPACE", "Helvetica.ttf");

		// requestWindowFeature must be called before setContentView; Android throws if a window
		// feature is requested after content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_contact_us);
		mContex = ContactUsActivity.this;

		phone = (TextView) findViewById(R.id.Phone);

		Ln_Map = (LinearLayout) findViewById(R.id.Ln_Map);

		btnMakeInquiry = (Button) findViewById(R.id.btnMakeInquiry);
		btnViewBrochure = (Button) findViewById(R.id.btnViewBrochure);
		btnShare = (Button) findViewById(R.id.btnShare);

		txt_mob_no = (TextView) findViewById(R.id.txt_mob_no);
		txt_mob_no1 = (TextView) findViewById(R.id.txt_mob_no1);
		txt_email_info = (TextView) findViewById(R.id.txt_email_info);
		txt_email_sales = (TextView) findViewById(R.id.txt_email_sales);
		txt_web = (TextView) findViewById(R.id.txt_web);

		phone.setOnClickListener(this);
		Ln_Map.setOnClickListener(this);

		btnMakeInquiry.setOnClickListener(this);
		btnViewBrochure.setOnClickListener(this);
		btnShare.setOnClickListener(this);

		txt_mob_no.setOnClickListener(this);
		txt_mob_no1.setOnClickListener(this);
		txt_email_info.setOnClickListener(this);
		txt_email_sales.setOnClickListener(this);
		txt_web.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		// Each call case has its own braces so that the local variable numbers can be declared
		// again in the later cases of the same switch.
		case R.id.Phone: {

			String numbers = "tel:+91-00-00000001";
			if (!TextUtils.isEmpty(numbers.trim())) {
				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse(numbers));
				startActivity(intent);
			} else {
				Toast.makeText(mContex, "Not available",
						Toast.LENGTH_LONG).show();
			}

			break;
		}
		case R.id.Ln_Map:

			String address = "Plot No.1, Road No.1, Sample Industrial Estate, Sample City, India.";

			// geo:0,0?q= asks a map app to search for the query text instead of centring on the
			// coordinates.
			Intent searchAddress = new Intent(Intent.ACTION_VIEW,
					Uri.parse("geo:0,0?q=" + address));

			startActivity(searchAddress);

			break;

		case R.id.txt_mob_no: {

			String numbers = "tel:+91-00-00000001";
			if (!TextUtils.isEmpty(numbers.trim())) {
				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse(numbers));
				startActivity(intent);
			} else {
				Toast.makeText(mContex, "Not available",
						Toast.LENGTH_LONG).show();
			}

			break;
		}
		case R.id.txt_mob_no1: {

			String numbers = "tel:+91-00-00000002";
			if (!TextUtils.isEmpty(numbers.trim())) {
				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse(numbers));
				startActivity(intent);
			} else {
				Toast.makeText(mContex, "Not available",
						Toast.LENGTH_LONG).show();
			}

			break;
		}
		case R.id.txt_email_info:
			// A mailto URI with ACTION_VIEW opens a mail composer addressed to that mailbox, and
			// the empty extras leave subject and body blank. If no mail app exists, the exception
			// is only printed, so the tap shows nothing.
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("mailto:info@samplemetals.example"));
			i.putExtra(Intent.EXTRA_SUBJECT, "");
			i.putExtra(Intent.EXTRA_TEXT, "");
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}

			break;
		// Same as the previous case for a different mailbox, but this one catches any Exception,
		// not only ActivityNotFoundException.
		case R.id.txt_email_sales:
			try {
				Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
				intent.setData(Uri.parse("mailto:sales@samplemetals.example"));
				intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
				intent.putExtra(android.content.Intent.EXTRA_TEXT, "");
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		case R.id.txt_web:

			String url = "http://samplemetals.example/";
			Intent i2 = new Intent(Intent.ACTION_VIEW);
			i2.setData(Uri.parse(url));
			startActivity(i2);

			break;

		case R.id.btnMakeInquiry:

			try {
				Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
				intent.setData(Uri.parse("mailto:info@samplemetals.example"));
				// Same mail flow as above, with the subject filled in.
				intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Inquiry");
				intent.putExtra(android.content.Intent.EXTRA_TEXT, "");
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		case R.id.btnViewBrochure:

			CopyReadAssets();

			break;

		case R.id.btnShare:

			try {
				// Wrapping the send in createChooser makes the system show the app picker on every
				// share, even if the user has set a default app for text/plain.
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								"Sample Metals Co. is a leading manufacturer of SS Bright Bars, MS Bright Bars & alloy steel bright bars and many other Stainless Steel products. Our streamline manufacturing process is in compliance with the international quality standards that help us to retain our position as one of the top notched stainless steel bright bar exporters. With over years of experience in manufacturing and exporting our products.\n\nCountries we export our products \n\nAustralia, Europe, Germany, Italy, Korea, Poland, Spain, Netherlands, UAE(United Arab Emirates), Turkey, UK, USA, Canada\n\nSAMPLE METALS CO.\nPlot no. 1, Road no. 1,\nSample Industrial Estate,\nSample City,\nIndia.\nWeb: www.samplemetals.example\nCall Us On\n+91-00-00000001\n+91-00-00000002\nEmail Us On\ninfo@samplemetals.example\nsales@samplemetals.example\n\nDownload our Android Application From:\nhttps://play.google.com/store/apps/details?id=com.example.samplemetals\n\nDownload our iOS Application From:\nhttps://itunes.apple.com/us/app/sample-metals/id000000000\n\n");
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent, "Share Via"));
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		}
	}

	/**
	 * Copies the bundled asset into the app's files directory, overwriting any earlier copy on
	 * each tap. It then asks a PDF viewer to open that copy through a file URI. A failed copy is
	 * only logged, and the viewer intent is still sent afterwards.
	 */
	private void CopyReadAssets() {
		AssetManager assetManager = getAssets();

		// The File object only supplies the name. openFileOutput resolves that name inside
		// getFilesDir(), which is the same directory the viewer URI is built from below.
		File file = new File(getFilesDir(), "bbb.pdf");
		// Both streams are closed even when the copy fails midway.
		try (InputStream in = assetManager.open("bbb.pdf");
				OutputStream out = openFileOutput(file.getName(),
						Context.MODE_WORLD_READABLE)) {

			copyFile(in, out);
			out.flush();
		} catch (Exception e) {
			Log.e("tag", e.getMessage());
		}

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(
				Uri.parse("file://" + getFilesDir() + "/bbb.pdf"),
				"application/pdf");
		startActivity(intent);
	}

	/**
	 * Streams in chunks of up to 1024 bytes until read returns -1. It writes only the count that
	 * was read, so the last short chunk carries no stale buffer bytes. For example, a 2500-byte
	 * asset goes out as 1024, 1024, then 452. It never closes either stream; the caller owns them.
	 */
	private void copyFile(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[1024];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}

	@Override
	public void onBackPressed() {

		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setTitle("Alert");

		alertbox.setMessage("Are you sure want to Exit this application ?");
		alertbox.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						// This ends the whole app process, not just this activity.
						android.os.Process.killProcess(android.os.Process
								.myPid());
					}
				});
		alertbox.setNeutralButton("Rate this App",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						try {
							// Opens the store page for this package. If no app handles market:
							// URIs, the exception becomes a toast.
							mContex.startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse("market://details?id="
											+ getApplicationContext()
													.getPackageName())));
						} catch (ActivityNotFoundException anfe) {
							Toast.makeText(mContex, "Network Error",
									Toast.LENGTH_SHORT).show();
						}
					}
				});

		alertbox.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
			}
		});

		alertbox.show();

	}

}
