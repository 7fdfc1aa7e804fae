package DrasaLin;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class RogerReadFile extends BufferedReader {
	
	private  String     fileName =  null;
	private  BufferedReader buf  = null;

   public RogerReadFile(String name) throws IOException {
   	// calls the parent constructor.
   	super(new FileReader(name));
   	fileName = name;
   }
   // legge la prossima linea
   public String readNextLine() throws IOException {
     return readLine();
   }
   // legge l'intero file come vettore di Stringhe
   public String[] readFile(String[] s) throws IOException {
   	int x = 0;
   	String buff = null;
   	while ((buff = readLine()) != null){
   		s[x] = buff;
   		x++;
   	}
   	return s;
   }
   // legge l'intero file come stringa intera
   public String readFile() throws IOException {
    	String buff = null;
    	String s = readLine();
    	if (s == null) return "";
    	s += "\n";
    	while ((buff = readLine()) != null){
    		if (buff != null) {
      		s += buff;
      		s += "\n";
        }
      }
    	return s;
    }
	// restituisce il numero di linee del txt
	public int contaRighe() throws IOException {
		int n=0;
		while (readLine() != null)
			n++;
		return n;
	}
}
