/*
 * Runs one lesson as a landscape, full-screen screen that steps through an ordered list of page
 * URLs from the shared test repository. Each page is shown either in an ExoPlayer PlayerView, when
 * the URL contains "mp4" past its first character, or in a WebView. Every page change goes through
 * the same path: record the current page's time, set currentPage, then call updateScreenMode,
 * which rebuilds the UI for that page. The change can come from the buttons, the index lists,
 * view-model events, the page script's callback or the end of a video. A timer turns elapsed
 * milliseconds into study time stored in PrefHelper and reported through getLessonTimeInfo.
 * Leaving goes through one confirm dialog and close(), which runs once per close.
 */
package com.jalnozo.app.hackershrd.ui.fragment

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.GsonBuilder
import com.jalnozo.app.hackershrd.BaseFragment
import com.jalnozo.app.hackershrd.PrefHelper
import com.jalnozo.app.hackershrd.R
import com.jalnozo.app.hackershrd.adapter.LectureAdapter
import com.jalnozo.app.hackershrd.databinding.FragmentLearningBinding
import com.jalnozo.app.hackershrd.model.AdapterRepository
import com.jalnozo.app.hackershrd.model.LessonPage
import com.jalnozo.app.hackershrd.model.NextPageScriptData
import com.jalnozo.app.hackershrd.ui.dialog.AlertDialog
import com.jalnozo.app.hackershrd.util.CommonUtill
import com.jalnozo.app.hackershrd.util.InjectorUtils
import com.jalnozo.app.hackershrd.viewmodels.ALERT_TYPE
import com.jalnozo.app.hackershrd.viewmodels.AlertViewModel
import com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel
import com.jalnozo.app.hackershrd.viewmodels.LearningViewModel
import com.jalnozo.app.hackershrd.viewmodels.MODE
import com.jalnozo.app.hackershrd.viewmodels.PlayerInfoViewModel
import com.jalnozo.app.hackershrd.viewmodels.PlayerViewModel
import com.jalnozo.app.hackershrd.viewmodels.TimerViewModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.AnkoLogger

class LearningFrag: BaseFragment(), AnkoLogger {

    private lateinit var viewDataBinding: FragmentLearningBinding
    /**
     * Shared by both index lists; its learningInfoEvent carries the page number the user tapped.
     */
    private val adapterRepository = AdapterRepository()
    private lateinit var headerViewModel: HeaderViewModel
    private lateinit var infoViewModel: PlayerInfoViewModel
    private lateinit var alertViewModel: AlertViewModel
    private lateinit var learningViewModel: LearningViewModel
    private lateinit var playerViewModel: PlayerViewModel
    private lateinit var timerViewModel: TimerViewModel

    /**
     * Used only to parse the JSON array that the web page passes to NextPageScript.
     */
    private val gson = GsonBuilder().serializeNulls().create()
    /**
     * Blocks a second close() when the confirm dialog, the page script and a finished last video
     * all reach it; onDestroy resets it.
     */
    private var isClosed = false

