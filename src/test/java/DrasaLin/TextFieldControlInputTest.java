/*
 * control returns null for accepted text and otherwise an error message. The checks cover Italian
 * and year-first dates, dates with a time, and degree-minute-second coordinates.
 */
package DrasaLin;

import static DrasaLin.TextFieldControlInput.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TextFieldControlInputTest {

  @Test
  void dateItalianeEAmericane() {
    // A leap day passes only in a leap year. A 31st in a 30-day month, month 13 and a year before
    // the accepted range each fail, and a single-digit day breaks the fixed layout.
    assertNull(control(DATA_ITA, "29/02/2024"));
    assertNull(control(DATA_USA, "2024-11-30"));
    assertEquals("Giorno sbagliato nella data", control(DATA_ITA, "29/02/2023"));
    assertEquals("Giorno sbagliato nella data", control(DATA_USA, "2024-11-31"));
    assertEquals("Mese sbagliato nella data", control(DATA_ITA, "01/13/2024"));
    assertEquals("Anno sbagliato nella data", control(DATA_ITA, "01/01/1800"));
    assertEquals("Riscontrati errori di formattazione nella data che hai impostato",
        control(DATA_ITA, "1/1/2024"));
  }

  @Test
  void dateConOra() {
    assertNull(control(DATA_ITA_ORA, "31/12/2024 23:59"));
    assertNull(control(DATA_USA_ORA, "2024-12-31 23:59:59"));
    // Hours run 0 to 23, and minutes and seconds run 0 to 59, so 24, 60 and 60 are each rejected.
    assertEquals("Ora sbagliata nella data", control(DATA_ITA_ORA, "01/01/2024 24:00"));
    assertEquals("Minuti sbagliati nella data", control(DATA_USA_ORA, "2024-01-01 10:60:00"));
    assertEquals("Secondi sbagliati nella data", control(DATA_USA_ORA, "2024-01-01 10:00:60"));
  }

  @Test
  void gradi() {
    assertNull(control(DEGREES, "45 30 59.99"));
    // Degrees must stay below 90, and minutes and seconds below 60. A string missing the seconds
    // field gets the formatting message that starts with an asterisk.
    assertEquals("Gradi non corretti nel campo Lat/Lon che hai impostato", control(DEGREES, "90 00 00.00"));
    assertEquals("Minuti non corretti nel campo Lat/Lon che hai impostato", control(DEGREES, "45 60 00.00"));
    assertEquals("Secondi non corretti nel campo Lat/Lon che hai impostato", control(DEGREES, "45 30 60.00"));
    assertEquals("*Riscontrati errori di formattazione nel campo Lat/Lon che hai impostato",
        control(DEGREES, "45 30"));
  }

  @Test
  void tipiSenzaControlloDiData() {
    assertNull(control(NORMAL, "abc"));
  }
}
