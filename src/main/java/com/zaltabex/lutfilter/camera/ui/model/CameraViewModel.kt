/*
 * Holds the camera screen's state as flows and runs the capture pipeline for a GPUImage preview.
 * The flows cover aspect ratio, capture progress, guide lines, watermark, countdown and the
 * watermark bitmap. A capture runs delayCapturePhoto's countdown and emits CaptureStarted.
 * saveSnapshot then writes the filtered preview to Pictures, and processUri decodes that file on
 * the IO dispatcher, rotates it, draws the watermark for the current WaterState and overwrites the
 * same path, ending in CaptureFinished or CaptureFailed. initFocus installs one touch listener
 * that sends taps to focus and metering and two-finger moves to zoom, with currentZoom and
 * lastDistance carried across events.
 */
package com.zaltabex.lutfilter.camera.ui.model

import android.app.Application
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.camera2.params.MeteringRectangle
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Rational
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.lutfilter.R
import com.zaltabex.lutfilter.camera.CameraLoader
import com.zaltabex.lutfilter.camera.ui.CameraFocusView
import com.zaltabex.lutfilter.camera.utils.CaptureUtils
import com.zaltabex.lutfilter.camera.utils.ImageUtils
import com.zaltabex.lutfilter.extension.hide
import com.zaltabex.lutfilter.extension.show

import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal

import jp.co.cyberagent.android.gpuimage.GPUImageView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import kotlin.math.abs
import kotlin.math.sqrt

class CameraViewModel(application: Application) : AndroidViewModel(application) {

    private var rational = Rational(3, 4)

    /**
     * Current preview state: initCamera2 sets it to READY, and changeRatioSize does nothing until
     * that has happened.
     */
    private val _cameraUiState = MutableStateFlow(CameraUiState()) //相机ui状态
    /**
     * Starts as CaptureNotReady. delayCapturePhoto moves it to CaptureStarted, processUri moves it
     * to CaptureFinished or CaptureFailed, and a ratio change sets it back to CaptureNotReady.
     */
    private val _captureUiState = MutableStateFlow<CaptureState>(CaptureState.CaptureNotReady) //拍照的状态
    private val _auxiliaryLineState = MutableStateFlow<AuxiliaryLineState>(AuxiliaryLineState.None) //辅助线的状态
    private val _waterState = MutableStateFlow<WaterState>(WaterState.None) //水印的状态
    private val _countTimeState = MutableStateFlow<CountTimeState>(CountTimeState.None) //倒计时的状态
    /**
     * processUri reads this only when it processes a photo; while it is null the photo is re-saved
     * with no watermark drawn.
     */
    val waterBitmap = MutableStateFlow<Bitmap?>(null) //水印的图片

    /**
     * Read-only views of the private flows, so collectors can observe state but only this class
     * can emit it.
     */
    val cameraUiState: Flow<CameraUiState> = _cameraUiState
    val captureUiState: Flow<CaptureState> = _captureUiState
    val auxiliaryLineState: Flow<AuxiliaryLineState> = _auxiliaryLineState
    val waterState: Flow<WaterState> = _waterState
    val countTimeState: Flow<CountTimeState> = _countTimeState


    /**
     * 初始化相机
     */
    fun initCamera2(cameraSize: CameraSize) = viewModelScope.launch {
        // If the current ratio is 3:4, it picks the first nonzero height in the order 3:4, 9:16,
        // 1:1, else RATIO_ALL. A size with h_3_4 = 0 and h_9_16 = 1920 gives RATIO_9_16. Any other
        // ratio is kept as it is.
        val currentState = _cameraUiState.value
        val cameraRatio = currentState.cameraRatio
        val ratio = when {
            cameraRatio == RatioState.RATIO_3_4 -> {
                when {
                    cameraSize.h_3_4 != 0 -> RatioState.RATIO_3_4
                    cameraSize.h_9_16 != 0 -> RatioState.RATIO_9_16
                    cameraSize.h_1_1 != 0 -> RatioState.RATIO_1_1
                    else -> RatioState.RATIO_ALL
                }
            }
            else -> cameraRatio
        }
        val copy = currentState.copy(
            cameraState = CameraState.READY,
            cameraRatio = ratio
        )
        _cameraUiState.emit(copy)
    }


