/*
 * Builds the home menu: each button either opens a fixed screen or loads one category from a
 * bundled XML file and opens TitleActivity with it. parse reads the XML from the classpath with
 * SAX, and LoseWeight_Handler adds only the entries for the given category name. openTitle then
 * passes that list and a numeric code as Intent extras. onCreate prepares an exit dialog that
 * onKeyDown shows when Back is pressed, so Back never closes this screen directly.
 */
package com.aldaza.aldazaTCM.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.aldazaTCM.R;
import com.aldaza.aldazaTCM.base.BaseActivity;
import com.aldaza.aldazaTCM.base.LoseWeight;
import com.aldaza.aldazaTCM.base.MyApplication;
import com.aldaza.aldazaTCM.uitl.LoseWeight_Handler;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.XMLReader;

public class UiMainActivity extends BaseActivity {

	/**
	 * Built once in onCreate; onKeyDown shows it, so onCreate must run before any key press.
	 */
	private AlertDialog.Builder adia; // 退出提示框

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_main);

		adia = new AlertDialog.Builder(this);
		adia.setTitle("退出中医宝典么");
		adia.setPositiveButton("退出", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Exit goes through MyApplication rather than finish(), so the whole app closes,
				// not just this screen.
				MyApplication.getInstance().exit();

			}
		});
		adia.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel(); // 取消
			}
		});
		new Utils.getBanner().execute(this); // 展示banner广告

	}

	protected void onPause() {
		super.onPause();
	}

	/**
	 * Holds the most recently parsed category; each category button replaces it.
	 */
	private List<LoseWeight> list = null;

	/**
	 * 具体某个button的响应
	 * 
	 * @param v
	 */
	public void onClick(View v) {
		// Each code passed to openTitle must match a value TitleActivity checks, or that screen
		// keeps its default header.
		int viewId = v.getId();
		if (viewId == R.id.main_btn_more) {
			System.out.println("更多按钮响应...");
			Intent intent = new Intent(UiMainActivity.this, MoreActivity.class);
			startActivity(intent);
		} else if (viewId == R.id.main_btn_part1) {
			// Every category reads the same resource file; only the second argument selects which
			// entries the handler keeps.
			list = parse("com/aldaza/aldazaTCM/xml/TCM.xml", "名医传记");
			Log.d("listsize", list.size() + "");
			openTitle(list, "1");

		} else if (viewId == R.id.main_btn_part2) {
			list = parse("com/aldaza/aldazaTCM/xml/TCM.xml", "中医基础");
			openTitle(list, "2");
		} else if (viewId == R.id.main_btn_part3) {
			list = parse("com/aldaza/aldazaTCM/xml/TCM.xml", "经络理论");
			openTitle(list, "3");
		} else if (viewId == R.id.main_btn_part4) {
			list = parse("com/aldaza/aldazaTCM/xml/TCM.xml", "中医图谱");
			openTitle(list, "4");
		} else if (viewId == R.id.main_btn_part5) {
			Intent intent5 = new Intent(UiMainActivity.this,
					SeasonActivity.class);
			startActivity(intent5);
		} else if (viewId == R.id.main_btn_part6) {
			Intent intent6 = new Intent(UiMainActivity.this,
					MassageActivity.class);
			startActivity(intent6);
		} else if (viewId == R.id.main_btn_part7) {
			// This button looks up the category "奇方妙药" but sends code "7", so TitleActivity shows
			// its own text for code 7 in the header.
			list = parse("com/aldaza/aldazaTCM/xml/TCM.xml", "奇方妙药");
			openTitle(list, "7");
		} else if (viewId == R.id.main_btn_part8) {
			Intent intent8 = new Intent(UiMainActivity.this,
					MyRecipeActivity.class);
			startActivity(intent8);
		}
	}

	/**
	 * The list must be Serializable to go into the Bundle; the ArrayList that parse returns is.
	 */
	private void openTitle(List<LoseWeight> list, String i) {
		Intent intent = new Intent(UiMainActivity.this, TitleActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("list", (Serializable) list);
		intent.putExtras(bundle);
		intent.putExtra("i", i);
		startActivity(intent);

	}

	/**
	 * Returns entries whose category matches dirname, in document order. Any failure is caught and
	 * logged, and the list is returned with whatever had been added so far. A missing resource
	 * gives a null stream, which parse rejects, so the result is an empty list rather than null.
	 */
	private List<LoseWeight> parse(String path, String dirname) {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		List<LoseWeight> info = new ArrayList<LoseWeight>();
		InputStream inputStream = null;
		try {
			// 读取资源中的XML
			inputStream = UiMainActivity.this.getClassLoader()
					.getResourceAsStream(path);
			SAXParser parser = factory.newSAXParser();
			// 得到解析器
			XMLReader xmlreader = parser.getXMLReader();
			LoseWeight_Handler healHandler = new LoseWeight_Handler(info,
					dirname);
			// 得到handler
			xmlreader.setContentHandler(healHandler);
			// SAX解析
			parser.parse(inputStream, healHandler);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The stream is closed in finally so it is released whether or not parsing succeeded.
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return info;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the Back key-down is consumed. Returning true stops the default Back action, so the
		// activity stays open until the user confirms in the dialog. Other keys go to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			adia.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
