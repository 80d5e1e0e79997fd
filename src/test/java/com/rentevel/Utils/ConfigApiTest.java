/*
 * Checks ConfigApi's URL constants through reflection and URI parsing. Endpoint constants must be
 * HTTPS on SITE_URL's host, be a single .php script under /mobilev2/, and start with BASE_URL. The
 * store and checksum URLs must sit off the site root. The two Paytm callbacks must differ only in
 * host, and each must turn an appended order id into the ORDER_ID query value. SITE_HOST is parsed
 * once and shared by all three tests.
 */
package com.rentevel.Utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ConfigApiTest {
    private static final String SITE_HOST = URI.create(ConfigApi.SITE_URL).getHost();

    @Test
    void everyEndpointIsAnHttpsScriptUnderBaseUrl() throws IllegalAccessException {
        List<String> checked = new ArrayList<>();
        for (Field field : ConfigApi.class.getFields()) {
            String name = field.getName();
            // Only static String fields whose names start with API_ or app_ are checked.
            // API_GET_CHECKSUM is excluded because it lives at the site root rather than under
            // BASE_URL.
            if (!Modifier.isStatic(field.getModifiers()) || field.getType() != String.class
                    || !(name.startsWith("API_") || name.startsWith("app_")) || name.equals("API_GET_CHECKSUM")) {
                continue;
            }
            // A null receiver works here because the filter admits only static fields.
            String url = (String) field.get(null);
            URI uri = URI.create(url);
            assertEquals("https", uri.getScheme(), name);
            assertEquals(SITE_HOST, uri.getHost(), name);
            assertTrue(uri.getPath().matches("/mobilev2/[^/]+\\.php"), name + ": " + uri.getPath());
            assertTrue(url.startsWith(ConfigApi.BASE_URL), name);
            checked.add(name);
        }
        // Without this guard, a filter that matched no fields would let the test pass with nothing
        // checked.
        assertTrue(checked.size() > 1, "endpoint constants found: " + checked);
    }

    @Test
    void storeAndChecksumHangOffTheSiteRoot() {
        // resolve is relative, so "store/" replaces whatever follows SITE_URL's last slash.
        assertEquals(URI.create(ConfigApi.SITE_URL).resolve("store/").toString(), ConfigApi.STORE_URL);
        URI checksum = URI.create(ConfigApi.API_GET_CHECKSUM);
        assertEquals(SITE_HOST, checksum.getHost());
        assertTrue(checksum.getPath().matches("/[^/]+\\.php"), checksum.getPath());
        assertTrue(ConfigApi.API_GET_CHECKSUM.startsWith(ConfigApi.SITE_URL));
        assertFalse(ConfigApi.API_GET_CHECKSUM.startsWith(ConfigApi.BASE_URL));
    }

    @Test
    void orderIdAppendedToEitherCallbackUrlIsTheOrderIdQuery() {
        String orderId = "ORD20261217-7";
        String live = ConfigApi.Paytm_callback_url_live;
        String testing = ConfigApi.Paytm_callback_url_testing;
        for (String callback : List.of(live, testing)) {
            // Any query text before the appended id would make the parsed query differ from
            // "ORDER_ID=" plus the id.
            assertEquals("ORDER_ID=" + orderId, URI.create(callback + orderId).getQuery(), callback);
        }
        String liveHost = URI.create(live).getHost();
        String testingHost = URI.create(testing).getHost();
        assertNotEquals(liveHost, testingHost);
        // Removing each host leaves equal strings, so the live and testing URLs differ only in
        // host.
        assertEquals(live.replace(liveHost, ""), testing.replace(testingHost, ""));
    }
}
