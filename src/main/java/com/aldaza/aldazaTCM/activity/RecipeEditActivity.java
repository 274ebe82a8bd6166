/*
 * Lets the user write a recipe title and body, checks them, and posts them through a remote
 * RecipeDao on a background task. initView caps the title at 15 characters as it is typed.
 * sendRecipe checks both fields before starting the upload task, and a positive result sets
 * Constant.refresh and hands over to MyRecipeActivity. The back key does not leave directly; it
 * opens a confirm dialog that is built once in onCreate.
 */
package com.aldaza.aldazaTCM.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.aldazaTCM.R;
import com.aldaza.aldazaTCM.base.BaseActivity;
import com.aldaza.aldazaTCM.constant.Constant;
import com.aldaza.aldazaTCM.uitl.RpcUtils;
import com.by.itingnew.dao.RecipeDao;

/**
 * @Description 用户自编辑秘方发射台
 */
public class RecipeEditActivity extends BaseActivity {

	private ImageView pubView;
	private TextView titleEdit; // 编辑标题
	private TextView contentEdit; // 编辑内容
	private String title; // 将要提交标题
	private String content; // 将要提交内容
	private AlertDialog.Builder dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_recipe_edit);
		initView();
		// The dialog is built once here and shown by onKeyDown on every back press. Its positive
		// button finishes the activity and drops the unsent text; its negative button only closes
		// the dialog.
		dialog = new AlertDialog.Builder(this);
		dialog.setTitle("放弃上传秘方么");
		dialog.setPositiveButton("放弃", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				finish();
			}
		});
		dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		new Utils.getBanner().execute(this);
		new Utils.getCP().execute(this);
	}

	
	/**
	 * 初始化组件
	 */

	public void initView() {
		titleEdit = (TextView) findViewById(R.id.title_edit);
		contentEdit = (TextView) findViewById(R.id.content_edit);

		titleEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String str = s.toString();
				// An edit that leaves more than 15 characters is cut back to the first 15. For
				// example, pasting 20 characters keeps characters 0 to 14. The clear and append
				// fire afterTextChanged again, but that pass sees exactly 15 characters and does
				// nothing, so the watcher does not loop.
				if (str.length() > 15) {
					s.clear();
					s.append(str.substring(0, 15));
					titleEdit.setError("标题不宜过长");
				}
			}
		});
	}

	/**
	 * 后台线程发表秘方
	 */
	public void sendRecipe(View v) {
		title = titleEdit.getText().toString();
		content = contentEdit.getText().toString();
		// The title is only checked for emptiness, so a title of spaces passes. The content is
		// trimmed before its empty check, so whitespace-only content is refused. The 200-character
		// limit is measured on the untrimmed content.
		if (title == null || title.equals("")) {
			Toast.makeText(this, "标题不能为空哦", Toast.LENGTH_SHORT).show();
		} else if (content == null || content.trim().equals("")) {
			Toast.makeText(this, "内容不能为空哦", Toast.LENGTH_SHORT).show();
		} else if (content.length() > 200) {
			Toast.makeText(this, "字数超过限制", Toast.LENGTH_SHORT).show();
		} else {
			AsyncTask<Void, Void, Integer> task = new AsyncTask<Void, Void, Integer>() {

				@Override
				protected void onPreExecute() {
					// onPreExecute runs on this thread inside execute(), so it re-reads the same
					// text that was just checked. doInBackground then reads these fields from the
					// worker thread.
					title = titleEdit.getText().toString();
					content = contentEdit.getText().toString();
					super.onPreExecute();
				}

				@Override
				protected Integer doInBackground(Void... params) {
					RecipeDao dao = RpcUtils.get(RecipeDao.class, "recipeDao",
							RecipeEditActivity.this);
					return dao.addRecipe(title, content);

				}

				@Override
				protected void onPostExecute(Integer result) {
					// Any result above zero counts as success. Zero or a negative result shows the
					// network-failure toast and leaves both fields filled, so the user can resend.
					if (result > 0) {
						Toast.makeText(RecipeEditActivity.this, "发表成功",
								Toast.LENGTH_SHORT).show();
						titleEdit.setText("");
						contentEdit.setText("");
						Constant.refresh = true;
						// finish() does not end this method, so the following startActivity still
						// runs and opens MyRecipeActivity in place of this screen.
						finish();
						Intent it = new Intent();
						it.setClass(getApplicationContext(),
								MyRecipeActivity.class);
						startActivity(it);
					} else {
						Toast.makeText(RecipeEditActivity.this, "网络原因，发表未成功",
								Toast.LENGTH_SHORT).show();
					}
				}
			};
			task.execute();
		}
	}

	public void back(View v) {
		Intent it = new Intent();
		it.setClass(getApplicationContext(), MyRecipeActivity.class);
		finish();
		startActivity(it);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the ACTION_DOWN of the back key is consumed to show the dialog. Every other key
		// event keeps its default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK&& event.getAction()==KeyEvent.ACTION_DOWN) {
			dialog.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	
	/**
	 * Forces the soft keyboard open for the title field.
	 */
	public void getSoftInputMethod() {
		InputMethodManager m = (InputMethodManager) getApplicationContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		m.showSoftInput(titleEdit, InputMethodManager.SHOW_FORCED);
	}
}
