/*
 * Lists credit cards still waiting for verification, in two groups taken from the route's JSON:
 * e-bank cards in a ListView and e-mail cards as one line of tail numbers. onCreate injects the
 * route value, builds each group by parsing the JSON with the other group's key removed, and hides
 * any group that starts empty. A list click remembers the card. When a started screen returns
 * RESULT_OK, onActivityResult removes the matching card from each group, using names from the
 * result extras or else from that remembered card. It then refreshes the views and finishes once
 * both groups are empty.
 */
package com.beltezo.sms.ui.importguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CardVerificationList;
import unnamed.CollectionUtils;
import unnamed.ImportCardGuideForLoanBlackAdapter;
import unnamed.Logger;
import unnamed.TitleBar;
import unnamed.StringUtils;
import unnamed.ViewUtils;

@Route(path = "/app/importCardGuideBlackActivity")
public class ImportCardGuideBlackActivity extends BaseActivity {
    private TitleBar titleBar;
    private LinearLayout emailLayout, ebankLayout;
    private ListView bankListView;
    private RelativeLayout emailImportLayout;
    private TextView tipsText;
    public static final String TAG = ImportCardGuideBlackActivity.class.getSimpleName();
    private ImportCardGuideForLoanBlackAdapter cardGuideAdapter;
    private CardVerificationList bankCards, emailCards;
    private CardVerificationList.CardItem selectedBankItem;
    @Autowired(name = "JsonData")
    protected String jsonData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.import_card_guide_black_activity);
        // Must run before parseCards, which reads jsonData; until injection the field is null and
        // would be read as an empty object.
        ARouter.getInstance().inject(this);
        titleBar = new TitleBar(this);
        titleBar.setTitle("信用卡验证");
        titleBar.setRightVisibility(View.INVISIBLE);
        emailLayout = (LinearLayout) findViewById(R.id.email_ll);
        ebankLayout = (LinearLayout) findViewById(R.id.ebank_ll);
        tipsText = (TextView) findViewById(R.id.item_import_tips_tv);
        emailImportLayout = (RelativeLayout) findViewById(R.id.email_import_ry);
        bankListView = (ListView) findViewById(R.id.import_card_guide_content_lv);
        // The route's JsonData holds the cards to verify: the e-bank ones under "cardInfo", the
        // e-mail ones under "cardInfo1".
        bankCards = parseCards("cardInfo1");
        // Dropping "cardInfo" leaves only the e-mail data; e.g. {"cardInfo":A,"cardInfo1":B} is
        // parsed as {"cardInfo1":B}.
        emailCards = parseCards("cardInfo");
        cardGuideAdapter = new ImportCardGuideForLoanBlackAdapter(bankCards);
        bankListView.setAdapter(cardGuideAdapter);
        tipsText.setText("尾号：" + emailCards.joinCardNames());
        bankListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Kept for onActivityResult, which falls back to this card's bank name and login
                // e-mail when the result carries none.
                selectedBankItem = (CardVerificationList.CardItem) cardGuideAdapter.getItem(position);
                if(null != selectedBankItem){

                }
            }
        });

        // A group's section is hidden when it has no cards at the start; onActivityResult hides
        // the e-mail section later, when its last card goes.
        if(cardGuideAdapter.getCount() == 0){
            ViewUtils.hide(ebankLayout);
        }
        if(CollectionUtils.isEmpty(emailCards.getCards())){
            ViewUtils.hide(emailLayout);
        }
    }

    /** The cards of jsonData without those under the left-out key; none when it can't be read. */
    private CardVerificationList parseCards(String leftOutKey) {
        try {
            // A null or empty jsonData is read as "{}", so a missing route value reaches
            // parseCardInfo as an empty object instead of raising a JSONException.
            JSONObject json = new JSONObject(StringUtils.isEmpty(jsonData) ? "{}" : jsonData);
            // Removing a key that is absent leaves the object unchanged.
            json.remove(leftOutKey);
            return CardVerificationList.parseCardInfo(json.toString());
        } catch (JSONException e) {
            Logger.error(TAG, e);
            // On unreadable JSON the group gets an empty card list, so later emptiness checks
            // treat it as having no cards.
            CardVerificationList none = new CardVerificationList();
            none.setCards(new ArrayList<CardVerificationList.CardItem>());
            return none;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves both groups and the remembered card untouched.
        if(resultCode == RESULT_OK){
            String bankName = null;
            String emailName = null;
            if (data != null) {
                bankName = data.getStringExtra("bankName");
                emailName = data.getStringExtra("loginEmail");
            }
            // Only a missing extra falls back to the remembered card; an empty "bankName" extra is
            // kept and then skips the removal below.
            if(bankName == null && selectedBankItem != null){
                bankName = selectedBankItem.getBankName();
            }
            if(StringUtils.isNotEmpty(bankName)){
                boolean delResult = bankCards.removeCardByName(bankName);
                if(delResult){
                    // Redraws the e-bank list after a removal; a name that matched no card changes
                    // nothing and skips this.
                    cardGuideAdapter.notifyDataSetChanged();
                    if (isAllEmpty()) {
                        finish();
                    }
                }
            }
            if(emailName == null && selectedBankItem != null){
                emailName = selectedBankItem.getLoginEmail();
            }
            if(StringUtils.isNotEmpty(emailName)){
                // The e-mail group is matched through removeCardByNumber with the login e-mail; as
                // with bankName, only a null value falls back to the remembered card.
                boolean delResult = emailCards.removeCardByNumber(emailName);
                if (delResult) {
                    // Remaining e-mail cards are listed again in the tips line; when none remain,
                    // the whole e-mail section is hidden.
                    if(CollectionUtils.isNotEmpty(emailCards.getCards())){
                        tipsText.setText("尾号：" + emailCards.joinCardNames());
                    }else{
                        ViewUtils.hide(emailLayout);
                    }
                    // Both branches check for completion, so the page closes after whichever
                    // removal empties the last group.
                    if (isAllEmpty()) {
                        finish();
                    }
                }
            }
        }
    }

    /**
     * True only when the e-bank adapter shows no rows and the e-mail group has no cards.
     */
    private boolean isAllEmpty() {
        return cardGuideAdapter.getCount() ==0 && CollectionUtils.isEmpty(emailCards.getCards());
    }
}
