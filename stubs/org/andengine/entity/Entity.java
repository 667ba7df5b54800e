// Stand-in for AndEngine's Entity: nothing is drawn; it keeps what it is given, for a run to read.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
	private List<Entity> mChildren = new ArrayList<Entity>();
	private List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	private float mX, mY;
	private float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	private boolean mVisible = true;
	private int mZIndex;

	/**
	 * Appends with no parent check, unlike AndEngine, which throws if the entity already has a
	 * parent.
	 */
	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
	}

	public boolean detachChild(Entity pEntity) {
		return mChildren.remove(pEntity);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void setZIndex(int pZIndex) {
		mZIndex = pZIndex;
	}

	public void sortChildren() {
		Collections.sort(mChildren, (a, b) -> Integer.compare(a.mZIndex, b.mZIndex));
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public float getRed() {
		return mRed;
	}

	public float getGreen() {
		return mGreen;
	}

	public float getBlue() {
		return mBlue;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public IEntityModifier getEntityModifier(int pIndex) {
		return mEntityModifiers.get(pIndex);
	}

	public int getEntityModifierCount() {
		return mEntityModifiers.size();
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	/**
	 * Empty, as no update handlers are kept. AndEngine removes every registered handler.
	 */
	public void clearUpdateHandlers() {
	}

	public void dispose() {
	}
}
