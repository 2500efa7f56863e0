/*
 * Reads and writes an Access evaluation database over ODBC: evaluators, system types, systems, and
 * the six-note results of each evaluation. prendConnexion must run first, because the query and
 * write methods use the con or stmt fields it sets. verifLoginUser should follow, because the
 * login it stores becomes the owner of new systems and results and also filters checkEntry and
 * updateResult. Many methods store their type and name arguments in the typesysteme and nomsysteme
 * fields, and the writing methods read typesysteme from whichever call set it last. Database
 * errors are caught inside each method, printed or shown in a dialog, and most methods then return
 * an empty, zero, null or true result instead of throwing.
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

/****
 *  Class DAOConnexAccess 
* 
 * Permet la connexion à base d'access 
 *****/

public class DAOConnexAccess implements DAOConnex{

	/**
	 * The one connection opened by prendConnexion; every prepared query in this class is built on
	 * it, and deconnexBD closes it.
	 */
	Connection con;
	/**
	 * Shared plain statement for the full-table reads without parameters; running another query on
	 * it closes the result set it returned before, so each read is consumed to the end before the
	 * next call.
	 */
	Statement stmt;        

	/**
	 * Set by verifLoginUser and written as the owner of the rows that insertSystem, insertResult
	 * and insertResultReq add; checkEntry and updateResult also use it to match rows.
	 */
	String login;
	String motDePasse;
	String nom;
	String prenom;
	String fonction;
	String jourReq;
	/**
	 * Overwritten by checkSystem, checkMoyenne, dejaEvalue, dejaEvalueComp, checkTypeEval,
	 * dejaEvaluateur and verifTypeSystem; insertSystem, insertResult, updateResult, checkEntry and
	 * insertResultReq read it instead of taking a type argument, so the last of those calls
	 * decides the type used.
	 */
	String typesysteme;
	String systeme;
	String nomsysteme;
	String jourInt;
	/**
	 * Passed as a type, login or system name, this value removes that filter in checkSystem,
	 * checkMoyenne and faireRequete.
	 */
	String sTous="Tous";
	String typeEvalReq;
	String typeBD;
	String typeSon;
	String typeLangue;
	String typeEval;
	/**
	 * Running sums of the six notes in faireRequete, zeroed at the start of each call;
	 * iTablResulMoyen holds the rounded means derived from them.
	 */
	int [] iTablResul = new int[6];
	int [] iTablResulMoyen = new int[6];
	/**
	 * dejaEvalue replaces this array on each call, while dejaEvalueComp writes into whichever
	 * array is current.
	 */
	int [] iTablResulDejaEval = new int[6];
	int note1;
	int note2;
	int note3;
	int note4;
	int note5;
	int note6;
	/**
	 * Name, first name and function of the logged-in evaluator; index 0 holds the marker " " until
	 * verifLoginUser finds a matching row, which is what verifUser tests.
	 */
	String[] nomPrenomFonction= new String[3];




	/********************************************************
	 * 
	 * Connexion à la base d'access
	 * 
	 *******************************************************/


	public void prendConnexion(){


		//  Load the JDBC-ODBC bridge driver
		try
		{
			// Loads the JDBC-ODBC bridge class so DriverManager can resolve jdbc:odbc URLs; a
			// failure is only printed, and getConnection then finds no suitable driver.
			Class.forName ("sun.jdbc.odbc.JdbcOdbcDriver");
		}
		catch (Exception err)
		{
			System.out.println("Error loading the JDBC-ODBC Driver");
		}

		//  Get the connection
		try
		{
			// Opens the ODBC data source lienEC; on failure the error is shown in a dialog over
			// ContainerPrincipal.pan, and con keeps its previous value, which is null on a first
			// call.
			this.con = DriverManager.getConnection("jdbc:odbc:lienEC",
					"","");
		}
		catch (Exception err)
		{
			System.out.println("Error getting the connection ");
			JOptionPane.showMessageDialog(ContainerPrincipal.pan,err,"ERROR",JOptionPane.ERROR_MESSAGE);
		}

		//  Get the statement object
		try
		{
			// If con is null, the exception from this call falls into the generic catch, stmt is
			// not set, and the methods that query through stmt cannot run.
			stmt = con.createStatement();
			System.out.println("OUVERTURE : OK  ");
		}
		catch (Exception err)
		{
			System.out.println("Error creating the statement");
		}



	}

	/*****************************************
	 * 
	 * Deconnexion de la base d'access 
	 * 
	 ****************************************/

	public void deconnexBD(){

		// Closing the connection also closes stmt, so prendConnexion must run again before any
		// other query; a close error is ignored.
		try {
			con.close();
		} catch (SQLException e) {
		}

	}

	/*********************************************
	 * 
	 * Vérifie si le nom d'utilisateur et le mot de passe rentrées 
	 * correspondent aux données de la base d'access 
	 * 
	 ********************************************/

