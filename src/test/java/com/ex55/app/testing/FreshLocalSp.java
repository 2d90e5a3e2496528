/*
 * JUnit rule that swaps LocalSp's static "instance" field by reflection around each test. before()
 * builds a LocalSp through its Context constructor on the test's Application and stores it.
 * after() stores null again. Both steps go through set, and any reflection failure becomes an
 * IllegalStateException that fails the test.
 */
package com.ex55.app.testing;

import android.content.Context;

import com.ex55.app.model.info.LocalSp;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * LocalSp keeps its first instance, and with it the first test's SharedPreferences, for the whole
 * JVM, so what one test's jobs store would be read by the next. This rule puts in, before each
 * test, a LocalSp on the preferences of the test's own Application, which Robolectric starts empty,
 * and drops it after. It is put in with one write, not left empty for the first caller: a quote
 * stream of an earlier test delivers on its own thread with that test's screen as context, and the
 * first getInstance would bind the store to that test's preferences (its user, its first-run flag).
 */
public class FreshLocalSp extends ExternalResource {

    @Override
    protected void before() {
        try {
            // The constructor is found by its single Context parameter, and setAccessible lets the
            // rule call it even if it is not public.
            Constructor<LocalSp> fresh = LocalSp.class.getDeclaredConstructor(Context.class);
            fresh.setAccessible(true);
            set(fresh.newInstance(RuntimeEnvironment.getApplication()));
        } catch (ReflectiveOperationException e) {
            // A missing constructor or a throwing constructor ends up here and fails the test
            // before its body runs.
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void after() {
        set(null);
    }

    private static void set(LocalSp value) {
        try {
            Field instance = LocalSp.class.getDeclaredField("instance");
            instance.setAccessible(true);
            // The null receiver addresses the static field, so the value replaces the store that
            // LocalSp.getInstance hands out.
            instance.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
