/*
 * Reads and writes an evaluation database over one JDBC connection. The data covers evaluator
 * logins, system types, systems, and Resultat rows that hold six integer notes per evaluation.
 * prendConnexion must run first, because the methods that query use the con and stmt fields it
 * sets. verifLoginUser then stores the login that the insert and duplicate-check methods write
 * into rows. Many lookups also store the system type and name they receive in fields, and
 * insertSystem, checkEntry, updateResult, insertResult and insertResultReq read the system type
 * back from a field, so the order of calls decides which type a write targets.
 */
package aldalio;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JOptionPane;

////////////////////////////////////////////////////////////////////////////////////////////////////////
///// 			Classe qui accede a la base de donnee pour demander l'acces et stocker les notes /////
////////////////////////////////////////////////////////////////////////////////////////////////////

public class DAOConnexMySQL implements DAOConnex {
	
	/**
	 * Single connection opened by prendConnexion and shared by all queries; it stays null until
	 * that call succeeds.
	 */
	Connection  con;    
	/**
	 * Shared plain statement for queries without parameters; under JDBC, running a new query on it
	 * closes the ResultSet it returned before, so one loop over its results must finish before
	 * another method reuses it.
	 */
	Statement   stmt;
	       
	/**
	 * Set by verifLoginUser and written as the evaluator login into each row inserted by
	 * insertSystem, insertResult and insertResultReq; checkEntry and updateResult also use it to
	 * select rows.
	 */
	String login;
	String motDePasse;
	// variables utilisees pour extraire les differents champs de la base de donnees //
	String nom;
	String prenom;
	String fonction;
	/**
	 * Day string last passed to insertResultReq.
	 */
	String jourReq;
	/**
	 * Current system type, overwritten by checkSystem, checkMoyenne and the Resultat lookups;
	 * insertSystem, checkEntry, updateResult, insertResult and insertResultReq read it, so one of
	 * those setters must run first for a write to target the intended type.
	 */
	String typesysteme;
	String systeme;
	/**
	 * Current system name, set by insertSystem and most Resultat methods; the write methods store
	 * their own system_nom argument here before using it.
	 */
	String nomsysteme;
	/**
	 * Day string last passed to updateResult or insertResult.
	 */
	String jourInt;
	
	/**
	 * Wildcard value; a parameter equal to it disables the matching filter in checkSystem,
	 * checkMoyenne and faireRequete.
	 */
	String sTous = "Tous";
	
	String typeEvalReq;
	
	String typeSon;
	String typeLangue;
	String typeBD;
	String typeEval;
		
	/**
	 * Per-note running sums for faireRequete, reset to zero at the start of each call.
	 */
	int[] iTablResul = new int[6];
	/**
	 * Per-note rounded averages from faireRequete, recomputed after each accepted row.
	 */
	int[] iTablResulMoyen = new int[6];
	/**
	 * Notes of the last row read by dejaEvalue or dejaEvalueComp; dejaEvalue replaces it with a
	 * fresh zeroed array, while dejaEvalueComp writes into whatever array it currently holds.
	 */
	int[] iTablResulDejaEval = new int[6];
	
	/**
	 * Copies of the six notes last written by updateResult, insertResult or insertResultReq.
	 */
	int note1;
	int note2;
	int note3;
	int note4;
	int note5;
	int note6;

	

	// tableau de 3 cases pour stocker le nom ; le prenom et la fonction de l'utilisateur //
	// ce tableau est en variable globale et est mis a jour lors des differentes consultations //
	String[] nomPrenomFonction = new String[3];
	
	// Prend la connexion a la base de donnees a travers un driver ODBC //	
	public void prendConnexion() { 
		    // Loads the JDBC-ODBC bridge driver; a failure here is ignored, so the problem only
		    // surfaces when getConnection fails below.
		    try { Class.forName("sun.jdbc.odbc.JdbcOdbcDriver"); }
	    catch (Exception e) { }
	    // Connects through the ODBC data source named lienECMySQL; on failure the error is shown
	    // in a dialog and con stays null.
	    try	{	con = DriverManager.getConnection("jdbc:odbc:lienECMySQL", "", "");	}
	      catch (Exception e) { JOptionPane.showMessageDialog(ContainerPrincipal.pan, e, "ERROR", JOptionPane.ERROR_MESSAGE); }
	    // With con null this call throws, the exception is swallowed and stmt stays null, so later
	    // queries on stmt fail as well.
	    try	{   stmt = con.createStatement(); }
	      catch (Exception e){ }
	  }

	// Ferme la connexion a la base de donnees // 
	public void deconnexBD() {
		  // Closing failures are ignored; the fields keep their references, so prendConnexion must
		  // run again before any further query.
		  try{ this.con.close();}
	      catch (java.sql.SQLException S) {}
	  }
	  
	  
	  /**
	   * Looks up the evaluator by login and password and returns the shared nomPrenomFonction
	   * array: name, first name and function of the matching row, or the blank marker in slot 0
	   * when no row matches. The login and password are kept in fields, and the write methods
	   * later reuse the login.
	   */
	  public String[] verifLoginUser(String login, char[] gPasswd)  {
		  this.login	=	login;
		  motDePasse	=	new String(gPasswd);
		  // Reset before the query so that a failed or empty lookup leaves the marker that
		  // verifUser checks; slots 1 and 2 are not reset and may still hold a previous user's
		  // values.
		  nomPrenomFonction[0] = " "; // si la connexion n'abouti pas c'est que l'utilisateur n'est pas enregistre dans la BD
		  // il ne peut donc pas se connecter /
		  
		  try {
		  	  PreparedStatement pstmt = con.prepareStatement("select * from Evaluateur where login=? AND motpasse=?");
		  	  pstmt.setString(1, this.login);
		  	  pstmt.setString(2, this.motDePasse);
		  	  ResultSet rset = pstmt.executeQuery();
		  	  // With several matching rows, the last one read wins.
		  	  while (rset.next()) {
			          nomPrenomFonction[0] = rset.getString("nom");
		  	          nomPrenomFonction[1] = rset.getString("prenom");
		  	          nomPrenomFonction[2]= rset.getString("fonction");
		      }
		  }
			  catch (java.sql.SQLException mess) { System.out.print("Error reading the Evaluateur table:" + mess); } 
	  // The same array instance is returned on every call, so a caller holding it sees it change
	  // on the next login check.
	  return nomPrenomFonction;
	  
	  }
	  