	public String [] verifLoginUser(String loginentre,char [] motDePasseentre){

		// The login is kept for later writes even when it matches no evaluator; only
		// nomPrenomFonction shows whether it matched.
		login=loginentre;
		motDePasse= new String(motDePasseentre);
		// Resets the marker so that a previous successful login does not carry over; indexes 1 and
		// 2 keep their old values until a row overwrites them.
		nomPrenomFonction[0]=" ";

		try {
			// Both values are bound as parameters and compared with the stored text; if several
			// rows match, the last one fills the array.
			PreparedStatement pstmt = con.prepareStatement("select * from [Evaluateur] where login=? AND motpasse=?");
			pstmt.setString(1, login);
			pstmt.setString(2, motDePasse);
			ResultSet rset = pstmt.executeQuery();
			while (rset.next()) {
				nomPrenomFonction[0] = rset.getString("nom");
				nomPrenomFonction[1] = rset.getString("prenom");
				nomPrenomFonction[2]=rset.getString("fonction");
			}
		}
		catch (SQLException sqle) {
			System.out.print ("Error reading the LOGIN table:"+sqle);
		}

		// Returns the field itself, so the caller sees the changes made by a later verifLoginUser
		// call.
		return nomPrenomFonction;

	}

	/****************************************
	 * 
	 * Vérifie si les données présentées correspondent à celle d'une personne
	 * 
	 ***************************************/

	public boolean verifUser(){

		boolean ok;

		// Compares references with the " " literal that verifLoginUser stores, so this is false
		// after a verifLoginUser call that found no evaluator and true after one that filled the
		// name from a row.
		if (nomPrenomFonction[0]!=" ") { ok=true; }
		else { ok=false; }

		return ok;

	}

	/********************************************
	 * 
	 * Vérifie quels sont les types de système présents dans la base
	 * et les inclus dans une liste.
	 * 
	 ********************************************/

	public Vector checkTypeSystem(){

		Vector <String> vecTypeSysteme = new Vector<String>();

		try {
			// Reads the whole TypeSysteme table through the shared statement and keeps only
			// idTypeSysteme, so the list holds identifiers, not names; prendType maps one back to
			// its name.
			ResultSet rset = stmt.executeQuery("select * from [TypeSysteme];");
			while (rset.next()) {

				vecTypeSysteme.add(rset.getString("idTypeSysteme"));

			}
		}
		catch (SQLException sqle) {
			System.out.print ("Error reading the TypeSysteme table : "+sqle);

		}

		// On an SQL error, the list holds only the rows read before the failure, possibly none.
		return vecTypeSysteme;

	}

	/*****************************************
	 * 
	 * Vérifie quels sont les systèmes en fonction de leur type qui sont présents
	 * et les inclus dans une liste.
	 * 
	 ******************************************/

	public Vector checkSystem(String systemetype){

		Vector<String> vecSysteme = new Vector<String>();
		// Storing the type in the shared field means that a following insertSystem adds its system
		// under this type.
		typesysteme=systemetype;

		try {
			ResultSet rset;
			// "Tous" lists every system of every type; any other value is matched exactly against
			// typeSysteme.
			if (sTous.equals(typesysteme)) {
				rset = stmt.executeQuery("select nomSysteme from [Systeme];");
			}
			else {
				PreparedStatement pstmt = con.prepareStatement("select nomSysteme from [Systeme] where typeSysteme=?");
				pstmt.setString(1, typesysteme);
				rset = pstmt.executeQuery(); 	
			}
			while (rset.next()) {
				// JDBC column labels are case-insensitive, so nomsysteme reads the nomSysteme
				// column selected above.
				vecSysteme.add(rset.getString("nomsysteme"));
			}
		}
		catch (SQLException sqle) {
			System.out.print ("Error reading the Systeme table : "+sqle);
		}

		return vecSysteme;
	}

	/*****************************************
	 * 
	 * Retourne pour un système la première évaluation de type I
	 * et la première de type Q trouvées dans la base
	 * 
	 ******************************************/

	public Vector checkNomSysteme(String nomsystemetype){

		int ievalI=0;
		int ievalQ=0;
		Vector<Vector<Object>> vDonnees = new Vector<Vector<Object>>();
		// One buffer is reused for every row; each kept entry stores a clone, so later rows do not
		// change entries already added.
		int [] iTabresul= new int [6];

		try {
			PreparedStatement pstmt = con.prepareStatement("select * from [Resultat] where nomsysteme=?");
			pstmt.setString(1, nomsystemetype);
			ResultSet rset = pstmt.executeQuery();
			while (rset.next()) {

				String typeEval = rset.getString("typeEval");
				String nomsys=rset.getString("nomSysteme");
				String login=rset.getString("login");
				String jour=rset.getString("jour");
				String typeSysteme=rset.getString("typeSysteme");		
				for (int i=0;i<6;i++) {

					// Each note is read as text and parsed; a value that is not an integer throws
					// NumberFormatException, which the SQLException handler below does not catch.
					iTabresul[i]=Integer.valueOf(rset.getString("note"+(i+1))).intValue();


				}
				if (typeEval.compareTo("I")==0&&ievalI<1) {

					Vector<Object> vI= new Vector<Object>();
					vI.add(nomsys);
					vI.add(typeEval);
					vI.add(jour);
					vI.add(login);
					vI.add(typeSysteme);
					vI.add(iTabresul.clone());
					vDonnees.add(vI);
					ievalI=ievalI+1;
				}

				if (typeEval.compareTo("Q")==0&&ievalQ<1) {

					Vector<Object> vQ= new Vector<Object>();
					vQ.add(nomsys);
					vQ.add(typeEval);
					vQ.add(jour);
					vQ.add(login);
					vQ.add(typeSysteme);
					vQ.add(iTabresul.clone());
					vDonnees.add(vQ);
					ievalQ=ievalQ+1;
				}


			}
		}


		catch (SQLException sqle) {
			System.out.print ("Error reading the Resultat table : "+sqle);
		}

		return vDonnees;
	}

