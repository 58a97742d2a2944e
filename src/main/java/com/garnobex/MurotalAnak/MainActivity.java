/*
 * Builds the home screen. It loads a banner ad, starts loading an interstitial, and decodes 24
 * drawable images. Each image is paired with a title in gridArray, and GridAdapter_Activity shows
 * the list in a GridView. After the grid is first laid out, a layout listener sets the column
 * count and item height from the grid width. Tapping a tile starts SongPlay_Activity with only the
 * tile's index. The back key opens a quit dialog: it can show the interstitial and finish, or open
 * the app's store page.
 */
package com.garnobex.MurotalAnak;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends Activity{

	GridView gridlsv;
	GridAdapter_Activity adapter;
	ImageView imgabout,imgshare;
	/**
	 * Pixel sizes read from dimension resources in onCreate and used only by the layout listener
	 * to work out columns.
	 */
	private int mPhotoSpacing, mPhotoSize;
	/**
	 * Filled once in onCreate. The order of entries is the position a tile sends when tapped.
	 */
	ArrayList<GridItem_Activity> gridArray = new ArrayList<GridItem_Activity>();
	/**
	 * Starts loading in onCreate and is shown only from the quit dialog, if loading has finished
	 * by then.
	 */
	private InterstitialAd mInterstitial;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before setContentView adds content, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mainscreen_activity);
		
		//AdMob
		mAdView =  (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        // Loading starts at launch so the ad has the whole session to be ready by the time the
        // user quits.
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
 		mInterstitial.loadAd(adRequestInterstitial);

		

		// All 24 images are decoded at full size, one after another, before the grid is shown.
		Bitmap Icon1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar1);
		Bitmap Icon2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar2);
		Bitmap Icon3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar3);
		Bitmap Icon4 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar4);
		Bitmap Icon5 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar5);
		Bitmap Icon6 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar6);
		Bitmap Icon7 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar7);
		Bitmap Icon8 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar8);
		Bitmap Icon9 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar9);
		Bitmap Icon10 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar10);
		
		Bitmap Icon11 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar11);
		Bitmap Icon12 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar12);
		Bitmap Icon13 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar13);
		Bitmap Icon14 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar14);
		Bitmap Icon15 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar15);
		Bitmap Icon16 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar16);
		Bitmap Icon17 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar17);
		Bitmap Icon18 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar18);
		Bitmap Icon19 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar19);
		Bitmap Icon20 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar20);
        
		Bitmap Icon21 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar21);
		Bitmap Icon22 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar22);
		Bitmap Icon23 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar23);
		Bitmap Icon24 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gambar24);
		

		// Index in this list is the position passed to SongPlay_Activity, e.g. "Al fatihah" is 0
		// and "An Naas" is 23. Inserting or reordering entries shifts every later index.
		gridArray.add(new GridItem_Activity(Icon1, "Al fatihah"));
		gridArray.add(new GridItem_Activity(Icon2, "Al Baqoroh 255 ( AYAT KURSI)"));
		gridArray.add(new GridItem_Activity(Icon3, "Al A'laa"));
		gridArray.add(new GridItem_Activity(Icon4, "Ash-Shams"));
		gridArray.add(new GridItem_Activity(Icon5, "Al Lail"));
		gridArray.add(new GridItem_Activity(Icon6, "Adh Dhuhaa"));
		gridArray.add(new GridItem_Activity(Icon7, "Al Insyirah"));
		gridArray.add(new GridItem_Activity(Icon8, "At Tiin"));
		gridArray.add(new GridItem_Activity(Icon9, "Al Alaq"));
		gridArray.add(new GridItem_Activity(Icon10, "Al Qadr"));
		
		gridArray.add(new GridItem_Activity(Icon11, "Az Zalzaalah"));
		gridArray.add(new GridItem_Activity(Icon12, "At Takaathur"));
		gridArray.add(new GridItem_Activity(Icon13, "Al 'Asr"));
		gridArray.add(new GridItem_Activity(Icon14, "Al Humazah"));
		gridArray.add(new GridItem_Activity(Icon15, "Al Fiil"));
		gridArray.add(new GridItem_Activity(Icon16, "Al Quraysh"));
		gridArray.add(new GridItem_Activity(Icon17, "Al Ma'un"));
		gridArray.add(new GridItem_Activity(Icon18, "Al Kautsar"));
		gridArray.add(new GridItem_Activity(Icon19, "Al Kaafirun"));
		gridArray.add(new GridItem_Activity(Icon20, "An Nasr"));
		
		gridArray.add(new GridItem_Activity(Icon21, "Al Lahab"));
		gridArray.add(new GridItem_Activity(Icon22, "Al Ikhlas"));
		gridArray.add(new GridItem_Activity(Icon23, "Al Falaq"));
		gridArray.add(new GridItem_Activity(Icon24, "An Naas"));

		gridlsv = (GridView) findViewById(R.id.gridview);
		imgabout = (ImageView)findViewById(R.id.about_us);
		imgshare = (ImageView)findViewById(R.id.shareimg);
		// The adapter gets the same gridArray instance, so it shows exactly these entries in this
		// order.
		adapter = new GridAdapter_Activity(MainActivity.this,
				R.layout.gridphoto_item, gridArray);
		gridlsv.setAdapter(adapter);

		mPhotoSize = getResources().getDimensionPixelSize(R.dimen.photo_size);
		mPhotoSpacing = getResources().getDimensionPixelSize(
				R.dimen.photo_spacing);

		// Fires on every global layout and stays registered. The getNumColumns() == 0 check lets
		// the sizing run only until a column count has been set. Example: width 1080, photo size
		// 300, spacing 10 gives 1080 / 310 = 3 columns by integer division. Item height is then
		// 1080 / 3 - 10 = 350.
		gridlsv.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					public void onGlobalLayout() {
						if (adapter.getNumColumns() == 0) {
							final int numColumns = (int) Math.floor(gridlsv
									.getWidth()
									/ (mPhotoSize + mPhotoSpacing));
							// numColumns is 0 while the grid width is still 0 or narrower than one
							// photo plus spacing. Nothing is set then, and the next layout pass
							// tries again.
							if (numColumns > 0) {
								final int columnWidth = (gridlsv.getWidth() / numColumns)
										- mPhotoSpacing;
								adapter.setNumColumns(numColumns);
								adapter.setItemHeight(columnWidth);
							}
						}
					}
				});

		gridlsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Only the index travels in the extra; the title and bitmap stay in this activity.
				Intent intentplay = new Intent(getApplicationContext(), SongPlay_Activity.class);				
				intentplay.putExtra("position", position);
				
				Log.e("position", ""+position);
				startActivity(intentplay);
			}
		});
		
		imgabout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intentabout = new Intent(getApplicationContext(), About_Activity.class);				
				startActivity(intentabout);				
			}
		});
		
		imgshare.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Builds a plain-text share message that ends with the store address for this
				// package name, so it follows whatever package the app is built as.
				Intent sendIntent = new Intent();
		        sendIntent.setAction(Intent.ACTION_SEND);
		        sendIntent.putExtra(Intent.EXTRA_TEXT, "I Would Like to Share With You."
		        		+ "You Can Download This Application from PlayStore \n https://play.google.com/store/apps/details?id="
						+ getPackageName());
		        sendIntent.setType("text/plain");
		        startActivity(sendIntent);				
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Starts true so that a back press is consumed. The dialog, not the default back handling,
		// then decides whether the activity finishes.
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle(getString(R.string.app_name));
			alert.setIcon(R.drawable.app_icon);

			alert.setMessage("Are You Sure You Want To Quit?");

			alert.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							// finish() runs right after show() whether or not an ad was ready, so
							// quitting never waits on the ad.
							if (mInterstitial.isLoaded()) {
	                            mInterstitial.show();
							}
							finish();
						}

					});

			alert.setNegativeButton("Rate App",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {

							// First tries the market: scheme. If no installed app handles it,
							// ActivityNotFoundException falls back to the web store page for the
							// same package id.
							final String appName = getPackageName();
							try {

								startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse("market://details?id="
												+ appName)));
							} catch (ActivityNotFoundException anfe) {
								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id="
												+ appName)));
							}

						}
					});
			alert.show();

		} else {
			// Keys other than back keep their default handling and result.
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

}
