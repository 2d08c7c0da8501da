/*
 * Holds the ComponentName of WorkManager's SystemJobService for this app and registers a log tag
 * when the class loads.
 */
package app.platform;

import app.logging.NoDataViewBinding;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {

  public static final int NO_JOB_ID;
  public final ComponentName componentName;

  static {
    NO_JOB_ID = 0;
    NoDataViewBinding.createTag("SystemJobInfoConverter");
  }

  public SystemJobInfoConverter(Context context) {
    Context appContext = context.getApplicationContext();
    // The name pairs the app's package with SystemJobService.
    componentName =
        new ComponentName(appContext, SystemJobService.class);
  }

}
