/*
 * A home screen of calculator buttons that swaps the chosen calculator fragment into a hidden
 * container and hides the button list while it is shown. onClick handles each button the same way:
 * show frame_container, hide LnMain, replace the container's fragment, and set backState.
 * onBackPressed reads backState to decide between going back to the list and offering to exit. The
 * Phone view is separate from this flow and starts a call intent instead.
 */
package com.zaltelor.stainless.app;

import CustomFont.FontsOverride;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltelor.stainless.fragment.EquivalentNumberFragment;
import com.zaltelor.stainless.fragment.HexagonalBarFragment;
import com.zaltelor.stainless.fragment.PittingResistanceFragment;
import com.zaltelor.stainless.fragment.RoundBarFragment;
import com.zaltelor.stainless.fragment.SquareBarFragment;

public class CalculatorActivity extends ActionBarActivity implements
		View.OnClickListener {

	private Context mContex;
	private Button btnEquivalentNumber, btnFerriteNumber, btnPittingResistance,
			btnRoundBar, btnFlateBar, btnHexagonalBar, btnSquareBar;

	private TextView phone;
	private LinearLayout LnMain;
	private FrameLayout frame_container;
	/**
	 * Set by every calculator case in onClick and cleared by onBackPressed, so it is true exactly
	 * while frame_container is visible and LnMain is gone.
	 */
	private boolean backState = false;

	/**
	 * Holds only the most recently created calculator; each case overwrites it.
	 */
	Fragment fragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before setContentView, so it comes before the layout is inflated.
		FontsOverride.setDefaultFont(this, "MONOSPACE", "Helvetica.ttf");

		setContentView(R.layout.activity_calculator);
		mContex = CalculatorActivity.this;

		phone = (TextView) findViewById(R.id.Phone);

		LnMain = (LinearLayout) findViewById(R.id.LnMain);
		frame_container = (FrameLayout) findViewById(R.id.frame_container);
		// The container starts hidden, so only the button list shows until a calculator is picked.
		frame_container.setVisibility(View.GONE);

		btnEquivalentNumber = (Button) findViewById(R.id.btnEquivalentNumber);
		btnPittingResistance = (Button) findViewById(R.id.btnPittingResistance);
		btnFerriteNumber = (Button) findViewById(R.id.btnFerriteNumber);
		btnRoundBar = (Button) findViewById(R.id.btnRoundBar);
		btnHexagonalBar = (Button) findViewById(R.id.btnHexagonalBar);
		btnSquareBar = (Button) findViewById(R.id.btnSquareBar);
		btnFlateBar = (Button) findViewById(R.id.btnFlateBar);

		phone.setOnClickListener(this);
		btnEquivalentNumber.setOnClickListener(this);
		btnPittingResistance.setOnClickListener(this);
		btnFerriteNumber.setOnClickListener(this);
		btnRoundBar.setOnClickListener(this);
		btnHexagonalBar.setOnClickListener(this);
		btnSquareBar.setOnClickListener(this);
		btnFlateBar.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		// Views that are not listed here fall through the switch and nothing happens.
		switch (v.getId()) {

		case R.id.Phone:

			String numbers = "tel:+91-00-00000001";
			if (!TextUtils.isEmpty(numbers.trim())) {
				// ACTION_CALL asks the system to place the call directly instead of opening the
				// dialer with the number filled in.
				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse(numbers));
				startActivity(intent);
			} else {
				Toast.makeText(mContex, "Not available",
						Toast.LENGTH_LONG).show();
			}

			break;

		case R.id.btnEquivalentNumber:
			frame_container.setVisibility(View.VISIBLE);
			LnMain.setVisibility(View.GONE);

			fragment = new EquivalentNumberFragment();

			// replace() removes whatever fragment already sits in the container, so repeated taps
			// do not stack calculators. The transaction is not added to the back stack, so Back is
			// handled by onBackPressed rather than by the fragment manager.
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.frame_container, fragment).commit();
			backState = true;
			break;
		case R.id.btnPittingResistance:
			frame_container.setVisibility(View.VISIBLE);
			LnMain.setVisibility(View.GONE);
			fragment = new PittingResistanceFragment();

			getSupportFragmentManager().beginTransaction()
					.replace(R.id.frame_container, fragment).commit();
			backState = true;

			break;
		case R.id.btnFerriteNumber:
			frame_container.setVisibility(View.VISIBLE);
			LnMain.setVisibility(View.GONE);
			fragment = new FerriteNumberFragment();

			getSupportFragmentManager().beginTransaction()
					.replace(R.id.frame_container, fragment).commit();
			backState = true;

			break;
		case R.id.btnRoundBar:
			frame_container.setVisibility(View.VISIBLE);
			LnMain.setVisibility(View.GONE);
			fragment = new RoundBarFragment();

			getSupportFragmentManager().beginTransaction()
					.replace(R.id.frame_container, fragment).commit();
			backState = true;

			break;
		case R.id.btnHexagonalBar:
			frame_container.setVisibility(View.VISIBLE);
			LnMain.setVisibility(View.GONE);
			fragment = new HexagonalBarFragment();

			getSupportFragmentManager().beginTransaction()
					.replace(R.id.frame_container, fragment).commit();
			backState = true;

			break;
		case R.id.btnSquareBar:
			frame_container.setVisibility(View.VISIBLE);
			LnMain.setVisibility(View.GONE);
			fragment = new SquareBarFragment();

			getSupportFragmentManager().beginTransaction()
					.replace(R.id.frame_container, fragment).commit();
			backState = true;

			break;
		case R.id.btnFlateBar:
			frame_container.setVisibility(View.VISIBLE);
			LnMain.setVisibility(View.GONE);
			fragment = new FlateBarFragment();

			getSupportFragmentManager().beginTransaction()
					.replace(R.id.frame_container, fragment).commit();
			backState = true;
			break;

		}

	}

	@Override
	public void onBackPressed() {

		// Back only toggles visibility here. The old fragment stays attached inside the hidden
		// container until the next calculator tap replaces it.
		if (backState) {
			frame_container.setVisibility(View.GONE);
			LnMain.setVisibility(View.VISIBLE);

			backState = false;
		} else {
			// When the button list is already showing, Back opens a three-choice dialog instead of
			// finishing the activity.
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
								// The market: URI opens the store listing for this app's own
								// package. If no app can handle it, the ActivityNotFoundException
								// is caught and a toast is shown.
								mContex.startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse("market://details?id="
												+ getApplicationContext()
														.getPackageName())));
							} catch (ActivityNotFoundException anfe) {
								Toast.makeText(mContex, "Network Error",
										Toast.LENGTH_SHORT).show();
							}
						}
					});

			// "No" has an empty handler, so the dialog just closes and the user stays on the
			// screen.
			alertbox.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
						}
					});

			alertbox.show();
		}

	}
}
