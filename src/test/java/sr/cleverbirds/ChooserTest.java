/*
 * Checks the level chooser through the Phone helper. Each test starts a fresh app, writes saved
 * progress into the game's preference files with unlock, walks through the menu and story to the
 * chooser and taps at the drawn button coordinates. It then asserts on ChooseView's public fields
 * and on statics such as currentPage and currentMode. close() removes the page's surface after
 * each test so the app's threads end.
 */
package sr.cleverbirds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import sr.cleverbirds.element.CheckPointFinishedCount;
import sr.cleverbirds.view.ChooseView;
import sr.cleverbirds.view.GameView;
import sr.cleverbirds.view.MainView;

/** The level chooser and opening a level from it. */
@RunWith(RobolectricTestRunner.class)
public class ChooserTest {

	private Phone phone;

	@Before
	public void start() {
		phone = Phone.start();
	}

	@After
	public void close() {
		phone.close();
	}

	@Test
	public void tabsPagesLocksAndBackButton() {
		// Keys 1 and 2 are saved; mapId[0] is 1 with no key written, so the first level is open
		// without progress, and index 3 stays locked.
		phone.unlock("easymode", 1, 2);
		ChooseView c = phone.toChooser();
		assertEquals(1, c.mapId[0]);
		assertEquals(1, c.mapId[2]);
		assertEquals(0, c.mapId[3]);
		// Paging moves currentPage to 1 and swaps the two page-dot images so the second dot shows
		// the true image.
		phone.tapAt(c.weizhix_guanqia_next, c.weizhiy_guanqia_next, c.width_guanqia_nextbutton, c.height_guanqia_nextbutton);
		assertEquals(1, ChooseView.currentPage);
		assertSame(c.bmp_fenyebutton_true, c.bmp_fenyebutton02);
		assertSame(c.bmp_fenyebutton_false, c.bmp_fenyebutton01);
		phone.tapAt(c.weizhix_guanqia_last, c.weizhiy_guanqia_last, c.width_guanqia_nextbutton, c.height_guanqia_nextbutton);
		assertEquals(0, ChooseView.currentPage);
		// The hard tab re-reads mapId from the hard-mode progress, which is empty, so only index 0
		// is open there.
		phone.tapAt(c.weizhix_hardmode, c.weizhiy_hardmode, c.width_modebutton_false, c.height_modebutton_false);
		assertEquals(ChooseView.MODE_HARD, ChooseView.currentMode);
		assertSame(c.bmp_background_hard, c.bmp_background);
		assertEquals(1, c.mapId[0]);
		assertEquals(0, c.mapId[1]);
		// The back button's vertical centre must line up with its label's to within half a pixel.
		assertEquals(c.weizhiy_backbutton + c.height_view_button / 2, c.weizhiy_back + c.height_view_back / 2, 0.5f);
		phone.tapAt(c.weizhix_backbutton, c.weizhiy_backbutton, c.width_view_button, c.height_view_button);
		assertTrue(phone.page() instanceof MainView);
	}

	@Test
	public void comingBackReleasesTheOldPlayerAndATouchResumesTheMusic() {
		ChooseView c = phone.toChooser();
		// leave pauses the activity and takes the surface away; comeBack resumes it and gives a
		// new one. The old player must be released (END), and c.mediaPlayer, read after the tap,
		// is the new one that plays.
		MediaPlayer old = c.mediaPlayer;
		phone.leave();
		phone.comeBack();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
		phone.tap(400, 240);
		assertFalse(c.isPause);
		assertTrue(c.mediaPlayer.isPlaying());
	}

	@Test
	public void quitButtonAndBackKeyAskToQuit() {
		ChooseView c = phone.toChooser();
		// The quit button and the back key each open the same quit dialog; the negative button
		// closes it in between.
		phone.tapAt(c.weizhix_tuichubutton, c.weizhiy_tuichubutton, c.width_view_button, c.height_view_button);
		assertNotNull(phone.dialog());
		phone.press(android.content.DialogInterface.BUTTON_NEGATIVE);
		phone.back();
		assertNotNull(phone.dialog());
	}

