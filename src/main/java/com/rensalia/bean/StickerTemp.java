/*
 * A serializable snapshot of one sticker's settings: image name, animation number, alpha, RGB,
 * random-colour flag and count. A sticker list can be stored as these and rebuilt from them. It
 * has getters only, so every value is fixed when the object is built.
 */
package com.rensalia.bean;

import java.io.Serializable;

public class StickerTemp implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private int TYPE_ANIMATION;
	private float alpha;
	private int R, G, B;
	private boolean randomColor;
	private int num;

	public StickerTemp(String name, int TYPE_ANIMATION, float alpha, int R, int G, int B, boolean randomColor, int num) {
		this.name = name;
		this.TYPE_ANIMATION = TYPE_ANIMATION;
		this.alpha = alpha;
		this.R = R;
		this.G = G;
		this.B = B;
		this.randomColor = randomColor;
		this.num = num;
	}

	public String getName() {
		return name;
	}

	public int getTYPE_ANIMATION() {
		return TYPE_ANIMATION;
	}

	public float getAlpha() {
		return alpha;
	}

	public int getR() {
		return R;
	}

	public int getG() {
		return G;
	}

	public int getB() {
		return B;
	}

	public boolean isRandomColor() {
		return randomColor;
	}

	public int getNum() {
		return num;
	}
}
