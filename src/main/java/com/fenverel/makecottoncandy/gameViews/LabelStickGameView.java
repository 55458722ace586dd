/*
 * Final screen: shows the finished packet, built from the sugar, stick and label chosen earlier,
 * and lets the player pick a small label for the stick. refreshResources reads those choices from
 * GameView. GameView.sprLabel must already be set, because refreshResources repositions it without
 * a null check. The start button calls endGame, which swaps the picker buttons for a replay button
 * at the same spot and plays a fanfare. Replay asks the Engine to start a new game, and the next
 * refresh brings the picker buttons back.
 */
package com.fenverel.makecottoncandy.gameViews;

import com.fenverel.makecottoncandy.content.Res;
import com.fenverel.makecottoncandy.engine.Engine;
import com.fenverel.makecottoncandy.views.GameView;
import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class LabelStickGameView
  extends Activity
  implements ActivityInterface
{
  private Sprite sprBG;

  private NewButton btnNextScreen;
  private NewButton btnReplay;
  private NewButton btnNextLabel;
  private NewButton btnPrevLabel;

  /**
   * Small stick labels, 40 by 19 per frame, cycled by the arrow buttons.
   */
  private Sprite    sprLabelStick;
  private Sprite    sprLabel;
  /**
   * Packet image, rebuilt from the sugar choice on each refresh.
   */
  private Sprite    sprPaket;
  /**
   * Stick strip of 40 by 110 frames; the shown frame is the stick index chosen in StickGameView.
   */
  private Sprite    sprStick;

  public LabelStickGameView( int width, int height )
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
      endGame();
    }
    if ( btnNextLabel.getID() == id )
    {
      sprLabelStick.nextFrame();
    }
    if ( btnPrevLabel.getID() == id )
    {
      sprLabelStick.prevFrame();
    }
    // Can only happen after endGame has enabled the replay button.
    if (btnReplay.getID() == id) {
      Engine.getInstance().handleEvent(Engine.EVENT_START_NEW_GAME);
    }
  }

  public void buttonIsDragged( int buttonID, int x, int y )
  {

  }

  public void returnState( int p_additional, int p_state )
  {

  }
  
  /**
   * Start and replay share one position, so the start button is hidden and disabled as replay is
   * shown, leaving one active button at that spot.
   */
  private void endGame() {
	  btnNextLabel.setVisible( false );
	  btnNextLabel.disable();
	  btnPrevLabel.setVisible( false );
	  btnPrevLabel.disable();
	  btnNextScreen.setVisible( false );
	  btnNextScreen.disable();
	  btnReplay.setVisible( true );
	  btnReplay.enable();
	  Engine.playSndFanfare();
  }

  public void initResources()
  {
    btnNextScreen = NewButton.createButtonWithImage( this, Res.IMG_BTN_START );
    btnNextScreen.setPosition( activityWidth - 60, activityHeight - 100 );
    
    btnReplay = NewButton.createButtonWithImage( this, Res.IMG_BTN_REPLAY );
    // Same spot as the start button; it starts hidden and disabled until endGame.
    btnReplay.setPosition( activityWidth - 60, activityHeight - 100 );
    btnReplay.setVisible( false );
    btnReplay.disable();
    
    btnNextLabel = NewButton.createButtonWithImage( this, Res.IMG_BTN_NEXT );
    btnNextLabel.setPosition( activityWidth - 50, activityHeight / 2 - 20 );
    btnPrevLabel = NewButton.createButtonWithImage( this, Res.IMG_BTN_BACK );
    btnPrevLabel.setPosition( 10, activityHeight / 2 - 20 );

    sprLabelStick = new Sprite( Res.IMG_LABELS_STICKS, 40, 19 );
    sprLabelStick.setPosition( activityWidth / 2 - 20, 145 );
    insert( sprLabelStick, 0 );
    sprLabelStick.setFrame( 0 );

    sprPaket = new Sprite( Res.getPaket( 1 ) );
    sprPaket.setPosition( activityWidth / 2 - 48, 40 );
    insert( sprPaket, 0 );

    sprStick = new Sprite( Res.IMG_STICKS_SMALL, 40, 110 );
    sprStick.setPosition( activityWidth / 2 - 20, 156 );
  }

  public void refreshResources()
  {
    sprBG = GameView.sprBackground;
    sprLabelStick.setFrame( 0 );
    // GameView stores 0-based numbers, but Res.getPaket is called with the number plus one. Frames
    // are 96 by 146, and the x of width/2 - 48 centres that width.
    sprPaket.setImage( Res.getPaket( GameView.getInstance().getNumberSugar() + 1 ),
                       96, 146 );
    // Used directly as a frame index, since StickGameView stored the 0-based frame of its own
    // strip.
    sprStick.setFrame( GameView.getInstance().getStickNumber() );

    sprLabel = GameView.sprLabel;
    // Moves the shared label sprite up to y 48 over the packet; LabelGameView moves it back to 60
    // when refreshed.
    sprLabel.setPosition( activityWidth / 2 - 40, 48 );
    
    // Undoes endGame so a later visit starts with the picker buttons active.
    btnNextLabel.setVisible( true );
	btnNextLabel.enable();
	btnPrevLabel.setVisible( true );
	btnPrevLabel.enable();
	btnNextScreen.setVisible( true );
	btnNextScreen.enable();
	btnReplay.setVisible( false );
	btnReplay.disable();
  }

  public void paint( Graphics g, int ax, int ay )
  {
    if ( sprBG != null )
    {
      sprBG.paint( g );
    }
    if ( sprStick != null )
    {
      sprStick.paint( g );
    }
    super.paint( g, ax, ay );
    // The label and stick label are painted after super.paint so they end up above whatever the
    // base class draws.
    if ( sprLabel != null )
    {
      sprLabel.paint( g );
    }
    if ( sprLabelStick != null )
    {
      sprLabelStick.paint( g );
    }
  }
}
