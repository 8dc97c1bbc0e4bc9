/*
 * Builds the shared catalogue of selectable filters, pairing each display label with a
 * GPUImageFilterTools filter type and a mipmap preview image. The list is created once, on first
 * read of globalFilterList, and every later read returns that same instance, so callers that
 * change it change it for everyone.
 */
package com.zaltabex.lutfilter.extension

import com.zaltabex.lutfilter.R
import com.zaltabex.lutfilter.gpui.GPUImageFilterTools

/**
 * Kotlin's default lazy is synchronized, so if several threads read this first at the same moment
 * the builder block still runs only once.
 */
val globalFilterList: GPUImageFilterTools.FilterList by lazy {
    val filterList = GPUImageFilterTools.FilterList()
    // Each entry is added in the order written here, and the label, the filter type and the
    // preview image must stay matched within one call. This first entry pairs the ORIGINAL type
    // with a label that reads "original image".
    filterList.addFilter("原图",GPUImageFilterTools.FilterType.ORIGINAL,R.mipmap.filter_yuantu)
    filterList.addFilter("Contrast",GPUImageFilterTools.FilterType.CONTRAST,R.mipmap.filter_1998)
    filterList.addFilter("Brightness",GPUImageFilterTools.FilterType.BRIGHTNESS,R.mipmap.filter_a1)
    filterList.addFilter("Gamma",GPUImageFilterTools.FilterType.GAMMA,R.mipmap.filter_a2)
    filterList.addFilter("Saturation",GPUImageFilterTools.FilterType.SATURATION,R.mipmap.filter_a3)
    filterList.addFilter("Vibrance",GPUImageFilterTools.FilterType.VIBRANCE,R.mipmap.filter_a4)
    filterList.addFilter("Opacity",GPUImageFilterTools.FilterType.OPACITY,R.mipmap.filter_a5)
    filterList.addFilter("Hue",GPUImageFilterTools.FilterType.HUE,R.mipmap.filter_b1)
    filterList.addFilter("Highlight Shadow",GPUImageFilterTools.FilterType.HIGHLIGHT_SHADOW,R.mipmap.filter_b2)
    filterList.addFilter("ToneCurve",GPUImageFilterTools.FilterType.TONE_CURVE,R.mipmap.filter_b3)
    filterList.addFilter("Bilateral Blur",GPUImageFilterTools.FilterType.BILATERAL_BLUR,R.mipmap.filter_b4)
    filterList.addFilter("Sepia",GPUImageFilterTools.FilterType.SEPIA,R.mipmap.filter_b5)
    filterList.addFilter("Monochrome",GPUImageFilterTools.FilterType.MONOCHROME,R.mipmap.filter_c1)
    filterList.addFilter("Grayscale",GPUImageFilterTools.FilterType.GRAYSCALE,R.mipmap.filter_c2)
    filterList.addFilter("Luminance",GPUImageFilterTools.FilterType.LUMINANCE,R.mipmap.filter_c3)
    filterList.addFilter("Posterize",GPUImageFilterTools.FilterType.POSTERIZE,R.mipmap.filter_c4)
    filterList.addFilter("Dilation",GPUImageFilterTools.FilterType.DILATION,R.mipmap.filter_c5)
    filterList.addFilter("Haze",GPUImageFilterTools.FilterType.HAZE,R.mipmap.filter_d1)
    filterList.addFilter("Color Balance",GPUImageFilterTools.FilterType.COLOR_BALANCE,R.mipmap.filter_d2)
    filterList.addFilter("Exposure",GPUImageFilterTools.FilterType.EXPOSURE,R.mipmap.filter_d3)
    // Unlike the entries around it, this entry is named for a lookup-table filter rather than a
    // single adjustment.
    filterList.addFilter("Lookup (Amatorka)",GPUImageFilterTools.FilterType.LOOKUP_AMATORKA,R.mipmap.filter_d4)
    filterList.addFilter("White Balance",GPUImageFilterTools.FilterType.WHITE_BALANCE,R.mipmap.filter_d5)
    // The block's last expression is the value that lazy caches and hands out.
    filterList
}
