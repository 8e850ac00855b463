/*
 * Waits in the background until none of the download tasks held by a DownloadManager is still
 * running, then reports the outcome on the UI thread. doInBackground polls the data, KML, images
 * and tiles tasks every 100 ms; onPostExecute then checks whether any of them set its error flag.
 * On error it cancels all four, deletes the route folder, shows an abort dialog and re-enables the
 * download button; otherwise it shows a finished dialog, disables the button, and on close marks
 * each DetailRouteFragment offline and goes back. Both branches call the listener's
 * onTaskCompleted.
 */
package com.branodor.sendegal.downloadroute;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.branodor.sendegal.R;
import com.branodor.sendegal.activities.IndexActivity;
import com.branodor.sendegal.fragment.DetailRouteFragment;

import java.io.File;
import java.util.List;

public class CheckFinished extends AsyncTask<String, Integer, String> {


    private DownloadManager downloadManager;
    private Button btnDownload;
    private LinearLayout contentLoading;
    private IndexActivity.OnTaskCompleted mListener;
    private AppCompatActivity activity;

    /**
     * The button, loading panel and listener are used only after the wait ends, in onPostExecute
     * and its dialog handlers.
     */
    public CheckFinished(AppCompatActivity activity, DownloadManager downloadManager, Button btnDownload, LinearLayout contentLoading, IndexActivity.OnTaskCompleted eventListener) {
        this.activity = activity;
        this.downloadManager = downloadManager;
        this.btnDownload = btnDownload;
        this.contentLoading = contentLoading;
        this.mListener = eventListener;
    }

    protected String doInBackground(String... sUrl) {
        downloadManager.getDownloadImages();
        while (true){
            // The data and KML tasks are dereferenced without a null check, so both must exist
            // before this runs; images and tiles may be null and then count as not running.
            if((downloadManager.getDownloadData().getStatus() == Status.RUNNING) || (downloadManager.getDownloadKML().getStatus() == Status.RUNNING) || (downloadManager.getDownloadImages() != null &&  downloadManager.getDownloadImages().getStatus() == Status.RUNNING) || (downloadManager.getDownloadTiles() != null &&  downloadManager.getDownloadTiles().getStatus() == Status.RUNNING)){
                try {
                    // Polls every 100 ms until the condition above turns false, which ends the
                    // loop.
                    Thread.sleep(100);
                } catch (InterruptedException e1) {
                    // An interrupt only prints the trace; the loop keeps polling.
                    e1.printStackTrace();
                }
            }else {
                break;
            }
        }
        return null;
    }


    protected void onPostExecute(String s) {
        // Without an activity there is no context for the dialogs or resources, so nothing is
        // shown or reset.
        if(activity != null){
            // A single task reporting isError is enough to take the failure branch, even if the
            // others completed normally.
            if((downloadManager.getDownloadData() != null && downloadManager.getDownloadData().isError()) || (downloadManager.getDownloadKML() != null && downloadManager.getDownloadKML().isError()) || (downloadManager.getDownloadImages() != null && downloadManager.getDownloadImages().isError()) || (downloadManager.getDownloadTiles() != null && downloadManager.getDownloadTiles().isError())){
                // Every task that exists is cancelled with interruption allowed, so none keeps
                // writing into the folder deleted below.
                if(downloadManager.getDownloadData() != null)
                    downloadManager.getDownloadData().cancel(true);
                if(downloadManager.getDownloadKML() != null)
                    downloadManager.getDownloadKML().cancel(true);
                if(downloadManager.getDownloadImages() != null)
                    downloadManager.getDownloadImages().cancel(true);
                if(downloadManager.getDownloadTiles() != null)
                    downloadManager.getDownloadTiles().cancel(true);

                // Erro: cancelamos a descarga
                File deleteFolder = new File(downloadManager.getFolder());
                downloadManager.deleteDirectory(deleteFolder);

                final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                alertDialog.setTitle(activity.getResources().getString(R.string.Download_aborted));
                alertDialog.setMessage(activity.getResources().getString(R.string.Could_not_get_a_connection_to_the_server));
                // Not cancelable, so the Close button is the only way out, and it is also what
                // hides the loading panel.
                alertDialog.setCancelable(false);
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, activity.getResources().getString(R.string.Close), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        contentLoading.setVisibility(View.GONE);
                    }
                });
                alertDialog.show();
                // Enabled again so the download can be started once more after the failure.
                btnDownload.setEnabled(true);
                mListener.onTaskCompleted();
            }else {
                final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                alertDialog.setTitle(activity.getResources().getString(R.string.Download_finish));
                alertDialog.setMessage(activity.getResources().getString(R.string.Route_downloaded));
                alertDialog.setCancelable(false);
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, activity.getResources().getString(R.string.Close), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Each DetailRouteFragment currently in the activity's fragment manager
                        // gets isOffline set before the back press leaves this screen.
                        List<Fragment> frargments = activity.getSupportFragmentManager().getFragments();
                        if(frargments != null){
                            for(Fragment fragment : frargments){
                                if(fragment instanceof DetailRouteFragment){
                                    ((DetailRouteFragment) fragment).isOffline = true;
                                }
                            }
                        }

                        activity.onBackPressed();

                    }
                });
                alertDialog.show();
                // Disabled after success, so the same route is not downloaded again from this
                // screen.
                btnDownload.setEnabled(false);
                mListener.onTaskCompleted();
            }

        }
    }


}
