/*
 * Shows one filter category: a header with cover, name and a gradient-backed description, then a
 * vertical list of the filters fetched for that category. The category comes from the static
 * categoryInfo, which the caller sets before launch; without it the screen closes. The fetched
 * list fills allData, and renderPage copies five more items into renderData each time the scroll
 * nears the bottom. It binds the adapter on the first page and only refreshes it after that. Each
 * row's Use button either returns the chosen filter as the result or, in the open mode, shows
 * FilterUseUtils's picture dialog and then starts LutImageFilterActivity.
 */
package com.zaltabex.lutfilter.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener
import com.zaltabex.lutfilter.R
import com.zaltabex.lutfilter.api.CategoryInfo
import com.zaltabex.lutfilter.api.FilterInfo
import com.zaltabex.lutfilter.api.RequestModel
import com.zaltabex.lutfilter.databinding.ModuleFilterDetailAcitivityBinding
import com.zaltabex.lutfilter.databinding.ModuleFilterDetailItemBinding
import com.zaltabex.lutfilter.recycler.bindAdapter
import com.zaltabex.lutfilter.util.FilterUseUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jtkj.common.mvvm.base.BaseActivity

class FilterDetailActivity : BaseActivity() {

    private val binding by ActivityViewBinding(ModuleFilterDetailAcitivityBinding::class.java, this)


    /**
     * Read from the launching intent. In return mode it decides whether the whole FilterInfo or
     * only its id is sent back.
     */
    private var useCamera = false

    /**
     * Set when the scroll listener requests a page and cleared at the end of renderPage, so one
     * page is added each time the scroll nears the bottom.
     */
    private var isLoadingNext = false

    /**
     * Every filter returned for the category; renderData is the part of it that the list shows,
     * taken from the start.
     */
    private val allData = ArrayList<FilterInfo>()

    private val renderData = ArrayList<FilterInfo>()

    /**
     * Items added per page, so page n shows up to n × 5 items.
     */
    private val pageSize = 5

    /**
     * Counts from 1. It is reset to 1 when the list arrives and raised by one for each load
     * triggered by scrolling.
     */
    private var pageIndex = 1

    private var filterUseUtils:FilterUseUtils? = null

    /**
     * Set once renderData holds every item of allData; after that the scroll listener requests no
     * more pages.
     */
    private var isShowAll = false

    /**
     * Milliseconds a press on the switch icon must last before the cover shows; shorter presses
     * count as taps.
     */
    private val TOUCH_DURATION = 50L

    // 1：选择滤镜后返回结果，2：直接使用滤镜
    private var showType = FilterStoreActivity.SHOW_AND_OPEN



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusBar()
        // Defaults to the open mode when the extra is absent.
        showType = intent.getIntExtra("key_show_type",FilterStoreActivity.SHOW_AND_OPEN)
        useCamera = intent.getBooleanExtra("key_use_camera",false)

        // Only the open mode uses FilterUseUtils; in other modes it stays null and its calls in
        // the Use handler do nothing.
        if (showType == FilterStoreActivity.SHOW_AND_OPEN) {
            filterUseUtils = FilterUseUtils(this)
        }

        // The status bar is transparent and the layout runs under it, so the title bar is pushed
        // down by the status bar height.
        val layoutParams = binding.rlTitleBar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        binding.rlTitleBar.layoutParams = layoutParams
        binding.ivBack.setOnClickListener { finish() }



