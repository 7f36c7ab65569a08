/*
 * Wraps the activity_test layout: a ScrollView root holding eight TextViews. The root is exposed
 * both by getRoot and by the main field. bind takes the root by casting it and then looks up the
 * eight texts in declaration order, throwing NullPointerException with the resource name of the
 * first one missing. inflate follows the same inflate-detached, optionally-attach, then-bind path
 * as the other view bindings.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Always the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView testConfig;

  @NonNull
  public final TextView testHuaweiToken;

  @NonNull
  public final TextView testIp;

  @NonNull
  public final TextView testOaid;

  @NonNull
  public final TextView testProperty;

  @NonNull
  public final TextView testQueryString;

  @NonNull
  public final TextView testUa;

  @NonNull
  public final TextView testVivoToken;

  private ActivityTestBinding(@NonNull ScrollView rootView, @NonNull ScrollView main,
      @NonNull TextView testConfig, @NonNull TextView testHuaweiToken, @NonNull TextView testIp,
      @NonNull TextView testOaid, @NonNull TextView testProperty,
      @NonNull TextView testQueryString, @NonNull TextView testUa,
      @NonNull TextView testVivoToken) {
    this.rootView = rootView;
    this.main = main;
    this.testConfig = testConfig;
    this.testHuaweiToken = testHuaweiToken;
    this.testIp = testIp;
    this.testOaid = testOaid;
    this.testProperty = testProperty;
    this.testQueryString = testQueryString;
    this.testUa = testUa;
    this.testVivoToken = testVivoToken;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the ScrollView root. Attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the missing-view error names the right view.
    int id;
    missingId: {
      // Cast before any id is recorded. A root that is not a ScrollView throws ClassCastException,
      // and the missing-id path never sees it.
      ScrollView main = (ScrollView) rootView;

      id = R.id.test_config;
      // The lookup order matches the field order. If two views are missing, only the first one in
      // this sequence is reported.
      TextView testConfig = ViewBindings.findChildViewById(rootView, R.id.test_config);
      if (testConfig == null) {
        break missingId;
      }

      id = R.id.test_huawei_token;
      TextView testHuaweiToken = ViewBindings.findChildViewById(rootView, R.id.test_huawei_token);
      if (testHuaweiToken == null) {
        break missingId;
      }

      id = R.id.test_ip;
      TextView testIp = ViewBindings.findChildViewById(rootView, R.id.test_ip);
      if (testIp == null) {
        break missingId;
      }

      id = R.id.test_oaid;
      TextView testOaid = ViewBindings.findChildViewById(rootView, R.id.test_oaid);
      if (testOaid == null) {
        break missingId;
      }

      id = R.id.test_property;
      TextView testProperty = ViewBindings.findChildViewById(rootView, R.id.test_property);
      if (testProperty == null) {
        break missingId;
      }

      // The mixed-case id matches the resource name as declared. Changing its case here breaks the
      // lookup at compile time.
      id = R.id.test_QueryString;
      TextView testQueryString = ViewBindings.findChildViewById(rootView, R.id.test_QueryString);
      if (testQueryString == null) {
        break missingId;
      }

      id = R.id.test_ua;
      TextView testUa = ViewBindings.findChildViewById(rootView, R.id.test_ua);
      if (testUa == null) {
        break missingId;
      }

      id = R.id.test_vivo_token;
      TextView testVivoToken = ViewBindings.findChildViewById(rootView, R.id.test_vivo_token);
      if (testVivoToken == null) {
        break missingId;
      }

      // rootView and main are passed as the same object, once for getRoot and once for the public
      // field.
      return new ActivityTestBinding((ScrollView) rootView, main, testConfig, testHuaweiToken,
          testIp, testOaid, testProperty, testQueryString, testUa, testVivoToken);
    }
    // getResourceName gives a form such as package:id/test_ua for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