	/*****************************************
	 * 
	 * Retourne les moyennes (MI, MQ, MT) enregistrées pour un type de système
	 * 
	 ******************************************/

	public Vector checkMoyenne(String systemetype){

		typesysteme = systemetype;

		Vector<Vector<Object>> vecMoyenne = new Vector<Vector<Object>>();
		int [] iTabresul= new int [6];


		try {
			ResultSet rset ;
			// Same filter rule as checkSystem: "Tous" reads every result, and any other value
			// reads only that system type.
			if (sTous.equals(typesysteme)) {
				rset = stmt.executeQuery("select * from [Resultat];");

			}
			else {
				PreparedStatement pstmt = con.prepareStatement("select * from [Resultat] where typeSysteme=?");
				pstmt.setString(1, typesysteme);
				rset = pstmt.executeQuery();
			}
			while (rset.next()) {


				String typeEval = rset.getString("typeEval");
				String nomsys=rset.getString("nomSysteme");
				String login=rset.getString("login");
				String jour=rset.getString("jour");
				String typeSysteme=rset.getString("typeSysteme");		
				for (int i=0;i<6;i++) {

					iTabresul[i]=Integer.valueOf(rset.getString("note"+(i+1))).intValue();
				}

				if (typeEval.compareTo("MI")==0||typeEval.compareTo("MQ")==0||typeEval.compareTo("MT")==0) {


					Vector<Object> vMoyenne= new Vector<Object>();
					vMoyenne.add(nomsys);
					vMoyenne.add(typeEval);
					vMoyenne.add(jour);
					vMoyenne.add(login);
					vMoyenne.add(typeSysteme);
					vMoyenne.add(iTabresul.clone());
					vecMoyenne.add(vMoyenne);
				}


			}	

		}
		catch (SQLException sqle) {
			System.out.print ("Error reading the Resultat table : "+sqle);
		}

		return vecMoyenne;

	}

	/*********************************************************************
	 * 
	 * Permet de créer une nouvelle entree Systeme 
	 * Vérifie aussi que le système que l'on veut créer ne soit pas déjà dans la base 
	 * 
	 * 
	 ********************************************************************/

	public boolean insertSystem(String systeme){

		// Becomes true when the name already exists for the current type and after a database
		// error, which is shown. It stays false after an insert.
		boolean bok=false;  
		// The system type is not a parameter: the typesysteme field set by an earlier call such as
		// checkSystem decides both the duplicate check and the inserted row.
		this.nomsysteme=systeme;
		String systemeData = null;

		try {
			PreparedStatement pstmt = con.prepareStatement("select nomSysteme from [Systeme] where typeSysteme=? AND nomsysteme=?");
			pstmt.setString(1, typesysteme);
			pstmt.setString(2, nomsysteme);
			ResultSet rset = pstmt.executeQuery();
			// Any row found leaves systemeData non-null, which marks the name as taken for this
			// type; the same name under another type is accepted.
			while (rset.next()) {
				systemeData = rset.getString("nomSysteme");
			}


			if (systemeData==null) {
				PreparedStatement pinsert = con.prepareStatement("INSERT INTO [Systeme] (login,typeSysteme,nomSysteme) VALUES(?,?,?)");
				pinsert.setString(1, login);
				pinsert.setString(2, typesysteme);
				pinsert.setString(3, nomsysteme);
				pinsert.executeUpdate();  
			}
			else{
				JOptionPane.showMessageDialog(ContainerPrincipal.pan,""+nomsysteme+" "+"a été dejà crée"+"","ERREUR",JOptionPane.ERROR_MESSAGE);
				bok=true;
			}

		}
		catch (SQLException sqle) {
			JOptionPane.showMessageDialog(ContainerPrincipal.pan,sqle,"ERROR",JOptionPane.ERROR_MESSAGE);
			bok=true;
		}


		return bok;

	}

	/****************************************************************
	 * 
	 * Retourne un tableau avec les resultats d'un systeme pour pouvoir afficher
	 * les valeurs dejà données en évaluation 
	 * 
	 *****************************************************************/

