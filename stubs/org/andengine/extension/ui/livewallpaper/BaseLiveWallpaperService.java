// Stand-in for AndEngine's live-wallpaper service: a plain WallpaperService, no OpenGL, no render thread.
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface {
	protected org.andengine.engine.Engine mEngine;
	protected EngineOptions mEngineOptions;
	private TextureManager mTextureManager = new TextureManager();
	private VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();

	@Override
	public void onCreate() {
		super.onCreate();
		mEngineOptions = onCreateEngineOptions();
		mEngine = new org.andengine.engine.Engine();
	}

	public org.andengine.engine.Engine getEngine() {
		return mEngine;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	protected void onResume() {
	}

	protected void onPause() {
		mEngine.stop();
	}

	protected void onOffsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset, int pYPixelOffset) {
	}

	protected void onTouchEvent(MotionEvent pMotionEvent) {
	}

	@Override
	public Engine onCreateEngine() {
		return new LiveWallpaperEngine();
	}

	class LiveWallpaperEngine extends Engine implements OnCreateResourcesCallback, OnCreateSceneCallback, OnPopulateSceneCallback {
		/**
		 * Runs resources, scene and populate at once on the calling thread, passing itself as each
		 * callback. AndEngine runs these on its GL thread after the surface is ready.
		 */
		@Override
		public void onSurfaceCreated(SurfaceHolder pSurfaceHolder) {
			try {
				onCreateResources(this);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public void onCreateResourcesFinished() throws Exception {
			onCreateScene(this);
		}

		/**
		 * Goes straight to populating. The scene is not handed to the engine, whereas AndEngine
		 * sets it there.
		 */
		@Override
		public void onCreateSceneFinished(Scene pScene) throws Exception {
			onPopulateScene(pScene, this);
		}

		@Override
		public void onPopulateSceneFinished() {
		}

		@Override
		public void onVisibilityChanged(boolean pVisible) {
			if (pVisible)
				onResume();
			else
				onPause();
		}

		@Override
		public void onOffsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset, int pYPixelOffset) {
			BaseLiveWallpaperService.this.onOffsetsChanged(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep, pXPixelOffset, pYPixelOffset);
		}

		@Override
		public void onTouchEvent(MotionEvent pMotionEvent) {
			BaseLiveWallpaperService.this.onTouchEvent(pMotionEvent);
		}
	}
}
