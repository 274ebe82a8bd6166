/*
 * A ListView that shows nothing until setDatas gives it articles. It then shows each name in a
 * zhuanjii_list_item row, and a tap starts ShowWebView with that article's file under the extra
 * "File".
 */
package com.aldaza.aldazaTCM.uitl;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.aldaza.aldazaTCM.R;
import com.aldaza.aldazaTCM.activity.ShowWebView;
import com.aldaza.aldazaTCM.base.LoseWeight;

import java.util.List;

/**
 * 文章列表: one row a bundled article; a tap opens the article's html file in ShowWebView.
 */
public class CollectList extends ListView {
	private List<LoseWeight> list;

	public CollectList(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDatas(List<LoseWeight> datas, String code) {
		this.list = datas;
		// Each call replaces both the adapter and the click listener, so calling setDatas again
		// swaps the whole list.
		setAdapter(new ArrayAdapter<LoseWeight>(getContext(), 0, list) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					convertView = LayoutInflater.from(getContext()).inflate(
							R.layout.zhuanjii_list_item, parent, false);
				}
				((TextView) convertView.findViewById(R.id.zhuanji_name)).setText(getItem(position).getName());
				return convertView;
			}
		});
		setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getContext(), ShowWebView.class);
				// The list field is read at tap time, so the position indexes the list most
				// recently passed to setDatas.
				intent.putExtra("File", list.get(position).getFile());
				getContext().startActivity(intent);
			}
		});
	}
}
