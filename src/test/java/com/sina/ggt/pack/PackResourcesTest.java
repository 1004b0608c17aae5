/*
 * Robolectric tests check that every id in the package's generated color, drawable and mipmap R
 * classes maps back to a resource of the same type and name, and that the resource loads. All
 * tests share one Resources object from the Robolectric application. A quantity format string is
 * also checked to confirm it substitutes its argument.
 */
package com.sina.ggt.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Color;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /** Each field of an R class names the compiled resource of its own type and name. */
    private void assertNamesMatch(Class<?> type) throws IllegalAccessException {
        for (Field field : type.getFields()) {
            // For example, the color field ggt_bg_white is expected as
            // com.sina.ggt.pack:color/ggt_bg_white.
            String expected = "com.sina.ggt.pack:" + type.getSimpleName() + "/" + field.getName();
            // getInt(null) reads a static field, so any non-static field would throw here.
            assertEquals(expected, resources.getResourceName(field.getInt(null)));
        }
    }

    @Test
    public void eachColourIdGivesItsColour() throws IllegalAccessException {
        assertNamesMatch(R.color.class);
        for (Field field : R.color.class.getFields()) {
            // No assertion is needed, since getColor throws and fails the test when an id has no
            // color.
            resources.getColor(field.getInt(null), null);
        }
        assertEquals(Color.WHITE, resources.getColor(R.color.ggt_bg_white, null));
    }

    @Test
    public void eachDrawableIdGivesADrawable() throws IllegalAccessException {
        assertNamesMatch(R.drawable.class);
        for (Field field : R.drawable.class.getFields()) {
            // The field name is the failure message, so a failing run names the bad resource.
            assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
        }
    }

    @Test
    public void eachMipmapIdGivesAnImage() throws IllegalAccessException {
        assertNamesMatch(R.mipmap.class);
        for (Field field : R.mipmap.class.getFields()) {
            assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
        }
        assertNotNull(resources.getDrawable(R.mipmap.ggt_quote_main_ic_search, null));
        assertNotNull(resources.getDrawable(R.mipmap.ggt_trade_ic_search, null));
    }

    @Test
    public void quantityUnitFormatHoldsTheQuantity() {
        String text = resources.getString(R.string.ggt_trade_place_mix_qty_unit_format, 100);
        assertTrue(text, text.contains("100"));
        // Extra length shows the format adds text around the number.
        assertTrue(text, text.length() > "100".length());
    }
}
