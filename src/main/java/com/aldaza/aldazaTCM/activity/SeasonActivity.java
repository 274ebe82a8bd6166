/*
 * Shows four season pages of recipe lists in a ViewPager, with a row of tabs and an underline
 * image that slides to the selected tab. Each season's list is fetched lazily by a getData task,
 * which calls RecipeDao.pageEssayBySort with the season id and fills that page's ListView.
 * dataStatu decides whether selecting a page starts a fetch. Spring is fetched from onCreate, and
 * the other seasons when their page is first selected by tab or swipe. The tasks share the dao,
 * rpc, progress, empty and recipelist fields. Tapping a loaded item opens WebContentActivity with
 * the season title and the row's id.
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

/**
 * 四季养生
 */
public class SeasonActivity extends BaseActivity implements View.OnClickListener{

	LayoutInflater inflater;
	TextView chun, xia, qiu, dong;
	ImageView image;
	/**
	 * Pixel width of the chose drawable, used with moveX to place and slide the underline.
	 */
	int width;
	int moveX;
	View first, second, third, forth;//春、夏、秋、冬
	/**
	 * The last selected page, used as the start position of the next underline animation.
	 */
	int index;
	Button back; 
	ViewPager viewPager;
	ProgressBar progress;
	ListView list;
	List<View> viewList = new ArrayList<View>();
	ZhongyiAdapter adapter;
	/**
	 * Written by each task's doInBackground. When dao is null, a task returns whatever an earlier
	 * task left here.
	 */
	RecipeRpc rpc;
	RecipeDao dao;
	ImageView empty;

