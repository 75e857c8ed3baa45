/*
 * A bird sprite whose frame set and mobility depend on its type: the normal kind can be dragged
 * and is tested for overlap against each entry of gameView.list_witch, while the frozen kind
 * cannot move and skips the test. logic steps the animation, updates the line point and, on
 * overlap, flags that witch and snaps the bird onto it. move applies a drag offset only when the
 * result stays on screen and away from the help button, and myDraw mirrors the sprite on the right
 * half of the screen.
 */
package sr.cleverbirds.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.cleverbirds.MainActivity;
import sr.cleverbirds.view.GameView;

public class Bird 
{
	public GameView gameView;
	public static final int type_normal=0;//普通
	public static final int type_freezen=1;//冰冻
	public Bitmap []bmpzu;
	public Bitmap bmp;
	public int indexBmp;//图数组下标
	public float width;
	public float height;
	public boolean isTouch=false;
	public float weizhiX;
	public float weizhiY;
	public int type;
	public float linePointX,linePointY;//碰撞线点
	
	public  boolean isPengzhuang=false;//是不否碰撞后
	public boolean isAbleMove;//是否可以移动
	
	public Bird(float x,float y,int type,GameView gameView)
	{
		this.weizhiX=x;
		this.weizhiY=y;
		this.type=type;
		this.gameView=gameView;
		init();
	}
	
	public void init()
	{
		switch (type) 
		{
		case Bird.type_normal:
			bmpzu=gameView.mainActivity.bmp_bird_normal;
			isAbleMove=true;
			break;
			case Bird.type_freezen:
			bmpzu=gameView.mainActivity.bmp_bird_freezen;
			isAbleMove=false;
			break;
		}
		indexBmp=0;
		bmp=bmpzu[indexBmp];
		width=bmp.getWidth();
		height=bmp.getHeight();
		// The line point sits 5/8 across and 1/6 down the bitmap, so an 80x60 bitmap at (100,200)
		// gives (150,210).
		linePointX=weizhiX+width*5/8;
		linePointY=weizhiY+height/6;
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		if(weizhiX>gameView.screenW/2)
		{
			canvas.save();
			// Mirroring about weizhiX+width*5/8 makes the flipped image span weizhiX+width/4 to
			// weizhiX+width*5/4, so it lands shifted right by a quarter width; save/restore keeps
			// the flip off later draws.
			canvas.scale(-1.0f, 1.0f, weizhiX+width*5/8, 0);
			canvas.drawBitmap(bmp, weizhiX, weizhiY, paint);
			canvas.restore();
		}
		else
		{
			canvas.drawBitmap(bmp, weizhiX, weizhiY, paint);
		}
		
	}

	public void logic()
	{
		// On the call after the last frame, the index resets without picking a new bitmap, so the
		// last frame is held for one extra call in each cycle.
		if(indexBmp>=bmpzu.length)
		{
			indexBmp=0;
		}
		else
		{
			bmp=bmpzu[indexBmp];
			indexBmp++;
		}
		
		linePointX=weizhiX+width*5/8;
		linePointY=weizhiY+height/6;
		switch (type) {
		case Bird.type_normal:
			for (int i = 0; i < gameView.list_witch.size(); i++) 
			{
				// Only the bird's central band, 3/8 to 5/8 of its width and height, has to meet
				// the witch's full rectangle.
				if(weizhiX+width*5/8>gameView.list_witch.get(i).weizhix
						&&weizhiX+width*3/8<gameView.list_witch.get(i).weizhix+gameView.list_witch.get(i).width
						&&weizhiY+height*5/8>gameView.list_witch.get(i).weizhiy
						&&weizhiY+height*3/8<gameView.list_witch.get(i).weizhiy+gameView.list_witch.get(i).height)
				{
					gameView.list_witch.get(i).isCollision=true;
					weizhiX=gameView.list_witch.get(i).weizhix;
					weizhiY=gameView.list_witch.get(i).weizhiy;
					// The sound is called before isPengzhuang is set, so it plays only on the
					// first overlapping call.
					playSoundPengzhuang();
					isPengzhuang=true;
				}
			}
			break;
			case Bird.type_freezen:
			break;
		}
		
	}
	
	public void move(float _x,float _y)
	{
		float tempX=weizhiX;
		float tempY=weizhiY;
		tempX+=_x;
		tempY+=_y;
		if(isAbleMove&&tempX>=0&&tempX+width<=gameView.screenW&&
				tempY>=0&&tempY+height<=gameView.screenH-gameView.height_ui/2)
		{
			// A move that would put the right edge at or past the help button and the top above
			// 4/5 of its height is dropped, and the bird stays put.
			if (tempX+width>=gameView.weizhix_button_help
					&&tempY<=gameView.weizhiy_button_help+gameView.height_button_help*4/5) 
			{
				
			}
			else
			{
				weizhiX+=_x;
				weizhiY+=_y;
			}
		}
	
	}
	
	public void soundPlay()
	{
		if(!MainActivity.isMute)
		{
			gameView.soundPool.play(gameView.sound_birdTouched, 1, 1, 0, 0, 1);
		}
	}
	public void playSoundPengzhuang()
	{
		if(!MainActivity.isMute)
		{
			if (!isPengzhuang) 
			{
				gameView.soundPool.play(gameView.sound_pengzhuang, 1, 1, 0, 0, 1);
				gameView.soundPool.play(gameView.sound_gameLose, 1, 1, 0, 0, 1);
			}
		}
	}

}
