package kr.co.telmetro.mgr.domain.device;

// serial parity code: 0 none, 1 odd, 2 even
public enum Parity {
    P_0("0"),
    P_1("1"),
    P_2("2"),
    ;

    private String code;

    private Parity(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
