/*
 * Shows the privacy-policy page in a WebView under a header whose title is set here and whose back
 * event navigates up. Creating the fragment locks the activity to portrait. The page address is
 * NetworkUtil's base URL joined with a fixed path. JavaScript is enabled and the page is laid out
 * against a wide viewport and then zoomed out to fit the screen.
 */
package com.jalnozo.app.hackershrd.ui.fragment

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jalnozo.app.hackershrd.BaseFragment
import com.jalnozo.app.hackershrd.R
import com.jalnozo.app.hackershrd.databinding.FragmentPolicyBinding
import com.jalnozo.app.hackershrd.util.InjectorUtils
import com.jalnozo.app.hackershrd.util.NetworkUtil
import com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel

class PolicyFrag : BaseFragment() {

    private lateinit var viewDataBinding: FragmentPolicyBinding
    private lateinit var headerViewModel: HeaderViewModel

    companion object {
        fun newInstance() = PolicyFrag()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The orientation is set on the activity, so it stays portrait after this fragment unless
        // other code changes it.
        activity?.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        viewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_policy,
            container,
            false
        )
        // A fragment-scoped header model keeps this screen's title and back event apart from other
        // screens' headers.
        headerViewModel = ViewModelProvider(this, InjectorUtils.provideHeaderViewModel())
            .get(HeaderViewModel::class.java)
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewDataBinding.apply {
            lifecycleOwner = this@PolicyFrag
            this.headerViewModel = this@PolicyFrag.headerViewModel
        }

        // The title is posted, so the bound header shows it once the main thread processes the
        // post.
        headerViewModel.title.postValue("개인정보 처리 방침")

        headerViewModel.backEvent.observe(this, Observer {
            findNavController().navigateUp()
        })

        // The view exists here because onActivityCreated runs after onCreateView has returned it.
        val webView = view!!.findViewById<WebView>(R.id.webview)
        val mWeb = webView.settings
        mWeb.javaScriptEnabled = true
        mWeb.builtInZoomControls  = false
        mWeb.setSupportZoom(true)
        // With useWideViewPort, the page honors its viewport settings, and overview mode then
        // zooms out so the content width fits the screen.
        mWeb.loadWithOverviewMode = true
        mWeb.useWideViewPort=true
        // Plain concatenation means baseUrl must end with a slash to form a valid path.
        webView.loadUrl(NetworkUtil.getInstance().baseUrl + "HLec/mobile/privacy.php")
    }
}
