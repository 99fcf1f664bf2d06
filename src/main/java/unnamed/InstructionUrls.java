/*
 * Builds the three instruction page addresses by appending fixed page names to one shared path
 * under the bbs server base address.
 */
package unnamed;

public class InstructionUrls {

    private static final String baseUrl = ServerBaseUrls.bbsUrl + "fenritra/activity/instruction/";

    public static final String intro1Url = baseUrl + "intro1.html";
    public static final String intro2Url = baseUrl + "intro2.html";
    public static final String intro3Url = baseUrl + "intro3.html";
}
