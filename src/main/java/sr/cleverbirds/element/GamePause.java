/*
 * Builds a pause menu: a panel centered on the screen with three buttons stacked at its quarter,
 * half and three-quarter heights, each with a label bitmap. Panel and label bitmaps come from
 * mainActivity, while the pressed and unpressed button images are decoded here. All three button
 * fields start as the unpressed image; they are public, so each can be swapped for
 * bmp_button_true, and myDraw draws whichever bitmap each field holds at that moment.
 */
package sr.cleverbirds.element;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.cleverbirds.R;
import sr.cleverbirds.view.GameView;

public class GamePause 
{
	GameView gameView;
	
	Bitmap bmp_background,bmp_Continue,bmp_back,bmp_gotoMainView;
	public Bitmap bmp_button_false,bmp_button_true,bmp_button_mainview,bmp_button_continue,bmp_button_choose;
	public float weizhix_background,weizhiy_background;									 
	public float weizhix_button_jixu,weizhix_button_xuanguan,weizhix_button_mainview;
	public float weizhiy_button_jixu,weizhiy_button_xuanguan,weizhiy_button_mainview;
	public float width_background,height_background;					
	public float width_button,height_button;
	public float weizhix_continue,weizhiy_continue;
	public float width_continue,height_continue;
	public float weizhix_back,weizhiy_back;
	public float width_back,height_back;
	public float width_mainview,height_mainview;
	public float weizhix_mainview,weizhiy_mainview;
	public GamePause(GameView gameView)
	{
		this.gameView=gameView;
		
		bmp_back=this.gameView.mainActivity.bmp_gamepause_back;
		bmp_background=this.gameView.mainActivity.bmp_gamepause_background;
		bmp_Continue=this.gameView.mainActivity.bmp_gamepause_continue;
		bmp_gotoMainView=this.gameView.mainActivity.bmp_gamepause_mainview;
		bmp_button_false=BitmapFactory.decodeResource(this.gameView.getResources(), R.drawable.zanting_false);
		bmp_button_true=BitmapFactory.decodeResource(this.gameView.getResources(), R.drawable.zanting_true);
		
		// The chained assignment makes all three fields point at one unpressed bitmap; reassigning
		// one field later does not change the others.
		bmp_button_mainview=bmp_button_continue=bmp_button_choose=bmp_button_false;
		width_back=bmp_back.getWidth();
		height_back=bmp_back.getHeight();
		width_background=bmp_background.getWidth();
		height_background=bmp_background.getHeight();
		width_continue=bmp_Continue.getWidth();
		height_continue=bmp_Continue.getHeight();
		width_mainview=bmp_gotoMainView.getWidth();
		height_mainview=bmp_gotoMainView.getHeight();
		
		// Width comes from the unpressed image and height from the pressed one, so the layout
		// treats both as the same size.
		width_button=bmp_button_false.getWidth();
		height_button=bmp_button_true.getHeight();
		
		weizhix_background=this.gameView.screenW/2-width_background/2;
		weizhiy_background=this.gameView.screenH/2-height_background/2;
		
	
		weizhix_button_jixu=this.gameView.screenW/2-width_button/2;
		weizhix_button_xuanguan=this.gameView.screenW/2-width_button/2;
		weizhix_button_mainview=this.gameView.screenW/2-width_button/2;
		// Button centers sit at 1/4, 1/2 and 3/4 of the panel height: a 400-high panel at y=100
		// with 80-high buttons gives tops at 160, 260 and 360.
		weizhiy_button_jixu=weizhiy_background+height_background/4-height_button/2;
		weizhiy_button_xuanguan=weizhiy_background+height_background/2-height_button/2;		
		weizhiy_button_mainview=weizhiy_background+height_background*3/4-height_button/2;
		
		// The back label goes on the middle button, the continue label on the top one and the
		// main-view label on the bottom one; each is centered using width_back, whatever its own
		// width, and placed 15% of the button height below the button's top.
		weizhix_back=weizhix_button_xuanguan+width_button/2-width_back/2;
		weizhiy_back=weizhiy_button_xuanguan+height_button*0.15f;
		weizhix_continue=weizhix_button_jixu+width_button/2-width_back/2;
		weizhiy_continue=weizhiy_button_jixu+height_button*0.15f;

		weizhix_mainview=weizhix_button_mainview+width_button/2-width_back/2;
		weizhiy_mainview=weizhiy_button_mainview+height_button*0.15f;
		
		
		
	}
	public void myDraw(Canvas canvas,Paint paint)
	{
		// Background first, then the three buttons, then the labels, so the text stays visible
		// above the button images.
		canvas.drawBitmap(bmp_background, weizhix_background, weizhiy_background, paint);
		canvas.drawBitmap(bmp_button_continue, weizhix_button_jixu, weizhiy_button_jixu, paint);
		canvas.drawBitmap(bmp_button_choose, weizhix_button_xuanguan, weizhiy_button_xuanguan, paint);
		canvas.drawBitmap(bmp_button_mainview, weizhix_button_mainview, weizhiy_button_mainview, paint);
		canvas.drawBitmap(bmp_gotoMainView, weizhix_mainview, weizhiy_mainview, paint);
		canvas.drawBitmap(bmp_back,  weizhix_back, weizhiy_back, paint);
		canvas.drawBitmap(bmp_Continue,  weizhix_continue, weizhiy_continue, paint);
	}
}
