/*
 * Checks, under a plain Application, that the stored current user id reads 1 until one is set,
 * then reads back the value that was set.
 */
package ru.bridelin.befit;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.bridelin.befit.utils.UserUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserUtilsTest {

    @Test
    public void guestIsCurrentUntilAnotherIsSet() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals(1, UserUtils.getCurrentUserId(ctx));
        UserUtils.setCurrentUserId(ctx, 7);
        assertEquals(7, UserUtils.getCurrentUserId(ctx));
        // id(ctx) is only required to give the same value on repeated calls, not any particular
        // value.
        assertEquals(UserUtils.id(ctx), UserUtils.id(ctx));
    }
}
