/*
 * Draws one bitmap stretched between the line points of two birds, so it follows them as they
 * move. logic copies both points, recenters the bitmap on their midpoint and recomputes the angle
 * through Tool.getAngle. myDraw rotates and scales the canvas about that midpoint so the bitmap's
 * width matches the distance between the points. logic has to run after the birds move in a frame,
 * or the drawing lags one frame behind.
 */
package sr.cleverbirds.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.cleverbirds.control.Tool;
import sr.cleverbirds.view.GameView;

public class ShengZi {

	public Bitmap bmp;
	public float weizhiX, weizhiY, width, height,angle;
	public float point01X,point01Y,point02X,point02Y;
	public Bird bird01,bird02;
	public GameView gameView;

	public ShengZi(Bird bird01,Bird bird02,GameView gameView) {
		this.gameView = gameView;
		this.bird01 = bird01;
		this.bird02 = bird02;
		this.point01X = this.bird01.linePointX;
		this.point01Y = this.bird01.linePointY;
		this.point02X = this.bird02.linePointX;
		this.point02Y = this.bird02.linePointY;
		angle = Tool.getAngle(point01X, point01Y, point02X, point02Y);
		this.bmp = this.gameView.mainActivity.bmp_shengzi;
		width = bmp.getWidth();
		height = bmp.getHeight();
		weizhiX = getCenterPoint(point01X, point02X) - width/2;
		weizhiY = getCenterPoint(point01Y, point02Y) - height/2;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		//声子的拉缩效果实现方式：根据直角三角形求得两个头点的距离，在进行拉缩动作，所以要注意拉缩之前的弹簧原来状态的构图
		float cheng = (float)Math.sqrt((point01X - point02X) * (point01X - point02X) + (point01Y - point02Y) * (point01Y - point02Y));
		// Horizontal stretch factor. Example: points 300 apart and a bitmap 100 wide give j = 3,
		// while the height stays unscaled. If the points coincide, j is 0 and nothing visible is
		// drawn.
		float j = cheng / width;
		canvas.save();
		// Both transforms pivot on the midpoint where the bitmap is centered. The scale is applied
		// to the drawing first, so the bitmap stretches along its own axis and is then turned to
		// the angle between the points.
		canvas.rotate(angle, getCenterPoint(point01X, point02X), getCenterPoint(point01Y, point02Y));
		canvas.scale(j, 1, getCenterPoint(point01X, point02X), getCenterPoint(point01Y, point02Y));
		canvas.drawBitmap(bmp, weizhiX, weizhiY, paint);
		canvas.restore();
	}

	public void logic() {
		point01X = this.bird01.linePointX;
		point01Y = this.bird01.linePointY;
		point02X = this.bird02.linePointX;
		point02Y = this.bird02.linePointY;
		weizhiX = getCenterPoint(point01X,point02X)-width/2;
		weizhiY = getCenterPoint(point01Y, point02Y) - height/2;
		angle = Tool.getAngle(point01X, point01Y, point02X, point02Y);
	}

	/** 获取两个坐标的中心的点 */
	public float getCenterPoint(float value01, float value02) {
		float CenterPoint;
		// Both branches equal (value01 + value02) / 2. Example: 30 and 10 give 10 + 10 = 20.
		if (value01 > value02) {
			CenterPoint = value02 + Math.abs(value01 - value02) / 2;
		} else {
			CenterPoint = value01 + Math.abs(value01 - value02) / 2;
		}
		return CenterPoint;
	}

}
