/*
 * Plays a scripted hen-farm tutorial on a scene2d stage, then hands over to Playdemo. The
 * constructor builds every actor once, and show starts two action chains. The score group slides
 * in, and only then is the cursor added to the stage. From there the cursor's single long sequence
 * adds or removes actors at each simulated tap. render draws the static bar backgrounds with the
 * shared Play.sb batch and then the stage on top. This screen, not the stage, receives input, so
 * the only touch handled is the close-icon hit test.
 */
package com.jalnetor.Tutorial;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.jalnetor.game.Cam;
import com.jalnetor.game.Firstclass;
import com.jalnetor.game.Play;
import com.jalnetor.game.SpriteActor;
import com.jalnetor.game.TextActor;
import com.jalnetor.game.utility.AssestsClass;

import java.util.ArrayList;

public class HenPlaydemo implements Screen,InputProcessor
{
	/**
	 * Static and public, so it is shared by every instance and reachable from outside the class.
	 */
	public static Stage stage;
	Image waterbar,feedbar,farmbar,eggtray,newpallet;
	Image cursor;
	private Group group,textgroup;
	Texture lockscore,unlockscore;
	Image score1,score2,score3,back;
	Image img2,img3,img4;
	TextActor demotext;
	SpriteActor dollarsprite1,hen;
	public HenPlaydemo() {
		stage=new Stage();
		stage.getViewport().setCamera(Cam.camera);
		group=new Group();
		textgroup=new Group();
		Play.gnrlanimationlist=new ArrayList<>();
		// Takes the first row of 75x132 frames from the hen sheet; the hen is only put on stage by
		// the cursor sequence.
		hen=new SpriteActor(TextureRegion.split(AssestsClass.henanimation,75,132)[0], 30, 50, 280, 273, "dollar", 8, true);
		hen.setBounds(280, 273, 30, 50);
	
		//************************Bars*********************************************
		farmbar=new Image(Play.bar1);
	  	farmbar.setName("farmbar");
	    farmbar.setBounds(280,333, Play.bar1.getWidth(), Play.bar1.getHeight());
		feedbar=new Image(Play.farmbar);
		feedbar.setBounds(125, 170, Play.farmbar.getWidth(), Play.farmbar.getHeight());
		// Each bar's actions run only while it is on the stage, because Stage.act reaches only
		// attached actors. This 18 s shrink of the horizontal scale from 1 to 0 therefore starts
		// when the cursor sequence adds feedbar. The bar sits over Play.blankbar, which render
		// draws at the same 125,170.
		feedbar.addAction(sequence(scaleTo(0, 1, 18)));
		waterbar=new Image(Play.waterbar);
		waterbar.setBounds(680, 170, Play.farmbar.getWidth(), Play.farmbar.getHeight());
		// Same pattern: empties over 16 s once added, above Play.waterback drawn at 680,170.
		waterbar.addAction(sequence(scaleTo(0, 1, 16)));
		// Snaps the width scale to 0 and then grows it to full over 8 s, over Play.bar2 at
		// 280,333. The 8 s delay in the cursor sequence waits for this growth to finish.
		farmbar.addAction(sequence(scaleTo(0, 1), scaleTo(1, 1, 8)));
		eggtray=new Image(AssestsClass.eggbucket);
		eggtray.setBounds(200, 80, AssestsClass.eggbucket.getWidth(),AssestsClass.eggbucket.getHeight());
		//***********************************cursor*****************************************************
		cursor=new Image(Play.cursor);
		cursor.setName("cursor");
		
		//***********************************score****************************************************
	lockscore=new Texture("lockscore.png");
	lockscore.setFilter(TextureFilter.Linear,TextureFilter.Linear);
	unlockscore=new Texture("unlockscore.png");
	unlockscore.setFilter(TextureFilter.Linear, TextureFilter.Linear);
	score1= new Image(unlockscore);
	score2= new Image(unlockscore);
	score3= new Image(unlockscore);
	score1.setName("score1");
	score2.setName("score2");
	score3.setName("score3");
	img2=new Image(Play.water);
	img2.setName("img2");
	img3=new Image(AssestsClass.henfood);
	img3.setName("img3");
	img4=new Image(AssestsClass.henicon);
	img4.setName("img4");
	img2.setBounds(10, 50, 64, 57);
	img3.setBounds(10, 150, 64, 57);
	img4.setBounds(10, 250, 64, 57);
	// Three labels at the same x as the icons and 60 units above each, showing fixed counts.
	TextActor act=new TextActor(40,110,String.valueOf(5),"");
	act.setScale(0.5f);
	TextActor act2=new TextActor(40,210,String.valueOf(20),"");
	act2.setScale(0.5f);
	TextActor act3=new TextActor(40,310,String.valueOf(32),"");
	act3.setScale(0.5f);
	textgroup.addActor(act);
	textgroup.addActor(act2);
	textgroup.addActor(act3);
	group.addActor(img2);
	group.addActor(img3);
	group.addActor(img4);
	group.addActor(score1);
	group.addActor(score2);
	group.addActor(score3);
	stage.addActor(group);
		back=new Image(Play.backbutton);
		back.setBounds(700,410, 50, 50);
	    back.setName("back");
	    // The pivot comes from Play.back's size, although the image uses Play.backbutton.
	    back.setOrigin(Play.back.getWidth(), Play.back.getHeight()/2);
	    // Pulses forever: grows 5% over 0.1 s, shrinks back over 0.1 s, then waits 2 s.
	    back.addAction(forever(sequence(scaleBy(0.05f,0.05f,0.1f),scaleBy(-0.05f,-0.05f,0.1f),delay(2f))));
	    stage.addActor(back);

	}
	@Override
	public void show() 
	{
	
	// Routing input here means the stage's actors get no touch events.
	Gdx.input.setInputProcessor(this);	
	
	Gdx.input.setCatchBackKey(true);
	dollarsprite1=new SpriteActor(TextureRegion.split(Play.dollar,30,30)[0], 30, 30, 200, 80, "dollar1", 8, false);
	dollarsprite1.setBounds(210, 80, 30, 30);
	// Rises 160 units in 1 s; demotext makes the same rise so both move together.
	dollarsprite1.addAction(moveTo(210, 240, 1f));
	demotext=new TextActor(250,140,"11","text");
	demotext.addAction(moveTo(250, 280, 1f));
	demotext.setScale(0.5f);						
	//*******************************Actions*************************************
	cursor.setBounds(40,270, cursor.getWidth(),cursor.getHeight());
	// Each simulated tap is a 0.2 s grow plus a 0.2 s shrink. The whole chain only runs once the
	// cursor is on the stage, which happens after the score group's slide-in.
	cursor.addAction(sequence(moveTo(40,270,0.2f),sequence(scaleBy(0.1f,0.1f,0.2f),scaleBy(-0.1f,-0.1f,0.2f)),delay(0.5f),run(new Runnable() {	
		@Override
		public void run() {
			stage.addActor(hen);
		}
	}),delay(0.2f),moveTo(40,170,2f),sequence(scaleBy(0.1f,0.1f,0.2f),scaleBy(-0.1f,-0.1f,0.2f)),delay(0.5f),run(new Runnable() {
		
		@Override
		public void run() {
			stage.addActor(feedbar);
		}
	}),delay(0.2f),moveTo(40,70,2f),sequence(scaleBy(0.1f,0.1f,0.2f),scaleBy(-0.1f,-0.1f,0.2f)),delay(0.5f),run(new Runnable() {
		
		@Override
		public void run() {
			stage.addActor(waterbar);
		}
	}),delay(0.2f),run(new Runnable() {
		@Override
		public void run() {
			// Added 0.2 s after the water bar.
			stage.addActor(farmbar);
		}
	}),delay(8f),run(new Runnable() {
		
		@Override
		public void run() {
			// Re-adding the cursor after the tray moves it to the end of the root's children, so
			// it draws above the tray.
			stage.addActor(eggtray);
			stage.getRoot().removeActor(cursor);
			stage.addActor(cursor);
		}
	}),delay(0.2f),moveTo(220,60,2f),sequence(scaleBy(0.1f,0.1f,0.2f),scaleBy(-0.1f,-0.1f,0.2f)),delay(0.5f),run(new Runnable() {
		
		@Override
		public void run() {
			stage.getRoot().removeActor(eggtray);
			// Both rise for 1 s, which matches the next delay(1f) before they are removed.
			stage.addActor(dollarsprite1);
			stage.addActor(demotext);
			}	
	}),delay(1f),run(new Runnable() {
		
		@Override
		public void run() {
			stage.getRoot().removeActor(dollarsprite1);
			stage.getRoot().removeActor(demotext);
			
		}
	}),delay(1f),moveTo(720,410,2f),sequence(scaleBy(0.1f,0.1f,0.2f),scaleBy(-0.1f,-0.1f,0.2f)),delay(0.5f),run(new Runnable() {
		
		@Override
		public void run() {
			((Game)Gdx.app.getApplicationListener()).setScreen(new Playdemo());
	
			
		}
	})));
	//****************************************score group*********************************************
	score1.setPosition(10, 15);
	score2.setPosition(10, 115);
	score3.setPosition(10, 215);
	// Starts 103 units left of its resting x and slides to 0 over 1 s. Scores are group-relative,
	// so score1 ends up at stage position 10,65.
	group.setPosition(-103, 50);
	group.addAction(sequence(moveTo(0, 50, 1),run(new Runnable() {
		
		@Override
		public void run() {
			stage.addActor(textgroup);
			stage.addActor(cursor);
			
		}
	})));
	}

