// Stand-in for AndEngine's Camera: nothing is rendered, so the rectangle is not used.
package org.andengine.engine.camera;

public class Camera {
	public Camera(float pX, float pY, float pWidth, float pHeight) {
	}
}
