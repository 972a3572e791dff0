/*
 * Checks the data-binding mapper against the app's layouts. The first test walks every R.layout
 * field and asks the mapper for the id of the tag "layout/<name>_0". For each layout the mapper
 * knows, it inflates the layout, checks the binding class name, and checks that the root maps back
 * to the same binding. The second test checks how getDataBinder treats a wrong tag, no tag, and a
 * layout it does not know.
 */
package com.zendaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void everyDataBoundLayoutGivesItsBindingThroughDataBindingUtil() throws Exception {
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // A result of 0 means the mapper has no binding for this layout, so plain layouts are
            // skipped.
            int layoutId = mapper.getLayoutId("layout/" + name + "_0");
            if (layoutId == 0) {
                continue;
            }
            // The id the mapper returns must equal the R field's own value.
            assertEquals(field.getInt(null), layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
            StringBuilder expected = new StringBuilder();
            // Builds the expected class name from the layout name. For example, fragment_home
            // splits into "fragment" and "home", which become "FragmentHome" and then
            // "FragmentHomeBinding".
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(expected + "Binding", binding.getClass().getSimpleName());
            assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
            bound++;
        }
        // Exactly 48 layouts must be data-bound, so adding or removing one means changing this
        // count.
        assertEquals(48, bound);
    }

    @Test
    public void aKnownLayoutWithAnotherOrNoTagIsRefusedAndAnUnknownOneIsNotBound() {
        View foreign = new View(context);
        foreign.setTag("layout/activity_login_0");
        try {
            // fragment_home is data-bound, but this root carries activity_login's tag. The mapper
            // must throw, naming the expected layout and the tag it received.
            mapper.getDataBinder(null, foreign, R.layout.fragment_home);
            throw new AssertionError("a foreign tag must be refused");
        } catch (IllegalArgumentException expected) {
            assertEquals("The tag for fragment_home is invalid. Received: layout/activity_login_0", expected.getMessage());
        }
        try {
            // A root with no tag at all is refused with its own message.
            mapper.getDataBinder(null, new View(context), R.layout.fragment_home);
            throw new AssertionError("an untagged root must be refused");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        // activity_main is unknown to the mapper: getDataBinder gives null even for a tagged root,
        // and getLayoutId gives 0.
        assertNull(mapper.getDataBinder(null, foreign, R.layout.activity_main));
        assertEquals(0, mapper.getLayoutId("layout/activity_main_0"));
    }
}
