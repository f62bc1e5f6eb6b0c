package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;
import app.strings.StringDecoder;
import app.text2.FontPaddingTextView;

public final class AcRemoteControlInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ImageView infoModelIcon;

  @NonNull
  public final ImageView infoSpeedIcon;

  @NonNull
  public final ImageView infoSwitchIcon;

  @NonNull
  public final ImageView infoVaneIcon;

  @NonNull
  public final ImageView modelIcon;

  @NonNull
  public final ImageView speedAddIcon;

  @NonNull
  public final ImageView speedSubIcon;

  @NonNull
  public final ImageView tempAddIcon;

  @NonNull
  public final ImageView tempSubIcon;

  @NonNull
  public final ImageView vaneIcon;

  @NonNull
  public final Layer infoLayer;

  @NonNull
  public final TextView infoModelText;

  @NonNull
  public final TextView infoSpeedText;

  @NonNull
  public final FontPaddingTextView infoTempText;

  @NonNull
  public final TextView infoVaneText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView vaneText;

  @NonNull
  public final View titleDivider;

  public AcRemoteControlInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAcRemoteControlInfo, @NonNull AppCompatImageView ivAcRemoteControlBack,
      @NonNull ImageView ivAcRemoteControlInfoModel, @NonNull ImageView ivAcRemoteControlInfoSpeed,
      @NonNull ImageView ivAcRemoteControlInfoSwitch, @NonNull ImageView ivAcRemoteControlInfoVane,
      @NonNull ImageView ivAcRemoteControlModel, @NonNull ImageView ivAcRemoteControlSpeedAdd,
      @NonNull ImageView ivAcRemoteControlSpeedSub, @NonNull ImageView ivAcRemoteControlTempAdd,
      @NonNull ImageView ivAcRemoteControlTempSub, @NonNull ImageView ivAcRemoteControlVane,
      @NonNull Layer layerAcRemoteControlInfo, @NonNull TextView tvAcRemoteControlInfoModel,
      @NonNull TextView tvAcRemoteControlInfoSpeed, @NonNull FontPaddingTextView tvAcRemoteControlInfoTemp,
      @NonNull TextView tvAcRemoteControlInfoVane, @NonNull TextView tvAcRemoteControlModel,
      @NonNull TextView tvAcRemoteControlSpeed, @NonNull TextView tvAcRemoteControlTemp,
      @NonNull TextView tvAcRemoteControlTitle, @NonNull TextView tvAcRemoteControlVane,
      @NonNull View vAcRemoteControlTitle) {
    this.rootView = rootView;
    this.infoGroup = groupAcRemoteControlInfo;
    this.backButton = ivAcRemoteControlBack;
    this.infoModelIcon = ivAcRemoteControlInfoModel;
    this.infoSpeedIcon = ivAcRemoteControlInfoSpeed;
    this.infoSwitchIcon = ivAcRemoteControlInfoSwitch;
    this.infoVaneIcon = ivAcRemoteControlInfoVane;
    this.modelIcon = ivAcRemoteControlModel;
    this.speedAddIcon = ivAcRemoteControlSpeedAdd;
    this.speedSubIcon = ivAcRemoteControlSpeedSub;
    this.tempAddIcon = ivAcRemoteControlTempAdd;
    this.tempSubIcon = ivAcRemoteControlTempSub;
    this.vaneIcon = ivAcRemoteControlVane;
    this.infoLayer = layerAcRemoteControlInfo;
    this.infoModelText = tvAcRemoteControlInfoModel;
    this.infoSpeedText = tvAcRemoteControlInfoSpeed;
    this.infoTempText = tvAcRemoteControlInfoTemp;
    this.infoVaneText = tvAcRemoteControlInfoVane;
    this.modelText = tvAcRemoteControlModel;
    this.speedText = tvAcRemoteControlSpeed;
    this.tempText = tvAcRemoteControlTemp;
    this.titleText = tvAcRemoteControlTitle;
    this.vaneText = tvAcRemoteControlVane;
    this.titleDivider = vAcRemoteControlTitle;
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
  public static AcRemoteControlInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRemoteControlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.A144rr9Arrr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRemoteControlInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, the loop exits with its id to report its resource name.
    int id;
    missingId: {
      id = R.id.A9ee368Aeee;
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.A9nn984nnAn;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.AA291nnnnn1;
      ImageView infoModelIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoModelIcon == null) {
        break missingId;
      }

      id = cn.vahjkhcphh.chebkongn.R.id.iv_ac_remote_control_info_speed;
      ImageView infoSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoSpeedIcon == null) {
        break missingId;
      }

      id = R.id.AAo1ooo368o;
      ImageView infoSwitchIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoSwitchIcon == null) {
        break missingId;
      }

      id = R.id.AAr560rrrr2;
      ImageView infoVaneIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoVaneIcon == null) {
        break missingId;
      }

      id = R.id.AAssss1583s;
      ImageView modelIcon = ViewBindings.findChildViewById(rootView, id);
      if (modelIcon == null) {
        break missingId;
      }

      id = R.id.AAt184tttt9;
      ImageView speedAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedAddIcon == null) {
        break missingId;
      }

      id = R.id.Aaa3aaa939A;
      ImageView speedSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedSubIcon == null) {
        break missingId;
      }

      id = R.id.Ab0Abb5bb;
      ImageView tempAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (tempAddIcon == null) {
        break missingId;
      }

      id = R.id.AbAbbb9b567;
      ImageView tempSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (tempSubIcon == null) {
        break missingId;
      }

      id = R.id.AbbbAbb8553;
      ImageView vaneIcon = ViewBindings.findChildViewById(rootView, id);
      if (vaneIcon == null) {
        break missingId;
      }

      id = R.id.B2ggggg51B;
      Layer infoLayer = ViewBindings.findChildViewById(rootView, id);
      if (infoLayer == null) {
        break missingId;
      }

      id = cn.vahjkhcphh.chebkongn.R.id.tv_ac_remote_control_info_model;
      TextView infoModelText = ViewBindings.findChildViewById(rootView, id);
      if (infoModelText == null) {
        break missingId;
      }

      id = cn.vahjkhcphh.chebkongn.R.id.tv_ac_remote_control_info_speed;
      TextView infoSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (infoSpeedText == null) {
        break missingId;
      }

      id = cn.vahjkhcphh.chebkongn.R.id.tv_ac_remote_control_info_temp;
      FontPaddingTextView infoTempText = ViewBindings.findChildViewById(rootView, id);
      if (infoTempText == null) {
        break missingId;
      }

      id = cn.vahjkhcphh.chebkongn.R.id.tv_ac_remote_control_info_vane;
      TextView infoVaneText = ViewBindings.findChildViewById(rootView, id);
      if (infoVaneText == null) {
        break missingId;
      }

      id = R.id.BjjBjj5714j;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.Bjjjj5101jB;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.BlllBl312l9;
      TextView tempText = ViewBindings.findChildViewById(rootView, id);
      if (tempText == null) {
        break missingId;
      }

      id = R.id.BmB1mmm300m;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.BmmB346mmm9;
      TextView vaneText = ViewBindings.findChildViewById(rootView, id);
      if (vaneText == null) {
        break missingId;
      }

      id = R.id.HooHoo5639o;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      return new AcRemoteControlInfoBinding((ConstraintLayout) rootView, infoGroup, backButton,
          infoModelIcon, infoSpeedIcon, infoSwitchIcon, infoVaneIcon, modelIcon, speedAddIcon,
          speedSubIcon, tempAddIcon, tempSubIcon, vaneIcon, infoLayer, infoModelText, infoSpeedText,
          infoTempText, infoVaneText, modelText, speedText, tempText, titleText, vaneText,
          titleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
