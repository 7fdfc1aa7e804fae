/*
 * Static helpers for Italian-locale dates and HH:mm times: they format and parse Date values
 * through SimpleDateFormat with Locale.ITALY, build midnight dates from day, month and year, and
 * count day differences. Time arithmetic puts hours and minutes on a fixed calendar day and lets
 * the lenient GregorianCalendar carry overflowing or negative fields, so results wrap within 24
 * hours. The "dd mmm yyyy" text form ties several methods together: meseStringa yields the month
 * abbreviations that dataStdControl accepts, and manipolaData expands shorter inputs into that
 * form and validates it with dataStdControl.
 */
package DrasaLin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;

/*
Gestisce le Date in maniera  un po' meno...palosa!!!
*/


public class RogerDate {

/**
 * 24 h × 60 min × 60 s × 1000 ms, used as a fixed day length that ignores daylight-saving days of
 * 23 or 25 hours.
 */
public static final long MILL_SEC_G=86400000L; /* millisecondi in un giorno */

/**
 * Formats to ddMMyyyy in the default time zone and reads back the first two digits; mm and aaaa
 * slice the same string at 2–4 and 4–8, the latter assuming a four-digit year.
 */
public static int gg(Date data){
	String s=set(data,"ddMMyyyy");
	return Integer.parseInt(s.substring(0,2));
}


public static int mm(Date data){
	String s=set(data,"ddMMyyyy");
	return Integer.parseInt(s.substring(2,4));
}


public static int aaaa(Date data){
	String s=set(data,"ddMMyyyy");
	return Integer.parseInt(s.substring(4,8));
}


/**
 * The date is fixed at the first of January and the lenient calendar normalizes the fields, so (9,
 * 75) gives "10:15" and (25, 0) gives "01:00"; any exception is reported and null returned.
 */
public static String getOraStandard(int ore,int minuti){
	GregorianCalendar cal = new GregorianCalendar();
	Date data=new Date();
	String orafin=null;
	try{
	cal.set(2002,0,1,ore,minuti,0);
	data=cal.getTime();
	orafin=set(data, "HH:mm");
	}
	catch (Exception e) {
			RogerUtility.error("per il FORMATO ORA", e);
	} // end of try-catch
	return orafin;
}

/**
 * Expects "hh:mm" with digits at positions 0–1 and 3–4, so "02:30" gives 150; shorter or
 * non-numeric input throws.
 */
public static int getMinuti(String hhmm){ 
	Integer ora1=new Integer(hhmm.substring(0,2));
	Integer min1=new Integer(hhmm.substring(3,5));
	return (ora1.intValue()*60)+min1.intValue();
}


/**
 * Hours and minutes are added separately and the calendar carries: "10:50" + "03:20" gives 13 h 70
 * min, normalized to "14:10"; sums past 24 h wrap, so "20:00" + "05:00" gives "01:00".
 */
public static String sommaOre(String oras1,String oras2){
	GregorianCalendar cal = new GregorianCalendar();
	Date data=new Date();
	String orafin=null;
	try{
		Integer ora1=new Integer(oras1.substring(0,2));
		Integer min1=new Integer(oras1.substring(3,5));
		Integer ora2=new Integer(oras2.substring(0,2));
		Integer min2=new Integer(oras2.substring(3,5));
		int ore=ora1.intValue()+ora2.intValue();
		int minuti=min1.intValue()+min2.intValue();
	
		cal.set(2002,0,1,ore,minuti,0);
		data=cal.getTime();
		orafin=set(data, "HH:mm");
	}
	catch (Exception e) {
			RogerUtility.error("per il FORMATO ORA", e);
	} // end of try-catch
	return orafin;
}


/**
 * Computes the second argument minus the first: ("08:30", "10:15") gives 2 h −15 min, normalized
 * to "01:45"; a negative total borrows from the previous day, so ("10:00", "08:00") gives "22:00".
 */
public static String sottraiOre(String oras2,String oras1){
	GregorianCalendar cal = new GregorianCalendar();
	Date data=new Date();
	String orafin=null;
	try{
		Integer ora1=new Integer(oras1.substring(0,2));
		Integer min1=new Integer(oras1.substring(3,5));
		Integer ora2=new Integer(oras2.substring(0,2));
		Integer min2=new Integer(oras2.substring(3,5));
		int ore=ora1.intValue()-ora2.intValue();
		int minuti=min1.intValue()-min2.intValue();
	
		cal.set(2002,0,1,ore,minuti,0);
		data=cal.getTime();
		orafin=set(data, "HH:mm");
	}
	catch (Exception e) {
			RogerUtility.error("per il FORMATO ORA", e);
	} // end of try-catch
	return orafin;
}

/**
 * Month is 1-based and converted to the calendar's 0-based field; time is local midnight with
 * milliseconds cleared, so equal days give equal Dates. Out-of-range values roll over leniently,
 * e.g. month 13 becomes January of the next year.
 */
public static Date set(int g, int m, int a){
	GregorianCalendar calendar = new GregorianCalendar();
	try {
		calendar.set(a,m-1,g,0,0,0);
		calendar.set(GregorianCalendar.MILLISECOND,0);
		}
	catch (NumberFormatException nfe) { 
					System.out.println("NumberFormatException in RogerDate.set \n"+nfe); 
					System.exit(0);
					}  
	return calendar.getTime();
}	

/**
 * Both dates are first truncated to local midnight, so time of day does not count; the result is
 * d2 minus d1 in days, positive when d2 is later. Across a daylight-saving change the quotient
 * carries a fraction of ±1/24, and the value passes through RogerObject.arrotondaDouble to become
 * an int.
 */
public static int diffDate(Date d1, Date d2){
	Date data1= set(gg(d1),mm(d1),aaaa(d1));
	Date data2= set(gg(d2),mm(d2),aaaa(d2));
	double double1=(data1.getTime()/(double)MILL_SEC_G);
	double double2=(data2.getTime()/(double)MILL_SEC_G);
	double doubleResult=double2-double1;
	
	return RogerObject.arrotondaDouble(doubleResult);
}

/**
 * Same truncation and subtraction as diffDate, but the raw day count is returned with any
 * fraction.
 */
public static double diffDate2(Date d1, Date d2){
	Date data1= set(gg(d1),mm(d1),aaaa(d1));
	Date data2= set(gg(d2),mm(d2),aaaa(d2));
	double double1=(data1.getTime()/(double)MILL_SEC_G);
	double double2=(data2.getTime()/(double)MILL_SEC_G);
	double doubleResult=double2-double1;
	
	return doubleResult;
}

/**
 * Produces the "dd MMM yyyy" form with Italian month abbreviations, the form dataStdControl
 * checks; getStd parses it back, reporting and returning null on a ParseException.
 */
public static String setStd(Date data){
	SimpleDateFormat sdf =new SimpleDateFormat("dd MMM yyyy",Locale.ITALY);
	return sdf.format(data);
}

public static Date getStd(String stdForm){
	try{
				SimpleDateFormat sdf =new SimpleDateFormat("dd MMM yyyy",Locale.ITALY);
				return sdf.parse(stdForm);
		} catch (java.text.ParseException  pe) {
			RogerUtility.errorParseException("RogerDate.getStd",pe);  
			return null;
		}
}


/**
 * Same as setStd with the abbreviated weekday in parentheses appended; with a three-letter weekday
 * this gives 17 characters, the length manipolaData trims.
 */
public static String setStdWeek(Date data){
	SimpleDateFormat sdf =new SimpleDateFormat("dd MMM yyyy (EEE)",Locale.ITALY);
	return sdf.format(data);
}

public static Date getStdWeek(String stdForm){
	try{
				SimpleDateFormat sdf =new SimpleDateFormat("dd MMM yyyy (EEE)",Locale.ITALY);
				return sdf.parse(stdForm);
		} catch (java.text.ParseException  pe) {
			RogerUtility.errorParseException("RogerDate.getStd",pe);  
			return null;
		}
}

//Manipola stringa secondo formato standard "dd mmm yyyy": 
public static String manipolaData(String s) {
	// Kept so the input can be returned unchanged when the normalized text fails dataStdControl.
	String old=s;
	// A 17-character value is taken as the weekday form and cut to its first 11 characters.
	if (s.length()==17) s=s.substring(0,11);

	// Each branch picks a shape by length and yields an 11-character "dd mmm yyyy" string when the
	// year has four digits, so later length checks no longer match. Digits are read at fixed
	// positions, separators are not inspected, and non-numeric parts throw NumberFormatException.
	// Ten characters means dd?mm?yyyy.
	if (s.length()==10) {
		int m=new Integer(s.substring(3,5)).intValue();
		int a=new Integer(s.substring(6)).intValue();
		s=s.substring(0,2);
		s+=" ";
 		s+=meseStringa(m);
 
		s+=" ";
		s+=new Integer(a).toString();
	
	}
	// Eight characters means dd?mm?yy, with the year taken as 2000 + yy, so "99" becomes 2099.
	if (s.length()==8) {
		int m=new Integer(s.substring(3,5)).intValue();
		int a=2000+new Integer(s.substring(6)).intValue();
		
		s=s.substring(0,2);
		s+=" ";
		s+=meseStringa(m);
		
		s+=" ";
		s+=new Integer(a).toString();
	
	}
	// Five characters means dd?mm, completed with the current year.
	if (s.length()==5) {
		int m=new Integer(s.substring(3)).intValue();
		
	
		s=s.substring(0,2);
		s+=" ";
		s+=meseStringa(m);
		
		s+=" ";
		s+=new Integer(aaaa(new Date())).toString();
		
	}
	
	// Two characters means the day alone, completed with the current month and year.
	if (s.length()==2) {
		
		
		s+=" ";
		s+=meseStringa(mm(new Date()));
		
		s+=" ";
		s+=new Integer(aaaa(new Date())).toString();
		
	}
	
	// Six characters means "dd mmm", completed with the current year.
	if (s.length()==6) {
		
		s+=" ";
		s+=new Integer(aaaa(new Date())).toString();
		
	}
	// A month outside 1–12 became "xxx", which the check rejects, so the original input comes
	// back.
	if (dataStdControl(s)==null) return s; else return old;
}

/**
 * Returns null when the text is a valid "dd mmm yyyy" date, otherwise an Italian message for the
 * first problem found, checked in order: length, month abbreviation, day range.
 */
public static String dataStdControl(String data) {
	String tmp=null,m=null;
	int g=0,a=0,gglim=0;
	
	if (data.length()!= 11) return "La lunghezza della data che hai impostato non è corretta";
	
	m=data.substring(3,6);

	// Only the twelve lowercase abbreviations produced by meseStringa pass.
	if (m.compareTo("gen")!=0 && m.compareTo("feb")!=0 && m.compareTo("mar")!=0 && m.compareTo("apr")!=0 && m.compareTo("mag")!=0 &&
	    m.compareTo("giu")!=0 && m.compareTo("lug")!=0 && m.compareTo("ago")!=0 && m.compareTo("set")!=0 && m.compareTo("ott")!=0 &&
	    m.compareTo("nov")!=0 && m.compareTo("dic")!=0) return "Hai impostato un mese errato nella data";
	    
	try{
		tmp=data.substring(0,2);
		g=Integer.parseInt(tmp);
		tmp=data.substring(7,11);
		a=Integer.parseInt(tmp);
		
		// Gregorian leap rule: 1900 is divisible by 4 and 100 but not 400, so its February gets 28
		// days, while 2000 gets 29.
		if (m.compareTo("feb")==0 && a % 4 ==0 && (a % 100 !=0 || a % 400 ==0))gglim=29;
		else
		if (m.compareTo("feb")==0)gglim=28;
		else
		if (m.compareTo("nov")==0 || m.compareTo("apr")==0 || m.compareTo("giu")==0 || m.compareTo("set")==0)gglim=30;
		else gglim=31;
		
		if (g<1 || g>gglim)return  "Hai impostato un giorno errato nella data";
		
	}catch (Exception e) {
		e.printStackTrace();
		return "Riscontrati errori di formattazione nella data che hai impostato";
		}
	return null;
}		
/**
 * Long form with full weekday and month names; getStd does not parse this format.
 */
public static String set(Date data){
	SimpleDateFormat sdf =new SimpleDateFormat("EEEEE dd MMMMM yyyy",Locale.ITALY);
	return sdf.format(data);
}

public static String set(Date data, String formato){
	//formato es : ddMMyyyy
	//  ddMMyy -> 010101
	SimpleDateFormat sdf =new SimpleDateFormat(formato,Locale.ITALY);
	return sdf.format(data);
}

/**
 * Parses with any pattern; a failure is reported through RogerUtility and yields null, whereas
 * set(String, String) lets the ParseException reach the caller.
 */
public static Date get(String dataString, String formato){
	try{
				SimpleDateFormat sdf =new SimpleDateFormat(formato,Locale.ITALY);
				return sdf.parse(dataString);
		} catch (java.text.ParseException  pe) {
			RogerUtility.errorParseException("Rogerdate.get",pe);  
			return null;
		}
}

public static Date set(String data,String formato)throws java.text.ParseException {
      
	SimpleDateFormat sdf =new SimpleDateFormat(formato,Locale.ITALY);
	return sdf.parse(data);
	  
}


/**
 * Reads day/month/year split on '/'; two-digit years pivot at 50, so "49" becomes 2049 and "50"
 * becomes 1950, and years of 100 or more stay as written.
 */
public static Date getDaDataConBarre(String data)throws java.text.ParseException {

	StringTokenizer st;
	int a=0,m,g;
	try{	
		st=new StringTokenizer(new String(data),"/");
	 
		g=new Integer(st.nextToken()).intValue();
		m=new Integer(st.nextToken()).intValue();
	
		a=new Integer(st.nextToken()).intValue();
	
		if (a<50) a=2000+a;
		else
		if (a<100) a=1900+a;
	}
	catch(Exception e){ a=1900;m=1;g=1;}
	// A missing or non-numeric token lands in the catch above, which yields 1 January 1900 instead
	// of throwing.
	Date d = set(g,m,a);
	return d;
}

/**
 * Same as getDaDataConBarre, but the month comes before the day.
 */
public static Date getDaDataConBarreMeseInvertito(String data)throws java.text.ParseException {

	StringTokenizer st;
	int a=0,m,g;
	try{	
		st=new StringTokenizer(new String(data),"/");
	 
		m=new Integer(st.nextToken()).intValue();
		g=new Integer(st.nextToken()).intValue();
	
		a=new Integer(st.nextToken()).intValue();
	
		if (a<50) a=2000+a;
		else
		if (a<100) a=1900+a;
	}
	catch(Exception e){ a=1900;m=1;g=1;}
	Date d = set(g,m,a);
	return d;
}


/**
 * Adds exactly 86,400,000 ms, so across a daylight-saving change the local time of day moves by
 * one hour.
 */
public static Date giornoPiu(Date d){
	return new Date(d.getTime()+MILL_SEC_G);
}

public static Date giornoMeno(Date d){
	return new Date(d.getTime()-MILL_SEC_G);
}

/**
 * Maps 1–12 to the abbreviations dataStdControl accepts; any other value gives "xxx".
 */
public static String meseStringa(int m){
	// porta mese stringa
	if (m==1)return "gen";
	if (m==2) return "feb";
	if (m==3) return "mar";
	
	if (m==4) return "apr";
	if (m==5) return "mag";
	if (m==6) return "giu";
	
	if (m==7) return "lug";
	if (m==8) return "ago";
	if (m==9) return "set";
	
	if (m==10) return "ott";
	if (m==11) return "nov";
	if (m==12) return "dic";
	return "xxx";
}

/**
 * Full capitalized month names for 1–12, "xxx" otherwise.
 */
public static String meseStringa2(int m){
	// porta mese stringa
	if (m==1)return "Gennaio";
	if (m==2) return "Febbraio";
	if (m==3) return "Marzo";
	
	if (m==4) return "Aprile";
	if (m==5) return "Maggio";
	if (m==6) return "Giugno";
	
	if (m==7) return "Luglio";
	if (m==8) return "Agosto";
	if (m==9) return "Settembre";
	
	if (m==10) return "Ottobre";
	if (m==11) return "Novembre";
	if (m==12) return "Dicembre";
	return "xxx";
}
}
