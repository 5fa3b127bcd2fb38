package com.jalnozo.app.hackershrd.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jalnozo.app.hackershrd.BaseFragment
import com.jalnozo.app.hackershrd.PrefHelper
import com.jalnozo.app.hackershrd.R
import com.jalnozo.app.hackershrd.adapter.RecentLectureAdapter
import com.jalnozo.app.hackershrd.databinding.FragmentHomeBinding
import com.jalnozo.app.hackershrd.model.AdapterRepository
import com.jalnozo.app.hackershrd.model.StartClassData
import com.jalnozo.app.hackershrd.util.InjectorUtils
import com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel
import com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel
import com.jalnozo.app.hackershrd.viewmodels.LoginViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Home: the web view of the user's lecture room, the bottom toolbar with the greeting and the
 * recent-lecture count, and the recent-lecture list it opens. A room page starts a lesson through
 * the StartClass script interface.
 */
class HomeFrag : BaseFragment() {

    private lateinit var viewDataBinding: FragmentHomeBinding
    private lateinit var homeViewModel: HomeFragmentViewModel
    private lateinit var headerViewModel: HeaderViewModel
    private lateinit var loginViewModel: LoginViewModel
    private val adapterRepository = AdapterRepository()
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // Scoped to the activity, so it is the one LoginFrag posts the greeting to.
        homeViewModel = ViewModelProvider(requireActivity(), InjectorUtils.provideHomeFragmentViewModel())
            .get(HomeFragmentViewModel::class.java)
        headerViewModel = ViewModelProvider(this, InjectorUtils.provideHeaderViewModel())
            .get(HeaderViewModel::class.java)
        loginViewModel = ViewModelProvider(this, InjectorUtils.provideLoginViewModel())
            .get(LoginViewModel::class.java)
        return viewDataBinding.root
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewDataBinding.apply {
            lifecycleOwner = this@HomeFrag
            homeViewModel = this@HomeFrag.homeViewModel
            headerViewModel = this@HomeFrag.headerViewModel
            loginViewModel = this@HomeFrag.loginViewModel
        }

        with(requireView().findViewById<RecyclerView>(R.id.mylist)) {
            layoutManager = LinearLayoutManager(context)
            adapter = RecentLectureAdapter(adapterRepository)
        }
        showList(false)

        with(viewDataBinding.webMyhome) {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            addJavascriptInterface(StartClass(), "StartClass")
        }

        homeViewModel.callBottomToolbarEvent.observe(viewLifecycleOwner) { showList(true) }
        homeViewModel.callHideBottomToolBarEvent.observe(viewLifecycleOwner) { showList(false) }

        adapterRepository.recentLecEvent.observe(viewLifecycleOwner) { url ->
            viewDataBinding.webMyhome.loadUrl(url)
            showList(false)
        }

        headerViewModel.callSettingEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_homeFragment_to_settingFragment)
        }
        headerViewModel.backEvent.observe(viewLifecycleOwner) { homeViewModel.finishEvent() }

        // Back twice within two seconds leaves the app; each press shows the hint.
        disposables.add(homeViewModel.backPressedSubject
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { Toast.makeText(requireContext(), "한번 더 누르면 앱이 종료됩니다.", Toast.LENGTH_SHORT).show() }
            .buffer(2, 1)
            .filter { it.size == 2 && it[1] - it[0] < 2000 }
            .subscribe { ActivityCompat.finishAffinity(requireActivity()) })
    }

    private fun showList(show: Boolean) {
        requireView().findViewById<View>(R.id.relative_myclass).visibility = if (show) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.linear_toolbar_bottom).visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onBackPressed() {
        homeViewModel.finishEvent()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    inner class StartClass {
        /**
         * Called by the room page with a StartClassData.StartClassInfo as JSON. Runs on the web
         * view's thread, so the navigation is posted to the main thread.
         */
        @JavascriptInterface
        fun startClass(json: String) {
            val info = Gson().fromJson(json, StartClassData.StartClassInfo::class.java)
            PrefHelper.pId = info.p_id
            PrefHelper.sId = info.s_id
            PrefHelper.lsOdr = info.ls_odr
            PrefHelper.lsIDX = info.ls_idx
            PrefHelper.title = info.title
            viewDataBinding.webMyhome.post {
                findNavController().navigate(R.id.action_homeFragment_to_learningFragment)
            }
        }
    }
}
