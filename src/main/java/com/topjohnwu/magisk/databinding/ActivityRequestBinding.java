/*
 * Gives typed access to the views of the activity_request layout and to the SuRequestViewModel
 * bound to it. The views are the app icon, name and package, the title and warning text, the grant
 * and deny buttons, the timeout spinner and its enclosing popup container. inflate builds the
 * layout through ViewDataBinding.inflateInternal, and bind attaches to a hierarchy that is already
 * inflated. Both return this abstract type, whose subclass implements setViewModel.
 */
package com.topjohnwu.magisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.ui.surequest.SuRequestViewModel;

public abstract class ActivityRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final Button denyBtn;

  @NonNull
  public final Button grantBtn;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView requestTitle;

  @NonNull
  public final LinearLayout suPopup;

  @NonNull
  public final Spinner timeout;

  @NonNull
  public final TextView warning;

  @Bindable
  protected SuRequestViewModel mViewModel;

  /**
   * The nine views are supplied from the subclass's resolved bindings array and stored in the
   * order given. _localFieldCount sets the size of the base class's table of observed objects.
   */
  protected ActivityRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView appName, Button denyBtn, Button grantBtn, TextView packageName,
      TextView requestTitle, LinearLayout suPopup, Spinner timeout, TextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.denyBtn = denyBtn;
    this.grantBtn = grantBtn;
    this.packageName = packageName;
    this.requestTitle = requestTitle;
    this.suPopup = suPopup;
    this.timeout = timeout;
    this.warning = warning;
  }

  public abstract void setViewModel(@Nullable SuRequestViewModel viewModel);

  @Nullable
  public SuRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil.getDefaultComponent(), so callers pass only the
    // parent and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root. A null
    // root leaves it detached.
    return ViewDataBinding.<ActivityRequestBinding>inflateInternal(inflater, R.layout.activity_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false for attaching, so the returned root has no parent.
    return ViewDataBinding.<ActivityRequestBinding>inflateInternal(inflater, R.layout.activity_request, null, false, component);
  }

  @NonNull
  public static ActivityRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when view is the root of an activity_request hierarchy.
    return (ActivityRequestBinding)bind(component, view, R.layout.activity_request);
  }
}
