package com.valtato.utils;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/** Loading of image resources */
public class ImageHelper
{
	private static ImageHelper instance;

	public static ImageHelper getInstance()
	{
		if (instance == null)
		{
			instance = new ImageHelper();
		}
		return instance;
	}

	/**
	 * @param path	resource path of the image
	 * @return	the image, or null when it can't be read
	 * */
	public Image loadImage(String path)
	{
		try
		{
			return Image.createImage(path);
		} catch (IOException ex)
		{
			Log.log("ImageHelper: can't load " + path + ": " + ex.getMessage());
			return null;
		}
	}

	/**
	 * @param path	resource path of the image
	 * @return	the image scaled to width x height, or null when it can't be read
	 * */
	public Image loadImage(String path, int width, int height)
	{
		Image source = loadImage(path);
		if (source == null)
		{
			return null;
		}
		int sourceWidth = source.getWidth();
		int sourceHeight = source.getHeight();
		int[] sourcePixels = new int[sourceWidth * sourceHeight];
		source.getRGB(sourcePixels, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++)
		{
			int sourceRow = (y * sourceHeight / height) * sourceWidth;
			for (int x = 0; x < width; x++)
			{
				pixels[y * width + x] = sourcePixels[sourceRow + x * sourceWidth / width];
			}
		}
		return Image.createRGBImage(pixels, width, height, true);
	}
}
