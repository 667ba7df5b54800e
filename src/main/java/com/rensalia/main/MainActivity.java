/*
 * Runs the live wallpaper engine and owns the state other classes reach through the static
 * mMainActivity: the sticker list, preferences, background and snow manager. onCreateEngineOptions
 * loads the sticker list once, from data.obj under external storage or from Config's defaults, and
 * fixes a portrait-sized camera. onCreateScene then builds the scene, background, main falling
 * item and the stickers that have a count. onPopulateScene starts movement. Pause stops the snow,
 * resume restarts the engine and the movement, and entity removal is queued onto the engine's
 * update thread.
 */
package com.rensalia.main;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.rensalia.bean.Background;
import com.rensalia.bean.Sticker;
import com.rensalia.bean.StickerTemp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.IGameInterface;

public class MainActivity extends BaseLiveWallpaperService {
	Scene mCurrentScene;
	Background mBackground;
	ManagerSnow mManagerSnow;
	/**
	 * Set in both onCreate and onCreateEngineOptions; Item, DetailObject and getListObject reach
	 * this service through it.
	 */
	public static MainActivity mMainActivity;
	public MySharedPreferences mySharedPreferences;
	ArrayList<Sticker> listObject;
	/**
	 * Makes the list load happen only on the first onCreateEngineOptions call of this service
	 * instance.
	 */
	boolean isFirst = false;

	List<TextureRegion> listItem = new ArrayList<TextureRegion>();

	@Override
	public void onCreate() {

		super.onCreate();
		mMainActivity = this;
	}

	Camera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		mMainActivity = this;

		if (!isFirst)
			if (listObject == null) {

				listObject = new ArrayList<Sticker>();
				String pathCache = Environment.getExternalStorageDirectory() + "/Android/data/"
						+ getPackageName() + "/";
				File folder = new File(pathCache);
				folder.mkdirs();
				File file = new File(folder, "data.obj");

				if (file.exists()) {
					// Objects are read until readObject throws, normally an EOFException at the
					// end of the file. The catch ends the loop and keeps the stickers read so far.
					try (ObjectInputStream inputStream = new ObjectInputStream(new FileInputStream(file))) {
						StickerTemp item;
						do {
							item = (StickerTemp) inputStream.readObject();

							Sticker i = new Sticker(this, item.getName(), item.getTYPE_ANIMATION());
							i.setAlpha(item.getAlpha());
							i.setRGB(item.getR(), item.getG(), item.getB());
							i.setRandomColor(item.isRandomColor());
							i.setNum(item.getNum());
							listObject.add(i);

						} while (item != null);

					} catch (Exception e) {
						e.printStackTrace();
					}

					// An empty or unreadable file leaves the list empty, so the defaults from
					// Config are loaded instead.
					if (listObject.size() == 0) {
						getListObject();
					}
				} else
					getListObject();

			}

		isFirst = true;

		mySharedPreferences = new MySharedPreferences(this);

		mBackground = new Background(this);

		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		Config.CAMERA_HEIGHT = outMetrics.heightPixels;
		Config.CAMERA_WIDTH = outMetrics.widthPixels;

		// Swaps dimensions so the camera is always portrait: a 1920x1080 landscape display becomes
		// width 1080 and height 1920.
		if (outMetrics.widthPixels > outMetrics.heightPixels) {
			Config.CAMERA_WIDTH = outMetrics.heightPixels;
			Config.CAMERA_HEIGHT = outMetrics.widthPixels;
		}
		// Scale factors relative to a 480x800 base; a width of 1080 gives SCALEW 2.25.
		Config.SCALEW = Config.CAMERA_WIDTH / 480.0f;
		Config.SCALEH = Config.CAMERA_HEIGHT / 800.0f;

