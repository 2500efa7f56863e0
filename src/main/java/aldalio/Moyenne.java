/*
 * Averages an int array, dropping any fraction.
 */
package aldalio;

class Moyenne {
	Float moyenneFinal;
	int intMoyenneFinal;
	int nombreElements;
	float sumValeur;
	int[] valeur;

	int calculMoyenne(int[] valeur){
		this.valeur=valeur;
		nombreElements=this.valeur.length;
		sumValeur=0;
		for(int i=0;i<nombreElements;i++){
			sumValeur=sumValeur+this.valeur[i];
		}
			// [1,2] gives 1.5, kept as 1; an empty array gives NaN, which becomes 0.
			moyenneFinal=new Float(sumValeur/nombreElements);
			intMoyenneFinal=moyenneFinal.intValue();
			return intMoyenneFinal;

	}
}
