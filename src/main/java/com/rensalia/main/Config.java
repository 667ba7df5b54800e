/*
 * Holds screen-derived sizes as shared statics, preference key names, one shared random source and
 * the default two-sticker list, both stickers built with count 0.
 */
package com.rensalia.main;

import com.rensalia.bean.StickerTemp;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Config {
	public static int CAMERA_WIDTH, CAMERA_HEIGHT;
	public static float SCALEW, SCALEH;

	public static final String KEY_SIZE = "size";
	public static final String KEY_SPEED = "speed";
	public static final String KEY_OBJMAINNAME = "objmainname";

	static Random random = new Random();

	/**
	 * The range is inclusive at both ends, so (0, 255) gives 0 to 255. When max is below min the
	 * bound is not positive, and nextInt throws.
	 */
	public static int getRandomIndex(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}

	public List<StickerTemp> getListObject() {
		List<StickerTemp> list = new ArrayList<StickerTemp>();
		list.add(new StickerTemp("st1.png", 6, 1, 255, 255, 255, false, 0));
		list.add(new StickerTemp("st2.png", 12, 1, 255, 255, 255, false, 0));
		return list;
	}
}
