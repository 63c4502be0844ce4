/*
 * Robolectric test over every layout resource that the generated data binding mapper recognises.
 * For each R.layout field it asks the mapper for the id of the key layout/<name>_0 and skips the
 * layout unless that id matches. Each match is inflated without attaching to a throwaway parent,
 * and its binding is checked for class name and view fields.
 */
package android.databinding;

import android.view.LayoutInflater;

import com.zensatro.frame.zhibo.R;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /** Every layout the mapper knows inflates through DataBindingUtil into its own binding class, all views found. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        android.app.Activity activity = Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapper mapper = new DataBinderMapper();
        int mapped = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            int id = f.getInt(null);
            if (mapper.getLayoutId("layout/" + name + "_0") != id) continue;
            ViewDataBinding binding;
            try {
                binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
            } catch (RuntimeException e) {
                // Wrapping the failure names the layout that broke.
                throw new AssertionError(name, e);
            }
            assertNotNull(name, binding);
            mapped++;
            StringBuilder cls = new StringBuilder();
            // The expected class is the layout name in camel case: activity_home becomes
            // ActivityHomeBinding.
            for (String part : name.split("_")) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(name, cls + "Binding", binding.getClass().getSimpleName());
            // Every public instance field except those whose names begin with __ must be non-null.
            for (Field view : binding.getClass().getFields()) {
                if (!java.lang.reflect.Modifier.isStatic(view.getModifiers()) && !view.getName().startsWith("__")) assertNotNull(name + "." + view.getName(), view.get(binding));
            }
        }
        // The fixed count fails the test whenever a bound layout is added or removed.
        assertEquals(95, mapped);
    }
}