		camera = new Camera(0, 0, Config.CAMERA_WIDTH, Config.CAMERA_HEIGHT);

		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(Config.CAMERA_WIDTH,
				Config.CAMERA_HEIGHT), camera);

	}

	public void saveListObject() {
		// Overwrites the file that onCreateEngineOptions reads, writing one StickerTemp per
		// sticker in list order, which the read loop restores in the same order.
		try (ObjectOutputStream outputStream = new ObjectOutputStream(new FileOutputStream(new File(
				Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName(), "data.obj")))) {
			for (Sticker i : listObject)
				outputStream.writeObject(new StickerTemp(i.getName(), i.getAnimation(), i.getAlpha(), i.getR(), i.getG(),
						i.getB(), i.getRandomColor(), i.getNum()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void getListObject() {
		// Appends Config's default stickers without clearing the list first.
		for (StickerTemp i : new Config().getListObject()) {

			listObject.add(new Sticker(MainActivity.mMainActivity, i.getName(), i.getTYPE_ANIMATION()));
		}
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {

		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		mCurrentScene = new Scene();
		changeBG();
		// The base path applies to the createFromAsset call below. The main item's file name comes
		// from preferences, with "im11.png" as the default.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("item/");
		String itemmain = mySharedPreferences.getString(Config.KEY_OBJMAINNAME, "im11.png");

		// The atlas is 50 by 200 pixels, from Constants.witem and hitem, and the image is placed
		// at its origin.
		BitmapTextureAtlas mBitmapTextureAtlas1 = new BitmapTextureAtlas(getTextureManager(), Constants.witem,
				Constants.hitem);
		TextureRegion mTTR_Snow1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas1,
				MainActivity.mMainActivity, itemmain, 0, 0);
		mBitmapTextureAtlas1.load();
		// Clearing first keeps repeated scene creation from accumulating texture regions.
		listItem.clear();
		listItem.add(mTTR_Snow1);

		mManagerSnow = new ManagerSnow(this, 0);
		mManagerSnow.addSnow(listItem, mCurrentScene);

		pOnCreateSceneCallback.onCreateSceneFinished(this.mCurrentScene);

		// Only stickers whose getNum is positive are set up, after the scene has been handed to
		// the engine.
		if (listObject != null && listObject.size() > 0) {
			for (Sticker i : listObject) {
				if (i.getNum() > 0) {
					i.load();
					i.addAndDelete(i.getNum());
					i.checkAll();
				}
			}
		}

		this.mEngineOptions.getRenderOptions().setDithering(true);

	}

	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws Exception {

		pOnPopulateSceneCallback.onPopulateSceneFinished();
		// Movement starts once the engine has been told that population is finished.
		mManagerSnow.move(mCurrentScene);

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onOffsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep,
			int pXPixelOffset, int pYPixelOffset) {
		super.onOffsetsChanged(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep, pXPixelOffset, pYPixelOffset);
		// Passes the horizontal home-screen offset to the background.
		mBackground.change(pXOffset);

	}

	public void sortchildren() {
		try {
			mCurrentScene.sortChildren();
		} catch (Exception e) {
		}
	}

	@Override
	protected void onTouchEvent(MotionEvent event) {

		super.onTouchEvent(event);
		try {
			// Touch coordinates are forwarded to the snow manager; exceptions, such as a touch
			// before the manager exists, are ignored.
			mManagerSnow.onTouchEvent(event.getX(), event.getY());
		} catch (Exception e) {
		}

	}

	public void changeBG() {
		mBackground.changeBackgroundImage();

	}

	public void remove(final Entity mEntity) {
		// Defers destruction to the engine's update thread, so the scene graph is not changed
		// while the engine is iterating it.
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				destroy(mEntity);

			}
		});
	}

	public void destroy(Entity mEntity) {
		// Modifiers and update handlers are cleared before the entity is detached and disposed.
		// Errors are printed rather than thrown.
		try {
			mEntity.clearEntityModifiers();
			mEntity.clearUpdateHandlers();
			mCurrentScene.detachChild(mEntity);
			mEntity.dispose();
		} catch (Exception e) {
			System.out.println("destroy e = " + e.toString());
		}
	}

	public Scene getmScene() {
		return mCurrentScene;
	}

	public MySharedPreferences getMySharedPreferences() {
		return mySharedPreferences;
	}

	public void deleteObject(int index) {
		try {
			// The list is locked while the sticker is destroyed and removed, and the save happens
			// after the lock is released. A bad index throws, is printed, and nothing is saved.
			synchronized (listObject) {
				listObject.get(index).onDestroyObject();
				listObject.remove(index);
			}
			saveListObject();
		} catch (Exception e) {
			System.out.println("deleteObject e = " + e.toString());
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pause can arrive before the scene has been created, hence the null check.
		if (mManagerSnow != null)
			mManagerSnow.stopSnow(mCurrentScene);
	}

	@Override
	protected synchronized void onResume() {
		super.onResume();
		// Restarts the engine if it was stopped, then resumes the snow movement when the manager
		// exists.
		if (!mEngine.isRunning()) {
			mEngine.start();
		}
		if (mManagerSnow != null)
			mManagerSnow.move(mCurrentScene);

	}
}
