/*
 * Lets the player pick a stick by cycling the frames of an 80 by 220 sprite over a board image.
 * The start button saves the current frame index in GameView and advances. CandyCottonGameView
 * uses that index plus one for its resource lookup, and LabelStickGameView uses it as a frame
 * index. refreshResources grabs the shared background and shows the first stick again.
 */
package com.fenverel.makecottoncandy.gameViews;

import com.fenverel.makecottoncandy.content.Res;
import com.fenverel.makecottoncandy.views.GameView;
import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class StickGameView
  extends Activity
  implements ActivityInterface
{
  private Sprite sprBG;

  private NewButton btnNextScreen;
  private NewButton btnNextStick;
  private NewButton btnPrevStick;

  private Sprite sprSticks;

  public StickGameView( int width, int height )
  {
    super( width, height );
  }

  public void buttonIsPressed( int id )
  {

  }

  public void buttonIsReleased( int id )
  {
    if ( btnNextScreen.getID() == id )
    {
      // getFrame gives the index in the frame sequence, 0 for the first stick.
      GameView.getInstance().setStickNumber( sprSticks.getFrame() );
      GameView.getInstance().nextLevel();
    }
    if ( btnNextStick.getID() == id )
    {
      // Sprite frame stepping wraps, so the arrows loop over all sticks.
      sprSticks.nextFrame();
    }
    if ( btnPrevStick.getID() == id )
    {
      sprSticks.prevFrame();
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
    btnNextScreen = NewButton.createButtonWithImage( this,
      Res.IMG_BTN_START_40 );
    // The start button here uses a 40-pixel image, placed 40 pixels in from the right edge.
    btnNextScreen.setPosition( activityWidth - 40, activityHeight - 80 );
    btnNextStick = NewButton.createButtonWithImage( this, Res.IMG_BTN_NEXT );
    btnNextStick.setPosition( activityWidth - 50, activityHeight / 2 - 20 );
    btnPrevStick = NewButton.createButtonWithImage( this, Res.IMG_BTN_BACK );
    btnPrevStick.setPosition( 10, activityHeight / 2 - 20 );

    sprSticks = new Sprite( Res.IMG_STICKS, 80, 220 );
    sprSticks.setPosition( activityWidth / 2 - 40, 60 );

    insert( sprSticks, 0 );

    sprSticks.setFrame( 0 );
  }

  public void refreshResources()
  {
    sprBG = GameView.sprBackground;
    sprSticks.setFrame( 0 );
  }

  public void paint( Graphics g, int ax, int ay )
  {
    if ( sprBG != null )
    {
      sprBG.paint( g );
    }
    // The board is drawn between the background and super.paint, centred on x 120 with its top at
    // y 50.
    g.drawImage( Res.IMG_DOSKA, 120, 50, Graphics.TOP | Graphics.HCENTER );
    super.paint( g, ax, ay );

  }
}
