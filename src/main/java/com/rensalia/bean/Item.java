/*
 * Animates one falling sprite in an AndEngine scene. The constructor builds the sprite from a copy
 * of the given texture region, sizes it from the stored size preference and the screen layout,
 * starts its motion through reset and attaches it to the scene. reset picks a random scale and
 * speed, places the sprite just above the top edge at a random x, and registers a looping
 * move-and-fade modifier. When the move finishes, its listener hides the sprite and calls reset
 * again, so every fall restarts with fresh random values. resetTexture replaces the sprite for a
 * new texture, and onDestroy hands the sprite to MainActivity for removal.
 */
package com.rensalia.bean;

import android.content.res.Configuration;

import com.rensalia.main.Config;
import com.rensalia.main.Constants;
import com.rensalia.main.MainActivity;
import com.rensalia.main.MySharedPreferences;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.modifier.IModifier;

public class Item {
	float ro = 0;
	float dX = 0.2f, dY = 0.8f;
	int dem = 0;
	int time_show = 0;
	boolean registerEntityModifier = false;
	Sprite mSprite;
	private int type = 0;
	int TYPE_OBJECT1 = 0, TYPE_OBJECT3 = 2;
	float speedChange = 10, rot = 0.1f;
	Scene mScene;

	public Item(MainActivity context, TextureRegion mTTR_Snow, Scene mScene, int _type) {
		type = _type;
		this.mScene = mScene;
		mSprite = new Sprite(0, 0, mTTR_Snow.deepCopy(), context.getVertexBufferObjectManager());
		mSprite.setColor(1.0f, 1.0f, 1.0f);
		Sprite.setCAMERA_WIDTH(Config.CAMERA_WIDTH);

		// Preferences store tenths, so the default 10 gives a factor of 1.0 and 15 gives 1.5.
		// speedChange later multiplies the fall duration, so a larger speed value makes the fall
		// slower.
		float sizeChange = new MySharedPreferences(context).getInt(Config.KEY_SIZE, Constants.size_def) / 10.0f;
		speedChange = new MySharedPreferences(context).getInt(Config.KEY_SPEED, Constants.speed_def) / 10.0f;
		int w = Constants.sizeObject();
		// Keeps the texture's aspect ratio at width w; getWidth is a float, so the division is not
		// truncated. With a camera width of 480, w is 32, and a 50x200 texture gives h = 200 *
		// 0.64 = 128, which a size factor of 1.5 turns into 48x192.
		int h = (int) (mSprite.getHeight() * (w / mSprite.getWidth()));
		float w2 = w * sizeChange;
		float h2 = h * sizeChange;
		// Only type 0 gets the preference-scaled size here; other types keep the texture's own
		// size unless a screen-layout rule below applies.
		if (type == TYPE_OBJECT1) {
			mSprite.setWidth(w2);
			mSprite.setHeight(h2);
		}
		int orientation = Configuration.ORIENTATION_PORTRAIT;
		try {
			orientation = context.getResources().getConfiguration().orientation;
		} catch (Exception e) {
		}

		Configuration config = context.getResources().getConfiguration();
		int size = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

		// On large screens in landscape only the width is halved, so the sprite becomes narrower
		// rather than smaller.
		if (size == Configuration.SCREENLAYOUT_SIZE_LARGE && orientation == Configuration.ORIENTATION_LANDSCAPE) {
			mSprite.setWidth(w2 / 2f);
			mSprite.setHeight(h2);
		}

		if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			// Landscape is the fallback, so if reading the configuration throws on an xlarge
			// screen, the width is still halved.
			orientation = Configuration.ORIENTATION_LANDSCAPE;
			try {
				orientation = context.getResources().getConfiguration().orientation;
			} catch (Exception e) {
			}
			if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				mSprite.setWidth(w2 / 2f);
				mSprite.setHeight(h2);

			}

		}
		reset(-1);
		mScene.attachChild(mSprite);
	}

	public void move(int num) {
	}

	public void reset(int num) {
		// Scales 4 to 10 have speed cases; any other value matches no case and leaves the sprite's
		// previous speeds in place. setScale divides by 5, so scale 5 draws at 1.0 and scale 10 at
		// 2.0.
		int scale = Constants.getScale();
		switch (scale) {
		case 4:
		case 5:
			mSprite.setSpeedX(0.2f * Config.getRandomIndex(-2, 2));
			mSprite.setSpeedY(0.4f + Config.getRandomIndex(1, 4) / 10f);
			break;
		case 6:
		case 7:
			mSprite.setSpeedX(0.3f * Config.getRandomIndex(-2, 2));
			mSprite.setSpeedY(1.2f);
			break;
		case 8:
			mSprite.setSpeedX(0.4f * Config.getRandomIndex(-2, 2));
			mSprite.setSpeedY(2f);
			break;
		case 9:
		case 10:
			mSprite.setSpeedX(0.2f * Config.getRandomIndex(-2, 2));
			mSprite.setSpeedY(2.5f + Config.getRandomIndex(0, 6) / 10f);
			break;

		}
		mSprite.setScale(scale / 5.0f);
		ro = 0;
		time_show = Config.getRandomIndex(400, 1000);
		// The x range keeps the scaled sprite inside the camera width. The path starts one scaled
		// height above the top and ends at CAMERA_HEIGHT with the same x, so the modifier moves
		// the sprite straight down.
		float pX1 = Config.getRandomIndex(0, Config.CAMERA_WIDTH - (int) mSprite.getWidthScaled());
		float pY1 = -mSprite.getHeightScaled();
		float pX2 = pX1;
		float pY2 = Config.CAMERA_HEIGHT;
		// The duration is a random base from Config.getRandomIndex(2, 4) times speedChange; a base
		// of 3 with the default factor of 1.0 gives a 3-second fall.
		float timeRun = Config.getRandomIndex(2, 4) * speedChange;
		MoveModifier moveModifier = new MoveModifier(timeRun, pX1, pX2, pY1, pY2,
				new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				// Hiding the sprite and calling reset chains the falls. reset clears the current
				// modifiers and registers a new set with new random values.
				mSprite.setVisible(false);
				reset(0);

			}
		});

		// Each of the four alpha steps lasts a quarter of timeRun: fade in, hold twice, then fade
		// out. One fade cycle therefore spans exactly one fall.
		AlphaModifier mAlphaModifier0 = new AlphaModifier(timeRun / 4f, 0, 1);
		AlphaModifier mAlphaModifier1 = new AlphaModifier(timeRun / 4f, 1, 1);
		AlphaModifier mAlphaModifier2 = new AlphaModifier(timeRun / 4f, 1, 1);
		AlphaModifier mAlphaModifier3 = new AlphaModifier(timeRun / 4f, 1, 0);

		SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(mAlphaModifier0, mAlphaModifier1,
				mAlphaModifier2, mAlphaModifier3);

		LoopEntityModifier mLoopEntityModifier1 = new LoopEntityModifier(mSequenceEntityModifier);

		ParallelEntityModifier mParallelEntityModifier = new ParallelEntityModifier(mLoopEntityModifier1, moveModifier);
		// Clearing first leaves only one animation chain on the sprite. Otherwise calls from the
		// finish listener or resetTexture would stack moves. setVisible(true) undoes the hide done
		// by the listener.
		mSprite.clearEntityModifiers();
		mSprite.setVisible(true);
		LoopEntityModifier mLoopEntityModifier = new LoopEntityModifier(mParallelEntityModifier);
		mSprite.registerEntityModifier(mLoopEntityModifier);

	}

	public void onTouchEvent(float pX, float pY) {
		if (mSprite.getEntityModifierCount() == 0)
			if (registerEntityModifier) {

			} else {

			}
	}

	/**
	 * The scene argument is not used; removal goes through MainActivity.remove, which runs on the
	 * engine's update thread. Nothing happens if the static activity reference is null.
	 */
	public void onDestroy(Scene mScene) {
		if (mSprite != null) {
			if (MainActivity.mMainActivity != null) {

				MainActivity.mMainActivity.remove(mSprite);
			}
		}

	}

	public Sprite getmSprite() {
		return mSprite;
	}

	public void setmSprite(Sprite mSprite) {
		this.mSprite = mSprite;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * The old sprite's modifiers and handlers are cleared and it is detached before a new one is
	 * built. Unlike the constructor, the preference size is applied regardless of type or screen
	 * layout, and the height is recomputed from the new texture's proportions.
	 */
	public void resetTexture(MainActivity context, TextureRegion mTTR_Snow) {
		mSprite.clearEntityModifiers();
		mSprite.clearUpdateHandlers();
		mScene.detachChild(mSprite);
		mSprite = new Sprite(0, 0, mTTR_Snow.deepCopy(), context.getVertexBufferObjectManager());
		mSprite.setColor(1.0f, 1.0f, 1.0f);
		mScene.attachChild(mSprite);
		mSprite.clearEntityModifiers();
		float sizeChange = new MySharedPreferences(context).getInt(Config.KEY_SIZE, Constants.size_def) / 10.0f;

		int w = Constants.sizeObject();
		int h = (int) (mSprite.getHeight() * (w / mSprite.getWidth()));
		float w2 = w * sizeChange;
		float h2 = h * sizeChange;

		mSprite.setWidth(w2);
		mSprite.setHeight(h2);

		reset(-1);
	}
}
