package DrasaLin;

import java.util.EventListener;

public interface RogerListener extends EventListener {

  /**
   * This method is called by the RogerEvent it needs to capture
   */
  void stateChanged(RogerEvent e);

}
