/*
 * Declares the views of the learning web view layout, including a header row, a WebView, a
 * RecyclerView and a button, plus two bindable view-model slots: one holds a LearningViewModel and
 * the other a PlayerInfoViewModel. Static factories inflate the layout or bind an existing view
 * through ViewDataBinding, using DataBindingUtil's default component unless one is given. The
 * abstract setters leave storing the models, and scheduling any rebind, to a concrete subclass,
 * and the getters just return the stored fields.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnozo.app.hackershrd.R;
import com.jalnozo.app.hackershrd.viewmodels.LearningViewModel;
import com.jalnozo.app.hackershrd.viewmodels.PlayerInfoViewModel;

/**
 * ViewLearningWebviewBinding: inflates (view_learning_webview.xml) layout.
 */
public abstract class ViewLearningWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayer;

  @NonNull
  public final Button btn;

  @NonNull
  public final ConstraintLayout headerLayer;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLearningInfoLayerQ;

  @NonNull
  public final AppCompatImageView pageNext;

  @NonNull
  public final AppCompatImageView pagePrevious;

  @NonNull
  public final AppCompatTextView pageText;

  @NonNull
  public final AppCompatImageView playerBack;

  @NonNull
  public final AppCompatTextView playerBackTxt;

  @NonNull
  public final AppCompatTextView playerInfoTitleQ;

  @NonNull
  public final RecyclerView rvLearningInfoQ;

  @NonNull
  public final AppCompatImageView selectIdxQ;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webview;

  /**
   * Both model fields start null and stay null until a subclass setter stores a value, so either
   * getter may return null.
   */
  @Bindable
  protected LearningViewModel mLearningViewModel;

  @Bindable
  protected PlayerInfoViewModel mInfoViewModel;

  /**
   * Fifteen views arrive in alphabetical field order, from backLayer to webview, rather than in
   * layout order, so a caller must match that order exactly. _localFieldCount sets how many
   * observed field slots the base class reserves.
   */
  protected ViewLearningWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLayer, Button btn, ConstraintLayout headerLayer, View line,
      LinearLayout llLearningInfoLayerQ, AppCompatImageView pageNext,
      AppCompatImageView pagePrevious, AppCompatTextView pageText, AppCompatImageView playerBack,
      AppCompatTextView playerBackTxt, AppCompatTextView playerInfoTitleQ,
      RecyclerView rvLearningInfoQ, AppCompatImageView selectIdxQ, TextView title, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayer = backLayer;
    this.btn = btn;
    this.headerLayer = headerLayer;
    this.line = line;
    this.llLearningInfoLayerQ = llLearningInfoLayerQ;
    this.pageNext = pageNext;
    this.pagePrevious = pagePrevious;
    this.pageText = pageText;
    this.playerBack = playerBack;
    this.playerBackTxt = playerBackTxt;
    this.playerInfoTitleQ = playerInfoTitleQ;
    this.rvLearningInfoQ = rvLearningInfoQ;
    this.selectIdxQ = selectIdxQ;
    this.title = title;
    this.webview = webview;
  }

  public abstract void setLearningViewModel(@Nullable LearningViewModel learningViewModel);

  @Nullable
  public LearningViewModel getLearningViewModel() {
    return mLearningViewModel;
  }

  /**
   * The bindable name is infoViewModel, and its value is held in mInfoViewModel.
   */
  public abstract void setInfoViewModel(@Nullable PlayerInfoViewModel infoViewModel);

  @Nullable
  public PlayerInfoViewModel getInfoViewModel() {
    return mInfoViewModel;
  }

  /**
   * Delegates with the default component. root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static ViewLearningWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_learning_webview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewLearningWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_learning_webview and returns the binding created for
    // it.
    return ViewDataBinding.<ViewLearningWebviewBinding>inflateInternal(inflater, R.layout.view_learning_webview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ViewLearningWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_learning_webview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewLearningWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLearningWebviewBinding>inflateInternal(inflater, R.layout.view_learning_webview, null, false, component);
  }

  /**
   * Meant for a view already inflated from view_learning_webview.
   */
  @NonNull
  public static ViewLearningWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewLearningWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a ViewLearningWebviewBinding.
    return (ViewLearningWebviewBinding)bind(component, view, R.layout.view_learning_webview);
  }
}
