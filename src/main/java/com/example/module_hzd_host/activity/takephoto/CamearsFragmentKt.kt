/*
 * Runs a camera screen on a GL preview view. It sets the preview size, flash, filter and overlay
 * images, takes a picture, saves it and opens it in PhotoEditActivity. The shutter, a tap on the
 * preview, the gallery, sticker and filter buttons and the album picker each end by starting
 * PhotoEditActivity with a "uri" extra. Shared fields hold what the two popups choose: bili
 * selects the preview size, and four flags control an overlay image, a countdown before shooting,
 * the torch, and shooting on a tap. The countdown runs on a java.util.Timer whose ticks go through
 * a main-thread Handler, which shows the digits and then calls startCamera. initView registers
 * with EventBus, and onDestroy cancels the timer and unregisters.
 */
package com.example.module_hzd_host.activity.takephoto

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixlevel.moduleimageeditor.activity.PhotoEditActivity
import com.ixlevel.moduleimageeditor.widget.BaseActionView
import com.ixlevel.moduleimageeditor.widget.filter.FilterActionView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_hzd_host.R
import com.example.module_hzd_host.bean.MyEvent
import com.example.module_hzd_host.databinding.FragmentCamearsBinding
import com.example.module_hzd_host.databinding.ZhishiItemBinding
import com.example.module_hzd_host.extension.selectSinglePhoto
import com.example.module_hzd_host.utils.ImageUtil
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.lutfilter.extension.hide
import com.zaltabex.lutfilter.extension.show
import com.torvato.lib_base.adapter.bindAdapter
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.JtXXPermissions
import com.jtkj.common.mvvm.viewModel.BaseViewModel2
import com.jtkj.common.mvvm.viewModel.BaseViewModelFragment2
import com.jtkj.common.utils.GlobalCountUtil
import com.jtkj.common.utils.QuickClickUtils

import java.io.IOException
import java.io.InputStream
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.wysaid.camera.CameraInstance
import org.wysaid.nativePort.CGENativeLibrary

/**
 * The screen state lives in plain fields that the click handlers read on each press. Nothing
 * persists it, so a new instance starts with every flag false, bili 0 and no filter config.
 */
class CamearsFragmentKt : BaseViewModelFragment2<BaseViewModel2, FragmentCamearsBinding>(){
    private lateinit var mCamera: Camera

    /**
     * This is the filter config string last picked in setLvjing. takePicture passes it, so the
     * saved picture gets the filter the preview shows; null means no filter is passed.
     */
    private var mCurrentConfig: String? = null
    /**
     * The dialog is created on first use and reused afterwards, so the listener is set again on
     * every setLvjing call.
     */
    private var photoFragment: PhotoLjDialogFragment? = null
    /**
     * When true, the imageFzx overlay on the preview is visible; pop2 sets both together.
     */
    private var isFzx = false
    /**
     * When true, the shutter and tap handlers start a countdown through timerTask instead of
     * calling startCamera directly.
     */
    private var isDsps = false   //定时拍视
    /**
     * This mirrors the torch state; switchFlash reads it after pop2 flips it.
     */
    private var isSgd = false
    /**
     * When true, a click on the preview surface takes a picture, or starts the countdown if isDsps
     * is also set.
     */
    private var isCpps = false
    /**
     * Each initCamera variant sets this to true. Once it is true, startCamera skips its own setup
     * and goes straight to takePicture.
     */
    private var isCameraInit = false
    /**
     * setLvjing writes the filter position chosen in the dialog here.
     */
    var photoPosition = 0
    /**
     * This selects the preview size: 0 runs initCamera, 1 initCamera916, 2 initCamera34 and 3
     * initCamera11. pop reads it to mark the current choice, and any value other than 0 to 2 is
     * shown as the fourth item.
     */
    private var bili = 0

    /**
     * This is created anew in each timerTask call and cancelled by the handler when the countdown
     * ends, or in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * This holds the number shown on the next tick. With 5 and one tick a second, the screen shows
     * 5, 4, 3, 2, 1 and the picture is taken on the sixth tick, about six seconds after the press.
     */
    private var count = 5 //倒计时时长
    /**
     * -1 means no countdown is running. timerTask sets it to 0 when it starts the timer, and the
     * handler resets it to -1 when the picture is taken.
     */
    private var counts = -1

