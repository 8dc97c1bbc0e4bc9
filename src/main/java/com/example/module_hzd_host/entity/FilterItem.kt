/*
 * Holds a filter's id, preview, zip URL and name, built from a TemplateInfoEntity.
 */
package com.example.module_hzd_host.entity

import com.ixlevel.lib_aixiutudata.home.TemplateInfoEntity

data class FilterItem(
    val id: String,
    val preview: String,
    val zipUrl: String,
    val name: String
)

/**
 * A null preview or zip_path becomes an empty string, so every FilterItem field stays non-null.
 */
internal fun TemplateInfoEntity.toFilterItem(): FilterItem =
    FilterItem(
        id = this._id,
        preview = this.preview ?: "",
        zipUrl = this.zip_path ?: "",
        name = this.material_name
    )
