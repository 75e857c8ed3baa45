/*
 * Draws the level numbers and earned-star rows for one page of ten levels on the level-choice
 * screen, each placed in a five-column, two-row grid offset from chooseView's weizhix_id and
 * weizhiy_id. myDraw draws all ten numbers through drawId first, then all ten star rows through
 * drawStar, which reads the saved state for the current mode from MainActivity's preferences and
 * passes three bitmaps to getStar for placement. Digit and star bitmaps are taken from ChooseView
 * once, in the constructor.
 */
package sr.cleverbirds.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.cleverbirds.view.ChooseView;

public class GuanQiaId 
{
	public ChooseView chooseView;
	
	public float width;
	public float height;
	public Bitmap[] bmpzu;
	public Bitmap bmp_star_false;
	public Bitmap bmp_star_true;

	public GuanQiaId(ChooseView chooseView) 
	{
		this.chooseView = chooseView;
		bmpzu = this.chooseView.bmpzu_guanqia_wenzi;
		bmp_star_false = this.chooseView.bmp_defenStar_false;
		bmp_star_true = this.chooseView.bmp_defenStar_true;
		
		// Star size comes from the empty-star bitmap and is used for both star states.
		width = bmp_star_false.getWidth();
		height = bmp_star_false.getHeight();
	}

	public void myDraw(Canvas canvas, Paint paint) {
		// Page p covers ids p*10+1 to p*10+10, so page 1 shows 11 to 20.
		for (int i = ChooseView.currentPage * 10 + 1; i <= (ChooseView.currentPage + 1) * 10; i++) {
			drawId(i,canvas,paint);
		}
		
		for (int i = ChooseView.currentPage * 10 + 1; i <= (ChooseView.currentPage + 1) * 10; i++){
			drawStar(i,canvas,paint);
		}
	}
	
	public void drawId(int id,Canvas canvas,Paint paint){
		// Column is (id-1)%5 and row is the id's offset within the page divided by 5; id 17 on
		// page 1 gives column 1, row 1.
		float spacex = ((id-1)%5)*(chooseView.width_guanqia_lock+chooseView.spaceX);
		float spacey = ((id-1-ChooseView.currentPage*10)/5)*(chooseView.height_guanqia_lock+chooseView.spaceY);
		// Single digits index bmpzu directly; two-digit ids are split, 23 into 2 and 3, and drawn
		// either side of weizhix_id; ids of three or more digits draw no number.
		int length = (id+"").length();
		if (length == 1){
			Bitmap bmp = bmpzu[id];
			canvas.drawBitmap(bmp, chooseView.weizhix_id -chooseView.width_guanqia_wenzi/2+spacex,
					chooseView.weizhiy_id - chooseView.height_guanqia_wenzi/ 2 + spacey,paint);
		} else if (length == 2){
			int index01 = id/10;
			int index02 = id-index01*10;
			
			Bitmap bmp01 = bmpzu[index01];
			Bitmap bmp02 = bmpzu[index02];
			canvas.drawBitmap(bmp01, chooseView.weizhix_id -chooseView.width_guanqia_wenzi+spacex,
					chooseView.weizhiy_id - chooseView.height_guanqia_wenzi/ 2 + spacey,paint);
			canvas.drawBitmap(bmp02, chooseView.weizhix_id+spacex,
					chooseView.weizhiy_id - chooseView.height_guanqia_wenzi/ 2 + spacey,paint);
		}
	}
	public void drawStar(int id,Canvas canvas,Paint paint){
		float spacex = ((id-1)%5)*(chooseView.width_guanqia_lock+chooseView.spaceX);
		float spacey = ((id-1-ChooseView.currentPage*10)/5)*(chooseView.height_guanqia_lock+chooseView.spaceY);
		// currentMode values other than MODE_EASY and MODE_HARD draw no stars.
		switch (ChooseView.currentMode) {
		case ChooseView.MODE_EASY:
			// Preferences are keyed by the zero-based id as a string; a stored or defaulted 0
			// draws three empty stars, otherwise the saved score gives score+1 filled stars, the
			// same count GameWin.logic awards.
			if(chooseView.mainActivity.preferencesEasyMode.getInt(id-1+"", 0)==0){
				getStar(canvas , paint , id,spacex ,spacey,bmp_star_false,bmp_star_false,bmp_star_false);
			}else {
				// A missing score reads as -1 and draws empty stars; values outside -1 to 2 draw
				// nothing.
				switch(chooseView.mainActivity.preferencesEasyScore.getInt(id-1+"", -1)){
				case -1:
					getStar(canvas , paint , id,spacex ,spacey,bmp_star_false,bmp_star_false,bmp_star_false);
					break;
				case 0:
					getStar(canvas , paint , id,spacex ,spacey,bmp_star_true,bmp_star_false,bmp_star_false);
					break;
				case 1:
					getStar(canvas , paint , id,spacex ,spacey,bmp_star_true,bmp_star_true,bmp_star_false);
					break;
				case 2:
					getStar(canvas , paint , id,spacex ,spacey,bmp_star_true,bmp_star_true,bmp_star_true);
					break;
				}
			}
			break;
		case ChooseView.MODE_HARD:
			if(chooseView.mainActivity.preferencesHardMode.getInt(id-1+"", 0)==0){
				getStar(canvas , paint , id,spacex ,spacey,bmp_star_false,bmp_star_false,bmp_star_false);
			}else {
				switch(chooseView.mainActivity.preferencesHardScore.getInt(id-1+"", -1)){
				case -1:
					getStar(canvas , paint , id,spacex ,spacey,bmp_star_false,bmp_star_false,bmp_star_false);
					break;
				case 0:
					getStar(canvas , paint , id,spacex ,spacey,bmp_star_true,bmp_star_false,bmp_star_false);
					break;
				case 1:
					getStar(canvas , paint , id,spacex ,spacey,bmp_star_true,bmp_star_true,bmp_star_false);
					break;
				case 2:
					getStar(canvas , paint , id,spacex ,spacey,bmp_star_true,bmp_star_true,bmp_star_true);
					break;
				}
			}
			break;
		}
	}
	
	public void getStar(Canvas canvas, Paint paint, int id, float spacex,float spacey, 
			Bitmap bmp01, Bitmap bmp02, Bitmap bmp03) {
		// The three stars sit edge to edge centered on weizhix_id, their vertical center half the
		// lock width below weizhiy_id.
		canvas.drawBitmap(bmp01, chooseView.weizhix_id - width*1.5f + spacex,chooseView.weizhiy_id 
				+ chooseView.width_guanqia_lock/2  - height / 2 + spacey, paint);
		canvas.drawBitmap(bmp02, chooseView.weizhix_id - width / 2 + spacex, chooseView.weizhiy_id 
				+ chooseView.width_guanqia_lock/2  - height/2 + spacey, paint);
		canvas.drawBitmap(bmp03, chooseView.weizhix_id + width / 2 + spacex, chooseView.weizhiy_id 
				+ chooseView.width_guanqia_lock/2  - height / 2 + spacey, paint);
	}
}
