/*
 * Runs one level of the bird game on a SurfaceView. loadingMap turns the static level tables for
 * the current mode into Bird, Rocket, rope and witch objects, scaled from an 800x480 layout to the
 * screen, and init loads the sounds, bitmaps and fixed button positions. surfaceCreated calls
 * init, then loadingMap, then starts a render thread that calls draw about every 50 ms and a
 * LogicThread; surfaceDestroyed stops and joins both and releases the audio. Touches go to a
 * PlayerControl, and the public flags such as isPause, isGameLose, checkPointisWin and isSuoping
 * are shared state that draw reads to pick overlays. Progress, scores and one-time hints are saved
 * through the activity's SharedPreferences editors, and three SMS billing methods unlock the full
 * game, add hint uses or skip a level.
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

import cn.game189.sms.SMS;
import cn.game189.sms.SMSListener;

import java.util.ArrayList;

import sr.cleverbirds.MainActivity;
import sr.cleverbirds.R;
import sr.cleverbirds.control.Map;
import sr.cleverbirds.control.PlayerControl;
import sr.cleverbirds.element.Bird;
import sr.cleverbirds.element.BirdHertEffect;
import sr.cleverbirds.element.GameLose;
import sr.cleverbirds.element.GamePause;
import sr.cleverbirds.element.GameWin;
import sr.cleverbirds.element.JiaoXue;
import sr.cleverbirds.element.Rocket;
import sr.cleverbirds.element.ShengZi;
import sr.cleverbirds.element.TiShi;
import sr.cleverbirds.element.UIdisplace;
import sr.cleverbirds.element.Witch;
import sr.cleverbirds.expand.BusinessPoint;
import sr.cleverbirds.thread.LogicThread;

/**
 * Implements SurfaceHolder.Callback so thread start and stop follow the drawing surface's
 * lifetime. It is also the Runnable body of the render thread, so the same object drives the frame
 * loop.
 */
