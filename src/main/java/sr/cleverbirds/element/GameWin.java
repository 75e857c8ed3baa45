/*
 * Builds and runs the level-complete panel: init lays out a centered background, three star slots
 * and two labelled buttons from bitmaps held by GameView and MainActivity, logic ramps a scale
 * value and then awards stars one at a time, and myDraw paints it all. setScore has to run before
 * stars are awarded, because logic reads score to decide how many slots switch to the win bitmap.
 * Each awarded slot also adds a Star object to list_star, which logic and myDraw then update and
 * draw every tick. Both sound methods play through GameView's sound pool unless
 * MainActivity.isMute is set.
 */
package sr.cleverbirds.element;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import sr.cleverbirds.MainActivity;
import sr.cleverbirds.R;
import sr.cleverbirds.view.GameView;

public class GameWin {
	public GameView gameView;
	
	public Bitmap bmp_background;
	public float width_background;
	public float height_background;
	public float weizhix_background;
	public float weizhiy_background;

	public Bitmap bmp_starLose;
	public Bitmap bmp_starWin;
	public Bitmap bmp_star01;
	public Bitmap bmp_star02;
	public Bitmap bmp_star03;
	public float width_star;
	public float height_star;
	public float weizhix_star01;
	public float weizhix_star02;
	public float weizhix_star03;
	public float weizhiy_star01;
	public float weizhiy_star02;
	public float weizhiy_star03;

	public Bitmap bmp_button_false;
	public Bitmap bmp_button_true;
	public float width_button;
	public float height_button;
	public float weizhix_button_restart;
	public float weizhiy_button_restart;
	public Bitmap bmp_button_restart;
	public float weizhix_button_next;
	public float weizhiy_button_next;
	public Bitmap bmp_button_next;
	
	public Bitmap bmp_restart;
	public float width_wenzi_next;
	public float height_wenzi_next;
	public float weizhix_restart;
	public float weizhiy_restart;
	
	public Bitmap bmp_next;
	public float height_wenzi_restart;
	public float width_wenzi_restart;
	public float weizhix_next;
	public float weizhiy_next;

	/**
	 * Grows by one entry per awarded star; its size is also the counter logic uses to pick the
	 * next slot.
	 */
	public ArrayList<Star> list_star = new ArrayList<Star>();
	public boolean isFinished_win = false;
	/**
	 * Rises by scaleSpeed per logic tick while the level is won; stars are only awarded once it
	 * equals exactly 1.
	 */
	public float scale = 0;
	public float scaleSpeed = 0.1f;
	
	public int score;

	
	/**
	 * Ticks between awarded stars; starCurrentTime counts down from it, and a star is added only
	 * on ticks where the two are equal.
	 */
	public int starBeginTime = 10;
	public int starCurrentTime = starBeginTime;
	public boolean starFinished = false;

	public GameWin(GameView gameView) {
		this.gameView = gameView;
		init();
	}

