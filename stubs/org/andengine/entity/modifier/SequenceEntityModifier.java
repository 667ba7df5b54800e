// Stand-in for AndEngine's SequenceEntityModifier: its modifiers run one after another.
package org.andengine.entity.modifier;

public class SequenceEntityModifier extends EntityModifier {
	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		super(pEntityModifiers);
	}
}
