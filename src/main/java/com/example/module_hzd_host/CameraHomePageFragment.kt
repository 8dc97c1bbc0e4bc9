/*
 * Builds a home page that shows or hides a feed-ad container by channel, opens image tools from
 * five buttons and pages through filter categories under tabs. Each button runs its action inside
 * GlobalCountUtil.incrementAndJump with the same two labels, and most also request gallery access
 * and pick one photo before starting an editor activity. Filter categories come from
 * FilterPreviewViewModel and are collected only while the view is started. On success the list is
 * reordered and handed to bindContainer, which binds the pager once per view. The fragments field
 * records that binding until onDestroyView clears it.
 */
package com.example.module_hzd_host

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixlevel.moduleimageeditor.activity.PhotoEditActivity
import com.blankj.utilcode.util.ToastUtils
import com.dongchuangli.lib_koutu.activity.PhotoHandleActivity
import com.example.module_hp_img_editor.HpImgEditorMainActivity
import com.example.module_hzd_host.activity.msk.MosaicActivity
import com.example.module_hzd_host.databinding.FragmentCameraHomepageBinding
import com.example.module_hzd_host.entity.FilterCategory
import com.example.module_hzd_host.extension.selectSinglePhoto
import com.example.module_hzd_host.fragment.FilterListFragment
import com.example.module_hzd_host.utils.Resources
import com.example.module_hzd_host.viewmodel.FilterPreviewViewModel
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.JtXXPermissions
import com.torvato.module_fw_old_photo.activity.HpLaoZhaoPianEditActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.jtkj.common.utils.GlobalCountUtil
import java.util.Collections
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class CameraHomePageFragment : BaseMvvmFragment<FragmentCameraHomepageBinding, BaseViewModel>() {
    override fun initLayout() = R.layout.fragment_camera_homepage

    override fun initBR() = 0

    internal val vm by viewModels<FilterPreviewViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // WDJ、BD渠道隐藏信息流广告位
        if (!AppConfig.APP_UMENG_CHANNEL.equals("WDJ") && !AppConfig.APP_UMENG_CHANNEL.equals("BD")) {
            binding.bannerContainer.visibility = View.VISIBLE
        } else {
            binding.bannerContainer.visibility = View.GONE
        }
        // The ad load runs for every channel, so for WDJ and BD it loads into a container that is
        // already GONE.
        AdUtils.loadInformationFlowAd(requireContext(), binding.bannerContainer)

        binding.ivTab2.setOnClickListener {
            // The editor opens only if incrementAndJump runs this lambda; every button passes the
            // same two labels.
            GlobalCountUtil.incrementAndJump(requireContext(), "激励视频", "插屏") {
                JtXXPermissions.requestGallery(requireContext()) {
                    // The chosen photo's uri goes to the editor as a string extra under "uri".
                    activity?.selectSinglePhoto {
                        val intent = Intent(requireContext(), PhotoEditActivity::class.java).apply {
                            putExtra("uri", it.uri.toString())
                        }
                        startActivity(intent)
                    }
                }
            }
        }

        binding.ivTab3.setOnClickListener {
            GlobalCountUtil.incrementAndJump(requireContext(), "激励视频", "插屏") {
                JtXXPermissions.requestGallery(requireContext()) {
                    // The listener reads only result[0], and maxCount and minCount of 1 limit the
                    // selector to one photo.
                    PhotoSelectorBuilder.builder(mContext) // 构建器
                        .mode(PhotoConfig.Mode.PHOTO)
                        .maxCount(1) // 图片最大选择数量
                        .minCount(1) // 图片最小选择数量
                        .listener { result ->
                            val intent =
                                Intent(mContext, PhotoHandleActivity::class.java).apply {
                                    // This screen gets the photo's targetPath under "path", while
                                    // the ivTab6 handler sends path under "src_path".
                                    putExtra(
                                        "path",
                                        result[0].targetPath
                                    )
                                }
                            startActivity(intent)
                        }
                }
            }
        }

        binding.ivTab4.setOnClickListener {
            GlobalCountUtil.incrementAndJump(requireContext(), "激励视频", "插屏") {
                // navigateTo is inherited and needs no gallery permission or photo choice.
                navigateTo(HpImgEditorMainActivity::class.java)
            }
        }

        binding.ivTab5.setOnClickListener {
            GlobalCountUtil.incrementAndJump(requireContext(), "激励视频", "插屏") {
                // No photo is picked here; the activity gets only the int extra under "start".
                val intent = Intent(requireContext(), HpLaoZhaoPianEditActivity::class.java).apply {
                    putExtra("start", 3)
                }
                startActivity(intent)
            }
        }

        binding.ivTab6.setOnClickListener {
            GlobalCountUtil.incrementAndJump(requireContext(), "激励视频", "插屏") {
                JtXXPermissions.requestGallery(requireContext()) {
                    // The builder is given the activity, whereas the ivTab3 handler passes
                    // mContext.
                    PhotoSelectorBuilder.builder(requireActivity())
                        .mode(PhotoConfig.Mode.PHOTO)
                        .maxCount(1)
                        .minCount(1)
                        .listener { result ->
                            val intent = Intent(
                                requireContext(),
                                MosaicActivity::class.java
                            ).apply { putExtra("src_path", result[0].path) }
                            startActivity(intent)
                        }
                }
            }
        }

        // Collection stops when the view drops below STARTED and restarts on return, so a Success
        // seen before can be delivered again; bindContainer ignores it if a pager is already
        // bound.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.filterCategory.collectLatest {
                    // The when also matches null, so the flow can emit null and that case does
                    // nothing.
                    when (it) {
                        is Resources.Failed -> {
                            // Every branch hides the indicator, so it never shows while this
                            // collector runs.
                            binding.categoryIndicator.visibility = View.GONE
                            ToastUtils.showLong(it.msg)
                        }

                        Resources.Loading -> {
                            binding.categoryIndicator.visibility = View.GONE
                        }

                        is Resources.Success -> {

                            binding.categoryIndicator.visibility = View.GONE

                            // The cast does not copy, so moveElementToFront reorders the same list
                            // object the Success result holds.
                            val filters = it.result as MutableList<FilterCategory>
                            // 移动索引为4的数据到第一位，然后随机
                            moveElementToFront(filters, 4)

                            bindContainer(filters)
                        }

                        null -> {}
                    }
                }
            }
        }
    }

    /**
     * Moves the element at index to the front and shuffles the rest. With six categories and index
     * 4, the old fifth category comes first and the other five follow in random order. A list too
     * short for index is only shuffled.
     */
    fun moveElementToFront(list: MutableList<FilterCategory>, index: Int) {
        // removeAt shifts the later items left, and an index outside 0 until size leaves the list
        // unchanged before the shuffle.
        val element = if (index in list.indices) list.removeAt(index) else null

        // 随机打乱列表
        Collections.shuffle(list)
        // 将指定索引的元素移动到列表首位
        element?.let { list.add(0, it) }
    }

    /**
     * Builds one pager page for each prebuilt FilterListFragment, and reads the category_id
     * argument as the page key.
     */
    private inner class ContainerAdapter(private val fragments: List<Fragment>) :
        FragmentStateAdapter(this@CameraHomePageFragment) {
        override fun getItemCount(): Int = fragments.size

        // Pages are keyed by their category, so the pages the pager restores with its state
        // stay under their own tab whatever order the categories come in.
        override fun getItemId(position: Int): Long =
            fragments[position].requireArguments().getString("category_id").hashCode().toLong()

        /**
         * Must agree with getItemId so the adapter keeps restored pages whose category is still in
         * the list and drops the rest.
         */
        override fun containsItem(itemId: Long): Boolean = fragments.indices.any { getItemId(it) == itemId }

        override fun createFragment(position: Int): Fragment {
            // A new instance with the arguments of the prebuilt one, since the pager may ask again
            // for a page whose fragment it has removed.
            return FilterListFragment().apply { arguments = fragments[position].arguments }
        }
    }

    /**
     * Null or empty means no pager is bound for the current view, and a later emission will try to
     * bind again.
     */
    private var fragments: List<Fragment>? = null
    internal fun bindContainer(category: List<FilterCategory>) {
        // The pager is bound once per view. Later emissions, such as those replayed after the view
        // restarts, return here and keep the fragments, adapter and tab titles from the first
        // list; onDestroyView clears them so that a new view binds its own pager.
        if (fragments.isNullOrEmpty().not()) return

        // An empty category list leaves fragments null, so the pager gets an empty adapter and the
        // next non-empty emission binds again.
        if (category.isNotEmpty()) fragments =
            category.map { FilterListFragment(it.id) }

        binding.container.adapter = ContainerAdapter(fragments.orEmpty())
        // Keeps up to two pages on each side of the current one created, so nearby category lists
        // stay ready.
        binding.container.offscreenPageLimit = 2
        // Tab titles come from the same category list the pages were built from, so tab i names
        // page i.
        TabLayoutMediator(
            binding.tabLayout,
            binding.container,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = category[position].name
            }
        ).attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field lets the next view's first Success bind a new adapter to its new
        // pager.
        fragments = null
    }
}
