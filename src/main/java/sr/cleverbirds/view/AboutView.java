/*
 * Decodes its bitmaps once in the constructor; when the surface appears it centres the background,
 * picks a cover scale and starts a thread that redraws in a loop until surfaceDestroyed clears the
 * flag and joins it. Only the background is painted.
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
 * Full-screen about page drawn on its own thread. Lifting a finger anywhere sends VIEW_MAIN to
 * mainActivity.myHandle.
 */
public class AboutView extends SurfaceView implements SurfaceHolder.Callback, Runnable{
	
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
	
	public AboutView(MainActivity mainActivity) {
		super(mainActivity);
		this.mainActivity = mainActivity;
		sfh = this.getHolder();
		sfh.addCallback(this);
		paint = new Paint();
		paint.setAntiAlias(true);
		
		bmp_background = BitmapFactory.decodeResource(getResources(), R.drawable.aboutview_background);
		bmp_tuichu = BitmapFactory.decodeResource(getResources(), R.drawable.helpview_tuichu);
		
		width_background = bmp_background.getWidth();
		height_background = bmp_background.getHeight();
		
		width_tuichu = bmp_tuichu.getWidth();
		height_tuichu = bmp_tuichu.getHeight();
		
		// Screen size is copied here, so MainActivity.screenW and screenH must already hold real
		// values when the view is built.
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
		
		// Taking the larger ratio makes the image cover the whole screen and crop the overflow: a
		// 1280x720 screen and an 800x600 bitmap give 1.6 and 1.2, so scale is 1.6.
		float scalex = screenW/width_background;
		float scaley = screenH/height_background;
		if(scalex>scaley){
			scale = scalex;
		}else{
			scale = scaley;
		}
		thread = new Thread(this);
		// flag is set before start() so the new thread's first loop check sees true.
		flag = true;
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clears flag and waits, so the draw thread stops after its current frame.
		flag = false;
		try {
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void run() {
		// No sleep here, so frames are drawn as fast as lockCanvas hands out buffers.
		while(flag){
			draw(canvas);
		}
	}
	@Override
	public void draw(Canvas canvas) {
		try{
			// The canvas argument is replaced by a freshly locked one; lockCanvas can return null
			// while the surface is not ready, which is why posting in finally is guarded.
			canvas = sfh.lockCanvas();
			if(canvas!= null){
				super.draw(canvas);
				canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
						Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
				canvas.save();
				// Scaling about the screen centre keeps the centred background centred as it
				// grows.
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
		// Returning true for every event keeps the gesture's later events, ACTION_UP included,
		// coming to this view.
		return true;
	}

}
