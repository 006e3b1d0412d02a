/*
 * Steps through a strip of frames, moving currentframe forward once for each delay seconds that
 * update() accumulates and wrapping to 0 at the end. Callers draw getFrames() at the public x and
 * y. calculatetime() keeps a separate wall-clock count of whole seconds.
 */
package com.jalnetor.game;

import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GeneralAnimation {

	private TextureRegion[] frames;
	public float time;
	private float delay;
	public int currentframe;
	private int timesplayed;
	public float x,y;
     public long starttime,currenttime,seconds;
     boolean right,left;
	public GeneralAnimation(){
		
	}
	
	 public GeneralAnimation(TextureRegion[] reg,float del,float x,float y,int startframe){
		setFrames(reg,del,x,y,startframe);
	}
	 
	 public void setFrames(TextureRegion[] reg,float del,float x,float y,int startframe) {
		 
		 frames=reg;
		 delay=del;
		 this.x=x;
		 this.y=y;
		 time=0;
		 currentframe=startframe;
		 left=true;
		timesplayed=0;starttime=0;currenttime=0;seconds=0;

	}
	
	public void update(float dt) {
		// With a delay of 0 or less the loop below would never finish, because time would never
		// drop below delay.
		if(delay<=0) return;
		time+=dt;
		       
		// Catches up on long frames. With delay 0.25 and dt 0.6 it steps twice and leaves 0.1 in
		// time.
		while(time>=delay) {
			step();
		}
	}
	public void calculatetime(){
		// A starttime of 0 marks the first call; seconds is then whole seconds since that call,
		// truncated.
		if(starttime==0)
	       starttime=System.currentTimeMillis();
		currenttime=System.currentTimeMillis();
		seconds=(currenttime-starttime)/1000;
	}
	
	/**
	 * Flips the region objects in place, so anyone holding the same regions sees the change, and a
	 * second identical call undoes it.
	 */
	public void setflip(boolean x,boolean y) {
		for(int i=0;i<frames.length;i++)
		frames[i].flip(x, y);
	}
	
	private void step() {
		time-=delay;
		currentframe++;
		
		// Wraps only on exact equality, so the start frame must be below frames.length.
		if(currentframe==frames.length) {
			currentframe=0;
			}
		timesplayed++;
		
	}
	
	public TextureRegion getFrames(){ 
		// Resets the texture filter to linear on every call, before returning the frame.
		frames[currentframe].getTexture().setFilter(TextureFilter.Linear,TextureFilter.Linear);
		return frames[currentframe];
		}

	/**
	 * Keeps currentframe and time unchanged, so the new array must be longer than currentframe.
	 */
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
	
}
