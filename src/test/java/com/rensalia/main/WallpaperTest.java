/*
 * Robolectric tests of the wallpaper scene. start creates the service and fires surface creation,
 * which runs resources, scene and populate in one call. When start returns,
 * MainActivity.mMainActivity holds a populated scene. The tests check camera sizing from the
 * display, the background and star sprites, the falling loop, scrolling, and visibility stopping
 * or restarting the engine. The last test checks Constants' width rules directly.
 */
package com.rensalia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;


import org.andengine.entity.modifier.EntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	static WallpaperService.Engine start() {
		// setupService runs onCreate, which builds the engine options and the engine before an
		// Engine can be created.
		WallpaperService.Engine engine = Robolectric.setupService(MainActivity.class).onCreateEngine();
		engine.onSurfaceCreated(null);
		return engine;
	}

	static Scene scene() {
		return MainActivity.mMainActivity.mCurrentScene;
	}

	static Sprite child(int index) {
		return (Sprite) scene().getChildByIndex(index);
	}

	/**
	 * Expects each star's first modifier to be a loop whose first child holds the fall move as its
	 * second modifier.
	 */
	static EntityModifier fall(Sprite sprite) {
		EntityModifier loop = (EntityModifier) sprite.getEntityModifier(0);
		return (EntityModifier) ((EntityModifier) loop.getModifiers()[0]).getModifiers()[1];
	}

	@Test
	@org.robolectric.annotation.Config(qualifiers = "w800dp-h480dp")
	public void wideDisplayTakesShorterSideAsWidth() {
		start();
		// The display is 800 by 480 but the camera takes the shorter side as width, so the width
		// is 480 and the height 800.
		assertEquals(480, Config.CAMERA_WIDTH);
		assertEquals(800, Config.CAMERA_HEIGHT);
		// A width of 480 gives 10 items, per the rule table below.
		assertEquals(10, MainActivity.mMainActivity.mManagerSnow.listItem.size());
		assertEquals("bg/bg.png", child(0).getTextureRegion().getAssetPath());
	}

	@Test
	public void sceneHoldsBackgroundBehindSizedStars() {
		// The size preference must be written before start, because the items read it when they
		// are built.
		PreferenceManager.getDefaultSharedPreferences(Robolectric.setupService(MainActivity.class)).edit()
				.putInt(Config.KEY_SIZE, 20).commit();
		start();
		// On the default display the camera is 320 wide, and SCALEW is expected as width over 480.
		assertEquals(320 / 480f, Config.SCALEW, 1e-6);
		assertEquals("bglow/bg.png", child(0).getTextureRegion().getAssetPath());
		// The camera is 470 high. The background fills that height and keeps its aspect, giving
		// width 564.
		assertEquals(470, child(0).getHeight(), 0);
		assertEquals(564, child(0).getWidth(), 0);
		// One background plus six items for a width of 320.
		assertEquals(1 + 6, scene().getChildCount());
		for (int i = 1; i < 7; i++) {
			assertEquals(21 * 2, child(i).getWidth(), 0);
			assertEquals("item/im11.png", child(i).getTextureRegion().getAssetPath());
		}
	}

	@Test
	public void starFallsAndStartsAgain() {
		start();
		com.rensalia.bean.Item item = MainActivity.mMainActivity.mManagerSnow.listItem.get(0);
		EntityModifier move = fall(child(1));
		float[] values = move.getValues();
		assertEquals(values[0], values[1], 0);
		// The start x keeps the whole scaled sprite inside the 320-wide screen.
		assertTrue(values[0] >= 0 && values[0] + child(1).getWidthScaled() <= 320);
		assertEquals(-child(1).getHeightScaled(), values[2], 0);
		assertEquals(470, values[3], 0);
		// Calling the listener by hand simulates the end of a fall. The item is expected to
		// replace its loop with a new one, not add a second.
		move.getListener().onModifierFinished(move, child(1));
		assertEquals(1, child(1).getEntityModifierCount());
		assertNotSame(move, fall(child(1)));

		item.resetTexture(MainActivity.mMainActivity, child(0).getTextureRegion());
		// Child 6 is the last item, now showing the background region.
		assertEquals("bglow/bg.png", child(6).getTextureRegion().getAssetPath());
		item.onDestroy(scene());
		// Destroying one item detaches its sprite, so 7 children become 6.
		assertEquals(6, scene().getChildCount());
	}

	@Test
	public void scrollingMovesBackground() {
		WallpaperService.Engine engine = start();
		engine.onOffsetsChanged(1, 0, 0.25f, 0, 0, 0);
		// Offset 1 puts x at 320 - 564 = -244.
		assertEquals(320 - 564, child(0).getX(), 0.01);
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
		// Offset 0.5 gives half of that, -122.
		assertEquals((320 - 564) / 2f, child(0).getX(), 0.01);
	}

	@Test
	public void hidingStopsStarsAndShowingStartsThem() {
		WallpaperService.Engine engine = start();
		engine.onVisibilityChanged(true);
		engine.onVisibilityChanged(false);
		// Hiding stops the engine, and the stars' modifiers are cleared.
		assertFalse(MainActivity.mMainActivity.getEngine().isRunning());
		assertEquals(0, child(1).getEntityModifierCount());
		engine.onVisibilityChanged(true);
		assertTrue(MainActivity.mMainActivity.getEngine().isRunning());
		// Showing again restarts the engine and gives each star a fresh loop.
		assertEquals(1, child(1).getEntityModifierCount());
	}

	@Test
	public void constantsFollowWidth() {
		int[][] rules = { { 320, 6 }, { 480, 10 }, { 800, 12 }, { 1080, 15 } };
		for (int[] rule : rules) {
			Config.CAMERA_WIDTH = rule[0];
			assertEquals(rule[1], Constants.numObject());
			// Widths up to 320 use bglow/, wider ones bg/.
			assertEquals(rule[0] <= 320 ? "bglow/" : "bg/", Constants.getbgFolder());
		}
	}
}
