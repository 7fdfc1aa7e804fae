package DrasaLin;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

/**La classe rogerDBA contiene metodi per accedere a tabelle di database di qualsiasi tipo,
 * con query sia semplici che complesse.
 **/
public class RogerDBA{

/**
 * Connessione DB dsn
 **/
	public 		Connection 	connection = null;
	String 		dsnName;
	String		usr;
	String		pwd;

/**
 * Costruttore che crea la ODBC
 **/
	public RogerDBA(String dsnName)
	{
		try
		{
			this.dsnName=dsnName;
			//registra il driver...
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			//Effettua la connessione...
			String 	url = "jdbc:odbc:"+dsnName;
			connection = DriverManager.getConnection(url);
		}
			//in un certo qual senso è la gestione degli errori
		catch (Exception e)
		{
			e.printStackTrace();
			JOptionPane.showMessageDialog(null,"Connessione fallita");
			System.exit(1); //interrompe l'esecuzione del programma
		}
	}

/**
 * Costruttore che crea la ODBC con username e password
 **/
	public RogerDBA(String dsnName, String usr, String pwd){
		try
		{
			this.dsnName 	= dsnName;
			this.usr		= usr;
			this.pwd		= pwd;
			//registra il driver...
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			//Effettua la connessione...
			String 	url = "jdbc:odbc:"+dsnName;
			connection = DriverManager.getConnection(url,usr,pwd);
		}
		catch (Exception e){
			e.printStackTrace();
			JOptionPane.showMessageDialog(null,"Connessione con pwd fallita");
			System.exit(1);
		}
	}

/**
 * Costruttore che usa un oggetto Connection già esistente
 **/
	public RogerDBA(Connection connection){
		this.connection=connection;
	}

	public RogerDBA(){
	}
/**
 * Crea una connessione con il dsn passato
 **/
	public boolean setConnection(String dsnName){
		try {
			//registra il driver...
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			//Effettua la connessione...
			String 	url = "jdbc:odbc:"+dsnName;
			connection = DriverManager.getConnection(url);
			return true;
		}
		catch(Exception e){
			return false;
		}
	}

/**
 * Riapre la connessione con il dsn indicato nel costruttore
 **/
	public void riapriConnessione(){
		try {
			//registra il driver...
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			//Effettua la connessione...
			String 	url = "jdbc:odbc:"+dsnName;
			if(pwd == null){
				connection = DriverManager.getConnection(url);
			}
			else{
				connection = DriverManager.getConnection(url,usr,pwd);
			}
		}
		catch (Exception e){
			e.printStackTrace();
			JOptionPane.showMessageDialog(null,"Connessione fallita");
			System.exit(1);
		}
	}

/**
 * Chiude la connessione attuale con il dsn
 **/
	public void chiudiConnessione(){
		try {
			connection.close();
		}
		catch(SQLException e){
			RogerUtility.errorSQL("RogerDBA.close", e);
		}
	}

/**
 * Chiude la connessione attuale con il dsn
 **/
	public void closeConnection(){
		try {
			connection.close();
		}
		catch(SQLException e){
			RogerUtility.errorSQL("RogerDBA.close", e);
		}
	}

/**
 * Verifica se la connessione non è stata creata
 **/
	public boolean isNull(){
		if(connection == null){
			return true;
		}
		else{
			return false;
		}
	}

///////////////////////////////////////////////////////////
//QUERY
///////////////////////////////////////////////////////////


/**
 * SELECT
 **/
	public ResultSet select(String query){
		Statement 	st 	= null;
		ResultSet 	rs	= null;
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
			return null;
		}
		else{
			try {
				st = connection.createStatement();
				rs = st.executeQuery(query);
				return rs;
			}
			catch(SQLException e) {
				RogerUtility.errorSQL("RogerDBA.select", e);
				return null;
			}
		}
	}

/**
 * restituisce il valore dell'indice del record identificato dal campo nomeCampo e dal valore valCampo
 **/
	public int index(String tabella, String nomeCampo, String valCampo){
		Statement 	st 	= null;
		ResultSet 	rs	= null;
		int 		ind	= -1;
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
			return -1;
		}
		else{
			try {
				ind = -1;
				st = connection.createStatement();
				rs = st.executeQuery(
					"SELECT * FROM "+tabella+" WHERE "+nomeCampo+" = "+valCampo);
				while(rs.next()){
					ind = rs.getInt("index");
				}
				rs.close();
				st.close();
				return ind;
			}
			catch(SQLException e) {
				RogerUtility.errorSQL("RogerDBA.index", e);
				return -1;
			}
		}
	}

