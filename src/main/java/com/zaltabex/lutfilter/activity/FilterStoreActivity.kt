/*
 * Shows a vertical list of filter categories fetched from RequestModel, where each row lazily
 * loads its own horizontal list of filters in a coroutine and caches it by category id. Picking a
 * filter updates that row's large preview and name. The use button either returns a result to the
 * caller or starts the pick-picture flow, depending on the show type passed in the intent. Tapping
 * a category name opens FilterDetailActivity through an activity-result launcher, whose result is
 * forwarded or rewritten before this screen finishes. The launcher is registered in onCreate,
 * since the Activity Result API requires registration before the activity starts, and toDetailPage
 * stores categoryInfo before launching so the result handler can read it.
 */
package com.zaltabex.lutfilter.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener
import com.zaltabex.lutfilter.R
import com.zaltabex.lutfilter.api.CategoryInfo
import com.zaltabex.lutfilter.api.FilterInfo
import com.zaltabex.lutfilter.api.RequestModel
import com.zaltabex.lutfilter.camera.utils.FilterAliasToResUtils
import com.zaltabex.lutfilter.databinding.ModuleFilterStoreAcitivityLayoutBinding
import com.zaltabex.lutfilter.databinding.ModuleFilterStoreCategoryLayoutBinding
import com.zaltabex.lutfilter.databinding.ModuleFilterStoreFilterItemLayoutBinding
import com.zaltabex.lutfilter.extension.hide
import com.zaltabex.lutfilter.extension.show
import com.zaltabex.lutfilter.recycler.bindAdapter
import com.zaltabex.lutfilter.util.DensityUtil
import com.zaltabex.lutfilter.util.FilterUseUtils
import com.torvato.lib_base.utils.AdUtils
import com.jtkj.common.mvvm.base.BaseActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FilterStoreActivity : BaseActivity() {
    /**
     * Read from KEY_USE_CAMERA; when true, results carry the picked FilterInfo or the detail
     * page's own data instead of category and filter ids.
     */
    private var useCamera = false
    private val binding: ModuleFilterStoreAcitivityLayoutBinding by lazy {
        ModuleFilterStoreAcitivityLayoutBinding.inflate(layoutInflater)
    }
    /**
     * SHOW_AND_RETURN finishes with a result on use; any other value, including the default
     * SHOW_AND_OPEN, goes through startMakeFilter instead.
     */
    private var showType = SHOW_AND_OPEN
    /**
     * Set only in toDetailPage and read with !! in the result handler, so a non-camera result
     * relies on toDetailPage having run first.
     */
    private var categoryInfo: CategoryInfo? = null
    /**
     * Created only for SHOW_AND_OPEN; startMakeFilter does nothing while this is null.
     */
    private var filterUseUtils: FilterUseUtils? = null
    private lateinit var registerActListener: ActivityResultLauncher<Intent>

    companion object {
        const val KEY_SHOW_TYPE = "key_show_type"
        const val KEY_USE_CAMERA = "key_use_camera"
        const val SHOW_AND_RETURN = 1
        const val SHOW_AND_OPEN = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showType = intent.getIntExtra(KEY_SHOW_TYPE, SHOW_AND_OPEN)
        useCamera = intent.getBooleanExtra(KEY_USE_CAMERA, false)
        if (showType == SHOW_AND_OPEN) {
            filterUseUtils = FilterUseUtils(this)
        }
        //适配沉浸式状态栏
        binding.apply {
            // The top margin equals the status bar height, so the title bar sits below the status
            // bar when the content is drawn behind it.
            rlTitleBar.layoutParams = (rlTitleBar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = BarUtils.getStatusBarHeight()
            }
        }
        registerActListener =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // An OK result without data is ignored and this screen stays open.
                    val data = result.data ?: return@registerForActivityResult
                    if(useCamera){
                        setResult(Activity.RESULT_OK, data)
                        finish()
                        return@registerForActivityResult
                    }
                    val filterId = data.getStringExtra("filter_id")
                    // The launching intent is reused as the result, so every extra the caller sent
                    // is returned along with category_id and filter_id.
                    val intent = this@FilterStoreActivity.intent
                    intent.putExtra("category_id", categoryInfo!!.id)
                    intent.putExtra("filter_id", filterId)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        binding.ivBack.setOnClickListener {
            finish()
        }
        initCategoryData()
    }

    private fun initCategoryData() {
        RequestModel.queryMaterialList(object : BaseCallBackListener<List<CategoryInfo>> {
            override fun onHandlerStart() {

            }

            override fun onSuccess(data: List<CategoryInfo>) {
                // An empty list binds nothing and shows no message; failures are ignored the same
                // way in onFailed.
                if(data.isEmpty()){
                    return
                }
                // The list is copied into an ArrayList because initCategory takes that type.
                val categoryInfoList = ArrayList<CategoryInfo>()
                categoryInfoList.addAll(data)
                initCategory(binding, categoryInfoList)
            }

            override fun onFailed(error: String?) {

            }
        })
    }

    private fun initCategory(
        binding: ModuleFilterStoreAcitivityLayoutBinding,
        categoryList: java.util.ArrayList<CategoryInfo>
    ) {
        binding.rvCategory.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every category row, the first one included, gets a 26dp top gap and no side or
                // bottom offset.
                outRect.set(
                    0,
                    DensityUtil.dip2px(this@FilterStoreActivity, 26f),
                    0,
                    0
                )
            }
        })
        binding.rvCategory.bindAdapter {
            setLayoutManger(LinearLayoutManager(this@FilterStoreActivity, RecyclerView.VERTICAL, false))
            setDataList(categoryList)
            // Lives as long as this adapter and is keyed by category id, so a row scrolled back
            // into view reuses its list without a new request. Empty lists from failed requests
            // are cached too, so such a category is not requested again.
            val cacheMap = HashMap<String, List<FilterInfo>>()
            createViewHolder { parent, _ ->
                ModuleFilterStoreCategoryLayoutBinding.inflate(layoutInflater, parent, false).apply {
                    // The decoration is added once per created holder rather than per bind, so
                    // offsets do not pile up when rows are recycled.
                    rvFilter.addItemDecoration(FilterItemDecoration(this@FilterStoreActivity))
                }
            }
            onConvert { holder, _, categoryPosition ->
                var filterItem: FilterInfo? = null
                (holder.bindView as ModuleFilterStoreCategoryLayoutBinding).apply {
                    tvCategory.text = categoryList[categoryPosition].name
                    tvCategory.setOnClickListener { toDetailPage(categoryList[categoryPosition]) }
                    // A row rebound to another category drops the request of the one before.
                    (root.tag as? Job)?.cancel()
                    // The Job is kept in the row's tag so the next bind can cancel it, and
                    // lifecycleScope cancels it when the activity is destroyed.
                    root.tag = lifecycleScope.launch {
                        var filterList = cacheMap[categoryList[categoryPosition].id]
                        if (filterList == null) {
                            // Suspends until the request callback fires; a failed request yields
                            // an empty list rather than an exception.
                            filterList = getFilterList(categoryList[categoryPosition].id)
                            cacheMap[categoryList[categoryPosition].id] = filterList
                        }
                        // When the list is empty, the row's filter list is not rebuilt and
                        // filterItem stays null, so the switch button does nothing.
                        if (filterList.isEmpty()) {
                            return@launch
                        }
                        cacheMap[categoryList[categoryPosition].id] = filterList
                        //创建颜色列表
                        filterItem = filterList[0]
                        initRclColorFilter(
                            rvFilter,
                            filterList,
                            categoryPosition
                        ) {
                            // Each tap on a filter replaces the row's current filter, which the
                            // use and switch buttons read later.
                            filterItem = it
                            //当前滤镜
                            Glide.with(this@FilterStoreActivity)
                                .load(filterItem!!.preview)
                                .placeholder(R.drawable.module_filter_img_placeholder)
                                .apply(RequestOptions.bitmapTransform(RoundedCorners(65)))
                                .into(ivFilterPreview)
                            filterName.text = filterItem?.alias
                            detailConstraint.show()
                        }
                        // The initial preview loads without the placeholder that the tap handler
                        // uses.
                        Glide.with(this@FilterStoreActivity)
                            .load(filterItem!!.preview)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(65)))
                            .into(ivFilterPreview)
                    }
                    hidePreview.setOnClickListener {
                        detailConstraint.hide()
                    }
                    tvUse.setOnClickListener {
                        // Both branches run inside the AdUtils.checkFunction callback, not
                        // directly on the click.
                        AdUtils.checkFunction(this@FilterStoreActivity) {
                            when (showType) {
                                SHOW_AND_RETURN -> {
                                    if(useCamera){
                                        val intent = this@FilterStoreActivity.intent
                                        // This passes whatever filterItem holds at tap time, which
                                        // is null before the row's list has loaded.
                                        intent.putExtra("filter_item", filterItem)
                                        setResult(Activity.RESULT_OK, intent)
                                        finish()
                                        return@checkFunction
                                    }
                                    // Outside camera mode only the category id is returned; no
                                    // filter id is added here.
                                    val intent = this@FilterStoreActivity.intent
                                    intent.putExtra("category_id", categoryList[categoryPosition].id)
                                    setResult(Activity.RESULT_OK, intent)
                                    finish()
                                }
                                else -> {
                                    startMakeFilter(categoryList[categoryPosition].id)
                                }
                            }
                        }
                    }
                    //点击预览图切换原图
                    var change = false
                    // The flag is declared inside onConvert, so it resets to false on every bind.
                    // It flips before the null check, so taps made before loading still change
                    // which image comes next.
                    ivSwitch.setOnClickListener {
                        change = !change
                        if (filterItem == null) {
                            return@setOnClickListener
                        }
                        //预览原图
                        Glide.with(this@FilterStoreActivity)
                            .load(if (change) filterItem!!.cover else filterItem!!.preview)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(50)))
                            .into(ivFilterPreview)
                    }
                }
            }
        }
    }

    private fun startMakeFilter(categoryId: String) {
        // Only SHOW_AND_OPEN creates filterUseUtils, so for other show types the use button has no
        // effect here.
        if (filterUseUtils != null) {
            filterUseUtils!!.showPickPicDialog()
            //自动使用这个滤镜美化
            filterUseUtils!!.setAction { imgPath ->
                //可以跳转至相关的滤镜美化页
                LutImageFilterActivity.useFilterStart(this@FilterStoreActivity, imgPath, categoryId)
                finish()
            }
        }
    }

    private fun initRclColorFilter(
        rvFilter: RecyclerView,
        filterList: List<FilterInfo>,
        categoryPosition: Int,
        onClick : ((FilterInfo) -> Unit),
    ) {
        // Called on every category bind, so the row's horizontal adapter and its selection are
        // rebuilt each time.
        rvFilter.bindAdapter {
            setLayoutManger(
                LinearLayoutManager(
                    this@FilterStoreActivity,
                    RecyclerView.HORIZONTAL,
                    false
                )
            )
            setDataList(filterList.toMutableList())
            // Local to this adapter, so the highlight returns to the first filter whenever the row
            // is rebound.
            var selectedPosition = 0
            createViewHolder { parent, _ ->
                ModuleFilterStoreFilterItemLayoutBinding.inflate(layoutInflater, parent, false)
            }
            onConvert { holder, _, position ->
                (holder.bindView as ModuleFilterStoreFilterItemLayoutBinding).apply {
                    //设置数据
                    tvName.text = filterList[position].alias
                    tvName.show()
                    //背景
                    val bg = FilterAliasToResUtils.getCoverByPosition(categoryPosition)
                    Glide.with(this@FilterStoreActivity)
                        .load(bg)
                        .into(ivPicBg)
                    //设置图片
                    Glide.with(this@FilterStoreActivity).load(filterList[position].cover)
                        .placeholder(R.drawable.module_filter_img_placeholder)
                        .into(ivPic)
                    //设置边框
                    if (selectedPosition == position) {
                        picConstraint.setBackgroundResource(R.drawable.module_picture_editor_border5_white)
                    } else {
                        picConstraint.setBackgroundResource(R.drawable.module_picture_editor_border5_white_nor)
                    }
                }
            }
            onItemClick { _, _, position ->
                val oldSelected = selectedPosition
                selectedPosition = position
                // Both the old and new positions are refreshed so the border moves. For example,
                // tapping item 3 while 0 is selected rebinds 0 with the normal border and 3 with
                // the selected one.
                rvFilter.adapter?.notifyItemChanged(oldSelected)
                rvFilter.adapter?.notifyItemChanged(selectedPosition)
                onClick.invoke(filterList[selectedPosition])
            }
        }
    }

    /**
     * Turns the callback request into a suspend call. Success resumes with the server list and
     * failure resumes with an empty list, so callers only ever check for emptiness.
     */
    private suspend fun getFilterList(id: String): List<FilterInfo> = suspendCancellableCoroutine {
        RequestModel.queryMaterialList(id, object : BaseCallBackListener<List<FilterInfo>> {
            override fun onHandlerStart() {

            }

            override fun onSuccess(data: List<FilterInfo>) {
                it.resume(data)
            }

            override fun onFailed(error: String?) {
                it.resume(arrayListOf())
            }
        })
    }

    private fun toDetailPage(categoryInfo: CategoryInfo) {
        // Kept here for the result handler, which adds this category's id to the result.
        this@FilterStoreActivity.categoryInfo = categoryInfo
        // The category and, in SHOW_AND_OPEN mode, this activity are passed through static fields
        // on FilterDetailActivity; only the show type and camera flag travel as extras.
        FilterDetailActivity.categoryInfo = categoryInfo
        val intent = Intent(this@FilterStoreActivity, FilterDetailActivity::class.java)
        intent.putExtra(KEY_SHOW_TYPE, showType)
        intent.putExtra(KEY_USE_CAMERA, useCamera)
        if (showType == SHOW_AND_OPEN) {
            FilterDetailActivity.filterStoreActivity = this@FilterStoreActivity
        }
        // The result arrives in the handler registered in onCreate.
        registerActListener.launch(intent)
    }
}
