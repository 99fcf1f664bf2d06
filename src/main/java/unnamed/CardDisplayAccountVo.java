package unnamed;

import java.io.Serializable;

/**
 * A credit card as the repay and bill screens show it (MainProvider); passed between screens as
 * a Serializable extra.
 */
public class CardDisplayAccountVo implements Serializable {

    private String bankName;

    public String getBankName() {
        return bankName;
    }
}