/**
 * restituisce un nuovo indice per la tabella (ultimo valore del campo index + 1)
 **/
	public int newIndex(String tabella){
		Statement 	st 	= null;
		ResultSet 	rs	= null;
		int 		ind	= 0;
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
			return -1;
		}
		else{
			try {
				ind = 0;
				st = connection.createStatement();
				rs = st.executeQuery(
					"SELECT * FROM "+tabella+" ORDER BY index");
				while(rs.next()){
					ind = rs.getInt("index");
				}
				rs.close();
				st.close();
				ind=ind+1;
				return ind;
			}
			catch(SQLException e) {
				RogerUtility.errorSQL("RogerDBA.newIndex", e);
				return 0;
			}
		}
	}

/**
 * conta i record della tabella
 **/
	public int count(String tabella){
		Statement 	st 		= null;
		ResultSet 	rs		= null;
		int 		numRec 	= 0;
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
			return -1;
		}
		else{
			try {
				st = connection.createStatement();
				rs = st.executeQuery("SELECT * FROM "+tabella);
				while(rs.next()){
					numRec++;
				}
				rs.close();
				st.close();
				return numRec;
			}
			catch(SQLException e){
				RogerUtility.errorSQL("RogerDBA.count", e);
				return 0;
			}
		}
	}

/**
 * conta i record del ResultSet
 **/
	public int count(ResultSet rs){
		int 		numRec 	= 0;
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
			return -1;
		}
		else{
			try {
				while(rs.next()){
					numRec++;
				}
				return numRec;
			}
			catch(SQLException e){
				RogerUtility.errorSQL("RogerDBA.count", e);
				return 0;
			}
		}
	}

/**
 * restitusce il numero di elementi condizionati dalla stringa condizione
 **/
	public int count(String tabella, String condizione){
		Statement 	st 		= null;
		ResultSet 	rs		= null;
		int 		numRec 	= 0;
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
			return -1;
		}
		else{
			try {
				st = connection.createStatement();
				rs = st.executeQuery("SELECT * FROM "+tabella+" "+condizione);
				while(rs.next()){
					numRec++;
				}
				rs.close();
				st.close();
				return numRec;
			}
			catch(SQLException e) {
				RogerUtility.errorSQL("RogerDBA.count", e);
				return 0;
			}
		}
	}

/**
 * DELETE
 **/
	public void delete(String query){
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
			return;
		}
		else{
			update(query);
		}
	}

/**
 * INSERT
 **/
	public void add(String query){
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
		}
		else{
			update(query);
		}
	}

/**
 * INSERT senza alcun controllo
 **/
	public void addWithoutControl(String query){
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
		}
		else{
			updateWhithoutControl(query);
		}
	}

/**
 * INSERT che restituisce un'eccezione
 **/
	public void addControlHere(String query)throws java.sql.SQLException{
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
		}
		else{
			updateControlHere(query);
		}
	}

/**
 * UPDATE
 **/
	public void update(String query){
		Statement 	st 	= null;
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
		}
		else{
			try {
				st = connection.createStatement();
				st.executeUpdate(query);
				st.close();
			}
			catch(SQLException e){
				RogerUtility.errorSQL("RogerDBA.update", e);
			}
		}
	}

/**
 * UPDATE senza alcun controllo
 **/
	public void updateWhithoutControl(String query){
		Statement 	st 	= null;
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
		}
		else{
			try {
				st = connection.createStatement();
				st.executeUpdate(query);
				st.close();
			}
			catch(SQLException e){
			}
		}
	}

/**
 * UPDATE che restituisce un'eccezione
 **/
	public void updateControlHere(String query)throws java.sql.SQLException{
		Statement 	st 	= null;
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
		}
		else{
			st = connection.createStatement();
			st.executeUpdate(query);
			st.close();
		}
	}

/**
 * INSERT legge i valori da un vettore in cui ci sono più record
 * I valori nel vettore devono avere l'ordine della tabella
 **/
	public void insert(String table, Object vettore[], int numeroRecord){
		Statement 	st 	= null;
		String 		sql	= new String();
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
		}
		else{
			try {
				st = connection.createStatement();
				String[][] 		s = RogerObject		.array2Dim(vettore);
				int 	numElementiVettore	= RogerObject		.numElem(vettore);
				for(int x = 0; x < numeroRecord; x ++)
				{
					sql = "INSERT INTO "+table +" VALUES(";
					for(int y = 0; y < numElementiVettore; y++){
						sql += s[x][y];
						if(y < numElementiVettore - 1){
							sql += ",";
						}
					}
					sql += ")";
					st.executeUpdate(sql);
				}
				st.close();
			}
			catch(SQLException e){
				RogerUtility.errorSQL("RogerDBA.insert", e);
			}
		}
	}

