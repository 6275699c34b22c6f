/*
 * Shows a full-screen live camera preview drawn through a GPUImage filter, lets the user pick
 * filters from a dialog or through the filter(View) handler, and turns each capture into a picture
 * saved by GPUImage before opening BeautyPreview. onCreate requests camera and storage
 * permissions, wires the buttons and builds GPUImage, CameraHelper and the inner CameraLoader,
 * which opens a camera in onResume, releases it in onStop and hands each opened camera to
 * GPUImage. Every filter choice goes through switchFilterTo, which replaces the shared mFilter and
 * its FilterAdjuster only when the filter class changes, and the seek bar drives that adjuster. A
 * capture writes the camera's JPEG bytes to a timestamped file under Pictures/CameraPlus, decodes
 * it and passes the bitmap to GPUImage.saveToPictures; once that reports back, the raw file is
 * deleted and BeautyPreview starts.
 */
package com.dalladex.cameraplus;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import filters.Antique;
import filters.BlackCat;
import filters.Calm;
import filters.Cool;
import filters.Emerald;
import filters.EverGreen;
import filters.Healthy;
import filters.Latte;
import filters.Nostalgia;
import filters.Romance;
import filters.Sakura;
import filters.SkinWhiten;
import filters.Sunrise;
import filters.Sunset;
import filters.Sweet;
import filters.Tender;
import filters.Warm;
import filters.WhiteCat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;

import pl.droidsonroids.gif.GifImageView;

/**
 * The activity is its own seek bar listener and its own click listener. onProgressChanged feeds
 * mFilterAdjuster, and onClick dispatches on view id for the capture, filter-dialog and
 * camera-switch views that onCreate registers. The public filter(View) method belongs to neither
 * interface, and no code in this class registers it.
 */
