/*
 * Removes old PNG files from a folder, judging age only by each file's last-modified time against
 * the given moment.
 */
package com.zaltabex.lutfilter

import androidx.lifecycle.ViewModel
import java.io.File

class MainViewModel : ViewModel() {
    /**
     * Deletes the picture files ("<millis>.png") left in dir by earlier runs, i.e. written before now.
     */
    fun clearCacheFolder(dir: File, now: Long) {
        // listFiles returns null when dir is missing or not a folder, and then nothing is deleted;
        // failed deletes are ignored.
        dir.listFiles { f -> f.isFile && f.name.endsWith(".png") && f.lastModified() < now }
            ?.forEach { it.delete() }
    }
}
