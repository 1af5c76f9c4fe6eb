package com.evvenia.Medarabic;

import android.app.Activity;

/**
 * The base screen of the study guide.
 */
public class ParentClass extends Activity {
}
