/*
 * Plays an automated farm tutorial: a cursor image taps slots on a bottom pallet, swapping between
 * seed and tool icon groups, while water, crop, progress-bar and dollar animations appear on farm
 * plot 5, then the game switches to a new Playdemo screen. The constructor loads textures and
 * builds images and groups on two stages that share Cam.camera. show() resets the sprites and
 * queues one long action sequence on the cursor, whose Runnable steps add and remove actors.
 * render() draws the background and plots with Play.sb, then acts and draws both stages. Tapping
 * the close image at (700,400) stops the script and returns to Firstclass.playobj.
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
import com.jalnetor.game.Constants;
import com.jalnetor.game.Firstclass;
import com.jalnetor.game.Play;
import com.jalnetor.game.SpriteActor;
import com.jalnetor.game.TextActor;
import com.jalnetor.game.farms.Crops;
import com.jalnetor.game.farms.Cropsconstants;
import com.jalnetor.game.farms.FarmAnimation;
import com.jalnetor.game.farms.FarmPlay;
import com.jalnetor.game.farms.Farmsconstants;
import com.jalnetor.game.farms.WaterAnimation;
import com.jalnetor.game.utility.AssestsClass;

public class FarmPlaydemo implements Screen,InputProcessor {

	/**
	 * Static, but reassigned by every constructor call; render draws it at (700,400) and touchDown
	 * uses its width and height as the hit box.
	 */
	public static Texture close2;
	public static int var;
	Image water,fertilizer,actobj1,cursor,harvestor;
	TextActor demotext;
	SpriteActor farmsprite ,watersprite,dollarsprite;
	public Texture rainfield,unlockbt,lockbt,tool1,seed1,harvest,unlockscore,lockscore;
	FarmAnimation animationobj;
	Crops cropobj;
	Group group,group2,tooltextgroup,seedtextgroup;;
	public Stage stage,stage2;
	WaterAnimation waterobj;
	Image mainbg,img1,img2,img3,img4,img5,img6,img7,img8,tool2,seed2,score1,score2,
	score3,score4,score5,score6,score7,score8,pallet2,back;
	public float downx;
	public float downy;
	public Texture texture;
	boolean select;
	boolean toolbool;
	public int texture_number;
	float x;
	TextActor act;
	/**
	 * Built during field initialization from Play.farmbar, so that texture must already be loaded
	 * when this screen is constructed.
	 */
	Image farmbar=new Image(Play.farmbar);
	{
		farmbar.setName("farmbar");
	}
	
	int val2;
	/**
	 * Set by the script's Runnables: seedbool is true while the seed group is on stage, and
	 * toolbool is true while the tool group2 is shown. show() resets seedbool to true.
	 */
	boolean seedbool=true;
	public Texture farm,farmbg;
	

	/**
	 * Both stages use Cam.camera, so touchDown's unproject matches stage coordinates. stage2 holds
	 * only the seed count label, and it is drawn after stage so the label stays above the seed
	 * icons.
	 */
	public FarmPlaydemo() {
		close2=new Texture("videoclose.png");
		stage=new Stage();
		seedtextgroup=new Group();
		stage.getViewport().setCamera(Cam.camera);
		stage2=new Stage();
		stage2.getViewport().setCamera(Cam.camera);
		
		group=new Group();
		{
			group.setName("group1");
		}
		mainbg=new Image(Play.mainbg1);
		{
			mainbg.setBounds(0, 0, Constants.WIDTH, Constants.HEIGHT);
		}
		group2=new Group();
		{
			group2.setName("group2");
		}
		
		
			// Tool icons for group2. water, fertilizer and harvestor are placed later over the
			// crop1, crop3 and crop2 slots.
			water=new Image(Play.water);
		
		lockbt=new Texture("lockbt.png");
		{
			lockbt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}
			rainfield=new Texture("rainfield.png");
			
			unlockbt=new Texture("unlockbt.png");
			{
				unlockbt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			}
			
		cursor=new Image(Play.cursor);
		{
			cursor.setName("cursor");
		}
		
		// Fertilizer is shown with the lock texture, like the unavailable seed slots.
		fertilizer=new Image(lockbt);
		harvest=new Texture("harvester.png");
		{
			harvest.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}
	harvestor=new Image(harvest);
	lockscore=new Texture("lockscore.png");
	unlockscore=new Texture("unlockscore.png");
	
		{
			lockscore.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			unlockscore.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}
				// Only the first score badge uses the unlocked texture. Each badge sits 35 units
				// below its crop slot.
				score1=new Image(unlockscore);
				score2=new Image(lockscore);
				score3=new Image(lockscore);
				score4=new Image(lockscore);
				score5=new Image(lockscore);
				score6=new Image(lockscore);
				score7=new Image(lockscore);
				score8=new Image(lockscore);
				score1.setPosition(Cropsconstants.crop1x, Cropsconstants.crop1y-35);
				score2.setPosition(Cropsconstants.crop2x, Cropsconstants.crop2y-35);
				score3.setPosition(Cropsconstants.crop3x, Cropsconstants.crop3y-35);
				score4.setPosition(Cropsconstants.crop4x, Cropsconstants.crop4y-35);
				score5.setPosition(Cropsconstants.crop5x, Cropsconstants.crop5y-35);
				score6.setPosition(Cropsconstants.crop6x, Cropsconstants.crop6y-35);
				score7.setPosition(Cropsconstants.crop7x, Cropsconstants.crop7y-35);
				score8.setPosition(Cropsconstants.crop8x, Cropsconstants.crop8y-35);
			
			farmbg=new Texture("farmbg.jpg");
			{
			farmbg.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			}
			
			farm=new Texture("farm.png");
			{
				farm.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			}
			
        pallet2=new Image(new Texture("pallet.png"));
        {
        pallet2.setName("pallet");
        }
        
         // Only the first seed slot shows a crop icon; slots 2 to 8 show the lock button, each
         // sized 64x57 at its Cropsconstants position.
         img1=new Image(AssestsClass.appleicon);
         img2=new Image(lockbt);
         img3=new Image(lockbt);
         img4=new Image(lockbt);
         img5=new Image(lockbt);
         img6=new Image(lockbt);
         img7=new Image(lockbt);
         img8=new Image(lockbt);
         
         seed1=new Texture("seed.png");
         tool1=new Texture("tool.png");
		{
			seed1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			tool1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}
         tool2=new Image(tool1);
         seed2=new Image(seed1);
         
         // Count label "5" at half scale beside the first seed slot. It goes on stage2 only after
         // group finishes sliding in, and it is removed while tools are shown.
         act=new TextActor(Cropsconstants.crop1x+30,Cropsconstants.crop1y+10,"5","");{
        	 act.setScale(0.5f);}
         seedtextgroup.addActor(act);
         
         img1.setBounds(Cropsconstants.crop1x, Cropsconstants.crop1y, 64, 57);
         img2.setBounds(Cropsconstants.crop2x, Cropsconstants.crop2y, 64, 57);
         img3.setBounds(Cropsconstants.crop3x, Cropsconstants.crop3y, 64, 57);
         img4.setBounds(Cropsconstants.crop4x, Cropsconstants.crop4y, 64, 57);
         img5.setBounds(Cropsconstants.crop5x, Cropsconstants.crop5y, 64, 57);
         img6.setBounds(Cropsconstants.crop6x, Cropsconstants.crop6y, 64, 57);
         img7.setBounds(Cropsconstants.crop7x, Cropsconstants.crop7y, 64, 57);
         img8.setBounds(Cropsconstants.crop8x, Cropsconstants.crop8y, 64, 57);
         
         // Seed icons and score badges share one group, so they slide in together and the script
         // can swap the whole group with group2 in one call.
         group.addActor(img1);
         group.addActor(img2);
         group.addActor(img3);
         group.addActor(img4);
         group.addActor(img5);
         group.addActor(img6);
         group.addActor(img7);
         group.addActor(img8);
         group.addActor(score1);
         group.addActor(score2);
         group.addActor(score3);
         group.addActor(score4);
         group.addActor(score5);
         group.addActor(score6);
         group.addActor(score7);
         group.addActor(score8);
        
        // Children draw in the order added, so the pallet goes first and stays behind the icons.
        stage.addActor(pallet2);
        stage.addActor(group);
        stage.addActor(tool2);
        stage.addActor(seed2);
        // Tool icons sit 10 units lower than the seed icons in the same slots.
        water.setBounds(Cropsconstants.crop1x, Cropsconstants.crop1y-10, 64, 57);
        fertilizer.setBounds(Cropsconstants.crop3x, Cropsconstants.crop3y-10, 64, 57);
        harvestor.setBounds(Cropsconstants.crop2x, Cropsconstants.crop2y-10, 64, 57);
        group2.addActor(water);
        group2.addActor(harvestor);
        group2.addActor(fertilizer);
        back=new Image(Play.backbutton);
        back.setBounds(700, 130, 50, 50);
        back.setName("back");
        // The origin is set from Play.back's size, at its right edge and vertical centre. The
        // endless pulse grows 5% over 0.1s, shrinks back, then waits 2s.
        back.setOrigin(Play.back.getWidth(),Play.back.getHeight()/2);
		back.addAction(forever(sequence(scaleBy(0.05f, 0.05f, 0.1f),scaleBy(-0.05f, -0.05f, 0.1f),delay(2.0f))));
        stage.addActor(back);
      
        
	}
	@Override
	public void show() {
		// Takes all input so that touchDown can catch taps on the close image.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);//for device(keyup--keycode--back=true)
    	
		// Placed over plot 5's empty bar, which drawfarm draws at farm5x+20, farm5y-5. It starts
		// with zero width and scales to full width over 5 seconds once it is on stage.
		farmbar.setBounds(Farmsconstants.farm5x+20, Farmsconstants.farm5y-5, Play.farmbar.getWidth(), Play.farmbar.getHeight());
		farmbar.addAction(sequence(scaleTo(0,1),scaleTo(1, 1,5)));
		
    // Each SpriteActor gets the first row of its sheet from TextureRegion.split. The water sheet
    // is cut into 130x141 frames, and the apple sheet into 178-wide frames of full height.
    watersprite=new SpriteActor(TextureRegion.split(AssestsClass.water,130, 141)[0], 130, 141, Farmsconstants.farm5x+10, Farmsconstants.farm5y+20, "hen", 8, false);
	farmsprite=new SpriteActor(TextureRegion.split(AssestsClass.apple,178,AssestsClass.apple.getHeight())[0], 178, AssestsClass.apple.getHeight(), Farmsconstants.farm5x,
	Farmsconstants.farm5y, "farm", 1, false);
	dollarsprite=new SpriteActor(TextureRegion.split(Play.dollar, 30, 30)[0], 30, 30, Farmsconstants.farm5x+75,
	Farmsconstants.farm5y+50, "dollar", 8, false);
    
	watersprite.setBounds(Farmsconstants.farm5x+10, Farmsconstants.farm5y+20, 130,140);
	farmsprite.setBounds(Farmsconstants.farm5x, Farmsconstants.farm5y, 120, 72);
	dollarsprite.setBounds(Farmsconstants.farm5x+70, Farmsconstants.farm5y+50, 30,30);
    // Queued now, but scene2d only runs an actor's actions while it is on a stage. The dollar
    // rises 100 units and the text 90 units in 1s, starting when the harvest step adds them.
    dollarsprite.addAction(moveTo(Farmsconstants.farm5x+70, Farmsconstants.farm5y+150, 1));
    demotext=new TextActor(Farmsconstants.farm5x+120, Farmsconstants.farm5y+100, "12", "");
    demotext.addAction(moveTo(Farmsconstants.farm5x+120, Farmsconstants.farm5y+190, 1));
   demotext.setScale(0.5f);
    seedbool=true;
    // The cursor script runs in this order: tap the seed slot at (60,0) and swap to tools; tap the
    // water tool at (140,30) and plot 5 at (200,150), which adds water; tap (80,30) and swap back
    // to seeds; tap the seed slot and the plot, which grows the crop and bar; swap to tools, tap
    // (220,0) and the plot to harvest; then move to the back button and leave.
    cursor.setBounds(60, 0, cursor.getWidth(), cursor.getHeight());
    cursor.addAction(sequence(moveTo(60, 0, 0.2f),
    		sequence(scaleBy(0.1f, 0.1f,0.2f),
				scaleBy(-0.1f, -0.1f,0.2f)),delay(2.0f),
				
				run(new Runnable() {
					
					@Override
					public void run() {
						// Removing and re-adding the cursor makes it the root's last child, so it
						// draws above the freshly added group2.
						stage.getRoot().removeActor(group);
						stage2.getRoot().removeActor(act);
						stage.addActor(group2);
						stage.getRoot().removeActor(cursor);
						stage.addActor(cursor);
						seedbool=false;
						toolbool=true;
						
					}
				}),delay(0.5f),
				
				moveTo(140, 30, 2),
				sequence(scaleBy(0.1f, 0.1f,0.2f),
						scaleBy(-0.1f, -0.1f,0.2f)),delay(0.5f),
				
				moveTo(200, 150, 2),
				sequence(scaleBy(0.1f, 0.1f,0.2f),
						scaleBy(-0.1f, -0.1f,0.2f)),delay(0.5f),
				
				run(new Runnable() {
					
					@Override
					public void run() {
						// Water animation on plot 5. render calls watersprite.isFinish() every
						// frame.
						stage.addActor(watersprite);
						
					}
				}),delay(0.5f),
				moveTo(80, 30, 2),
				sequence(scaleBy(0.1f, 0.1f,0.2f),
						scaleBy(-0.1f, -0.1f,0.2f)),delay(0.5f),
				run(new Runnable() {
					
					@Override
					public void run() {
						
						// Swap back to the seed pallet and restore the count label on stage2.
						stage.getRoot().removeActor(group2);
						stage.addActor(group);
						seedbool=true;
						toolbool=false;
						stage.getRoot().removeActor(cursor);
						stage2.addActor(act);
						stage.addActor(cursor);
						
					}
				}),delay(0.5f),
				
				moveTo(140, 30, 2),
				sequence(scaleBy(0.1f, 0.1f,0.2f),
						scaleBy(-0.1f, -0.1f,0.2f)),delay(0.5f),
				moveTo(200, 150, 2),
				sequence(scaleBy(0.1f, 0.1f,0.2f),
						scaleBy(-0.1f, -0.1f,0.2f)),delay(0.5f),
				run(new Runnable() {
					
					@Override
					public void run() {
						// Planting shows the crop sprite and starts the progress bar's 5-second
						// fill; the cursor is re-added to stay on top.
						stage.addActor(farmsprite);
						stage.addActor(farmbar);
						stage.getRoot().removeActor(cursor);
						stage.addActor(cursor);
						
					}
				}),delay(4),moveTo(60, 0, 2),
				sequence(scaleBy(0.1f, 0.1f,0.2f),
						scaleBy(-0.1f, -0.1f,0.2f)),delay(0.5f),
				run(new Runnable() {
					
					@Override
					public void run() {
						stage.getRoot().removeActor(group);
						stage2.getRoot().removeActor(act);
						stage.addActor(group2);
						seedbool=false;
						toolbool=true;
						stage.getRoot().removeActor(cursor);
						stage.addActor(cursor);
						
					}
				}),delay(0.5f),moveTo(220, 0, 2),
				sequence(scaleBy(0.1f, 0.1f,0.2f),
						scaleBy(-0.1f, -0.1f,0.2f)),delay(0.5f),
				moveTo(200, 150, 2),
				sequence(scaleBy(0.1f, 0.1f,0.2f),
						scaleBy(-0.1f, -0.1f,0.2f)),
				run(new Runnable() {
					
					@Override
					public void run() {
						
						// Harvest: remove the crop and bar, then add the dollar and "12" text,
						// whose queued rises begin now. render removes each one once its move is
						// done.
						stage.getRoot().removeActor(farmsprite);
						stage.getRoot().removeActor(farmbar);
						stage.addActor(dollarsprite);
						stage.addActor(demotext);
						
					}
				}),delay(1),moveTo(720,130,4),
				run(new Runnable() {
					
					// Runs after the cursor spends 4s gliding to the back button. It does the same
					// cleanup as a close tap, then shows a new Playdemo instance.
					@Override
					public void run() {
						group.clearActions();
						pallet2.clearActions();
						seed2.clearActions();
						tool2.clearActions();
						cursor.clearActions();
						stage.getRoot().removeActor(cursor);
						stage.addActor(group);
						stage.getRoot().removeActor(group2);
						((Game)Gdx.app.getApplicationListener()).setScreen(new Playdemo());
					}
				}))
				);
    
    // The pallet and seed group start 114 units (the pallet height) below the screen and slide up
    // over 1s. The cursor and label appear only after the group lands.
    pallet2.setBounds(0, -114, 800, 114);
    pallet2.addAction(moveTo(0, 0, 1));
    group.setPosition(0, -114);
    group.addAction(sequence(moveTo(0, 0, 1),run(new Runnable() {
		
		@Override
		public void run() {
			stage.addActor(cursor);
			stage2.addActor(act);
			
			
		}
	})));
// Tool and seed buttons slide up the same 114 units: -109 to 5, and -64 to 50.
tool2.setPosition(10, -109);
seed2.setPosition(10, -64);
tool2.addAction(moveTo(10, 5, 1));
seed2.addAction(moveTo(10, 50, 1));

	}
	@Override
	public void render(float delta) {
		// Calls Firstclass.googleservice on every frame.
		Firstclass.googleservice.showTopAdd();
		Firstclass.googleservice.alignTopAdd(2);
		
		// Clears to white, then draws the batch first, so stage actors paint over the background
		// and plots.
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		Play.sb.begin();
		Play.sb.draw(farmbg, 0, 0, Constants.WIDTH, Constants.HEIGHT);
		Play.sb.draw(close2, 700, 400);
        drawfarm();
		watersprite.isFinish();
        // Removes the dollar and text once their moves have finished. Before the harvest step
        // their queued moveTo keeps the action count at 1, so they are not touched.
        if(dollarsprite.getActions().size==0){
        	stage.getRoot().removeActor(dollarsprite);
        }
        if(demotext.getActions().size==0)
        stage.getRoot().removeActor(demotext);
		Play.sb.end();
		
		stage.act();
		stage.draw();
		stage2.act();
		stage2.draw();
		
		// Resets the stored touch coordinates once downy reaches 150.
		if(downy>=150){
			downx=0;
	        downy=0;
		}
		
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
		// unproject turns y-down screen pixels into camera world coordinates, so the test lines up
		// with where render drew close2. The strict comparisons exclude the edge pixels.
		Vector3 touch = Cam.camera.unproject(new Vector3(screenX, screenY, 0));
		if (touch.x>700&&touch.x<(700+close2.getWidth()) && touch.y>400 && touch.y <(400+ close2.getHeight()))
		{
			// Clearing the cursor's actions drops the rest of the script, so its final switch to
			// Playdemo never runs. group is put back on stage and group2 removed so this screen
			// shows the seed pallet.
			group.clearActions();
			pallet2.clearActions();
			seed2.clearActions();
			tool2.clearActions();
			cursor.clearActions();
			stage.getRoot().removeActor(cursor);
			stage.addActor(group);
			stage.getRoot().removeActor(group2);
			((Game)Gdx.app.getApplicationListener()).setScreen(Firstclass.playobj);
			
		}
		// Always returns false, even after a close tap.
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
	
	
	/**
	 * Draws eight 120x62 plots and an empty progress bar at +20,-5 from each. The animated farmbar
	 * uses the same offset, so it covers plot 5's empty bar.
	 */
	private void drawfarm() {
		//farm draw
		
		Play.sb.draw(FarmPlay.farm, Farmsconstants.farm1x, Farmsconstants.farm1y,120, 62);
		Play.sb.draw(FarmPlay.farm, Farmsconstants.farm2x, Farmsconstants.farm2y,120, 62);
		Play.sb.draw(FarmPlay.farm, Farmsconstants.farm3x, Farmsconstants.farm3y,120, 62);
		Play.sb.draw(FarmPlay.farm, Farmsconstants.farm4x, Farmsconstants.farm4y,120, 62);
		Play.sb.draw(FarmPlay.farm, Farmsconstants.farm5x, Farmsconstants.farm5y,120, 62);
		Play.sb.draw(FarmPlay.farm, Farmsconstants.farm6x, Farmsconstants.farm6y,120, 62);
		Play.sb.draw(FarmPlay.farm, Farmsconstants.farm7x, Farmsconstants.farm7y,120, 62);
		Play.sb.draw(FarmPlay.farm, Farmsconstants.farm8x, Farmsconstants.farm8y,120, 62);
		Play.sb.draw(Play.blankbar, Farmsconstants.farm1x+20,Farmsconstants.farm1y-5);
		Play.sb.draw(Play.blankbar, Farmsconstants.farm2x+20,Farmsconstants.farm2y-5);
		Play.sb.draw(Play.blankbar, Farmsconstants.farm3x+20,Farmsconstants.farm3y-5);
		Play.sb.draw(Play.blankbar, Farmsconstants.farm4x+20,Farmsconstants.farm4y-5);
		Play.sb.draw(Play.blankbar, Farmsconstants.farm5x+20,Farmsconstants.farm5y-5);
		Play.sb.draw(Play.blankbar, Farmsconstants.farm6x+20,Farmsconstants.farm6y-5);
		Play.sb.draw(Play.blankbar, Farmsconstants.farm7x+20,Farmsconstants.farm7y-5);
		Play.sb.draw(Play.blankbar, Farmsconstants.farm8x+20,Farmsconstants.farm8y-5);
		
	}

	

	
}
