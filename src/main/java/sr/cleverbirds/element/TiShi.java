/*
 * Builds one TishiDian for each coordinate row in gameView.tishidian. The markers are revealed
 * progressively: myDraw and logic touch only the first connent of them. Each addTishidian call
 * reveals connentEveryTime more, up to the list size.
 */
package sr.cleverbirds.element;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.cleverbirds.view.GameView;

public class TiShi {

	public GameView gameView;

	public List<TishiDian> list_tishidian = new ArrayList<TishiDian>();

	public int connent=0;
	public static final int connentEveryTime = 1;

	public TiShi(GameView gameView2) {

		gameView = gameView2;
		
		for (int i = 0; i < gameView.tishidian.length; i++) {
			// Both axes are scaled by screen height over 480. Example: with screenH 960, the row
			// (120, 200) becomes (240, 400).
			list_tishidian.add(new TishiDian(gameView, gameView.tishidian[i][0] * gameView.screenH / 480f,

			gameView.tishidian[i][1] * gameView.screenH / 480f));
		}
	}

	public void myDraw(Canvas canvas, Paint paint) {
		for (int i = 0; i < connent; i++) {
			list_tishidian.get(i).myDraw(canvas, paint);
		}
	}

	public void logic() {
		for (int i = 0; i < connent; i++) {
			list_tishidian.get(i).logic();
		}
	}

	public void addTishidian() {
		
		// Once every marker is shown, further calls change nothing.
		if(connent<list_tishidian.size())
		{
			if(connent+1>list_tishidian.size())
			{
				connent = list_tishidian.size();
			}
			else
			{
				connent+=connentEveryTime;
			}
		}
	}
}
