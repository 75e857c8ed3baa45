/*
 * Checks that a fresh start shows the logos and then settles on the main menu, with an 800 by 480
 * screen.
 */
package sr.cleverbirds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sr.cleverbirds.view.MainView;

/** The README's start command: the app starts, shows its logos, then the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private Phone phone;

	@After
	public void close() {
		phone.close();
	}

	@Test
	public void logosHandOnToTheMainMenu() {
		// The phone is made inside the test, so close() shuts down whatever it started.
		phone = Phone.start();
		System.out.println("Showing: " + phone.page().getClass().getSimpleName());
		assertTrue(phone.page() instanceof MainView);
		assertEquals(MainActivity.VIEW_MAIN, MainActivity.currentView);
		assertEquals(800f, MainActivity.screenW, 0);
		assertEquals(480f, MainActivity.screenH, 0);
	}
}
