/*
 * Presents four tabs of massage articles (head, waist, foot, technique) in a ViewPager, with a
 * sliding indicator image above them. Tapping a header label selects a page, and onPageSelected
 * then animates the indicator and, if that tab's category id is not marked in dataStatu, starts a
 * getData task. getData fetches the category through the RecipeDao in the background and binds the
 * result to the ListView inside that page's view, marking the category loaded only on success.
 * init must run before any getData task, since it sets the dao, progress bar, empty image and page
 * views the task uses.
 */
package com.aldaza.aldazaTCM.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.aldazaTCM.R;
import com.aldaza.aldazaTCM.adapter.ZhongyiAdapter;
import com.aldaza.aldazaTCM.base.BaseActivity;
import com.aldaza.aldazaTCM.constant.Constant;
import com.aldaza.aldazaTCM.uitl.RpcUtils;
import com.by.itingnew.dao.RecipeDao;
import com.by.itingnew.entity.Recipe;
import com.by.itingnew.rpc.RecipeRpc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MassageActivity extends BaseActivity implements View.OnClickListener {
	List<View> viewList = new ArrayList<View>();
	ViewPager viewPager;
	View first;
	View second;
	View third;
	View forth;
	LayoutInflater inflater;
	ImageView image;
	int width;
	int moveX;
	TextView head;
	TextView waist;
	TextView foot;
	TextView skill;
	ListView list;
	ZhongyiAdapter adapter;
	/**
	 * Currently selected page; onPageSelected uses it as the start position of the indicator
	 * animation before overwriting it.
	 */
	int index;
	RecipeDao dao;
	RecipeRpc rpc;
	List<Recipe> recipelist = new ArrayList<Recipe>();
	ProgressBar progress;
	Button back;
	ImageView empty;
	/**
	 * Maps a category id to true once its page has loaded successfully; a null lookup means it was
	 * never loaded or its last load failed, so selecting that page fetches again.
	 */
	Map<Integer,Boolean> dataStatu = new HashMap<Integer, Boolean>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_massage);
		init();
		// Page 0 is shown first but gets no onPageSelected call, so its data is requested here.
		new getData(Constant.Massage_Head,first,"头部按摩").execute();
		
		new Utils.getBanner().execute(MassageActivity.this);
		new Utils.getCP().execute(MassageActivity.this);
		
	}

	/**
	 * Returns false and shows a toast when there is no active network or it is not available,
	 * otherwise true; it makes no request itself.
	 */
	public boolean note_Intent(Context context){
		ConnectivityManager connectivity = (ConnectivityManager) 
				context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkinfo = connectivity.getActiveNetworkInfo();
		if (networkinfo==null||!networkinfo.isAvailable()) {
			Toast.makeText(context.getApplicationContext(), "当前网络不可用,请先连接网络！", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
	public void init(){
		// The dao must be set before the first getData task reads it; while it is null,
		// doInBackground makes no call.
		dao = RpcUtils.get(RecipeDao.class, "recipeDao", MassageActivity.this);
		back = (Button) findViewById(R.id.zhongyi_back);
		progress = (ProgressBar) findViewById(R.id.myprogress);
		empty = (ImageView) findViewById(R.id.empty);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MassageActivity.this,UiMainActivity.class);
				startActivity(intent);
			}
		});
		viewPager = (ViewPager) findViewById(R.id.zhongyi_viewpager);
		inflater = LayoutInflater.from(this);
		// All four pages inflate the same layout, so each page's list has to be found through its
		// own page view.
		first = inflater.inflate(R.layout.zhongyi_list, null);
		second = inflater.inflate(R.layout.zhongyi_list, null);
		third = inflater.inflate(R.layout.zhongyi_list, null);
		forth = inflater.inflate(R.layout.zhongyi_list, null);
		head = (TextView) findViewById(R.id.zhongyi_text1);
		waist = (TextView) findViewById(R.id.zhongyi_text2);
		foot = (TextView) findViewById(R.id.zhongyi_text3);
		skill = (TextView) findViewById(R.id.zhongyi_text4);
		image = (ImageView) findViewById(R.id.iamge);
		head.setOnClickListener(this);
		waist.setOnClickListener(this);
		foot.setOnClickListener(this);
		skill.setOnClickListener(this);
		viewList.add(first);
		viewList.add(second);
		viewList.add(third);
		viewList.add(forth);
		viewPager.setAdapter(new MyPagerAdapter(viewList));
		viewPager.setOnPageChangeListener(new MyPageListener());
		//计算动画移动的坐标
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;// 获取分辨率宽度
		width = BitmapFactory.decodeResource(getResources(), R.drawable.chose).getWidth();
		// Worked example: a 720 px screen and a 100 px indicator give (180 - 100) / 4 = 20, using
		// integer division.
		moveX = (screenW/4 - width)/4;
		Matrix matrix = new Matrix();
		// This matrix only sets the indicator's starting offset; later moves come from animations
		// on the view.
		matrix.postTranslate(moveX, 0);
		image.setImageMatrix(matrix);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Only changes the page; the load happens in onPageSelected, which does not fire when the
		// label of the page already shown is tapped.
		if (id==R.id.zhongyi_text1) {
			viewPager.setCurrentItem(0);
		}else if (id==R.id.zhongyi_text2) {
			viewPager.setCurrentItem(1);
		}else if (id==R.id.zhongyi_text3) {
			viewPager.setCurrentItem(2);
		}else if (id==R.id.zhongyi_text4) {
			viewPager.setCurrentItem(3);
		}
	}
	/**
	 * ViewPager的适配器
	 */
	class MyPagerAdapter extends PagerAdapter{
		List<View> viewList;
		public MyPagerAdapter(List<View> viewList) {
			this.viewList = viewList;
		}
		@Override
		public int getCount() {
			return viewList.size();
		}
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// instantiateItem returns the page view itself as its key, so an identity comparison
			// matches it.
			return arg0==arg1;
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The view stays in viewList and is re-added later, so a page's loaded list survives
			// being scrolled away.
			container.removeView(viewList.get(position));
		}
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			if (position<4) {
				// Pages are inserted at child index 0 of the container.
				container.addView(viewList.get(position%4), 0);
			}
			// Page 0's list opens the main screen on a tap until getData sets its own item
			// listener; once the tab has loaded, that listener stays.
			if (position==0&&dataStatu.get(Constant.Massage_Head)==null) {
				ListView firstlist = (ListView) container.findViewById(R.id.zhongyi_list);
				firstlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Intent intent = new Intent(MassageActivity.this,UiMainActivity.class);
						startActivity(intent);
					}
				});
			}
			return viewList.get(position%4);
		}
	}
	/**
	 * ViewPager的监听器
	 */
	class MyPageListener implements ViewPager.OnPageChangeListener{

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}
		@Override
		public void onPageSelected(int arg0) {
			// Per-tab step of the indicator: with width 100 and moveX 20, x = 100 + 80 + 5 = 185,
			// so moving from page 0 to page 2 animates from 0 to 370 px.
			int x = width + moveX*4 + 5;
			Log.v("index的值为:", index+"");
			Log.v("arg0的值为:", arg0+"");
			Animation animation = new TranslateAnimation(index*x, arg0*x, 0, 0);
			// Stored after the animation is built, so the next one starts where this one ends;
			// setFillAfter keeps the image at that end point.
			index = arg0;
			animation.setFillAfter(true);
			animation.setDuration(300);
			image.startAnimation(animation);
			// Each branch starts a load only for a category not yet marked in dataStatu.
			if (arg0==0&&dataStatu.get(Constant.Massage_Head)==null) {
				new getData(Constant.Massage_Head,first,"头部按摩").execute();
			}if (arg0==1&&dataStatu.get(Constant.Massage_Waist)==null) {
				new getData(Constant.Massage_Waist,second,"腰部按摩").execute();
			}if (arg0==2&&dataStatu.get(Constant.Massage_Foot)==null) {
				new getData(Constant.Massage_Foot,third,"足部按摩").execute();
			}if (arg0==3&&dataStatu.get(Constant.Massage_Skill)==null) {
				new getData(Constant.Massage_Skill,forth,"按摩技巧").execute();
			}
		}
	}
	/**
	 * Loads one category: id is the category passed to pageEssayBySort, v is the page view holding
	 * the list, and t is the title handed to the article screen.
	 */
	class getData extends AsyncTask<Void, Void, RecipeRpc>{
		int id;
		View v;
		String t;
		public getData(int id,View v,String t) {
			this.id = id;
			this.v = v;
			this.t = t;
		}
		@Override
		protected void onPreExecute() {

			super.onPreExecute();
			progress.setVisibility(View.VISIBLE);
		}
		@Override
		protected RecipeRpc doInBackground(Void... params) {
			if (dao!=null) {
				rpc = dao.pageEssayBySort(id);
			}
				return rpc;
		}
		@Override
		protected void onPostExecute(RecipeRpc result) {
			// The progress bar and empty image are shared by all four pages, so each finishing
			// task resets them.
			progress.setVisibility(View.GONE);
			empty.setVisibility(View.GONE);
			// Success needs both a result and a non-null list; an empty list still counts, marking
			// the category loaded with an empty page.
			if (result!=null&&result.getDatas()!=null) {
				dataStatu.put(id, true);
				recipelist = result.getDatas();
				for (Recipe t : recipelist) {
					Log.d("sssss", t.getTitle()+"");
				}
				adapter = new ZhongyiAdapter(MassageActivity.this, recipelist);
				ListView lv = (ListView) v.findViewById(R.id.zhongyi_list);
				lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The cast needs each row view's tag to be an Integer id.
						int id1 = (Integer) view.getTag();
						Log.d("kdjsla", id1+"");
						Intent it = new Intent();
						// t here is the task's title field; the loop variable with the same name
						// went out of scope when the loop ended.
						it.putExtra("title", t);
						it.putExtra("id", id1);
						it.setClass(MassageActivity.this, WebContentActivity.class);
						startActivity(it);
					}
				});
				lv.setAdapter(adapter);
			}else {
				// dataStatu is left unset, so selecting this page again retries the load.
				Toast.makeText(MassageActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
				empty.setVisibility(View.VISIBLE);
			}

		}}
}
