/*
 * Builds the LUT camera screen. It inflates the layout, starts a CameraLoader on the GPUImage view
 * and gives the view model the camera sizes and the focus wiring, all before any collector is
 * launched. Four coroutines bound to the activity's lifecycle then link the parts. Bar actions
 * become view-model calls, the UI state resizes the preview to the chosen ratio, the line state
 * shows or hides the grid, and a finished capture opens the photo viewer.
 */
package com.zaltabex.lutfilter.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.LocationManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zaltabex.lutfilter.activity.ImageShowActivity
import com.zaltabex.lutfilter.camera.ui.CameraExtensionsScreen
import com.zaltabex.lutfilter.camera.ui.model.AuxiliaryLineState
import com.zaltabex.lutfilter.camera.ui.model.CameraUiAction
import com.zaltabex.lutfilter.camera.ui.model.CameraViewModel
import com.zaltabex.lutfilter.camera.ui.model.CaptureState
import com.zaltabex.lutfilter.camera.ui.model.RatioState
import com.zaltabex.lutfilter.camera.ui.model.WaterState
import com.zaltabex.lutfilter.databinding.ModuleLutCameraFilterAcitivityBinding
import com.zaltabex.lutfilter.extension.hide
import com.zaltabex.lutfilter.extension.show
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The LUT camera: joins the top bar (CameraExtensionsScreen) to the camera view model, shoots
 * after the chosen countdown and shows the finished photo.
 */
class LutCameraFilterActivity : AppCompatActivity() {
    /**
     * Lazy, so the layout is inflated at its first use in setContentView; every later access
     * returns the same views.
     */
    private val binding by lazy { ModuleLutCameraFilterAcitivityBinding.inflate(layoutInflater) }
    /**
     * The view model comes from the activity's ViewModelStore, so the same instance survives a
     * configuration change that rebuilds this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))[CameraViewModel::class.java]
    }
    /**
     * Registered as a field, before the activity starts, as the result API requires; the grant
     * result is ignored, so the location watermark simply reads whatever last position is
     * available.
     */
    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val screen = CameraExtensionsScreen(binding)
        val loader = CameraLoader(binding.gpuimage)
        loader.startPreview()
        // The top bar calls this hook when location is wanted, and it asks for fine and coarse
        // location together.
        screen.checkLocationPermission = {
            locationPermission.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
        viewModel.initCamera2(loader.getCameraSize())
        viewModel.initFocus(binding.gpuimage, binding.tvZoom, loader)
        // collect does not return while the flow is live, so each flow gets its own coroutine; all
        // of them are cancelled when the lifecycle is destroyed.
        lifecycleScope.launch {
            screen.action.collect { action ->
                when (action) {
                    is CameraUiAction.SelectCameraFlash -> viewModel.switchFlash(action.state)
                    is CameraUiAction.SelectCameraRatio -> viewModel.changeRatioSize(loader.getCameraSize(), action.state)
                    is CameraUiAction.SelectCameraCountTime -> viewModel.changeCountTimeState(action.state)
                    is CameraUiAction.SelectCameraAuxiliaryLine -> viewModel.changeAuxiliaryLineState(action.state)
                    is CameraUiAction.SelectCameraWater -> {
                        viewModel.changeWaterState(action.state)
                        // Only DATE and LOCATION yield text; for None, setWaterBitmap is not
                        // called at all.
                        waterText(action.state)?.let { viewModel.setWaterBitmap(textBitmap(it)) }
                    }
                    is CameraUiAction.SwitchCamera -> loader.switchCamera()
                }
            }
        }
        lifecycleScope.launch {
            // The preview (and the grid over it) takes the chosen ratio's height, so the photo has that ratio.
            viewModel.cameraUiState.collect { state ->
                val size = loader.getCameraSize()
                val height = when (state.cameraRatio) {
                    RatioState.RATIO_3_4 -> size.h_3_4
                    RatioState.RATIO_9_16 -> size.h_9_16
                    RatioState.RATIO_1_1 -> size.h_1_1
                    // MATCH_PARENT is not a pixel height; it lets the preview fill its parent
                    // instead of taking one of the scaled ratio heights.
                    RatioState.RATIO_ALL -> ViewGroup.LayoutParams.MATCH_PARENT
                }
                // Setting layoutParams again requests a new layout, which changing the height
                // field alone would not do. The grid shares the preview's height so its lines
                // cover exactly the picture.
                for (view in listOf(binding.gpuimage, binding.viewGrid)) view.layoutParams = view.layoutParams.apply { this.height = height }
            }
        }
        lifecycleScope.launch {
            // Any state other than GRID, None included, hides the grid.
            viewModel.auxiliaryLineState.collect { if (it == AuxiliaryLineState.GRID) binding.viewGrid.show() else binding.viewGrid.hide() }
        }
        lifecycleScope.launch {
            viewModel.captureUiState.collect {
                // Only a finished capture opens the viewer, with the saved file's path; the
                // started, failed and not-ready states are ignored here.
                if (it is CaptureState.CaptureFinished) ImageShowActivity.startShowImage(this@LutCameraFilterActivity, it.file.path)
            }
        }
        // The shutter passes 0 as the second argument; the countdown picked in the bar reaches the
        // view model only through changeCountTimeState.
        binding.ivShutter.setOnClickListener { viewModel.delayCapturePhoto(binding.gpuimage, 0) }
    }

    /** The watermark's text: the date, or the last known position. */
    @SuppressLint("MissingPermission")
    private fun waterText(state: WaterState): String? = when (state) {
        // The pattern gives year.month.day and hour:minute in 24-hour time.
        WaterState.DATE -> SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(Date())
        // Takes the GPS provider's last cached fix without asking for a new one; with no fix it
        // falls back to a fixed text. Four decimals are formatted with Locale.US so the separator
        // is always a dot.
        WaterState.LOCATION -> (getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?.let { String.format(Locale.US, "%.4f, %.4f", it.latitude, it.longitude) } ?: "未知位置"
        else -> null
    }

    private fun textBitmap(text: String): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textSize = 36f }
        // The width is the measured text plus 8px on each side, so text measuring 200px gives a
        // 216 by 52 bitmap; the 52px height holds the 36px text size.
        val bmp = Bitmap.createBitmap(paint.measureText(text).toInt() + 16, 52, Bitmap.Config.ARGB_8888)
        // A translucent black backdrop (alpha 96 of 255) keeps the white text readable on bright
        // photos.
        bmp.eraseColor(Color.argb(96, 0, 0, 0))
        // x = 8 matches the left padding, and y = 40 is the baseline, which leaves 12px below it
        // for descenders.
        Canvas(bmp).drawText(text, 8f, 40f, paint)
        return bmp
    }
}
