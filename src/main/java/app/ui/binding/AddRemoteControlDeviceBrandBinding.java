package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class AddRemoteControlDeviceBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView brandRecyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView letterRecyclerView;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View titleDivider;

  public AddRemoteControlDeviceBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAddRemoteControlDeviceBrandList,
      @NonNull EditText etAddRemoteControlDeviceBrandSearch,
      @NonNull AppCompatImageView ivAddRemoteControlDeviceBrandBack,
      @NonNull RecyclerView rvAddRemoteControlDeviceBrandLetterList,
      @NonNull RecyclerView rvAddRemoteControlDeviceBrandResultList,
      @NonNull TextView tvAddRemoteControlDeviceBrandTitle,
      @NonNull View vAddRemoteControlDeviceBrandTitle) {
    this.rootView = rootView;
    this.brandRecyclerView = rvAddRemoteControlDeviceBrandList;
    this.searchEditText = etAddRemoteControlDeviceBrandSearch;
    this.backButton = ivAddRemoteControlDeviceBrandBack;
    this.letterRecyclerView = rvAddRemoteControlDeviceBrandLetterList;
    this.searchRecyclerView = rvAddRemoteControlDeviceBrandResultList;
    this.titleText = tvAddRemoteControlDeviceBrandTitle;
    this.titleDivider = vAddRemoteControlDeviceBrandTitle;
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
  public static AddRemoteControlDeviceBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRemoteControlDeviceBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.A1h724hhhAh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRemoteControlDeviceBrandBinding bind(@NonNull View rootView) {
    // On the first missing child view, the loop exits with its id to report its resource name.
    int id;
    missingId: {
      id = R.id.A144rr9Arrr;
      RecyclerView brandRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandRecyclerView == null) {
        break missingId;
      }

      id = R.id.A747jjj1Ajj;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.AccccAc7193;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.B667jjjj1Bj;
      RecyclerView letterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (letterRecyclerView == null) {
        break missingId;
      }

      id = R.id.BddddBd5210;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.Bq9qBq391qq;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Hq9qqq981Hq;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      return new AddRemoteControlDeviceBrandBinding((ConstraintLayout) rootView, brandRecyclerView,
          searchEditText, backButton, letterRecyclerView, searchRecyclerView, titleText,
          titleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
