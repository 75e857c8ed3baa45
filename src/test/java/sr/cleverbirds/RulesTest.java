/*
 * Robolectric tests of the game rules, driven through the Phone helper: start() gives each test a
 * fresh phone and close() shuts it afterwards. Some tests open a level and then close the phone,
 * so the GameView changes only through the calls the test makes. Others keep the level running and
 * act through taps and drags, then poll fields with waitFor because the level's own threads apply
 * the result. Saved progress is read back through phone.prefs.
 */
package sr.cleverbirds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sr.cleverbirds.control.Tool;
import sr.cleverbirds.element.Bird;
import sr.cleverbirds.element.Witch;
import sr.cleverbirds.expand.BusinessPoint;
import sr.cleverbirds.view.GameView;

/** The rules the levels rest on: score, saved progress, hints, rope and rockets, witches, the clock. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	private Phone phone;

	@Before
	public void start() {
		phone = Phone.start();
	}

	@After
	public void close() {
		phone.close();
	}

	/** Opens a level, then takes its surface away so that its threads stop and the rules can be driven alone. */
	private GameView stoppedLevel(boolean hard, int index) {
		GameView g = phone.openLevel(hard, index);
		phone.close();
		return g;
	}

	@Test
	public void starsFromTheTime() {
		GameView g = stoppedLevel(false, 0);
		// Each row is minute, second and expected stars, set on the boundaries: 0:19 gives 2, 0:20
		// through 0:45 give 1, and 0:46 or later give 0.
		int[][] minuteSecondScore = {{0, 19, 2}, {0, 20, 1}, {0, 45, 1}, {0, 46, 0}, {1, 10, 0}};
		for (int[] c : minuteSecondScore) {
			g.uiDisplace.minute = c[0];
			g.uiDisplace.second = c[1];
			g.gameWin.setScore();
			// The message names the time, so a failing row shows which one.
			assertEquals(c[0] + ":" + c[1], c[2], g.gameWin.score);
		}
	}

	@Test
	public void progressIsSavedPerModeAndKeepsTheBestScore() {
		GameView g = stoppedLevel(false, 0);
		g.gameWin.score = 0;
		g.setNextCheckPointAble();
		// A score of 0 is still stored, and clearing level 0 marks both index 0 and index 1 in
		// easymode.
		assertEquals(0, phone.prefs("easyscore").getInt("0", -1));
		assertEquals(1, phone.prefs("easymode").getInt("0", 0));
		assertEquals(1, phone.prefs("easymode").getInt("1", 0));
		g.gameWin.score = 2;
		g.setNextCheckPointAble();
		g.gameWin.score = 1;
		// Clearing again with 1 after 2 must leave the stored best at 2.
		g.setNextCheckPointAble();
		assertEquals(2, phone.prefs("easyscore").getInt("0", -1));
		// With currentMode set to HARDMODE, the same call writes to the hard preferences and
		// leaves easyscore alone; score is still 1 from the last call, hence hardscore 1.
		MainActivity.currentMode = MainActivity.HARDMODE;
		g.setNextCheckPointAble();
		assertEquals(1, phone.prefs("hardmode").getInt("1", 0));
		assertEquals(1, phone.prefs("hardscore").getInt("0", -1));
		assertEquals(2, phone.prefs("easyscore").getInt("0", -1));
	}

	@Test
	public void hintCountStaysOnceEveryPointIsShown() {
		GameView g = phone.openLevel(false, 0);
		// Three taps on help, confirming the isTishibuzhunque notice whenever it appears so the
		// next tap reaches the button again.
		for (int i = 0; i < 3; i++) {
			phone.tapAt(g.weizhix_button_help, g.weizhiy_button_help, g.width_button_help, g.height_button_help);
			if (g.isTishibuzhunque) {
				phone.tapAt(g.weizhix_tishibuzhunque_queding, g.weizhiy_tishibuzhunque_queding,
						g.width_tishibuzhunque_queding, g.height_tishibuzhunque_queding);
			}
		}
		// Three taps show only two points, and the count is held at 1 both in memory and in the
		// tishi preferences.
		assertEquals(2, g.tishi.connent);
		assertEquals(1, BusinessPoint.helpTime);
		assertSame(g.bmp_help_time_01, g.bmp_help_time);
		assertEquals(1, phone.prefs("tishi").getInt("tishidian", 0));
	}

	@Test
	public void pointToLineMeasuresOnlyAlongTheSegment() {
		// A point on the segment is 0 away; (3,4) from (0,0)-(6,0) is 4; points past either end
		// give 10000; a zero-length segment gives the plain distance, 5 from (2,2) to (5,6).
		assertEquals(0, Tool.pointToLine(0, 0, 10, 0, 5, 0), 0);
		assertEquals(0, Tool.pointToLine(538.46246f, 266.88925f, 238.53757f, 143.11075f, 294f, 166f), 0);
		assertEquals(4, Tool.pointToLine(0, 0, 6, 0, 3, 4), 0.01);
		assertEquals(10000, Tool.pointToLine(0, 0, 10, 0, 14, 3), 0);
		assertEquals(10000, Tool.pointToLine(0, 0, 10, 0, -4, 3), 0);
		assertEquals(5, Tool.pointToLine(2, 2, 2, 2, 5, 6), 0.01);
	}

	@Test
	public void ropeLightsOnlyTheRocketsItPassesAndNoWinUntilAll() {
		GameView g = phone.openLevel(false, 0);
		// Bird 1's line point comes to (294, 166), rocket 1's middle: the rope to bird 0 passes that rocket alone.
		phone.dragBird(g, 1, 294 - 31.25f, 166 - 25 / 3f);
		// The rope is checked on the level's threads, so the test waits for the rocket rather than
		// reading it at once.
		phone.waitFor(() -> g.list_rocket.get(0).isTouched, 2000);
		phone.sleep(200);
		assertFalse(g.list_rocket.get(1).isTouched);
		assertEquals(1, g.uiDisplace.connent_finished);
		assertFalse(g.isFreezenControl);
		// Dragging the bird off the rope's path must unlight the rocket and bring the finished
		// count back to 0.
		phone.dragBird(g, 1, 100, 350);
		phone.waitFor(() -> !g.list_rocket.get(0).isTouched, 2000);
		assertEquals(0, g.uiDisplace.connent_finished);
	}

	@Test
	public void witchCatchesABirdOnlyThroughItsMiddle() {
		phone.unlock("easymode", 9);
		// The hard level with index 0 opens only with easymode index 9 unlocked.
		GameView g = stoppedLevel(true, 0);
		Witch w = g.list_witch.get(0);
		Bird b = g.list_birds.get(0);
		// Three-eighths of the bird's width over the witch's right edge is not yet a catch; half
		// its width is, and the bird is moved to the witch's x.
		b.weizhiX = w.weizhix + w.width - b.width * 3 / 8;
		b.weizhiY = w.weizhiy;
		b.logic();
		assertFalse(w.isCollision);
		b.weizhiX = w.weizhix + w.width - b.width / 2;
		b.logic();
		assertTrue(w.isCollision);
		assertEquals(w.weizhix, b.weizhiX, 0);
		// One more witch step than the frames in bmp_nvwu_pengzhuang lets the catch run to its end
		// before loss and freeze are checked.
		for (int i = 0; i <= g.bmp_nvwu_pengzhuang.length; i++) {
			w.logic();
		}
		assertTrue(g.isGameLose);
		assertTrue(g.isFreezenControl);
	}

	@Test
	public void noSkipOfferOnALevelAlreadyCleared() {
		phone.unlock("easymode", 1);
		GameView g = phone.openLevel(false, 0);
		g.uiDisplace.minute = 2;
		g.uiDisplace.second = 59;
		// Starting at 2:59, the running clock reaches 3:00 after about a second; 200 ms more gives
		// any dialog time to appear.
		phone.waitFor(() -> g.uiDisplace.minute == 3, 3000);
		phone.sleep(200);
		assertNull(phone.dialog());
	}
}
