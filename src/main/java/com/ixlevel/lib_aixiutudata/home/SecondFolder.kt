package com.ixlevel.lib_aixiutudata.home

/**
 * A child category of the material API (GetChildCategory).
 */
data class SecondFolder(
    val _id: String = "",
    val category_name: String = "",
)
