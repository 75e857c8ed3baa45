/*
 * A marker bitmap centered on a point that spins in place. logic adds speed (5 degrees) to jiaodu
 * on each call. myDraw rotates the canvas about the stored center, draws the bitmap and restores
 * the canvas, so the rotation does not leak into later drawing.
 */
package sr.cleverbirds.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.cleverbirds.view.GameView;

public class TishiDian {

	public GameView gameView;

	public Bitmap bmp_tishidian;

	public float weizhix_tishidian, weizhiy_tishidian, width_tishidian,
			height_tishidian;
	public float weizhix_center, weizhiy_center;
	public float jiaodu = 0, speed = 5;

	public TishiDian(GameView gameView, float weizhix, float weizhiy) {
		this.gameView = gameView;
		bmp_tishidian = this.gameView.mainActivity.bmp_gameview_mubiaodian;
		width_tishidian = bmp_tishidian.getWidth();
		height_tishidian = bmp_tishidian.getHeight();
		weizhix_tishidian = weizhix - width_tishidian / 2;
		weizhiy_tishidian = weizhiy - height_tishidian / 2;
		weizhix_center = weizhix;
		weizhiy_center = weizhiy;
		
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.rotate(jiaodu, weizhix_center, weizhiy_center);
		canvas.drawBitmap(bmp_tishidian, weizhix_tishidian, weizhiy_tishidian,
				paint);
		canvas.restore();
	}

	public void logic() {
		// jiaodu grows without bound. canvas.rotate takes degrees, so 365 draws the same as 5.
		jiaodu += speed;
	}
}
