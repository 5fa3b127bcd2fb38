// Stand-in for the maker's common library, written from this project's callers.
package com.jalnozo.app.common.ui.want

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jalnozo.app.common.data.CommonServer
import com.jalnozo.app.common.util.showToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Sends a feature request (name, email, content) to common/want.php. */
class WantToAct : AppCompatActivity() {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appCode = intent.getStringExtra("app_code_key") ?: ""
        val name = intent.getStringExtra("name_key") ?: ""
        val email = intent.getStringExtra("email_key") ?: ""
        title = "원하는 기능 요청"

        val content = EditText(this).apply {
            id = View.generateViewId()
            hint = "요청하실 내용을 입력해 주세요."
            minLines = 5
            gravity = Gravity.TOP
        }
        val send = Button(this).apply { text = "보내기" }
        val pad = (16 * resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply { text = "이름 : $name" })
            addView(TextView(context).apply { text = "이메일 : $email" })
            addView(content)
            addView(send)
        })

        send.setOnClickListener {
            val text = content.text.toString().trim()
            if (text.isEmpty()) {
                showToast(this, "내용을 입력해 주세요.", Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            send.isEnabled = false
            scope.launch {
                // null means sent; otherwise the message to show.
                val error: String? = try {
                    val json = withContext(Dispatchers.IO) {
                        CommonServer.post(
                            "common/want.php",
                            mapOf("app_code" to appCode, "name" to name, "email" to email, "content" to text)
                        )
                    }
                    if (json.optString("code") == "1") null else json.optString("msg").ifEmpty { "서버 에러" }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    "서버 에러"
                }
                if (error == null) {
                    showToast(this@WantToAct, "요청이 전송되었습니다.", Toast.LENGTH_SHORT)
                    finish()
                } else {
                    send.isEnabled = true
                    showToast(this@WantToAct, error, Toast.LENGTH_SHORT)
                }
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
