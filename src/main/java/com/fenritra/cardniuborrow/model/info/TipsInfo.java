package com.fenritra.cardniuborrow.model.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The tip texts the loan server hands out: for an interface and a return code, the message to show.
 */
public class TipsInfo implements Serializable {

    private List<Tip> tips = new ArrayList<>();

    public List<Tip> getTips() {
        return tips;
    }

    public static class Tip implements Serializable {
        private String interfaceNo;
        private String tipsCode;
        private String tipsMsg;

        public Tip() {
        }

        public Tip(String interfaceNo, String tipsCode, String tipsMsg) {
            this.interfaceNo = interfaceNo;
            this.tipsCode = tipsCode;
            this.tipsMsg = tipsMsg;
        }

        public String getInterfaceNo() {
            return interfaceNo;
        }

        public String getTipsCode() {
            return tipsCode;
        }

        public String getTipsMsg() {
            return tipsMsg;
        }
    }
}
