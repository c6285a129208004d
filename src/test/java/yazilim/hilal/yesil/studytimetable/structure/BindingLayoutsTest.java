/*
 * Walks the data-binding mapper's private layout table, read by reflection, and checks each listed
 * layout one by one. Each layout id is turned into its resource name, and from the name into the
 * generated binding class. For example, "activity_main" becomes ActivityMainBinding. Each layout
 * is inflated with DataBindingUtil, and the test checks both the concrete class and every public
 * view or nested-binding field.
 */
package yazilim.hilal.yesil.studytimetable.structure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.DataBinderMapperImpl;

/**
 * Every layout that DataBinderMapperImpl maps inflates through DataBindingUtil into its own
 * ...BindingImpl, with every view field of its ...Binding class set.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void eachBindingLayoutInflatesIntoItsImplWithAllViews() throws Exception {
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // Pins the number of mapped layouts, so adding or removing a binding layout needs this
        // count changed.
        assertEquals(65, layouts.size());
        Activity activity = AppHost.launch();
        LayoutInflater inflater = activity.getLayoutInflater();
        for (int i = 0; i < layouts.size(); i++) {
            String name = activity.getResources().getResourceEntryName(layouts.keyAt(i));
            StringBuilder camel = new StringBuilder("yazilim.hilal.yesil.studytimetable.databinding.");
            for (String part : name.split("_")) {
                // Upper-cases the first letter of each underscore-separated part and appends the
                // rest. The parts join into the CamelCase class name.
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> bindingClass = Class.forName(camel + "Binding");
            // The FrameLayout is only a parent that supplies layout parameters. false keeps the
            // inflated view detached from it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), new FrameLayout(activity), false);
            // The layout name is the failure message, so a mismatch names the layout.
            assertEquals(name, camel + "BindingImpl", binding.getClass().getName());
            for (Field field : bindingClass.getDeclaredFields()) {
                // Nested bindings count too, since an included layout is exposed as a field of a
                // ViewDataBinding type.
                boolean view = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                // Only public instance fields are checked; static members of the generated class
                // are skipped.
                if (view && Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
