package DrasaLin;

import java.util.EventObject;

/**
 * Evento che RogerHandler passa ai RogerListener registrati
 */
public class RogerEvent extends EventObject {

  public RogerEvent(Object source) {
    super(source);
  }
}