    /**
     * 切换照片的比例
     *
     * @param cameraSize 照片的尺寸
     * @param state ui发生切换的的状态
     */
    fun changeRatioSize(cameraSize: CameraSize, state: RatioState) {
        val currentState = _cameraUiState.value
        // A ratio change is applied only while the camera is READY; in any other state the call
        // does nothing.
        when (currentState.cameraState) {
            CameraState.READY -> {
                val copy = currentState.copy(cameraRatio = state)
                viewModelScope.launch {
                    _cameraUiState.emit(copy.copy(cameraState = CameraState.READY))
                    // Returning to CaptureNotReady after a ratio change gives observers a fresh
                    // capture state for the new ratio.
                    _captureUiState.emit(CaptureState.CaptureNotReady)
                }
            }
            else -> {

            }
        }
    }


    /**
     * 切换闪光灯
     */
    private val _flashState = MutableStateFlow(FlashState.OFF)
    /**
     * Records the requested mode in the private _flashState, which is not exposed as a flow.
     */
    fun switchFlash(state: FlashState) = viewModelScope.launch {
        _flashState.emit(state)
    }


    /**
     * 延迟拍摄
     */
    fun delayCapturePhoto(previewView: GPUImageView, degrees: Int) {
        //移除原有的对焦图片
        val view = previewView.parent as FrameLayout
        // Removes any focus indicator added by initFocus before the countdown text goes onto the
        // same FrameLayout.
        view.children.filter { it is CameraFocusView }.forEach {
            view.removeView(it)
        }

        // viewModelScope runs on the main thread, so the view changes and delays stay on the UI
        // thread, and clearing the ViewModel cancels the countdown before any capture.
        viewModelScope.launch {
            //添加文本用于显示计时
            val textView = TextView(getApplication())
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.CENTER
            textView.layoutParams = layoutParams
            textView.setTextColor(Color.WHITE)
            textView.textSize = 80f
            view.addView(textView)

            //开始倒计时
            val time = when (_countTimeState.value) {
                CountTimeState.DELAY_3 -> 3
                CountTimeState.DELAY_5 -> 5
                CountTimeState.DELAY_10 -> 10
                else -> 0
            }

            // Shows time, time-1, …, 1 for one second each; DELAY_5 shows 5 to 1 over five
            // seconds. With no delay set, time is 0, the loop is skipped and capture starts at
            // once.
            for (i in time downTo 1) {
                textView.text = i.toString()
                delay(1000)
            }
            view.removeView(textView)

            // CaptureStarted carries the watermark state at this moment; processUri reads the
            // state again when it draws.
            _captureUiState.emit(CaptureState.CaptureStarted(_waterState.value))

            // The callback receives the saved file's path and hands it to processUri with the
            // rotation to apply.
            saveSnapshot(previewView) {
                processUri(it, degrees)
            }
        }
    }


    /**
     * 保存快照
     */
    private fun saveSnapshot(preview: GPUImageView, action: (String) -> Unit) {
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        // GPUImageView saves the filtered frame into Pictures under APP_NAME and reports a Uri,
        // which getRealFilePath turns into a file path.
        preview.saveToPictures(AppConfigInfo.APP_NAME, fileName) {
            val realFilePath = CaptureUtils.getRealFilePath(preview.context, it)
            action(realFilePath)
        }
    }


    /**
     * Last zoom factor sent to the camera, kept between gestures so the next pinch continues from
     * it; stays within 1.0 and the camera's max zoom.
     */
    private var currentZoom = 1.0f
    private var lastZoomTime = 0
    /**
     * Finger spacing at the previous zoom move. 0 means the pinch has no reference distance yet;
     * it is reset when a zoom gesture ends.
     */
    private var lastDistance = 0.0f
    /**
     * Mode values compared against touchMode in the listener set by initFocus.
     */
    val touchFocus = 1
    val touchZoom = 2


