/*
 * Shows a multi-line message in a frame. The text is split on newline characters and each piece
 * becomes a JLabel added to one panel with the requested preferred size. A color other than the
 * default gray becomes the panel background and also sets a black background on each label. The
 * frame is centered and then packed, so its final size comes from that panel.
 */
package DrasaLin;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Date;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class RogerMessage extends JFrame {
  /**
   * One label per message line, so the message may split into at most 100 lines.
   */
  JLabel[] label = new JLabel[100];
  JPanel panel = new JPanel();
  
  String msg; 
  String title;
  int larghezza;
  int altezza;
  /**
   * Gray marks "no custom color": jbInit compares by reference, so passing Color.gray itself
   * behaves like the four-argument constructor.
   */
  Color color = Color.gray;
  /**
   * Costruttori
   */
  public RogerMessage(String msg, String title, int larghezza, int altezza) {
    try {
      this.msg = msg;
      this.title = title;
      this.larghezza = larghezza;
      this.altezza = altezza;
      jbInit();
      RogerUtility.centerFrameScreen(this);
      this.pack();
    }
      catch (Exception e) {
      RogerUtility.avviso("Errore nella classe RogerMessage " + e);
    }
  }
  public RogerMessage(String msg, String title, int larghezza, int altezza, Color color) {
    try {
      this.color = color;
      this.msg = msg;
      this.title = title;
      this.larghezza = larghezza;
      this.altezza = altezza;
      jbInit();
      RogerUtility.centerFrameScreen(this);
      this.pack();
    }
      catch (Exception e) {
      RogerUtility.avviso("Errore nella classe RogerMessage " + e);
    }
  }
  private void jbInit() {
    this.setTitle(title);
    panel.setPreferredSize(new Dimension(larghezza, altezza));
    if (color != Color.gray)
      panel.setBackground(color);
    // StringTokenizer skips empty tokens, so consecutive newlines produce no blank labels.
    StringTokenizer st = new StringTokenizer(msg, "\n"); // decompone la stringa in righe
    int x = 0; // contatore righe
    while(st.hasMoreTokens()) {
      label[x] = new JLabel(st.nextToken());
      if (color != Color.gray)
        label[x].setBackground(Color.black);
      panel.add(label[x]);
      x++;
    }
    this.getContentPane().add(panel);
  }
  private static void main(String[] args) { 
    try {
      String msg = "CAPITALIA SPA\n ha perso il supporto a  1.100"
                 + "\n valore attuale alle "+RogerDate.set(new Date(),"HH:mm:ss")
                 + "\n euro " + "1.055";
      new RogerMessage(msg, "Prova Messaggio", 200, 100);
    } catch (Exception e) {
      RogerUtility.error("RogerMessage", e);
    }
  }
}
