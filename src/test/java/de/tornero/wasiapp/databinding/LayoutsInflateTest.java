/*
 * Inflates every generated view binding class under src/main by reflection and collects each
 * failure. One run therefore reports every layout whose views are missing or of the wrong type,
 * instead of stopping at the first.
 */
package de.tornero.wasiapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout inflates through its view binding class: a missing view or one of another type
 * than the binding declares fails the binding's own checks.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), android.R.style.Theme_Material_Light_NoActionBar));
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory, so the test must run from the module
        // directory. Anywhere else listFiles returns null and the loop throws.
        File[] sources = new File("src/main/java/de/tornero/wasiapp/databinding").listFiles();
        for (File source : sources) {
            // Strips the extension, so each source file name becomes the fully qualified class
            // name of its binding.
            String name = "de.tornero.wasiapp.databinding." + source.getName().replace(".java", "");
            try {
                ViewBinding binding = (ViewBinding) Class.forName(name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(binding.getRoot() != null);
            } catch (Exception e) {
                // Reflection wraps whatever inflate throws in an InvocationTargetException, so the
                // cause names the real failure.
                failed.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        // Guards against a scan that found too few files and so passed while checking nothing.
        assertTrue(sources.length > 60);
        assertEquals("", String.join("\n", failed));
    }
}
