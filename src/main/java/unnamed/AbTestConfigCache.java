/*
 * Persists the raw A/B settings response under one fixed key in a DiskCache directory below the
 * app cache, so each save replaces the last. It needs AbTestSdk.context set before first use.
 */
package unnamed;

public class AbTestConfigCache {
  private DiskCache cache;

  public static AbTestConfigCache getInstance() {
    return InstanceHolder.INSTANCE;
  }

  static class InstanceHolder {
    private static final AbTestConfigCache INSTANCE = new AbTestConfigCache();
  }

  private AbTestConfigCache() {
    cache = DiskCache.getInstance(AbTestSdk.context, "mymoney_abtest_config_cache");
  }

  public void saveConfig(String json) {
    cache.write("key_abtest_config", json);
  }

  public String loadConfig() {
    return cache.read("key_abtest_config");
  }
}
