/*
 * Runs the level-select screen as a SurfaceView. Once the surface is created, init loads music,
 * sounds, bitmaps and unlock flags, and derives every on-screen position from the screen size and
 * the bitmap sizes. A background thread then redraws the whole screen about every 50 ms until the
 * surface is destroyed. Touches arrive on the UI thread and only change shared fields
 * (currentMode, currentPage, mapId, the page-indicator bitmaps, isTishi, isPause), and the next
 * frame picks those changes up. Unlock state comes from the activity's easy and hard preferences,
 * one int per level keyed by its index, and a chosen level is passed on through static
 * MainActivity fields plus a handler message.
 */
package sr.cleverbirds.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.game189.sms.SMS;
import cn.game189.sms.SMSListener;

import sr.cleverbirds.MainActivity;
import sr.cleverbirds.R;
import sr.cleverbirds.element.CheckPointFinishedCount;
import sr.cleverbirds.element.GuanQiaId;
import sr.cleverbirds.element.JieSuoTiShi;

//选关界面
public class ChooseView extends SurfaceView implements SurfaceHolder.Callback, Runnable{

	/**
	 * Owning activity; it supplies the preferences, the shared pause bitmap, the handler used to
	 * switch screens and the quit action.
	 */
	public MainActivity mainActivity;
	
	//底板位图
	public Bitmap bmp_background_easy;
	public Bitmap bmp_background_hard;
	/**
	 * The background actually drawn; it points at the easy or hard bitmap and is reassigned by
	 * updateMode and by init.
	 */
	public Bitmap bmp_background;
	//选关提示文字
	public Bitmap bmp_guanqiaxuanzewenzi;
	//简单模式切换按钮
	public Bitmap bmp_modebutton_easy_true;
	public Bitmap bmp_modebutton_easy_false;
	//困难模式切换按钮
	public Bitmap bmp_modebutton_hard_true;
	public Bitmap bmp_modebutton_hard_false;
	//底板
	public Bitmap bmp_guanqia_background_easy;
	public Bitmap bmp_guanqia_background_hard;
	//分页按钮按钮
	public Bitmap bmp_guanqia_nextbutton;
	public Bitmap bmp_guanqia_lastbutton;
	//关卡选择按钮（图片）
	public Bitmap bmp_guanqia_unlock;
	public Bitmap bmp_guanqia_lock;
	//关卡选择按钮（文字）
	public int[] int_guanqia_wenzi = {R.drawable.chooseview_shuzi_0,
			R.drawable.chooseview_shuzi_1,R.drawable.chooseview_shuzi_2,
			R.drawable.chooseview_shuzi_3,R.drawable.chooseview_shuzi_4,
			R.drawable.chooseview_shuzi_5,R.drawable.chooseview_shuzi_6,
			R.drawable.chooseview_shuzi_7,R.drawable.chooseview_shuzi_8,
			R.drawable.chooseview_shuzi_9};
	/**
	 * Filled in init in the same order as int_guanqia_wenzi, so index n holds the bitmap decoded
	 * from int_guanqia_wenzi[n]; here only element 0 is read, to get the size.
	 */
	public Bitmap bmpzu_guanqia_wenzi[] = new Bitmap[int_guanqia_wenzi.length];
	//返回按钮
	public Bitmap bmp_viewbutton_true;
	public Bitmap bmp_viewbutton_false;
	/**
	 * Back and quit buttons both start out as the same false bitmap object in init.
	 */
	public Bitmap bmp_viewbutton_back;
	public Bitmap bmp_viewbutton_tuichu;
	public Bitmap bmp_view_back;
	public Bitmap bmp_view_tuichu;
	//分页按按钮
	public Bitmap bmp_fenyebutton_true;
	public Bitmap bmp_fenyebutton_false;
	/**
	 * One indicator per page of ten levels; the page and mode methods keep exactly one of the five
	 * set to bmp_fenyebutton_true, marking currentPage.
	 */
	public Bitmap bmp_fenyebutton01;
	public Bitmap bmp_fenyebutton02;
	public Bitmap bmp_fenyebutton03;
	public Bitmap bmp_fenyebutton04;
	public Bitmap bmp_fenyebutton05;
	//暂停图片
	public Bitmap bmp_isPause;
	//五角星（得分失败）
	public Bitmap bmp_defenStar_false;
	public Bitmap bmp_defenStar_true;
	//查看得分类
	public CheckPointFinishedCount checkPointFinishedCount;
	//判断是否暂停
	public boolean isPause = false;
	
	//画布
	public Canvas canvas;
	//抗锯齿设置
	public Paint paint;
	//开启线程（绘图主循环）
	public volatile boolean flag =false;
	/**
	 * Drawing thread running run(). It is created in surfaceCreated and joined in
	 * surfaceDestroyed, so a new one starts each time the surface is recreated. flag is volatile
	 * so that the false written on the UI thread is seen by the loop.
	 */
	public Thread thread;  //声明一个线程
	
