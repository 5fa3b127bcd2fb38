package com.jalnozo.app.hackershrd

import androidx.fragment.app.Fragment

/**
 * MainAct hands back presses to the shown fragment through OnBackPressedListener. The default does
 * nothing; subclasses override it.
 */
open class BaseFragment : Fragment(), OnBackPressedListener {

    override fun onBackPressed() {
    }
}