	public int[] dejaEvalue(String typeSysteme, String nomSysteme){

		nomsysteme=nomSysteme;
		typesysteme=typeSysteme;
		// A fresh zeroed array is made on each call, so an array returned by an earlier dejaEvalue
		// call is not touched by this one.
		iTablResulDejaEval=new int[6];

		try {

			PreparedStatement pstmt = con.prepareStatement("select * from [Resultat] where nomSysteme=? AND typeSysteme=?");
			pstmt.setString(1, nomsysteme);
			pstmt.setString(2, typesysteme);
			ResultSet rset = pstmt.executeQuery();
			while (rset.next()) {
				for (int i=0;i<6;i++) {
					String dejacree=rset.getString("note"+(i+1));
					iTablResulDejaEval[i]=Integer.valueOf(dejacree).intValue();
				}
			}
		}
		catch (SQLException sqle) {
			System.out.print ("Error reading the Resultat table:"+sqle);

			// On an SQL error this returns null, so callers must tell null apart from an all-zero
			// array.
			return null;
		}
		// The array returned is this field, made anew above: all zeros when no row matches. The
		// next call to dejaEvalueComp changes what the caller holds.
		return iTablResulDejaEval;
	}

	/****************************************************************
	 * 
	 * Comme dejaEvalue, en filtrant aussi sur le type d'évaluation et le jour
	 * 
	 *****************************************************************/

	public int[] dejaEvalueComp(String typeSysteme, String nomSysteme,String typeEvaluation,String dateSysteme) {

		// Unlike dejaEvalue, this does not replace the array: with no matching row it returns the
		// notes left by the previous dejaEvalue or dejaEvalueComp call, and a row found writes
		// into an array an earlier caller may still hold.
		nomsysteme=nomSysteme;
		typesysteme=typeSysteme;


		try {

			// Adds the evaluation type and day to the match; the day is compared as stored text,
			// so it must have the same format as the jour column.
			PreparedStatement pstmt = con.prepareStatement("select * from [Resultat] where nomSysteme=? AND typeSysteme=? AND typeEval=? AND jour=?");
			pstmt.setString(1, nomsysteme);
			pstmt.setString(2, typesysteme);
			pstmt.setString(3, typeEvaluation);
			pstmt.setString(4, dateSysteme);
			ResultSet rset = pstmt.executeQuery();
			while (rset.next()) {
				for (int i=0;i<6;i++) {
					String dejacree=rset.getString("note"+(i+1));
					iTablResulDejaEval[i]=Integer.valueOf(dejacree).intValue();
				}


			}
		}
		catch (SQLException sqle) {
			System.out.print ("Error reading the Resultat table:"+sqle);

			return null;
		}
		return iTablResulDejaEval;


	}

	/****************************************************************
	 * 
	 * Retourne le type d'évaluation enregistré pour un système
	 * 
	 *****************************************************************/

	public String checkTypeEval(String typeSysteme, String nomSysteme){

		nomsysteme=nomSysteme;
		typesysteme=typeSysteme;
		String typeEval=null;

		try {

			// When the system has several results, the evaluation type of the last row returned is
			// kept.
			PreparedStatement pstmt = con.prepareStatement("select typeEval from [Resultat] where nomSysteme=? AND typeSysteme=?");
			pstmt.setString(1, nomsysteme);
			pstmt.setString(2, typesysteme);
			ResultSet rset = pstmt.executeQuery();

			while (rset.next()) {
				// typeEval is a local, so with no matching row the method returns null.
				typeEval=rset.getString("typeEval");
			}
		}
		catch (SQLException sqle) {
			System.out.print ("Error reading the Resultat table:"+sqle);

			return null;
		}
		return typeEval;
	}

	/****************************************************************
	 * 
	 * Retourne le login de l'évaluateur d'un système
	 * 
	 *****************************************************************/

	public String dejaEvaluateur(String typeSysteme,String nomSysteme){

		nomsysteme=nomSysteme;
		typesysteme=typeSysteme;
		String login=null;

		try {
			// Returns the login of the last matching result row, or null when the system has no
			// result or the query fails.
			PreparedStatement pstmt = con.prepareStatement("select login from [Resultat] where nomSysteme=? AND typeSysteme=?");
			pstmt.setString(1, nomsysteme);
			pstmt.setString(2, typesysteme);
			ResultSet rset = pstmt.executeQuery();

			while (rset.next()) {
				// A local: the login field that came from verifLoginUser stays the owner of the
				// rows that insertSystem, updateResult, insertResult and insertResultReq write.
				login=rset.getString("login");
			}
		}
		catch (SQLException sqle) {
			System.out.print ("Error reading the Resultat table:"+sqle);

			return null;
		}
		return login;
	}

	/****************************************************************
	 * 
	 * Retourne le type d'un système évalué selon son nom et le type d'évaluation
	 * 
	 *****************************************************************/

	public String verifTypeSystem(String nomSysteme,String typeEvaluation){

		nomsysteme=nomSysteme;


		try {
			PreparedStatement pstmt = con.prepareStatement("select typeSysteme from [Resultat] where nomSysteme=? AND typeEval=?");
			pstmt.setString(1, nomsysteme);
			pstmt.setString(2, typeEvaluation);
			ResultSet rset = pstmt.executeQuery();
			while (rset.next()) {
				// Writes the shared typesysteme field, so the writing methods that follow use this
				// type; when no row matches, both the field and the returned value keep whatever
				// an earlier call set.
				typesysteme=rset.getString("typesysteme");
			}
		}
		catch (SQLException sqle) {
			System.out.print ("Error reading the Resultat table:"+sqle);

			return null;
		}
		return typesysteme;

	}


