package com.valtato.utils;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Scrollable multi-line text field. Assuming APIs are synchronized by main methods: <code>paint</code>,
 * <code>setText</code> and be inherted by one UI thread.
 */
public class MultiLineText
{

	public static final int COLOR_WHITE = 0xFFFFFF;

	public static final int COLOR_BLACK = 0x000000;
	
	/** Defines delta that will be used for scrolling  */
	private final int SCROLL_STEP = 4;

	/** scrollbar width */
	private final int scrollbarWidth = 4;

	/** Scrollbar height */
	private int scrollbarHeight = 0;

	/** Scrollbar vidibility */
	private boolean scrollbarVisible = true;

	/** Vertical pos of scrollbar */
	private int scrollbarTop = 0;

	/** Scrollbar color */
	private int scrollbarColor = 0;

	/** Border width around field */
	private int borderWidth = 1;

	/** Font of text string */
	private Font textFont = Font.getDefaultFont();

	/** text color	 */
	private int textColor = COLOR_BLACK;
	
	/** The size of padding around the inside of the field */
	private final int padding = 10;

	/** The distance between adjacent lines (in addition to font heiht) */
	private final int interline = 2;

	/** Width of field and height */
	private int width = 0, height = 0;

	/** Internal (no border) width and height */
	private int innerWidth = 0, innerHeight = 0;

	/** Vertical offset of text lines */
	private int currentY = 0;

	/** Text height */
	private int textHeight = 0;

	/** Y position of the last pointer press */
	private int pressedPointY;
	
	/** Rows pf text */
	private String[] textRows = null;
	
	private final int posX;
	private final int posY;
	
	private boolean scrollable = true;
	private boolean visible = true;

	/**
	 * @param text
	 *            Text to draw on paint
	 * @param width
	 *            Width of text field
	 * @param height
	 *            Height of text field
	 */
	public MultiLineText(String text, int width, int height)
	{
		// call the constructor defined below
		this(text, width, height, 0, 0);
	}

	/**
	 * @param text
	 *            Text to draw on paint
	 * @param width
	 *            Width of text field
	 * @param height
	 *            Height of text field
	 * @param posX
	 *            Left top corner X pos
	 * @param posY
	 *            Left top corner Y pos
	 */
	public MultiLineText(String text, int width, int height, int posX, int posY)
	{
		this.posX = posX;
		this.posY = posY;
		this.pressedPointY = posY;
		setSize(width, height);
		setText(text);
	}

	/**
	 * @param width
	 *            Width of text field
	 * @param height
	 *            Height of text field
	 */
	private void setSize(int width, int height)
	{
		this.width = width;
		this.height = height;
		this.innerWidth = width - 2 * getBorderWidth() - 2 * padding - scrollbarWidth;
		this.innerHeight = height - 2 * getBorderWidth() - 2 * padding;
	}

	/**
	 * This method sets the text to be drawn in the text field.
	 * 
	 * @param text
	 *            The new text.
	 */
	public final void setText(String text)
	{
		textRows = getTextRows(text, getTextFont(), innerWidth);
		textHeight = textRows.length * (interline + getTextFont().getHeight());

		System.out.println("innerHeight=" + innerHeight);
		System.out.println("textHeight=" + textHeight);
		
		// empty text has no rows; the scrollbar then spans the whole field
		scrollbarHeight = textHeight > 0 ? Math.min(innerHeight, innerHeight * innerHeight / textHeight) : innerHeight;

		System.out.println("scrollbarHeight=" + scrollbarHeight);
		
		scrollbarTop = posY;
		currentY = posY; 

		if (textRows.length * (getTextFont().getHeight() + interline) < innerHeight)
		{
			scrollbarVisible = false;
			setScrollable(false);
		}
		else
		{
			scrollbarVisible = true;
			setScrollable(true);
		}
	}

