package app.ui.recall;

import app.strings.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b.w.mobile.ui.recall.R;

public final class RecallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  public RecallBinding(@NonNull FrameLayout rootView) {
    this.rootLayout = rootView;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RecallBinding.bind(root);
  }

  @NonNull
  public static RecallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    return new RecallBinding((FrameLayout) rootView);
  }
}
