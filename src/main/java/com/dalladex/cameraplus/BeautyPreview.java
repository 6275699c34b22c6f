/*
 * Reads the one fixed JPEG that the capture step overwrites from public Pictures storage and shows
 * it in preview_image; it reads no intent extras and no saved state.
 */
package com.dalladex.cameraplus;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows the filtered copy of the last capture. ActivityCamera starts it with no extras, as the
 * copy is always saved under the same name, Pictures/Temp/temp_3.jpg.
 */
public class BeautyPreview extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_preview);
        // If the file is missing or cannot be decoded, BitmapFactory.decodeFile returns null and
        // the ImageView gets no picture.
        File picture = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Temp/temp_3.jpg");
        ((ImageView) findViewById(R.id.preview_image)).setImageBitmap(
                BitmapFactory.decodeFile(picture.getAbsolutePath()));
    }
}
