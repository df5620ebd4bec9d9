/*
 * Wraps one inflated dialog_change_model_item layout and holds typed references to its selection
 * icon, tag FlowLayout, description and title views. Callers either inflate the layout through one
 * of the inflate overloads or pass an already inflated view to bind. Both paths end in bind, which
 * looks up every required child and fails fast if one is absent. The root RelativeLayout is
 * exposed twice, as getRoot() and as itemChangeModelRoot, and both refer to the same view object.
 */
package com.garnolio.shjzb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.shjzb.R;
import com.garnolio.shjzb.ui.widget.FlowLayout;

public final class DialogChangeModelItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout itemChangeModelRoot;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChangeModelItemSelected;

  @NonNull
  public final FlowLayout llChangeModelTags;

  @NonNull
  public final TextView tvChangeModelItemDesc;

  @NonNull
  public final TextView tvChangeModelItemTitle;

  private DialogChangeModelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemChangeModelRoot, @NonNull ImageView ivChangeModelItemSelected,
      @NonNull FlowLayout llChangeModelTags, @NonNull TextView tvChangeModelItemDesc,
      @NonNull TextView tvChangeModelItemTitle) {
    this.rootView = rootView;
    this.itemChangeModelRoot = itemChangeModelRoot;
    this.ivChangeModelItemSelected = ivChangeModelItemSelected;
    this.llChangeModelTags = llChangeModelTags;
    this.tvChangeModelItemDesc = tvChangeModelItemDesc;
    this.tvChangeModelItemTitle = tvChangeModelItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params.
    // The view is added by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_model_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeModelItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so when a lookup returns null and breaks out, id
    // still names that missing view. For example, if ll_change_model_tags is absent, the exception
    // reports it and the title lookup never runs.
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException before any child
      // lookup.
      RelativeLayout itemChangeModelRoot = (RelativeLayout) rootView;

      id = R.id.iv_change_model_item_selected;
      ImageView ivChangeModelItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeModelItemSelected == null) {
        break missingId;
      }

      id = R.id.ll_change_model_tags;
      FlowLayout llChangeModelTags = ViewBindings.findChildViewById(rootView, id);
      if (llChangeModelTags == null) {
        break missingId;
      }

      id = R.id.tv_change_model_item_desc;
      TextView tvChangeModelItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeModelItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_change_model_item_title;
      TextView tvChangeModelItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeModelItemTitle == null) {
        break missingId;
      }

      return new DialogChangeModelItemBinding((RelativeLayout) rootView, itemChangeModelRoot,
          ivChangeModelItemSelected, llChangeModelTags, tvChangeModelItemDesc,
          tvChangeModelItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