///////////////////////////////////////////////////////////
//VEDERE LE COLONNE 						 			//
///////////////////////////////////////////////////////////

/**
 * restituisce un vettore che contiene vari vettori ognuno con un determinato tipo di gruppo di valori
 * nomi contiene i nomi delle colonne
 * tipi contiene il tipo fra quelli trovati in javasql.type e serve per il caricamento degli oggetti relativi
 * lung contiene la lunghezza
 * deci contiene i decimali
 * notNull indica se la colonna accetta valori nulli
 **/
	public Object[] visualizzaColonne(String tabella){
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
			return null;
		}
		else{
			int n = contaColonne(tabella);
			int x = 0;
			String nome[] 	= new String[n];
			Integer tipo[] 	= new Integer[n];
			Integer lung[] 	= new Integer[n];
			Integer deci[] 	= new Integer[n];
			Boolean notNull[] 	= new Boolean[n];
			try
			{
				if( connection != null )
				{
					DatabaseMetaData databaseMetaData = connection.getMetaData();//oggetto per le informazioni generali sulla tabella
					try
					{
						ResultSet result = databaseMetaData.getColumns( null, null, tabella, null );//descrizione delle colonne della tabella
							while( result.next() )
							{
								nome[x]=(result.getString(4)).toUpperCase();
								tipo[x]=new Integer(result.getInt(5));
								lung[x]=new Integer(result.getInt(7));
								deci[x]=new Integer(result.getInt(9));
								if(result.getInt(11) == 0){
								notNull[x] = new Boolean(false);
								}
								else{
								notNull[x] = new Boolean(true);
								}
								x++;
							}
						result.close();
					}
					catch (SQLException e )
					{
						System.out.println( "A SQLException " +e.getMessage());
						System.exit(0);
					}
				}
			}
			catch ( Exception e )
			{
				System.out.println( "Exception" );
				System.exit( 0 );
			}
			Object obj[]={nome,tipo,lung,deci,notNull};
			return obj;
		}
	}

/**
 * conta le colonne in una tabella
 **/
	public int contaColonne(String tabella){
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
			return -1;
		}
		else{
			int n = 0;
			try
			{
				if( connection != null )
				{
					DatabaseMetaData databaseMetaData = connection.getMetaData();//oggetto per le informazioni generali sulla tabella
					try
					{
						ResultSet result = databaseMetaData.getColumns( null, null, tabella, null );//descrizione delle colonne della tabella
							while( result.next() )
							{
								n++;
							}
						result.close();
					}
					catch (SQLException e )
					{
						System.out.println( "A SQLException " +e.getMessage());
						System.exit(0);
					}
				}
			}
			catch ( Exception e )
			{
				System.out.println( "Exception" );
				System.exit( 0 );
			}
			return n;
		}
	}

/**
 * restituisce una griglia di stringhe con i valori di tutti i record della tabella
 **/
	public String[][] grigliaTabella(String tabella){
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
			return null;
		}
		else{
			int 		col			= contaColonne(tabella);
			int 		righe 		= count(tabella);
			String 		griglia[][] = new String				[righe][col];
			String 		colonna[] 	= (String[]) visualizzaColonne	(tabella) 	[0];

			Statement 	st 		= null;
			ResultSet 	rs		= null;
			int 		numRec 	= 0;
			try {
				st = connection.createStatement();
				rs = st.executeQuery("SELECT * FROM "+tabella);
				while(rs.next()){
					for(int x = 0; x < col; x ++){
						griglia[numRec][x] = rs.getString(colonna[x]);
					}
					numRec++;
				}
				rs.close();
				st.close();
			}
			catch(SQLException e){
				RogerUtility.errorSQL("RogerDBA.count", e);
			}
			return griglia;
		}
	}

/**
 * restituisce una griglia di stringhe con i valori dei record della tabella, ordinati secondo orderBy
 **/
	public String[][] grigliaTabella(String tabella, String orderBy){
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
			return null;
		}
		else{
			int 		col			= contaColonne(tabella);
			int 		righe 		= count(tabella);
			String 		griglia[][] = new String				[righe][col];
			String 		colonna[] 	= (String[]) visualizzaColonne	(tabella) 	[0];

			Statement 	st 		= null;
			ResultSet 	rs		= null;
			int 		numRec 	= 0;
			try {
				st = connection.createStatement();
				rs = st.executeQuery("SELECT * FROM "+tabella+orderBy);
				while(rs.next()){
					for(int x = 0; x < col; x ++){
						griglia[numRec][x] = rs.getString(colonna[x]);
					}
					numRec++;
				}
				rs.close();
				st.close();
			}
			catch(SQLException e){
				RogerUtility.errorSQL("RogerDBA.count", e);
			}
			return griglia;
		}
	}

