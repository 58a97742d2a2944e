/*
 * Adapter for the surah grid: each row is inflated from the given layout and filled with one
 * item's bitmap and title. When an item height has been set, every row is forced to that height,
 * and changing it redraws the grid. The column count is only stored and read back.
 */
package com.garnobex.MurotalAnak;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

// adapter of the surah grid: one layoutResourceId view for each GridItem_Activity
public class GridAdapter_Activity extends ArrayAdapter<GridItem_Activity> {

	/**
	 * Kept because getView inflates the layout itself instead of using ArrayAdapter's default
	 * view.
	 */
	private int layoutResourceId;
	private int mNumColumns = 0;
	/**
	 * Zero means no fixed height, so rows keep the layout's own size.
	 */
	private int mItemHeight = 0;

	public GridAdapter_Activity(Context context, int layoutResourceId,
			ArrayList<GridItem_Activity> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row is reused. The row is inflated without attaching to the parent, since the
		// grid adds it itself.
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		}
		// This runs for recycled rows too, so a row built before a height change still gets the
		// new height.
		if (mItemHeight > 0) {
			row.setLayoutParams(new GridView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
		}

		GridItem_Activity item = getItem(position);
		((ImageView) row.findViewById(R.id.item_image)).setImageBitmap(item.getImage());
		((TextView) row.findViewById(R.id.item_text)).setText(item.getTitle());
		return row;
	}

	public int getNumColumns() {
		return mNumColumns;
	}

	public void setNumColumns(int numColumns) {
		mNumColumns = numColumns;
	}

	// gives every item this height and redraws the grid
	public void setItemHeight(int height) {
		// An unchanged height returns early and skips a needless relayout.
		if (height == mItemHeight) {
			return;
		}
		mItemHeight = height;
		notifyDataSetChanged();
	}
}
