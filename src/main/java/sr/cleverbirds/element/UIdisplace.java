/*
 * Draws the in-game status bar from digit bitmaps in bmpzu_time, each indexed by its digit value.
 * It shows an mm:ss timer, a finished/maximum counter and the level number. logic advances the
 * clock while controls are not frozen. At 3:00 it sends message 7 to the activity handler if the
 * current mode's preferences have no value for this level. myDraw rebuilds the timer digits
 * through chaiFen and reads connent_finished, which other code sets. The object must be built
 * after gameView.list_rocket is filled, because its size becomes connent_max.
 */
package sr.cleverbirds.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.cleverbirds.MainActivity;
import sr.cleverbirds.view.GameView;

public class UIdisplace {

	/** 连接数字 **/
	public Bitmap bmp_connent_xiexian, bmp_connent_finish, bmp_connent_max;

	public Bitmap bmp_xiexian, bmp_maohao, bmp_wenzi_jiesuochao,
			bmp_wenzi_guanqia;
	public Bitmap bmp_second01, bmp_second02;
	public Bitmap bmp_min01, bmp_min02;// 时间

	/**
	 * Counts down one tick per logic call and rolls over to the next second when it reaches 0.
	 */
	int jishu = 20;// 计时 20帧 为 1秒
	public int minute = 0, second = 0;

	public float weizhix_time, weizhiy_time, weizhix_wenzi_jiesuochao,
			weizhiy_wenzi_jiesuochao, weizhix_jiesuochao, weizhiy_jiesuochao,
			weizhix_guanqia, weizhiy_guanqia, weizhix_wenzi_guanqia,
			weizhiy_wenzi_guanqia;
	public float width_time, height_time, width_wenzi_guanqia, height_wenzi_guanqia,
			width_wenzi_jiesuochao, height_wenzi_jiesuochao;

	public Bitmap[] bmpzu_time;

	GameView gameView;
	
	public Bitmap bmp_guanqia01, bmp_guanqia02;

	public int connent_finished = 0, connent_max;
	public int currentPointId;

	public UIdisplace(GameView gameView) {
		this.gameView = gameView;
		bmpzu_time = this.gameView.mainActivity.bmp_timing;
		bmp_maohao = this.gameView.mainActivity.bmp_timing_maohao;
		bmp_wenzi_guanqia = this.gameView.mainActivity.bmp_gameview_wenzi_guanqia;
		bmp_wenzi_jiesuochao = this.gameView.mainActivity.bmp_gameview_wenzi_jiesuochao;
		bmp_xiexian = this.gameView.mainActivity.bmp_gameview_xiegang;

		width_time = bmpzu_time[0].getWidth();
		height_time = bmpzu_time[0].getHeight();
		width_wenzi_guanqia = bmp_wenzi_guanqia.getWidth();
		height_wenzi_guanqia = bmp_wenzi_guanqia.getHeight();
		width_wenzi_jiesuochao = bmp_wenzi_jiesuochao.getWidth();
		height_wenzi_jiesuochao = bmp_wenzi_jiesuochao.getHeight();

		// Positions are fractions of the screen. Example: screenW 900 puts the timer at x = 160.
		weizhix_time = this.gameView.screenW * 8f / 45f;
		weizhiy_time = this.gameView.screenH * 24.7f / 27f;

		// The label starts 0.8 of its width left of center, so it ends 0.2 of its width right of
		// center, exactly where the counter digits begin.
		weizhix_wenzi_jiesuochao = this.gameView.screenW / 2f - width_wenzi_jiesuochao * 0.8f;
		weizhiy_wenzi_jiesuochao = this.gameView.screenH * 25f / 27f;
		weizhix_jiesuochao = this.gameView.screenW / 2f + width_wenzi_jiesuochao * 0.2f;
		weizhiy_jiesuochao = this.gameView.screenH * 25f / 27f;

		weizhix_wenzi_guanqia = this.gameView.screenW * 33f / 45f;
		weizhiy_wenzi_guanqia = this.gameView.screenH * 25f / 27f;
		weizhix_guanqia = weizhix_wenzi_guanqia + width_wenzi_guanqia;
		// Vertically centers the level digits on the label.
		weizhiy_guanqia = weizhiy_wenzi_guanqia + height_wenzi_guanqia / 2 - height_time / 2;

		connent_max = this.gameView.list_rocket.size();
		// The rocket count indexes a digit bitmap directly, so it must be a single digit within
		// bmpzu_time's bounds.
		bmp_connent_max = bmpzu_time[connent_max];
		bmp_connent_finish = bmpzu_time[0];

		// The level shown is checkpointId + 1. Example: 12 is drawn as bmpzu_time[1] followed by
		// bmpzu_time[12 - 10] = bmpzu_time[2].
		currentPointId = this.gameView.checkpointId + 1;
		if((currentPointId+"").length()==1)
		{
			this.bmp_guanqia01 = bmpzu_time[currentPointId];
		}else
		{
			this.bmp_guanqia01 = bmpzu_time[currentPointId/10];
			int gewei = currentPointId -(currentPointId/10)*10;
			this.bmp_guanqia02 = bmpzu_time[gewei];
		}
		minute = 0;
		second = 0;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		chaiFen(minute, 0);
		chaiFen(second, 1);
		// Refreshed on every draw and indexed directly, so connent_finished must stay a single
		// digit.
		bmp_connent_finish = bmpzu_time[connent_finished];
		canvas.save();
		// Shrinks only the timer to 70 percent, about the center of its first digit.
		canvas.scale(0.7f, 0.7f, weizhix_time + width_time / 2, weizhiy_time + height_time / 2);
		canvas.drawBitmap(bmp_min01, weizhix_time, weizhiy_time, paint);
		canvas.drawBitmap(bmp_min02, weizhix_time + width_time, weizhiy_time, paint);
		canvas.drawBitmap(bmp_maohao, weizhix_time + width_time * 2, weizhiy_time, paint);
		canvas.drawBitmap(bmp_second01, weizhix_time + width_time * 3, weizhiy_time, paint);
		canvas.drawBitmap(bmp_second02, weizhix_time + width_time * 4, weizhiy_time, paint);
		canvas.restore();

		canvas.drawBitmap(bmp_wenzi_jiesuochao, weizhix_wenzi_jiesuochao, weizhiy_wenzi_jiesuochao, paint);
		canvas.drawBitmap(bmp_connent_finish, weizhix_jiesuochao, weizhiy_jiesuochao, paint);
		canvas.drawBitmap(bmp_xiexian, weizhix_jiesuochao + width_time, weizhiy_jiesuochao, paint);
		canvas.drawBitmap(bmp_connent_max, weizhix_jiesuochao + width_time * 2, weizhiy_jiesuochao, paint);
		canvas.drawBitmap(bmp_wenzi_guanqia, weizhix_wenzi_guanqia, weizhiy_wenzi_guanqia, paint);
		canvas.drawBitmap(bmp_guanqia01, weizhix_guanqia, weizhiy_guanqia, paint);
		if(currentPointId>=10)
		{
			canvas.drawBitmap(bmp_guanqia02, weizhix_guanqia+width_time, weizhiy_guanqia, paint);
		}
	}

