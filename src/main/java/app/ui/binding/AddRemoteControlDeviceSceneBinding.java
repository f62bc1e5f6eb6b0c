package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;
import app.strings.StringDecoder;

public final class AddRemoteControlDeviceSceneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView sceneList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView sceneTitleIcon;

  public AddRemoteControlDeviceSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAddRemoteControlDeviceSceneList,
      @NonNull TextView tvAddRemoteControlDeviceSceneTitle,
      @NonNull AppCompatImageView tvAddRemoteControlDeviceSceneTitle2) {
    this.rootView = rootView;
    this.sceneList = rvAddRemoteControlDeviceSceneList;
    this.titleText = tvAddRemoteControlDeviceSceneTitle;
    this.sceneTitleIcon = tvAddRemoteControlDeviceSceneTitle2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AddRemoteControlDeviceSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRemoteControlDeviceSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.A265A1ccccc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRemoteControlDeviceSceneBinding bind(@NonNull View rootView) {
    // On the first missing child view, the loop exits with its id to report its resource name.
    int id;
    missingId: {
      id = R.id.BaaaB631aa1;
      RecyclerView sceneList = ViewBindings.findChildViewById(rootView, id);
      if (sceneList == null) {
        break missingId;
      }

      id = R.id.BqBqqqq3385;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Br391rrrr5B;
      AppCompatImageView sceneTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (sceneTitleIcon == null) {
        break missingId;
      }

      return new AddRemoteControlDeviceSceneBinding((ConstraintLayout) rootView, sceneList,
          titleText, sceneTitleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
