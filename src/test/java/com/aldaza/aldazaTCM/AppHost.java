/*
 * Drives the app in Robolectric, keeping its own activity stack in stack. launch diverts every
 * AsyncTask into HELD. settle then repeats rounds until one changes nothing: each round idles the
 * main looper, starts held tasks on threads, opens started activities and tears down finishing
 * ones. The actions click, type, row, back, dialog and pullUp act on the top screen and then call
 * settle, and screen renders what is visible as text for assertions.
 */
package com.aldaza.aldazaTCM;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.io.InputStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import com.aldaza.aldazaTCM.constant.Constant;
import com.by.itingnew.server.StubServer;

import org.jsoup.Jsoup;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Runs the app as its host does: starts the manifest's launcher screen, opens each screen that is
 * started, closes each that finishes, and hands shares to a chooser that records them. Background
 * tasks run on a thread of their own, started once the screen that queued them has been laid out;
 * settle() waits for them.
 */
public class AppHost {
	/**
	 * Counts the tasks settle started that have not finished; it is static because HELD is.
	 */
	private static final AtomicInteger PENDING = new AtomicInteger();
	/**
	 * Holds the runnables the AsyncTask executor receives until settle starts them. It is shared
	 * by every host, so only one host should drive the app at a time.
	 */
	private static final List<Runnable> HELD = new ArrayList<>();
	public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	public final List<Intent> shared = new ArrayList<>();
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The toast count already reported by screen(), so each toast is reported once.
	 */
	private int toasts;

