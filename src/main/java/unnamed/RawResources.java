package unnamed;

/**
 * Sound ids of the liveness step prompts (LivenessSoundPlayer), each the R field of the same name.
 */
public final class RawResources {
    public static final int meglive_pitch_down = R.raw.meglive_pitch_down;
    public static final int meglive_yaw = R.raw.meglive_yaw;
    public static final int meglive_mouth_open = R.raw.meglive_mouth_open;
    public static final int meglive_eye_blink = R.raw.meglive_eye_blink;
}
