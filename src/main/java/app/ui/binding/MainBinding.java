package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.strings.StringDecoder;
import app.tab.MainTabView;
import app.text2.DraggableImageView;
import neo.android.ctscroge.tjb.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout homeGuideRoot;
  
  @NonNull
  public final MainTabView tabMain;
  
  @NonNull
  public final DraggableImageView customerServiceView;
  
  @NonNull
  public final View tabMainMask;
  
  @NonNull
  public final ViewPager2 mainPager;
  
  public MainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHomeGuideRoot,
      @NonNull MainTabView tabMain,
      @NonNull DraggableImageView tvMainCustomerService, @NonNull View vTabMainMask,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.homeGuideRoot = flHomeGuideRoot;
    this.tabMain = tabMain;
    this.customerServiceView = tvMainCustomerService;
    this.tabMainMask = vTabMainMask;
    this.mainPager = vpMain;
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
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.A802t3ttAtt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.A852iiiiAi9;
      FrameLayout homeGuideRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeGuideRoot == null) {
        break missingId;
      }

      id = R.id.Be433ee9Bee;
      MainTabView tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.C358aa1aaaC;
      DraggableImageView customerServiceView = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceView == null) {
        break missingId;
      }

      id = R.id.HrrrHr1533r;
      View tabMainMask = ViewBindings.findChildViewById(rootView, id);
      if (tabMainMask == null) {
        break missingId;
      }

      id = R.id.Httt2H435tt;
      ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      return new MainBinding((ConstraintLayout) rootView, homeGuideRoot, tabMain,
          customerServiceView, tabMainMask, mainPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