	/**
	 * Holder of this view's surface; draw locks and posts its canvas, and the constructor
	 * registers this view on it for the surface callbacks.
	 */
	public SurfaceHolder sfh; //coding surfaceHolder
	//底板宽高
	public float width_background;
	public float height_background;
	public float height_fenyebutton;
	public float width_fenyebutton;
	//开始界面 宽高
	public float width_view_button;
	public float height_view_button;
	public float width_view_back;
	public float height_view_back;
	//水面宽高
	public float width_shu;
	public float height_shu;
	//草丛宽高
	public float width_caocong;
	public float height_caocong;
	//云宽高
	public float width_yun;
	public float height_yun;
	//关卡选择界面 宽高
	public float width_guanqia_background;
	public float height_guanqia_background;
	public float width_guanqia_nextbutton;
	public float height_guanqia_nextbutton;
	public float width_guanqia_lock;
	public float height_guanqia_lock;
	public float width_guanqia_wenzi;
	public float height_guanqia_wenzi;
	public float width_modebutton_false;
	public float height_modebutton_false;
	public float width_modebutton_true;
	public float height_modebutton_true;
	//暂停宽高
	public float width_zanting;
	public float height_zanting;
	
	//定义view界面上xy轴距离
	public float spaceX;
	/**
	 * Gaps between level buttons: spaceX (screenW/16) between columns and spaceY (screenH/10)
	 * between the two rows, both set in init.
	 */
	public float spaceY;
	
	//关卡地图编号
	public final int guanQiaZongShu = 50;
	/**
	 * Unlock flag per level slot for the current mode. A 0 draws a locked button and a 1 draws an
	 * unlocked, selectable one; any other value draws nothing and cannot be selected. Refilled by
	 * updateMode.
	 */
	public int mapId[] = new int[this.guanQiaZongShu];
	
	//关卡编号类
	public GuanQiaId guanQiaId;
	
	//当前页
	public static int currentPage = 0;
	public static final int MODE_EASY = 0;
	public static final int MODE_HARD = 1;
	/**
	 * Static, like currentPage, so the chosen mode and page outlive this view instance; init picks
	 * the background from it, and guanqiaChoose copies the mode to MainActivity.currentMode.
	 */
	public static int currentMode = MODE_EASY;
	//提示解锁关卡类
	public JieSuoTiShi jieSuoTishi;
	//是否提示
	public boolean isTishi = false;
	
	//屏幕高
	public float screenH;
	//屏幕宽
	public float screenW;
	
	//水面坐标
	public float weizhix_shu;
	public float weizhiy_shu;
	//草丛坐标
	public float weizhix_cao;
	public float weizhiy_cao;
	//云坐标
	public float weizhix_yun;
	public float weizhiy_yun;
	//底板坐标
	public float weizhix_toumingban;
	public float weizhiy_toumingban;
	//底板背景坐标
	public float weizhiX_background;
	public float weizhiY_background;
	//关卡1坐标
	public float weizhix_guanqia;
	/**
	 * Top-left of the first level button on a page; every other button is offset from it by whole
	 * steps of button size plus gap.
	 */
	public float weizhiy_guanqia;
	//关卡编号坐标
	public float weizhix_guanqiabianhao;
	public float weizhiy_guanqiabianhao;
	//关卡选择提示文字坐标
	public float weizhix_guanqiaxuanzewenzi;
	public float weizhiy_guanqiaxuanzewenzi;
	//简单模式按键坐标
	public float weizhix_easymode;
	public float weizhiy_easymode;
	//困难模式按键坐标
	public float weizhix_hardmode;
	public float weizhiy_hardmode;
	//底板上面关卡下一页坐标
	public float weizhix_guanqia_next;
	public float weizhiy_guanqia_next;
	//底板上面关卡上一页坐标
	public float weizhix_guanqia_last;
	public float weizhiy_guanqia_last;
	//底板上分页按钮坐标
	public float weizhix_page01;
	public float weizhiy_page01;
	public float weizhix_page02;
	public float weizhiy_page02;
	public float weizhix_page03;
	public float weizhiy_page03;
	public float weizhix_page04;
	public float weizhiy_page04;
	public float weizhix_page05;
	public float weizhiy_page05;
	//返回按钮坐标
	public float weizhix_backbutton;
	public float weizhiy_backbutton;
	//退出
	public float weizhix_tuichubutton;
	public float weizhiy_tuichubutton;
	//返回箭头坐标
	public float weizhix_back;
	public float weizhiy_back;
	//退出箭头坐标
	public float weizhix_tuichu;
	public float weizhiy_tuichu;
	//关卡编号文字坐标
	public float weizhix_id;
	public float weizhiy_id;
	//暂停坐标
	public float weizhix_zanting;
	public float weizhiy_zanting;
	
	//底板放大比例
	public float scale_background;
	//草丛放大比例
	public float scale_caocong;
	
	public SoundPool touchSound;
	/**
	 * Sound ID returned by SoundPool.load in init and passed to play in touchSoundPlay.
	 */
	public int int_touchSound;
	/**
	 * Looping background music; created in init (and again on unpause if null), then paused and
	 * released in surfaceDestroyed.
	 */
	public MediaPlayer mediaPlayer;
	