	public void init() {
		// Checkpoint 49 decodes its own background and second button label from resources; every
		// other checkpoint reuses bitmaps preloaded on MainActivity.
		if(gameView.checkpointId == 49){
			bmp_background = BitmapFactory.decodeResource(gameView.getResources(), R.drawable.gameview_tongguan);
		}else{
			bmp_background = gameView.mainActivity.bmp_gamewin_background;
		}

		width_background = bmp_background.getWidth();
		height_background = bmp_background.getHeight();
		// Centers the background on the screen; every position below is derived from it or from
		// the screen center.
		weizhix_background = gameView.screenW / 2.0f - width_background / 2.0f;
		weizhiy_background = gameView.screenH / 2.0f - height_background / 2.0f;

		bmp_starLose = gameView.mainActivity.bmp_gamewin_starlose;
		bmp_starWin = gameView.mainActivity.bmp_gamewin_starwin;
		bmp_star03 = bmp_star02 = bmp_star01 = bmp_starLose;
		
		width_star = bmp_starLose.getWidth();
		height_star = bmp_starLose.getHeight();
		// Places the three slots edge to edge, centered on the background: with the background at
		// x 100, width 400 and stars 60 wide, the center is 300 and the slots start at 210, 270
		// and 330.
		weizhix_star01 = weizhix_background + width_background / 2.0f- width_star * 3 / 2;
		weizhix_star02 = weizhix_background + width_background / 2.0f- width_star / 2;
		weizhix_star03 = weizhix_background + width_background / 2.0f+ width_star / 2;
		// All slots share one top edge, three quarters of a star width above the background's
		// vertical center.
		weizhiy_star03 = weizhiy_star02 = weizhiy_star01 = weizhiy_background + height_background / 2.0f - width_star * 3 / 4;

		// Both buttons start with the same false bitmap, so one width_button and height_button
		// serve both.
		bmp_button_restart = bmp_button_next = bmp_button_false = gameView.bmp_mianban_button_false;
		bmp_button_true = gameView.bmp_mianban_button_true;
		width_button = bmp_button_false.getWidth();
		height_button = bmp_button_false.getHeight();
		// Buttons sit 2.7/4 of the background height below its top; restart's left edge is 1.2
		// button widths left of screen center and next starts at the center, leaving a gap of 0.2
		// button widths.
		weizhiy_button_next = weizhiy_button_restart = weizhiy_background + height_background * 2.7f / 4;
		weizhix_button_restart = gameView.screenW / 2.0f - width_button * 1.2f;
		weizhix_button_next = gameView.screenW / 2.0f;

		bmp_restart = gameView.mainActivity.bmp_gamewin_restart;
		if(gameView.checkpointId == 49){
			bmp_next = BitmapFactory.decodeResource(gameView.getResources(), R.drawable.gameview_zhucaidan);
		}else{
			bmp_next = gameView.mainActivity.bmp_gamewin_next;	
		}
		// Both labels are centered on their buttons using the restart label's size, and sit a
		// tenth of a button height below the button top.
		width_wenzi_next = bmp_restart.getWidth();
		height_wenzi_next = bmp_restart.getHeight();
		weizhix_restart = weizhix_button_restart + width_button / 2.0f- width_wenzi_next / 2.0f;
		weizhix_next = weizhix_button_next + width_button / 2.0f- width_wenzi_next / 2.0f;
		weizhiy_restart = weizhiy_button_restart + height_button * 0.1f;
		weizhiy_next = weizhiy_button_next + height_button * 0.1f;
		
	}

	public void myDraw(Canvas canvas, Paint paint) {
		// Draw order sets the layering: background, star slots, buttons with labels over them, and
		// the live Star objects last, above everything.
		canvas.drawBitmap(bmp_background, weizhix_background,weizhiy_background,paint);
		canvas.drawBitmap(bmp_star01, weizhix_star01, weizhiy_star01, paint);
		canvas.drawBitmap(bmp_star02, weizhix_star02, weizhiy_star02, paint);
		canvas.drawBitmap(bmp_star03, weizhix_star03, weizhiy_star03, paint);
		canvas.drawBitmap(bmp_button_restart, weizhix_button_restart,weizhiy_button_restart, paint);
		canvas.drawBitmap(bmp_restart, weizhix_restart, weizhiy_restart, paint);
		canvas.drawBitmap(bmp_button_next, weizhix_button_next,weizhiy_button_next, paint);
		canvas.drawBitmap(bmp_next, weizhix_next, weizhiy_next, paint);

		for (int i = 0; i < list_star.size(); i++) 
		{
			if (list_star.get(i).islive) 
			{
				list_star.get(i).myDraw(canvas, paint);
			}
		}
	}

