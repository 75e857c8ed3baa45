/*
 * Covers the paid branch of the full-game purchase. A Robolectric shadow replaces SMS.checkFee so
 * each fee check reports success at once, and instrumentedPackages lets the shadow apply to that
 * class. With it, Next after easy level index 3 saves the goumai flag and loads index 4 with five
 * rockets.
 */
package sr.cleverbirds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import cn.game189.sms.SMS;
import cn.game189.sms.SMSListener;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import sr.cleverbirds.view.GameView;

/** The paid branch of the full-game purchase, with the billing service set to paid for this test alone. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaidTest.PaidSMS.class, instrumentedPackages = "cn.game189.sms")
public class PaidTest {

	/** Billing that charges successfully. */
	@Implements(SMS.class)
	public static class PaidSMS {
		/**
		 * All arguments but the listener and feeName are ignored; smsOK is called with feeName
		 * straight away, on the caller's thread.
		 */
		@Implementation
		public static void checkFee(String feeName, Activity activity, SMSListener listener,
				String feeCode, String tip, String okInfo, boolean repeat) {
			listener.smsOK(feeName);
		}
	}

	private Phone phone;

	@After
	public void close() {
		phone.close();
	}

	@Test
	public void boughtFullGameSavesThePurchaseAndLoadsLevelFive() {
		// The app starts inside the test, with no @Before, after the class-level shadow is already
		// in place.
		phone = Phone.start();
		phone.unlock("easymode", 3);
		GameView g = phone.openLevel(false, 3);
		phone.win(g, Phone.WIN_EASY_4);
		phone.tapNext(g);
		assertTrue(phone.prefs("goumai").getBoolean("goumai", false));
		assertEquals(4, g.checkpointId);
		assertFalse(g.checkPointisWin);
		assertEquals(5, g.list_rocket.size());
	}
}
