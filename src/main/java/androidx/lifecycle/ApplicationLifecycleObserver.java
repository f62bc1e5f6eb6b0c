package androidx.lifecycle;

import androidx.annotation.NonNull;

/**
 * The app's own process observer (not an AndroidX class): AppInitializer adds {@link #SINGLETON} to
 * ProcessLifecycleOwner. It tells whether the app is in the background and whether this process is still in its
 * cold launch (it has not been in the background yet), and it holds whether the app may change its launcher icon
 * (cleared when the user is sent to WeChat or to an ad's target). Java, so that callers can write both
 * {@code canChangeIcon = false} and {@code setCanChangeIcon(false)}.
 */
public final class ApplicationLifecycleObserver implements LifecycleEventObserver {

    public static final ApplicationLifecycleObserver SINGLETON = new ApplicationLifecycleObserver();

    private static volatile boolean inBackground = true;

    private static volatile boolean wasInBackground = false;

    private volatile boolean canChangeIcon = true;

    private ApplicationLifecycleObserver() {
    }

    /** No activity of the app is started. */
    public static boolean isInBackground() {
        return inBackground;
    }

    /** The process has not been in the background since it started. */
    public static boolean isColdLaunch() {
        return !wasInBackground;
    }

    public boolean getCanChangeIcon() {
        return canChangeIcon;
    }

    public void setCanChangeIcon(boolean canChangeIcon) {
        this.canChangeIcon = canChangeIcon;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            inBackground = false;
        } else if (event == Lifecycle.Event.ON_STOP) {
            inBackground = true;
            wasInBackground = true;
        }
    }
}
