/*
 * Typed binding for the dialog_alert layout. It exposes the cancel and OK buttons, the message
 * text view and a ConstraintLayout Group, plus one bindable AlertViewModel. Every inflate and bind
 * overload passes R.layout.dialog_alert to ViewDataBinding, and the shorter forms supply
 * DataBindingUtil's default component. The subclass fills the final view fields through the
 * constructor and implements setAlertViewModel. getAlertViewModel returns the protected field as
 * it stands, which is null until a model is set.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnozo.app.hackershrd.R;
import com.jalnozo.app.hackershrd.viewmodels.AlertViewModel;

@SuppressWarnings("unchecked")
public abstract class DialogAlertBinding extends ViewDataBinding {
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the three-argument form exists so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_alert, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_alert, null, false, component)
   */
  @Deprecated
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the dialog root comes back detached and ready to be given
    // to a dialog.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
  }

  public static DialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_alert, since the library picks
    // the binding class by layout id.
    return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
  }

  /**
   * The subclass sets its text to the model's negative label and attaches the click listener with
   * source 1.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Takes the positive label, a background chosen by alert type, and the click listener with
   * source 2.
   */
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatTextView tvMsg;

  /**
   * A Group sets visibility for all of the views it references at once, so one setVisibility call
   * shows or hides them together.
   */
  @NonNull
  public final Group visibilityGusetGroup;

  /**
   * Stays null until setAlertViewModel runs; the subclass's click handling treats null as doing
   * nothing.
   */
  @Bindable
  protected AlertViewModel mAlertViewModel;

  /**
   * The field count gives the number of observed LiveData slots; the views are assigned only after
   * super returns.
   */
  protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel,
      AppCompatButton btnOk,
      AppCompatTextView tvMsg,
      Group visibilityGusetGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvMsg = tvMsg;
    this.visibilityGusetGroup = visibilityGusetGroup;
  }

  public abstract void setAlertViewModel(@Nullable AlertViewModel alertViewModel);

  @Nullable
  public AlertViewModel getAlertViewModel() {
    return mAlertViewModel;
  }
}
