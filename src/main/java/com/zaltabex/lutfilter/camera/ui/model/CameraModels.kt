/*
 * Defines the camera screen's vocabulary: the options of each top-bar setting, the icon lists
 * behind the bar, the actions the bar emits, and the UI and capture states the view model
 * publishes. Every option enum implements BarState, so one item type and one click callback can
 * carry any setting. Each list function builds a fresh mutable list with its first entry
 * preselected; for the ratio this matches the RATIO_3_4 default of CameraUiState.
 */
package com.zaltabex.lutfilter.camera.ui.model

import com.zaltabex.lutfilter.R
import java.io.File

/** A choice of the camera's top bar. */
sealed interface BarState

/**
 * Flash modes in the order the flash list offers them.
 */
enum class FlashState : BarState { OFF, ON, AUTO }

/**
 * RATIO_ALL has no height of its own in CameraSize.
 */
enum class RatioState : BarState { RATIO_3_4, RATIO_9_16, RATIO_1_1, RATIO_ALL }

/**
 * None means no countdown; the other values name a delay.
 */
enum class CountTimeState : BarState { None, DELAY_3, DELAY_5, DELAY_10 }

enum class AuxiliaryLineState : BarState { None, GRID }

/**
 * DATE and LOCATION are the only choices that produce watermark text.
 */
enum class WaterState : BarState { None, DATE, LOCATION }

/**
 * The single value means SwitchCamera carries no real choice.
 */
enum class CSwitch { None }

/** One entry of a bar list: its choice, its icon, and whether it is the current one. */
data class BarItem(val typeMode: BarState, val cover_def: Int, var selected: Boolean = false)

/**
 * A new list on each call, so selections flipped in one bar's list never affect a list from
 * another call.
 */
fun getFlashes() = mutableListOf(
    BarItem(FlashState.OFF, R.mipmap.bar_flash_off, true),
    BarItem(FlashState.ON, R.mipmap.bar_flash_on),
    BarItem(FlashState.AUTO, R.mipmap.bar_flash_auto),
)

fun getRatios() = mutableListOf(
    BarItem(RatioState.RATIO_3_4, R.mipmap.bar_ratio_3_4, true),
    BarItem(RatioState.RATIO_9_16, R.mipmap.bar_ratio_9_16),
    BarItem(RatioState.RATIO_1_1, R.mipmap.bar_ratio_1_1),
    BarItem(RatioState.RATIO_ALL, R.mipmap.bar_ratio_all),
)

fun getCountTimes() = mutableListOf(
    BarItem(CountTimeState.None, R.mipmap.bar_time_none, true),
    BarItem(CountTimeState.DELAY_3, R.mipmap.bar_time_3),
    BarItem(CountTimeState.DELAY_5, R.mipmap.bar_time_5),
    BarItem(CountTimeState.DELAY_10, R.mipmap.bar_time_10),
)

fun getAuxiliaryLines() = mutableListOf(
    BarItem(AuxiliaryLineState.None, R.mipmap.bar_line_none, true),
    BarItem(AuxiliaryLineState.GRID, R.mipmap.bar_line_grid),
)

fun getWaters() = mutableListOf(
    BarItem(WaterState.None, R.mipmap.bar_water_none, true),
    BarItem(WaterState.DATE, R.mipmap.bar_water_date),
    BarItem(WaterState.LOCATION, R.mipmap.bar_water_location),
)

/**
 * One action per bar setting, each carrying the chosen option, plus the camera switch.
 */
sealed class CameraUiAction {
    data class SelectCameraFlash(val state: FlashState) : CameraUiAction()
    data class SelectCameraRatio(val state: RatioState) : CameraUiAction()
    data class SelectCameraCountTime(val state: CountTimeState) : CameraUiAction()
    data class SelectCameraAuxiliaryLine(val state: AuxiliaryLineState) : CameraUiAction()
    data class SelectCameraWater(val state: WaterState) : CameraUiAction()
    data class SwitchCamera(val state: CSwitch) : CameraUiAction()
}

enum class CameraState { NOT_READY, READY }

/**
 * The defaults are camera not ready and the 3:4 ratio.
 */
data class CameraUiState(
    val cameraState: CameraState = CameraState.NOT_READY,
    val cameraRatio: RatioState = RatioState.RATIO_3_4,
)

/**
 * The stages of one shot: CaptureStarted carries the watermark choice, and CaptureFinished carries
 * the written file.
 */
sealed class CaptureState {
    /**
     * A single object, since this state carries no data.
     */
    object CaptureNotReady : CaptureState()
    data class CaptureStarted(val waterState: WaterState) : CaptureState()
    data class CaptureFinished(val file: File) : CaptureState()
    data class CaptureFailed(val exception: Exception) : CaptureState()
}

/** The preview heights the camera offers for each ratio at its width (0: none). */
data class CameraSize(val h_3_4: Int, val h_9_16: Int, val h_1_1: Int)
