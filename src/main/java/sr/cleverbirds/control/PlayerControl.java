/*
 * Routes touch events for the game screen. Depending on flags held in GameView, it resumes music,
 * dismisses a prompt, drags birds, presses on-screen buttons, or handles the pause, confirm, win
 * and lose overlays. ACTION_DOWN grabs a bird and stores the touch point. Each ACTION_MOVE drags
 * the touched birds by the distance since the previous event, and ACTION_UP or a multi-finger
 * touch releases them. Screen changes are requested by posting messages to the activity's handler,
 * while mute state and the background MediaPlayer are shared through GameView and MainActivity
 * statics.
 */
package sr.cleverbirds.control;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import sr.cleverbirds.MainActivity;
import sr.cleverbirds.R;
import sr.cleverbirds.expand.BusinessPoint;
import sr.cleverbirds.view.GameView;

public class PlayerControl {
	
	public GameView gameView;
	public MainActivity mainActivity;
	/**
	 * Position of the previous event; ACTION_MOVE subtracts it from the move point to get the drag
	 * delta, then overwrites it.
	 */
	public float touchPointX,touchPointY;//触控点值
	public float movePointX,movePointY;
	
	public PlayerControl(GameView gameView){
		this.gameView=gameView;
		mainActivity=this.gameView.mainActivity;
	}
	
	public void playerAction(float x,float y,MotionEvent event){
		// Only the game view reacts to touches here; events arriving in any other view are ignored.
		switch(MainActivity.currentView){
		case MainActivity.VIEW_GAMEVIEW://游戏界面
			playerActionInGameView(x,y,event);
			break;
		}
	}
	
