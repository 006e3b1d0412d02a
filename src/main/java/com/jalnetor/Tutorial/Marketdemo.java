/*
 * Plays a scripted market tutorial and then switches to Playdemo. The constructor lays out a 4x3
 * grid of product images, each with a count label, plus a pulsing back button. show adds the
 * cursor and gives it one action sequence that taps two items, zeroing their counts. It then taps
 * the sell area and changes screen. render draws the market background, the sell-off image and the
 * close icon beneath the stage. touchDown only checks the close icon.
 */
package com.jalnetor.Tutorial;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.jalnetor.game.Cam;
import com.jalnetor.game.Firstclass;
import com.jalnetor.game.Play;
import com.jalnetor.game.TextActor;
import com.jalnetor.game.utility.AssestsClass;

public class Marketdemo implements Screen,InputProcessor{
	
	/**
	 * Built at field initialisation, so the cursor texture must already be loaded when this class
	 * is instantiated.
	 */
	Image cursor=new Image(Play.cursor);
	public	Stage stage;
	public	boolean sell;
	Texture marketbg;
	Group group1,textgroup1;
	Image secbut;
	TextActor acts,act2s,act3s,act4s,act5s,act6s,act7s,act8s,act9s,act10s,act11s,act12s;
	Image img1,img2,img3,img4,img5,img6,img7,img8,img9,img10,img11,img12,img13,back;
	float x1;
	float downx,downy;

	public Marketdemo() 
	{
		cursor.setName("cursor");
		stage=new Stage();
		stage.getViewport().setCamera(Cam.camera);
		sell=false;
		marketbg=new Texture("market.jpg");
		group1=new Group();
		secbut=new Image(AssestsClass.sellon);
		// Placed at the same 500,0.5 where render draws AssestsClass.selloff. Once the sequence
		// adds it, it covers that image.
		secbut.setBounds(500,0.5f, AssestsClass.sellon.getWidth(),AssestsClass.sellon.getHeight());
		textgroup1=new Group();
		// Labels sit 50 units right of and 60 units above their image. For example, img1 at
		// 230,240 has acts at 280,300. Only act2s and act4s start at 1.
		acts=new TextActor(280,300,"0","");
		acts.setScale(0.4f);
		act2s=new TextActor(360,300,String.valueOf(1),"");
		act2s.setScale(0.4f);
		act3s=new TextActor(440,300,"0","");
		act3s.setScale(0.4f);
		act4s=new TextActor(520,300,"1","");
		act4s.setScale(0.4f);
		act5s=new TextActor(280,200,String.valueOf(0),"");
		act5s.setScale(0.4f);
		act6s=new TextActor(360,200,String.valueOf(0),"");
		act6s.setScale(0.4f);
		act7s=new TextActor(440,200,String.valueOf(0),"");
		act7s.setScale(0.4f);
		act8s=new TextActor(520,200,String.valueOf(0),"");
		act8s.setScale(0.4f);
		act9s=new TextActor(280,100,String.valueOf(0),"");
		act9s.setScale(0.4f);
		act10s=new TextActor(360,100,String.valueOf(0),"");
		act10s.setScale(0.4f);
		act11s=new TextActor(440,100,String.valueOf(0),"");
		act11s.setScale(0.4f);
		act12s=new TextActor(520,100,String.valueOf(0),"");
		act12s.setScale(0.4f);
		
		textgroup1.addActor(acts);
		textgroup1.addActor(act2s);
		textgroup1.addActor(act3s);
		textgroup1.addActor(act4s);
		textgroup1.addActor(act5s);
		textgroup1.addActor(act6s);
		textgroup1.addActor(act7s);
		textgroup1.addActor(act8s);
		textgroup1.addActor(act9s);
		textgroup1.addActor(act10s);
		textgroup1.addActor(act11s);
		textgroup1.addActor(act12s);
		 img1=new Image(AssestsClass.cabbage);
		 img2=new Image(AssestsClass.carrotveg);
		 img3=new Image(AssestsClass.corns);
		 img4=new Image(AssestsClass.eggveg);
		 img5=new Image(AssestsClass.goatmilk);
		 img6=new Image(AssestsClass.milkproduct);
		 img7=new Image(AssestsClass.onionveg);
		 img8=new Image(AssestsClass.potatoveg);
		 img9=new Image(AssestsClass.tomatoveg);
		 img10=new Image(AssestsClass.watermelonfruit);
		 img11=new Image(AssestsClass.wheats);
		 img12=new Image(AssestsClass.wools);
		 img13=new Image(AssestsClass.selloff);
		// Columns step 80 from x=230 and rows step 100 down from y=240.
		img1.setPosition(230,240);
		img2.setPosition(310,240);
		img3.setPosition(390,240);
		img4.setPosition(470,240);
		img5.setPosition(230,140);
		img6.setPosition(310,140);
		img7.setPosition(390,140);
		img8.setPosition(470,140);
		img9.setPosition(230,40);
		img10.setPosition(310,40);
		img11.setPosition(390,40);
		img12.setPosition(470,40);
		img13.setPosition(500, 0.5f);
		group1.addActor(img1);
		group1.addActor(img2);
		group1.addActor(img3);
		group1.addActor(img4);
		group1.addActor(img5);
		group1.addActor(img6);
		group1.addActor(img7);
		group1.addActor(img8);
		group1.addActor(img9);
		group1.addActor(img10);
		group1.addActor(img11);
		group1.addActor(img12);
		// The labels are a child group of group1, so they draw after, and above, all twelve
		// images.
		group1.addActor(textgroup1);
		stage.addActor(group1);
		back=new Image(Play.backbutton);
		back.setBounds(720,5, 50, 50);
	    back.setName("back");
	    back.setOrigin(Play.back.getWidth(), Play.back.getHeight()/2);
	    // Pulses forever: grows 5% in 0.1 s, shrinks back in 0.1 s, then pauses 2 s.
	    back.addAction(forever(sequence(scaleBy(0.05f,0.05f,0.1f),scaleBy(-0.05f,-0.05f,0.1f),delay(2f))));
	    stage.addActor(back); 
	}

