/*
 * Stand-in for the operator's SMS billing SDK (cn.game189.sms), which is not available here.
 * Only the calls that the game makes. No charge can be made, so every purchase is refused.
 */
package cn.game189.sms;

import android.app.Activity;

public class SMS {

	public static void gameStart(Activity activity) {
	}

	public static void gameExit(Activity activity) {
	}

	/**
	 * Answers unpaid: the listener is told that the charge failed (error -1, no billing service),
	 * never smsOK.
	 */
	public static void checkFee(String feeName, Activity activity, SMSListener listener,
			String feeCode, String tip, String okInfo, boolean repeat) {
		listener.smsFail(feeName, -1);
	}
}