	  public boolean verifUser() {
		  
		  // Compares slot 0 by reference with the blank literal that verifLoginUser stores there,
		  // so it returns true once a lookup has replaced that marker with a name read from the
		  // Evaluateur table.
		  if(nomPrenomFonction[0]!=" ") return true;
		  else return  false;
	  } 
	  
	  
	  //rajoute dans le VectTypeSysteme tous les types de systemes qui sont enregistes dans la base de donnees
	    public Vector checkTypeSystem() {
		  
		  // Holds each idTypeSysteme value from TypeSysteme in result order; it is empty if the
		  // query fails.
		  Vector  vectTypeSysteme= new Vector();
		  
		  
		  try {
	  	  	ResultSet Systeme = stmt.executeQuery("SELECT * FROM TypeSysteme;");
	  	  	while (Systeme.next()) 	  	  		
	  	  			vectTypeSysteme.add(Systeme.getString("idTypeSysteme"));	
                    }
	  	catch (java.sql.SQLException e) { System.out.print("Error reading the TypeSysteme table : " + e); } 
		  return vectTypeSysteme;
	      
	  }


	   public Vector checkSystem(String gTypeSyst){	
	     
	   // Stored in the field that insertSystem and the other write methods read, so listing
	   // systems of a type also selects that type for later writes.
	   this.typesysteme = gTypeSyst;
	   Vector vectSysteme= new Vector();
	   
	   ResultSet Systeme = null;
		  
	   try {
	       	if (sTous.equals(typesysteme)){  //si type de systeme est Tous, recupere dans la base de donnees la table Systeme
	    	 Systeme = stmt.executeQuery("select nomSysteme from Systeme;");
	    	 }
	    
		 else{ // recupere les Systemes de la table systeme correspondant au type de systeme
		  PreparedStatement pstmt = con.prepareStatement("select nomSysteme from Systeme where typeSysteme=?;");
		  pstmt.setString(1, typesysteme);
		  Systeme = pstmt.executeQuery();			
	    	     }
	    
	    //remplit le vectSysteme avec les noms de systemes correspondants 
	    while (Systeme.next()) {
		    String gSysteme = Systeme.getString("nomSysteme");
	        vectSysteme.add(gSysteme);
		    } 
	    }
		  catch (java.sql.SQLException mess) { System.out.print("Error reading the Systeme table : " + mess); } 
		  
		  // Empty when the query fails or no system has that type; with "Tous" it lists every
		  // system name.
		  return vectSysteme;
	   }
	
	
	   public Vector checkNomSysteme(String nomSystem) {
		   
		   // Reused for every row, which is why each stored row receives a clone.
		   int[] notesQ = new int[6];
		   
		   // nombre de lignes deja retenues pour chaque type d'evaluation
		   
		   int nbrPersonneI = 0;
		   int nbrPersonneQ = 0;
		   
		   Vector vecNomSysteme= new Vector();   
		  
		   try {
			   // recupere les informations de la table resultat correspondant au nom du systeme choisi par l'utilisateur
			   PreparedStatement pstmt = con.prepareStatement("select * from [Resultat] where nomsysteme=?;");
			   pstmt.setString(1, nomSystem);
			   ResultSet Resultat = pstmt.executeQuery();	
		  	   
			   
		  	   //rajoute les donnees recuperees dans la base de donnees dans le vecteur VecLigne
		  	   
		    	while (Resultat.next()) 	  	  	
		    	{
		    		String typeEval1 = Resultat.getString("typeEval");
		    	    String	 nomSysteme = Resultat.getString("nomSysteme");
		  	        String logn =  Resultat.getString("login");
		  	        String jour =  Resultat.getString("jour");
		  	        String typesysteme =  Resultat.getString("typeSysteme");
		  	        
		    	    for(int i=0;i<6;i++){
		    	    	// Notes are stored as text and parsed here; a non-numeric note throws
		    	    	// NumberFormatException, which the SQLException handler does not catch.
		    	    	notesQ[i] = Integer.valueOf(Resultat.getString("note"+(i+1))).intValue();
		    	     	}
		    	    
		    	    // seule la premiere evaluation de type interrogation est retenue
		    	    
		    	    if(typeEval1.compareTo("I")==0)
		    	    {	
		    	    	if(nbrPersonneI < 1)
		    	    	{
		    	    	 
		    	    		Vector VecLigne1 = new Vector();	
		    	    		VecLigne1.add(nomSysteme);  
		    	    		VecLigne1.add(typeEval1);
		    	    		VecLigne1.add(jour);
		    	    		VecLigne1.add(logn);
		    	    		VecLigne1.add(typesysteme);
		    	    		// Cloned so that parsing the next row does not overwrite the notes
		    	    		// already stored.
		    	    		VecLigne1.add(notesQ.clone());
		    	    	nbrPersonneI++;
		    	    	vecNomSysteme.add(VecLigne1);
		    	    	
		    	    	}
		    	    }
		    	    
		    	    // seule la premiere evaluation de type Q est retenue
		    	    
		    	    if(typeEval1.compareTo("Q")==0)
		    	    {	
		    	    	if(nbrPersonneQ < 1)
		    	    	{
		    	    		Vector VecLigne2 = new Vector();	
		    	    		VecLigne2.add(nomSysteme);  
		    	    		VecLigne2.add(typeEval1);
		    	    		VecLigne2.add(jour);
		    	    		VecLigne2.add(logn);
		    	    		VecLigne2.add(typesysteme);
		    	    		VecLigne2.add(notesQ.clone());
		    	    	
		    	    		vecNomSysteme.add(VecLigne2);
		    	    	nbrPersonneQ++;
		    	    	}
		    	    	}
		    	    		    	    	
		    	    	}
		    	    
		    
		    	}
		  
		  	catch (java.sql.SQLException mess) { System.out.print("Error reading the Resultat table : " + mess); } 
		  
		  return vecNomSysteme; // vecteur de lignes, chaque ligne contenant les informations et les notes d'une evaluation
	  }
	  
