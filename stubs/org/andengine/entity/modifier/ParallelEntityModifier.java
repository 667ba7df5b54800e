// Stand-in for AndEngine's ParallelEntityModifier: its modifiers run together.
package org.andengine.entity.modifier;

public class ParallelEntityModifier extends EntityModifier {
	public ParallelEntityModifier(IEntityModifier... pEntityModifiers) {
		super(pEntityModifiers);
	}
}
