/*
 * Shows two start-up logos on a SurfaceView from its own thread, then hands control to the main
 * page. surfaceCreated starts the thread. Every 50 ms it draws the bitmap chosen by show and
 * counts frames. Frame 40 switches to the second logo. From frame 80 on, once the activity's
 * isLoadingFinish is set, it posts VIEW_MAIN through the activity's handler and stops.
 * surfaceDestroyed clears the volatile flag and joins the thread.
 */
package sr.cleverbirds.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import sr.cleverbirds.MainActivity;
import sr.cleverbirds.R;

/**
 * Logo page shown at start: logo1, then logo2, about two seconds each. Once
 * mainActivity.isLoadingFinish is set it sends VIEW_MAIN once and its thread ends.
 */
public class LogoView extends SurfaceView implements SurfaceHolder.Callback, Runnable{

	public MainActivity mainActivity;

	private SurfaceHolder sfh;
	private Thread thread;
	private Canvas canvas;
	private Paint paint;

	private volatile boolean flag;

	// 每张logo显示的帧数，50毫秒一帧，约2秒
	public static final int LOGO_FRAMES = 40;
	public int frame = 0;

	public Bitmap bmp_logo1, bmp_logo2, bmp_logo;
	public float width_logo, height_logo, weizhix_logo, weizhiy_logo;
	public float screenW, screenH;
	public float scale;

	public LogoView(MainActivity mainActivity) {
		super(mainActivity);
		this.mainActivity = mainActivity;
		sfh = this.getHolder();
		sfh.addCallback(this);
		paint = new Paint();
		paint.setAntiAlias(true);

		bmp_logo1 = BitmapFactory.decodeResource(getResources(), R.drawable.logo1);
		bmp_logo2 = BitmapFactory.decodeResource(getResources(), R.drawable.logo2);

		// The screen size comes from MainActivity's statics, so they must be set before this view
		// is built; show runs here so the first frame already has a bitmap and scale.
		screenW = MainActivity.screenW;
		screenH = MainActivity.screenH;
		show(bmp_logo1);
	}

	/**
	 * Shows the logo centred, at the larger ratio, so it covers the screen as the other pages do.
	 */
	public void show(Bitmap bmp){
		bmp_logo = bmp;
		width_logo = bmp.getWidth();
		height_logo = bmp.getHeight();
		// The position centres the unscaled bitmap, and draw scales around the screen centre, so
		// it stays centred: an 800x480 screen and a 400x300 logo give (200, 90) and a scale of
		// max(2, 1.6) = 2, so 60 pixels are cut top and bottom.
		weizhix_logo = screenW/2 - width_logo/2;
		weizhiy_logo = screenH/2 - height_logo/2;
		scale = Math.max(screenW/width_logo, screenH/height_logo);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		thread = new Thread(this);
		flag = true;
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		flag = false;
		try {
			// The join waits until the thread has posted its last canvas before the surface goes;
			// if the thread already stopped after VIEW_MAIN, it returns at once.
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void run() {
		while(flag){
			draw(canvas);
			frame++;
			if(frame == LOGO_FRAMES){
				show(bmp_logo2);
			}else if(frame >= 2*LOGO_FRAMES && mainActivity.isLoadingFinish){
				flag = false;
				mainActivity.myHandle.sendEmptyMessage(MainActivity.VIEW_MAIN);
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void draw(Canvas canvas) {
		try{
			// The canvas passed in is replaced by a locked one; lockCanvas gives null without a
			// surface, and only a canvas that was locked is posted in finally.
			canvas = sfh.lockCanvas();
			if(canvas!= null){
				super.draw(canvas);
				canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
						Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
				canvas.save();
				canvas.scale(scale, scale, screenW/2, screenH/2);
				canvas.drawBitmap(bmp_logo, weizhix_logo, weizhiy_logo, paint);
				canvas.restore();
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(canvas != null){
				sfh.unlockCanvasAndPost(canvas);
			}
		}
	}

}
