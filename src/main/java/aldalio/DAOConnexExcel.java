/*
 * Stores and queries evaluation data in four Excel workbooks under the Excel folder, using Apache
 * POI: accounts in Evaluateur.xls, system types in TypeSysteme.xls, systems in Systeme.xls and
 * scores in Resultat.xls. Every reader loads the whole workbook and scans the first sheet from row
 * 1 to the last row, treating row 0 as a header, and matches text cells with compareTo, so every
 * match is exact and case-sensitive. Writers add or edit rows in the in-memory workbook and then
 * rewrite the whole file. The instance keeps session state between calls: verifLoginUser stores
 * the login, checkSystem or checkMoyenne stores the current system type, and faireRequete stores
 * the requested evaluation type. The insert, update and check methods read those fields, so those
 * calls must come first. Most errors are printed to stderr and shown in a dialog over
 * ContainerPrincipal.pan, and the method then returns an empty or default value.
 */
package aldalio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class DAOConnexExcel implements DAOConnex{

    int counter = 0, colum=0;
	String login, smotPasseFichier, lineSysteme, brLineSysteme;
	char[] motPasse;
	String logFLogin, logFPersonne, logFSysteme, lignePersonne, ligneLogin, brLineType;
	/**
	 * typeSystem is the session's current system type, set by checkSystem and checkMoyenne and
	 * then matched or written by insertSystem, updateResult, checkEntry, insertResult and
	 * insertResultReq. typeEvalReq holds the evaluation type of the last faireRequete call.
	 */
	String typeSystem, nomSystem, line_Question, lineResultat=null, lineResultatReq=null, linePreference, typeLangue, typeSon, typeBD, typeEvalReq;
	File fLogin, fPersonne, fSysteme;
	/**
	 * Reset to false at the start of each verifLoginUser call and set to true only when a login
	 * and password pair matches; verifUser reports it.
	 */
	public boolean loginCorrect=false;
	/**
	 * Running per-column score sums for faireRequete, cleared at the start of each query.
	 */
	int[] iTablResul=new int[6];
	/**
	 * Rounded per-column averages of the current faireRequete query, recomputed after every
	 * matching row.
	 */
	int[] iTablResulMoyen=new int[6]; 
	/**
	 * Holds the six scores returned by dejaEvalue and dejaEvalueComp; both methods return this
	 * same array, so its contents carry over from one call to the next.
	 */
	int[] iTablResulDejaEval=new int[6]; 
	int note1, note2, note3, note4, note5, note6;
	int largMotPasse;
	String nom;
	/**
	 * Wildcard value: a type, system or person argument equal to "Tous" turns that filter off in
	 * checkSystem, checkMoyenne and faireRequete.
	 */
	String sTous="Tous";

	/**
	 * Nothing is opened or closed here, because each data method opens and closes its own workbook
	 * stream.
	 */
	public void prendConnexion(){}

	public void deconnexBD(){}

	/**
	 * Finds the login in column 0 of Evaluateur.xls and checks that column 1 equals the typed
	 * password. On a match it returns the three text cells of columns 2 to 4 and sets
	 * loginCorrect. With no match the result is an array of three nulls and loginCorrect stays
	 * false. On any exception a dialog is shown and the same empty array is returned.
	 */
	public String[] verifLoginUser(String login, char[] motPasse){
		InputStream myxls;
		loginCorrect=false;
		try{
			this.login=login;
			// Kept on the instance because later writes to Systeme.xls and Resultat.xls stamp
			// their rows with this login.
			this.motPasse=motPasse;
			String mdpSaisi=new String(this.motPasse);
			myxls = new FileInputStream("Excel/Evaluateur.xls");	
			HSSFWorkbook wb = new HSSFWorkbook(myxls);
			HSSFSheet sheet = wb.getSheetAt(0);
			String[] retour = new String[3];
			HSSFRow row;      
			HSSFCell cell;  
			int rows; // No of rows
			rows=sheet.getLastRowNum();
			// getLastRowNum returns the last index, not a count, hence the inclusive bound.
			// Starting at 1 skips the header row.
			for(int r=1;r<(rows+1);r++){
				row=sheet.getRow(r);
				cell = row.getCell(0);
				// A row with the right login but a different password does not stop the scan, so a
				// later row with the same login can still match. The first row where both login
				// and password match wins.
				if(cell.getStringCellValue().compareTo(this.login)==0){
					cell =row.getCell(1);
					String mdp= cell.getStringCellValue();
					if(mdp.compareTo(mdpSaisi)==0){
						cell =row.getCell(2);
						retour[0]=cell.getStringCellValue();
						cell=row.getCell(3);
						retour[1]=cell.getStringCellValue();
						cell=row.getCell(4);
						retour[2]=cell.getStringCellValue();
						loginCorrect=true;
						// The stream is closed before each return because the method has two
						// exits.
						myxls.close();
						return retour;
					}
				}
			}
			myxls.close();
			return retour;
		}catch(Exception e){
			System.err.println("Exception: " + e);
			JOptionPane.showMessageDialog(ContainerPrincipal.pan, e, "ERROR", JOptionPane.ERROR_MESSAGE );
			return new String[3];
		}
	}

	/**
	 * Reports the outcome of the last verifLoginUser call; it is false before any call.
	 */
	public boolean verifUser(){
		return loginCorrect;
	}

	/**
	 * Returns the numeric type indices from column 0 of TypeSysteme.xls as strings, in sheet
	 * order. For example, a cell holding 3.0 becomes "3" through intValue. Any exception,
	 * including a missing file, silently yields whatever was collected so far.
	 */
	public Vector checkTypeSystem(){
		Vector tabRetour = new Vector();
		InputStream myxls;
		try{
			myxls = new FileInputStream("Excel/TypeSysteme.xls");	
			HSSFWorkbook wb = new HSSFWorkbook(myxls);
			HSSFSheet sheet = wb.getSheetAt(0);
			HSSFRow row;      
			HSSFCell cell;  
			int rows; // No of rows
			Double d_1=new Double(1);
			String s_1=new String();
			rows=sheet.getLastRowNum();
			for(int r=1;r<(rows+1);r++){
				row=sheet.getRow(r);
				cell = row.getCell(0);
				d_1=new Double(cell.getNumericCellValue());
				s_1= String.valueOf(d_1.intValue());
				tabRetour.add(s_1);
			}
			myxls.close();
			return tabRetour;
		}
		catch(Exception e){
			return tabRetour;
		}
	}

	/**
	 * Lists the system names in column 2 of Systeme.xls. Unless the type is "Tous", it keeps only
	 * rows whose column 1 equals that type. The argument is also stored as the session's current
	 * type, which insertSystem and the result methods read later. On any exception the names
	 * gathered so far are returned with no message.
	 */
	public Vector checkSystem(String typeSystem){
		this.typeSystem=typeSystem;
		Vector tabRetour = new Vector();
		InputStream myxls;
		try{
			HSSFRow row;      
			HSSFCell cell;  
			int rows; // No of rows
			String typeLigne;
			String nomSysteme;
			System.out.println("checkSystem");
			myxls = new FileInputStream("Excel/Systeme.xls");
			HSSFWorkbook wb = new HSSFWorkbook(myxls);
			HSSFSheet sheet = wb.getSheetAt(0);
			rows=sheet.getLastRowNum();
			// With "Tous", the else branch lists every row's name and ignores column 1.
			if(this.typeSystem.compareTo(sTous)!=0){
				for(int r=1;r<(rows+1);r++){
					row=sheet.getRow(r);
					cell =row.getCell(1);
					typeLigne= cell.getStringCellValue();
					if(typeLigne!=null)
						if(typeLigne.compareTo(this.typeSystem)==0){
							cell=row.getCell(2);
							nomSysteme=cell.getStringCellValue();
							tabRetour.add(nomSysteme);
						}
				}
			}
			else{
				for(int r=1;r<(rows+1);r++){
					row=sheet.getRow(r);
					cell=row.getCell(2);
					nomSysteme=cell.getStringCellValue();
					tabRetour.add(nomSysteme);
				}
			}
			myxls.close();
			return tabRetour;
		}
		catch(Exception e){
			return tabRetour;
		}
	}

	/**
	 * Finds score rows in Resultat.xls for one system name and returns at most two records: the
	 * first row of evaluation type "I" and the first of type "Q", in sheet order. Each record is a
	 * Vector of name, type, date, login, system type and an int[6] of the scores in columns 6 to
	 * 11, truncated to int. On any exception the records found so far are returned silently.
	 */
	public Vector checkNomSysteme(String nomSysteme){
		InputStream myxls;
		String date= new String(), typeEval= new String();
		Vector tabI = new Vector();
		Vector tabQ = new Vector();
		Vector tabRetour = new Vector(); 
		int i1=0, i2=0;
		try{
			HSSFRow row;      
			HSSFCell cell;  
			int rows; // No of rows
			String nomSysteme_1;
			String loginLigne;
			String typeLigne;
			System.out.println("CheckNomSysteme");
			myxls = new FileInputStream("Excel/Resultat.xls");
			HSSFWorkbook wb = new HSSFWorkbook(myxls);
			HSSFSheet sheet = wb.getSheetAt(0);
			rows=sheet.getLastRowNum();
			for(int r=1;r<(rows+1);r++){
				row=sheet.getRow(r);
				cell=row.getCell(4);
				// The date is read before the name test, so every row needs a text cell in column
				// 4. A missing or numeric cell throws, and the catch ends the scan.
				date=cell.getStringCellValue();
				cell=row.getCell(3);
				nomSysteme_1=cell.getStringCellValue();
				if(nomSysteme.compareTo(nomSysteme_1)==0){
					cell=row.getCell(5);
					typeEval=cell.getStringCellValue();
					int[] tabNote = new int[6];
					for(int c=0; c<6;c++){
						cell=row.getCell(c+6);
						Double sDate=new Double(cell.getNumericCellValue());
						tabNote[c]=sDate.intValue();
					}
					cell=row.getCell(1);
					loginLigne=cell.getStringCellValue();
					cell=row.getCell(2);
					typeLigne=cell.getStringCellValue();
					// only the first "I" and the first "Q" evaluation are kept
					if(typeEval.compareTo("I")==0){
						// i1 and i2 count the records kept for each type. If the sheet has only a
						// Q row, the result holds just the Q record, at index 0.
						if(i1<1){
							// Positional adds on an empty vector fill indexes 0 to 5 in order.
							tabI.add(0, nomSysteme_1);
							tabI.add(1, typeEval);
							tabI.add(2, date);
							tabI.add(3, loginLigne);
							tabI.add(4, typeLigne);
							tabI.add(5, tabNote);
							i1=i1+1;
							tabRetour.add(tabI);
						}
					}
					if(typeEval.compareTo("Q")==0){
						if(i2<1){
							tabQ.add(0, nomSysteme_1);
							tabQ.add(1, typeEval);
							tabQ.add(2, date);
							tabQ.add(3, loginLigne);
							tabQ.add(4, typeLigne);
							tabQ.add(5, tabNote);
							i2=i2+1;
							tabRetour.add(tabQ);	
						}
					}
				}
			}
			myxls.close();
			return tabRetour;
		}
		catch(Exception e){
			return tabRetour;
		}
	}

	/**
	 * Returns every Resultat.xls row whose evaluation type is MI, MQ or MT, either for all types
	 * ("Tous") or only where column 2 equals the given type. The records are shaped like those of
	 * checkNomSysteme. Like checkSystem, it stores the type as the session's current type. On an
	 * exception the partial list is returned silently.
	 */
	public Vector checkMoyenne(String typeSystem){
		this.typeSystem=typeSystem;
		InputStream myxls;
		String date= new String(), typeEval= new String(), ligneType= new String();
		Vector tabRetour = new Vector(); 
		try{
			HSSFRow row;      
			HSSFCell cell;  
			int rows; // No of rows
			String nomSysteme_1;
			String loginLigne;
			String typeLigne;
			myxls = new FileInputStream("Excel/Resultat.xls");
			HSSFWorkbook wb = new HSSFWorkbook(myxls);
			HSSFSheet sheet = wb.getSheetAt(0);
			rows=sheet.getLastRowNum();
			for(int r=1;r<(rows+1);r++){
				row=sheet.getRow(r);
				cell=row.getCell(2);
				ligneType=cell.getStringCellValue();
				// Both branches read the same cells. They differ only in whether column 2 must
				// equal the requested type.
				if(this.typeSystem.compareTo(sTous)!=0){
					if(ligneType.compareTo(this.typeSystem)==0){
						cell=row.getCell(3);
						nomSysteme_1=cell.getStringCellValue();
						cell=row.getCell(4);
						date=cell.getStringCellValue();
						cell=row.getCell(5);
						typeEval=cell.getStringCellValue();
						int[] tabNote = new int[6];
						for(int c=0; c<6;c++){
							cell=row.getCell(c+6);
							Double sDate=new Double(cell.getNumericCellValue());
							tabNote[c]=sDate.intValue();
						}
						cell=row.getCell(1);
						loginLigne=cell.getStringCellValue();
						cell=row.getCell(2);
						typeLigne=cell.getStringCellValue();
						if(typeEval.compareTo("MI")==0 || typeEval.compareTo("MQ")==0 || typeEval.compareTo("MT")==0){
							Vector tabE= new Vector();
							tabE.add(nomSysteme_1);
							tabE.add(typeEval);
							tabE.add(date);
							// tabE already holds three elements here, so adding at indexes 3, 4
							// and 5 appends.
							tabE.add(3, loginLigne);
							tabE.add(4, typeLigne);
							tabE.add(5, tabNote);
							tabRetour.add(tabE);	
						}
					}
				}
				else{
					cell=row.getCell(3);
					nomSysteme_1=cell.getStringCellValue();
					cell=row.getCell(4);
					date=cell.getStringCellValue();
					cell=row.getCell(5);
					typeEval=cell.getStringCellValue();
					int[] tabNote = new int[6];
					for(int c=0; c<6;c++){
						cell=row.getCell(c+6);
						Double sDate=new Double(cell.getNumericCellValue());
						tabNote[c]=sDate.intValue();
					}
					cell=row.getCell(1);
					loginLigne=cell.getStringCellValue();
					cell=row.getCell(2);
					typeLigne=cell.getStringCellValue();
					if(typeEval.compareTo("MI")==0 || typeEval.compareTo("MQ")==0 || typeEval.compareTo("MT")==0){
						Vector tabE= new Vector();
						tabE.add(nomSysteme_1);
						tabE.add(typeEval);
						tabE.add(date);
						tabE.add(3, loginLigne);
						tabE.add(4, typeLigne);
						tabE.add(5, tabNote);
						tabRetour.add(tabE);	
					}
				}
			}
			myxls.close();
			return tabRetour;
		}
		catch(Exception e){
			return tabRetour;
		}
	}

	/**
	 * Appends a row of login, current typeSystem and the given name to Systeme.xls, unless column
	 * 2 already holds that name. In that case an error dialog is shown instead. Returns true when
	 * the name already existed, and false when the row was written or when the read failed before
	 * any match.
	 */
	public boolean insertSystem(String nomSystem){
		this.nomSystem=nomSystem;
		String line=null;
		InputStream inp = null;
		boolean verif=false;
		try {
			String filename = "Excel/Systeme.xls" ;
			inp =new FileInputStream(filename);
			HSSFWorkbook wb = new HSSFWorkbook(inp);
			HSSFSheet sheet = wb.getSheetAt(0);
			HSSFRow row;      
			HSSFCell cell;  
			int rows; 
			rows=sheet.getLastRowNum();
			for(int r=1;r<(rows+1);r++){
				row=sheet.getRow(r);
				cell=row.getCell(2);
				line=cell.getStringCellValue();
				// Names must be unique across all types, not only within the current type.
				if(line.compareTo(this.nomSystem)==0){
					JOptionPane.showMessageDialog(ContainerPrincipal.pan, this.nomSystem +" a déjà été créé", "ERREUR", JOptionPane.ERROR_MESSAGE);
					verif=true;
					inp.close();
					break;	
				}
			}
			if(!verif){
				// The input stream is closed before FileOutputStream truncates the same file. The
				// workbook is already held in memory, so writing it back keeps every earlier row.
				inp.close();
				OutputStream out = new FileOutputStream(filename);
				HSSFRow rowi;  
				// rows+1 is the first index past the last row. For example, a header plus four
				// systems gives a last index of 4, so the new row goes at 5.
				rowi = sheet.createRow(rows+1);
				HSSFCell celli = rowi.createCell(0);
				// login and typeSystem hold whatever verifLoginUser and the last checkSystem or
				// checkMoyenne call stored.
				celli.setCellValue(login);
				celli = rowi.createCell(1);
				celli.setCellValue(typeSystem);
				celli = rowi.createCell(2);
				celli.setCellValue(this.nomSystem);
				wb.write(out);
				out.close();
				out = null;
			}
			return verif;
		}
		catch(Exception e) {
			System.err.println("Exception: " + e);
			JOptionPane.showMessageDialog(ContainerPrincipal.pan, e, "ERROR", JOptionPane.ERROR_MESSAGE );
		}
		return verif;
	}

	/**
	 * Returns the six scores of the first Resultat.xls row whose type and name match, or six zeros
	 * when none does. The array is newly allocated on each call and stored in iTablResulDejaEval,
	 * which dejaEvalueComp then writes into.
	 */
	public int[] dejaEvalue(String typeSys, String nomSys){
		String line=null;
		iTablResulDejaEval=new int[6];
		InputStream inp = null;
		try {
			inp = new FileInputStream("Excel/Resultat.xls");
			HSSFWorkbook wb = new HSSFWorkbook(inp);
			HSSFSheet sheet = wb.getSheetAt(0);
			HSSFRow row;      
			HSSFCell cell;  
			int rows; // No of rows
			rows=sheet.getLastRowNum();
			for(int r=1;r<(rows+1);r++){
				row=sheet.getRow(r);
				cell=row.getCell(2);
				line=cell.getStringCellValue();
				if((typeSys.compareTo(line)==0)){
					cell=row.getCell(3);
					line=cell.getStringCellValue();
					if(nomSys.compareTo(line)==0){
						for(int c=0; c<6; c++){
							cell = row.getCell(c+6);
							Double d1=new Double(cell.getNumericCellValue());
							iTablResulDejaEval[c]=d1.intValue();
						}
						// Only the first matching row counts.
						break;
					}
				}
			}
			inp.close();
			inp = null;
		}
		catch(IOException e) {
			System.err.println("Exception: " + e);
			JOptionPane.showMessageDialog(ContainerPrincipal.pan, e, "ERROR", JOptionPane.ERROR_MESSAGE );
		}
		return iTablResulDejaEval;
	}
	
	/**
	 * Matches on system type, name, date text and evaluation type, and copies the scores of every
	 * matching row into iTablResulDejaEval, so the last match wins. The array is not cleared
	 * first. With no match, the result holds the scores left by the previous dejaEvalue or
	 * dejaEvalueComp call, or zeros if neither has run.
	 */
	public int[] dejaEvalueComp(String typeSys, String nomSys, String typeEval, String date){
		String line=null;
		InputStream inp = null;
		try {
			inp = new FileInputStream("Excel/Resultat.xls");
			HSSFWorkbook wb = new HSSFWorkbook(inp);
			HSSFSheet sheet = wb.getSheetAt(0);
			HSSFRow row;      
			HSSFCell cell;  
			int rows; // No of rows
			rows=sheet.getLastRowNum();
			for(int r=1;r<(rows+1);r++){
				row=sheet.getRow(r);
				cell=row.getCell(2);
				line=cell.getStringCellValue();
				if((typeSys.compareTo(line)==0)){
					cell=row.getCell(3);
					line=cell.getStringCellValue();
					if(nomSys.compareTo(line)==0){
						cell=row.getCell(4);
						line=cell.getStringCellValue();
						// Dates are compared as text, so "5/3" and "05/03" in the same position do
						// not match.
						if(date.compareTo(line)==0){
							cell=row.getCell(5);
							line=cell.getStringCellValue();
							if(typeEval.compareTo(line)==0)
								for(int c=0; c<6; c++){
									cell = row.getCell(c+6);
									Double d1=new Double(cell.getNumericCellValue());
									iTablResulDejaEval[c]=d1.intValue();
								}
						}
					}
				}
			}
			inp.close();
		}
		catch(IOException e) {
			System.err.println("Exception: " + e);
			JOptionPane.showMessageDialog(ContainerPrincipal.pan, e, "ERROR", JOptionPane.ERROR_MESSAGE );
		}
		return iTablResulDejaEval;
	}
	
	/**
	 * Returns column 5 of the first row that matches both system type and name. The result is an
	 * empty string when none matches or the file cannot be read.
	 */
	public String checkTypeEval(String typeSys, String nomSys){
		InputStream inp = null;
		String line="";
		String typeEval="";
		try {
			inp = new FileInputStream("Excel/Resultat.xls");
			HSSFWorkbook wb = new HSSFWorkbook(inp);
			HSSFSheet sheet = wb.getSheetAt(0);
			HSSFRow row;      
			HSSFCell cell;  
			int rows; // No of rows
			rows=sheet.getLastRowNum();
			for(int r=1;r<(rows+1);r++){
				row=sheet.getRow(r);
				cell=row.getCell(2);
				line=cell.getStringCellValue();
				if((typeSys.compareTo(line)==0)){
					cell=row.getCell(3);
					line=cell.getStringCellValue();
					if(nomSys.compareTo(line)==0){
						cell = row.getCell(5);
						typeEval=cell.getStringCellValue();
						break;
					}
				}
			}
			inp.close();
		}
		catch(IOException e) {
			System.err.println("Exception: " + e);
			JOptionPane.showMessageDialog(ContainerPrincipal.pan, e, "ERROR", JOptionPane.ERROR_MESSAGE );
		}
		return typeEval;
	}
	
	/**
	 * Returns the login in column 1 of the first row for this system type and name, or an empty
	 * string when there is none.
	 */
	public String dejaEvaluateur(String typeSys, String nomSys){
		InputStream inp = null;
		String line="";
		String evaluateur="";
		try {
			inp = new FileInputStream("Excel/Resultat.xls");
			HSSFWorkbook wb = new HSSFWorkbook(inp);
			HSSFSheet sheet = wb.getSheetAt(0);
			HSSFRow row;      
			HSSFCell cell;  
			int rows; // No of rows
			rows=sheet.getLastRowNum();
			for(int r=1;r<(rows+1);r++){
				row=sheet.getRow(r);
				cell = row.getCell(1);
				// The login is read for every row before the tests, so it is returned only when
				// that same row matches.
				evaluateur = cell.getStringCellValue();
				cell=row.getCell(2);
				line=cell.getStringCellValue();
				if((typeSys.compareTo(line)==0)){
					cell=row.getCell(3);
					line=cell.getStringCellValue();
					if(nomSys.compareTo(line)==0){
						inp.close();
						return evaluateur;
					}
				}
			}
			inp.close();
		}
		catch(IOException e) {
			System.err.println("Exception: " + e);
			JOptionPane.showMessageDialog(ContainerPrincipal.pan, e, "ERROR", JOptionPane.ERROR_MESSAGE );
		}
		return "";
	}
	
	/**
	 * Reverse lookup: returns the system type in column 2 of the first row with this name and
	 * evaluation type, or an empty string when there is none.
	 */
	public String verifTypeSystem(String nomSys, String eval){
		InputStream inp = null;
		String line=new String();
		String typeSys=new String();
		try {
			inp = new FileInputStream("Excel/Resultat.xls");
			HSSFWorkbook wb = new HSSFWorkbook(inp);
			HSSFSheet sheet = wb.getSheetAt(0);
			HSSFRow row;      
			HSSFCell cell;  
			int rows; // No of rows
			rows=sheet.getLastRowNum();
			for(int r=1;r<(rows+1);r++){
				row=sheet.getRow(r);
				cell=row.getCell(1);
				line=cell.getStringCellValue();
				cell=row.getCell(2);
				line=cell.getStringCellValue();
				typeSys=line;
				cell=row.getCell(3);
				line=cell.getStringCellValue();
				if(nomSys.compareTo(line)==0){
					cell=row.getCell(5);
					line=cell.getStringCellValue();
					if(eval.compareTo(line)==0){
						inp.close();
						return typeSys;
					}
				}
			}
			inp.close();
		}
		catch(IOException e) {
			System.err.println("Exception: " + e);
			JOptionPane.showMessageDialog(ContainerPrincipal.pan, e, "ERROR", JOptionPane.ERROR_MESSAGE );
		}
		return "";
	}
	
	/**
	 * Rewrites the evaluation type and six scores of the first row whose system type, name, login,
	 * date text and evaluation type all equal the session fields and the arguments, then saves the
	 * whole workbook. With no matching row nothing is written and no message is shown. The scores
	 * are also copied into the note fields.
	 */
	public void updateResult(String dateReq, String nomSystem, int[] tabNote, String typeEval){
		note1=tabNote[0];
		note2=tabNote[1];
		note3=tabNote[2];
		note4=tabNote[3];
		note5=tabNote[4];
		note6=tabNote[5];
		String date = dateReq;
		this.nomSystem=nomSystem;
		InputStream inp = null;
		OutputStream out = null;
		try {
			String filename = "Excel/Resultat.xls" ;
			inp = new FileInputStream(filename);
			HSSFWorkbook wb = new HSSFWorkbook(inp);
			HSSFSheet sheet = wb.getSheetAt(0);
			HSSFRow row;      
			HSSFCell cell;  
			int rows; // No of rows
			rows=sheet.getLastRowNum();
			String lignetyp="";
			for(int r=1;r<(rows+1);r++){
				row=sheet.getRow(r);
				cell = row.getCell(2);
				lignetyp = cell.getStringCellValue();
				// typeSystem and login are session fields, not parameters, so only rows of the
				// current type and user can match.
				if((typeSystem.compareTo(lignetyp))==0){
					cell=row.getCell(3);
					String nomSysBd = cell.getStringCellValue();
					if(this.nomSystem.compareTo(nomSysBd)==0){
						cell=row.getCell(1);
						String login_bd = cell.getStringCellValue();
						if((login.compareTo(login_bd))==0){
							cell=row.getCell(4);
							String date_bd=cell.getStringCellValue();
							// Column 5 must already equal typeEval, so rewriting it below leaves
							// it unchanged; the values that actually change are columns 6 to 11.
							if(date.compareTo(date_bd)==0 && typeEval.compareTo(row.getCell(5).getStringCellValue())==0){
								cell=row.getCell(5);
								cell.setCellValue(typeEval);
								cell=row.getCell(6);
								cell.setCellValue(note1);
								cell=row.getCell(7);
								cell.setCellValue(note2);
								cell=row.getCell(8);
								cell.setCellValue(note3);
								cell=row.getCell(9);
								cell.setCellValue(note4);
								cell=row.getCell(10);
								cell.setCellValue(note5);
								cell=row.getCell(11);
								cell.setCellValue(note6);
								// The input is closed before the output is opened on the same
								// path, because FileOutputStream truncates the file and the
								// in-memory workbook is the copy written back.
								inp.close();
								out = new FileOutputStream(filename);
								wb.write(out);
								out.close();
								return;
							}
						}
					}
				}
			}
			inp.close();
		}
		catch(Exception e) {
			System.err.println("Exception: " + e);
			JOptionPane.showMessageDialog(ContainerPrincipal.pan, e, "ERROR", JOptionPane.ERROR_MESSAGE );
			// Closes whichever stream is still open; a failure while closing is ignored.
			try { if (inp!=null) inp.close(); if (out!=null) out.close(); } catch(IOException f) {}
		}
	}

	/**
	 * Uses the same five keys as updateResult, so true means updateResult will find a row to edit.
	 * The scan continues past a match, so duplicate rows still give true. Any exception is printed
	 * and yields false.
	 */
	public boolean checkEntry(String date, String nomSysteme, String typeEval){
		boolean verif=false;
		String line="";
		try{
			InputStream inp = new FileInputStream("Excel/Resultat.xls");
			HSSFWorkbook wb = new HSSFWorkbook(inp);
			HSSFSheet sheet = wb.getSheetAt(0);
			HSSFRow row;      
			HSSFCell cell;  
			int rows; // No of rows
			rows=sheet.getLastRowNum();
			for(int r=1;r<(rows+1);r++){
				row = sheet.getRow(r);
				cell = row.getCell(2);
				line = cell.getStringCellValue();
				if(typeSystem.compareTo(line)==0){
					cell = row.getCell(3);
					line = cell.getStringCellValue();
					if(nomSysteme.compareTo(line)==0){
						cell = row.getCell(1);
						line = cell.getStringCellValue();
						if(login.compareTo(line)==0){
							cell = row.getCell(4);
							line = cell.getStringCellValue();
							if(date.compareTo(line)==0 && typeEval.compareTo(row.getCell(5).getStringCellValue())==0){
								verif=true;
							}
						}
					}
				}
			}
			inp.close();
			wb = null;
		}
		catch(Exception e){
			System.out.println(e);
		}
		return verif;
	}
	
	/**
	 * Appends a score row for the current login and system type to Resultat.xls, stamped with
	 * today's date, and rewrites the file. The scores are also copied into the note fields.
	 */
	public void insertResult(String date, String nomSystem, int[] tabNote, String typeEval) {

		note1=tabNote[0];
		note2=tabNote[1];
		note3=tabNote[2];
		note4=tabNote[3];
		note5=tabNote[4];
		note6=tabNote[5];
		
		this.nomSystem=nomSystem;
		InputStream inp = null;
		try {
			String filename = "Excel/Resultat.xls" ;
			inp = new FileInputStream(filename);
			HSSFWorkbook wb = new HSSFWorkbook(inp);
			HSSFSheet sheet = wb.getSheetAt(0);
			int rows; // No of rows
			rows=sheet.getLastRowNum();
			System.out.println("lastrow "+rows);
			HSSFRow rowi;  
			rowi = sheet.createRow(rows+1);
			HSSFCell celli = rowi.createCell(0);
			// Every row this class appends to Resultat.xls has the constant "q" in column 0.
			celli.setCellValue("q");
			celli = rowi.createCell(1);
			celli.setCellValue(login);
			celli=rowi.createCell(2);
			celli.setCellValue(typeSystem);
			celli=rowi.createCell(3);
			celli.setCellValue(this.nomSystem);
			Calendar cal = Calendar.getInstance();
			// Calendar.MONTH is zero-based, hence the +1.
			int mois = cal.get(Calendar.MONTH) + 1; 
			// Day and month are not zero-padded, and the year has four digits. For example, the
			// ninth day of month index 0 gives "9/1/" followed by the year. faireRequete's parser
			// accepts this form.
			String sDate = cal.get(Calendar.DAY_OF_MONTH) +"/"+  mois +"/"+ cal.get(Calendar.YEAR);
			celli=rowi.createCell(4);
			celli.setCellValue(sDate);
			celli=rowi.createCell(5);
			celli.setCellValue(typeEval);
			celli=rowi.createCell(6);
			celli.setCellValue(note1);
			celli=rowi.createCell(7);
			celli.setCellValue(note2);
			celli=rowi.createCell(8);
			celli.setCellValue(note3);
			celli=rowi.createCell(9);
			celli.setCellValue(note4);
			celli=rowi.createCell(10);
			celli.setCellValue(note5);
			celli=rowi.createCell(11);
			celli.setCellValue(note6);
			inp.close();
			inp = null;
			// The input was closed above, so the full workbook can now replace the file.
			OutputStream intermed = new FileOutputStream(filename);
			wb.write(intermed);
			intermed.close();
			intermed = null;
		}
		catch(IOException e) {
			System.err.println("Exception: " + e);
			JOptionPane.showMessageDialog(ContainerPrincipal.pan, e, "ERROR", JOptionPane.ERROR_MESSAGE );
		}
	}

	/**
	 * Maps a numeric index in column 0 of TypeSysteme.xls to the type name in column 1. The last
	 * matching row wins, and an unknown index gives an empty string. prendIndiceType performs the
	 * reverse mapping.
	 */
	public String prendType(int iLine){
		String retour=new String();
		InputStream myxls;
		try{
			myxls = new FileInputStream("Excel/TypeSysteme.xls");	
			HSSFWorkbook wb = new HSSFWorkbook(myxls);
			HSSFSheet sheet = wb.getSheetAt(0);
			HSSFRow row;      
			HSSFCell cell;  
			int rows; // No of rows
			Double d_1;
			rows=sheet.getLastRowNum();
			for(int r=1;r<(rows+1);r++){
				row=sheet.getRow(r);
				cell = row.getCell(0);
				d_1=new Double(cell.getNumericCellValue());
				if(d_1.intValue()==iLine)
					retour=row.getCell(1).getStringCellValue();
			}
			myxls.close();
		}
		catch(IOException e){
			System.err.println("Exception: " + e);
		}
		return retour;
	}

	/**
	 * Returns the index of the last row whose name equals the argument, or -1 when none does or
	 * the file cannot be read.
	 */
	public int prendIndiceType(String type){
		InputStream myxls;
		int iLigne=-1;
		try{
			myxls = new FileInputStream("Excel/TypeSysteme.xls");	
			HSSFWorkbook wb = new HSSFWorkbook(myxls);
			HSSFSheet sheet = wb.getSheetAt(0);
			HSSFRow row;      
			HSSFCell cell;  
			int rows; // No of rows
			Double d_1;
			rows=sheet.getLastRowNum();
			for(int r=1;r<(rows+1);r++){
				row=sheet.getRow(r);
				cell = row.getCell(0);
				// The index is read before the name test, so every row needs a numeric column 0.
				d_1=new Double(cell.getNumericCellValue());
				if(type.compareTo(row.getCell(1).getStringCellValue())==0)
					iLigne=d_1.intValue();
			}
			myxls.close();
		}
		catch(IOException e){
			System.err.println("Exception: " + e);
		}
		return iLigne;
	}

	/**
	 * Lists the names in column 2 of Evaluateur.xls in sheet order; the field nom is left holding
	 * the last one.
	 */
	public Vector checkPerson(){
		InputStream myxls;
		Vector tabRetour = new Vector();
		try{
			myxls = new FileInputStream("Excel/Evaluateur.xls");
			HSSFWorkbook wb = new HSSFWorkbook(myxls);
			HSSFSheet sheet = wb.getSheetAt(0);
			HSSFRow row;      
			HSSFCell cell;  
			int rows; // No of rows
			rows=sheet.getLastRowNum();
			for(int r=1;r<(rows+1);r++){
				row = sheet.getRow(r);
				cell = row.getCell(2);
				nom=cell.getStringCellValue();
				tabRetour.add(nom);
			}
			myxls.close();
		}
		catch(IOException e){
			System.err.println("Exception: " + e);
		}
		return tabRetour;
	}

	/**
	 * Name to login: returns column 0 of the first row whose column 2 equals the name. The result
	 * is null when none matches or on an I/O error.
	 */
	public String prendLogin(String nom){
		InputStream myxls;
		try{
			myxls = new FileInputStream("Excel/Evaluateur.xls");
			HSSFWorkbook wb = new HSSFWorkbook(myxls);
			HSSFSheet sheet = wb.getSheetAt(0);
			HSSFRow row;      
			HSSFCell cell;  
			int rows; // No of rows
			rows=sheet.getLastRowNum();
			for(int r=1;r<(rows+1);r++){
				row=sheet.getRow(r);
				cell=row.getCell(2);
				String nomRow=cell.getStringCellValue();
				if(nomRow.compareTo(nom)==0){
					cell = row.getCell(0);
					String loginRow = cell.getStringCellValue();
					myxls.close();
					return loginRow;
				}
			}
			myxls.close();
		}
		catch(IOException e){
			System.err.println("Excel .csv/Exception: " + e);
		}
		return null;
	}

	/**
	 * Login to name, the reverse of prendLogin: returns the first match, or null otherwise.
	 */
	public String prendNom(String log){
		InputStream myxls;
		String nom= new String();
		try{
			myxls = new FileInputStream("Excel/Evaluateur.xls");	
			HSSFWorkbook wb = new HSSFWorkbook(myxls);
			HSSFSheet sheet = wb.getSheetAt(0);
			HSSFRow row;      
			HSSFCell cell;  
			int rows; // No of rows
			rows=sheet.getLastRowNum();
			for(int r=1;r<(rows+1);r++){
				row=sheet.getRow(r);
				cell = row.getCell(0);
				String loginRow=cell.getStringCellValue();
				if(loginRow.compareTo(log)==0){
					cell = row.getCell(2);
					nom = cell.getStringCellValue();
					myxls.close();
					return nom;
				}
			}
			myxls.close();
		}
		catch(IOException e){
			System.err.println("Excel/Exception: " + e);
		}
		return null;
	}

	public ResultatReq faireRequete(String nom, String typeSystem, String nomSystem, int jourDebut, int moisDebut, int anneeDebut, int jourFin, int moisFin, int anneeFin, String typeEval, VerifDate verifDate){
		// The running sums are fields shared across calls, so they are cleared at the start of
		// each query.
		iTablResul[0]=0; iTablResul[1]=0; iTablResul[2]=0; iTablResul[3]=0; iTablResul[4]=0; iTablResul[5]=0;
		boolean element=false;
		int[] tablMoyen=new int[6];
		int i=0;
		InputStream myxls=null;
		String typeU=null;
		String nomSysteme_R=null;
		// Kept on the instance because insertResultReq writes it into column 15.
		this.typeEvalReq=typeEval;
		try{
			myxls = new FileInputStream("Excel/Resultat.xls");
			HSSFWorkbook wb = new HSSFWorkbook(myxls);
			HSSFSheet sheet = wb.getSheetAt(0);
			HSSFRow row;      
			HSSFCell cell;  
			int rows, jour, mois; 
			String date="";
			String loginLigne;
			rows=sheet.getLastRowNum();
			for(int r=1;r<(rows+1);r++){
				row=sheet.getRow(r);
				cell = row.getCell(1);
				loginLigne = cell.getStringCellValue();
				// The four nested branches repeat one body. They differ only in whether the row's
				// login and system name are tested.
				if(sTous.compareTo(nom)==0){
					cell = row.getCell(2);
					typeU=cell.getStringCellValue();
					if(typeSystem.compareTo(typeU)==0 || typeSystem.compareTo(sTous)==0){
						cell=row.getCell(3);
						nomSysteme_R=cell.getStringCellValue();		
						if(sTous.compareTo(nomSystem)==0){
							cell = row.getCell(4);
							date=cell.getStringCellValue();
							// The date splits on "/" into day, month and year. Fewer than three
							// tokens throws NoSuchElementException and a non-number throws
							// NumberFormatException; neither is caught by this method.
							StringTokenizer st = new StringTokenizer(date,"/");
							jour= Integer.valueOf(st.nextToken());
							mois = Integer.valueOf(st.nextToken());
							String annee_R=st.nextToken();
							int annee=0;
							// Two-digit years are kept and four-digit years are cut to their last
							// two digits, so both compare on the same 0 to 99 scale. Any other
							// length leaves the year at 0.
							if(annee_R.length()==2){
								annee = Integer.valueOf(annee_R);
							}else{
								if(annee_R.length()==4){
									annee = Integer.valueOf(annee_R.substring(2,4));
								}
							}
							if(verifDate.checkDateDebut(jour, mois, annee, jourDebut, moisDebut, anneeDebut)){
								if(verifDate.checkDateFin(jour, mois, annee, jourFin, moisFin, anneeFin)){
									cell=row.getCell(5);
									String type=cell.getStringCellValue();
									if((typeEvalReq.compareTo(type)==0)||(typeEvalReq.compareTo("T")==0&&(type.compareTo("I")==0||type.compareTo("Q")==0))){
										element=true;
										for(int c=0; c<6; c++){
											cell = row.getCell(c+6);
											Double d1=new Double(cell.getNumericCellValue());
											iTablResul[c]=iTablResul[c]+d1.intValue();	
										}
										i++;
										for(int c=0;c<6;c++){
											// Each average is recomputed after every matching row
											// and rounded half up. For example, a column sum of 7
											// after 2 rows gives 3.5, stored as 4.
											iTablResulMoyen[c]=(int)Math.round((double)iTablResul[c]/i);
											tablMoyen[c]=iTablResulMoyen[c];
										}
									}
								}
							}
						}
						else{
							if(nomSystem.compareTo(nomSysteme_R)==0){
								cell = row.getCell(4);
								date=cell.getStringCellValue();
								StringTokenizer st = new StringTokenizer(date,"/");
								jour= Integer.valueOf(st.nextToken());
								mois = Integer.valueOf(st.nextToken());
								String annee_R=st.nextToken();
								int annee=0;
								if(annee_R.length()==2){
									annee = Integer.valueOf(annee_R);
								}else{
									if(annee_R.length()==4){
										annee = Integer.valueOf(annee_R.substring(2,4));
									}
								}
								if(verifDate.checkDateDebut(jour, mois, annee, jourDebut, moisDebut, anneeDebut)){
									if(verifDate.checkDateFin(jour, mois, annee, jourFin, moisFin, anneeFin)){
										cell=row.getCell(5);
										String type=cell.getStringCellValue();
										if((typeEvalReq.compareTo(type)==0)||(typeEvalReq.compareTo("T")==0&&(type.compareTo("I")==0||type.compareTo("Q")==0))){
											element=true;
											for(int c=0; c<6; c++){
												cell = row.getCell(c+6);
												Double d1=new Double(cell.getNumericCellValue());
												iTablResul[c]=iTablResul[c]+d1.intValue();	
											}
											i++;											
											for(int c=0;c<6;c++){
												iTablResulMoyen[c]=(int)Math.round((double)iTablResul[c]/i);
												tablMoyen[c]=iTablResulMoyen[c];
											}
										}
									}
								}
							}	
						}
					}
				}
				else{
					if(nom.compareTo(loginLigne)==0){
						cell = row.getCell(2);
						typeU=cell.getStringCellValue();
						if(typeSystem.compareTo(typeU)==0 || typeSystem.compareTo(sTous)==0){
							cell=row.getCell(3);
							nomSysteme_R=cell.getStringCellValue();		
							if(sTous.compareTo(nomSystem)==0){
								cell = row.getCell(4);
								date=cell.getStringCellValue();
								StringTokenizer st = new StringTokenizer(date,"/");
								jour= Integer.valueOf(st.nextToken());
								mois = Integer.valueOf(st.nextToken());
								String annee_R=st.nextToken();
								int annee=0;
								if(annee_R.length()==2){
									annee = Integer.valueOf(annee_R);
								}else{
									if(annee_R.length()==4){
										annee = Integer.valueOf(annee_R.substring(2,4));
									}
								}
								if(verifDate.checkDateDebut(jour, mois, annee, jourDebut, moisDebut, anneeDebut)){
									if(verifDate.checkDateFin(jour, mois, annee, jourFin, moisFin, anneeFin)){
										cell=row.getCell(5);
										String type=cell.getStringCellValue();
										if((typeEvalReq.compareTo(type)==0)||(typeEvalReq.compareTo("T")==0&&(type.compareTo("I")==0||type.compareTo("Q")==0))){
											element=true;
											for(int c=0; c<6; c++){
												cell = row.getCell(c+6);
												Double d1=new Double(cell.getNumericCellValue());
												iTablResul[c]=iTablResul[c]+d1.intValue();	
											}
											i++;	
											for(int c=0;c<6;c++){
												iTablResulMoyen[c]=(int)Math.round((double)iTablResul[c]/i);
												tablMoyen[c]=iTablResulMoyen[c];
											}
										}
									}
								}
							}
							else{
								if(nomSystem.compareTo(nomSysteme_R)==0){
									cell = row.getCell(4);
									date=cell.getStringCellValue();
									StringTokenizer st = new StringTokenizer(date,"/");
									jour= Integer.valueOf(st.nextToken());
									mois = Integer.valueOf(st.nextToken());
									String annee_R=st.nextToken();
									int annee=0;
									if(annee_R.length()==2){
										annee = Integer.valueOf(annee_R);
									}else{
										if(annee_R.length()==4){
											annee = Integer.valueOf(annee_R.substring(2,4));
										}
									}
									if(verifDate.checkDateDebut(jour, mois, annee, jourDebut, moisDebut, anneeDebut)){
										if(verifDate.checkDateFin(jour, mois, annee, jourFin, moisFin, anneeFin)){
											cell=row.getCell(5);
											String type=cell.getStringCellValue();
											if((typeEvalReq.compareTo(type)==0)||(typeEvalReq.compareTo("T")==0&&(type.compareTo("I")==0||type.compareTo("Q")==0))){
												element=true;
												for(int c=0; c<6; c++){
													cell = row.getCell(c+6);
													Double d1=new Double(cell.getNumericCellValue());
													iTablResul[c]=iTablResul[c]+d1.intValue();	
												}
												i++;
												for(int c=0;c<6;c++){
													iTablResulMoyen[c]=(int)Math.round((double)iTablResul[c]/i);
													tablMoyen[c]=iTablResulMoyen[c];
												}
											}
										}
									}
								}	
							}
						}
					}
				}
			}
			myxls.close();
			myxls = null;
		}
		catch(IOException e){
			System.err.println("Exception: " + e);
			JOptionPane.showMessageDialog(ContainerPrincipal.pan, e, "ERROR", JOptionPane.ERROR_MESSAGE );
		}
		// The result is built after the catch, so a failed read still returns whatever was
		// averaged before the error.
		ResultatReq rs=new ResultatReq(element,tablMoyen);
		return rs;
	}

	/**
	 * Saves an averaged query result as a new Resultat.xls row, unless a row already exists with
	 * the same login, current type, name, evaluation type, evaluator name, start text and end
	 * text. The new row carries today's date and the six scores. It also holds those three query
	 * values in columns 12 to 14 and the last faireRequete evaluation type in column 15.
	 */
	public void insertResultReq(String jour, String nomSystem, int[] tabNote, String typeEval, String nomEvaluateur, String dateDebut, String dateFin){
		note1=tabNote[0];
		note2=tabNote[1];
		note3=tabNote[2];
		note4=tabNote[3];
		note5=tabNote[4];
		note6=tabNote[5];
		this.nomSystem=nomSystem;
		boolean verif=false;
		String filename = new String("Excel/Resultat.xls");
		InputStream inp = null;
		try {
			inp = new FileInputStream(filename);
			HSSFWorkbook wb = new HSSFWorkbook(inp);
			HSSFSheet sheet = wb.getSheetAt(0);
			HSSFRow row;      
			HSSFCell cell;  
			int rows; // No of rows
			rows=sheet.getLastRowNum();
			String lignetyp=null;
			String nomSysBd = null;
			String login_bd = null;
			lignes: for(int r=1;r<(rows+1);r++){
				row=sheet.getRow(r);
				cell = row.getCell(1);
				login_bd = cell.getStringCellValue();
				// Rows of other users or types are skipped early, so their columns 12 to 14 are
				// never read.
				if((login.compareTo(login_bd))!=0){
					continue;
				}
				cell = row.getCell(2);
				lignetyp = cell.getStringCellValue();
				if((typeSystem.compareTo(lignetyp))!=0){
					continue;
				}
				cell=row.getCell(3);
				nomSysBd = cell.getStringCellValue();
				if(this.nomSystem.compareTo(nomSysBd)==0){
					cell = row.getCell(5);
					String eval = cell.getStringCellValue();
					if(typeEval.compareTo(eval)==0){
						cell = row.getCell(12);
						String valeur = cell.getStringCellValue();
						if(nomEvaluateur.compareTo(valeur)==0){
							cell = row.getCell(13);
							valeur = cell.getStringCellValue().toString();
							if(dateDebut.compareTo(valeur)==0){
								cell = row.getCell(14);
								valeur = cell.getStringCellValue().toString();
								if(dateFin.compareTo(valeur)==0){
									// When a duplicate is found, a dialog is shown, the labelled
									// break ends the scan, and nothing is written.
									JOptionPane.showMessageDialog(ContainerPrincipal.pan, "Cette moyenne a déjà été créé", "ERREUR", JOptionPane.ERROR_MESSAGE);
									verif=true;
									break lignes;	
								}
							}
						}
					}
				}
			}
			if(!verif){
				// The input stream is closed before the same file is reopened for writing, since
				// opening it for output truncates it.
				inp.close();
				OutputStream out = new FileOutputStream(filename);
				HSSFRow rowi;  
				rowi = sheet.createRow(rows+1);
				HSSFCell celli = rowi.createCell(0);
				celli.setCellValue("q");
				celli = rowi.createCell(1);
				celli.setCellValue(login);
				celli = rowi.createCell(2);
				celli.setCellValue(typeSystem);
				celli = rowi.createCell(3);
				celli.setCellValue(this.nomSystem);
				celli = rowi.createCell(4);
				Calendar cal = Calendar.getInstance();
				int mois = cal.get(Calendar.MONTH) + 1; 
				String sDate = cal.get(Calendar.DAY_OF_MONTH) +"/"+  mois +"/"+ cal.get(Calendar.YEAR);
				celli.setCellValue(sDate);
				celli=rowi.createCell(5);
				celli.setCellValue(typeEval);
				celli=rowi.createCell(6);
				celli.setCellValue(note1);
				celli=rowi.createCell(7);
				celli.setCellValue(note2);
				celli=rowi.createCell(8);
				celli.setCellValue(note3);
				celli=rowi.createCell(9);
				celli.setCellValue(note4);
				celli=rowi.createCell(10);
				celli.setCellValue(note5);
				celli=rowi.createCell(11);
				celli.setCellValue(note6);
				celli=rowi.createCell(12);
				celli.setCellValue(nomEvaluateur);
				celli=rowi.createCell(13);
				celli.setCellValue(dateDebut);
				celli=rowi.createCell(14);
				celli.setCellValue(dateFin);
				celli=rowi.createCell(15);
				// typeEvalReq comes from the last faireRequete call and may differ from the
				// typeEval stored in column 5.
				celli.setCellValue(typeEvalReq);
				wb.write(out);
				out.close();
				out = null;
			}
		}
		catch(IOException e) {
			System.err.println("Exception: " + e);
			JOptionPane.showMessageDialog(ContainerPrincipal.pan, e, "ERROR", JOptionPane.ERROR_MESSAGE );
		}
	}
}
