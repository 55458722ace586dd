/*
 * Offers ten sugar jars as image buttons laid out in a grid. Releasing a jar stores its 0-based
 * index in GameView as the sugar number and advances. Later screens add one to that number for
 * their Res lookups. refreshResources only picks up the shared background, which paint draws under
 * the board.
 */
package com.fenverel.makecottoncandy.gameViews;

import com.fenverel.makecottoncandy.content.Res;
import com.fenverel.makecottoncandy.views.GameView;
import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class SugarGameView
  extends Activity
  implements ActivityInterface
{
  private Sprite sprBG;

  /**
   * One button per jar; the array index is the sugar number saved on release.
   */
  private NewButton[] btnSugar;

  private int xSugar;
  private int ySugar;

  public SugarGameView( int width, int height )
  {
    super( width, height );
  }

  public void buttonIsPressed( int id )
  {
  }

  public void buttonIsReleased( int id )
  {
    for ( int i = 0; i < btnSugar.length; i++ )
    {
      if ( btnSugar[i].getID() == id )
      {
        // i runs from 0 to 9 in the same order as Res.IMG_BANKI.
        GameView.getInstance().setNumberSugar( i );
        System.out.println( "you choosed =" + i );
        GameView.getInstance().nextLevel();
      }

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
    xSugar = 40;
    ySugar = 60;

    btnSugar = new NewButton[10];

    // lay the jars out in rows of three
    for ( int i = 0; i < btnSugar.length; i++ )
    {
      // Res.IMG_BANKI needs at least ten entries, one per button.
      btnSugar[i] = NewButton.createButtonWithImage( this, Res.IMG_BANKI[i] );
      btnSugar[i].setPosition( xSugar, ySugar );
      xSugar += 60;
      // x goes 40, 100, 160, then 220 passes 180 and wraps, giving three jars per row. Rows fall
      // at y 60, 115, 170 and 225, and the last row holds only the tenth jar, at (40, 225).
      if ( xSugar > 180 )
      {
        xSugar = 40;
        ySugar += 55;
      }
    }
  }

  public void refreshResources()
  {
    sprBG = GameView.sprBackground;
  }

  public void paint( Graphics g, int ax, int ay )
  {
    if ( sprBG != null )
    {
      sprBG.paint( g );
    }
    g.drawImage( Res.IMG_DOSKA, 120, 50, Graphics.TOP | Graphics.HCENTER );
    super.paint( g, ax, ay );
  }
}
