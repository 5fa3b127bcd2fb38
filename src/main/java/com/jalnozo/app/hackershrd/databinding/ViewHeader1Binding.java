/*
 * Declares the typed handle for the view_header_1 layout: five public view fields filled by the
 * constructor, a HeaderViewModel variable whose setter a subclass supplies, and static inflate and
 * bind factories. Every factory ends in the library's inflateInternal or bind with
 * R.layout.view_header_1. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnozo.app.hackershrd.R;
import com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel;

abstract public class ViewHeader1Binding extends ViewDataBinding {
    /**
     * Set by the subclass's setHeaderViewModel; read back by getHeaderViewModel and by the
     * subclass when binding views and handling clicks.
     */
    @Bindable
    protected HeaderViewModel mHeaderViewModel;


    /**
     * _localFieldCount goes to the base class as the number of observable slots the subclass will
     * register; the view arguments arrive already cast from the subclass's mapped bindings.
     */
    protected ViewHeader1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView back
        , androidx.appcompat.widget.AppCompatImageView ivSetting
        , android.widget.LinearLayout layoutBack
        , androidx.appcompat.widget.AppCompatImageView titleLogo
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.ivSetting = ivSetting;
        this.layoutBack = layoutBack;
        this.titleLogo = titleLogo;
        this.tvTitle = tvTitle;
    }
    //variables
    public abstract void setHeaderViewModel(@Nullable HeaderViewModel HeaderViewModel);
    @Nullable
    public HeaderViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSetting;
    @NonNull
    public final android.widget.LinearLayout layoutBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView titleLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    @NonNull
    public static ViewHeader1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHeader1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater.inflate; the returned binding wraps
        // the inflated view_header_1 root.
        return (ViewHeader1Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_header_1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHeader1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHeader1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the returned root view is detached and
        // the caller must add it to a hierarchy.
        return (ViewHeader1Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_header_1, null, false, bindingComponent);
    }
    @NonNull
    public static ViewHeader1Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHeader1Binding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Binds an already inflated view; the layout id tells the library which binding class to
        // build for it.
        return (ViewHeader1Binding)bind(bindingComponent, view, R.layout.view_header_1);
    }
}