	  // recupere les moyennes (MI, MQ, MT) enregistrees dans la BD pour le type de systeme donne
	  public Vector checkMoyenne(String gTypeSyst) {
		  
		// Stored in the shared typesysteme field, as in checkSystem, for the write methods that
		// follow.
		this.typesysteme	=	gTypeSyst;
		
		Vector vectSysteme= new Vector();
		// Shared across rows, so each stored row receives its own clone.
		int[] note =  new int[6];
		   try {
		       	if (sTous.equals(typesysteme)){
		    	 // Uses the shared stmt, so this result set must be read to the end before stmt
		    	 // runs another query.
		    	 ResultSet Resultat = stmt.executeQuery("select * from [Resultat];");
		   		 while (Resultat.next()) 	  	  	
		   		  	{
		   		    String typeEval1 = Resultat.getString("typeEval");
		   		    String	 nomSysteme = Resultat.getString("nomSysteme");
		   		  	String logn =  Resultat.getString("login");
		   		  	String jour =  Resultat.getString("jour");
		   		  	String typesysteme =  Resultat.getString("typeSysteme");
		   		    	
		   		    for(int i=0;i<6;i++)
		   		    		{	
		   		    			note[i] = Integer.valueOf(Resultat.getString("note"+(i+1))).intValue();
			    			}
		   		    	
		   		    if(typeEval1.compareTo("MI")==0 || typeEval1.compareTo("MQ")==0 ||  typeEval1.compareTo("MT")==0)
		  	    	    { 
		  	  	    	 	Vector VecLigne1 = new Vector();	
		  	  	    		VecLigne1.add(nomSysteme);  
		  	  	    		VecLigne1.add(typeEval1);
		  	  	    		VecLigne1.add(jour);
		  	  	    		VecLigne1.add(logn);
		  	  	    		VecLigne1.add(typesysteme);
		  	  	    		VecLigne1.add(note.clone());
		  	  	    	
		  	  	    		vectSysteme.add(VecLigne1);  
		  	    	    }
		  		    }
		   		}
		   
		    
		    /// sinon, seules les lignes du type de systeme donne sont lues
		    else
		    {

			    // Same filtering as above, restricted to rows of the given system type.
			    PreparedStatement pstmt = con.prepareStatement("select * from [Resultat] where typeSysteme=?;");
			    pstmt.setString(1, typesysteme);
			    ResultSet Resultat = pstmt.executeQuery();
			    		    
			    while (Resultat.next()) 	  	  	
				  	{
				    String typeEval1 = Resultat.getString("typeEval");
				    String	 nomSysteme = Resultat.getString("nomSysteme");
				  	String logn =  Resultat.getString("login");
				  	String jour =  Resultat.getString("jour");
				  	String typesysteme =  Resultat.getString("typeSysteme");
				  	
				    for(int i=0;i<6;i++)
			    		{	
				    		note[i] = Integer.valueOf(Resultat.getString("note"+(i+1))).intValue();
			    		}
			    	    	
				    	if(typeEval1.compareTo("MI")==0 || typeEval1.compareTo("MQ")==0 ||  typeEval1.compareTo("MT")==0)
				    	    {
				    	     Vector VecLigne1 = new Vector();	
				    	     VecLigne1.add(nomSysteme);  
				    	     VecLigne1.add(typeEval1);
				    	     VecLigne1.add(jour);
				    	     VecLigne1.add(logn);
				    	     VecLigne1.add(typesysteme);
				    	     VecLigne1.add(note.clone());
				    	    	
				    	     vectSysteme.add(VecLigne1);
				    	     }	    
				  	}
	        }
	    }
	  	catch (java.sql.SQLException e) { System.out.print("Error reading the Resultat table : " +e); } 
	  	// Empty if nothing matches or a query fails; rows collected before a failure are kept.
	  	return vectSysteme;

	}


		   
	  // cree un nuveau systeme dans la BD
	  
