/*
 * Pairs an image URI string with a file path as one Serializable value.
 */
package com.zaltabex.lutfilter.activity

import java.io.Serializable

data class DraftInfo (var imgUri : String, var imagePath : String):Serializable
