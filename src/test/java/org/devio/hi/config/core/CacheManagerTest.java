/*
 * Checks that CacheManager restores nothing before the first cache and the same Config after it.
 * Caching a Config with null content must leave the earlier one in place, readable even by a new
 * manager on the same context.
 */
package org.devio.hi.config.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

    @Test
    public void cachesAndRestoresAndKeepsTheLastOnEmptyConfig() {
        Context context = RuntimeEnvironment.getApplication();
        CacheManager manager = new CacheManager(context);
        assertNull(manager.restore());

        Config config = new Config(Collections.singletonMap("theme", "dark"));
        manager.cache(config);
        assertEquals(config, manager.restore());

        // A config without content writes nothing, so the cached one stays.
        manager.cache(new Config(null));
        assertEquals(config, new CacheManager(context).restore());
    }
}
