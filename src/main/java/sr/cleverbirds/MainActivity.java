/*
 * Runs the whole game in one activity that shows one full-screen page at a time. onCreate decodes
 * every shared bitmap and opens six preference files, then shows the logo page. Page changes go
 * through the goto methods, either directly or by posting a VIEW_* code to myHandle. Each goto
 * records currentView, clears every page reference with destroyView, builds a fresh page and
 * installs it with setContentView. onPause pauses the active page's music and forces isMute to
 * true, saving the previous values in saveViewId and isPlayerMute so onResume can put them back.
 */
package sr.cleverbirds;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.WindowManager;

import cn.game189.sms.SMS;

import sr.cleverbirds.view.AboutView;
import sr.cleverbirds.view.ChooseView;
import sr.cleverbirds.view.GameView;
import sr.cleverbirds.view.HelpView;
import sr.cleverbirds.view.JuQingView;
import sr.cleverbirds.view.LogoView;
import sr.cleverbirds.view.MainView;

public class MainActivity extends Activity {

	/**
	 * Each VIEW_* code has two uses: it is the value held in currentView and the msg.what posted
	 * to myHandle. myHandle has no case for VIEW_LOADING, so posting that code does nothing.
	 */
	public static final int VIEW_LOADING = 0;
	public static final int VIEW_CHOOSE = 1;
	public static final int VIEW_GAMEVIEW = 2;
	public static final int VIEW_JUQING = 3;
	public static final int VIEW_MAIN = 4;
	public static final int VIEW_HELPVIEW = 5;
	public static final int VIEW_ABOUTVIEW = 6;
	/**
	 * Static, so it outlives any one activity instance. It starts as VIEW_MAIN even while the logo
	 * page is showing, and keeps that value until a goto method assigns a new one.
	 */
	public static int currentView = VIEW_MAIN;
	/**
	 * Snapshot of currentView taken in onPause and written back to currentView in onResume.
	 */
	public static int saveViewId;

	/**
	 * Numbering continues after VIEW_ABOUTVIEW (6), so each msg.what value in myHandle's switch
	 * maps to at most one case. Only message_tiaoguo has a case there.
	 */
	public static final int message_tiaoguo = 7;
	public static final int more_game = 8;
	/**
	 * Set once in onCreate from the default display size in pixels, and 0 before that.
	 */
	public static float screenW = 0;
	public static float screenH = 0;

	/**
	 * isMute is the live sound flag. isPlayerMute keeps its value across a pause, while onPause
	 * forces isMute to true.
	 */
	public static boolean isMute = false;
	public static boolean isPlayerMute = false;

	/**
	 * Each preference file and its editor come in a pair opened in loadResources. The editor is
	 * created once and reused for every write.
	 */
	public SharedPreferences preferencesEasyMode;// 定义保存文档对象
	public SharedPreferences.Editor editorEasyMode;// 定义编辑保存文档的接口对象

	public SharedPreferences preferencesHardMode;// 定义保存文档对象
	public SharedPreferences.Editor editorHardMode;// 定义编辑保存文档的接口对象

	public SharedPreferences preferencesEasyScore;// 定义保存文档对象
	public SharedPreferences.Editor editorEasyScore;// 定义编辑保存文档的接口对象

	public SharedPreferences preferencesHardScore;// 定义保存文档对象
	public SharedPreferences.Editor editorHardScore;// 定义编辑保存文档的接口对象

	public SharedPreferences preferencesTishi;
	public SharedPreferences.Editor editorTishi;

	public SharedPreferences preferencesGouMai;
	public SharedPreferences.Editor editorGouMai;

	// ====================页面============================
	public GameView gameView;
	/**
	 * After any goto method returns, at most one of these page fields is non-null, because
	 * destroyView clears all six before the new page is assigned.
	 */
	public MainView mainView;
	public ChooseView chooseView;
	public AboutView aboutView;
	public JuQingView juqingView;
	public HelpView helpView;

	/**
	 * Values for currentMode. Easy and hard mode each have their own mode and score preference
	 * files.
	 */
	public static final int EASYMODE = 0;
	public static final int HARDMODE = 1;

