/*
 * Response shape for help content: a list of categories, each with a sort value, a name and
 * question-and-answer pairs, alongside string retCode, retMsg and tips.
 */
package com.beltezo.sms.auspicious_loans.bean;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class HelpAndFeedBackVO {

    public String tips;
    public List<InfoBean> info;
    public String retMsg;
    public String retCode;

    @Keep
    public static class InfoBean {

        public int sort;
        public String name;
        public List<QaListBean> qaList;

        @Keep
        public static class QaListBean {

            public String question;
            public String answer;
        }
    }
}
