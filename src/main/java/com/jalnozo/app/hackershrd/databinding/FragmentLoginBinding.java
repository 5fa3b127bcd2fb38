/*
 * Exposes typed references to the login screen's button, two ClearEditText inputs, their two
 * container layouts and the title image, plus the login and home view models tied to that layout.
 * Instances come only from the static inflate and bind helpers, which all pass
 * R.layout.fragment_login to ViewDataBinding. The concrete subclass supplies the views and
 * implements both setters, while the getters here return whatever the protected fields last held.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnozo.app.hackershrd.ClearEditText;
import com.jalnozo.app.hackershrd.R;
import com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel;
import com.jalnozo.app.hackershrd.viewmodels.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ClearEditText etId;

  @NonNull
  public final ClearEditText etPw;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final LinearLayout pwLayout;

  @NonNull
  public final AppCompatImageView title;

  /**
   * Filled in by the subclass's setLoginViewModel; the getter reads it without any other work, so
   * it stays null until that setter runs.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  @Bindable
  protected HomeFragmentViewModel mHomeViewModel;

  /**
   * The views arrive already resolved by the subclass and are stored once in final fields.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, ClearEditText etId, ClearEditText etPw, LinearLayout idLayout,
      LinearLayout pwLayout, AppCompatImageView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etId = etId;
    this.etPw = etPw;
    this.idLayout = idLayout;
    this.pwLayout = pwLayout;
    this.title = title;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  public abstract void setHomeViewModel(@Nullable HomeFragmentViewModel homeViewModel);

  @Nullable
  public HomeFragmentViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for R.layout.fragment_login; root and attachToRoot are handed to the
    // inflater unchanged.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not added to any
    // ViewGroup.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects that view to come from the
    // fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
