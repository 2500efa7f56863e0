/*
 * Shows a fixed-size welcome window where the user picks a database type, a sound mode and an
 * interface language, then either launches the application or quits. At startup, three saved
 * integers are read from a spreadsheet. They choose the initial resource bundle and preselect the
 * three combo boxes. Changing the language combo reloads every visible text from the matching
 * bundle and rebuilds both translated combos. The start and quit buttons both pack the three
 * selected indexes into an Application. Starting hides this window and opens the main container.
 * Quitting first asks whether to save preferences that differ from the saved ones.
 */
package aldalio;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;


/**
 * The frame is its own listener for the start button, the quit button and the help menu item; the
 * language combo has a separate anonymous listener.
 */
public class Accueil extends JFrame implements ActionListener
{
	/**
	 * Static and replaced by a new instance on every start or quit click, so other classes reach
	 * the current Application through this field.
	 */
	static Application app;

	Locale locale_US;
	Locale locale_FR;
	Locale locale_DE;
	Locale locale_ES;
	Locale locale_EP;
	ResourceBundle ressource_FR;
	ResourceBundle ressource_US;
	ResourceBundle ressource_DE;
	ResourceBundle ressource_ES;
	ResourceBundle ressource_EP;
	/**
	 * Bundle currently used for every text. It is chosen from the saved language at startup,
	 * replaced on each language change and handed to Application.
	 */
	ResourceBundle ressource_app;

	/**
	 * Single-space array passed to ContainerPrincipal when starting.
	 */
	char tab[]={' '};

