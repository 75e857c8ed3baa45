package sr.cleverbirds;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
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
import sr.cleverbirds.element.Bird;
import sr.cleverbirds.element.GameWin;
import sr.cleverbirds.expand.BusinessPoint;
import sr.cleverbirds.view.ChooseView;
import sr.cleverbirds.view.GameView;
import sr.cleverbirds.view.JuQingView;
import sr.cleverbirds.view.MainView;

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
		ShadowSurfaceView.FakeSurfaceHolder holder = s.getFakeSurfaceHolder();
		for (SurfaceHolder.Callback c : holder.getCallbacks()) {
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

	/** One of the game's SharedPreferences files. */
	public SharedPreferences prefs(String file) {
		return activity.getSharedPreferences(file, 0);
	}

	/** Saves progress as the game does when levels are reached: each level's key holds 1. */
	public void unlock(String file, int... levels) {
		SharedPreferences.Editor e = prefs(file).edit();
		for (int level : levels) {
			e.putInt(level + "", 1);
		}
		e.commit();
	}

	// ==================== a user's ways through the app ====================

	/** Main menu, Start, then Next twice through the story, to the level chooser. */
	public ChooseView toChooser() {
		MainView m = (MainView) page();
		tapAt(m.weizhix_mianbanbutton_kaishi, m.weizhiy_mianbanbutton_kaishi, m.width_mianbanButton, m.height_mianbanButton);
		for (int i = 0; i < 2; i++) {
			JuQingView j = (JuQingView) page();
			tapAt(j.weizhix_nextButton, j.weizhiy_nextButton, j.width_nextButton, j.height_nextButton);
		}
		return (ChooseView) page();
	}

	/** Taps the button of level index (0 for level 1) on the chooser's current page. */
	public void tapLevel(int index) {
		ChooseView c = (ChooseView) page();
		int inPage = index - ChooseView.currentPage * 10;
		tapAt(c.weizhix_guanqia + index % 5 * (c.width_guanqia_lock + c.spaceX),
				c.weizhiy_guanqia + inPage / 5 * (c.height_guanqia_lock + c.spaceY), c.width_guanqia_lock, c.height_guanqia_lock);
	}

	/** From the main menu to a level, through the chooser's tabs and pages. */
	public GameView openLevel(boolean hard, int index) {
		ChooseView c = toChooser();
		if (hard) {
			tapAt(c.weizhix_hardmode, c.weizhiy_hardmode, c.width_modebutton_false, c.height_modebutton_false);
		}
		for (int p = 0; p < index / 10; p++) {
			tapAt(c.weizhix_guanqia_next, c.weizhiy_guanqia_next, c.width_guanqia_nextbutton, c.height_guanqia_nextbutton);
		}
		tapLevel(index);
		GameView g = (GameView) page();
		waitFor(() -> g.logicThread != null, 2000);
		return g;
	}

	/** Drags bird i by its middle until its top left corner stands at (x, y). */
	public void dragBird(GameView g, int i, float x, float y) {
		Bird b = g.list_birds.get(i);
		drag(b.weizhiX + b.width / 2, b.weizhiY + b.height / 2, x - b.weizhiX, y - b.weizhiY);
	}

	/** Where the free birds of a level go so that its ropes light every rocket ({bird, x, y}). */
	public static final int[][] WIN_EASY_1 = {{0, 603, 298}, {1, 158, 115}};
	public static final int[][] WIN_EASY_4 = {{0, 52, 122}, {1, 721, 75}, {2, 181, 344}};
	public static final int[][] WIN_EASY_7 = {{0, 137, 269}, {2, 660, 49}, {3, 82, 75}};
	public static final int[][] WIN_EASY_50 = {{1, 198, 263}, {3, 299, 29}, {4, 74, 197}};

	/** Plays the level to a win and waits for the win panel to scale in. */
	public void win(GameView g, int[][] moves) {
		for (int[] m : moves) {
			dragBird(g, m[0], m[1], m[2]);
		}
		waitFor(() -> g.checkPointisWin && g.gameWin.scale == 1, 5000);
	}

	/** Taps Next on the win panel. */
	public void tapNext(GameView g) {
		GameWin w = g.gameWin;
		tapAt(w.weizhix_next, w.weizhiy_next, w.width_button, w.height_button);
	}

	/** Taps the middle of a label or button drawn at (x, y) with the given size. */
	public void tapAt(float x, float y, float w, float h) {
		tap(x + w / 2, y + h / 2);
	}

	/** The app goes to the background: it pauses, and its page loses its surface. */
	public void leave() {
		controller.pause();
		surface(shown, false);
	}

	/** The app comes back: it resumes, and its page gets a new surface. */
	public void comeBack() {
		controller.resume();
		surface(shown, true);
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
