// Stand-in for AndEngine's MoveModifier: values are from x, to x, from y, to y.
package org.andengine.entity.modifier;

public class MoveModifier extends EntityModifier {
	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY, IEntityModifierListener pEntityModifierListener) {
		super(pDuration, pEntityModifierListener, pFromX, pToX, pFromY, pToY);
	}
}
