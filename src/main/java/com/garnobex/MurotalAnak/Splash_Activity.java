/*
 * Shows the splash layout. A background thread then sleeps in 100 ms steps until 2000 ms have
 * passed, opens MainActivity, and finishes the splash.
 */
package com.garnobex.MurotalAnak;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class Splash_Activity extends Activity{
  
	  
	protected void onCreate(Bundle savedInstanceState){	  
	
	  requestWindowFeature(Window.FEATURE_NO_TITLE);
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.splash_activity);
	  
	  //thread splash activity
	  Thread splashThread = new Thread(){
		 public void run(){
			 int waited = 0;
			 try{
		     while (waited < 2000){
		    	 sleep(100);
		    	 waited += 100;
		     }	 
		     }catch (InterruptedException e){
		     }finally{
		    	 // Runs in finally, so the main screen opens even if the wait is interrupted.
		    	 Intent i = new Intent(getApplicationContext() , MainActivity.class);
			      startActivity(i);
			      finish();
		     }
		 
		 }	 
	  };
	  splashThread.start();
	  
  }
  	
  
  
}
