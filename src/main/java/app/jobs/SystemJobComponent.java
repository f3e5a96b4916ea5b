/*
 * Holds a ComponentName that names WorkManager's SystemJobService in this app's package, built
 * from the application context; TAG is a WorkManager-prefixed log tag.
 */
package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import androidx.work.Logger;

public class SystemJobComponent {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");

    public final ComponentName componentName;

    public SystemJobComponent(Context context) {
        Context mAppContext = context.getApplicationContext();
        componentName = new ComponentName(mAppContext, SystemJobService.class);
    }

}
