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
	 * @param elem le login de l'utilisateur	
	 * @param mdp le mot de passe de l'utilisateur	
	 * @return un String[] avec le nom de l'utilisateur, ses droits et son login
	 */
	public String[] verifLoginUser(String elem, char[] mdp);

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
     * Looks up by system name only, unlike the methods that also take a type. It returns a raw
     * Vector, so callers cast each element, and the element type is not stated anywhere in this
     * interface.
     */
    public Vector checkMoyenne(String nomSysteme);
    
	/**
	 * verifTypeSystem
	 * vérifie pour un système donné, le type de système courant, si ça correspond avec
	 * celui passer par paramètre
	 * @param typeSysteme type des systèmes
	 * @param nomSysteme nom du système
	 * @return un String indiquant la réponse
	 */
	public String verifTypeSystem(String nomSysteme, String typeSysteme);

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
	 * @param login le login de l'utilisateur
	 * @param nomSysteme le nom du système
	 * @return un tableau de int pour déterminer la réponse
	 */
	public int[] dejaEvalue(String login, String nomSysteme);
    
	/**
	 * dejaEvalueComp
	 * détermine, pour un login, s'il a déjà évalué ou non
	 * @param login le login de l'utilisateur
	 * @param nomSysteme le nom du système pour le pc courant
	 * @param typeSysteme le type de système pur du pc courant
	 * @param typeEval le type de système pour le système courant
	 * @return un tableau de int pour déterminer la réponse 
	 */
	public int[] dejaEvalueComp(String login, String nomSysteme, String typeSysteme, String typeEval);
    
	/**
	 * checkTypeEval
	 * retourne le type d'évaluation du système
	 * @param nomSysteme nom du système
	 * @param typeSysteme type du système
	 * @return un String pour le type du système
	 */
	public String checkTypeEval(String nomSysteme, String typeSysteme);

	/**
	 * dejaEvaluateur
	 * détermine quels sont les évaluateurs qui ont déjà évalué dans le système
	 * @param login le login de l'utilisateur courant
	 * @param nomSysteme le nom du système
	 * @return un String pour le nombre d'évaluateurs
	 */
	public String dejaEvaluateur(String login, String nomSysteme);

	/**
	 * checkNomSysteme
	 * renvoie le nom du système à partir du type de système
	 * @param type du système
	 * @return un Vector avec les systèmes possédant le même type
	 */
	public Vector checkNomSysteme(String type);
	
	 /**
     * updateResult
     * met à jour les résultats des évaluations 
     * @param login le login de l'utilisateur courant
     * @param nomSysteme nom du système
     * @param tabCrit un tableau de int pour les notes pour chaque résultats
     * @param commentaire commentaire de l'évaluateur
     */
    public void updateResult(String login, String nomSysteme, int tabCrit[], String commentaire);
	
	/**
	 * checkEntry
	 * détermine pour un système donné s'il possède une résultats déjà existant ou non
	 * @param login login de l'utilisateur courant
	 * @param nomSysteme nom du système
	 * @param typeEval typer d'évaluation du système
	 * @return un boolean pour dire si il a des résultats ou non
	 */
	public boolean checkEntry(String login, String nomSysteme, String typeEval);

	/**
	 * insertResult
	 * insert dans la base de donnée les résultats de l'évaluateur
	 * @param login login de l'utilisateur
	 * @param nomSysteme nom du système
	 * @param tabCrit un tableau int contenant tous les notes
	 * @param commentaire commentaire de l'évaluateur
	 */
	public void insertResult(String login, String nomSysteme, int tabCrit[], String commentaire);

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
	 * @param nomSysteme nom du système
	 * @param typeSysteme type du système
	 * @param jourDebut le jour du début 
	 * @param moisDebut le mois du début
	 * @param anneeDebut l'année du début
	 * @param jourFin le jour de la fin
	 * @param moisFin le mois de la fin
	 * @param anneeFin l'année de la fin
	 * @param critere critère de la recheche
	 * @param valVerifDateQte valeur de vérification et l'information qualitative
	 * @return ResultatReq, un objet contenant la moyenne, la quantité du temps des quantités et l'information qualitative
	 */
	public ResultatReq faireRequete(String login, String nomSysteme, String typeSysteme, int jourDebut, int moisDebut, int anneeDebut, 
			int jourFin, int moisFin, int anneeFin, String critere, VerifDate valVerifDateQte);
    
    /**
     * insertResultReq
     * insert les résultats de la requête
     * @param login login de l'utilisateur
     * @param nomSysteme nom du système
     * @param tabCrit un tableau de int pour les notes
     * @param commentaire commentaire de l'utilisateur
     * @param critere choix du critère
     * @param date date courante du système
     * @param valQte valeur qualitative
     */
    public void insertResultReq(String login, String nomSysteme, int tabCrit[], String commentaire, String critere, String date, String valQte);
	
}
