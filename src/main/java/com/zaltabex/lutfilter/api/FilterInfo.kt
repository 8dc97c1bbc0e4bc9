package com.zaltabex.lutfilter.api

import java.io.Serializable

/**
 * A LUT filter: zip is the address of its lookup-table image.
 */
data class FilterInfo(
    var id: String = "",
    var alias: String = "",
    var preview: String = "",
    var cover: String = "",
    var zip: String? = null,
) : Serializable
