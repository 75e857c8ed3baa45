/*
 * Shows a single prompt bitmap, decoded from resources once in the constructor and drawn centered
 * over the panel area described by chooseView's weizhix_toumingban, weizhiy_toumingban and
 * level-background size.
 */
package sr.cleverbirds.element;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.cleverbirds.R;
import sr.cleverbirds.view.ChooseView;

public class JieSuoTiShi 
{
	public Bitmap bmp_background;
	public float width_background;
	public float height_background;
	public float weizhix_background;
	public float weizhiy_background;
	
	public ChooseView chooseView;
	
	public JieSuoTiShi(ChooseView chooseView)
	{
		this.chooseView = chooseView;
		bmp_background = BitmapFactory.decodeResource(chooseView.getResources(),R.drawable.xuyaojiesuo);
		width_background = bmp_background.getWidth();
		height_background = bmp_background.getHeight();

		// Each axis takes the panel origin plus half the panel size minus half the bitmap size, so
		// the bitmap's center matches the panel's center.
		weizhix_background = chooseView.weizhix_toumingban + chooseView.width_guanqia_background / 2.0f - width_background / 2;
		weizhiy_background = chooseView.weizhiy_toumingban + chooseView.height_guanqia_background / 2.0f - height_background / 2;
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		canvas.drawBitmap(bmp_background, weizhix_background,weizhiy_background, paint);
	}
}
