/*
 * Main activity of the game. The first call to getInitScreen loads every asset group and reads
 * three raw map resources into static strings, then each call returns a new SplashLoadingScreen.
 * Score and high score live in static fields that other game classes read and write. The high
 * score is stored in the "HighScores" preferences under "HighScore": it is read in onCreate and
 * saved and re-read while GameScreen.gameover is set. The menu, lifecycle and back-button
 * callbacks branch on scr and MainMenuScreen.lvl to share text, play or pause music tracks, and
 * switch screens.
 */
package bass.game;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import bass.framework.Screen;
import bass.framework.implementation.AndroidGame;

import com.elmeza.game.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SampleGame extends AndroidGame {
	/**
	 * Guards the one-time loading, so later calls to getInitScreen only build a new splash screen.
	 */
	boolean firstTimeCreate = true;
	/**
	 * Current run score; the Score timer task lowers it by one per run, and save compares it with
	 * hscore.
	 */
	public static int score = 0;
	public static int hscore = 0;
	/**
	 * Full text of the map resources, with every line ending in "\n".
	 */
	public static String map;
	public static String map2;
	public static String map3;
	public static boolean paused = false;
	public static boolean resume = false;
	public boolean gone = false;
	public boolean loaded1 = false;
	public boolean loaded2 = false;
	public boolean loaded3 = false;
	public static final String HIGH_SCORES = "HighScores";
	public static Vibrator v;
	public static Context mContext;

	public Screen getInitScreen() {

		if (firstTimeCreate) {
			v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			// The four Assets loaders run in this fixed order, with a garbage-collection request
			// before each of them.
			System.gc();
			Assets.load(this);
			System.gc();
			Assets.load3(this);
			System.gc();
			Assets.load1(this);
			System.gc();
			Assets.load2(this);
			// convertStreamToString reads each raw resource to the end and closes it before the
			// next one is opened.
			InputStream is = getResources().openRawResource(R.raw.map1);
			map = convertStreamToString(is);
			InputStream is2 = getResources().openRawResource(R.raw.map2);
			map2 = convertStreamToString(is2);
			InputStream is3 = getResources().openRawResource(R.raw.map3);
			map3 = convertStreamToString(is3);
			firstTimeCreate = false;
			
		} 
		
		return new SplashLoadingScreen(this);
	}



	 @Override
		public void onUserInteraction(){
		        super.onUserInteraction();
		        // This runs on every touch or key, so while the game is over each interaction
		        // saves and then reloads. For example, score 120 over a stored 90 writes 120, and
		        // hscore then reads back 120.
		        if(GameScreen.gameover==true){
		        	save();
		        	load();
		        }
		}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();		
	    inflater.inflate(R.layout.menu , menu);
	    
	    return true;
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
	    MenuItem share = menu.findItem(R.id.background);
	    // The share item is hidden only when scr is 4 or 5.
	    if( scr!=4 && scr != 5)
	        share.setVisible(true);
	    else
	        share.setVisible(false);
	    return true;
	}
	
	@Override
	public void onOptionsMenuClosed (Menu menu){
		super.onOptionsMenuClosed(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case R.id.background:
	        // When scr is 6 the current score is shared and when scr is 4 the item is hidden; any
	        // other scr shares the high score.
	        if(scr == 6){
	        	item.setVisible(true);
	        	Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(android.content.Intent.EXTRA_TEXT,
						"I have just scored " + score + " in The Cyber Machine - download it for free from https://play.google.com/store/apps/details?id=com.example.game and accept the challenge!");
				// Add data to the intent, the receiving app will decide
				// what to do with it.
				i.putExtra(android.content.Intent.EXTRA_SUBJECT,
						"The Cyber Machine");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(Intent.createChooser(i, "Share..."));
				return true;
	        }
	        else
	        if(scr == 4){
		        	item.setVisible(false);
	        }
	        else{
	        	item.setVisible(true);
	        	 Intent i = new Intent(android.content.Intent.ACTION_SEND);
		 			i.setType("text/plain");
		 			i.putExtra(android.content.Intent.EXTRA_TEXT,
		 					"My Highscore is " + hscore + " in The Cyber Machine - download it for free from https://play.google.com/store/apps/details?id=com.example.game and accept the challenge!");
		 			// Add data to the intent, the receiving app will decide
		 			// what to do with it.
		 			i.putExtra(android.content.Intent.EXTRA_SUBJECT,
		 					"The Cyber Machine");
		 			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		 			startActivity(Intent.createChooser(i, "Share..."));
		 			return true;
	        }
	        
	    }
	    // Reached for other item ids, and when scr is 4, because that branch does not return.
	    return super.onOptionsItemSelected(item);
	    
	}
	

	
	 /**
	  * readLine strips each line terminator and one "\n" is appended per line, so "a\r\nb" becomes
	  * "a\nb\n" and an empty stream gives "". On an IOException the error is logged and the text
	  * read so far is returned.
	  */
	 private static String convertStreamToString(InputStream is) {
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			StringBuilder sb = new StringBuilder();
			String line = null;
			try {
				while ((line = reader.readLine()) != null) {
					sb.append(line + "\n");
				}
			} catch (IOException e) {
				Log.w("LOG", e.getMessage());
			} finally {
				try {
					is.close();
				} catch (IOException e) {
					Log.w("LOG", e.getMessage());
				}
			}
			return sb.toString();
	 }
	

	
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Mode 0 is Context.MODE_PRIVATE.
	        SharedPreferences prefs = getSharedPreferences(HIGH_SCORES, 0);
	        mContext = getApplicationContext();
	        // Defaults to 0 when no high score has been saved yet.
	        hscore = prefs.getInt("HighScore", 0 );
	}
	
	
	public void save(){
		// Writes only on a strictly higher score, so a tie leaves the stored value unchanged;
		// commit writes synchronously.
		if(score>hscore){
			SharedPreferences prefs = getSharedPreferences(HIGH_SCORES, 0);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("PlayerName", "Anonymous");
			editor.putInt("HighScore", score);
			editor.commit();
			}
	}
	
    public void load(){
    		// Runs reset first, so a reset pending from CreditsScreen zeroes the stored value and
    		// hscore then reads 0.
    		reset();
	        SharedPreferences prefs = getSharedPreferences(HIGH_SCORES, 0);
	        hscore = prefs.getInt("HighScore", 0 );
	        
    }
   
	    public void reset(){
	    	if(CreditsScreen.reset==true){
	    		SharedPreferences prefs = getSharedPreferences(HIGH_SCORES, 0);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("PlayerName", "Anonymous");
				editor.putInt("HighScore",0);
				editor.commit();
				// Clears the request after writing, so each request zeroes the stored score only
				// once.
				CreditsScreen.reset = false;
	    	}
	    }
	    
	    public void onResume(){
			super.onResume();
			if(scr == 1 || scr == 2)
			Assets.menutheme.play();
			if(scr == 3){
				Assets.menutheme.play();
			}
			// When scr is 4, the track for the current level plays, and the matching boss track
			// also plays when GameScreen.robot is locked.
			if(scr == 4){
				if(MainMenuScreen.lvl == 1){
					Assets.l1theme.play();
					if(GameScreen.robot.isLocked())
					Assets.theme.play();
				}
				if(MainMenuScreen.lvl == 2){
					Assets.l2theme.play();
					if(GameScreen.robot.isLocked())
					Assets.tanktheme.play();
				}
				if(MainMenuScreen.lvl == 3){
					Assets.l3theme.play();
					if(GameScreen.robot.isLocked())
					Assets.ufotheme.play();
				}
			}
			

		}
    
    public void onPause(){
    	super.onPause();
    	// Pauses the same tracks that onResume plays, using the same checks on scr and level.
    	if(scr == 1 || scr ==2 || scr ==3)
    	Assets.menutheme.pause();
    	if(scr == 4){
    		if(MainMenuScreen.lvl == 1){
	    		Assets.l1theme.pause();
				if(GameScreen.robot.isLocked())
	    		Assets.theme.pause();
    		}
    	if(MainMenuScreen.lvl == 2){
    		Assets.l2theme.pause();
			if(GameScreen.robot.isLocked())
    		Assets.tanktheme.pause();
    	}
    	if(MainMenuScreen.lvl == 3){
    		Assets.l3theme.pause();
			if(GameScreen.robot.isLocked())
    		Assets.ufotheme.pause();
    	}
    	}
    }
    
	/**
	 * super is never called, so Back does not finish the activity. scr 1 stops the music and kills
	 * the process, 2 and 3 return to the main menu, 4 sets paused and clears resume, and 5 sets
	 * resume.
	 */
	public void onBackPressed(){
		if(scr == 1 ){
			Assets.menutheme.stop();
			android.os.Process.killProcess(android.os.Process.myPid());
			}
		if(scr==2) 
			setScreen(new MainMenuScreen(this));
		if(scr==3)
			setScreen(new MainMenuScreen(this));
		if(scr==4){
			paused = true;
			resume = false;
		}
		if(scr==5)
			resume = true;
	}
	
	public static int getScore(){
		return score;
	}
	
    public static void setScore(int score2){
		score = score2;	
	}
    
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    
    /**
     * Returns the application context stored in onCreate; it is null before onCreate runs.
     */
    public static Context getContext() {
        return mContext;
    }
}
