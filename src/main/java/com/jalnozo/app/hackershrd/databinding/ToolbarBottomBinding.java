/*
 * Declares the typed binding for the toolbar_bottom layout. It exposes public handles to a
 * LinearLayout and two text views, txtMytitle and userName, and two bindable variables, a
 * PrefHelper and a HomeFragmentViewModel, each with an abstract setter and a plain getter. Every
 * static inflate and bind overload resolves to ViewDataBinding with R.layout.toolbar_bottom, using
 * DataBindingUtil's default component when none is given.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnozo.app.hackershrd.PrefHelper;
import com.jalnozo.app.hackershrd.R;
import com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel;

public abstract class ToolbarBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearToolbarBottom;

  @NonNull
  public final TextView txtMytitle;

  @NonNull
  public final TextView userName;

  /**
   * Filled only through the subclass's setPrefHelper. The getter returns it as stored, null until
   * set.
   */
  @Bindable
  protected PrefHelper mPrefHelper;

  /**
   * Read back by getHomeViewModel; null until setHomeViewModel runs.
   */
  @Bindable
  protected HomeFragmentViewModel mHomeViewModel;

  /**
   * The subclass passes the views it mapped from the layout and its observable field count. The
   * views stay fixed for the binding's life.
   */
  protected ToolbarBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearToolbarBottom, TextView txtMytitle, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearToolbarBottom = linearToolbarBottom;
    this.txtMytitle = txtMytitle;
    this.userName = userName;
  }

  public abstract void setPrefHelper(@Nullable PrefHelper prefHelper);

  @Nullable
  public PrefHelper getPrefHelper() {
    return mPrefHelper;
  }

  public abstract void setHomeViewModel(@Nullable HomeFragmentViewModel homeViewModel);

  @Nullable
  public HomeFragmentViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static ToolbarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters to the inflated view.
    return ViewDataBinding.<ToolbarBottomBinding>inflateInternal(inflater, R.layout.toolbar_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ToolbarBottomBinding>inflateInternal(inflater, R.layout.toolbar_bottom, null, false, component);
  }

  public static ToolbarBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from toolbar_bottom.
    return (ToolbarBottomBinding)bind(component, view, R.layout.toolbar_bottom);
  }
}
