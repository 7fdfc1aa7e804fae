/*
 * Checks text typed into a field against a chosen format, returning null when it passes or an
 * Italian error message otherwise. control reads fixed character positions for the date, date-time
 * and degree types. Any parse or index failure, including a null or too short string, is reported
 * as a format error. One range check is then shared by the four date types, while the other type
 * codes return null without reading the string.
 */
package DrasaLin;

public class TextFieldControlInput
{
        /**
         * Type codes passed to control; only codes 3 to 7 are checked, and the rest always pass.
         */
        public static final int UPPERCASE=0;
	public static final int NORMAL=1;
	public static final int NUMBER=2;
	public static final int DATA_ITA=3;
	public static final int DATA_USA=4;
	public static final int DATA_ITA_ORA=5;
	public static final int DATA_USA_ORA=6;
	public static final int DEGREES=7;
	
	public static String control(int type,String stringa)
	{
	  String tmp=null;
        
          int g=0;
          int m=0;
          int a=0;
          int gglim=0;
          
         
          // These stay 0 when a type doesn't parse them, so the time checks pass for date-only
          // types.
          int ora=0;
          int min=0;
          int sec=0;
  
          
          switch(type)
          {
            // Reads dd?mm?yyyy by position; the characters at indexes 2 and 5 are never examined.
            // For example, "29/02/2023" gives g=29, m=2, a=2023.
            case DATA_ITA:
              try
              {
          
                tmp=stringa.substring(0,2);
                g=Integer.parseInt(tmp);
                tmp=stringa.substring(3,5);
                m=Integer.parseInt(tmp);
                tmp=stringa.substring(6,10);
                a=Integer.parseInt(tmp);
                
              } catch(Exception e)
               {
               e.printStackTrace();
               return "Riscontrati errori di formattazione nella data che hai impostato";
               }
                break;
            // Reads yyyy?mm?dd: the year comes from indexes 0-3 and the day from 8-9.
            case DATA_USA:
               try
              {
                
                tmp=stringa.substring(8,10);
                g=Integer.parseInt(tmp);
                tmp=stringa.substring(5,7);
                m=Integer.parseInt(tmp);
                tmp=stringa.substring(0,4);
                a=Integer.parseInt(tmp);
              
              } catch(Exception e)
               {
               e.printStackTrace();
               return  "Riscontrati errori di formattazione nella data che hai impostato";
               }
                    break;
                case DATA_ITA_ORA:
            
              try
              {
          
                tmp=stringa.substring(0,2);
                g=Integer.parseInt(tmp);
                tmp=stringa.substring(3,5);
                m=Integer.parseInt(tmp);
                tmp=stringa.substring(6,10);
                a=Integer.parseInt(tmp);
                tmp=stringa.substring(11,13);
                              
                ora=Integer.parseInt(tmp);
                tmp=stringa.substring(14,16);
                min=Integer.parseInt(tmp);
                // The break sits inside the try and the catch returns, so this case never falls
                // into the next one.
                break;
                
              } catch(Exception e)
               {
               e.printStackTrace();
               return "Riscontrati errori di formattazione nella data che hai impostato";
               
               }
            case DATA_USA_ORA:
               try
              {
                
                tmp=stringa.substring(8,10);
                g=Integer.parseInt(tmp);
                tmp=stringa.substring(5,7);
                m=Integer.parseInt(tmp);
                tmp=stringa.substring(0,4);
                a=Integer.parseInt(tmp);
              
                tmp=stringa.substring(11,13);
                ora=Integer.parseInt(tmp);
                tmp=stringa.substring(14,16);
                min=Integer.parseInt(tmp);
                tmp=stringa.substring(17,19);
                sec=Integer.parseInt(tmp);
                
              } catch(Exception e)
               {
               e.printStackTrace();
               return  "Riscontrati errori di formattazione nella data che hai impostato";
               }
                    break;
                // Seconds are read as a decimal from indexes 6-10. Each part is rejected at its
                // upper limit before the switch ends.
                case DEGREES:
                   try
              {
                
                tmp=stringa.substring(0,2);
                g=Integer.parseInt(tmp);
                tmp=stringa.substring(3,5);
                m=Integer.parseInt(tmp);
                tmp=stringa.substring(6,11);
                double d=Double.parseDouble(tmp);
                if(g>=90) return  "Gradi non corretti nel campo Lat/Lon che hai impostato";
                
                if(m>=60) return  "Minuti non corretti nel campo Lat/Lon che hai impostato";
                
                if(d>=60) return "Secondi non corretti nel campo Lat/Lon che hai impostato";
              
                
              } catch(Exception e)
               {
               e.printStackTrace();
               return  "*Riscontrati errori di formattazione nel campo Lat/Lon che hai impostato";
               }
                
                break;
               
                
          }
        
        
          
       // Types outside 3-6 return null here, including DEGREES after its own checks.
       if(type>DATA_USA_ORA || type<DATA_ITA)  return null;
        
        // Leap rule: 2000 gives February 29 days, while 1900 gives 28 because it divides by 100
        // but not by 400.
        if (m==2 && a % 4==0 && (a % 100!=0 || a % 400==0)) gglim = 29;
        else if(m==2) gglim=28;
        else if(m==11 || m==4 || m==6 || m==9) gglim=30;
          else gglim = 31;
          
       // Checks run day, month, year, hour, minute, second and report only the first failure.
       // Month 13 gets a 31-day limit and fails at the month check. "29/02/2023" has limit 28 and
       // fails on the day.
       if(g>=1 && g<=gglim)
       {
        if(m>=1 && m<=12)
           
       {
        if(a>=1900 && a<=2100)
        {
            if(ora>=0 && ora<=23)
            {
              if(min>=0 && min<=59)
              {
                if(sec>=0 && sec<=59)
               
                return null;
                else return "Secondi sbagliati nella data";
              }
             else return "Minuti sbagliati nella data"; 
            
            }
            else return "Ora sbagliata nella data";
        }
        else return "Anno sbagliato nella data";                          
            
       }  
       else return "Mese sbagliato nella data";
       
       }
       
      else return  "Giorno sbagliato nella data";
       
       
        
	
	}
}
