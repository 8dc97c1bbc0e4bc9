/*
 * Converts a SecondFolder into a FilterCategory by copying its _id and category_name.
 */
package com.example.module_hzd_host.entity

import com.ixlevel.lib_aixiutudata.home.SecondFolder

internal fun SecondFolder.toFilterCategory(): FilterCategory =
    FilterCategory(this._id, this.category_name)

data class FilterCategory(val id: String, val name: String)