	public boolean insertSystem(String nomSysteme) {
		
		// Stays null unless a row with the same type and name exists, which decides between insert
		// and error.
		String  sysnom=null;
		// Returned as true whenever the system was not created, either because the name exists or
		// because of an SQL error; false means the insert ran without error.
		boolean systemeExiste = false;
		
		this.nomsysteme    		=	nomSysteme;
		
		// VERIFIE SI LE NOM DU SYSTEME N'EST PAS DEJA DANS LA BD
		
	try{
	    	// The duplicate check uses the typesysteme field set by an earlier call such as
	    	// checkSystem, not a parameter; the same name under another type is accepted.
	    	PreparedStatement pstmtNom = con.prepareStatement("select nomSysteme from Systeme where typeSysteme=? AND nomSysteme=?;");
	    	pstmtNom.setString(1, typesysteme);
	    	pstmtNom.setString(2, nomsysteme);
	    	ResultSet Name = pstmtNom.executeQuery();
		
	      	while(Name.next()){
		
		    sysnom = Name.getString("nomsysteme");
	    	 	}
	    	 //SI LE NOM DU SYSTEME N'EST PAS DANS LA BD ALORS ON L'INSERT
	    	 
	    	 if(sysnom==null){
	    	 	
	    	 // The login comes from verifLoginUser, so the creator recorded is the evaluator who
	    	 // logged in.
	    	 String SystemeEntry = "INSERT INTO Systeme (login,typesysteme,nomSysteme) VALUES(?,?,?)";
	    	 try{
	    	  	PreparedStatement pstmt = con.prepareStatement(SystemeEntry);
	    	  	pstmt.setString(1, login);
	    	  	pstmt.setString(2, typesysteme);
	    	  	pstmt.setString(3, nomsysteme);
	    	  	pstmt.executeUpdate();	
	    	 	} 
	    	      	catch (java.sql.SQLException mess) { JOptionPane.showMessageDialog(ContainerPrincipal.pan, mess, "ERROR", JOptionPane.ERROR_MESSAGE); systemeExiste = true; } 
	    	 }
	    	 //SINON IL APPARAIT UNE ERREUR
	    	      		   
	      else {
	      // Duplicate name: a message is shown and nothing is written.
	      JOptionPane.showMessageDialog(ContainerPrincipal.pan, nomsysteme + " a été dejà crée", "ERREUR"	,JOptionPane.ERROR_MESSAGE);	
	      systemeExiste = true;
	      }
	}
	    	
	catch (java.sql.SQLException mess) { 
			JOptionPane.showMessageDialog(ContainerPrincipal.pan, mess, "ERROR", JOptionPane.ERROR_MESSAGE); systemeExiste = true; } 

	return systemeExiste;
	}
	
	//prend les notes deja mise dans le cadre d'un systeme concernant un seul typeeval
	public int[] dejaEvalue(String typesysteme, String nomsystem)
	{
		   
		// Both fields are overwritten, so a later write method targets this system and type.
		nomsysteme	=	nomsystem;
		this.typesysteme	=	typesysteme;
		
		
		
		String notee = new String();
		// Fresh zeroed array on each call, so with no matching row the result is six zeros.
		iTablResulDejaEval = new int[6];
		
		try {
		    PreparedStatement pstmt = con.prepareStatement("select * from Resultat where nomSysteme=? AND typeSysteme=?;");
		    pstmt.setString(1, nomsysteme);
		    pstmt.setString(2, typesysteme);
		    ResultSet Resultat = pstmt.executeQuery();
		    // Each row overwrites the array, so the notes returned are those of the last row the
		    // query yields, whatever its evaluation type.
		    while (Resultat.next()) 	  	
		 	   
		    	{ 
		    	 for(int i=0;i<6;i++){
		    	    	 notee = Resultat.getString("note"+(i+1));
		    	    	 iTablResulDejaEval[i] =  Integer.valueOf(notee).intValue();
		    	    	 
		    	    }
		    	
		  	}
		    
		    return iTablResulDejaEval;
		    } 
	     catch (java.sql.SQLException mess) { System.out.print("Error reading the Resultat table:" + mess);
		  		 // null signals a query failure, distinct from the all-zero result when no row
		  		 // matches.
		  		 return null; } 
	}

	//prend le type de la derniere evaluation dans le cadre d'un systeme
	public String checkTypeEval(String typesysteme, String nomsystem)
	{
		// Returns the typeEval of the last matching Resultat row, or null when there is none or
		// the query fails; like the other lookups, it also records the system name and type in
		// fields.
		this.nomsysteme    		=	nomsystem;
		this.typesysteme	=	typesysteme;
		String typeEval = null;
		
		try {
		    PreparedStatement pstmt = con.prepareStatement("select typeEval from Resultat where nomSysteme=? AND typeSysteme=?;");
		    pstmt.setString(1, nomsysteme);
		    pstmt.setString(2, typesysteme);
		    ResultSet Resultat = pstmt.executeQuery();
		    while (Resultat.next()) 	  	
		 	   
		    	{ 
		    	 typeEval = Resultat.getString("typeEval");	    	    	 
		  	}
		    return typeEval;
		    } 
	     catch (java.sql.SQLException mess) { System.out.print("Error reading the Resultat table:" + mess);
		  		 return null; } 
	}
	
	
	
	//prend les notes deja mise dans le cadre d'un systeme
	public int[] dejaEvalueComp(String typesysteme, String nomsystem, String typeEval, String jour)
	{
		// Same lookup as dejaEvalue, narrowed by evaluation type and day.
		this.nomsysteme 	=	nomsystem;
		this.typesysteme	=	typesysteme;
		
		
		
		String notee = new String();
		
		try {
		    PreparedStatement pstmt = con.prepareStatement("select * from Resultat where nomSysteme=? AND typeSysteme=? AND typeEval=? AND jour=?;");
		    pstmt.setString(1, nomsysteme);
		    pstmt.setString(2, typesysteme);
		    pstmt.setString(3, typeEval);
		    pstmt.setString(4, jour);
		    ResultSet Resultat = pstmt.executeQuery();
		    // No new array is allocated, so this fills the shared iTablResulDejaEval; with no
		    // matching row the caller gets whatever the last dejaEvalue or dejaEvalueComp call
		    // left there.
		    while (Resultat.next()) 	  	
		 	   
		    	{ 
		    	 for(int i=0;i<6;i++){
		    	    	 notee = Resultat.getString("note"+(i+1));
		    	    	 iTablResulDejaEval[i] =  Integer.valueOf(notee).intValue();
		    	    	 
		    	    }
		    	
		  	}
		    
		    // The returned array is the field itself, so a later call changes what the caller
		    // holds.
		    return iTablResulDejaEval;
		    } 
	     catch (java.sql.SQLException mess) { System.out.print("Error reading the Resultat table:" + mess);
		  		 return null; } 
	}
	