    companion object {
        fun newInstance(): LearningFrag {
            return LearningFrag()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lesson runs in landscape, full screen and with the screen kept on, until onDestroy.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Views are looked up later with requireView(), so all view wiring waits for
        // onActivityCreated, after this root exists.
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_learning, container, false)
        return viewDataBinding.root
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface", "QueryPermissionsNeeded")
    override
    fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Lets LiveData bound in the layout refresh while this fragment is alive.
        viewDataBinding.lifecycleOwner = this

        //뷰모델을 만든다. 화면과 데이터를 연결하기 위함.
        with(viewDataBinding) {
            this@LearningFrag.headerViewModel = ViewModelProvider(this@LearningFrag, InjectorUtils.provideHeaderViewModel())
                .get(HeaderViewModel::class.java)

            this@LearningFrag.learningViewModel = ViewModelProvider(this@LearningFrag, InjectorUtils.provideLearningViewModel())
                .get(LearningViewModel::class.java)

            // Reuses learningViewModel's testRepository, so learningViewModel must be created
            // before this line.
            this@LearningFrag.infoViewModel = ViewModelProvider(this@LearningFrag,
                InjectorUtils.provideInfoViewModel(this@LearningFrag.learningViewModel.testRepository))
                .get(PlayerInfoViewModel::class.java)

            this@LearningFrag.timerViewModel = ViewModelProvider(this@LearningFrag, InjectorUtils.provideTimerViewModel())
                .get(TimerViewModel::class.java)

            this@LearningFrag.alertViewModel = ViewModelProvider(this@LearningFrag, InjectorUtils.provideAlertViewModel())
                .get(AlertViewModel::class.java)

            // The PlayerView is handed to the player view model's factory, which needs the
            // inflated view.
            val player = requireView().findViewById<PlayerView>(R.id.playerView)

            this@LearningFrag.playerViewModel = ViewModelProvider(this@LearningFrag, InjectorUtils.providePlayerViewModel(player))
                .get(PlayerViewModel::class.java)

            setHeaderViewModel(this@LearningFrag.headerViewModel)
            setInfoViewModel(this@LearningFrag.infoViewModel)
            setLearningViewModel(this@LearningFrag.learningViewModel)
            setTimerViewModel(this@LearningFrag.timerViewModel)
            setPlayerViewModel(this@LearningFrag.playerViewModel)
            setCommonUtill(CommonUtill())
        }


        // JavaScript is on so loaded pages can call the NextPageWebView bridge; zoom works by
        // gesture only because the built-in controls are off.
        with(requireView().findViewById<WebView>(R.id.webview)) {
            settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = false
                setSupportZoom(true)
                loadWithOverviewMode = true //페이지 전체화면으로 출력해 주는 설정
                useWideViewPort = true      //페이지 전체화면으로 출력해 주는 설정
            }
            // "NextPageWebView" is the object name that page scripts call callbackBySelectedAnswer
            // on.
            addJavascriptInterface(NextPageScript(), "NextPageWebView")
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
        }

        //영상
        with(requireView().findViewById<PlayerView>(R.id.playerView)) {
            findViewById<LinearLayout>(R.id.back_layer).setOnClickListener {
                AlertDialog().newInstance(alertViewModel).show(childFragmentManager, null)
            }

            // Jumps 10,000 ms back from the current position, e.g. from 25,000 ms to 15,000 ms;
            // the forward button below adds the same amount.
            findViewById<AppCompatImageView>(R.id.time_previous).setOnClickListener {
                playerViewModel.playerHolder?.audioFocusPlayer?.apply { seekTo(currentPosition - 10000) }
            }

            findViewById<AppCompatImageView>(R.id.time_next).setOnClickListener {
                playerViewModel.playerHolder?.audioFocusPlayer?.apply { seekTo(currentPosition + 10000) }
            }

            findViewById<AppCompatImageView>(R.id.page_previous).setOnClickListener {
                pagePrevious()
            }

            findViewById<AppCompatImageView>(R.id.page_next).setOnClickListener {
                pageNext()
            }

            //idx
            findViewById<AppCompatImageView>(R.id.select_idx).setOnClickListener {
                if (findViewById<LinearLayout>(R.id.rv_learning_info_layer).visibility == View.VISIBLE) {
                    findViewById<AppCompatImageView>(R.id.select_idx).isSelected = false
                    findViewById<LinearLayout>(R.id.rv_learning_info_layer).visibility = View.GONE
                } else {
                    findViewById<AppCompatImageView>(R.id.select_idx).isSelected = true
                    findViewById<LinearLayout>(R.id.rv_learning_info_layer).visibility = View.VISIBLE
                }
            }

            //IDX
            with(findViewById<RecyclerView>(R.id.rv_learning_info)) {
                setHasFixedSize(true)
                val idx = LectureAdapter(adapterRepository, learningViewModel)

                // Numbers every page from 1 in recentData order, then keeps only pages whose
                // index_yn is "y" in any case. With five pages where only the 2nd and 4th are
                // flagged, the list holds two entries that keep index 2 and 4, so a tapped entry
                // still points at its real page.
                learningViewModel.testRepository.lessonPageData.observe(viewLifecycleOwner) {
                    val list = arrayListOf<LessonPage>()
                    it.recentData.forEachIndexed() { index, data ->
                        data.index = index+1
                        if(data.index_yn.toLowerCase() == "y") list.add(data)
                    }
                    idx.setData(list)
                }

                adapter = idx
            }

            //IDX 콘트롤러 비활성
            setControllerVisibilityListener { visibility ->
                if (visibility == View.VISIBLE) {
                    // When the player controls reappear, an index panel left open is closed and
                    // its button is unselected.
                    if (findViewById<LinearLayout>(R.id.rv_learning_info_layer)?.visibility == View.VISIBLE) {
                        findViewById<AppCompatImageView>(R.id.select_idx).isSelected = false
                        findViewById<LinearLayout>(R.id.rv_learning_info_layer)?.visibility = View.GONE
                    }
                }
            }

            //페이지 텍스트 설정
            with(findViewById<AppCompatTextView>(R.id.page_text)) {
                StringBuilder().apply {
                    // Filled once at setup; in video mode updateScreenMode rewrites this label on
                    // every page change.
                    append(learningViewModel.currentPage.value as Int?).append(" / ")
                        .append(learningViewModel.totalPage.value as Int?)
                }.also {
                    text = it.toString()
                }
            }
        }

