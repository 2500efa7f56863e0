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

/**
 * Keeps state between calls: login, typesysteme and nomsysteme are written by some methods and
 * read by later ones. verifLoginUser must run first to set login, and a method that sets
 * typesysteme must run before insertSystem, checkEntry, updateResult, insertResult or
 * insertResultReq, which take the system type from the field.
 */
public class DAOConnexOracle implements DAOConnex
{
    // On prapre la variable qui servira stocker la connection avec la BD
    Connection con;
    
    // Cet objet servira poser les requtes aux tables de la BD
    Statement stmt;
    
    // Les champs de la Table Evaluateur
    String login, motDePasse, nom, prenom, fonction;
    
    // Les champs de la venant de l'interface
    String jourReq, typesysteme, systeme, nomsysteme, jourInt;
    
    // Allows us to have a button that lets the user choose the systems regardless of their type
    String sTous = "Tous";
    
    // Ceux dans laquelle les rsultats de la requte seront garder jusqu' leur transfert dans les attributes de HistLog
    String typeEvalReq, typeSon, typeLangue, typeBD, typeEval;
    
    // Ce tableau donne le total de toutes les notes retrouves dans une requte des rubriques
    int iTablResul[] = new int[6];
    // La moyenne est constitu partir des notes obtenues dans iTablResul
    int iTablResulMoyen[] = new int[6];
    // Les notes d'un systeme deja evalue
    int iTablResulDejaEval[] = new int[6];
    
    int note1, note2, note3, note4, note5, note6;
    
    String nomPrenomFonction[] = new String [3];                            // This table holds the result of verifying if the user is present in the Evaluateur Table
    
