/*
 * Connects an AdapterView selection to LiveData. Each selection writes the position into the int
 * field and the item text into the string field, and forever-observers copy those fields into
 * i_value and s_value. Constructing resets the fields to "" and 0 and registers the observers, so
 * clear() must run once the owner is done.
 */
package com.jalnozo.app.hackershrd

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ItemSelectedWatcher(s: MutableLiveData<String>?) : AdapterView.OnItemSelectedListener {

    val s_value = MutableLiveData<String>()
    private var s_field: MutableLiveData<String>? = MutableLiveData()
    val i_value = MutableLiveData<Int>()
    private var i_field: MutableLiveData<Int>? = MutableLiveData()
    val i_observer: Observer<Int>
    val s_observer: Observer<String>

    init {
        s_observer = Observer {
            s_value.value = it
        }
        i_observer = Observer {
            i_value.value = it
        }

        s_field =s

        // Set before observing, so observeForever at once delivers "" and s_value starts empty.
        s_field?.value = ""
        s_field?.observeForever(s_observer)

    }
    constructor(s: MutableLiveData<String>?, i: MutableLiveData<Int>?) : this(s) {
        i_field = i
        i_field?.value = 0
        i_field?.observeForever(i_observer)

    }
    fun clear() {
        s_field?.removeObserver(s_observer)
        i_field?.removeObserver(i_observer)

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Items must be Strings; a null parent or an item of another type makes this cast throw.
        val s = parent?.getItemAtPosition(position) as String
        i_field?.value = position

        // The "direct input" entry does not overwrite the bound text
        if(s != "직접입력"){
            s_field?.value = s
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
