/*
 * Binds Recipe items to rows of item_recipe. A recycled row is reused when the list offers one;
 * otherwise a new row is inflated.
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
 * 我的秘方列表: a row a recipe, its title and its content.
 */
public class RecipeAdapter extends ArrayAdapter<Recipe> {

	public RecipeAdapter(Context context, List<Recipe> list) {
		// Resource 0 is never used for inflation, because getView is overridden and inflates its
		// own layout.
		super(context, 0, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated without attaching, since the ListView attaches the returned row itself.
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_recipe, parent, false);
		}
		Recipe recipe = getItem(position);
		((TextView) convertView.findViewById(R.id.recipe_name)).setText(recipe.getTitle());
		((TextView) convertView.findViewById(R.id.recipe_content)).setText(recipe.getContent());
		return convertView;
	}
}
