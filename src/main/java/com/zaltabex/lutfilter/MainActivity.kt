/*
 * Lets the user pick a gallery image or take a photo, shows it scaled to the space left above the
 * bottom controls, and hands a local copy to the filter screen. Each image goes through a
 * timestamp-named cache file created by getUri. The camera writes into that file through its
 * file-provider uri, while a gallery pick is copied into it. The launchers, openActivity and the
 * lifecycle callbacks share cacheFile and uri, which are saved across recreation. The tip label is
 * shown whenever the cache file can't be read.
 */
package com.zaltabex.lutfilter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.zaltabex.lutfilter.activity.LutImageFilterActivity
import com.zaltabex.lutfilter.activity.PictureEditorViewModel2
import com.zaltabex.lutfilter.databinding.ModulePictureEditorMainActivityBinding
import com.zaltabex.lutfilter.extension.copyFileToCacheDir
import com.zaltabex.lutfilter.extension.dp2px
import com.zaltabex.lutfilter.extension.hide
import com.zaltabex.lutfilter.extension.show
import com.zaltabex.lutfilter.util.PermissionUtil
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jtkj.common.mvvm.base.BaseActivity
import com.jtkj.common.utils.BaseConfigFileProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class MainActivity : BaseActivity() {
    private val binding: ModulePictureEditorMainActivityBinding by ActivityViewBinding(
        ModulePictureEditorMainActivityBinding::class.java, this
    )
    private val model: PictureEditorViewModel2 by viewModel()

    private val mineViewModel: MainViewModel by viewModel()

    /**
     * TakePicture writes into the uri passed to launch and returns only a success flag, so the
     * image is loaded from the uri field.
     */
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) {
        // The tip follows whether the cache file is readable, regardless of whether the capture
        // succeeded.
        if (cacheFile.canRead()) {
            binding.tvTip.hide()
        } else {
            binding.tvTip.show()
        }
        if (it) {
            Glide.with(this).load(uri).into(binding.ivImage)
            updateImage()

        }
    }

    /**
     * Resizes the image view's layout params so that they fit the screen width and an available
     * height, keeping the aspect ratio. The available height is the screen height minus
     * ivSetting's window y, the navigation bar height and 4 * 41 dp. Integer division truncates
     * the scaled side.
     */
    private fun updateImage() {
        val view: View = binding.ivImage
        val params = view.layoutParams
        val rc = IntArray(2)
        binding.ivSetting.getLocationInWindow(rc)

        val imageWidth = resources.displayMetrics.widthPixels

        val imageHeight =
            resources.displayMetrics.heightPixels - rc[1] - BarUtils.getNavBarHeight() - dp2px(
                4 * 41
            )

        // For example, with a screen width of 1080, an available height of 1500 and params of
        // 2160x1440, only the width is too large, so the height becomes 1440*1080/2160 = 720 and
        // the width becomes 1080.
        if (params.width > resources.displayMetrics.widthPixels && params.height <= imageHeight) {
            params.height = params.height * imageWidth / params.width
            params.width = imageWidth
            LogUtils.d("><=result:${params.width}--${params.height}")
        } else if (params.width <= resources.displayMetrics.widthPixels && params.height > imageHeight) {
            params.width = params.width * imageHeight / params.height
            params.height = imageHeight
            LogUtils.d("<=>result:${params.width}--${params.height}")
        } else if (params.width > resources.displayMetrics.widthPixels && params.height > imageHeight) {
            // When both sides are too large, the side further over its limit is scaled to it.
            if (params.width.toLong() * imageHeight > params.height.toLong() * imageWidth) {
                params.height = params.height * imageWidth / params.width
                params.width = imageWidth
                LogUtils.d(">>result:${params.width}--${params.height}")
            } else {
                // For example, with 2000x3000 params, a width limit of 1000 and a height limit of
                // 1200, the check compares 2,400,000 with 3,000,000, so this branch gives
                // 2000*1200/3000 = 800 by 1200.
                params.width = params.width * imageHeight / params.height
                params.height = imageHeight
                LogUtils.d(">>result:${params.width}--${params.height}")
            }
        } else {
            LogUtils.d("result:${params.width}--${params.height}")
        }
        // Assigning the params back makes the view lay itself out again at the new size.
        view.layoutParams = params
    }

    /**
     * A plain ACTION_PICK intent is used, so the chosen image's uri arrives as the data of the
     * returned intent.
     */
    private val pickPictureLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (cacheFile.canRead()) {
            binding.tvTip.hide()
        } else {
            binding.tvTip.show()
        }
        if (result.resultCode == Activity.RESULT_OK) {
            // If the result carries no intent, uri keeps its earlier value.
            result.data?.let { uri = it.data }
            Glide.with(this).load(uri).into(binding.ivImage)
            updateImage()
            // Copying into the current cache file gives openActivity a local path. The tip is
            // checked again after the copy because the copy is what makes the file readable.
            copyFileToCacheDir(cacheFile, uri!!)
            if (cacheFile.canRead()) {
                binding.tvTip.hide()
            } else {
                binding.tvTip.show()
            }
        }
    }
    private lateinit var cacheFile: File

    /**
     * Holds either the file-provider uri that the camera writes to or the content uri of the
     * picked image.
     */
    private var uri: Uri? = null
    /**
     * Decides which filter screen openActivity starts. It is read from the launching intent.
     */
    private var isCommonType = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated screen keeps the picture it had, so only a new start clears the cache.
        if (savedInstanceState == null) mineViewModel.clearCacheFolder(
            this.cacheDir, System.currentTimeMillis(),
        )

        isCommonType = intent.getBooleanExtra(
            IS_COMMON_TYPE,
            false,
        )
        model.queryAlbums()
        // Sets the lateinit cacheFile up front, so the result callbacks, openActivity and
        // onDestroy can all read it; a recreated screen takes back its own file and uri.
        uri = getUri()
        savedInstanceState?.getString(KEY_CACHE_FILE)?.let {
            cacheFile = File(it)
            uri = savedInstanceState.getParcelable(KEY_URI)
            if (cacheFile.canRead()) {
                binding.tvTip.hide()
                // The image is restored from the saved file path rather than from the uri.
                Glide.with(this).load(cacheFile).into(binding.ivImage)
            }
        }
        binding.ivAlbum.setOnClickListener {
            // Android 13 and later use the media-image permission; older versions use the storage
            // permissions.
            val permissionArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
            PermissionUtil.requestPermisions(this, permissionArray) { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    pickPictureLauncher.launch(getPickImageIntent())
                }
            }

        }
        binding.ivCamera.setOnClickListener {
            val permissionArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA
                )
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA

                )
            }
            PermissionUtil.requestPermisions(this, permissionArray) { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Each capture gets a fresh cache file and uri, and the camera writes the
                    // photo there.
                    uri = getUri()
                    takePictureLauncher.launch(uri!!)
                }
            }
        }
        binding.ivFiltter.setOnClickListener {
            openActivity(1)
        }
        binding.tvFilter.setOnClickListener {
            openActivity(1)
        }
    }

    /**
     * Names the file by the current time in milliseconds inside the app's cache directory.
     */
    private fun newCachFile(): File {
        val cachePath = cacheDir
        return File(cachePath, "${System.currentTimeMillis()}.png")
    }

    /**
     * Side effect: this replaces cacheFile. The returned uri points at the new file through a
     * provider whose authority is the package name followed by ".fileProvider".
     */
    private fun getUri(): Uri {
        cacheFile = newCachFile()
        return BaseConfigFileProvider.getUriForFile(
            this,
            "${applicationContext.packageName}.fileProvider",
            cacheFile,
        )!!
    }

    private fun getPickImageIntent(): Intent {
        val intent = Intent(Intent.ACTION_PICK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        return intent
    }

    /**
     * Passes the cache file's absolute path, not the uri, to the filter screen once the
     * permissions are granted. An unreadable file means that no image has been chosen yet.
     */
    fun openActivity(
        type: Int = 0,
        tool: Int = 0
    ) {
        val permissionArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        PermissionUtil.requestPermisions(this, permissionArray) { allGranted, grantedList, deniedList ->
            if (allGranted) {
                if (!cacheFile.canRead()) {
                    ToastUtils.showShort("请选取图片")
                    return@requestPermisions
                }
                if (isCommonType) {
                    LutImageFilterActivity.startCommonFilterActivity(this, cacheFile.absolutePath)
                } else {
                    LutImageFilterActivity.startLutFilterActivity(this, cacheFile.absolutePath)
                }
            }
        }
    }

    /**
     * Lets onCreate take back the same file and uri instead of the fresh ones it creates.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CACHE_FILE, cacheFile.path)
        outState.putParcelable(KEY_URI, uri)
    }

    /**
     * The file is deleted before super.onDestroy(), unless the screen is recreated and keeps it.
     */
    override fun onDestroy() {
        if (cacheFile.canRead() && !isChangingConfigurations) {
            cacheFile.delete()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Public so that callers can set the extra on the intent that starts this screen.
         */
        const val IS_COMMON_TYPE = "is_common_type"
        private const val KEY_CACHE_FILE = "cache_file"
        private const val KEY_URI = "uri"
    }
}
