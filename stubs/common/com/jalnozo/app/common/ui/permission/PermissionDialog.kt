// Stand-in for the maker's common library, written from this project's callers.
package com.jalnozo.app.common.ui.permission

import android.Manifest
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jalnozo.app.common.ui.permission.PermissionModel.Permission

/** Lists the app's permissions by section; closing it calls [PermissionListener.onDismiss] once. */
class PermissionDialog : DialogFragment() {

    interface PermissionListener {
        fun onDismiss()
        fun onSetting()
    }

    private var items: List<Permission> = emptyList()
    private var listener: PermissionListener? = null
    private var notified = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pad = (16 * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        layout.addView(TextView(context).apply { text = "앱 접근 권한 안내" })
        for (item in items) {
            layout.addView(TextView(context).apply {
                if (item.isTitle) {
                    text = item.title
                    setTypeface(typeface, Typeface.BOLD)
                    setPadding(0, pad / 2, 0, 0)
                } else {
                    val label = item.name ?: label(item.permission)
                    text = if (item.description == null) "· $label" else "· $label : ${item.description}"
                }
            })
        }
        layout.addView(Button(context).apply {
            text = "확인"
            setOnClickListener { dismiss() }
        })
        return layout
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!notified) {
            notified = true
            listener?.onDismiss()
        }
    }

    private fun label(permission: String): String = when (permission) {
        Manifest.permission.READ_PHONE_STATE -> "전화"
        Manifest.permission.CAMERA -> "카메라"
        Manifest.permission.READ_EXTERNAL_STORAGE -> "저장공간"
        else -> permission.substringAfterLast('.')
    }

    companion object {
        fun newInstance(list: MutableList<Permission>, listener: PermissionListener): PermissionDialog =
            PermissionDialog().apply {
                items = list.toList()
                this.listener = listener
            }
    }
}
