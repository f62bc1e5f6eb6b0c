/**
 * Stand-in for GuideView's Guide: a full-size overlay that dims the screen with the given alpha, leaves rounded
 * holes (corner radius and padding in dp) over the target views, places the components next to the targets,
 * and dismisses itself on a tap when built to do so. onShown/onDismiss run once each.
 */
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Guide {
    private final List<View> targets;
    private final int alpha;
    private final int cornerDp;
    private final int paddingDp;
    private final boolean dismissOnTouch;
    private final List<Component> components;
    private final Runnable onShown;
    private final Runnable onDismiss;
    private Overlay overlay;
    private boolean dismissed;

    Guide(List<View> targets, int alpha, int cornerDp, int paddingDp, boolean dismissOnTouch,
          List<Component> components, Runnable onShown, Runnable onDismiss) {
        this.targets = new ArrayList<>(targets);
        this.alpha = Math.max(0, Math.min(255, alpha));
        this.cornerDp = cornerDp;
        this.paddingDp = paddingDp;
        this.dismissOnTouch = dismissOnTouch;
        this.components = new ArrayList<>(components);
        this.onShown = onShown;
        this.onDismiss = onDismiss;
    }

    /** Shows the guide over the whole activity window. */
    public void show(Activity activity) {
        if (activity != null) {
            showIn((ViewGroup) activity.getWindow().getDecorView());
        }
    }

    void showIn(ViewGroup parent) {
        if (parent == null || overlay != null || dismissed) {
            return;
        }
        overlay = new Overlay(parent.getContext());
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        for (Component component : components) {
            View view = component.getView(inflater);
            if (view != null) {
                overlay.placed.put(view, component);
                overlay.addView(view, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        parent.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (onShown != null) {
            onShown.run();
        }
    }

    void dismiss() {
        if (overlay == null || dismissed) {
            return;
        }
        dismissed = true;
        ViewParent parent = overlay.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(overlay);
        }
        overlay = null;
        if (onDismiss != null) {
            onDismiss.run();
        }
    }

    private final class Overlay extends FrameLayout {
        final Map<View, Component> placed = new HashMap<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final float density;
        private final RectF lastBounds = new RectF();
        private final ViewTreeObserver.OnGlobalLayoutListener relayout = () -> {
            RectF bounds = targetBounds(holes());
            if (!bounds.equals(lastBounds)) {
                requestLayout();
                invalidate();
            }
        };

        Overlay(Context context) {
            super(context);
            density = context.getResources().getDisplayMetrics().density;
            paint.setColor(Color.argb(alpha, 0, 0, 0));
            setWillNotDraw(false);
            setClickable(true);
            setOnClickListener(v -> {
                if (dismissOnTouch) {
                    dismiss();
                }
            });
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            getViewTreeObserver().addOnGlobalLayoutListener(relayout);
        }

        @Override
        protected void onDetachedFromWindow() {
            getViewTreeObserver().removeOnGlobalLayoutListener(relayout);
            super.onDetachedFromWindow();
        }

        /** The padded target rectangles, in this overlay's coordinates. */
        private List<RectF> holes() {
            List<RectF> holes = new ArrayList<>();
            int[] own = new int[2];
            int[] loc = new int[2];
            getLocationOnScreen(own);
            float pad = paddingDp * density;
            for (View target : targets) {
                if (target == null || !target.isAttachedToWindow() || target.getWidth() == 0) {
                    continue;
                }
                target.getLocationOnScreen(loc);
                float left = loc[0] - own[0];
                float top = loc[1] - own[1];
                holes.add(new RectF(left - pad, top - pad,
                        left + target.getWidth() + pad, top + target.getHeight() + pad));
            }
            return holes;
        }

        private RectF targetBounds(List<RectF> holes) {
            if (holes.isEmpty()) {
                return new RectF(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f, getHeight() / 2f);
            }
            RectF bounds = new RectF(holes.get(0));
            for (RectF hole : holes) {
                bounds.union(hole);
            }
            return bounds;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            float radius = cornerDp * density;
            for (RectF hole : holes()) {
                path.addRoundRect(hole, radius, radius, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            RectF u = targetBounds(holes());
            lastBounds.set(u);
            for (Map.Entry<View, Component> entry : placed.entrySet()) {
                View view = entry.getKey();
                Component c = entry.getValue();
                int w = view.getMeasuredWidth();
                int h = view.getMeasuredHeight();
                float x;
                float y;
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = u.left - w;
                        y = fit(c.getFitPosition(), u.top, u.bottom, h);
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = u.right;
                        y = fit(c.getFitPosition(), u.top, u.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(c.getFitPosition(), u.left, u.right, w);
                        y = u.top - h;
                        break;
                    case Component.ANCHOR_OVER:
                        x = fit(c.getFitPosition(), u.left, u.right, w);
                        y = u.top;
                        break;
                    case Component.ANCHOR_BOTTOM:
                    default:
                        x = fit(c.getFitPosition(), u.left, u.right, w);
                        y = u.bottom;
                        break;
                }
                x += c.getXOffset() * density;
                y += c.getYOffset() * density;
                int ix = (int) Math.max(0, Math.min(x, getWidth() - w));
                int iy = (int) Math.max(0, Math.min(y, getHeight() - h));
                view.layout(ix, iy, ix + w, iy + h);
            }
        }

        private float fit(int fitPosition, float start, float end, int size) {
            switch (fitPosition) {
                case Component.FIT_START:
                    return start;
                case Component.FIT_END:
                    return end - size;
                default:
                    return (start + end - size) / 2f;
            }
        }
    }
}
