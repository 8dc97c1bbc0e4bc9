package com.zaltabex.lutfilter.api

/**
 * A filter category: bgColor is "#RRGGBB", titleBgColor a comma-separated list of colours.
 */
data class CategoryInfo(
    val id: String,
    val name: String,
    val des: String,
    val cover: String,
    val bgColor: String,
    val titleBgColor: String,
    val parentId: String,
)
