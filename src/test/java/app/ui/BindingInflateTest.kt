/*
 * Finds the compiled ViewBinding classes under target/classes and inflates each under Robolectric
 * with the app theme, collecting the failures instead of stopping at the first. The test fails
 * with all collected failures in its message, or when no more than 100 bindings were inflated.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every ViewBinding class of the app inflates its layout: its bind() throws when a view it binds is missing. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @Test fun everyBindingInflatesItsLayout() {
        // Relative paths under this directory become class names, e.g. a/b/MainBinding.class gives
        // a.b.MainBinding.
        val root = File("target/classes")
        // Accepts names such as MainBinding.class or ItemBinding2.class; library bindings
        // (androidx, com.google) and nested classes, whose names hold '$', are filtered out below.
        val names = root.walk().filter { it.name.endsWith("Binding.class") || it.name.matches(Regex(".*Binding\\d*\\.class")) }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filter { !it.startsWith("androidx.") && !it.startsWith("com.google.") && '$' !in it }
            .toList()
        // Layouts that resolve theme attributes need a themed context to inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var count = 0
        for (name in names) {
            val cls = Class.forName(name)
            // Classes that are not ViewBinding, or have no static inflate(LayoutInflater,
            // ViewGroup, boolean), are skipped and not counted.
            if (!ViewBinding::class.java.isAssignableFrom(cls)) continue
            val inflate = try {
                cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            } catch (e: NoSuchMethodException) { continue }
            count++
            try {
                // invoke gets null as it calls a static method; attachToParent is false, so the
                // FrameLayout only supplies layout params.
                val binding = inflate.invoke(null, inflater, FrameLayout(context), false) as ViewBinding
                if (binding.root == null) failures += "$name: no root"
            } catch (e: Exception) {
                // Reflection wraps the real exception in an InvocationTargetException, so its
                // cause is reported when there is one.
                failures += "$name: ${(e.cause ?: e)}"
            }
        }
        println("inflated $count binding classes")
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        // Keeps the test from passing when the scan finds few or no bindings, for example when
        // target/classes is missing.
        assertTrue(count > 100)
    }
}
