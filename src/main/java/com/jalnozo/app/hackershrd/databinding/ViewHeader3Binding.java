/*
 * Typed handle for the view_header_3 layout, holding the back icon and title text view and three
 * bindable variables: a LoginViewModel, a SettingViewModel and a HeaderViewModel. Each variable
 * has an abstract setter for a subclass and a getter that returns the stored field as it is, which
 * may be null. The static inflate and bind factories all end in the library with
 * R.layout.view_header_3. The overloads without a binding component pass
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
import com.jalnozo.app.hackershrd.viewmodels.LoginViewModel;
import com.jalnozo.app.hackershrd.viewmodels.SettingViewModel;

abstract public class ViewHeader3Binding extends ViewDataBinding {
    @Bindable
    protected LoginViewModel mLoginViewModel;
    @Bindable
    protected SettingViewModel mSettingViewModel;
    @Bindable
    protected HeaderViewModel mHeaderViewModel;


    /**
     * _localFieldCount is handed to the base class as the number of observable slots the subclass
     * registers; the views arrive already cast.
     */
    protected ViewHeader3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView back
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.tvTitle = tvTitle;
    }
    //variables
    public abstract void setLoginViewModel(@Nullable LoginViewModel LoginViewModel);
    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }
    public abstract void setSettingViewModel(@Nullable SettingViewModel SettingViewModel);
    @Nullable
    public SettingViewModel getSettingViewModel() {
        return mSettingViewModel;
    }
    public abstract void setHeaderViewModel(@Nullable HeaderViewModel HeaderViewModel);
    @Nullable
    public HeaderViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    @NonNull
    public static ViewHeader3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Default-component form; root and attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHeader3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ViewHeader3Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_header_3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHeader3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHeader3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // No parent and not attached, so the caller must place the returned root view.
        return (ViewHeader3Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_header_3, null, false, bindingComponent);
    }
    @NonNull
    public static ViewHeader3Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHeader3Binding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Binds an already inflated view_header_3 view; the layout id tells the library which
        // binding class to build.
        return (ViewHeader3Binding)bind(bindingComponent, view, R.layout.view_header_3);
    }
}
