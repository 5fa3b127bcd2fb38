/*
 * Shows RecentData rows in a RecyclerView. setData replaces the list and redraws every row. Each
 * row inflates item_recent_lecture and binds its item, its term text and an adapter view model
 * from InjectorUtils for the adapter's repository.
 */
package com.jalnozo.app.hackershrd.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.jalnozo.app.hackershrd.R
import com.jalnozo.app.hackershrd.base.BaseViewHolder
import com.jalnozo.app.hackershrd.base.BindableAdapter
import com.jalnozo.app.hackershrd.databinding.ItemRecentLectureBinding
import com.jalnozo.app.hackershrd.model.AdapterRepository
import com.jalnozo.app.hackershrd.model.RecentData
import com.jalnozo.app.hackershrd.util.InjectorUtils

class RecentLectureAdapter(
    val repository: AdapterRepository
) : RecyclerView.Adapter<BaseViewHolder<RecentData>>(),
        BindableAdapter<ArrayList<RecentData>> {

    var itemList = MutableLiveData<List<RecentData>>()

    override fun setData(item: ArrayList<RecentData>?) {
        // Null becomes an empty list; before the first setData the value is null and getItemCount
        // reports 0.
        itemList.value = item ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RecentData> {
        val binding: ItemRecentLectureBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_recent_lecture, parent, false)

        return RecentLectureHolder(binding)
    }

    override fun getItemCount(): Int = itemList.value?.size ?: 0

    override fun onBindViewHolder(holder: BaseViewHolder<RecentData>, position: Int) {
        holder.bind(itemList.value?.get(position))
    }


    /**
     * Inner so bind can use the outer repository.
     */
    inner class RecentLectureHolder(val binding: ItemRecentLectureBinding) : BaseViewHolder<RecentData>(binding.root) {

        override fun bind(item: RecentData?) {
            binding.item = item
            // The binding shows only the title; the term goes next to it.
            binding.root.findViewById<TextView>(R.id.tv_lecture_term).text = item?.lectureTerm
            binding.adapterViewModel = InjectorUtils.provideAdapterViewModel(repository)
        }

    }
}
