/*
 * Holds one Handler bound to the main looper, used to post listener callbacks onto the main
 * thread.
 */
package app.mediation;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {
  public final Handler handler = new Handler(Looper.getMainLooper());
}
