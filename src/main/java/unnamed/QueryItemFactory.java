/*
 * Builds the SMS query entries for a card. For each service template the phone service returns for
 * the card, it looks up a number for the given card type, retries with type 1 when that lookup is
 * empty, and packs the service type, a fixed title for that type, the number and a formatted
 * description into a QueryItem. The result keeps the templates' order, and BankSmsQueryAdapter
 * displays it.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class QueryItemFactory {
    public static List<QueryItem> buildItems(long cardId, int cardType){
        List<QueryItem> result = new ArrayList<>();
        List<SmsTemplateFormatter> templates =
                MyCardServicePhoneService.getInstance().findAllServicePhones(cardId);
        for (SmsTemplateFormatter item : templates){
            String content = MyCardServicePhoneService.getInstance().
                    getPhoneNumber(cardId, item.getServiceType(), cardType);
            // Fallback example: with cardType 2 and no number found, the lookup is repeated with
            // card type 1; if that is also empty, the item keeps the empty result.
            if (TextUtils.isEmpty(content)){
                content = MyCardServicePhoneService.getInstance().
                        getPhoneNumber(cardId, item.getServiceType(), 1);
            }
            QueryItem queryItem = new QueryItem();
            queryItem.id = item.getServiceType();
            queryItem.title = QueryItem.getQueryTitle(queryItem.id);
            queryItem.content = content;
            // The description is formatted from the template text, its content type and the number
            // chosen above.
            queryItem.description = SmsTemplateFormatter.formatSmsTemplate(item.getContent(), item.getContentType(), queryItem.content);
            result.add(queryItem);
        }
        return result;
    }

    public static class QueryItem {
        private int id;
        private String title;
        private String content;
        private String description;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Maps service types 4 to 9 to fixed titles; any other type gets an empty string, so its
         * row shows a blank title.
         */
        public static String getQueryTitle(int templateType) {
            String title = "";
            switch (templateType) {
                case 4:
                    title = "可用额度查询";
                    break;
                case 5:
                    title = "当前账单查询";
                    break;
                case 6:
                    title = "当前积分查询";
                    break;
                case 7:
                    title = "卡片可用余额";
                    break;
                case 8:
                    title = "开通邮件账单";
                    break;
                case 9:
                    title = "开通短信服务";
                    break;
                default:
                    break;
            }
            return title;
        }
    }
}
