/*
 * Runnable that sends a report through DUHelper. It sets the type and apiKey parameters, adds the
 * app key and the channel to DUHelper's data, and then reports the string forms of that data. Both
 * Exception and UnsatisfiedLinkError are caught and printed, so a native link failure does not end
 * the worker thread.
 */
package unnamed;

import android.content.Context;

import cn.shuzilm.core.DUHelper;

public final class ReportTask implements Runnable {

  final String appKey;
  final String channel;
  final Context context;

  public ReportTask(Context context, String appKey, String channel) {
    this.context = context;
    this.appKey = appKey;
    this.channel = channel;
  }

  @Override
  public void run() {
    try {
      DUHelper.putParam("type", "0");
      DUHelper.putParam("apiKey", DUHelper.getApiKey());
      // The two appends must run before report, which reads getAppKeyData and getChannelData as
      // strings.
      DUHelper.appendAppKey(DUHelper.getInstance(), this.context, DUHelper.getAppKeyData(), this.appKey);
      DUHelper.appendChannel(DUHelper.getInstance(), DUHelper.getChannelData(), this.channel);

      DUHelper.report(context, DUHelper.getAppKeyData().toString(), DUHelper.getChannelData().toString());

    } catch (Exception e) {
      e.printStackTrace();
    } catch (UnsatisfiedLinkError unsatisfiedLinkError){
      unsatisfiedLinkError.printStackTrace();
    }
  }
}
