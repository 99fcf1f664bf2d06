/*
 * Holds the hosts the SDK calls. setTestEnvironment switches both hosts between the two
 * environments. AbTestClient reads apiHost when it builds each request, so the switch affects
 * requests made after it.
 */
package unnamed;

final class AbTestUrls {
  /**
   * AB testing HTTP host.
   */
  static String apiHost = "https://ab.company.example";

  /**
   * Data host.
   */
  static String dataHost = "http://data.company.example";

  public static void setTestEnvironment(boolean test) {
      if (test) {
          apiHost = "https://ab.company-test.example";
          dataHost = "http://infras-dev.company.example";
      } else {
          apiHost = "https://ab.company.example";
          dataHost = "http://data.company.example";
      }
  }
}
