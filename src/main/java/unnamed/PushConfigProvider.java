/*
 * Supplies the push channel that BasePushManager.selectPush switches to.
 */
package unnamed;

public interface PushConfigProvider {

    PushConfigAction getConfigAction();

}