	/**
	 * Any exception thrown while building, such as a missing bundle or key, is printed and leaves
	 * the frame only partly built.
	 */
	public Accueil()
	{
		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private JButton btnQuitter=new JButton();
	private JButton btnDemarrer=new JButton();
	/**
	 * The position of each entry is the database index that gets saved and preselected, so
	 * reordering changes the meaning of stored files.
	 */
	String	type_BD[]={"Excel","Access","MySQL"};
	String 	type_Son[];
	String type_Langue[];
	JComboBox 		cbox_type_Son;
	JComboBox		cbox_type_Langue;
	JComboBox 		cbox_type_BD =new JComboBox(type_BD);
	Object O_type_BD=new Object();

	String	S_type_BD;
	String 	S_type_Son;
	String	S_type_Langue;
	int 	typeSon;

	/**
	 * Absolute layout used by the background panel; components are placed by pixel coordinates.
	 */
	XYLayout xYLayout1 =new XYLayout();
	JLabel lbBienvenue=new JLabel();
	JLabel lbEvQualite=new JLabel();
	JLabel lbChoisir=new JLabel();
	JLabel lbChoose=new JLabel();
	JLabel lbBD=new JLabel();
	JLabel lbSon=new JLabel();
	JLabel lbLangue=new JLabel();
	JButton btnAide=new JButton();
	JMenuBar mb=new JMenuBar();
	JMenu m=new JMenu("?");
	JMenuItem mItem;
	/**
	 * These translated labels are kept as fields because the language handler compares the
	 * selected combo item against them to tell which language was picked.
	 */
	String 	itemSans;
	String 	itemSonsPurs;
	String 	itemMelodie;
	String itemFrancais;
	String itemAnglais;
	String itemAllemand;

	String 	itemEspagnol;
	String 	itemEsperanto;

	/**
	 * Main window, created when the start button is pressed.
	 */
	static ContainerPrincipal leContainerPrincipal;
	/**
	 * Preferences as read from the spreadsheet: slot 0 is the database, 1 the language and 2 the
	 * sound.
	 */
	int tabPrefdefaut[];
	/**
	 * Preferences selected in the combos, with the same slot layout; filled only when start or
	 * quit is pressed.
	 */
	int tabPref[]=new int[3];




	/**
	 * Builds the window in this order: bundles, saved preferences, current bundle, combos with
	 * their preselection, absolute layout and listeners. Preferences must be read before the
	 * combos are filled, because their values feed setSelectedIndex.
	 */
	private void jbInit() throws Exception
	{
		locale_US=new Locale("en","US");
		locale_FR=new Locale("fr","FR");
		locale_DE=new Locale("de","DE");
		locale_ES=new Locale("es", "ES");
		locale_ES=new Locale("ep", "EP");
		

		// Each call names a full bundle such as Myressources_fr_FR; if one is missing, getBundle
		// throws MissingResourceException and the constructor's catch stops the build.
		ressource_FR=ResourceBundle.getBundle("Myressources_fr_FR",locale_FR);
		ressource_US=ResourceBundle.getBundle("Myressources_en_US",locale_US);
		ressource_DE=ResourceBundle.getBundle("Myressources_de_DE",locale_DE);
		ressource_ES=ResourceBundle.getBundle("Myressources_es_ES",locale_DE);
		ressource_EP=ResourceBundle.getBundle("Myressources_ep_EP",locale_DE);

		// If the file cannot be read, recupPreference returns all zeros, which gives the French
		// bundle, the first database entry and the first sound entry.
		tabPrefdefaut=recupPreference();
		
		
		// The language index maps 0 to French, 1 to US English, 2 to German and 3 to Spanish; any
		// other value, including 4, selects the EP bundle. For example, a saved 2 picks
		// ressource_DE and, below, preselects the third language entry.
		if(tabPrefdefaut[1]==0)
			ressource_app=ressource_FR;
		else if(tabPrefdefaut[1]==1)
			ressource_app=ressource_US;
		else if (tabPrefdefaut[1] == 2)
			ressource_app=ressource_DE;
		else if (tabPrefdefaut[1] == 3)
			ressource_app=ressource_ES;
		else
			ressource_app=ressource_EP;


		itemSans=ressource_app.getString("itemSans");
	 	itemSonsPurs=ressource_app.getString("itemSonsPurs");
	 	itemMelodie=ressource_app.getString("itemMelodie");

	 	itemFrancais=ressource_app.getString("itemFrancais");
	 	itemAnglais=ressource_app.getString("itemAnglais");
	 	itemAllemand=ressource_app.getString("itemAllemand");
	 	itemEspagnol=ressource_app.getString("itemEspagnol");
	 	itemEsperanto=ressource_app.getString("itemEsperanto");
		
		// Sound entries are added in a fixed order so that indexes 0, 1 and 2 match the stored
		// sound preference.
		cbox_type_Son = new JComboBox();

		cbox_type_Son.addItem(itemSans);
		cbox_type_Son.addItem(itemSonsPurs);
		cbox_type_Son.addItem(itemMelodie);

		// setSelectedIndex throws IllegalArgumentException for a saved value outside 0..2, which
		// aborts the build through the constructor's catch.
		cbox_type_Son.setSelectedIndex(tabPrefdefaut[2]);

		cbox_type_Langue = new JComboBox();
		// This order must match the if-chain above, because the selected index is what gets saved
		// and later decoded there.
		cbox_type_Langue.addItem(itemFrancais);
		cbox_type_Langue.addItem(itemAnglais);
		cbox_type_Langue.addItem(itemAllemand);
		cbox_type_Langue.addItem(itemEspagnol);
		cbox_type_Langue.addItem(itemEsperanto);

		// Done before the language listener is attached, so this preselection does not trigger the
		// relabelling handler.
		cbox_type_Langue.setSelectedIndex(tabPrefdefaut[1]);
		cbox_type_BD.setSelectedIndex(tabPrefdefaut[0]);

		this.setResizable(false);



		this.setTitle(ressource_app.getString("Titre"));


		// The fixed 600x650 size matches the absolute coordinates used below.
		this.setSize(600,650);

		// Panel drawn with a background image; each XYConstraints gives x, y, width and height in
		// pixels.
		Panneau panneau = new Panneau("images/CIRCLE.JPEG");
		panneau.setLayout( xYLayout1 );
		lbBienvenue.setFont(new java.awt.Font("Monospaced",1, 34));
		lbBienvenue.setForeground(Color.blue);
		lbBienvenue.setText(ressource_app.getString("lbBienvenue"));

		lbEvQualite.setFont(new java.awt.Font("Monospaced",1, 34));
		lbEvQualite.setForeground(Color.blue);
		lbEvQualite.setText(ressource_app.getString("lbEvQualite"));

		lbBD.setFont(new java.awt.Font("Monospaced",1, 12));
		lbBD.setText(ressource_app.getString("lbTypeBD"));

		lbSon.setFont(new java.awt.Font("Monospaced",1, 12));
		lbSon.setText(ressource_app.getString("lbSon"));

		lbLangue.setFont(new java.awt.Font("Monospaced",1, 12));
		lbLangue.setText(ressource_app.getString("lbLangue"));

	    getContentPane().add( panneau );

		lbChoisir.setText(ressource_app.getString("lbPreference"));
		lbChoisir.setFont(new java.awt.Font("Monospaced",1, 16));

		panneau.add( btnDemarrer, new XYConstraints( 380, 400,  120,  36  ) );
		panneau.add( btnQuitter, new XYConstraints( 100, 400,  120,  36  ) );

		panneau.add( lbBienvenue, new XYConstraints( 210, 175,  320,  40  ) );
		panneau.add( lbEvQualite, new XYConstraints( 110, 120,  380,  40  ) );

		panneau.add( lbBD, new XYConstraints( 380, 280,  126,  25  ) );
		panneau.add( lbSon, new XYConstraints( 240, 280,  126,  25  ) );
		panneau.add( lbLangue, new XYConstraints( 100, 280,  126,  25  ) );

		panneau.add( cbox_type_BD, new XYConstraints( 380, 300,  126,  25 ) );
		panneau.add(cbox_type_Son,  new XYConstraints( 240, 300,  126,  25 ));
		panneau.add(cbox_type_Langue,  new XYConstraints( 100, 300,  126,  25 ));

		panneau.add( lbChoisir, new XYConstraints( 120, 180,  250,  150 ) );

		btnDemarrer.setBackground(Color.yellow);
		btnDemarrer.setFont(new java.awt.Font("Monospaced",1, 12));
		btnDemarrer.setText(ressource_app.getString("btnDemarrer"));
		// The start button, the quit button and the help item all route to actionPerformed, which
		// tells them apart by event source.
		btnDemarrer.addActionListener(this);
		btnQuitter.setBackground(Color.yellow);
		btnQuitter.setFont(new java.awt.Font("Monospaced",1, 12));
		btnQuitter.setText(ressource_app.getString("btnQuitter"));



		mItem=new JMenuItem();
		m.setFont(new java.awt.Font("Monospaced",1, 12));
		mItem.setFont(new java.awt.Font("Monospaced",1, 12));
		m.add(mItem);
		mItem.addActionListener(this);
		mb.add(m);
		mItem.setText(ressource_app.getString("itemAide"));
		setJMenuBar(mb);

		// Language changes get their own handler so that every text and both translated combos can
		// be refreshed from the chosen bundle.
		cbox_type_Langue.addActionListener(new ActionListener()
		{	public void actionPerformed(ActionEvent e)
			{Accueil.this.cbox_type_Langue_actionPerformed(e);}
		} );


		btnQuitter.addActionListener(this);
		// Closing the window exits at once, without the save prompt that the quit button shows.
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		this.setResizable(false);
	}

	/**
	 * Each source check is an independent if rather than else-if; only the branch whose component
	 * fired runs.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource()==btnDemarrer)
		{

			// The database label is passed as is because those labels are never translated; the
			// other two are stored only as indexes.
			S_type_BD=cbox_type_BD.getSelectedItem().toString();
			tabPref[0]=cbox_type_BD.getSelectedIndex();
			tabPref[1]=cbox_type_Langue.getSelectedIndex();
			tabPref[2]=cbox_type_Son.getSelectedIndex();

			// The window is hidden and disabled, not disposed. Application gets both the saved and
			// the current arrays so it can compare them later.
			this.setEnabled(false);
			this.setVisible(false);
			app=new Application(S_type_BD,ressource_app,tabPrefdefaut,tabPref);
			leContainerPrincipal=new ContainerPrincipal(app,"",tab);

		}
		// Builds an Application only to compare the preferences and possibly save them.
		if(e.getSource()==btnQuitter)
		{
			S_type_BD=cbox_type_BD.getSelectedItem().toString();
			tabPref[0]=cbox_type_BD.getSelectedIndex();
			tabPref[1]=cbox_type_Langue.getSelectedIndex();
			tabPref[2]=cbox_type_Son.getSelectedIndex();
			app=new Application(S_type_BD,ressource_app,tabPrefdefaut,tabPref);

			if (!app.memePreference())
			{
				// The message comes from the current bundle, so it follows the latest language
				// choice. OK returns the same value as YES_OPTION (0), so accepting writes the
				// file and exits. Cancel exits without saving. Closing the dialog returns
				// CLOSED_OPTION, which matches neither branch, so the window stays open.
				int choice=JOptionPane.showConfirmDialog(this,app.getRessource().getString("msgConf"), " ",JOptionPane.OK_CANCEL_OPTION);

		    			if (choice==JOptionPane.YES_OPTION)
		    			{
		    				app.ecrirePreference();
		    				System.exit(0);
		    			}
		    			else if (choice==JOptionPane.CANCEL_OPTION)
		    			{
		    				System.exit(0);
		    			}
	    		}
	    		else
					System.exit(0);


		}
		// Opens the help page for this screen through LireAide.
		if(e.getSource()==mItem)
		{
			new LireAide();
			LireAide.displayURL("aide_accueil.html");
		}

	}

	/**
	 * Finds the chosen language by comparing the selected item with the stored label fields by
	 * reference. This works because the combo holds the same String objects that were added from
	 * those fields. Each branch reloads all texts from one bundle, rebuilds both combos, reselects
	 * the language and makes that bundle current.
	 */
	public void cbox_type_Langue_actionPerformed(ActionEvent e)
	{
		 if (cbox_type_Langue.getSelectedItem().toString()==itemFrancais)
		{
			itemSans=ressource_FR.getString("itemSans");
		 	itemSonsPurs=ressource_FR.getString("itemSonsPurs");
		 	itemMelodie=ressource_FR.getString("itemMelodie");
			// Rebuilding the sound combo moves its selection back to the first entry, so the sound
			// choice resets on every language change.
			cbox_type_Son.removeAllItems();
			cbox_type_Son.addItem(itemSans);
			cbox_type_Son.addItem(itemSonsPurs);
			cbox_type_Son.addItem(itemMelodie);


			itemFrancais=ressource_FR.getString("itemFrancais");
			itemAnglais=ressource_FR.getString("itemAnglais");
			itemAllemand=ressource_FR.getString("itemAllemand");
			itemEspagnol=ressource_FR.getString("itemEspagnol");
			itemEsperanto=ressource_FR.getString("itemEsperanto");

			cbox_type_Langue.removeAllItems();
			cbox_type_Langue.addItem(itemFrancais);
			cbox_type_Langue.addItem(itemAnglais);
			cbox_type_Langue.addItem(itemAllemand);
			cbox_type_Langue.addItem(itemEspagnol);
			cbox_type_Langue.addItem(itemEsperanto);

			// Restores the chosen language, since rebuilding the combo moves its selection to the
			// first entry.
			cbox_type_Langue.setSelectedItem(itemFrancais);

			lbBienvenue.setText(ressource_FR.getString("lbBienvenue"));
			lbEvQualite.setText(ressource_FR.getString("lbEvQualite"));
			lbBD.setText(ressource_FR.getString("lbTypeBD"));
			lbSon.setText(ressource_FR.getString("lbSon"));
			lbLangue.setText(ressource_FR.getString("lbLangue"));
			lbChoisir.setText(ressource_FR.getString("lbPreference"));
			mItem.setText(ressource_FR.getString("itemAide"));
			btnQuitter.setText(ressource_FR.getString("btnQuitter"));
			btnDemarrer.setText(ressource_FR.getString("btnDemarrer"));

			this.setTitle(ressource_FR.getString("Titre"));
			// From here on, a later start or quit passes this bundle to Application.
			ressource_app=ressource_FR;


		}
		else if (cbox_type_Langue.getSelectedItem().toString()==itemAnglais)
		{
			// Same sequence as the French branch, using the US bundle.
			itemSans=ressource_US.getString("itemSans");
		 	itemSonsPurs=ressource_US.getString("itemSonsPurs");
		 	itemMelodie=ressource_US.getString("itemMelodie");
			cbox_type_Son.removeAllItems();
			cbox_type_Son.addItem(itemSans);
			cbox_type_Son.addItem(itemSonsPurs);
			cbox_type_Son.addItem(itemMelodie);


			itemFrancais=ressource_US.getString("itemFrancais");
			itemAnglais=ressource_US.getString("itemAnglais");
			itemAllemand=ressource_US.getString("itemAllemand");
			itemEspagnol=ressource_US.getString("itemEspagnol");
			itemEsperanto=ressource_US.getString("itemEsperanto");

			cbox_type_Langue.removeAllItems();
			cbox_type_Langue.addItem(itemFrancais);
			cbox_type_Langue.addItem(itemAnglais);
			cbox_type_Langue.addItem(itemAllemand);
			cbox_type_Langue.addItem(itemEspagnol);
			cbox_type_Langue.addItem(itemEsperanto);

			cbox_type_Langue.setSelectedItem(itemAnglais);

			lbBienvenue.setText(ressource_US.getString("lbBienvenue"));
			lbEvQualite.setText(ressource_US.getString("lbEvQualite"));
			lbBD.setText(ressource_US.getString("lbTypeBD"));
			lbSon.setText(ressource_US.getString("lbSon"));
			lbLangue.setText(ressource_US.getString("lbLangue"));
			lbChoisir.setText(ressource_US.getString("lbPreference"));
			mItem.setText(ressource_US.getString("itemAide"));
			btnQuitter.setText(ressource_US.getString("btnQuitter"));
			btnDemarrer.setText(ressource_US.getString("btnDemarrer"));

			this.setTitle(ressource_US.getString("Titre"));
			ressource_app=ressource_US;
		}
		else if (cbox_type_Langue.getSelectedItem().toString()==itemAllemand)
		{

			// Same sequence, using the German bundle.
			itemSans=ressource_DE.getString("itemSans");
		 	itemSonsPurs=ressource_DE.getString("itemSonsPurs");
		 	itemMelodie=ressource_DE.getString("itemMelodie");
			cbox_type_Son.removeAllItems();
			cbox_type_Son.addItem(itemSans);
			cbox_type_Son.addItem(itemSonsPurs);
			cbox_type_Son.addItem(itemMelodie);


			itemFrancais=ressource_DE.getString("itemFrancais");
			itemAnglais=ressource_DE.getString("itemAnglais");
			itemAllemand=ressource_DE.getString("itemAllemand");
			itemEspagnol=ressource_DE.getString("itemEspagnol");
			itemEsperanto=ressource_DE.getString("itemEsperanto");

			cbox_type_Langue.removeAllItems();
			cbox_type_Langue.addItem(itemFrancais);
			cbox_type_Langue.addItem(itemAnglais);
			cbox_type_Langue.addItem(itemAllemand);
			cbox_type_Langue.addItem(itemEspagnol);
			cbox_type_Langue.addItem(itemEsperanto);

			cbox_type_Langue.setSelectedItem(itemAllemand);

			lbBienvenue.setText(ressource_DE.getString("lbBienvenue"));
			lbEvQualite.setText(ressource_DE.getString("lbEvQualite"));
			lbBD.setText(ressource_DE.getString("lbTypeBD"));
			lbSon.setText(ressource_DE.getString("lbSon"));
			lbLangue.setText(ressource_DE.getString("lbLangue"));
			lbChoisir.setText(ressource_DE.getString("lbPreference"));
			mItem.setText(ressource_DE.getString("itemAide"));
			btnQuitter.setText(ressource_DE.getString("btnQuitter"));
			btnDemarrer.setText(ressource_DE.getString("btnDemarrer"));

			this.setTitle(ressource_DE.getString("Titre"));
			ressource_app=ressource_DE;
		}

		else if (cbox_type_Langue.getSelectedItem().toString()==itemEspagnol)
		{

			// Same sequence, using the Spanish bundle.
			itemSans=ressource_ES.getString("itemSans");
		 	itemSonsPurs=ressource_ES.getString("itemSonsPurs");
		 	itemMelodie=ressource_ES.getString("itemMelodie");
			cbox_type_Son.removeAllItems();
			cbox_type_Son.addItem(itemSans);
			cbox_type_Son.addItem(itemSonsPurs);
			cbox_type_Son.addItem(itemMelodie);


			itemFrancais=ressource_ES.getString("itemFrancais");
			itemAnglais=ressource_ES.getString("itemAnglais");
			itemAllemand=ressource_ES.getString("itemAllemand");
			itemEspagnol=ressource_ES.getString("itemEspagnol");
			itemEsperanto=ressource_ES.getString("itemEsperanto");

			cbox_type_Langue.removeAllItems();
			cbox_type_Langue.addItem(itemFrancais);
			cbox_type_Langue.addItem(itemAnglais);
			cbox_type_Langue.addItem(itemAllemand);
			cbox_type_Langue.addItem(itemEspagnol);
			cbox_type_Langue.addItem(itemEsperanto);

			cbox_type_Langue.setSelectedItem(itemEspagnol);

			lbBienvenue.setText(ressource_ES.getString("lbBienvenue"));
			lbEvQualite.setText(ressource_ES.getString("lbEvQualite"));
			lbBD.setText(ressource_ES.getString("lbTypeBD"));
			lbSon.setText(ressource_ES.getString("lbSon"));
			lbLangue.setText(ressource_ES.getString("lbLangue"));
			lbChoisir.setText(ressource_ES.getString("lbPreference"));
			mItem.setText(ressource_ES.getString("itemAide"));
			btnQuitter.setText(ressource_ES.getString("btnQuitter"));
			btnDemarrer.setText(ressource_ES.getString("btnDemarrer"));

			this.setTitle(ressource_ES.getString("Titre"));
			ressource_app=ressource_ES;
		}
		else 
		{

			// Any selection not matched above ends here and loads the EP bundle.
			itemSans=ressource_EP.getString("itemSans");
		 	itemSonsPurs=ressource_EP.getString("itemSonsPurs");
		 	itemMelodie=ressource_EP.getString("itemMelodie");
			cbox_type_Son.removeAllItems();
			cbox_type_Son.addItem(itemSans);
			cbox_type_Son.addItem(itemSonsPurs);
			cbox_type_Son.addItem(itemMelodie);


			itemFrancais=ressource_EP.getString("itemFrancais");
			itemAnglais=ressource_EP.getString("itemAnglais");
			itemAllemand=ressource_EP.getString("itemAllemand");
			itemEspagnol=ressource_EP.getString("itemEspagnol");
			itemEsperanto=ressource_EP.getString("itemEsperanto");

			cbox_type_Langue.removeAllItems();
			cbox_type_Langue.addItem(itemFrancais);
			cbox_type_Langue.addItem(itemAnglais);
			cbox_type_Langue.addItem(itemAllemand);
			cbox_type_Langue.addItem(itemEspagnol);
			cbox_type_Langue.addItem(itemEsperanto);

			cbox_type_Langue.setSelectedItem(itemEsperanto);

			lbBienvenue.setText(ressource_EP.getString("lbBienvenue"));
			lbEvQualite.setText(ressource_EP.getString("lbEvQualite"));
			lbBD.setText(ressource_EP.getString("lbTypeBD"));
			lbSon.setText(ressource_EP.getString("lbSon"));
			lbLangue.setText(ressource_EP.getString("lbLangue"));
			lbChoisir.setText(ressource_EP.getString("lbPreference"));
			mItem.setText(ressource_EP.getString("itemAide"));
			btnQuitter.setText(ressource_EP.getString("btnQuitter"));
			btnDemarrer.setText(ressource_EP.getString("btnDemarrer"));

			this.setTitle(ressource_EP.getString("Titre"));
			ressource_app=ressource_EP;
		}


	}
	// Reads the saved preferences (database, language, sound) from the first row of the sheet
public int[] recupPreference()
	{
		// All slots default to 0, which is what the caller gets when the file cannot be opened or
		// parsed.
		int []Preference_tmp=new int[3];
		try
		{
   // The path is relative to the working directory; ecrirePreference writes the same file.
   FileInputStream inp = new FileInputStream("Excel/Preference.xls");
   HSSFWorkbook wb= new HSSFWorkbook(inp);
   HSSFSheet  sheet1=wb.getSheetAt(0);
   // A missing row or cell gives a NullPointerException, which the IOException handler below does
   // not catch.
   HSSFRow row=sheet1.getRow(0);

	HSSFCell cellBD=row.getCell(0);
	// Cells hold doubles and intValue truncates them, so a stored 2.0 becomes index 2.
	Preference_tmp[0]=new Double(cellBD.getNumericCellValue()).intValue();

	HSSFCell cellLangue=row.getCell(1);
	Preference_tmp[1]=new Double(cellLangue.getNumericCellValue()).intValue();

	HSSFCell cellSon=row.getCell(2);
	Preference_tmp[2]=new Double(cellSon.getNumericCellValue()).intValue();

	row = null;



	}
catch ( IOException e ) {
 System.err.println( "Exception: " + e );
 JOptionPane.showMessageDialog(ContainerPrincipal.pan, e, "ERROR", JOptionPane.ERROR_MESSAGE);
 }

 return Preference_tmp;
	}
}
