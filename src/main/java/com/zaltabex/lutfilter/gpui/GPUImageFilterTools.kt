/*
 * Builds GPUImage filters: a pass-through GPUImageFilter for ORIGINAL, or a lookup filter from a
 * LUT bitmap. FilterAdjuster scales only lookup filters from a slider value.
 */
package com.zaltabex.lutfilter.gpui

import android.content.Context
import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter

object GPUImageFilterTools {

    /**
     * Only ORIGINAL is handled; every other FilterType throws IllegalStateException.
     */
    fun createFilterForType(context: Context, type: FilterType): GPUImageFilter = when (type) {
        FilterType.ORIGINAL -> GPUImageFilter()
        else -> throw IllegalStateException("No filter of that type!")
    }

    /** A lookup (LUT) filter over the 512x512 lookup image. */
    fun createLookupFilter(lut: Bitmap): GPUImageFilter = GPUImageLookupFilter().apply { bitmap = lut }

    enum class FilterType {
        ORIGINAL, CONTRAST, BRIGHTNESS, GAMMA, SATURATION, VIBRANCE, OPACITY, HUE, HIGHLIGHT_SHADOW,
        TONE_CURVE, BILATERAL_BLUR, SEPIA, MONOCHROME, GRAYSCALE, LUMINANCE, POSTERIZE, DILATION, HAZE,
        COLOR_BALANCE, EXPOSURE, LOOKUP_AMATORKA, WHITE_BALANCE
    }

    /**
     * Three lists kept index-aligned only through addFilter; adding to one list directly breaks
     * the pairing.
     */
    class FilterList {
        val names: MutableList<String> = ArrayList()
        val filters: MutableList<FilterType> = ArrayList()
        val icons: MutableList<Int> = ArrayList()

        fun addFilter(name: String, filter: FilterType, icon: Int) {
            names.add(name)
            filters.add(filter)
            icons.add(icon)
        }
    }

    /** Maps a 0..100 slider to the filter's strength; only lookup filters can be adjusted. */
    class FilterAdjuster(private val filter: GPUImageFilter) {
        fun canAdjust(): Boolean = filter is GPUImageLookupFilter

        /**
         * For example, 75 sets intensity 0.75. On a non-lookup filter the as? cast yields null and
         * nothing happens.
         */
        fun adjust(percentage: Int) {
            (filter as? GPUImageLookupFilter)?.setIntensity(percentage / 100f)
        }
    }
}
