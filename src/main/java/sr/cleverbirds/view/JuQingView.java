/*
 * Shows a two-page story over the dimmed main-menu scenery. The constructor only copies the screen
 * size; init(), run from surfaceCreated, creates the looping music player and touch-click
 * SoundPool, decodes every bitmap and lays out positions, and surfaceDestroyed stops the 20 fps
 * draw thread and releases both players. Touches go through onTouchEvent: while paused any lift
 * resumes the music, otherwise presses and lifts on the two page tabs or the next button call
 * touchFenYe01, touchFenYe02 or touchNext, which swap the shown page and tab images. currentPage
 * links the tabs to touchNext.
 */
package sr.cleverbirds.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import sr.cleverbirds.MainActivity;
import sr.cleverbirds.R;

/**
 * Two-page story screen with looping music, two page tabs and a next button. Next on page two
 * opens the level chooser through mainActivity.myHandle.
 */
public class JuQingView extends SurfaceView implements SurfaceHolder.Callback, Runnable{
	
	public MainActivity mainActivity;
	
	private SurfaceHolder sfh;
	private Thread thread;
	private Canvas canvas;
	private Paint paint;
	
	private volatile boolean flag;

	public MediaPlayer mediaPlayer;
			
	public SoundPool touchSound;
	public int int_touchSound;

	public float width_background,height_background;
	public float width_yun, height_yun;
	public Bitmap bmp_background, bmp_yun;
	public float weizhix_background, weizhiy_background;	
	public float weizhix_yun, weizhiy_yun;
	public float scale_background;
	
	public Bitmap bmp_nextButton;
	public Bitmap bmp_nextButton_false;
	public Bitmap bmp_nextButton_true;
	public float weizhix_nextButton, weizhiy_nextButton;
	public float width_nextButton, height_nextButton;
	public Bitmap bmp_next;
	public float weizhix_next, weizhiy_next;
	public float width_next, height_next;
	
	public Bitmap bmp_caocong;
	public float width_caocong, height_caocong;
	public float weizhix_caocong, weizhiy_caocong;
	public float scale_caocong;
	
	public Bitmap bmp_fenyeButton_01;
	public Bitmap bmp_fenyeButton_02;		
	public Bitmap bmp_fenyeButton_false;
	public Bitmap bmp_fenyeButton_true;
	public float weizhix_fenyeButton01, weizhiy_fenyeButton01;
	public float weizhix_fenyeButton02, weizhiy_fenyeButton02;
	public float width_fenyeButton, height_fenyeButton;
	
	public Bitmap bmp_gushi01;
	public Bitmap bmp_gushi02;	
	public Bitmap bmp_gushi;
	public float weizhix_gushi, weizhiy_gushi;
	public float width_gushi, height_gushi;
	
	public float screenW;
	public float screenH;
	
	/**
	 * 1 or 2; touchFenYe01 and touchFenYe02 set it, and touchNext branches on it.
	 */
	public int currentPage = 1;
	
	public Bitmap bmp_isPause;	
	public boolean isPause = false;
	public float weizhix_zanting;
	public float weizhiy_zanting;	
	public float width_zanting;
	public float height_zanting;
	
	/**
	 * No resources are loaded here; all of them wait for init() at surface creation.
	 */
	public JuQingView(MainActivity mainActivity) {
		super(mainActivity);
		this.mainActivity = mainActivity;
		sfh = this.getHolder();
		sfh.addCallback(this);
		paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setAntiAlias(true);
		
		screenW = MainActivity.screenW;
		screenH = MainActivity.screenH;
		
	}

