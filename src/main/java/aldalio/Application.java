/*
 * Holds the choices made on the welcome screen: the database type label, the text bundle, and two
 * three-slot preference arrays (saved and current, indexed database, language, sound). The
 * constructor builds a Model for the database type. memePreference compares the two arrays, and
 * ecrirePreference writes the current one to the spreadsheet that Accueil reads.
 */
package aldalio;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

class Application
{
	 String type_de_BD;
	 Model model;
	 /**
	  * Static, so each new Application replaces the preferences seen by every instance's getters.
	  */
	 static int tabPref[];
	int tabPrefdefaut[];
	boolean reeval=false;
	Confirm conf;
	ResourceBundle ressource;

	public Application(String type_de_BD,ResourceBundle ressource,int tabPrefdefaut[],int tabPref[] )
	{
		this.tabPrefdefaut=tabPrefdefaut;
		Application.tabPref=tabPref;
		this.type_de_BD = type_de_BD;
		model = new Model(this.type_de_BD);
		this.ressource=ressource;

	}

	public boolean getReeval()
	{
		return reeval;
	}

	public void setReeval(boolean reeval)
	{
		this.reeval=reeval;
	}

	public void confirmationPref()
	{
			conf=new Confirm(this);
	}

	public Model getModel()
	{
		return model;
	}

	public ResourceBundle getRessource()
	{
		return ressource;
	}
	/**
	 * Type 0 reads key sTous; any other value reads key "item" plus the number, so 3 reads item3.
	 */
	public String recupTypeLangue(int type)
	{
		String traduction=new String();
		if (type == 0)
			traduction=ressource.getString("sTous");
		else traduction=ressource.getString("item"+type);


		return traduction;

	}

	public int getSon()
	{
		return tabPref[2];
	}

	public int getLangue()
	{
		return tabPref[1];
	}

	public int getConnex()
	{
		return tabPref[0];
	}

	/**
	 * Stops at the first differing slot and returns true only when all three slots match.
	 */
	public boolean memePreference()
	{
		boolean ret=true;
		int i=0;
		while (ret&&(i<3))
		{
			if (tabPref[i]!=tabPrefdefaut[i])
				ret=false;
			i++;
		}
		return ret;
	}

	public void ecrirePreference()
	{
		try
		{
				// Builds a new workbook rather than editing the old one, so the file ends up
				// holding only cells 0 to 2 of row 0.
				HSSFWorkbook wb = new HSSFWorkbook();
				HSSFSheet sheet = wb.createSheet();
				HSSFRow row = sheet.createRow(0);

				HSSFCell cellBD = row.createCell(0);
				cellBD.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
				cellBD.setCellValue(tabPref[0]);

				HSSFCell cellLangue = row.createCell(1);
				cellLangue.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
				cellLangue.setCellValue(tabPref[1]);

				HSSFCell cellSon = row.createCell(2);
				cellSon.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
				cellSon.setCellValue(tabPref[2]);

				FileOutputStream fileOut = new FileOutputStream("Excel/Preference.xls");
				// The finally block closes the stream even if the write fails.
				try { wb.write(fileOut); }
				finally { fileOut.close(); }
				wb = null;
		}
		catch ( IOException e)
		{
		    System.err.println( "Exception: " + e );
		  JOptionPane.showMessageDialog(ContainerPrincipal.pan, e, "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
}
