package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Intents that open one of the app's screens from any context.
 */
public class IntentFactory {

    /** An intent for the activity class; from a context that is not an activity it opens a new task. */
    public static Intent create(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
