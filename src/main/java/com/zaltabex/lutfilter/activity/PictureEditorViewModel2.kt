/*
 * Lists images previously edited by this app, shows a GPU-filtered preview and saves results to
 * the gallery while recording each save as a draft. queryAlbums reads either MediaStore (Android Q
 * and later) or the public Pictures folder and posts the matching images to albumListLiveData for
 * observers. applyFilter captures the GPUImageView output on a background thread and hands the
 * bitmap to a PhotoView on the main thread. saveToLocal writes a bitmap to the album, then
 * saveDraft inserts a Room row pointing at that file's path.
 */
package com.zaltabex.lutfilter.activity

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixlevel.lib_aixiutudata.database.RoomDataBaseUtil
import com.ixlevel.lib_aixiutudata.draft.DraftEntity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.lutfilter.eitity.ImageBean
import com.torvato.lib_base.BaseApp
import com.github.chrisbanes.photoview.PhotoView
import com.ijj.tookit.file.saveToAlbum
import com.jtkj.common.utils.TimeUtils

import java.io.File

import jp.co.cyberagent.android.gpuimage.GPUImageView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Two scopes are in use: queries and previews launch in viewModelScope, while saveToLocal launches
 * in this class's own SupervisorJob scope on Dispatchers.IO, so one failed save does not cancel
 * other launches from it.
 */
class PictureEditorViewModel2(val context: Context) : ViewModel(),
    CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    /**
     * Filled from background coroutines through postValue, so observers receive the list on the
     * main thread.
     */
    val albumListLiveData by lazy { MutableLiveData<List<ImageBean>>() }

    fun queryAlbums(): Job {
        // Runs on Dispatchers.IO under viewModelScope, so clearing the ViewModel cancels it.
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                // From Q onward the list comes from MediaStore; older versions read the Pictures
                // folder directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val projection = arrayOf(
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.DATE_MODIFIED
                    )
                    // Newest first, so the list opens with the most recently modified image.
                    val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
                    context.contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        null,
                        null,
                        sortOrder
                    )?.use {
                        val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                        val displayNameColumn =
                            it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                        val dateModifiedColumn =
                            it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)

                        val albumList = mutableListOf<ImageBean>()
                        while (it.moveToNext()) {
                            if (displayNameColumn != -1) {
                                // Only names containing "picture_edit_" are kept, ignoring case,
                                // so "Picture_Edit_3.png" matches and other gallery images are
                                // skipped.
                                val displayName = it.getString(displayNameColumn)!!
                                    .takeIf { name -> name.contains("picture_edit_", true) }
                                if (displayName != null) {
                                    val id = it.getLong(idColumn)
                                    val contentUri = ContentUris.withAppendedId(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        id
                                    )
                                    // MediaStore DATE_MODIFIED is in seconds since the epoch;
                                    // it is stored in milliseconds, as the pre-Q branch's
                                    // File.lastModified() is.
                                    val dateModified = it.getLong(dateModifiedColumn) * 1000
                                    albumList.add(ImageBean(displayName, contentUri, dateModified))
                                }
                            }
                        }
                        LogUtils.d(albumList)
                        // Posted only when the cursor is non-null; if nothing matches, an empty
                        // list is still posted.
                        albumListLiveData.postValue(albumList)
                    }
                } else {
                    val picturesDirectory =
                        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString())
                    // listFiles returns null when the folder is missing or unreadable, in which
                    // case nothing is posted.
                    picturesDirectory.listFiles()?.filter { file ->
                        file.absolutePath.contains("picture_edit_", true)
                    }?.let { files ->
                        val albumList = mutableListOf<ImageBean>()
                        files.forEach { file ->
                            val fileProviderUri =
                                FileProvider.getUriForFile(
                                    context,
                                    context.packageName + ".fileProvider",
                                    file
                                )
                            val displayName = file.name
                            // Already in milliseconds, matching the converted MediaStore value.
                            val dateModified = file.lastModified()
                            albumList.add(ImageBean(displayName, fileProviderUri, dateModified))
                        }
                        LogUtils.d(albumList)
                        albumListLiveData.postValue(albumList)
                    }
                }

            } catch (e: Throwable) {
                // Any failure is only logged, and albumListLiveData keeps its previous value.
                LogUtils.d("queryAlbumByPackageName-->${e.message}")
            }
        }
    }

    fun applyFilter(ivGpuimage: PhotoView,
                    gpuimage: GPUImageView): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Render the filtered frame off the main thread, then show it in the preview
            val filtered = gpuimage.capture()
            withContext(Dispatchers.Main) {
                // A scale of 1f keeps the captured size; views may only be touched on the main
                // thread, hence the context switch.
                ivGpuimage.setImageBitmap(getScaleBitmap(filtered, 1f))
            }
        }
    }

    fun saveToLocal(imageUri: String, bitmap: Bitmap, tip: String = "图片滤镜") {
        launch {
            // A millisecond timestamp keeps names distinct between saves, e.g. APP_NAME followed
            // by "-1234567890123.png".
            val fileName = AppConfigInfo.APP_NAME + "-" + System.currentTimeMillis() + ".png"
            // 保存到相册
            bitmap.saveToAlbum(BaseApp.application!!, fileName)
            // The draft records a path built from the same fileName inside the public Pictures
            // folder.
            val filePath = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                fileName
            ).path
            // 保持草稿
            val draftInfo = DraftInfo(imageUri, filePath)
            // saveDraft suspends in this same coroutine, so the toast appears only after the draft
            // insert returns.
            saveDraft(tip, draftInfo)
            ToastUtils.showShort("保存成功")
        }
    }

    /**
     * 保存本地草稿
     */
    private suspend fun saveDraft(title: String, templateInfo: DraftInfo) {
        // One timestamp serves as both the update time and the source of the draft's name suffix.
        val updateTime = System.currentTimeMillis()
        val draftName = title + "-" + TimeUtils.getMonthAndDayTime(updateTime)
        // The whole DraftInfo is stored as JSON alongside its imagePath.
        val draftEntity = DraftEntity(
            0,
            draftName,
            updateTime,
            templateInfo.imagePath,
            0,
            GsonUtils.toJson(templateInfo)
        )
        // Runs on the caller's coroutine, which is on Dispatchers.IO when called from saveToLocal.
        RoomDataBaseUtil.getInstance().draftDao().insertDraft(draftEntity)
    }

    private fun getScaleBitmap(
        bmp: Bitmap,
        scale: Float
    ): Bitmap {
        // postScale on an identity matrix multiplies both sides by scale, e.g. 1080x1920 at 0.5f
        // becomes 540x960; the false argument turns off bitmap filtering.
        val matrix = Matrix()
        matrix.postScale(scale, scale) //长和宽放大缩小的比例
        return Bitmap.createBitmap(
            bmp,
            0,
            0,
            bmp.width,
            bmp.height,
            matrix,
            false
        )
    }

}
