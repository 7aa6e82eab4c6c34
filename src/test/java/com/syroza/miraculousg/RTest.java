/*
 * Uses reflection over five nested resource classes to check that every id constant has top byte
 * 0x7f, shares its class's type byte and is unique, and that each class has its own type byte.
 * Also checks that the styleable indexes pick out their attr ids.
 */
package com.syroza.miraculousg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreDistinctAndTypedByClass() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> c : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            // Shift binds tighter than the mask, so this reads bits 16 to 23; for example,
            // 0x7f020001 gives 0x02.
            int type = c.getFields()[0].getInt(null) >>> 16 & 0xff;
            assertTrue(c.getName(), types.add(type));
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertEquals(f.getName(), type, id >>> 16 & 0xff);
                // The ids set spans all five classes, so a repeated id fails even across classes.
                assertTrue(f.getName(), ids.add(id));
            }
        }
    }

    @Test
    public void adsAttrsIndexesPickTheirAttr() {
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }
}
