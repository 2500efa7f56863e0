/*
 * Wraps a DAOConnex data access object chosen from the database type and exposes the application's
 * queries: login checks, system lists, averages, evaluation results and evaluator lookups. Every
 * query method opens the DAO connection with prendConnexion, makes one or more DAO calls, and
 * closes it with deconnexBD before returning. Some results are also kept in fields, such as
 * nomPrenom from Connex and nbTypeSystem from recupEnsSystem, and later getter calls return them.
 */
package aldalio;

import java.util.Vector;

public class Model {
	String [] nomPrenom;
	String leNom;
	char [] motdePasse;
	DAOConnex dc;
	Vector Vsystem;
	Vector Vevaluateur;
	int [] tabDejaEvalue=new int[6];
	String login;
	int nbTypeSystem;
	

	/**
	 * The match on typeBD is case-sensitive; any other value, null included, leaves dc null, so
	 * the query methods need one of the four names here.
	 */
	public Model(String typeBD){
		Vsystem=new Vector();
		login=new String();
		nomPrenom=new String[3];
		// data access object chosen by database type
		if ("Access".equals(typeBD)){
		dc=new DAOConnexAccess();
		}
		else if ("Excel".equals(typeBD))
		dc=new DAOConnexExcel();
		else if ("MySQL".equals(typeBD))
		dc=new DAOConnexMySQL();
		else if ("Oracle".equals(typeBD))
		dc=new DAOConnexOracle();
		
	}
	/**
	 * The result comes from dc.verifUser(), called after verifLoginUser on the same connection;
	 * the array from verifLoginUser is kept in nomPrenom even when the check fails.
	 */
	public boolean Connex(String leNom,char [] motdePasse){
		this.leNom=leNom;
		this.motdePasse=motdePasse;
		boolean boolConnexion=true;
		dc.prendConnexion();
		nomPrenom=dc.verifLoginUser(this.leNom,this.motdePasse);
			if (dc.verifUser()==false)
				boolConnexion=false;
		dc.deconnexBD();
		return boolConnexion;
		
	}
	/**
	 * Returns what the last Connex call stored; before any call it is an array of three nulls.
	 */
	public String[] recupNomPrenom(){
		
		return nomPrenom;
	}
	
		public Vector recupSystemEvalue(String typeSysteme){
		Vector V_systemEvalue=new Vector();
		Vector VNomSysteme=new Vector();
		// recupSystem opens and closes its own connection here, before this method opens the one
		// the loop uses; the local Vsystem shadows the field that recupSystem has just set.
		Vector Vsystem=recupSystem(typeSysteme);
		String systeme=null;
		dc.prendConnexion();
		for (int i=0;i<Vsystem.size();i++)
				{systeme=(String)Vsystem.elementAt(i);
				// Names for each system are appended in order, so system A with [a1,a2] and system
				// B with [b1] yield [a1,a2,b1].
				VNomSysteme=dc.checkNomSysteme(systeme);
				for (int j=0;j<VNomSysteme.size();j++){
				V_systemEvalue.add(VNomSysteme.elementAt(j));
			}
				// The DAO's vector is emptied only after its elements have been copied out.
				VNomSysteme.clear();
				}
		dc.deconnexBD();
		return V_systemEvalue;
	}
	
		public Vector recupNomSystem(String nomSysteme){
		Vector V_nomSystem=new Vector();
		dc.prendConnexion();
		Vector Vsys=new Vector();
		Vsys=dc.checkNomSysteme(nomSysteme);
		for (int j=0;j<Vsys.size();j++){
		V_nomSystem.add(Vsys.elementAt(j));
		}
		Vsys.clear();
				
		dc.deconnexBD();
		
		return V_nomSystem;
	}
	/**
	 * The returned vector is the one the DAO has just built, so a Vector handed out earlier by
	 * recupSystem or recupMoyenne is left as it was.
	 */
	public Vector recupSystem(String typeSysteme){
		dc.prendConnexion();
		Vsystem=dc.checkSystem(typeSysteme);
		dc.deconnexBD();
		return Vsystem;
	}
	
	
	
	
	/**
	 * Writes the same Vsystem field as recupSystem, so the field holds the result of whichever of
	 * the two ran last.
	 */
	public Vector recupMoyenne(String typeSysteme){
		dc.prendConnexion();
		Vsystem=dc.checkMoyenne(typeSysteme);
		dc.deconnexBD();
		return Vsystem;
	}
		
	
		
	public boolean insererNomSystem (String nomSystem) {
		dc.prendConnexion();
		boolean existNomSys=dc.insertSystem(nomSystem);
		dc.deconnexBD();
		return existNomSys;
	}

	public int [] prendDejaEvalue(String typeSysteme, String nomSysteme){
		dc.prendConnexion();
		tabDejaEvalue=dc.dejaEvalue(typeSysteme,nomSysteme);
		dc.deconnexBD();
		return tabDejaEvalue;
	}
	
