/*
 * Binds the dialog_mode_chat_unlock layout to typed fields for its background image, close icon,
 * coin button, content text, look-ads button and main LinearLayout. A binding is only built
 * through bind, reached directly or via the inflate overloads, so every public field is non-null
 * once a binding exists. The root RelativeLayout stays private and is returned from getRoot().
 */
package com.garnolio.shjzb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.shjzb.R;

public final class DialogModeChatUnlockBinding implements ViewBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coinBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView lookAdsBtn;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  private final RelativeLayout rootView;

  private DialogModeChatUnlockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImg,
      @NonNull ImageView close, @NonNull TextView coinBtn, @NonNull TextView content,
      @NonNull TextView lookAdsBtn, @NonNull LinearLayout mainLl) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.close = close;
    this.coinBtn = coinBtn;
    this.content = content;
    this.lookAdsBtn = lookAdsBtn;
    this.mainLl = mainLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModeChatUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModeChatUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params and leaves attachment to
    // the following addView. That call runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_mode_chat_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModeChatUnlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order, and the first null one breaks out with id still holding its
    // ID, so later views are not searched. For example, a layout lacking main_ll passes the first
    // five checks and the message names main_ll.
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coinBtn;
      TextView coinBtn = ViewBindings.findChildViewById(rootView, id);
      if (coinBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lookAdsBtn;
      TextView lookAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookAdsBtn == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      // Unlike the child views, the root is cast rather than looked up, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new DialogModeChatUnlockBinding((RelativeLayout) rootView, bgImg, close, coinBtn,
          content, lookAdsBtn, mainLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
