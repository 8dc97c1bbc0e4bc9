/*
 * Data class holding one string field named zhishi.
 */
package com.example.module_hzd_host.bean

data class MyEvent(val zhishi:String)
