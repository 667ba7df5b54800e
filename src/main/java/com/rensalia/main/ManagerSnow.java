/*
 * Owns the falling Items and passes scene-wide commands to each of them. addSnow creates
 * Constants.numObject() items. move resets each item. stopSnow clears each item's sprite
 * modifiers. Touches go to every item.
 */
package com.rensalia.main;

import com.rensalia.bean.Item;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.TextureRegion;

public class ManagerSnow {
	MainActivity context;
	int type;
	List<Item> listItem = new ArrayList<Item>();

	public ManagerSnow(MainActivity context, int type) {
		this.context = context;
		this.type = type;
	}

	public void addSnow(List<TextureRegion> listTexture, Scene mScene) {
		int num = Constants.numObject();
		// Textures are reused in turn. With 6 items and 2 textures, the items get 0,1,0,1,0,1. An
		// empty texture list throws once num is above zero.
		for (int i = 0; i < num; i++)
			listItem.add(new Item(context, listTexture.get(i % listTexture.size()), mScene, type));
	}

	public void move(Scene mScene) {
		for (Item i : listItem)
			i.reset(0);
	}

	public void stopSnow(Scene mScene) {
		for (Item i : listItem)
			i.getmSprite().clearEntityModifiers();
	}

	public void onTouchEvent(float pX, float pY) {
		for (Item i : listItem)
			i.onTouchEvent(pX, pY);
	}
}