	/*********************************************
	 * 
	 * Met à jour dans la base d'access le résultat d'un système
	 * 
	 *********************************************/

	public void updateResult(String jour,String nomSys, int[] notes, String typeEval) {

		// notes must have at least six elements; otherwise ArrayIndexOutOfBoundsException is
		// thrown before any query runs.
		jourInt=jour;
		note1=notes[0];
		note2=notes[1];
		note3=notes[2];
		note4=notes[3];
		note5=notes[4];
		note6=notes[5];
		nomsysteme=nomSys;
		String updateQuery=("UPDATE Resultat SET note1=?, note2=?, note3=?, note4=?, note5=?, note6=? "+
				"WHERE login=? AND typesysteme=? AND nomsysteme=? AND jour=? AND typeEval=?");

		String query="INSERT INTO Resultat"+" "+
				"(login,typesysteme,nomsysteme,jour,typeEval,note1,note2,note3,note4,note5,note6) "+"VALUES"+"("+"'";
		
		System.out.println("update");
		try {
			// The row is matched on the login and typesysteme fields, so they must describe the
			// row being changed, and on its evaluation type.
			PreparedStatement pstmt = con.prepareStatement(updateQuery);
			// Notes are bound as decimal text, the same way insertResult writes them.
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
			pstmt.setString(11, typeEval);
			// When no row matches all five keys, nothing changes and no message is shown.
			pstmt.executeUpdate();
		}
		catch(SQLException sqle){

			System.out.println("Error with the SQL query Resultat : "+sqle);
			JOptionPane.showMessageDialog(ContainerPrincipal.pan,sqle,"ERROR",JOptionPane.ERROR_MESSAGE);
		}

	}

	/*********************************************
	 * 
	 * Vérifie si un résultat existe déjà pour l'utilisateur, le système et le jour
	 * 
	 *********************************************/

	public boolean checkEntry(String jour, String nomSysteme, String typeEval) {
		 // Any row for this user, type, system, day and evaluation type counts.
		 boolean bok = false;


		 try {
	            // login and typesysteme come from the fields, so verifLoginUser and a type-setting
	            // call must come first; the system name, day and evaluation type are arguments.
	            PreparedStatement pstmt = con.prepareStatement("SELECT * FROM Resultat WHERE login=? AND typesysteme=? AND nomsysteme=? AND jour=? AND typeEval=?");
	            pstmt.setString(1, login);
	            pstmt.setString(2, typesysteme);
	            pstmt.setString(3, nomSysteme);
	            pstmt.setString(4, jour);
	            pstmt.setString(5, typeEval);
	            ResultSet rset = pstmt.executeQuery();

	            
	            // Only the first row is read; its presence alone decides the answer.
	            if(rset.next())
	            {  
	            	System.out.println(rset.getString("login"));
	                bok=true;
	               
	            }
	            System.out.println(bok);
	        } catch (SQLException sqle) {
	            System.out.println("checkEntry Error with the SQL query Resultat : \n"+sqle);
	            sqle.printStackTrace();
	            JOptionPane.showMessageDialog(ContainerPrincipal.pan,sqle,"ERROR",JOptionPane.ERROR_MESSAGE);
	            // A query failure also returns true, so a caller that inserts only on false writes
	            // nothing after an error.
	            bok=true;
	        }

		 
		 return bok;
	}

	/***********************************
	 * 
	 * Permet d'inscrire les résultats obtenus dans la base
	 * 
	 **************************************/

	public void insertResult(String jourEval, String nomSysteme, int[] iTabresul,
			String typeEval2) {

		// The system type comes from the typesysteme field. The insert itself checks nothing;
		// checkEntry tells beforehand whether this user, type, system, day and evaluation type
		// already have a row.
		jourInt=jourEval;
		note1=iTabresul[0];
		note2=iTabresul[1];
		note3=iTabresul[2];
		note4=iTabresul[3];
		note5=iTabresul[4];
		note6=iTabresul[5];
		nomsysteme=nomSysteme;
		String query="INSERT INTO Resultat"+" "+
				"(login,typeSysteme,nomSysteme,jour,typeEval,note1,note2,note3,note4,note5,note6) "+"VALUES"+"(?,?,?,?,?,?,?,?,?,?,?)";
		try {
			PreparedStatement pstmt = con.prepareStatement(query);
			pstmt.setString(1, login);
			pstmt.setString(2, typesysteme);
			pstmt.setString(3, nomsysteme);
			pstmt.setString(4, jourInt);
			pstmt.setString(5, typeEval2);
			pstmt.setString(6, String.valueOf(note1));
			pstmt.setString(7, String.valueOf(note2));
			pstmt.setString(8, String.valueOf(note3));
			pstmt.setString(9, String.valueOf(note4));
			pstmt.setString(10, String.valueOf(note5));
			pstmt.setString(11, String.valueOf(note6));
			pstmt.executeUpdate();
		}
		catch(SQLException sqle){
			JOptionPane.showMessageDialog(ContainerPrincipal.pan,sqle,"ERROR",JOptionPane.ERROR_MESSAGE);
		}
	}


