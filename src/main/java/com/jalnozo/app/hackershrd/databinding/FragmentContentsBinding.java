/*
 * Typed binding for the fragment_contents layout. It exposes a plain View, the child binding of an
 * included header layout and a WebView, and it carries four bindable view models side by side.
 * Every inflate and bind overload passes R.layout.fragment_contents to ViewDataBinding, and the
 * shorter forms fill in DataBindingUtil's default component. The views come in through the
 * constructor and are fixed from then on. The four setters are abstract, so the subclass decides
 * how each model is stored and applied. Each getter returns its protected field directly, which is
 * null until that model's setter runs.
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

import com.jalnozo.app.hackershrd.R;
import com.jalnozo.app.hackershrd.viewmodels.AlertViewModel;
import com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel;
import com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel;
import com.jalnozo.app.hackershrd.viewmodels.LoginViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentContentsBinding extends ViewDataBinding {
  @NonNull
  public static FragmentContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), like every short overload here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contents, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentsBinding>inflateInternal(inflater, R.layout.fragment_contents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contents, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned without a parent and the caller
    // attaches it, for example from a fragment's view-creation step.
    return ViewDataBinding.<FragmentContentsBinding>inflateInternal(inflater, R.layout.fragment_contents, null, false, component);
  }

  public static FragmentContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_contents, since the library resolves
    // the binding class by layout id.
    return (FragmentContentsBinding)bind(component, view, R.layout.fragment_contents);
  }

  @NonNull
  public final View bottomMarginGuide;

  /**
   * The included header is exposed as its own binding rather than as a raw view, so its views and
   * variables are reached through this child object.
   */
  @NonNull
  public final ViewHeader1Binding layoutHeader;

  /**
   * Final and set once, so code that loads pages or changes settings on this WebView works on the
   * same instance for the life of the binding.
   */
  @NonNull
  public final WebView webMyhome;

  @Bindable
  protected AlertViewModel mAlertViewModel;

  @Bindable
  protected HeaderViewModel mHeaderViewModel;

  @Bindable
  protected HomeFragmentViewModel mHomeViewModel;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The field count sizes the base class's observer slots; the three view references are stored
   * only after super returns.
   */
  protected FragmentContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomMarginGuide, ViewHeader1Binding layoutHeader, WebView webMyhome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMarginGuide = bottomMarginGuide;
    this.layoutHeader = layoutHeader;
    this.webMyhome = webMyhome;
  }

  /**
   * Each abstract setter pairs with a getter below; the subclass implementation decides whether
   * setting a model marks views for rebind.
   */
  public abstract void setAlertViewModel(@Nullable AlertViewModel alertViewModel);

  @Nullable
  public AlertViewModel getAlertViewModel() {
    return mAlertViewModel;
  }

  public abstract void setHeaderViewModel(@Nullable HeaderViewModel headerViewModel);

  @Nullable
  public HeaderViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  public abstract void setHomeViewModel(@Nullable HomeFragmentViewModel homeViewModel);

  @Nullable
  public HomeFragmentViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }
}
