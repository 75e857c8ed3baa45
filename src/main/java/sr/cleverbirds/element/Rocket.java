/*
 * Animates a rocket sprite on top of its own looping background animation. All frame arrays come
 * from the activity's bitmaps. GameView calls logic each frame to advance both frame indices, and
 * myDraw to paint the background first and the rocket over it. beTouched and notTouched swap the
 * rocket's current frame set. beFired switches to the fire frames only once, restarts that
 * animation and recenters the rocket, because fire frames can differ in size. Sounds go through
 * the GameView's SoundPool and are skipped while MainActivity.isMute is set.
 */
package sr.cleverbirds.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.cleverbirds.MainActivity;
import sr.cleverbirds.view.GameView;

public class Rocket {

	public GameView gameView;
	/**
	 * Static, so each new Rocket overwrites it with half its own first normal frame width, and
	 * every rocket reads the value set by the last one built.
	 */
	public static float space;// 一对火箭的间隔长度
	public Bitmap[] bmpzu_back, bmpzu_normal, bmpzu_touched,bmpzu_fire;
	public Bitmap[] bmpzu_current;
	public Bitmap bmp,bmp_back;

	public int indexBmp, indexBackBmp = 0;

	public float weizhix_back, weizhiy_back, weizhiX, weizhiY;
	public float width, height,width_back,height_back;
	public float centerPointX, centerPointY;

	public boolean isTouched = false, isFired = false, isLast = false;// 标记火箭的三种状态

	public Rocket(float weizhix,float weizhiy,GameView gameView ) {
		this.gameView = gameView;
		bmpzu_back = this.gameView.mainActivity.bmp_rocket_back;
		bmpzu_normal = this.gameView.mainActivity.bmp_rocket_normal;
		bmpzu_touched = this.gameView.mainActivity.bmp_rocket_touched;
		bmpzu_fire = this.gameView.mainActivity.bmp_rocket_fire;
		bmpzu_current = bmpzu_normal;
		bmp = this.bmpzu_current[0];
		bmp_back = this.bmpzu_back[0];
		indexBmp = 0;indexBackBmp = 0;
		width = bmp.getWidth();
		height = bmp.getHeight();
		width_back = bmp_back.getWidth();
		height_back = bmp_back.getHeight();
		// The constructor's weizhix and weizhiy are the background's center; both images are
		// turned into top-left draw positions.
		this.weizhix_back = weizhix - width_back/2;
		this.weizhiy_back = weizhiy - height_back /2;
		this.weizhiX = weizhix - width / 2;
		// Worked example: center y 200 and background height 80 give a top of 160, so the rocket's
		// center lands at 160 + 25 = 185.
		this.weizhiY = weizhiy_back + height_back *25/80 - height/2;//火箭中心点在背景图片高度的25/80的位置
		centerPointX = weizhiX + width / 2;
		centerPointY = weizhiY + height / 2;
		space = bmp.getWidth() / 2;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bmp_back, weizhix_back, weizhiy_back, paint);
		canvas.drawBitmap(bmp, weizhiX, weizhiY, paint);
	}

	public void logic() {

		// Past the end the index resets without swapping in a frame, so the last background frame
		// is held for one extra tick before the loop restarts.
		if (indexBackBmp >= this.bmpzu_back.length) {
			indexBackBmp = 0;
		} else {
			bmp_back = this.bmpzu_back[indexBackBmp];
			indexBackBmp++;
		}
		// The rocket frames never loop: the index clamps to the last frame, and only a fired
		// rocket is marked isLast.
		if (indexBmp >= this.bmpzu_current.length) {
			if (isFired) {
				indexBmp = this.bmpzu_current.length - 1;// 指向最后一张图片
				isLast = true;
			} else {
				indexBmp = this.bmpzu_current.length - 1;// 比如某个状态是个循环动画，则指向某一张图片
			}
		} else {
			bmp = this.bmpzu_current[indexBmp];
			indexBmp++;
			// This runs right after frame 14 is shown. It never happens in a set with fewer than
			// 15 frames, because the index clamps first. indexBmp is reset only in beFired.
			if(indexBmp==15)
			{
				playBirdsSound();
			}
		}
	}

	public void beTouched() {
		if (!isTouched) {// 保证在touched期间只播放一次音效
			touchedSoundPlay();
		}
		isTouched = true;
		// indexBmp is kept, so the touched frames continue from the current index, or clamp if the
		// set is shorter.
		this.bmpzu_current = this.bmpzu_touched;
	}

	public void notTouched() {
		isTouched = false;
		this.bmpzu_current = this.bmpzu_normal;
	}

	public void beFired() {
		if (!isFired) {// 保证在fired期间只执行一次
			playLockSound();
			isFired = true;// 已经被发射
			this.bmpzu_current = bmpzu_fire;
			this.bmp = this.bmpzu_current[0];// 矫正第一次出现发射火箭时的位置，即保证精灵图之间的切换不会偏移
			this.indexBmp = 0;
			// Keeps the center fixed. Example: an old width of 40 and a fire frame 60 wide shift X
			// by 20 - 30 = -10.
			this.weizhiX = this.weizhiX+this.width/2-this.bmp.getWidth()/2;//对齐中点
			this.weizhiY = this.weizhiY+this.height/2-this.bmp.getHeight()/2;
			this.width = this.bmp.getWidth();
			this.height = this.bmp.getHeight();
		}
	}

	/******************************** 音乐播放 **************************************/

	public void touchedSoundPlay() {
		if (!MainActivity.isMute) {
			gameView.soundPool.play(this.gameView.sound_niaoLongTouched, 1, 1, 0, 0, 1);
		}

	}
	public void playBirdsSound(){
		if (!MainActivity.isMute) {
			gameView.soundPool.play(this.gameView.sound_birdsSound, 1, 1, 0, 0, 1);
		}
	}
	public void playLockSound(){
		if (!MainActivity.isMute) {
			gameView.soundPool.play(this.gameView.sound_lockOpen, 1, 1, 0, 0, 1);
		}
	}

}