	/*********************************************************
	 * 
	 * Retourne selon un numéro le nom d'un type de système
	 * 
	 *********************************************************/

	public String prendType(int indiceType){

		// A new empty string is returned when no row has this identifier; with several rows, the
		// last name wins.
		String typeBD = new String();
		try {
			PreparedStatement pstmt = con.prepareStatement("SELECT typesysteme FROM [TypeSysteme] WHERE idTypeSysteme =?");
			// The identifier is bound as text (for example, 3 becomes "3") and compared with
			// idTypeSysteme.
			pstmt.setString(1, String.valueOf(indiceType));
			ResultSet rset=pstmt.executeQuery();
			while (rset.next()) {   
				typeBD=rset.getString("typesysteme");
			}
		}
		catch(SQLException sqle){
			System.out.print ("Error reading the TypeSysteme table : "+sqle);

		}
		return typeBD;

	}

	/*************************************************
	 * 
	 * Retourne selon un nom de type de système son numéro
	 * 
	 ****************************************************/

	public int prendIndiceType(String type){

		// Returns 0 when the name has no row or the query fails; a stored identifier that is not
		// an integer throws NumberFormatException.
		int indiceTypeSysteme=0;

		try {
			PreparedStatement pstmt = con.prepareStatement("SELECT idTypeSysteme FROM [TypeSysteme] WHERE typesysteme =?");
			pstmt.setString(1, type);
			ResultSet rset=pstmt.executeQuery();
			while (rset.next()) {   
				indiceTypeSysteme=Integer.valueOf(rset.getString("idTypeSysteme")).intValue();			
			}
		}
		catch(SQLException sqle){
			System.out.print ("Error reading the TypeSysteme table : "+sqle);

		}
		return indiceTypeSysteme;


	}

	/******************************************
	 * 
	 * Retourne la liste des évaluateurs
	 * 
	 ******************************************/

	public Vector checkPerson(){

		Vector<String> vecPerson = new Vector<String>();

		try {
			// Full table read through the shared statement; only the nom column is kept, and
			// prendLogin maps one of these names back to its login.
			ResultSet rset = stmt.executeQuery("select * from [Evaluateur]"+" ;");
			while (rset.next()) {

				vecPerson.add(rset.getString("nom"));

			}
		}
		catch (SQLException sqle) {
			System.out.print ("Error reading the LOGIN table:"+sqle);

		}
		return vecPerson;

	}

	/****************************************
	 * 
	 * Retourne selon le nom d'un évaluateur son login
	 * 
	 ****************************************/

	public String prendLogin(String personSC){

		String loginEval=null;

		try {
			PreparedStatement pstmt = con.prepareStatement("select * from [Evaluateur] where nom=?");
			pstmt.setString(1, personSC);
			ResultSet rset = pstmt.executeQuery();
			// When two evaluators share the name, the login of the last row returned is used; null
			// means no match or a failed query.
			while (rset.next()) {
				loginEval=rset.getString("login");
			}
		}

		catch (SQLException sqle) {
			System.out.print ("Error reading the LOGIN table:"+sqle);

			return null;
		}
		return loginEval;

	}

	/*************************************
	 * 
	 * Recherche un évaluateur selon son login et retourne ce login
	 * 
	 ************************************/

	public String prendNom(String loginEvaluateur){

		String nomDefaut=null;
		try {
			PreparedStatement pstmt = con.prepareStatement("select * from [Evaluateur] where login=?");
			pstmt.setString(1, loginEvaluateur);
			ResultSet rset = pstmt.executeQuery();
			while (rset.next()) {
				// This reads the login column rather than the name, so the result is the argument
				// itself when such an evaluator exists and null otherwise.
				nomDefaut=rset.getString("login");
			}
		}

		catch (SQLException sqle) {
			System.out.print ("Error reading the LOGIN table:"+sqle);

			return null;
		}
		return nomDefaut;

	}

	/*******************************************
	 * 
	 * Permet de traiter une requete de moyennes à partir d'information entrées
	 * dans les champs 
	 * 
	 ******************************************/

