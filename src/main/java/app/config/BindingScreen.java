package app.config;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

/**
 * The three things every screen supplies. They are declared in Java so that the Kotlin screens, which override
 * the getters, can still read them as the properties viewBinding, analytics and pageName.
 */
public interface BindingScreen {

    /** The screen's binding; its root becomes the content view. */
    ViewBinding getViewBinding();

    /** The screen's view model. */
    ViewModel getAnalytics();

    /** The page name the screen's analytics events start with. */
    String getPageName();
}
