package com.ex55.app.balances;

import static com.ex55.app.testing.Screens.tap;
import static com.ex55.app.testing.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ex55.app.R;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.Screens;
import com.ex55.app.view.activity.balances.BalancesBHomeActivity;
import com.ex55.app.view.activity.balances.BalancesFHomeActivity;
import com.ex55.app.view.activity.balances.BalancesSHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The zone balance screens' hide switch: masking and then showing again unmasks every total. */
@RunWith(RobolectricTestRunner.class)
public class BalanceHideTest {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();
    @Rule
    public final Screens screens = new Screens();

    @Test
    public void showingAgainUnmasksTheTotals() {
        for (Class<? extends Activity> type : new Class[]{BalancesBHomeActivity.class,
                BalancesFHomeActivity.class, BalancesSHomeActivity.class}) {
            Activity screen = screens.start(type);
            tap(screen.findViewById(R.id.cbHideValue));
            assertEquals(type.getSimpleName(), "****", text(screen, R.id.tvBalancesCNY));
            tap(screen.findViewById(R.id.cbHideValue));
            assertEquals(type.getSimpleName(), "0.00", text(screen, R.id.tvBalancesCNY));
        }
    }
}