	@Override
	public void render(float delta) 
	{
		// The ad calls repeat on every frame.
		Firstclass.googleservice.showTopAdd();
    	Firstclass.googleservice.alignTopAdd(2);
		// Clears to opaque red before the batch redraws the full background.
		Gdx.gl.glClearColor(1, 0,0, 1);
		 Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		 Play.sb.begin();
		 Play.sb.draw(AssestsClass.bg,0,0);
		 Play.sb.draw(FarmPlaydemo.close2,700,350);
		 Play.sb.draw(Play.waterback,680,170);
		 Play.sb.draw(Play.blankbar,125,170);
		 Play.sb.draw(Play.bar2,280,333);
		 Play.sb.end();
		 // Called without delta, so Stage uses the frame's delta time itself.
		 stage.act();
		 stage.draw();
	
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void dispose() {
		// Only the stage and the two textures created here are disposed; textures taken from Play
		// and AssestsClass are left alone.
		stage.dispose();
		lockscore.dispose();
		unlockscore.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) 
	{
		Vector3 vector= Cam.camera.unproject(new Vector3(screenX, screenY, 0));
  		// Matches the close icon drawn at 700,350 in render. The comparisons are strict, so a
  		// touch exactly at x=700 misses.
  		if(vector.x>700 && vector.x<(700+FarmPlaydemo.close2.getWidth()) && vector.y>350 && vector.y<(350+FarmPlaydemo.close2.getHeight()) )
  		{
  			Game game=(Game)Gdx.app.getApplicationListener();
  			game.setScreen(Firstclass.playobj);
  		}
		// Returning false leaves the event unconsumed even after switching screens.
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

}