	//prend le login du dernier evaluateur du systeme dans la BD
	public String dejaEvaluateur(String typesysteme, String nomsystem)
	{
		// Returns the login of the last Resultat row for this system and type, or null when there
		// is none or on error.
		this.nomsysteme = nomsystem;
		this.typesysteme = typesysteme;
		String login = null;
		try {
		    PreparedStatement pstmt = con.prepareStatement("select login from Resultat where nomSysteme=? AND typeSysteme=?;");
		    pstmt.setString(1, nomsysteme);
		    pstmt.setString(2, typesysteme);
		    ResultSet Resultat = pstmt.executeQuery();
		    while (Resultat.next()) 	  	
		 	   
		    	{ 
		    	 login = Resultat.getString("login");	    	    	 
		  	}
		    return login;
		    } 
	     catch (java.sql.SQLException mess) { System.out.print("Error reading the Resultat table:" + mess);
		  		 return null; } 
	}
	
	
	
	
	
	//se sert uniquement pour la consultation en haut
	public String verifTypeSystem(String nom_systeme, String typeevali)
	{
		// Only the name goes into a field here; the type found below is written straight into the
		// typesysteme field.
		this.nomsysteme	=	nom_systeme;
		
		try {
		    PreparedStatement pstmt = con.prepareStatement("select typeSysteme from Resultat where nomSysteme=? AND typeEval=?;");
		    pstmt.setString(1, nomsysteme);
		    pstmt.setString(2, typeevali);
		    ResultSet Resultat = pstmt.executeQuery();
		    while (Resultat.next()) 	  	
		 	   
		    	{ 
		    	 // Writes the shared field, so later write methods use the type found here.
		    	 typesysteme = Resultat.getString("typesysteme");	    	    	 
		  	}
		    // With no matching row the field is left unchanged and its previous value is returned;
		    // null comes back only on query failure.
		    return typesysteme;
		    } 
	     catch (java.sql.SQLException mess) { System.out.print("Error reading the Resultat table:" + mess);
		  		 return null; } 
	}
	
	
	
	//ce boolean sert a verifier si le meme evaluateur a deja evalue le systeme a la meme date
	public boolean checkEntry(String jour, String systeme_nom, String typeEval)
	{
		// True means the entry exists; an SQL error also yields true, so callers treat a failure
		// as a duplicate.
		boolean res =false; 
		try {
		    
			PreparedStatement pstmt = con.prepareStatement("select * from Resultat WHERE 1 = 0 AND login = ? AND nomsysteme = ? AND typesysteme = ? AND jour = ? ;");
			pstmt.setString(1, login);
			pstmt.setString(2, nomsysteme);
			pstmt.setString(3, typesysteme);
			pstmt.setString(4, jour);
			ResultSet verifDate = pstmt.executeQuery();
			verifDate.close();
			// The deciding check looks for a row with the logged-in evaluator, the given system
			// name, the current typesysteme field, the day and the evaluation type.
			pstmt = con.prepareStatement("select * from Resultat WHERE login = ? AND nomsysteme = ? AND typesysteme = ? AND jour = ? AND typeEval = ? ;");
			pstmt.setString(1, login);
			pstmt.setString(2, systeme_nom);
			pstmt.setString(3, typesysteme);
			pstmt.setString(4, jour);
			pstmt.setString(5, typeEval);
			verifDate = pstmt.executeQuery();

		    // A single row is enough to set res.
		    while (verifDate.next()) 	  	
		    res = true;	    	
		    
		    }catch (java.sql.SQLException mess) { JOptionPane.showMessageDialog(ContainerPrincipal.pan, mess, "ERROR", JOptionPane.ERROR_MESSAGE); res = true; }
		
		    return  res; 
	}	
	
	
	//Met a jour les notes de l'utilisateur pour un systeme a une date donnee dans la BD
	public void updateResult(String date, String system_nom,int [] tabNote,String typeevali)
	{
			// Overwrites the six notes of rows matching the logged-in evaluator, current system
			// type, given system, day and evaluation type; if no row matches, nothing changes and
			// no error is raised. tabNote needs at least six entries.
			this.jourInt   		=	date;
		
		note1    		=	tabNote[0];
		note2    		=	tabNote[1];
		note3    		=	tabNote[2];
		note4    		=	tabNote[3];
		note5    		=	tabNote[4];
		note6    		=	tabNote[5];
		
		nomsysteme		=	system_nom;	
			
		String resultatEntry = "INSERT INTO Resultat (login,typesysteme,nomsysteme,jour,typeEval,note1,note2,note3,note4,note5,note6) VALUES('";	
		
		try {
			
		    String Mise_A_Jour = "UPDATE Resultat SET note1=?, note2=?, note3=?, note4=?, note5=?, note6=? WHERE login=? AND typesysteme=?" + 
		    " AND nomsysteme=? AND jour=? AND typeEval=? ;";
		   
		    PreparedStatement pstmt = con.prepareStatement(Mise_A_Jour);
		    // Notes are sent as strings, matching how the read methods fetch them as text and
		    // parse them.
		    pstmt.setString(1, String.valueOf(note1));
		    pstmt.setString(2, String.valueOf(note2));
		    pstmt.setString(3, String.valueOf(note3));
		    pstmt.setString(4, String.valueOf(note4));
		    pstmt.setString(5, String.valueOf(note5));
		    pstmt.setString(6, String.valueOf(note6));
		    pstmt.setString(7, login);
		    pstmt.setString(8, typesysteme);
		    pstmt.setString(9, nomsysteme);
		    pstmt.setString(10, jourInt);
		    pstmt.setString(11, typeevali);
		    pstmt.executeUpdate();		    
		    }
		    catch (java.sql.SQLException mess) {  System.out.println("Error with the SQL query Resultat : " + mess); JOptionPane.showMessageDialog(ContainerPrincipal.pan, mess, "ERROR", JOptionPane.ERROR_MESSAGE);  }
		
	}	
	
