/*
 * A tutorial screen that draws a farm backdrop, animated animals and a close image through a
 * static SpriteBatch, then runs scene2d actions on a Stage that shares Cam.camera. The static
 * FarmPlaydemo.var picks the step in show(). Steps 0 and 1 animate a cursor tap, raise var and
 * switch to HenPlaydemo or Marketdemo. Step 2 drives a car off screen and returns to
 * Firstclass.playobj. A touch on the close image also returns there. Cam.camera and Play.cursor
 * must already exist when the constructor runs, since it dereferences both.
 */
package com.jalnetor.Tutorial;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.jalnetor.game.Cam;
import com.jalnetor.game.Constants;
import com.jalnetor.game.Firstclass;
import com.jalnetor.game.GeneralAnimation;
import com.jalnetor.game.Play;
import com.jalnetor.game.SpriteActor;

public class Playdemo extends Cam implements Screen,InputProcessor,ApplicationListener{
	
Image hensprite;
Sprite storage,bg;
SpriteDrawable firstdirectioncar;
Image cursor;
public  Texture mainbg1,farmsprite,water,help;
GeneralAnimation cowobj,farmsprite1,goatobj,sheepobj1,coinobj;
SpriteActor hensprite1;
/**
 * Static, and every construction replaces it with a new batch set to the camera's current combined
 * matrix.
 */
public static SpriteBatch sb;
public Texture bar1,bar2;
public static Texture backbutton;
public Image backbut;
private Stage stage;
public Texture lockbt,back,toppannel,farmbar,blankbar,shortpallet;
public Texture grassbar,waterbar;
Image car;


	
	public Playdemo(){
		
			cursor=new Image(Play.cursor);
			cursor.setName("cursor");
			water=new Texture("water.png");
			help=new Texture("help.png");
			water.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			Texture henobj=new Texture(Gdx.files.internal("1.png"));
			shortpallet=new Texture("shortpallet.png");
			bar1=new Texture("bar1.png");
			bar2=new Texture("bar2.png");
			// Splits 1.png into 13 equal-width columns and keeps row 0, so the hen gets a 13-frame
			// strip.
			hensprite1=new SpriteActor(TextureRegion.split(henobj, henobj.getWidth()/13, henobj.getHeight())[0],17,35, 580, 400,"hen",8,true);
			
			backbutton=new Texture("backbutton.png");
			backbutton.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			toppannel=new Texture("toppannel.png");
		
			backbut=new Image(backbutton);backbut.setName("backbutton");
			
			stage=new Stage();
			// Stage and batch share one camera, so actor positions and batch drawings use the same
			// world coordinates.
			stage.getViewport().setCamera(Cam.camera);
			sb=new SpriteBatch();
			sb.setProjectionMatrix(Cam.camera.combined);
			
			 mainbg1=new Texture("bg.jpg");
			 mainbg1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			 
			 bg=new Sprite(mainbg1);
			 lockbt=new Texture("lockbt.png");
			 lockbt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			 firstdirectioncar=new SpriteDrawable(new Sprite(new Texture("firstdirectioncar.png")));
			 grassbar=new Texture("grassbar.png");
			waterbar=new Texture("waterbar.png");farmbar=new Texture("farmbar.png");
			blankbar=new Texture("blankbar.png");
			
			 bg.setBounds(0,0, Constants.WIDTH, Constants.HEIGHT);
			 cowobj=new GeneralAnimation(TextureRegion.split(new Texture("Cow/cowsprite.png"),100,66)[0], 0.25f, 340, 380,0);
			 farmsprite1=new GeneralAnimation(TextureRegion.split(new Texture("scarecrow.png"),98,72)[0], 1/6f, 260, 280,0);
		      goatobj=new GeneralAnimation(TextureRegion.split(new Texture("Goat/goatcombine.png"),100,92)[0], 0.25f, 70, 340,0);
		      // Starts at frame 3, so the sheep strip needs at least 4 frames; setflip mirrors
		      // every region horizontally.
		      sheepobj1=new GeneralAnimation(TextureRegion.split(new Texture("Sheep/sheepsprite.png"),100,82)[0], 0.25f, 110,180,3);sheepobj1.setflip(true, false);
	          
		     	coinobj=new GeneralAnimation(TextureRegion.split(new Texture("dollar.png"),30,30)[0], 0.1f, 100,440,0);     
		     	car=new Image(new Texture("firstdirectioncar.png"));
		     	car.setBounds(480, 300, 41,74);
		     	hensprite1.setBounds(580, 400, 17, 35);
			    // One loop lasts 10 seconds: down to y=335 in 2s, wait 2s, setFlip, back up to
			    // y=400 in 2s, wait 4s, setFlip again.
			    hensprite1.addAction(Actions.forever(Actions.sequence(Actions.moveTo(580, 335,2),Actions.delay(2),Actions.run(new Runnable() {
					
					@Override
					public void run() {
						hensprite1.setFlip(false, true);
						
					}
				}),Actions.moveTo(580, 400,2),Actions.delay(4),Actions.run(new Runnable() {
					
					@Override
					public void run() {
						hensprite1.setFlip(false, true);
						
					}
				}))));
		     	
		     	stage.addActor(hensprite1);
	}

	

