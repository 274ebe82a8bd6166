/*
 * Tests of the home screen: its buttons and banner, the exit dialog on back, and the banner in
 * adcontainer on each screen reached from home.
 */
package com.aldaza.aldazaTCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.Button;

import com.aldaza.aldazaTCM.activity.UiMainActivity;
import com.by.itingnew.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(AppRunner.class)
public class HomeTest {

	@Test
	public void launcherShowsNineButtonsAndBanner() {
		AppHost host = AppHost.launch();
		assertTrue(host.top() instanceof UiMainActivity);
		for (String id : new String[] { "main_btn_more", "main_btn_part1", "main_btn_part2", "main_btn_part3",
				"main_btn_part4", "main_btn_part5", "main_btn_part6", "main_btn_part7", "main_btn_part8" }) {
			assertTrue(id, host.view(id) instanceof Button && host.view(id).isShown());
		}
		// Exactly one child is expected: the view the banner task added once settle ran its
		// onPostExecute.
		assertEquals(1, ((ViewGroup) host.view("adcontainer")).getChildCount());
		assertTrue(((ViewGroup) host.view("adcontainer")).getChildAt(0).isShown());
	}

	@Test
	public void backAsksAndExitClosesEveryScreen() {
		// Massage's home button opens a second home screen above it.
		AppHost host = AppHost.launch().click("main_btn_part6").click("zhongyi_back");
		// The stack holds home, the massage screen and a second home.
		assertEquals(3, host.stack.size());
		host.back();
		assertEquals("退出中医宝典么", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		host.dialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Negative only dismisses the dialog, and no screen finishes.
		assertEquals(3, host.stack.size());

		host.back().dialog(DialogInterface.BUTTON_POSITIVE);
		// Positive finishes every screen, and settle removes each finishing one, so the stack
		// empties.
		assertTrue(host.stack.isEmpty());
	}

	@Test
	public void everyScreenShowsTheBannerInItsAdContainer() throws Exception {
		// The article lists get their rows from the server, so it runs for the whole test and is
		// stopped in finally.
		StubServer server = AppHost.startServer();
		try {
			AppHost host = AppHost.launch();
			String[][] paths = { { "main_btn_part1", "row:0" }, { "main_btn_part6", "row:0" }, { "main_btn_part5" },
					{ "main_btn_part8", "add" }, { "main_btn_more", "more_RL2" }, { "main_btn_more", "more_RL3" } };
			for (String[] path : paths) {
				for (String step : path) {
					// A step beginning with row: taps row 0 of the first visible list; any other
					// step clicks by id.
					if (step.startsWith("row:")) {
						host.row(0);
					} else {
						host.click(step);
					}
					assertEquals(host.top().toString(), 1, ((ViewGroup) host.view("adcontainer")).getChildCount());
				}
				// Returns to home before the next path, finishing and settling one screen at a
				// time.
				while (host.stack.size() > 1) {
					host.top().finish();
					host.settle();
				}
			}
		} finally {
			server.stop();
		}
	}
}
