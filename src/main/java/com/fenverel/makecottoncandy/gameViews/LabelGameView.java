/*
 * Lets the player choose a label by stepping through the frames of one 80 by 90 sprite with next
 * and back buttons. The start button publishes that sprite object itself through the static
 * GameView.sprLabel and advances. The later stick-label screen therefore draws and moves the very
 * same sprite. refreshResources restores its position and frame each time the view is shown.
 */
package com.fenverel.makecottoncandy.gameViews;

import com.fenverel.makecottoncandy.content.Res;
import com.fenverel.makecottoncandy.views.GameView;
import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class LabelGameView
  extends Activity
  implements ActivityInterface
{
  private Sprite sprBG;

  private NewButton btnNextScreen;
  private NewButton btnNextLabel;
  private NewButton btnPrevLabel;

  private Sprite    sprLabel;

  public LabelGameView( int width, int height )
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
      // The sprite is shared, not copied, so its current frame is the chosen label.
      GameView.sprLabel = sprLabel;
      GameView.sprLabel.setFrame( sprLabel.getFrame() );
      GameView.getInstance().nextLevel();
    }
    if ( btnNextLabel.getID() == id )
    {
      // MIDP Sprite frame stepping wraps at either end, so the arrows cycle through all labels.
      sprLabel.nextFrame();
    }
    if ( btnPrevLabel.getID() == id )
    {
      sprLabel.prevFrame();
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
    btnNextScreen = NewButton.createButtonWithImage( this, Res.IMG_BTN_START );
    btnNextScreen.setPosition( activityWidth / 2 - 30, 180 );
    btnNextLabel = NewButton.createButtonWithImage( this, Res.IMG_BTN_NEXT );
    btnNextLabel.setPosition( activityWidth - 50, activityHeight / 2 - 20 );
    btnPrevLabel = NewButton.createButtonWithImage( this, Res.IMG_BTN_BACK );
    btnPrevLabel.setPosition( 10, activityHeight / 2 - 20 );

    sprLabel = new Sprite( Res.IMG_LABELS, 80, 90 );
    // An x of width/2 - 40 centres the 80-wide frame horizontally.
    sprLabel.setPosition( activityWidth / 2 - 40, 60 );

    insert( sprLabel, 0 );

    sprLabel.setFrame( 0 );
  }

  public void refreshResources()
  {
    sprBG = GameView.sprBackground;
    // The position is reset because LabelStickGameView moves this same shared sprite to y 48; the
    // frame also returns to the first label.
    sprLabel.setPosition( activityWidth / 2 - 40, 60 );
    sprLabel.setFrame( 0 );
  }

  public void paint( Graphics g, int ax, int ay )
  {
    if ( sprBG != null )
    {
      sprBG.paint( g );
    }
    super.paint( g, ax, ay );
  }
}
