// Stand-in for the maker's common library, written from this project's callers.
package com.jalnozo.app.common.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jalnozo.app.common.data.CommonServer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks common/popup.php what to show at start-up: nothing, a notice, or an update request.
 * Not cancelable; the listener learns the outcome.
 */
class PopupDialog : DialogFragment() {

    interface PopupListener {
        fun onFinish()
        fun onError(e: Throwable)
        fun onComplete()
    }

    private var listener: PopupListener? = null
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    private lateinit var message: TextView
    private lateinit var button: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pad = (16 * resources.displayMetrics.density).toInt()
        message = TextView(context).apply { text = "확인 중입니다." }
        button = Button(context).apply { visibility = View.GONE }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(message)
            addView(button)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appCode = requireArguments().getString(ARG_APP_CODE) ?: ""
        val version = requireArguments().getString(ARG_VERSION) ?: ""
        scope.launch {
            try {
                val json = withContext(Dispatchers.IO) {
                    CommonServer.post("common/popup.php", mapOf("app_code" to appCode, "version" to version))
                }
                if (json.optString("code") != "1") {
                    throw IllegalStateException(json.optString("msg").ifEmpty { "popup code ${json.optString("code")}" })
                }
                when (json.optString("type")) {
                    "notice" -> showMessage(json.optString("message"), "확인") { listener?.onComplete() }
                    "update" -> showMessage(json.optString("message"), "업데이트") { listener?.onFinish() }
                    else -> {
                        dismissAllowingStateLoss()
                        listener?.onComplete()
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                dismissAllowingStateLoss()
                listener?.onError(e)
            }
        }
    }

    /** Shows [text] with one button; pressing it closes the dialog, then runs [then]. */
    private fun showMessage(text: String, label: String, then: () -> Unit) {
        message.text = text
        button.text = label
        button.visibility = View.VISIBLE
        button.setOnClickListener {
            dismissAllowingStateLoss()
            then()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val ARG_APP_CODE = "app_code"
        private const val ARG_VERSION = "version"

        fun newInstance(appCode: String, version: String?, listener: PopupListener): PopupDialog =
            PopupDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_APP_CODE, appCode)
                    putString(ARG_VERSION, version)
                }
                this.listener = listener
            }
    }
}
