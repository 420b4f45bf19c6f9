/*
 * Finds every generated view-binding class under the databinding package on the test classpath and
 * calls its static inflate(LayoutInflater) through reflection. The inflater is themed with
 * AppTheme_NoActionBar. Failures are collected rather than thrown, so one run reports every broken
 * layout at once.
 */
package com.pelnera.qrandbarcodescanner;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        String pkg = "com.pelnera.qrandbarcodescanner.databinding";
        // new File(URI) accepts only a file: URI, so this listing works only while the binding
        // classes sit in a plain directory on the classpath, not inside a jar.
        String[] files = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI()).list();
        // File.list gives no fixed order; sorting keeps the failure report in the same order on
        // every run.
        Arrays.sort(files);
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_NoActionBar));
        List<String> failures = new ArrayList<>();
        int bindings = 0;
        for (String file : files) {
            // Nested classes such as FooBinding$1.class do not end in Binding.class and are
            // skipped.
            if (!file.endsWith("Binding.class")) continue;
            String name = file.substring(0, file.length() - ".class".length());
            bindings++;
            try {
                ViewBinding binding = (ViewBinding) Class.forName(pkg + "." + name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                if (binding.getRoot() == null) failures.add(name + ": no root");
            } catch (InvocationTargetException e) {
                // Only errors thrown inside inflate are collected; a class or method that cannot
                // be found aborts the test at once.
                failures.add(name + ": " + e.getCause());
            }
        }
        assertTrue("no binding classes found in " + pkg, bindings > 0);
        if (!failures.isEmpty()) fail(failures.size() + " of " + bindings + " bindings fail:\n" + String.join("\n", failures));
    }
}
