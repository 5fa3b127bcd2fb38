/*
 * Declares the typed handle for the fragment_learning layout. Two vertical guidelines, an included
 * web view binding, an ExoPlayer PlayerView and a ProgressBar are all fixed at construction. Six
 * bindable fields hold the header, player, player info, learning and timer view models and a
 * CommonUtill value. Subclasses supply the setters, while the getters here return the stored
 * values. The static inflate and bind overloads all resolve to fragment_learning and differ only
 * in the parent, the attach flag and the binding component they use.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jalnozo.app.hackershrd.util.CommonUtill;
import com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel;
import com.jalnozo.app.hackershrd.viewmodels.LearningViewModel;
import com.jalnozo.app.hackershrd.viewmodels.PlayerInfoViewModel;
import com.jalnozo.app.hackershrd.viewmodels.PlayerViewModel;
import com.jalnozo.app.hackershrd.viewmodels.TimerViewModel;

public abstract class FragmentLearningBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  /**
   * learningWebview is a binding, not a view; the views and variables of the included layout are
   * reached through it.
   */
  @NonNull
  public final ViewLearningWebviewBinding learningWebview;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected HeaderViewModel mHeaderViewModel;

  @Bindable
  protected PlayerViewModel mPlayerViewModel;

  @Bindable
  protected PlayerInfoViewModel mInfoViewModel;

  @Bindable
  protected LearningViewModel mLearningViewModel;

  @Bindable
  protected TimerViewModel mTimerViewModel;

  @Bindable
  protected CommonUtill mCommonUtill;

  protected FragmentLearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart,
      ViewLearningWebviewBinding learningWebview, PlayerView playerView,
      ProgressBar progressBar) {
    // The base class receives the number of observable local fields this layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.learningWebview = learningWebview;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  public abstract void setHeaderViewModel(@Nullable HeaderViewModel headerViewModel);

  @Nullable
  public HeaderViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

  @Nullable
  public PlayerViewModel getPlayerViewModel() {
    return mPlayerViewModel;
  }

  public abstract void setInfoViewModel(@Nullable PlayerInfoViewModel infoViewModel);

  @Nullable
  public PlayerInfoViewModel getInfoViewModel() {
    return mInfoViewModel;
  }

  public abstract void setLearningViewModel(@Nullable LearningViewModel learningViewModel);

  @Nullable
  public LearningViewModel getLearningViewModel() {
    return mLearningViewModel;
  }

  public abstract void setTimerViewModel(@Nullable TimerViewModel timerViewModel);

  @Nullable
  public TimerViewModel getTimerViewModel() {
    return mTimerViewModel;
  }

  /**
   * CommonUtill is bound as a variable like the view models, so the layout can reach it.
   */
  public abstract void setCommonUtill(@Nullable CommonUtill commonUtill);

  @Nullable
  public CommonUtill getCommonUtill() {
    return mCommonUtill;
  }

  @NonNull
  public static FragmentLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_learning under root, attaching it only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentLearningBinding>inflateInternal(inflater, com.jalnozo.app.hackershrd.R.layout.fragment_learning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached.
    return ViewDataBinding.<FragmentLearningBinding>inflateInternal(inflater, com.jalnozo.app.hackershrd.R.layout.fragment_learning, null, false, component);
  }

  @NonNull
  public static FragmentLearningBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_learning view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearningBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type.
    return (FragmentLearningBinding)bind(component, view, com.jalnozo.app.hackershrd.R.layout.fragment_learning);
  }
}
