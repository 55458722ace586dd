/*
 * Runs the cotton-spinning step: the player drags the stick over the sugar machine, and while the
 * pointer is held each paint call counts toward growing the cotton sprite by one frame.
 * refreshResources pulls the shared background and the sugar and stick choices from GameView. It
 * must follow initResources, which creates the stick and cotton sprites it changes. When the
 * cotton reaches frame 9 the view calls nextLevel.
 */
package com.fenverel.makecottoncandy.gameViews;

import com.fenverel.makecottoncandy.content.Res;
import com.fenverel.makecottoncandy.views.GameView;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class CandyCottonGameView
  extends Activity
  implements ActivityInterface
{
  private Sprite sprBG;
  private Image  machine;
  private Sprite cotton;
  private Sprite stick;

  /**
   * True between pointerPressed and pointerReleased; paint grows the cotton only while it is set.
   */
  private boolean cottonUp;
  /**
   * Counts paints since the last growth step and is cleared on every refresh.
   */
  private int     counterUp;

  public CandyCottonGameView( int width, int height )
  {
    super( width, height );
  }

  public void buttonIsPressed( int id )
  {
  }

  public void buttonIsReleased( int id )
  {
  }

  public void buttonIsDragged( int buttonID, int x, int y )
  {

  }

  public void returnState( int p_additional, int p_state )
  {
  }

  public void initResources()
  {
    cotton = new Sprite( Res.getCotton( 1 ) );
    stick = new Sprite( Res.getStick( 1 ) );

    cottonUp = false;
    counterUp = 0;

  }

  public boolean pointerPressed( int x, int y )
  {
    cottonUp = true;
    return super.pointerPressed( x, y );
  }



  public boolean pointerReleased( int x, int y )
  {
    cottonUp = false;

    return super.pointerReleased( x, y );
  }

  public boolean pointerDragged( int x, int y )
  {
    // The offsets put the pointer near the bottom of the 85-pixel stick frame and near the middle
    // of the 100-pixel cotton frame. For example, a touch at (120, 200) puts the cotton's corner
    // at (65, 145).
    stick.setPosition( x - 10, y - 85 );
    cotton.setPosition( x - 55, y - 55 );
    insert( stick, 0 );
    // paint never draws the cotton itself, so the cotton depends on this insert to be shown.
    insert( cotton, 0 );
    return super.pointerDragged( x, y );
  }

  public void refreshResources()
  {
    sprBG = GameView.sprBackground;
    // GameView keeps 0-based choices, but the Res getters here take numbers one higher, hence the
    // +1.
    machine = Res.getMachine( GameView.getInstance().getNumberSugar() + 1 );
    stick.setImage( Res.getStick( GameView.getInstance().getStickNumber() + 1 ), 85, 85 );
    stick.setPosition( 100, 50 );

    cotton.setImage( Res.getCotton( GameView.getInstance().getNumberSugar() + 1 ), 100, 100 );
    cotton.setPosition( 55, 75 );
    // Each visit starts with empty cotton at frame 0 and with the growth counter and press flag
    // cleared.
    cotton.setFrame( 0 );
    counterUp = 0;
    cottonUp = false;
  }

  public void paint( Graphics g, int ax, int ay )
  {
    if ( sprBG != null )
    {
      sprBG.paint( g );
    }
    if ( machine != null )
    {
      // The machine is pinned 135 pixels above the bottom edge, e.g. y 265 on a 400-high view.
      g.drawImage( machine, 30, activityHeight - 135, Graphics.TOP | Graphics.LEFT );
    }
    // while the pointer is held, the cotton grows one frame every few paints
    if ( cotton != null )
    {
      if ( cottonUp )
      {
        counterUp ++;
        // counterUp must reach 11 before each step, so the cotton gains one frame per 11 paints
        // held; going from frame 0 to 9 takes 99 such paints.
        if ( counterUp > 10 )
        {
          counterUp = 0;
          cotton.nextFrame();
          // This is checked only right after a step, so nextLevel fires once per arrival at frame
          // 9.
          if ( cotton.getFrame() == 9 )
          {
            GameView.getInstance().nextLevel();
          }
        }
      }
    }
    stick.paint( g );
    super.paint( g, ax, ay );

  }
}
