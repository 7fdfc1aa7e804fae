package DrasaLin;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class RogerWriteFile extends DataOutputStream {

   public RogerWriteFile(String name) throws IOException {
   	// crea o svuota il file
   	super(new BufferedOutputStream(new FileOutputStream(name)));
   }
   // scrive la linea con l'a capo Windows (CR LF)
   public void writeLineLnWindows(String s) throws IOException {
   	write((s + RogerUtility.aCapo0A0D()).getBytes());
   }
}
