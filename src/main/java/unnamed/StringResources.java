package unnamed;

/**
 * String ids of the liveness step prompts (LivenessStepView), each the R field of the same name.
 */
public final class StringResources {
    public static final int face_too_large = R.string.face_too_large;
    public static final int meglive_pitch = R.string.meglive_pitch;
    public static final int meglive_pos_yaw_left = R.string.meglive_pos_yaw_left;
    public static final int meglive_pos_yaw_right = R.string.meglive_pos_yaw_right;
    public static final int meglive_yaw = R.string.meglive_yaw;
    public static final int meglive_mouth_open_closed = R.string.meglive_mouth_open_closed;
    public static final int meglive_eye_open_closed = R.string.meglive_eye_open_closed;
}