	/**
	 * Runs on every surface creation, so each return to this view reloads bitmaps, builds a new
	 * MediaPlayer and SoundPool, and resets the story to page 1.
	 */
	public void init(){
		
		mediaPlayer = MediaPlayer.create(mainActivity, R.raw.sound01);
		mediaPlayer.setLooping(true);
		// Lets the hardware volume keys control the music stream while this activity is shown.
		mainActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		try {
			// Music only starts when the global mute is off; the player is still created and set
			// to loop either way.
			if (MainActivity.isMute == false) {
				mediaPlayer.start();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
			
		// A pool of up to 4 simultaneous streams on the music stream, holding the single click
		// sound.
		touchSound = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		int_touchSound = touchSound.load(mainActivity, R.raw.sound02, 1);
		
				
		
		// The pause image is shared from mainActivity and centred on screen.
		bmp_isPause = mainActivity.bmp_zanting;	
		width_zanting = bmp_isPause.getWidth();
		height_zanting = bmp_isPause.getHeight();	
		weizhix_zanting = MainActivity.screenW/2-width_zanting/2;
		weizhiy_zanting = MainActivity.screenH/2-height_zanting/2;
		
		bmp_background = BitmapFactory.decodeResource(getResources(), R.drawable.mainview_background);
		bmp_caocong = BitmapFactory.decodeResource(getResources(), R.drawable.mainview_caocong);
		bmp_yun = BitmapFactory.decodeResource(getResources(), R.drawable.mainview_yunduo);
		
		bmp_fenyeButton_false = BitmapFactory.decodeResource(getResources(), R.drawable.juqingview_fenyebutton_false);
		bmp_fenyeButton_true = BitmapFactory.decodeResource(getResources(), R.drawable.juqingview_fenyebutton_true);	
		// Tab 1 starts as the selected tab, matching page 1.
		bmp_fenyeButton_01 = bmp_fenyeButton_true;
		bmp_fenyeButton_02 = bmp_fenyeButton_false;
		
		bmp_nextButton_false = BitmapFactory.decodeResource(getResources(), R.drawable.mainview_button_false);
		bmp_nextButton_true = BitmapFactory.decodeResource(getResources(), R.drawable.mainview_button_true);
		bmp_nextButton = bmp_nextButton_false;
		
		bmp_next = BitmapFactory.decodeResource(getResources(), R.drawable.juqingview_next);
		bmp_gushi01 = BitmapFactory.decodeResource(getResources(), R.drawable.juqingview_gushi_01);
		bmp_gushi02 = BitmapFactory.decodeResource(getResources(), R.drawable.juqingview_gushi_02);
		bmp_gushi = bmp_gushi01;
		currentPage = 1;
		
		width_background = bmp_background.getWidth();
		height_background = bmp_background.getHeight();
		width_caocong = bmp_caocong.getWidth();
		height_caocong = bmp_caocong.getHeight();
		// Tab size is measured from the selected-tab bitmap and used for both tabs' hit boxes.
		width_fenyeButton = bmp_fenyeButton_01.getWidth();
		height_fenyeButton = bmp_fenyeButton_01.getHeight();
		width_gushi = bmp_gushi.getWidth();
		height_gushi = bmp_gushi.getHeight();
		width_next = bmp_next.getWidth();
		height_next = bmp_next.getHeight();
		width_nextButton = bmp_nextButton.getWidth();
		height_nextButton = bmp_nextButton.getHeight();
		width_yun = bmp_yun.getWidth();
		height_yun = bmp_yun.getHeight();
		
		
		weizhix_background = screenW/2 - width_background/2;
		weizhiy_background = screenH/2 - height_background/2;
		
		weizhix_caocong = screenW/2-width_caocong/2;
		weizhiy_caocong = screenH - height_caocong;	
		
		weizhix_gushi = screenW/2-width_gushi/2;
		weizhiy_gushi = screenH/2-height_gushi/2;
			
		// Tabs sit centred in the left margin beside the story: with screenW 1280 and a story 800
		// wide, weizhix_gushi is 240, so a 60-wide tab goes at 120 - 30 = 90; tab 1 ends at
		// mid-screen height and tab 2 starts there, stacking them.
		weizhix_fenyeButton01 = weizhix_gushi/2 - width_fenyeButton/2;
		weizhiy_fenyeButton01 = screenH/2 - height_fenyeButton;
		weizhix_fenyeButton02 = weizhix_fenyeButton01;
		weizhiy_fenyeButton02 = screenH/2;
		
		// Centres the button in the right margin: the story ends at 240 + 800 = 1040, the margin
		// is 1280 - 1040 = 240, its middle is 1040 + 120 = 1160, and half the button width is
		// subtracted.
		weizhix_nextButton = (screenW-(weizhix_gushi+width_gushi))/2+(weizhix_gushi+width_gushi)-width_nextButton/2;
		weizhiy_nextButton = screenH/2-height_nextButton/2;
		
		// The next label is centred on the button bitmap.
		weizhix_next = weizhix_nextButton + width_nextButton/2 - width_next/2;
		weizhiy_next = weizhiy_nextButton + height_nextButton/2 - height_next/2;
		
		float scalex = screenW/width_background;
		float scaley = screenH/height_background;
		if(scalex>scaley){
			scale_background = scalex;
		}else{
			scale_background = scaley;
		}
		// The grass is stretched to the screen width; it is placed on the bottom edge before
		// scaling, and scaling about its own centre spreads it equally up and down.
		scale_caocong = screenW/width_caocong;
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// init() runs before the thread starts, so every bitmap exists before the first draw.
		init();
		thread = new Thread(this);
		flag = true;
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The draw thread is stopped and joined first; only then are the music and click players
		// released, and the next surfaceCreated recreates both.
		flag = false;
		try {
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		if(mediaPlayer!=null){
			try {
				mediaPlayer.release();
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
		touchSound.release();
	}

	@Override
	public void run() {
		while(flag){
			draw(canvas);
			try {
				// Sleeping 50 ms keeps this screen to about 20 frames per second.
				Thread.sleep(50);
				
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
		}
	}
	@Override
	public void draw(Canvas canvas) {
		try{
			canvas = sfh.lockCanvas();
			if(canvas!= null){
				super.draw(canvas);
				canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
						Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
				canvas.save();
				canvas.scale(scale_background, scale_background, screenW/2, screenH/2);
				canvas.drawBitmap(bmp_background, weizhix_background, weizhiy_background, paint);
				canvas.restore();
				canvas.drawBitmap(bmp_yun, weizhix_yun, weizhix_yun, paint);
				// paint is black from the constructor, so a 100/255 alpha rectangle darkens the
				// scenery by about 39% before the story is drawn.
				paint.setAlpha(100);
				canvas.drawRect(0, 0, screenW, screenH, paint);
				// Alpha goes back to 255 so the story, tabs and buttons draw fully opaque.
				paint.setAlpha(255);
				canvas.drawBitmap(bmp_gushi, weizhix_gushi, weizhiy_gushi, paint);
				canvas.drawBitmap(bmp_fenyeButton_01, weizhix_fenyeButton01, weizhiy_fenyeButton01, paint);
				canvas.drawBitmap(bmp_fenyeButton_02, weizhix_fenyeButton02, weizhiy_fenyeButton02, paint);
				canvas.drawBitmap(bmp_nextButton, weizhix_nextButton, weizhiy_nextButton, paint);
				canvas.drawBitmap(bmp_next, weizhix_next, weizhiy_next, paint);
				// The grass is drawn after the buttons, so it sits on top of anything in the
				// bottom strip.
				canvas.save();
				canvas.scale(scale_caocong, scale_caocong, weizhix_caocong+width_caocong/2, weizhiy_caocong+height_caocong/2);
				canvas.drawBitmap(bmp_caocong, weizhix_caocong, weizhiy_caocong, paint);
				canvas.restore();
				// The pause image uses the same centre-pivot scale as the background.
				if(isPause == true){
					canvas.save();
					canvas.scale(scale_background, scale_background, screenW/2, screenH/2);
					canvas.drawBitmap(bmp_isPause, weizhix_zanting, weizhiy_zanting, paint);		
					canvas.restore();
				}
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

		float x = event.getX();
		float y = event.getY();
		
		// While paused, every event is consumed here and buttons are ignored; a finger lift
		// unpauses and restarts the music unless muted, creating a new player if there is none.
		if(isPause == true){
			if(event.getAction() == MotionEvent.ACTION_UP){ 
				isPause = false;
				if(MainActivity.isMute == false){
					try {
						if(mediaPlayer==null){	
							mediaPlayer = MediaPlayer.create(mainActivity, R.raw.sound01);
							mediaPlayer.setLooping(true);
							mainActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
						}
						mediaPlayer.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				}
			return true;
		}else{
			switch(event.getAction()){ 
			// Moves are ignored, so a pressed next button keeps its pressed image until the finger
			// lifts.
			case MotionEvent.ACTION_MOVE:
			break;
			case MotionEvent.ACTION_DOWN:
				// Press on the next button shows its pressed image and plays the click; strict
				// comparisons leave the exact edges outside the box.
				if(x>weizhix_nextButton&&x<weizhix_nextButton+width_nextButton
						&&y>weizhiy_nextButton&&y<weizhiy_nextButton+height_nextButton)
				{
					bmp_nextButton = bmp_nextButton_true;
					
					touchSoundPlay();
				}
			break;
			case MotionEvent.ACTION_UP:
				// Any lift restores the unpressed image, and only the lift position is tested, so
				// a press that starts elsewhere still counts.
				bmp_nextButton = bmp_nextButton_false;			
				// Hit tests run in order tab 1, tab 2, next, and only the first match acts.
				if(x>weizhix_fenyeButton01&&x<weizhix_fenyeButton01+width_fenyeButton
						&&y>weizhiy_fenyeButton01&&y<weizhiy_fenyeButton01+height_fenyeButton
						){
					touchFenYe01();			
				}else 
				if(x>weizhix_fenyeButton02&&x<weizhix_fenyeButton02+width_fenyeButton
							&&y>weizhiy_fenyeButton02&&y<weizhiy_fenyeButton02+height_fenyeButton){
					touchFenYe02();		
				}else
				if(x>weizhix_nextButton&&x<weizhix_nextButton+width_nextButton
						&&y>weizhiy_nextButton&&y<weizhiy_nextButton+height_nextButton){
					touchNext();			
				}			
			break;	
			}
		}
		return true;
	}
	
	/**
	 * Marks tab 1 selected, shows story page 1 and records it for touchNext.
	 */
	public void touchFenYe01(){
		bmp_fenyeButton_01 = bmp_fenyeButton_true;
		bmp_fenyeButton_02 = bmp_fenyeButton_false;
		bmp_gushi = bmp_gushi01;
		currentPage = 1;
	}
	
	/**
	 * Marks tab 2 selected and shows story page 2, so touchNext will leave the story next time.
	 */
	public void touchFenYe02(){
		bmp_fenyeButton_02 = bmp_fenyeButton_true;
		bmp_fenyeButton_01 = bmp_fenyeButton_false;
		bmp_gushi = bmp_gushi02;
		currentPage = 2;
	}
	
	/**
	 * Page 1 goes to page 2, page 2 opens the level chooser, and any other value does nothing.
	 */
	public void touchNext(){
		if(currentPage == 1){
			touchFenYe02();
		}else if(currentPage == 2){
			mainActivity.myHandle.sendEmptyMessage(MainActivity.VIEW_CHOOSE);
		}
	}
	
	public void touchSoundPlay(){
		if(MainActivity.isMute == false){
			// Plays the click at full left and right volume, priority 0, no loop, normal rate,
			// unless muted.
			touchSound.play(int_touchSound, 1, 1, 0, 0, 1);
		}
	}
}
