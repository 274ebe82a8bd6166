/*
 * Lists the questions from R.array.survey through a SurveyAdapter. On submit it pairs each
 * question with the answer at the same index in anw_arr and uploads the pairs through
 * QuestionnaireDao on a background task. Nothing in this class assigns anw_arr, so it must be
 * filled before submit runs.
 */
package com.aldaza.aldazaTCM.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.aldazaTCM.R;
import com.aldaza.aldazaTCM.adapter.SurveyAdapter;
import com.aldaza.aldazaTCM.base.BaseActivity;
import com.aldaza.aldazaTCM.uitl.RpcUtils;
import com.aldaza.questionnaire.Questionnaire;
import com.aldaza.questionnaire.QuestionnaireDao;

/**
 * 问卷调查界面
 */
public class SurveyActivity extends BaseActivity{
	private ListView lv;			//用户反馈列表
	/**
	 * Indexed in parallel with que_arr, and needs at least as many entries as there are questions.
	 */
	public String[] anw_arr;    //回答数组
	private String[] que_arr;	//问题数组
	private QuestionnaireDao qdao;
	private Questionnaire[] qqs ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_survey);
		lv=(ListView)findViewById(R.id.survey_lv);
		SurveyAdapter adapter=new SurveyAdapter(this);
		que_arr = this.getResources().getStringArray(R.array.survey);
		adapter.setStrArr(que_arr);
		lv.setAdapter(adapter);
		
		// One slot per question, filled by submit.
		qqs = new Questionnaire[que_arr.length];
		
		new Utils.getBanner().execute(this);
		new Utils.getCP().execute(this);
	}
	
	public void clickHandler(View view){
		switch (view.getId()) {
		case R.id.survey_btn_back:
			this.finish();
			break;

		case R.id.survey_btn_submit:
			// Dereferences anw_arr, so a null array fails here before submit is reached.
			for (int i = 0; i < anw_arr.length; i++) {
				System.out.println("--->"+anw_arr[i]);
				
			}
			submit();
			break;
		}
	}

	/*提交答案*/
	private void submit() {
		qdao = RpcUtils.get(QuestionnaireDao.class, "questionnaireDao", SurveyActivity.this);
		String pagename = getPackageName(); 
		for (int j = 0; j < qqs.length; j++) {
			// Each record carries the package name, the j-th question and the j-th answer.
			qqs[j] = new Questionnaire(0, pagename, que_arr[j],anw_arr[j],0L);
		}
		new Post().execute();
	}
	
	private class Post extends AsyncTask<Void, Void, Void>{

		@Override
		protected Void doInBackground(Void... arg0) {
			// When no dao was obtained, nothing is sent and no error is shown.
			if (qdao != null) {
				for (int j = 0; j < qqs.length; j++) {
					System.out.println("****");
					qdao.AddQue(qqs[j]);
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			
		}
		
		@Override
		protected void onPreExecute() {
			// The thanks toast and finish() run before doInBackground starts, so the upload goes
			// on after the screen has closed.
			Toast.makeText(SurveyActivity.this, "感谢您的评分，我们会追求做到最好", Toast.LENGTH_SHORT).show();
			finish();
			super.onPreExecute();
		}
		
	}
}
