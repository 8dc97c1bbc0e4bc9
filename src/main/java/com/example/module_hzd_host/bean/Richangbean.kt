/*
 * Holds one record of an integer id plus three string fields, compared by value.
 */
package com.example.module_hzd_host.bean

data class Richangbean(
    val field3: String,
    val id: Int,
    val kind_fst: String,
    val oss_file: String
)
