/*
 * Strips HTML tags from a file and rewrites it in place, passing through a fixed temporary file.
 * The constructor copies the file to the temporary one, writes back only text outside '<'…'>' into
 * the original, copies it again, and finally keeps only lines longer than 50 characters.
 */
package DrasaLin;

import java.io.IOException;

public class RogerHtmlToText {
	RogerReadFile inp;
	RogerWriteFile out;
	/**
	 * Persists between lines and starts false, so text before the first '>' is dropped and a tag
	 * spanning several lines suppresses output until it closes.
	 */
	boolean scritturaAttiva;
	String nomeFile;
	final String tmpFile="C:/Java/Dati/tmpTOL.dat";
	
public RogerHtmlToText(String nomeFiles){
	try{
		nomeFile=nomeFiles;
		init();
		trasforma();
		init();
		trasforma2();
	}catch(Exception e){
		RogerUtility.avviso("RogerHtmlToText: "+e+"");
	}
}

private void init(){
	String line;
	try{
		inp=new RogerReadFile(nomeFile);
		out=new RogerWriteFile(tmpFile);
		while((line=inp.readNextLine())!=null){
				out.writeLineLnWindows(line);
				
			}
		inp.close();
		out.close();
	}catch(IOException ioe){
		RogerUtility.avviso("RogerHtmlToText:"+ioe+"");
	}

}

private void trasforma2(){
	String line;
	try{
		inp=new RogerReadFile(tmpFile);
		out=new RogerWriteFile(nomeFile);
		while((line=inp.readNextLine())!=null){
			if(line.length()>50)	out.writeLineLnWindows(line);
		}
		inp.close();
		out.close();
	}catch(IOException ioe){
		RogerUtility.avviso("RogerHtmlToText:"+ioe+"");
	}
}

private void trasforma(){
	String line;
	try{
		inp=new RogerReadFile(tmpFile);
		out=new RogerWriteFile(nomeFile);
	
		while((line=inp.readNextLine())!=null){
				// Empty lines are skipped, so they produce no output line.
				if (line.length()==0) continue;
				modifica(line);
		}
		inp.close();
		out.close();
	}catch(IOException ioe){
		RogerUtility.avviso("RogerHtmlToText:"+ioe+"");
	}
}


private String  modifica(String line){
	byte[] byt;
	String lineModificata=null;
	
	try{
	// getBytes uses the platform default charset, and each byte is written on its own.
	byt=line.getBytes();
	
	// scrive solo i byte fuori dai tag '<' ... '>'
	for(int x=0;x<byt.length;x++){
			if(byt[x]=='<') scritturaAttiva=false;
			if(scritturaAttiva) out.writeByte(byt[x]);
			if(byt[x]=='>') scritturaAttiva=true;
			
		}
	// A line end is written only when the line finishes outside a tag, so text on both sides of a
	// multi-line tag joins on one output line.
	if (scritturaAttiva) out.writeLineLnWindows("");
	}catch(IOException ioe){
		RogerUtility.avviso("RogerHtmlToText:"+ioe+"");
	}
	return null;
}
}
