/*
 * Checks RogerDate's conversions between Date values, their day, month and year parts, formatted
 * text and hours-and-minutes strings. It also covers the Italian standard form with three-letter
 * month names and an optional weekday. Unreadable input is expected to come back as null, with a
 * message on System.err.
 */
package DrasaLin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;

import org.junit.jupiter.api.Test;

class RogerDateTest {

  @Test
  void giornoMeseAnnoEDifferenze() throws Exception {
    // A leap day shows the month rollover in both directions: one day later is the first of the
    // next month, and one day earlier is the 28th.
    Date d = RogerDate.set(29, 2, 2024);
    assertEquals(29, RogerDate.gg(d));
    assertEquals(2, RogerDate.mm(d));
    assertEquals(2024, RogerDate.aaaa(d));
    assertEquals("01/03/2024", RogerDate.set(RogerDate.giornoPiu(d), "dd/MM/yyyy"));
    assertEquals("28/02/2024", RogerDate.set(RogerDate.giornoMeno(d), "dd/MM/yyyy"));
    // attraverso l'ora legale
    assertEquals(31, RogerDate.diffDate(RogerDate.set(1, 3, 2024), RogerDate.set(1, 4, 2024)));
    // diffDate2 gives fractional days from the first argument to the second, here one day
    // backwards, within 0.05.
    assertEquals(-1.0, RogerDate.diffDate2(RogerDate.set(1, 3, 2024), d), 0.05);
    assertEquals(d, RogerDate.set(RogerDate.set(d, "dd/MM/yyyy HH:mm:ss"), "dd/MM/yyyy HH:mm:ss"));
    // Slashed dates with two-digit years are expanded to four digits. The day comes first here,
    // and the month comes first in the inverted variant.
    assertEquals("05/03/2024", RogerDate.set(RogerDate.getDaDataConBarre("5/3/24"), "dd/MM/yyyy"));
    assertEquals("05/03/1999",
        RogerDate.set(RogerDate.getDaDataConBarreMeseInvertito("3/5/99"), "dd/MM/yyyy"));
  }

  @Test
  void oreEMinuti() {
    assertEquals("09:05", RogerDate.getOraStandard(9, 5));
    assertEquals(90, RogerDate.getMinuti("01:30"));
    // 10:45 is 645 minutes, and adding 90 gives 735, that is 12:15. sottraiOre takes the first
    // argument from the second: 645 - 90 = 555, that is 09:15.
    assertEquals("12:15", RogerDate.sommaOre("10:45", "01:30"));
    assertEquals("09:15", RogerDate.sottraiOre("01:30", "10:45"));
  }

  @Test
  void formaStandardEMesi() {
    Date d = RogerDate.set(1, 3, 2024);
    assertEquals("01 mar 2024", RogerDate.setStd(d));
    assertEquals("01 mar 2024 (ven)", RogerDate.setStdWeek(d));
    assertEquals(RogerDate.set(d, "ddMMyyyy"), RogerDate.set(RogerDate.getStd("01 mar 2024"), "ddMMyyyy"));
    assertEquals(RogerDate.getStd("01 mar 2024"), RogerDate.getStdWeek("01 mar 2024 (ven)"));
    assertEquals("01 mar 2024", RogerDate.manipolaData("01/03/2024"));
    assertEquals("01 mar 2024", RogerDate.manipolaData("01/03/24"));
    assertEquals("01 mar 2024", RogerDate.manipolaData("01 mar 2024 (ven)"));
    // A day that the month cannot hold is returned unchanged rather than normalised.
    assertEquals("31/11/2024", RogerDate.manipolaData("31/11/2024"));
    assertNull(RogerDate.dataStdControl("29 feb 2024"));
    assertEquals("Hai impostato un giorno errato nella data", RogerDate.dataStdControl("29 feb 2023"));
    assertEquals("Hai impostato un mese errato nella data", RogerDate.dataStdControl("01 xyz 2024"));
    assertEquals("La lunghezza della data che hai impostato non \u00e8 corretta",
        RogerDate.dataStdControl("1 mar 2024"));
    assertEquals("Dicembre", RogerDate.meseStringa2(12));
    assertEquals("xxx", RogerDate.meseStringa(13));
  }

  @Test
  void unaDataIllegibileSiSegnalaSuSystemErr() throws Throwable {
    String err = Messaggi.suErr(() -> assertNull(RogerDate.get("xx", "dd/MM/yyyy")));
    assertTrue(err.contains("Errore in Rogerdate.get"), err);
  }
}
