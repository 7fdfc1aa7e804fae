package DrasaLin;

import java.util.StringTokenizer;

public class RogerObject {
  public static double abs(double d) {
    if (d<0)
      d=d*-1;
    return d;
  }
  public static String commaTopoint(String text) {
    String s = "";
    String noDots = ""; 
    StringTokenizer dotTokens = new StringTokenizer(new String(text), "."); 
    // Loop through tokens to reconstruct text. 
    while (dotTokens.hasMoreTokens()) { 
      noDots = noDots.concat(dotTokens.nextToken()); 
    } 
    StringTokenizer plusTokens = new StringTokenizer(new String(noDots), "+"); 
    // Loop through tokens to reconstruct text. 
    while (plusTokens.hasMoreTokens()) { 
      s = s.concat(plusTokens.nextToken());
    } 
    char[] c = new char[s.length()];
    int k=0;
    for (int x=0; x<s.length(); x++) {
      if (s.charAt(x) == ',')
        c[k] = '.';
      else {
        // salta eventuali punti sulla stringa
        if (s.charAt(x) == '.')
          continue;
        c[k] = s.charAt(x);
      }
      k++;
    }
    return new String(c);
  }
  public static String commaTospace(String text) {
    String s = "";
    StringTokenizer st = new StringTokenizer(new String(text), ","); 
    // Loop through tokens to reconstruct text. 
    while (st.hasMoreTokens()) {
      s = s.concat(st.nextToken());
      s = s.concat(" ");
    }
    return s;
  }
  public static String eliminaVirgole(String text) {
    String s = "";
    StringTokenizer st = new StringTokenizer(new String(text), ","); 
    // Loop through tokens to reconstruct text. 
    while (st.hasMoreTokens()) 
      s = s.concat(st.nextToken());
    return s;
  }
  public static String eliminaBarre(String text) {
    String s = "";
    StringTokenizer st = new StringTokenizer(new String(text), "/"); 
    // Loop through tokens to reconstruct text. 
    while (st.hasMoreTokens()) 
      s = s.concat(st.nextToken());
    return s;
  }
  public static String eliminaSpazi(String text) {
    String s = "";
    StringTokenizer st = new StringTokenizer(new String(text), " "); 
    // Loop through tokens to reconstruct text. 
    while (st.hasMoreTokens()) 
      s = s.concat(st.nextToken());
    return s;
  }
  public static String eliminaPunti(String text) {
    String s = "";
    StringTokenizer st = new StringTokenizer(new String(text), "."); 
    // Loop through tokens to reconstruct text. 
    while (st.hasMoreTokens()) 
      s = s.concat(st.nextToken());
    return s;
  }
  public static String eliminaApici(String text) {
    String s = "";
    StringTokenizer st = new StringTokenizer(new String(text), "'"); 
    // Loop through tokens to reconstruct text. 
    while (st.hasMoreTokens()) 
      s = s.concat(st.nextToken());
    return s;
  }
  public static String eliminaDoppiApici(String text) {
    String s = "";
    StringTokenizer st = new StringTokenizer(new String(text), "\""); 
    // Loop through tokens to reconstruct text. 
    while (st.hasMoreTokens()) 
      s = s.concat(st.nextToken());
    return s;
  }
  public static int arrotondaDouble(double d) {
    // arrotonda il double in positivo verso l'alto 1,8 -> 2   1,4 -> 1
    int rounded = (int)d; { 
      double truncated = rounded; 
      if (d > 0) {  
        if (d - truncated > 0.5) {    
          rounded++;   
        }  
      } else {     
        if (d*-1 - (truncated*-1) > 0.5) {     
          rounded--;  
        } 
      }  
    } 
    return rounded;
    
  }
  public static long arrotondaDouble2(double d) {
    // arrotonda il double in positivo verso l'alto 1,8 -> 2   1,4 -> 1
    long rounded = (long)d; { 
      double truncated = rounded; 
      if (d > 0) {  
        if (d - truncated > 0.5) {    
          rounded++;   
        }  
      } else {     
        if (d*-1 - (truncated*-1) > 0.5) {     
          rounded--;  
        } 
      }  
    } 
    return rounded;
    
  }
  public static double arrotondaDouble3(double d) {
    // arrotonda il double in positivo verso il basso 1,8 -> 1,   1,4 -> 1
    long rounded = (long)d;
    double truncated = rounded; 
    return truncated;
    
  }
  /**
   * Controlla se una stringa utilizza caratteri non previsti
   */
  public static String stringaValida(String s) {
    String errore = "";
    String risultato = null;
    String stringaValida;
    stringaValida       = " ABCDEFGHILMNOPQRSTUVZXYWKJ";
    stringaValida       = stringaValida + "abcdefghilmnopqrstuvzxywkj";
    stringaValida       = stringaValida + "0123456789";
    stringaValida       = stringaValida + "\u00e0\u00e8\u00ec\u00f2\u00f9()@-_.:";
    char b[] = s.toCharArray();               //caratteri della stringa
    char v[] = stringaValida.toCharArray();   //caratteri della stringa
    for(int x=0; x<s.length(); x++) {
      for(int y=0; y<stringaValida.length()+1; y++) {
        if (y == stringaValida.length()) {    // non trovato carattere
          errore = errore + b[x];
          break;
        }
        if (b[x] == v[y])
          break;
      }
    }
    if (errore != "")
      risultato="Per evitare errori i caratteri consentiti in un\n"
              + "Data Base sono: lettere maiuscole e minuscole,  \n"
              + "numeri, parentesi e blank.  \n"
              + "Tutti gli altri caratteri sono da evitare. \n"
              + "Tu hai usato: " + errore + "\n"
              + "Pertanto l'operazione e' stata annullata.";
    return risultato;
  }
  /**
   * ricerca un carattere nella stringaValida e ritorna vero se presente
   */
  public static boolean caratterePresenteNellaStringa(char s, String stringaValida) {
    char b = s;                              //il carattere
    char v[] = stringaValida.toCharArray();  //caratteri della stringa
    for(int y=0; y<stringaValida.length(); y++) {
       if (b == v[y]) {    // trovato carattere
          return true;
       }
    }
    return false;
  }
  /**
   * Costruisce una array 2 dimensioni partendo da un vettore
   */
  public static String[][] array2Dim(Object[] vettore) {
    int numColonne = numElem(vettore);        // numero di vettori richiesti
    int numRighe = numElem((String[])vettore[0]);   // numero di elementi presenti in un vettore
    String[][] array2D = new String[numRighe+1][numColonne+1];
    for(int x=0; x<numColonne; x++) {
      String v[] = (String[])vettore[x];
      for(int y=0; y<numRighe; y++) {
        array2D[y][x] = v[y];
      }
    }
    return array2D;
  }
  /**
   * Conta il numero di elementi non nulli iniziali in un vettore
   */
  public static int numElem(Object[] obj) {
    int x = 0;
    try {
      while (x < obj.length && obj[x] != null)
        x++;
    } catch (Exception e) {
      RogerUtility.error("RogerObject.numElem", e);
    }
    return x;
  }
  /**
   * If the length of String is less than width parameter, it adds
   * blank characters after str string.
   * If the length of String is greater than width parameter, it splits
   * the string on width position.
   */
  public static String format(String s, int width) {
    int len = s.length();
    if (len > width) 
      return s.substring(0, width);
    if (len < width)
      for (int x=s.length(); x<width; x++)
        s = s + " ";
    return s;
  }
}
