/*
 * Shows the questions given to setStrArr as rows, each with three radio buttons labelled from
 * ANSWERS by row index. The adapter and SurveyActivity share state: setStrArr replaces
 * activity.anw_arr with an array of nulls, and each check writes the chosen button's text there.
 * The checked id of each row is kept in checked, so a recycled row view is bound back to its own
 * question's choice.
 */
package com.aldaza.aldazaTCM.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aldaza.aldazaTCM.R;
import com.aldaza.aldazaTCM.activity.SurveyActivity;

/**
 * 问卷列表: a row a question with its three answers; the checked answer's text goes into
 * SurveyActivity.anw_arr at the question's index.
 */
public class SurveyAdapter extends BaseAdapter {
	/**
	 * Row i holds the three labels of question i, in the order of BUTTONS.
	 */
	private static final int[][] ANSWERS = {
			{ R.string.rb0_0, R.string.rb0_1, R.string.rb0_2 },
			{ R.string.rb1_0, R.string.rb1_1, R.string.rb1_2 },
			{ R.string.rb2_0, R.string.rb2_1, R.string.rb2_2 },
			{ R.string.rb3_0, R.string.rb3_1, R.string.rb3_2 },
			{ R.string.rb4_0, R.string.rb4_1, R.string.rb4_2 } };
	private static final int[] BUTTONS = { R.id.item_survey_rb0, R.id.item_survey_rb1,
			R.id.item_survey_rb2 };
	private SurveyActivity activity;
	private String[] strArr = new String[0];
	/**
	 * Holds the checked button id per question, with 0 meaning nothing chosen, since resource ids
	 * are never 0.
	 */
	private int[] checked = new int[0];

	public SurveyAdapter(SurveyActivity activity) {
		this.activity = activity;
	}

	public void setStrArr(String[] strArr) {
		this.strArr = strArr;
		// Both arrays are new, so choices made for an earlier question set do not carry over.
		checked = new int[strArr.length];
		activity.anw_arr = new String[strArr.length];
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return strArr.length;
	}

	@Override
	public Object getItem(int position) {
		return strArr[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_survey, parent, false);
		}
		((TextView) convertView.findViewById(R.id.item_survey_tv)).setText(strArr[position]);
		RadioGroup group = (RadioGroup) convertView.findViewById(R.id.item_survey_rg);
		// Detached before the check state is restored. Otherwise clearCheck or check on a recycled
		// view would fire the listener bound to the view's previous position and overwrite that
		// question's answer.
		group.setOnCheckedChangeListener(null);
		for (int i = 0; i < BUTTONS.length; i++) {
			((RadioButton) convertView.findViewById(BUTTONS[i])).setText(ANSWERS[position][i]);
		}
		if (checked[position] == 0) {
			group.clearCheck();
		} else {
			group.check(checked[position]);
		}
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				checked[position] = checkedId;
				RadioButton button = (RadioButton) group.findViewById(checkedId);
				activity.anw_arr[position] = button == null ? null : button.getText().toString();
			}
		});
		return convertView;
	}
}
