/**
 * Stand-in for GuideView's Component: a view shown next to the highlighted target(s).
 * Positions as this stand-in reads them: anchor 1 left of, 2 right of, 3 above, 4 below, 5 over the target;
 * fit 16 start-aligned, 32 end-aligned, 48 centred along that side. Offsets are in dp.
 */
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    int ANCHOR_LEFT = 1;
    int ANCHOR_RIGHT = 2;
    int ANCHOR_TOP = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;
    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
