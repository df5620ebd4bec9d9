/*
 * Binds item_change_model_tag, whose root is itself the tag TextView, so getRoot() and
 * tvChangeModelTag return the same view. The inflate overloads feed the inflated root to bind.
 */
package com.garnolio.shjzb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnolio.shjzb.R;

public final class ItemChangeModelTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvChangeModelTag;

  private ItemChangeModelTagBinding(@NonNull TextView rootView,
      @NonNull TextView tvChangeModelTag) {
    this.rootView = rootView;
    this.tvChangeModelTag = tvChangeModelTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeModelTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeModelTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_model_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeModelTagBinding bind(@NonNull View rootView) {
    // No child lookup is needed, so there are only two failures. A null root raises
    // NullPointerException with the message rootView, and a root that is not a TextView fails the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvChangeModelTag = (TextView) rootView;

    return new ItemChangeModelTagBinding((TextView) rootView, tvChangeModelTag);
  }
}
