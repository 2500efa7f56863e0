package aldalio;

import java.util.Vector;

/**
 * Contract for the evaluation database: opening and closing the connection, reading users, systems
 * and types, and writing evaluation results. The signatures impose no call order; the connection
 * methods sit beside the queries. Several methods return a raw Vector, so the element type is not
 * fixed by the signature, and a caller that casts to the wrong type fails only at run time with a
 * ClassCastException.
 */
public interface DAOConnex {
    
	/**
	 * Takes no arguments, so anything it checks must come from the implementing object's own state
	 * rather than from the caller.
	 */
	public boolean verifUser();

	/**
	 * verifLoginUser
	 * vérifie si l'utilisation est dans la base de données
	 * @param login le login de l'utilisateur	
	 * @param mdp le mot de passe de l'utilisateur	
	 * @return un String[] avec le nom de l'utilisateur, ses droits et son login
	 */
	public String[] verifLoginUser(String login, char[] mdp);

	/**
	 * prendConnexion
	 * prend la connexion avec la base de données
	 */
	public void prendConnexion();

	/**
	 * deconnexBD
	 * déconnecte l'utilisateur de la base de données
	 */
	public void deconnexBD();

	/**
	 * checkTypeSystem
	 * renvoie la liste des types des systèmes
	 * @return un Vector avec le type des systèmes
	 */
	public Vector checkTypeSystem();

	/**
	 * checkSystem
	 * retourne, si existe, les noms des systèmes
	 * @param typeSysteme type des systèmes
	 * @return un vector pour les noms des systèmes
	 */
	public Vector checkSystem(String typeSysteme);
    /**
     * Looks up by system type only, unlike the methods that also take a name. It returns a raw
     * Vector, so callers cast each element, and the element type is not stated anywhere in this
     * interface.
     */
    public Vector checkMoyenne(String typeSysteme);
    
	/**
	 * verifTypeSystem
	 * vérifie pour un système donné, le type de système courant, si ça correspond avec
	 * celui passer par paramètre
	 * @param nomSysteme nom du système
	 * @param typeEval type d'évaluation
	 * @return un String indiquant la réponse
	 */
	public String verifTypeSystem(String nomSysteme, String typeEval);

	/**
	 * insertSystem 
	 * insert un nouveau système
	 * @param nomSysteme nom du système
	 * @return un boolean pour vérifier si l'insertion a réussi ou non
	 */
	public boolean insertSystem(String nomSysteme);

	/**
	 * dejaEvalue
	 * détermine, pour un login, si il a déjà évalué ou non
	 * @param typeSysteme le type du système
	 * @param nomSysteme le nom du système
	 * @return un tableau de int pour déterminer la réponse
	 */
	public int[] dejaEvalue(String typeSysteme, String nomSysteme);
    
	/**
	 * dejaEvalueComp
	 * détermine, pour un login, s'il a déjà évalué ou non
	 * @param typeSysteme le type du système
	 * @param nomSysteme le nom du système
	 * @param typeEval le type d'évaluation
	 * @param jour le jour de l'évaluation
	 * @return un tableau de int pour déterminer la réponse 
	 */
	public int[] dejaEvalueComp(String typeSysteme, String nomSysteme, String typeEval, String jour);
    
	/**
	 * checkTypeEval
	 * retourne le type d'évaluation du système
	 * @param typeSysteme type du système
	 * @param nomSysteme nom du système
	 * @return un String pour le type du système
	 */
	public String checkTypeEval(String typeSysteme, String nomSysteme);

	/**
	 * dejaEvaluateur
	 * détermine quels sont les évaluateurs qui ont déjà évalué dans le système
	 * @param typeSysteme le type du système
	 * @param nomSysteme le nom du système
	 * @return un String pour le nombre d'évaluateurs
	 */
	public String dejaEvaluateur(String typeSysteme, String nomSysteme);

	/**
	 * checkNomSysteme
	 * renvoie les évaluations d'un système à partir de son nom
	 * @param nomSysteme nom du système
	 * @return un Vector avec une ligne par évaluation retenue
	 */
	public Vector checkNomSysteme(String nomSysteme);
	
	 /**
     * updateResult
     * met à jour les résultats des évaluations 
     * @param jour le jour de l'évaluation
     * @param nomSysteme nom du système
     * @param tabCrit un tableau de int pour les notes pour chaque résultats
     * @param typeEval type d'évaluation
     */
    public void updateResult(String jour, String nomSysteme, int tabCrit[], String typeEval);
	
	/**
	 * checkEntry
	 * détermine pour un système donné s'il possède une résultats déjà existant ou non
	 * @param jour le jour de l'évaluation
	 * @param nomSysteme nom du système
	 * @param typeEval typer d'évaluation du système
	 * @return un boolean pour dire si il a des résultats ou non
	 */
	public boolean checkEntry(String jour, String nomSysteme, String typeEval);

	/**
	 * insertResult
	 * insert dans la base de donnée les résultats de l'évaluateur
	 * @param jour le jour de l'évaluation
	 * @param nomSysteme nom du système
	 * @param tabCrit un tableau int contenant tous les notes
	 * @param typeEval type d'évaluation
	 */
	public void insertResult(String jour, String nomSysteme, int tabCrit[], String typeEval);

	/**
	 * prendType
	 * renvoie à partir de l'indice le type du système
	 * @param indice integer pour le type
	 * @return un String pour le type du système
	 */
	public String prendType(int indice);

	/**
	 * prendIndiceType
	 * à partir du type, donne l'indice
	 * @param type String du type du système
	 * @return un int pour l'indice
	 */
	public int prendIndiceType(String type);

	/**
	 * checkPerson
	 * retourne la liste des personnes qui ont déjà participé à quelques chose
	 * @return un Vector contenant les noms des personnes
	 */
	public Vector checkPerson();

	/**
	 * prendLogin
	 * à partir du nom, retourne le login
	 * @param nom nom de la personne
	 * @return String pour le login
	 */
	public String prendLogin(String nom);

	/**
	 * prendNom
	 * à partir du login, renvoie le nom
	 * @param login login de la personne
	 * @return un String pour le nom de la personne
	 */
	public String prendNom(String login);

	/**
	 * faireRequete
	 * objectif: faire une requete
	 * @param login login de l'utilisateur
	 * @param typeSysteme type du système
	 * @param nomSysteme nom du système
	 * @param jourDebut le jour du début 
	 * @param moisDebut le mois du début
	 * @param anneeDebut l'année du début
	 * @param jourFin le jour de la fin
	 * @param moisFin le mois de la fin
	 * @param anneeFin l'année de la fin
	 * @param typeEval type d'évaluation cherché
	 * @param verifDate vérification des dates
	 * @return ResultatReq, un objet contenant la moyenne, la quantité du temps des quantités et l'information qualitative
	 */
	public ResultatReq faireRequete(String login, String typeSysteme, String nomSysteme, int jourDebut, int moisDebut, int anneeDebut, 
			int jourFin, int moisFin, int anneeFin, String typeEval, VerifDate verifDate);
    
    /**
     * insertResultReq
     * insert les résultats de la requête
     * @param jour date courante du système
     * @param nomSysteme nom du système
     * @param tabCrit un tableau de int pour les notes
     * @param typeEval type de la moyenne
     * @param nomEvaluateur nom de l'évaluateur choisi
     * @param dateDebut date du début
     * @param dateFin date de la fin
     */
    public void insertResultReq(String jour, String nomSysteme, int tabCrit[], String typeEval, String nomEvaluateur, String dateDebut, String dateFin);
	
}
