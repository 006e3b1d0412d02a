/*
 * Keeps the egg stock of one hen house the same way as wool: update counts wall-clock seconds
 * while feed and water last and adds one to value1 per 120. id 1 reads HenConstants and id 2 reads
 * Hen2Constants.
 */
package com.jalnetor.game.Hen;

public class EggProduction {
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
	public EggProduction() {
	}

	public EggProduction(int x, int y, int value1, int x1, int y1,
			int id) {
		super();
		this.x = x;
		this.y = y;
		this.x1 = x1;
		this.y1 = y1;
		this.id = id;
		this.producecounter = 0;
		currenttime = 0;
		starttime = 0;
		seconds = 0;
		tempseconds = 0;
		delay = 120f;// 120 sec
		this.value1 = value1;
	}

	/**
	 * Example: started at 0 ms with feed and water above zero, at 45 000 ms seconds is 45; at 120
	 * 000 ms it reaches 120 and value1 goes up by one.
	 */
	public void update(float dt) {
		if (starttime == 0)
			starttime = System.currentTimeMillis();
		currenttime = System.currentTimeMillis();
		if(id==1){
		// The clock counts only while both feed and water are positive; tempseconds keeps progress
		// otherwise.
		if (HenConstants.feedstatus > 0 && HenConstants.waterstatus > 0)
			seconds = tempseconds + (currenttime - starttime) / 1000;
		else
			tempseconds=seconds;
		}
		// With any id other than 1 or 2, seconds stays 0 and value1 never grows.
		if(id==2){
			if (Hen2Constants.feedstatus > 0 && Hen2Constants.waterstatus > 0)
				seconds = tempseconds + (currenttime - starttime) / 1000;
			else
				tempseconds=seconds;
			}
		// Each 120 s adds one unit; a reading of 130 s still adds one, then everything resets.
		if (seconds>=120) {
			value1=value1+1;
			seconds=0;
			starttime=0;
			currenttime = 0;
			tempseconds = 0;
		}

	}
}
