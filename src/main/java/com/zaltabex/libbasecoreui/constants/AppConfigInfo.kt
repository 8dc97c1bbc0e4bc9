/*
 * Holds an app-wide constant shared by the saving code.
 */
package com.zaltabex.libbasecoreui.constants

object AppConfigInfo {
    /** The album folder and the prefix of saved pictures. */
    const val APP_NAME = "LutFilter"
}
