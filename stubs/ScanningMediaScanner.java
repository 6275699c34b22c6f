package stubs;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/**
 * Stand-in for the phone's media scanner: it records each path as Robolectric's does, then calls
 * back that the file has been scanned, with the file's Uri.
 * Registered for every Robolectric run in robolectric.properties.
 */
@Implements(MediaScannerConnection.class)
public class ScanningMediaScanner extends ShadowMediaScannerConnection {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, callback);
        // Calls back at once with each path's file Uri; Android scans asynchronously and passes a
        // content Uri.
        for (String path : paths) {
            if (callback != null) {
                callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }
}
