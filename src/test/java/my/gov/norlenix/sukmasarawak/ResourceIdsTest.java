/*
 * Checks resource ids on a plain Application. The public constants in LayoutIds, MenuIds and
 * StringIds must match the ids the resource table gives for the same names, and the listed layouts
 * must inflate under AppTheme. The id check walks each class's fields by reflection, skips names
 * the project has no resource for, and fails a class none of whose fields could be checked.
 */
package my.gov.norlenix.sukmasarawak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.home.LayoutIds;
import app.home.MenuIds;
import app.home.StringIds;

/**
 * The plain Application keeps the app's own application class out of these checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    /** Each pinned id whose resource the project has names the resource of the same name. */
    @Test
    public void pinnedIdsNameTheirResources() throws Exception {
        check(LayoutIds.class, "layout");
        check(MenuIds.class, "menu");
        check(StringIds.class, "string");
    }

    private static void check(Class<?> ids, String type) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        int checked = 0;
        // getFields gives public fields only, inherited ones included; each is read statically
        // with getInt(null), so a non-static or non-int field throws.
        for (Field field : ids.getFields()) {
            String name = field.getName();
            // getIdentifier returns 0 when no resource has this name and type.
            int id = res.getIdentifier(name, type, context.getPackageName());
            if (id == 0) {
                continue; // a resource the project does not have
            }
            // Checked both ways: the constant's entry name is the field name, and the id found by
            // name equals the constant.
            assertEquals(name, res.getResourceEntryName(field.getInt(null)));
            assertEquals(name, id, field.getInt(null));
            checked++;
        }
        // Fails when every field was skipped, which would otherwise pass without checking
        // anything.
        assertTrue(type, checked > 0);
    }

    /** The job layouts inflate. */
    @Test
    public void jobLayoutsInflate() {
        // AppTheme supplies the theme attributes the layouts refer to, which the bare application
        // context may lack.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        int[] layouts = {
            R.layout.page_login, R.layout.page_splash_screen, R.layout.page_base,
            R.layout.page_base_drawer, R.layout.page_home, R.layout.page_news, R.layout.page_test,
            R.layout.page_drawer_recyclerview, R.layout.lib_popup_dialog_fragment,
            R.layout.lib_loading_dialog_fragment, R.layout.lib_progress_dialog_fragment,
            R.layout.lib_adapter_choice_row, R.layout.lib_adapter_choice_radio_row,
            R.layout.adapter_type4, R.layout.adapter_type5, R.layout.adapter_type8,
            R.layout.page_default_webview, R.layout.page_qr_scanner,
        };
        for (int layout : layouts) {
            // With attachToRoot false the parent only supplies layout params, and the layout's own
            // root is returned.
            assertNotNull(inflater.inflate(layout, parent, false));
        }
    }
}
