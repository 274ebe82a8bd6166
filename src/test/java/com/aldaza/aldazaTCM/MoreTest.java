/*
 * Tests of the More screen's rows: sharing, opening survey and about and coming back, and a full
 * survey submission checked on the server's side.
 */
package com.aldaza.aldazaTCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.aldaza.aldazaTCM.activity.AboutActivity;
import com.aldaza.aldazaTCM.activity.MoreActivity;
import com.aldaza.aldazaTCM.activity.SurveyActivity;
import com.aldaza.aldazaTCM.activity.UiMainActivity;
import com.aldaza.questionnaire.Questionnaire;
import com.by.itingnew.server.StubServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
public class MoreTest {

	@Test
	public void shareRowSendsTheAppText() {
		AppHost host = AppHost.launch().click("main_btn_more").click("more_RL1");
		// AppHost does not open the chooser; the intent it wraps is the first one in shared.
		Intent sent = host.shared.get(0);
		assertEquals("text/plain", sent.getType());
		assertEquals(host.top().getString(R.string.share_content), sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void surveyAndAboutOpenAndBackCloses() {
		AppHost host = AppHost.launch().click("main_btn_more").click("more_RL2");
		assertTrue(host.top() instanceof SurveyActivity);
		assertTrue(host.click("survey_btn_back").top() instanceof MoreActivity);
		assertTrue(host.click("more_RL3").top() instanceof AboutActivity);
		assertTrue(host.click("about_btn_back").top() instanceof MoreActivity);
		assertTrue(host.click("more_btn_back").top() instanceof UiMainActivity);
	}

	@Test
	public void submittedSurveyReachesTheServerAnswerByAnswer() throws Exception {
		StubServer server = AppHost.startServer();
		try {
			AppHost host = AppHost.launch().click("main_btn_more").click("more_RL2");
			ListView list = (ListView) host.view("survey_lv");
			// The button index chosen for each question; -1 leaves question 3 unanswered.
			int[] chosen = { 0, 2, 1, -1, 0 };
			int[] buttons = { R.id.item_survey_rb0, R.id.item_survey_rb1, R.id.item_survey_rb2 };
			for (int row = 0; row < chosen.length; row++) {
				// Scrolled and settled, so the row is laid out before its button is clicked.
				list.setSelection(row);
				host.settle();
				if (chosen[row] >= 0) {
					// The on-screen child index is the row minus the first visible position: row 4
					// with row 2 first is child 2.
					list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(buttons[chosen[row]]).performClick();
				}
			}
			String[] questions = host.top().getResources().getStringArray(R.array.survey);
			host.click("survey_btn_submit");
			assertEquals("感谢您的评分，我们会追求做到最好", ShadowToast.getTextOfLatestToast());
			assertTrue(host.top() instanceof MoreActivity);

			// The texts of the chosen buttons, with null for the unanswered question.
			String[] answers = { "很丰富", "不好看", "一般", null, "会" };
			List<Questionnaire> received = server.getQuestionnaires();
			// Each question, the unanswered one included, is expected as its own record, in
			// question order.
			assertEquals(questions.length, received.size());
			for (int i = 0; i < questions.length; i++) {
				assertEquals("com.aldaza.aldazaTCM", received.get(i).getPagename());
				assertEquals(questions[i], received.get(i).getQuestion());
				assertEquals(answers[i], received.get(i).getAnswer());
			}
		} finally {
			server.stop();
		}
	}
}
