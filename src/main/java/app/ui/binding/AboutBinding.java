package app.ui.binding;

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
import app.text2.FontPaddingTextView;
import neo.android.ctscroge.tjb.R;

/**
 * 设置项布局的ViewBinding类。
 * 包含：
 * - 一个AppCompatImageView用于展示app图标；
 * - 一个FontPaddingTextView用于展示app名称；
 * - 三组相似的视图，分别为版本、关于和联系，每组包括：
 * -- 一个ConstraintLayout作为该项的容器；
 * -- 一个AppCompatImageView作为该项的图标；
 * -- 一个AppCompatTextView作为该项的文字。
 */
public final class AboutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView logo;
    @NonNull
    public final AppCompatImageView settingsAboutIcon;
    @NonNull
    public final AppCompatImageView settingsContactIcon;
    @NonNull
    public final AppCompatImageView settingsVersionIcon;
    @NonNull
    public final ConstraintLayout settingsAboutLayer;
    @NonNull
    public final ConstraintLayout settingsContactLayer;
    @NonNull
    public final ConstraintLayout settingsVersionLayer;
    @NonNull
    public final FontPaddingTextView appName;
    @NonNull
    public final AppCompatTextView settingsAboutText;
    @NonNull
    public final AppCompatTextView settingsContactText;
    @NonNull
    public final AppCompatTextView settingsVersionText;

    public AboutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivLogo,
            @NonNull AppCompatImageView ivSettingsAbout,
            @NonNull AppCompatImageView ivSettingsContact,
            @NonNull AppCompatImageView ivSettingsVersion,
            @NonNull ConstraintLayout layerSettingsAbout,
            @NonNull ConstraintLayout layerSettingsContact,
            @NonNull ConstraintLayout layerSettingsVersion,
            @NonNull FontPaddingTextView tvAppName,
            @NonNull AppCompatTextView tvSettingsAbout,
            @NonNull AppCompatTextView tvSettingsContact,
            @NonNull AppCompatTextView tvSettingsVersion) {
        this.rootView = rootView;
        this.logo = ivLogo;
        this.settingsAboutIcon = ivSettingsAbout;
        this.settingsContactIcon = ivSettingsContact;
        this.settingsVersionIcon = ivSettingsVersion;
        this.settingsAboutLayer = layerSettingsAbout;
        this.settingsContactLayer = layerSettingsContact;
        this.settingsVersionLayer = layerSettingsVersion;
        this.appName = tvAppName;
        this.settingsAboutText = tvSettingsAbout;
        this.settingsContactText = tvSettingsContact;
        this.settingsVersionText = tvSettingsVersion;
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
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
            if (ivLogo == null) {
                id = R.id.iv_logo;
                break missingId;
            }
            AppCompatImageView ivSettingsAbout = ViewBindings.findChildViewById(rootView, R.id.iv_settings_about);
            if (ivSettingsAbout == null) {
                id = R.id.iv_settings_about;
                break missingId;
            }
            AppCompatImageView ivSettingsContact = ViewBindings.findChildViewById(rootView, R.id.iv_settings_contact);
            if (ivSettingsContact == null) {
                id = R.id.iv_settings_contact;
                break missingId;
            }
            AppCompatImageView ivSettingsVersion = ViewBindings.findChildViewById(rootView, R.id.iv_settings_version);
            if (ivSettingsVersion == null) {
                id = R.id.iv_settings_version;
                break missingId;
            }
            ConstraintLayout layerSettingsAbout = ViewBindings.findChildViewById(rootView, R.id.layer_settings_about);
            if (layerSettingsAbout == null) {
                id = R.id.layer_settings_about;
                break missingId;
            }
            ConstraintLayout layerSettingsContact = ViewBindings.findChildViewById(rootView, R.id.layer_settings_contact);
            if (layerSettingsContact == null) {
                id = R.id.layer_settings_contact;
                break missingId;
            }
            ConstraintLayout layerSettingsVersion = ViewBindings.findChildViewById(rootView, R.id.layer_settings_version);
            if (layerSettingsVersion == null) {
                id = R.id.layer_settings_version;
                break missingId;
            }
            FontPaddingTextView tvAppName = ViewBindings.findChildViewById(rootView, neo.android.ctscroge.tjb.R.id.tv_app_name);
            if (tvAppName == null) {
                id = neo.android.ctscroge.tjb.R.id.tv_app_name;
                break missingId;
            }
            AppCompatTextView tvSettingsAbout = ViewBindings.findChildViewById(rootView, R.id.tv_settings_about);
            if (tvSettingsAbout == null) {
                id = R.id.tv_settings_about;
                break missingId;
            }
            AppCompatTextView tvSettingsContact = ViewBindings.findChildViewById(rootView, R.id.tv_settings_contact);
            if (tvSettingsContact == null) {
                id = R.id.tv_settings_contact;
                break missingId;
            }
            AppCompatTextView tvSettingsVersion = ViewBindings.findChildViewById(rootView, R.id.tv_settings_version);
            if (tvSettingsVersion == null) {
                id = R.id.tv_settings_version;
                break missingId;
            }
            return new AboutBinding((ConstraintLayout) rootView, ivLogo, ivSettingsAbout, ivSettingsContact, ivSettingsVersion, layerSettingsAbout, layerSettingsContact, layerSettingsVersion, tvAppName, tvSettingsAbout, tvSettingsContact, tvSettingsVersion);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId2));
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
