/**
 * Stand-in for GuideView's GuideBuilder (the obfuscated fork's names, as the app calls them):
 * AA291nnnnn1 = target view, A265A1ccccc = dim alpha (0-255), A5120Accccc = hole corner radius (dp),
 * A5rA584rrrr = hole padding (dp), A9g874ggggA = dismiss on a tap anywhere (default true).
 */
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    private final List<View> targets = new ArrayList<>();
    private final List<Component> components = new ArrayList<>();
    private int alpha = 150;
    private int cornerDp;
    private int paddingDp;
    private boolean dismissOnTouch = true;
    private OnVisibilityChangedListener listener;

    public GuideBuilder AA291nnnnn1(View target) {
        targets.clear();
        if (target != null) {
            targets.add(target);
        }
        return this;
    }

    public GuideBuilder A265A1ccccc(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder A5120Accccc(int cornerDp) {
        this.cornerDp = cornerDp;
        return this;
    }

    public GuideBuilder A5rA584rrrr(int paddingDp) {
        this.paddingDp = paddingDp;
        return this;
    }

    public GuideBuilder A9g874ggggA(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        if (component != null) {
            components.add(component);
        }
        return this;
    }

    public Guide createGuide() {
        OnVisibilityChangedListener l = listener;
        return new Guide(targets, alpha, cornerDp, paddingDp, dismissOnTouch, components,
                l == null ? null : l::onShown, l == null ? null : l::onDismiss);
    }

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }
}