public class ActivityCamera extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    /**
     * Request code sent with every permission request that requestCameraPermission makes, whether
     * it asks at once or from the Snackbar action. onRequestPermissionsResult handles a result
     * only when its code matches this value, and it hands every other code to super.
     */
    private static final int RC_HANDLE_CAMERA_PERM = 2;
    /**
     * Created once in onCreate and kept for the whole life of the activity. It carries both the
     * chosen camera id and the open Camera, so the id survives the release in onStop and is reused
     * by the reopen in onResume.
     */
    private CameraLoader mCamera;
    /**
     * The filter currently set on mGPUImage, or null until the first switch. switchFilterTo
     * compares classes against this field, so it has to stay the same object that was last passed
     * to mGPUImage.setFilter, or the class check would compare against the wrong filter.
     */
    private GPUImageFilter mFilter;
    /**
     * Rebuilt from mFilter each time switchFilterTo installs a filter, and used by
     * onProgressChanged. While it is null, which is before any filter is chosen, moving the seek
     * bar has no effect.
     */
    private GPUImageFilterTools.FilterAdjuster mFilterAdjuster;
    /**
     * Draws onto the surfaceView bound in onCreate. CameraLoader.setUpCamera gives it the open
     * camera, switchFilterTo gives it the filter, and takePicture uses it to save the captured
     * bitmap, so all three paths share this one instance.
     */
    private GPUImage mGPUImage;
    /**
     * Must be assigned before mCamera is constructed, because CameraLoader's field initializer
     * calls getNumberOfCameras on it as soon as the loader is created.
     */
    private CameraHelper mCameraHelper;
    GPUImageFilterTools.FilterList filters;
    /**
     * Made visible when a capture starts and hidden again on each way out of the picture callback:
     * when the output file can't be created, when the write fails, and in onPictureSaved.
     */
    GifImageView progress;
    /**
     * Holds the application context rather than the activity. It is the context that
     * createBlendFilter receives in the blend cases of filter(View).
     */
    Context context;

    /**
     * Both views come from one inflation in onCreate. showToast rewrites toastText and attaches
     * the same toastView to each new Toast, so a toast still on screen shows whatever message was
     * set last.
     */
    TextView toastText;
    View toastView;
    /**
     * Public and static, so it outlives this activity and can be read without an instance.
     * onCreate sets it from the img_1 drawable. The picture callback declares a local Bitmap with
     * the same name, so a capture leaves this field unchanged.
     */
    public static Bitmap bitmap;
    /**
     * Public static value that the blend cases of filter(View) set just before building their
     * blend filter: filter_26 sets 1, filter_27 sets 2, filter_29 sets 4, filter_30 sets 5,
     * filter_31 sets 6 and filter_32 sets 7, each the view number minus 25. This class only writes
     * it. It starts at 0 and, being static, keeps its last value across activity instances.
     */
    public static int img_id = 0;

    /**
     * Type codes for getOutputMediaFile. MEDIA_TYPE_IMAGE gives a name starting IMG_ and ending
     * .png, MEDIA_TYPE_VIDEO gives one starting VID_ and ending .mp4, and any other value returns
     * null. takePicture only ever passes MEDIA_TYPE_IMAGE.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is set, so this call has to stay
        // ahead of setContentView. Android throws if a feature is requested after the content view
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The fullscreen flag hides the status bar while this window is in front, on every API
        // level, so the preview surface can fill the whole screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Every findViewById call below depends on this layout being set first; before it, those
        // calls would find no views.
        setContentView(R.layout.activity_camera);
        // All three checks must pass. If any permission is missing, all three are requested
        // together. onCreate does not wait for the answer, so the first onResume may try to open
        // the camera without permission. If that open throws, getCameraInstance returns null and
        // capture taps are ignored, and a later onResume that finds no camera held tries
        // setUpCamera again.
        int rc = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int rrs = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int rws = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if ((rc != PackageManager.PERMISSION_GRANTED) || rrs != PackageManager.PERMISSION_GRANTED || rws != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission();
        }
        LayoutInflater inflater = getLayoutInflater();
        progress = findViewById(R.id.progress);
        context=getApplicationContext();
        // Sets the shared static bitmap to the img_1 drawable each time the activity is created,
        // replacing any value it held before.
        bitmap=BitmapFactory.decodeResource(getResources(),R.drawable.img_1);

        ((SeekBar) findViewById(R.id.seekBar)).setOnSeekBarChangeListener(this);
        // The filter button and the capture button share onClick with the switch-camera view, and
        // onClick tells them apart only by view id.
        findViewById(R.id.button_choose_filter).setOnClickListener(this);
        findViewById(R.id.button_capture).setOnClickListener(this);

        // The custom toast layout is inflated once here and reused for the activity's lifetime,
        // rather than inflated again on each showToast call.
        toastView = inflater.inflate(R.layout.custom_toast,
                findViewById(R.id.custom_layout));
        // toastText lives inside toastView, so setting its text in showToast changes what the
        // reused view shows.
        toastText = toastView.findViewById(R.id.toast_msg);


        // GPUImage is bound to the layout's GLSurfaceView here, before onResume runs, so the
        // camera that CameraLoader.setUpCamera hands over already has a surface to draw on.
        mGPUImage = new GPUImage(this);
        mGPUImage.setGLSurfaceView(findViewById(R.id.surfaceView));
        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(),R.drawable.fairy_tale);

        // CameraHelper is built first because constructing CameraLoader runs its mCurrentCameraId
        // initializer, which queries mCameraHelper. Swapping these two lines would make that
        // initializer call a method on a null field and throw.
        mCameraHelper = new CameraHelper(this);
        mCamera = new CameraLoader();

        View cameraSwitchView = findViewById(R.id.img_switch_camera);
        cameraSwitchView.setOnClickListener(this);
        // The switch button shows only when the helper reports both a front and a back camera. If
        // either is missing, the button is removed from the layout, and switchCamera can no longer
        // be reached through onClick.
        if (!mCameraHelper.hasFrontCamera() || !mCameraHelper.hasBackCamera()) {
            cameraSwitchView.setVisibility(View.GONE);
        }

        filters=new GPUImageFilterTools.FilterList();
    }

    /**
     * The camera is opened here and released in onStop, not onPause. It therefore stays held while
     * the activity is paused but still visible, and a resume after such a pause keeps it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mCamera.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        // Releases the camera that an onResume opened, if it could be opened.
        mCamera.onPause();
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id. The three ids handled here are the only views given this
        // listener in onCreate, and any other id falls through with no action.
        switch (v.getId()) {
            case R.id.button_capture:
                // When no camera is open, for example because the open in onResume failed, the tap
                // returns at once. No toast, progress indicator or capture follows.
                if (mCamera.mCameraInstance == null) {
                    break;
                }
                // The toast and progress indicator appear before the camera call. The progress
                // indicator is hidden in onPictureSaved, or when the picture can't be written.
                showToast("Please Wait Saving Image...");
                progress.setVisibility(View.VISIBLE);
                // setUpCamera enables continuous-picture mode only when the camera supports it. In
                // that mode the picture is taken at once. Otherwise an autofocus pass runs first,
                // and takePicture is called from its callback whether or not focus succeeded.
                if (mCamera.mCameraInstance.getParameters().getFocusMode().equals(
                        Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {

                    // Continuous-picture mode keeps adjusting focus during the preview, so no
                    // separate focus pass has to run before the capture.
                    takePicture();
                } else {
                    mCamera.mCameraInstance.autoFocus(new Camera.AutoFocusCallback() {
                        @Override
                        public void onAutoFocus(boolean success, Camera camera) {
                            takePicture();
                        }
                    });
                }
                break;
            case R.id.button_choose_filter:
                // The chooser is shown through GPUImageFilterTools and reports back through this
                // listener. The choice goes through switchFilterTo like the filter(View) handler,
                // so picking a filter of the same class as the current one leaves the current
                // filter, its settings and its adjuster in place.
                GPUImageFilterTools.showDialog(this, new GPUImageFilterTools.OnGpuImageFilterChosenListener() {
                    @Override
                    public void onGpuImageFilterChosenListener(GPUImageFilter filter) {
                        switchFilterTo(filter);
                        System.out.println("#################"+filter.toString());
                    }
                });
                break;
            case R.id.img_switch_camera:
                // Releases the open camera and opens the next camera id in turn;
                // CameraLoader.switchCamera shows how the id wraps around.
                mCamera.switchCamera();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only the request made by requestCameraPermission is handled here. Results for any other
        // request code go to super unchanged.
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // Only grantResults[0] is read. That is the CAMERA result, because CAMERA is first in the
        // array that requestCameraPermission sends, so the two storage results are never looked
        // at. An empty array, which Android delivers when a request is interrupted, counts as a
        // denial. A grant does nothing here; the camera is opened by the next onResume that finds
        // none held.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

        } else {
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            };
            // On denial a dialog is shown, and its OK button finishes the activity. Its message
            // names only the camera, matching the single result checked above.
            new AlertDialog.Builder(this).setTitle("CameraPlus")
                    .setMessage("CameraPlus cannot work without the camera.")
                    .setPositiveButton("OK", listener).show();
        }
    }

    private void requestCameraPermission() {
        // The order of this array matters. onRequestPermissionsResult reads only the first result,
        // so CAMERA must stay at index 0 for the denial check to mean a camera denial.
        final String[] permissions = new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // The rationale check looks at CAMERA alone. When it returns false, as on a first request
        // or after the user has chosen not to be asked again, the permissions are requested at
        // once. Otherwise a Snackbar explains the need first, and the request waits for its OK
        // action.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
            return;
        }

        // Inside the anonymous listener below, this would refer to the listener, so the activity
        // is captured in a final local for the later requestPermissions call.
        final Activity thisActivity = this;

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCompat.requestPermissions(thisActivity, permissions,
                        RC_HANDLE_CAMERA_PERM);
            }
        };
        // The Snackbar is anchored to the surface view and has an indefinite duration, so it stays
        // up until its action is tapped or it is dismissed. Tapping OK sends the same
        // three-permission request with the same request code.
        Snackbar.make(findViewById(R.id.surfaceView), "The camera is needed to show and take pictures.",
                Snackbar.LENGTH_INDEFINITE).setAction("OK", listener).show();

    }

    private void takePicture() {
        // getParameters returns a copy, so the rotation takes effect only through the
        // setParameters call that follows, and it has to be set before takePicture for this
        // capture to carry it. The value is 90 for every camera, front or back, unlike the preview
        // orientation that setUpCamera computes for each camera.
        Camera.Parameters params = mCamera.mCameraInstance.getParameters();
        params.setRotation(90);
        mCamera.mCameraInstance.setParameters(params);

        // Supported picture sizes are only logged under the ASDF tag. None is chosen, so the
        // capture uses whatever picture size the camera parameters already hold.
        for (Camera.Size size : params.getSupportedPictureSizes()) {
            Log.i("ASDF", "Supported: " + size.width + "x" + size.height);
        }

        // The two null arguments skip the shutter and raw callbacks. The callback given is the
        // JPEG one, so data holds compressed JPEG bytes. The success path below never calls
        // startPreview; the preview comes back when CameraLoader sets a camera up again, as in
        // onResume after onStop released it.
        mCamera.mCameraInstance.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(final byte[] data, Camera camera) {
                //make a new picture file
                final File pictureFile = getOutputMediaFile(MEDIA_TYPE_IMAGE);
                // getOutputMediaFile returns null when the CameraPlus directory cannot be created.
                // The callback then hides the progress indicator shown in onClick, restarts the
                // preview that takePicture stopped and returns early, as when the write fails.
                if (pictureFile == null) {
                    Log.d("ASDF",
                            "Error creating media file, check storage permissions");
                    progress.setVisibility(View.GONE);
                    camera.startPreview();
                    return;
                }

                try {
                    // FileOutputStream creates the file, or truncates one that already has this
                    // name. So a second capture within the same second overwrites the first raw
                    // file.
                    FileOutputStream fos = new FileOutputStream(pictureFile);
                    // The inner try/finally closes the stream even when write throws. An
                    // IOException thrown by close itself reaches the outer handler in the same way
                    // as a failed write.
                    try {
                        fos.write(data);
                    } finally {
                        fos.close();
                    }
                } catch (FileNotFoundException e) {
                    Log.d("ASDF", "File not found: " + e.getMessage());
                    progress.setVisibility(View.GONE);
                    camera.startPreview();
                    return;
                } catch (IOException e) {
                    Log.d("ASDF", "Error accessing file: " + e.getMessage());
                    progress.setVisibility(View.GONE);
                    camera.startPreview();
                    return;
                }

                // The raw file is decoded back into a full-size Bitmap for GPUImage. This local
                // shadows the static bitmap field, which keeps the value onCreate gave it.
                Bitmap bitmap = BitmapFactory.decodeFile(pictureFile.getAbsolutePath());
                final GLSurfaceView view = findViewById(R.id.surfaceView);
                // The render mode is switched to on-demand while GPUImage saves the picture, and
                // set back to continuous in onPictureSaved. If that listener never runs, the
                // surface stays in on-demand mode.
                view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
                // The save always targets folder Temp and file temp_3.jpg, so every capture reuses
                // the same name. This listener is the only place where the raw file is deleted and
                // BeautyPreview started, so both wait until the save has reported back.
                mGPUImage.saveToPictures(bitmap,"Temp","temp_3.jpg",new GPUImage.OnPictureSavedListener() {


                    @Override
                    public void onPictureSaved(Uri uri) {
                        // Deleting the raw IMG_ file leaves only the file that GPUImage saved. The
                        // boolean result of delete is not checked, so a file that can't be deleted
                        // stays behind without notice.
                        pictureFile.delete();
                        // Restores continuous drawing, which was set to on-demand before the save,
                        // and hides the progress indicator that the capture tap showed.
                        view.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
                        progress.setVisibility(View.GONE);
                        // The intent carries no extras. BeautyPreview is opened only after the
                        // save has reported a URI, and opening it over this activity normally
                        // leads to onStop, which releases the camera.
                        Intent i = new Intent(ActivityCamera.this, BeautyPreview.class);
                        startActivity(i);
                    }
                });
            }
        });
    }

    /**
     * Create a File for saving an image or video
     */
    private static File getOutputMediaFile(int type) {
        // Stays null only on the unknown-type path. Every other path either returns null early or
        // assigns a new File.
        File mediaFile = null;
        // Get the directory for the user's public pictures directory.
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "CameraPlus");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // Checking exists first matters because mkdirs returns false for a directory that
            // already exists, which would otherwise be reported here as a failure and make the
            // method return null.
            if (!mediaStorageDir.mkdirs()) {
                Log.d("CameraPlus", "failed to create directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The pattern yyyyMMdd_HHmmss gives a 15-character stamp with one-second resolution: 8
        // date digits, an underscore and 6 time digits. So two calls within the same second return
        // the same path, and the name is IMG_ or VID_ plus that stamp plus the extension.
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "IMG_" + timeStamp + ".png");
        } else if (type == MEDIA_TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "VID_" + timeStamp + ".mp4");
        } else {
            // Any type other than the two constants produces no file. Callers have to treat this
            // null the same way as a failed directory creation.
            return null;
        }

        return mediaFile;
    }

    /**
     * Non-static inner class, so it reads the outer mCameraHelper and mGPUImage directly and has
     * to be constructed after mCameraHelper is set. It holds at most one open Camera, because
     * setUpCamera runs only from onResume when none is held, or from switchCamera right after a
     * release.
     */
    private class CameraLoader {
        /**
         * The index lives on in CameraLoader across onStop and onResume, so returning to the
         * activity reopens the camera last chosen. The first camera opened is id 1, not id 0,
         * unless id 0 is the only one.
         */
        private int mCurrentCameraId = Math.min(1, mCameraHelper.getNumberOfCameras() - 1);
        /**
         * Null whenever no camera is held: before the first open, after releaseCamera, or after a
         * failed open. onClick and takePicture read this field directly rather than through a
         * method.
         */
        private Camera mCameraInstance;

        /**
         * The id used is whatever mCurrentCameraId holds. With two cameras it starts at min(1, 2 -
         * 1) = 1; with none it is min(1, 0 - 1) = -1. An open that throws leaves mCameraInstance
         * null, so the next call here tries again.
         */
        public void onResume() {
            if (mCameraInstance == null) {
                setUpCamera(mCurrentCameraId);
            }
        }

        /**
         * Called from the activity's onStop, not from its onPause. releaseCamera returns at once
         * when no camera is held, so a stop that follows a failed open does nothing.
         */
        public void onPause() {
            releaseCamera();
        }

        public void switchCamera() {
            // The current camera is released before the next one is opened, so this loader never
            // holds two cameras at the same moment.
            releaseCamera();
            // The id cycles through every camera the helper counts. With 2 cameras, 1 becomes (1 +
            // 1) % 2 = 0 and then 1 again; with 3 cameras it runs 1, 2, 0, 1.
            mCurrentCameraId = (mCurrentCameraId + 1) % mCameraHelper.getNumberOfCameras();
            // The id has already advanced when the open is tried. If the open fails,
            // mCameraInstance stays null, and the next switch tries the id after it.
            setUpCamera(mCurrentCameraId);
        }

        private void setUpCamera(final int id) {
            // On failure the method returns before GPUImage is given a camera, and capture taps
            // are ignored until some later call opens one.
            mCameraInstance = getCameraInstance(id);
            if (mCameraInstance == null) {
                return;
            }
            Camera.Parameters parameters = mCameraInstance.getParameters();
            // Continuous-picture focus is used only when the camera lists it. Otherwise the
            // camera's default focus mode stays, and onClick then runs an autofocus pass before
            // each capture.
            if (parameters.getSupportedFocusModes().contains(
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            // getParameters returns a copy, so the focus change takes effect only once written
            // back here. The write happens even when nothing was changed.
            mCameraInstance.setParameters(parameters);

            // Orientation and facing are looked up for mCurrentCameraId rather than for the id
            // parameter. The two are equal in every call shown, because onResume and switchCamera
            // both pass mCurrentCameraId.
            int orientation = mCameraHelper.getCameraDisplayOrientation(ActivityCamera.this, mCurrentCameraId);
            CameraHelper.CameraInfo2 cameraInfo = new CameraHelper.CameraInfo2();
            mCameraHelper.getCameraInfo(mCurrentCameraId, cameraInfo);
            // A front camera is flipped horizontally, so its preview shows a mirror image. A back
            // camera is not flipped, and the vertical flip passed to GPUImage is always false.
            boolean flipHorizontal = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            // Hands the open camera to GPUImage with the computed display orientation, so preview
            // frames are drawn through the current filter on the bound surface view. This is the
            // last step, and a camera that fails to open never reaches it.
            mGPUImage.setUpCamera(mCameraInstance, orientation, flipHorizontal, false);
        }

        /**
         * A safe way to get an instance of the Camera object.
         */
        private Camera getCameraInstance(int id) {
            Camera c = null;
            try {
                c = mCameraHelper.openCamera(id);
            } catch (Exception e) {
                // Camera is not available (in use or does not exist)
                e.printStackTrace();
            }
            return c; // returns null if camera is unavailable
        }

        private void releaseCamera() {
            // The preview callback is cleared before release so no frame reaches a callback for a
            // released camera. The field is then nulled to mark that no camera is held. Nothing is
            // done when no camera is held.
            if (mCameraInstance == null) {
                return;
            }
            mCameraInstance.setPreviewCallback(null);
            mCameraInstance.release();
            mCameraInstance = null;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The seek bar value is passed unchanged to the adjuster of the current filter. A newly
        // installed filter does not receive the bar's current position; its adjuster only sees
        // later moves.
        if (mFilterAdjuster != null) {
            mFilterAdjuster.adjust(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private void switchFilterTo(final GPUImageFilter filter) {
        // A filter is installed when none is set yet, or when the new one is non-null and of a
        // different class. Example: with Warm active, choosing Warm again keeps the existing Warm
        // instance and its adjuster and drops the new one, while choosing Calm installs Calm. A
        // null argument is installed only while mFilter is still null and is ignored after that.
        if (mFilter == null || (filter != null && !mFilter.getClass().equals(filter.getClass()))) {

            mFilter = filter;
            // setFilter and the new adjuster both follow the assignment, so that mFilter, the
            // filter GPUImage draws with and mFilterAdjuster always refer to the same object.
            mGPUImage.setFilter(mFilter);
            mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(mFilter);
        }
    }

    /**
     * Each case installs one filter through switchFilterTo, then shows exactly one
     * filter_selection view and hides the other thirty of the same set (ids 1 to 27 and 29 to 32).
     * For filter_1 through filter_22 the indicator shown is the view number plus one, filter_23
     * shows selection_1, and filter_24 onward show the same number. The indicator moves even when
     * switchFilterTo keeps the current filter. Ids with no case do nothing.
     */
    public void filter(View view){

        switch (view.getId()){

            case R.id.filter_2:
                // filter_2 installs Sunset and shows selection_3. The cases are not in numeric
                // order (filter_2, then 18 down to 3, then 1, then 19 upward). The switch jumps
                // straight to the matching id, so the order of the cases has no effect.
                switchFilterTo(new Sunset());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);

                break;

            case R.id.filter_18:
                // filter_18 installs Sakura and shows selection_19. Each case names all 31
                // indicator ids itself, so a new indicator id must be added to every case, or it
                // will stay visible after another choice is made.
                switchFilterTo(new Sakura());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_17:
                // filter_17 installs EverGreen and shows selection_18. A new EverGreen is built on
                // every tap, and switchFilterTo drops it when EverGreen is already the current
                // class.
                switchFilterTo(new EverGreen());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_16:
                // filter_16 installs Emerald and shows selection_17. The previous indicator is
                // hidden by the run of GONE calls rather than by remembering which one was
                // visible, so the views themselves are the only record of the selection.
                switchFilterTo(new Emerald());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_15:
                // filter_15 installs Cool and shows selection_16. Coming from a different filter
                // class builds a fresh adjuster, so the seek bar must move again before Cool's
                // adjustable value changes.
                switchFilterTo(new Cool());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_14:
                // filter_14 installs Tender and shows selection_15, one above the view number, as
                // in every case from filter_1 to filter_22.
                switchFilterTo(new Tender());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_13:
                // filter_13 installs Latte and shows selection_14. Each tap looks up all 31
                // indicators again with findViewById; none of them is kept in a field.
                switchFilterTo(new Latte());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_12:
                // filter_12 installs Calm and shows selection_13. GONE also removes the hidden
                // indicators from layout, so they take no space, unlike INVISIBLE.
                switchFilterTo(new Calm());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_11:
                // filter_11 installs Nostalgia and shows selection_12. Coming here from a blend
                // case replaces the blend filter because the classes differ, but img_id keeps the
                // value that blend case set.
                switchFilterTo(new Nostalgia());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_10:
                // filter_10 installs Antique and shows selection_11. Choosing Antique while it is
                // already current still rewrites all 31 visibilities, leaving the same indicator
                // shown.
                switchFilterTo(new Antique());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_9:
                // filter_9 installs Warm and shows selection_10. The Warm instance built here is
                // kept only when the current filter has a different class.
                switchFilterTo(new Warm());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_8:
                // filter_8 installs Sweet and shows selection_9. Like the other filters package
                // cases, it builds the filter with its no-argument constructor.
                switchFilterTo(new Sweet());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_7:
                // filter_7 installs Healthy and shows selection_8. Healthy is also the
                // intermediate filter in the blend cases. When Healthy is already current from
                // this case, the first switchFilterTo call of a blend case does nothing, and only
                // the blend filter is installed.
                switchFilterTo(new Healthy());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_6:
                // filter_6 installs SkinWhiten and shows selection_7. The adjuster built for it
                // replaces the one belonging to the previous filter class.
                switchFilterTo(new SkinWhiten());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_5:
                // filter_5 installs Romance and shows selection_6.
                switchFilterTo(new Romance());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_4:
                // filter_4 installs BlackCat and shows selection_5.
                switchFilterTo(new BlackCat());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_3:
                // filter_3 installs WhiteCat and shows selection_4.
                switchFilterTo(new WhiteCat());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_1:
                // filter_1 installs Sunrise and shows selection_2. selection_1 is hidden here
                // because it belongs to filter_23.
                switchFilterTo(new Sunrise());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);

                break;

            case R.id.filter_19:
                // filter_19 builds a lookup filter whose table is the lookup_amatorka drawable,
                // decoded on each tap before switchFilterTo runs. If a GPUImageLookupFilter is
                // already current, the new filter and its bitmap are dropped, and the old lookup
                // stays. It shows selection_20.
                GPUImageLookupFilter amatorka = new GPUImageLookupFilter();
                amatorka.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lookup_amatorka));
                switchFilterTo(amatorka);
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_20:
                // filter_20 installs the library's grayscale filter and shows selection_21.
                // Library filters are compared by class in the same way as those from the filters
                // package.
                switchFilterTo(new GPUImageGrayscaleFilter());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_21:
                // filter_21 installs a hue filter built with its no-argument constructor, so it
                // starts from the library default, and shows selection_22. Later seek bar moves go
                // through the adjuster built for it.
                switchFilterTo(new GPUImageHueFilter());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_22:
                // filter_22 installs the monochrome filter with its default settings and shows
                // selection_23.
                switchFilterTo(new GPUImageMonochromeFilter());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_23:
                // filter_23 installs the sharpen filter and shows selection_1. It is the only case
                // that breaks the rule of showing an indicator one above the view number.
                switchFilterTo(new GPUImageSharpenFilter());
                findViewById(R.id.filter_selection_1).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_24:
                // filter_24 installs the color invert filter and shows selection_24. From here on,
                // the indicator number equals the view number.
                switchFilterTo(new GPUImageColorInvertFilter());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_25:
                // filter_25 installs the sketch filter and shows selection_25.
                switchFilterTo(new GPUImageSketchFilter());
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_26:
                // img_id is written before the blend filter is created, so it already holds this
                // case's value, 1, when createBlendFilter runs.
                img_id=1;
                // Installing Healthy first makes mFilter's class differ from the blend filter's.
                // Without this step, going from one blend case to another would find equal classes
                // whenever createBlendFilter returns the same class, and switchFilterTo would keep
                // the earlier blend filter. The Healthy filter and its adjuster are replaced on
                // the very next line.
                switchFilterTo(new Healthy());
                // Builds a multiply blend filter from the application context and installs it.
                // This case then shows selection_26.
                switchFilterTo(GPUImageFilterTools.createBlendFilter(context,GPUImageMultiplyBlendFilter.class));
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_27:
                // filter_27 sets img_id to 2, uses the same Healthy-then-blend pair so that a
                // blend filter is installed even when another blend case was active, and shows
                // selection_27.
                img_id=2;
                switchFilterTo(new Healthy());
                switchFilterTo(GPUImageFilterTools.createBlendFilter(context,GPUImageMultiplyBlendFilter.class));
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_29:
                // filter_29 sets img_id to 4 and shows selection_29. There is no filter_28 case,
                // and number 28 does not appear among the indicator ids.
                img_id=4;
                switchFilterTo(new Healthy());
                switchFilterTo(GPUImageFilterTools.createBlendFilter(context,GPUImageMultiplyBlendFilter.class));
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_30:
                // filter_30 sets img_id to 5, installs Healthy and then the multiply blend, and
                // shows selection_30.
                img_id=5;
                switchFilterTo(new Healthy());
                switchFilterTo(GPUImageFilterTools.createBlendFilter(context,GPUImageMultiplyBlendFilter.class));
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_31:
                // filter_31 sets img_id to 6, installs Healthy and then the multiply blend, and
                // shows selection_31.
                img_id=6;
                switchFilterTo(new Healthy());
                switchFilterTo(GPUImageFilterTools.createBlendFilter(context,GPUImageMultiplyBlendFilter.class));
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.VISIBLE);
                findViewById(R.id.filter_selection_32).setVisibility(View.GONE);
                break;

            case R.id.filter_32:
                // filter_32, the last case, sets img_id to 7, installs Healthy and then the
                // multiply blend, and shows selection_32.
                img_id=7;
                switchFilterTo(new Healthy());
                switchFilterTo(GPUImageFilterTools.createBlendFilter(context,GPUImageMultiplyBlendFilter.class));
                findViewById(R.id.filter_selection_1).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_2).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_3).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_4).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_5).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_6).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_7).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_8).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_9).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_10).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_11).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_12).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_13).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_14).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_15).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_16).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_17).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_18).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_19).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_20).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_21).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_22).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_23).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_24).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_25).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_26).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_27).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_29).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_30).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_31).setVisibility(View.GONE);
                findViewById(R.id.filter_selection_32).setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sets the message on the shared toast text, then shows a new long Toast centred vertically
     * with zero offsets. It uses the application context and the view inflated in onCreate, so no
     * inflation happens per call.
     */
    public void showToast(String msg){
        toastText.setText(msg);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * super is not called, so back never finishes the activity directly. It opens the exit dialog,
     * and only its OK button, which also dismisses it, calls finish. Cancel just dismisses the
     * dialog. The listeners are attached after show(), which works because clicks are delivered
     * later on the UI thread.
     */
    @Override
    public void onBackPressed() {

        final Dialog confirmdialog = new Dialog(this);
        // The transparent window background leaves the dialog_exit layout's own background as the
        // only one drawn.
        confirmdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmdialog.setContentView(R.layout.dialog_exit);
        // The buttons are looked up on the dialog, after its setContentView, because they live in
        // the dialog_exit layout and not in the activity's layout.
        final Button cancel = confirmdialog.findViewById(R.id.dialogButtonCancel);
        Button ok = confirmdialog.findViewById(R.id.dialogButtonOK);
        confirmdialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmdialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmdialog.dismiss();
                finish();
            }
        });
    }
}
