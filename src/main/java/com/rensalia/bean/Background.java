/*
 * Loads bg.png from the folder Constants picks into a sprite as tall as the camera, and scrolls it
 * sideways. change does nothing until changeBackgroundImage has run; each later call replaces the
 * old sprite.
 */
package com.rensalia.bean;

import com.rensalia.main.Config;
import com.rensalia.main.Constants;
import com.rensalia.main.MainActivity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;

public class Background {
	MainActivity context;
	Sprite mSprite;

	public Background(MainActivity context) {
		this.context = context;
	}

	public void changeBackgroundImage() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(Constants.getbgFolder());
		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 1024, 1024);
		TextureRegion mTTR_Bg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, context, "bg.png", 0, 0);
		mBitmapTextureAtlas.load();
		if (mSprite != null)
			context.remove(mSprite);
		mSprite = new Sprite(0, 0, mTTR_Bg, context.getVertexBufferObjectManager());
		mSprite.setHeight(Config.CAMERA_HEIGHT);
		// Keeps the image's aspect ratio at camera height. For example, a 600x500 image on a
		// 470-high camera gets width 600*470/500 = 564.
		mSprite.setWidth(mTTR_Bg.getWidth() * Config.CAMERA_HEIGHT / mTTR_Bg.getHeight());
		// Z-index -1, with the sort that follows, keeps the background behind sprites left at z 0.
		mSprite.setZIndex(-1);
		context.getmScene().attachChild(mSprite);
		context.sortchildren();
	}

	/**
	 * An xOffset from 0 to 1 slides the left edge from 0 to -(width - camera width). With width
	 * 564 and camera width 320, offset 1 gives x = -244 and offset 0.5 gives x = -122.
	 */
	public void change(float xOffset) {
		if (mSprite != null)
			mSprite.setPosition(-xOffset * (mSprite.getWidth() - Config.CAMERA_WIDTH), 0);
	}
}
