/*
 * Gives ActivityCamera its GPUImage filters in three ways. A dialog built from a fresh FilterList
 * passes the picked filter to a callback. A factory builds two-input blend filters whose overlay
 * drawable is chosen from the static ActivityCamera.img_id. An adjuster turns a 0..100 seek-bar
 * value into the one parameter of the filter it wraps. The blend factory reads img_id at the
 * moment it runs, so the caller must set img_id first. FilterList keeps names and filters in
 * parallel lists, so a dialog row's index picks its filter.
 */
package com.dalladex.cameraplus;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;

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

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;

/**
 * The filter dialog, the seek bar's filter adjuster and the blend filters of ActivityCamera.
 */
public class GPUImageFilterTools {

    /**
     * Lists FilterList's filters by name. The filter picked goes to the listener; cancelling the
     * dialog calls nothing.
     */
    public static void showDialog(final Context context, final OnGpuImageFilterChosenListener listener) {
        // A new FilterList for each dialog means every pick is a fresh filter instance, never one
        // shared with an earlier dialog.
        final FilterList filters = new FilterList();
        new AlertDialog.Builder(context)
                .setTitle("Choose a filter")
                .setItems(filters.names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // The dialog passes the clicked row's position. The rows came from names
                        // in list order, so the same index in filters holds the matching instance.
                        listener.onGpuImageFilterChosenListener(filters.filters.get(item));
                    }
                })
                .show();
    }

    /**
     * Builds a blend of the given class whose second image is the overlay drawable img_N, N
     * being the ActivityCamera.img_id that the blend tile has just set. Null if the class cannot
     * be built.
     */
    public static GPUImageFilter createBlendFilter(Context context, Class<? extends GPUImageTwoInputFilter> filterClass) {
        try {
            // newInstance needs an accessible no-argument constructor. Reflection failures, such
            // as an abstract class, land in the catch below and become null.
            GPUImageTwoInputFilter filter = filterClass.newInstance();
            // The resource name is built from the static img_id; for example, img_id 3 looks up
            // img_3. getIdentifier returns 0 when no drawable has that name.
            int overlay = context.getResources().getIdentifier("img_" + ActivityCamera.img_id,
                    "drawable", context.getPackageName());
            filter.setBitmap(BitmapFactory.decodeResource(context.getResources(), overlay));
            return filter;
        } catch (Exception e) {
            // Failures are only printed, so callers get null and must check for it before applying
            // the filter.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * showDialog fires this callback once per pick, passing the chosen filter instance.
     */
    public interface OnGpuImageFilterChosenListener {
        void onGpuImageFilterChosenListener(GPUImageFilter filter);
    }

    /**
     * The filters that the dialog offers, each a new instance, with their names at the same index.
     */
    public static class FilterList {
        /**
         * Parallel to filters: names.get(i) is the label of filters.get(i).
         */
        public final List<String> names = new ArrayList<>();
        public final List<GPUImageFilter> filters = new ArrayList<>();

        /**
         * The order here is the dialog order. The first 18 entries, Sunrise through Sakura, are
         * the colour-matrix classes, and FilterTest relies on that when it takes subList(0, 18).
         */
        public FilterList() {
            add("Sunrise", new Sunrise());
            add("Sunset", new Sunset());
            add("White Cat", new WhiteCat());
            add("Black Cat", new BlackCat());
            add("Romance", new Romance());
            add("Skin Whiten", new SkinWhiten());
            add("Healthy", new Healthy());
            add("Sweet", new Sweet());
            add("Warm", new Warm());
            add("Antique", new Antique());
            add("Nostalgia", new Nostalgia());
            add("Calm", new Calm());
            add("Latte", new Latte());
            add("Tender", new Tender());
            add("Cool", new Cool());
            add("Emerald", new Emerald());
            add("Evergreen", new EverGreen());
            add("Sakura", new Sakura());
            add("Grayscale", new GPUImageGrayscaleFilter());
            add("Hue", new GPUImageHueFilter());
            add("Monochrome", new GPUImageMonochromeFilter());
            add("Sharpen", new GPUImageSharpenFilter());
            add("Invert", new GPUImageColorInvertFilter());
            add("Sketch", new GPUImageSketchFilter());
        }

        /**
         * Always appends to both lists together so their indexes stay aligned. Nothing checks for
         * duplicate names, so a repeated name would appear twice.
         */
        private void add(String name, GPUImageFilter filter) {
            names.add(name);
            filters.add(filter);
        }
    }

    /**
     * Maps the seek bar's 0..100 onto the one parameter of the filter it wraps. Filters without
     * one, and a null filter, are left as they are.
     */
    public static class FilterAdjuster {
        /**
         * Can be null. adjust then matches none of its instanceof tests and does nothing.
         */
        private final GPUImageFilter mFilter;

        public FilterAdjuster(GPUImageFilter filter) {
            mFilter = filter;
        }

        /**
         * The tests run in order and the first match wins. The filters package classes extend
         * GPUImageColorMatrixFilter, so they reach the last branch and have their intensity set.
         * For example, 25 on a sharpen filter sets -2.
         */
        public void adjust(int percentage) {
            if (mFilter instanceof GPUImageSharpenFilter) {
                ((GPUImageSharpenFilter) mFilter).setSharpness(range(percentage, -4.0f, 4.0f));
            } else if (mFilter instanceof GPUImageHueFilter) {
                ((GPUImageHueFilter) mFilter).setHue(range(percentage, 0.0f, 360.0f));
            } else if (mFilter instanceof GPUImageMonochromeFilter) {
                ((GPUImageMonochromeFilter) mFilter).setIntensity(range(percentage, 0.0f, 1.0f));
            } else if (mFilter instanceof GPUImageLookupFilter) {
                ((GPUImageLookupFilter) mFilter).setIntensity(range(percentage, 0.0f, 1.0f));
            } else if (mFilter instanceof GPUImageColorMatrixFilter) {
                ((GPUImageColorMatrixFilter) mFilter).setIntensity(range(percentage, 0.0f, 1.0f));
            }
        }

        /**
         * A linear map where 0 gives start and 100 gives end; for example, 75 on -4..4 gives -4 +
         * 8 * 75 / 100 = 2. Values outside 0..100 are not clamped, so they extrapolate past the
         * range.
         */
        private static float range(int percentage, float start, float end) {
            return start + (end - start) * percentage / 100.0f;
        }
    }
}
