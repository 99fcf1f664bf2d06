/*
 * Answers every card check with false, whatever card info is passed in.
 */
package unnamed;

public class FalseChecker {
    public static boolean check(BankCard2 info) {
        return false;
    }
}
