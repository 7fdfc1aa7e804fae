/*
 * Checks RogerObject's numeric rounding, its character removal and replacement, its
 * allowed-character validation and its conversion of null-ended column arrays into a grid of rows.
 */
package DrasaLin;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RogerObjectTest {

  @Test
  void arrotondamentiEValoreAssoluto() {
    assertEquals(2, RogerObject.arrotondaDouble(1.8));
    assertEquals(1, RogerObject.arrotondaDouble(1.4));
    assertEquals(-2, RogerObject.arrotondaDouble(-1.8));
    // arrotondaDouble2 returns a long, so 4999999999.7 rounds to a value past the int range.
    assertEquals(-1L, RogerObject.arrotondaDouble2(-1.4));
    assertEquals(5000000000L, RogerObject.arrotondaDouble2(4999999999.7));
    assertEquals(1.0, RogerObject.arrotondaDouble3(1.8));
    assertEquals(2.5, RogerObject.abs(-2.5));
  }

  @Test
  void togliereECambiareCaratteri() {
    // The sign and the thousands dots are dropped, and the decimal comma becomes a point.
    assertEquals("1234.5", RogerObject.commaTopoint("+1.234,5"));
    assertEquals("a b ", RogerObject.commaTospace("a,b"));
    assertEquals("12345", RogerObject.eliminaVirgole("1,234,5"));
    assertEquals("010124", RogerObject.eliminaBarre("01/01/24"));
    assertEquals("ab", RogerObject.eliminaSpazi(" a b "));
    assertEquals("1234", RogerObject.eliminaPunti("1.234"));
    assertEquals("lalbero", RogerObject.eliminaApici("l'albero"));
    assertEquals("ciao", RogerObject.eliminaDoppiApici("\"ciao\""));
    // format pads the text with spaces to the width, or cuts it to that width.
    assertEquals("abc  |abc", RogerObject.format("abc", 5) + "|" + RogerObject.format("abcdef", 3));
  }

  @Test
  void caratteriConsentiti() {
    // Accented letters, parentheses, dot, @, underscore, hyphen, colon and space all pass, so the
    // result is null.
    assertNull(RogerObject.stringaValida("Citt\u00e0 (Rossi) m.rossi@posta_1-2:3"));
    String errore = RogerObject.stringaValida("a;b#");
    // The message lists the rejected characters in the order they appear.
    assertTrue(errore.contains("Tu hai usato: ;#\n"), errore);
    assertTrue(RogerObject.caratterePresenteNellaStringa('@', "citt\u00e0@"));
    assertTrue(RogerObject.caratterePresenteNellaStringa('\u00e0', "citt\u00e0"));
    assertFalse(RogerObject.caratterePresenteNellaStringa('#', "citt\u00e0@"));
  }

  @Test
  void vettoriInGriglia() {
    Object[] vettore = {new String[] {"1", "2", null}, new String[] {"'a'", "'b'", null}, null};
    assertEquals(2, RogerObject.numElem(vettore));
    // array2Dim turns each column array into one position of every row, and each row ends with
    // null, so two columns give rows of three.
    String[][] griglia = RogerObject.array2Dim(vettore);
    assertArrayEquals(new String[] {"1", "'a'", null}, griglia[0]);
    assertArrayEquals(new String[] {"2", "'b'", null}, griglia[1]);
  }
}
