// Stand-in for androidx.core's ContextCompat (its repository is not reachable here):
// checks a permission of this process with the framework.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
