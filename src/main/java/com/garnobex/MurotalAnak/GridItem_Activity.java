package com.garnobex.MurotalAnak;

import android.graphics.Bitmap;

// one surah in the grid: its picture and its name
public class GridItem_Activity {

	private Bitmap image;
	private String title;

	/**
	 * Both values are stored as given, with no null check.
	 */
	public GridItem_Activity(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}

	public Bitmap getImage() {
		return image;
	}

	public String getTitle() {
		return title;
	}
}