	//Inscris les notes maintenant si la personne n'a pas deja evalue un systeme tel jour
	public void insertResult(String date,String system_nom,int [] tabNote,String typeevali){
		// Adds one Resultat row without checking for duplicates; checkEntry is the method that
		// detects an existing row for the same evaluator, system, day and type.
		this.jourInt   		=	date;
		
		note1    		=	tabNote[0];
		note2    		=	tabNote[1];
		note3    		=	tabNote[2];
		note4    		=	tabNote[3];
		note5    		=	tabNote[4];
		note6    		=	tabNote[5];
		
		nomsysteme		=	system_nom;	
			
		// The column order here is login, typeSysteme, nomSysteme, jour, typeEval, then note1 to
		// note6; faireRequete reads the notes by position 6 to 11.
		String resultatEntry = "INSERT INTO Resultat (login,typeSysteme,nomSysteme,jour,typeEval,note1,note2,note3,note4,note5,note6) VALUES(?,?,?,?,?,?,?,?,?,?,?)";	
		
		try { 
			PreparedStatement pstmt = con.prepareStatement(resultatEntry);
			pstmt.setString(1, login);
			pstmt.setString(2, typesysteme);
			pstmt.setString(3, nomsysteme);
			pstmt.setString(4, jourInt);
			pstmt.setString(5, typeevali);
			pstmt.setString(6, String.valueOf(note1));
			pstmt.setString(7, String.valueOf(note2));
			pstmt.setString(8, String.valueOf(note3));
			pstmt.setString(9, String.valueOf(note4));
			pstmt.setString(10, String.valueOf(note5));
			pstmt.setString(11, String.valueOf(note6));
			pstmt.executeUpdate();
				
				
						
						}catch (java.sql.SQLException mess) { JOptionPane.showMessageDialog(ContainerPrincipal.pan, mess, "ERROR", JOptionPane.ERROR_MESSAGE); }
						
	}
	
	
	//asocie au chiffre de la premiere colonne dans la base de donnee le nom de systeme correspondant
	  public String prendType(int cpt){
		  
		  // Returns an empty string when no type has this id or the query fails.
		  String typesys = new String();
		  
		  try {
	  	  PreparedStatement pstmt = con.prepareStatement("SELECT typesysteme FROM TypeSysteme WHERE idTypeSysteme =?;");
	  	  // The numeric id is bound as text.
	  	  pstmt.setString(1, String.valueOf(cpt));
	  	  ResultSet Type = pstmt.executeQuery();
	  	           
	  	  while (Type.next()) 	  	  		
	  	    { 	typesys = Type.getString("typesysteme");}
		  }
	  	catch (java.sql.SQLException e) { System.out.print("Error reading the TypeSysteme table : " + e); } 
		  
		return typesys;
	  }
	 
	//associe au non de systeme de la base de donnees le chiffre de la premiere colonne	 
	 public int prendIndiceType(String type){
		  
		  // Returns 0 when no row matches or on error.
		  int cpt = 0;
		  
		  try {
	  	  	PreparedStatement pstmt = con.prepareStatement("SELECT idTypeSysteme FROM TypeSysteme WHERE typesysteme =?;");
	  	  	pstmt.setString(1, type);
	  	  	ResultSet Type = pstmt.executeQuery();
	  	  			  	  	  		
				// Parsing the id as text throws NumberFormatException for a non-numeric id, which
				// the SQLException handler does not catch.
				while (Type.next()) 	{ 	cpt = Integer.valueOf(Type.getString("idTypeSysteme")).intValue();	}
		  	}
		  catch (java.sql.SQLException e) { System.out.print("Error reading the TypeSysteme table : " + e); } 
		  
		  return cpt;
	  }
	
	 
	 
	 //remplit le vecteur vectPersonne avec le nom des personnes enregistrees dans la BD
	 
	  public Vector checkPerson(){
		  // One entry per evaluator row, holding the nom column; duplicate names are kept.
		  Vector  vectPersonne= new Vector();
		  
		  try {
	  	  	ResultSet Personne = stmt.executeQuery("select * from Evaluateur ;"); 	  	
				while (Personne.next()) {
					vectPersonne.add(Personne.getString("nom"));
	  	  		}
		  	}
		  catch (java.sql.SQLException mess) { System.out.print("Error reading the Evaluateur table:" + mess); } 
		  
		  return vectPersonne;
	      
	  }
	  
	  /**
	   * Maps a name from checkPerson back to a login; if several evaluators share the name, the
	   * last row read wins; returns null when there is none or on error.
	   */
	  public String prendLogin(String gPers){
		  
		  String logn = null;
		  try {
	  	  	PreparedStatement pstmt = con.prepareStatement("select * from Evaluateur where nom=?;");
	  	  	pstmt.setString(1, gPers);
	  	  	ResultSet Personne = pstmt.executeQuery();
				while (Personne.next()) {
					logn = Personne.getString("login");	    	    	 
						}
		    return logn;
		    } 
	     catch (java.sql.SQLException mess) { System.out.print("Error reading the Evaluateur table:" + mess);
		  		 return null; }  
	 
	  }
	  
	  
	//prend le login du coté de la base de données 
	public String prendNom(String log){
		  
		  // Selects by login and returns that row's login column, so the result equals the
		  // argument when the login exists and is null otherwise.
		  String logn = null;
		  try {
	  	  	PreparedStatement pstmt = con.prepareStatement("select * from Evaluateur where login=?;");
	  	  	pstmt.setString(1, log);
	  	  	ResultSet Personne = pstmt.executeQuery();
				while (Personne.next()) {
						logn = Personne.getString("login");	    	    	 
						}
		    return logn;
		    } 
	     catch (java.sql.SQLException mess) { System.out.print("Error reading the LOGIN table:" + mess);
		  		 return null; }
		  
		 
	  }
	  	 
