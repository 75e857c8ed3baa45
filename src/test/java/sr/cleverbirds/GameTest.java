/*
 * Plays levels end to end through the Phone helper. Phone.openLevel walks from the main menu to a
 * level. Birds are dragged to the spots listed in Phone's WIN_ tables, and waitFor gives the
 * game's own threads real time. The tests then assert on GameView's fields, its win, lose and
 * pause panels, the static mute and hint counts, and the progress and score saved to preferences.
 * A fresh app per test keeps statics such as BusinessPoint.helpTime at their first values.
 */
package sr.cleverbirds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sr.cleverbirds.element.Bird;
import sr.cleverbirds.element.GameLose;
import sr.cleverbirds.element.GamePause;
import sr.cleverbirds.element.GameWin;
import sr.cleverbirds.expand.BusinessPoint;
import sr.cleverbirds.view.ChooseView;
import sr.cleverbirds.view.GameView;
import sr.cleverbirds.view.MainView;

/** Playing a level and everything a level offers. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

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
	public void ropeOverEveryRocketWinsSavesProgressAndUnlocksTheNextLevel() {
		phone.unlock("easymode", 6);
		GameView g = phone.openLevel(false, 6);
		// Bird 1 is not among WIN_EASY_7's moves; after a drag of 100 by 100 its position must
		// still read 396, 158.
		Bird frozen = g.list_birds.get(1);
		phone.drag(frozen.weizhiX + 25, frozen.weizhiY + 25, 100, 100);
		assertEquals(396, frozen.weizhiX, 0);
		assertEquals(158, frozen.weizhiY, 0);
		// A win freezes the controls and scores 2, which shows three stars. Progress is saved one
		// index ahead: easymode key 7 opens the next level, while easyscore key 6 holds this
		// level's score.
		phone.win(g, Phone.WIN_EASY_7);
		assertTrue(g.isFreezenControl);
		assertEquals(2, g.gameWin.score);
		phone.waitFor(() -> g.gameWin.starFinished, 3000);
		assertEquals(3, g.gameWin.list_star.size());
		assertEquals(1, phone.prefs("easymode").getInt("7", 0));
		assertEquals(2, phone.prefs("easyscore").getInt("6", -1));
	}

	@Test
	public void winPanelRestartsTheLevelAndNextLoadsTheFollowingOne() {
		GameView g = phone.openLevel(false, 0);
		phone.win(g, Phone.WIN_EASY_1);
		GameWin w = g.gameWin;
		// WIN_EASY_1 moves bird 0 to x 603; a restart must put it back at 604 and clear the win.
		phone.tapAt(w.weizhix_restart, w.weizhiy_restart, w.width_button, w.height_button);
		assertFalse(g.checkPointisWin);
		assertEquals(0, g.checkpointId);
		assertEquals(604, g.list_birds.get(0).weizhiX, 0);
		phone.win(g, Phone.WIN_EASY_1);
		// Next loads index 1, which has three rockets, and frees the controls again.
		phone.tapNext(g);
		assertEquals(1, g.checkpointId);
		assertFalse(g.isFreezenControl);
		assertEquals(3, g.list_rocket.size());
	}

	@Test
	public void nextAfterEasyLevelFourAsksForTheFullGameAndStaysWhenRefused() {
		// Without a paid billing shadow, Next after index 3 records no purchase and the won level
		// stays on screen.
		phone.unlock("easymode", 3);
		GameView g = phone.openLevel(false, 3);
		phone.win(g, Phone.WIN_EASY_4);
		phone.tapNext(g);
		assertEquals(3, g.checkpointId);
		assertTrue(g.checkPointisWin);
		assertFalse(phone.prefs("goumai").getBoolean("goumai", false));
	}

	@Test
	public void nextAfterLevelFiftyGoesToTheMainMenu() {
		// Index 49 is the last level, so Next goes to the main menu instead of loading another.
		phone.unlock("easymode", 49);
		GameView g = phone.openLevel(false, 49);
		phone.win(g, Phone.WIN_EASY_50);
		phone.tapNext(g);
		assertTrue(phone.page() instanceof MainView);
	}

	@Test
	public void birdMeetingAWitchLosesThenRetryReloadsAndExitLeaves() {
		phone.unlock("easymode", 9);
		GameView g = phone.openLevel(true, 0);
		// Bird 0 is dropped 5 pixels inside the witch's top left corner. The loss must play
		// R.raw.peng.
		phone.dragBird(g, 0, g.list_witch.get(0).weizhix + 5, g.list_witch.get(0).weizhiy + 5);
		phone.waitFor(() -> g.isGameLose, 3000);
		assertTrue(shadowOf(g.soundPool).wasResourcePlayed(R.raw.peng));
		GameLose lose = g.gameLose;
		// The retry button is tapped with the same size fields as the exit button, so both share
		// one size. Retry must clear the loss and put bird 0 back at x 194.
		phone.tapAt(lose.weizhix_chongwan, lose.weizhiy_chongwan, lose.width_wenzi_tuichu, lose.height_wenzi_tuichu);
		assertFalse(g.isGameLose);
		assertEquals(194, g.list_birds.get(0).weizhiX, 0);
		phone.dragBird(g, 0, g.list_witch.get(0).weizhix + 5, g.list_witch.get(0).weizhiy + 5);
		phone.waitFor(() -> g.isGameLose, 3000);
		phone.tapAt(lose.weizhix_tuichu, lose.weizhiy_tuichu, lose.width_wenzi_tuichu, lose.height_wenzi_tuichu);
		assertTrue(phone.page() instanceof ChooseView);
	}

	@Test
	public void hintsRevealPointsCountDownThenOfferAPurchaseThatAddsNone() {
		// Level index 11 needs saved key 11 to open from the chooser.
		phone.unlock("easymode", 11);
		GameView g = phone.openLevel(false, 11);
		phone.tapAt(g.weizhix_button_help, g.weizhiy_button_help, g.width_button_help, g.height_button_help);
		// The first help tap only shows a notice; confirming it uses one hint, so helpTime goes
		// from 3 to 2 and its image follows.
		assertTrue(g.isTishibuzhunque);
		phone.tapAt(g.weizhix_tishibuzhunque_queding, g.weizhiy_tishibuzhunque_queding,
				g.width_tishibuzhunque_queding, g.height_tishibuzhunque_queding);
		assertFalse(g.isTishibuzhunque);
		assertEquals(2, BusinessPoint.helpTime);
		assertSame(g.bmp_help_time_02, g.bmp_help_time);
		// These two taps use the last hints without a notice, which leaves 0 hints and 3 points
		// shown; a fourth tap changes neither.
		phone.tapAt(g.weizhix_button_help, g.weizhiy_button_help, g.width_button_help, g.height_button_help);
		phone.tapAt(g.weizhix_button_help, g.weizhiy_button_help, g.width_button_help, g.height_button_help);
		assertFalse(g.isTishibuzhunque);
		assertEquals(0, BusinessPoint.helpTime);
		assertEquals(3, g.tishi.connent);
		assertSame(g.bmp_help_time_00, g.bmp_help_time);
		phone.tapAt(g.weizhix_button_help, g.weizhiy_button_help, g.width_button_help, g.height_button_help);
		assertEquals(0, BusinessPoint.helpTime);
		assertEquals(3, g.tishi.connent);
	}

	@Test
	public void pausePanelContinueChooseLevelAndConfirmedMainMenu() {
		GameView g = phone.openLevel(false, 0);
		GamePause p = g.gamePause;
		// Pausing comes from the button and from the back key. A tap at x 600 cancels the
		// main-menu confirmation, and so does back, which leaves the game paused. A tap at x 200
		// confirms it.
		phone.tapAt(g.weizhix_button_zanting, g.weizhiy_button_zanting, g.width_uibutton, g.height_uibutton);
		assertTrue(g.isPause);
		phone.tapAt(p.weizhix_continue, p.weizhiy_continue, p.width_continue, p.height_continue);
		assertFalse(g.isPause);
		phone.back();
		assertTrue(g.isPause);
		phone.tapAt(p.weizhix_mainview, p.weizhiy_mainview, p.width_mainview, p.height_mainview);
		assertTrue(g.isQueRenFanHui);
		phone.tap(600, 240);
		assertFalse(g.isQueRenFanHui);
		phone.tapAt(p.weizhix_mainview, p.weizhiy_mainview, p.width_mainview, p.height_mainview);
		phone.back();
		assertFalse(g.isQueRenFanHui);
		assertTrue(g.isPause);
		phone.tapAt(p.weizhix_mainview, p.weizhiy_mainview, p.width_mainview, p.height_mainview);
		phone.tap(200, 240);
		assertTrue(phone.page() instanceof MainView);
		// A fresh level opens, and its pause panel's back button leads to the chooser.
		phone.openLevel(false, 0);
		phone.back();
		p = ((GameView) phone.page()).gamePause;
		phone.tapAt(p.weizhix_back, p.weizhiy_back, p.width_back, p.height_back);
		assertTrue(phone.page() instanceof ChooseView);
	}

	@Test
	public void backAfterAWinReturnsToTheChooser() {
		GameView g = phone.openLevel(false, 0);
		phone.win(g, Phone.WIN_EASY_1);
		// After a win, back goes straight to the chooser instead of pausing.
		phone.back();
		assertTrue(phone.page() instanceof ChooseView);
	}

	@Test
	public void soundButtonStopsAndRestartsTheLevelMusic() {
		// The sound button flips the static isMute and stops or restarts this level's player to
		// match.
		GameView g = phone.openLevel(false, 0);
		assertTrue(g.mediaPlayer.isPlaying());
		phone.tapAt(g.weizhix_button_yinxiao, g.weizhiy_button_yinxiao, g.width_uibutton, g.height_uibutton);
		assertTrue(MainActivity.isMute);
		assertFalse(g.mediaPlayer.isPlaying());
		phone.tapAt(g.weizhix_button_yinxiao, g.weizhiy_button_yinxiao, g.width_uibutton, g.height_uibutton);
		assertFalse(MainActivity.isMute);
		assertTrue(g.mediaPlayer.isPlaying());
	}

	@Test
	public void tutorialHandSlidesAndMovesOnOnceTheFirstPointIsReached() {
		GameView g = phone.openLevel(false, 0);
		// The tutorial hand's x must change on its own within a second. Dragging bird 0 to (610,
		// 290) reaches the first point, and the hand then moves to within 30 pixels of
		// birds[1][0].
		float start = g.jiaoXue.weizhix_shou;
		phone.waitFor(() -> g.jiaoXue.weizhix_shou != start, 1000);
		assertEquals(0, g.jiaoXue.pointId);
		phone.dragBird(g, 0, 610, 290);
		phone.waitFor(() -> g.jiaoXue.pointId == 1, 1000);
		assertEquals(g.birds[1][0], g.jiaoXue.weizhix_shou, 30);
	}

	@Test
	public void skipOfferAtThreeMinutesDoesNotSkipWhenRefused() {
		GameView g = phone.openLevel(false, 0);
		// Three minutes are not waited out: the level's clock is moved on to 2:59.
		g.uiDisplace.minute = 2;
		g.uiDisplace.second = 59;
		// Once the clock reaches three minutes a dialog appears; pressing its positive button
		// without paid billing leaves the level unwon, the controls free and easymode key 1 unset.
		phone.waitFor(() -> phone.dialog() != null, 3000);
		phone.press(DialogInterface.BUTTON_POSITIVE);
		assertFalse(g.checkPointisWin);
		assertFalse(g.isFreezenControl);
		assertEquals(0, phone.prefs("easymode").getInt("1", 0));
	}

	@Test
	public void leavingPausesTheMusicAndATouchResumesIt() {
		GameView g = phone.openLevel(false, 0);
		// Pausing the activity sets isSuoping and stops the music; resuming keeps isMute false,
		// and a tap clears isSuoping and plays again.
		phone.controller.pause();
		assertTrue(g.isSuoping);
		assertFalse(g.mediaPlayer.isPlaying());
		phone.controller.resume();
		assertFalse(MainActivity.isMute);
		phone.tap(400, 240);
		assertFalse(g.isSuoping);
		assertTrue(g.mediaPlayer.isPlaying());
	}

	@Test
	public void leavingEndsTheLevelsThreadsBeforeTheSurfaceGoesAndComingBackStartsThemAgain() {
		GameView g = phone.openLevel(false, 0);
		// Both threads must be dead as soon as leave returns. comeBack starts a new logic thread,
		// so g.logicThread is read again.
		Thread draw = g.thread, logic = g.logicThread;
		phone.leave();
		assertFalse(draw.isAlive());
		assertFalse(logic.isAlive());
		phone.comeBack();
		assertTrue(g.logicThread.isAlive());
		phone.tap(400, 240);
		assertFalse(g.isSuoping);
		assertTrue(g.mediaPlayer.isPlaying());
	}

	@Test
	public void leavingKeepsTheMuteSetting() {
		// Mute is set on the main menu first. After a pause and resume it stays set, so the tap
		// clears isPause but the music stays off.
		MainView m = (MainView) phone.page();
		phone.tapAt(m.weizhix_yinxiao, m.weizhiy_yinxiao, m.width_yinxiao, m.height_yinxiao);
		phone.controller.pause();
		assertTrue(m.isPause);
		phone.controller.resume();
		assertTrue(MainActivity.isMute);
		phone.tap(400, 240);
		assertFalse(m.isPause);
		assertFalse(m.mediaPlayer.isPlaying());
	}
}
