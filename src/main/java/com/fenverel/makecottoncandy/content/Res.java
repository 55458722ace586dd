/*
 * Holds the shared UI resources: fonts, colors, resource paths, localized strings and the images
 * the views draw. The constant fields are set when the class is first initialized. The Image and
 * Sprite fields stay null until init() runs, which Engine's constructor calls once after measuring
 * the screen. The get... methods build a numbered path and load a new image on every call without
 * caching it, so callers should keep the result.
 */
package com.fenverel.makecottoncandy.content;

import com.fenverel.makecottoncandy.main.Main;
import com.am.activity.tools.L10n;
import com.valtato.utils.ImageHelper;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Res {

	//fonts
	public static final Font BIG_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
	public static final Font SMALL_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public static final Font MEDIUM_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);

	public static final Font BIG_BOLD_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
	public static final Font SMALL_BOLD_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
	public static final Font MEDIUM_BOLD_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	
	//colors
	public static final int COLOR_ORANGE = 0xfd6402;
	public static final int COLOR_WHITE = 0xffffff;
	public static final int COLOR_BLACK = 0x000000;
	
	//images
	private static final String IMG_BACKGROUND_PATH = "/img/background.jpg";
	private static final String IMG_MENU_BACKGROUND_PATH = "/img/backgroundMenu.jpg";	
	
	//strings
	public static final String PAUSE_STR = L10n.get("pause");	
		
	//sounds 
	public static final String SND_GRILL_PATH = "/snd/matchstrike.mp3";
	public static final String SND_FANFARE_PATH = "/snd/fanfare.mp3";	
	
	//buttons
	public static Image IMG_BTN_START;
	public static Image IMG_BTN_START_40;
	public static Image IMG_BTN_EXIT;
	public static Image IMG_BTN_MENU;
	public static Image IMG_BTN_REPLAY;
	public static Image IMG_BTN_HELP;
	public static Image IMG_BTN_ABOUT;
	public static Image IMG_BTN_BACK;
	public static Image IMG_BTN_NEXT;
	public static Image IMG_BTN_PAUSE;
	public static Image IMG_BTN_RESUME;
	public static Image IMG_MUTE;
	public static Image IMG_UNMUTE;
	
	//game
	public static Image IMG_BG_1;
	public static Image IMG_BG_2;
	public static Image IMG_DOSKA;
	public static Image IMG_STICKS;
	public static Image IMG_STICKS_SMALL;
	public static Image IMG_LABELS;
	public static Image IMG_LABELS_STICKS;
	/**
	 * Holds ten images after init(), at indices 0 to 9.
	 */
	public static Image[] IMG_BANKI;
	
	//sprites
	public static Sprite sprBackground;
	/**
	 * The menu background image is reachable only through this sprite.
	 */
	public static Sprite sprMenuBackground;
	
	/**
	 * Built at class initialization from MIDlet application properties, so Main.getInstance() must
	 * already return the running MIDlet the first time Res is touched. MIDP getAppProperty returns
	 * null for an absent key, and string concatenation then inserts the text "null".
	 */
	public static final String ABOUT_STR = Main.getInstance().getAppProperty("MIDlet-Name") 
								+ " v " + Main.getInstance().getAppProperty("MIDlet-Version") 
								+ "             " + L10n.get("Developer") + ": " + Main.getInstance().getAppProperty("MIDlet-Vendor")
								+ ". " + L10n.get("Feedback and bugreports") + ": " + Main.getInstance().getAppProperty("Vendor-email");
	
	public static final String HELP_STR = L10n.get("help");
	
	/**
	 * Loads every image field in one pass, so it must run before any view reads them.
	 */
	public static void init(int displayWidth, int displayHeight){		
		IMG_BG_1 = ImageHelper.getInstance().loadImage(IMG_BACKGROUND_PATH);
		IMG_BG_2 = ImageHelper.getInstance().loadImage("/img/background2.jpg");
		sprBackground= new Sprite(IMG_BG_1);
		sprMenuBackground= new Sprite(ImageHelper.getInstance().loadImage(IMG_MENU_BACKGROUND_PATH));

		IMG_BTN_START = ImageHelper.getInstance().loadImage("/img/btnStart.png");
		// Same file as IMG_BTN_START, loaded through the overload that takes 40, 40.
		IMG_BTN_START_40 = ImageHelper.getInstance().loadImage("/img/btnStart.png", 40, 40);
		IMG_BTN_EXIT = ImageHelper.getInstance().loadImage("/img/btnExit.png");
		
		IMG_BTN_HELP = ImageHelper.getInstance().loadImage("/img/btnHelp.png");
		IMG_BTN_ABOUT = ImageHelper.getInstance().loadImage("/img/btnAbout.png");
		IMG_BTN_BACK = ImageHelper.getInstance().loadImage("/img/btnBack.png");
		IMG_BTN_NEXT = ImageHelper.getInstance().loadImage("/img/btnNext.png");
		IMG_BTN_MENU = ImageHelper.getInstance().loadImage("/img/btnMenu.png");
		IMG_BTN_REPLAY = ImageHelper.getInstance().loadImage("/img/btnReplay.png");
		IMG_BTN_PAUSE = ImageHelper.getInstance().loadImage("/img/btnPause.png");
		// Uses the same path and 40, 40 arguments as IMG_BTN_START_40, but is a separately loaded
		// Image.
		IMG_BTN_RESUME = ImageHelper.getInstance().loadImage("/img/btnStart.png", 40, 40);
		
		IMG_MUTE = ImageHelper.getInstance().loadImage("/img/btnMute.png");
		IMG_UNMUTE = ImageHelper.getInstance().loadImage("/img/btnUnmute.png");
		
		IMG_DOSKA = ImageHelper.getInstance().loadImage("/img/doska.png");
		IMG_BANKI = new Image[10];
		// The file number is the index plus one: index 0 loads "/img/banki/banka1.png" and index 9
		// loads "banka10.png".
		for(int i = 0; i < IMG_BANKI.length; i++){
			IMG_BANKI[i] = ImageHelper.getInstance().loadImage("/img/banki/banka" + (i + 1) + ".png");
		}
		
		IMG_STICKS = ImageHelper.getInstance().loadImage("/img/sticks.png");
		IMG_STICKS_SMALL = ImageHelper.getInstance().loadImage("/img/sticks_small.png");
		IMG_LABELS = ImageHelper.getInstance().loadImage("/img/nak.png");
		IMG_LABELS_STICKS = ImageHelper.getInstance().loadImage("/img/bant.png");
	}	
	
	/**
	 * The argument is placed directly in the path, so getMachine(3) loads
	 * "/img/machines/mashina3.png".
	 */
	public static Image getMachine(int i){
		return ImageHelper.getInstance().loadImage("/img/machines/mashina" + i + ".png");
	}
	
	public static Image getStick(int i){
		return ImageHelper.getInstance().loadImage("/img/sticks45/palochka" + i + ".png");
	}
	
	/**
	 * getCotton and getPaket use the same "vata" + i file name but different folders: cotton45
	 * here, cotton in getPaket.
	 */
	public static Image getCotton(int i){
		return ImageHelper.getInstance().loadImage("/img/cotton45/vata" + i + ".png");
	}
	
	public static Image getPaket(int i){
		return ImageHelper.getInstance().loadImage("/img/cotton/vata" + i + ".png");
	}
}
