package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import app.text2.TitleView;
import com.b.w.mobile.ui.core.R;

public final class AboutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivAboutAppIconView;

    @NonNull
    public final TitleView titleAbout;

    @NonNull
    public final AppCompatTextView tvAboutAppName;

    @NonNull
    public final AppCompatTextView tvAboutAppVersion;

    @NonNull
    public final AppCompatTextView tvAboutIcpRecord;

    @NonNull
    public final View privacyAgreement;

    @NonNull
    public final View privacyAgreementLine;

    @NonNull
    public final View userAgreement;

    @NonNull
    public final View userAgreementLine;

    public AboutBinding(@NonNull ConstraintLayout rootView,
                        @NonNull AppCompatImageView ivAboutAppIcon,
                        @NonNull TitleView titleAbout,
                        @NonNull AppCompatTextView tvAboutAppName,
                        @NonNull AppCompatTextView tvAboutAppVersion,
                        @NonNull AppCompatTextView tvAboutIcpRecord,
                        @NonNull View vAboutPrivacyAgreement,
                        @NonNull View vAboutPrivacyAgreementLine,
                        @NonNull View vAboutUserAgreement,
                        @NonNull View vAboutUserAgreementLine) {
        this.rootView = rootView;
        this.ivAboutAppIconView = ivAboutAppIcon;
        this.titleAbout = titleAbout;
        this.tvAboutAppName = tvAboutAppName;
        this.tvAboutAppVersion = tvAboutAppVersion;
        this.tvAboutIcpRecord = tvAboutIcpRecord;
        this.privacyAgreement = vAboutPrivacyAgreement;
        this.privacyAgreementLine = vAboutPrivacyAgreementLine;
        this.userAgreement = vAboutUserAgreement;
        this.userAgreementLine = vAboutUserAgreementLine;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.CmmmmCm5521;
            AppCompatImageView ivAboutAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAboutAppIcon == null) {
                break missingId;
            }

            id = R.id.Hmm9Hmmm173;
            TitleView titleAbout = ViewBindings.findChildViewById(rootView, id);
            if (titleAbout == null) {
                break missingId;
            }

            id = R.id.HrH177rrr3r;
            AppCompatTextView tvAboutAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutAppName == null) {
                break missingId;
            }

            id = R.id.HrrrHr1533r;
            AppCompatTextView tvAboutAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutAppVersion == null) {
                break missingId;
            }

            id = R.id.Htt2762tttH;
            AppCompatTextView tvAboutIcpRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutIcpRecord == null) {
                break missingId;
            }

            id = R.id.Nmm5348mmNm;
            View vAboutPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (vAboutPrivacyAgreement == null) {
                break missingId;
            }

            id = R.id.Nn568nn2Nnn;
            View vAboutPrivacyAgreementLine = ViewBindings.findChildViewById(rootView, id);
            if (vAboutPrivacyAgreementLine == null) {
                break missingId;
            }

            id = R.id.Nnnn3N914nn;
            View vAboutUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (vAboutUserAgreement == null) {
                break missingId;
            }

            id = R.id.No578oooNo2;
            View vAboutUserAgreementLine = ViewBindings.findChildViewById(rootView, id);
            if (vAboutUserAgreementLine == null) {
                break missingId;
            }

            return new AboutBinding((ConstraintLayout) rootView, ivAboutAppIcon, titleAbout,
                    tvAboutAppName, tvAboutAppVersion, tvAboutIcpRecord, vAboutPrivacyAgreement,
                    vAboutPrivacyAgreementLine, vAboutUserAgreement, vAboutUserAgreementLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
