package unnamed;

import com.fenritra.base.plugin.model.CreditReportInfo;

import java.util.List;

/**
 * The credit report plugin: the reports the user has fetched, as CreditReportStore keeps them.
 */
public class CreditReportProvider implements CreditReportPlugin {

    /**
     * Null when no report is stored.
     */
    @Override
    public List<CreditReportInfo> getCreditReportInfoList() {
        return CreditReportStore.getCreditReports();
    }
}
