/*
 * Holds fixed sizes and preference defaults, and derives per-screen values from
 * Config.CAMERA_WIDTH. The derived values are meaningful only after MainActivity has set the
 * camera size.
 */
package com.rensalia.main;

import android.util.Log;

public class Constants {
	public static final int witem=50;
	public static final int hitem=200;
	
	public static final int bgnum=9;
	
	/**
	 * Item divides the stored size and speed by 10, so the default 10 means a factor of 1.0.
	 */
	public static final int size_def = 10;
	public static final int size_max = 20;
	public static final int speed_def = 10;
	public static final int speed_max = 20;
	public static final int num_def = 10;
	public static final int num_max = 20;
	

	
	public static int sizeObject()
	{
		return Config.CAMERA_WIDTH/15;
	}
	public static int numObject()
	{
		 int num;
		// Integer division gives 6, 10 and 12 for the three smaller width bands.
		if(Config.CAMERA_WIDTH<=320)
			num=45/7;
		else	if(Config.CAMERA_WIDTH<=480)
		num=60/6;
		else	if(Config.CAMERA_WIDTH<=800)
		num=75/6;
		else
			num=15;
		Log.e("", "CAMERA_WIDTH :"+Config.CAMERA_WIDTH);
		return num;
	}
	public static String getbgFolder()
	{
		String o="bg/";
		if(Config.CAMERA_WIDTH<=320)
			o="bglow/";
		
		return o;
	}
	public static int getScale()
	{
		// The result feeds the speed switch and setScale in Item.reset.
		return Config.getRandomIndex(4,12);
	}

}
