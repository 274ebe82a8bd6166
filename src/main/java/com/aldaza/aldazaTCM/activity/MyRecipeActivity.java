/*
 * Lists all recipes in a pull-up-to-load list, fetching ten per page. Each initdata call runs a
 * task that starts a seven-second timer, fetches page pageNum through the RecipeDao, appends the
 * rows to the recipes list, and advances pageNum. A page shorter than ten sets iscomplete, after
 * which pulling up just ends the refresh. If the timer fires first, the handler shows a timeout
 * message. When the shared Constant.refresh flag is set, onResume clears the list and reloads from
 * page 0, and both the back button and the back key open the main screen after finishing.
 */
package com.aldaza.aldazaTCM.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.aldazaTCM.R;
import com.aldaza.aldazaTCM.adapter.RecipeAdapter;
import com.aldaza.aldazaTCM.base.BaseActivity;
import com.aldaza.aldazaTCM.constant.Constant;
import com.aldaza.aldazaTCM.uitl.RpcUtils;
import com.by.itingnew.dao.RecipeDao;
import com.by.itingnew.entity.Recipe;
import com.by.itingnew.rpc.RecipeRpc;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyRecipeActivity extends BaseActivity {
	private List<Recipe> recipes = new ArrayList<Recipe>();
	private ImageView back;
	private ImageView add;
	private Context context;
	private ListView listView;
	private PullToRefreshListView pullView;
	private RecipeAdapter adapter;
	/**
	 * Next page to fetch; it is advanced only after a successful load, so a failed page is
	 * requested again on the next pull.
	 */
	private int pageNum=0;
	private ProgressBar progress;
	private boolean iscomplete = false;
	private ImageView empty;//空网络的提示异常
	private static final int ERROR_TIME = 7000;//获取数据时超时的时间
	private Timer timer;
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Message 110 comes from the timer scheduled in onPreExecute; it stops the timer and
			// shows the error image, but the task keeps running and a late result is still added.
			if(msg.what == 110){
				Toast.makeText(context, "请求超时", Toast.LENGTH_SHORT).show();
				timer.cancel();
				progress.setVisibility(View.GONE);
				empty.setBackgroundResource(R.drawable.error2); 
				empty.setVisibility(View.VISIBLE);
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_myrecipe);
		context = this;
		initView();
		// Constant.refresh is shared. When it is set, onResume loads page 0 and onPostExecute
		// clears it after that load, so only an ordinary start loads here.
		if(!Constant.refresh){
			initdata();
		}
		new Utils.getBanner().execute(MyRecipeActivity.this);
		new Utils.getCP().execute(MyRecipeActivity.this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		if(Constant.refresh)
		{
			// Resetting pageNum and iscomplete along with the list makes the next load start over
			// at page 0.
			pageNum = 0;
			iscomplete = false;
			adapter.clear();
			initdata();
		}
	}
	private void initView()
	{
		pullView = (PullToRefreshListView)findViewById(R.id.pull_refresh_list);
		pullView.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
		adapter = new RecipeAdapter(context, recipes);
		pullView.setAdapter(adapter);
		back = (ImageView)findViewById(R.id.back);
		add = (ImageView)findViewById(R.id.add);
		empty = (ImageView)findViewById(R.id.empty);
		progress = (ProgressBar) findViewById(R.id.myprogress);
		pullView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			/**
			 * 上拉到底部时加载下一页，已全部加载则直接结束刷新
			 * */
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				if (iscomplete) {
					// Posted rather than called directly, so onRefreshComplete runs after this
					// callback returns.
					handler.post(new Runnable() {
						@Override
						public void run() {
							pullView.onRefreshComplete();
						}
					});
				} else {
					initdata();
				}
			}
		});
	}
	public void initdata()
	{
		AsyncTask<Void,Void,RecipeRpc> task = new AsyncTask<Void,Void,RecipeRpc>()
		{
			@Override
			protected void onPreExecute() {
				progress.setVisibility(View.VISIBLE);
				// A new timer for each load, so the field holds the one to cancel for the latest
				// task.
				timer = new Timer();
				timer.schedule(new TimerTask() {
					public void run() {
						handler.sendEmptyMessage(110);
					}
				}, ERROR_TIME);
				super.onPreExecute();
			}
			@Override
			protected RecipeRpc doInBackground(Void... params) {
				RecipeDao dao = RpcUtils.get(RecipeDao.class, "recipeDao", MyRecipeActivity.this);
				// The page size 10 must match the check in onPostExecute. Worked example with 25
				// recipes: pages 0 and 1 return 10 each, and page 2 returns 5, which is under 10,
				// so iscomplete is set and pageNum ends at 3.
				return dao.pageAllRecipe(10, pageNum);
			}
			@Override
			protected void onPostExecute(RecipeRpc result) {
				timer.cancel();
				progress.setVisibility(View.INVISIBLE);
				// Cleared on failure too, so a failed refresh is not repeated by the next
				// onResume.
				Constant.refresh =false;
				if(result!=null && result.getDatas()!=null)
				{
					empty.setVisibility(View.GONE);
					List<Recipe> list = result.getDatas();
					if(list.size()<10)
					{
						iscomplete = true;
						Toast.makeText(context, "数据全部加装完毕", Toast.LENGTH_SHORT).show();
					}
					for(Recipe r:list)
					{
						recipes.add(r);
					}
					adapter.notifyDataSetChanged();
					pullView.onRefreshComplete();
					pageNum++;
				}
				else
				{
					Toast.makeText(context, "网络原因，暂无法获取到数据", Toast.LENGTH_SHORT).show();
					empty.setBackgroundResource(R.drawable.error3); 
					empty.setVisibility(View.VISIBLE);
					// Called on both branches, so the pull indicator is released whether or not
					// data arrived.
					pullView.onRefreshComplete();
				}
			};
		};
		task.execute();
	}
	public void toAddRecipe(View v)
	{
		Intent it = new Intent();
		it.setClass(context, RecipeEditActivity.class);
		startActivity(it);
	}
	public void back(View v)
	{
		// Finishing before starting UiMainActivity keeps this screen out of the back stack.
		finish();
		Intent it = new Intent();
		it.setClass(context, UiMainActivity.class);
		startActivity(it);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;
		// Only a back key press is redirected to back(), which ignores the view passed to it; all
		// other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			back(back);
			handled = true;
		}else{
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	};
}
