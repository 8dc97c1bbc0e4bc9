/*
 * Lets the user apply a lookup-table colour filter to one image file and export the result. The
 * image path comes from the intent; its decoded bitmap is loaded into the GPUImage view, and each
 * time the filter or its strength changes, model.applyFilter passes the render to the plain image
 * view. Categories and filters come from RequestModel callbacks. Picking a filter reuses a cached
 * lookup PNG or downloads it, then builds a lookup filter whose strength the seek bar sets through
 * filterAdjuster. An extra first category shows recently used filters, read from MMKV at start and
 * written back in onDestroy. The shared fields categoryIndex, filterIndex and showHistory keep
 * both lists' highlighting and the first button's role in step.
 */
package com.zaltabex.lutfilter.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.lutfilter.R
import com.zaltabex.lutfilter.api.CategoryInfo
import com.zaltabex.lutfilter.api.FilterInfo
import com.zaltabex.lutfilter.api.RequestModel
import com.zaltabex.lutfilter.databinding.ModuleLutFilterCategoryBinding
import com.zaltabex.lutfilter.databinding.ModuleLutImageFilterAcitivityBinding
import com.zaltabex.lutfilter.databinding.ModulePictureEditorItemPhotoframeBinding
import com.zaltabex.lutfilter.download.DownloadManager
import com.zaltabex.lutfilter.extension.dp2px
import com.zaltabex.lutfilter.extension.globalFilterList
import com.zaltabex.lutfilter.extension.hide
import com.zaltabex.lutfilter.extension.show
import com.zaltabex.lutfilter.gpui.GPUImageFilterTools
import com.zaltabex.lutfilter.recycler.bindAdapter
import com.ijj.tookit.file.IFileUtils
import com.jtkj.common.mvvm.base.BaseActivity
import com.jtkj.common.utils.BaseConfigFileProvider
import java.io.File
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import org.koin.androidx.viewmodel.ext.android.viewModel

class LutImageFilterActivity : BaseActivity() {
    private val model: PictureEditorViewModel2 by viewModel()
    private val binding: ModuleLutImageFilterAcitivityBinding by lazy {
        ModuleLutImageFilterAcitivityBinding.inflate(layoutInflater)
    }

    /**
     * Read lazily from the intent and throws if the extra is missing; the first read happens in
     * updateGpuimage during onCreate, so a launch without a path fails right away.
     */
    private val picturePath by lazy {
        intent?.getStringExtra(PICTURE_PATH) ?: throw NullPointerException("picturePath is NULL")
    }

    private val sourceUri by lazy {
        File(picturePath).getUri()
    }
    private val historyFilter = arrayListOf<FilterInfo>() //历史记录
    private val keyHistory = "history_filter"
    /**
     * Id of the extra category put in front of the server categories; getFilterData checks for it
     * to show historyFilter without a network request.
     */
    private val idHistory = "history"
    /**
     * Adapter position of the highlighted filter; -1 means none is highlighted.
     */
    private var filterIndex = -1
    /**
     * Adapter position of the highlighted category; onItemClick and updateFilterPosition keep it
     * current.
     */
    private var categoryIndex = 0
    private var mFilterList: ArrayList<FilterInfo>? = null
    private var mCategoryList: ArrayList<CategoryInfo>? = null
    private var filterAdjuster: GPUImageFilterTools.FilterAdjuster? = null
    private var isExporting = false
    private var inputFilterId: String? = null
    private var inputCategoryId: String? = null
    private var isCommonFilter = false
    /**
     * True while the history category is shown; it makes clStore act as the original-image button
     * instead of opening the filter store, and updateFirstIconView switches its icon and label to
     * match.
     */
    private var showHistory = false
    /**
     * How long, in milliseconds, the original button must be held before the unfiltered bitmap
     * appears.
     */
    private val TOUCH_DURATION = 500L
    private val handler = Handler(Looper.getMainLooper())
    private var lastTouchTime = 0L
    /**
     * The unfiltered bitmap, decoded once from picturePath; runnable and the history-mode clStore
     * click show it in ivGpuimage.
     */
    private var decodeFile: Bitmap? = null
    private val runnable = Runnable {
        binding.ivGpuimage.setImageBitmap(decodeFile)
    }


