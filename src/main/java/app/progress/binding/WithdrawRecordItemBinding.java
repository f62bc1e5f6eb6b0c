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
import com.b.w.mobile.ui.core.R;

public final class WithdrawRecordItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvWithdrawRecordHint;

    @NonNull
    public final AppCompatTextView tvWithdrawRecordStatus;

    @NonNull
    public final AppCompatTextView tvWithdrawRecordTime;

    public WithdrawRecordItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvWithdrawRecordHint,
            @NonNull AppCompatTextView tvWithdrawRecordStatus,
            @NonNull AppCompatTextView tvWithdrawRecordTime) {
        this.rootView = rootView;
        this.tvWithdrawRecordHint = tvWithdrawRecordHint;
        this.tvWithdrawRecordStatus = tvWithdrawRecordStatus;
        this.tvWithdrawRecordTime = tvWithdrawRecordTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.C224ttC5ttt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawRecordItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.Nb2bb106Nbb;
            AppCompatTextView tvWithdrawRecordHint = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawRecordHint == null) {
                break missingId;
            }

            id = R.id.Nbb1bbb448N;
            AppCompatTextView tvWithdrawRecordStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawRecordStatus == null) {
                break missingId;
            }

            id = R.id.Nccc675cc2N;
            AppCompatTextView tvWithdrawRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawRecordTime == null) {
                break missingId;
            }

            return new WithdrawRecordItemBinding((ConstraintLayout) rootView, tvWithdrawRecordHint,
                    tvWithdrawRecordStatus, tvWithdrawRecordTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
