/*
 * Robolectric tests of the sticker list. They cover the default list when nothing is saved, and
 * saved settings coming back after the wallpaper restarts. They also check that live setter
 * changes reach the sprites, that deleting a sticker removes its sprites and saves the list, and
 * that the detail screen shows and edits the sticker. Scene child 7 is the first sticker sprite,
 * after the background and six items on the default 320-wide display.
 */
package com.rensalia.main;

import static com.rensalia.main.WallpaperTest.child;
import static com.rensalia.main.WallpaperTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lw.libs.R;
import com.rensalia.bean.Sticker;

import org.andengine.entity.modifier.EntityModifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {
	/** Saves the first sticker with these values and two sprites, then starts the wallpaper again. */
	static Sticker restart(int animation) {
		start();
		Sticker sticker = MainActivity.mMainActivity.listObject.get(0);
		// Each setter here reapplies to the current sprites, but setNum only stores the count. So
		// the two sprites exist only after the restart rebuilds the stickers from the saved list.
		sticker.setAnimation(animation);
		sticker.setRGB(10, 20, 30);
		sticker.setAlpha(0.4f);
		sticker.setNum(2);
		MainActivity.mMainActivity.saveListObject();
		start();
		return MainActivity.mMainActivity.listObject.get(0);
	}

	/**
	 * Returns from-x, to-x, from-y and to-y of the move wrapped in child 7's loop. Under animation
	 * 12 the inner modifier is a sequence that holds no values, so this gives null.
	 */
	static float[] move() {
		return ((EntityModifier) ((EntityModifier) child(7).getEntityModifier(0)).getModifiers()[0]).getValues();
	}

	@Test
	public void withoutFileDefaultListIsUsed() {
		start();
		assertEquals(2, MainActivity.mMainActivity.listObject.size());
		assertEquals("st1.png", MainActivity.mMainActivity.listObject.get(0).getName());
		// Background plus six items. The default stickers have count 0, so they add no sprites.
		assertEquals(7, WallpaperTest.scene().getChildCount());
	}

	@Test
	public void savedListComesBackAndShows() {
		assertEquals(20, restart(5).getG());
		assertEquals(2, MainActivity.mMainActivity.listObject.size());
		// 7 plus the two sprites of sticker 0, which are children 7 and 8.
		assertEquals(9, WallpaperTest.scene().getChildCount());
		assertEquals("item/st1.png", child(8).getTextureRegion().getAssetPath());
		assertEquals(30 / 255f, child(7).getBlue(), 1e-6);
		assertEquals(0.4f, child(7).getAlpha(), 1e-6);
		// Animation 5 rises, moving from the camera height up to -height, so from-y is above to-y.
		assertTrue(move()[2] > move()[3]);
	}

	@Test
	public void liveChangesReachSprites() {
		Sticker sticker = restart(6);
		sticker.setRGB(255, 0, 0);
		assertEquals(0, child(7).getGreen(), 0);
		sticker.setAnimation(7);
		// Animation 7 crosses from minus the sprite width to the camera width, which is 320 on the
		// default display.
		assertEquals(-child(7).getWidth(), move()[0], 0);
		assertEquals(320, move()[1], 0);
		sticker.setRandomColor(true);
		// Fails only if the random green and blue both come out 0.
		assertNotEquals(0, child(7).getGreen() + child(7).getBlue(), 0);
	}

	@Test
	public void deleteRemovesSpritesAndSavesList() {
		restart(6);
		MainActivity.mMainActivity.deleteObject(0);
		// The two sticker sprites are gone, leaving background plus items.
		assertEquals(7, WallpaperTest.scene().getChildCount());
		assertEquals(1, MainActivity.mMainActivity.listObject.size());
		start();
		// The restart reads the saved list, so the remaining sticker is now first.
		assertEquals("st2.png", MainActivity.mMainActivity.listObject.get(0).getName());
	}

	@Test
	public void detailScreenShowsAndChangesSticker() {
		Sticker sticker = restart(9);
		ActivityController<DetailObject> controller = Robolectric
				.buildActivity(DetailObject.class, new Intent().putExtra("index", 0)).setup();
		DetailObject screen = controller.get();
		SeekBar red = screen.findViewById(R.id.seekBar_R), alpha = screen.findViewById(R.id.seekBar_alpha);
		TextView label = screen.findViewById(R.id.txt_alpha);
		ColorDrawable preview = (ColorDrawable) screen.findViewById(R.id.layout_color).getBackground();
		assertEquals(10, red.getProgress());
		// Opaque 10, 20, 30, matching the saved RGB.
		assertEquals(0xff0a141e, preview.getColor());
		// Alpha 0.4 is expected as progress 40 out of 100.
		assertEquals(40, alpha.getProgress());
		assertEquals("Opacity: 40", label.getText().toString());
		assertTrue(screen.<android.widget.RadioButton>findViewById(R.id.radio3).isChecked());
		assertTrue(screen.findViewById(R.id.bannerView).isShown());

		red.setProgress(200);
		screen.onStopTrackingTouch(red);
		// Red 200 (0xc8), with green and blue unchanged.
		assertEquals(0xffc8141e, preview.getColor());
		alpha.setProgress(70);
		assertEquals("Opacity: 70", label.getText().toString());
		android.view.View random = screen.findViewById(R.id.checkBox_randomcolor);
		random.performClick();
		assertTrue(sticker.getRandomColor());
		// A second click turns random colour off again, which the check after the restart expects.
		random.performClick();
		screen.findViewById(R.id.radio4).performClick();
		assertEquals(10, sticker.getAnimation());

		// After the screen is destroyed, the test expects the sprite to carry the new red and
		// alpha, and the restart to bring back red 200 with random colour off.
		controller.pause().stop().destroy();
		assertEquals(200 / 255f, child(7).getRed(), 1e-6);
		assertEquals(0.7f, child(7).getAlpha(), 1e-6);
		start();
		assertEquals(200, MainActivity.mMainActivity.listObject.get(0).getR());
		assertFalse(MainActivity.mMainActivity.listObject.get(0).getRandomColor());
	}

	@Test
	public void detailScreenWithoutExtrasCloses() {
		start();
		// Without an index extra the screen is expected to finish at once.
		assertTrue(Robolectric.buildActivity(DetailObject.class).create().get().isFinishing());
	}
}