        // If no category was set this calls finish(), but the rest of onCreate still runs.
        initCategoryData()
        binding.nsvContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, x, y, oldX, oldY ->
            var alpha = y / 2
            binding.tvTitle.visibility = View.GONE
            if (alpha > 255) {
                alpha = 255
                binding.tvTitle.visibility = View.VISIBLE
            }
            updateTitleBarAlpha(alpha)
            // Loads the next page once the scroll is within 100 px of the end of its range (the
            // content's height less the view's height). isLoadingNext stops repeated scroll events
            // from requesting the same page twice.
            if (y > view.getChildAt(0).height - view.height - 100 && !isShowAll && !isLoadingNext) {
                isLoadingNext = true
                pageIndex += 1
                renderPage()
            }
        })
        // Starts fully transparent, matching scroll position 0.
        updateTitleBarAlpha(0)
    }

    private fun transparentStatusBar() {
        transparentStatusBar(window)
    }

    /**
     * Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
     * statusBarColor take effect. The layout flags let content draw behind the bar, which is why
     * onCreate offsets the title bar.
     */
    private fun transparentStatusBar(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val flag = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = flag or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Appends the items from renderData.size up to pageIndex × pageSize, capped at the size of
     * allData. Example: with 7 filters on page 2, showEnd is 10 and indexes 5 and 6 are added.
     * When nothing is left it sets isShowAll and returns, leaving isLoadingNext set; isShowAll
     * already stops further loads. An empty list never binds an adapter.
     */
    private fun renderPage() {
        val showEnd = pageIndex * pageSize
        if (renderData.size >= allData.size) {
            isShowAll = true
            return
        }
        for (index in renderData.size until showEnd) {
            if (index < allData.size) {
                renderData.add(allData[index])
            }
        }
        // The first page binds the adapter with renderData, the same list later pages append to
        // before notifying. The !! depends on page 1 having bound it.
        if (pageIndex == 1) {
            initRclColorFilter(renderData)
        } else {
            binding.rvFilterDetails.adapter!!.notifyDataSetChanged()
        }
        isLoadingNext = false
    }

    /**
     * Black with the given alpha, from 0 to 255.
     */
    private fun updateTitleBarAlpha(alpha: Int) {
        binding.bgTitleView.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
    }

    /**
     * The category is read from the companion, not the intent, so the caller must set it before
     * starting this screen.
     */
    private fun initCategoryData() {
        if (categoryInfo == null) {
            finish()
            return
        }
        categoryInfo?.let {
            binding.tvTitle.text = it.name
            binding.tvCategoryName.text = it.name
            binding.tvCategoryDes.text = it.des
            binding.viewt.setBackgroundColor(Color.parseColor(it.bgColor))
            setDesBgColor(it.titleBgColor)
            Glide.with(this).load(it.cover).placeholder(R.drawable.module_filter_img_placeholder).into(binding.ivFilterPreview)
            // Each result replaces both lists and restarts at page 1, so a repeated callback does
            // not duplicate rows.
            getFilterList(it.id) { filterList ->
                allData.clear()
                renderData.clear()
                allData.addAll(filterList)
                pageIndex = 1
                renderPage()
            }
        }

    }

    /**
     * Indexes the first and third entries of a comma-separated color list. Example:
     * "#112233,#445566,#778899" becomes "#00112233" to "#FF778899". That is a linear gradient from
     * the first color fully transparent to the third fully opaque.
     */
    private fun setDesBgColor(colors: String) {
        if (TextUtils.isEmpty(colors)) return
        // Posted so the container has been laid out and its width and height are known for
        // setSize.
        binding.llDesContainer.post {
            // 取第一个和第三个颜色，去掉"#"后分别加上透明度组成渐变
            val bg = GradientDrawable()
            bg.shape = GradientDrawable.RECTANGLE
            val colorArr = IntArray(2)
            val colorArrString = colors.split(",")
            val color1 = "#00" + colorArrString[0].substring(1)
            val color3 = "#FF" + colorArrString[2].substring(1)
            colorArr[0] = Color.parseColor(color1)
            colorArr[1] = Color.parseColor(color3)
            bg.colors = colorArr
            bg.gradientType = GradientDrawable.LINEAR_GRADIENT
            bg.setSize(binding.llDesContainer.width, binding.llDesContainer.height)
            binding.llDesContainer.background = bg
        }
    }

    /**
     * Each row shows the alias and preview. Holding the switch icon shows the cover, and the Use
     * button returns or applies the filter depending on showType.
     */
    private fun initRclColorFilter(filterList: ArrayList<FilterInfo>) {
        binding.rvFilterDetails.bindAdapter {

            setLayoutManger(
                LinearLayoutManager(
                    this@FilterDetailActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            setDataList(filterList)
            createViewHolder { parent, _ ->
                ModuleFilterDetailItemBinding.inflate(layoutInflater, parent, false)
            }
            onConvert { holder, item, _ ->
                val binding = holder.bindView as ModuleFilterDetailItemBinding
                // Local to each bind, so a reused row starts again on the preview after rebinding.
                var isShowCover = false
                binding.tvFilterName.text = item.alias
                Glide.with(this@FilterDetailActivity).load(item.preview).apply(bitmapTransform(
                    RoundedCorners(50))).into(binding.ivFilterPreview)

                binding.ivSwitch.setOnClickListener {
                    isShowCover = !isShowCover
                    item?.let { itc ->
                        val url = if (isShowCover) itc.cover else itc.preview
                        Glide.with(this@FilterDetailActivity).load(url).apply(bitmapTransform(
                            RoundedCorners(50))).into(binding.ivFilterPreview)
                    }

                }


                // Shared with the touch listener below to measure how long a press lasts.
                var startTime = 0L

                // Runs the delayed cover swap on the main thread.
                val handler = Handler(Looper.getMainLooper())
                val runnable = Runnable {
                    // 长按触发响应方法
                    Glide.with(this@FilterDetailActivity).load(item.cover).apply(bitmapTransform(
                        RoundedCorners(50))).into(binding.ivFilterPreview)
                }
                // Press and hold: the cover appears once a press lasts TOUCH_DURATION, and release
                // restores the preview. Returning true claims the whole gesture for this view.
                binding.ivSwitch.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        startTime = System.currentTimeMillis()
                        handler.postDelayed(runnable, TOUCH_DURATION)
                    }
                    // A cancel, such as the list taking over the gesture to scroll, ends the press
                    // too.
                    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                        handler.removeCallbacks(runnable)
                        // 还原
                        Glide.with(this@FilterDetailActivity).load(item.preview).apply(bitmapTransform(
                            RoundedCorners(50))).into(binding.ivFilterPreview)
                        // Example: down at 1000 and up at 1030 gives 30 ms, under 50. The runnable
                        // never ran, so a hint toast appears instead.
                        val duration = System.currentTimeMillis() - startTime
                        if (event.action == MotionEvent.ACTION_UP && duration < TOUCH_DURATION) {
                            ToastUtils.showShort("长按切换原图")
                        }
                    }
                    true
                }

                binding.tvUse.setOnClickListener {
                    // 选择模式：把选中的滤镜返回给调用方
                    if (showType == FilterStoreActivity.SHOW_AND_RETURN) {
                        // Camera callers get the whole FilterInfo; others get only its id. Both
                        // put the extra on this activity's own launching intent, so its original
                        // extras go back with the result.
                        if (useCamera) {
                            intent.putExtra("filter_item", item)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        } else {
                            intent.putExtra("filter_id", item.id)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                        return@setOnClickListener
                    }
                    // In open mode, the action the picture dialog supplies is passed on with the
                    // category and filter ids. After that, both the store screen and this one
                    // close.
                    filterUseUtils?.showPickPicDialog()
                    filterUseUtils?.setAction{action ->
                        LutImageFilterActivity.useFilterStart(this@FilterDetailActivity,action, categoryInfo!!.id,item.id)
                        // If no store activity is recorded, only this screen closes.
                        filterStoreActivity?.finish()
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Wraps RequestModel.queryMaterialList for one category id; call receives the list only on
     * success.
     */
    private fun getFilterList(id:String,call: (List<FilterInfo>) -> Unit) {
        RequestModel.queryMaterialList(id,object : BaseCallBackListener<List<FilterInfo>> {
            // A null result is ignored; a failure shows its message, and the list stays empty.
            override fun onSuccess(result: List<FilterInfo>?) {
                result?.let {
                    call(it)
                }
            }

            override fun onFailed(msg: String?) { ToastUtils.showShort(msg) }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the static reference so the category does not outlive this screen. The next launch
        // must set it again; a screen recreated for a configuration change still needs it.
        if (!isChangingConfigurations) categoryInfo = null
    }

    companion object {
        /**
         * Must be set before launch. initCategoryData reads it, and onDestroy clears it.
         */
        var categoryInfo : CategoryInfo?= null

        /**
         * Closed together with this screen once a filter is applied in open mode.
         */
        var filterStoreActivity : BaseActivity? = null
    }
}
