package com.ixlevel.lib_aixiutudata.home

/**
 * A banner of the material API (GetFiles read as banners).
 */
data class BannerInfoEntity(
    val _id: String = "",
    val material_name: String = "",
    val preview: String? = null,
)
