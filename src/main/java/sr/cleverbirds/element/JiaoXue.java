/*
 * Animates a tutorial hand that slides from a bird's start position toward a hint point and jumps
 * back on arrival, looping until the first step is completed. The constructor turns
 * gameView.tishidian into TishiDian objects, scaling coordinates from an 800 by 480 layout to the
 * screen; gameView.birds gives the hand's start points in the same layout. initHand has to run
 * whenever pointId changes, since it sets the start position and per-axis speeds logic relies on.
 * Only the hint at pointId is updated and drawn.
 */
package sr.cleverbirds.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.cleverbirds.view.GameView;

public class JiaoXue {
	public GameView gameView;
	public boolean isFirstFinished = false;
	public boolean isSecondFinished = false;

	public List<TishiDian> list_tishidian = new ArrayList<TishiDian>();

	public Bitmap bmp_hand;
	public float weizhix_shou;
	public float weizhiy_shou;
	public float width_shou;
	public float height_shou;

	public int pointId = 0;
	
	/**
	 * The sum of the two per-axis speeds per tick, not the straight-line speed.
	 */
	public static final float SPEED = 10;
	public boolean isXAbleMove = true;
	public boolean isYAbleMove = true;
	public float speedx;
	public float speedy;

	public JiaoXue(GameView gameView) {
		this.gameView = gameView;
		bmp_hand = this.gameView.mainActivity.bmp_gameview_shou;
		width_shou = bmp_hand.getWidth();
		height_shou = bmp_hand.getHeight();

		for (int i = 0; i < this.gameView.tishidian.length; i++) {
			list_tishidian.add(new TishiDian(this.gameView,
					this.gameView.tishidian[i][0] * this.gameView.screenW
							/ 800.0f,
					this.gameView.tishidian[i][1] * this.gameView.screenH
							/ 480.0f));
		}

		initHand(pointId);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bmp_hand, weizhix_shou, weizhiy_shou, paint);
		list_tishidian.get(pointId).myDraw(canvas, paint);

	}

	public void logic() {
		list_tishidian.get(pointId).logic();


		// On each axis the hand steps toward the hint; once it reaches or passes it, both
		// coordinates snap back to the bird's start so the slide repeats.
		if (isXAbleMove) {
			if (list_tishidian.get(pointId).weizhix_tishidian > weizhix_shou) {
				weizhix_shou = weizhix_shou + speedx;
				if (list_tishidian.get(pointId).weizhix_tishidian <= weizhix_shou) {
					weizhix_shou = this.gameView.birds[pointId][0]
							* this.gameView.screenW / 800.0f;
					weizhiy_shou = this.gameView.birds[pointId][1]
							* this.gameView.screenH / 480.0f;
				}
			} else {
				weizhix_shou = weizhix_shou - speedx;
				if (list_tishidian.get(pointId).weizhix_tishidian >= weizhix_shou) {
					weizhix_shou = this.gameView.birds[pointId][0]
							* this.gameView.screenW / 800.0f;
					weizhiy_shou = this.gameView.birds[pointId][1]
							* this.gameView.screenH / 480.0f;
				}
			}
		}
		if (isYAbleMove) {
			if (list_tishidian.get(pointId).weizhiy_tishidian > weizhiy_shou) {
				weizhiy_shou = weizhiy_shou + speedy;
				if (list_tishidian.get(pointId).weizhiy_tishidian <= weizhiy_shou) {
					weizhix_shou = this.gameView.birds[pointId][0]
							* this.gameView.screenW / 800.0f;
					weizhiy_shou = this.gameView.birds[pointId][1]
							* this.gameView.screenH / 480.0f;
				}
			} else {
				weizhiy_shou = weizhiy_shou - speedy;
				if (list_tishidian.get(pointId).weizhiy_tishidian >= weizhiy_shou) {
					weizhix_shou = this.gameView.birds[pointId][0]
							* this.gameView.screenW / 800.0f;
					weizhiy_shou = this.gameView.birds[pointId][1]
							* this.gameView.screenH / 480.0f;
				}
			}
		}

		// Step one counts as done once hint 0's center lies strictly inside the bounding box of
		// any bird in gameView.list_birds.
		if (!isFirstFinished) {
			for (int i = 0; i < this.gameView.list_birds.size(); i++) {
				if (list_tishidian.get(0).weizhix_center > this.gameView.list_birds
						.get(i).weizhiX
						&& list_tishidian.get(0).weizhix_center < (this.gameView.list_birds
								.get(i).weizhiX + this.gameView.list_birds
								.get(i).width)) {
					if (list_tishidian.get(0).weizhiy_center > this.gameView.list_birds
							.get(i).weizhiY
							&& list_tishidian.get(0).weizhiy_center < (this.gameView.list_birds
									.get(i).weizhiY + this.gameView.list_birds
									.get(i).height)) {
						isFirstFinished = true;
					}
				}
			}
		}

		// Switches to hint 1 once, which needs at least two entries in both tishidian and birds.
		if (isFirstFinished && pointId == 0) {
			pointId = 1;
			initHand(pointId);
		}

	}

	public void initHand(int pointID) {
		weizhix_shou = this.gameView.birds[pointID][0] * this.gameView.screenW
				/ 800.0f;
		weizhiy_shou = this.gameView.birds[pointID][1] * this.gameView.screenH
				/ 480.0f;

		float dx = Math.abs(weizhix_shou
				- list_tishidian.get(pointID).weizhix_tishidian);
		float dy = Math.abs(weizhiy_shou
				- list_tishidian.get(pointID).weizhiy_tishidian);

		// Splits SPEED by each axis's share of the distance: dx 30 and dy 10 give speedx 7.5 and
		// speedy 2.5, so both axes need 4 ticks. When both distances are 0 the speeds are NaN, but
		// the flags below keep them unused.
		speedx = dx / (dx + dy) * SPEED;
		speedy = dy / (dx + dy) * SPEED;
		// An axis with no distance to cover is not moved along, or its reach test would send the
		// hand back to the bird every tick.
		isXAbleMove = dx != 0;
		isYAbleMove = dy != 0;
	}

}
