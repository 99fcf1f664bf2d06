package com.fenritra.cardniuborrow.ui;

import android.content.Context;

import com.fenritra.cardniuborrow.model.type.LoanProblemType;

/**
 * The loan's common questions, the loan server's page, opened on one group of questions.
 */
public class LoanCommonQuestionActivity extends CbWebBrowserActivity {

    public static void navigateTo(Context context, LoanProblemType type, int from) {
        context.startActivity(buildIntent(context, LoanCommonQuestionActivity.class,
                LOAN_PAGE_BASE + "commonQuestion.html?type=" + type.name().toLowerCase() + "&from=" + from, "常见问题"));
    }
}