	public ResultatReq faireRequete (String loginsc,String typesystemesc,String nomsystemesc, int jourDebut,int moisDebut,int anneeDebut, int jourFin, int moisFin, int anneeFin,String evaluationSC, VerifDate verifDate) {


		// Sums restart at zero on every call; iTablResulMoyen is not reset, but it is read only
		// after a matching row has rewritten all six of its elements.
		iTablResul[0]=0;
		iTablResul[1]=0;
		iTablResul[2]=0;
		iTablResul[3]=0;
		iTablResul[4]=0;
		iTablResul[5]=0;
		// Number of rows that passed every filter; it is the divisor of the running means.
		int ieval=0;
		typeEvalReq=evaluationSC;
		String login2;
		String typeSys;
		String jour;
		String nomSys;
		String typeEval;
		boolean bok=false;
		// These are the notes returned; they stay all zero when no row passes, and bok=false tells
		// that case apart from real zero means.
		int[] iTabResulRequete= new int[6];




		try {

			// Every result row is read and filtered in Java rather than in SQL, so each call goes
			// through the whole table.
			ResultSet rset = stmt.executeQuery("select * from [Resultat]"+" "+";");

			while (rset.next()) {

				login2=rset.getString("login");
				typeSys=rset.getString("typeSysteme");
				jour=rset.getString("jour");
				nomSys=rset.getString("nomSysteme");
				typeEval=rset.getString("typeEval");


				// "Tous" as the login, type or system name lifts that filter, and "T" as the
				// evaluation type takes the I and Q evaluations, not the stored means. The four
				// branches differ only in these filters and add the same notes.
				if (sTous.compareTo(loginsc)==0) {
					if (typesystemesc.compareTo(typeSys)==0||typesystemesc.compareTo("Tous")==0) {
						if (sTous.compareTo(nomsystemesc)==0) {

							// The stored day is split on "/" into day, month and year, and the
							// year is cut to two digits, so "07/11/2009" gives 7, 11, 9; a day
							// with fewer than three parts throws NoSuchElementException.
							StringTokenizer st1=new StringTokenizer(jour,"/");
							int jourInt=Integer.valueOf(st1.nextToken()).intValue();
							int moisInt=Integer.valueOf(st1.nextToken()).intValue();
							int anneeInt=Integer.valueOf(st1.nextToken()).intValue()%100;

							// Both bounds are checked through VerifDate, whose methods decide
							// whether each bound is inclusive.
							if(verifDate.checkDateDebut(jourInt, moisInt, anneeInt, jourDebut, moisDebut, anneeDebut)
									&&verifDate.checkDateFin(jourInt, moisInt, anneeInt, jourFin, moisFin, anneeFin)) {

								if (typeEvalReq.compareTo(typeEval)==0||typeEvalReq.compareTo("T")==0&&(typeEval.compareTo("I")==0||typeEval.compareTo("Q")==0)) {
									bok=true;
									for (int i=0;i<6;i++) {
										// getInt(i+6) reads by position, so the six notes must be
										// columns 6 to 11 of Resultat in table order, whereas the
										// other methods read them by name.
										iTablResul[i]=iTablResul[i]+rset.getInt(i+6);

									}
									ieval=ieval+1;
									for (int i=0;i<6;i++) {
										// The mean is recomputed after each row and rounded half
										// up: notes 14 and 15 over two rows give round(29/2.0) =
										// round(14.5) = 15; only the value after the last row is
										// returned.
										iTablResulMoyen[i]=(int) Math.round(((double)iTablResul[i]/(double)ieval));
										iTabResulRequete[i]=iTablResulMoyen[i];
									}
								}
							}
						}

						else if (nomSys.compareTo(nomsystemesc)==0) {


							StringTokenizer st1=new StringTokenizer(jour,"/");
							int jourInt=Integer.valueOf(st1.nextToken()).intValue();
							int moisInt=Integer.valueOf(st1.nextToken()).intValue();
							int anneeInt=Integer.valueOf(st1.nextToken()).intValue()%100;

							if(verifDate.checkDateDebut(jourInt, moisInt, anneeInt, jourDebut, moisDebut, anneeDebut)
									&&verifDate.checkDateFin(jourInt, moisInt, anneeInt, jourFin, moisFin, anneeFin)) {

								if (typeEvalReq.compareTo(typeEval)==0||typeEvalReq.compareTo("T")==0&&(typeEval.compareTo("I")==0||typeEval.compareTo("Q")==0)) {
									bok=true;
									for (int i=0;i<6;i++) {
										iTablResul[i]=iTablResul[i]+rset.getInt(i+6);

									}
									ieval=ieval+1;
									for (int i=0;i<6;i++) {
										iTablResulMoyen[i]=(int) Math.round(((double)iTablResul[i]/(double)ieval));
										iTabResulRequete[i]=iTablResulMoyen[i];
									}
								}

							}


						}
					}

				}






				else if (login2.compareTo(loginsc)==0&&(typesystemesc.compareTo(typeSys)==0||typesystemesc.compareTo("Tous")==0)) {
					// The login and type filters were applied in the test above; from here the
					// tests mirror the "Tous" login branch for the system name.
					if (sTous.compareTo(nomsystemesc)==0) {



						StringTokenizer st1=new StringTokenizer(jour,"/");
						int jourInt=Integer.valueOf(st1.nextToken()).intValue();
						int moisInt=Integer.valueOf(st1.nextToken()).intValue();
						int anneeInt=Integer.valueOf(st1.nextToken()).intValue()%100;


						if(verifDate.checkDateDebut(jourInt, moisInt, anneeInt, jourDebut, moisDebut, anneeDebut)
								&&verifDate.checkDateFin(jourInt, moisInt, anneeInt, jourFin, moisFin, anneeFin)) {

							if (typeEvalReq.compareTo(typeEval)==0||typeEvalReq.compareTo("T")==0&&(typeEval.compareTo("I")==0||typeEval.compareTo("Q")==0)) {
								bok=true;
								for (int i=0;i<6;i++) {
									iTablResul[i]=iTablResul[i]+rset.getInt(i+6);

								}
								ieval=ieval+1;
								for (int i=0;i<6;i++) {
									iTablResulMoyen[i]=(int) Math.round(((double)iTablResul[i]/(double)ieval));
									iTabResulRequete[i]=iTablResulMoyen[i];
								}
							}
						}

					}

					else if (nomSys.compareTo(nomsystemesc)==0) {


						StringTokenizer st1=new StringTokenizer(jour,"/");
						int jourInt=Integer.valueOf(st1.nextToken()).intValue();
						int moisInt=Integer.valueOf(st1.nextToken()).intValue();
						int anneeInt=Integer.valueOf(st1.nextToken()).intValue()%100;

						if(verifDate.checkDateDebut(jourInt, moisInt, anneeInt, jourDebut, moisDebut, anneeDebut)
								&&verifDate.checkDateFin(jourInt, moisInt, anneeInt, jourFin, moisFin, anneeFin)) {

							if (typeEvalReq.compareTo(typeEval)==0||typeEvalReq.compareTo("T")==0&&(typeEval.compareTo("I")==0||typeEval.compareTo("Q")==0)) {
								bok=true;
								for (int i=0;i<6;i++) {
									iTablResul[i]=iTablResul[i]+rset.getInt(i+6);

								}
								ieval=ieval+1;
								for (int i=0;i<6;i++) {
									iTablResulMoyen[i]=(int) Math.round(((double)iTablResul[i]/(double)ieval));
									iTabResulRequete[i]=iTablResulMoyen[i];
								}
							}

						}


					}
				}
			}

		}


		catch (SQLException sqle) {

			System.out.print ("Error reading the Resultat table:"+sqle);
		}

		// bok tells the caller whether any row passed the filters.
		ResultatReq resultR=new ResultatReq(bok,iTabResulRequete);

		return resultR;


	}

