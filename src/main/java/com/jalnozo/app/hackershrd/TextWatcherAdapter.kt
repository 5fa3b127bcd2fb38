/*
 * Two-way bridge between an EditText and a string LiveData. Typing is written into field, and
 * writes to field made elsewhere are copied into value for the view to bind. Constructing clears
 * field and registers a forever-observer that clear() removes.
 */
package com.jalnozo.app.hackershrd

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class TextWatcherAdapter(f: MutableLiveData<String>) : TextWatcher {
    private var isInEditMode = false

    val value = MutableLiveData<String>()
    var field: MutableLiveData<String>
    val observer: Observer<String>

    init {
        // Skip echoing changes that originate from the user's own typing
        observer = Observer { s: String? ->
            if (!isInEditMode) {
                value.value = s
            }
        }
        field = f

        f.value = ""
        field.observeForever(observer)
    }

    fun clear() {
        field.removeObserver(observer)
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Skipping equal text stops a loop when text set from value fires afterTextChanged again.
        if (field.value != s.toString()) {
            // LiveData dispatches setValue synchronously, so the flag is only true while this
            // write reaches the observer.
            isInEditMode = true
            field.value = s.toString()
            isInEditMode = false
        }
    }
}
