package ui.binding;

import app.strings.StringDecoder;

import app.text2.FontTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.flop.R;

public final class RowItemBinding implements ViewBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FontTextView extraView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final View divider;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    public RowItemBinding(@NonNull ConstraintLayout rootView2, @NonNull Barrier barrier2, @NonNull AppCompatCheckBox checkBox2, @NonNull FrameLayout frameLayout2, @NonNull AppCompatImageView imageView2, @NonNull RecyclerView recyclerView2, @NonNull FontTextView extraView2, @NonNull AppCompatTextView titleText2, @NonNull AppCompatTextView subtitleText2, @NonNull View divider2) {
        this.rootView = rootView2;
        this.barrier = barrier2;
        this.checkBox = checkBox2;
        this.frameLayout = frameLayout2;
        this.imageView = imageView2;
        this.recyclerView = recyclerView2;
        this.extraView = extraView2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.divider = divider2;
    }

    @NonNull
    public static RowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowItemBinding bind(@NonNull View rootView2) {
        int i = R.id.barrier;
        Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView2, i);
        if (barrier2 != null) {
            i = R.id.check_box;
            AppCompatCheckBox checkBox2 = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView2, i);
            if (checkBox2 != null) {
                i = R.id.frame_layout;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, i);
                if (frameLayout2 != null) {
                    i = R.id.item_image;
                    AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, i);
                    if (imageView2 != null) {
                        i = R.id.recycler_view;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, i);
                        if (recyclerView2 != null) {
                            i = R.id.extra_text;
                            FontTextView extraView2 = (FontTextView) ViewBindings.findChildViewById(rootView2, i);
                            if (extraView2 != null) {
                                i = R.id.title_text;
                                AppCompatTextView titleText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, i);
                                if (titleText2 != null) {
                                    i = R.id.subtitle_text;
                                    AppCompatTextView subtitleText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, i);
                                    if (subtitleText2 != null) {
                                        i = R.id.divider;
                                        View divider2 = ViewBindings.findChildViewById(rootView2, i);
                                        if (divider2 != null) {
                                            return new RowItemBinding((ConstraintLayout) rootView2, barrier2, checkBox2, frameLayout2, imageView2, recyclerView2, extraView2, titleText2, subtitleText2, divider2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView2.getResources().getResourceName(i)));
    }
}
