package DrasaLin;

import javax.swing.event.EventListenerList;

/**
 * Classe ausiliaria per la gestione degli eventi Roger
 */

final public class RogerHandler {

protected static EventListenerList listenerList = new EventListenerList();


    /**************** Gestione eventi propri ******************/
    
    public static void addRogerListener(RogerListener l) {
        listenerList.add(rogerListenerClass==null?(rogerListenerClass=classForName("DrasaLin.RogerListener")):rogerListenerClass, l);
    }
    
     public static void removeRogerListener(RogerListener l) {
        listenerList.remove(rogerListenerClass==null?(rogerListenerClass=classForName("DrasaLin.RogerListener")):rogerListenerClass, l);
    }
    
    
     protected static void fireRogerEvent(RogerEvent e) {
     
        Object[] listeners = listenerList.getListenerList();
        
        for (int i = listeners.length-2; i>=0; i-=2) {
            if (listeners[i]==(rogerListenerClass==null?(rogerListenerClass=classForName("DrasaLin.RogerListener")):rogerListenerClass) ) {
                ((RogerListener)listeners[i+1]).stateChanged(e);
               
                }
        }
    }
    
     static Class rogerListenerClass;
    
    /**
     * Equivalente a Class.forName(className); una classe mancante diventa NoClassDefFoundError.
     */
    static Class classForName(String className){
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    }
}
