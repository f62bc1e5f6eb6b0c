package app.ui.qa;

import app.strings.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.qa.R;

public final class QaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton answerButton0;

  @NonNull
  public final AppCompatButton answerButton1;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView questionText;

  @NonNull
  public final View questionBg0;

  @NonNull
  public final View questionBg1;

  @NonNull
  public final View questionBg2;

  public QaBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton answerButton0,
      @NonNull AppCompatButton answerButton1, @NonNull AppCompatImageView titleImage,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView questionText,
      @NonNull View questionBg0, @NonNull View questionBg1, @NonNull View questionBg2) {
    this.rootLayout = rootView;
    this.answerButton0 = answerButton0;
    this.answerButton1 = answerButton1;
    this.titleImage = titleImage;
    this.hintText = hintText;
    this.questionText = questionText;
    this.questionBg0 = questionBg0;
    this.questionBg1 = questionBg1;
    this.questionBg2 = questionBg2;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return QaBinding.bind(root);
  }

  @NonNull
  public static QaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_button_0;
      AppCompatButton answerButton0 = ViewBindings.findChildViewById(rootView, id);
      if (answerButton0 == null) {
        break missingId;
      }

      id = R.id.answer_button_1;
      AppCompatButton answerButton1 = ViewBindings.findChildViewById(rootView, id);
      if (answerButton1 == null) {
        break missingId;
      }

      id = R.id.title_image;
      AppCompatImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.question_text;
      AppCompatTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.question_bg_0;
      View questionBg0 = ViewBindings.findChildViewById(rootView, id);
      if (questionBg0 == null) {
        break missingId;
      }

      id = R.id.question_bg_1;
      View questionBg1 = ViewBindings.findChildViewById(rootView, id);
      if (questionBg1 == null) {
        break missingId;
      }

      id = R.id.question_bg_2;
      View questionBg2 = ViewBindings.findChildViewById(rootView, id);
      if (questionBg2 == null) {
        break missingId;
      }

      return new QaBinding((ConstraintLayout) rootView, answerButton0, answerButton1, titleImage,
          hintText, questionText, questionBg0, questionBg1, questionBg2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
