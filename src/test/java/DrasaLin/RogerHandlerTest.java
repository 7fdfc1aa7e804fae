/*
 * Registers a listener with RogerHandler's static registry, fires two events around its removal
 * and expects only the first one to arrive.
 */
package DrasaLin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class RogerHandlerTest {

  @Test
  void ilListenerRegistratoRiceveLEventoFinoAllaRimozione() {
    final List<RogerEvent> ricevuti = new ArrayList<RogerEvent>();
    RogerListener l = new RogerListener() {
      public void stateChanged(RogerEvent e) {
        ricevuti.add(e);
      }
    };
    RogerHandler.addRogerListener(l);
    RogerEvent evento = new RogerEvent(this);
    RogerHandler.fireRogerEvent(evento);
    // Removing the listener also keeps the shared static registry from reaching into other tests.
    RogerHandler.removeRogerListener(l);
    RogerHandler.fireRogerEvent(new RogerEvent(this));
    assertEquals(Arrays.asList(evento), ricevuti);
  }
}