	@Test
	public void finishedCountReadsTheSavedProgressOfTheShownMode() {
		// Keys 1 to 11 plus the always-open first level give 12: tens digit 1, units digit 2. Hard
		// mode has key 1 plus its first level, so 2: tens 0, units 2.
		phone.unlock("easymode", 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
		phone.unlock("hardmode", 1);
		ChooseView c = phone.toChooser();
		CheckPointFinishedCount count = c.checkPointFinishedCount;
		assertEquals(12, count.checkPointFinished);
		assertSame(count.bmpzu_number[1], count.bmp_number_01);
		assertSame(count.bmpzu_number[2], count.bmp_number_02);
		phone.tapAt(c.weizhix_hardmode, c.weizhiy_hardmode, c.width_modebutton_false, c.height_modebutton_false);
		assertEquals(2, count.checkPointFinished);
		assertSame(count.bmpzu_number[0], count.bmp_number_01);
		assertSame(count.bmpzu_number[2], count.bmp_number_02);
	}

	@Test
	public void starsFollowTheBestScoreOfReachedLevels() {
		// Levels 0 to 2 are reached, with scores 2 for level 0 and 0 for level 1, and no score for
		// level 2.
		phone.unlock("easymode", 0, 1, 2);
		SharedPreferences.Editor scores = phone.prefs("easyscore").edit();
		scores.putInt("0", 2).putInt("1", 0).commit();
		ChooseView c = phone.toChooser();
		List<Bitmap> drawn = new ArrayList<>();
		// The recorder keeps only bitmaps drawn through this drawBitmap overload; stars drawn any
		// other way would not be counted.
		Canvas recorder = new Canvas() {
			@Override
			public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
				drawn.add(bitmap);
			}
		};
		c.guanQiaId.myDraw(recorder, new Paint());
		List<Bitmap> stars = new ArrayList<>();
		for (Bitmap b : drawn) {
			if (b == c.bmp_defenStar_true || b == c.bmp_defenStar_false) {
				stars.add(b);
			}
		}
		// 30 stars means three for each of the page's ten levels; the first twelve cover levels 0
		// to 3, and only four of them are lit.
		assertEquals(30, stars.size());
		Bitmap t = c.bmp_defenStar_true, f = c.bmp_defenStar_false;
		assertEquals(List.of(t, t, t, t, f, f, f, f, f, f, f, f), stars.subList(0, 12));
	}

	@Test
	public void unlockedLevelOpensAndLockedOneDoesNothing() {
		phone.toChooser();
		// With no progress saved, index 1 is locked and the tap leaves the chooser on screen;
		// index 0 opens in easy mode.
		phone.tapLevel(1);
		assertTrue(phone.page() instanceof ChooseView);
		phone.tapLevel(0);
		assertTrue(phone.page() instanceof GameView);
		assertEquals(0, ((GameView) phone.page()).checkpointId);
		assertEquals(MainActivity.EASYMODE, MainActivity.currentMode);
	}

	@Test
	public void hardModeNeedsEasyLevelTenFirst() {
		ChooseView c = phone.toChooser();
		// Hard level 0 is shut without easy key 9, so the tap only raises the isTishi prompt;
		// switching back to easy clears it.
		phone.tapAt(c.weizhix_hardmode, c.weizhiy_hardmode, c.width_modebutton_false, c.height_modebutton_false);
		phone.tapLevel(0);
		assertTrue(c.isTishi);
		assertTrue(phone.page() instanceof ChooseView);
		phone.tapAt(c.weizhix_easymode, c.weizhiy_easymode, c.width_modebutton_false, c.height_modebutton_false);
		assertFalse(c.isTishi);
	}

	@Test
	public void hardModeOpensOnceEasyLevelTenIsReached() {
		// Easy key 9 is the one hard mode checks; hard level 0 has one witch.
		phone.unlock("easymode", 9);
		GameView g = phone.openLevel(true, 0);
		assertEquals(MainActivity.HARDMODE, MainActivity.currentMode);
		assertEquals(1, g.list_witch.size());
	}

	@Test
	public void levelFiveAsksForTheFullGameAndStaysShutWhenRefused() {
		// Keys 1 to 4 reach index 4. Tapping it leaves the chooser on screen, and goumai holds no
		// true flag, so the level stays shut.
		phone.unlock("easymode", 1, 2, 3, 4);
		phone.toChooser();
		phone.tapLevel(4);
		assertTrue(phone.page() instanceof ChooseView);
		assertFalse(phone.prefs("goumai").getBoolean("goumai", false));
	}
}
