package analytics.event.tracking;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics SDK's static facade (the app imports it under many package names and
 * as an obfuscated class; all of them point here). No analytics service is reached: events and
 * page resumes/pauses are only written to the log.
 */
public final class EventTracker {
    private static final String TAG = "EventTracker";

    private EventTracker() {
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + context.getClass().getSimpleName());
    }
}
