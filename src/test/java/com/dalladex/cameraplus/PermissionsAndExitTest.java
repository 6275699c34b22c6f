/*
 * Drives ActivityCamera under Robolectric to check how it reacts to permission results and to the
 * back key, and parses the bundled sticker catalogue JSON. Each activity test builds a fresh
 * activity with setupActivity and then acts on it from outside. It feeds
 * onRequestPermissionsResult directly, clicks views found by id, and reads the latest dialog that
 * Robolectric recorded. Request code 2 is the code the activity is expected to use for its own
 * permission request, so results under any other code should be ignored.
 */
package com.dalladex.cameraplus;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The permission listeners, the exit dialog and the sticker catalogue. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsAndExitTest {
    /**
     * The same three permissions, in the same order, that the activity is expected to request; the
     * grant arrays in the tests line up with this array by index.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void rationaleSnackbarAsksAgainFromItsAction() {
        // Making a rationale due for CAMERA is expected to make the activity show a snackbar
        // instead of asking at once, so nothing has been requested right after start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        ActivityCamera activity = Robolectric.setupActivity(ActivityCamera.class);
        // Lets queued main-thread work run so the snackbar is shown before its action view is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // The snackbar's action view carries the design library's id; clicking it should issue the
        // request again under code 2.
        activity.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void denialShowsADialogWhoseButtonFinishes() {
        ActivityCamera activity = Robolectric.setupActivity(ActivityCamera.class);
        // Camera is denied while both storage permissions are granted, so the first index alone
        // should be enough to bring up the dialog.
        activity.onRequestPermissionsResult(2, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a Handler message, so the looper is idled
        // before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyCameraDenialOrAnEmptyResultShowTheDialog() {
        ActivityCamera activity = Robolectric.setupActivity(ActivityCamera.class);
        // Camera is granted and only storage is denied, which should bring up no dialog.
        activity.onRequestPermissionsResult(2, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Code 3 is not the activity's request code, so even a camera denial under it should be
        // ignored.
        activity.onRequestPermissionsResult(3, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Empty arrays, as Android delivers when a request is cancelled, are expected to count as
        // a denial.
        activity.onRequestPermissionsResult(2, new String[0], new int[0]);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void backOpensTheExitDialogWhereCancelStaysAndOkFinishes() {
        ActivityCamera activity = Robolectric.setupActivity(ActivityCamera.class);
        // Sends down and then up, as a real press does; the resulting dialog is a custom layout
        // with its own OK and Cancel buttons.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel should only dismiss the dialog and leave the activity running.
        dialog.findViewById(R.id.dialogButtonCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The second round goes through onBackPressed directly and should raise a new dialog,
        // whose OK finishes the activity.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stickerCatalogueParsesIntoSevenCategoriesOfImageUrls() throws Exception {
        // JsonData.JSONFILE holds the whole catalogue as one JSON object keyed by category, with
        // exactly the seven names listed below.
        JSONObject catalogue = new JSONObject(JsonData.JSONFILE);
        assertEquals(7, catalogue.length());
        for (String category : new String[]{"animal", "frame", "eye", "hat", "mask", "mustache", "theme"}) {
            JSONArray stickers = catalogue.getJSONArray(category);
            assertTrue(category, stickers.length() > 0);
            for (int i = 0; i < stickers.length(); i++) {
                JSONObject sticker = stickers.getJSONObject(i);
                // Each sticker is an object with the single key image_url, which points to a PNG.
                assertEquals(1, sticker.length());
                assertTrue(sticker.getString("image_url").endsWith(".png"));
            }
        }
    }
}
