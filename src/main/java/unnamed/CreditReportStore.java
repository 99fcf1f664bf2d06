/*
 * Keeps a set of credit report records as one stored string, in which each record is a Gson JSON
 * object and records are joined by "&". addCreditReport parses the stored string into a map keyed
 * by login name, merges in the new record and writes the whole set back. getCreditReports splits
 * and parses the same string into a list. Both depend on CreditReportStorage holding the string
 * between calls.
 */
package unnamed;

import com.fenritra.base.plugin.model.CreditReportInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CreditReportStore {

    /**
     * When nothing is stored yet, the incoming JSON becomes the whole stored value without being
     * parsed, so the first record is saved even if it has no login name.
     */
    public static void addCreditReport(String jsonString){
        String creditReportUserInfo = CreditReportStorage.getCreditReportUserInfo();
        if(StringUtils.isEmpty(creditReportUserInfo)){
            CreditReportStorage.setCreditReportUserInfo(jsonString);
        } else {
            String[] creditReportJsonStrings = creditReportUserInfo.split("&");
            if(creditReportJsonStrings.length != 0){
                // A TreeMap keyed by login name keeps one record per login and writes them back
                // sorted by that name; for example, stored "b" plus a newly added "a" is saved as
                // "a&b".
                Map<String, CreditReportInfo> creditReportInfoMap = new TreeMap<>();
                Gson gson = new Gson();
                for(String creditReportJsonString : creditReportJsonStrings){
                    CreditReportInfo creditReportInfo = gson.fromJson(creditReportJsonString, CreditReportInfo.class);
                    creditReportInfoMap.put(creditReportInfo.getLoginName(), creditReportInfo);
                }

                CreditReportInfo newCreditReportInfo = gson.fromJson(jsonString, CreditReportInfo.class);

                // A record for a login not yet stored is always added, but one whose login is
                // already stored replaces the old record only when it carries a non-empty report
                // name.
                if(StringUtils.isNotEmpty(newCreditReportInfo.getReportName()) || !creditReportInfoMap.containsKey(newCreditReportInfo.getLoginName())){
                    creditReportInfoMap.put(newCreditReportInfo.getLoginName(), newCreditReportInfo);
                }

                if(!CollectionUtils.isEmpty(creditReportInfoMap)){
                    StringBuilder stringBuilder = new StringBuilder();
                    for(Map.Entry<String, CreditReportInfo> creditReportInfoEntry : creditReportInfoMap.entrySet()){
                        stringBuilder.append(gson.toJson(creditReportInfoEntry.getValue(), CreditReportInfo.class));
                        stringBuilder.append("&");
                    }

                    // Removes the trailing "&" left by the loop; the map is non-empty here, so at
                    // least one separator was appended.
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    CreditReportStorage.setCreditReportUserInfo(stringBuilder.toString());
                }
            }
        }
    }

    public static List<CreditReportInfo> getCreditReports(){
        String creditReportUserInfo = CreditReportStorage.getCreditReportUserInfo();
        // Stays null, not an empty list, when nothing is stored.
        List<CreditReportInfo> reports = null;
        if(!StringUtils.isEmpty(creditReportUserInfo)){
            String[] creditReportJsonStrings = creditReportUserInfo.split("&");
            if(creditReportJsonStrings.length != 0){
                Gson gson = new Gson();
                reports = new ArrayList<>();
                for(String creditReportJsonString : creditReportJsonStrings){
                    CreditReportInfo creditReportInfo = gson.fromJson(creditReportJsonString, CreditReportInfo.class);
                    reports.add(creditReportInfo);
                }
            }
        }
        return reports;
    }

}
