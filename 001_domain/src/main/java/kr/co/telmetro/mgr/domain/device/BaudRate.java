/*
 * Two supported serial baud rates, each carrying its rate as a decimal string.
 */
package kr.co.telmetro.mgr.domain.device;

public enum BaudRate {
    BR_9600("9600"),
    BR_115200("115200"),
    ;

    private String bd;

    private BaudRate(String bd) {
        this.bd = bd;
    }

    public String getBd() {
        return bd;
    }
}
