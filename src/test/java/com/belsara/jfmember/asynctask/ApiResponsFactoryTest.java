/*
 * Runs every ApiInterfaceTool entry through ApiResponsFactory.onReponseWithResult. Each entry's
 * default value names a response class; a minimal envelope with resultCode "0", plus a source
 * shaped like that class's field, must parse into exactly that class.
 */
package com.belsara.jfmember.asynctask;

import com.belsara.jfmember.entity.httpModelTool.BaseResponse;
import com.belsara.jfmember.method.ApiInterfaceTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ApiResponsFactoryTest {

    @Test
    public void everyEntryParsesItsEnvelopeIntoTheClassItNames() throws Exception {
        for (ApiInterfaceTool api : ApiInterfaceTool.values()) {
            // The default value's text must be a fully qualified class name; Class.forName throws
            // otherwise, which fails the test.
            Class<?> named = Class.forName(api.getDefaultValue().toString());
            String source = sourceFor(named);
            // For a class without its own source field the key is left out, giving
            // {"resultCode":"0","errCode":""}.
            String body = "{\"resultCode\":\"0\",\"errCode\":\"\""
                    + (source == null ? "" : ",\"source\":" + source) + "}";
            Object parsed = ApiResponsFactory.onReponseWithResult(api.getId(), body);
            assertNotNull(api.name(), parsed);
            assertEquals(api.name(), named, parsed.getClass());
            assertEquals(api.name(), "0", ((BaseResponse) parsed).getResultCode());
            if (source != null) {
                assertNotNull(api.name(), named.getMethod("getSource").invoke(parsed));
            }
        }
    }

    @Test
    public void nullResultGivesNull() {
        assertNull(ApiResponsFactory.onReponseWithResult(ApiInterfaceTool.API_logon.getId(), null));
    }

    /** A source of the shape the class declares: a text, a list of objects or an object. */
    private static String sourceFor(Class<?> response) {
        try {
            Class<?> type = response.getDeclaredField("source").getType();
            // A String field gets "successful", any List type gets a one-element array of an empty
            // object, and any other type gets an empty object.
            return type == String.class ? "\"successful\"" : List.class.isAssignableFrom(type) ? "[{}]" : "{}";
        } catch (NoSuchFieldException e) {
            // getDeclaredField does not see inherited fields, so only a source declared on the
            // class itself gets a value.
            return null;
        }
    }
}
