/*
 * Shows one category's filters as a two-column grid and turns a tap into the steps that apply a
 * filter to a chosen photo. A view model built for this fragment's category id exposes a filters
 * stream. Its Loading, Failed and Success states drive the progress indicator, a toast or the
 * adapter's list. FilterAdapter diffs items by id and passes the tapped FilterItem back to the
 * fragment. The fragment then awaits the view model's local check for that filter and goes on to
 * the ad check, the gallery permission and a one-photo selector only when a file comes back.
 */
package com.example.module_hzd_host.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.ToastUtils
import com.example.module_hzd_host.databinding.FragmentFilterListBinding
import com.example.module_hzd_host.databinding.ItemFilterBinding
import com.example.module_hzd_host.entity.FilterItem
import com.example.module_hzd_host.utils.GlideRoundTransform
import com.example.module_hzd_host.utils.LoadingDialog
import com.example.module_hzd_host.utils.Resources
import com.example.module_hzd_host.utils.RvItemDecoration
import com.example.module_hzd_host.viewmodel.FilterListViewModel
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.lutfilter.activity.LutImageFilterActivity
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.JtXXPermissions
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * The no-argument constructor is what the system uses to recreate the fragment; one created
 * through it without a "category_id" argument fails as soon as categoryId is read.
 */
class FilterListFragment() : Fragment() {

    /** The category id is kept in the arguments, so the system can recreate the fragment. */
    constructor(categoryId: String) : this() {
        arguments = bundleOf("category_id" to categoryId)
    }

    /**
     * Read from the arguments on every access; requireArguments throws when no arguments were set,
     * and the !! throws when the key is absent.
     */
    private val categoryId: String
        get() = requireArguments().getString("category_id")!!

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no views once
     * its view is gone.
     */
    private var binding: FragmentFilterListBinding? = null

    /**
     * The initializer runs only when the view model is first created, so categoryId is read at
     * that moment.
     */
    private val vm by viewModels<FilterListViewModel> {
        viewModelFactory {
            initializer {
                FilterListViewModel(categoryId)
            }
        }
    }

    private val filterAdapter by lazy {
        FilterAdapter { item ->

            viewLifecycleOwner.lifecycleScope.launch {
                val dialog = LoadingDialog().apply {
                    show(this@FilterListFragment.childFragmentManager, "loading_dialog")
                }
                // Suspends while the dialog shows; the dialog is dismissed whatever comes back,
                // and a null file ends the tap with no further step.
                val file = vm.checkLocalFilter(item)
                dialog.dismiss()
                val filterId = item.id
                file?.let {
                    AdUtils.checkFunction(requireActivity()){
                        JtXXPermissions.requestGallery(requireContext()){
                            PhotoSelectorBuilder.builder(requireActivity())
                                .mode(PhotoConfig.Mode.PHOTO)
                                .isCopyToPrivate(false)
                                .maxCount(1)
                                .minCount(1)
                                .listener {
                                    // Only the first selected entry is used, which matches the
                                    // count of 1. categoryId is read when the selection arrives,
                                    // while filterId was captured at tap time.
                                    val picPath = it.get(0).targetPath
                                    LutImageFilterActivity.useFilterStart(requireActivity(), picPath, categoryId, filterId)
                                }
                        }
                    }
                }
            }
        }
    }

    class FilterAdapter(private val onItemClick: (FilterItem) -> Unit) : ListAdapter<FilterItem, FilterAdapter.ViewHolder>(object : DiffUtil.ItemCallback<FilterItem>() {
        override fun areItemsTheSame(
            oldItem: FilterItem,
            newItem: FilterItem
        ): Boolean {
            // Identity is the id alone, so an item whose other fields change stays the same row
            // and is rebound in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: FilterItem,
            newItem: FilterItem
        ): Boolean {
            return oldItem == newItem
        }

    }){

        class ViewHolder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )).also { holder ->
                holder.binding.ivPreview.clipToOutline = true
                // The listener is set once per holder and reads the position at click time, so it
                // follows whatever item the holder is bound to now, and ignores a holder that is
                // being removed.
                holder.binding.ivPreview.setOnClickListener {
                    val position = holder.absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION) onItemClick(currentList[position])
                }
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = currentList[holder.absoluteAdapterPosition]
            holder.binding.run {
                tvTitle.text = item.name
                // The use count comes from Random, not from the item. For nextFloat 0.37 the value
                // is 2.96, printed as "3.0", so each rebind of a row can show a different number.
                tvUse.text = "使用 ${String.format("%.1f", 8 * Random.nextFloat())}w"
                Glide.with(ivPreview)
                    .load(item.preview)
                    .transform(GlideRoundTransform(ivPreview.context, 5))
                    .into(ivPreview)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // repeatOnLifecycle starts collection each time the view reaches STARTED and
                    // cancels it below that; collectLatest abandons handling a state once a newer
                    // one arrives.
                    vm.filters.collectLatest {
                        when(it) {
                            Resources.Loading -> {
                                indicator.visibility = View.VISIBLE
                            }

                            is Resources.Failed -> {
                                indicator.visibility = View.INVISIBLE
                                ToastUtils.showLong(it.msg)
                            }

                            is Resources.Success -> {
                                indicator.visibility = View.INVISIBLE
                                // The list is shuffled on every Success, so the grid order changes
                                // between emissions, and DiffUtil moves rows because their ids
                                // stay the same.
                                filterAdapter.submitList(it.result.shuffled())
                            }

                            null -> {}
                        }
                    }
                }
            }

            rv.run {
                adapter = filterAdapter
                layoutManager = GridLayoutManager(requireContext(), 2)
                addItemDecoration(RvItemDecoration(12, 12, 0))
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFilterListBinding.inflate(layoutInflater)
        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is dropped; the lazily created adapter stays with the fragment and is
        // set on the new RecyclerView when the view is created again.
        binding = null
    }

}