        //질문
        requireView().findViewById<AppCompatImageView>(R.id.select_idx_q).setOnClickListener {
            // Toggles the question panel and mirrors its state into infoViewModel.activate.
            if(requireView().findViewById<LinearLayout>(R.id.ll_learning_info_layer_q).visibility == View.VISIBLE) {
                infoViewModel.activate.value = false
                requireView().findViewById<LinearLayout>(R.id.ll_learning_info_layer_q).visibility = View.GONE
            } else {
                infoViewModel.activate.value = true
                requireView().findViewById<LinearLayout>(R.id.ll_learning_info_layer_q).visibility = View.VISIBLE
            }

        }

        with(requireView().findViewById<RecyclerView>(R.id.rv_learning_info_q)) {
            setHasFixedSize(true)
            val idx = LectureAdapter(adapterRepository, learningViewModel)

            // Same filtering and numbering as the player's index list, applied to the question
            // panel's list.
            learningViewModel.testRepository.lessonPageData.observe(viewLifecycleOwner) {
                val list = arrayListOf<LessonPage>()
                it.recentData.forEachIndexed() { index, data ->
                    data.index = index+1
                    if(data.index_yn.toLowerCase() == "y") list.add(data)
                }
                idx.setData(list)
            }

            adapter = idx
        }

        // A tapped index entry records time for the page being left before switching, then closes
        // whichever index panel was open.
        adapterRepository.learningInfoEvent.observe(viewLifecycleOwner) { page ->
            learningViewModel.getLessonPageTime()
            learningViewModel.currentPage.value = page
            updateScreenMode()

            if(requireView().findViewById<LinearLayout>(R.id.ll_learning_info_layer_q).visibility == View.VISIBLE ||
                requireView().findViewById<PlayerView>(R.id.playerView).findViewById<LinearLayout>(R.id.rv_learning_info_layer).visibility == View.VISIBLE) {
                requireView().findViewById<LinearLayout>(R.id.ll_learning_info_layer_q).visibility = View.GONE
                requireView().findViewById<PlayerView>(R.id.playerView).findViewById<AppCompatImageView>(R.id.select_idx).isSelected = false
                requireView().findViewById<PlayerView>(R.id.playerView).findViewById<LinearLayout>(R.id.rv_learning_info_layer).visibility = View.GONE
            }
        }

        learningViewModel.backEvent.observe(viewLifecycleOwner) {
            AlertDialog().newInstance(alertViewModel).show(childFragmentManager, null)
        }

        learningViewModel.pagePreviousEvent.observe(viewLifecycleOwner) {
            pagePrevious()
        }

        learningViewModel.pageNextEvent.observe(viewLifecycleOwner) {
            pageNext()
        }

        // Observes forever, not tied to the view lifecycle; onPause removes it and onResume adds
        // it back. Adding the same observer again while attached is a no-op in LiveData.
        learningViewModel.testRepository.wrTotalTimeData.observeForever(wrTotalTimeDataObserve)

