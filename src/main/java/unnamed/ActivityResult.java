package unnamed;

import android.content.Intent;

/**
 * Plain mutable holder for one activity result's request code, result code and Intent.
 */
public class ActivityResult {
    public Intent data;
    public int requestCode;
    public int resultCode;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