	/*******************************************
	 * 
	 * Inscrit une moyenne calculée dans la base si elle n'y est pas déjà
	 * 
	 ******************************************/

	public void insertResultReq(String jourReq, String nomSysteme, int[] iTab, String typeEvalReq, String nom, String dateDebut, String dateFin) {
		
		// iTab must have at least six elements. As in the other writes, the owner and the system
		// type come from the login and typesysteme fields.
		note1=iTab[0];
		note2=iTab[1];
		note3=iTab[2];
		note4=iTab[3];
		note5=iTab[4];
		note6=iTab[5];
		this.jourReq=jourReq;
		this.nomsysteme=nomSysteme;
		String query = null;
		int j=0;
		
		try {
            // The filter includes the evaluator name and both period bounds, so the same system
            // and day with another period counts as a different mean.
            PreparedStatement pstmt = con.prepareStatement("select nomSysteme from [Resultat] where typeSysteme=? AND nomsysteme=? AND login=?"+
            		" AND jour=? AND typeEval=? AND nomEvaluateur=? AND dateDébut=? AND dateFin=?");
            pstmt.setString(1, typesysteme);
            pstmt.setString(2, nomsysteme);
            pstmt.setString(3, login);
            pstmt.setString(4, jourReq);
            pstmt.setString(5, typeEvalReq);
            pstmt.setString(6, nom);
            pstmt.setString(7, dateDebut);
            pstmt.setString(8, dateFin);
            ResultSet rset = pstmt.executeQuery();
			while (rset.next()) {
				j=j+1;
				
			}
		}
        catch (SQLException sqle) {
			System.out.print ("Error reading the Resultat table:"+sqle);
			JOptionPane.showMessageDialog(ContainerPrincipal.pan,sqle,"ERROR",JOptionPane.ERROR_MESSAGE);
			return;
        }
		// j counts matching rows over all eight fields, so the mean is inserted only when none
		// exists. If the check query fails, the error is shown and nothing is inserted.
		if (j<1) {
			
		
		query = "INSERT INTO [Resultat]"+" "+"(login,typeSysteme,nomSysteme,jour,typeEval,note1,note2,note3,note4,note5,note6,nomEvaluateur,dateDébut,dateFin)"+" "+"VALUES"+"(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		try {
			PreparedStatement pinsert = con.prepareStatement(query);
			pinsert.setString(1, login);
			pinsert.setString(2, typesysteme);
			pinsert.setString(3, nomsysteme);
			pinsert.setString(4, this.jourReq);
			pinsert.setString(5, typeEvalReq);
			pinsert.setString(6, String.valueOf(note1));
			pinsert.setString(7, String.valueOf(note2));
			pinsert.setString(8, String.valueOf(note3));
			pinsert.setString(9, String.valueOf(note4));
			pinsert.setString(10, String.valueOf(note5));
			pinsert.setString(11, String.valueOf(note6));
			pinsert.setString(12, nom);
			pinsert.setString(13, dateDebut);
			pinsert.setString(14, dateFin);
			pinsert.executeUpdate();
		}
		catch(SQLException sqle){
			JOptionPane.showMessageDialog(ContainerPrincipal.pan,sqle,"ERROR",JOptionPane.ERROR_MESSAGE);
		}
		}
		else {
			// A duplicate is only reported in a dialog; nothing is returned to tell the caller.
			JOptionPane.showMessageDialog(ContainerPrincipal.pan,"Cette moyenne a déjà été créé"+"","ERREUR",
					JOptionPane.ERROR_MESSAGE);
		}

	}



}
