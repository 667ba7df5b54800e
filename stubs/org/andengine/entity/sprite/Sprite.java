// Stand-in for AndEngine's Sprite: nothing is drawn; it keeps its texture region, size, scale and speeds.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private static int sCameraWidth;
	private TextureRegion mTextureRegion;
	private float mWidth, mHeight, mScale = 1, mSpeedX, mSpeedY;

	public Sprite(float pX, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		setPosition(pX, pY);
		mTextureRegion = pTextureRegion;
		mWidth = pTextureRegion.getWidth();
		mHeight = pTextureRegion.getHeight();
	}

	public static void setCAMERA_WIDTH(int pCameraWidth) {
		sCameraWidth = pCameraWidth;
	}

	public TextureRegion getTextureRegion() {
		return mTextureRegion;
	}

	/**
	 * Speeds are only kept; with no update thread, nothing ever moves this sprite.
	 */
	public void setSpeedX(float pSpeedX) {
		mSpeedX = pSpeedX;
	}

	public void setSpeedY(float pSpeedY) {
		mSpeedY = pSpeedY;
	}

	public float getWidth() {
		return mWidth;
	}

	public void setWidth(float pWidth) {
		mWidth = pWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setHeight(float pHeight) {
		mHeight = pHeight;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	public float getWidthScaled() {
		return mWidth * mScale;
	}

	public float getHeightScaled() {
		return mHeight * mScale;
	}
}
