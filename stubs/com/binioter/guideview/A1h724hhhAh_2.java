/**
 * Stand-in for GuideView's second (obfuscated) guide builder, as the app calls it:
 * AA291nnnnn1 = target views (nulls skipped), A265A1ccccc = dim alpha (0-255), A5120Accccc = hole corner radius
 * (dp), A5rA584rrrr = hole padding (dp), A9ee368Aeee = dismiss on a tap anywhere (default true),
 * A9510Accccc = visibility listener, A144rr9Arrr = add a component, A1h724hhhAh = build.
 */
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class A1h724hhhAh_2 {
    private final List<View> targets = new ArrayList<>();
    private final List<Component> components = new ArrayList<>();
    private int alpha = 150;
    private int cornerDp;
    private int paddingDp;
    private boolean dismissOnTouch = true;
    private A1h724hhhAh_3 listener;

    public A1h724hhhAh_2 AA291nnnnn1(View... views) {
        targets.clear();
        if (views != null) {
            for (View view : views) {
                if (view != null) {
                    targets.add(view);
                }
            }
        }
        return this;
    }

    public A1h724hhhAh_2 A265A1ccccc(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public A1h724hhhAh_2 A5120Accccc(int cornerDp) {
        this.cornerDp = cornerDp;
        return this;
    }

    public A1h724hhhAh_2 A5rA584rrrr(int paddingDp) {
        this.paddingDp = paddingDp;
        return this;
    }

    public A1h724hhhAh_2 A9ee368Aeee(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
        return this;
    }

    public A1h724hhhAh_2 A9510Accccc(A1h724hhhAh_3 listener) {
        this.listener = listener;
        return this;
    }

    public A1h724hhhAh_2 A144rr9Arrr(Component component) {
        if (component != null) {
            components.add(component);
        }
        return this;
    }

    public A144rr9Arrr_2 A1h724hhhAh() {
        A1h724hhhAh_3 l = listener;
        return new A144rr9Arrr_2(new Guide(targets, alpha, cornerDp, paddingDp, dismissOnTouch, components,
                l == null ? null : l::A144rr9Arrr, l == null ? null : l::onDismiss));
    }

    /** Visibility listener: A144rr9Arrr() = shown, onDismiss() = dismissed. */
    public interface A1h724hhhAh_3 {
        void A144rr9Arrr();

        void onDismiss();
    }
}
