/*
 * Feeds a list view from two parallel arrays: getCount follows the names array, getItem returns
 * the name and getItemId the position, and getView fills one row, inflated or recycled, with the
 * name at that position and the image resource at the same index.
 */
package com.example.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.VellaLia.WomenAbs.R;

/**
 * The exercise list's adapter: one row per name, with its image beside it.
 */
public class CustomAdapter extends BaseAdapter {

	private Context context;
	private String[] names;
	/**
	 * Must be at least as long as names, since getView indexes both arrays by the same position.
	 */
	private int[] images;

	public CustomAdapter(Context context, String[] names, int[] images) {
		this.context = context;
		this.names = names;
		this.images = images;
	}

	@Override
	public int getCount() {
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.exercise_row, parent, false);
		}
		((TextView) row.findViewById(R.id.textViewRow)).setText(names[position]);
		((ImageView) row.findViewById(R.id.imageViewRow)).setImageResource(images[position]);
		return row;
	}
}
