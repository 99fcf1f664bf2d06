package unnamed;

/**
 * A member-point task: the label the points server knows it by and the name shown to the user.
 */
public interface ShareTaskType {

    String getLabel();

    String getDisplayName();
}
