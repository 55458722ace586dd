/*
 * Lets the player pick one of two backgrounds. initResources builds the background sprite and
 * three image buttons. Releasing next or back flips bgImgNum between 0 and 1 and swaps the sprite
 * image to match. Releasing start hands the chosen index to the shared GameView and calls
 * nextLevel.
 */
package com.fenverel.makecottoncandy.gameViews;

import com.fenverel.makecottoncandy.content.Res;
import com.fenverel.makecottoncandy.views.GameView;
import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class BgGameView
  extends Activity
  implements ActivityInterface
{
  private Sprite sprBackGround;
  /**
   * Index of the shown background, only ever 0 or 1; refreshResources and the start button both
   * read it.
   */
  private int    bgImgNum;

  private NewButton btnNext;
  private NewButton btnBack;
  private NewButton btnNextScreen;

  public BgGameView( int width, int height )
  {
    super( width, height );
  }

  public void buttonIsPressed( int id )
  {
  }

  public void buttonIsReleased( int id )
  {
    if ( btnNext.getID() == id )
    {
      nextBG();
    }
    if ( btnBack.getID() == id )
    {
      previousBG();
    }
    if ( btnNextScreen.getID() == id )
    {
      GameView.getInstance().setNumberBG( bgImgNum );
      GameView.getInstance().nextLevel();
    }
  }

  private void nextBG()
  {
    System.out.println( "BgGameView.nextBg()" );
    // With two backgrounds, stepping forward just toggles the index: 0 becomes 1 and anything else
    // becomes 0.
    if ( bgImgNum == 0 )
    {
      bgImgNum = 1;
      // The image is set with 240 by 400 pixel frames.
      sprBackGround.setImage( Res.IMG_BG_2, 240, 400 );
    }
    else
    {
      bgImgNum = 0;
      sprBackGround.setImage( Res.IMG_BG_1, 240, 400 );
    }
  }

  private void previousBG()
  {
    // Steps back with the same toggle as nextBG, so either arrow alternates between the two
    // images.
    if ( bgImgNum == 0 )
    {
      bgImgNum = 1;
      sprBackGround.setImage( Res.IMG_BG_2, 240, 400 );
    }
    else
    {
      bgImgNum = 0;
      sprBackGround.setImage( Res.IMG_BG_1, 240, 400 );
    }

  }

  public void buttonIsDragged( int buttonID, int x, int y )
  {

  }

  public void returnState( int p_additional, int p_state )
  {

  }

  public void initResources()
  {
    bgImgNum = 0;
    sprBackGround = new Sprite( Res.IMG_BG_1 );
    btnNext = NewButton.createButtonWithImage( this, Res.IMG_BTN_NEXT );
    // Sits 40 pixels in from the right edge and 20 above the vertical middle; on a 240 by 400 view
    // that is (200, 180).
    btnNext.setPosition( activityWidth - 40, activityHeight / 2 - 20 );
    btnBack = NewButton.createButtonWithImage( this, Res.IMG_BTN_BACK );
    btnBack.setPosition( 0, activityHeight / 2 - 20 );
    btnNextScreen = NewButton.createButtonWithImage( this, Res.IMG_BTN_START );
    btnNextScreen.setPosition( activityWidth / 2 - 30, 180 );

  }

  public void refreshResources()
  {
    // Reapplies the image from the stored index, so the sprite matches bgImgNum after a refresh.
    if ( bgImgNum == 0 )
    {
      sprBackGround.setImage( Res.IMG_BG_1, 240, 400 );
    }
    else
    {
      sprBackGround.setImage( Res.IMG_BG_2, 240, 400 );
    }
  }

  public void paint( Graphics g, int ax, int ay )
  {

    // The background is painted before super.paint, so whatever the base class draws lands on top
    // of it.
    sprBackGround.paint( g );
    super.paint( g, ax, ay );
  }

}
