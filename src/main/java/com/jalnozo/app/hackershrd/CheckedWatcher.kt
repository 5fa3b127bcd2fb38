package com.jalnozo.app.hackershrd

import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Links a CompoundButton to f both ways, like TextWatcherAdapter does for text. Checks go into f,
 * and changes made to f come out through value.
 */
class CheckedWatcher(f: MutableLiveData<Boolean>) : CompoundButton.OnCheckedChangeListener {

    val value = MutableLiveData<Boolean>()
    var field: MutableLiveData<Boolean> = f
    val observer: Observer<Boolean> = Observer { b: Boolean? ->
        value.value = b
    }

    init {
        // Unlike TextWatcherAdapter the field keeps its value, so a default set by the owner stays.
        field.observeForever(observer)
    }

    /**
     * Must be called when done, or the forever-observer keeps this watcher referenced.
     */
    fun clear() {
        field.removeObserver(observer)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (field.value != isChecked) {
            field.value = isChecked
        }
    }
}
