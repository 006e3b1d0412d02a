/*
 * Keeps the wool stock of one sheep pen. update runs each frame, counts wall-clock seconds while
 * that pen has feed and water, and adds one to value1 for every 120 counted. id 1 reads
 * SheepConstants and id 2 reads Sheep2Constants.
 */
package com.jalnetor.Sheep;

public class SheepWool {
	public int producecounter;
	public int x, y, value1;
	public int x1, y1;
	public long currenttime, starttime, seconds, tempseconds;
	public float delay, tempdelay;
	int id;

	/**
	 * Empty constructor so Firstclass can rebuild saved entries through libGDX Json, which then
	 * sets the fields.
	 */
	public SheepWool() {
	}

	public SheepWool(int x, int y, int value1, int x1, int y1, int id) {
		super();
		this.x = x;
		this.y = y;
		this.id=id;
		this.x1 = x1;
		this.y1 = y1;
		this.producecounter = 0;
		currenttime = 0;
		starttime = 0;
		seconds = 0;
		tempseconds = 0;
		delay = 120f;// 120 sec
		this.value1 = value1;
	}

	/**
	 * dt is unused: time comes from System.currentTimeMillis, and a starttime of 0 means the clock
	 * has not started yet.
	 */
	public void update(float dt) {
		if (starttime == 0)
			starttime = System.currentTimeMillis();
		currenttime = System.currentTimeMillis();
		if(id==1){
		// The clock runs only while this sheep's feed and water are both above zero.
		if (SheepConstants.feedstatus > 0 && SheepConstants.waterstatus > 0)
			seconds = tempseconds + (currenttime - starttime) / 1000;
		else
			tempseconds=seconds;
		}
		// With any id other than 1 or 2, seconds stays 0 and value1 never grows.
		if(id==2){
			if (Sheep2Constants.feedstatus > 0 && Sheep2Constants.waterstatus > 0)
				seconds = tempseconds + (currenttime - starttime) / 1000;
			else
				tempseconds=seconds;
			}
		// Each 120 s adds one unit; resetting starttime to 0 restarts the clock next update.
		if (seconds>=120) {
			value1=value1+1;
			seconds=0;
			starttime=0;
			currenttime = 0;
			tempseconds = 0;
		}
		
	}

}