	/**
	 * Replaced by each successful load, so it holds only the most recently loaded season's list.
	 */
	List<Recipe> recipelist = new ArrayList<Recipe>();
	/**
	 * Holds a key once a season has been requested and true once it loaded. Spring is preset to
	 * false because onCreate loads it, so reselecting page 0 does not load it again meanwhile. A
	 * season whose load failed has no key and retries when selected.
	 */
	Map<Integer, Boolean> dataStatu=new HashMap<Integer, Boolean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_season);
		init();
		// init has already put spring's key, so selecting page 0 while this load runs does not
		// start a second one.
		new getData(Constant.Season_Spring,first,"春季养生").execute();
		new Utils.getBanner().execute(this);
		new Utils.getCP().execute(this);
	}

	/**
	 * Returns true when there is an active, available network. Otherwise it shows a toast and
	 * returns false.
	 */
	public  boolean note_Intent(Context context) {
		ConnectivityManager con=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkinfo = con.getActiveNetworkInfo();
		if(networkinfo != null && networkinfo.isAvailable()){
			return true;
		}else{
			Toast.makeText(context.getApplicationContext(), "当前网络不可用,请先连接网络！", Toast.LENGTH_SHORT)
			.show();
		}
		return false;
	}


	public void init()  //controls 控件的初始化
	{
		// Fetched once and shared by every getData task. If it is null, the tasks skip the remote
		// call.
		dao = RpcUtils.get(RecipeDao.class,"recipeDao", this);
		back = (Button) findViewById(R.id.season_back);
		progress=(ProgressBar)this.findViewById(R.id.myprogress);
		empty=(ImageView)findViewById(R.id.empty);
		// Opens UiMainActivity without finishing this one.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SeasonActivity.this, UiMainActivity.class);
				startActivity(intent);
			}
		});

		viewPager = (ViewPager) findViewById(R.id.season_viewpager);
		inflater = LayoutInflater.from(SeasonActivity.this);
		// All four pages come from the same layout, so each holds its own zhongyi_list. A task
		// finds its list through the page view it was given.
		first = inflater.inflate(R.layout.zhongyi_list, null);
		second = inflater.inflate(R.layout.zhongyi_list, null);
		third = inflater.inflate(R.layout.zhongyi_list, null);
		forth = inflater.inflate(R.layout.zhongyi_list, null);
		chun = (TextView) findViewById(R.id.season_text1);// 春季
		xia = (TextView) findViewById(R.id.season_text2);// 夏季
		qiu = (TextView) findViewById(R.id.season_text3);// 秋季
		dong = (TextView) findViewById(R.id.season_text4);// 冬季
		image = (ImageView) findViewById(R.id.iamge);// 标题下方的长横线
		chun.setOnClickListener(this);
		xia.setOnClickListener(this);
		qiu.setOnClickListener(this);
		dong.setOnClickListener(this);

		viewList.add(first);
		viewList.add(second);
		viewList.add(third);
		viewList.add(forth);

		viewPager.setAdapter(new MyPagerAdapter(viewList));
		viewPager.setOnPageChangeListener(new MyPageListener());

		DisplayMetrics dm = new DisplayMetrics();
		SeasonActivity.this.getWindowManager().getDefaultDisplay()
		.getMetrics(dm);
		int screenW = dm.widthPixels; // 获取手机屏幕的宽度
		width = BitmapFactory.decodeResource(getResources(), R.drawable.chose)
				.getWidth();// 获取动画的宽度
		// Integer arithmetic, for example a 1080 px screen and a 120 px image: (270 - 120) / 4 =
		// 37. The underline starts shifted by this amount.
		moveX = ((screenW / 4) - width) / 4;// 获取动画实际的移动范围 其中width为动画的宽度
		Matrix matrix = new Matrix();
		matrix.postTranslate(moveX, 0);
		image.setImageMatrix(matrix);
		dataStatu.put(Constant.Season_Spring, false);
	}


	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.season_text1:
			viewPager.setCurrentItem(0);
			break;
		case R.id.season_text2:
			viewPager.setCurrentItem(1);
			break;
		case R.id.season_text3:
			viewPager.setCurrentItem(2);
			break;
		case R.id.season_text4:
			viewPager.setCurrentItem(3);
			break;
		}
	}

	class MyPageListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
			// 获取到一个图片的宽度 设置到textview的宽度上 
			//页面上就是两个textview的中心距离
			int x=width+moveX*4+5;
			Log.v("index的值为:", index + "");
			Log.v("arg0的值为:", arg0 + "");
			TranslateAnimation animation=new TranslateAnimation(index*x, x*arg0, 0, 0);
			// Updated only after the animation is built, because the start offset needs the
			// previous page.
			index = arg0;
			animation.setFillAfter(true);// True:图片移动后停在新位置
			animation.setDuration(300);
			image.startAnimation(animation);
			// A fetch starts only when the season has no key. Only spring's key is set before its
			// request, so summer, autumn and winter get a key only on success. Selecting one of
			// them again while its load runs starts another request.
			if(arg0==0&&dataStatu.get(Constant.Season_Spring)==null){
				new getData(Constant.Season_Spring,first,"春季养生").execute();
			}
			if(arg0==1&&dataStatu.get(Constant.Season_Summer)==null){
				new getData(Constant.Season_Summer,second,"夏季养生").execute();
			}
			if(arg0==2&&dataStatu.get(Constant.Season_Autumn)==null){
				new getData(Constant.Season_Autumn,third,"秋季养生").execute();
			}
			if(arg0==3&&dataStatu.get(Constant.Season_Winter)==null){
				new getData(Constant.Season_Winter,forth,"冬季养生").execute();
			}
		}

	}
	class MyPagerAdapter extends PagerAdapter {

		List<View> viewList ;
		public MyPagerAdapter(List<View> viewList) {
			this.viewList = viewList;
		}
		@Override
		public int getCount() {
			return viewList.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// Each page object is the View itself, so identity is the whole test.
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(ViewGroup container, int position ,Object object) {
			container.removeView(viewList.get(position));
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			// getCount is 4, so this always holds. The page view is inserted at index 0 of the
			// container.
			if(position<4){
				container.addView(viewList.get(position % 4), 0);
			}
			// This listener on the spring list is replaced by the one set in getData once spring
			// loads, and is not set again after that.
			if(position==0&&!Boolean.TRUE.equals(dataStatu.get(Constant.Season_Spring))){
				ListView firstlist = (ListView) container.findViewById(R.id.zhongyi_list);
				firstlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Intent intent = new Intent(SeasonActivity.this, UiMainActivity.class);
						startActivity(intent);
					}
				});
			}
			return viewList.get(position % 4);
		}
	}

	/**
	 * id is the season constant sent to the server, v is the page view holding the target list,
	 * and t is the title passed to WebContentActivity.
	 */
	class getData extends AsyncTask<Void, Void, RecipeRpc> {
		int id;
		View v;
		String t;
		public getData(int id,View v,String t) {
			this.id=id;
			this.v=v;
			this.t=t;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The progress bar is shared, so with overlapping tasks the first one to finish hides
			// it.
			progress.setVisibility(View.VISIBLE);
		}

		@Override
		protected RecipeRpc doInBackground(Void... arg0) {
			if (dao != null) {
				rpc = dao.pageEssayBySort(id);
			}
			return rpc;
		}

		@Override
		protected void onPostExecute(RecipeRpc rpc) {
			progress.setVisibility(View.GONE);
			// One empty image serves all pages. It is hidden at each result and shown again only
			// on failure.
			empty.setVisibility(View.GONE);
			// On failure the season's key is dropped, and the empty image stays visible.
			if (rpc == null || rpc.getDatas() == null) {
				dataStatu.remove(id);
				Toast.makeText(SeasonActivity.this, "网络原因，暂无法获取到数据",
						Toast.LENGTH_SHORT).show();
				empty.setVisibility(View.VISIBLE);
			} else {
				dataStatu.put(id,true);
				recipelist = rpc.getDatas();
				adapter = new ZhongyiAdapter(SeasonActivity.this,recipelist);
				ListView lv = (ListView) v.findViewById(R.id.zhongyi_list);
				lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0,	View arg1, int arg2, long arg3) {

						// The tapped row view's tag is cast to an Integer id, so every row the
						// adapter produces must carry one.
						int id=(Integer) arg1.getTag();
						Log.d("kdjsla", ""+id);
						Intent it = new Intent();
						it.putExtra("title", t);
						it.putExtra("id", id);
						it.setClass(SeasonActivity.this,WebContentActivity.class);
						startActivity(it);
					}
				});
				lv.setAdapter(adapter);
			}
		}

	}
}
