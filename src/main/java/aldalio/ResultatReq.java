/*
 * Carries a query's outcome from the Model: a found-data flag and the integer result array,
 * returned as given.
 */
package aldalio;

class ResultatReq {
    boolean detectDonn = false;
    int resultatReq[] = new int[6];

    public ResultatReq(boolean detectDonn, int[] resultatReq) {
        this.detectDonn = detectDonn;
        this.resultatReq = resultatReq;
    }

    public boolean getDetect() {
        return detectDonn;
    }

    public int[] getResult() {
        return resultatReq;
    }

}