    /**
     * These are the pose items shown in rvZhiShiList. Each item's index also picks the image from
     * zhishibglist, so the two lists must keep the same order and length (eight each).
     */
    val zishilist = mutableListOf(
        Pair("仰视自拍", R.mipmap.a_jiaocheng_ban_4),
        Pair("对镜自拍", R.mipmap.a_jiaocheng_ban_5),
        Pair("眨眼自拍", R.mipmap.a_jiaocheng_ban_6),
        Pair("炫酷自拍", R.mipmap.a_jiaocheng_ban_7),
        Pair("剪刀手自拍", R.mipmap.a_jiaocheng_ban_8_1),
        Pair("可爱自拍", R.mipmap.a_jiaocheng_ban_9),
        Pair("坐姿自拍", R.mipmap.a_jiaocheng_ban_10),
        Pair("显瘦自拍", R.mipmap.a_jiaocheng_ban_11)
    )
    /**
     * These are the overlay images, indexed by the position clicked in rvZhiShiList. Removing an
     * entry here without removing the matching entry in zishilist would make that click index past
     * the end.
     */
    val zhishibglist = mutableListOf(
        R.mipmap.a_zipaizishi2_ban_1,
        R.mipmap.a_zipaizishi3_ban_1,
        R.mipmap.a_zipaizishi4_ban_1,
        R.mipmap.a_zipaizishi5_ban_1,
        R.mipmap.a_zipaizishi6_ban_1,
        R.mipmap.a_zipaizishi7_ban_1,
        R.mipmap.a_zipaizishi8_ban_1,
        R.mipmap.a_zipaizishi9_ban_1
    )

