/*
 * Runs one scripted session for manual checks: launch, print the screen, then for each step
 * dispatch on its prefix to AppHost, printing the screen and any share intents that step produced.
 * Steps run in the given order on the same host, so each one acts on whatever screen the previous
 * left.
 */
package com.aldaza.aldazaTCM;

import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Starts the app under Robolectric from the manifest's launcher entry and prints each screen. The
 * property steps (comma separated) plays a user: a view id to tap, row:N, type:ID=TEXT,
 * pull:ID, back, ok, cancel. Run: mvn -q test -Dtest=Start -Dsteps=...
 */
@RunWith(AppRunner.class)
public class Start {
	@Test
	public void run() {
		AppHost host = AppHost.launch();
		System.out.println("== start\n" + host.screen());
		String steps = System.getProperty("steps", "");
		// Splitting an empty string gives one empty step, which would be tapped as a view id. The
		// empty check avoids this.
		for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
			// Remembering the size lets subList print only the intents this step added.
			int sharedBefore = host.shared.size();
			if (step.startsWith("row:")) {
				host.row(Integer.parseInt(step.substring(4)));
			} else if (step.startsWith("type:")) {
				// The limit of 2 lets the text contain "=". A type step with no "=" throws
				// ArrayIndexOutOfBoundsException at kv[1]. The text cannot contain commas, since
				// the steps are split on them.
				String[] kv = step.substring(5).split("=", 2);
				host.type(kv[0], kv[1]);
			} else if (step.startsWith("pull:")) {
				host.pullUp(step.substring(5));
			} else if (step.equals("back")) {
				host.back();
			} else if (step.equals("ok") || step.equals("cancel")) {
				// ok presses the dialog's positive button, cancel its negative one.
				host.dialog(step.equals("ok") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
			} else {
				// Any step without a known prefix or keyword is taken as a view id to tap.
				host.click(step);
			}
			System.out.println("== " + step + "\n" + host.screen());
			for (Intent sent : host.shared.subList(sharedBefore, host.shared.size())) {
				System.out.println("  shared (" + sent.getType() + "): " + sent.getStringExtra(Intent.EXTRA_TEXT));
			}
		}
	}
}
