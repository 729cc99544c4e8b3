package in.peldeto.rkdistributorsvender;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.peldeto.rkdistributorsvender.Activities.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here (the README's start command, not part of the
 * test run): runs the launcher activity, Home, lets its list load and prints what the screen
 * shows. -Dv_id=N stands for the vendor id that the device keeps in "user_info".
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreen {

    @Test
    public void start() throws Exception {
        String v_id = System.getProperty("v_id");
        if (v_id != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString("v_id", v_id).commit();
        }
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ViewGroup list = home.findViewById(R.id.list);
        View screen = home.getWindow().getDecorView();
        Server.await(() -> list.getChildCount() > 0 || Server.shows(screen, "Data Not Found"));
        print(screen);
    }

    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getParent() instanceof RecyclerView) {
            System.out.println("--");
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
