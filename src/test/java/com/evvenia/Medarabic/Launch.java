/*
 * Provides the shared start and lookup helpers used by the tests, plus a run method that prints
 * the shown text. The activity is resolved from the package manager's launch intent rather than
 * named directly, so the tests follow whatever the manifest marks as the launcher.
 */
package com.evvenia.Medarabic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric as a phone's launcher would, and prints what its screen shows.
 * Not run by `mvn test`; run it with `mvn -B -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Asks the package manager for the app's launch intent and starts its activity. */
    static ActivityController<? extends Activity> start() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its views exist on return.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The text view that the screen shows inside its scroll view. */
    static TextView shown(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes the layout set by ParentClass.onCreate: a ScrollView as the content's only
        // child, holding a single TextView.
        return (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void run() throws Exception {
        System.out.println(shown(start().get()).getText());
    }
}