	@Override
	public void show() {
		// With this screen as the processor, the stage's actors receive no touches.
		Gdx.input.setInputProcessor(this);	
		Gdx.input.setCatchBackKey(true);
		cursor.setBounds(340,240, cursor.getWidth(),cursor.getHeight());
		// The cursor's first tap at 340,240 lands over img2 at 310,240, whose label act2s is reset
		// to 0. The runnable also re-adds the cursor after secbut so the cursor stays drawn on
		// top.
		cursor.addAction(sequence(moveTo(340,240,0.2f),sequence(scaleBy(0.1f,0.1f,0.2f),scaleBy(-0.1f,-0.1f,0.2f)),delay(0.2f),run(new Runnable() {
			
			@Override
			public void run() {
				stage.addActor(secbut);
				stage.getRoot().removeActor(cursor);
				 stage.addActor(cursor);
				 act2s.setText("0");
			}
		}),delay(0.2f),moveTo(540,240,2f),sequence(scaleBy(0.1f,0.1f,0.2f),scaleBy(-0.1f,-0.1f,0.2f)),delay(0.2f),run(new Runnable() {
			
			@Override
			public void run() {
				// Second tap at 540,240, near the img4 column; its label act4s is zeroed.
				act4s.setText("0");
			}
		}),delay(0.2f),moveTo(520, 5, 1f),sequence(scaleBy(0.1f,0.1f,0.2f),scaleBy(-0.1f,-0.1f,0.2f)),delay(0.2f),run(new Runnable() {
			
			@Override
			public void run() {
				Game game=(Game)Gdx.app.getApplicationListener();
				game.setScreen(new Playdemo());
			}
		})));
		// Adding the cursor here is what starts its sequence, since actions only advance while it
		// is on the stage.
		stage.addActor(cursor);
	}

	@Override
	public void render(float delta) {
		Firstclass.googleservice.showTopAdd();
    	Firstclass.googleservice.alignTopAdd(2);
		Gdx.gl.glClearColor(1, 0,0, 1);
		 Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			Play.sb.begin();
		 Play.sb.draw(marketbg,0,0);
		 // Drawn under the stage every frame, so it shows until secbut is added on top of it.
		 Play.sb.draw(AssestsClass.selloff,500, 0.5f);
		 Play.sb.draw(FarmPlaydemo.close2,700,400);
		 Play.sb.end();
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
		stage.dispose();
		marketbg.dispose();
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
  		// Matches the close icon drawn at 700,400 in render; bounds are strict on all four sides.
  		if(vector.x>700 && vector.x<(700+FarmPlaydemo.close2.getWidth()) && vector.y>400 && vector.y<(400+FarmPlaydemo.close2.getHeight()) )
  		{
  			Game game=(Game)Gdx.app.getApplicationListener();
  			game.setScreen(Firstclass.playobj);
  		}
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
