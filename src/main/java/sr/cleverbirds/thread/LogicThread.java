/*
 * Drives the game's update loop over a shared GameView: each tick advances birds, rockets, ropes,
 * witches and the on-screen helpers, then checks which rockets sit near a rope and decides whether
 * the level is won. All state is in public GameView fields, and list sizes are re-read on every
 * pass. flag starts false, so it must be set true before start() or run() returns at once.
 */
package sr.cleverbirds.thread;

import sr.cleverbirds.control.Tool;
import sr.cleverbirds.element.Rocket;
import sr.cleverbirds.view.GameView;

public class LogicThread extends Thread {

	public GameView gameView;
	public volatile boolean flag = false;

	public LogicThread(GameView gameView) {
		this.gameView = gameView;
	}

	@Override
	public void run() {
		super.run();
		// Any exception inside a tick is caught and dropped, so the loop still sleeps and goes on
		// to the next tick.
		while (flag) {
			try {
				for (int i = 0; i < gameView.list_birds.size(); i++) {
					gameView.list_birds.get(i).logic();
				}
				if(gameView.birdHertEffect!=null){
					gameView.birdHertEffect.logic();
				}
				
				for (int i = 0; i < gameView.list_rocket.size(); i++) {
					gameView.list_rocket.get(i).logic();
				}
				for(int i=0;i<gameView.list_shengzi.size();i++){
					gameView.list_shengzi.get(i).logic();
				}
				// Witches only move while the game is neither paused nor frozen.
				if(gameView.isPause == false &&gameView.isFreezenControl==false){
					for(int i=0;i<gameView.list_witch.size();i++){
						gameView.list_witch.get(i).logic();
					}
				}
				
				gameView.uiDisplace.logic();
				
				gameView.gameWin.logic();
				
				if(gameView.checkpointId == 0&&gameView.jiaoXue!=null){
					gameView.jiaoXue.logic();
				}
				
				
				gameView.tishi.logic();
				
				
			
				// A rocket counts as touched when the Tool.pointToLine result for any rope's two
				// end points and the rocket centre is at most Rocket.space; the first such rope
				// ends the inner search.
				if(gameView.isFreezenControl == false){
					for (int i = 0; i < gameView.list_rocket.size(); i++) {
						boolean istouched = false;
						for (int j = 0; j < gameView.list_shengzi.size(); j++) {
							float space = Tool.pointToLine(gameView.list_shengzi.get(j).point01X, gameView.list_shengzi.get(j).point01Y, gameView.list_shengzi.get(j).point02X, gameView.list_shengzi.get(j).point02Y, gameView.list_rocket.get(i).centerPointX, gameView.list_rocket.get(i).centerPointY);
							if(space<=Rocket.space){
								istouched = true;
								break;
							}else{
								istouched = false;
							}
						}
						if(istouched){
							gameView.list_rocket.get(i).beTouched();
						}else{
							gameView.list_rocket.get(i).notTouched();
						}
					}
					// With an empty rocket list isAll stays true, so the level counts as fully
					// connected at once.
					boolean isAll = true;
					int finishConnent = 0;
					for(int i=0;i<gameView.list_rocket.size();i++){
						if(gameView.list_rocket.get(i).isTouched == false){
							isAll = false;
						}else{
							finishConnent++;
						}
					}
					gameView.uiDisplace.connent_finished = finishConnent;
					if(isAll == true){
						// isUpDate limits scoring and unlocking the next checkpoint to one call
						// until something clears it.
						if(gameView.isUpDate == false){
							gameView.gameWin.setScore();
							gameView.setNextCheckPointAble();
							gameView.isUpDate = true;
						}
						// Freezing control sends later ticks to the else branch, which waits for
						// every rocket to report isLast.
						gameView.isFreezenControl = true;
						for(int i=0;i<gameView.list_rocket.size();i++){
							gameView.list_rocket.get(i).beFired();
						}			
					}
				}else{
					boolean isAll = true;
					for(int i=0;i<gameView.list_rocket.size();i++){
						if(gameView.list_rocket.get(i).isLast == false){
							isAll = false;
						}
					}
					if(isAll == true){
						gameView.checkPointisWin = true;
						gameView.gameWin.soundWinPlay();
						gameView.gameWin.setScore();
					}			
				}				
			} catch (Exception e) {

			}
			try {
				// The 50 ms sleep caps the loop at about 20 ticks per second.
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
