/*
 * Builds the app's root screen as a bar of five tabs, each showing only an icon and each hosting a
 * whole activity started from an intent: home, products, calculator, search and contact. Pressing
 * back here asks before leaving, and confirming ends the process.
 */
package com.zaltelor.stainless.app;

import CustomFont.FontsOverride;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

public class MainActivity extends TabActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FontsOverride.setDefaultFont(this, "MONOSPACE", "Helvetica.ttf");
		// Window features must be requested before setContentView, so this call has to stay ahead
		// of the layout line below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		TabHost tabHost = getTabHost();

		// Tab for Home	
		TabSpec tab_home = tabHost.newTabSpec("Home");
		// setting Title and Icon for the Tab
		tab_home.setIndicator("",	getResources().getDrawable(R.drawable.tab_home));
		// Each tab's content is an activity launched from this intent; the empty indicator label
		// leaves the drawable as the tab's only visible marker.
		Intent homeIntent = new Intent(this, HomeActivity.class);
		tab_home.setContent(homeIntent);

		TabSpec tab_product = tabHost.newTabSpec("Product");
		// setting Title and Icon for the Tab
		tab_product.setIndicator("", getResources().getDrawable(R.drawable.tab_product));
		Intent productIntent = new Intent(this, ProductActivity.class);
		tab_product.setContent(productIntent);

		TabSpec tab_calculator = tabHost.newTabSpec("Calculator");
		tab_calculator.setIndicator("",	getResources().getDrawable(R.drawable.tab_calculator));
		Intent calculatorIntent = new Intent(this, CalculatorActivity.class);
		tab_calculator.setContent(calculatorIntent);


		TabSpec tab_search = tabHost.newTabSpec("Search");
		tab_search.setIndicator("",	getResources().getDrawable(R.drawable.tab_search));
		Intent searchIntent = new Intent(this, SearchActivity.class);
		tab_search.setContent(searchIntent);

		TabSpec tab_contact = tabHost.newTabSpec("ContactUs");
		tab_contact.setIndicator("",getResources().getDrawable(R.drawable.tab_contact));
		Intent contactIntent = new Intent(this, ContactUsActivity.class);
		tab_contact.setContent(contactIntent);

		// Adding all TabSpec to TabHost
		tabHost.addTab(tab_home); // Adding home tab
		// Tabs appear left to right in the order they are added, so Home, added just above, comes
		// first and is the tab shown when the screen opens.
		tabHost.addTab(tab_product); // Adding product tab
		tabHost.addTab(tab_calculator); //Adding calculator tab
		tabHost.addTab(tab_search); //Adding search tab
		tabHost.addTab(tab_contact); // Adding contact tab
	}

	//*** Back press listener
	@Override
	public void onBackPressed()
	{
		// super is not called, so back never closes this activity by itself; it only opens the
		// dialog.
		Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setTitle("Alert");
		alertbox.setMessage("Are you sure want to Exit this application ?");
		alertbox.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						// Yes ends the app's own process at once rather than finishing activities.
						Process.killProcess(Process.myPid());
					}
				});
		// No has an empty handler; pressing it just dismisses the dialog and leaves the app as it
		// was.
		alertbox.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {

			}
		});
		alertbox.show();
	}

}
