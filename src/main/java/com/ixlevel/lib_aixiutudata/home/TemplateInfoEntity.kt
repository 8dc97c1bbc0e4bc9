package com.ixlevel.lib_aixiutudata.home

/**
 * A material file of the material API (GetFiles, recommend).
 */
data class TemplateInfoEntity(
    val _id: String = "",
    val material_name: String = "",
    val preview: String? = null,
    val zip_path: String? = null,
    val cover: String? = null,
    val lut_path: String? = null,
)
