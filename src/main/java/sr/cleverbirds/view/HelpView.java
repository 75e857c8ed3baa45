/*
 * Loads its bitmaps in the constructor and, once the surface exists, centres the background,
 * chooses a scale that fills the screen and starts a redraw thread; surfaceDestroyed stops that
 * thread and waits for it. Only the background bitmap is drawn.
 */
package sr.cleverbirds.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import sr.cleverbirds.MainActivity;
import sr.cleverbirds.R;

/**
 * Full-screen help page on its own draw thread. Any finger lift sends VIEW_MAIN to
 * mainActivity.myHandle.
 */
public class HelpView extends SurfaceView implements SurfaceHolder.Callback, Runnable{
	
	public MainActivity mainActivity;
	
	private SurfaceHolder sfh;
	private Thread thread;
	private Canvas canvas;
	private Paint paint;
	
	private volatile boolean flag;
	
	public Bitmap bmp_background;
	public float weizhix_background, weizhiy_background;
	public float width_background, height_background;
	
	public Bitmap bmp_tuichu;
	public float weizhix_tuichu, weizhiy_tuichu;
	public float width_tuichu, height_tuichu;
	
	public float screenW, screenH;
	
	public float scale;
	
	public HelpView(MainActivity mainActivity) {
		super(mainActivity);
		this.mainActivity = mainActivity;
		sfh = this.getHolder();
		sfh.addCallback(this);
		paint = new Paint();
		paint.setAntiAlias(true);
		
		bmp_background = BitmapFactory.decodeResource(getResources(), R.drawable.helpview_background);
		bmp_tuichu = BitmapFactory.decodeResource(getResources(), R.drawable.helpview_tuichu);
		
		width_background = bmp_background.getWidth();
		height_background = bmp_background.getHeight();
		
		width_tuichu = bmp_tuichu.getWidth();
		height_tuichu = bmp_tuichu.getHeight();
		
		// MainActivity.screenW and screenH are read once here, so they must be set before this
		// view is created.
		screenW = MainActivity.screenW;
		screenH = MainActivity.screenH;
		
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		weizhix_background = screenW/2 - width_background/2;
		weizhiy_background = screenH/2 - height_background/2;
		
		// The bigger of the two ratios wins so no screen edge is left bare: for a 720x1280 screen
		// and a 600x800 bitmap the ratios are 1.2 and 1.6, giving 1.6.
		float scalex = screenW/width_background;
		float scaley = screenH/height_background;
		if(scalex>scaley){
			scale = scalex;
		}else{
			scale = scaley;
		}
		thread = new Thread(this);
		// flag goes true before the thread starts, so run() does not exit on its first check.
		flag = true;
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing flag ends the loop after the current frame, which is waited for here.
		flag = false;
		try {
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void run() {
		// Without a sleep the loop redraws as often as the surface gives it a canvas.
		while(flag){
			draw(canvas);
		}
	}
	@Override
	public void draw(Canvas canvas) {
		try{
			// Whatever canvas was passed in is overwritten by the locked one; a null lock skips
			// drawing, and finally posts only a canvas that was really locked.
			canvas = sfh.lockCanvas();
			if(canvas!= null){
				super.draw(canvas);
				canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
						Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
				canvas.save();
				// The pivot at the screen centre keeps the enlarged background centred.
				canvas.scale(scale, scale, screenW/2, screenH/2);
				canvas.drawBitmap(bmp_background, weizhix_background, weizhiy_background, paint);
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
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_UP){
			mainActivity.myHandle.sendEmptyMessage(MainActivity.VIEW_MAIN);
		}
		// Consuming every event, including ACTION_DOWN, is what keeps ACTION_UP arriving for this
		// gesture.
		return true;
	}

}
