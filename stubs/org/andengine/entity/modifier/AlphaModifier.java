// Stand-in for AndEngine's AlphaModifier: values are from and to alpha.
package org.andengine.entity.modifier;

public class AlphaModifier extends EntityModifier {
	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		super(pDuration, null, pFromAlpha, pToAlpha);
	}
}
