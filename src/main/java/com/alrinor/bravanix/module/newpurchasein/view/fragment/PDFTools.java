/*
 * Opens a PDF given by URL. If some installed activity handles application/pdf, the file is
 * fetched with the system DownloadManager into the app's external Downloads directory. It is then
 * opened in that viewer and/or handed to a listener. If no such activity exists, a dialog offers
 * to show the URL through the Google Drive viewer in a browser. The download path keeps per-call
 * state in one-element arrays so the anonymous receiver can match the completion broadcast to its
 * own request and react to it once.
 */
package com.alrinor.bravanix.module.newpurchasein.view.fragment;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.List;

public class PDFTools {
        private static final String PDF_MIME_TYPE      = "application/pdf";
        private static final String HTML_MIME_TYPE     = "text/html";
        private static final String GOOGLE_DRIVE_PDF_READER_PREFIX = "http://drive.google.com/viewer?url=";

        /**
         * The route depends only on isPDFSupported; pdfDownloadListener may be null, and on the
         * Google Drive route it is never called.
         */
        public static void showPDFUrl(Context context,String pdfUrl,boolean isOpenWhitSys,PDFDownloadListener pdfDownloadListener) {
            if( isPDFSupported( context ) ) {
                downloadAndOpenPDF(context, pdfUrl, isOpenWhitSys, pdfDownloadListener);
            } else {
                askToOpenPDFThroughGoogleDrive(context, pdfUrl);
            }
        }

        @TargetApi(Build.VERSION_CODES.GINGERBREAD)
        public static void downloadAndOpenPDF(final Context context, String pdfUrl, final boolean isOpenWhitSys, final PDFDownloadListener pdfDownloadListener) {
            // Get filename
            final String filename = pdfUrl.substring( pdfUrl.lastIndexOf( "/" ) + 1 );
            // The place where the downloaded PDF file will be put
            final File tempFile = new File( context.getExternalFilesDir( Environment.DIRECTORY_DOWNLOADS ), filename );
            if( tempFile.exists() ) {
                // If we have downloaded the file before, just go ahead and show it.
                Uri uri =
                        Uri.fromFile( tempFile );
                // isOpenWhitSys only decides whether a viewer is launched; the listener, when
                // present, is told about the file either way.
                if (isOpenWhitSys){
                    openPDF(context, uri);
                }
                if (pdfDownloadListener != null)
                    pdfDownloadListener.onDownloadSuccess(uri);
                return;
            }

            // Only the first completion broadcast is handled
            final boolean[] isFristLoad = {true};
            // Id of the download enqueued below
            final long[] enqueuedId = {-1};
            // Create the download request
            DownloadManager.Request r = new DownloadManager.Request( Uri.parse( pdfUrl ) );
            // The destination is the same directory and name as tempFile, so the receiver can
            // rebuild the Uri from tempFile instead of reading it from the download record.
            r.setDestinationInExternalFilesDir( context, Environment.DIRECTORY_DOWNLOADS, filename );
            // The receiver is registered before the request is enqueued. The id it compares
            // against is filled in right after enqueue returns.
            final DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // The receiver listens for every completed download, ignores those for other
            // downloads, and unregisters itself on the broadcast for this download.
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Falls back to -1 when the extra is absent, which matches no enqueued
                    // download, so the broadcast is ignored.
                    long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    if (downloadId != enqueuedId[0]) {
                        return;
                    }
                    // The receiver unregisters itself on the first matching broadcast, and the
                    // flag stops any further delivery to this instance from running the body
                    // again.
                    if (isFristLoad[0]) {
                        context.unregisterReceiver(this);
                        isFristLoad[0] = false;
                        // The status is read back by id. For any status other than
                        // STATUS_SUCCESSFUL, nothing is opened and the listener is not called.
                        Cursor c = dm.query(new DownloadManager.Query().setFilterById(downloadId));
                        if (c.moveToFirst()) {
                            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                // Show the PDF
                                Uri uri = Uri.fromFile( tempFile );
                                if (isOpenWhitSys){
                                    openPDF(context, uri);
                                }
                                if (pdfDownloadListener != null){
                                    pdfDownloadListener.onDownloadSuccess(uri);
                                }
                            }
                        }
                        // The cursor is closed whether or not it had a row.
                        c.close();
                    }
                }
            }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            // Enqueue the request
            enqueuedId[0] = dm.enqueue( r );
        }

        /**
         * Show a dialog asking the user if he wants to open the PDF through Google Drive
         */
        public static void askToOpenPDFThroughGoogleDrive(final Context context, final String url) {
            // Choosing the negative button only dismisses the dialog; only the positive button
            // opens the online viewer.
            new AlertDialog.Builder( context )
                    .setTitle("pdf_show_online_dialog_title" )
                    .setMessage("pdf_show_online_dialog_question" )
                    .setNegativeButton("pdf_show_online_dialog_button_no", null)
                    .setPositiveButton("pdf_show_online_dialog_button_yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openPDFThroughGoogleDrive(context,  url);
                        }
                    } )
                    .show();
        }

        /**
         * Launches a browser to display the PDF
         */
        public static void openPDFThroughGoogleDrive(Context context, String url) {
            Intent intent = new Intent( Intent.ACTION_VIEW );
            // The PDF URL is appended as is to the viewer prefix. It is sent as text/html so that
            // a browser, not a PDF app, resolves the intent.
            intent.setDataAndType( Uri.parse(GOOGLE_DRIVE_PDF_READER_PREFIX + url ), HTML_MIME_TYPE );
            context.startActivity( intent );
        }

        public static final void openPDF(Context context, Uri localUri ) {
            Intent intent = new Intent( Intent.ACTION_VIEW );
            // The callers in this class pass a file Uri built with Uri.fromFile.
            intent.setDataAndType(localUri, PDF_MIME_TYPE );
            context.startActivity( intent );
        }

        /**
         * Detect if the user has an application to read PDF file.
         */
        public static boolean isPDFSupported(Context context) {
            Intent intent = new Intent( Intent.ACTION_VIEW );
            // test.pdf need not exist; only the Uri and the MIME type take part in intent
            // resolution.
            File file = new File( context.getExternalFilesDir( Environment.DIRECTORY_DOWNLOADS ), "test.pdf" );
            intent.setDataAndType( Uri.fromFile( file ), PDF_MIME_TYPE );
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities( intent, PackageManager.MATCH_DEFAULT_ONLY );
            // True when at least one activity accepting the default category can view a PDF file
            // Uri.
            return list.size() > 0;
        }

    /**
     * This receives the local file Uri when the PDF is already on disk or after its download
     * reports success.
     */
    public interface PDFDownloadListener {
        void onDownloadSuccess(Uri localUri);
    }
}
