/*
 * Robolectric tests for the app's data binding layouts. One test sets a value on the error
 * layout's binding and reads it back from the TextView. The other two read each generated mapper's
 * layout lookup by reflection and inflate every layout in it through DataBindingUtil, once with
 * the default configuration and once with a large landscape one. Failures are collected instead of
 * thrown, so a single run lists all layouts that fail to bind.
 */
package uk.brinerix.template.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import uk.brinerix.template.LaunchScreenActivity;
import uk.brinerix.template.R;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void aBindingShowsItsBoundValue() {
        Activity activity = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        // Inflated with a parent for layout params but not attached to it.
        LayoutErrorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_error,
                new FrameLayout(activity), false);

        binding.setErrorText("No connection");
        // Applies the set value now; without this the binding stays pending and the text would
        // still be unset.
        binding.executePendingBindings();

        assertEquals("No connection", binding.errorTv.getText().toString());
    }

    @Test
    public void everyBindingLayoutInflatesToItsBindingOnAPhone() throws Exception {
        assertEveryBindingLayoutBinds();
    }

    @Test
    @Config(qualifiers = "sw720dp-land")
    public void everyBindingLayoutInflatesToItsBindingOnATablet() throws Exception {
        assertEveryBindingLayoutBinds();
    }

    /** Each layout that the two mappers name inflates through DataBindingUtil to its binding. */
    private static void assertEveryBindingLayoutBinds() throws Exception {
        Activity activity = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Class<?> mapper : new Class<?>[] {uk.brinerix.template.DataBinderMapperImpl.class,
                se.melravel.tvepg.DataBinderMapperImpl.class}) {
            // The generated mapper's private static table, whose keys are layout resource ids.
            Field lookup = mapper.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
            lookup.setAccessible(true);
            SparseIntArray layouts = (SparseIntArray) lookup.get(null);
            for (int i = 0; i < layouts.size(); i++) {
                int id = layouts.keyAt(i);
                // Ids with no layout resource for the current configuration are skipped, not
                // counted as failures.
                if (!hasVariantFor(activity, id)) {
                    continue;
                }
                try {
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
                    if (binding == null) {
                        failures.add(activity.getResources().getResourceEntryName(id) + ": no binding");
                    } else {
                        bound++;
                    }
                } catch (RuntimeException e) {
                    failures.add(activity.getResources().getResourceEntryName(id) + ": " + e);
                }
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
        // Guards against a lookup that reads as empty or far too small, where the loop would pass
        // with nothing checked.
        assertTrue(bound > 150);
    }

    /** Some layouts exist only for tablets; they are not inflated on a phone. */
    private static boolean hasVariantFor(Activity activity, int layoutId) {
        try {
            // Opening the layout parser proves that a resource exists for this configuration; the
            // parser is closed right away.
            activity.getResources().getLayout(layoutId).close();
            return true;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }
}