	public void logic() {
		if (gameView.checkPointisWin) {
			// Clamping to exactly 1 lets the equality test below succeed, since summed 0.1f steps
			// need not land on 1.0.
			scale = scale + scaleSpeed;
			if (scale >= 1) {
				scale = 1;
			}
		} else {
			// Any tick where the level is not won restarts the ramp from zero.
			scale = 0;
		}
		if (scale == 1 && !starFinished) {
			// Scores 0, 1 and 2 award one, two and three stars; each case fills the slot that
			// list_star's size says is next and sets starFinished after its last star, which stops
			// this block.
			switch (score) {
			case 0:
				if(starCurrentTime == starBeginTime && list_star.size()==0){
					bmp_star01 = bmp_starWin;
					list_star.add(new Star(weizhix_star01+ width_star / 2, weizhiy_star01+ height_star / 2, this));
					soundStarPlay();
					starFinished = true;
				}
				break;
			case 1:
				if(starCurrentTime==starBeginTime){
					if(list_star.size()==0){
						bmp_star01 = bmp_starWin;
						list_star.add(new Star(weizhix_star01 + width_star/2,weizhiy_star01 +height_star/2,this));
						soundStarPlay();
					}
					else if(list_star.size() ==1){
						bmp_star02 = bmp_starWin;
						list_star.add(new Star(weizhix_star02+ width_star / 2, weizhiy_star02+ height_star / 2, this));
						
						soundStarPlay();
						starFinished = true;
					}
				}
				
				break;
			case 2:
				if(starCurrentTime==starBeginTime){
					if(list_star.size()==0){
						bmp_star01 = bmp_starWin;
						list_star.add(new Star(weizhix_star01+ width_star / 2, weizhiy_star01+ height_star / 2, this));
						soundStarPlay();
					}
					else if(list_star.size() ==1){
						bmp_star02 = bmp_starWin;
						list_star.add(new Star(weizhix_star02 + width_star / 2,weizhiy_star02 + height_star / 2, this));
						soundStarPlay();
					}else if (list_star.size()==2) {
						bmp_star03 = bmp_starWin;
						list_star.add(new Star(weizhix_star03+ width_star / 2, weizhiy_star03+ height_star / 2, this));
						
						soundStarPlay();
						starFinished = true;
					}
				}
				break;
			default:
				break;
			}
			// The countdown wraps from 1 back to starBeginTime, so with the default 10 the stars
			// land on the 1st, 11th and 21st ticks after scale reaches 1.
			starCurrentTime--;
			if(starCurrentTime<=0)
				starCurrentTime = starBeginTime;
		}
		
		// Runs for every Star whatever the scale or starFinished.
		for (int i = 0; i < list_star.size(); i++) {
			list_star.get(i).logic();
		}
	}

	/**
	 * Maps elapsed time on gameView.uiDisplace to a score: under 20 seconds in the first minute
	 * gives 2, 20 to 45 seconds gives 1, a minute or more or over 45 seconds gives 0; 0 min 30 s
	 * gives 1, which logic turns into two stars. If no branch matches, score keeps its earlier
	 * value.
	 */
	public void setScore() {
		if (gameView.uiDisplace.second < 20 && gameView.uiDisplace.minute <= 0) {
			score = 2;
		}
		else if (gameView.uiDisplace.second >= 20
				&& gameView.uiDisplace.second <= 45
				&& gameView.uiDisplace.minute <= 0) {
			score = 1;
		}
		else if (gameView.uiDisplace.minute >= 1
				|| gameView.uiDisplace.second > 45) {
			score = 0;
		}
	}

	public void soundWinPlay() {
		// isFinished_win limits the win sound to one play; while muted the flag stays unset, so a
		// later call after unmuting can still play it.
		if (!MainActivity.isMute && !isFinished_win) {
			gameView.soundPool.play(gameView.sound_gameWin, 1, 1, 0, 0, 1);
			isFinished_win = true;
		}


	}

	public void soundStarPlay() {
		if (!MainActivity.isMute) {
			gameView.soundPool.play(gameView.sound_star, 1, 1, 0, 0, 1);
		}
	}
}
