/*
 * Stand-in for the operator's SMS billing SDK (cn.game189.sms), which is not available here.
 * Only the calls that the game makes. No charge can be made, so every purchase is refused.
 */
package cn.game189.sms;

import android.app.Activity;

public class SMS {

	/** Error code reported for every charge: no billing service is present. */
	public static final int NO_SERVICE = -1;

	public static void gameStart(Activity activity) {
	}

	public static void gameExit(Activity activity) {
	}

	/** Answers unpaid: the listener is told that the charge failed, never smsOK. */
	public static void checkFee(String feeName, Activity activity, SMSListener listener,
			String feeCode, String tip, String okInfo, boolean repeat) {
		listener.smsFail(feeName, NO_SERVICE);
	}
}
