/*
 * Shows an HTML page in a read-only JEditorPane wrapped in a scroll pane that fills this panel.
 * The location string becomes a URL by prepending a file or http prefix, and load failures are
 * reported through RogerUtility instead of thrown.
 */
package DrasaLin;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Funzione html  per incollare un JEditorPane ad una JScrollPane che è messo in un RogerBrowserHtml
 *
 *
 */
public class RogerBrowserHtml extends JPanel{

    // tipi di Protocolli
    public static final int LOCAL = 0;
    public static final int WEB = 1;
    
    /**
     * These are static and not final, so a change affects every panel built later; the scroll pane
     * is kept 12 by 50 pixels smaller, which gives 788 by 350 with the defaults.
     */
    static int WIDTH = 800;
    static int HEIGHT = 400;
    protected JEditorPane editorPanel;
    protected JScrollPane scrollPanel;

    /**
     * Costruttore + scegliere se Locale o WEB
     * @param url String
     * @param type LOCAL, WEB
     */
    public RogerBrowserHtml(String url,int type) {
        setLayout(new BorderLayout());
        editorPanel = new JEditorPane();
        editorPanel.setEditable(false);
        editorPanel.setPreferredSize(new Dimension(WIDTH,HEIGHT));
        scrollPanel = new JScrollPane(editorPanel);
        scrollPanel.setPreferredSize(new Dimension(WIDTH-12,HEIGHT-50));
        add(scrollPanel, BorderLayout.CENTER);
        setURL(url,type);
    }

    /**
     * setURL
     * @param url String
     * @param type LOCAL, WEB
     */
    public void setURL(String url, int type) {
        // Any type other than LOCAL is treated as WEB; for example, C:/doc/a.html with LOCAL
        // becomes file:/C:/doc/a.html, and /doc/a.html becomes file:/doc/a.html.
        if (type==LOCAL){
            url = url.startsWith("/") ? "file:"+ url : "file:/"+ url;
        } else {
            url = "http://"+ url;
        }

        try {
            setURL2(new URL(url));
        } catch (MalformedURLException mue) {
            RogerUtility.avviso("L' URL inserito '" + url + "' non è corretto:"+mue);
            System.out.println("L' URL inserito non è corretto:" + mue);
        }
    }

    private void setURL2(URL newURL) {
        try {
            // A page that cannot be read is reported through errorIO and printed to the console.
            editorPanel.setPage(newURL);
        }  catch (IOException ioe) {
            RogerUtility.errorIO("RogerBrowserHtml", ioe);
            System.out.println("Error :" + ioe);
        }
    }
}
