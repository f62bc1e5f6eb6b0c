package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class KtHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView backHomeButton;
  
  @NonNull
  public final TextView commonProblemButton;
  
  @NonNull
  public final ImageView backImage;
  
  @NonNull
  public final ImageView ktInstructionsImage;
  
  @NonNull
  public final ImageView ktWarningImage;
  
  @NonNull
  public final TextView ktHintText;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final TextView titleHintText;
  
  @NonNull
  public final View ktView;
  
  public KtHelpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBackHome,
      @NonNull TextView btnCommonProblem, @NonNull ImageView ivBack,
      @NonNull ImageView ivKtInstructions, @NonNull ImageView ivKtWarning,
      @NonNull TextView tvKtHint, @NonNull TextView tvTitle, @NonNull TextView tvTitleHint,
      @NonNull View viewKt) {
    this.rootView = rootView;
    this.backHomeButton = btnBackHome;
    this.commonProblemButton = btnCommonProblem;
    this.backImage = ivBack;
    this.ktInstructionsImage = ivKtInstructions;
    this.ktWarningImage = ivKtWarning;
    this.ktHintText = tvKtHint;
    this.titleText = tvTitle;
    this.titleHintText = tvTitleHint;
    this.ktView = viewKt;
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
  public static KtHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.A5rA584rrrr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtHelpBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.A3k36kkAkk;
      TextView backHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (backHomeButton == null) {
        break missingId;
      }

      id = R.id.A459b2Abbbb;
      TextView commonProblemButton = ViewBindings.findChildViewById(rootView, id);
      if (commonProblemButton == null) {
        break missingId;
      }

      id = R.id.AggA5g175gg;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.An208An9nnn;
      ImageView ktInstructionsImage = ViewBindings.findChildViewById(rootView, id);
      if (ktInstructionsImage == null) {
        break missingId;
      }

      id = R.id.Ao442oAooo9;
      ImageView ktWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (ktWarningImage == null) {
        break missingId;
      }

      id = R.id.C274hhhhC2h;
      TextView ktHintText = ViewBindings.findChildViewById(rootView, id);
      if (ktHintText == null) {
        break missingId;
      }

      id = R.id.Hn230n3Hnnn;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Hn2932Hnnnn;
      TextView titleHintText = ViewBindings.findChildViewById(rootView, id);
      if (titleHintText == null) {
        break missingId;
      }

      id = R.id.Htt2762tttH;
      View ktView = ViewBindings.findChildViewById(rootView, id);
      if (ktView == null) {
        break missingId;
      }

      return new KtHelpBinding((ConstraintLayout) rootView, backHomeButton, commonProblemButton,
          backImage, ktInstructionsImage, ktWarningImage, ktHintText, titleText, titleHintText,
          ktView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