    /**
     * Must run before any other method, since all of them use con or stmt. A failed connection is
     * shown to the user; con or stmt then stay null and the first query throws
     * NullPointerException.
     */
    public void prendConnexion()
    {
    	try{Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");}
  		catch (Exception e){}
  		try{con = DriverManager.getConnection("jdbc:odbc:test_java","","");}	// To this server we will connect:
  			catch (Exception e){JOptionPane.showMessageDialog(ContainerPrincipal.pan, e, "ERROR", JOptionPane.ERROR_MESSAGE);}

  		try{stmt = con.createStatement();}
    	catch (Exception e){}
    }
    
    public void deconnexBD()
    {
        try{con.close();}
    	catch(SQLException sqle){}
    }
    
    // This method will verify if the user is present in the Evaluator Table
    // It returns a String that holds the user's name alsong with other information about him/her
    // It returns a String [3] where [0] => Nom ( Name ), [1] => Prenom ( First Name ), [2] => Fonction ( Function )
    public String[] verifLoginUser(String ivLogin, char[] ivPass)
    {
        login = ivLogin;
        motDePasse = new String (ivPass);
        // We initialize nomPrenomFonction[0] with " ", this will help detect
        // if there is no record that corresponds
        nomPrenomFonction [0] = " ";
        try
		{
            // We query the Evaluators table that checks in which record the values of the login and password fields are the same 
            // to what the user has entered into the textfields
            PreparedStatement ps = con.prepareStatement("select * from Evaluateur where login=? AND motpasse=?");
            ps.setString(1, login);
            ps.setString(2, motDePasse);
            ResultSet rs = ps.executeQuery();
            // If several rows match, the last one read wins.
            while (rs.next())
  			{
                nomPrenomFonction[0] = rs.getString("nom");
                nomPrenomFonction[1] = rs.getString("prenom");
                nomPrenomFonction[2] = rs.getString("fonction");
             }
        }
        catch (SQLException e)
		{
  			System.out.print("Error reading the Evaluateur table:" + e);
  		}
	   return nomPrenomFonction;
    }
    
    // This method help us check if the user has been entered into the Evaluateur table
    // It receives no paraneter and only checks wheter nomPrenomFonction[0] is not " "
    // If its not, it means that a value been stored which means that login and password
    // match the entry in the database
    public boolean verifUser()
    {
        boolean logged = false;
        
        // Compares references with the literal stored in verifLoginUser. Any value read from the
        // table, including a null nom, makes this true, so it reflects only the most recent
        // verifLoginUser call.
        if ( nomPrenomFonction[0] != " " )
        {
            logged = true;
        }
        
        return logged;
    }
    
    // Cette fonction sert afficher les types des systmes dans Coller et vrifier
    public Vector checkTypeSystem()
    {
        String typeSysteme;
        Vector tablSysteme = new Vector();
        try
		{
            ResultSet rs = stmt.executeQuery("SELECT * FROM TypeSysteme;");
            while (rs.next())
  			{
                typeSysteme = rs.getString("idTypeSysteme");
                tablSysteme.add (typeSysteme);
            }
        }
        catch (SQLException e)
		{
  			System.out.print("Error reading the TypeSysteme table : " + e);
  		}
        return tablSysteme;
    }
    
    // methode qui sert gets les noms des systems stocks à la BD
    // dependance du type de system selectionne
    public Vector checkSystem (String typesys)
    {
        typesysteme = typesys;
        String nomSysteme;
        Vector tablSysteme = new Vector();
        try
		{
            ResultSet rs;
            // "Tous", whether a literal or read from the database, runs the unfiltered query.
            if(sTous.equals(typesysteme))
            {
                rs = stmt.executeQuery("select nomsysteme from Systeme;");
            }
            else
            {
                PreparedStatement ps = con.prepareStatement("select nomsysteme from Systeme where typesysteme=?");
                ps.setString(1, typesysteme);
                rs = ps.executeQuery();
            }
            while (rs.next())
  			{
                nomSysteme = rs.getString ("nomsysteme");
                tablSysteme.add (nomSysteme);
            }
        }
        catch (SQLException e)
		{
  			System.out.print("Error reading the Systeme table : " + e);
  		}
        return tablSysteme;
    }
    
    //  Cette methode sert afficher les types d'valuation effectues en fonction d'un system donn
    //  on doit essentiellement limiter les choix aussi savoir si les types d'valuations choisies  font partie
    //  du quel l'utilisateur devra choisir en terme de modes valuations 
    // A ce stade on valide le choix de moyenne fait par l'utilisateur plus les notes de ce dernier
    // Attention quand le systeme ne fait pas l'objet d'aucune evaluation on recupere un vecteur vide
    
    public Vector checkNomSysteme(String systeme)    
    {
        // These locals shadow the fields of the same name, so this method leaves the shared login
        // and system state unchanged.
        String typeEval, login=null, typesysteme=null, nomsysteme=null, jour=null;
        int note[] = new int[6], iNumEval=0, iNumEvalQ=0;
        Vector existeEval = new Vector (), evaluation;
        try
		{
            PreparedStatement ps = con.prepareStatement("select * from [Resultat] where nomsysteme=?");
            ps.setString(1, systeme);
            ResultSet rs = ps.executeQuery();
  			while(rs.next())
  			{  			
                typeEval  = rs.getString("typeEval");
                nomsysteme = rs.getString("nomSysteme");
                login = rs.getString("login");
                jour = rs.getString ("jour");
                typesysteme=rs.getString("typeSysteme");
                for(int i = 0 ; i<6 ; i++)
                {
                    // A null or non-numeric note throws NumberFormatException, which the
                    // SQLException handler does not catch.
                    note[i]=Integer.valueOf(rs.getString("note"+(i+1)));
                } 
                // At most one "I" and one "Q" evaluation are kept, the first of each the query
                // returns; rows of any other type are skipped. Each entry is [nomsysteme,
                // typeEval, jour, login, typesysteme, note].
                if(typeEval.compareTo("I")==0)
                {
                    if(iNumEval<1)
                    {
                        evaluation = new Vector();
                        evaluation.add(nomsysteme);
                        evaluation.add(typeEval);
                        evaluation.add(jour);
                        evaluation.add(login);
                        evaluation.add(typesysteme);
                        evaluation.add(note.clone());
                        existeEval.add (evaluation);
                        iNumEval++;
                    }
                }
                if(typeEval.compareTo("Q")==0)
                {
                    if(iNumEvalQ<1)
                    {
                        evaluation = new Vector();
                        evaluation.add(nomsysteme);
                        evaluation.add(typeEval);
                        evaluation.add(jour);
                        evaluation.add(login);
                        evaluation.add(typesysteme);
                        evaluation.add(note.clone());
                        existeEval.add (evaluation);
                        iNumEvalQ++;                
                    }
                }
            }
        }
        catch(SQLException e)
		{
  			System.out.print("Error reading the Resultat table : " + e);
  		}
        return existeEval;
    }
    
    // Cette methode va rendre ralisable la moyenne des evaluations
    /**
     * This method fetches the system names that have a record in the Result table
     * This fetching is dependant on the kins of systems selected by the user and that function is handled by
     * the variable typesysteme since the method takes a string as a parameter
     * 
     * If typesysteme if Tous, we will then ask of all the systems whereas if its another kind of system
     * whe refine it based on the typesysteme column
     */
    
    public Vector checkMoyenne (String typesys)
    {
        // Sets the field before the local typesysteme declared on the next line shadows it; from
        // here on the field is reached only through this.
        typesysteme = typesys;
        String typeEval, login=null, typesysteme=null, nomsysteme=null, jour=null;
        int note[] = new int[6];
        Vector moyen, vecMoyen = new Vector();
        try
		{
            ResultSet rs;
            if(sTous.equals(this.typesysteme))
            rs = stmt.executeQuery("select * from [Resultat];");
            else
            {
                PreparedStatement ps = con.prepareStatement("select * from [Resultat] where typeSysteme=?");
                ps.setString(1, this.typesysteme);
                rs = ps.executeQuery();
            }
            while(rs.next())
  			{  			
                typeEval  = rs.getString("typeEval");
                nomsysteme = rs.getString("nomSysteme");
                login = rs.getString("login");
                jour = rs.getString ("jour");
                typesysteme=rs.getString("typeSysteme");
                for(int i = 0 ; i<6 ; i++)
                {
                    note[i]=Integer.valueOf(rs.getString("note"+(i+1)));
                } 
                // This test sees if the type evaluation is a "moyenne", if its not then we don't add to this vector
                if(typeEval.compareTo("MI")==0 || typeEval.compareTo("MQ")==0 || typeEval.compareTo("MT")==0)
                {
                    moyen = new Vector();
                    moyen.add(nomsysteme);
                    moyen.add(typeEval);
                    moyen.add(jour);
                    moyen.add(login);
                    moyen.add(typesysteme);
                    moyen.add(note.clone());
                    vecMoyen.add (moyen);
                }
            }
        }
        catch (SQLException e)
		{
  			System.out.print("Error reading the Resultat table : " + e);
  		}
        return vecMoyen;
    }    
 
    // Cette methode sert insrer dans les systems spcifis
    public boolean insertSystem (String systm)
    {
        // Returns true when the name already exists for the current typesysteme or when the check
        // or the insert fails, after showing the error dialog.
        boolean systemeExiste = false;
        nomsysteme = systm;
        String verifSysteme = null;
        try
		{
            // The duplicate check is scoped to the system type held in the field, so the same name
            // under another type is inserted.
            PreparedStatement ps = con.prepareStatement("select nomsysteme from Systeme where typesysteme=? AND nomsysteme=?");
            ps.setString(1, typesysteme);
            ps.setString(2, nomsysteme);
            ResultSet rs = ps.executeQuery();
            while (rs.next())
  		    {
                verifSysteme = rs.getString("nomsysteme");                
            }
            if(verifSysteme == null)
            {
                PreparedStatement psInsert = con.prepareStatement("INSERT INTO Systeme (login,typesysteme,nomsysteme)"+" VALUES(?,?,?)");
                psInsert.setString(1, login);
                psInsert.setString(2, typesysteme);
                psInsert.setString(3, nomsysteme);
                psInsert.executeUpdate();
            }
            else
            {
                JOptionPane.showMessageDialog(ContainerPrincipal.pan,nomsysteme+" a été dejà crée","ERREUR", JOptionPane.ERROR_MESSAGE);
                systemeExiste=true;
            }
        }
        catch(SQLException sqle)
        {
            JOptionPane.showMessageDialog(ContainerPrincipal.pan, sqle, "ERROR", JOptionPane.ERROR_MESSAGE);
            systemeExiste=true;
        }
    
        return systemeExiste;
    }
    
    
    //methode pour voir si le logiciel est valu dans le cas d'un systme spcifi
    // JE FAI CETTE REQUETE POUR LA MISE JOUR DU LOGICIEL
    public int[] dejaEvalue(String typesysteme, String nomsysteme)
    {
        // iTablResulDejaEval is a shared field, made anew here and returned directly. With several
        // rows the last row's notes win; with no rows the caller gets zeros. Callers holding the
        // array see it change on the next dejaEvalueComp. Returns null on SQL error.
        this.nomsysteme = nomsysteme;
        this.typesysteme = typesysteme;
        iTablResulDejaEval = new int[6];
        try
        {
            PreparedStatement ps = con.prepareStatement("select * from Resultat where nomsysteme=? AND typesysteme=?");
            ps.setString(1, this.nomsysteme);
            ps.setString(2, this.typesysteme);
            ResultSet rs = ps.executeQuery();
            while (rs.next())
            {
                for(int i=0; i<6;i++)
                {
                    String sNote = rs.getString("note"+(i+1));
                    iTablResulDejaEval[i] = Integer.valueOf(sNote);
                }
            }
        }
        catch(SQLException sqle)
        {
            System.out.print("Error reading the Resultat table:" + sqle);
            return null;
        }
        return iTablResulDejaEval;
    }
    // Cette mthode sert vrifier que un logiciel a dj a subi une valuation pour ce type
    // Cest ainsi quon saura quel genre de mouvement effectuer ou afficher sur linterface au niveau du bouton
    public int[] dejaEvalueComp(String typesysteme, String nomsysteme, String typeEval, String jour)
    {
        this.nomsysteme = nomsysteme;
        this.typesysteme = typesysteme;
        
        try
        {
            PreparedStatement ps = con.prepareStatement("select * from Resultat where nomSysteme=? AND typeSysteme=? AND typeEval=? AND jour=?");
            ps.setString(1, this.nomsysteme);
            ps.setString(2, this.typesysteme);
            ps.setString(3, typeEval);
            ps.setString(4, jour);
            ResultSet rs = ps.executeQuery();
            while (rs.next())
            {
                for(int i=0; i<6;i++)
                {
                    String sNote = rs.getString("note"+(i+1));
                    iTablResulDejaEval[i] = Integer.valueOf(sNote);
                }
            }
        }
        catch(SQLException sqle)
        {
            System.out.print("Error reading the Resultat table:" + sqle);
            return null;
        }
        return iTablResulDejaEval;
    }
    
    // Cette mthode nous donne un moyen d'afficher l'notes faites au systemes
    
    public String checkTypeEval(String typesysteme, String nomsysteme)
    {
        this.nomsysteme = nomsysteme;
        this.typesysteme = typesysteme;
        String typeEval = null;
        try
        {
            PreparedStatement ps = con.prepareStatement("select typeEval from Resultat where nomSysteme=? AND typeSysteme=?");
            ps.setString(1, this.nomsysteme);
            ps.setString(2, this.typesysteme);
            ResultSet rs = ps.executeQuery();
            while (rs.next())
            {
                // With no rows the result is null.
                typeEval = rs.getString ("typeEval");
            }
        }
        catch(SQLException sqle)
        {
            System.out.print("Error reading the Resultat table:" + sqle);
            return null;
        }
        return typeEval;
    }
    
    
    
    // Cette requete va nous permettre de voir si on peut effectuer on duplicata
    // inserer les entres dans le base de donnes donc ne permttra pas de revenir
    // Aprs si c'est le cas
    public String dejaEvaluateur(String typesysteme, String nomsysteme)
    {
        this.nomsysteme = nomsysteme;
        this.typesysteme = typesysteme;
        String login = null;
        try
        {
            PreparedStatement ps = con.prepareStatement("select login from Resultat where nomSysteme=? AND typeSysteme=?");
            ps.setString(1, this.nomsysteme);
            ps.setString(2, this.typesysteme);
            ResultSet rs = ps.executeQuery();
            while (rs.next())
            {
                // A local, so the inserts and updates still act for the logged-in user.
                login = rs.getString ("login");
            }            
        }
        catch(SQLException sqle)
        {
            System.out.print("Error reading the Resultat table:" + sqle);
            return null;
        }
        return login;
    }
    
    // Cette mthode sert vrifier le type de systme qui l'a priori devrait tre li  un systme donn
    // On devra comparer les rponses l'aide de compareTo ( ).
    public String verifTypeSystem(String systeme, String typeEval )
    {
        this.nomsysteme = systeme;
        try
		{
            PreparedStatement ps = con.prepareStatement("select typeSysteme from Resultat where nomSysteme=? AND typeEval=?");
            ps.setString(1, this.nomsysteme);
            ps.setString(2, typeEval);
            ResultSet rs = ps.executeQuery();
        
            while(rs.next())
            {
                // Writes the typesysteme field, which later inserts and checkEntry use. When no
                // row matches, the value left by an earlier call is returned.
                typesysteme = rs.getString("typesysteme");
            }
        }
        catch (SQLException e)
		{
  			System.out.print("Error reading the Resultat table:" + e);
  			return null;
		}
        
        return typesysteme;
    }
    
    
    // Mthode increccementer le systme dj cre avec les donnes fournies
    // L'obstacle est de trouver en fonction de quelle variable on peu identifier une case
    // Dj que un logiciel peut tre valu plusieurs fois ds loir sens d'identifier une case donne par 5
    // identifiants qui sont login, typesysteme, nomsysteme, jour, typeEval ( choix fait )
    public void updateResult(String jour, String systeme, int[] note, String typeEval )
    {
        jourInt = jour;
        
        // note needs at least six elements, or ArrayIndexOutOfBoundsException is thrown before any
        // query runs.
        note1 = note[0]; note2 = note[1]; note3 = note[2];
        
        note4 = note[3]; note5 = note[4]; note6 = note[5];
        
        nomsysteme = systeme;
        
        String request = "INSERT INTO Resultat (login,typesysteme,nomsysteme,jour,typeEval,note1,note2,note3,note4,note5,note6)"+" VALUES('";
        try
        {
            // A row is identified by login, typesysteme, nomsysteme, jour and typeEval, so only the
            // evaluation of this type saved that day for this system is overwritten.
            PreparedStatement ps = con.prepareStatement("UPDATE Resultat SET note1=?, note2=?, note3=?,"+
            " note4=?, note5=?, note6=?"+
            " WHERE login=? AND typesysteme=? AND nomsysteme=? AND jour=? AND typeEval=?");
            ps.setString(1, String.valueOf(note1));
            ps.setString(2, String.valueOf(note2));
            ps.setString(3, String.valueOf(note3));
            ps.setString(4, String.valueOf(note4));
            ps.setString(5, String.valueOf(note5));
            ps.setString(6, String.valueOf(note6));
            ps.setString(7, login);
            ps.setString(8, typesysteme);
            ps.setString(9, nomsysteme);
            ps.setString(10, jourInt);
            ps.setString(11, typeEval);

            ps.executeUpdate();
        }
        catch (SQLException e)
		{
  			System.out.println("Error with the SQL query Resultat : "+e);
  			JOptionPane.showMessageDialog(ContainerPrincipal.pan, e, "ERROR", JOptionPane.ERROR_MESSAGE);
  		}
    }
    
    // We check if the entry with the same system, jour and login ( evaluator) already exist and then decide whether to add it or not 

    // Ojectif dans cette mthode sera de vrifier si une donne du logiciel a dj t evalu la mme date
    public boolean checkEntry(String jour, String systeme, String typeEval)
    {
        boolean updateCondition = false;

        try
        {
            PreparedStatement ps = con.prepareStatement("SELECT * FROM Resultat WHERE login=? AND typesysteme=? AND nomsysteme=? AND jour=? AND typeEval=?");
            ps.setString(1, this.login);
            ps.setString(2, this.typesysteme);
            ps.setString(3, systeme);
            ps.setString(4, jour);
            ps.setString(5, typeEval);
            ResultSet rs = ps.executeQuery();

            // True as soon as one row exists for this login, type, system, day and evaluation type,
            // the key updateResult uses.
            updateCondition = rs.next();

            if ( updateCondition == true )
            {
                System.out.println ( rs.getString ( "login") );
            }

            System.out.println ( updateCondition );

        }
        catch(SQLException sqle)
        {
            System.out.println("checkEntry Error with the SQL query Resultat : \n"+sqle);
            sqle.printStackTrace();
            JOptionPane.showMessageDialog(ContainerPrincipal.pan, sqle, "ERROR", JOptionPane.ERROR_MESSAGE);
            updateCondition = true;
        }

        return updateCondition;
    }
    
    // Cette mthode sert insrer un valuation faite  une date par un utilisateur.
    public void insertResult(String jour, String systeme, int[] note, String typeEval)
    {
        jourInt = jour;
        
        note1 = note[0]; note2 = note[1]; note3 = note[2];
        
        note4 = note[3]; note5 = note[4]; note6 = note[5];
        
        nomsysteme = systeme;        
        
        String request = "INSERT INTO Resultat (login,typesysteme,nomsysteme,jour,typeEval,note1,note2,note3,note4,note5,note6)"+" VALUES('";
        
        try
        {
        
            // The notes are bound as strings. Any SQL error, including a duplicate key, is shown.
            PreparedStatement ps = con.prepareStatement("INSERT INTO Resultat (login,typesysteme,nomsysteme,jour,typeEval,note1,note2,note3,note4,note5,note6)"+" VALUES(?,?,?,?,?,?,?,?,?,?,?)");
            ps.setString(1, login);
            ps.setString(2, typesysteme);
            ps.setString(3, nomsysteme);
            ps.setString(4, jourInt);
            ps.setString(5, typeEval);
            ps.setString(6, String.valueOf(note1));
            ps.setString(7, String.valueOf(note2));
            ps.setString(8, String.valueOf(note3));
            ps.setString(9, String.valueOf(note4));
            ps.setString(10, String.valueOf(note5));
            ps.setString(11, String.valueOf(note6));
            
            ps.executeUpdate();
        }
        catch (SQLException sqle)
        {
            JOptionPane.showMessageDialog(ContainerPrincipal.pan, sqle, "ERROR", JOptionPane.ERROR_MESSAGE);
        }
                
    }
    
    // Cette mthode prend le type du systme partir de son indice dans la table Type Systeme
    public String prendType (int indicType)
    {
        String ansType = new String();
        
        try
        {
            PreparedStatement ps = con.prepareStatement("SELECT typesysteme FROM TypeSysteme WHERE idTypeSysteme =?");
            ps.setString(1, String.valueOf(indicType));
            ResultSet rs = ps.executeQuery();
            
            // With several rows the last one wins; with none the empty string is returned.
            while(rs.next())
            {
                ansType = rs.getString("typesysteme");
            }
        }
        
        catch (SQLException e)
		{
  			System.out.print("Error reading the TypeSysteme table : " + e);
  		}
        
        return ansType;
        
    }
    
    public int prendIndiceType ( String nomType )
    {
        // 0 is returned when no type has this name, so callers cannot tell that apart from a type
        // whose id is 0.
        int ansIndex = 0;
        
        try
        {
            PreparedStatement ps = con.prepareStatement ( "SELECT idTypeSysteme FROM TypeSysteme WHERE typesysteme =?" );
            ps.setString ( 1, nomType );
            ResultSet rs = ps.executeQuery ();
            
            while( rs.next() )
            {
                ansIndex = Integer.valueOf( rs.getString( "idTypeSysteme" ) );
            }
        }
        
        catch ( SQLException e )
		{
            System.out.print ( "Error reading the TypeSysteme table : " + e );
  		}
        
        return ansIndex;
        
    }
    
    // Cette mthode sert laborer la liste det personnes qui se sont connects au logiciel
    public Vector checkPerson()
    {
        String persName;
        Vector nomLogin = new Vector();
        try
		{
            ResultSet rs = stmt.executeQuery ("select * from Evaluateur ;");
            
            while (rs.next())
  			{
                persName = rs.getString ("nom");
                nomLogin.add (persName);
            }
        }
        catch (SQLException e)
		{
  			System.out.print("Error reading the LOGIN table:" + e);
  		}
        return nomLogin;
    }

    //  Cette mthode prend les login des gens
    public String prendLogin (String name)
    {
        String pers = null;
        
        try
		{
            PreparedStatement ps = con.prepareStatement("select * from Evaluateur where nom=?");
            ps.setString(1, name);
            ResultSet rs = ps.executeQuery();
            // If several evaluators share the same nom, the login of the last row read is
            // returned; with no match the result is null.
            while (rs.next())
  			{
                pers = rs.getString ("login");
            }
        }
        catch (SQLException e)
		{
  			System.out.print("Error reading the LOGIN table:" + e);
  			return null;
  		}
        
        return pers;
    }
    
    // Cette mthode prend les noms des gens partir du login
    public String prendNom (String pers)
    {
        String mNom = null;
        
        try
		{
            PreparedStatement ps = con.prepareStatement("select * from Evaluateur where login=?");
            ps.setString(1, pers);
            ResultSet rs = ps.executeQuery();
            
            while (rs.next())
  			{
                mNom = rs.getString ("nom");
            }
        }
        catch (SQLException e)
		{
  			System.out.print("Error reading the LOGIN table:" + e);
  			return null;
  		}
        return mNom;
    }
    
    /**
     * Averages the six notes of every Resultat row that passes the evaluator, system type, system,
     * date range and evaluation type filters. nomLogin "Tous" accepts every login; otherwise it
     * must equal the login column exactly. ssystem must always equal the row's typesysteme. When
     * nothing matches, verif stays false and the returned notes are all zero.
     */
    public ResultatReq faireRequete (String nomLogin, String typeSys, String nomSys, int iJourDebut, int iMoisDebut, int iAnneeDebut, int iJourFin, int iMoisFin, int iAnneeFin, String typeEtat, VerifDate verifDate)
    {
        
        // iTablResul is a field that accumulates across rows, so it must be zeroed before each
        // request or earlier sums would leak into this one.
        iTablResul[0]=0; iTablResul[1]=0; iTablResul[2]=0;
        iTablResul[3]=0; iTablResul[4]=0; iTablResul[5]=0;
  		
        int compteur = 0;
        
        typeEvalReq = typeEtat;        
        
        int note[] = new int[6];
        boolean verif = false;
        
        try
		{
            ResultSet rs = stmt.executeQuery ("select * from Resultat ;");
            
  			while(rs.next())
  			{  			
                String loginReq = rs.getString("login");
                String typesysteme = rs.getString("typesysteme");
                String jourExt = rs.getString("jour");
                String nomsysteme = rs.getString("nomsysteme");
                String typeEvalLigne = rs.getString("typeEval");
                
                // If the user selects All
                if ( sTous.compareTo ( nomLogin ) == 0 )
                {
                    // If there is a type of or no specific system
                    if ( typeSys.compareTo ( typesysteme ) == 0 )
                    {
                        // If it is All or a particular client
                        if ( sTous.compareTo ( nomSys ) == 0 )
                        {
                            // We split the date and extract it's elements into the jourDuSysteme, moisDuSysteme and anneeDuSysteme
                            StringTokenizer st = new StringTokenizer(jourExt,"/");
                            // jour must hold three numeric parts separated by "/" in day, month,
                            // year order. Fewer parts throw NoSuchElementException and non-numeric
                            // parts throw NumberFormatException; neither is caught by the
                            // SQLException handler.
                            int jourDuSysteme=Integer.valueOf(st.nextToken()).intValue(),
                                moisDuSysteme=Integer.valueOf(st.nextToken()).intValue(),
                                anneeDuSysteme=Integer.valueOf(st.nextToken()).intValue()%100;

                           // The user filters according to the dates using this if statement
                           if ( verifDate.checkDateDebut (jourDuSysteme, moisDuSysteme, anneeDuSysteme, iJourDebut, iMoisDebut, iAnneeDebut) && verifDate.checkDateFin(jourDuSysteme, moisDuSysteme, anneeDuSysteme, iJourFin, iMoisFin, iAnneeFin) )
                           {
                                // The evaluation's type must match the requested one; all types ("T") take the I and Q evaluations, not the stored averages
                                if ( ( typeEvalReq.compareTo ( typeEvalLigne ) == 0 ) || ( typeEvalReq.compareTo ( "T" ) == 0 && ( typeEvalLigne.compareTo ( "I" ) == 0 || typeEvalLigne.compareTo ( "Q" ) == 0 ) ) )
                                {
                                    // We set verif to true because we are certain that there will be data
                                    // associated with the request and we can then plot it
                                   verif = true;

                                   // We fill iTablResul that holds the sums giving the average with [6] => note1 [7] => note2 [...] [6+i] ...
                                   for ( int i=0; i<6; i++ )
                                   {
                                       // Notes are read by column position, so the sixth to
                                       // eleventh columns of "select * from Resultat" must be
                                       // note1 to note6 in that order; reordering the table's
                                       // columns shifts every sum.
                                       iTablResul [ i ] += rs.getInt ( i+6 );
                                   }

                                   compteur++;

                                   for ( int i=0; i<6; i++ )
                                   {
                                       // The mean is divided as a float and rounded: a sum of 17
                                       // over 3 rows gives 6. The averages are recomputed after every
                                       // matching row, so the last pass covers all rows matched so
                                       // far.
                                       iTablResulMoyen [ i ] = Math.round ( ((float)iTablResul [ i ] / compteur) );
                                       
                                       // Array returned by the method and will be used to render the table dynamic
                                       note [ i ] = iTablResulMoyen [ i ];
                                   }
                                }
                            }                        
                         }
                         else if ( nomsysteme.compareTo ( nomSys ) == 0 )
                         {
                            // We split the date and extract it's elements into the jourDuSysteme, moisDuSysteme and anneeDuSysteme
                            StringTokenizer st = new StringTokenizer(jourExt,"/");
                            int jourDuSysteme=Integer.valueOf(st.nextToken()).intValue(),
                                moisDuSysteme=Integer.valueOf(st.nextToken()).intValue(),
                                anneeDuSysteme=Integer.valueOf(st.nextToken()).intValue()%100;

                           // The user filters according to the dates using this if statement
                           if ( verifDate.checkDateDebut (jourDuSysteme, moisDuSysteme, anneeDuSysteme, iJourDebut, iMoisDebut, iAnneeDebut) && verifDate.checkDateFin(jourDuSysteme, moisDuSysteme, anneeDuSysteme, iJourFin, iMoisFin, iAnneeFin) )
                           {
                                if ( ( typeEvalReq.compareTo ( typeEvalLigne ) == 0 ) || ( typeEvalReq.compareTo ( "T" ) == 0 && ( typeEvalLigne.compareTo ( "I" ) == 0 || typeEvalLigne.compareTo ( "Q" ) == 0 ) ) )
                                {
                                    verif = true;

                                    for ( int i=0; i<6; i++ )
                                    {
                                       iTablResul [ i ] += rs.getInt ( i+6 );
                                    }
                                    compteur++;                                    

                                    for ( int i=0; i<6; i++ )
                                    {
                                        iTablResulMoyen [ i ] = Math.round ( ((float)iTablResul [ i ] / compteur) );

                                        // Array returned by the method and will be used to render the table dynamic
                                        note [ i ] = iTablResulMoyen [ i ];
                                    }
                                }
                            }                        
                         }
                    }
                }
                // verification de la validit de la requete
                //et testage du type du systme
                else if ( loginReq.compareTo ( nomLogin ) == 0 )
                {
                    if ( typeSys.compareTo ( typesysteme ) == 0 )
                    {
                        if ( sTous.compareTo ( nomSys ) == 0 )
                        {
                            StringTokenizer stBis = new StringTokenizer ( jourExt,"/");
                            String jourDuSysteme=stBis.nextToken(),
                                moisDuSysteme=stBis.nextToken(),
                                anneeDuSysteme=stBis.nextToken();     
                            int iJourSysteme = Integer.valueOf ( jourDuSysteme ),
                                    iMoisSysteme = Integer.valueOf ( moisDuSysteme ),
                                    iAnneeSysteme = Integer.valueOf ( anneeDuSysteme ) % 100;
                                    
                            if ( verifDate.checkDateDebut (iJourSysteme, iMoisSysteme, iAnneeSysteme, iJourDebut, iMoisDebut, iAnneeDebut) && verifDate.checkDateFin(iJourSysteme, iMoisSysteme, iAnneeSysteme, iJourFin, iMoisFin, iAnneeFin) )
                            {
                                if ( typeEvalReq.compareTo ( typeEvalLigne ) == 0 || ( typeEvalReq.compareTo ( "T" ) == 0 && ( typeEvalLigne.compareTo ( "I" ) == 0 || typeEvalLigne.compareTo ( "Q" ) == 0 ) ) )
                                {
                                    verif = true;

                                    for(int i=0; i<6;i++)
                                    {                                        
                                        iTablResul[i] += rs.getInt ( i+6 );
                                    }
                                    compteur++;

                                    for(int i = 0 ; i < 6; i++)
                                    {
                                        iTablResulMoyen[i]=Math.round((float)iTablResul[i]/compteur);

                                        // Array returned by the method and will be used to render the table dynamic
                                        note [ i ] = iTablResulMoyen [ i ];                               
                                    }
                                }
                            }
                        }
                        else if(nomsysteme.compareTo(nomSys)==0)
                        {
                            StringTokenizer stTer = new StringTokenizer(jourExt,"/");
                            String jourDuSysteme=stTer.nextToken(),
                                moisDuSysteme=stTer.nextToken(),
                                anneeDuSysteme=stTer.nextToken(); 
                            int iJourSysteme = Integer.valueOf ( jourDuSysteme ),
                                    iMoisSysteme = Integer.valueOf ( moisDuSysteme ),
                                    iAnneeSysteme = Integer.valueOf ( anneeDuSysteme ) % 100;
                                    
                            if ( (verifDate.checkDateDebut (iJourSysteme, iMoisSysteme, iAnneeSysteme, iJourDebut, iMoisDebut, iAnneeDebut) ) && ( verifDate.checkDateFin(iJourSysteme, iMoisSysteme, iAnneeSysteme, iJourFin, iMoisFin, iAnneeFin ) ) )
                            {
                                if ( typeEvalReq.compareTo ( typeEvalLigne ) == 0 || ( typeEvalReq.compareTo ( "T" ) == 0 && ( typeEvalLigne.compareTo ( "I" ) == 0 || typeEvalLigne.compareTo ( "Q" ) == 0 ) ) )
                                {
                                    verif = true;

                                    for ( int i=0; i<6; i++)
                                    {
                                        iTablResul[i] += rs.getInt(i+6);
                                    }
                                    compteur++;

                                    for (int i = 0 ; i < 6; i++)
                                    {
                                        iTablResulMoyen[i]=Math.round((float)iTablResul[i]/compteur);
                                    
                                        // Array returned by the method and will be used to render the table dynamic
                                        note [ i ] = iTablResulMoyen [ i ];    
                                    }
                                }
                            }
                        }
                    }
                }
  			}  			
        }
        catch (SQLException e)
		{
  			System.out.print("Error reading the Resultat table:" + e);
  		}
        
        // This object will return both the result of the query and an integer table
        return new ResultatReq ( verif, note );
    }
    
    public void insertResultReq ( String jour, String systeme, int[] note, String typeEval, String nomEvaluateur, String debut, String fin )
    {  
        note1 = note[0]; note2 = note[1]; note3 = note[2];
        
        note4 = note[3]; note5 = note[4]; note6 = note[5];
        
        jourReq = jour;        
        nomsysteme = systeme;
        int counter = 0;
        
        try
        {
        
            // The duplicate check covers eight columns, so the same average over a different
            // period or evaluator name counts as new. If this query fails, the error is shown and
            // nothing is inserted.
            PreparedStatement ps = con.prepareStatement ( "select nomSysteme from Resultat where typeSysteme=? AND nomsysteme=? AND login=? AND jour=? AND typeEval=? AND nomEvaluateur=? AND dateDébut=? AND dateFin=?" );
            ps.setString ( 1, typesysteme );
            ps.setString ( 2, nomsysteme );
            ps.setString ( 3, login );
            ps.setString ( 4, jourReq );
            ps.setString ( 5, typeEval );
            ps.setString ( 6, nomEvaluateur );
            ps.setString ( 7, debut );
            ps.setString ( 8, fin );
            ResultSet rs = ps.executeQuery ();
            
            while (rs.next())
  			{
                counter++;
            }
        }
        catch (SQLException e)
		{
  			System.out.print("Error reading the Resultat table:" + e);
  			JOptionPane.showMessageDialog(ContainerPrincipal.pan, e, "ERROR", JOptionPane.ERROR_MESSAGE);
  			return;
  		}
        
        if ( counter < 1 )
        {
            String request = "INSERT INTO Resultat (login,typeSysteme,nomSysteme,jour,typeEval,note1,note2,note3,note4,note5,note6,nomEvaluateur,dateDébut,dateFin)"+" VALUES('";
        
            try
            {
                // Column names, including the accented dateDébut, must match the Resultat table
                // exactly.
                PreparedStatement ps = con.prepareStatement ( "INSERT INTO Resultat (login,typeSysteme,nomSysteme,jour,typeEval,note1,note2,note3,note4,note5,note6,nomEvaluateur,dateDébut,dateFin)"+" VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)" );
                ps.setString ( 1, login );
                ps.setString ( 2, typesysteme );
                ps.setString ( 3, nomsysteme );
                ps.setString ( 4, jourReq );
                ps.setString ( 5, typeEval );
                ps.setString ( 6, String.valueOf ( note1 ) );
                ps.setString ( 7, String.valueOf ( note2 ) );
                ps.setString ( 8, String.valueOf ( note3 ) );
                ps.setString ( 9, String.valueOf ( note4 ) );
                ps.setString ( 10, String.valueOf ( note5 ) );
                ps.setString ( 11, String.valueOf ( note6 ) );
                ps.setString ( 12, nomEvaluateur );
                ps.setString ( 13, debut );
                ps.setString ( 14, fin );
                
                ps.executeUpdate ();
            }    
            catch (SQLException sqle)
            {
                JOptionPane.showMessageDialog(ContainerPrincipal.pan, sqle, "ERROR", JOptionPane.ERROR_MESSAGE);
            }     
            
        }
        else
        {
            JOptionPane.showMessageDialog( ContainerPrincipal.pan, "Cette moyenne a déjà été créé", "ERREUR", JOptionPane.ERROR_MESSAGE );
        }
                
    } 
}
