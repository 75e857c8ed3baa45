/*
 * Plays a one-shot star animation, using frames from the activity held by the owning GameWin and
 * centered on the given point. Each logic call shows the next frame. Once the frames run out, the
 * last one is held and islive turns false so the owner can drop the star.
 */
package sr.cleverbirds.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Star {

	GameWin gameWin;
	public Bitmap[] bmpzu;
	public Bitmap bmpcurrent;
	
	public int indexBmp;
	
	public float weizhix,weizhiy,width,height;

	public boolean islive=true;
	
	public Star(float weizhix,float weizhiy,GameWin gameWin) {
		this.weizhix = weizhix;
		this.weizhiy = weizhiy;
		this.gameWin = gameWin;
		bmpzu = this.gameWin.gameView.mainActivity.bmp_gamewin_star;
		bmpcurrent = bmpzu[0];
		indexBmp = 0;
		width = bmpcurrent.getWidth();
		height = bmpcurrent.getHeight();
		// Turns the center point passed in into a top-left draw position.
		this.weizhix -= width/2;
		this.weizhiy -= height/2;
	}
	
	public void myDraw(Canvas canvas,Paint paint){
		canvas.drawBitmap(bmpcurrent, weizhix, weizhiy, paint);
	}
	
	public void logic()
	{
		if (indexBmp >= this.bmpzu.length) {
			indexBmp = this.bmpzu.length-1;
			islive =false;
		} else {
			bmpcurrent = this.bmpzu[indexBmp];
			indexBmp++;
		}
	}
}
