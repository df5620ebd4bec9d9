/*
 * Holds typed references to the views of the dialog_change_model_list layout: a back container, a
 * text button, a height-capped RecyclerView and a title. Both inflate overloads inflate the layout
 * and hand the root to bind. bind resolves each child by ID in a fixed order and throws on the
 * first one missing. The single-argument inflate passes a null parent, so the root is created
 * without parent layout params.
 */
package com.garnolio.shjzb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.shjzb.R;
import com.garnolio.shjzb.ui.dialog.chat.MaxHeightRecyclerView;

public final class DialogChangeModelListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView button;

  @NonNull
  public final MaxHeightRecyclerView rvChangeModel;

  @NonNull
  public final TextView tvChangeModelTitle;

  @NonNull
  private final RelativeLayout rootView;

  private DialogChangeModelListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout back, @NonNull TextView button,
      @NonNull MaxHeightRecyclerView rvChangeModel, @NonNull TextView tvChangeModelTitle) {
    this.rootView = rootView;
    this.back = back;
    this.button = button;
    this.rvChangeModel = rvChangeModel;
    this.tvChangeModelTitle = tvChangeModelTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeModelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, and attaching is done by addView below only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeModelListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the first
    // missing view. The code after the block turns that ID into a resource name for the exception
    // message.
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.rv_change_model;
      MaxHeightRecyclerView rvChangeModel = ViewBindings.findChildViewById(rootView, id);
      if (rvChangeModel == null) {
        break missingId;
      }

      id = R.id.tv_change_model_title;
      TextView tvChangeModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeModelTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose root is not a RelativeLayout throws
      // ClassCastException here, after all four children were found.
      return new DialogChangeModelListBinding((RelativeLayout) rootView, back, button,
          rvChangeModel, tvChangeModelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
