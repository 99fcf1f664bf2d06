/*
 * Holds one boolean per ID-card field from the response's "validity" object. IdCardParser sets the
 * flags, and IdCardRecognizer asks isValid whether the reply counts as an ID card. Every flag
 * starts as false.
 */
package unnamed;

public class IdCardValidity {

    private boolean nameValid;
    private boolean sexValid;
    private boolean birthdayValid;
    private boolean addressValid;
    private boolean numberValid;
    private boolean authorityValid;
    private boolean timelimitValid;

    /**
     * True as soon as any single flag is true; for example, a reply whose only true flag is sex
     * passes, while one with all flags false fails.
     */
    public boolean isValid() {
        return nameValid
                || sexValid
                || birthdayValid
                || addressValid
                || numberValid
                || authorityValid
                || timelimitValid;
    }

    public void setNameValid(boolean nameValid) {
        this.nameValid = nameValid;
    }

    public void setSexValid(boolean sexValid) {
        this.sexValid = sexValid;
    }

    public void setBirthdayValid(boolean birthdayValid) {
        this.birthdayValid = birthdayValid;
    }

    public void setAddressValid(boolean addressValid) {
        this.addressValid = addressValid;
    }

    public void setNumberValid(boolean numberValid) {
        this.numberValid = numberValid;
    }

    public void setAuthorityValid(boolean authorityValid) {
        this.authorityValid = authorityValid;
    }

    public void setTimelimitValid(boolean timelimitValid) {
        this.timelimitValid = timelimitValid;
    }
}
