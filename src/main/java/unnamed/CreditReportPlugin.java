package unnamed;

import com.fenritra.base.plugin.model.CreditReportInfo;

import java.util.List;

/**
 * Supplies the list of CreditReportInfo entries.
 */
public abstract interface CreditReportPlugin
  extends PluginSyncInvokeHost
{
  public abstract List<CreditReportInfo> getCreditReportInfoList();
}