public class GameView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
	public MainActivity mainActivity;
	public float screenW, screenH;
	public SurfaceHolder sfh;
	public Canvas canvas;
	public Paint paint;
	public Thread thread;
	/**
	 * Read by the render loop on its own thread and cleared from surfaceDestroyed on another
	 * thread; volatile makes that write visible so the loop in run can end.
	 */
	public volatile boolean flag;
	/**检查点ID*/
	public int checkpointId = 0;
	/**
	 * Equals the highest case, 49, handled by both map-loading switches.
	 */
	public final int checkPointCount = 49;
	public boolean checkPointisWin = false;
	/**
	 * Reset by loadingMap and set to true when a level is skipped through the SMS purchase.
	 */
	public boolean isFreezenControl = false;
	public GameWin gameWin;
	public GameLose gameLose;
	public UIdisplace uiDisplace;
	/**
	 * When true, draw paints the pause panel over the level; isQueRenFanHui likewise adds the
	 * centred confirm-return image as the topmost layer.
	 */
	public boolean isPause = false;
	public boolean isQueRenFanHui = false;
	public GamePause gamePause;
	public LogicThread logicThread;
	public JiaoXue jiaoXue;
	public TiShi tishi;
	public BirdHertEffect birdHertEffect;
	/**
	 * The four lists are cleared and rebuilt by loadingMap, and draw walks them by index every
	 * frame; each rope in list_shengzi holds references to two Bird objects from list_birds.
	 */
	public ArrayList<Bird> list_birds = new ArrayList<Bird>();
	public ArrayList<ShengZi> list_shengzi = new ArrayList<ShengZi>();
	public ArrayList<Rocket> list_rocket = new ArrayList<Rocket>();
	public ArrayList<Witch> list_witch = new ArrayList<Witch>();
	public boolean isGameLose = false;
	/**
	 * loadingMap sets this to false before it clears and rebuilds the object lists.
	 */
	public boolean isUpDate = false;

	// 女巫
	public int[] int_nvwu = {R.drawable.witch01,R.drawable.witch02,R.drawable.witch03};
	/**
	 * Parallel to int_nvwu: init decodes one bitmap per resource id into the same index, and
	 * bmp_nvwu_pengzhuang pairs with int_nvwu_pengzhuang the same way.
	 */
	public Bitmap[] bmp_nvwu = new Bitmap[int_nvwu.length];
	public int[] int_nvwu_pengzhuang = {R.drawable.nvwu_pengzhuang01,R.drawable.nvwu_pengzhuang02,R.drawable.nvwu_pengzhuang03,R.drawable.nvwu_pengzhuang04,R.drawable.nvwu_pengzhuang05,R.drawable.nvwu_pengzhuang06,R.drawable.nvwu_pengzhuang07,R.drawable.nvwu_pengzhuang08};
	public Bitmap[] bmp_nvwu_pengzhuang = new Bitmap[int_nvwu_pengzhuang.length];


	/**
	 * Each row is read as x, y and a bird type, with x and y in an 800x480 layout that loadingMap
	 * scales to the screen.
	 */
	public int[][] birds = null;// 小鸟
	/**
	 * Each row gives x and y in the same 800x480 layout as the bird rows.
	 */
	public int[][] rockets = null;// 火箭
	/**
	 * Each row holds two indexes into the bird rows; the rope is built between the two Bird
	 * objects at those positions in list_birds.
	 */
	public int[][] shengzi = null;// 绳子
	public int[][] tishidian = null;// 提示点
	public int[][] witch = null; //女巫
	// 游戏背景及各种远景
	public Bitmap bmp_background, bmp_shu, bmp_ui;
	/**
	 * Sizes are the unscaled bitmap sizes. Positions centre the unscaled bitmap, and draw then
	 * applies scale_background or scale_ui around a pivot.
	 */
	public float width_background, height_background, scale_background, weizhix_background, weizhiy_background, width_ui, height_ui, scale_ui, weizhix_ui, weizhiy_ui;// 对应背景宽高及坐标
	// 游戏右下角按钮
	public Bitmap bmp_button_false, bmp_button_true, bmp_button_zanting, bmp_button_jingyin, bmp_yinxiao, bmp_zanting, bmp_isMute, bmp_button_help, bmp_mianban_button_false, bmp_mianban_button_true;
	public float height_uibutton, width_uibutton, height_yinxiao, width_yinxiao, height_zanting, width_zanting , height_jingyin, width_jingyin, width_button_help, height_button_help;// 对应图片的宽高
	/**
	 * Button and icon coordinates are in unscaled space; draw scales each button group around its
	 * own bottom-centre point.
	 */
	public float weizhix_button_yinxiao, weizhiy_button_yinxiao, weizhix_button_zanting, weizhiy_button_zanting, weizhix_yinxiao, weizhiy_yinxiao, weizhix_zanting, weizhiy_zanting, weizhix_jingyin, weizhiy_jingyin, weizhix_button_help, weizhiy_button_help; //坐标
	// 提示不准确
	public Bitmap bmp_tishibuzhunque, bmp_tishibuzhunque_queding;
	public boolean isTishibuzhunque = false;
	public float weizhix_tishibuzhunque,weizhiy_tishibuzhunque,weizhix_tishibuzhunque_queding, weizhiy_tishibuzhunque_queding, width_tishibuzhunque_queding, height_tishibuzhunque_queding;
	//正式版收费锁屏点
	public boolean isSuoping;
	public Bitmap bmp_suoping, bmp_queRenFanHui, bmp_help_time, bmp_help_time_00, bmp_help_time_01, bmp_help_time_02, bmp_help_time_03;
	public float width_suoping, height_suoping, weizhix_suoping, weizhiy_suoping;
	//声音
	public SoundPool soundPool;
	public MediaPlayer mediaPlayer;
	/**
	 * Each value is the sample id returned by SoundPool.load in init. SoundPool loads samples in
	 * the background, so a sample may not be ready the moment init returns.
	 */
	public int sound_buttonTouch, sound_niaoLongTouched, sound_gameWin, sound_birdTouched, sound_birdsSound, sound_star, sound_lockOpen, sound_pengzhuang, sound_gameLose;

	/**
	 * Only registers the surface callback and copies the screen size and checkpoint id from
	 * MainActivity's static fields. Bitmaps, sounds and threads are set up later, once the surface
	 * exists.
	 */
	public GameView(MainActivity mainActivity) {
		super(mainActivity);
		this.mainActivity = mainActivity;
		checkpointId = MainActivity.checkPointId;
		sfh = this.getHolder();
		sfh.addCallback(this);
		paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
		screenW = MainActivity.screenW;
		screenH = MainActivity.screenH;
	}

	/** 载入关卡数据 并初始化物体*/
	public void loadingMap(final int mID) {
		// Everything from the previous level is reset before the new tables are chosen, so a
		// reload, such as one from an SMS callback, starts from a clean state.
		isUpDate = false;//停止刷新
		list_birds.clear();
		list_rocket.clear();
		list_shengzi.clear();
		list_witch.clear();
		checkPointisWin = false;
		isFreezenControl = false;
		isGameLose = false;
		birds = null;// 小鸟
		rockets = null;// 火箭
		shengzi = null;// 绳子
		tishidian = null;
		witch = null;
		birdHertEffect = null;
		// The mode picks which switch fills birds, rockets, shengzi and tishidian; the loops below
		// read those arrays right after.
		switch (MainActivity.currentMode) {
		case MainActivity.EASYMODE:
			loadEasyMap(mID);
			break;
		case MainActivity.HARDMODE:
			loadHardMap(mID);
			break;

		default:
			break;
		}
		//初始化小鸟等物体
		for (int i = 0; i < birds.length; i++) {// 加入list
			// Scales from the 800x480 layout. On a 1280x720 screen a bird at (400, 240) lands at
			// (640, 360).
			float weizhix = birds[i][0] * screenW / 800;
			float weizhiy = birds[i][1] * screenH/ 480;
			list_birds.add(new Bird(weizhix, weizhiy, birds[i][2], this));
		}
		for (int i = 0; i < rockets.length; i++) {// 加入list
			float weizhix = rockets[i][0] * screenW / 800;
			float weizhiy = rockets[i][1] * screenH / 480;
			list_rocket.add(new Rocket(weizhix, weizhiy, this));
		}
		// Must run after the birds loop, because list_birds.get uses the indexes in each rope row;
		// an index past the bird count throws IndexOutOfBoundsException.
		for (int i = 0; i < shengzi.length; i++) {
			list_shengzi.add(new ShengZi(list_birds.get(shengzi[i][0]), list_birds.get(shengzi[i][1]), this));
		}
		// Hard mode adds one witch on the left edge a quarter of the way down for level ids below
		// 10. From id 10 up it also adds a second witch on the right edge three quarters of the
		// way down.
		if (MainActivity.currentMode == MainActivity.HARDMODE) {
			if (mID<10) {
				list_witch.add(new Witch(this, 0, screenH/4,mID));
			}else {
				list_witch.add(new Witch(this, 0, screenH/4,mID));
				list_witch.add(new Witch(this, screenW, 3f*screenH/4,mID));
			}
		}
		// Easy mode reuses the activity's shared background bitmap. Hard mode decodes its own
		// background, which also replaces the one init assigned.
		if (MainActivity.currentMode == MainActivity.EASYMODE) {
			bmp_background = mainActivity.bmp_gameview_background;
			//随机地图元素
			double dituRandom = Math.random();
			if (dituRandom<0.3d) {
				bmp_shu = BitmapFactory.decodeResource(getResources(), R.drawable.gameview_easymode_changjing01);
			}else if (dituRandom<0.6d){
				bmp_shu = BitmapFactory.decodeResource(getResources(), R.drawable.gameview_easymode_changjing02);
			}else {
				bmp_shu = BitmapFactory.decodeResource(getResources(), R.drawable.gameview_easymode_changjing03);
			}
		}else {
			bmp_background = BitmapFactory.decodeResource(getResources(), R.drawable.gameview_hardmode_background);
			//随机地图元素
			double dituRandom = Math.random();
			if (dituRandom<0.3d) {
				bmp_shu = BitmapFactory.decodeResource(getResources(), R.drawable.gameview_hardmode_changjing01);
			}else if (dituRandom<0.6d){
				bmp_shu = BitmapFactory.decodeResource(getResources(), R.drawable.gameview_hardmode_changjing02);
			}else {
				bmp_shu = BitmapFactory.decodeResource(getResources(), R.drawable.gameview_hardmode_changjing03);
			}
		}
		// These helpers are rebuilt on every load so their per-level state starts fresh; gameWin
		// must exist before the skip purchase calls soundWinPlay and setScore on it.
		gameWin = new GameWin(this);
		uiDisplace = new UIdisplace(this);
		// The tutorial object is only created for easy level 0. On other levels the old reference
		// can remain, so draw checks the same condition before drawing it.
		if (checkpointId==0 && MainActivity.currentMode == MainActivity.EASYMODE) {
			jiaoXue = new JiaoXue(this);
		}
		tishi = new TiShi(this);
		if (MainActivity.currentMode == MainActivity.EASYMODE&&checkpointId==6) {
			// The loop keeps going after a match, so the effect is placed on the last frozen bird.
			for (int i = 0; i < list_birds.size(); i++) {
				if (list_birds.get(i).type==Bird.type_freezen) {
					birdHertEffect = new BirdHertEffect(this, list_birds.get(i).weizhiX, list_birds.get(i).weizhiY);
				}
			}
		}
	}
	/**
	 * Points the four table fields at the Map arrays whose two-digit suffix matches mID, for ids 0
	 * to 49. Any other id leaves them null, as loadingMap set them.
	 */
	public void loadEasyMap(final int mID) {
		switch (mID) {
		case 0:
			birds = Map.bird00;
			rockets = Map.rocket00;
			shengzi = Map.shengzi00;
			tishidian = Map.tishi00;
			break;
		case 1:
			birds = Map.bird01;
			rockets = Map.rocket01;
			shengzi = Map.shengzi01;
			tishidian = Map.tishi01;
			break;
		case 2:
			birds = Map.bird02;
			rockets = Map.rocket02;
			shengzi = Map.shengzi02;
			tishidian = Map.tishi02;
			break;
		case 3:
			birds = Map.bird03;
			rockets = Map.rocket03;
			shengzi = Map.shengzi03;
			tishidian = Map.tishi03;
			break;
		case 4:
			birds = Map.bird04;
			rockets = Map.rocket04;
			shengzi = Map.shengzi04;
			tishidian = Map.tishi04;
			break;
		case 5:
			birds = Map.bird05;
			rockets = Map.rocket05;
			shengzi = Map.shengzi05;
			tishidian = Map.tishi05;
			break;
		case 6:
			birds = Map.bird06;
			rockets = Map.rocket06;
			shengzi = Map.shengzi06;
			tishidian = Map.tishi06;
			break;
		case 7:
			birds = Map.bird07;
			rockets = Map.rocket07;
			shengzi = Map.shengzi07;
			tishidian = Map.tishi07;
			break;
		case 8:
			birds = Map.bird08;
			rockets = Map.rocket08;
			shengzi = Map.shengzi08;
			tishidian = Map.tishi08;
			break;
		case 9:
			birds = Map.bird09;
			rockets = Map.rocket09;
			shengzi = Map.shengzi09;
			tishidian = Map.tishi09;
			break;
		case 10:
			birds = Map.bird10;
			rockets = Map.rocket10;
			shengzi = Map.shengzi10;
			tishidian = Map.tishi10;
			break;
		case 11:
			birds = Map.bird11;
			rockets = Map.rocket11;
			shengzi = Map.shengzi11;
			tishidian = Map.tishi11;
			break;
		case 12:
			birds = Map.bird12;
			rockets = Map.rocket12;
			shengzi = Map.shengzi12;
			tishidian = Map.tishi12;
			break;
		case 13:
			birds = Map.bird13;
			rockets = Map.rocket13;
			shengzi = Map.shengzi13;
			tishidian = Map.tishi13;
			break;
		case 14:
			birds = Map.bird14;
			rockets = Map.rocket14;
			shengzi = Map.shengzi14;
			tishidian = Map.tishi14;
			break;
		case 15:
			birds = Map.bird15;
			rockets = Map.rocket15;
			shengzi = Map.shengzi15;
			tishidian = Map.tishi15;
			break;
		case 16:
			birds = Map.bird16;
			rockets = Map.rocket16;
			shengzi = Map.shengzi16;
			tishidian = Map.tishi16;
			break;
		case 17:
			birds = Map.bird17;
			rockets = Map.rocket17;
			shengzi = Map.shengzi17;
			tishidian = Map.tishi17;
			break;
		case 18:
			birds = Map.bird18;
			rockets = Map.rocket18;
			shengzi = Map.shengzi18;
			tishidian = Map.tishi18;
			break;
		case 19:
			birds = Map.bird19;
			rockets = Map.rocket19;
			shengzi = Map.shengzi19;
			tishidian = Map.tishi19;
			break;
		case 20:
			birds = Map.bird20;
			rockets = Map.rocket20;
			shengzi = Map.shengzi20;
			tishidian = Map.tishi20;
			break;
		case 21:
			birds = Map.bird21;
			rockets = Map.rocket21;
			shengzi = Map.shengzi21;
			tishidian = Map.tishi21;
			break;
		case 22:
			birds = Map.bird22;
			rockets = Map.rocket22;
			shengzi = Map.shengzi22;
			tishidian = Map.tishi22;
			break;
		case 23:
			birds = Map.bird23;
			rockets = Map.rocket23;
			shengzi = Map.shengzi23;
			tishidian = Map.tishi23;
			break;
		case 24:
			birds = Map.bird24;
			rockets = Map.rocket24;
			shengzi = Map.shengzi24;
			tishidian = Map.tishi24;
			break;
		case 25:
			birds = Map.bird25;
			rockets = Map.rocket25;
			shengzi = Map.shengzi25;
			tishidian = Map.tishi25;
			break;
		case 26:
			birds = Map.bird26;
			rockets = Map.rocket26;
			shengzi = Map.shengzi26;
			tishidian = Map.tishi26;
			break;
		case 27:
			birds = Map.bird27;
			rockets = Map.rocket27;
			shengzi = Map.shengzi27;
			tishidian = Map.tishi27;
			break;
		case 28:
			birds = Map.bird28;
			rockets = Map.rocket28;
			shengzi = Map.shengzi28;
			tishidian = Map.tishi28;
			break;
		case 29:
			birds = Map.bird29;
			rockets = Map.rocket29;
			shengzi = Map.shengzi29;
			tishidian = Map.tishi29;
			break;
		case 30:
			birds = Map.bird30;
			rockets = Map.rocket30;
			shengzi = Map.shengzi30;
			tishidian = Map.tishi30;
			break;
		case 31:
			birds = Map.bird31;
			rockets = Map.rocket31;
			shengzi = Map.shengzi31;
			tishidian = Map.tishi31;
			break;
		case 32:
			birds = Map.bird32;
			rockets = Map.rocket32;
			shengzi = Map.shengzi32;
			tishidian = Map.tishi32;
			break;
		case 33:
			birds = Map.bird33;
			rockets = Map.rocket33;
			shengzi = Map.shengzi33;
			tishidian = Map.tishi33;
			break;
		case 34:
			birds = Map.bird34;
			rockets = Map.rocket34;
			shengzi = Map.shengzi34;
			tishidian = Map.tishi34;
			break;
		case 35:
			birds = Map.bird35;
			rockets = Map.rocket35;
			shengzi = Map.shengzi35;
			tishidian = Map.tishi35;
			break;
		case 36:
			birds = Map.bird36;
			rockets = Map.rocket36;
			shengzi = Map.shengzi36;
			tishidian = Map.tishi36;
			break;
		case 37:
			birds = Map.bird37;
			rockets = Map.rocket37;
			shengzi = Map.shengzi37;
			tishidian = Map.tishi37;
			break;
		case 38:
			birds = Map.bird38;
			rockets = Map.rocket38;
			shengzi = Map.shengzi38;
			tishidian = Map.tishi38;
			break;
		case 39:
			birds = Map.bird39;
			rockets = Map.rocket39;
			shengzi = Map.shengzi39;
			tishidian = Map.tishi39;
			break;
		case 40:
			birds = Map.bird40;
			rockets = Map.rocket40;
			shengzi = Map.shengzi40;
			tishidian = Map.tishi40;
			break;
		case 41:
			birds = Map.bird41;
			rockets = Map.rocket41;
			shengzi = Map.shengzi41;
			tishidian = Map.tishi41;
			break;
		case 42:
			birds = Map.bird42;
			rockets = Map.rocket42;
			shengzi = Map.shengzi42;
			tishidian = Map.tishi42;
			break;
		case 43:
			birds = Map.bird43;
			rockets = Map.rocket43;
			shengzi = Map.shengzi43;
			tishidian = Map.tishi43;
			break;
		case 44:
			birds = Map.bird44;
			rockets = Map.rocket44;
			shengzi = Map.shengzi44;
			tishidian = Map.tishi44;
			break;
		case 45:
			birds = Map.bird45;
			rockets = Map.rocket45;
			shengzi = Map.shengzi45;
			tishidian = Map.tishi45;
			break;
		case 46:
			birds = Map.bird46;
			rockets = Map.rocket46;
			shengzi = Map.shengzi46;
			tishidian = Map.tishi46;
			break;
		case 47:
			birds = Map.bird47;
			rockets = Map.rocket47;
			shengzi = Map.shengzi47;
			tishidian = Map.tishi47;
			break;
		case 48:
			birds = Map.bird48;
			rockets = Map.rocket48;
			shengzi = Map.shengzi48;
			tishidian = Map.tishi48;
			break;
		case 49:
			birds = Map.bird49;
			rockets = Map.rocket49;
			shengzi = Map.shengzi49;
			tishidian = Map.tishi49;
			break;

		default:
			break;
		}
	}

	/**
	 * Ids 0 to 2 use tables 50 to 52. Ids 3 to 49 point at the same numbered tables the easy
	 * switch uses. Other ids leave the fields null.
	 */
	public void loadHardMap(final int mID) {
		switch (mID) {
		case 0:
			birds = Map.bird50;
			rockets = Map.rocket50;
			shengzi = Map.shengzi50;
			tishidian = Map.tishi50;
			break;
		case 1:
			birds = Map.bird51;
			rockets = Map.rocket51;
			shengzi = Map.shengzi51;
			tishidian = Map.tishi51;
			break;
		case 2:
			birds = Map.bird52;
			rockets = Map.rocket52;
			shengzi = Map.shengzi52;
			tishidian = Map.tishi52;
			break;
		case 3:
			birds = Map.bird03;
			rockets = Map.rocket03;
			shengzi = Map.shengzi03;
			tishidian = Map.tishi03;
			break;
		case 4:
			birds = Map.bird04;
			rockets = Map.rocket04;
			shengzi = Map.shengzi04;
			tishidian = Map.tishi04;
			break;
		case 5:
			birds = Map.bird05;
			rockets = Map.rocket05;
			shengzi = Map.shengzi05;
			tishidian = Map.tishi05;
			break;
		case 6:
			birds = Map.bird06;
			rockets = Map.rocket06;
			shengzi = Map.shengzi06;
			tishidian = Map.tishi06;
			break;
		case 7:
			birds = Map.bird07;
			rockets = Map.rocket07;
			shengzi = Map.shengzi07;
			tishidian = Map.tishi07;
			break;
		case 8:
			birds = Map.bird08;
			rockets = Map.rocket08;
			shengzi = Map.shengzi08;
			tishidian = Map.tishi08;
			break;
		case 9:
			birds = Map.bird09;
			rockets = Map.rocket09;
			shengzi = Map.shengzi09;
			tishidian = Map.tishi09;
			break;
		case 10:
			birds = Map.bird10;
			rockets = Map.rocket10;
			shengzi = Map.shengzi10;
			tishidian = Map.tishi10;
			break;
		case 11:
			birds = Map.bird11;
			rockets = Map.rocket11;
			shengzi = Map.shengzi11;
			tishidian = Map.tishi11;
			break;
		case 12:
			birds = Map.bird12;
			rockets = Map.rocket12;
			shengzi = Map.shengzi12;
			tishidian = Map.tishi12;
			break;
		case 13:
			birds = Map.bird13;
			rockets = Map.rocket13;
			shengzi = Map.shengzi13;
			tishidian = Map.tishi13;
			break;
		case 14:
			birds = Map.bird14;
			rockets = Map.rocket14;
			shengzi = Map.shengzi14;
			tishidian = Map.tishi14;
			break;
		case 15:
			birds = Map.bird15;
			rockets = Map.rocket15;
			shengzi = Map.shengzi15;
			tishidian = Map.tishi15;
			break;
		case 16:
			birds = Map.bird16;
			rockets = Map.rocket16;
			shengzi = Map.shengzi16;
			tishidian = Map.tishi16;
			break;
		case 17:
			birds = Map.bird17;
			rockets = Map.rocket17;
			shengzi = Map.shengzi17;
			tishidian = Map.tishi17;
			break;
		case 18:
			birds = Map.bird18;
			rockets = Map.rocket18;
			shengzi = Map.shengzi18;
			tishidian = Map.tishi18;
			break;
		case 19:
			birds = Map.bird19;
			rockets = Map.rocket19;
			shengzi = Map.shengzi19;
			tishidian = Map.tishi19;
			break;
		case 20:
			birds = Map.bird20;
			rockets = Map.rocket20;
			shengzi = Map.shengzi20;
			tishidian = Map.tishi20;
			break;
		case 21:
			birds = Map.bird21;
			rockets = Map.rocket21;
			shengzi = Map.shengzi21;
			tishidian = Map.tishi21;
			break;
		case 22:
			birds = Map.bird22;
			rockets = Map.rocket22;
			shengzi = Map.shengzi22;
			tishidian = Map.tishi22;
			break;
		case 23:
			birds = Map.bird23;
			rockets = Map.rocket23;
			shengzi = Map.shengzi23;
			tishidian = Map.tishi23;
			break;
		case 24:
			birds = Map.bird24;
			rockets = Map.rocket24;
			shengzi = Map.shengzi24;
			tishidian = Map.tishi24;
			break;
		case 25:
			birds = Map.bird25;
			rockets = Map.rocket25;
			shengzi = Map.shengzi25;
			tishidian = Map.tishi25;
			break;
		case 26:
			birds = Map.bird26;
			rockets = Map.rocket26;
			shengzi = Map.shengzi26;
			tishidian = Map.tishi26;
			break;
		case 27:
			birds = Map.bird27;
			rockets = Map.rocket27;
			shengzi = Map.shengzi27;
			tishidian = Map.tishi27;
			break;
		case 28:
			birds = Map.bird28;
			rockets = Map.rocket28;
			shengzi = Map.shengzi28;
			tishidian = Map.tishi28;
			break;
		case 29:
			birds = Map.bird29;
			rockets = Map.rocket29;
			shengzi = Map.shengzi29;
			tishidian = Map.tishi29;
			break;
		case 30:
			birds = Map.bird30;
			rockets = Map.rocket30;
			shengzi = Map.shengzi30;
			tishidian = Map.tishi30;
			break;
		case 31:
			birds = Map.bird31;
			rockets = Map.rocket31;
			shengzi = Map.shengzi31;
			tishidian = Map.tishi31;
			break;
		case 32:
			birds = Map.bird32;
			rockets = Map.rocket32;
			shengzi = Map.shengzi32;
			tishidian = Map.tishi32;
			break;
		case 33:
			birds = Map.bird33;
			rockets = Map.rocket33;
			shengzi = Map.shengzi33;
			tishidian = Map.tishi33;
			break;
		case 34:
			birds = Map.bird34;
			rockets = Map.rocket34;
			shengzi = Map.shengzi34;
			tishidian = Map.tishi34;
			break;
		case 35:
			birds = Map.bird35;
			rockets = Map.rocket35;
			shengzi = Map.shengzi35;
			tishidian = Map.tishi35;
			break;
		case 36:
			birds = Map.bird36;
			rockets = Map.rocket36;
			shengzi = Map.shengzi36;
			tishidian = Map.tishi36;
			break;
		case 37:
			birds = Map.bird37;
			rockets = Map.rocket37;
			shengzi = Map.shengzi37;
			tishidian = Map.tishi37;
			break;
		case 38:
			birds = Map.bird38;
			rockets = Map.rocket38;
			shengzi = Map.shengzi38;
			tishidian = Map.tishi38;
			break;
		case 39:
			birds = Map.bird39;
			rockets = Map.rocket39;
			shengzi = Map.shengzi39;
			tishidian = Map.tishi39;
			break;
		case 40:
			birds = Map.bird40;
			rockets = Map.rocket40;
			shengzi = Map.shengzi40;
			tishidian = Map.tishi40;
			break;
		case 41:
			birds = Map.bird41;
			rockets = Map.rocket41;
			shengzi = Map.shengzi41;
			tishidian = Map.tishi41;
			break;
		case 42:
			birds = Map.bird42;
			rockets = Map.rocket42;
			shengzi = Map.shengzi42;
			tishidian = Map.tishi42;
			break;
		case 43:
			birds = Map.bird43;
			rockets = Map.rocket43;
			shengzi = Map.shengzi43;
			tishidian = Map.tishi43;
			break;
		case 44:
			birds = Map.bird44;
			rockets = Map.rocket44;
			shengzi = Map.shengzi44;
			tishidian = Map.tishi44;
			break;
		case 45:
			birds = Map.bird45;
			rockets = Map.rocket45;
			shengzi = Map.shengzi45;
			tishidian = Map.tishi45;
			break;
		case 46:
			birds = Map.bird46;
			rockets = Map.rocket46;
			shengzi = Map.shengzi46;
			tishidian = Map.tishi46;
			break;
		case 47:
			birds = Map.bird47;
			rockets = Map.rocket47;
			shengzi = Map.shengzi47;
			tishidian = Map.tishi47;
			break;
		case 48:
			birds = Map.bird48;
			rockets = Map.rocket48;
			shengzi = Map.shengzi48;
			tishidian = Map.tishi48;
			break;
		case 49:
			birds = Map.bird49;
			rockets = Map.rocket49;
			shengzi = Map.shengzi49;
			tishidian = Map.tishi49;
			break;

		default:
			break;
		}
	}

	/**
	 * Runs once per surface creation, before loadingMap. It starts music, loads sound effects and
	 * bitmaps, and computes every fixed on-screen position from the screen size.
	 */
	public void init() {
		//控制声音
		switch (MainActivity.currentMode) {
		case MainActivity.EASYMODE:
			// currentMode must be EASYMODE or HARDMODE. Otherwise mediaPlayer stays null and
			// setLooping below throws.
			mediaPlayer = MediaPlayer.create(mainActivity, R.raw.sound03);
			break;
		case MainActivity.HARDMODE:
			mediaPlayer = MediaPlayer.create(mainActivity, R.raw.sound04);
			break;

		default:
			break;
		}
		// The background track loops until surfaceDestroyed stops it; when muted it is prepared
		// but never started.
		mediaPlayer.setLooping(true);
		// Makes the hardware volume keys change the music stream, the same stream the SoundPool
		// below plays on.
		mainActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		try {
			if (!MainActivity.isMute) {
				mediaPlayer.start();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		//初始化音效池
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		sound_buttonTouch = soundPool.load(mainActivity, R.raw.sound02, 1);
		sound_niaoLongTouched = soundPool.load(mainActivity, R.raw.sound05, 1);
		sound_gameWin = soundPool.load(mainActivity, R.raw.sound06, 1);
		sound_birdTouched = soundPool.load(mainActivity, R.raw.sound07, 1);
		sound_birdsSound = soundPool.load(mainActivity, R.raw.sound08, 1);
		sound_star = soundPool.load(mainActivity, R.raw.sound09, 1);
		sound_lockOpen = soundPool.load(mainActivity, R.raw.sound10, 1);
		sound_pengzhuang = soundPool.load(mainActivity, R.raw.peng, 1);
		sound_gameLose = soundPool.load(mainActivity, R.raw.lose, 1);
		//初始化提示不准确提示框
		bmp_tishibuzhunque = BitmapFactory.decodeResource(this.getResources(), R.drawable.tishibuzhunque_back);
		bmp_tishibuzhunque_queding = BitmapFactory.decodeResource(this.getResources(), R.drawable.tishibuzhunque_quding);

		// Centres the hint-accuracy dialog horizontally and places its bottom edge at the vertical
		// centre. The confirm button sits 1.5 button widths in from the dialog's right edge and
		// 1.2 button heights up from its bottom edge.
		weizhix_tishibuzhunque = screenW / 2.0f - bmp_tishibuzhunque.getWidth() / 2;
		weizhiy_tishibuzhunque = screenH / 2.0f - bmp_tishibuzhunque.getHeight();
		width_tishibuzhunque_queding = bmp_tishibuzhunque_queding.getWidth();
		height_tishibuzhunque_queding = bmp_tishibuzhunque_queding.getHeight();
		weizhix_tishibuzhunque_queding = weizhix_tishibuzhunque + bmp_tishibuzhunque.getWidth() - width_tishibuzhunque_queding*1.5f;
		weizhiy_tishibuzhunque_queding = weizhiy_tishibuzhunque + bmp_tishibuzhunque.getHeight() - height_tishibuzhunque_queding*1.2f;

		//加载锁屏图片
		bmp_suoping = mainActivity.bmp_zanting;
		width_suoping = bmp_suoping.getWidth();
		height_suoping = bmp_suoping.getHeight();
		weizhix_suoping = MainActivity.screenW/2.0f - width_suoping/2.0f;
		weizhiy_suoping = MainActivity.screenH/2.0f - height_suoping/2.0f;
		// 初始化所有图片
		bmp_background = mainActivity.bmp_gameview_background;
		bmp_ui = mainActivity.bmp_gameview_ui;
		bmp_button_false = BitmapFactory.decodeResource(this.getResources(), R.drawable.gameview_button_fals);
		bmp_button_true = BitmapFactory.decodeResource(this.getResources(), R.drawable.gameview_button_tru);
		// Both button faces start as the unpressed image; draw uses whichever bitmap these two
		// fields hold.
		bmp_button_zanting = bmp_button_false;
		bmp_button_jingyin = bmp_button_false;
		bmp_yinxiao = BitmapFactory.decodeResource(this.getResources(), R.drawable.gameview_yinxiao);
		bmp_zanting = BitmapFactory.decodeResource(this.getResources(), R.drawable.gameview_zanting);
		bmp_isMute = BitmapFactory.decodeResource(this.getResources(), R.drawable.gameview_jingyin);
		bmp_button_help = mainActivity.bmp_gameview_button_help;
		bmp_mianban_button_false = BitmapFactory.decodeResource(getResources(), R.drawable.mainview_mianban_button_false);
		bmp_mianban_button_true = BitmapFactory.decodeResource(getResources(), R.drawable.mainview_mianban_button_true);
		bmp_queRenFanHui = BitmapFactory.decodeResource(getResources(), R.drawable.gameview_querenfanhui);
		bmp_help_time_00 = BitmapFactory.decodeResource(getResources(), R.drawable.tishi_00);
		bmp_help_time_01 = BitmapFactory.decodeResource(getResources(), R.drawable.tishi_01);
		bmp_help_time_02 = BitmapFactory.decodeResource(getResources(), R.drawable.tishi_02);
		bmp_help_time_03 = BitmapFactory.decodeResource(getResources(), R.drawable.tishi_03);
		// Picks the hint-count badge for counts 0 to 3; any other value leaves bmp_help_time as it
		// was.
		switch (BusinessPoint.helpTime) {
		case 0:
			bmp_help_time = bmp_help_time_00;
			break;
		case 1:
			bmp_help_time = bmp_help_time_01;
			break;
		case 2:
			bmp_help_time = bmp_help_time_02;
			break;
		case 3:
			bmp_help_time = bmp_help_time_03;
			break;

		default:
			break;
		}
		for (int i = 0; i < int_nvwu.length; i++) {
			 bmp_nvwu[i] = BitmapFactory.decodeResource(getResources(), int_nvwu[i]);
		}
		for (int i = 0; i < int_nvwu_pengzhuang.length; i++) {
			bmp_nvwu_pengzhuang[i] = BitmapFactory.decodeResource(getResources(), int_nvwu_pengzhuang[i]);
		}
		// 获取所有图片的宽高
		width_background = bmp_background.getWidth();
		height_background = bmp_background.getHeight();
		width_ui = bmp_ui.getWidth();
		height_ui = bmp_ui.getHeight();
		width_uibutton = bmp_button_false.getWidth();
		height_uibutton = bmp_button_true.getHeight();
		width_yinxiao = bmp_yinxiao.getWidth();
		height_yinxiao = bmp_yinxiao.getHeight();
		width_jingyin = bmp_isMute.getWidth();
		height_jingyin = bmp_isMute.getHeight();
		width_zanting = bmp_zanting.getWidth();
		height_zanting = bmp_zanting.getHeight();
		width_button_help = bmp_button_help.getWidth();
		height_button_help = bmp_button_help.getHeight();
		//按比例缩放背景
		float scale_background_w = screenW / width_background;
		float scale_background_h = screenH / height_background;
		if (scale_background_w>scale_background_h) {
			scale_background = scale_background_w;
		}else {
			scale_background = scale_background_h;
		}
		//适应UI宽度
		scale_ui = screenW / width_ui;
		// 设置InGame中所有元素位置
		weizhix_background = screenW / 2.0f - width_background / 2.0f;
		weizhiy_background = screenH / 2.0f - height_background / 2.0f;
		weizhix_ui = screenW / 2.0f - width_ui / 2.0f;
		// Places the strip's unscaled bottom edge on the screen's bottom; draw scales around that
		// bottom-centre point, so the edge stays put.
		weizhiy_ui = screenH - height_ui;
		// The two round buttons are centred at 6% and 94% of the screen width and sit on the
		// bottom edge.
		weizhix_button_yinxiao = screenW*6 / 100f - width_uibutton / 2.0f;
		weizhiy_button_yinxiao = screenH - height_uibutton;
		weizhix_button_zanting = screenW*94 / 100f - width_uibutton / 2.0f;
		weizhiy_button_zanting = screenH - height_uibutton;
		// Centres each icon inside its button so the icon and the button scale together under the
		// same pivot.
		weizhix_jingyin = weizhix_button_yinxiao + width_uibutton / 2.0f - width_jingyin / 2.0f;
		weizhiy_jingyin = weizhiy_button_yinxiao + height_uibutton / 2.0f - height_jingyin / 2.0f;
		weizhix_yinxiao = weizhix_button_yinxiao + width_uibutton / 2.0f - width_yinxiao / 2.0f;
		weizhiy_yinxiao = weizhiy_button_yinxiao + height_uibutton / 2.0f - height_yinxiao / 2.0f;
		weizhix_zanting = weizhix_button_zanting + width_uibutton / 2.0f - width_zanting / 2.0f;
		weizhiy_zanting = weizhiy_button_zanting + height_uibutton / 2.0f - height_zanting / 2.0f;
		// The help button is drawn unscaled in the top-right corner; its badge is drawn at the
		// same corner.
		weizhix_button_help = screenW - width_button_help;
		weizhiy_button_help = 0;
		// Touches only reach a controller after this line; earlier ones hit a null field, and
		// onTouchEvent catches and prints that exception.
		playerControl = new PlayerControl(this);
		gamePause = new GamePause(this);
		gameLose = new GameLose(this);
	}

	/**
	 * Draws one frame, then sleeps 50 ms, so the frame rate is at most 20 per second and lower
	 * when drawing is slow. Clearing flag ends the loop after the current frame.
	 */
	public void run() {
		while (flag) {
			draw(canvas);
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	/**
	 * Order matters: init must run before loadingMap so the hard-mode background is not
	 * overwritten, and both must finish before the threads start reading bitmaps and lists. flag
	 * is set before start so the loop does not exit at once.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		init();
		loadingMap(checkpointId);
		thread = new Thread(this);
		flag = true;
		thread.start();
		logicThread = new LogicThread(this);
		logicThread.flag = true;
		logicThread.start();
	}

	/**
	 * Stops the music first, then ends and joins both loops before the audio objects are released.
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {
		mediaPlayer.stop();
		// Both loops are waited for, so neither draws nor ticks once the surface is gone.
		flag = false;
		logicThread.flag = false;
		try {
			thread.join();
			logicThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		if (mediaPlayer != null) {
			try {
				mediaPlayer.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		soundPool.release();
	}

	/* UI绘图 */
	public void draw(Canvas canvas) {
		try {
			// lockCanvas can return null while the surface is not ready; the frame is then
			// skipped, and the finally block posts nothing.
			canvas = sfh.lockCanvas();
			if (canvas != null) {
				super.draw(canvas);// 继承父类方法
				// Clears no paint flags and adds anti-aliasing and bitmap filtering to every draw
				// call, which smooths the scaled bitmaps.
				canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
				// 画背景及各种远景
				canvas.save();
				canvas.scale(scale_background, scale_background,screenW/2,screenH/2);
				canvas.drawBitmap(bmp_background, weizhix_background, weizhiy_background, paint);
				canvas.drawBitmap(bmp_shu, weizhix_background, weizhiy_background, paint);
				canvas.restore();
				//适应屏幕宽度的ui
				canvas.save();
				// Pivots on the strip's bottom centre, so stretching it to the screen width keeps
				// it attached to the bottom edge.
				canvas.scale(scale_ui, scale_ui,weizhix_ui + width_ui / 2.0f,weizhiy_ui + height_ui);
				canvas.drawBitmap(bmp_ui, weizhix_ui, weizhiy_ui, paint);
				canvas.restore();
				//音效和禁音
				canvas.save();
				canvas.scale(scale_ui, scale_ui,weizhix_button_yinxiao + width_uibutton / 2.0f,weizhiy_button_yinxiao + height_uibutton);
				canvas.drawBitmap(bmp_button_jingyin, weizhix_button_yinxiao,weizhiy_button_yinxiao, paint);
				canvas.drawBitmap(bmp_yinxiao, weizhix_yinxiao, weizhiy_yinxiao, paint);
				if (MainActivity.isMute) {
					canvas.drawBitmap(bmp_isMute, weizhix_jingyin, weizhiy_jingyin, paint);
				}
				canvas.restore();
				//暂停按钮
				canvas.save();
				canvas.scale(scale_ui, scale_ui,weizhix_button_zanting + width_uibutton / 2.0f,weizhiy_button_zanting + height_uibutton);
				canvas.drawBitmap(bmp_button_zanting, weizhix_button_zanting,weizhiy_button_zanting, paint);
				canvas.drawBitmap(bmp_zanting, weizhix_zanting, weizhiy_zanting, paint);
				canvas.restore();
				//帮助按钮
				canvas.drawBitmap(bmp_button_help, weizhix_button_help, weizhiy_button_help, paint);
				canvas.drawBitmap(bmp_help_time, weizhix_button_help, weizhiy_button_help, paint);
				// 火箭
				for (int i = 0; i < list_rocket.size(); i++) {
					list_rocket.get(i).myDraw(canvas, paint);
				}
				// 小鸟
				for (int i = 0; i < list_birds.size(); i++) {
					list_birds.get(i).myDraw(canvas, paint);
				}
				if (birdHertEffect != null) {
					birdHertEffect.myDraw(canvas, paint);
				}
				// 绳子
				for (int i = 0; i < list_shengzi.size(); i++) {
					list_shengzi.get(i).myDraw(canvas, paint);
				}
				for (int i = 0; i < list_witch.size(); i++) {
					list_witch.get(i).myDraw(canvas, paint);
				}
				//教学动画
				if (checkpointId==0 && jiaoXue != null && MainActivity.currentMode == MainActivity.EASYMODE) {
					jiaoXue.myDraw(canvas, paint);
				}
				tishi.myDraw(canvas, paint);
				//ui移动
				uiDisplace.myDraw(canvas, paint);
				//过关口号
				if (checkPointisWin) {
					canvas.save();
					canvas.scale(gameWin.scale, gameWin.scale, screenW/2, screenH/2);
					gameWin.myDraw(canvas, paint);
					canvas.restore();
				}
				//暂停
				if (isPause) {
					gamePause.myDraw(canvas, paint);
				}
				//lose
				if (isGameLose) {
					gameLose.myDraw(canvas, paint);
				}
				//锁屏
				if (isSuoping) {
					canvas.save();
					canvas.scale(scale_background, scale_background,screenW/2,screenH/2);
					canvas.drawBitmap(bmp_suoping, weizhix_suoping, weizhiy_suoping, paint);
					canvas.restore();
				}
				//提示不准确
				if (isTishibuzhunque) {
					canvas.drawBitmap(bmp_tishibuzhunque, weizhix_tishibuzhunque, weizhiy_tishibuzhunque, paint);
					canvas.drawBitmap(bmp_tishibuzhunque_queding, weizhix_tishibuzhunque_queding, weizhiy_tishibuzhunque_queding, paint);
				}
				//确认返回
				if (isQueRenFanHui) {
					canvas.drawBitmap(bmp_queRenFanHui, MainActivity.screenW/2 - bmp_queRenFanHui.getWidth()/2, MainActivity.screenH/2 - bmp_queRenFanHui.getHeight()/2, paint);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (canvas != null) {
				sfh.unlockCanvasAndPost(canvas);
			}
		}
	}

	/**
	 * Set in init; onTouchEvent sends every touch to it.
	 */
	public PlayerControl playerControl;

	/**
	 * Returns true for every event so the view keeps getting the rest of each gesture. A failure
	 * inside the controller is printed rather than passed to the framework.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		try {
			playerControl.playerAction(x, y, event);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * 首次使用提示点时，显示提示不准确的说明
	 */
	public void TishiPiancha() {
		// Shows the hint-accuracy dialog only the first time. The stored value 1 keeps later calls
		// from showing it, even after a restart, because commit writes it to storage at once.
		if (mainActivity.preferencesTishi.getInt("tishidian", 0)==0) {
			isTishibuzhunque = true;
			mainActivity.editorTishi.putInt("tishidian", 1);
			mainActivity.editorTishi.commit();
		}
	}

	/**
	 * Marks the current and next checkpoint as unlocked, using their ids as string keys, in the
	 * store for the current mode. It then saves the level score when it matches or beats the
	 * stored one.
	 */
	public void setNextCheckPointAble() {
		// 保存游戏进度
		if (MainActivity.currentMode == MainActivity.EASYMODE) {
			mainActivity.editorEasyMode.putInt(checkpointId + "", 1);
			mainActivity.editorEasyMode.putInt((checkpointId + 1) + "", 1);
			mainActivity.editorEasyMode.commit();
			// The default of -1 means a first clear always saves, even with a score of 0. A stored
			// 2 with a new score of 3 is replaced, and an equal score is simply written again.
			if (gameWin.score >= mainActivity.preferencesEasyScore.getInt(checkpointId + "", -1)) {
				mainActivity.editorEasyScore.putInt(checkpointId + "", gameWin.score);
				mainActivity.editorEasyScore.commit();
			}
		} else {
			mainActivity.editorHardMode.putInt(checkpointId + "", 1);
			mainActivity.editorHardMode.putInt((checkpointId + 1) + "", 1);
			mainActivity.editorHardMode.commit();
			if (gameWin.score >= mainActivity.preferencesHardScore.getInt(checkpointId + "", -1)) {
				mainActivity.editorHardScore.putInt(checkpointId + "", gameWin.score);
				mainActivity.editorHardScore.commit();
			}
		}
	}

	/*
	 * 短信计费购买
	 */

	public void yidong_buyFullGame() {
		// With the purchase flag already stored, it moves straight to the next checkpoint and
		// loads it; otherwise it asks the SMS billing library to charge for the full game.
		if (mainActivity.preferencesGouMai.getBoolean("goumai", false)) {
			checkpointId++;
			loadingMap(checkpointId);
		} else {
			// Used as the fee name and also placed at the start of the confirmation text passed
			// below.
			String feeName = "\u6fc0\u6d3b\u6b63\u5f0f\u7248:";
			SMS.checkFee(feeName, mainActivity,
					new SMSListener() {
						@Override
						public void smsOK(String feeName) {
							mainActivity.editorGouMai.putBoolean("goumai", true);
							mainActivity.editorGouMai.commit();
                            setNextCheckPointAble();
                            checkpointId++;
                            loadingMap(checkpointId);
						}

						@Override
						public void smsFail(String feeName, int errorCode) {
							// 计费失败的回调，此处开发者可以做一些操作
						}

						@Override
						public void smsCancel(String feeName, int errorCode) {
							// 取消计费的回调，此处开发者可以做一些操作
						}
					}, "FEE_CODE_FULL_GAME_PLACEHOLDER", feeName
							+ "\u9700\u4fe1\u606f\u8d394\u5143\uff0c\u901a\u8fc7\u77ed\u4fe1\u4ee3\u6536\uff0c4\u5143/\u6761\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09\uff0c\u662f\u5426\u786e\u8ba4\u8d2d\u4e70\uff1f", "\u53d1\u9001\u6210\u529f!\u6e38\u620f\u5df2\u6fc0\u6d3b!", false);
		}
	}

	/**
	 * Charges for extra hints; nothing changes unless the billing library reports success.
	 */
	public void yidong_buyTiShi() {
		String goumaitishi = "\u8d2d\u4e70\u63d0\u793a:";
		SMS.checkFee(goumaitishi, mainActivity,
				new SMSListener() {
					@Override
					public void smsOK(String feeName) {
						// Adds three hint uses to the shared counter, then has the controller
						// refresh its hint count.
						BusinessPoint.helpTime+=3;
						playerControl.upDateTishidianCount();
					}
					@Override
					public void smsFail(String feeName, int errorCode) {
						// 计费失败的回调，此处开发者可以做一些操作
					}
					@Override
					public void smsCancel(String feeName, int errorCode) {
						// 取消计费的回调，此处开发者可以做一些操作
					}
				}, "FEE_CODE_HINT_PLACEHOLDER", "\u63d0\u793a\u5df2\u7528\u5b8c\uff0c\u8d2d\u4e70\u63d0\u793a\uff08\u53ef\u83b7\u5f973\u6b21\u63d0\u793a\u673a\u4f1a\uff0c\u63d0\u793a\u53ea\u63d0\u793a\u5927\u6982\u5750\u6807\uff09\uff0c\u9700\u4fe1\u606f\u8d392\u5143\uff0c\u901a\u8fc7\u77ed\u4fe1\u4ee3\u6536\uff0c1\u5143/\u6761\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09\uff0c\u662f\u5426\u786e\u8ba4\u8d2d\u4e70\uff1f", "\u53d1\u9001\u6210\u529f!\u83b7\u5f97\u4e09\u6b21\u63d0\u793a\u673a\u4f1a!", true);
	}

	/**
	 * Charges for skipping the current level and, on success, ends it as a win.
	 */
	public void yidong_buyTiaoGuo() {
		String goumaitishi = "\u8df3\u8fc7\u5173\u5361:";
		SMS.checkFee(goumaitishi, mainActivity,
				new SMSListener() {
					@Override
					public void smsOK(String feeName) {
						// Progress is saved for mode value 0 on every checkpoint except 3, and
						// always for mode value 1. In every case the level is then marked won,
						// controls are frozen, and the win sound and score run.
						if (!(checkpointId == 3) && MainActivity.currentMode==0) {
							setNextCheckPointAble();
						}
						if (MainActivity.currentMode==1) {
							setNextCheckPointAble();
						}
						isFreezenControl = true;
						checkPointisWin = true;
						gameWin.soundWinPlay();
						gameWin.setScore();
					}
					@Override
					public void smsFail(String feeName, int errorCode) {
						// 计费失败的回调，此处开发者可以做一些操作
					}
					@Override
					public void smsCancel(String feeName, int errorCode) {
						// 取消计费的回调，此处开发者可以做一些操作
					}
				}, "FEE_CODE_SKIP_PLACEHOLDER", "\u5f53\u524d\u5173\u5361\u5df2\u6301\u7eed3\u5206\u949f\u672a\u901a\u8fc7\uff0c\u662f\u5426\u8df3\u8fc7\u5f53\u524d\u5173\u5361\uff0c\u9700\u4fe1\u606f\u8d392\u5143\uff0c\u901a\u8fc7\u77ed\u4fe1\u4ee3\u6536\uff0c2\u5143/\u6761\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09\uff0c\u662f\u5426\u786e\u8ba4\u8d2d\u4e70\uff1f", "\u53d1\u9001\u6210\u529f!\u8df3\u8fc7\u5173\u5361!", true);
	}
}
