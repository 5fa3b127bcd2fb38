/*
 * Declares the typed handle for the fragment_home layout. The bottom guide view, the included
 * header binding and the WebView are final fields set once by the constructor, and three bindable
 * view model fields have setters that a subclass supplies. The static inflate and bind methods fix
 * the layout resource and return the result as this type, so callers reach views and view models
 * without looking them up by id.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel;
import com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel;
import com.jalnozo.app.hackershrd.viewmodels.LoginViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomMarginGuide;

  @NonNull
  public final ViewHeader1Binding layoutHeader;

  @NonNull
  public final WebView webMyhome;

  @Bindable
  protected HomeFragmentViewModel mHomeViewModel;

  @Bindable
  protected HeaderViewModel mHeaderViewModel;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomMarginGuide, ViewHeader1Binding layoutHeader, WebView webMyhome) {
    // _localFieldCount tells the base class how many observable local fields to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMarginGuide = bottomMarginGuide;
    this.layoutHeader = layoutHeader;
    this.webMyhome = webMyhome;
  }

  public abstract void setHomeViewModel(@Nullable HomeFragmentViewModel homeViewModel);

  @Nullable
  public HomeFragmentViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  public abstract void setHeaderViewModel(@Nullable HeaderViewModel headerViewModel);

  @Nullable
  public HeaderViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot have their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home under root and returns the binding typed as this
    // class.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.jalnozo.app.hackershrd.R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.jalnozo.app.hackershrd.R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // bind wraps an already inflated fragment_home view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type.
    return (FragmentHomeBinding)bind(component, view, com.jalnozo.app.hackershrd.R.layout.fragment_home);
  }
}