    // 延时执行的 Handler 事件
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // This runs on the main looper, so it can touch views even though the Timer thread sends
        // the messages. Only message code 1 is handled, and timerTask is the only code that sends
        // it.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Each tick either shows the current digit and decrements it, or, once count reaches
            // 0, ends the countdown and takes the picture.
            if (msg.what == 1) {
                if (count > 0) {
                    // 更新倒计时数字
                    binding.textTimer.visibility = View.VISIBLE
                    binding.textTimer.text = "" + count
                    count--
                } else {
                    // Setting counts back to -1 lets the next shutter press or preview tap start a
                    // new countdown.
                    counts = -1
                    // The count is reset before shooting, so the next countdown starts from 5
                    // again.
                    count = 5 //计数重置
                    // Cancelling stops further ticks. The timer cannot be null here, because only
                    // timerTask sends message 1 and it assigns timer first.
                    timer!!.cancel()
                    binding.textTimer.visibility = View.GONE
                    // 拍照
                    startCamera()
                }
            }
        }
    }

    /**
     * The native filter library calls this to load images by name while it applies a filter
     * config. startCamera installs it only when the camera has not been set up yet.
     */
    var mLoadImageCallback: CGENativeLibrary.LoadImageCallback =
        object : CGENativeLibrary.LoadImageCallback {
            // The name is read as a path inside the app's assets, and the decoded Bitmap goes back
            // to the native side.
            override fun loadImage(name: String, arg: Any): Bitmap? {
                Log.i("libCGE_java", "Loading file: " + name)
                val am = requireActivity().assets
                val `is`: InputStream
                try {
                    // If the asset cannot be opened, the method logs the name and returns null to
                    // the native caller instead of throwing.
                    `is` = am.open(name)
                } catch (e: IOException) {
                    Log.e("libCGE_java", "Can not open file $name")
                    return null
                }
                // use closes the stream after decoding, even if decodeStream throws.
                return `is`.use { BitmapFactory.decodeStream(it) }
            }

            override fun loadImageOK(bmp: Bitmap, arg: Any) {
                Log.i("libCGE_java", "Loading bitmap over, you can choose to recycle or cache")
                // The native side reports here that it is done with the bitmap, so it is recycled
                // straight away rather than cached.
                bmp.recycle()
            }
        }

    /**
     * Result launchers must be registered before the fragment is started, which is why this is a
     * field initializer and not set up inside the click handler.
     */
    private val albumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val picked = result.data?.data
        // A cancelled pick, or a result without a data Uri, does nothing; otherwise the Uri string
        // goes to the editor as the "uri" extra.
        if (result.resultCode == Activity.RESULT_OK && picked != null) {
            val intent = Intent(requireContext(), PhotoEditActivity::class.java)
            intent.putExtra("uri", picked.toString())
            startActivity(intent)
        }
    }

    fun newInstance(bundle: Boolean): CamearsFragmentKt {
        return CamearsFragmentKt()
    }
    /**
     * The base fragment class calls these two factories to build its view model and view binding;
     * every binding.* access below depends on the binding they return.
     */
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentCamearsBinding {
        return FragmentCamearsBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }
    /**
     * Every button listener is wired here. The camera is configured straight away only if the
     * CAMERA permission is already granted; otherwise the ivxx button stays hidden until
     * permission arrives.
     */
    override fun initView(containerView: View) {
        // EventBus delivers the last sticky MyEvent to onMessageEvent during this call. This is
        // why registration comes before the views are changed below. onDestroy unregisters.
        EventBus.getDefault().register(this)
        // The banner ad is loaded into bannerContainer.
        AdUtils.loadBannerAd(requireContext(), binding.bannerContainer)
        // With permission granted, the preview is configured with the default size (bili 0) and
        // the ivxx settings button is shown.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.ivxx.show()
            initCamera()
        } else {
            binding.ivxx.hide()
        }
        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The camera switch acts on the view directly and does not change bili or the flags.
        binding.ivSwitch.setOnClickListener {
            binding.myGLSurfaceView.switchCamera()
        }
        // This opens the preview-size popup.
        binding.iconcc.setOnClickListener {
            pop()
        }
        // The settings popup opens only from the callback, that is, after JtXXPermissions has
        // handled the request.
        binding.ivxx.setOnClickListener {
            val permissionlist: List<String>
            // From Android 13 (TIRAMISU) on, the request asks for READ_MEDIA_IMAGES; on earlier
            // versions it asks for WRITE_EXTERNAL_STORAGE. Both lists also ask for CAMERA.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionlist =
                    listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
            } else {
                permissionlist =
                    listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            }
            JtXXPermissions.requestPermission(
                requireContext(),
                "",
                permissionlist
            ) {
                pop2()
            }

        }
        // The shutter takes a picture at once, starts a countdown, or asks for permissions first,
        // depending on isDsps and the CAMERA permission.
        binding.startCamera.setOnClickListener {
            // Rapid repeat clicks are dropped, so one press cannot queue two pictures.
            if (QuickClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (!isDsps) {
                    startCamera()
                } else {
                    // While counts is not -1 a countdown is already running, and further presses
                    // are ignored until the handler resets it.
                    if (counts == -1) {
                        // 开启定时任务
                        timerTask() // 调用定时器
                    }
                }
            } else {
                val permissionlist: List<String>
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionlist =
                        listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
                } else {
                    permissionlist =
                        listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                }
                // Without the CAMERA permission this press only asks for it. The callback
                // configures the preview and shows ivxx but takes no picture, so the user has to
                // press again.
                JtXXPermissions.requestPermission(
                    requireContext(),
                    "",
                    permissionlist
                ) {
                    binding.ivxx.show()
                    initCamera()
                }
            }
        }
        // The gallery path runs the permission check, then GlobalCountUtil.incrementAndJump, then
        // a picker limited to exactly one photo, and its first result opens the editor.
        binding.xiutu.setOnClickListener {
            JtXXPermissions.requestGallery(requireContext()) {
                GlobalCountUtil.incrementAndJump(requireContext(), "激励视频", "插屏") {
                    // maxCount(1) and minCount(1) limit the picker to a single photo, so only
                    // list[0] is used.
                    PhotoSelectorBuilder.builder(requireActivity())
                        .mode(PhotoConfig.Mode.PHOTO)
                        .maxCount(1)
                        .minCount(1)
                        .listener { list ->
                            if (!list.isEmpty()) {
                                val intent = Intent(
                                    requireContext(),
                                    PhotoEditActivity::class.java
                                )
                                intent.putExtra("uri", list[0].uri.toString())
                                startActivity(intent)
                            }
                        }
                }
            }
        }
        // AdUtils.checkFunction runs the block that opens the system content picker filtered to
        // images; the picked result comes back in albumLauncher.
        binding.tvXiangCe.setOnClickListener{
            AdUtils.checkFunction(requireContext()) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.setType("image/*")
                // The chosen picture opens in the editor, as a photo taken here does.
                albumLauncher.launch(intent)
            }
        }
        // A FilterActionView replaces the bottom bar inside rlActionContainer until its config
        // callback removes it again.
        binding.fengge.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                // A new view is built on every press, and the callback below removes the one that
                // was added.
                val filterActionView = FilterActionView(requireContext())
                binding.rlActionContainer.visibility = View.VISIBLE
                binding.llBottom.visibility = View.GONE
                binding.rlActionContainer.addView(filterActionView)
                // The container is hidden, the bottom bar is shown again and the view is detached,
                // undoing the three steps above.
                filterActionView.setFilterConfigCallBack(object : FilterActionView.FilterConfigCallBack {
                    override fun onImplCallBack() {
                        binding.rlActionContainer.visibility = View.GONE
                        binding.llBottom.visibility = View.VISIBLE
                        binding.rlActionContainer.removeView(filterActionView)
                    }
                })
                filterActionView.setActionCallBack(object : BaseActionView.ActionCallBack {
                    override fun saveUri(uri: Uri?) {
                        val showUri = "file://" + ImageUtil.getPathByUri(basiceActivity(), uri)
                        val intent = Intent(requireContext(), PhotoEditActivity::class.java)
                        intent.putExtra("uri", showUri)
                        startActivity(intent)
                    }
                })
            }
        }
        // This follows the same permission and GlobalCountUtil path as the gallery button, but
        // opens the editor with the extra "type" = "贴纸".
        binding.tvTieZhi.setOnClickListener{
            JtXXPermissions.requestGallery(requireContext()) {
                GlobalCountUtil.incrementAndJump(requireContext(), "激励视频", "插屏") {
                    activity?.selectSinglePhoto {
                        val intent = Intent(requireContext(), PhotoEditActivity::class.java)
                        intent.putExtra("uri", it.uri.toString())
                        intent.putExtra("type", "贴纸")
                        startActivity(intent)
                    }
                }
            }

        }


        // Clicks on the preview surface do nothing unless isCpps is on. With it on, they follow
        // the same countdown rule as the shutter, but without the permission check or the
        // fast-click guard.
        binding.myGLSurfaceView.setOnClickListener {
            if (isCpps) { //触屏拍照
                if (isDsps) {
                    if (counts == -1) {
                        // 开启定时任务
                        timerTask() // 调用定时器
                    }
                } else {
                    startCamera()
                }
            }
        }

        // The horizontal pose list binds each Pair, showing the second value as the image and the
        // first as the label.
        binding.rvZhiShiList.bindAdapter<ZhishiItemBinding, Pair<String, Int>>(zishilist) {
            setLayoutManger(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
            onBindView { itemViewBinding, itemData, _ ->
                itemViewBinding.ivPic.setImageResource(itemData.second)
                itemViewBinding.tvName.text = itemData.first
            }

            // The clicked position indexes zhishibglist, so position 0 shows the first overlay
            // image on imageZhishi.
            onItemClick { _, _, position ->
                binding.imageZhishi.show()
                binding.imageZhishi.setImageResource(zhishibglist[position])
            }
        }

        // The pose panel clZhiShi opens only through AdUtils.checkFunction.
        binding.ivZhiShi.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                binding.clZhiShi.show()
            }
        }
        // Both the cancel and confirm buttons only hide the panel. An overlay image already chosen
        // stays on screen until ivClearAll hides it.
        binding.ivQuXiao.setOnClickListener {
            binding.clZhiShi.hide()
        }
        binding.ivXuanZhong.setOnClickListener {
            binding.clZhiShi.hide()
        }
        binding.ivClearAll.setOnClickListener {
            binding.imageZhishi.hide()
        }


    }

    /**
     * This configures the preview for bili 0 and is also the fallback that startCamera uses. It
     * can run again whenever pop switches back to this size.
     */
    private fun initCamera() {
        binding.myGLSurfaceView.presetCameraForward(false) // 是否采用前置摄像头
        // The four initCamera variants differ only in the size passed here: 480 by 710 for this
        // one, then 360 by 640, 360 by 480 and 360 by 360.
        binding.myGLSurfaceView.presetRecordingSize(480, 710) // 相机预览的长宽
        binding.myGLSurfaceView.setPictureSize(2048, 2048, true)
        // This keeps the GL surface below the window but above other media surfaces, so the
        // overlay images and buttons drawn by the window stay visible on top of the preview.
        binding.myGLSurfaceView.setZOrderOnTop(false)
        binding.myGLSurfaceView.setZOrderMediaOverlay(true)
        // switchCamera runs after the preset on every setup, so each size change in pop also
        // switches the lens from the preset one.
        binding.myGLSurfaceView.switchCamera() // 切换前后置摄像头
        binding.myGLSurfaceView.setOnCreateCallback {
            LogUtils.d("view onCreate")
        }
        // Setting this stops startCamera from running setup again before it shoots.
        isCameraInit = true
    }
    /**
     * This is the same setup as initCamera with a 360 by 640 preview; pop calls it for bili 1.
     */
    private fun initCamera916() {
        binding.myGLSurfaceView.presetCameraForward(false) // 是否采用前置摄像头
        binding.myGLSurfaceView.presetRecordingSize(360, 640) // 相机预览的长宽
        binding.myGLSurfaceView.setPictureSize(2048, 2048, true)
        binding.myGLSurfaceView.setZOrderOnTop(false)
        binding.myGLSurfaceView.setZOrderMediaOverlay(true)
        binding.myGLSurfaceView.switchCamera() // 切换前后置摄像头
        binding.myGLSurfaceView.setOnCreateCallback { LogUtils.d("view onCreate") }
        isCameraInit = true
    }

    /**
     * This is the same setup with a 360 by 480 preview; pop calls it for bili 2.
     */
    private fun initCamera34() {
        binding.myGLSurfaceView.presetCameraForward(false) // 是否采用前置摄像头
        binding.myGLSurfaceView.presetRecordingSize(360, 480) // 相机预览的长宽
        binding.myGLSurfaceView.setPictureSize(2048, 2048, true)
        binding.myGLSurfaceView.setZOrderOnTop(false)
        binding.myGLSurfaceView.setZOrderMediaOverlay(true)
        binding.myGLSurfaceView.switchCamera() // 切换前后置摄像头
        binding.myGLSurfaceView.setOnCreateCallback { LogUtils.d("view onCreate") }
        isCameraInit = true
    }

    /**
     * This is the same setup with a 360 by 360 preview; pop calls it for bili 3.
     */
    private fun initCamera11() {
        binding.myGLSurfaceView.presetCameraForward(false) // 是否采用前置摄像头
        binding.myGLSurfaceView.presetRecordingSize(360, 360) // 相机预览的长宽
        binding.myGLSurfaceView.setPictureSize(2048, 2048, true)
        binding.myGLSurfaceView.setZOrderOnTop(false)
        binding.myGLSurfaceView.setZOrderMediaOverlay(true)
        binding.myGLSurfaceView.switchCamera() // 切换前后置摄像头
        binding.myGLSurfaceView.setOnCreateCallback {
            LogUtils.d(
                "view onCreate"
            )
        }
        isCameraInit = true
    }


    /**
     * This builds a new full-screen popup on each call, so its icons must first be set from the
     * four flags to match what is already active.
     */
    private fun pop2() {
        val contentView = View.inflate(
            requireActivity(),
            R.layout.camear_pop, null
        )
        // The popup is sized to MATCH_PARENT in both directions, so btn_rela can take taps across
        // the screen and dismiss it.
        val popupWindow = PopupWindow(contentView)
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Being focusable lets the popup take back presses and outside touches instead of passing
        // them to the preview.
        popupWindow.isFocusable = true

        val btnRela =
            contentView.findViewById<RelativeLayout>(R.id.btn_rela)
        val linearFzx =
            contentView.findViewById<LinearLayout>(R.id.linear_fzx)
        val linearDsps =
            contentView.findViewById<LinearLayout>(R.id.linear_dsps)
        val linearSgd =
            contentView.findViewById<LinearLayout>(R.id.linear_sgd)
        val linearCpps =
            contentView.findViewById<LinearLayout>(R.id.linear_cpps)
        //初始化控件
        val textFzx = contentView.findViewById<TextView>(R.id.text_fzx)
        val textDsps = contentView.findViewById<TextView>(R.id.text_dsps)
        val textSgd = contentView.findViewById<TextView>(R.id.text_sgd)
        val textCpps = contentView.findViewById<TextView>(R.id.text_cpps)
        val imgFzx = contentView.findViewById<ImageView>(R.id.img_fzx)
        val imgDsps = contentView.findViewById<ImageView>(R.id.img_dsps)
        val imgSgd = contentView.findViewById<ImageView>(R.id.img_sgd)
        val imgCpps = contentView.findViewById<ImageView>(R.id.img_cpps)

        //多重选择框改变对应的图片
        //防止开启照相机时按钮的状态错误
        if (isFzx) {
            // Each flag chooses the _sel or _nor icon here; the text color is the same in both
            // cases.
            imgFzx.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_fzx_sel)
            textFzx.setTextColor(Color.parseColor("#565656"))
        } else {
            imgFzx.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_fzx_nor)
            textFzx.setTextColor(Color.parseColor("#565656"))
        }
        if (isDsps) {
            imgDsps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_dsps_sel)
            textDsps.setTextColor(Color.parseColor("#565656"))
        } else {
            imgDsps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_dsps_nor)
            textDsps.setTextColor(Color.parseColor("#565656"))
        }
        if (isSgd) {
            imgSgd.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_sgd_sel)
            textSgd.setTextColor(Color.parseColor("#565656"))
        } else {
            imgSgd.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_sgd_nor)
            textSgd.setTextColor(Color.parseColor("#565656"))
        }
        if (isCpps) {
            imgCpps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_cpps_sel)
            textCpps.setTextColor(Color.parseColor("#565656"))
        } else {
            imgCpps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_cpps_nor)
            textCpps.setTextColor(Color.parseColor("#565656"))
        }


        // Closing the popup keeps every flag as it is, because each toggle below applies its
        // change right away.
        btnRela.setOnClickListener {
            popupWindow.dismiss()
        }
        // Turning this on or off also shows or hides imageFzx on the preview at once.
        linearFzx.setOnClickListener {
            if (!isFzx) {
                imgFzx.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_fzx_sel)
                textFzx.setTextColor(Color.parseColor("#565656"))
                isFzx = true
                binding.imageFzx.visibility = View.VISIBLE
            } else {
                imgFzx.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_fzx_nor)
                textFzx.setTextColor(Color.parseColor("#565656"))
                isFzx = false
                binding.imageFzx.visibility = View.GONE
            }
        }
        // This only flips isDsps; the shutter and tap handlers read it on their next press.
        linearDsps.setOnClickListener {
            if (!isDsps) {
                imgDsps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_dsps_sel)
                textDsps.setTextColor(Color.parseColor("#565656"))
                isDsps = true
            } else {
                imgDsps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_dsps_nor)
                textDsps.setTextColor(Color.parseColor("#565656"))
                isDsps = false
            }
        }
        // The flag is flipped before switchFlash runs, because switchFlash reads it to pick
        // "torch" or "off".
        linearSgd.setOnClickListener {
            if (!isSgd) {
                imgSgd.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_sgd_sel)
                textSgd.setTextColor(Color.parseColor("#565656"))
                isSgd = true
                switchFlash()
            } else {
                imgSgd.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_sgd_nor)
                textSgd.setTextColor(Color.parseColor("#565656"))
                isSgd = false
                switchFlash()
            }
        }
        // This only flips isCpps, which the preview click listener checks on every tap.
        linearCpps.setOnClickListener {
            if (!isCpps) {
                imgCpps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_cpps_sel)
                textCpps.setTextColor(Color.parseColor("#565656"))
                isCpps = true
            } else {
                imgCpps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_cpps_nor)
                textCpps.setTextColor(Color.parseColor("#565656"))
                isCpps = false
            }
        }


        // The popup is shown anchored to the bottom with no offset; given its MATCH_PARENT size,
        // it covers the whole screen.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
    }

    //画面比例选择弹出框，标出当前选中的比例
    private fun pop() {
        // This reuses the view ids of the settings popup but inflates a different layout. Here
        // linear_fzx, linear_dsps, linear_sgd and linear_cpps select bili 0, 1, 2 and 3.
        val contentView =
            View.inflate(
                requireActivity(),
                R.layout.camera_pop,
                null
            )
        val popupWindow = PopupWindow(contentView)
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.isFocusable = true

        val btnRela =
            contentView.findViewById<RelativeLayout>(R.id.btn_rela)
        val linearFull =
            contentView.findViewById<LinearLayout>(R.id.linear_fzx)
        val linear916 =
            contentView.findViewById<LinearLayout>(R.id.linear_dsps)
        val linear34 =
            contentView.findViewById<LinearLayout>(R.id.linear_sgd)
        val linear11 =
            contentView.findViewById<LinearLayout>(R.id.linear_cpps)
        //初始化控件
        val textFzx = contentView.findViewById<TextView>(R.id.text_fzx)
        val textDsps = contentView.findViewById<TextView>(R.id.text_dsps)
        val textSgd = contentView.findViewById<TextView>(R.id.text_sgd)
        val textCpps = contentView.findViewById<TextView>(R.id.text_cpps)
        val imgFzx = contentView.findViewById<ImageView>(R.id.img_fzx)
        val imgDsps = contentView.findViewById<ImageView>(R.id.img_dsps)
        val imgSgd = contentView.findViewById<ImageView>(R.id.img_sgd)
        val imgCpps = contentView.findViewById<ImageView>(R.id.img_cpps)
        // The initial highlight follows bili: the current size gets the _sel icon and the
        // "#D86BFF" text color, and the other three get _nor icons and white text.
        if (bili == 0) {
            imgFzx.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_full_sel)
            textFzx.setTextColor(
                Color.parseColor(
                    "#D86BFF"
                )
            )

            imgDsps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_916_nor)
            textDsps.setTextColor(
                Color.parseColor(
                    "#FFFFFF"
                )
            )

            imgSgd.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_34_nor)
            textSgd.setTextColor(
                Color.parseColor(
                    "#FFFFFF"
                )
            )
            imgCpps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_11_nor)
            textCpps.setTextColor(
                Color.parseColor(
                    "#FFFFFF"
                )
            )
        } else if (bili == 1) {
            imgFzx.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_full_nor)
            textFzx.setTextColor(
                Color.parseColor(
                    "#FFFFFF"
                )
            )

            imgDsps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_916_sel)
            textDsps.setTextColor(
                Color.parseColor(
                    "#D86BFF"
                )
            )

            imgSgd.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_34_nor)
            textSgd.setTextColor(
                Color.parseColor(
                    "#FFFFFF"
                )
            )
            imgCpps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_11_nor)
            textCpps.setTextColor(
                Color.parseColor(
                    "#FFFFFF"
                )
            )
        } else if (bili == 2) {
            imgFzx.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_full_nor)
            textFzx.setTextColor(
                Color.parseColor(
                    "#FFFFFF"
                )
            )

            imgDsps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_916_nor)
            textDsps.setTextColor(
                Color.parseColor(
                    "#FFFFFF"
                )
            )

            imgSgd.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_34_sel)
            textSgd.setTextColor(
                Color.parseColor(
                    "#D86BFF"
                )
            )
            imgCpps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_11_nor)
            textCpps.setTextColor(
                Color.parseColor(
                    "#FFFFFF"
                )
            )
        } else {
            // Any bili other than 0, 1 or 2 highlights the fourth item.
            imgFzx.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_full_nor)
            textFzx.setTextColor(
                Color.parseColor(
                    "#FFFFFF"
                )
            )

            imgDsps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_916_nor)
            textDsps.setTextColor(
                Color.parseColor(
                    "#FFFFFF"
                )
            )

            imgSgd.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_34_nor)
            textSgd.setTextColor(
                Color.parseColor(
                    "#FFFFFF"
                )
            )
            imgCpps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_11_sel)
            textCpps.setTextColor(
                Color.parseColor(
                    "#D86BFF"
                )
            )
        }


        // Dismissing does not undo a choice, because each item sets up the camera as soon as it is
        // clicked.
        btnRela.setOnClickListener {
            popupWindow.dismiss()
        }
        // Clicking the size already in use does nothing, so the preview is not set up again for no
        // reason.
        linearFull.setOnClickListener {
            if (bili != 0) {
                imgFzx.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_full_sel)
                textFzx.setTextColor(
                    Color.parseColor(
                        "#D86BFF"
                    )
                )

                imgDsps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_916_nor)
                textDsps.setTextColor(
                    Color.parseColor(
                        "#FFFFFF"
                    )
                )

                imgSgd.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_34_nor)
                textSgd.setTextColor(
                    Color.parseColor(
                        "#FFFFFF"
                    )
                )
                imgCpps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_11_nor)
                textCpps.setTextColor(
                    Color.parseColor(
                        "#FFFFFF"
                    )
                )

                // The camera is set up before bili changes, and the popup stays open so the new
                // highlight is visible.
                initCamera()
                bili = 0
            }
        }
        // This is the same pattern for bili 1, using initCamera916.
        linear916.setOnClickListener {
            if (bili != 1) {
                imgFzx.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_full_nor)
                textFzx.setTextColor(
                    Color.parseColor(
                        "#FFFFFF"
                    )
                )

                imgDsps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_916_sel)
                textDsps.setTextColor(
                    Color.parseColor(
                        "#D86BFF"
                    )
                )

                imgSgd.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_34_nor)
                textSgd.setTextColor(
                    Color.parseColor(
                        "#FFFFFF"
                    )
                )
                imgCpps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_11_nor)
                textCpps.setTextColor(
                    Color.parseColor(
                        "#FFFFFF"
                    )
                )

                initCamera916()
                bili = 1
            }
        }
        // This is the same pattern for bili 2, using initCamera34.
        linear34.setOnClickListener {
            if (bili != 2) {
                imgFzx.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_full_nor)
                textFzx.setTextColor(
                    Color.parseColor(
                        "#FFFFFF"
                    )
                )

                imgDsps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_916_nor)
                textDsps.setTextColor(
                    Color.parseColor(
                        "#FFFFFF"
                    )
                )

                imgSgd.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_34_sel)
                textSgd.setTextColor(
                    Color.parseColor(
                        "#D86BFF"
                    )
                )
                imgCpps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_11_nor)
                textCpps.setTextColor(
                    Color.parseColor(
                        "#FFFFFF"
                    )
                )

                initCamera34()
                bili = 2
            }
        }

        // This is the same pattern for bili 3, using initCamera11.
        linear11.setOnClickListener {
            if (bili != 3) {
                imgFzx.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_full_nor)
                textFzx.setTextColor(
                    Color.parseColor(
                        "#FFFFFF"
                    )
                )

                imgDsps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_916_nor)
                textDsps.setTextColor(
                    Color.parseColor(
                        "#FFFFFF"
                    )
                )

                imgSgd.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_34_nor)
                textSgd.setTextColor(
                    Color.parseColor(
                        "#FFFFFF"
                    )
                )
                imgCpps.setImageResource(com.zaltabex.lib_res.R.mipmap.icon_11_sel)
                textCpps.setTextColor(
                    Color.parseColor(
                        "#D86BFF"
                    )
                )

                // The new value is stored only after the setup call, so the guard above compares
                // against the size that was active before the click.
                initCamera11()
                bili = 3
            }
        }


        // This opens the size popup at the bottom, like pop2.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
    }

    // 确定是否开闪光灯
    private fun switchFlash() {
        // "torch" and "off" are the standard camera flash mode strings; the torch keeps the light
        // on during preview rather than firing it only at capture.
        if (isSgd) {
            binding.myGLSurfaceView.setFlashLightMode("torch")
        } else {
            binding.myGLSurfaceView.setFlashLightMode("off")
        }
    }

    /**
     * Every picture, whether direct or after a countdown, goes through here, so the image callback
     * is in place and the preview is set up before takePicture runs.
     */
    private fun startCamera() {
        if (!isCameraInit) {
            // The callback is installed only on this path, before the default setup, when no
            // initCamera variant has run yet.
            CGENativeLibrary.setLoadImageCallback(mLoadImageCallback, null)
            initCamera()
        }
        // The shot uses whatever setup is active; if none was, the default size from initCamera is
        // used.
        takePicture()
    }

    /**
     * This starts a one-second countdown. The handler turns each tick into a digit and calls
     * startCamera after the last one.
     */
    private fun timerTask() {
        // Set before the first tick: any value other than -1 makes the shutter and tap handlers
        // skip starting another timer while this one is counting.
        counts = 0
        timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                // The tick runs on the Timer's own thread and only keeps counts at 0. All view
                // changes happen in the handler.
                counts = 0
                // 在定时器中给 Handler 发送消息
                val message = mHandler.obtainMessage(1)
                // Sending through mHandler moves the work to the main looper, because views must
                // not be touched from the Timer thread.
                mHandler.sendMessage(message)
            }
        }
        // The first tick comes after a 1000 ms delay and then every 1000 ms, so the digit 5
        // appears one second after the press.
        timer!!.schedule(task, 1000, 1000)
    }

    /**
     * The view calls back with the captured bitmap, or null if capture failed. mCurrentConfig is
     * passed so the saved image uses the chosen filter.
     */
    private fun takePicture() {
         binding.myGLSurfaceView.takePicture(
             { bmp ->
                 if (bmp != null) {
                     // The bitmap is saved to a file first and recycled only after saving, because
                     // saveBitmap still needs its pixels.
                     val picPath = ImageUtil.saveBitmap(
                         bmp,
                         requireActivity()
                     )
                     bmp.recycle()
                     val intent = Intent(requireContext(), PhotoEditActivity::class.java)
                            intent.putExtra("uri", "" + Uri.parse("file://" + picPath))
                            startActivity(intent)
                 } else {
                     // On a null bitmap the user sees a short toast and no editor opens.
                     ToastUtils.showShort("拍照失败!")
                 }
             },
             null,
             mCurrentConfig,
             1.0f,
             true
         )
    }
    /**
     * This shows the filter dialog. A chosen filter is applied to the live preview and stored so
     * later pictures use it too.
     */
    private fun setLvjing() {
        // The dialog is created only once; setData(0) and a new listener are applied each time it
        // is shown.
        if (photoFragment == null) {
            photoFragment = PhotoLjDialogFragment()
        }
        photoFragment!!.setData(0)
        // The position and config are stored together with the preview change, so takePicture uses
        // the same config the preview shows.
        photoFragment!!.setOnFilterListener { position, config ->
            photoPosition = position
            binding.myGLSurfaceView.setFilterWithConfig(config)
            mCurrentConfig = config
        }
        photoFragment!!.show(requireActivity().supportFragmentManager)
    }
    // 关闭相机及各种资源
     override fun onPause() {
        // On pause the camera is stopped and the GL view released. onResume only calls onResume on
        // the view, so the preview depends on that view restarting the camera.
        super.onPause()
        // Stopping the shared CameraInstance frees the device for other apps while this screen is
        // not in front.
        CameraInstance.getInstance().stopCamera()
        Log.d("dev_tag", "onPause: aaaaa")
        LogUtils.d("activity onPause...")
        // release runs before onPause on the view, in both this method and onStop.
        binding.myGLSurfaceView.release(null)
        binding.myGLSurfaceView.onPause()
    }

     /**
      * onStop repeats the same stop and release steps as onPause.
      */
     override fun onStop() {
        super.onStop()
        CameraInstance.getInstance().stopCamera()
        Log.d("dev_tag", "onPause: bbbbb")
        LogUtils.d("activity onPause...")
        binding.myGLSurfaceView.release(null)
        binding.myGLSurfaceView.onPause()
    }
    /**
     * The GL view resumes here; the size, flag and filter fields are kept and are not applied
     * again.
     */
    override fun onResume() {
        super.onResume()
        binding.myGLSurfaceView.onResume()
    }

    /**
     * As a sticky subscriber on the main thread, this also gets a MyEvent posted before
     * registration, as soon as initView registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(myEvent: MyEvent) {
        // A non-empty zhishi value opens the pose panel and shows the first overlay image,
        // whatever the value actually is. An empty string leaves the screen unchanged.
        if (myEvent.zhishi != "") {
            binding.imageZhishi.show()
            binding.clZhiShi.show()
            binding.ivZhiShi.show()
            binding.imageZhishi.setImageResource(R.mipmap.a_zipaizishi2_ban_1)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // A countdown still running would take its picture after the fragment is gone.
        timer?.cancel()
        // Cancelling the timer does not clear ticks it has already posted. Removing code 1 here
        // stops the handler from touching the binding after the fragment is destroyed.
        mHandler.removeMessages(1)
        // This pairs with the register call in initView, so EventBus no longer holds this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
