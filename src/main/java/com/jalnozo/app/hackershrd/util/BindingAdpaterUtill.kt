package com.jalnozo.app.hackershrd.util

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.jalnozo.app.hackershrd.base.BindableAdapter

object BindingAdpaterUtill {

    /**
     * Hands items to the RecyclerView's adapter when it is a BindableAdapter; a null list arrives
     * as an empty one.
     */
    @JvmStatic
    @BindingAdapter("items")
    fun <T> setRecyclerViewProperties(recyclerView: RecyclerView, items: List<T>?) {
        @Suppress("UNCHECKED_CAST")
        (recyclerView.adapter as? BindableAdapter<ArrayList<T>>)?.setData(ArrayList(items ?: emptyList()))
    }
}
