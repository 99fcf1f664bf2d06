/*
 * Stand-in for the Weibo SDK's request exception (WeiboException), which no package registry
 * reached here serves; the app uses it under this name.
 */
package unnamed;

public class UserInfoException extends RuntimeException {

    public UserInfoException(String message) {
        super(message);
    }
}
