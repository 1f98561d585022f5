/*
 * Gets the launcher activity's class name from the package's launch intent, loads that class, and
 * builds the activity with the same intent. It then prints the two tab labels and one line per
 * list item, prefixed [fav] when the row's heart came from ic_fav.
 */
package com.ki.videostatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, its host here: the manifest's launcher activity is taken through
 * create, start and resume as Android does, and what its screen shows is printed. Run it with
 * mvn test -Dtest=AppStart; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Returns null if the manifest declares no launcher activity, and the next line would then
        // fail.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window, so the views are laid out before they are read.
        Activity activity = Robolectric.buildActivity(launcher, launch).create().start().resume().visible().get();

        System.out.println("Tabs: " + ((TextView) activity.findViewById(R.id.tv_hindi)).getText()
                + " | " + ((TextView) activity.findViewById(R.id.tv_english)).getText());
        RecyclerView list = activity.findViewById(R.id.rv_msglsit);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Rows are created and bound through the adapter directly rather than taken from the
            // laid-out RecyclerView, so every item is printed, including rows off screen.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            ImageView fav = row.itemView.findViewById(R.id.iv_fav);
            // An ImageView does not expose the resource its drawable came from, so the Robolectric
            // shadow is asked for it.
            boolean isfav = shadowOf(fav.getDrawable()).getCreatedFromResId() == R.drawable.ic_fav;
            System.out.println((isfav ? "[fav] " : "[   ] ")
                    + ((TextView) row.itemView.findViewById(R.id.tv_msg)).getText());
        }
    }
}
