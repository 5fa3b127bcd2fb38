/*
 * Declares the typed binding for the item_recent_lecture layout. It exposes public handles to its
 * image view, LinearLayout and title text view, and two bindable variables, an AdapterViewModel
 * and a RecentData item, whose setters a subclass must supply. Every static inflate and bind
 * overload resolves to ViewDataBinding with R.layout.item_recent_lecture, and the overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnozo.app.hackershrd.R;
import com.jalnozo.app.hackershrd.model.RecentData;
import com.jalnozo.app.hackershrd.viewmodels.AdapterViewModel;

public abstract class ItemRecentLectureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLecutre;

  @NonNull
  public final LinearLayout llLecture;

  @NonNull
  public final AppCompatTextView tvLectureTitle;

  /**
   * Protected so the implementing subclass can read it while binding and on clicks. The getter
   * returns whatever was last set, possibly null.
   */
  @Bindable
  protected AdapterViewModel mAdapterViewModel;

  @Bindable
  protected RecentData mItem;

  /**
   * The subclass supplies the three views from its mapped view array, and they stay fixed for the
   * binding's life. _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected ItemRecentLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLecutre, LinearLayout llLecture, AppCompatTextView tvLectureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLecutre = ivLecutre;
    this.llLecture = llLecture;
    this.tvLectureTitle = tvLectureTitle;
  }

  public abstract void setAdapterViewModel(@Nullable AdapterViewModel adapterViewModel);

  @Nullable
  public AdapterViewModel getAdapterViewModel() {
    return mAdapterViewModel;
  }

  public abstract void setItem(@Nullable RecentData item);

  @Nullable
  public RecentData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRecentLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // inflated view is not added to it.
    return ViewDataBinding.<ItemRecentLectureBinding>inflateInternal(inflater, R.layout.item_recent_lecture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no parent's layout parameters are applied to the inflated root.
    return ViewDataBinding.<ItemRecentLectureBinding>inflateInternal(inflater, R.layout.item_recent_lecture, null, false, component);
  }

  public static ItemRecentLectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentLectureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated elsewhere; the cast assumes the view came from
    // item_recent_lecture.
    return (ItemRecentLectureBinding)bind(component, view, R.layout.item_recent_lecture);
  }
}
