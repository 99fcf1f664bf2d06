package unnamed;

/**
 * What a loan page asks the share plugin (ShareSdkPlugin.share) to share. The plugin in this app
 * reads nothing from it.
 */
public class ShareParams {
}
