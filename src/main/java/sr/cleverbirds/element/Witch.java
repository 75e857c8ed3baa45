/*
 * A witch sprite walks back and forth across the screen. Its frames advance once every frameSpeed
 * logic calls, and it is mirrored while facing right. When other code sets isCollision, a
 * collision overlay plays over her. Once the overlay runs out of frames, GameView's controls are
 * frozen and the game is marked lost. Higher ids walk slightly faster.
 */
package sr.cleverbirds.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.cleverbirds.view.GameView;

public class Witch {

	public GameView gameView;
	
	public static final int FACE_LEFT=0,FACE_RIGHT=1;
	
	public Bitmap[] bmpzu,bmpzu_pengzhuang;
	public Bitmap bmp,bmp_pengzhuang;
	public int indexBmp=0,indexPengzhuangBmp=0;
	public float weizhix,weizhiy,width,height,width_pengzhuang,height_pengzhuang;
	public float weizhix_pengzhuang,weizhiy_pengzhuang;
	public float speed = 1;
	public int currentFrame = 5;
	public int frameSpeed = 5;
	public int faceTo = FACE_LEFT;
	public  boolean isCollision= false;
	public int id;

	public Witch(GameView gameView2,float weizhix,float weizhiy,int id) {
		this.gameView = gameView2;
		this.weizhix = weizhix;
		this.weizhiy = weizhiy;
		this.id = id;
		bmpzu = gameView.bmp_nvwu;
		bmp = bmpzu[0];
		bmpzu_pengzhuang = gameView.bmp_nvwu_pengzhuang;
		bmp_pengzhuang = bmpzu_pengzhuang[0];
		
		width = bmp.getWidth();
		height = bmp.getHeight();
		width_pengzhuang = bmp_pengzhuang.getWidth();
		height_pengzhuang = bmp_pengzhuang.getHeight();
		// Float math, so speed becomes 1 + id / 100. Example: id 20 gives 1.2.
		speed += ((speed*id)/100);
	}


	public void myDraw(Canvas canvas,Paint paint){
		// Centers the overlay on the witch using her current position, which is why this is
		// computed at draw time.
		weizhix_pengzhuang = weizhix+width/2-width_pengzhuang/2;
		weizhiy_pengzhuang = weizhiy+height/2-height_pengzhuang/2;
		switch(faceTo)
		{
		case FACE_LEFT:
			canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
			if(isCollision)
			{
				canvas.drawBitmap(bmp_pengzhuang, weizhix_pengzhuang, weizhiy_pengzhuang, paint);
			}
			break;
		case FACE_RIGHT:
			canvas.save();
			// The mirror axis, overlay x plus half its width, equals the witch's center x, so the
			// flipped sprite stays in place.
			canvas.scale(-1, 1, weizhix_pengzhuang+width_pengzhuang/2, 0);
			canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
			if(isCollision)
			{
				canvas.drawBitmap(bmp_pengzhuang, weizhix_pengzhuang, weizhiy_pengzhuang, paint);
			}
			canvas.restore();
			break;
		}
		
	}
	
	public void logic(){
		
		// When the index wraps, no frame is swapped in on that tick, so the last frame is held
		// briefly.
		if(indexBmp >= bmpzu.length){
			indexBmp=0;
		}else
		{
			bmp = bmpzu[indexBmp];
		}
		// With frameSpeed 5, the frame index advances once every 5 calls.
		currentFrame--;
		if(currentFrame == 0)
		{
			indexBmp++;
			currentFrame = frameSpeed;
		}
		
		if(isCollision)
		{
			// After the last overlay frame, the lose flags are set again on every call while
			// isCollision remains true.
			if(indexPengzhuangBmp >= bmpzu_pengzhuang.length){
				indexPengzhuangBmp = bmpzu_pengzhuang.length-1;
				gameView.isFreezenControl = true;
				gameView.isGameLose = true;
			}else
			{
				bmp_pengzhuang = bmpzu_pengzhuang[indexPengzhuangBmp];
				indexPengzhuangBmp++;
			}
		}
		
		switch(faceTo)
		{
		case FACE_LEFT:
			weizhix-=speed;
			// Clamps her at the left edge and turns her around.
			if(weizhix<=0)
			{
				weizhix = 0;
				faceTo  = FACE_RIGHT;
			}
			break;
		case FACE_RIGHT:
			weizhix+=speed;
			// weizhix is the left edge, so the turn happens once the right edge reaches the screen
			// width, as the left turn keeps her whole on screen.
			if(weizhix+width >=gameView.screenW)
			{
				weizhix = gameView.screenW-width;
				faceTo = FACE_LEFT;
			}
			break;
		}
		
		
	}

}
