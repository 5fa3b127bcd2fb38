package com.jalnozo.app.hackershrd.util

import com.google.android.exoplayer2.ui.PlayerView
import com.jalnozo.app.hackershrd.model.AdapterRepository
import com.jalnozo.app.hackershrd.model.LoginRepository
import com.jalnozo.app.hackershrd.model.RecentLecListRepository
import com.jalnozo.app.hackershrd.model.TestRepository
import com.jalnozo.app.hackershrd.util.media.MediaSessionConnection
import com.jalnozo.app.hackershrd.viewmodels.AdapterViewModel
import com.jalnozo.app.hackershrd.viewmodels.AlertViewModel
import com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel
import com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel
import com.jalnozo.app.hackershrd.viewmodels.LearningViewModel
import com.jalnozo.app.hackershrd.viewmodels.LoginViewModel
import com.jalnozo.app.hackershrd.viewmodels.PlayerInfoViewModel
import com.jalnozo.app.hackershrd.viewmodels.PlayerViewModel
import com.jalnozo.app.hackershrd.viewmodels.TimerViewModel

/**
 * Builds the view model factories with the shared repositories.
 */
object InjectorUtils {

    private fun networkUtil() = NetworkUtil.getInstance()

    fun provideHeaderViewModel() = HeaderViewModel.Factory()

    fun provideInfoViewModel(testRepository: TestRepository) = PlayerInfoViewModel.Factory(networkUtil(), testRepository)

    /**
     * A new repository for each lesson screen: the shared one would hand the previous lesson's page
     * list and last point to the next lesson's screen, which then showed and reported that page.
     * The screen's PlayerInfoViewModel takes the same repository.
     */
    fun provideLearningViewModel() = LearningViewModel.Factory(TestRepository(networkUtil()))

    fun provideTimerViewModel() = TimerViewModel.Factory()

    fun provideAlertViewModel() = AlertViewModel.Factory(networkUtil())

    fun providePlayerViewModel(playerView: PlayerView) =
        PlayerViewModel.Factory(networkUtil(), MediaSessionConnection(playerView.context, playerView))

    fun provideLoginViewModel() = LoginViewModel.Factory(networkUtil(), LoginRepository.getInstance())

    fun provideHomeFragmentViewModel() =
        HomeFragmentViewModel.Factory(networkUtil(), RecentLecListRepository.getInstance(networkUtil()))

    /**
     * A plain instance per call, not one kept by a ViewModelProvider.
     */
    fun provideAdapterViewModel(repository: AdapterRepository) = AdapterViewModel(repository)
}
