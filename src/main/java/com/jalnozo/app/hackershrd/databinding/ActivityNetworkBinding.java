/*
 * Typed binding for the activity_network layout. It exposes the connect image view, the
 * DrawerLayout root and one bindable HeaderViewModel. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_network. The shorter forms supply DataBindingUtil's
 * default component, and the no-parent forms inflate a root with no parent. The subclass finds the
 * views and hands them to the constructor, and it decides how setHeaderViewModel stores the model.
 * getHeaderViewModel reads the protected field directly.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalnozo.app.hackershrd.R;
import com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityNetworkBinding extends ViewDataBinding {
  @NonNull
  public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), so callers without a custom component
    // need only these three arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_network, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNetworkBinding>inflateInternal(inflater, R.layout.activity_network, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_network, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached and the caller adds it to
    // a parent itself.
    return ViewDataBinding.<ActivityNetworkBinding>inflateInternal(inflater, R.layout.activity_network, null, false, component);
  }

  public static ActivityNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_network; the library chooses the
    // binding class by that layout id.
    return (ActivityNetworkBinding)bind(component, view, R.layout.activity_network);
  }

  /**
   * Set once from the constructor argument; the subclass supplies it from index 1 of its bindings
   * array.
   */
  @NonNull
  public final AppCompatImageView connect;

  /**
   * The drawer is the layout's root view and comes from index 0 of the bindings array.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Protected so the subclass setter can assign it; it stays null until a setter stores a model.
   */
  @Bindable
  protected HeaderViewModel mHeaderViewModel;

  /**
   * The field count sizes the base class's observer slots; the view references are stored only
   * after super returns.
   */
  protected ActivityNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView connect,
      DrawerLayout drawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connect = connect;
    this.drawerLayout = drawerLayout;
  }

  public abstract void setHeaderViewModel(@Nullable HeaderViewModel headerViewModel);

  @Nullable
  public HeaderViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }
}
