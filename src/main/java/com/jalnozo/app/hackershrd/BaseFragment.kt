package com.jalnozo.app.hackershrd

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * MainAct hands back presses to the shown fragment through OnBackPressedListener. By default back
 * returns to the previous screen, as MainAct does for other fragments; subclasses override it.
 */
open class BaseFragment : Fragment(), OnBackPressedListener {

    override fun onBackPressed() {
        findNavController().navigateUp()
    }
}
