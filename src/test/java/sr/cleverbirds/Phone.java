package sr.cleverbirds;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import sr.cleverbirds.expand.BusinessPoint;
import sr.cleverbirds.view.ChooseView;

/**
 * The phone's part for the tests: a fresh process, media the host can play, a surface for each
 * page the app shows (and taken away when the page goes), and touches and keys as a user gives
 * them.
 */
public class Phone {

	public ActivityController<MainActivity> controller;
	public MainActivity activity;
	private View shown;

	/** Starts the app from its launcher entry and waits until the logo hands on to a page. */
	public static Phone start() {
		// A new process: the app's statics hold their first values.
		MainActivity.currentView = MainActivity.VIEW_MAIN;
		MainActivity.saveViewId = 0;
		MainActivity.isMute = false;
		MainActivity.isPlayerMute = false;
		MainActivity.checkPointId = 0;
		MainActivity.currentMode = MainActivity.EASYMODE;
		ChooseView.currentPage = 0;
		ChooseView.currentMode = ChooseView.MODE_EASY;
		BusinessPoint.helpTime = 3;
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));

		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("sr.cleverbirds");
		Phone phone = new Phone();
		phone.controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
		phone.activity = phone.controller.get();
		phone.waitFor(() -> phone.activity.mainView != null, 10000);
		return phone;
	}

	/** The page on screen now. */
	public View page() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Runs the app's pending messages, then gives a newly shown page its surface. */
	public void sync() {
		ShadowLooper.idleMainLooper();
		View now = page();
		if (now != shown) {
			if (shown != null) {
				surface(shown, false);
			}
			shown = now;
			if (now != null) {
				surface(now, true);
			}
		}
	}

	private static void surface(View view, boolean created) {
		ShadowSurfaceView s = Shadow.extract(view);
		SurfaceHolder holder = s.getFakeSurfaceHolder();
		for (SurfaceHolder.Callback c : s.getFakeSurfaceHolder().getCallbacks()) {
			if (created) {
				c.surfaceCreated(holder);
			} else {
				c.surfaceDestroyed(holder);
			}
		}
	}

	/** Waits, as a user does, until the app's own threads bring the condition about. */
	public void waitFor(BooleanSupplier condition, long millis) {
		long end = System.nanoTime() + millis * 1000000L;
		sync();
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.nanoTime() < end);
			sleep(20);
			sync();
		}
	}

	/** Real time passes for the app's threads. */
	public void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		sync();
	}

	public void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		page().dispatchTouchEvent(e);
		e.recycle();
		sync();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A finger put down at (x, y), moved in small steps to (x + dx, y + dy), and lifted. */
	public void drag(float x, float y, float dx, float dy) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		int steps = 20;
		for (int i = 1; i <= steps; i++) {
			touch(MotionEvent.ACTION_MOVE, x + dx * i / steps, y + dy * i / steps);
		}
		touch(MotionEvent.ACTION_UP, x + dx, y + dy);
	}

	public void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		sync();
	}

	/** The dialog on screen, or null. */
	public AlertDialog dialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d != null && d.isShowing() ? d : null;
	}

	public void press(int button) {
		dialog().getButton(button).performClick();
		sync();
	}

	/** The app is closed: its page loses its surface, so its threads end. */
	public void close() {
		if (shown != null) {
			surface(shown, false);
			shown = null;
		}
		sleep(120);
	}
}
