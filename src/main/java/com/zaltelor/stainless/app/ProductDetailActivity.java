/*
 * Fills one product page from fixed text chosen by ProductActivity.status: a picture, a title, a
 * description and up to four label-and-value rows, plus a phone label that places a call. The
 * status is read once, in onCreate after the views are looked up, so it must be set before this
 * activity starts. Each value from 1 to 6 picks one product; any other value, such as the starting
 * 0, matches no branch and leaves the layout's own contents in place.
 */
package com.zaltelor.stainless.app;

import CustomFont.FontsOverride;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class ProductDetailActivity extends Activity {
	private Context mContex;
	/**
	 * The four textViewNN fields hold row labels; txtSize, txtGrades, Finish and Application hold
	 * the matching values, rows one to four in that order, whatever a branch's label says the row
	 * is about.
	 */
	private TextView txtGrades,phone,textView11,textView22,textView33,textView44;
	private TextView textView1,textView2,txtSize, Finish,Application;

	/**
	 * Shows the product picture, set as the view's background rather than as its image source.
	 */
	private ImageView imgProductImage;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FontsOverride.setDefaultFont(this, "MONOSPACE", "Helvetica.ttf");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_product_detail);

		// Kept for the toast below, which needs a Context from inside the anonymous listener.
		mContex=this;

		phone = (TextView) findViewById(R.id.Phone);
		textView1 = (TextView) findViewById(R.id.textView1);
		textView2 = (TextView) findViewById(R.id.textView2);
		txtSize = (TextView) findViewById(R.id.txtSize);
		txtGrades=(TextView)findViewById(R.id.txtGrades);
		Finish = (TextView) findViewById(R.id.Finish);
		Application =(TextView)findViewById(R.id.Application);
		textView11 =(TextView)findViewById(R.id.textView11);
		textView22 =(TextView)findViewById(R.id.textView22);
		textView33 =(TextView)findViewById(R.id.textView33);
		textView44 =(TextView)findViewById(R.id.textView44);
		imgProductImage=(ImageView)findViewById(R.id.imgProductImage);


		// Same call handling as on the product list: ACTION_CALL dials at once.
		phone.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				String uri = "tel:+1-555-0100";
				if(!TextUtils.isEmpty(uri.trim())){
					Intent intent = new Intent(Intent.ACTION_CALL);
					intent.setData(Uri.parse(uri));
					startActivity(intent);
				}
				else
					Toast.makeText(mContex,"Not available", Toast.LENGTH_LONG).show();
			}
		});
		// Must run after every findViewById above, since each branch writes to those fields.
		fillViewDetails();
	}

	//fill Product list details
	private void fillViewDetails() 
	{

		// The branches are exclusive and keyed only on the shared static; each writes the same
		// views, so rows keep their places in the layout and only their text or visibility
		// changes.
		if (ProductActivity.status==1) 
		{
			// Each product's picture is the drawable whose suffix matches its status number, prd_1
			// for 1 up to prd_6 for 6.
			imgProductImage.setBackgroundResource(R.drawable.prd_1);
			textView1.setText("Stainless Steel Hex Bars");
			textView2.setText("Redfern Alloys Co. is industry leader in manufacturing and exporting SS Hex Bars. Our quality driven process and modern manufacturing plants out comes stainless steel hex bars that meet international quality standards. These hex bars mainly used for manufacturing nuts, hex bolts, valves, hose ends, etc. We guarantee that our stainless steel hex bar are high quality and durability because we use premium quality raw material in our advance manufacturing process."
					+ "\n\nStainless steel hexagon bars are generally supplied in the cold drawn condition. SS Hex Bars comes in 3 to 6 meter lengths and also avaialable as per customer requirement."
					+ "\n\nKindly check our SS Hex Bar’s specifications as given below. For any other inquiry please contact us or fill our inquiry form and we will get back to soon with the reasonable quote.");
			textView11.setText("Size");
			textView22.setText("Tolerance");
			textView33.setText("Length");
			textView44.setText("Finish");
			txtSize.setText("From 16MM to 55MM");
			// With Tolerance as the second label, its value goes in txtGrades, the Length value in
			// Finish and the Finish value in Application, so here the field names do not describe
			// what rows two to four show.
			txtGrades.setText("Tolerance is based on diameter as per h11, ASTM A 484 or as per client requirement");
			Finish.setText("3 to 6meter & as per client requirements");
			Application.setText("Cold Drawn & Polished");
		}
		else if(ProductActivity.status==2)
		{
			imgProductImage.setBackgroundResource(R.drawable.prd_2);
			textView1.setText("Stainless Steel Square Bar");
			textView2.setText("Redfern Alloys Co. is known as one of the prominent manufacturer and exporter of various grades Stainless Steel Square Bar. We offer SS Square Bars in various grades and dimension and even customize as per our client requirements. Our manufacturing process strictly followed our predefined quality guidelines to meet international quality standards. We have over years of hand on experience in exporting our SS square bars and other stainless steel products. To retain our position as top notched ss square bar exporter we take special care in production, product quality, finishing, packaging and transportation."
					+ "\n\nStainless Steel Square Bar comes in cold drawn and polished finishing, we can customize square bar length as per client’s requirements."
					+ "\n\nTake a look at our SS Steel Square Bar’s general specifications, Please contact us for any other related inquries and we will get back to you as soon as possible.");
			textView11.setText("Size  :"); 
			textView22.setText("Tolerance  :");
			textView33.setText("Length  :");
			textView44.setText("Finish  :");
			txtSize.setText("16MM to 50MM");
			// Same row mapping as the hex bars: txtGrades, Finish and Application carry tolerance,
			// length and finish.
			txtGrades.setText("Tolerance is based on diameter as per DIN 671, ASTM A484 or as per client requirement");
			Finish.setText("1 Meter to 6 Meter and also as per client requirement");
			Application.setText("Cold Drawn, Belt Ground & Polished");
		}
		else if(ProductActivity.status==3){
			imgProductImage.setBackgroundResource(R.drawable.prd_3);
			textView1.setText("Stainless Steel Wire");
			textView2.setText("Redfern Alloys Co. produces and export stainless steel wires which is used in broad industrial applications. Our range of SS Wires includes spring wire, welding wire, bright wire, tiny wire, etc which are mainly used in braiding, knitting, weaving, fasteners, forming, branding and many more. Our plant equipped with all latest machinery and our streamline manufacturing process outcome SS Wires that meets with the international quality standards."
					+ "\n\nStainless Steel Wire is used in many industries like Engineering, Chemical, and Construction along with industries which manufacture Kitchen Wares, Utensils and Ornaments; we are leading stainless steel wire manufactures & suppliers located in Ahmedabad, Gujarat."
					+ "\n\nCheck out our SS Wires & MS Wires brief specification. Please stay in touch with us for any inquiry related to stainless steel wire and we will contact to you soon with the reasonable quote.");
			textView11.setText("Size  :"); 
			// For wire the rows are size, grades, finish and application, so here each value field
			// holds what its name says.
			textView22.setText("Grades  :"); 
			textView33.setText("Finish  :"); 
			textView44.setText("Application  :");
			txtSize.setText("From 0.10 MM to 5 MM.");
			txtGrades.setText("302, 304, 304L, 305, 309, 310, 314, 316, 316L, 316Ti,  321, 430, etc.");
			Finish.setText("Bright, Matt Finish & Glossy");
			Application.setText("Braiding Weaving, Spring Wires,Conveyor Belt, Filters, Nail wire, Screws, Cold Heading, Jewellery, Scrubber, Shots, Brushes, Staples, wire rope manufacturing, Braiding, knitting, medical, weaving etc..");

		}
		else if(ProductActivity.status==4){
			imgProductImage.setBackgroundResource(R.drawable.prd_4);
			textView1.setText("Stainless Steel Black Bar"); 
			textView2.setText("Redfern Alloys Co emerged as a leading manufacturer and exporter of Stainless Steel Black Bars and SS Polished Black Bar. Our streamlined manufacturing process, fully equipped modernized plant, quality stainless steel raw material and team of professional outcome high quality and precise SS Black Bars. Our all products are come up with excellent quality, durability, high strength, corrosion resistance and high strength that gain our reputation as top notched stainless steel black bar exporter. Please contact us today for any inquiry related to our products.");
			textView11.setText("Size  :");
			textView22.setText("Length  :");
			textView33.setText("Finish  :");
			// This product has only three rows: the fourth label and its value, Application, are
			// hidden with GONE, which also frees their space in the layout.
			textView44.setVisibility(View.GONE);
			txtSize.setText("20MM to 150MM.");
			// With Length as the second label, txtGrades holds a length range here and Finish
			// holds the surface finish.
			txtGrades.setText("1 to 6 Meters.");
			Finish.setText("Black, Polish");
			Application.setVisibility(View.GONE);

		}
		else if(ProductActivity.status==5){
			imgProductImage.setBackgroundResource(R.drawable.prd_5);
			textView1.setText("Stainless Steel Bright Round Bars");
			textView2.setText("Redfern Alloys Co is specializing in manufacturing stainless steel bright round bars. Our streamline manufacturing process out come export quality and finished SS Bright Bars. Our standardized quality manufacturing process helps us to gain our reputation as top notched Stainless Steel Bright Bars exporters in India. Our products are available in various grades including Stainless Steel 201, 202, 204CU, 302, 302HQ, 303EHS, 304, 304HC, 304L, 309, 310, 310S, 316, 316L, 316TI, 321, 17-4PH, 15-5PH & 400 Series. Our aim is to provide superb quality SS bright round bars at competitive price. Contact us today and we will get back to you with the very reasonable quote.");
			textView11.setText("Size  :"); 
			textView22.setText("Tolerance  :");
			textView33.setText("Length  :");
			textView44.setText("Finish  :");
			txtSize.setText("5.00 MM to 105 MM.");
			// A value can span lines; this one puts a blank line before the list of standards, so
			// its row grows taller than the others.
			txtGrades.setText("h7, h8, h9, k12, k13.\n\n Standard : As per EN, DIN, JIS, ASTM, BS, ASME, AISI, etc.");
			Finish.setText("1 to 6 meters & as per cusomter requirement");
			Application.setText("Cold Drawn, Centreless Ground, Polished, Peeled & Polished, Rough Turned");
		}
		else if(ProductActivity.status==6){
			imgProductImage.setBackgroundResource(R.drawable.prd_6);
			textView1.setText("Stainless Steel Forged Bars");
			textView2.setText("Redfern Alloys Co is prominent manufacturer and exporter of Stainless Steel Forged Bar. In this evolving market it is extremely important to maintain product quality that cope up with latest market trends and technological advancement. We strive to provide excellent quality SS Forged Round Bars to our clients and we have list of satisfied clients because our products are produced using high graded stainless steel with premium quality and other raw materials that outcome durable, corrosion resistance, accurate dimensions and abrasion resistance SS Forged Round Bar. Please contact us for any inquiry about our products, we assure you will get industries best quality products at reasonable price.");
			textView11.setText("Size  :"); 
			textView22.setText("Length  :");
			textView33.setText("Finish  :");
			// Same three-row layout as status 4: the fourth label and Application are hidden,
			// while txtGrades and Finish carry length and finish.
			textView44.setVisibility(View.GONE);
			txtSize.setText("150MM to 500 MM");
			txtGrades.setText("1 to 6 Meters.");
			Finish.setText("Black Polished & Rough Turned");
			Application.setVisibility(View.GONE);

		}
	}
}
