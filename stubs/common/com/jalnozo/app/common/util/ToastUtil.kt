// Stand-in for the maker's common library, written from this project's callers.
package com.jalnozo.app.common.util

import android.content.Context
import android.widget.Toast

fun showToast(context: Context, message: String, duration: Int) {
    Toast.makeText(context, message, duration).show()
}
