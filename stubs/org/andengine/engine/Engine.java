// Stand-in for AndEngine's Engine: no OpenGL and no render thread; it only knows whether it runs, and runs update-thread jobs at once.
package org.andengine.engine;

public class Engine {
	private boolean mRunning;

	public boolean isRunning() {
		return mRunning;
	}

	public void start() {
		mRunning = true;
	}

	public void stop() {
		mRunning = false;
	}

	public void runOnUpdateThread(Runnable pRunnable) {
		pRunnable.run();
	}
}