	@Override
	public void show() {
		// This screen takes input, not the stage, so touches reach touchDown here and never reach
		// the actors.
		Gdx.input.setInputProcessor(this);
		 Gdx.input.setCatchBackKey(true);
		 // Step 0: the cursor jumps to (640,340), grows by 0.1 and shrinks back over 0.4s, waits
		 // 3s, then sets var to 1 and opens HenPlaydemo.
		 if(FarmPlaydemo.var==0){
				cursor.setBounds(640, 340, cursor.getWidth(), cursor.getHeight());
				 cursor.addAction(Actions.sequence(Actions.moveTo(640, 340,0.2f),Actions.sequence(Actions.scaleBy(.1f, .1f,.2f),Actions.scaleBy(-.1f, -.1f,.2f)),Actions.delay(3),Actions.run(new Runnable() {
						
						@Override
						public void run() {
							FarmPlaydemo.var=1;
							((Game)Gdx.app.getApplicationListener()).setScreen(new HenPlaydemo());
							
						}
					})));
			}
			// var changes only inside the delayed runnable, so a single call to show() runs just
			// one of these branches.
			if(FarmPlaydemo.var==1){
				cursor.setBounds(500, 340, cursor.getWidth(), cursor.getHeight());
				cursor.addAction(Actions.sequence(Actions.moveTo(500, 340,0.2f),Actions.sequence(Actions.scaleBy(.1f, .1f,.2f),Actions.scaleBy(-.1f, -.1f,.2f)),Actions.delay(3),Actions.run(new Runnable() {
					
					@Override
					public void run() {
						FarmPlaydemo.var=2;
						((Game)Gdx.app.getApplicationListener()).setScreen(new Marketdemo());
						
					}
				})));
			}
			// Step 2 leaves var at 2. The car moves to (480,50) in 1.5s, swaps to a 100x60
			// Play.seconddirectioncar image, drives to x=-100 in 2.5s, then is removed before play
			// resumes.
			if(FarmPlaydemo.var==2){
				stage.getRoot().removeActor(cursor);
				
				car.addAction(Actions.sequence(Actions.moveTo(480, 50,1.5f),Actions.run(new Runnable() {
					
					@Override
					public void run() {
						car.setSize(100, 60);
						car.setDrawable(new SpriteDrawable(new Sprite(Play.seconddirectioncar)));
						
					}
				}),Actions.moveTo(-100, 50, 2.5f),Actions.run(new Runnable() {
					
					@Override
					public void run() {
						car.remove();
						((Game)Gdx.app.getApplicationListener()).setScreen(Firstclass.playobj);
						
					}
				})));
				stage.addActor(car);
		
			}
			// Step 2 shows no cursor, only the car.
			if(FarmPlaydemo.var!=2)
				stage.addActor(cursor);
		
		
	}

	@Override
	public void render(float delta) {
		Firstclass.googleservice.showBottomAdd();
		Firstclass.googleservice.alignBottomAdd(2);
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		sb.begin();
		 bg.draw(sb);
		 // Each frame is stretched to a fixed size, for example 100x66 cow frames drawn at 60x40.
		 // Update runs after draw, so delta shows on the next frame.
		 sb.draw(cowobj.getFrames(),cowobj.x,cowobj.y,60,40);cowobj.update(delta); 
		 sb.draw(goatobj.getFrames(),goatobj.x,goatobj.y,40,32);goatobj.update(delta); 
		 sb.draw(sheepobj1.getFrames(),sheepobj1.x,sheepobj1.y,40,32);sheepobj1.update(delta);
		 sb.draw(farmsprite1.getFrames(),farmsprite1.x,farmsprite1.y,88,62); farmsprite1.update(delta);
		 // Drawn at (700,400), the same rectangle that touchDown tests.
		 sb.draw(FarmPlaydemo.close2,700,400); 
		 sb.end();
		 // The stage draws after the batch ends, so the hen, cursor and car sit on top of the
		 // background.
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
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Converts screen pixels, whose y runs downward, into camera world coordinates so the hit
		// test matches the drawn close image.
		Vector3 touch=camera.unproject(new Vector3(screenX, screenY,0));
		// The inequalities are strict, so a touch exactly on an edge of the close image misses.
		if(touch.x>700 && touch.x<700+FarmPlaydemo.close2.getWidth() && touch.y>400 && touch.y<400+FarmPlaydemo.close2.getHeight()){
		((Game)Gdx.app.getApplicationListener()).setScreen(Firstclass.playobj);

		}
		// Returns false even on a hit.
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

	@Override
	public void create() {
		
		
	}

	@Override
	public void render() {
		
		
	}
}
