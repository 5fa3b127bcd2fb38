/*
 * Declares the view fields and two bindable view-model slots for the player header layout, and
 * offers static factories that inflate that layout or bind an already inflated view. Each factory
 * ends in ViewDataBinding.inflateInternal or bind with the layout id, which creates the concrete
 * binding, and the non-deprecated ones pass DataBindingUtil's default component. Storing the view
 * models is left to the subclass, and the getters return the stored fields, null included.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnozo.app.hackershrd.R;
import com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel;
import com.jalnozo.app.hackershrd.viewmodels.PlayerViewModel;

/**
 * ViewHeaderPlayerBinding: inflates (view_header_player.xml) layout.
 */
public abstract class ViewHeaderPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayer;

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
  public final AppCompatImageView selectIdx;

  @NonNull
  public final TextView title;

  @Bindable
  protected HeaderViewModel mHeaderViewModel;

  @Bindable
  protected PlayerViewModel mPlayerViewModel;

  /**
   * Views arrive in alphabetical field order, not layout index order: the subclass passes
   * bindings[1], [7], [5], [6], [2], [3], [8], [4] in that order. _localFieldCount is the number
   * of observed field slots, which the subclass sets to 0.
   */
  protected ViewHeaderPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLayer, AppCompatImageView pageNext, AppCompatImageView pagePrevious,
      AppCompatTextView pageText, AppCompatImageView playerBack, AppCompatTextView playerBackTxt,
      AppCompatImageView selectIdx, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayer = backLayer;
    this.pageNext = pageNext;
    this.pagePrevious = pagePrevious;
    this.pageText = pageText;
    this.playerBack = playerBack;
    this.playerBackTxt = playerBackTxt;
    this.selectIdx = selectIdx;
    this.title = title;
  }

  /**
   * ViewHeaderPlayerBindingImpl stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setHeaderViewModel(@Nullable HeaderViewModel headerViewModel);

  @Nullable
  public HeaderViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  /**
   * ViewHeaderPlayerBindingImpl only stores this value and requests no rebind.
   */
  public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

  @Nullable
  public PlayerViewModel getPlayerViewModel() {
    return mPlayerViewModel;
  }

  /**
   * root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ViewHeaderPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_header_player, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewHeaderPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderPlayerBinding>inflateInternal(inflater, R.layout.view_header_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root parameters are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static ViewHeaderPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_header_player, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewHeaderPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderPlayerBinding>inflateInternal(inflater, R.layout.view_header_player, null, false, component);
  }

  /**
   * Meant for a view already inflated from view_header_player. The cast assumes the binding made
   * for that layout is of this type.
   */
  @NonNull
  public static ViewHeaderPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewHeaderPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHeaderPlayerBinding)bind(component, view, R.layout.view_header_player);
  }
}
