/*
 * Shows a hurt-effect bitmap whose bottom edge sits at the given point; logic counts jishu down
 * from 50 and clamps it at zero, and myDraw draws only while jishu is above zero, so the effect
 * disappears after 50 logic calls.
 */
package sr.cleverbirds.element;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.cleverbirds.R;
import sr.cleverbirds.view.GameView;

public class BirdHertEffect 
{
	public GameView gameView;
	public Bitmap bmp;
	public float width,height;
	public float weizhix;
	public float weizhiy;
	public int jishu=50;
	
	public BirdHertEffect(GameView gameView,float weizhix,float weizhiy) 
	{
		this.gameView=gameView;
		this.weizhix=weizhix;
		this.weizhiy=weizhiy;
		bmp=BitmapFactory.decodeResource(this.gameView.getResources(), R.drawable.birdhurt_effect);
		width=bmp.getWidth();
		height=bmp.getHeight();
		this.weizhiy-=height;
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		if (jishu>0) 
		{
			canvas.drawBitmap(bmp, weizhix, weizhiy, paint);			
		}
		
	}

	public void logic()
	{
		jishu--;
		if(jishu<0)
		{
			jishu=0;
		}
	}
	
}
