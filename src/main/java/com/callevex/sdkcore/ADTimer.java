/*
 * Rate-limits ad displays per key. The first request for a key passes and records the time. Later
 * requests pass only once more than three minutes have gone by and while fewer than five repeats
 * have passed in total, since repeatCount is shared by all keys. One lazily created instance holds
 * this state.
 */
package com.callevex.sdkcore;

import java.util.HashMap;
import java.util.Map;

public class ADTimer {

	private static ADTimer adTimer =  null;
	
	private long priod = 3 * 60 * 1000;
	
	private long repeatCount = 0;
	
	private Map<String ,Long> timerRecord = null;
	
	long lastShow = 0;
	
	
	private ADTimer() {
		timerRecord = new HashMap<String ,Long>();
	}
	
	
	public  static ADTimer getADTimer(){
		if(adTimer == null){
			adTimer = new ADTimer();
		}
		return adTimer;
	}
	
	
	
	public boolean isCanShow(String key){
		if(timerRecord.get(key) == null){
			timerRecord.put(key, System.currentTimeMillis());
			return true;
		}else {
		  long lastTime  = timerRecord.get(key);
		  if(System.currentTimeMillis() - lastTime > priod && repeatCount < 5){
			  timerRecord.put(key, System.currentTimeMillis());
				repeatCount++;
			  return true;
		  }else {
			  return false;
		  }
		}
		
		
	}
	
	public void reset(){
	}
}
