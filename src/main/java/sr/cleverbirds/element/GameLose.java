/*
 * Lays out and draws a panel centered across the screen with a title bitmap in its middle and two
 * buttons side by side below it, each carrying a text bitmap. All positions are computed once in
 * the constructor from the screen size and bitmap sizes, so myDraw only draws. The button image is
 * taken from gameView.bmp_mianban_button_false, and all coordinates are public fields; the class
 * itself handles no touches.
 */
package sr.cleverbirds.element;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.cleverbirds.R;
import sr.cleverbirds.view.GameView;

public class GameLose 
{
	public GameView gameView;
	public Bitmap bmp_background,bmp_button,bmp_shibai,bmp_chongwan,bmp_tuichu;
	public float weizhix_background,weizhiy_background;
	public float weizhix_button_chongwan,weizhiy_button_chongwan;
	public float weizhix_button_tuichu,weizhiy_button_tuichu;
	public float width_button,height_button;
	public float width_background,height_background;
	public float weizhix_shibai,weizhiy_shibai;
	public float width_wenzi_shibai,height_wenzi_shibai;
	public float weizhix_chongwan,weizhiy_chongwan;
	public float weizhix_tuichu,weizhiy_tuichu;
	public float width_wenzi_tuichu,height_wenzi_tuichu;

	public GameLose(GameView gameView)
	{
		this.gameView=gameView;
		bmp_background=BitmapFactory.decodeResource(this.gameView.getResources(), R.drawable.gamelose_background);
		bmp_button=this.gameView.bmp_mianban_button_false;
		bmp_chongwan=BitmapFactory.decodeResource(this.gameView.getResources(), R.drawable.gamelose_chongwan);
		bmp_shibai=BitmapFactory.decodeResource(this.gameView.getResources(), R.drawable.gamelose_shibai);
		bmp_tuichu=BitmapFactory.decodeResource(this.gameView.getResources(), R.drawable.gamelose_tuichu);
		width_background=bmp_background.getWidth();
		height_background=bmp_background.getHeight();
		width_button=bmp_button.getWidth();
		height_button=bmp_button.getHeight();
		width_wenzi_shibai=bmp_shibai.getWidth();
		height_wenzi_shibai=bmp_shibai.getHeight();
		width_wenzi_tuichu=bmp_tuichu.getWidth();
		height_wenzi_tuichu=bmp_tuichu.getHeight();
		
		weizhix_background=this.gameView.screenW/2-width_background/2;
		// The panel top sits a tenth of the way down, e.g. y=128 on a 1280-high screen.
		weizhiy_background=this.gameView.screenH/10;
		weizhix_shibai=this.gameView.screenW/2-width_wenzi_shibai/2;
		// The title is centered vertically inside the panel.
		weizhiy_shibai=weizhiy_background+height_background/2-height_wenzi_shibai/2;
		// The two buttons meet at the screen's center line: one ends at screenW/2 and the other
		// starts there, both half a button height below the panel.
		weizhix_button_chongwan=this.gameView.screenW/2-width_button;
		weizhiy_button_chongwan=weizhiy_background+height_background+height_button*0.5f;
		weizhix_button_tuichu=this.gameView.screenW/2;
		weizhiy_button_tuichu=weizhiy_background+height_background+height_button*0.5f;
		// Both labels are centered using width_wenzi_tuichu, so the first label is centered only
		// when its width equals that value.
		weizhix_chongwan=weizhix_button_chongwan+width_button/2-width_wenzi_tuichu/2;
		// Labels sit 15% of the button height below the button's top edge.
		weizhiy_chongwan=weizhiy_button_chongwan+height_button*0.15f;
		weizhix_tuichu=weizhix_button_tuichu+width_button/2-width_wenzi_tuichu/2;
		weizhiy_tuichu=weizhiy_button_tuichu+height_button*0.15f;
		
		
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		// Panel first, then title and buttons, then labels, so the text bitmaps end up on top.
		canvas.drawBitmap(bmp_background, weizhix_background, weizhiy_background, paint);
		canvas.drawBitmap(bmp_shibai, weizhix_shibai, weizhiy_shibai, paint);
		canvas.drawBitmap(bmp_button, weizhix_button_chongwan, weizhiy_button_chongwan, paint);
		canvas.drawBitmap(bmp_button, weizhix_button_tuichu, weizhiy_button_tuichu, paint);
		canvas.drawBitmap(bmp_chongwan, weizhix_chongwan, weizhiy_chongwan, paint);
		canvas.drawBitmap(bmp_tuichu, weizhix_tuichu, weizhiy_tuichu, paint);
	}
	
	
}
