/*
 * Stand-in for the operator's SMS billing SDK (cn.game189.sms), which is not available here.
 * Only the callbacks that the game implements.
 */
package cn.game189.sms;

public interface SMSListener {

	void smsOK(String feeName);

	void smsFail(String feeName, int errorCode);

	void smsCancel(String feeName, int errorCode);
}
