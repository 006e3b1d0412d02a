/*
 * Cycles through an array of texture regions at a fixed delay per frame, advanced by update with
 * the frame time. Whenever Cow's drag flags are set and bgx2 is within range, update also shifts x
 * by 25. getFrames returns the current region after setting linear filtering on its texture.
 * calculatetime counts whole seconds since its first call, apart from the frame clock.
 */
package com.jalnetor.Cow;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GeneralAnimation2 {
	private TextureRegion[] frames;
	public float time;
	private float delay;
	public int currentframe;
	private int timesplayed;
	boolean left,right;
	public long currenttime;
	public long starttime;
	public long seconds;
	public float x;
	public float y;

	public GeneralAnimation2() {
	}

	public GeneralAnimation2(TextureRegion[] frames, float delay, float x,
			float y, int currentframe) {
		setFrames(frames, delay, x, y, currentframe);
	}

	public void setFrames(TextureRegion[] frames, float delay, float x, float y,
			int currentframe) {
		this.frames = frames;
		this.delay = delay;
		this.x = x;
		this.y = y;
		time = 0f;
		this.currentframe= currentframe;
		left=true;
        timesplayed=0;
        starttime=0;
        currenttime=0;
        seconds=0;
	}

	/**
	 * A delay of zero or less freezes the animation. Otherwise the loop uses up every whole delay
	 * in the stored time, so a delay of 0.1 and a dt of 0.25 advance two frames and leave 0.05.
	 */
	public void update(float dt) {
		if (delay <= 0)
			return;
		time += dt;
		while (time >= delay) {
			step();
		}
		if(Cow.drag && Cow.bgx2>0)
			x-=25;
		if(Cow.drag2 &&Cow. bgx2< 800)
			x+=25;
	}
	public void calculatetime(){
		if(starttime==0)
			starttime=System.currentTimeMillis();
		currenttime=System.currentTimeMillis();
		seconds=(currenttime-starttime)/1000;
	}
	/**
	 * Flips each region in place, so calling it twice with the same arguments restores the first
	 * orientation.
	 */
	public void setflip(boolean x,boolean y){
		for(int i=0;i<frames.length;i++)
			frames[i].flip(x,y);
	}

	private void step() {
		time -= delay;
		currentframe++;
		if (currentframe == frames.length) {
			currentframe = 0;
		}
		timesplayed++;
	}
	public TextureRegion getFrames() {
		frames[currentframe].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear); //for blur images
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
	
}
