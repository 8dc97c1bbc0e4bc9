package com.example.module_hzd_host.data

/**
 * All four fields are non-nullable, so each must be supplied on construction.
 */
data class MakeBean(
    val field3: String,
    val id: Int,
    val kind_fst: String,
    val oss_file: String
)
