/*
 * This is the typed handle for the item_learning_info layout. It holds one title text view and
 * three bindable variables: an adapter view model, a learning view model and a LessonPage item,
 * whose setters an implementation supplies. The static inflate and bind methods create or attach
 * an instance through ViewDataBinding. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnozo.app.hackershrd.R;
import com.jalnozo.app.hackershrd.model.LessonPage;
import com.jalnozo.app.hackershrd.viewmodels.AdapterViewModel;
import com.jalnozo.app.hackershrd.viewmodels.LearningViewModel;

public abstract class ItemLearningInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLectureTitle;

  /**
   * These are left null here. The getters return whatever the implementations of the abstract
   * setters store.
   */
  @Bindable
  protected AdapterViewModel mAdapterViewModel;

  @Bindable
  protected LearningViewModel mLearningViewModel;

  @Bindable
  protected LessonPage mItem;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed slots, and the title view
   * arrives already located in the layout.
   */
  protected ItemLearningInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLectureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLectureTitle = tvLectureTitle;
  }

  public abstract void setAdapterViewModel(@Nullable AdapterViewModel adapterViewModel);

  @Nullable
  public AdapterViewModel getAdapterViewModel() {
    return mAdapterViewModel;
  }

  public abstract void setLearningViewModel(@Nullable LearningViewModel learningViewModel);

  @Nullable
  public LearningViewModel getLearningViewModel() {
    return mLearningViewModel;
  }

  public abstract void setItem(@Nullable LessonPage item);

  @Nullable
  public LessonPage getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLearningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates item_learning_info under root, attaching it only when attachToRoot is true,
    // and returns the binding for the new view.
    return ViewDataBinding.<ItemLearningInfoBinding>inflateInternal(inflater, R.layout.item_learning_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearningInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout standalone, so no parent layout
    // params are applied.
    return ViewDataBinding.<ItemLearningInfoBinding>inflateInternal(inflater, R.layout.item_learning_info, null, false, component);
  }

  @NonNull
  public static ItemLearningInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearningInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that is already inflated. The cast assumes the view is the root of
    // item_learning_info.
    return (ItemLearningInfoBinding)bind(component, view, R.layout.item_learning_info);
  }
}