    /**
     * 初始化对焦
     *
     * @param cameraView 相机的预览view
     * @param tvZoom 变焦倍数
     * @param cameraLoader camera的加载
     */
    fun initFocus(cameraView: GPUImageView, tvZoom: TextView, cameraLoader: CameraLoader) {
        // The listener captures this one indicator, so every tap in this listener reuses the same
        // view.
        val focusImageView = CameraFocusView(getApplication<Application>())
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        focusImageView.layoutParams = params
        // Requires the preview's parent to be a FrameLayout; the cast throws for any other parent.
        val view = cameraView.parent as FrameLayout
        //先移除原有的对焦图片
        view.children.filter { it is CameraFocusView }.forEach {
            view.removeView(it)
        }
        //在对焦超过三秒后移除对焦图片
        val removeFun = Runnable {
            // Posted 3 seconds after each tap. addFocusView cancels any pending copy first, so the
            // latest tap restarts the timer.
            view.removeView(focusImageView)
        }
        //判断触摸的模式
        var touchMode = touchFocus
        //处理对焦与多指变焦的触摸
        cameraView.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                // Every gesture starts in focus mode; only a second finger switches it to zoom for
                // the rest of that gesture.
                MotionEvent.ACTION_DOWN -> {
                    //手指按压，切换对应的模式
                    touchMode = touchFocus
                }
                // ACTION_UP is the last finger lifting. A one-finger gesture ends in a focus tap,
                // while a pinch hides the zoom label and clears lastDistance so the next pinch
                // starts fresh.
                MotionEvent.ACTION_UP -> {
                    if (touchMode == touchFocus) {
                        addFocusView(view, focusImageView, event, removeFun, cameraView, cameraLoader)
                        //3秒后移除对焦图片
                        view.postDelayed(removeFun, 3000)
                    } else {
                        tvZoom.hide()
                        lastDistance = 0f
                    }
                }
                // A second finger removes the indicator and switches to zoom mode.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    view.removeView(focusImageView)
                    touchMode = touchZoom
                }
                // One-finger moves go to judgeLight, which drags the indicator only if the touch
                // is inside it.
                MotionEvent.ACTION_MOVE -> {
                    if (touchMode == touchZoom) {
                        zoomCamera(cameraView.width, tvZoom, event, cameraLoader)
                    } else {
                        judgeLight(view, focusImageView, event)
                    }
                }
            }
            // Returning true consumes each event, so later events of the same gesture keep coming
            // to this listener.
            true
        }
    }

    /**
     * 变焦摄像头
     */
    private fun zoomCamera(width: Int, tvZoom: TextView, event: MotionEvent, cameraLoader: CameraLoader) {
        // Without zoom support a pinch changes nothing, not even the label.
        if (!cameraLoader.isSupportZoom()) {
            return
        }
        //获得两点的距离
        if (event.pointerCount < 2) {
            return
        }
        //获得属于自己的数据
        if (lastDistance == 0.0f) {
            // The first move of a pinch only records the starting spacing and applies no zoom.
            lastDistance = getDistance(
                event.getX(
                    0
                ), event.getY(0), event.getX(
                    1
                ), event.getY(1)
            )
            return
        }
        val curDistance = getDistance(
            event.getX(
                0
            ), event.getY(0), event.getX(
                1
            ), event.getY(1)
        )
        // A spacing change of a quarter of the width adds 1x. With width 1080 the divisor is 270
        // (integer division), so spreading the fingers by 135 px turns 1.0 into 1.5, before the
        // clamp to max zoom and to at least 1.0.
        val slope = (curDistance - lastDistance) / (width / 4)
        val zoom = currentZoom + slope
        var newZoom = Math.min(zoom, cameraLoader.getMaxZoom())
        newZoom = Math.max(newZoom, 1.0f)
        cameraLoader.setZoom(newZoom)
        currentZoom = newZoom
        // Storing the spacing makes each move apply only the change since the previous move.
        lastDistance = curDistance
        val scaleBigDecimal = BigDecimal(newZoom.toString())
        // Building the BigDecimal from the float's string keeps its printed digits; ROUND_UP then
        // rounds away from zero to one decimal, so 1.51 shows as "1.6x".
        tvZoom.text = scaleBigDecimal.setScale(1, BigDecimal.ROUND_UP).toString() + "x"
        tvZoom.show()
    }


    //返回两个触点距离
    private fun getDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        // Straight-line distance between the first two pointers.
        val x = x1 - x2
        val y = y1 - y2
        return sqrt(x * x + y * y)
    }

    /**
     * 判断测光
     *
     * @param view 对焦图片的父布局
     * @param focusImageView 对焦的图片
     * @param event 触摸的事件
     */
    private fun judgeLight(view: FrameLayout, focusImageView: CameraFocusView, event: MotionEvent) {
        // The drag applies only while the indicator is attached and the touch falls inside it.
        if (view.indexOfChild(focusImageView) != -1
            && focusImageView.touchInView(event.x.toInt(), event.y.toInt())
        ) {
            focusImageView.setXY(event.x.toInt(), event.y.toInt())
        }
    }


    /**
     * 添加对焦图片
     *
     * @param view 对焦图片的父布局
     * @param focusImageView 对焦的图片
     * @param event 触摸的事件
     * @param removeFun 移除对焦图片的任务
     * @param cameraView 相机的预览布局
     * @param cameraLoader 相机的加载类
     */
    private fun addFocusView(
        view: FrameLayout, focusImageView: CameraFocusView, event: MotionEvent,
        removeFun: Runnable, cameraView: GPUImageView, cameraLoader: CameraLoader
    ) {
        //判断是不是第一次生成对焦图片
        if (view.indexOfChild(focusImageView) == -1) {
            // On first use the indicator is attached only when touchInView reports the point
            // outside it.
            if (!focusImageView.touchInView(
                    event.x.toInt(),
                    event.y.toInt()
                )
            ) view.addView(focusImageView)
        }
        //设置对焦图片的位置
        focusImageView.setXY(event.x.toInt(), event.y.toInt())
        // Cancels the pending removal; the listener posts a new one after this returns.
        view.removeCallbacks(removeFun)
        // The metering square is a quarter of the preview width, kept inside the preview in its
        // own coordinates, as the touch is. With width 1080, a tap at x=100 gives
        // left = clamp(-35, 0, 810) = 0.
        val focusSize = cameraView.width / 4
        // 计算相对于自定义的 CameraPreview 的 左上角位置
        val left: Int = clamp(  //clamp 是为了保证 对焦区域在预览范围内
            (event.x - (focusSize / 2)).toInt(), 0,
            cameraView.width - focusSize
        )
        // Same clamp on the vertical axis, using the preview height.
        val top: Int = clamp(
            (event.y - (focusSize / 2)).toInt(), 0,
            cameraView.height - focusSize
        )
        // 根据需要构造出来一个矩形，（left ，top）为左上角 right ,bottom 为右下角
        val focusRect = Rect(left, top, left + focusSize, top + focusSize)

        //计算对焦的权重
        cameraLoader.focusAtPoint(
            MeteringRectangle(focusRect, MeteringRectangle.METERING_WEIGHT_MAX)
        ) { afRegion, aeRegion ->
            focusImageView.setExposureCompensation(true, aeRegion, afRegion)
            // Once the camera reports its focus and exposure regions, the indicator shows its
            // exposure control, and each change it reports goes to the camera.
            focusImageView.setChangeExposureCompensation(object : (Float) -> Unit {
                override fun invoke(exposureCompensation: Float) {
                    // toInt truncates toward zero, so 1.7 becomes 1 and -1.7 becomes -1.
                    cameraLoader.setExposure(exposureCompensation.toInt())
                }
            })
        }
    }


    /**
     * 变更辅助线的状态
     */
    fun changeAuxiliaryLineState(state: AuxiliaryLineState) {
        // A StateFlow keeps only the latest value, and emitting a value equal to the current one
        // does not notify collectors; the next two setters behave the same way.
        viewModelScope.launch {
            _auxiliaryLineState.emit(state)
        }
    }


    /**
     * 切换水印的状态
     */
    fun changeWaterState(state: WaterState) {
        viewModelScope.launch {
            _waterState.emit(state)
        }
    }


    /**
     * 切换倒计时的状态
     */
    fun changeCountTimeState(state: CountTimeState) {
        viewModelScope.launch {
            _countTimeState.emit(state)
        }
    }



    /**
     * 设置水印的bitmap
     */
    fun setWaterBitmap(bitmap: Bitmap) = viewModelScope.launch {
        waterBitmap.emit(bitmap)
    }





    /**
     * 修改图片的旋转的角度
     */
    private fun rotateBitmap(bmp: Bitmap, degrees: Int): Bitmap {
        val matrix = Matrix()
        // Rotates by 360 - degrees, so degrees = 90 gives a 270° rotation; the filter flag smooths
        // the resampled pixels.
        matrix.postRotate((360 - degrees).toFloat())
        return Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
    }


    /**
     * 处理拍摄的照片，给图片添加水印
     *
     * @param bmpPath 照片的路径
     * @param degrees 旋转的角度
     */
    private fun processUri(bmpPath: String, degrees: Int) = viewModelScope.launch(Dispatchers.IO) {
        // decodeFile returns null for a file it cannot decode, and passing that to rotateBitmap
        // throws inside this coroutine.
        var bitmap = BitmapFactory.decodeFile(bmpPath)
        bitmap = rotateBitmap(bitmap, degrees)

        val app = getApplication<Application>()
        // Both values are read once here, so changes made after this point do not affect this
        // photo.
        val waterBmp = waterBitmap.value
        val waterState = _waterState.value
        waterBmp?.let {
            // The watermarked copy has the photo's size; the photo is drawn first and the marks go
            // on top.
            val newBmp =
                Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val paddingSize = ConvertUtils.dp2px(10f).toFloat() //保持图片与边界的位置
            val canvas = Canvas(newBmp)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            // Marks scale with photo width relative to 1080 and never shrink. A 4320-px photo
            // gives realZoom 4, so a 200×60 mark becomes 800×240 and the padding grows fourfold,
            // while a 720-px photo keeps scale 1.
            val zoom = bitmap.width / 1080f
            val realZoom = if (zoom < 1) 1f else zoom
            val bmp = ImageUtils.scaleBitmap(
                waterBmp,
                (realZoom * waterBmp.width).toInt(),
                (realZoom * waterBmp.height).toInt()
            )
            // The location icon is scaled by the same factor as the mark.
            val originBitmap = BitmapFactory.decodeResource(app.resources, R.mipmap.icon_zb_zbsy) //地址的图标
            val logoBmp = ImageUtils.scaleBitmap(originBitmap, (originBitmap.width*realZoom).toInt() , (originBitmap.height*realZoom).toInt() )

            val padding = paddingSize * realZoom
            when (waterState) {
                WaterState.DATE -> {
                    // DATE puts the mark in the bottom-right corner, inset by padding on both
                    // axes.
                    canvas.drawBitmap(
                        bmp,
                        (bitmap.width - bmp.width - padding),
                        (bitmap.height - bmp.height - padding),
                        null
                    )
                }
                WaterState.LOCATION ->{
                    // The icon sits at the left edge. Its top is the text's top plus half the
                    // height difference, so a 40-px icon next to 60-px text starts 10 px lower and
                    // is centred on it.
                    canvas.drawBitmap(
                        logoBmp,
                        0f + padding,
                        (bitmap.height.toFloat() -bmp.height+ abs(bmp.height-logoBmp.height)/2 - padding),
                        null
                    )
                    // The text starts after the icon, with padding on each side of the icon.
                    canvas.drawBitmap(
                        bmp,
                        logoBmp.width+padding + padding ,
                        (bitmap.height - bmp.height - padding),
                        null
                    )
                }
                // For None and other states nothing is drawn, but the unmarked copy still replaces
                // the photo below.
                WaterState.None -> {

                }
                else -> {}
            }

            canvas.save()
            canvas.restore()
            bitmap = newBmp

        }
        //把bitmap保存到本地
        val saveSuccess = saveBmpToPath(bitmap, bmpPath)
        // The result follows compress's return value; an exception while opening or writing the
        // file escapes the coroutine instead of producing CaptureFailed.
        if (saveSuccess) {
            // The finished file is the same path the snapshot was saved to, now overwritten with
            // the processed image.
            _captureUiState.emit(CaptureState.CaptureFinished(File(bmpPath)))

        } else {
            _captureUiState.emit(CaptureState.CaptureFailed(Exception("拍摄失败")))
        }

    }



    /**
     * Overwrites the file as JPEG at quality 100; use closes the stream even though the block
     * returns from inside it.
     */
    private fun saveBmpToPath(bitmap:Bitmap,filePath:String):Boolean{
        val file = File(filePath)
        FileOutputStream(file).use { fos ->
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        }
    }


    /**
     * Writes the bitmap to the shared Pictures collection as PNG and returns the generated display
     * name.
     */
    private fun insert(bitmap: Bitmap): String {
        //时间戳命名
        val displayName = "${System.nanoTime()}.png"
        val resolver = getApplication<Application>().contentResolver
        // From Android Q the primary external volume is named explicitly; older versions use the
        // legacy external content URI.
        val mediaContentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension("png"))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // IS_PENDING 1 hides the entry from other apps until the bytes are written; it is
                // cleared after writing.
                put(MediaStore.Images.Media.IS_PENDING, 1)
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            } else {
                val imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path +
                        File.separator + displayName
                // Before Q the row needs an absolute file path in DATA instead of RELATIVE_PATH.
                put(MediaStore.Images.Media.DATA, imagePath)
            }
        }
        //新建一个URI
        val fileUri = resolver.insert(mediaContentUri, values)
        //打开一个IO
        fileUri?.also { uri ->
            resolver.openOutputStream(uri)?.use {
                // If insert returned null, nothing is written, but the display name is still
                // returned.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            //存储数据
            values.clear()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
            }
        }
        return displayName
    }

    /**
     * 将x限制在min和max之间
     */
    private fun clamp(x: Int, min: Int, max: Int): Int {
        // Checks the upper bound first: clamp(900, 0, 810) gives 810 and clamp(-35, 0, 810) gives
        // 0.
        return when {
            x > max -> max
            x < min -> min
            else -> x
        }
    }
}