	//Construit une résultat de requete de la base de données
	public ResultatReq faireRequete(String personne,String typesystem, String system, int iJourDeb,int iMoisDeb,int iAnneeDeb,int iJourFin,int iMoisFin,int iAnneeFin,String typeevali,VerifDate verifDate)
	{
		// Sums restart at zero on every request; the averages field is not reset and keeps earlier
		// values until overwritten.
		iTablResul[0] = 0;
		iTablResul[1] = 0;
		iTablResul[2] = 0;
		iTablResul[3] = 0;
		iTablResul[4] = 0;
		iTablResul[5] = 0;
		
		
		// Number of rows accepted so far, used as the divisor for the running average.
		int compteur=0;
		
		this.typeEvalReq 		=	typeevali;
		
		boolean existeResultat = false;
		       
		 // Stays all zeros when no row matches, so the caller must check existeResultat.
		 int[] tableresreq = new int[6];
		  
		 try {
	  	  	// Reads the whole Resultat table through the shared stmt and filters it in Java.
	  	  	ResultSet Resultat = stmt.executeQuery("select * from Resultat ;"); 	  	
				while (Resultat.next()) {
					
					// The login column, compared against the personne argument.
					String nom = 	Resultat.getString("login");
					String systeme = Resultat.getString("typeSysteme");
					String jour= Resultat.getString("jour");
					String surSystem = Resultat.getString("nomSysteme");		
					String typeEval = Resultat.getString("typeEval");
					
					
					
					// First branch: personne is "Tous", so rows of every evaluator count; the type
					// filter passes on an equal type or when typesystem is "Tous".
					if((sTous.compareTo(personne)==0)&&((typesystem.compareTo(systeme)==0)||(typesystem.compareTo("Tous")==0)))
					{
						if(sTous.compareTo(system)==0)	
						{		
								// The day is stored as day, month and year separated by slashes;
								// the year keeps only its last two digits, so 1234 becomes 34,
								// before the range checks.
								StringTokenizer data = new StringTokenizer(jour,"/");
								int jours= Integer.valueOf(data.nextToken()).intValue();
								int mois = Integer.valueOf(data.nextToken()).intValue();
								int annee = Integer.valueOf(data.nextToken()).intValue()%100;
							
							if((verifDate.checkDateDebut(jours,mois,annee,iJourDeb,iMoisDeb,iAnneeDeb))&&(verifDate.checkDateFin(jours,mois,annee,iJourFin,iMoisFin,iAnneeFin))&&
								((typeEvalReq.compareTo(typeEval)==0)||(typeEvalReq.compareTo("T")==0&&(typeEval.compareTo("I")==0||typeEval.compareTo("Q")==0))))
							{
								existeResultat = true;
								for(int i=0;i<6;i++)
									{	
										// Notes are read by column position 6 to 11, so the table
										// must keep note1 to note6 at those positions.
										iTablResul[i] = iTablResul[i] + Resultat.getInt(i+6);
									}
								
									compteur++;
								for(int i=0;i<6;i++)
								{
									// Running average recomputed after each row; for example, sums
									// of 7 over 2 rows give 3.5, rounded to 4. The final values
									// are the averages over all accepted rows.
									iTablResulMoyen[i] = (int)Math.round((float)iTablResul[i]/compteur);
									tableresreq[i] =iTablResulMoyen[i];
								}
						
							}
						
						}
					else 
					{if (surSystem.compareTo(system)==0)
						{
						 // Specific system: only rows whose nomSysteme equals system go on to the
						 // date check.
						 StringTokenizer data = new StringTokenizer(jour,"/");
						 int jours= Integer.valueOf(data.nextToken()).intValue();
						 int mois = Integer.valueOf(data.nextToken()).intValue();
						 int annee = Integer.valueOf(data.nextToken()).intValue()%100;
					
						if((verifDate.checkDateDebut(jours,mois,annee,iJourDeb,iMoisDeb,iAnneeDeb))&&(verifDate.checkDateFin(jours,mois,annee,iJourFin,iMoisFin,iAnneeFin))&&
						((typeEvalReq.compareTo(typeEval)==0)||(typeEvalReq.compareTo("T")==0&&(typeEval.compareTo("I")==0||typeEval.compareTo("Q")==0))))
						{
							existeResultat = true;
							for(int i=0;i<6;i++)
								{	
									iTablResul[i] = iTablResul[i] + Resultat.getInt(i+6);
								}
							
								compteur++;
								for(int i=0;i<6;i++)
								{
										iTablResulMoyen[i] = (int)Math.round((float)iTablResul[i]/compteur);
										tableresreq[i] =iTablResulMoyen[i];
								}
							
							}
								
						}
					}
						
			
				}

				else if((personne.compareTo(nom)==0) && (typesystem.compareTo(systeme)==0||typesystem.compareTo("Tous")==0))
				{
					// Reached when personne names one login; the same system, date and type rules
					// as above apply, but only to that evaluator's rows.
					if((sTous.compareTo(system)==0))
					{
						StringTokenizer data = new StringTokenizer(jour,"/");
						String sjours= data.nextToken();
						String smois = data.nextToken();
						String sannee = data.nextToken();
					
						
						int jours= Integer.valueOf(sjours).intValue();
						int mois = Integer.valueOf(smois).intValue();
						int annee = Integer.valueOf(sannee).intValue()%100;
						
						
						if((verifDate.checkDateDebut(jours,mois,annee,iJourDeb,iMoisDeb,iAnneeDeb))&&(verifDate.checkDateFin(jours,mois,annee,iJourFin,iMoisFin,iAnneeFin))&&
							((typeEvalReq.compareTo(typeEval)==0)||(typeEvalReq.compareTo("T")==0&&(typeEval.compareTo("I")==0||typeEval.compareTo("Q")==0))))
						{
							existeResultat = true;
							
							for(int i=0;i<6;i++)
								{	
									iTablResul[i] = iTablResul[i] + Resultat.getInt(i+6);
								}
							
							compteur++;
							for(int i=0;i<6;i++)
							{				
								iTablResulMoyen[i] = (int)Math.round((float)iTablResul[i]/compteur);
								tableresreq[i] =iTablResulMoyen[i];
							}
						
						}
					
					}
				else 
				{
					if (surSystem.compareTo(system)==0)
					{
					 StringTokenizer data = new StringTokenizer(jour,"/");
					 int jours= Integer.valueOf(data.nextToken()).intValue();
					 int mois = Integer.valueOf(data.nextToken()).intValue();
					 int annee = Integer.valueOf(data.nextToken()).intValue()%100;
					
					if((verifDate.checkDateDebut(jours,mois,annee,iJourDeb,iMoisDeb,iAnneeDeb))&&(verifDate.checkDateFin(jours,mois,annee,iJourFin,iMoisFin,iAnneeFin))&&
					    ((typeEvalReq.compareTo(typeEval)==0)||(typeEvalReq.compareTo("T")==0&&(typeEval.compareTo("I")==0||typeEval.compareTo("Q")==0))))
					{
						existeResultat = true;
						for(int i=0;i<6;i++)
							{	
								iTablResul[i] = iTablResul[i] + Resultat.getInt(i+6);
							}
						
							compteur++;
							for(int i=0;i<6;i++)
							{
						
								iTablResulMoyen[i] = (int)Math.round((float)iTablResul[i]/compteur);
								tableresreq[i] =iTablResulMoyen[i];
							}
						
						}
					
					}
				}

			}
		 }
		 }
		  
		catch (java.sql.SQLException mess) { System.out.print("Error reading the Resultat table:" + mess); } 
		  
		// existeResultat false means no row qualified and the notes are zeros.
		return new ResultatReq(existeResultat,tableresreq);


	
	}
	
