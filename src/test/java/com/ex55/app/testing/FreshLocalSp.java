package com.ex55.app.testing;

import com.ex55.app.model.info.LocalSp;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;

/**
 * LocalSp keeps its first instance, and with it the first test's SharedPreferences, for the whole
 * JVM, so what one test's jobs store would be read by the next. This rule drops that instance
 * before and after each test: LocalSp.getInstance then opens the preferences of the test's own
 * Application, which Robolectric starts empty.
 */
public class FreshLocalSp extends ExternalResource {

    @Override
    protected void before() {
        drop();
    }

    @Override
    protected void after() {
        drop();
    }

    private static void drop() {
        try {
            Field instance = LocalSp.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