	//显示界面定时刷新画面
	public void draw(Canvas canvas)
	{
		// The canvas argument is overwritten at once by the canvas locked from the holder, so
		// whatever run passes in is never drawn on. Every layer is painted again each frame, from
		// back to front, in this order.
		try
		{
			// lockCanvas returns null while the surface isn't ready, which skips the frame. A
			// locked canvas must be posted back, and the finally block does that even if a draw
			// step throws.
			canvas = sfh.lockCanvas();//锁定画布并本返回这块画布
			if (canvas != null)
			{			
				super.draw(canvas);
				// Turns on antialiasing and bitmap filtering for every draw on this canvas, which
				// matters for the scaled background and the scaled pause image.
				canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));   //去锯齿  
				//底板
				canvas.save();
				// The background was positioned centred at its natural size, so scaling about the
				// screen centre keeps it centred while it grows to cover the screen; save/restore
				// limits the scale to this one bitmap.
				canvas.scale(scale_background, scale_background,screenW/2,screenH/2);
				canvas.drawBitmap(this.bmp_background, weizhiX_background, weizhiY_background, paint);
				canvas.restore();
				//选关字样
				canvas.drawBitmap(this.bmp_guanqiaxuanzewenzi, weizhix_guanqiaxuanzewenzi, weizhiy_guanqiaxuanzewenzi, paint);
				
				// The mode picks the panel and which of the two mode buttons looks selected.
				if(currentMode==MODE_EASY)
				{
					//背景底板
					canvas.drawBitmap(this.bmp_guanqia_background_easy, weizhix_toumingban, weizhiy_toumingban, paint);
					//简单模式切换按钮
					canvas.drawBitmap(this.bmp_modebutton_easy_true, weizhix_easymode, weizhiy_easymode, paint);
					//困难模式切换按钮
					canvas.drawBitmap(this.bmp_modebutton_hard_false, weizhix_hardmode, weizhiy_hardmode, paint);
				}
				else
				{
					//背景底板
					canvas.drawBitmap(this.bmp_guanqia_background_hard, weizhix_toumingban, weizhiy_toumingban, paint);
					//简单模式切换按钮
					canvas.drawBitmap(this.bmp_modebutton_easy_false, weizhix_easymode, weizhiy_easymode, paint);
					//困难模式切换按钮
					canvas.drawBitmap(this.bmp_modebutton_hard_true, weizhix_hardmode, weizhiy_hardmode, paint);
				}
				//上一页
				canvas.drawBitmap(this.bmp_guanqia_lastbutton, weizhix_guanqia_last, weizhiy_guanqia_last, paint);
				//下一页
				canvas.drawBitmap(this.bmp_guanqia_nextbutton, weizhix_guanqia_next, weizhiy_guanqia_next, paint);
				//绘制关卡按钮
				upDate(canvas);
				//草丛
				canvas.save();
				canvas.scale(scale_caocong, scale_caocong,weizhix_cao+width_caocong/2,weizhiy_cao+height_caocong/2);
				canvas.restore();
				//分页按钮
				canvas.drawBitmap(this.bmp_fenyebutton01, weizhix_page01, weizhiy_page01, paint);
				canvas.drawBitmap(this.bmp_fenyebutton02, weizhix_page02, weizhiy_page02, paint);
				canvas.drawBitmap(this.bmp_fenyebutton03, weizhix_page03, weizhiy_page03, paint);
				canvas.drawBitmap(this.bmp_fenyebutton04, weizhix_page04, weizhiy_page04, paint);
				canvas.drawBitmap(this.bmp_fenyebutton05, weizhix_page05, weizhiy_page05, paint);
				//绘制返回按钮
				canvas.drawBitmap(this.bmp_viewbutton_back, weizhix_backbutton, weizhiy_backbutton, paint);
				//退出按钮
				canvas.drawBitmap(this.bmp_viewbutton_tuichu, weizhix_tuichubutton, weizhiy_tuichubutton, paint);
				//绘制返回箭头
				canvas.drawBitmap(this.bmp_view_back, weizhix_back, weizhiy_back, paint);
				//退出箭头
				canvas.drawBitmap(this.bmp_view_tuichu, weizhix_tuichu, weizhiy_tuichu, paint);
				//绘制关卡得分
				checkPointFinishedCount.myDraw(canvas, paint);
				//是否提示解锁关卡
				if(isTishi)
				{
					// Unlock hint, raised when a hard level is picked while easy key "9" is still
					// 0 (see guanqiaChoose); chooseEasyMode clears it.
					jieSuoTishi.myDraw(canvas, paint);
				}
				//暂停
				if(this.isPause)
				{
					// Drawn last so it covers everything; it is centred on screen and scaled the
					// same way as the background.
					canvas.save();
					canvas.scale(scale_background, scale_background,screenW/2,screenH/2);
					canvas.drawBitmap(this.bmp_isPause, weizhix_zanting, weizhiy_zanting, paint);
					canvas.restore();
				}
				
			}
			
		}catch(Exception e)
		{
			e.printStackTrace();
		}finally
		{
			// Only a canvas that lockCanvas actually returned is posted.
			if (canvas != null)
			sfh.unlockCanvasAndPost(canvas);//把更新好的图形重新显示出来
		}
	}
	
	//绘制关卡选择按钮
	private void upDate(Canvas canvas)
	{		
		//循环每个关卡编号样式
		for(int i=currentPage*10;i<(currentPage+1)*10;i++){
			//是否锁定样式的选择
			if(mapId[i]==0){
				//绘制图片锁定样式的关卡按钮
				canvas.drawBitmap(this.bmp_guanqia_lock,
						weizhix_guanqia+i%5*(width_guanqia_lock+spaceX),
						weizhiy_guanqia+(i-currentPage*10)/5*(height_guanqia_lock+spaceY),
						paint);
			}
			else if(mapId[i]==1){
				//绘制图片未锁定样式的关卡按钮
				canvas.drawBitmap(this.bmp_guanqia_unlock,
						weizhix_guanqia+i%5*(width_guanqia_lock+spaceX),
						weizhiy_guanqia+(i-currentPage*10)/5*(height_guanqia_lock+spaceY),
						paint);
			}
			
		}
		//绘制关卡编号
		guanQiaId.myDraw(canvas, paint);
	}
	
	//更新模式
	private void updateMode()
	{
		// Swaps the background and reloads all 50 unlock flags from the current mode's
		// preferences, reading each under its index as a string key ("0" to "49"). It must run
		// after currentMode changes, because the drawing and touch code read mapId directly.
		if(currentMode==MODE_EASY)
		{
			bmp_background=bmp_background_easy;
			// 读取开关信息
			for (int i = 0; i < mapId.length; i++)
			{
				if (i == 0)
				{
					// Slot 0 defaults to 1, so the first level is unlocked before anything has
					// been saved; every other slot defaults to 0, locked.
					mapId[i] = this.mainActivity.preferencesEasyMode.getInt(i + "", 1);
				} else
				{
					mapId[i] = this.mainActivity.preferencesEasyMode.getInt(i + "", 0);
				}
			}
		}
		else
		{
			// Same read as the easy branch but from the hard-mode preferences, so the two modes
			// keep separate unlock progress.
			bmp_background=bmp_background_hard;
			// 读取开关信息
			for (int i = 0; i < mapId.length; i++)
			{
				if (i == 0)
				{
					mapId[i] = this.mainActivity.preferencesHardMode.getInt(i + "", 1);
				} else
				{
					mapId[i] = this.mainActivity.preferencesHardMode.getInt(i + "", 0);
				}
			}
		}
	}
	
	/**
	 * Only wires the holder callback and the paint and copies the screen size; everything else
	 * waits for surfaceCreated, which calls init.
	 */
	public ChooseView(MainActivity mainActivity) {
		super(mainActivity);
		this.mainActivity = mainActivity;
		this.sfh = this.getHolder();
		this.sfh.addCallback(this);
		this.paint = new Paint();
		this.paint.setAntiAlias(true);	
		// Screen size is read once from MainActivity's statics, and all layout math in init uses
		// these copies.
		this.screenW = MainActivity.screenW;
		this.screenH = MainActivity.screenH;
		
	}
	

	
	
	//初始化数据
	public void init()
	{				
		//设置音效
		mediaPlayer = MediaPlayer.create(mainActivity, R.raw.sound01);
		// The music loops. setVolumeControlStream makes the hardware volume keys adjust the music
		// stream while this screen is shown.
		mediaPlayer.setLooping(true);	
		//设置声音模式
		mainActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);		
		try
		{
			// Playback starts only when not muted; an IllegalStateException from start is logged
			// so that init still finishes.
			if(!MainActivity.isMute)
				mediaPlayer.start();
		}catch (IllegalStateException e)
		{
			e.printStackTrace();
		}
		// Pool for the touch click: up to 4 streams at once, on the music stream, so the same
		// volume keys apply.
		touchSound=new SoundPool(4, AudioManager.STREAM_MUSIC, 100); //设置音效池的属性 
		// SoundPool loads asynchronously, so a touch made before loading finishes can play
		// nothing.
		int_touchSound = touchSound.load(mainActivity, R.raw.sound02, 1);//加载音效
		
		//读取关卡解锁信息
		updateMode();
		
		// The pause image is shared from the activity and centred on the screen; draw later scales
		// it by scale_background around the same centre.
		bmp_isPause = mainActivity.bmp_zanting;
		width_zanting=bmp_isPause.getWidth();
		height_zanting=bmp_isPause.getHeight();
		weizhix_zanting =MainActivity.screenW/2-width_zanting/2;
		weizhiy_zanting =MainActivity.screenH/2-height_zanting/2;
		
		//初始化图片
		this.bmp_background_easy=BitmapFactory.decodeResource(getResources(), R.drawable.chooseview_bg_easy);
		this.bmp_background_hard=BitmapFactory.decodeResource(getResources(), R.drawable.chooseview_bg_hard);
		// updateMode ran above, before these decodes, and assigned a still-null bitmap.
		// bmp_background is set again here from the loaded bitmaps, and width_background below
		// depends on it being non-null.
		this.bmp_background = currentMode==MODE_EASY?this.bmp_background_easy:this.bmp_background_hard;
		this.bmp_guanqiaxuanzewenzi=BitmapFactory.decodeResource(getResources(), R.drawable.chooseview_guanqiaxuanzewenzi);
		this.bmp_modebutton_easy_true=BitmapFactory.decodeResource(getResources(), R.drawable.chooseview_easybutton_true);
		this.bmp_modebutton_easy_false=BitmapFactory.decodeResource(getResources(), R.drawable.chooseview_easybutton_false);
		this.bmp_modebutton_hard_true=BitmapFactory.decodeResource(getResources(), R.drawable.chooseview_hardbutton_true);
		this.bmp_modebutton_hard_false=BitmapFactory.decodeResource(getResources(), R.drawable.chooseview_hardbutton_false);
		this.bmp_guanqia_background_easy=BitmapFactory.decodeResource(getResources(), R.drawable.chooseview_easybackground);
		this.bmp_guanqia_background_hard=BitmapFactory.decodeResource(getResources(), R.drawable.chooseview_hardbackground);
		this.bmp_guanqia_nextbutton=BitmapFactory.decodeResource(getResources(), R.drawable.chooseview_guanqia_nextbutton);
		this.bmp_guanqia_lastbutton=BitmapFactory.decodeResource(getResources(), R.drawable.chooseview_guanqia_lastbutton);
		for(int i=0;i<int_guanqia_wenzi.length;i++){
			this.bmpzu_guanqia_wenzi[i]=BitmapFactory.decodeResource(getResources(), int_guanqia_wenzi[i]);
		}
		this.bmp_guanqia_unlock=BitmapFactory.decodeResource(getResources(), R.drawable.chooseview_guanqia_unlock);
		this.bmp_guanqia_lock=BitmapFactory.decodeResource(getResources(), R.drawable.chooseview_guanqia_lock);
		this.bmp_viewbutton_true=BitmapFactory.decodeResource(getResources(), R.drawable.mainview_button_true);
		this.bmp_viewbutton_false=BitmapFactory.decodeResource(getResources(), R.drawable.mainview_button_false);		//默认为false
		// Back and quit buttons share one false bitmap object.
		this.bmp_viewbutton_back=bmp_viewbutton_false;
		this.bmp_viewbutton_tuichu=bmp_viewbutton_false;
		this.bmp_view_back=BitmapFactory.decodeResource(getResources(), R.drawable.chooseview_back);
		this.bmp_view_tuichu=BitmapFactory.decodeResource(getResources(), R.drawable.mainview_tuichu);
		this.bmp_fenyebutton_true=BitmapFactory.decodeResource(getResources(), R.drawable.chooseviewpage_true);
		this.bmp_fenyebutton_false=BitmapFactory.decodeResource(getResources(), R.drawable.chooseviewpage_false);
		// The page 1 indicator starts highlighted and the other four do not.
		this.bmp_fenyebutton01 = this.bmp_fenyebutton_true;
		this.bmp_fenyebutton02 = this.bmp_fenyebutton_false;
		this.bmp_fenyebutton03 = this.bmp_fenyebutton_false;
		this.bmp_fenyebutton04 = this.bmp_fenyebutton_false;
		this.bmp_fenyebutton05 = this.bmp_fenyebutton_false;
		this.bmp_defenStar_false=BitmapFactory.decodeResource(getResources(), R.drawable.chooseview_xingxing_false);
		this.bmp_defenStar_true=BitmapFactory.decodeResource(getResources(), R.drawable.chooseview_xingxing_true);
	
		//获取底板宽高
		width_background=bmp_background.getWidth();
		height_background=bmp_background.getHeight();
		width_modebutton_false=this.bmp_modebutton_easy_false.getWidth();
		height_modebutton_false=this.bmp_modebutton_easy_false.getHeight();
		width_modebutton_true=this.bmp_modebutton_easy_true.getWidth();
		height_modebutton_true=this.bmp_modebutton_easy_true.getHeight();
		
		width_guanqia_background=bmp_guanqia_background_easy.getWidth();
		height_guanqia_background=bmp_guanqia_background_easy.getHeight();
		width_guanqia_nextbutton=bmp_guanqia_nextbutton.getWidth();
		height_guanqia_nextbutton=bmp_guanqia_nextbutton.getHeight();
		width_guanqia_lock=bmp_guanqia_lock.getWidth();
		height_guanqia_lock=bmp_guanqia_lock.getHeight();
		width_guanqia_wenzi = this.bmpzu_guanqia_wenzi[0].getWidth();
		height_guanqia_wenzi = this.bmpzu_guanqia_wenzi[0].getHeight();
		width_view_button=bmp_viewbutton_false.getWidth();
		height_view_button=bmp_viewbutton_false.getHeight();
		width_view_back=bmp_view_back.getWidth();
		height_view_back=bmp_view_back.getHeight();
		width_fenyebutton=this.bmp_fenyebutton_false.getWidth();
		height_fenyebutton=this.bmp_fenyebutton_false.getHeight();
		
		//设置关卡按钮间距
		spaceX=screenW/16;
		spaceY=screenH/10;
		
		//设置底板背景初始坐标
		weizhiX_background=screenW/2-this.width_background/2;
		weizhiY_background=screenH/2-this.height_background/2;
		//设置水面初始坐标
		weizhix_shu=screenW/2-this.width_shu/2;
		weizhiy_shu=screenH/2-this.height_shu/2;
		//设置草丛初始坐标
		weizhix_cao=screenW/2-this.width_caocong/2;
		weizhiy_cao=screenH-this.height_caocong;		
		//设置底板初始坐标
		weizhix_toumingban=screenW/2-this.width_guanqia_background/2;
		weizhiy_toumingban=screenH*0.3f;
		//关卡按钮初始坐标
		weizhix_guanqia=screenW/2-width_guanqia_lock*2.5f-spaceX*2;
		// Top-row buttons are centred a quarter of the way down the panel; the second row is one
		// button height plus spaceY lower.
		weizhiy_guanqia=weizhiy_toumingban+height_guanqia_background/4-height_guanqia_lock/2;
		//关卡选择提示文字坐标
		weizhix_guanqiaxuanzewenzi = screenW/30;
		weizhiy_guanqiaxuanzewenzi = screenH/20;
		//简单按钮
		weizhix_easymode = screenW/2-this.width_modebutton_false;
		weizhiy_easymode = weizhiy_toumingban-this.height_modebutton_true;
		//困难按钮
		weizhix_hardmode = screenW/2;
		weizhiy_hardmode = weizhiy_toumingban-this.height_modebutton_false;
		//上一页、下一页坐标
		weizhix_guanqia_last=weizhix_toumingban+this.width_guanqia_nextbutton/2;
		weizhiy_guanqia_last=weizhiy_toumingban+this.height_guanqia_background/2-this.height_guanqia_nextbutton/2;
		weizhix_guanqia_next=weizhix_toumingban+width_guanqia_background-width_guanqia_nextbutton*1.5f;
		weizhiy_guanqia_next=weizhiy_toumingban+this.height_guanqia_background/2-this.height_guanqia_nextbutton/2;

		//返回按钮坐标
		weizhix_backbutton=this.width_view_button/4;
		weizhiy_backbutton=screenH-this.height_view_button-this.height_view_button/4;
		//退出按钮坐标
		weizhix_tuichubutton=screenW-width_view_button-width_view_button/4;
		weizhiy_tuichubutton=screenH-this.height_view_button-this.height_view_button/4;
		//返回箭头坐标
		weizhix_back=weizhix_backbutton + this.width_view_button/2 - this.width_view_back/2;
		weizhiy_back=weizhiy_backbutton + this.height_view_button/2 - this.height_view_back/2;
		//退出箭头坐标
		weizhix_tuichu=weizhix_tuichubutton + this.width_view_button/2 - this.width_view_back/2;
		weizhiy_tuichu=weizhiy_tuichubutton + this.height_view_button/2 - this.height_view_back/2;
		//分页按钮坐标
		weizhix_page01=screenW/2-this.width_fenyebutton*2.5f;
		weizhix_page02=screenW/2-this.width_fenyebutton*1.5f;
		weizhix_page03=screenW/2-this.width_fenyebutton*0.5f;
		weizhix_page04=screenW/2+this.width_fenyebutton*0.5f;
		weizhix_page05=screenW/2+this.width_fenyebutton*1.5f;
		weizhiy_page01=weizhiy_backbutton+this.height_view_button/2-this.height_fenyebutton/2;
		weizhiy_page02=weizhiy_backbutton+this.height_view_button/2-this.height_fenyebutton/2;
		weizhiy_page03=weizhiy_backbutton+this.height_view_button/2-this.height_fenyebutton/2;
		weizhiy_page04=weizhiy_backbutton+this.height_view_button/2-this.height_fenyebutton/2;
		weizhiy_page05=weizhiy_backbutton+this.height_view_button/2-this.height_fenyebutton/2;
		//关卡编号坐标
		weizhix_id=this.weizhix_guanqia+this.width_guanqia_lock/2;
		weizhiy_id=this.weizhiy_guanqia+this.height_guanqia_lock/2;
		
		// Takes the larger of the two fit ratios so the background covers the whole screen,
		// cropping on one axis. A screen of 800x480 and a background of 400x300 give ratios of 2.0
		// and 1.6; 2.0 wins, so the image becomes 800x600 with 60 px cut off at the top and
		// bottom.
		float x1=screenW/this.width_background;
		float x2=screenH/this.height_background;
		if(x1>x2)
		{
			this.scale_background=x1;
		}else
		{
			this.scale_background=x2;
		}
		
		//草丛比例
		this.scale_caocong=screenW/this.width_caocong;
		
		//关卡编号
		guanQiaId = new GuanQiaId(this);
		//查看关卡
		this.checkPointFinishedCount = new CheckPointFinishedCount(this);	
		//提示解锁关卡
		jieSuoTishi = new JieSuoTiShi(this);

		
	}
		
	//当关卡按钮事件方法
	
	//简单模式转换
	public void chooseEasyMode()
	{
		// currentMode is set before getFinishedBitmap and updateMode, so both run with the new
		// mode. Switching mode also clears the unlock hint and returns to page 1.
		currentMode = MODE_EASY;
		checkPointFinishedCount.getFinishedBitmap();
		isTishi = false;
		currentPage = 0;
		this.bmp_fenyebutton01 = this.bmp_fenyebutton_true;
		this.bmp_fenyebutton02 = this.bmp_fenyebutton_false;
		this.bmp_fenyebutton03 = this.bmp_fenyebutton_false;
		this.bmp_fenyebutton04 = this.bmp_fenyebutton_false;
		this.bmp_fenyebutton05 = this.bmp_fenyebutton_false;

		updateMode();
	}
	//困难模式转换
	public void chooseHardMode()
	{
		currentMode = MODE_HARD;
		checkPointFinishedCount.getFinishedBitmap();
		currentPage = 0;
		this.bmp_fenyebutton01 = this.bmp_fenyebutton_true;
		this.bmp_fenyebutton02 = this.bmp_fenyebutton_false;
		this.bmp_fenyebutton03 = this.bmp_fenyebutton_false;
		this.bmp_fenyebutton04 = this.bmp_fenyebutton_false;
		this.bmp_fenyebutton05 = this.bmp_fenyebutton_false;
		// Reloads mapId for hard mode; isTishi keeps its value here, unlike in chooseEasyMode.
		updateMode();
	}
	//选关上一页
	public void choosePageLast()
	{
		// Clamped at page 0, so pressing on the first page only re-marks page 1's indicator.
		if(currentPage>0)
		{
			currentPage--;
		}
		// Sets exactly one indicator to the highlighted bitmap, matching currentPage 0 to 4.
		switch(currentPage)
		{
		case 0:
			this.bmp_fenyebutton01 = this.bmp_fenyebutton_true;
			this.bmp_fenyebutton02 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton03 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton04 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton05 = this.bmp_fenyebutton_false;
			break;
		case 1:
			this.bmp_fenyebutton01 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton02 = this.bmp_fenyebutton_true;
			this.bmp_fenyebutton03 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton04 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton05 = this.bmp_fenyebutton_false;
			break;
		case 2:
			this.bmp_fenyebutton01 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton02 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton03 = this.bmp_fenyebutton_true;
			this.bmp_fenyebutton04 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton05 = this.bmp_fenyebutton_false;
			break;
		case 3:
			this.bmp_fenyebutton01 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton02 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton03 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton04 = this.bmp_fenyebutton_true;
			this.bmp_fenyebutton05 = this.bmp_fenyebutton_false;
			break;
		case 4:
			this.bmp_fenyebutton01 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton02 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton03 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton04 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton05 = this.bmp_fenyebutton_true;
			break;
		}
		
	}
	//选关下一页
	public void choosePageNext()
	{
		// The upper bound of 4 keeps currentPage*10 + 9 within mapId's 50 slots: pages 0 to 4
		// cover slots 0 to 49.
		if(currentPage<4)
		{
			currentPage++;
		}

		switch(currentPage)
		{
		case 0:
			this.bmp_fenyebutton01 = this.bmp_fenyebutton_true;
			this.bmp_fenyebutton02 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton03 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton04 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton05 = this.bmp_fenyebutton_false;
			break;
		case 1:
			this.bmp_fenyebutton01 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton02 = this.bmp_fenyebutton_true;
			this.bmp_fenyebutton03 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton04 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton05 = this.bmp_fenyebutton_false;
			break;
		case 2:
			this.bmp_fenyebutton01 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton02 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton03 = this.bmp_fenyebutton_true;
			this.bmp_fenyebutton04 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton05 = this.bmp_fenyebutton_false;
			break;
		case 3:
			this.bmp_fenyebutton01 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton02 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton03 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton04 = this.bmp_fenyebutton_true;
			this.bmp_fenyebutton05 = this.bmp_fenyebutton_false;
			break;
		case 4:
			this.bmp_fenyebutton01 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton02 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton03 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton04 = this.bmp_fenyebutton_false;
			this.bmp_fenyebutton05 = this.bmp_fenyebutton_true;
			break;
		}
		
	}
	

	//退回主菜单
	public void gotoBack()
	{
		// The screen change goes through the activity's handler instead of swapping views from
		// here.
		mainActivity.myHandle.sendEmptyMessage(MainActivity.VIEW_MAIN);
	}
	public void tuichu()
	{
		this.mainActivity.isQuit();
	}
	
	//具体关卡选择事件
	public void guanqiaChoose(int id)
	{
		// Easy levels open directly; onTouchEvent has already checked mapId for this slot.
		if(currentMode==MODE_EASY)
		{		
			// Static fields carry the chosen level and mode to the game screen, which is then
			// requested through the handler.
			MainActivity.checkPointId=id;
			MainActivity.currentMode = MODE_EASY;
			mainActivity.myHandle.sendEmptyMessage(MainActivity.VIEW_GAMEVIEW);
		}else
		{
			// Hard levels also need easy key "9" (slot index 9, the last button of easy page 1) to
			// be non-zero. Otherwise only the hint is raised and the screen does not change.
			if(mainActivity.preferencesEasyMode.getInt("9", 0)==0)
			{
				isTishi = true;
			}else
			{
				MainActivity.currentMode = MODE_HARD;
				MainActivity.checkPointId=id;
				mainActivity.myHandle.sendEmptyMessage(MainActivity.VIEW_GAMEVIEW);
			}
		}
	}
	
	public void touchSoundPlay()
	{
		// The click plays at full left and right volume, with priority 0, no loop and normal rate,
		// and only when not muted.
		if(!MainActivity.isMute)
			this.touchSound.play(this.int_touchSound, 1, 1, 0, 0, 1);
	}

	//计费部分
	public void buyFullGame(){

		//先从SharedPreferences里面去值，如果已经购买过直接进入关卡
		boolean isBuyGame  = mainActivity.preferencesGouMai.getBoolean("goumai", false);
		// A stored purchase flag skips billing and opens slot 4 directly.
		if (isBuyGame == true)
		{
			this.guanqiaChoose(4);
		}
		else
		{
			String feeName = "激活正式版:";
			// Billing is offered only when slot 4 is unlocked in the easy preferences, whichever
			// mode is active; otherwise the tap does nothing more.
			int ret = mainActivity.preferencesEasyMode.getInt("4", 0);

			if (ret ==1){
				// checkFee shows the confirmation text and reports back through the listener; only
				// the success callback has any effect.
				SMS.checkFee(feeName, mainActivity, new SMSListener()
				{

					//计费完成
					@Override
					public void smsOK(String feeName)
					{
						// The purchase is committed before entering the level, so later taps take
						// the isBuyGame path.
						mainActivity.editorGouMai.putBoolean("goumai", true);
						mainActivity.editorGouMai.commit();
						guanqiaChoose(4);
					}

					//计费失败
					@Override
					public void smsFail(String feeName, int errorCode)
					{

					}

					//计费被取消
					@Override
					public void smsCancel(String feeName, int errorCode)
					{

					}
				}, "YOUR_FEE_CODE",
				feeName + "需信息费4元，通过短信代收，4元/条（不含通信费），是否确认购买？",
				"发送成功!游戏已激活!", false);
			}
		}
	}

	
	//触屏事件
	public boolean onTouchEvent(MotionEvent event) {
		// While paused, every event is consumed, and only a finger lift resumes; no button is
		// hit-tested until the pause is cleared.
		float x = event.getX();
		float y = event.getY();
		if(this.isPause)
		{
			if(event.getAction()==MotionEvent.ACTION_UP)
			{
				//取消暂停
				this.isPause = false;
				//音乐开关
				if(!MainActivity.isMute)
				{
					try
					{
						// The player is recreated only if it is null; otherwise the existing one
						// is started again. Any exception is logged so that the touch is still
						// consumed.
						if(mediaPlayer==null)
						{
							// 初始化声音
							mediaPlayer = MediaPlayer.create(mainActivity, R.raw.sound01);
							mediaPlayer.setLooping(true);
							mainActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
						}
						// 开始播放
						mediaPlayer.start();	
						
				    } catch (Exception e)
				    {
				    	e.printStackTrace();
				    }
				}
			}
			return true;
		}

		// 屏幕响应 up 事件
		if (event.getAction() == MotionEvent.ACTION_UP) {
					
					// Buttons are tested in this order, and the first match wins; strict
					// comparisons exclude the edges. Both mode buttons use the easy false bitmap's
					// size.
					if (x > weizhix_easymode && x < weizhix_easymode
							+ width_modebutton_false && y > weizhiy_easymode
							&& y < weizhiy_easymode + height_modebutton_false)
					{
						touchSoundPlay();
						this.chooseEasyMode();
						
					}
					else if (x > weizhix_hardmode && x < weizhix_hardmode
							+ width_modebutton_false && y > weizhiy_hardmode
							&& y < weizhiy_hardmode + height_modebutton_false)
					{
						touchSoundPlay();
						this.chooseHardMode();
					}
					
					else if (x > weizhix_guanqia_last
							&& x < weizhix_guanqia_last
									+ width_guanqia_nextbutton
							&& y > weizhiy_guanqia_last
							&& y < weizhiy_guanqia_last
									+ height_guanqia_nextbutton)
					{
						// Both arrow hit areas use the next-arrow bitmap's size.
						touchSoundPlay();
						this.choosePageLast();
						
					}
					
					else if (x > weizhix_guanqia_next
							&& x < weizhix_guanqia_next
									+ width_guanqia_nextbutton
							&& y > weizhiy_guanqia_next
							&& y < weizhiy_guanqia_next
									+ height_guanqia_nextbutton)
					{
						touchSoundPlay();
						this.choosePageNext();
					}
					
					else if(x > weizhix_backbutton
							&& x < weizhix_backbutton + width_view_button
							&& y > weizhiy_backbutton
							&& y < weizhiy_backbutton + height_view_button)
					{
						touchSoundPlay();
						this.gotoBack();						
					}
					// 退出
					else if(x > weizhix_tuichubutton
							&& x < weizhix_tuichubutton + width_view_button
							&& y > weizhiy_tuichubutton
							&& y < weizhiy_tuichubutton + height_view_button)
					{
						touchSoundPlay();
						this.tuichu();		
					}
					// 判断具体关卡按钮按下事件
					else
					{
						// The grid is tested last, over only the ten slots of currentPage, using
						// the same geometry the drawing uses: column temp % 5 and row (temp -
						// currentPage*10) / 5. Each page starts at a multiple of 10, so temp % 5
						// is the column within the page; for example, page 2 and temp 27 give
						// column 2, row 1.
						for (int temp = currentPage*10; temp < (currentPage+1)*10; temp++) 
						{
							if( x > weizhix_guanqia + temp % 5
							* (width_guanqia_lock + spaceX)
							&& x < weizhix_guanqia + temp % 5
							* (width_guanqia_lock + spaceX)
							+ width_guanqia_lock
							&& y > weizhiy_guanqia
							+ (temp-currentPage*10) / 5
							* (height_guanqia_lock + spaceY)
							&& y < weizhiy_guanqia
							+ (temp-currentPage*10) / 5
							* (height_guanqia_lock + spaceY)
							+ height_guanqia_lock)
							{
								// A locked slot ignores the tap silently; slot 4 goes through
								// buyFullGame instead of opening directly.
								if(mapId[temp]==1)
								{
									touchSoundPlay();
									//具体关卡选择事件
									if(temp==4)
									{
										this.buyFullGame();
									}else
									{
										guanqiaChoose(temp);
									}	
								}	
								// Buttons don't overlap, so the search stops at the first hit,
								// locked or not.
								break;
							}
						}
					}
		}	
		// Every event is reported as handled, so the view keeps receiving the rest of each
		// gesture.
		return true;
	}
	
	
	//当View发生变化时调用
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	//当View第一次创建时调用
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		//初始化数据
		init();
		
		// init runs on each surface creation, reloading bitmaps, sounds and unlock flags before
		// the thread starts; flag is set before start so the loop doesn't exit at once.
		this.thread = new Thread(this);  //创建一个线程
		flag = true;
		this.thread.start();  //开启线程
	}

	//当View第一次销毁时调用
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// pause is guarded separately, so a failing pause still reaches release.
		if(mediaPlayer!=null)
		{
			try
			{	
				mediaPlayer.pause();
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			mediaPlayer.release();
		}
		// touchSound always exists here because surfaceCreated ran init first.
		touchSound.release();
		// Stops the loop and waits for it; join keeps the drawing thread from locking the surface
		// after this callback returns and the surface goes away.
		flag=false;
		try
		{
			thread.join();
		} catch (InterruptedException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void run() {
		// At most about 20 frames per second: each pass draws once and then sleeps 50 ms, and flag
		// is checked once per pass.
		while(flag)
		{
			draw(canvas);
			try
			{
				Thread.sleep(50);
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}
	
}
