/*
 * Draws a row at the top of the choose screen: a label bitmap, then a bracketed two-digit count, a
 * slash and the number 50, starting at 2.7/4 of the screen width. The count is rebuilt by
 * getFinishedBitmap, which calls getFinishedCount to read per-level flags from the preferences of
 * ChooseView.currentMode and then picks digit bitmaps. The digits only change when
 * getFinishedBitmap runs, which the constructor does once.
 */
package sr.cleverbirds.element;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.cleverbirds.R;
import sr.cleverbirds.view.ChooseView;

public class CheckPointFinishedCount 
{
	public ChooseView chooseView;
	
	public float weizhix_wenzi;
	public float weizhix_kuohao_left,weizhix_number_01,weizhix_number_02,
	weizhix_xiexian,weizhix_number_03,weizhix_number_04,weizhix_kuohao_right;
	public float width_wenzi,height_wenzi;
	public float width_shuzi,height_shuzi;
	public float weizhiy_all;
	
	public Bitmap bmp_yijiesuo;
	public Bitmap bmp_kuohao_left;
	public Bitmap bmp_kuohao_right;
	public Bitmap bmp_number_01;
	public Bitmap bmp_number_02;
	public Bitmap bmp_xiexian;
	public Bitmap bmp_number_03;
	public Bitmap bmp_number_04;
	
	/**
	 * Resource ids are in digit order, so bmpzu_number[d] is the bitmap drawn for digit d.
	 */
	public int []int_number={R.drawable.finished00,R.drawable.finished01,R.drawable.finished02,
	R.drawable.finished03,R.drawable.finished04,
	R.drawable.finished05,R.drawable.finished06,R.drawable.finished07,R.drawable.finished08
	,R.drawable.finished09};
	public Bitmap [] bmpzu_number=new Bitmap[int_number.length];
	public int checkPointFinished=0;
	public int checkPointMax=50;
	
	public CheckPointFinishedCount(ChooseView chooseView)
	{
		this.chooseView=chooseView;
		for (int i = 0; i <int_number.length; i++) 
		{
			bmpzu_number[i]=BitmapFactory.decodeResource(this.chooseView.getResources(), int_number[i]);				
		}
		// The right-hand number is fixed at 50 by picking digits 5 and 0; it does not follow
		// checkPointMax.
		bmp_number_03=bmpzu_number[5];
		bmp_number_04=bmpzu_number[0];
		
		bmp_yijiesuo=BitmapFactory.decodeResource(chooseView.getResources(), R.drawable.finished_yijiesuo);
		bmp_kuohao_left=BitmapFactory.decodeResource(chooseView.getResources(), R.drawable.kuohao_left);
		bmp_kuohao_right=BitmapFactory.decodeResource(chooseView.getResources(), R.drawable.kuohao_right);
		bmp_xiexian=BitmapFactory.decodeResource(chooseView.getResources(), R.drawable.finishedxiegang);
		width_wenzi=bmp_yijiesuo.getWidth();
		height_wenzi=bmp_yijiesuo.getHeight();
		// Every slot after the label advances by the left bracket's width, so digits, slash and
		// brackets are laid out as if they all share that width.
		width_shuzi=bmp_kuohao_left.getWidth();
		height_shuzi=bmp_kuohao_left.getHeight();
		// With a 1280x720 screen the row sits at y=48 and the label starts at x=864.
		weizhiy_all=this.chooseView.screenH/15;
		weizhix_wenzi=this.chooseView.screenW*2.7f/4;
		weizhix_kuohao_left=weizhix_wenzi+width_wenzi;
		weizhix_number_01=weizhix_wenzi+width_wenzi+width_shuzi;
		weizhix_number_02=weizhix_wenzi+width_wenzi+width_shuzi*2;
		weizhix_xiexian=weizhix_wenzi+width_wenzi+width_shuzi*3;
		weizhix_number_03=weizhix_wenzi+width_wenzi+width_shuzi*4;
		weizhix_number_04=weizhix_wenzi+width_wenzi+width_shuzi*5;
		weizhix_kuohao_right=weizhix_wenzi+width_wenzi+width_shuzi*6;
		
		getFinishedBitmap();
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		canvas.drawBitmap(bmp_yijiesuo, weizhix_wenzi, weizhiy_all, paint);
		canvas.drawBitmap(bmp_kuohao_left, weizhix_kuohao_left, weizhiy_all, paint);
		canvas.drawBitmap(bmp_number_01, weizhix_number_01, weizhiy_all, paint);
		canvas.drawBitmap(bmp_number_02, weizhix_number_02, weizhiy_all, paint);
		canvas.drawBitmap(bmp_xiexian, weizhix_xiexian, weizhiy_all, paint);
		canvas.drawBitmap(bmp_number_03, weizhix_number_03, weizhiy_all, paint);
		canvas.drawBitmap(bmp_number_04, weizhix_number_04, weizhiy_all, paint);
		canvas.drawBitmap(bmp_kuohao_right, weizhix_kuohao_right, weizhiy_all, paint);
	}
	
	public void getFinishedCount()
	{
		// Starts at 1, then adds one for each key "1" to "49" whose stored int is 1, so the result
		// lies between 1 and 50.
		checkPointFinished=1;
		// Any mode other than MODE_EASY or MODE_HARD leaves the count at 1.
		switch (ChooseView.currentMode) 
		{
		case ChooseView.MODE_EASY:
			for (int i = 1; i < checkPointMax; i++) 
			{
				if(chooseView.mainActivity.preferencesEasyMode.getInt(i+"", 0)==1)
				{
					checkPointFinished++;					
				}
			}
			break;
			
		case ChooseView.MODE_HARD:
			for (int i = 1; i < checkPointMax; i++) 
			{
				if(chooseView.mainActivity.preferencesHardMode.getInt(i+"", 0)==1)
				{
					checkPointFinished++;					
				}
			}
			break;
		}
		
	}
	public void getFinishedBitmap()
	{
		getFinishedCount();
		// The count splits into tens and units: 37 gives shiwei 3 and units 37-30=7, while 7 takes
		// the else branch and shows a leading 0.
		int shiwei=checkPointFinished/10;
		if(shiwei>0)
		{
			bmp_number_01=bmpzu_number[shiwei];
			bmp_number_02=bmpzu_number[checkPointFinished-shiwei*10];
		}
		else
		{
			bmp_number_01=bmpzu_number[0];
			bmp_number_02=bmpzu_number[checkPointFinished];
		}
	}
}
