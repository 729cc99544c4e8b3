// Stand-in for androidx.appcompat's AppCompatActivity (its repository is not reachable here):
// an Activity whose support action bar is the framework's own action bar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
