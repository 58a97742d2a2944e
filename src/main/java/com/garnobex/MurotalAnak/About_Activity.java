/*
 * Shows a static screen from the about_activity layout, with the title bar removed before the
 * content is set.
 */
package com.garnobex.MurotalAnak;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class About_Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.about_activity);
		

	

	}

	
	
}