	// ====================模式====================
	public static int checkPointId = 0;// 关卡id
	public static int currentMode = EASYMODE;// 普通模式和困难模式

	// ====================图片====================
	public Bitmap bmp_zanting;// 暂停图片

	// ======== gamewin=================
	public Bitmap bmp_gamewin_background;
	public Bitmap bmp_gamewin_next;
	public Bitmap bmp_gamewin_moregame;
	public Bitmap bmp_gamewin_restart;
	public Bitmap bmp_gamewin_starlose;
	public Bitmap bmp_gamewin_starwin;
	public Bitmap bmp_gamewin_scoreBackGround;

	// =====gamepause=====
	public Bitmap bmp_gamepause_background;
	public Bitmap bmp_gamepause_back;
	public Bitmap bmp_gamepause_continue;
	public Bitmap bmp_gamepause_mainview;

	// =======gameview=====
	public Bitmap bmp_gameview_background;
	public Bitmap bmp_gameview_button_help;
	public Bitmap bmp_gameview_ui;
	public Bitmap bmp_gameview_xiegang;
	public Bitmap bmp_gameview_wenzi_guanqia;
	public Bitmap bmp_gameview_wenzi_jiesuochao;
	public Bitmap bmp_gameview_shou;
	public Bitmap bmp_gameview_mubiaodian;

	// =======mainview===
	public Bitmap bmp_mainview_mianbanButton_false;
	public Bitmap bmp_mainview_mianbanButton_true;

	// ====================加载资源完毕====================
	public boolean isLoadingFinish = false;//是否已经加载完毕
		

	// ===暂停===================
	public Bitmap bmp_shengzi;

	// ====================鸟====================
	public int[] int_bird_normal = { R.drawable.cleverbird_bird_normal_01,
			R.drawable.cleverbird_bird_normal_02,
			R.drawable.cleverbird_bird_normal_03,
			R.drawable.cleverbird_bird_normal_04,
			R.drawable.cleverbird_bird_normal_05,
			R.drawable.cleverbird_bird_normal_06,
			R.drawable.cleverbird_bird_normal_07, };
	/**
	 * Each Bitmap array takes its length from the matching resource-id array, and loadResources
	 * fills slot i from id i. Adding an id entry therefore adds a decoded frame with no other
	 * change.
	 */
	public Bitmap bmp_bird_normal[] = new Bitmap[int_bird_normal.length];// 鸟的正常图片

	public int[] int_bird_freezen = { R.drawable.cleverbird_bird_freezen_01,
			R.drawable.cleverbird_bird_freezen_02,
			R.drawable.cleverbird_bird_freezen_03,
			R.drawable.cleverbird_bird_freezen_04,
			R.drawable.cleverbird_bird_freezen_05,
			R.drawable.cleverbird_bird_freezen_06,
			R.drawable.cleverbird_bird_freezen_07,
			R.drawable.cleverbird_bird_freezen_08,
			R.drawable.cleverbird_bird_freezen_09,
			R.drawable.cleverbird_bird_freezen_10, };
	public Bitmap bmp_bird_freezen[] = new Bitmap[int_bird_freezen.length];// 鸟的冻结图片

	// ===================火箭===================
	public int[] int_rocket_back = { R.drawable.cleverbird_rocket_back_01,
			R.drawable.cleverbird_rocket_back_02,
			R.drawable.cleverbird_rocket_back_03,
			R.drawable.cleverbird_rocket_back_04,
			R.drawable.cleverbird_rocket_back_05,
			R.drawable.cleverbird_rocket_back_06,
			R.drawable.cleverbird_rocket_back_07,
			R.drawable.cleverbird_rocket_back_08,
			R.drawable.cleverbird_rocket_back_09 };
	public Bitmap bmp_rocket_back[] = new Bitmap[int_rocket_back.length];// 火箭背后的图片

	public int[] int_rocket_normal = { R.drawable.cleverbird_rocket_normal };
	public Bitmap bmp_rocket_normal[] = new Bitmap[int_rocket_normal.length];// 火箭正常图片