	public int [] prendDejaEvalueComp(String typeSysteme, String nomSysteme, String typeEval, String jour){
		dc.prendConnexion();
		tabDejaEvalue=dc.dejaEvalueComp(typeSysteme,nomSysteme,typeEval,jour);
		dc.deconnexBD();
		return tabDejaEvalue;
	}
	public String prendTypeEval (String typeSysteme, String nomSysteme) {
		dc.prendConnexion();
		String typeEval=dc.checkTypeEval(typeSysteme,nomSysteme);
		dc.deconnexBD();
		return typeEval;
	}
	
	public int recupTypeSystem(String nomSysteme, String typeEval) {
		String typeSystem=new String();
		int typeSys;
		dc.prendConnexion();
		typeSystem= dc.verifTypeSystem(nomSysteme,typeEval);
		// Both lookups share one connection: the type name found for the system and evaluation
		// type is turned into its index.
		typeSys=dc.prendIndiceType (typeSystem);
		dc.deconnexBD();
		return typeSys;
	}
	
	public String prendEvaluateur (String typeSysteme, String nomSysteme) {
		String loginEvaluateur=new String();
		String evaluateur= new String();
		dc.prendConnexion();
		// The evaluator's login is found first and then turned into a name, on the same
		// connection.
		loginEvaluateur= dc.dejaEvaluateur (typeSysteme,nomSysteme); 
		evaluateur=dc.prendNom (loginEvaluateur);
		dc.deconnexBD();
		return evaluateur;
	}

	public void insererResultat(String jour,String nomSysteme,int[] resultats,String typeEval,boolean boolDejaEvalue){
		dc.prendConnexion();
		// With boolDejaEvalue false the result is always inserted; with true, checkEntry on day,
		// system and evaluation type chooses an update when an entry exists and an insert when it
		// does not.
		if (boolDejaEvalue){
			if (dc.checkEntry(jour,nomSysteme,typeEval))
			dc.updateResult(jour,nomSysteme,resultats,typeEval);
			else dc.insertResult(jour,nomSysteme,resultats,typeEval);}
		else dc.insertResult(jour,nomSysteme,resultats,typeEval);
		dc.deconnexBD();
	}

	public Vector recupEvaluateur() {
		dc.prendConnexion();
		Vevaluateur=dc.checkPerson();
		dc.deconnexBD();
		
	return Vevaluateur;
}
	

public String recupLogin(String nom) {
	dc.prendConnexion();
	login=dc.prendLogin(nom);
	dc.deconnexBD();
	return login;
}


public ResultatReq recupResultatReq(String login, String typeSysteme, String nomSysteme, int jourDebut,int moisDebut, int anneeDebut, int jourFin, int moisFin, int anneeFin, String typeEval, VerifDate verifDate){
	
	ResultatReq resultatReq;
	dc.prendConnexion();
	resultatReq=dc.faireRequete(login,typeSysteme,nomSysteme,jourDebut,moisDebut,anneeDebut,jourFin,moisFin,anneeFin,typeEval,verifDate);
	dc.deconnexBD();
	
	return resultatReq;
}

public void insererResultatReq(String jour,String nomSysteme, int[]notes,String typeEval,String nomEvaluateur,String dateDebut,String dateFin){
	dc.prendConnexion();
	
	dc.insertResultReq(jour,nomSysteme,notes,typeEval,nomEvaluateur,dateDebut,dateFin);
	dc.deconnexBD();
	
	
}


public int[] recupEnsSystem() {
	Vector typeSystemVector=new Vector();
	dc.prendConnexion();
	typeSystemVector=dc.checkTypeSystem();
	// Saves the count for recupNbTypeSystem, which returns 0 until this method has run.
	nbTypeSystem=typeSystemVector.size();
	
	
	
	int[] tab = new int[typeSystemVector.size()];
	for (int i=0;i<typeSystemVector.size();i++) {
		 // Each element's text must parse as an int, or Integer.valueOf throws
		 // NumberFormatException.
		 tab[i]=Integer.valueOf(typeSystemVector.elementAt(i).toString());
	}
		
	dc.deconnexBD();
	
	return tab;
}


public int recupNbTypeSystem() {
	return nbTypeSystem;
}

public String recupType(int num) {
	String type= new String();
	dc.prendConnexion();
	type=dc.prendType(num);
	dc.deconnexBD();
	return type;
}


public int recupIndice(String type) {
	int indice;
		// "Tous" maps to index 0 without touching the database; any other type is looked up
		// through the DAO.
		if ("Tous".equals(type)) {
			indice=0;
		}
		else {
			
			dc.prendConnexion();
			indice=dc.prendIndiceType(type);
			dc.deconnexBD();
		}
	
	return indice;
}
}
