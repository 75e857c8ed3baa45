/*
 * Checks the main menu and the pages it opens through the Phone helper: the story pages, help and
 * about, the quit dialog and the options menu. Each test starts a fresh app with the main menu on
 * screen. Touches are sent to the drawn button coordinates, and the tests assert on the page
 * shown, the static currentView and isMute, the views' fields, started intents and the activity's
 * finishing state.
 */
package sr.cleverbirds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import sr.cleverbirds.view.AboutView;
import sr.cleverbirds.view.ChooseView;
import sr.cleverbirds.view.HelpView;
import sr.cleverbirds.view.JuQingView;
import sr.cleverbirds.view.MainView;

/** The main menu, help and about, the story, quitting, the options menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private Phone phone;
	private MainView main;

	@Before
	public void start() {
		phone = Phone.start();
		main = (MainView) phone.page();
	}

	@After
	public void close() {
		phone.close();
	}

	@Test
	public void mainMenuButtonsShowPressedImageAndOpenTheirPages() {
		// A touch down at the start button's centre swaps in the pressed image; lifting the finger
		// opens the story page and records VIEW_JUQING.
		float x = main.weizhix_mianbanbutton_kaishi + main.width_mianbanButton / 2;
		float y = main.weizhiy_mianbanbutton_kaishi + main.height_mianbanButton / 2;
		phone.touch(MotionEvent.ACTION_DOWN, x, y);
		assertSame(main.bmp_mianbanButton_true, main.bmp_mianbanbutton_kaishi);
		phone.touch(MotionEvent.ACTION_UP, x, y);
		assertTrue(phone.page() instanceof JuQingView);
		assertEquals(MainActivity.VIEW_JUQING, MainActivity.currentView);
	}

	@Test
	public void soundButtonStopsAndRestartsTheMusic() {
		assertTrue(main.mediaPlayer.isPlaying());
		// Each tap on the sound button flips the static isMute and stops or restarts the menu
		// player to match.
		phone.tapAt(main.weizhix_yinxiao, main.weizhiy_yinxiao, main.width_yinxiao, main.height_yinxiao);
		assertTrue(MainActivity.isMute);
		assertFalse(main.mediaPlayer.isPlaying());
		phone.tapAt(main.weizhix_yinxiao, main.weizhiy_yinxiao, main.width_yinxiao, main.height_yinxiao);
		assertFalse(MainActivity.isMute);
		assertTrue(main.mediaPlayer.isPlaying());
	}

	@Test
	public void moreGamesOpensTheBrowser() {
		// The button starts an ACTION_VIEW intent with a fixed address.
		phone.tapAt(main.weizhix_moregame, main.weizhiy_moregame, main.width_moregame, main.height_moregame);
		Intent browser = shadowOf(phone.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://wapgame.189.cn/hd/yx?CAF=20110041", browser.getDataString());
	}

	@Test
	public void helpAndAboutReturnByTapOrBack() {
		phone.tapAt(main.weizhix_mianbanbutton_bangzhu, main.weizhiy_mianbanbutton_bangzhu,
				main.width_mianbanButton, main.height_mianbanButton);
		assertTrue(phone.page() instanceof HelpView);
		// A tap anywhere leaves help. main is read again from the screen, since the menu shown
		// afterwards may be another object.
		phone.tap(400, 240);
		main = (MainView) phone.page();
		phone.tapAt(main.weizhix_mianbanbutton_guanyu, main.weizhiy_mianbanbutton_guanyu,
				main.width_mianbanButton, main.height_mianbanButton);
		assertTrue(phone.page() instanceof AboutView);
		phone.back();
		assertTrue(phone.page() instanceof MainView);
	}

	@Test
	public void storyTurnsPagesThenOpensTheChooserAndBackReturns() {
		phone.tapAt(main.weizhix_mianbanbutton_kaishi, main.weizhiy_mianbanbutton_kaishi,
				main.width_mianbanButton, main.height_mianbanButton);
		JuQingView story = (JuQingView) phone.page();
		// Next moves the story to page 2 with its second image, and the first page dot moves it
		// back to 1. Back from the story returns to the main menu, and toChooser then works from
		// there.
		phone.tapAt(story.weizhix_nextButton, story.weizhiy_nextButton, story.width_nextButton, story.height_nextButton);
		assertEquals(2, story.currentPage);
		assertSame(story.bmp_gushi02, story.bmp_gushi);
		phone.tapAt(story.weizhix_fenyeButton01, story.weizhiy_fenyeButton01, story.width_fenyeButton,
				story.height_fenyeButton);
		assertEquals(1, story.currentPage);
		phone.back();
		assertTrue(phone.page() instanceof MainView);
		assertTrue(phone.toChooser() instanceof ChooseView);
		assertEquals(MainActivity.VIEW_CHOOSE, MainActivity.currentView);
	}

	@Test
	public void quitDialogCancelKeepsAndExitCloses() {
		// The negative button closes the quit dialog and leaves the activity running; back opens
		// the dialog again, and the positive button finishes the activity.
		phone.tapAt(main.weizhix_tuichu, main.weizhiy_tuichu, main.width_tuichu, main.height_tuichu);
		phone.press(DialogInterface.BUTTON_NEGATIVE);
		assertNull(phone.dialog());
		assertFalse(phone.activity.isFinishing());
		phone.back();
		phone.press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(phone.activity.isFinishing());
	}

	@Test
	public void optionsMenuHasSettings() {
		// onCreateOptionsMenu must return true and add a settings item titled with the
		// menu_settings string.
		RoboMenu menu = new RoboMenu(phone.activity);
		assertTrue(phone.activity.onCreateOptionsMenu(menu));
		assertEquals(phone.activity.getString(R.string.menu_settings), menu.findItem(R.id.menu_settings).getTitle());
	}
}
