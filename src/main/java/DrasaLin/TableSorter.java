/*
 * Shows the rows of a wrapped TableModel in sorted order without moving them. indici maps each
 * shown row to a model row, and every row-based getter and setter goes through that map, while
 * column calls pass straight through. ordina rebuilds the map whenever the wrapped model reports a
 * change or a header click picks a new sort column. Each rebuild is followed by a fired event so
 * that attached tables redraw.
 */
package DrasaLin;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * TableModel che mostra le righe del modello passato ordinate per colonna
 */
public class TableSorter extends AbstractTableModel implements TableModelListener {
  TableModel model;
  int[] indici;           // riga del modello per ogni riga mostrata
  int colonna = -1;       // colonna di ordinamento, -1 = ordine del modello

  public TableSorter(TableModel model) {
    this.model = model;
    // Registering here lets later inserts or deletes in the model reach tableChanged. The ordina
    // call fills indici, which getRowCount needs from the start.
    model.addTableModelListener(this);
    ordina();
  }

  /**
   * Un click sull'intestazione di una colonna ordina le righe per quella colonna
   */
  public void addMouseListenerToHeaderInTable(final JTable tabella) {
    tabella.getTableHeader().addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        // getColumnIndexAtX gives -1 when the click falls past the last column. The view index is
        // converted because the user may have dragged columns into another order.
        int vista = tabella.getColumnModel().getColumnIndexAtX(e.getX());
        if (vista >= 0) {
          colonna = tabella.convertColumnIndexToModel(vista);
          ordina();
          fireTableDataChanged();
        }
      }
    });
  }

  /**
   * Ricostruisce gli indici; l'ordinamento e' stabile
   */
  void ordina() {
    // Rows are boxed so that Arrays.sort accepts a Comparator, and sorting objects is stable. With
    // 10, 9, 100 in the sort column the map becomes 1, 0, 2, and equal keys keep their model
    // order.
    Integer[] righe = new Integer[model.getRowCount()];
    for (int x = 0; x < righe.length; x++)
      righe[x] = x;
    if (colonna >= 0)
      Arrays.sort(righe, new Comparator<Integer>() {
        public int compare(Integer a, Integer b) {
          return confronta(model.getValueAt(a, colonna), model.getValueAt(b, colonna));
        }
      });
    indici = new int[righe.length];
    for (int x = 0; x < righe.length; x++)
      indici[x] = righe[x];
  }

  /**
   * Celle vuote prima; valori Comparable della stessa classe fra loro, gli altri come testo
   */
  @SuppressWarnings("unchecked")
  static int confronta(Object a, Object b) {
    // Null and empty text count as empty and sort first. With a empty and b not, the result is 0 -
    // 1 = -1; two empty cells are equal.
    boolean aVuoto = a == null || a.toString().length() == 0;
    boolean bVuoto = b == null || b.toString().length() == 0;
    if (aVuoto || bVuoto)
      return (aVuoto ? 0 : 1) - (bVuoto ? 0 : 1);
    // Integer 9 and 100 compare as numbers. An Integer against a String falls back to text, so 10
    // comes before "9".
    if (a instanceof Comparable && a.getClass() == b.getClass())
      return ((Comparable<Object>) a).compareTo(b);
    return a.toString().compareTo(b.toString());
  }

  public void tableChanged(TableModelEvent e) {
    // Rebuilding before firing lets listeners read the new row count. A HEADER_ROW event means the
    // columns changed too.
    ordina();
    if (e.getFirstRow() == TableModelEvent.HEADER_ROW)
      fireTableStructureChanged();
    else
      fireTableDataChanged();
  }

  public int getRowCount() {
    return indici.length;
  }
  public int getColumnCount() {
    return model.getColumnCount();
  }
  public String getColumnName(int col) {
    return model.getColumnName(col);
  }
  public Class<?> getColumnClass(int col) {
    return model.getColumnClass(col);
  }
  public boolean isCellEditable(int row, int col) {
    return model.isCellEditable(indici[row], col);
  }
  public Object getValueAt(int row, int col) {
    return model.getValueAt(indici[row], col);
  }
  public void setValueAt(Object valore, int row, int col) {
    model.setValueAt(valore, indici[row], col);
  }
}
