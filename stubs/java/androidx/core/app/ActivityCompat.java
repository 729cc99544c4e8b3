// Stand-in for androidx.core's ActivityCompat (its repository is not reachable here):
// asks the framework for the permissions.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
