/*
 * Callback contract for objects that handle a back press themselves.
 */
package com.jalnozo.app.hackershrd

interface OnBackPressedListener {
    fun onBackPressed()
}
