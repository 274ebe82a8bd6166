/*
 * Tests of helpers on single screens, reached by driving the app through AppHost: the network
 * check on the massage and season screens, HTML stripping, and showing the soft keyboard.
 */
package com.aldaza.aldazaTCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import com.aldaza.aldazaTCM.activity.MassageActivity;
import com.aldaza.aldazaTCM.activity.RecipeEditActivity;
import com.aldaza.aldazaTCM.activity.SeasonActivity;
import com.aldaza.aldazaTCM.activity.WebContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
public class HelpersTest {

	@Test
	public void noteIntentTellsWhetherANetworkIsUp() throws Exception {
		// No server is needed, only that both screens open, since RPC calls against the empty port
		// fail quietly.
		AppHost.noServer();
		AppHost host = AppHost.launch().click("main_btn_part6");
		MassageActivity massage = (MassageActivity) host.top();
		SeasonActivity season = (SeasonActivity) host.click("zhongyi_back").click("main_btn_part5").top();
		assertTrue(massage.note_Intent(massage) && season.note_Intent(season));

		// With no active network the check turns false and shows a toast. The test expects this
		// one setting to reach both screens.
		shadowOf((ConnectivityManager) massage.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(massage.note_Intent(massage));
		assertEquals("当前网络不可用,请先连接网络！", ShadowToast.getTextOfLatestToast());
		assertFalse(season.note_Intent(season));
	}

	@Test
	public void noHtmlKeepsOnlyTheVisibleText() {
		// Only the text outside the tags is expected to remain.
		assertEquals("红枣 五枚 煮水", WebContentActivity.NoHTML("<p>红枣 <b>五枚</b></p><br/>煮水"));
	}

	@Test
	public void softInputShowsForTheTitle() {
		// Home, then button part8, then add opens RecipeEditActivity.
		RecipeEditActivity edit = (RecipeEditActivity) AppHost.launch().click("main_btn_part8").click("add").top();
		edit.getSoftInputMethod();
		assertTrue(shadowOf((InputMethodManager) edit.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
	}
}
