/*
 * Waits in the background until a route download's tasks, held by a DownloadManager, stop running,
 * then reports the outcome on the UI thread. The background step only polls task status. All
 * decisions happen in onPostExecute, which counts the download as successful when every task is
 * either absent or has no error flag. Success shows a dialog that refreshes the route detail
 * screen and then calls the listener. Failure cancels the tasks, deletes the route folder,
 * re-enables the download button and calls the listener at once.
 */
package com.branodor.sendegal.ui.routedetail.downloadroute.downloadroute;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.branodor.sendegal.R;
import com.branodor.sendegal.ui.routedetail.routedetail.DetailRouteFragment;

import java.io.File;
import java.util.List;

public class CheckFinished extends AsyncTask<String, Integer, String> {
    private DownloadManager downloadManager;
    /**
     * Called on both outcomes; after a success it runs only once the user closes the dialog.
     */
    private OnTaskCompleted mListener;
    private LinearLayout contentLoading;
    private Button btnDownload;
    private AppCompatActivity activity;

    public CheckFinished(AppCompatActivity activity, DownloadManager downloadManager, Button btnDownload, LinearLayout contentLoading, OnTaskCompleted listener) {
        this.activity = activity;
        this.downloadManager = downloadManager;
        this.btnDownload = btnDownload;
        this.contentLoading = contentLoading;
        this.mListener = listener;
    }

    /**
     * The data and KML tasks are read without a null check, so both must have been created through
     * DownloadManager before this task runs; the image and tile tasks are optional. Status is
     * checked every 100 ms, and the loop ends once no present task is RUNNING.
     */
    protected String doInBackground(String... params) {
        downloadManager.getDownloadImages();
        // Wait until every running download task has finished
        while (downloadManager.getDownloadData().getStatus() == Status.RUNNING || downloadManager.getDownloadKML().getStatus() == Status.RUNNING || (downloadManager.getDownloadImages() != null && downloadManager.getDownloadImages().getStatus() == Status.RUNNING) || (downloadManager.getDownloadTiles() != null && downloadManager.getDownloadTiles().getStatus() == Status.RUNNING)) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interruption is only logged, so the loop keeps polling.
                e.printStackTrace();
            }
        }
        // The result is unused; onPostExecute decides from the tasks' own error flags.
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        // With no activity there is nothing to show dialogs on, so neither branch runs and the
        // listener is not called.
        if (activity != null) {
            // Success needs each task to be null or to report no error. For example, a KML task
            // with its error flag set sends control to the failure path below even if every other
            // task succeeded.
            if ((this.downloadManager.getDownloadData() == null || !this.downloadManager.getDownloadData().isError()) && ((this.downloadManager.getDownloadKML() == null || !this.downloadManager.getDownloadKML().isError()) && ((this.downloadManager.getDownloadImages() == null || !this.downloadManager.getDownloadImages().isError()) && (this.downloadManager.getDownloadTiles() == null || !this.downloadManager.getDownloadTiles().isError())))) {
                AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                alertDialog.setTitle(activity.getResources().getString(R.string.Download_finish));
                alertDialog.setMessage(activity.getResources().getString(R.string.Route_downloaded));
                alertDialog.setCancelable(false);
                // On success the listener runs only when the user closes
                // this dialog.
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, activity.getResources().getString(R.string.Close), (dialog, which) -> {
                    // Looks for an attached NavHostFragment whose current destination is a
                    // DetailRouteFragment, switches that screen to its downloaded state and stops
                    // at the first match. If none is found, the listener still runs.
                    List<Fragment> currentNavigationFragments = activity.getSupportFragmentManager().getFragments();
                    if (currentNavigationFragments != null) {
                        for (Fragment currentFragment : currentNavigationFragments) {
                            if ((currentFragment instanceof NavHostFragment) && currentFragment.isAdded()) {
                                Fragment fragment = currentFragment.getChildFragmentManager().getPrimaryNavigationFragment();
                                if (fragment instanceof DetailRouteFragment && fragment.isAdded()) {
                                    ((DetailRouteFragment)fragment).setDownloadedRouteUi();
                                    break;
                                }
                            }
                        }
                    }
                    mListener.onTaskCompleted();
                });
                alertDialog.show();
                // The button stays disabled because the route is now stored.
                this.btnDownload.setEnabled(false);
                return;
            }
            // Each created task gets cancel(true); a null task was never started and is skipped.
            if (this.downloadManager.getDownloadData() != null) {
                this.downloadManager.getDownloadData().cancel(true);
            }
            if (this.downloadManager.getDownloadKML() != null) {
                this.downloadManager.getDownloadKML().cancel(true);
            }
            if (this.downloadManager.getDownloadImages() != null) {
                this.downloadManager.getDownloadImages().cancel(true);
            }
            if (this.downloadManager.getDownloadTiles() != null) {
                this.downloadManager.getDownloadTiles().cancel(true);
            }
            AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
            // Removes the whole route folder, including any JSON, KML or images already written,
            // so no partial route stays on disk.
            this.downloadManager.deleteDirectory(new File(this.downloadManager.getFolder()));
            alertDialog.setTitle(activity.getResources().getString(R.string.Download_aborted));
            alertDialog.setMessage(activity.getResources().getString(R.string.Could_not_get_a_connection_to_the_server));
            alertDialog.setCancelable(false);
            // Closing only hides the loading view, because the listener has already been called
            // below without waiting for the user.
            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, activity.getResources().getString(R.string.Close), (dialog, which) -> {
                dialog.dismiss();
                this.contentLoading.setVisibility(View.GONE);
            });
            alertDialog.show();
            // Re-enabled so the user can start the download again.
            this.btnDownload.setEnabled(true);
            this.mListener.onTaskCompleted();
        }
    }

    public interface OnTaskCompleted {
        void onTaskCompleted();
    }

}
