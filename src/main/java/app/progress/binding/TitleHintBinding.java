/*
 * Wraps an inflated title_hint layout and holds its two text views, title and content, under a
 * ConstraintLayout root. The inflate overloads create the view tree and hand its root to bind.
 * bind resolves each child by id in a fixed order and either returns a binding whose fields are
 * all set or throws, naming the first id it could not find.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.title_hint}: the views its callers use. */
public final class TitleHintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView content;

    public TitleHintBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView content) {
        this.rootView = rootView;
        this.title = title;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleHintBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // The lookups run in order and id keeps the last one tried, so the error names the first
        // missing view. For example, with title found but content absent, id is R.id.content at
        // the break, and the message ends with its resource name in the form package:id/content.
        missingId: {
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root handed to bind is not a
            // ConstraintLayout, so bind must receive that root type.
            return new TitleHintBinding((ConstraintLayout) rootView, title, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
