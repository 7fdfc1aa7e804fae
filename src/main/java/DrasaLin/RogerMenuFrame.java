/*
 * Abstract base frame whose content pane uses a BorderLayout. It holds a central panel with its
 * own BorderLayout plus four edge panels, all public so subclasses can fill them. The constructor
 * lays these out, paints them black and stores today's date, formatted by RogerDate, in OGGI.
 */
package DrasaLin;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * RogerMenuFrame super class
 */
public abstract class RogerMenuFrame extends JFrame {
  private BorderLayout superBorderLayout = new BorderLayout();
  public BorderLayout superPanelCentraleLay = new BorderLayout();
  public String OGGI;
  public JPanel superPanelCentrale = new JPanel();
  public JPanel superPanel1 = new JPanel();
  public JPanel superPanel2 = new JPanel();
  public JPanel superPanel3 = new JPanel();
  public JPanel superPanel4 = new JPanel();

  public RogerMenuFrame() {
    try {
      jbInit();
    } catch (Exception e) {
      RogerUtility.error("RogerMenuFrame", e);
    }
  }
  private void jbInit() throws Exception {
    this.getContentPane().setLayout(superBorderLayout);
    superPanelCentrale.setLayout(superPanelCentraleLay);
    // The frame is 740x580 and the central panel prefers 700x420; the frame size holds until
    // something calls pack.
    this.setSize(new Dimension(740, 580));
    superPanelCentrale.setPreferredSize(new Dimension(700,420));
    setBackground(Color.black);
    setColor(Color.black);  // defaults
    this.getContentPane().add(superPanelCentrale, BorderLayout.CENTER);
    this.getContentPane().add(superPanel1, BorderLayout.NORTH);
    this.getContentPane().add(superPanel2, BorderLayout.EAST);
    this.getContentPane().add(superPanel3, BorderLayout.SOUTH);
    this.getContentPane().add(superPanel4, BorderLayout.WEST);
    OGGI = RogerDate.set(new Date());         // data odierna
  }
  /**
   * Recolors the five panels together but not the frame or its content pane itself.
   */
  public void setColor(Color c) {
    superPanelCentrale.setBackground(c);
    superPanel1.setBackground(c);
    superPanel2.setBackground(c);
    superPanel3.setBackground(c);
    superPanel4.setBackground(c);
  }
}
