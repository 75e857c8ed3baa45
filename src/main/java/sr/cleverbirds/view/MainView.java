/*
 * Draws an animated menu screen on a SurfaceView and turns taps on its buttons into actions. When
 * the surface is created, init loads the bitmaps, computes every position from bitmap sizes and
 * the screen size, and starts the looping background music. A separate thread then runs run, which
 * shifts the two cloud bitmaps left one pixel and redraws the whole scene about every 50 ms.
 * onTouchEvent, on the UI thread, swaps the shared button bitmap fields between pressed and
 * unpressed images, and the drawing thread picks them up on its next frame. Button releases post
 * messages to MainActivity's handler, toggle MainActivity.isMute or open a web page, and
 * surfaceDestroyed stops the loop and releases both audio objects.
 */
package sr.cleverbirds.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import sr.cleverbirds.MainActivity;
import sr.cleverbirds.R;

/**
 * Serves as its own Runnable and surface callback, so the surface lifecycle starts and stops the
 * drawing thread.
 */
public class MainView extends SurfaceView 
implements Runnable, SurfaceHolder.Callback{
	
	//整个游戏的主Activity
	public MainActivity mainActivity;
	
	private SurfaceHolder sfh;
	private Thread thread;
	/**
	 * Written on the UI thread by surfaceCreated and surfaceDestroyed and read by run on the
	 * drawing thread; volatile makes the false set in surfaceDestroyed visible to the loop, so the
	 * join there can return.
	 */
	private volatile boolean flag;
	private Canvas canvas;
	private Paint paint;
	
	public MediaPlayer mediaPlayer;//音乐播放器
	public SoundPool touchSound;
	/**
	 * Sample id returned by SoundPool.load in init and passed to play by touchSoundPlay.
	 */
	public int int_touchSound;//touch音效
	
	public float screenW;//屏幕宽度
	public float screenH;//屏幕高度
	
	/**
	 * While true, draw overlays bmp_isPause and onTouchEvent ignores every button; the next
	 * ACTION_UP clears it and restarts the music unless muted.
	 */
	public boolean isPause = false;
	
	/**
	 * Taken from mainActivity.bmp_zanting in init rather than decoded here.
	 */
	public Bitmap bmp_isPause;
	
	//暂停所用图片的宽度高度和位置
	public float width_zanting, height_zanting, weizhix_zanting, weizhiy_zanting;
	
	public Bitmap bmp_background;//背景
	public Bitmap bmp_logo;
	public Bitmap bmp_caocong;
	public Bitmap bmp_yun;
	public Bitmap bmp_yun01;//云朵01
	public Bitmap bmp_yun02;//云朵02
	public Bitmap bmp_yinxiao;
	public Bitmap bmp_jingyin;
	public Bitmap bmp_tuichu;
	
	public Bitmap bmp_mianban;//对应“面板”图
	public Bitmap bmp_mianbanButton_false;//对应“面板按钮false”图
	public Bitmap bmp_mianbanButton_true;//对应“面板按钮true”图
	public Bitmap bmp_kaishi;
	public Bitmap bmp_bangzhu;
	public Bitmap bmp_guanyu;
	
	//底部按钮未按下
	public Bitmap bmp_button_false;
	//底部按钮按下
	public Bitmap bmp_button_true;
	
	
	/**
	 * Images currently drawn for the five buttons; each points at either the pressed or the
	 * unpressed bitmap, swapped by onTouchEvent and reset on every ACTION_UP.
	 */
	public Bitmap bmp_mianbanbutton_kaishi;
	public Bitmap bmp_mianbanbutton_bangzhu;
	public Bitmap bmp_mianbanbutton_guanyu;
	public Bitmap bmp_button_yinxiao;
	public Bitmap bmp_button_tuichu;
	public Bitmap bmp_moregame;
	public Bitmap bmp_yizhitishi;
	
	//草丛
	public float width_caocong, height_caocong, weizhix_caocong, weizhiy_caocong;
	
	//云朵
	public float width_yun, height_yun, weizhix_yun01, weizhiy_yun01, weizhix_yun02, weizhiy_yun02;
	
	/**
	 * The weizhix_/weizhiy_ fields are top-left drawing coordinates in pixels, and the
	 * width_/height_ fields are the bitmap sizes they are derived from; init computes all of them
	 * once per surface creation.
	 */
	public float width_logo, height_logo, weizhix_logo, weizhiy_logo;
	public float width_background, height_background, weizhix_background, weizhiy_background;
	public float width_button, height_button;
	
	public float width_mianban, height_mianban, weizhix_mianban, weizhiy_mianban;//面板
	public float weizhix_mianbanbutton_kaishi, weizhiy_mianbanbutton_kaishi;//开始游戏按钮
	public float weizhix_mianbanbutton_bangzhu, weizhiy_mianbanbutton_bangzhu;//游戏帮助按钮
	public float weizhix_mianbanbutton_guanyu, weizhiy_mianbanbutton_guanyu;//游戏关于按钮
	
	public float width_mianbanButton, height_mianbanButton;//使用面板按钮的图片大小
	
	public float width_wenzi, height_wenzi, weizhix_kaishi, weizhiy_kaishi, weizhix_bangzhu, weizhiy_bangzhu, weizhix_guanyu, weizhiy_guanyu;//面板按钮的文字的位置

	public float width_yinxiao, height_yinxiao, weizhix_yinxiao, weizhiy_yinxiao;//音效的字
	
	public float width_jingyin, height_jingyin, weizhix_jingyin, weizhiy_jingyin;//静音标记
	
	public float width_tuichu, height_tuichu, weizhix_tuichu, weizhiy_tuichu;//退出的字
	
	public float weizhix_button_yinxiao, weizhiy_button_yinxiao;//音效按钮
	public float weizhix_button_tuichu, weizhiy_button_tuichu;//退出按钮
	
	public float width_moregame, height_moregame, weizhix_moregame, weizhiy_moregame;//“更多好游戏”的字
	
	public float scale_background;//背景图缩放系数
	/**
	 * Only the screen width sets this factor, and draw applies it on both axes.
	 */
	public float scale_caocong;//草丛图缩放系数
	
	
	/**
	 * Only registers for surface callbacks and sets up the Paint; bitmaps, sounds and positions
	 * wait for init, which surfaceCreated calls. screenW and screenH are copied from
	 * MainActivity's static fields, so those must be set before this view is built.
	 */
	public MainView(MainActivity mainActivity){
		super(mainActivity);
		this.mainActivity = mainActivity;
		sfh = this.getHolder();
		sfh.addCallback(this);
		paint = new Paint();
		paint.setAntiAlias(true);
		screenW = MainActivity.screenW;
		screenH = MainActivity.screenH;
	}
	
	/**
	 * Must finish before the drawing thread starts, because draw and onTouchEvent read every field
	 * set here. Runs on each surface creation, so bitmaps are decoded and a MediaPlayer and
	 * SoundPool are created anew each time.
	 */
	public void init(){
		
		// MediaPlayer.create returns an already prepared player, so start can be called straight
		// away.
		mediaPlayer =MediaPlayer.create(mainActivity, R.raw.sound01);
		mediaPlayer.setLooping(true);
		// Makes the hardware volume keys adjust the music stream while this activity is shown.
		mainActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		try {
			if(!MainActivity.isMute){//如果没有静音
				mediaPlayer.start();
			}
		} catch (IllegalStateException e1) {
			e1.printStackTrace();
		}
		// Allows up to 4 touch sounds to play at once on the music stream.
		touchSound = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		int_touchSound = touchSound.load(mainActivity, R.raw.sound02, 1);
		
		bmp_isPause = mainActivity.bmp_zanting;
		width_zanting = bmp_isPause.getWidth();
		height_zanting = bmp_isPause.getHeight();
		
		// Centres the pause image: on a 480-pixel-wide screen a 200-pixel-wide image gets x = 240
		// - 100 = 140.
		weizhix_zanting = (MainActivity.screenW/2)-(width_zanting/2);
		weizhiy_zanting = (MainActivity.screenH/2)-(height_zanting/2);
		
		bmp_background = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.mainview_background);//背景
		bmp_logo = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.mainview_logo);
		bmp_caocong = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.mainview_caocong);//草丛
		bmp_yun = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.mainview_yunduo);//云朵
		bmp_mianban = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.mainview_mianban01);//面板
		bmp_mianbanButton_false = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.mainview_mianban_button_false);//面板按钮
		bmp_mianbanButton_true = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.mainview_mianban_button_true);//面板按钮按下
		bmp_kaishi = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.mainview_kaishi);//开始游戏
		bmp_bangzhu = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.mainview_bangzhu);//游戏帮助
		bmp_guanyu = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.mainview_guanyu);//游戏关于
		
		bmp_button_false = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.mainview_button_false);//button
		bmp_button_true = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.mainview_button_true);//按钮按下

		bmp_yinxiao = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.mainview_yinxiao);//音效的文字
		bmp_jingyin = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.mainview_jingyin);//禁音按钮
		bmp_tuichu = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.mainview_tuichu);//退出的文字
		
		bmp_mianbanbutton_kaishi = bmp_mianbanButton_false;//开始游戏
		bmp_mianbanbutton_bangzhu = bmp_mianbanButton_false;//游戏帮助
		bmp_mianbanbutton_guanyu = bmp_mianbanButton_false;//游戏关于
	
		bmp_button_yinxiao = bmp_button_false;
		bmp_button_tuichu = bmp_button_false;
		
		bmp_moregame = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.mainview_moregame);//“更多好游戏”
		
		bmp_yizhitishi = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.mainview_yizhitishi);//“一直提示的文字”
		
		// Both clouds share one Bitmap object; only their x positions differ.
		bmp_yun01 = bmp_yun;
		bmp_yun02 = bmp_yun;
		
		
		width_background = bmp_background.getWidth();//不要用屏幕的宽度高度了
		height_background = bmp_background.getHeight();
		
		width_button = bmp_button_false.getWidth();
		height_button = bmp_button_false.getHeight();
		
		
		width_caocong = bmp_caocong.getWidth();
		height_caocong = bmp_caocong.getHeight();
		
		width_jingyin = bmp_jingyin.getWidth();
		height_jingyin = bmp_jingyin.getHeight();
		
		width_mianban = bmp_mianban.getWidth();
		height_mianban = bmp_mianban.getHeight();
		
		width_mianbanButton = bmp_mianbanButton_false.getWidth();
		height_mianbanButton = bmp_mianbanButton_false.getHeight();
		
		width_tuichu = bmp_tuichu.getWidth();
		height_tuichu = bmp_tuichu.getHeight();
		
		width_wenzi = bmp_kaishi.getWidth();
		height_wenzi = bmp_kaishi.getHeight();
		
		width_yinxiao = bmp_yinxiao.getWidth();
		height_yinxiao = bmp_yinxiao.getHeight();
		
		width_yun = bmp_yun.getWidth();
		height_yun = bmp_yun.getHeight();
		
		width_logo = bmp_logo.getWidth();
		height_logo = bmp_logo.getHeight();
		
		width_moregame = bmp_moregame.getWidth();
		height_moregame = bmp_moregame.getHeight();

		// Centred in unscaled coordinates; draw then scales about the screen centre, so the
		// enlarged background stays centred.
		weizhix_background=screenW/2-width_background/2;
		weizhiy_background=screenH/2-height_background/2;
		
		weizhix_caocong=screenW/2-(width_caocong/2);//屏幕中心点减去图片宽度的一半
		weizhiy_caocong=screenH-height_caocong;//贴着屏幕底部
		
		// yun01 starts at the left edge and yun02 one screen width to its right, so the two scroll
		// in one after the other.
		weizhix_yun01 = 0;
		weizhiy_yun01 = 0;
		
		weizhix_yun02 = screenW;
		weizhiy_yun02 = 0;
		
		weizhix_logo = screenW/2-width_logo/2;
		weizhiy_logo = 0;
		
		weizhix_mianban = screenW/2-width_mianban/2;//面板的位置，在logo的下方
		// The logo sits at y = 0, so the panel starts right under it.
		weizhiy_mianban = weizhiy_logo+height_logo;
		
		weizhix_mianbanbutton_kaishi = screenW/2-width_mianbanButton/2;//按钮的位置
		weizhix_mianbanbutton_bangzhu = screenW/2-width_mianbanButton/2;//按钮的位置
		weizhix_mianbanbutton_guanyu = screenW/2-width_mianbanButton/2;//按钮的位置
		//三个按钮分别位于面板高度的1/4、1/2、3/4处
		weizhiy_mianbanbutton_kaishi = weizhiy_mianban+(height_mianban/4)-(height_mianbanButton/2);
		// Example: panel at y = 200 with height 400 and button height 80 puts the button tops at
		// 200+100-40 = 260, 360 and 460.
		weizhiy_mianbanbutton_bangzhu = weizhiy_mianban+(height_mianban/2)-(height_mianbanButton/2);
		weizhiy_mianbanbutton_guanyu = weizhiy_mianban+(3*height_mianban/4)-(height_mianbanButton/2);
		
		// yinxiao sits half a button width from the left edge and tuichu ends half a button width
		// from the right edge (its left is screenW - 1.5 widths). Both tops are 1.25 button
		// heights above the bottom, leaving a quarter height below: with screenH 800 and height
		// 80, y = 700.
		weizhix_button_yinxiao = width_button/2;
		weizhiy_button_yinxiao = screenH-(height_button*5/4);
		weizhix_button_tuichu = screenW-(width_button*3/2);
		weizhiy_button_tuichu = screenH-(height_button*5/4);
		
		// Each overlay is centred in its bottom button: button origin plus half the button size
		// minus half the overlay size.
		weizhix_jingyin = weizhix_button_yinxiao + width_button/2-width_jingyin/2;
		weizhiy_jingyin = weizhiy_button_yinxiao + height_button/2-height_jingyin/2;

		weizhix_yinxiao = weizhix_button_yinxiao + width_button/2-width_yinxiao/2;
		weizhiy_yinxiao = weizhiy_button_yinxiao + height_button/2-height_yinxiao/2;
		
		weizhix_tuichu = weizhix_button_tuichu + width_button/2-width_tuichu/2;
		weizhiy_tuichu = weizhiy_button_tuichu + height_button/2-height_tuichu/2;	
		
		
		//文字要居中
		weizhix_kaishi = screenW/2-width_wenzi/2;
		weizhix_bangzhu = screenW/2-width_wenzi/2;
		weizhix_guanyu = screenW/2-width_wenzi/2;
		
		// Each label is centred vertically on its own panel button, which is why the button
		// positions must be computed first.
		weizhiy_kaishi = weizhiy_mianbanbutton_kaishi + height_mianbanButton/2 - height_wenzi/2;
		weizhiy_bangzhu = weizhiy_mianbanbutton_bangzhu + height_mianbanButton/2 - height_wenzi/2;
		weizhiy_guanyu = weizhiy_mianbanbutton_guanyu + height_mianbanButton/2 - height_wenzi/2;
		
		// Right edge half the image width from the screen's right edge; top one image height down
		// from the top.
		weizhix_moregame = MainActivity.screenW - (width_moregame*1.5f);
		weizhiy_moregame = height_moregame;
		
		//取较大的缩放系数，使背景铺满屏幕
		float scaleW_background = screenW/width_background;
		float scaleH_background = screenH/height_background;
		// Example: a 480x800 screen and a 400x800 background give 1.2 and 1.0, so 1.2 is used; the
		// height becomes 960 and the overflow falls outside the screen.
		if(scaleW_background>scaleH_background){
			scale_background = scaleW_background;
		}else{
			scale_background = scaleH_background;
		}
		
		// Example: a 240-pixel-wide image on a 480-pixel-wide screen gives 2.
		scale_caocong = screenW/width_caocong;
		
	}

	/**
	 * Positions are not recomputed here, so they stay based on MainActivity's screen size.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		init();//初始化
		thread = new Thread(this);
		flag = true;
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The loop exits after its current frame, which is waited for here.
		flag = false;
		try {
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Pausing can throw if the player is in a bad state; that is logged and release still
		// runs.
		if (mediaPlayer != null) {
			try {
				mediaPlayer.pause();
			} catch (Exception e) {
				e.printStackTrace();
			}
			mediaPlayer.release();
		}
		// The next surfaceCreated builds a new SoundPool through init.
		touchSound.release();
	}

	@Override
	public void run() {
		// One pixel of cloud movement per frame; with the 50 ms sleep plus drawing time that is at
		// most about 20 pixels per second.
		while(flag){
			//云朵向左移动，移出屏幕后回到右侧
			weizhix_yun01 = weizhix_yun01-1;
			weizhix_yun02 = weizhix_yun02-1;
			// When a cloud's x reaches -screenW it jumps to screenW, so each cloud cycles through
			// 2*screenW positions. Since both move in step and start screenW apart, they stay
			// screenW apart: when yun01 wraps from -screenW to screenW, yun02 is at 0.
			if(weizhix_yun01<=-screenW)weizhix_yun01 = screenW;
			if(weizhix_yun02<=-screenW)weizhix_yun02 = screenW;
			// draw locks its own canvas from the holder, so the canvas passed in is not used for
			// drawing.
			draw(canvas);//绘制
			
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}//线程睡眠50毫秒
		}
	}

	@Override
	public void draw(Canvas canvas) {
		try {
			canvas = sfh.lockCanvas();
			if(canvas!=null){
				super.draw(canvas);
				// Turns on antialiasing and bitmap filtering for every draw, which smooths the
				// scaled background, caocong and pause images.
				canvas.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG|
						Paint.FILTER_BITMAP_FLAG));//抗锯齿
				
				//背景
				canvas.save();
				
				// Scaling about the screen centre keeps the centred background centred while it
				// grows to cover the screen.
				canvas.scale(scale_background, scale_background, screenW/2f, screenH/2f);
				
				canvas.drawBitmap(bmp_background, weizhix_background, weizhiy_background, paint);
				canvas.restore();

				//云朵
				canvas.drawBitmap(bmp_yun01, weizhix_yun01, weizhiy_yun01, paint);
				canvas.drawBitmap(bmp_yun02, weizhix_yun02, weizhiy_yun02, paint);
				//logo
				canvas.drawBitmap(bmp_logo, weizhix_logo, weizhiy_logo, paint);
				//面板们和文字们
				canvas.drawBitmap(bmp_mianban, weizhix_mianban, weizhiy_mianban, paint);
				canvas.drawBitmap(bmp_mianbanbutton_kaishi, weizhix_mianbanbutton_kaishi, weizhiy_mianbanbutton_kaishi, paint);
				canvas.drawBitmap(bmp_mianbanbutton_bangzhu, weizhix_mianbanbutton_bangzhu, weizhiy_mianbanbutton_bangzhu, paint);
				canvas.drawBitmap(bmp_mianbanbutton_guanyu, weizhix_mianbanbutton_guanyu, weizhiy_mianbanbutton_guanyu, paint);
				canvas.drawBitmap(bmp_kaishi, weizhix_kaishi, weizhiy_kaishi, paint);
				canvas.drawBitmap(bmp_bangzhu, weizhix_bangzhu, weizhiy_bangzhu, paint);
				canvas.drawBitmap(bmp_guanyu, weizhix_guanyu, weizhiy_guanyu, paint);
				//草丛
				canvas.save();
				
				// Scales about the bitmap's own centre. Since it is bottom-aligned before scaling,
				// a factor above 1 pushes part of it past the screen bottom: height 100 at scale 2
				// spans screenH-150 to screenH+50.
				canvas.scale(scale_caocong, scale_caocong, weizhix_caocong+(width_caocong/2), weizhiy_caocong+(height_caocong/2));
				
				canvas.drawBitmap(bmp_caocong, weizhix_caocong, weizhiy_caocong, paint);
				canvas.restore();
				
				//音效
				canvas.drawBitmap(bmp_button_yinxiao, weizhix_button_yinxiao, weizhiy_button_yinxiao, paint);
				canvas.drawBitmap(bmp_button_tuichu, weizhix_button_tuichu, weizhiy_button_tuichu, paint);
				canvas.drawBitmap(bmp_yinxiao, weizhix_yinxiao, weizhiy_yinxiao, paint);
				canvas.drawBitmap(bmp_tuichu, weizhix_tuichu, weizhiy_tuichu, paint);
				
				
				//更多游戏
				canvas.drawBitmap(bmp_moregame, weizhix_moregame, weizhiy_moregame, paint);

				//判断是否有音效
				if(MainActivity.isMute){
					canvas.drawBitmap(bmp_jingyin, weizhix_jingyin, weizhiy_jingyin, paint);
				}
				// The pause image gets the same factor and pivot as the background, so it grows by
				// that factor and stays centred.
				if(isPause){
					canvas.save();
					
					canvas.scale(scale_background, scale_background, screenW/2f, screenH/2f);
					canvas.drawBitmap(bmp_isPause, weizhix_zanting, weizhiy_zanting, paint);
					canvas.restore();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			// Runs even when drawing threw, so a locked canvas is always posted back and the
			// surface is not left locked.
			if (canvas != null) {
				sfh.unlockCanvasAndPost(canvas);
			}
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		
		// While paused, only ACTION_UP does anything, and the MediaPlayer is recreated if it is
		// null.
		if(isPause){
			switch(event.getAction()){
			case MotionEvent.ACTION_UP:
				
				isPause = false;
				if(!MainActivity.isMute){//如果没有禁音
					try {
						if(mediaPlayer == null){
							mediaPlayer =MediaPlayer.create(mainActivity, R.raw.sound01);
							mediaPlayer.setLooping(true);
							mainActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
						}
						mediaPlayer.start();//音乐重播
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				break;
			}
			
		}else{
				
				// Works in two phases: ACTION_DOWN shows the pressed image and plays the touch
				// sound, and ACTION_UP resets every image and then runs the action for whichever
				// area holds the release point. Pressing one button and releasing on another
				// therefore runs the second. Hit tests use strict comparisons, so a touch exactly
				// on an edge misses.
				switch(event.getAction()){
				// Panel buttons are hit-tested with the panel button bitmap size, while the
				// yinxiao and tuichu areas use the bounds of their text bitmaps, not the whole
				// button.
				case MotionEvent.ACTION_DOWN://点下
					/*********************按下开始游戏按钮*********************/
					if(x > weizhix_mianbanbutton_kaishi && x < weizhix_mianbanbutton_kaishi+width_mianbanButton
							&& y > weizhiy_mianbanbutton_kaishi && y < weizhiy_mianbanbutton_kaishi+height_mianbanButton){
						touchSoundPlay();//音效
						bmp_mianbanbutton_kaishi = bmp_mianbanButton_true;
					}
					/*********************按下帮助游戏按钮*********************/
					else if(x > weizhix_mianbanbutton_bangzhu && x < weizhix_mianbanbutton_bangzhu+width_mianbanButton
							&& y > weizhiy_mianbanbutton_bangzhu && y < weizhiy_mianbanbutton_bangzhu+height_mianbanButton){
						touchSoundPlay();//音效
						bmp_mianbanbutton_bangzhu = bmp_mianbanButton_true;
					}
					/*********************按下关于按钮*********************/
					else if(x > weizhix_mianbanbutton_guanyu && x < weizhix_mianbanbutton_guanyu+width_mianbanButton
							&& y > weizhiy_mianbanbutton_guanyu && y < weizhiy_mianbanbutton_guanyu+height_mianbanButton){
						touchSoundPlay();//音效
						bmp_mianbanbutton_guanyu =  bmp_mianbanButton_true;
					}
					/*********************按下音效开关按钮*********************/
					else if(x > weizhix_yinxiao && x < weizhix_yinxiao+width_yinxiao
							&& y > weizhiy_yinxiao && y < weizhiy_yinxiao+height_yinxiao){
						touchSoundPlay();//音效
						bmp_button_yinxiao = bmp_button_true;
					}
					/*********************按下退出按钮*********************/
					else if(x > weizhix_tuichu && x < weizhix_tuichu+width_tuichu
							&& y > weizhiy_tuichu && y < weizhiy_tuichu+height_tuichu){
						touchSoundPlay();//音效
						bmp_button_tuichu = bmp_button_true;
					}
					break;
				// moregame has no pressed image or touch sound; it only reacts here, on release.
				case MotionEvent.ACTION_UP://点下后抬起
					bmp_mianbanbutton_kaishi = bmp_mianbanButton_false;//恢复
					bmp_mianbanbutton_bangzhu = bmp_mianbanButton_false;
					bmp_mianbanbutton_guanyu = bmp_mianbanButton_false;
					bmp_button_yinxiao = bmp_button_false;
					bmp_button_tuichu = bmp_button_false;
					
					/*********************点击开始游戏按钮，触发touchBeginButton函数*********************/
					if(x > weizhix_mianbanbutton_kaishi && x < weizhix_mianbanbutton_kaishi+width_mianbanButton
							&& y > weizhiy_mianbanbutton_kaishi && y < weizhiy_mianbanbutton_kaishi+height_mianbanButton){
						touchBeginButton();
					}
					/*********************点击帮助游戏按钮，触发touchHelpButton函数*********************/
					else if(x > weizhix_mianbanbutton_bangzhu && x < weizhix_mianbanbutton_bangzhu+width_mianbanButton
							&& y > weizhiy_mianbanbutton_bangzhu && y < weizhiy_mianbanbutton_bangzhu+height_mianbanButton){
						touchHelpButton();
					}
					/*********************点关于按钮，触发touchAboutButton函数*********************/
					else if(x > weizhix_mianbanbutton_guanyu && x < weizhix_mianbanbutton_guanyu+width_mianbanButton
							&& y > weizhiy_mianbanbutton_guanyu && y < weizhiy_mianbanbutton_guanyu+height_mianbanButton){
						touchAboutButton();
					}
					/*********************音效开关按钮，触发touchMuteButton函数*********************/
					else if(x > weizhix_yinxiao && x < weizhix_yinxiao+width_yinxiao
							&& y > weizhiy_yinxiao && y < weizhiy_yinxiao+height_yinxiao){
						touchMuteButton();
					}
					/*********************退出按钮，触发touchCloseButton函数*********************/
					else if(x > weizhix_tuichu && x < weizhix_tuichu+width_tuichu
							&& y > weizhiy_tuichu && y < weizhiy_tuichu+height_tuichu){
						touchCloseButton();
					}
					/*********************“更多好游戏”按钮，打开更多游戏页面*********************/
					else if(x > weizhix_moregame && x < weizhix_moregame+width_moregame
							&& y > weizhiy_moregame && y < weizhiy_moregame+height_moregame){
						Uri uri = Uri.parse("http://wapgame.189.cn/hd/yx?CAF=20110041");
					    // Hands the URI to whichever activity handles ACTION_VIEW for it.
					    Intent intent= new Intent(Intent.ACTION_VIEW, uri);
					    mainActivity.startActivity(intent);
					}
					break;
				}
			}
		
		
		return true;
	}
	
	//点击“开始游戏”按钮触发事件
	public void touchBeginButton(){
		bmp_mianbanbutton_kaishi = bmp_mianbanButton_false;
		// sendEmptyMessage only queues the message; the view switch happens later, when
		// MainActivity's handler processes it.
		mainActivity.myHandle.sendEmptyMessage(MainActivity.VIEW_JUQING);
	}
	
	//点击“帮助游戏”按钮触发事件
	public void touchHelpButton(){
		bmp_mianbanbutton_bangzhu = bmp_mianbanButton_false;
		mainActivity.myHandle.sendEmptyMessage(MainActivity.VIEW_HELPVIEW);
	}
	
	//点击“关于”按钮触发事件
	public void touchAboutButton(){
		bmp_mianbanbutton_guanyu = bmp_mianbanButton_false;
		mainActivity.myHandle.sendEmptyMessage(MainActivity.VIEW_ABOUTVIEW);
	}
	
	//点击“音效开关”按钮触发事件
	public void touchMuteButton(){
		bmp_button_yinxiao = bmp_button_false;
		// This static flag is shared with MainActivity and also read by init, draw, touchSoundPlay
		// and the pause handling in onTouchEvent.
		MainActivity.isMute = !MainActivity.isMute;
		if(MainActivity.isMute){//切换为静音，则停止音乐
			try {
				// A stopped MediaPlayer cannot start again without prepare, so unmuting below
				// releases it and builds a new one with create.
				mediaPlayer.stop();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}//停止
		}else{//否则启动音乐（重新new）
			try {
				mediaPlayer.release();
				mediaPlayer =MediaPlayer.create(mainActivity, R.raw.sound01);
				mediaPlayer.setLooping(true);
				mainActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
				mediaPlayer.start();//音乐重播
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public void touchCloseButton(){
		bmp_button_tuichu = bmp_button_false;
		mainActivity.isQuit();
	}
	
	public void touchSoundPlay(){
		if(!MainActivity.isMute){
			// Arguments are the sample id, left and right volume 1, priority 0, loop 0 (play once)
			// and rate 1 (normal speed).
			touchSound.play(
					int_touchSound,
					1, 
					1, 
					0, 
					0, 
					1);//播放音效
		}
	}
}
