package com.zaltelor.stainless.app;

import CustomFont.FontsOverride;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Home tab: the company name and a welcome line.
 */
public class HomeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FontsOverride.setDefaultFont(this, "MONOSPACE", "Helvetica.ttf");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_home);
	}

	// Back hands on to MainActivity, which asks before exiting.
	@Override
	public void onBackPressed() {
		getParent().onBackPressed();
	}
}
