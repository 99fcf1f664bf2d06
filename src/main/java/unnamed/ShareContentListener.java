package unnamed;

/**
 * The listener of a content share (ShareFacade.shareContent).
 */
public abstract class ShareContentListener implements ShareHandlerListener {
}
