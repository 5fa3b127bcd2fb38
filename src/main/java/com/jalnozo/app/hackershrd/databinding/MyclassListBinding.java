/*
 * Declares the typed binding for the myclass_list layout. It exposes public handles to the
 * btnMylistdown image view, the RecyclerView and the root ConstraintLayout, and one bindable
 * HomeFragmentViewModel whose setter a subclass supplies. Every inflate and bind overload resolves
 * to ViewDataBinding with R.layout.myclass_list, and DataBindingUtil's default component is used
 * when none is passed.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnozo.app.hackershrd.R;
import com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel;

public abstract class MyclassListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMylistdown;

  @NonNull
  public final RecyclerView mylist;

  @NonNull
  public final ConstraintLayout relativeMyclass;

  /**
   * Kept for the subclass, which reads it during binding and on clicks. It stays null until set.
   */
  @Bindable
  protected HomeFragmentViewModel mHomeViewModel;

  /**
   * The subclass passes its mapped views and the count of observable fields it tracks.
   */
  protected MyclassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnMylistdown, RecyclerView mylist, ConstraintLayout relativeMyclass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMylistdown = btnMylistdown;
    this.mylist = mylist;
    this.relativeMyclass = relativeMyclass;
  }

  public abstract void setHomeViewModel(@Nullable HomeFragmentViewModel homeViewModel);

  @Nullable
  public HomeFragmentViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static MyclassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyclassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters.
    return ViewDataBinding.<MyclassListBinding>inflateInternal(inflater, R.layout.myclass_list, root, attachToRoot, component);
  }

  @NonNull
  public static MyclassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyclassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<MyclassListBinding>inflateInternal(inflater, R.layout.myclass_list, null, false, component);
  }

  public static MyclassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyclassListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from myclass_list.
    return (MyclassListBinding)bind(component, view, R.layout.myclass_list);
  }
}