	public static AppHost launch() {
		// Drops tasks left from an earlier test before new ones are diverted here.
		HELD.clear();
		ShadowPausedAsyncTask.overrideExecutor(HELD::add);
		AppHost host = new AppHost();
		host.open(host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName()));
		return host.settle();
	}

	/** Starts the server stand-in with the sample articles on a free port and points the app at it. */
	public static StubServer startServer() throws IOException {
		int port;
		// Binding port 0 lets the system pick a free port, and the socket closes again so the
		// server can bind that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		StubServer server = new StubServer("stubs/articles.tsv");
		server.start(port);
		// Must be set before launch, since RpcUtils.get reads Constant.URL when it makes a proxy.
		Constant.URL = "http://localhost:" + port + "/";
		return server;
	}

	/** Points the app at a port where no server runs. */
	public static void noServer() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			// The socket closes at the end of the try, so nothing listens on the port and
			// connections to it are refused.
			Constant.URL = "http://localhost:" + socket.getLocalPort() + "/";
		}
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	@SuppressWarnings("unchecked")
	private void open(Intent intent) {
		try {
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			if (!stack.isEmpty()) {
				// The covered screen is paused before the new one runs create through resume in
				// setup.
				stack.get(stack.size() - 1).pause();
			}
			stack.add(Robolectric.buildActivity(type, intent).setup());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public AppHost settle() {
		long deadline = System.currentTimeMillis() + 10000;
		// For example, launch queues the banner task in onCreate. Round one starts it, a later
		// round's idle runs its onPostExecute, and a round with nothing held, queued or running
		// ends the loop.
		for (boolean changed = true; changed;) {
			List<Runnable> queued = new ArrayList<>(HELD);
			HELD.clear();
			// Read before idling, so a task that finishes during the idle still forces another
			// round, whose idle runs the onPostExecute it posted.
			int running = PENDING.get();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			// Tasks queued before this idle start now that their screen has been laid out.
			for (Runnable task : queued) {
				PENDING.incrementAndGet();
				new Thread(() -> {
					try {
						task.run();
					} finally {
						PENDING.decrementAndGet();
					}
				}).start();
			}
			// A task that hangs longer than the app's own request timeout is left running.
			changed = !queued.isEmpty() || !HELD.isEmpty() || running > 0 && System.currentTimeMillis() < deadline;
			if (changed) {
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
			}
			Intent next;
			while ((next = shadowOf(app).getNextStartedActivity()) != null) {
				// Chooser intents are not opened; the intent each one wraps is recorded in shared.
				if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
					shared.add(next.getParcelableExtra(Intent.EXTRA_INTENT));
				} else {
					open(next);
				}
				changed = true;
			}
			for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
				if (c.get().isFinishing()) {
					// Checked before removal, because top() reads the end of stack.
					boolean wasTop = c.get() == top();
					stack.remove(c);
					(wasTop ? c.pause() : c).stop().destroy();
					if (wasTop && !stack.isEmpty()) {
						stack.get(stack.size() - 1).resume();
					}
					changed = true;
				}
			}
		}
		return this;
	}

	/** The view of that id name on the screen, else the one that shows that text. */
	public View view(String idName) {
		// getIdentifier returns 0 when no id has that name, which switches to a search by text.
		int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
		View v = id == 0 ? withText(top().getWindow().getDecorView(), idName) : top().findViewById(id);
		if (v == null) {
			throw new IllegalArgumentException("no view " + idName + " on " + top());
		}
		return v;
	}

	private View withText(View v, String text) {
		// Searches depth-first over shown views; the first TextView whose whole text matches wins.
		if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
			return v;
		}
		for (View child : children(v)) {
			View found = withText(child, text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	public AppHost click(String idName) {
		view(idName).performClick();
		slide(top().getWindow().getDecorView());
		return settle();
	}

	/** Lets each pager on screen end its slide, as the frames a device draws do. */
	private void slide(View v) {
		if (v instanceof ViewPager) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
			v.computeScroll();
			v.computeScroll();
		}
		for (View child : children(v)) {
			slide(child);
		}
	}

	public AppHost type(String idName, String text) {
		((TextView) view(idName)).setText(text);
		return settle();
	}

	/** Taps row position of the first visible list on the screen. */
	public AppHost row(int position) {
		ListView list = list(top().getWindow().getDecorView());
		// The row view is built anew from the adapter, so the click reaches a position even when
		// it is scrolled off screen.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
		return settle();
	}

	public ListView list(View v) {
		// A hidden view ends the search in its subtree, and a shown ListView is returned at once.
		if (!v.isShown() || v instanceof ListView) {
			return v.isShown() ? (ListView) v : null;
		}
		for (View child : children(v)) {
			ListView found = list(child);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	public AppHost back() {
		long now = SystemClock.uptimeMillis();
		// Both down and up are sent, because the activity acts on back at key up after it has seen
		// the down.
		KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0);
		top().dispatchKeyEvent(down);
		top().dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
		return settle();
	}

	/** Presses a button (DialogInterface.BUTTON_POSITIVE or _NEGATIVE) of the dialog on show. */
	public AppHost dialog(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		return settle();
	}

	/** Scrolls the list to its end and pulls it up with the finger, as far as a screen. */
	public AppHost pullUp(String idName) {
		ListView list = list(view(idName));
		// With no header, 20 data rows and one footer, getCount is 21 and the index is 21 - 1 - 1
		// = 19, the last data row.
		list.setSelection(list.getCount() - 1 - list.getFooterViewsCount());
		settle();
		View v = view(idName);
		float x = v.getWidth() / 2f;
		int h = v.getHeight();
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, h - 10, 0));
		// For a view 800 px high, the finger goes down at 790, moves through 740, 690 and so on to
		// 40, and lifts at 0.
		for (int y = h - 60; y > 0; y -= 50) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 0, 0));
		return settle();
	}

	/** What the screen shows: its texts, its pages and an open dialog, then a new toast. */
	public String screen() {
		StringBuilder sb = new StringBuilder(top() == null ? "(closed)" : top().getClass().getSimpleName());
		if (top() != null) {
			describe(top().getWindow().getDecorView(), sb);
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			sb.append("\n  dialog: ").append(shadowOf(dialog).getTitle());
		}
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			sb.append("\n  toast: ").append(ShadowToast.getTextOfLatestToast());
		}
		return sb.toString();
	}

	private void describe(View v, StringBuilder sb) {
		// Hidden or gone views are left out along with their whole subtree.
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			boolean checked = v instanceof CompoundButton && ((CompoundButton) v).isChecked();
			sb.append(" [").append(((TextView) v).getText()).append(checked ? " ✓]" : "]");
		} else if (v.getContentDescription() != null) {
			sb.append(" <").append(v.getContentDescription()).append('>');
		}
		if (v instanceof WebView) {
			sb.append("\n  page: ").append(page((WebView) v)).append('\n');
		}
		for (View child : children(v)) {
			describe(child, sb);
		}
	}

	/** The children on screen: of a ViewPager only its current page. */
	private List<View> children(View v) {
		List<View> children = new ArrayList<>();
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View child = ((ViewGroup) v).getChildAt(i);
			// A ViewPager's pages sit one width apart, so the current page is the child whose left
			// edge is currentItem × width: with width 480 and item 2, that is 960.
			if (!(v instanceof ViewPager) || child.getLeft() == ((ViewPager) v).getCurrentItem() * v.getWidth()) {
				children.add(child);
			}
		}
		return children;
	}

	/** The text of the page a WebView shows. */
	public String page(WebView web) {
		ShadowWebView shadow = shadowOf(web);
		if (shadow.getLastLoadDataWithBaseURL() != null) {
			return Jsoup.parse(shadow.getLastLoadDataWithBaseURL().data).text();
		}
		String url = shadow.getLastLoadedUrl();
		String asset = "file:///android_asset/";
		if (url == null || !url.startsWith(asset)) {
			// A null URL gives "null", and URLs outside the assets are returned as they are.
			return String.valueOf(url);
		}
		try (InputStream in = app.getAssets().open(url.substring(asset.length()))) {
			// The \A delimiter makes next() return the whole stream as one token.
			return url + " " + Jsoup.parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).text();
		} catch (Exception e) {
			return url + " (missing)";
		}
	}
}