	// metre une nouvelle sorte de resultat dans la base de donnee avec le nom de la personne, /
	// le nom du systeme, le jour et le type evaluee
	// ce meme systeme pourra avoir des moyennes different si on differencie le nom de la personne
	
	public void insertResultReq(String date,String system_nom,int [] tabNote,String typeevali,String nomEvaluateur,String debut,String fin){
		
		// Stores an average row together with its evaluator filter and date range, keyed by the
		// logged-in login, current system type, system name, day and type; the insert runs only
		// when no row with all eight values already exists.
		note1    = 	tabNote[0];
		note2	 =	tabNote[1];
		note3    =	tabNote[2];
		note4    =	tabNote[3];
		note5    =	tabNote[4];
		note6    =	tabNote[5];
		this.jourReq   	=	date;
		
		nomsysteme		=	system_nom;	
			
		// Count of existing identical rows; any count above zero blocks the insert.
		int compteur=0;
		
		try {
			PreparedStatement pstmt = con.prepareStatement("select nomSysteme from Resultat where typeSysteme=? AND nomsysteme=? AND login=? AND jour=? AND typeEval=? AND nomEvaluateur=? AND dateDébut=? AND dateFin=?;");
			pstmt.setString(1, typesysteme);
			pstmt.setString(2, nomsysteme);
			pstmt.setString(3, login);
			pstmt.setString(4, jourReq);
			pstmt.setString(5, typeevali);
			pstmt.setString(6, nomEvaluateur);
			pstmt.setString(7, debut);
			pstmt.setString(8, fin);
			ResultSet Name = pstmt.executeQuery();
		
			while(Name.next()){
			
			 compteur++;
			 
			}
		}

		
				    catch (java.sql.SQLException mess) { System.out.print("Error reading the Resultat table:" + mess);
				    // A failed lookup shows the error and returns without inserting.
				    JOptionPane.showMessageDialog(ContainerPrincipal.pan, mess, "ERROR", JOptionPane.ERROR_MESSAGE); return; } 
		
		if (compteur < 1){
		        		
		  // Adds nomEvaluateur, dateDébut and dateFin after the notes, so the 14 placeholders
		  // follow this column order.
		  String resultatEntry = "INSERT INTO Resultat (login,typeSysteme,nomSysteme,jour,typeEval,note1,note2,note3,note4,note5,note6,nomEvaluateur,dateDébut,dateFin) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";		
		      try { 
		      	PreparedStatement pstmt = con.prepareStatement(resultatEntry);
		      	pstmt.setString(1, login);
		      	pstmt.setString(2, typesysteme);
		      	pstmt.setString(3, nomsysteme);
		      	pstmt.setString(4, jourReq);
		      	pstmt.setString(5, typeevali);
		      	pstmt.setString(6, String.valueOf(note1));
		      	pstmt.setString(7, String.valueOf(note2));
		      	pstmt.setString(8, String.valueOf(note3));
		      	pstmt.setString(9, String.valueOf(note4));
		      	pstmt.setString(10, String.valueOf(note5));
		      	pstmt.setString(11, String.valueOf(note6));
		      	pstmt.setString(12, nomEvaluateur);
		      	pstmt.setString(13, debut);
		      	pstmt.setString(14, fin);
		      	pstmt.executeUpdate();
				
		      	}catch (java.sql.SQLException mess) { JOptionPane.showMessageDialog(ContainerPrincipal.pan, mess, "ERROR", JOptionPane.ERROR_MESSAGE); }	
		    }
		    else JOptionPane.showMessageDialog(ContainerPrincipal.pan, "Cette moyenne a déjà été créé", "ERREUR"	,JOptionPane.ERROR_MESSAGE); 
		
	}
	
}
