/*
 * Builds the camera's top control bar over the filter screen and turns taps into CameraUiAction
 * events on the action flow. On construction it inflates the top layout into the root view,
 * collects its rotatable controls and wires every button. Flash, ratio, countdown and
 * auxiliary-line presses step straight to the next item in their own BarItem list. The watermark
 * button opens a RecyclerView bar instead, and picks made there come back through the adapter's
 * click callback, which stores the returned list. Each emit runs in the view tree's lifecycle
 * scope, and cameraIndex, flipped only when the switch animation ends, decides whether flash is
 * allowed.
 */
package com.zaltabex.lutfilter.camera.ui

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.postDelayed
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.zaltabex.lutfilter.R
import com.zaltabex.lutfilter.camera.ui.model.AuxiliaryLineState
import com.zaltabex.lutfilter.camera.ui.model.BarItem
import com.zaltabex.lutfilter.camera.ui.model.CSwitch
import com.zaltabex.lutfilter.camera.ui.model.CameraUiAction
import com.zaltabex.lutfilter.camera.ui.model.CountTimeState
import com.zaltabex.lutfilter.camera.ui.model.FlashState
import com.zaltabex.lutfilter.camera.ui.model.RatioState
import com.zaltabex.lutfilter.camera.ui.model.WaterState
import com.zaltabex.lutfilter.camera.ui.model.getAuxiliaryLines
import com.zaltabex.lutfilter.camera.ui.model.getCountTimes
import com.zaltabex.lutfilter.camera.ui.model.getFlashes
import com.zaltabex.lutfilter.camera.ui.model.getRatios
import com.zaltabex.lutfilter.camera.ui.model.getWaters
import com.zaltabex.lutfilter.databinding.CameraTopScreenBinding
import com.zaltabex.lutfilter.databinding.ModuleLutCameraFilterAcitivityBinding
import com.zaltabex.lutfilter.extension.hide
import com.zaltabex.lutfilter.extension.show
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Holds the selection state of each bar list and the popup flags; the root view of the given
 * binding must be able to hold the inflated top layout, since the layout is attached to it.
 */
class CameraExtensionsScreen(private val binding: ModuleLutCameraFilterAcitivityBinding) {

    /**
     * Called when the location watermark is picked while a location permission is missing; the
     * pick is then dropped and no action is emitted.
     */
    var checkLocationPermission: (() -> Unit)? = null

    private val context: Context = binding.root.context

    /**
     * 0 or 1, flipped at the end of each switch animation; index 1 is the one for which flash is
     * refused, per the toast shown there.
     */
    private var cameraIndex: Int = 0

    /**
     * Each list marks its current choice with the selected flag of one item; the cycling and popup
     * code below read and move that flag.
     */
    private var screenFlash: MutableList<BarItem> = getFlashes()
    var screenRatio: MutableList<BarItem> = getRatios()
    private var screenCountTimes: MutableList<BarItem> = getCountTimes()
    private var screenAuxiliaryLines: MutableList<BarItem> = getAuxiliaryLines()
    private var screenWater: MutableList<BarItem> = getWaters()

    /**
     * Set by the show functions and all cleared together by dismissPopWindow.
     */
    private var flashShow = false
    private var ratioShow = false
    private var countTimeShow = false
    private var auxiliaryLineShow = false
    private var waterShow = false

    private val dp10 = ConvertUtils.dp2px(10f)
    /**
     * Starts true, so the bar is taken to begin anchored at the start side; left and right only
     * rebuild constraints when this flag disagrees.
     */
    private var isLeft = true

    /**
     * Built with no replay and no buffer, so emit suspends until every collector has the value,
     * and an emit with no collector drops it.
     */
    private val _action = MutableSharedFlow<CameraUiAction>()
    val action: Flow<CameraUiAction> = _action

    private val adapter = CameraBarAdapter()
    private val viewList = ArrayList<View>()

    private var _topScreenBinding: CameraTopScreenBinding? = null

    /**
     * Non-null from the end of init onward, because init assigns the binding before anything reads
     * it.
     */
    private val topScreenBinding get() = _topScreenBinding!!