	/**
	 * This utility method returns an array of the lines in text when rendered with font. The lines
	 * occupy no more than width pixels.
	 * 
	 * @param text
	 *            The text.
	 * @param font
	 *            The font used to render the string.
	 * @param width
	 *            Number of pixels available for each line.
	 * @return String array of lines in text.
	 */
	private String[] getTextRows(String text, Font font, int width)
	{
		Vector rowsVector = new Vector();
		final char spaceChar = ' ';
		StringBuffer currentRowText = new StringBuffer();
		/**
		 * prevIndex is the start of the current token, currIndex is the position of the space
		 * (or text end) that follows it
		 */
		int prevIndex = 0;
		int currIndex = text.indexOf(spaceChar);
		if (currIndex == -1)
		{
			currIndex = text.length();
		}
		int rowWidth = 0, tokenWidth = 0;
		int whitespaceWidth = font.stringWidth(" ");
		String currentToken = null;

		/**
		 * each iteration adds one token (and a leading space, if the row is not empty) to the
		 * current line, or starts a new line when the current line gets too long
		 */
		while (currIndex != -1)
		{
			currentToken = text.substring(prevIndex, currIndex);
			tokenWidth = font.stringWidth(currentToken);
			rowWidth += tokenWidth;

			if (currentRowText.length() > 0)
			{
				rowWidth += whitespaceWidth;
			}
			if (currentRowText.length() > 0 && rowWidth > width)
			{
				rowsVector.addElement(currentRowText.toString());
				currentRowText.setLength(0);
				currentRowText.append(currentToken);
				rowWidth = tokenWidth;
			}
			else
			{
				if (currentRowText.length() > 0)
				{
					currentRowText.append(spaceChar);
				}
				currentRowText.append(currentToken);
			}
			/** update the index */
			if (currIndex == text.length())
			{
				break;
			}
			prevIndex = currIndex + 1;
			currIndex = text.indexOf(spaceChar, prevIndex);
			if (currIndex == -1)
			{
				currIndex = text.length();
			}
		}
		if (currentRowText.length() > 0)
		{
			rowsVector.addElement(currentRowText.toString());
		}
		String[] rowsArray = new String[rowsVector.size()];
		for (int i = 0; i < rowsArray.length; i++)
		{
			rowsArray[i] = (String) rowsVector.elementAt(i);
		}
		return rowsArray;
	}

	/**
	 * This method modifies the scroll position.
	 * 
	 * @param delta
	 *            The change in the scroll position.
	 */
	private void scroll(int delta)
	{
		if (scrollable)
		{

			if (delta > 0)
			{
				currentY -= SCROLL_STEP;
			} else
			{
				currentY += SCROLL_STEP;
			}
			
			/** prevent overscroll */
			if (currentY > posY)
			{
				currentY = posY;
			} else if (posY - currentY > textHeight - innerHeight)
			{
				currentY += SCROLL_STEP;
			}
			scrollbarTop = posY + -(innerHeight * (((currentY - posY) * 100 / textHeight))) / 100;
		}
	}
	
	public void paint(Graphics g)
	{
		/** draw the visible text rows and the scrollbar */
		if (visible)
		{
			int clipX = g.getClipX(), clipY = g.getClipY(), clipWidth = g.getClipWidth(), clipHeight = g.getClipHeight();
			g.setColor(getTextColor());
			g.setFont(getTextFont());
			g.setClip(posX, posY, innerWidth, innerHeight);
			if (textRows != null)
			{
				for (int i = 0; i < textRows.length; i++)
				{
					g.drawString(textRows[i], posX, currentY + i * (getTextFont().getHeight() + interline),
							Graphics.TOP | Graphics.LEFT);

				}
			}

			g.setClip(clipX, clipY, clipWidth, clipHeight);
			if (scrollbarVisible)
			{
				g.setColor(getScrollbarColor());
				g.fillRect(posX + innerWidth, scrollbarTop, scrollbarWidth, scrollbarHeight);
			}
		}
	}

	public void pointerPressed(int x, int y)
	{
		if (visible && x > posX && x < posX + width && y > posY && y < posY + height && scrollable)
		{
			pressedPointY = y;
		}
	}

	public void pointerDragged(int x, int y)
	{
		if (visible && scrollable)
		{
			scroll(pressedPointY - y);
		}
	}
	
	
	public int getScrollbarColor()
	{
		return scrollbarColor;
	}


	public void setScrollbarColor(int scrollbarColor)
	{
		this.scrollbarColor = scrollbarColor;
	}


	public int getBorderWidth()
	{
		return borderWidth;
	}


	public void setBorderWidth(int borderWidth)
	{
		this.borderWidth = borderWidth;
	}

	public Font getTextFont()
	{
		return textFont;
	}

	public void setTextFont(Font textFont)
	{
		this.textFont = textFont;
	}

	public int getTextColor()
	{
		return textColor;
	}



	public void setTextColor(int textColor)
	{
		this.textColor = textColor;
	}

	/**
	 * @param scrollbarVisible
	 *            the scrollbarVisible to set
	 */
	public void setScrollbarVisible(boolean scrollbarVisible)
	{
		this.scrollbarVisible = scrollbarVisible;
	}

	public boolean isScrollable()
	{
		return scrollable;
	}

	public void setScrollable(boolean scrollable)
	{
		this.scrollable = scrollable;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}
}
