package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

public final class FooterTextBinding2 implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView textView;

  public FooterTextBinding2(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @androidx.annotation.NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FooterTextBinding2 inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FooterTextBinding2 inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(neo.android.ctscroge.tjb.R.layout.FFiiii7015i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FooterTextBinding2 bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = neo.android.ctscroge.tjb.R.id.FmFm3mmm794;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FooterTextBinding2((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
