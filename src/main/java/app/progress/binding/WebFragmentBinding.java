/*
 * Wraps an inflated web_fragment layout whose root and three named children, container,
 * webContainer and frameContainer, are all FrameLayouts. The inflate overloads build the tree and
 * delegate to bind. bind resolves the three ids in order and either returns a binding with all
 * fields set or throws with the first missing id's resource name.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.web_fragment}: the views its callers use. */
public final class WebFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout webContainer;

    @NonNull
    public final FrameLayout frameContainer;

    public WebFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container,
            @NonNull FrameLayout webContainer,
            @NonNull FrameLayout frameContainer) {
        this.rootView = rootView;
        this.container = container;
        this.webContainer = webContainer;
        this.frameContainer = frameContainer;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout, so callers can add children to the
     * root without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.web_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebFragmentBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Three lookups run in order; id keeps the last one tried, so a missing web_container is
        // reported even when frame_container is also absent.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.web_container;
            FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }

            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            // Here the root must be a FrameLayout rather than a ConstraintLayout; any other root
            // type makes this cast throw ClassCastException.
            return new WebFragmentBinding((FrameLayout) rootView, container, webContainer, frameContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