/**
 * restituisce una griglia di stringhe con i valori dei record della tabella filtrati dalla clausola
 **/
	public String[][] grigliaTabella(String tabella, String clausola, int righeTabella, int colonneTabella){
		if(isNull()){
			RogerUtility.avviso("Connessione non attiva");
			return null;
		}
		else{
			int 		col			= colonneTabella;
			int 		righe 		= righeTabella;
			String 		griglia[][] = new String				[righe][col];
			String 		colonna[] 	= (String[]) visualizzaColonne	(tabella) 	[0];

			Statement 	st 		= null;
			ResultSet 	rs		= null;
			int 		numRec 	= 0;
			try {
				st = connection.createStatement();
				rs = st.executeQuery("SELECT * FROM "+tabella+" "+clausola);
				while(rs.next()){
					for(int x = 0; x < col; x ++){
						griglia[numRec][x] = rs.getString(colonna[x]);
					}
					numRec++;
				}
				rs.close();
				st.close();
			}
			catch(SQLException e){
				RogerUtility.errorSQL("RogerDBA.count", e);
			}
			return griglia;
		}
	}

///////////////////////////////////////////////////////////
//I METODI SEGUENTI PREPARANO UNA NUOVA STRINGA DI TIPO
//CHE CI SERVE PER INSERIRE VALORI IN TABELLE
///////////////////////////////////////////////////////////

/**
 * Restituisce una stringa dall'input
 **/
	public String toString (String s){
		String tmp 	= "'";
		tmp 		+= raddoppiaApici(s);
		tmp 		+= "'";
		return tmp;
	}

/**
 * Raddoppia gli apici singoli per l'uso all'interno di un letterale SQL
 **/
	private static String raddoppiaApici(String s){
		return s == null ? null : s.replace("'", "''");
	}

/**
 * Restituisce una stringa dall'input
 **/
	public String toString (int i){
		String tmp ="";
		tmp =String.valueOf(i);
		return tmp;
	}

/**
 * Restituisce una stringa dall'input
 **/
	public String toString (long l){
		String tmp ="";
		tmp =String.valueOf(l);
		return tmp;
	}

/**
 * Restituisce una stringa dall'input
 **/
	public String toString (double d){
		String tmp ="";
		tmp =String.valueOf(d);
		return tmp;
	}

/**
 * Restituisce una stringa dall'input
 **/
	public String toString (boolean b){
		String tmp ="";
		if(b){
			tmp="true";
		}
		else{
			tmp="false";
		}
		return tmp;
	}

/**
 * Restituisce una stringa dall'input
 **/
	public String toString (Date d){
		String s	= RogerDate.set(d,"yyyy-MM-dd");
		String tmp 	= "'";
		tmp += s;
		tmp += "'";
		return tmp;
	}

/**
 * Restituisce una stringa con data e ora dall'input
 **/
	public String toStringDataConOra (Date d){
		String s	= RogerDate.set(d,"yyyy-MM-dd HH:mm:ss");
		String tmp 	= "'";
		tmp 	+= s;
		tmp 	+= "'";
		return tmp;
	}

/**
 * Restituisce un vettore di stringhe dal vettore di stringhe di input
 **/
	public String[] toString (String s[]){
		int 	n 	= RogerObject.numElem(s);
		String 	tmp[]= new String[n+1];
		for(int x = 0; x < n; x ++){
			tmp[x] = "'";
			tmp[x] += raddoppiaApici(s[x]);
			tmp[x] += "'";
		}
		return tmp;
	}


/**
 * Restituisce un vettore di stringhe da un vettore di interi
 **/
	public String[] toString(int i[], int n){
		String tmp[]=new String[n+1];
		for(int x = 0; x < n; x ++){
			tmp[x]=String.valueOf(i[x]);
		}
		return tmp;
	}


/**
 * Restituisce un vettore di stringhe da un vettore di booleani
 **/
	public String[] toString(boolean b[], int n){
		String tmp[] =new String[n+1];
		for(int x = 0; x < n; x ++){
			if(b[x]){
				tmp[x] = "true";
			}
			else{
				tmp[x] = "false";
			}
		}
		return tmp;
	}


/**
 * Restituisce un vettore di stringhe da un vettore di date
 **/
	public String[] toString (Date d[]){
		 int n 	= RogerObject.numElem(d);
		 String tmp[]=new String[n+1];
		 for(int x = 0; x < n; x ++){
			String s= RogerDate.set(d[x],"yyyy-MM-dd");
			tmp[x] ="'";
			tmp[x]+=s;
			tmp[x]+="'";
		 }
		 return tmp;
	}


}
