package unnamed;

/**
 * One bill the first-run guide offers to manage: a credit card's bank (type 3), a loan (type 1)
 * or a life payment (type 4), with its code and shown name. The guide's config may mark it chosen
 * from the start; a chosen loan can carry the status code the config gives for its code.
 */
public class Record {

    private String code;
    private String name;
    private int type;
    private boolean defaultSelected;
    private int statusCode;

    public Record(String code, String name, int type) {
        this.code = code;
        this.name = name;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isDefaultSelected() {
        return defaultSelected;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
