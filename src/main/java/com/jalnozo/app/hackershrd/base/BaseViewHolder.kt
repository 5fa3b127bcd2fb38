/*
 * RecyclerView holder whose bind does nothing until a subclass overrides it.
 */
package com.jalnozo.app.hackershrd.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView){

    open fun bind(item: T?) {}
}
