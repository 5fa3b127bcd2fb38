/*
 * Holds typed references to the settings screen's views: three MaterialCheckBoxes, several text
 * labels including a logout text, an image, a guideline, seven divider views and an included
 * ViewHeader2Binding. It also carries three bindable view models for settings, header and login.
 * Each is stored by an abstract setter in the subclass and read back by a plain getter. Instances
 * come only from the inflate and bind helpers, which pass R.layout.fragment_setting to
 * ViewDataBinding.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalnozo.app.hackershrd.R;
import com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel;
import com.jalnozo.app.hackershrd.viewmodels.LoginViewModel;
import com.jalnozo.app.hackershrd.viewmodels.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbAd;

  @NonNull
  public final MaterialCheckBox cbNightAd;

  @NonNull
  public final MaterialCheckBox cbPush;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final ImageView ivWantHackers;

  /**
   * A nested binding for the included header, so header views and variables are reached through it
   * rather than as direct fields.
   */
  @NonNull
  public final ViewHeader2Binding layoutHeader;

  @NonNull
  public final AppCompatTextView loginText;

  @NonNull
  public final AppCompatTextView nightCbTv;

  @NonNull
  public final AppCompatTextView nightCbTvSub;

  @NonNull
  public final AppCompatTextView tvLogout;

  /**
   * Typed only as View, so only base View methods are available through these divider fields.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  /**
   * These three fields stay null until the matching setter in the subclass runs; the getters do no
   * loading and supply no default.
   */
  @Bindable
  protected SettingViewModel mSettingViewModel;

  @Bindable
  protected HeaderViewModel mHeaderViewModel;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The subclass passes its resolved views by position, so this parameter order must match the
   * order of the final fields they fill.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbAd, MaterialCheckBox cbNightAd, MaterialCheckBox cbPush,
      Guideline guidelineVerticalStart, ImageView ivWantHackers, ViewHeader2Binding layoutHeader,
      AppCompatTextView loginText, AppCompatTextView nightCbTv, AppCompatTextView nightCbTvSub,
      AppCompatTextView tvLogout, View viewLine1, View viewLine2, View viewLine3, View viewLine4,
      View viewLine5, View viewLine6, View viewLine7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAd = cbAd;
    this.cbNightAd = cbNightAd;
    this.cbPush = cbPush;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.ivWantHackers = ivWantHackers;
    this.layoutHeader = layoutHeader;
    this.loginText = loginText;
    this.nightCbTv = nightCbTv;
    this.nightCbTvSub = nightCbTvSub;
    this.tvLogout = tvLogout;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
  }

  public abstract void setSettingViewModel(@Nullable SettingViewModel settingViewModel);

  @Nullable
  public SettingViewModel getSettingViewModel() {
    return mSettingViewModel;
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

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, the same one used by the one-argument inflate and bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_setting and returns its binding; root and attachToRoot are handed
    // to the inflater unchanged.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached root view, leaving the caller to add
    // it to a parent.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects it to come from the fragment_setting
    // layout.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
