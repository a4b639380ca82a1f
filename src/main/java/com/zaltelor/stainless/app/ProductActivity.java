/*
 * Shows the product menu: six rows each open the same detail screen, and a phone label places a
 * call. The tapped row is passed on only through the public static status, which each row sets to
 * its own number (Ln1 gives 1, through Ln6 giving 6) before starting ProductDetailActivity, which
 * reads it while building its screen. Back asks before leaving and also offers a link to the app's
 * store page.
 */
package com.zaltelor.stainless.app;

import CustomFont.FontsOverride;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ProductActivity extends Activity implements OnClickListener
{
	private TextView phone;
	private LinearLayout	Ln1,Ln2,Ln3,Ln4,Ln5,Ln6;
	private Context mContex;
/**
 * Shared with ProductDetailActivity; it keeps its last value between taps and starts at 0, which
 * matches no product.
 */
public static int  status=0;
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		FontsOverride.setDefaultFont(this, "MONOSPACE", "Helvetica.ttf");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_product);

		mContex=this;
		
		phone = (TextView) findViewById(R.id.Phone);
		phone.setOnClickListener(this);

		Ln1=(LinearLayout)findViewById(R.id.Ln1);
		Ln2=(LinearLayout)findViewById(R.id.Ln2);
		Ln3=(LinearLayout)findViewById(R.id.Ln3);
		Ln4=(LinearLayout)findViewById(R.id.Ln4);
		Ln5=(LinearLayout)findViewById(R.id.Ln5);
		Ln6=(LinearLayout)findViewById(R.id.Ln6);

		// One listener, this activity, serves all seven views; onClick tells them apart by view
		// id.
		Ln1.setOnClickListener(this);
		Ln2.setOnClickListener(this);
		Ln3.setOnClickListener(this);
		Ln4.setOnClickListener(this);
		Ln5.setOnClickListener(this);
		Ln6.setOnClickListener(this);
}
	
	public void onClick(View v) 
	{
		switch (v.getId()) {
		case R.id.Phone:
			String uri = "tel:+1-555-0100";
			if(!TextUtils.isEmpty(uri.trim())){
				// ACTION_CALL places the call at once instead of opening the dialer with the
				// number filled in.
				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse(uri));
				startActivity(intent);
			}
			else
				Toast.makeText(mContex,"Not available", Toast.LENGTH_LONG).show();
			break;
			
		case R.id.Ln5:
			// status must be written before startActivity, since the detail screen reads it in
			// onCreate; listing Ln5 ahead of Ln1 has no effect on which case runs.
			status=5;
			startActivity(new Intent(this,ProductDetailActivity.class));
			break;

		case R.id.Ln1:
			status=1;
			startActivity(new Intent(this,ProductDetailActivity.class));
			break;
			
			
		case R.id.Ln2:
			status=2;
			startActivity(new Intent(this,ProductDetailActivity.class));
			break;
			
		case R.id.Ln3:
			status=3;
			startActivity(new Intent(this,ProductDetailActivity.class));
			break;
			
			
		case R.id.Ln4:
			status=4;
			startActivity(new Intent(this,ProductDetailActivity.class));
			break;

		case R.id.Ln6:
			status=6;
			startActivity(new Intent(this,ProductDetailActivity.class));
			break;

		default:
			break;
		}
		
	}

	@Override
	public void onBackPressed()
	{
		// As on the tab host, back does not finish this screen; it only opens the dialog.
		Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setTitle("Alert");
		alertbox.setMessage("Are you sure want to Exit this application ?");
		alertbox.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						Process.killProcess(Process.myPid());
					}
				});
		alertbox.setNeutralButton("Rate this App",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							// The store link is built from this app's own package name; when no
							// installed app can open market links, the ActivityNotFoundException
							// is caught and a short toast is shown instead.
							mContex.startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
						} catch (ActivityNotFoundException anfe) {
							Toast.makeText(mContex, "Network Error", Toast.LENGTH_SHORT).show();
						}
					}

				});
		// No only dismisses the dialog.
		alertbox.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
			}
		});
		alertbox.show();
	}

}
