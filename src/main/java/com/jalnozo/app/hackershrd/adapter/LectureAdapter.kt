/*
 * Shows LessonPage rows in a RecyclerView. setData swaps in a new list and redraws every row. Each
 * row binds its page, the shared LearningViewModel and an adapter view model from InjectorUtils.
 * Its title is marked selected when the page index equals currentPage, checked only at bind time.
 */
package com.jalnozo.app.hackershrd.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.jalnozo.app.hackershrd.R
import com.jalnozo.app.hackershrd.base.BaseViewHolder
import com.jalnozo.app.hackershrd.base.BindableAdapter
import com.jalnozo.app.hackershrd.databinding.ItemLearningInfoBinding
import com.jalnozo.app.hackershrd.model.AdapterRepository
import com.jalnozo.app.hackershrd.model.LessonPage
import com.jalnozo.app.hackershrd.util.InjectorUtils
import com.jalnozo.app.hackershrd.viewmodels.LearningViewModel

class LectureAdapter(
    val repository: AdapterRepository,
    var learningViewModel: LearningViewModel
) : RecyclerView.Adapter<BaseViewHolder<LessonPage>>(),
    BindableAdapter<ArrayList<LessonPage>> {

    var itemList = MutableLiveData<List<LessonPage>>()

    override fun setData(item: ArrayList<LessonPage>?) {
        // A null list becomes empty; before the first setData the value is null and getItemCount
        // reports 0.
        itemList.value = item ?: emptyList()
        // Full refresh with no diffing; this is also what re-evaluates the selected title after
        // currentPage changes.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<LessonPage> {
        val binding: ItemLearningInfoBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_learning_info, parent, false)

        return LectureViewHolder(binding)
    }

    override fun getItemCount(): Int = itemList.value?.size ?: 0

    override fun onBindViewHolder(holder: BaseViewHolder<LessonPage>, position: Int) {
        holder.bind(itemList.value?.get(position))
    }


    /**
     * Inner so bind can reach the outer learningViewModel and repository.
     */
    inner class LectureViewHolder(val binding: ItemLearningInfoBinding) : BaseViewHolder<LessonPage>(binding.root) {

        override fun bind(item: LessonPage?) {
            binding.item = item
            binding.learningViewModel = learningViewModel
            binding.adapterViewModel = InjectorUtils.provideAdapterViewModel(repository)
            // With currentPage 3, only the row whose index is 3 is selected; the rest are set
            // false, so recycled views drop an old highlight.
            binding.tvLectureTitle.isSelected = learningViewModel.currentPage.value == item?.index
        }
    }
}
