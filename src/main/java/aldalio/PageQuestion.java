/*
 * Runs a paged questionnaire: the system type picks an Excel workbook, and each row of its first
 * sheet gives a question text, a weight and an axis number, shown five per page with a 0-to-10
 * vertical slider each. The constructor builds the screen, loads the rows through
 * remplivQuestions, works out the page count and fills page 0 with remplirPage. Each Suite click
 * checks through detectError that all five sliders were moved, adds each answer into its axis
 * sums, recomputes the six axis scores in the static tabResuFinal and turns the page. After the
 * last page the scores are saved through the model and a Camembert panel is shown; Abandon or a
 * load failure hides this panel and shows Login.choixEvaluation again.
 */
package aldalio;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PageQuestion  extends JPanel  {

    boolean noError=true;
    JLabel leCritere=new JLabel();
    JFrame leFond=new JFrame();
    JSlider SlidQ1= new JSlider(JSlider.VERTICAL, 0, 10, 5 );//curseur vertical pour la question N1 min=0 max=10 posPied=5
    JSlider SlidQ2= new JSlider(JSlider.VERTICAL, 0, 10, 5 );
    JSlider SlidQ3= new JSlider(JSlider.VERTICAL, 0, 10, 5 );
    JSlider SlidQ4= new JSlider(JSlider.VERTICAL, 0, 10, 5 );
    JSlider SlidQ5= new JSlider(JSlider.VERTICAL, 0, 10, 5 );
    JLabel etiqSliderQ1= new JLabel();//declaration du label qui prend la valeur du curseur de la question 1
    JLabel etiqSliderQ2= new JLabel();
    JLabel etiqSliderQ3= new JLabel();
    JLabel etiqSliderQ4= new JLabel();
    JLabel etiqSliderQ5=new JLabel();
        JLabel etiqSliderQ1Oui= new JLabel();
    JLabel etiqSliderQ2Oui= new JLabel();
    JLabel etiqSliderQ3Oui= new JLabel();
    JLabel etiqSliderQ4Oui= new JLabel();
    JLabel etiqSliderQ5Oui=new JLabel();
        JLabel etiqSliderQ1_Non= new JLabel();
    JLabel etiqSliderQ2_Non= new JLabel();
    JLabel etiqSliderQ3_Non= new JLabel();
    JLabel etiqSliderQ4_Non= new JLabel();
    JLabel etiqSliderQ5_Non=new JLabel();
    SliderListenerQ1 ecouSlidQ1=new SliderListenerQ1();//declaration de l'ecouteur du curseur de la question 1
    SliderListenerQ2 ecouSlidQ2=new SliderListenerQ2();
    SliderListenerQ3 ecouSlidQ3=new SliderListenerQ3();
    SliderListenerQ4 ecouSlidQ4=new SliderListenerQ4();
    SliderListenerQ5 ecouSlidQ5=new SliderListenerQ5();
    XYLayout xYLayoutSldQ1=new XYLayout();//declaration du layout sur le panel du curseur de la question 1
    XYLayout xYLayoutSldQ2=new XYLayout();
    XYLayout xYLayoutSldQ3=new XYLayout();
    XYLayout xYLayoutSldQ4=new XYLayout();
    XYLayout xYLayoutSldQ5=new XYLayout();
    /**
     * Question texts in sheet row order; the entry at index k matches numQuest[k], poids[k] and
     * numAxe[k], and page p shows entries p*5 to p*5+4.
     */
    Vector vQuestions=new Vector();
    int tailVQuest;
    /**
     * Per-row data from columns 0, 2 and 3 of the sheet. With room for 75 rows, a longer sheet
     * makes remplivQuestions fail with an index error.
     */
    int [] numQuest=new int[75];
    int [] poids=new int[75];
    /**
     * Axis numbers are expected from 1 to 6 and used minus one as an index into the six-slot sums;
     * slots for rows not read stay 0.
     */
    int [] numAxe=new int[75];
    /**
     * Equals the number of questions divided by 5, rounded up; the constructor sets it once after
     * loading.
     */
    int nombrPages;
    String sQ1,sQ2,sQ3,sQ4,sQ5;//chaines de caracteres contenant les textes des 5 questions.
    /**
     * Per axis, index 0 to 5: the sum of the weights of the answered questions on that axis.
     */
    int [] tabSomPoids={0,0,0,0,0,0};
    /**
     * Per axis: the sum of slider value times weight. These sums build up across pages and are
     * never cleared inside one PageQuestion.
     */
    int [] tabResu={0,0,0,0,0,0};
    /**
     * This array is static, so it is shared by every PageQuestion. Each new PageQuestion starts it
     * anew at zero, so an axis that received no weight stays at 0.
     */
    static int [] tabResuFinal={0,0,0,0,0,0};
    /**
     * Loop counter shared by both loops of BSuite_actionPerformed.
     */
    int i;//ca c'est pour le calcule des resultats.
    int valSlid=0;//c'est la valeurdu slider lorsqu'on passe a l'autre page en cliquant sur suite dans la methode btnSuivant
    String nomFichier;
    File fQuestion;
    FileReader frQuestion;
    BufferedReader bfrQuestion;
    String lineQuestion;
    /**
     * Zero-based index of the page on screen. It reaches nombrPages only in the click that answers
     * the last page, which triggers the save.
     */
    int page=0;
    int typeSystemeEnCours=0;//pour savoir si c'est une evaluation pour su systemede vie quotidienne, bossprojet, relation hierar etc
    JButton btnAbandon=new JButton();
    JButton BSuite=new JButton();
    String txtTerminer="Terminer";
    ActionListener ac;
    JTextPane textPaneQ1 = new JTextPane();
    JTextPane textPaneQ2 = new JTextPane();
    JTextPane textPaneQ3 = new JTextPane();
    JTextPane textPaneQ4 = new JTextPane();
    JTextPane textPaneQ5 = new JTextPane();
    Model modelQuestion;
    Application app;
    ResourceBundle ressourceQuestion;
    Axes ens;
    private ImageIcon fond;
    XYLayout xYLayout1 = new XYLayout();
    JLabel lbTitrePanel  = new JLabel();
    /**
     * Static flag, set to true once a questionnaire has been saved and never reset in this class.
     */
    static boolean QuestionFini = false;

    public PageQuestion( String fileName, int typeSystemeEnCours, Application app){
    	
    	this.app = app;
    	modelQuestion = this.app.getModel();
    	ressourceQuestion = this.app.getRessource();
    	// Axes is built from the application's resources and sound setting; here it is only passed
    	// on to the Camembert panel at the end.
    	ens = new Axes(ressourceQuestion,this.app.getSon());
    	
        this.typeSystemeEnCours=typeSystemeEnCours;//la page recoit l'entier qui correspond au choix du systeme
        tabResuFinal=new int[6];
        // Needs typeSystemeEnCours, so it must come after the assignment above; the name may be
        // null or the text "null" (see donneNomfichier).
        nomFichier=donneNomfichier();
            // Leaves axis 0 and weight 0 in every slot that the sheet does not fill. Axis 0 gives
            // index -1 in BSuite_actionPerformed, so empty question slots on the last page add
            // nothing.
            for(int i=0;i<75;i++){
                poids[i]=0;
                numAxe[i]=0;
            }
            // The background image drawn by paintComponent behind every component.
            fond = new ImageIcon(fileName);
            this.setLayout(xYLayout1);

        lbTitrePanel .setFont(new Font("Monospaced", Font.BOLD, 25));
        lbTitrePanel .setForeground(Color.blue);
        lbTitrePanel .setText(ressourceQuestion.getString("lbTitreQuestionnaire") );


            leCritere.setFont(new Font("Monospaced", Font.BOLD, 16));

            btnAbandon.setFont(new Font("Monospaced", Font.BOLD, 10));
            BSuite.setFont(new Font("Monospaced", Font.BOLD, 9));


            btnAbandon.setText(ressourceQuestion.getString("btnAbandon"));
            BSuite.setText(ressourceQuestion.getString("btnSuite"));

            txtTerminer=ressourceQuestion.getString("btnTerminer");

            //textPaneQ1
            textPaneQ1.setBackground(Color.lightGray);
            textPaneQ1.setEditable(false);
            
            // textPaneQ2
            textPaneQ2.setBackground(Color.lightGray);
            textPaneQ2.setEditable(false);
            
            //textPaneQ3
            textPaneQ3.setBackground(Color.lightGray);
            textPaneQ3.setEditable(false);
          
          //textPaneQ4
          textPaneQ4.setBackground(Color.lightGray);
          textPaneQ4.setEditable(false);
          
          //textPaneQ5
          textPaneQ5.setBackground(Color.lightGray);
          textPaneQ5.setEditable(false);
      	  

                    add( lbTitrePanel ,  new XYConstraints(212, 2, 290, 100));
            add(leCritere,              new XYConstraints(39, 45, 150, 30));
     		add(textPaneQ1,				new XYConstraints(61, 90, 400, 60));
    		add(textPaneQ2,             new XYConstraints(61, 190, 400, 60));
    		add(textPaneQ3,             new XYConstraints(61, 290, 400, 60));
    		add(textPaneQ4,         	new XYConstraints(61, 390, 400, 60));
    		add(textPaneQ5,         	new XYConstraints(61, 490, 400, 60));
    	        add(SlidQ1,                new XYConstraints(464, 90, 70, 60));
                add(SlidQ2,                new XYConstraints(464, 190, 70, 60));
                add(SlidQ3,                new XYConstraints(464, 290, 70, 60));
                add(SlidQ4,                new XYConstraints(464, 390, 70, 60));
                add(SlidQ5,                new XYConstraints(464, 490, 70, 60));
            add(BSuite,                new XYConstraints(510, 565, 80, 25));
            add(btnAbandon,        	   new XYConstraints(10, 565, 120, 25));

            // pour les valeurs des curseurs
           SlidQ1.setOpaque(false);
           SlidQ2.setOpaque(false);
           SlidQ3.setOpaque(false);
           SlidQ4.setOpaque(false);
           SlidQ5.setOpaque(false);
            //on associe le layout aux curseurs pour faire apparaitre les labels etiqSliderQ1
            SlidQ1.setLayout(xYLayoutSldQ1);
            SlidQ2.setLayout(xYLayoutSldQ2);
            SlidQ3.setLayout(xYLayoutSldQ3);
            SlidQ4.setLayout(xYLayoutSldQ4);
            SlidQ5.setLayout(xYLayoutSldQ5);
             //On affiche les marques des curseurs
           SlidQ1.setMajorTickSpacing( 5 );
           SlidQ1.setMinorTickSpacing( 1 );
           SlidQ1.setPaintTicks( true );
           SlidQ1.setPaintLabels( true );

           SlidQ2.setMajorTickSpacing( 5 );
           SlidQ2.setMinorTickSpacing( 1 );
           SlidQ2.setPaintTicks( true );
           SlidQ2.setPaintLabels( true );

           SlidQ3.setMajorTickSpacing( 5 );
           SlidQ3.setMinorTickSpacing( 1 );
           SlidQ3.setPaintTicks( true );
           SlidQ3.setPaintLabels( true );

           SlidQ4.setMajorTickSpacing( 5 );
           SlidQ4.setMinorTickSpacing( 1 );
           SlidQ4.setPaintTicks( true );
           SlidQ4.setPaintLabels( true );

           SlidQ5.setMajorTickSpacing( 5 );
           SlidQ5.setMinorTickSpacing( 1 );
           SlidQ5.setPaintTicks( true );
           SlidQ5.setPaintLabels( true );

           //etiquettes "Oui" devant les curseur
           etiqSliderQ1Oui.setText("Oui");
           etiqSliderQ2Oui.setText("Oui");
           etiqSliderQ3Oui.setText("Oui");
           etiqSliderQ4Oui.setText("Oui");
           etiqSliderQ5Oui.setText("Oui");

           etiqSliderQ1_Non.setText("Non");
           etiqSliderQ2_Non.setText("Non");
           etiqSliderQ3_Non.setText("Non");
           etiqSliderQ4_Non.setText("Non");
           etiqSliderQ5_Non.setText("Non");

           etiqSliderQ1Oui.setFont(new Font("Monospaced", Font.BOLD, 9));
           etiqSliderQ2Oui.setFont(new Font("Monospaced", Font.BOLD, 9));
           etiqSliderQ3Oui.setFont(new Font("Monospaced", Font.BOLD, 9));
           etiqSliderQ4Oui.setFont(new Font("Monospaced", Font.BOLD, 9));
           etiqSliderQ5Oui.setFont(new Font("Monospaced", Font.BOLD, 9));

           etiqSliderQ1_Non.setFont(new Font("Monospaced", Font.BOLD, 9));
           etiqSliderQ2_Non.setFont(new Font("Monospaced", Font.BOLD, 9));
           etiqSliderQ3_Non.setFont(new Font("Monospaced", Font.BOLD, 9));
           etiqSliderQ4_Non.setFont(new Font("Monospaced", Font.BOLD, 9));
           etiqSliderQ5_Non.setFont(new Font("Monospaced", Font.BOLD, 9));

           // Oui at the top (y 0), the value label in the middle (y 20) and Non at the bottom (y
           // 40) of each slider.
           SlidQ1.add(etiqSliderQ1Oui, new XYConstraints(55, 0, 25, 25 ));
           SlidQ2.add(etiqSliderQ2Oui, new XYConstraints(55, 0, 25, 25 ));
           SlidQ3.add(etiqSliderQ3Oui, new XYConstraints(55, 0, 25, 25 ));
           SlidQ4.add(etiqSliderQ4Oui, new XYConstraints(55, 0, 25, 25 ));
           SlidQ5.add(etiqSliderQ5Oui, new XYConstraints(55, 0, 25, 25 ));

           SlidQ1.add(etiqSliderQ1_Non, new XYConstraints(55, 40, 25, 25 ));
           SlidQ2.add(etiqSliderQ2_Non, new XYConstraints(55, 40, 25, 25 ));
           SlidQ3.add(etiqSliderQ3_Non, new XYConstraints(55, 40, 25, 25 ));
           SlidQ4.add(etiqSliderQ4_Non, new XYConstraints(55, 40, 25, 25 ));
           SlidQ5.add(etiqSliderQ5_Non, new XYConstraints(55, 40, 25, 25 ));

            //on remplit le panneau des curseurs avec son etiquette
            etiqSliderQ1.setFont(new Font("Monospaced", Font.BOLD, 12));
            etiqSliderQ2.setFont(new Font("Monospaced", Font.BOLD, 12));
            etiqSliderQ3.setFont(new Font("Monospaced", Font.BOLD, 12));
            etiqSliderQ4.setFont(new Font("Monospaced", Font.BOLD, 12));
            etiqSliderQ5.setFont(new Font("Monospaced", Font.BOLD, 12));
            
            SlidQ1.add(etiqSliderQ1 , new XYConstraints(55, 20, 25, 25 ));
            SlidQ2.add(etiqSliderQ2 , new XYConstraints(55, 20, 25, 25 ));
            SlidQ3.add(etiqSliderQ3 , new XYConstraints(55, 20, 25, 25 ));
            SlidQ4.add(etiqSliderQ4 , new XYConstraints(55, 20, 25, 25 ));
            SlidQ5.add(etiqSliderQ5 , new XYConstraints(55, 20, 25, 25 ));

            // "..." marks a question not yet answered; detectError blocks Suite while any label
            // still shows it. The label changes only on a change event, so a user who wants 5 must
            // move the slider away and back.
            etiqSliderQ1.setText("..."); //au depart il n'y a pas encore de reponse
            etiqSliderQ2.setText("...");
            etiqSliderQ3.setText("...");
            etiqSliderQ4.setText("...");
            etiqSliderQ5.setText("...");

            //on associe l'ecouteur au curseur de la question 1 pour que le label prenne la valeur du choix du curuseur
           SlidQ1.addChangeListener(ecouSlidQ1);
           SlidQ2.addChangeListener(ecouSlidQ2);
           SlidQ3.addChangeListener(ecouSlidQ3);
           SlidQ4.addChangeListener(ecouSlidQ4);
           SlidQ5.addChangeListener(ecouSlidQ5);

            ac=new ActionListener()
                    {public void actionPerformed(ActionEvent evt)
                            {mItem_actionPerformed(evt);}};
            // The help menu item is shared by the whole application; the listener is kept in ac so
            // that it can be removed when this page is left.
            ContainerPrincipal.mItem.addActionListener(ac);

            // Order matters: the vector must be loaded before the page count is computed, and the
            // count is needed before remplirPage can tell the last page.
            remplivQuestions();// pour remplir le vector
             
            tailVQuest=vQuestions.size();
            // Rounds n/5 up: 10 questions give round(2.44)=2 pages, 11 give round(2.64)=3, 14 give
            // round(3.24)=3. With no questions the count is 0 and nothing is filled.
            nombrPages=(int) Math.round(0.1*2*tailVQuest + 0.44);
            remplirPage();
            // With a single page the button reads Terminer at once.
            if(page==nombrPages-1) BSuite.setText(txtTerminer);


            BSuite.addActionListener(new ActionListener()
                    {public void actionPerformed(ActionEvent evt)
                            {BSuite_actionPerformed(evt);}});

            btnAbandon.addActionListener(new ActionListener()
                    {public void actionPerformed(ActionEvent evt)
                            {btnAbandon_actionPerformed(evt);}});

    }
    /**
     * Paints the default background first, then the image at the panel's top-left corner, so child
     * components are drawn over it.
     */
    public void  paintComponent( Graphics g ){
        super. paintComponent( g ) ;
        g.drawImage( fond.getImage(), 0, 0, this  ) ;
    } 
    /**
     * Abandons the questionnaire without saving; the axis sums stay in this instance and are not
     * used again.
     */
    void btnAbandon_actionPerformed(ActionEvent e){
            this.setVisible(false);
            Login.choixEvaluation.setVisible(true);
            // ChoixEval, shown again, takes back the help item.
            ContainerPrincipal.mItem.removeActionListener(ac);
            ContainerPrincipal.mItem.addActionListener(Login.choixEvaluation.ac);
    }
    /**
     * Opens the help page for this screen; wired to the shared help menu item only while this page
     * is active.
     */
    public void mItem_actionPerformed(ActionEvent evt){
        LireAide aide = new LireAide();
        aide.displayURL("aide_pagequestion.html");
    }
    void BSuite_actionPerformed(ActionEvent e){
        // With no questions, nombrPages is 0, this block is skipped and the test below saves at
        // once.
        if(this.page<nombrPages){//si la valeur de "page" est 7 par exemple et que le nombre de pages est de 7,
        //                         ce=qui laisse page==nombrPages==7, donc pour ne pas lire quand meme le tableau vQuestions on fait cette condition
            if(detectError()==true){//signifie que les 5 curseurs sont deplaces et donc, il n'y a donc pas de /"..."/
                // Answer k on page p belongs to row p*5+k. Example: on page 1 a slider at 7 for a
                // row with weight 2 on axis 3 adds 14 to tabResu[2] and 2 to tabSomPoids[2].
                for(this.i=0;this.i<5;this.i++){
                    switch (this.i){
                        case 0 : valSlid=SlidQ1.getValue();break;
                        case 1 : valSlid=SlidQ2.getValue();break;
                        case 2 : valSlid=SlidQ3.getValue();break;
                        case 3 : valSlid=SlidQ4.getValue();break;
                        case 4 : valSlid=SlidQ5.getValue();break;
                    }
                    int x=page*5+this.i;//Sans cette place x=0 pour le curseur 1, 1 pour le curseur2,
                    //ainsi 0,1,2,3,4 pour la page 2, puis 5,6,7,8,9 et ainsi de suite...
                    //Mais en faisant cette valeur de x,c'est 0,1,2,3,4 pour la page 1,  puis 5,6,7,8,9 pour la page 2, et ainsi de suite...
                    try{
                            // Rows whose axis is 0 (empty slots on the last page) or above 6 raise
                            // an index error that is caught here, so their answers count for
                            // nothing.
                            tabResu[numAxe[page*5+this.i]-1]=tabResu[numAxe[page*5+this.i]-1]+(valSlid*poids[page*5+this.i]);
                    }
                    catch(Exception exc2){
                    }
                    try{
                            // Same index rule as above: the weight is added only if the answer was
                            // added.
                            tabSomPoids[numAxe[page*5+this.i]-1]=tabSomPoids[numAxe[page*5+this.i]-1]+poids[page*5+this.i];
                    }
                    catch(Exception exc2){}
                }

                // All six scores are recomputed from the running sums after each page, so
                // tabResuFinal always reflects every page answered so far. An axis with no weight
                // keeps its previous value, 0 from the constructor.
                for(this.i=0;this.i<6;this.i++){
                    if(tabSomPoids[this.i]!=0){
                            // Integer division happens before Math.round, so the score is
                            // truncated to a whole number on a 0-to-100 scale: sums 18 and 3 give
                            // 10*18/3 = 60, sums 7 and 3 give 70/3 = 23.
                            tabResuFinal[this.i]=Math.round(10*tabResu[this.i]/tabSomPoids[this.i]);
                    }
                }

                // setValue fires the slider listeners, which write the number into the labels, so
                // the labels must be reset to "..." after this step, not before.
                SlidQ1.setValue(5);//on remet les curseurs avec leur valeur de la position pied, pour qu'au retour sur ce questionnaire tout soit comme par defaut
                SlidQ2.setValue(5);
                SlidQ3.setValue(5);
                SlidQ4.setValue(5);
                SlidQ5.setValue(5);

                etiqSliderQ1.setText("...");//et on remet "..." pour qu'il n'y ai plus de valeur.
                etiqSliderQ2.setText("...");
                etiqSliderQ3.setText("...");
                etiqSliderQ4.setText("...");
                etiqSliderQ5.setText("...");


                // Move to the next page before refilling; on the last page this makes page equal
                // nombrPages and the block below runs in the same click.
                page++;
                remplirPage();
                if(page==nombrPages-1){
                        BSuite.setText(txtTerminer);//dans la derniere page, on change le label du bouton Suite en "Terminer"
                }

            }

            }

            // Reached only after the last page has been added to the sums, since page grows only
            // above.
            if(page==nombrPages){
                //on enregistre les resultats du questionnaire
                String date = new VerifDate().donnerDate();
                this.setVisible(false);
                QuestionFini = true;
                // The six scores, the system name and the date are stored through the shared
                // Model; the re-evaluation flag goes with them.
                modelQuestion.insererResultat(date, ChoixEval.nomSystem, tabResuFinal,"Q",app.getReeval());
                // A re-evaluated system is already stored; only a new one is added.
                if (!app.getReeval()) modelQuestion.insererNomSystem(ChoixEval.nomSystem);
                // The flag is cleared once used, so the next evaluation counts as new unless it is
                // set again.
                app.setReeval(false);
                ContainerPrincipal.mItem.removeActionListener(ac);
                // The result chart gets the same tabResuFinal array, the evaluation type and names
                // held statically by ChoixEval, and the Axes built in the constructor.
                Camembert camembert = new Camembert("images/CIRCLE.JPEG",tabResuFinal, ChoixEval.TypeSystemEval, ChoixEval.nomSystem, ChoixEval.nom, ens);
                ContainerPrincipal.pan.add(camembert,new XYConstraints(0, 0, 600, 600));
                // Laid out again: a save error shown in a dialog has already run the pending layout.
                ContainerPrincipal.pan.updateUI();
                // Restarts the page counter; the axis sums in this instance are not reset.
                page=0;
            }

    }

    //charge les questions du fichier Excel dans un vector
    public void remplivQuestions(){
        // Opened outside the try so the catch block can close it.
        FileInputStream myInput = null;
        try{
            String nomFichier=this.nomFichier;
            myInput = new FileInputStream(nomFichier);

            //Access the workbook
            org.apache.poi.hssf.usermodel.HSSFWorkbook myWorkBook = new org.apache.poi.hssf.usermodel.HSSFWorkbook (myInput);
            //Access the worksheet
            org.apache.poi.hssf.usermodel.HSSFSheet mySheetQuestions = myWorkBook.getSheetAt (0);
            //Traversing all the rows

            int posXFinal=mySheetQuestions.getLastRowNum()-2;
            org.apache.poi.hssf.usermodel.HSSFRow myRow;
            org.apache.poi.hssf.usermodel.HSSFCell myCell2;
            org.apache.poi.hssf.usermodel.HSSFCell myCell_no_question;
            org.apache.poi.hssf.usermodel.HSSFCell myCell_poi;
            org.apache.poi.hssf.usermodel.HSSFCell myCell_no_axe;
            Double valNumQuest;
            Double valPoids;
            Double valNumAxe;
            // getLastRowNum is the zero-based index of the last row, so stopping at it minus 2
            // leaves out the last two rows: a last row index of 26 reads rows 0 to 24, 25
            // questions.
            for(int c=0;c<=posXFinal;c++){
                    myRow = mySheetQuestions. getRow(c);
                    // Expected columns: 0 question number, 1 question text, 2 weight, 3 axis;
                    // numeric cells are cut to int, so a weight of 2.7 becomes 2.
                    myCell_no_question = myRow. getCell(0);
                    valNumQuest=new Double(myCell_no_question.getNumericCellValue());
                    numQuest[c]=valNumQuest.intValue();

                    myCell2 = myRow. getCell(1);
                    vQuestions.add(myCell2.getStringCellValue());

                    myCell_poi = myRow. getCell(2);
                    valPoids=new Double(myCell_poi.getNumericCellValue());
                    poids[c]=valPoids.intValue();
                    myCell_no_axe = myRow. getCell(3);
                    valNumAxe=new Double(myCell_no_axe.getNumericCellValue());
                    numAxe[c]=valNumAxe.intValue();
            }

            myInput.close();

        }
        catch(Exception eeq){
            // Any failure ends here: a missing or unreadable file, a null row or cell, a text cell
            // where a number is read, or more than 75 rows. Rows already read stay in the vector
            // and arrays.
            try { if (myInput!=null) myInput.close(); } catch(java.io.IOException f) {}

            // The file name is shown only when one was chosen; the default case of donneNomfichier
            // gives null and case 9 gives the text "null".
            if(this.nomFichier!=null && this.nomFichier.compareTo("null")!=0){//c,est un fichier existant
                JOptionPane.showMessageDialog(ContainerPrincipal.pan,"le questionnaire recherché est inaccessible. :"+this.nomFichier,"ERREUR", JOptionPane.ERROR_MESSAGE);
            }
            else{
                JOptionPane.showMessageDialog(ContainerPrincipal.pan,"le questionnaire recherché est inaccessible.","ERREUR", JOptionPane.ERROR_MESSAGE);
            }
            // Returns to the evaluation choice and gives the help item back to it. The constructor
            // still goes on afterward, building pages from whatever rows were read.
            this.setVisible(false);
            Login.choixEvaluation.setVisible(true);
            ContainerPrincipal.mItem.removeActionListener(ac);
            ContainerPrincipal.mItem.addActionListener(Login.choixEvaluation.ac);

        }


    }//fin de la methode


/**
 * Shows the five questions of the current page. Every page but the last is full, because
 * nombrPages rounds up, so its five reads never go past the vector.
 */
public void remplirPage(){
    try{

        if(this.page<(this.nombrPages-1)){

            int x=this.page*5;
            this.sQ1 =(String)this.vQuestions.get(x);
            this.sQ2=(String)this.vQuestions.get(x+1);
            this.sQ3=(String)this.vQuestions.get(x+2);
            this.sQ4=(String)this.vQuestions.get(x+3);
            this.sQ5=(String)this.vQuestions.get(x+4);

            textPaneQ1.setText(sQ1);
            textPaneQ2.setText(sQ2);
            textPaneQ3.setText(sQ3);
            textPaneQ4.setText(sQ4);
            textPaneQ5.setText(sQ5);

        }

        else if (this.page==(this.nombrPages-1)){
            int x=this.page*5;
            try{
                this.sQ1 =(String)this.vQuestions.get(x);
            }
            catch(Exception eq1){
                this.sQ1 =ressourceQuestion.getString("lbNeant");
                // Setting the label to "null" instead of "..." lets detectError pass this slot,
                // and its disabled slider can no longer change. Its value stays 5, but the row's
                // axis is 0, so BSuite_actionPerformed adds nothing for it.
                etiqSliderQ1.setText("null");
                SlidQ1.setEnabled(false);
            }
            try{
                this.sQ2=(String)this.vQuestions.get(x+1);
            }
            catch(Exception eq1){
                this.sQ2=ressourceQuestion.getString("lbNeant");;
                etiqSliderQ2.setText("null");
                SlidQ2.setEnabled(false);
            }
            try{
                this.sQ3=(String)this.vQuestions.get(x+2);
            }
            catch(Exception eq3){
                this.sQ3=ressourceQuestion.getString("lbNeant");
                etiqSliderQ3.setText("null");
                SlidQ3.setEnabled(false);
            }
            try{
                this.sQ4=(String)this.vQuestions.get(x+3);
            }
            catch(Exception eq4){
                this.sQ4=ressourceQuestion.getString("lbNeant");
                etiqSliderQ4.setText("null");
                SlidQ4.setEnabled(false);
            }
            try{
                this.sQ5=(String)this.vQuestions.get(x+4);
            }
            catch(Exception eq5){
                this.sQ5=ressourceQuestion.getString("lbNeant");
                etiqSliderQ5.setText("null");
                SlidQ5.setEnabled(false);
            }

            textPaneQ1.setText(sQ1);
            textPaneQ2.setText(sQ2);
            textPaneQ3.setText(sQ3);
            textPaneQ4.setText(sQ4);
            textPaneQ5.setText(sQ5);


        }
    }
    catch(Exception e){
        // Any other failure while filling shows the error and returns to the evaluation choice.
        JOptionPane.showMessageDialog(ContainerPrincipal.pan,"ERREUR en remplissant le questionnaire,\n"+e,"ERREUR", JOptionPane.ERROR_MESSAGE);
        this.setVisible(false);
        Login.choixEvaluation.setVisible(true);
    }
}


//methode pour detecter que les cinq curseurs ont ete touché

    public boolean detectError(){

        // The label holds the "..." literal set in this class until the slider listener replaces
        // it, so a label still holding it means the slider was not moved since the page was
        // filled.
        if (etiqSliderQ1.getText()=="..."){
            // Only the first unanswered question, from 1 to 5, is reported per click.
            JOptionPane.showMessageDialog(ContainerPrincipal.pan,"Répondre à la question N°1 S.V.P","ERREUR", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        else{if (etiqSliderQ2.getText()=="..."){
            JOptionPane.showMessageDialog(ContainerPrincipal.pan,"Répondre à la question N°2 S.V.P","ERREUR", JOptionPane.ERROR_MESSAGE);
            return false;
            }
            else{if (etiqSliderQ3.getText()=="..."){
            JOptionPane.showMessageDialog(ContainerPrincipal.pan,"Répondre à la question N°3 S.V.P","ERREUR", JOptionPane.ERROR_MESSAGE);
            return false;
            }
            else{if (etiqSliderQ4.getText()=="..."){
            JOptionPane.showMessageDialog(ContainerPrincipal.pan,"Répondre à la question N°4 S.V.P","ERREUR", JOptionPane.ERROR_MESSAGE);
            return false;}
            else{if (etiqSliderQ5.getText()=="..."){
                JOptionPane.showMessageDialog(ContainerPrincipal.pan,"Répondre à la question N°5 S.V.P","ERREUR", JOptionPane.ERROR_MESSAGE);
                return false;
                }
            }
            }
            }
        }
        return true;
    }


    //methode pour donner le nom du fichier de questionnaire correspondant au mode choisi
    public String donneNomfichier(){
        // The path is relative to the working directory.
        switch(typeSystemeEnCours){
                //ici les noms des fichiers de questionnaire en fonction du type de systeme à etudier
                case 1:return("Excel/QreVieQuot.xls");//systeme vie quotidienne
                case 2:return("Excel/QreEquipe.xls");//equipe de travail
                case 3:return("Excel/QreProjet.xls");//dans un projet
                case 4:return("Excel/QreReunion.xls");//dans une réunion
                case 5:return("Excel/QreFormation.xls");//situation de formation
                case 6:return("Excel/QreCandidat.xls");//candidat
                case 7:return("Excel/QreEntrepRecrut.xls");//entreprise, recrutement
                case 8:return("Excel/QreLogiciel.xls");//logiciel, multimédia
                // Type 9 gives the text "null", not a file; unless a file of that name exists,
                // remplivQuestions fails and shows its message without a file name.
                case 9:return("null");
                default:
                    // Any other type shows this error and gives null, for which remplivQuestions
                    // also fails.
                    JOptionPane.showMessageDialog(ContainerPrincipal.pan,"le Questionnaire n'existe pas","ERREUR", JOptionPane.ERROR_MESSAGE);
                    return null;
        }

    }


    /**
     * Each listener writes its slider's value into the matching middle label, which marks the
     * question as answered for detectError. It also runs when setValue changes the value in
     * BSuite_actionPerformed.
     */
    class SliderListenerQ1 implements ChangeListener{
        // manipulation du slider 1
        public void stateChanged( ChangeEvent evt  ){

            etiqSliderQ1.setText( Integer.toString( SlidQ1.getValue() ) );
        }
    }

    /**
     * Same behavior for question 2.
     */
    class SliderListenerQ2 implements ChangeListener{
        // manipulation du slider 2
        public void stateChanged( ChangeEvent evt  ){

            etiqSliderQ2.setText( Integer.toString( SlidQ2.getValue() ) );
        }
    }

    /**
     * Same behavior for question 3.
     */
    class SliderListenerQ3 implements ChangeListener{
        // manipulation du slider 3
        public void stateChanged( ChangeEvent evt  ){

            etiqSliderQ3.setText( Integer.toString( SlidQ3.getValue() ) );
        }
    }

    /**
     * Same behavior for question 4.
     */
    class SliderListenerQ4 implements ChangeListener{
        // manipulation du slider 4
        public void stateChanged( ChangeEvent evt  ){

            etiqSliderQ4.setText( Integer.toString( SlidQ4.getValue() ) );
        }
    }

    /**
     * Same behavior for question 5.
     */
    class SliderListenerQ5 implements ChangeListener{
        // manipulation du slider 5
        public void stateChanged( ChangeEvent evt  ){

            etiqSliderQ5.setText( Integer.toString( SlidQ5.getValue() ) );
        }
    }


    }
