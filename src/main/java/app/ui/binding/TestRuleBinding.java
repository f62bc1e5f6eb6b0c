package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class TestRuleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * 返回按钮
     */
    @NonNull
    public final AppCompatImageView backButton;
    /**
     * 上一条规则
     */
    @NonNull
    public final ImageView lastRuleButton;
    /**
     * 下一条规则
     */
    @NonNull
    public final ImageView nextRuleButton;
    @NonNull
    public final ImageView ruleSwitch;
    @NonNull
    public final TextView hintOne;
    @NonNull
    public final TextView hintTwo;
    /**
     * 标题，该页面的标题
     */
    @NonNull
    public final TextView title;
    @NonNull
    public final View titleDivider;

    public TestRuleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAddRemoteControlTestRuleBack, @NonNull ImageView ivAddRemoteControlTestRuleLastRule, @NonNull ImageView ivAddRemoteControlTestRuleNextRule, @NonNull ImageView ivAddRemoteControlTestRuleSwitch, @NonNull TextView tvAddRemoteControlTestRuleHint1, @NonNull TextView tvAddRemoteControlTestRuleHint2, @NonNull TextView tvAddRemoteControlTestRuleTitle, @NonNull View vAddRemoteControlTestRuleTitle) {
        this.rootView = rootView;
        this.backButton = ivAddRemoteControlTestRuleBack;
        this.lastRuleButton = ivAddRemoteControlTestRuleLastRule;
        this.nextRuleButton = ivAddRemoteControlTestRuleNextRule;
        this.ruleSwitch = ivAddRemoteControlTestRuleSwitch;
        this.hintOne = tvAddRemoteControlTestRuleHint1;
        this.hintTwo = tvAddRemoteControlTestRuleHint2;
        this.title = tvAddRemoteControlTestRuleTitle;
        this.titleDivider = vAddRemoteControlTestRuleTitle;
    }

    @NonNull
    public static TestRuleBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.Ad509dddd3A;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.Ae3ee276Aee;
            ImageView ivAddRemoteControlTestRuleLastRule = ViewBindings.findChildViewById(rootView, id);
            if (ivAddRemoteControlTestRuleLastRule != null) {
                id = R.id.Aee141ee2eA;
                ImageView ivAddRemoteControlTestRuleNextRule = ViewBindings.findChildViewById(rootView, id);
                if (ivAddRemoteControlTestRuleNextRule != null) {
                    id = R.id.Ag612gA1ggg;
                    ImageView ivAddRemoteControlTestRuleSwitch = ViewBindings.findChildViewById(rootView, id);
                    if (ivAddRemoteControlTestRuleSwitch != null) {
                        id = R.id.Btt812Bttt9;
                        TextView tvAddRemoteControlTestRuleHint1 = ViewBindings.findChildViewById(rootView, id);
                        if (tvAddRemoteControlTestRuleHint1 != null) {
                            id = R.id.Bttt3tB312t;
                            TextView tvAddRemoteControlTestRuleHint2 = ViewBindings.findChildViewById(rootView, id);
                            if (tvAddRemoteControlTestRuleHint2 != null) {
                                id = R.id.Buuuu987u5B;
                                TextView tvAddRemoteControlTestRuleTitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvAddRemoteControlTestRuleTitle != null) {
                                    id = R.id.HrH177rrr3r;
                                    View vAddRemoteControlTestRuleTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (vAddRemoteControlTestRuleTitle != null) {
                                        return new TestRuleBinding((ConstraintLayout) rootView, ivBack, ivAddRemoteControlTestRuleLastRule, ivAddRemoteControlTestRuleNextRule, ivAddRemoteControlTestRuleSwitch, tvAddRemoteControlTestRuleHint1, tvAddRemoteControlTestRuleHint2, tvAddRemoteControlTestRuleTitle, vAddRemoteControlTestRuleTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("",
                "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static TestRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.A369ddAdd9d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
