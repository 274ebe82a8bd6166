/*
 * Binds Recipe items to rows of zhongyi_list_item, showing only the title.
 */
package com.aldaza.aldazaTCM.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.aldaza.aldazaTCM.R;
import com.by.itingnew.entity.Recipe;

import java.util.List;

/**
 * 服务器文章列表: a row a title; each row view's tag is the article's id.
 */
public class ZhongyiAdapter extends ArrayAdapter<Recipe> {

	public ZhongyiAdapter(Context context, List<Recipe> list) {
		super(context, 0, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.zhongyi_list_item, parent, false);
		}
		Recipe recipe = getItem(position);
		((TextView) convertView.findViewById(R.id.item_name)).setText(recipe.getTitle());
		// Stored as an Integer tag, so code that holds only the row view can read the article's id
		// back with a cast.
		convertView.setTag(Integer.valueOf(recipe.getId()));
		return convertView;
	}
}
