package com.ixlevel.lib_aixiutudata.home

/**
 * One material file looked up by name (GetFile).
 */
data class FontInfo(
    val _id: String = "",
    val material_name: String = "",
    val zip_path: String? = null,
)