        learningViewModel.testRepository.data.observe(viewLifecycleOwner) {
            // The page count is the size of the URL list, or 0 when it has no value.
            learningViewModel.totalPage.value = learningViewModel.testRepository.data?.value?.size ?: 0
            updateScreenMode()
        }

        // 경과 시간을 저장하고, 13~20분 구간에서는 1분마다 학습 시간을 갱신한다.
        timerViewModel.time.observe(viewLifecycleOwner) { time ->
            val wrt = learningViewModel.testRepository.wrTotalTimeData?.value
            // The stored total arrives as a string of seconds. The timer gives milliseconds, so
            // with wrt "600" and time 660000 the session part is 660 - 600 = 60 and the saved
            // total is 600 + 60 = 660.
            wrt?.let {
                val wrtTime = it.toLong()
                val sumTimeData = time / 1000 - wrtTime
                PrefHelper.timeData = sumTimeData
                PrefHelper.totalTimeData = wrtTime + sumTimeData

                // The report fires only on exact multiples of 60000 ms in range, e.g. at 840000
                // but not at 841000.
                if (time >= 780000L && time <= 1200000L && time.toInt() % 60000 == 0) {
                    learningViewModel.getLessonTimeInfo(forceUpdate = false)
                }
            }
        }

        // Confirming dismisses the dialog and closes the lesson; cancelling below only dismisses
        // it.
        alertViewModel.positiveEvent.observe(viewLifecycleOwner) {
            alertViewModel.dissMissEvent.call()
            close()
        }

        alertViewModel.negativeEvent.observe(viewLifecycleOwner) {
            alertViewModel.dissMissEvent.call()
        }