	public int[] int_rocket_touched = { R.drawable.cleverbird_rocket_touched };
	public Bitmap bmp_rocket_touched[] = new Bitmap[int_rocket_touched.length];// 火箭触碰图片

	public int[] int_rocket_fire = { R.drawable.rocket_fire001,
			R.drawable.rocket_fire002, R.drawable.rocket_fire003,
			R.drawable.rocket_fire004, R.drawable.rocket_fire005,
			R.drawable.rocket_fire006, R.drawable.rocket_fire007,
			R.drawable.rocket_fire008, R.drawable.rocket_fire009,
			R.drawable.rocket_fire010, R.drawable.rocket_fire011,
			R.drawable.rocket_fire012, R.drawable.rocket_fire013,
			R.drawable.rocket_fire014, R.drawable.rocket_fire015,
			R.drawable.rocket_fire016, R.drawable.rocket_fire017,
			R.drawable.rocket_fire018, R.drawable.rocket_fire019 };
	public Bitmap bmp_rocket_fire[] = new Bitmap[int_rocket_fire.length];// 火箭屁股的火图片
	
	//===============================================
	public int []int_gamewin_star = {R.drawable.star1,R.drawable.star2,R.drawable.star3,R.drawable.star4,R.drawable.star5,
			R.drawable.star6,R.drawable.star7,R.drawable.star8,R.drawable.star9,R.drawable.star10,R.drawable.star11,R.drawable.star12,
			R.drawable.star13};
	public Bitmap[]bmp_gamewin_star = new Bitmap[int_gamewin_star.length];
	
	public int []int_timing = {R.drawable.time_00,R.drawable.time_01,R.drawable.time_02,R.drawable.time_03,R.drawable.time_04,R.drawable.time_05,R.drawable.time_06,R.drawable.time_07,R.drawable.time_08,R.drawable.time_09};
	public Bitmap[]bmp_timing = new Bitmap[int_timing.length];
	public Bitmap bmp_timing_maohao;
	
	// ---------------------------------------------------
	// 定义句柄

