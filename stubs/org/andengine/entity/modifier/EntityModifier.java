// Stand-in for AndEngine's EntityModifier: nothing is animated; it keeps what it is given.
package org.andengine.entity.modifier;

public abstract class EntityModifier implements IEntityModifier {
	private float mDuration;
	private IEntityModifierListener mListener;
	private float[] mValues;
	private IEntityModifier[] mModifiers;

	/**
	 * The listener is only stored and never called here. AndEngine calls it when the modifier
	 * finishes.
	 */
	protected EntityModifier(float pDuration, IEntityModifierListener pListener, float... pValues) {
		mDuration = pDuration;
		mListener = pListener;
		mValues = pValues;
	}

	protected EntityModifier(IEntityModifier... pModifiers) {
		mModifiers = pModifiers;
	}

	public float getDuration() {
		return mDuration;
	}

	public IEntityModifierListener getListener() {
		return mListener;
	}

	public float[] getValues() {
		return mValues;
	}

	public IEntityModifier[] getModifiers() {
		return mModifiers;
	}
}
