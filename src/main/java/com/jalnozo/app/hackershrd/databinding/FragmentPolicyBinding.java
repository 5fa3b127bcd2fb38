/*
 * Exposes the policy screen's root ConstraintLayout, its WebView and an included header binding,
 * along with a HeaderViewModel field that the subclass sets and passes on to that header. The
 * static inflate and bind helpers tie every instance to R.layout.fragment_policy through
 * ViewDataBinding.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnozo.app.hackershrd.R;
import com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel;

public abstract class FragmentPolicyBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header layout rather than a plain view, so the header's own
   * views and variables are reached through it.
   */
  @NonNull
  public final ViewHeader3Binding layoutHeader;

  @NonNull
  public final ConstraintLayout rlBg;

  @NonNull
  public final WebView webview;

  /**
   * Stays null until the subclass's setHeaderViewModel runs; the getter returns it as is.
   */
  @Bindable
  protected HeaderViewModel mHeaderViewModel;

  protected FragmentPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHeader3Binding layoutHeader, ConstraintLayout rlBg, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.rlBg = rlBg;
    this.webview = webview;
  }

  public abstract void setHeaderViewModel(@Nullable HeaderViewModel headerViewModel);

  @Nullable
  public HeaderViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any ViewGroup.
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, null, false, component);
  }

  public static FragmentPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to carry the fragment_policy layout.
    return (FragmentPolicyBinding)bind(component, view, R.layout.fragment_policy);
  }
}