	/**
	 * The flags are tested in priority order, so while an overlay is up no input reaches the birds
	 * or buttons.
	 */
	public void playerActionInGameView(float x,float y,MotionEvent event){
		if(gameView.isSuoping){
			// The flag is cleared on finger lift, and the music player is created only if none
			// exists yet, with the track chosen by game mode.
			if (event.getAction() == MotionEvent.ACTION_UP) {
	    		gameView.isSuoping=false;
				if(!MainActivity.isMute){
					try{
				    	if(gameView.mediaPlayer == null){	
						   	switch(MainActivity.currentMode){
						   	case MainActivity.EASYMODE:
						   		gameView.mediaPlayer = MediaPlayer.create(mainActivity, R.raw.sound03); // 模式0背景音乐
						   		break;
						   	case MainActivity.HARDMODE:
						   		gameView.mediaPlayer = MediaPlayer.create(mainActivity, R.raw.sound04); // 模式1背景音乐
						   		break;
						   	}	
						   	gameView.mediaPlayer.setLooping(true);
						   	mainActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);	 // 音量键调节音乐音量
					   	}					    	
							gameView.mediaPlayer.start();
					}catch(Exception e){
						e.printStackTrace();
					}	
	    		}
	    	}
		}else if(gameView.isTishibuzhunque){
			// Any event type inside the confirm rectangle dismisses the prompt, not only a press.
			if( x > gameView.weizhix_tishibuzhunque_queding  && x < (gameView.weizhix_tishibuzhunque_queding + gameView.width_tishibuzhunque_queding) &&
					y > gameView.weizhiy_tishibuzhunque_queding && y < (gameView.weizhiy_tishibuzhunque_queding + gameView.height_tishibuzhunque_queding) ){
				gameView.isTishibuzhunque = false;
			}
		}else if(event.getPointerCount()==1){ //触点数
			switch(event.getAction()){//触控事件
			case MotionEvent.ACTION_DOWN://玩家按下事件
				if(!gameView.isFreezenControl){//是否未冻结操作
					if(!gameView.isPause){//是否不在暂停界面中
						for(int i=0;i<gameView.list_birds.size();i++){
							// The hit box is widened: it starts half a width before weizhiX and
							// ends 1.5 widths after it. For example, weizhiX 100 and width 40
							// accept x from 80 to 160, and the same holds vertically.
							if( (x>(gameView.list_birds.get(i).weizhiX - gameView.list_birds.get(i).width/2.0f))&&
								(x<(gameView.list_birds.get(i).weizhiX + gameView.list_birds.get(i).width * 1.5f))&&
								(y>(gameView.list_birds.get(i).weizhiY - gameView.list_birds.get(i).height/2.0f))&&
								(y<(gameView.list_birds.get(i).weizhiY + gameView.list_birds.get(i).height * 1.5f))
							   ){
								if(gameView.list_birds.get(i).isAbleMove){
									if(!gameView.list_birds.get(i).isTouch){
										// The bird's sound plays only when it first enters the
										// touched state.
										gameView.list_birds.get(i).soundPlay();
									}
									gameView.list_birds.get(i).isTouch=true;	
									touchPointX=event.getX(); //获取触控点X
									movePointX=touchPointX;
									touchPointY=event.getY();
									movePointY=touchPointY;
									// Only the first movable bird hit is grabbed; the break leaves
									// the bird loop, but the button checks below still run for the
									// same press.
									break;
								}
							}
						}	
						//按钮音效
						if(x > gameView.weizhix_button_yinxiao && x < (gameView.weizhix_button_yinxiao + gameView.width_uibutton) &&
							y > gameView.weizhiy_button_yinxiao && y < (gameView.weizhiy_button_yinxiao + gameView.height_uibutton) ){
							touchSoundPlay();
							muteButton();
						//按钮暂停
						}else if(x > gameView.weizhix_button_zanting && x < (gameView.weizhix_button_zanting + gameView.width_uibutton) &&
							y > gameView.weizhiy_button_zanting && y < (gameView.weizhiy_button_zanting + gameView.height_uibutton) ){
							touchSoundPlay();
							gameView.isPause = true;
						//按钮帮助
						}else if(x > gameView.weizhix_button_help && x < (gameView.weizhix_button_help + gameView.width_button_help) &&
							y > gameView.weizhiy_button_help && y < (gameView.weizhiy_button_help + gameView.height_button_help) ){
							businessPointControl();
						}
					}else{//暂停界面内
						if(!gameView.isQueRenFanHui){
							//点击暂停界面返回按钮
							if( x > gameView.gamePause.weizhix_back  && x < (gameView.gamePause.weizhix_back + gameView.gamePause.width_back) &&
								y > gameView.gamePause.weizhiy_back && y < (gameView.gamePause.weizhiy_back + gameView.gamePause.height_back) ){
								touchSoundPlay();
								gameView.mainActivity.myHandle.sendEmptyMessage(MainActivity.VIEW_CHOOSE);
							}
							//点击暂停界面继续按钮
							else if( x > gameView.gamePause.weizhix_continue  && x < (gameView.gamePause.weizhix_continue + gameView.gamePause.width_continue) &&
								y > gameView.gamePause.weizhiy_continue && y < (gameView.gamePause.weizhiy_continue + gameView.gamePause.height_continue) ){
								touchSoundPlay();
								gameView.isPause = false;
							}
							//点击暂停界面返回主界面按钮
							else if( x > gameView.gamePause.weizhix_mainview  && x < (gameView.gamePause.weizhix_mainview + gameView.gamePause.width_mainview) &&
								y > gameView.gamePause.weizhiy_mainview && y < (gameView.gamePause.weizhiy_mainview + gameView.gamePause.height_mainview) ){
								touchSoundPlay();
								gameView.isQueRenFanHui = true;		
							}
						}else{//确认返回界面
							// The right half of the screen cancels and the left half confirms.
							if(x > MainActivity.screenW/2.0f){//取消
								gameView.isQueRenFanHui = false;	
							}else{//确认
								gameView.mainActivity.myHandle.sendEmptyMessage(MainActivity.VIEW_MAIN);
							}
							
						}
					}
				}else{//操作冻结状态中
					if(gameView.checkPointisWin){
						//点击胜利界面重置按钮
						if( x > gameView.gameWin.weizhix_restart   && x < (gameView.gameWin.weizhix_restart + gameView.gameWin.width_button) &&
							y > gameView.gameWin.weizhiy_restart  && y < (gameView.gameWin.weizhiy_restart + gameView.gameWin.height_button) ){
							touchSoundPlay();
							gameView.loadingMap(gameView.checkpointId);
						}
						//点击胜利界面下一关按钮
						else if( x > gameView.gameWin.weizhix_next   && x < (gameView.gameWin.weizhix_next + gameView.gameWin.width_button) &&
							y > gameView.gameWin.weizhiy_next  && y < (gameView.gameWin.weizhiy_next + gameView.gameWin.height_button) ){
							// Levels below 49 advance, while from 49 on "next" returns to the main
							// view. In mode 0 at level 3 the purchase flow runs instead of loading
							// level 4.
							if( gameView.checkpointId < 49 ){
								touchSoundPlay();
								 if(gameView.checkpointId==3&&MainActivity.currentMode==0){
									gameView.yidong_buyFullGame();
								} 
								else{
									gameView.checkpointId++;
									gameView.loadingMap(gameView.checkpointId);
								}
							}else{
								touchSoundPlay();
								gameView.mainActivity.myHandle.sendEmptyMessage(MainActivity.VIEW_MAIN);
							}
						}
					}else if(gameView.isGameLose){
						//点击失败界面重玩按钮
						if( x >  gameView.gameLose.weizhix_chongwan && x < ( gameView.gameLose.weizhix_chongwan + gameView.gameLose.width_wenzi_tuichu) && 
							y >  gameView.gameLose.weizhiy_chongwan && y < ( gameView.gameLose.weizhiy_chongwan + gameView.gameLose.height_wenzi_tuichu) ){
							touchSoundPlay();
							gameView.loadingMap(gameView.checkpointId);
						}
						//点击失败界面退出按钮
						else if( x >  gameView.gameLose.weizhix_tuichu && x < ( gameView.gameLose.weizhix_tuichu + gameView.gameLose.width_wenzi_tuichu) && 
							y >  gameView.gameLose.weizhiy_tuichu && y < ( gameView.gameLose.weizhiy_tuichu + gameView.gameLose.height_wenzi_tuichu) ){
							touchSoundPlay();
							gameView.mainActivity.myHandle.sendEmptyMessage(MainActivity.VIEW_CHOOSE);
						}
					}
				}
				break;
			case MotionEvent.ACTION_MOVE:
				movePointX=event.getX();//移动点
				movePointY=event.getY();
				if(!gameView.isFreezenControl){//是否未冻结操作
					for(int i=0;i<gameView.list_birds.size();i++){
						if(gameView.list_birds.get(i).isTouch){
							// The delta comes from the previous event: previous (100,200) and
							// current (110,195) move the bird by (10,-5).
							gameView.list_birds.get(i).move(movePointX-touchPointX,movePointY-touchPointY);	 		// 移动被触控的鸟
						}				
					}	
				}				
				
				// This is updated even while frozen, so the first move after unfreezing does not
				// jump by the distance travelled meanwhile.
				touchPointX = event.getX();//更新触控点X
				touchPointY = event.getY();
				break;
			case MotionEvent.ACTION_UP:
				for(int i=0;i<gameView.list_birds.size();i++){
					gameView.list_birds.get(i).isTouch=false;
				}
				break;
			}
		}else{
			// More than one pointer drops every grab.
			for(int i=0;i<gameView.list_birds.size();i++){
				gameView.list_birds.get(i).isTouch=false;
			}
		}
	}
	
	//使用提示
	public void businessPointControl(){
		// A hint costs one helpTime only while tishi.connent is below the number of hint points.
		// If that drives helpTime to -1, it is reset to 0 and a purchase is offered instead of
		// adding a hint. For example, helpTime 1 becomes 0 and a hint is added, while helpTime 0
		// becomes -1, is reset to 0, and buyDianjuan runs.
		gameView.TishiPiancha();
		touchSoundPlay(); 
		if(gameView.tishi.connent < gameView.tishi.list_tishidian.size()) {
			BusinessPoint.helpTime--;
		}
		else if(BusinessPoint.helpTime==0){
			gameView.mainActivity.buyDianjuan();
		}
		if(BusinessPoint.helpTime < 0 ){
			BusinessPoint.helpTime=0;
			gameView.mainActivity.buyDianjuan();
		}else{
			gameView.tishi.addTishidian();
		}
		upDateTishidianCount();
	}
	
	//更新提示点数目
	public void upDateTishidianCount(){
		// Only counts 0 to 3 have a bitmap; any other value leaves bmp_help_time unchanged.
		switch(BusinessPoint.helpTime){
		case 0:
			gameView.bmp_help_time = gameView.bmp_help_time_00;
			break;
		case 1:
			gameView.bmp_help_time = gameView.bmp_help_time_01;
			break;
		case 2:
			gameView.bmp_help_time = gameView.bmp_help_time_02;
			break;
		case 3:
			gameView.bmp_help_time = gameView.bmp_help_time_03;
			break;
		}
	}
	
	
	// 静音是否激活 
	public void muteButton(){
		// The button bitmap is set to the same image on both mute and unmute.
		gameView.bmp_button_jingyin = gameView.bmp_button_false;
	   	// A stopped MediaPlayer must be prepared again before it can start, so unmuting releases
	   	// the old player and builds a new one rather than restarting it.
	   	MainActivity.isMute = !MainActivity.isMute;
	   	if (MainActivity.isMute) {
	   		// Muting only stops the player; unmuting rebuilds it below.
	   		gameView.mediaPlayer.stop();
		} 
	   	else {	
	    	try{
	    		gameView.mediaPlayer.release();
	    		switch(MainActivity.currentMode){
			   	case MainActivity.EASYMODE:
			   		gameView.mediaPlayer = MediaPlayer.create(mainActivity, R.raw.sound03); // 模式0背景音乐
			   		break;
			   	case MainActivity.HARDMODE:
			   		gameView.mediaPlayer = MediaPlayer.create(mainActivity, R.raw.sound04); // 模式1背景音乐
			   		break;
			   	}	
			   	gameView.mediaPlayer.setLooping(true);
			   	mainActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);	 // 音量键调节音乐音量
			   	gameView.mediaPlayer.start();
			}catch(Exception e){
				e.printStackTrace();
			}					
	   	}
	}
	
	public void touchSoundPlay(){
		if(!MainActivity.isMute){
			// The arguments give full left and right volume, priority 0, no loop and normal rate.
			gameView.soundPool.play(gameView.sound_buttonTouch, 1, 1, 0, 0, 1);//按钮点击音效
		}
	}
}