    init {
        _topScreenBinding?.root?.let {
            binding.root.removeView(it)
        }
        // The top layout is attached to the activity root, so its views draw over the camera
        // screen.
        _topScreenBinding =
            CameraTopScreenBinding.inflate(
                LayoutInflater.from(context),
                binding.root, true
            )

        topScreenBinding.apply {
            viewList.add(cameraSwitch)
            viewList.add(cameraWater)
            viewList.add(cameraRatio)
            viewList.add(cameraFlash)
            viewList.add(cameraCountTime)
            viewList.add(cameraAuxiliaryLine)

            // The ratio button is pushed down by the status bar height; the edited params are
            // assigned back at the end of this block so the new margin is applied.
            val lp = cameraRatio.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = lp.topMargin + BarUtils.getStatusBarHeight()
            rvBar.adapter = adapter
            // Runs for picks made inside the open bar; list is the adapter's copy with the new
            // selection, and it replaces the matching screen list so the next cycle or popup
            // starts from it.
            adapter.setOnItemClick { item, resId, list ->
                binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    when (item) {
                        is FlashState -> {
                            screenFlash = list
                            _action.emit(CameraUiAction.SelectCameraFlash(item))
                            Glide.with(context).load(resId).into(cameraFlash)
                            dismissPopWindow()
                        }

                        is RatioState -> {
                            screenRatio = list
                            _action.emit(CameraUiAction.SelectCameraRatio(item))
                            Glide.with(context).load(resId).into(cameraRatio)
                            dismissPopWindow()
                        }

                        is CountTimeState -> {
                            screenCountTimes = list
                            _action.emit(CameraUiAction.SelectCameraCountTime(item))
                            Glide.with(context).load(resId).into(cameraCountTime)
                            dismissPopWindow()
                        }

                        is AuxiliaryLineState -> {
                            screenAuxiliaryLines = list
                            _action.emit(CameraUiAction.SelectCameraAuxiliaryLine(item))
                            Glide.with(context).load(resId).into(cameraAuxiliaryLine)
                            dismissPopWindow()
                        }

                        is WaterState -> {
                            screenWater = list
                            val needTakePermissions = arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                            )
                            // Stops at the first permission not granted; only the location
                            // watermark is held back, any other watermark breaks out and is still
                            // emitted below.
                            for (permission in needTakePermissions) {
                                val grantResult =
                                    ContextCompat.checkSelfPermission(context, permission)
                                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                                    // Location watermark needs the permission first
                                    if (item == WaterState.LOCATION) {
                                        checkLocationPermission?.invoke()
                                        return@launch
                                    }
                                    break
                                }
                            }
                            _action.emit(CameraUiAction.SelectCameraWater(item))
                            Glide.with(context).load(resId).into(cameraWater)
                            dismissPopWindow()
                        }
                    }
                }
            }

            //闪光灯
            cameraFlash.setOnClickListener {
                // Disabled for 200 ms to absorb repeated taps; it is re-enabled by the posted
                // runnable even when the coroutine returns early.
                cameraFlash.isEnabled = false
                binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    // Flash is refused here before any item is touched, so the flash list keeps
                    // its current selection.
                    if (cameraIndex == 1) {
                        ToastUtils.showShort("前置暂不支持闪光灯")
                        return@launch
                    }
                    // getNextBarItemPos has already cleared the old selection when it returns a
                    // valid index, so setting this one keeps a single selected item.
                    val pos = getNextBarItemPos(screenFlash)
                    if (pos == -1) {
                        LogUtils.e("功能切换失败，请检查数据源")
                        return@launch
                    }
                    screenFlash[pos].selected = true
                    val item = screenFlash[pos].typeMode as FlashState
                    _action.emit(CameraUiAction.SelectCameraFlash(item))
                    Glide.with(context).load(screenFlash[pos].cover_def).into(cameraFlash)
                }
                it.postDelayed(200) { cameraFlash.isEnabled = true }
            }

            //画面比例
            cameraRatio.setOnClickListener {
                cameraRatio.isEnabled = false
                binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    val pos = getNextBarItemPos(screenRatio)
                    if (pos == -1) {
                        LogUtils.e("功能切换失败，请检查数据源")
                        return@launch
                    }
                    screenRatio[pos].selected = true
                    val item = screenRatio[pos].typeMode as RatioState
                    _action.emit(CameraUiAction.SelectCameraRatio(item))
                    Glide.with(context).load(screenRatio[pos].cover_def).into(cameraRatio)
                }
                it.postDelayed(200) { cameraRatio.isEnabled = true }
            }

            //倒计时
            cameraCountTime.setOnClickListener {
                cameraCountTime.isEnabled = false
                binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    val pos = getNextBarItemPos(screenCountTimes)
                    if (pos == -1) {
                        LogUtils.e("功能切换失败，请检查数据源")
                        return@launch
                    }
                    screenCountTimes[pos].selected = true
                    val item = screenCountTimes[pos].typeMode as CountTimeState
                    _action.emit(CameraUiAction.SelectCameraCountTime(item))
                    Glide.with(context).load(screenCountTimes[pos].cover_def)
                        .into(cameraCountTime)
                }
                it.postDelayed(200) { cameraCountTime.isEnabled = true }
            }

            //辅助线
            cameraAuxiliaryLine.setOnClickListener {
                cameraAuxiliaryLine.isEnabled = false
                binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    val pos = getNextBarItemPos(screenAuxiliaryLines)
                    if (pos == -1) {
                        LogUtils.e("功能切换失败，请检查数据源")
                        return@launch
                    }
                    screenAuxiliaryLines[pos].selected = true
                    val item = screenAuxiliaryLines[pos].typeMode as AuxiliaryLineState
                    _action.emit(CameraUiAction.SelectCameraAuxiliaryLine(item))
                    Glide.with(context).load(screenAuxiliaryLines[pos].cover_def)
                        .into(cameraAuxiliaryLine)
                }
                it.postDelayed(200) { cameraAuxiliaryLine.isEnabled = true }
            }

            //水印
            cameraWater.setOnClickListener {
                cameraWater.isEnabled = false
                // Tapping again while the watermark list is showing closes the bar; any other
                // state opens it with the watermark list.
                when (waterShow && adapter.mList == screenWater) {
                    true -> dismissPopWindow()
                    false -> showWaterTimePopWindow()
                }
                it.postDelayed(200) { cameraWater.isEnabled = true }
            }

            //前后置切换
            cameraSwitch.setOnClickListener {
                cameraSwitch.isEnabled = false
                binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    // The switch action is sent before the flash check, and cameraIndex still
                    // holds the old value here because it only changes when the turn ends.
                    _action.emit(CameraUiAction.SwitchCamera(CSwitch.None))
                    //自动切换到关闭闪光灯模式
                    if (cameraIndex == 0) {
                        // When leaving index 0 with flash ON or AUTO selected, those selections
                        // are cleared and OFF is chosen and emitted instead, with the toast; with
                        // flash already off, nothing is emitted.
                        var closeFlag = false
                        screenFlash.forEach() {
                            if (it.selected && (it.typeMode == FlashState.ON || it.typeMode == FlashState.AUTO)) {
                                it.selected = false
                                closeFlag = true
                            }
                        }
                        if (closeFlag) {
                            val pos = getFlashOffPos()
                            if (pos == -1) {
                                LogUtils.e("请检查数据源")
                            } else {
                                screenFlash[pos].selected = true
                                val item = screenFlash[pos].typeMode as FlashState
                                _action.emit(CameraUiAction.SelectCameraFlash(item))
                                Glide.with(context).load(screenFlash[pos].cover_def).into(cameraFlash)
                                ToastUtils.showShort("前置暂不支持闪光灯")
                            }
                        }

                    }


                    val animator = cameraSwitch.animate()
                    // A turn still running from the press before ends here, so each press
                    // toggles cameraIndex once.
                    animator.cancel()
                    // The rotation before the turn is kept so the end listener can put the view
                    // back, leaving only the icon change visible.
                    val cur = cameraSwitch.rotation
                    animator.rotation(180f)
                    animator.duration = 300
                    animator.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            if (cur == 0f) {
                                cameraSwitch.rotation = 0f
                            } else {
                                cameraSwitch.rotation = cur
                            }
                            // The index flip happens here, so a flash tap during the 300 ms turn
                            // still sees the previous camera.
                            var id = R.mipmap.icon_xjfz
                            if (cameraIndex == 0) {
                                cameraIndex = 1
                                id = R.mipmap.icon_xjfz
                            } else {
                                cameraIndex = 0
                                id = R.mipmap.icon_xjfz
                            }
                            cameraSwitch.setImageResource(id)
                            // The listener is removed so a later animation on the same view does
                            // not flip the index again.
                            animator.setListener(null)
                        }
                    })
                    animator.start()
                }
                // Re-enabled after 200 ms, shorter than the 300 ms turn, so a second tap can
                // arrive while the first turn runs.
                it.postDelayed(200) { cameraSwitch.isEnabled = true }
            }
            cameraRatio.layoutParams = lp
        }
    }

    /**
     * Clears the first selected item and returns the index after it, wrapping to 0 at the end:
     * with three items and index 2 selected it returns 0, with index 0 selected it returns 1. With
     * no selected item, or an empty list, nothing changes and -1 is returned; the caller must then
     * select the returned index itself.
     */
    private fun getNextBarItemPos(barItemList: MutableList<BarItem>): Int {
        barItemList.forEachIndexed { index, barItem ->
            if (barItem.selected) {
                barItem.selected = false
                if (index < barItemList.size - 1) {
                    return index + 1
                } else {
                    return 0
                }
            }
        }
        return -1
    }

    /**
     * Returns the index of the first OFF item, or -1 when the list has none.
     */
    private fun getFlashOffPos(): Int {
        screenFlash.forEachIndexed { index, barItem ->
            if (barItem.typeMode == FlashState.OFF) {
                return index
            }
        }
        return -1
    }

    //显示闪光灯
    private fun showFlashPopWindow() {
        left()
        flashShow = true
        adapter.setList(screenFlash)
        topScreenBinding.rvBar.visibility = View.VISIBLE
        visiblePoint(topScreenBinding.point1)
    }

    //显示画面比例
    private fun showRatioPopWindow() {
        left()
        ratioShow = true
        adapter.setList(screenRatio)
        topScreenBinding.rvBar.visibility = View.VISIBLE
        visiblePoint(topScreenBinding.point2)
    }

    //显示倒计时
    private fun showCountTimePopWindow() {
        left()
        countTimeShow = true
        adapter.setList(screenCountTimes)
        topScreenBinding.rvBar.visibility = View.VISIBLE
        visiblePoint(topScreenBinding.point3)
    }

    //显示辅助线
    private fun showAuxiliaryLinePopWindow() {
        left()
        auxiliaryLineShow = true
        adapter.setList(screenAuxiliaryLines)
        topScreenBinding.rvBar.visibility = View.VISIBLE
        visiblePoint(topScreenBinding.point4)
    }

    //显示时间水印
    private fun showWaterTimePopWindow() {
        right()
        waterShow = true
        adapter.setList(screenWater)
        topScreenBinding.rvBar.visibility = View.VISIBLE
        visiblePoint(topScreenBinding.point5)
    }

    /**
     * Hides the bar and every dot and resets all five flags, whichever popup was open.
     */
    private fun dismissPopWindow() {
        topScreenBinding.rvBar.visibility = View.GONE
        visiblePoint()
        flashShow = false
        ratioShow = false
        countTimeShow = false
        auxiliaryLineShow = false
        waterShow = false
    }

    //  0：闪光灯 1：画面比例 2：倒计时 3：辅助线 4：水印时间
    private fun visiblePoint(v: View? = null) {
        topScreenBinding.apply {
            point1.visibility = View.INVISIBLE
            point2.visibility = View.INVISIBLE
            point3.visibility = View.INVISIBLE
            point4.visibility = View.INVISIBLE
            point5.visibility = View.INVISIBLE
            if (v != null) v.visibility = View.VISIBLE
        }
    }

    //偏移到左边
    private fun left() {
        if (!isLeft) rvMoveStart()
    }

    //偏移到右边
    private fun right() {
        if (isLeft) rvMoveEnd()
    }

    //偏移到右边
    private fun rvMoveEnd() {
        val set = ConstraintSet()
        set.clone(topScreenBinding.root)
        set.clear(topScreenBinding.rvBar.id, ConstraintSet.START)
        set.connect(topScreenBinding.rvBar.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, dp10)
        set.applyTo(topScreenBinding.root)
        isLeft = false
    }

    /**
     * show and hide act on the inner constraint view, not on the inflated root.
     */
    fun showTopScreen() {
        topScreenBinding.constraint.show()
    }

    fun hideTopScreen() {
        topScreenBinding.constraint.hide()
    }

    /**
     * Mirror of rvMoveEnd: drops the end link and pins the start to the parent start with the same
     * 10 dp margin.
     */
    private fun rvMoveStart() {
        val set = ConstraintSet()
        set.clone(topScreenBinding.root)
        set.clear(topScreenBinding.rvBar.id, ConstraintSet.END)
        set.connect(topScreenBinding.rvBar.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, dp10)
        set.applyTo(topScreenBinding.root)
        isLeft = true
    }

    /**
     * Covers five controls; the camera switch is left out and keeps its own state.
     */
    fun enableAll(enable: Boolean = true) {
        topScreenBinding.apply {
            cameraAuxiliaryLine.isEnabled = enable
            cameraCountTime.isEnabled = enable
            cameraRatio.isEnabled = enable
            cameraWater.isEnabled = enable
            cameraFlash.isEnabled = enable
        }
    }

    /**
     * Rotates all six collected controls to the given angle over 200 ms, then passes the
     * orientation and angle to the adapter and rebinds every row so the bar items turn as well.
     */
    fun screenChanged(isPortrait: Boolean, degrees: Float) {
        viewList.forEach {
            it.animate().apply {
                rotation(degrees)
                duration = 200
            }
        }
        adapter.isPortrait = isPortrait
        adapter.degrees = degrees
        adapter.notifyDataSetChanged()
    }
}