        // The back button, the back layer and backEvent all open dialogs that share this view
        // model, so this text is set once here.
        alertViewModel.msg.value = getString(R.string.exit_lesson_page)
        alertViewModel.alertType.value = ALERT_TYPE.TYPE_CONFIRM
        alertViewModel.positive.value = getString(R.string.ok)
        alertViewModel.negative.value = getString(R.string.cancel)
    }

    /**
     * Back never leaves directly; it asks for confirmation, and close() does the navigation.
     */
    override fun onBackPressed() {
        AlertDialog().newInstance(alertViewModel).show(childFragmentManager, null)
    }

    override fun onResume() {
        super.onResume()
        // Re-attaching delivers the current value at once; wrTotalTimeDataObserve's flag keeps
        // that from restarting the timer.
        learningViewModel.testRepository.wrTotalTimeData.observeForever(wrTotalTimeDataObserve)

        // A pending network flag triggers a single time report, then is cleared so later resumes
        // skip it.
        if(PrefHelper.isNetwork) {
            learningViewModel.getLessonTimeInfo(forceUpdate = false)
            PrefHelper.isNetwork = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops timing while the screen is hidden, reports time if any has built up, and pauses
        // playback without releasing the player.
        learningViewModel.testRepository.wrTotalTimeData.removeObserver(wrTotalTimeDataObserve)
        timerViewModel.stopTimer()
        if (PrefHelper.totalTimeData > 0) {
            learningViewModel.getLessonTimeInfo(forceUpdate = false)
        }

        playerViewModel.playerHolder?.audioFocusPlayer?.playWhenReady = false
    }

    fun clear() {}

    override
    fun onDestroy() {
        super.onDestroy()
        isClosed = false
        // Releases the player and its media session, then undoes the window flags and orientation
        // set in onCreate.
        playerViewModel.releasePlayer()
        playerViewModel.releaseMediaSession()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * Blanks the WebView and stops the timer, then zeroes the stored total before the final
     * page-time and forced lesson-time reports. Only after these steps does it navigate up.
     */
    private fun close() {
        if(!isClosed) {
            requireView().findViewById<WebView>(R.id.webview).loadUrl("about:blank")
            timerViewModel.stopTimer()
            PrefHelper.totalTimeData = 0
            learningViewModel.getLessonPageTime()
            learningViewModel.getLessonTimeInfo(forceUpdate = true)
            findNavController().navigateUp()
            isClosed = true
        }
    }

    /**
     * Starts the timer at the stored seconds times 1000 only while the repository's
     * isUpdateTimeData flag is set, then clears the flag. Later emissions or re-attachments leave
     * the running timer alone.
     */
    private val wrTotalTimeDataObserve = Observer<String> { totalTime ->
        if(learningViewModel.testRepository.isUpdateTimeData) {
            timerViewModel.startTimer(totalTime.toLong() * 1000)
            learningViewModel.testRepository.isUpdateTimeData = false
        }
    }

    private fun pagePrevious() {
        // Page 1 is the lower bound; a null page also stays null below.
        if (learningViewModel.currentPage.value == 1) return
        // Time is recorded for the page being left before currentPage changes.
        learningViewModel.getLessonPageTime()
        learningViewModel.currentPage.value = learningViewModel.currentPage.value?.let { it - 1 }
        updateScreenMode()
    }

    private fun pageNext() {
        // The upper bound is totalPage; pressing next on the last page does nothing.
        if (learningViewModel.currentPage.value == learningViewModel.totalPage.value) return
        learningViewModel.getLessonPageTime()
        learningViewModel.currentPage.value = learningViewModel.currentPage.value?.let { it + 1 }
        updateScreenMode()
    }

    /**
     * The WebView calls this bridge off the main thread, so the work is moved onto the main thread
     * before touching LiveData or views.
     */
    inner class NextPageScript {
        @JavascriptInterface
        fun callbackBySelectedAnswer(jsonStringData: String) {
            // Only the first element of the parsed array is read: a true finish closes the lesson,
            // otherwise next_lp_odr picks the page.
            val datas = gson.fromJson<Array<NextPageScriptData>>(jsonStringData, Array<NextPageScriptData>::class.java)
            // An empty callable emits once; subscribeOn puts that on an io thread and observeOn
            // runs doOnNext on the main thread.
            Flowable.fromCallable {}
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    if (datas[0].finish) {
                        learningViewModel.getLessonPageTime()
                        close()
                    } else {
                        learningViewModel.getLessonPageTime()
                        // The script sends the target page as a string, e.g. "4" becomes page 4,
                        // which is not checked against totalPage.
                        learningViewModel.currentPage.value = datas[0].next_lp_odr.toInt()
                        updateScreenMode()
                    }
                }.subscribe {}
        }
    }

    /**
     * Every page change ends here: it resets panels and title, dims the edge buttons, then shows
     * the URL for currentPage in the player or the WebView.
     */
    private fun updateScreenMode() {
        initUi() //컨트롤러 초기화.
        updateTitle()

        learningViewModel.currentPage.value?.let { page ->
            updateMenuBtnAlpha(page)

            // Pages are 1-based and the URL list is 0-based, so page 3 reads element 2.
            learningViewModel.testRepository.data?.value?.get(page - 1).let { url ->
                if (url != null) {
                    // "mp4" at any position past the first character selects video, including in a
                    // query string.
                    if(url.lastIndexOf("mp4") > 0) { //영상 모드를 선택
                        learningViewModel.getLessonPageTime()
                        // The previous player and session are released before a new one is built,
                        // so each video page gets a fresh player.
                        playerViewModel.releasePlayer()
                        playerViewModel.releaseMediaSession()
                        learningViewModel.setMode(MODE.VIDEO_MODE)
                        val subtitle = if(url.indexOf("http://") > -1) url.replace("http://", "https://") else url
                        playerViewModel.initPlayer(url, subtitle)
                        // Each new player gets its own end-of-playback listener.
                        playerStateAddListener()
                        requireView().findViewById<PlayerView>(R.id.playerView).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.learning_webview).visibility = View.GONE

                        with(requireView().findViewById<PlayerView>(R.id.playerView).findViewById<AppCompatTextView>(R.id.page_text)) {
                            StringBuilder().apply {
                                append(learningViewModel.currentPage.value).append(" / ")
                                    .append(learningViewModel.totalPage.value)
                            }.also {
                                text = it.toString()
                            }
                        }

                        requireView().findViewById<PlayerView>(R.id.playerView).hideController()
                    } else {    //웹뷰 모드로 동작.
                        // A URL containing "png" records page time before the WebView page loads.
                        if(url.lastIndexOf("png") > 0) {
                            learningViewModel.getLessonPageTime()
                        }

                        if(playerViewModel.isPlaying) {
                            playerViewModel.stopPlayer()
                        }

                        requireView().findViewById<PlayerView>(R.id.playerView).visibility = View.GONE
                        requireView().findViewById<View>(R.id.learning_webview).visibility = View.VISIBLE

                        // In WebView mode the "page / total" text goes to currentPosition rather
                        // than to the player's label.
                        learningViewModel.currentPosition.value =
                            StringBuilder().apply {
                                append(learningViewModel.currentPage.value).append(" / ")
                                    .append(learningViewModel.totalPage.value)
                            }.toString()

                        learningViewModel.setMode(MODE.WEBVIEW_MODE)
                        requireView().findViewById<WebView>(R.id.webview).loadUrl(url)
                    }
                }
            }
        }
    }

    private fun initUi() {
        //리소스 초기화
        requireView().findViewById<WebView>(R.id.webview).loadUrl("about:blank")

        //질문
        requireView().findViewById<AppCompatImageView>(R.id.select_idx_q).isSelected = false

        //영상
        with(requireView().findViewById<PlayerView>(R.id.playerView)) {
            findViewById<AppCompatImageView>(R.id.select_idx).isSelected = false
            findViewById<LinearLayout>(R.id.rv_learning_info_layer).visibility = View.GONE
        }

        requireView().findViewById<LinearLayout>(R.id.ll_learning_info_layer_q).visibility = View.GONE
        // Both index lists are redrawn after every page change.
        requireView().findViewById<RecyclerView>(R.id.rv_learning_info_q).adapter?.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.rv_learning_info).adapter?.notifyDataSetChanged()
    }

    //타이틀 bar 에 제목 세팅.
    private fun updateTitle() {
        learningViewModel.testRepository.lessonPageData.value?.apply {
            // Picks recentData at currentPage - 1, or 0 when the page is null; the title shown
            // comes only from PrefHelper's lsOdr and title.
            val lessonPage = recentData[if(learningViewModel.currentPage.value == null) 0 else learningViewModel.currentPage.value!! -1]
            if (lessonPage != null) {
                requireView().findViewById<PlayerView>(R.id.playerView).findViewById<AppCompatTextView>(R.id.title).text = "[${PrefHelper.lsOdr}회차]${PrefHelper.title}"
                learningViewModel.title.value = "[${PrefHelper.lsOdr}회차]${PrefHelper.title}"
            }
        }
    }

    //메뉴바 컨트롤러 활성화 및 비활성화 세팅.
    private fun updateMenuBtnAlpha(page: Int) {
        // Both buttons reset to full opacity first. Page 1 dims previous, and the last page dims
        // next, so a one-page lesson dims both.
        requireView().findViewById<PlayerView>(R.id.playerView).findViewById<AppCompatImageView>(R.id.page_previous).apply { alpha = 1F }
        requireView().findViewById<PlayerView>(R.id.playerView).findViewById<AppCompatImageView>(R.id.page_next).apply { alpha = 1F }

        if (page == 1) {
            requireView().findViewById<PlayerView>(R.id.playerView).findViewById<AppCompatImageView>(R.id.page_previous).apply { alpha = 0.5F }
        }

        if (page == learningViewModel.totalPage.value) {
            requireView().findViewById<PlayerView>(R.id.playerView).findViewById<AppCompatImageView>(R.id.page_next).apply { alpha = 0.5F }
        }
    }

    private fun playerStateAddListener() {
        playerViewModel.playerHolder?.audioFocusPlayer?.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Acts only when playback reaches its end while set to play: the last page closes
                // the lesson, any other page moves on.
                if (playWhenReady && Player.STATE_ENDED == playbackState) {
                    // 마지막 페이지를 비디오로 했을 경우, 강의를 종료한다.
                    if(learningViewModel.currentPage.value == learningViewModel.totalPage.value) {
                        close()
                    } else {
                        pageNext()
                    }
                }
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The WebView keeps its history and page in the fragment's bundle; it is restored below
        // only when a bundle exists.
        requireView().findViewById<WebView>(R.id.webview).saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState ?: return
        requireView().findViewById<WebView>(R.id.webview).restoreState(savedInstanceState)
    }
}
