/*
 * Downloads a web page into a local file entirely inside the constructor: it builds an http URL
 * from the given host and path, opens a reader on it, opens the output file and copies the page
 * line by line. urlOK gates each stage, so the first failure is reported through
 * RogerUtility.avviso and skips the remaining stages.
 */
package DrasaLin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

public class RogerGetHtmlByNet {

    URL url;
    boolean urlOK=true;
    File out;
    String fileName;
    BufferedReader  stream;
    FileWriter	Output;

public RogerGetHtmlByNet(String urlHtp, String outFile){
		String l=null;

		try {
		 	url=new URL("http://"+urlHtp);
		 	
		 	fileName=outFile;
		} catch (MalformedURLException e) {
            		RogerUtility.avviso("Errore "+e);
            			System.out.println("URL errato");
            			urlOK=false;
		}
	
	
		if (urlOK) try{
        	 	 stream = new BufferedReader(new InputStreamReader(url.openStream()));
        	 } catch(IOException e) {
        	 	System.out.println("Errore1 "+e);
        	 	RogerUtility.avviso("ATTENZIONE: Rete non connessa");
						stream=null;
						urlOK=false;
        	 	
        	 	}
		
		
		if (urlOK) {
			 out=new File(fileName);
			try{
				Output=new FileWriter(out);
				} catch(IOException e) {
					System.out.println("Errore "+e);
					RogerUtility.avviso("Errore "+e);
					Output=null;
					urlOK=false;
					}
		}
		
		if (urlOK)  try {	
        	 	 while(( l = stream.readLine()) != null) {
					 			Output.write(l);	
					 			// readLine drops the original line ends, so each line gets the
					 			// separator from RogerUtility.aCapo0A0D.
					 			Output.write(RogerUtility.aCapo0A0D());
				 		}
				 	Output.flush();
				 	Output.close();
				 } catch(IOException e) {
					System.out.println("Errore "+e);
					RogerUtility.avviso("Errore "+e);
				 } finally {
					// Errors while closing are ignored here.
					try { Output.close(); stream.close(); } catch(IOException e) {}
				 }

 
}
}
