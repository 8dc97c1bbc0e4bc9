package com.ixlevel.lib_aixiutudata.home

/**
 * A child category of the material API (GetChildCategory).
 */
data class SecondFolder(
    val _id: String = "",
    val category_name: String = "",
    val des: String? = null,
    val cover: String? = null,
    val bg_color: String? = null,
    val title_bg_color: String? = null,
)
