/*
 * Checks header-click sorting in RogerJTable. It dispatches synthetic clicks to the table header
 * and reads the values in view order through the JTable.
 */
package DrasaLin;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.junit.jupiter.api.Test;

class RogerJTableTest {

  static void click(JTable t, int colonna) {
    JTableHeader h = t.getTableHeader();
    Rectangle r = h.getHeaderRect(colonna);
    // The click lands 5 pixels inside the column's header rectangle, and dispatchEvent runs the
    // sorter's listener at once.
    h.dispatchEvent(new MouseEvent(h, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 5, 5, 1, false));
  }

  static List<Object> colonna(JTable t, int c) {
    List<Object> valori = new ArrayList<Object>();
    for (int r = 0; r < t.getRowCount(); r++)
      valori.add(t.getValueAt(r, c));
    return valori;
  }

  @Test
  void clickSullIntestazioneOrdinaINumeriComeNumeri() {
    Object[][] griglia = {{"b", 10}, {"a", 9}, {"c", 100}};
    RogerJTable rt = new RogerJTable(griglia, new String[] {"nome", "numero"}, true);
    JTable t = rt.getTable();
    assertEquals(Arrays.asList("b", "a", "c"), colonna(t, 0));
    click(t, 1);
    // Integer cells compare as numbers, giving 9, 10, 100 instead of the text order 10, 100, 9.
    assertEquals(Arrays.asList(9, 10, 100), colonna(t, 1));
    click(t, 0);
    assertEquals(Arrays.asList("a", "b", "c"), colonna(t, 0));
    rt.setColumnVisibleFalse("numero");
    assertEquals(0, rt.getColumn("numero").getMaxWidth());
  }

  @Test
  void laTabellaOrdinataSegueIlModelloCheCresce() {
    DefaultTableModel m = new DefaultTableModel(new Object[][] {{3}, {1}}, new Object[] {"n"});
    JTable t = new RogerJTable(m, false, true).getTable();
    click(t, 0);
    m.addRow(new Object[] {2});
    m.addRow(new Object[] {null});
    // Each addRow reaches the sorter's tableChanged, which sorts again by the clicked column. The
    // null cell counts as empty and goes first.
    assertEquals(Arrays.asList(null, 1, 2, 3), colonna(t, 0));
  }
}
