/*
 * Runs a command line through the Windows command interpreter with cmd /c and blocks until it
 * ends. The second method redirects the command's output to output.txt in the working directory,
 * then reads that file back and prints it.
 */
package DrasaLin;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class RogerEsegui{

public static void EseguiComando(String Comando) throws IOException { 
	Process proc;
	// inheritIO shares this JVM's console, so output appears directly; an interrupted wait is only
	// printed and the method returns.
	proc=new ProcessBuilder("cmd","/c",Comando).inheritIO().start();
	try {
		proc.waitFor();
	} catch(InterruptedException e) {
		System.out.println("Errore in RogerEsegui.EseguiComando "+e.getMessage());
	}
	
	
}	

public static void EseguiComandoConOutput(String Comando) throws IOException { 
	Process proc;
	char c;
	proc=new ProcessBuilder("cmd","/c",Comando+" > output.txt").inheritIO().start();
	try {
		proc.waitFor();
	} catch(InterruptedException e) {
		System.out.println("Errore in RogerEsegui.EseguiComando "+e.getMessage());
	}
	// Read only after waitFor, so the file is complete; each byte is printed as one char.
	InputStream f=new FileInputStream("output.txt");
	// read() restituisce -1 a fine file, che come char vale 0xFFFF
	while((c=(char)f.read())!=65535) System.out.print(c);
	f.close();
	
}	


}