    companion object {
        const val PICTURE_PATH = "picture_path"
        const val IS_COMMON_FILTER = "is_common_filter"
        const val FILTER_USE_CATEGORY_ID = "category_id"
        const val FILTER_USE_FILTER_ID = "filter_id"
        const val FILTER_ITEM = "filter_item"

        /**
         * Uses the same key as PICTURE_PATH, so the activity opens in category mode with no
         * preselection.
         */
        fun startLutFilterActivity(activity: FragmentActivity, picturePath: String) {
            val intent = Intent(activity, LutImageFilterActivity::class.java)
            intent.putExtra("picture_path", picturePath)
            activity.startActivity(intent)
        }

        /**
         * The category id is always sent; the filter extra is left out when null, so
         * getInitFilterInfo reads null for it and only the category is preselected.
         */
        fun useFilterStart(
            context: Context,
            imgPath: String,
            categoryId: String,
            filterId: String?=null
        ) {
            val intent = Intent(context, LutImageFilterActivity::class.java)
            intent.putExtra("picture_path", imgPath)
            intent.putExtra("category_id", categoryId)
            if (filterId != null) intent.putExtra("filter_id", filterId)
            context.startActivity(intent)
        }

        /**
         * Sets IS_COMMON_FILTER, which makes onCreate hide the category row and the store button
         * and load one fixed category.
         */
        fun startCommonFilterActivity(
            activity: FragmentActivity,
            picturePath: String,
        ) {
            val intent = Intent(activity, LutImageFilterActivity::class.java)
            intent.putExtra("picture_path", picturePath)
            intent.putExtra("is_common_filter", true)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val layoutParams = binding.rlTitleBar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        binding.rlTitleBar.layoutParams = layoutParams
        // Registered during onCreate, before the activity starts, as the result API requires; the
        // filter store returns category and filter ids that updateFilterPosition uses to select
        // them.
        val getResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    val intent = it.data
                    if (intent != null) {
                        updateFilterPosition(
                            intent.getStringExtra(FILTER_USE_CATEGORY_ID),
                            intent.getStringExtra(FILTER_USE_FILTER_ID)
                        )
                    }
                }
            }
        // Must run before the isCommonFilter check and initCategoryData below, because both read
        // the fields it fills.
        getInitFilterInfo()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivExport.setOnClickListener {
            savePic()
        }
        // Decodes and loads the source bitmap, and the next line first shows it unfiltered in
        // ivGpuimage.
        updateGpuimage(binding)
        binding.ivGpuimage.setImageBitmap(decodeFile)
        binding.sbFilter.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Each progress change updates the filter strength, renders again and copies the
                // new render into ivGpuimage.
                filterAdjuster?.adjust(progress)
                binding.gpuimage.requestRender()
                model.applyFilter(binding.ivGpuimage,binding.gpuimage)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        initOriginBtn()
        //去滤镜商店
        binding.clStore.setOnClickListener {
            // In history mode this button shows the original image; otherwise it opens the store
            // in SHOW_AND_RETURN mode and waits for its result.
            if (showHistory) {
                //原图按钮
                binding.ivGpuimage.setImageBitmap(decodeFile)
            } else {
                val intent = Intent(this, FilterStoreActivity::class.java)
                intent.putExtra("key_show_type", FilterStoreActivity.SHOW_AND_RETURN)
                getResult.launch(intent)
            }
        }
        // Must come before initCategoryData, which picks its default category from whether
        // historyFilter is empty.
        initHistoryFilter()
        if (isCommonFilter) {
            binding.tvLutFilter.text = "通用滤镜"
            binding.rvCategory.hide()
            binding.clStore.hide()
            initCommonFilters("658685fa5617240052a02688")
        } else {
            initCategoryData(inputCategoryId, inputFilterId)
        }
    }

    private fun getInitFilterInfo() {
        inputCategoryId = this.intent.getStringExtra(FILTER_USE_CATEGORY_ID)
        inputFilterId = this.intent.getStringExtra(FILTER_USE_FILTER_ID)
        isCommonFilter = intent.getBooleanExtra(IS_COMMON_FILTER, false)
    }

    /**
     * A press posts runnable with a TOUCH_DURATION delay. Releasing cancels it, renders again and
     * restores the filtered image. A press held for 300 ms is released before the 500 ms mark, so
     * the original never shows and a toast hints at a long press instead. Returning true consumes
     * the touch stream.
     */
    private fun initOriginBtn() {
        //原图
        binding.ivOrigin.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                // 用户按下按钮时显示Bitmap并开始计时
                lastTouchTime = System.currentTimeMillis()
                handler.postDelayed(runnable, TOUCH_DURATION)
            } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                // 用户释放按钮时隐藏Bitmap
                handler.removeCallbacks(runnable)
                binding.gpuimage.requestRender()
                model.applyFilter(binding.ivGpuimage,binding.gpuimage)
                if (System.currentTimeMillis() - lastTouchTime < TOUCH_DURATION) {
                    ToastUtils.showShort("长按切换原图")
                }
            }
            true
        }
    }

    /**
     * Does nothing until initCategory has set mCategoryList. If no category matches the id,
     * categoryIndex is kept. An empty filterId reloads the category with nothing selected. A
     * filter missing from mFilterList is fetched again with its id, so getFilterData can select
     * and apply it.
     */
    private fun updateFilterPosition(categoryId: String?, filterId: String?) {
        mCategoryList?.let {
            if (it[categoryIndex].id != categoryId) {
                for (i in 0 until it.size) {
                    if (it[i].id == categoryId) {
                        categoryIndex = i
                        break
                    }
                }
            }
            binding.rvCategory.adapter?.notifyDataSetChanged()
            binding.rvCategory.scrollToPosition(categoryIndex)
            if (TextUtils.isEmpty(filterId)) {
                getFilterData(categoryId!!)
            } else {
                val index = mFilterList?.indexOfFirst {
                    return@indexOfFirst it.id == filterId
                } ?: -1
                if (index != -1) {
                    filterIndex = index
                    binding.rvFilter.adapter?.notifyDataSetChanged()
                    binding.rvFilter.scrollToPosition(filterIndex)
                    useFilterBitmap(mFilterList!![filterIndex])
                } else {
                    getFilterData(categoryId!!, filterId)
                }
            }
        }
    }

    /**
     * Clears first so repeat calls don't duplicate entries; the empty default means nothing is
     * stored yet, and parsing is skipped.
     */
    private fun initHistoryFilter() {
        historyFilter.clear()
        val jsonStr: String = MmkvUtils.get(keyHistory, "")!!
        if (jsonStr.isEmpty()) return
        historyFilter.addAll(JSON.parseArray(jsonStr, FilterInfo::class.java))
    }

    /**
     * Serialises the whole list, most recent first, as JSON under keyHistory, replacing the
     * previous value.
     */
    private fun saveHistory() {
        val jsonString = JSON.toJSONString(historyFilter)
        MmkvUtils.save(keyHistory, jsonString)
    }

    /**
     * History changes made during the session reach storage only here.
     */
    override fun onDestroy() {
        super.onDestroy()
        //将滤镜历史保存
        saveHistory()
    }

    /**
     * Decodes only if no bitmap is cached yet. GPUImage gets a mutable ARGB_8888 copy, so
     * decodeFile stays unfiltered for the original-image views. deleteImage clears the previous
     * image before the new one is set.
     */
    private fun updateGpuimage(binding: ModuleLutImageFilterAcitivityBinding) {
        if (decodeFile == null) decodeFile = BitmapFactory.decodeFile(picturePath)
        decodeFile?.let {
            val config = Bitmap.Config.ARGB_8888
            val mutableBitmap = it.copy(config, true)
            updateWH(mutableBitmap.width, mutableBitmap.height)
            binding.gpuimage.gpuImage.deleteImage()
            binding.gpuimage.setImage(mutableBitmap)
            model.applyFilter(binding.ivGpuimage,binding.gpuimage)
        }
    }

    /**
     * Sizes the GPUImage view to the bitmap's pixel size and adds a top margin of 500 dp.
     */
    private fun updateWH(w: Int, h: Int) {
        val layoutParams = binding.gpuimage.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = w
        layoutParams.height = h
        layoutParams.topMargin = dp2px(500)
        binding.gpuimage.layoutParams = layoutParams
    }

    private fun initCommonFilters(categoryId: String) {
        getFilterData(categoryId)
    }

    //初始化分类数据
    private fun initCategoryData(
        categoryId: String? = null,
        filterId: String? = null
    ) {
        // On success the history category is put first. With empty history the first server
        // category (index 1) is selected, otherwise history (index 0). A requested categoryId that
        // matches overrides this: with empty history, server list [A, B] and categoryId B, the
        // list is [history, A, B] and categoryIndex becomes 2. An empty list or a failure leaves
        // the screen without categories.
        RequestModel.queryMaterialList(object : BaseCallBackListener<List<CategoryInfo>> {
            override fun onSuccess(list: List<CategoryInfo>) {
                if (list.isEmpty()) return
                val tempArray = arrayListOf<CategoryInfo>()
                tempArray.add(CategoryInfo(idHistory, "常用", "", "", "", "", ""))
                tempArray.addAll(list)
                var selectedId: String?

                if (historyFilter.isEmpty()) {
                    categoryIndex = 1
                    selectedId = tempArray[1].id
                } else {
                    selectedId = tempArray[0].id
                    categoryIndex = 0
                }
                if (!TextUtils.isEmpty(categoryId)) {
                    for (i in 0 until tempArray.size) {
                        if (tempArray[i].id == categoryId) {
                            categoryIndex = i
                            selectedId = categoryId
                            break
                        }
                    }
                }
                // The filter request starts before the category adapter is bound; the fetched
                // filters are rendered whenever the callback arrives.
                getFilterData(selectedId, filterId)
                initCategory(binding, tempArray)
            }

            override fun onFailed(s: String) {

            }

            override fun onHandlerStart() {

            }
        })
    }

    private fun updateFirstIconView() {
        if (showHistory) {
            binding.ivFirstPic.setImageResource(R.mipmap.icon_notheme)
            binding.tvFirstName.text = "原图"
        } else {
            binding.ivFirstPic.setImageResource(R.mipmap.icon_dingpu)
            binding.tvFirstName.text = "滤镜库"
        }
    }

    /**
     * The history category is rendered right away, with no preselection and no filter applied.
     * Other categories are requested. An empty result returns early and keeps the current list and
     * showHistory. When filterId matches a returned filter, that filter is highlighted, scrolled
     * to and applied, but not added to history.
     */
    private fun getFilterData(
        categoryId: String?,
        filterId: String? = null
    ) {
        if (categoryId == idHistory) {
            showHistory = true
            renderFilterData(historyFilter)
            return
        }
        RequestModel.queryMaterialList(categoryId, object : BaseCallBackListener<List<FilterInfo>> {
            override fun onSuccess(list: List<FilterInfo>) {
                if (list.isEmpty()) return
                showHistory = false
                var index = -1
                for (i in 0 until list.size) {
                    if (list[i].id == filterId) {
                        index = i
                        break
                    }
                }
                renderFilterData(list, index)
                if (index != -1) {
                    binding.rvFilter.scrollToPosition(index)
                    useFilterBitmap(list[index])
                }
            }

            override fun onFailed(s: String) {
            }

            override fun onHandlerStart() {

            }
        })
    }

    /**
     * Copies into a new list, so later addToHistory reordering of historyFilter does not change
     * the list the adapter shows.
     */
    private fun renderFilterData(list: List<FilterInfo>, index: Int = -1) {
        val tempArray = arrayListOf<FilterInfo>()
        tempArray.addAll(list)
        initRclFilter(binding, tempArray, index)
        updateFirstIconView()
    }

    /**
     * Binds a new adapter on every call and resets filterIndex to initIndex, so any highlight from
     * the previous category is lost.
     */
    private fun initRclFilter(
        binding: ModuleLutImageFilterAcitivityBinding,
        filterList: ArrayList<FilterInfo>,
        initIndex: Int = -1,
    ) {
        filterIndex = initIndex
        binding.rvFilter.bindAdapter {
            setLayoutManger(LinearLayoutManager(this@LutImageFilterActivity, RecyclerView.HORIZONTAL, false))
            setDataList(filterList)
            createViewHolder { parent, viewType ->
                ModulePictureEditorItemPhotoframeBinding.inflate(layoutInflater, parent, false)
            }
            onConvert { holder, data, position ->
                val hdBinding = holder.bindView as ModulePictureEditorItemPhotoframeBinding
                hdBinding.tvName.text = data.alias
                Glide.with(this@LutImageFilterActivity).load(data.preview)
                    .placeholder(R.drawable.module_filter_img_placeholder)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .into(hdBinding.ivPic)
                hdBinding.tvName.show()
                // Only the item at filterIndex gets the white text and pink border; every other
                // item is reset, since holders are reused.
                if (filterIndex == position) {
                    hdBinding.tvName.setTextColor(Color.parseColor("#ffffff"))
                    hdBinding.ivPic.setBackgroundResource(R.drawable.module_picture_editor_border5_pink)
                } else {
                    hdBinding.tvName.setTextColor(Color.parseColor("#666666"))
                    hdBinding.ivPic.setBackgroundResource(R.drawable.module_picture_editor_border5_white_nor)
                }
            }
            // Keeps the old position before overwriting filterIndex, so both the old and new items
            // are redrawn; the chosen filter is applied and moved to the front of history.
            onItemClick { view, data, position ->
                val index = filterIndex
                filterIndex = position
                binding.rvFilter.adapter?.notifyItemChanged(index)
                binding.rvFilter.adapter?.notifyItemChanged(filterIndex)
                useFilterBitmap(data)
                addToHistory(data)
            }
        }
    }

    /**
     * Shows the loading dialog and hides it on each exit: empty zip URL, cache hit, or download
     * callback. The file names come from the URL's last segment, leading slash included: for
     * ".../abc--v2.zip", lutFile is appDir + "/abc--v2.zip" and the cached PNG is appDir +
     * "/abc.png".
     */
    private fun useFilterBitmap(filter: FilterInfo) {
        showLoadingDialog()
        val zip = filter.zip
        val bmpUrl = if (TextUtils.isEmpty(zip)) {
            LogUtils.e("zip url is null")
            hideLoadingDialog()
            return
        } else {
            zip!!
        }
        val splitName = bmpUrl.substring(bmpUrl.lastIndexOf("/"))
        val lutFile =
            File(IFileUtils.getInstance().getAppDir() + splitName)
        val lutPngName = (splitName.split("--")[0]) + ".png"
        val lutPngFile = File(IFileUtils.getInstance().getAppDir() + lutPngName)
        var bitmap: Bitmap
        // Switches to the first filter of globalFilterList before loading the lookup image;
        // switchFilterTo installs it only if its class differs from the current filter's.
        switchFilterTo(GPUImageFilterTools.createFilterForType(this, globalFilterList.filters[0]))
        // The cache check looks for the ".png" built from the part before "--"; DownloadManager
        // unpacks the downloaded zip under that name and reports its path.
        if (lutPngFile.exists()) {
            bitmap = IFileUtils.getInstance().readBitmapByPath(lutPngFile.absolutePath)!!
            setFilterBitmap(bitmap)
            hideLoadingDialog()
        } else {
            // The callback hides the dialog in both outcomes and applies the PNG only when the
            // download succeeded; on failure it shows a toast.
            DownloadManager(this).downLoadFile(bmpUrl, lutFile) { result, path ->
                hideLoadingDialog()
                if (result) {
                    bitmap = IFileUtils.getInstance().readBitmapByPath(path)!!
                    setFilterBitmap(bitmap)
                } else {
                    ToastUtils.showShort("滤镜加载失败")
                }
            }.start()
        }
    }

    /**
     * Wraps the lookup bitmap in a lookup filter from GPUImageFilterTools and installs it.
     */
    private fun setFilterBitmap(bmp: Bitmap) {
        val filter = GPUImageFilterTools.createLookupFilter(bmp)
        switchFilterTo(filter)
    }

    /**
     * Compares filter classes only, so a new filter of the same class as the current one is not
     * installed. When the new filter can be adjusted, the seek bar is set to 100 and that strength
     * is applied before the result is copied to ivGpuimage.
     */
    private fun switchFilterTo(filter: GPUImageFilter) {
        if (binding.gpuimage.filter == null || binding.gpuimage.filter.javaClass != filter.javaClass) {
            binding.gpuimage.filter = filter
            filterAdjuster = GPUImageFilterTools.FilterAdjuster(filter)
            if (filterAdjuster!!.canAdjust()) {
                binding.sbFilter.progress = 100
                filterAdjuster!!.adjust(binding.sbFilter.progress)
            }
            model.applyFilter(binding.ivGpuimage,binding.gpuimage)
        }
    }

    private fun addToHistory(filter: FilterInfo) {
        // The history is kept most-recent-first with at most 10 entries, and matching relies on
        // FilterInfo equality. A known filter moves to the front. A new one goes to the front; at
        // 10, the last (oldest) entry is dropped first.
        if (historyFilter.indexOf(filter) > -1) {
            historyFilter.remove(filter)
            historyFilter.add(0, filter)
        } else {
            if (historyFilter.size < 10) {
                historyFilter.add(0, filter)
            } else {
                historyFilter.removeAt(historyFilter.size - 1)
                historyFilter.add(0, filter)
            }
        }
    }

    /**
     * Keeps the list in mCategoryList for updateFilterPosition to search by id.
     */
    private fun initCategory(
        binding: ModuleLutImageFilterAcitivityBinding,
        categoryList: ArrayList<CategoryInfo>
    ) {
        mCategoryList = categoryList
        binding.rvCategory.bindAdapter {
            setLayoutManger(LinearLayoutManager(this@LutImageFilterActivity, RecyclerView.HORIZONTAL, false))
            setDataList(categoryList)
            createViewHolder { parent, _ ->
                ModuleLutFilterCategoryBinding.inflate(layoutInflater, parent, false)
            }
            onConvert { holder, data, position ->
                val hdBinding = holder.bindView as ModuleLutFilterCategoryBinding
                hdBinding.tvName.text = data.name
                if (categoryIndex == position) {
                    hdBinding.tvName.setTextColor(Color.parseColor("#ffffff"))
                    hdBinding.underLine.setBackgroundResource(R.drawable.shape_under_line_sel)
                } else {
                    hdBinding.tvName.setTextColor(Color.parseColor("#666666"))
                    hdBinding.underLine.setBackgroundResource(R.drawable.shape_under_line_nor)
                }
            }
            // Redraws the old position before categoryIndex changes and the new one after, so
            // exactly one item keeps the selected look; the category's filters are then loaded.
            onItemClick { view, data, position ->
                binding.rvCategory.adapter?.notifyItemChanged(categoryIndex)
                categoryIndex = position
                binding.rvCategory.adapter?.notifyItemChanged(categoryIndex)
                getFilterData(data.id)
            }
        }
    }

    /**
     * isExporting ignores taps while an export is running. The capture and save run on a worker
     * thread, and the flag and dialog are reset on the UI thread afterwards.
     */
    private fun savePic() {
        if (isExporting) return
        isExporting = true
        showLoadingDialog("正在导出...")
        Thread {
            val capture = binding.gpuimage.capture()
            model.saveToLocal(picturePath, capture!!)
            this.runOnUiThread {
                hideLoadingDialog()
                isExporting = false
            }
        }.start()

    }

    /**
     * Builds a content URI through the FileProvider whose authority is the package name plus
     * ".fileProvider".
     */
    private fun File.getUri(): Uri {
        return BaseConfigFileProvider.getUriForFile(
            this@LutImageFilterActivity,
            applicationContext.packageName + ".fileProvider",
            this
        )!!
    }
}
