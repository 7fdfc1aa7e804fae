/*
 * Keeps one static, JVM-wide list of RogerListener objects and delivers each RogerEvent to all of
 * them through stateChanged.
 */
package DrasaLin;

import javax.swing.event.EventListenerList;

/**
 * Classe ausiliaria per la gestione degli eventi Roger
 */

final public class RogerHandler {

protected static EventListenerList listenerList = new EventListenerList();


    /**************** Gestione eventi propri ******************/
    
    public static void addRogerListener(RogerListener l) {
        listenerList.add(RogerListener.class, l);
    }
    
     public static void removeRogerListener(RogerListener l) {
        listenerList.remove(RogerListener.class, l);
    }
    
    
     protected static void fireRogerEvent(RogerEvent e) {
     
        Object[] listeners = listenerList.getListenerList();
        
        // getListenerList returns alternating class and listener entries, so the loop steps by two
        // from the last pair and calls the most recently added listener first.
        for (int i = listeners.length-2; i>=0; i-=2) {
            if (listeners[i]==RogerListener.class) {
                ((RogerListener)listeners[i+1]).stateChanged(e);
               
                }
        }
    }
    
}
