/*
 * Holds typed references to the root ConstraintLayout of the novice_award layout and nine views
 * found under it by id. Callers either inflate the layout through inflate, which then calls bind,
 * or hand an already inflated root to bind directly. bind looks up the nine views in a fixed order
 * and returns a binding only when all of them are found; otherwise it throws with the resource
 * name of the first id it could not find. The fields are final and set once, so a new binding is
 * needed for each inflated view tree.
 */
package com.mob.ui.noviceaward;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.novice_award}: the views its callers use. */
public final class NoviceAwardBindings implements ViewBinding {
    /**
     * The same view passed to bind, cast there to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView nickname;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final RecyclerView flipList;

    @NonNull
    public final RecyclerView taskList;

    @NonNull
    public final AdapterViewFlipper flipper;

    @NonNull
    public final AppCompatTextView counter;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final FrameLayout layout;

    public NoviceAwardBindings(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView nickname,
            @NonNull AppCompatImageView avatar,
            @NonNull AppCompatImageView backButton,
            @NonNull RecyclerView flipList,
            @NonNull RecyclerView taskList,
            @NonNull AdapterViewFlipper flipper,
            @NonNull AppCompatTextView counter,
            @NonNull ProgressBar progress,
            @NonNull FrameLayout layout) {
        this.rootView = rootView;
        this.nickname = nickname;
        this.avatar = avatar;
        this.backButton = backButton;
        this.flipList = flipList;
        this.taskList = taskList;
        this.flipper = flipper;
        this.counter = counter;
        this.progress = progress;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so LayoutInflater cannot build layout params for the root from its
     * layout_ attributes, and the root is attached to nothing.
     */
    @NonNull
    public static NoviceAwardBindings inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoviceAwardBindings inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching but still with parent, so the root's layout params come from
        // parent when it is non-null; attaching is done by hand next.
        View root = inflater.inflate(R.layout.novice_award, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoviceAwardBindings bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the id it looked for,
        // skipping the return so that only the code after the block runs. findChildViewById
        // searches below rootView, and assigning its result to a typed local throws
        // ClassCastException if the view found has another class.
        missingId: {
            id = R.id.nickname;
            AppCompatTextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.avatar;
            AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.back_button;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.flip_list;
            RecyclerView flipList = ViewBindings.findChildViewById(rootView, id);
            if (flipList == null) {
                break missingId;
            }

            id = R.id.task_list;
            RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
            if (taskList == null) {
                break missingId;
            }

            id = R.id.flipper;
            AdapterViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
            if (flipper == null) {
                break missingId;
            }

            id = R.id.counter;
            AppCompatTextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.layout;
            FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a ConstraintLayout, even when
            // all nine children were found.
            return new NoviceAwardBindings((ConstraintLayout) rootView, nickname, avatar, backButton, flipList, taskList, flipper, counter, progress, layout);
        }
        // Reached only after a break. getResourceName gives the full package:type/entry name of
        // the first missing id; for example, the avatar id when nickname was found but avatar was
        // not.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception text is the result of StringDecoder.decode followed by that resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
