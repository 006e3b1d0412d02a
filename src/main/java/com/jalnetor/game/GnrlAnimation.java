/*
 * Uses the same frame stepping as GeneralAnimation, but always starts at frame 0 and carries a
 * coins number. Each draw() call writes "exp +coins" 50 units above y, then raises y by 1, so the
 * label climbs one unit per call. draw() uses Play.font3 and Play.sb, so it must run while Play.sb
 * is begun.
 */
package com.jalnetor.game;

import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GnrlAnimation {

	private TextureRegion[] frames;
	public float time,tempy;
	private float delay;
	public int currentframe,coins;
	private int timesplayed;
	public float x,y;
     public long starttime,currenttime,seconds;
	
	public GnrlAnimation(){
		
	}
	
	 public GnrlAnimation(TextureRegion[] reg,float del,float x,float y,int coins
			 ){
		setFrames(reg,del,x,y,coins);
	}
	 
	 public void setFrames(TextureRegion[] reg,float del,float x,float y,int coins) {
		 frames=reg;
		this.coins=coins;
		 delay=del;
		 this.x=x;
		 // tempy keeps the starting y, because draw() keeps raising y.
		 this.y=y;tempy=y;
		 time=0;
		 currentframe=0;
		timesplayed=0;starttime=0;currenttime=0;seconds=0;

	}

	public void update(float dt) {
		// Without this guard, a delay of 0 or less would make the loop below never finish.
		if(delay<=0) return;
		time+=dt;
		while(time>=delay) {
			step();
		}
	}
	public void calculatetime(){
		if(starttime==0)
	       starttime=System.currentTimeMillis();
		currenttime=System.currentTimeMillis();
		seconds=(currenttime-starttime)/1000;
	}
	
	private void step() {
		time-=delay;
		currentframe++;
		
		// Wraps only on exact equality; the start is always 0, so a non-empty frames array stays
		// in range.
		if(currentframe==frames.length) {
			currentframe=0;
			}
		timesplayed++;
		
	}
	
	public TextureRegion getFrames(){ 
		frames[currentframe].getTexture().setFilter(TextureFilter.Linear,TextureFilter.Linear);
		return frames[currentframe];
		}

	public void setFrames(TextureRegion[] frames) {
		this.frames = frames;
	}

	public float getTime() {
		return time;
	}

	public void setTime(float time) {
		this.time = time;
	}

	public float getDelay() {
		return delay;
	}

	public void setDelay(float delay) {
		this.delay = delay;
	}

	public int getCurrentframe() {
		return currentframe;
	}

	public void setCurrentframe(int currentframe) {
		this.currentframe = currentframe;
	}

	public int getTimesplayed() {
		return timesplayed;
	}

	public void setTimesplayed(int timesplayed) {
		this.timesplayed = timesplayed;
	}
	public void draw(){
		// With coins 5 this draws "exp +5" at y+50, and the line below lifts it for the next call.
		Play.font3.draw(Play.sb, "exp +"+coins, x, y+50);
		y+=1;
	}
}
