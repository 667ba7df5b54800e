// Stand-in for AndEngine's LoopEntityModifier: an endless loop of one modifier.
package org.andengine.entity.modifier;

public class LoopEntityModifier extends EntityModifier {
	public LoopEntityModifier(IEntityModifier pEntityModifier) {
		super(pEntityModifier);
	}
}
