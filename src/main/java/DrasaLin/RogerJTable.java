/*
 * Wraps a JTable in a scroll pane inside a panel. The model is either one the caller supplies or a
 * read-only model built from a grid array and a column-name array. Each constructor stores its
 * inputs, builds the model when given arrays, then calls jbInit. jbInit can route the model
 * through a TableSorter and sets the starting vertical scroll position. The setStyle methods
 * recolor that one table instance, so they only work after construction has completed without
 * error.
 */
package DrasaLin;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class RogerJTable extends JPanel {
  BorderLayout borderLayout1 = new BorderLayout();
  JTable tabella;
  public JScrollPane scrollPanel;
  /**
   * Starting value for the vertical scroll bar: 0 shows the first rows, and 1000000, the maximum
   * set in jbInit, asks for the last rows.
   */
  int scrollBarPosition;
  /**
   * When true, jbInit puts a TableSorter between the model and the table; the two-argument
   * constructors leave it false.
   */
  boolean ordinamento;
  TableModel dataModel;
  Object[][] griglia;   // ad esempio dati, viene passata dall'esterno
  String[] nomeColonne; // ad esempio nomi, viene passata dall'esterno
  /**
   * Stays null unless ordinamento was true at construction, so getTableSorter returns null for
   * unsorted tables.
   */
  TableSorter sorter;

  /**
   * Costruttore
   */
  public RogerJTable(Object[][] griglia, String[] nomeColonne) {
    // Both fields must be set before defineDataModel, whose model reads them on every call instead
    // of keeping its own copy.
    this.griglia = griglia;
    this.nomeColonne = nomeColonne;
    // Must run before jbInit, which hands dataModel to the JTable; an exception in jbInit is only
    // reported through RogerUtility.error, leaving the panel partly built.
    defineDataModel();
    try {
      jbInit();
    } catch (Exception e) {
      RogerUtility.error("RogerJTable", e);
    }
  }
  public RogerJTable(TableModel dataModel, boolean PosizioneUltimoRecord) {
    this.dataModel = dataModel;
    try {
      // The flag only picks the starting scroll value; the rows come unchanged from the supplied
      // model.
      if (PosizioneUltimoRecord)
        scrollBarPosition = 1000000;
      else
        scrollBarPosition = 0;
      jbInit();
    } catch (Exception e) {
      RogerUtility.error("RogerJTable", e);
    }
  }
  public RogerJTable(Object[][] griglia, String[] nomeColonne, boolean ordinamento) {
    // Set first because jbInit reads it to decide whether to install the sorter.
    this.ordinamento = ordinamento;
    this.griglia = griglia;
    this.nomeColonne = nomeColonne;
    defineDataModel();
    try {
      jbInit();
    } catch (Exception e) {
      RogerUtility.error("RogerJTable", e);
    }
  }
  public RogerJTable(TableModel dataModel, boolean PosizioneUltimoRecord, boolean ordinamento) {
    this.ordinamento = ordinamento;
    this.dataModel = dataModel;
    try {
      if (PosizioneUltimoRecord)
        scrollBarPosition = 1000000;
      else
        scrollBarPosition = 0;
      jbInit();
    } catch (Exception e) {
      RogerUtility.error("RogerJTable", e);
    }
  }
  /**
   * Componenti
   */
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    // With sorting on, the JTable is built on the sorter, which wraps dataModel, rather than on
    // dataModel directly, and the finished table is then handed back to the sorter.
    if (ordinamento) {
      sorter = new TableSorter(dataModel);
      tabella = new JTable(sorter);
      sorter.addMouseListenerToHeaderInTable(tabella);
      scrollPanel         = new JScrollPane(tabella);
    }
    else {
      tabella             = new JTable(dataModel);
      scrollPanel         = new JScrollPane(tabella);
      // Only the unsorted branch gives the scroll pane a white background.
      scrollPanel.setBackground(Color.white);
    }
    // setValues(value, extent, min, max) sets the range 0..1000000 with an extent of 10. A
    // requested 1000000 is above max minus extent, so the range model clamps it to 999990, the
    // bottom end, while 0 keeps the top.
    scrollPanel.getVerticalScrollBar().setValues(scrollBarPosition,10,0,1000000);
    this.add(scrollPanel, java.awt.BorderLayout.CENTER);
  }
  public void setColumnVisibleFalse(String nomeColonna) {
    // Hides the column by forcing its width to zero; it stays in both the model and the column
    // model. The name must match a column identifier, by default the header text from
    // getColumnName, or JTable.getColumn throws IllegalArgumentException.
    TableColumn col = tabella.getColumn(nomeColonna);
    col.setMinWidth(0);
    col.setMaxWidth(0);
  }
  
  /**
   * getter
   */
  public TableSorter getTableSorter() {
    return sorter;
  }
  public JTable getTable() {
    return tabella;
  }
   public TableColumn getColumn(String nomeCol) {
    return tabella.getColumn(nomeCol);
  }
  /**
   * setter
   */
  public void setPreferredSizeScrollPanel(int larghezza, int altezza) {
    // Sizes the scroll pane rather than the table, so the panel's BorderLayout uses these
    // dimensions as the preferred size of its center.
    scrollPanel.setPreferredSize(new Dimension(larghezza, altezza));
  }
  /**
   * Sets only colors, so font and row height stay as an earlier bold or small style left them.
   */
  public void setStyleTrading() {
    tabella.setForeground(new Color(238, 201, 26));
    tabella.setBackground(new Color(2, 3, 24));
    tabella.setSelectionForeground(new Color(238, 201, 26));
    tabella.setSelectionBackground(new Color(20, 32, 62));
    tabella.setGridColor(new Color(66, 89, 90));
  }
  
  public void setStyleTradingBold() {
    tabella.setForeground(new Color(238, 201, 26));
    tabella.setBackground(new Color(2, 3, 24));
    tabella.setSelectionForeground(new Color(238, 201, 26));
    tabella.setSelectionBackground(new Color(20, 32, 62));
    tabella.setGridColor(new Color(66, 89, 90));
    // Bold 14-point font with 25-pixel rows; setRowHeight gives every row the same height.
    tabella.setFont(new Font("Dialog", Font.BOLD, 14));
    tabella.setRowHeight(25);
  }
  public void setStyleBTPBold() {
    tabella.setForeground(new Color(238, 201, 26));
    tabella.setBackground(new Color(2, 3, 24));
    tabella.setSelectionForeground(new Color(238, 201, 26));
    // Differs from setStyleTradingBold only in the selection background and the grid color.
    tabella.setSelectionBackground(new Color(55, 104, 22));
    tabella.setGridColor(new Color(66, 99, 90));
    tabella.setFont(new Font("Dialog", Font.BOLD, 14));
    tabella.setRowHeight(25);
  }
  public void setStyleTradingSmall() {
    tabella.setForeground(new Color(238, 201, 26));
    tabella.setBackground(new Color(18, 55, 76));
    tabella.setSelectionForeground(new Color(238, 201, 26));
    tabella.setSelectionBackground(new Color(20, 32, 62));
    tabella.setGridColor(new Color(66, 89, 90));
    tabella.setFont(new Font("Dialog", Font.PLAIN, 11));
    // Uses 12-pixel rows under an 11-point font, which leaves very little vertical padding per
    // row.
    tabella.setRowHeight(12);
  }
  public void setStyleTradingSmall2() {
    tabella.setForeground(new Color(240, 226, 226));
    tabella.setBackground(new Color(67, 95, 121));
    tabella.setSelectionForeground(new Color(238, 201, 26));
    tabella.setSelectionBackground(new Color(20, 32, 62));
    tabella.setGridColor(new Color(33, 43, 43));
    tabella.setFont(new Font("Dialog", Font.PLAIN, 11));
    tabella.setRowHeight(12);
  }
  public void setStyleMountains() {
    tabella.setForeground(new Color(198, 199, 189));
    tabella.setBackground(new Color(20, 42, 62));
    tabella.setSelectionForeground(new Color(198, 199, 189));
    tabella.setSelectionBackground(new Color(20, 32, 62));
    tabella.setGridColor(new Color(66, 89, 90));
  }
  public void setStyleCarige() {
    tabella.setForeground(new Color(226, 250, 235));
    tabella.setBackground(new Color(19, 83, 82));
    tabella.setSelectionForeground(new Color(226, 250, 235));
    tabella.setSelectionBackground(new Color(19, 63, 72));
    tabella.setGridColor(new Color(31, 95, 94));
  }
  public void setStyleCarigeBold() {
    tabella.setFont(new Font("Dialog", Font.PLAIN, 16));
    tabella.setRowHeight(25);
    tabella.setForeground(new Color(226, 250, 235));
    tabella.setBackground(new Color(19, 83, 82));
    tabella.setSelectionForeground(new Color(226, 250, 235));
    tabella.setSelectionBackground(new Color(19, 73, 72));
    tabella.setGridColor(new Color(31, 95, 94));
  }
  /**
   * Leaves grid color, font and row height unchanged from whatever was set before.
   */
  public void setStyleCyan() {
    tabella.setForeground(Color.black);
    tabella.setBackground(new Color(64, 186, 185));
    tabella.setSelectionForeground(Color.black);
    tabella.setSelectionBackground(new Color(234, 236, 72));
  }
  public void setStyleFairplay() {
    tabella.setFont(new Font("Dialog", Font.PLAIN, 13));
    tabella.setRowHeight(20);
    tabella.setForeground(new Color(218, 220, 244));
    tabella.setBackground(new Color(126, 128, 154));
    tabella.setSelectionForeground(new Color(218, 220, 244));
    tabella.setSelectionBackground(new Color(126, 128, 154));
  }
  public void setStyleBlue() {
    tabella.setFont(new Font("Dialog", Font.PLAIN, 12));
    tabella.setForeground(new Color(156, 206, 156));
    tabella.setBackground(new Color(27, 28, 89));
    tabella.setSelectionForeground(new Color(156, 206, 156));
    tabella.setSelectionBackground(new Color(19, 20, 47));
  }
  public void setStyleBlue2() {
    tabella.setFont(new Font("Dialog", Font.PLAIN, 12));
    tabella.setForeground(new Color(255, 236, 255));
    tabella.setBackground(new Color(41, 43, 85));
    tabella.setSelectionForeground(new Color(255, 255, 255));
    tabella.setSelectionBackground(new Color(19, 20, 47));
  }
  public void setStyleBlack() {
    tabella.setFont(new Font("Dialog", Font.PLAIN, 12));
    tabella.setForeground(new Color(146, 167, 190));
    tabella.setBackground(Color.black);
    tabella.setSelectionForeground(new Color(174, 44, 38));
    tabella.setSelectionBackground(new Color(7, 55, 19));
  }

  public void setStyleBlackBold() {
    tabella.setFont(new Font("Dialog", Font.BOLD, 14));
    tabella.setRowHeight(25);
    tabella.setForeground(new Color(146, 167, 190));
    tabella.setBackground(Color.black);
    tabella.setSelectionForeground(Color.black);
    tabella.setSelectionBackground(new Color(209, 194, 27));
    tabella.setGridColor(Color.black);
  }

  /**
   * Modello dati basato su griglia e nomeColonne
   */
  private void defineDataModel() {
    // Anonymous model over griglia and nomeColonne: the row count is griglia.length, the column
    // count is nomeColonne.length, and cell (row, col) is griglia[row][col]. Every row array must
    // therefore have at least nomeColonne.length entries.
    dataModel = new AbstractTableModel() {
      public int getColumnCount() {
        return nomeColonne.length;
      }
      public int getRowCount() {
        return griglia.length;
      }
      public Object getValueAt(int row, int col) {
        return griglia[row][col];
      }
      public String getColumnName(int column) {
        return nomeColonne[column];
      }
      // Overridden with an empty body, so calls to it notify no listeners.
      public void fireTableRowsInserted(int first, int last) {
      }
      public Class getColumnClass(int col) {
        // Uses the class of row 0's value as the column class, which JTable uses to pick a
        // renderer. A Double in griglia[0][2], for example, makes column 2 render as a number,
        // while an empty grid or a null first cell falls back to Object.
        return (griglia.length == 0 || getValueAt(0, col) == null) ? Object.class : getValueAt(0, col).getClass();
      }
      public void setValueAt(Object aValue, int row, int column) {
        griglia[row][column] = aValue;
      }
      // No cell can be edited through the table, so setValueAt is reached only by direct calls on
      // the model.
      public boolean isCellEditable(int row, int col) {
        return false;
      }
    };
  }
}