	public void logic() {
		if (!gameView.isFreezenControl) {
			// Example: starting from 20, the 20th call reaches 0, resets jishu to 20 and adds a
			// second. At 60 seconds the minute advances.
			jishu--;
			if (jishu <= 0) {
				jishu = 20;
				second++;
			}
			if (second == 60) {
				minute++;
				second = 0;
			}

			// jishu is 20 here only on the tick that rolled the second over. Minutes keep rising
			// past 3, so this check passes only once, at exactly 3:00. The preference key is the
			// level number as a string, with a default of 0.
			if (minute ==3 && second == 0 && jishu == 20) {
				if (MainActivity.currentMode == 0) {//简单模式
					if (gameView.mainActivity.preferencesEasyMode
							.getInt(
									new StringBuilder().append(gameView.checkpointId + 1)
											.toString(), 0) == 0) {
						gameView.mainActivity.myHandle
								.sendEmptyMessage(7);
					}
				} else {//困难模式
					if (gameView.mainActivity.preferencesHardMode
							.getInt(
									new StringBuilder().append(gameView.checkpointId + 1)
											.toString(), 0) == 0) {
						gameView.mainActivity.myHandle
								.sendEmptyMessage(7);
					}
				}

			}
		}

	}

	/**
	 * biaoshi 0 fills the minute digits and 1 fills the seconds. Example: 7 becomes digits 0 and
	 * 7, and 42 becomes 4 and 2. A value with three or more digits leaves the previous bitmaps
	 * unchanged.
	 */
	public void chaiFen(int time, int biaoshi) {
		int changdu = (time+"").length();
		if (changdu == 1) {
			switch (biaoshi) {
			case 0:
				bmp_min01 = bmpzu_time[0];
				bmp_min02 = bmpzu_time[time];
				break;
			case 1:
				bmp_second01 = bmpzu_time[0];
				bmp_second02 = bmpzu_time[time];
				break;
			}
		} else if (changdu == 2) {
			int index01 = time / 10;
			int index02 = time - (index01 * 10);
			switch (biaoshi) {
			case 0:
				bmp_min01 = bmpzu_time[index01];
				bmp_min02 = bmpzu_time[index02];
				break;
			case 1:
				bmp_second01 = bmpzu_time[index01];
				bmp_second02 = bmpzu_time[index02];
				break;
			}
		}
	}

}
