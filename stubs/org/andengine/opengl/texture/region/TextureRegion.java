// Stand-in for AndEngine's TextureRegion: the asset it was read from and its size.
package org.andengine.opengl.texture.region;

public class TextureRegion {
	private String mAssetPath;
	private float mWidth, mHeight;

	public TextureRegion(String pAssetPath, float pWidth, float pHeight) {
		mAssetPath = pAssetPath;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public String getAssetPath() {
		return mAssetPath;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public TextureRegion deepCopy() {
		return new TextureRegion(mAssetPath, mWidth, mHeight);
	}
}
