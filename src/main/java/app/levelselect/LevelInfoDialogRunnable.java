/*
 * Captures the activity's window into a bitmap and hands it to LevelMessageDialog, together with
 * the dialog builder, view and message. On API 26 and above the capture is done by PixelCopy,
 * which works asynchronously and delivers the result through CopyCallback on the main looper. On
 * older versions it is done at once from the decor view's drawing cache, and the callback is
 * invoked directly.
 */
package app.levelselect;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.Display;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import com.evdador.russianworld.ui.selectLevel.SelectLevelFragment;

import app.helpers.CopyCallback;

/**
 * Runnable that captures the screen below the top inset and passes the bitmap to
 * LevelMessageDialog, which builds the dialog.
 */
public final class LevelInfoDialogRunnable implements java.lang.Runnable {
  public LevelInfoDialogRunnable(SelectLevelFragment fragment, AlertDialog.Builder dialogBuilder,
      View view, String msg) {
    this.fragment = fragment;
    this.dialogBuilder = dialogBuilder;
    this.view = view;
    this.message = msg;
  }

  public final SelectLevelFragment fragment;

  public final AlertDialog.Builder dialogBuilder;

  public final View view;

  public final String message;

  // Takes a screenshot of the activity and hands it to the dialog callback.
  @Override
  public final void run() {
    Activity activity = fragment.requireActivity();
    LevelMessageDialog callback = new LevelMessageDialog(fragment, dialogBuilder, view, message);
    int sdkInt = Build.VERSION.SDK_INT;
    // The PixelCopy overload that takes a Window exists only from API 26.
    if (sdkInt >= 26) {
      Window window = activity.getWindow();
      // Without a window nothing is captured and the callback never runs.
      if (window != null) {
        View decorView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int top = rect.top;
        // The bitmap drops the top inset, but the source rectangle covers the full decor height.
        // For a 1080x2400 decor with top 80, a 1080x2400 region is copied into a 1080x2320 bitmap,
        // and PixelCopy scales it to fit.
        Bitmap bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight() - top,
            Bitmap.Config.ARGB_8888);
        int[] location = new int[2];
        decorView.getLocationInWindow(location);
        if (sdkInt >= 26) {
          try {
            PixelCopy.request(window,
                new Rect(location[0], location[1], location[0] + decorView.getWidth(),
                    location[1] + decorView.getHeight()),
                bitmap, new CopyCallback(callback, bitmap), new Handler(activity.getMainLooper()));
          } catch (IllegalArgumentException e) {
            e.printStackTrace();
          }
        }
      }
    } else {
      // Legacy path: the drawing cache is read synchronously on the calling thread.
      View decorView = activity.getWindow().getDecorView();
      decorView.setDrawingCacheEnabled(true);
      decorView.buildDrawingCache();
      Bitmap drawingCache = decorView.getDrawingCache();
      Rect rect = new Rect();
      activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
      int top = rect.top;
      Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
      Point point = new Point();
      defaultDisplay.getSize(point);
      // Crops from row top using the display size. For a 1080x1920 display with top 60, the result
      // is 1080x1860 starting at y=60.
      Bitmap bitmap = Bitmap.createBitmap(drawingCache, 0, top, point.x, point.y - top);
      // The cache is released only after the crop, so the source bitmap is still valid while
      // createBitmap reads it.
      decorView.destroyDrawingCache();
      callback.invoke(bitmap);
    }
  }
}
