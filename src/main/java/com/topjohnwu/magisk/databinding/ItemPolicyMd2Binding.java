/*
 * Abstract binding for the superuser policy row layout. It holds final references to the row's
 * views and a bindable PolicyRvItem that concrete subclasses assign in setItem. Its static
 * factories inflate item_policy_md2, or attach to an existing view, through the data-binding base
 * class and DataBindingUtil's default component.
 */
package com.topjohnwu.magisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.topjohnwu.magisk.R;

public abstract class ItemPolicyMd2Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView policyAppIcon;
  @NonNull
  public final android.widget.TextView policyAppName;
  @NonNull
  public final android.widget.Button policyDelete;
  @NonNull
  public final android.widget.LinearLayout policyExpandContainer;
  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial policyIndicator;
  @NonNull
  public final android.widget.Button policyLog;
  @NonNull
  public final android.widget.Button policyNotify;
  @NonNull
  public final android.widget.TextView policyPackageName;
  @Bindable
  protected com.topjohnwu.magisk.ui.superuser.PolicyRvItem mItem;
  /**
   * _localFieldCount tells the base class how many observable slots the concrete subclass
   * registers.
   */
  protected ItemPolicyMd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView policyAppIcon, android.widget.TextView policyAppName,
      android.widget.Button policyDelete, android.widget.LinearLayout policyExpandContainer,
      com.google.android.material.switchmaterial.SwitchMaterial policyIndicator,
      android.widget.Button policyLog, android.widget.Button policyNotify,
      android.widget.TextView policyPackageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyAppIcon = policyAppIcon;
    this.policyAppName = policyAppName;
    this.policyDelete = policyDelete;
    this.policyExpandContainer = policyExpandContainer;
    this.policyIndicator = policyIndicator;
    this.policyLog = policyLog;
    this.policyNotify = policyNotify;
    this.policyPackageName = policyPackageName;
  }
  public abstract void setItem(@Nullable com.topjohnwu.magisk.ui.superuser.PolicyRvItem Item);
  @Nullable
  public com.topjohnwu.magisk.ui.superuser.PolicyRvItem getItem() {
    return mItem;
  }
  @NonNull
  public static ItemPolicyMd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is currently set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemPolicyMd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPolicyMd2Binding)inflateInternal(inflater, R.layout.item_policy_md2, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemPolicyMd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemPolicyMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return (ItemPolicyMd2Binding)inflateInternal(inflater, R.layout.item_policy_md2, null, false, bindingComponent);
  }
  @NonNull
  public static ItemPolicyMd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemPolicyMd2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to a view that is already inflated, with the layout id identifying which generated
    // binding applies.
    return (ItemPolicyMd2Binding)bind(bindingComponent, view, R.layout.item_policy_md2);
  }
}
