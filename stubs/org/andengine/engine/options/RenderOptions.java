// Stand-in for AndEngine's RenderOptions: nothing is rendered, so dithering is not used.
package org.andengine.engine.options;

public class RenderOptions {
	public void setDithering(boolean pDithering) {
	}
}
