/*
 * Robolectric tests of ActivityCamera's filter UI and of GPUImageFilterTools. They cover the
 * numbered filter_N tiles and their markers, the blend tiles and overlay drawables, the
 * choose-filter dialog, the seek bar, the FilterAdjuster mapping and the filters package's colour
 * matrices. The filter on screen is read by reflection through the private fields mGPUImage and
 * mFilter, so renaming either breaks these tests. A fresh activity is set up before every test.
 */
package com.dalladex.cameraplus;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;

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

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The filter strip, the blend tiles, the filter dialog and the seek bar. */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {
    private ActivityCamera activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(ActivityCamera.class);
    }

    /**
     * Returns whatever filter mGPUImage holds at this moment, so each call reflects the latest
     * tile, dialog pick or seek-bar change.
     */
    private GPUImageFilter shown() {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mGPUImage"), "mFilter");
    }

    /**
     * Looks up the view id filter_N by name; for example, 23 resolves the view with id filter_23.
     */
    private View tile(int number) {
        return activity.findViewById(activity.getResources().getIdentifier("filter_" + number, "id", activity.getPackageName()));
    }

    @Test
    public void eachTileAppliesItsFilterAndShowsOnlyItsOwnMarker() {
        // Indexed by tile number, so slot 0 is unused and tile 28's slot holds null because that
        // tile is skipped. Tile 19 expects a lookup filter, which FilterList does not offer, and
        // tiles 26 to 32 expect multiply blends.
        Class<?>[] expected = {null, Sunrise.class, Sunset.class, WhiteCat.class, BlackCat.class, Romance.class,
                SkinWhiten.class, Healthy.class, Sweet.class, Warm.class, Antique.class, Nostalgia.class, Calm.class,
                Latte.class, Tender.class, Cool.class, Emerald.class, EverGreen.class, Sakura.class,
                GPUImageLookupFilter.class, GPUImageGrayscaleFilter.class, GPUImageHueFilter.class,
                GPUImageMonochromeFilter.class, GPUImageSharpenFilter.class, GPUImageColorInvertFilter.class,
                GPUImageSketchFilter.class, GPUImageMultiplyBlendFilter.class, GPUImageMultiplyBlendFilter.class,
                null, GPUImageMultiplyBlendFilter.class, GPUImageMultiplyBlendFilter.class,
                GPUImageMultiplyBlendFilter.class, GPUImageMultiplyBlendFilter.class};
        // Each tile sits in an item group whose second child is its marker. Going up two parents
        // reaches the strip that holds every item.
        ViewGroup strip = (ViewGroup) tile(1).getParent().getParent();
        for (int number = 1; number <= 32; number++) {
            // Tile 28 is left out of the click loop.
            if (number == 28) {
                continue;
            }
            View tile = tile(number);
            tile.performClick();
            assertSame("filter_" + number, expected[number], shown().getClass());
            for (int i = 0; i < strip.getChildCount(); i++) {
                ViewGroup item = (ViewGroup) strip.getChildAt(i);
                // Only the clicked tile's item may show its marker; every other marker must be
                // GONE, so a marker left over from the previous click fails here.
                assertEquals("marker beside filter_" + number, item == tile.getParent() ? View.VISIBLE : View.GONE,
                        item.getChildAt(1).getVisibility());
            }
        }
    }

    @Test
    public void blendTilesSetImgIdAndMultiplyByTheOverlayItPicks() {
        // Each blend tile sets img_id to its number minus 25. For example, tile 29 sets 4 and
        // expects the img_4 overlay.
        int[] blendTiles = {26, 27, 29, 30, 31, 32};
        int[] overlays = {R.drawable.img_1, R.drawable.img_2, R.drawable.img_4, R.drawable.img_5, R.drawable.img_6,
                R.drawable.img_7};
        for (int i = 0; i < blendTiles.length; i++) {
            tile(blendTiles[i]).performClick();
            assertEquals(blendTiles[i] - 25, ActivityCamera.img_id);
            Bitmap overlay = ((GPUImageMultiplyBlendFilter) shown()).getBitmap();
            Bitmap drawable = BitmapFactory.decodeResource(activity.getResources(), overlays[i]);
            // Comparing the top-left pixel with a fresh decode of the expected drawable checks
            // that the overlay came from that resource.
            assertEquals("filter_" + blendTiles[i], drawable.getPixel(0, 0), overlay.getPixel(0, 0));
        }
    }

    @Test
    public void filterDialogListsTheFilterListAndAppliesThePick() {
        activity.findViewById(R.id.button_choose_filter).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        // A second FilterList built here supplies the expected count and order, which must match
        // the one the dialog built for itself.
        GPUImageFilterTools.FilterList filters = new GPUImageFilterTools.FilterList();
        assertEquals(filters.names.size(), list.getCount());
        int warm = filters.names.indexOf("Warm");
        assertEquals("Warm", list.getItemAtPosition(warm));
        // Clicking the row at Warm's index must put a Warm instance on screen, by way of the
        // listener ActivityCamera passed to showDialog.
        shadowOf(dialog).clickOnItem(warm);
        assertSame(Warm.class, shown().getClass());
    }

    @Test
    public void seekBarTunesTheCurrentFilterOnlyOnceOneIsChosen() {
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // Before any tile or dialog pick, moving the bar must leave the very same filter object in
        // place.
        GPUImageFilter before = shown();
        seekBar.setProgress(30);
        assertSame(before, shown());

        // Tile 23 applies a sharpen filter; 75 maps to -4 + 8 * 0.75 = 2.0 sharpness.
        tile(23).performClick();
        seekBar.setProgress(75);
        assertEquals(2.0f, (float) ReflectionHelpers.getField(shown(), "mSharpness"), 1e-6f);
    }

    @Test
    public void adjusterMapsTheBarOntoEachKindOfParameter() {
        // Each row holds a filter, the private field its parameter lands in, and the value 25 must
        // produce: -2 on -4..4, 90 on 0..360, and 0.25 on 0..1. Sunset reaches the colour-matrix
        // branch.
        Object[][] cases = {
                {new GPUImageSharpenFilter(), "mSharpness", -2.0f},
                {new GPUImageHueFilter(), "mHue", 90.0f},
                {new GPUImageMonochromeFilter(), "mIntensity", 0.25f},
                {new GPUImageLookupFilter(), "mIntensity", 0.25f},
                {new Sunset(), "mIntensity", 0.25f}};
        for (Object[] c : cases) {
            new GPUImageFilterTools.FilterAdjuster((GPUImageFilter) c[0]).adjust(25);
            assertEquals(c[0].getClass().getSimpleName(), (float) c[2],
                    (float) ReflectionHelpers.getField(c[0], (String) c[1]), 1e-4f);
        }
        // A null filter must pass through without throwing; reaching the next line is the whole
        // check.
        new GPUImageFilterTools.FilterAdjuster(null).adjust(25);
    }

    /**
     * Applies only the 3x3 colour part of the 4x4 matrix to an RGB triple, off the GPU and without
     * alpha. For example, Warm on 0.8, 0.6, 0.5 gives 0.96, 0.6, 0.425.
     */
    private static float[] grade(GPUImageColorMatrixFilter filter, float... rgb) {
        float[] matrix = ReflectionHelpers.getField(filter, "mColorMatrix");
        float[] out = new float[3];
        for (int channel = 0; channel < 3; channel++) {
            for (int in = 0; in < 3; in++) {
                out[channel] += matrix[channel * 4 + in] * rgb[in];
            }
        }
        return out;
    }

    @Test
    public void eachFiltersClassGradesColourItsOwnWay() {
        float[] skin = {0.8f, 0.6f, 0.5f};
        Set<String> grades = new HashSet<>();
        // Only the first 18 FilterList entries are colour-matrix classes, so the cast would fail
        // past them. Each must grade the skin tone differently from all the others.
        for (GPUImageFilter filter : new GPUImageFilterTools.FilterList().filters.subList(0, 18)) {
            String grade = Arrays.toString(grade((GPUImageColorMatrixFilter) filter, skin));
            assertTrue(filter.getClass().getSimpleName(), grades.add(grade));
        }
        // The untouched skin tone must also be new to the set, which fails if any filter leaves it
        // unchanged.
        assertTrue(grades.add(Arrays.toString(skin)));

        float[] warm = grade(new Warm(), skin);
        float[] cool = grade(new Cool(), skin);
        // Warm raises red over blue, 0.96 / 0.425 ≈ 2.26 against 0.8 / 0.5 = 1.6, while Cool gives
        // 0.68 / 0.6 ≈ 1.13, below it.
        assertTrue(warm[0] / warm[2] > skin[0] / skin[2] && cool[0] / cool[2] < skin[0] / skin[2]);
        float[] black = grade(new BlackCat(), skin);
        // Black Cat's three identical rows give exactly equal channels, 0.519 for this skin tone,
        // which is under 0.6.
        assertTrue(black[0] == black[1] && black[1] == black[2] && black[0] < 0.6f);
    }
}
