/*
 * Runs one sticker image as a set of sprites on the scene. load reads the image from the item
 * folder. addAndDelete grows or shrinks the sprite set. checkAll reapplies colour, alpha and a
 * looping animation to every sprite. The setters for animation, colour, alpha and random colour
 * each call checkAll at once, so sprites follow changes immediately. setNum only stores the count
 * and changes no sprites. load must run before addAndDelete, which copies the loaded region.
 */
package com.rensalia.bean;

import com.rensalia.main.Config;
import com.rensalia.main.Constants;
import com.rensalia.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;

public class Sticker {
	MainActivity context;
	String name;
	int animation;
	float alpha = 1;
	int R = 255, G = 255, B = 255;
	boolean randomColor;
	int num;
	TextureRegion mTTR_Sticker;
	List<Sprite> listSprite = new ArrayList<Sprite>();

	public Sticker(MainActivity context, String name, int animation) {
		this.context = context;
		this.name = name;
		this.animation = animation;
	}

	public void load() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("item/");
		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), Constants.witem, Constants.hitem);
		mTTR_Sticker = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, context, name, 0, 0);
		mBitmapTextureAtlas.load();
	}

	/**
	 * Adds sprites at random camera positions, each with its own copy of the region, until n
	 * exist. Then it removes sprites from the end until n remain, so n of 0 clears them all. New
	 * sprites get no colour or animation until checkAll runs.
	 */
	public void addAndDelete(int n) {
		while (listSprite.size() < n) {
			Sprite mSprite = new Sprite(Config.getRandomIndex(0, Config.CAMERA_WIDTH), Config.getRandomIndex(0, Config.CAMERA_HEIGHT), mTTR_Sticker.deepCopy(), context.getVertexBufferObjectManager());
			listSprite.add(mSprite);
			context.getmScene().attachChild(mSprite);
		}
		while (listSprite.size() > n)
			context.remove(listSprite.remove(listSprite.size() - 1));
	}

	public void checkAll() {
		for (Sprite mSprite : listSprite) {
			// Random colour picks a fresh tint per sprite on every call. Otherwise R, G and B,
			// from 0 to 255, map to 0 to 1, so 200 becomes about 0.784.
			if (randomColor)
				mSprite.setColor(Config.getRandomIndex(0, 255) / 255f, Config.getRandomIndex(0, 255) / 255f, Config.getRandomIndex(0, 255) / 255f);
			else
				mSprite.setColor(R / 255f, G / 255f, B / 255f);
			mSprite.setAlpha(alpha);
			float x = mSprite.getX(), y = mSprite.getY(), w = mSprite.getWidth(), h = mSprite.getHeight();
			float W = Config.CAMERA_WIDTH, H = Config.CAMERA_HEIGHT;
			// Any animation number without its own case below falls for 8 seconds at the sprite's
			// x, from just above the top (-h) to the bottom edge. 5 rises instead. 7 crosses left
			// to right and 9 right to left. 10 falls while drifting half a screen right. 12 fades
			// alpha to 0 and back over two seconds.
			IEntityModifier modifier = new MoveModifier(8, x, x, -h, H, null);
			if (animation == 5)
				modifier = new MoveModifier(8, x, x, H, -h, null);
			else if (animation == 7)
				modifier = new MoveModifier(8, -w, W, y, y, null);
			else if (animation == 9)
				modifier = new MoveModifier(8, W, -w, y, y, null);
			else if (animation == 10)
				modifier = new MoveModifier(8, x, x + W / 2, -h, H, null);
			else if (animation == 12)
				modifier = new SequenceEntityModifier(new AlphaModifier(1, alpha, 0), new AlphaModifier(1, 0, alpha));
			// Clearing first keeps a single loop per sprite however often checkAll is called.
			mSprite.clearEntityModifiers();
			mSprite.registerEntityModifier(new LoopEntityModifier(modifier));
		}
	}

	public void onDestroyObject() {
		addAndDelete(0);
	}

	public String getName() {
		return name;
	}

	public int getAnimation() {
		return animation;
	}

	public void setAnimation(int animation) {
		this.animation = animation;
		checkAll();
	}

	public int getR() {
		return R;
	}

	public int getG() {
		return G;
	}

	public int getB() {
		return B;
	}

	public void setRGB(int R, int G, int B) {
		this.R = R;
		this.G = G;
		this.B = B;
		checkAll();
	}

	public float getAlpha() {
		return alpha;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
		checkAll();
	}

	public boolean getRandomColor() {
		return randomColor;
	}

	public void setRandomColor(boolean randomColor) {
		this.randomColor = randomColor;
		checkAll();
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}
}