	public Handler myHandle = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// The Handler is created by a field initializer while the activity is constructed on
			// the main thread, so it is bound to the main looper. A code posted from any thread
			// therefore swaps the page on the UI thread. Codes without a case, such as
			// VIEW_LOADING or more_game, are ignored.
			switch (msg.what) {

			case VIEW_CHOOSE:
				gotoChooseView();
				break;

			case VIEW_GAMEVIEW:
				gotoGameView();
				break;

			case VIEW_JUQING:
				gotoJuQingView();
				break;

			case VIEW_MAIN:
				gotoMainView();
				break;
				
			case VIEW_HELPVIEW:
				gotoHelpView();
				break;
				
			case VIEW_ABOUTVIEW:
				gotoAboutView();
				break;	

			case message_tiaoguo:
				tishiShiFouTiaoGuo();
				break;

			}

		}

	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Keeps the display awake for as long as this window is visible.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Read only here, so the values reflect the display size when the activity was created.
		screenW = getWindowManager().getDefaultDisplay().getWidth();
		screenH = getWindowManager().getDefaultDisplay().getHeight();

		// Runs before the first setContentView, so every bitmap and preference editor is already
		// set when a page is constructed.
		loadResources();


		// Paired with SMS.gameExit, which is called in isQuit's confirm handler just before
		// finish().
		SMS.gameStart(MainActivity.this);
		// The logo page is installed without touching currentView, which keeps its earlier value
		// (VIEW_MAIN on first launch).
		this.setContentView(new LogoView(MainActivity.this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	protected void onPause() {

		// Taken before anything else changes, so onResume can restore the page code that was
		// active when the pause began.
		saveViewId = currentView;

		// Each page reference is null-checked because currentView can name a page that was never
		// built. For example, during the logo page currentView is VIEW_MAIN but mainView is still
		// null.
		switch (currentView) {
		
		case VIEW_LOADING:
			break;
		case VIEW_CHOOSE:
			if(chooseView != null){
				chooseView.mediaPlayer.pause();
				chooseView.isPause = true;
			}
			break;
			
		case VIEW_GAMEVIEW:
			if(gameView != null){
				gameView.mediaPlayer.pause();
				// For the game page the flag set is isSuoping, not isPause, so the in-game isPause
				// toggle driven by the back key is left unchanged.
				gameView.isSuoping = true;
			}
			break;
		case VIEW_JUQING:
			if(juqingView != null){
				juqingView.mediaPlayer.pause();
				juqingView.isPause = true;
			}
			break;
		case VIEW_MAIN:
			if(mainView != null){
				mainView.mediaPlayer.pause();
				mainView.isPause = true;
			}
			break;
		// The help and about pages get no music handling here.
		case VIEW_HELPVIEW:
			break;
		case VIEW_ABOUTVIEW:
			break;
		}

		super.onPause();

		// 背景音乐静音
		isPlayerMute = isMute;
		isMute = true;

	}

	@Override
	protected void onResume() {

		super.onResume();
		// Music paused in onPause is not restarted here, and the pause flags set on the page stay
		// true.
		currentView = saveViewId;
		// 恢复静音
		isMute = isPlayerMute;

	}

	/**
	 * Runs synchronously inside onCreate before the logo page is shown, so every decode below
	 * finishes before the first frame. Each SharedPreferences file is opened with MODE_PRIVATE.
	 * The editors are kept for the activity's lifetime, and changes take effect only
	 * when a caller commits or applies them.
	 */
	public void loadResources() {

		// Six separate private files keep easy and hard progress, scores, hints and purchases
		// under independent keys.
		preferencesEasyMode = getSharedPreferences("easymode", MODE_PRIVATE);
		editorEasyMode = preferencesEasyMode.edit();

		preferencesHardMode = getSharedPreferences("hardmode", MODE_PRIVATE);
		editorHardMode = preferencesHardMode.edit();

		preferencesEasyScore = getSharedPreferences("easyscore", MODE_PRIVATE);
		editorEasyScore = preferencesEasyScore.edit();

		preferencesHardScore = getSharedPreferences("hardscore", MODE_PRIVATE);
		editorHardScore = preferencesHardScore.edit();

		preferencesTishi = getSharedPreferences("tishi", MODE_PRIVATE);
		editorTishi = preferencesTishi.edit();

		preferencesGouMai = getSharedPreferences("goumai", MODE_PRIVATE);
		editorGouMai = preferencesGouMai.edit();

		bmp_zanting = BitmapFactory.decodeResource(getResources(),
				R.drawable.touch_go_on);

		// ====================鸟====================

		for (int i = 0; i < int_bird_normal.length; i++) {

			// Slot i receives the bitmap decoded from int_bird_normal[i]. The later loops follow
			// the same index pairing.
			bmp_bird_normal[i] = BitmapFactory.decodeResource(getResources(),
					int_bird_normal[i]);
		}

		for (int i = 0; i < int_bird_freezen.length; i++) {

			bmp_bird_freezen[i] = BitmapFactory.decodeResource(getResources(),
					int_bird_freezen[i]);
		}

		// ===================火箭===================
		for (int i = 0; i < int_rocket_back.length; i++) {

			bmp_rocket_back[i] = BitmapFactory.decodeResource(getResources(),
					int_rocket_back[i]);
		}

		for (int i = 0; i < int_rocket_normal.length; i++) {

			bmp_rocket_normal[i] = BitmapFactory.decodeResource(getResources(),
					int_rocket_normal[i]);
		}

		for (int i = 0; i < int_rocket_touched.length; i++) {

			bmp_rocket_touched[i] = BitmapFactory.decodeResource(
					getResources(), int_rocket_touched[i]);
		}

		for (int i = 0; i < int_rocket_fire.length; i++) {

			bmp_rocket_fire[i] = BitmapFactory.decodeResource(getResources(),
					int_rocket_fire[i]);
		}

		// =============暂停===========================
		bmp_shengzi = BitmapFactory
				.decodeResource(getResources(), R.drawable.shengzi);

		// ==========================胜利页面========================

		bmp_gamewin_background = BitmapFactory.decodeResource(getResources(),
				R.drawable.cleverbird_gamewin_background);
		bmp_gamewin_next = BitmapFactory.decodeResource(getResources(),
				R.drawable.cleverbird_gamewin_xiayiguan);
		bmp_gamewin_restart = BitmapFactory.decodeResource(getResources(),
				R.drawable.cleverbird_gamewin_chongwan);
		bmp_gamewin_starlose = BitmapFactory.decodeResource(getResources(),
				R.drawable.cleverbird_gamewin_starlose);
		bmp_gamewin_starwin = BitmapFactory.decodeResource(getResources(),
				R.drawable.cleverbird_gamewin_starwin);
		
		
		for (int i = 0; i < int_gamewin_star.length; i++) {
			// Thirteen frames, one per entry in int_gamewin_star, in the same order as the ids.
			bmp_gamewin_star[i] = BitmapFactory.decodeResource(getResources(), int_gamewin_star[i]);
		}
		
		
		bmp_gamepause_back = BitmapFactory.decodeResource(getResources(), R.drawable.gamepause_back);
		bmp_gamepause_background = BitmapFactory.decodeResource(getResources(), R.drawable.gamepause_background);
		bmp_gamepause_continue = BitmapFactory.decodeResource(getResources(), R.drawable.gamepause_continue);
		bmp_gamepause_mainview = BitmapFactory.decodeResource(getResources(), R.drawable.gamepause_backtomainview);
		
		for (int i = 0; i < int_timing.length; i++) {
			// bmp_timing[i] is decoded from int_timing[i], giving ten images in id order.
			bmp_timing[i] = BitmapFactory.decodeResource(getResources(), int_timing[i]);
		}
		
		bmp_timing_maohao = BitmapFactory.decodeResource(getResources(), R.drawable.time_maohao);
		
		bmp_gameview_background = BitmapFactory.decodeResource(getResources(), R.drawable.chooseview_background);
		bmp_gameview_ui = BitmapFactory.decodeResource(getResources(), R.drawable.gameview_dibu_ui);
		bmp_gameview_wenzi_guanqia = BitmapFactory.decodeResource(getResources(), R.drawable.gameview_wenzi_guanqia);
		bmp_gameview_wenzi_jiesuochao = BitmapFactory.decodeResource(getResources(), R.drawable.gameview_wenzi_yijiesuo);
		bmp_gameview_xiegang = BitmapFactory.decodeResource(getResources(), R.drawable.xiegang);
		bmp_gameview_button_help = BitmapFactory.decodeResource(getResources(), R.drawable.gameview_button_tishi);
		bmp_gameview_shou = BitmapFactory.decodeResource(getResources(), R.drawable.gameview_shou);
		bmp_gameview_mubiaodian = BitmapFactory.decodeResource(getResources(), R.drawable.gameview_mubiaodian);
		bmp_mainview_mianbanButton_false = BitmapFactory.decodeResource(getResources(), R.drawable.mainview_mianban_button_false);
		bmp_mainview_mianbanButton_true = BitmapFactory.decodeResource(getResources(), R.drawable.mainview_mianban_button_true);
		
		
		// Set only after every decode above has returned.
		isLoadingFinish = true;
	}

	/**
	 * 跳转到加载图像页面
	 */
	public void gotoLoadResourcesView() {

	}

	/**
	 * 跳转到MainView
	 * 
	 */
	public void gotoMainView() {

		// currentView is assigned before the new page is built, so anything reading currentView
		// during construction already sees the new page code. Every goto method follows this same
		// order.
		currentView = VIEW_MAIN;

		// destroyView only drops references: the old page stays on screen until setContentView
		// replaces it, and nothing here stops its music player.
		destroyView();

		mainView = new MainView(this);
		this.setContentView(mainView);

	}

	/**
	 * 跳转到动画页面
	 * 
	 */
	public void gotoJuQingView() {

		currentView = VIEW_JUQING;
		destroyView();
		juqingView = new JuQingView(this);
		this.setContentView(juqingView);
	}

	/**
	 * 跳转到chooseView
	 * 
	 */
	public void gotoChooseView() {

		currentView = VIEW_CHOOSE;
		destroyView();

		chooseView = new ChooseView(this);
		this.setContentView(chooseView);
	}

	/**
	 * 跳转到GameView
	 */
	public void gotoGameView() {

		currentView = VIEW_GAMEVIEW;
		destroyView();

		gameView = new GameView(this);
		this.setContentView(gameView);
	}
	
	
	/**
	 * 跳转到HelpView
	 */
	public void gotoHelpView() {

		currentView = VIEW_HELPVIEW;
		destroyView();

		helpView = new HelpView(this);
		this.setContentView(helpView);
	}
	
	/**
	 * 跳转到AboutView
	 */
	public void gotoAboutView() {

		currentView = VIEW_ABOUTVIEW;
		destroyView();

		aboutView = new AboutView(this);
		this.setContentView(aboutView);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is handled, and the action depends on which page currentView names.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if(currentView == VIEW_GAMEVIEW){
				// When isFreezenControl is true, back goes straight to the level-choice page.
				// Otherwise the first press clears a pending isQueRenFanHui prompt if one is up;
				// if none is up, the press toggles isPause.
				if(!gameView.isFreezenControl){
					if(gameView.isQueRenFanHui){
						gameView.isQueRenFanHui = false;
					}else{
						gameView.isPause = !gameView.isPause;
					}
				}else{
					gotoChooseView();
				}
			}else if(currentView == VIEW_CHOOSE){
				isQuit();
			}else if(currentView == VIEW_MAIN){
				isQuit();
			}else if(currentView == VIEW_HELPVIEW || currentView == VIEW_ABOUTVIEW){
				// These pages return to the main page by posting to myHandle instead of calling
				// gotoMainView, so the page swap runs after this key event has finished.
				myHandle.sendEmptyMessage(VIEW_MAIN);
			} else if(currentView == VIEW_JUQING){
				myHandle.sendEmptyMessage(VIEW_MAIN);
			}

		}

		return super.onKeyUp(keyCode, event);
	}

	/**
	 * 是否退出游戏
	 */
	public void isQuit() {

		// The quit prompt is opened from both the main page and the level-choice page.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("是否退出游戏？");
		builder.setPositiveButton("退  出", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Reports the exit before finish() closes the activity.
				SMS.gameExit(MainActivity.this);
				finish();
			}
		});
		// Cancel only closes the dialog. The game keeps running on the same page.
		builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		builder.show();

	}
	
	/**
	 * 通过易动弹出点卷购买提示
	 */
	public void buyDianjuan(){
		// gameView is null whenever another page is active, because destroyView cleared it, so the
		// purchase prompt only appears from the game page.
		if (gameView != null) {
			gameView.yidong_buyTiShi();
		}
	}
	/**
	 * 是否跳过3分钟未完成当前关
	 */
	public void tishiShiFouTiaoGuo() {

		// Shown when a message_tiaoguo message arrives. The confirm action re-checks gameView,
		// because the user may have left the game page before answering.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("当前关卡已持续3分钟未通过，是否直接跳过当前关卡？");
		builder.setPositiveButton("确认",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (gameView != null) {
							gameView.yidong_buyTiaoGuo();
						}
					}
				});
		// Cancel closes the dialog without calling into gameView, and the level continues.
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		builder.show();

	}
	
	
	/**
	 * After this returns every page field is null. The null checks in onPause, buyDianjuan and the
	 * skip dialog rely on this to tell whether a page is live.
	 */
	public void destroyView(){
	
		if(gameView != null){
			gameView = null;
		}
		if(aboutView != null){
			aboutView = null;
		}
		if(chooseView != null){
			chooseView = null;
		}
		if(helpView != null){
			helpView = null;
		}
		if(mainView != null){
			mainView = null;
		}
		if(juqingView != null){
			juqingView = null;
		}
	}
}
