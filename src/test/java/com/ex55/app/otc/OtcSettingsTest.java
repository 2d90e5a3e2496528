/*
 * Drives the OTC tab's settings screens in Robolectric: each test makes a new trader with
 * OtcSetup, opens a screen from the OTC tab's more menu by its position, and then follows each
 * activity a tap starts through screens.next. A result is checked on the screen and again on the
 * server, through TradeBizApi calls that Screens.await blocks on, so a screen that changes without
 * saving fails. Screen loads are asynchronous, so the tests poll with Screens.waitFor or
 * StandInServer.waitUntil instead of reading views at once.
 */
package com.ex55.app.otc;

import static com.ex55.app.testing.Screens.all;
import static com.ex55.app.testing.Screens.tab;
import static com.ex55.app.testing.Screens.tap;
import static com.ex55.app.testing.Screens.text;
import static com.ex55.app.testing.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.AccountInfoOTCResult;
import com.ex55.app.model.entity.res.OTCMoneyResult;
import com.ex55.app.model.entity.res.OTCPayType;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.Screens;
import com.ex55.app.testing.StandInServer;
import com.ex55.app.util.JsonUtil;
import com.ex55.app.view.activity.GalaxyMainActivity;
import com.ex55.app.view.activity.otc.AddPayActivity;
import com.ex55.app.view.activity.otc.AddPaySelectActivity;
import com.ex55.app.view.activity.otc.EditNickNameActivity;
import com.ex55.app.view.activity.otc.OTCSettingMoneyActivity;
import com.ex55.app.view.activity.otc.PayListActivity;
import com.ex55.app.view.fragment.info.OTCTradeFragment;
import com.ex55.app.view.widget.pop.OtcPayItemView;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * O8-O10, the OTC tab's "more" menu: payment methods (add one with its QR code, edit, delete), the
 * fiat choice and the nickname.
 */
@RunWith(RobolectricTestRunner.class)
public class OtcSettingsTest {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();
    @Rule
    public final Screens screens = new Screens();

    @Test
    public void o8AddEditAndDeleteAPaymentMethod() {
        Context context = RuntimeEnvironment.getApplication();
        // passKyc must come before the form opens, because the form's first row is filled from the
        // verified identity that passKyc sends.
        OtcSetup.trader("o8");
        OtcSetup.passKyc();
        PayListActivity list = openFromMore(3, PayListActivity.class);

        // Add: Alipay, the verified name filled in, an account and a QR code from the gallery.
        tap(list.findViewById(R.id.tvHeaderRight));
        // screens.next returns the activity that the last tap started, so each call has to follow
        // the tap that opens that screen.
        AddPaySelectActivity select = screens.next(AddPaySelectActivity.class);
        tap(select.findViewById(R.id.llAlipay));
        AddPayActivity add = screens.next(AddPayActivity.class);
        // The form's rows are OtcPayItemView children of llContent. Row 0 holds the holder's name,
        // which arrives asynchronously, so the test polls it instead of reading it at once. Row 1
        // holds the account.
        Screens.waitFor("the verified name", add, () -> "WangLi".equals(item(add, 0).getContent()));
        item(add, 1).getEtContent().setText("wangli@pay.example");
        tap(add.findViewById(R.id.simpleDraweeView));
        // Tapping the image opens a chooser dialog. Its item 0 leads to the gallery, which
        // pickFromGallery then answers with an image.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Screens.pickFromGallery(add);
        // The save button only turns blue once the QR code has uploaded, so waiting for the colour
        // keeps the save from going out without the image.
        Screens.waitFor("the uploaded QR code", add, () -> isBlue(add.findViewById(R.id.tvSave)));
        tap(add.findViewById(R.id.tvSave));
        // The form closing is the sign that the server accepted the save. The list underneath then
        // shows the new account, and row polls until it does.
        StandInServer.waitUntil("the payment method saved", add::isFinishing);
        View row = row(list, "wangli@pay.example");
        assertEquals(context.getString(R.string.PaymentAlipay), text(row, R.id.tvPayType));

        // Edit: the form opens with the method's values and its QR code; a new account replaces the old.
        tap(row.findViewById(R.id.editPay));
        AddPayActivity edit = screens.next(AddPayActivity.class);
        // The edit title differs from the add title, which shows the form opened in edit mode for
        // this method.
        assertEquals(context.getString(R.string.PaymentEditAlipay), text(edit, R.id.tcAddType));
        assertEquals("wangli@pay.example", item(edit, 1).getContent());
        // A controller on the SimpleDraweeView together with a hidden ivQRCode means the stored
        // image was loaded into the form.
        Screens.waitFor("the stored QR code", edit, () -> ((SimpleDraweeView) edit.findViewById(R.id.simpleDraweeView)).getController() != null
                && !edit.findViewById(R.id.ivQRCode).isShown());
        item(edit, 1).getEtContent().setText("li.wang@pay.example");
        tap(edit.findViewById(R.id.tvSave));
        StandInServer.waitUntil("the payment method saved", edit::isFinishing);
        row = row(list, "li.wang@pay.example");
        // A server count of one shows that the edit replaced the method instead of adding a second
        // one.
        assertEquals(1, payTypes().size());

        // Delete: a long press and its delete item.
        row.performLongClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The deletion shows on screen when no editPay button is left, and the server count then
        // confirms it.
        Screens.waitFor("the deleted method", list, () -> all(list.getWindow().getDecorView(), R.id.editPay).isEmpty());
        assertEquals(0, payTypes().size());
    }

    @Test
    public void o9TheChosenFiatIsSaved() {
        OtcSetup.trader("o9");
        // Menu item 0 opens the fiat list.
        OTCSettingMoneyActivity fiat = openFromMore(0, OTCSettingMoneyActivity.class);
        Screens.waitFor("the fiat list", fiat, () -> all(fiat.getWindow().getDecorView(), R.id.tvCurrency).size() == 3);

        // The list is CNY, USD, KRW; CNY is marked until the user picks USD.
        List<View> names = all(fiat.getWindow().getDecorView(), R.id.tvCurrency);
        // A drawable on a row's ivCheck marks the chosen fiat.
        assertNotNull(check(names.get(0)).getDrawable());
        // The tap goes to the whole row, found from the name's view, not to the TextView alone.
        tap(Screens.rowOf(names.get(1)));
        Screens.layout(fiat);

        // The choice is stored in LocalSp as OTCMoneyResult JSON, so reading it back shows the
        // pick was saved and not only marked.
        assertEquals("USD", JsonUtil.fromJson2(OtcSetup.sp().getOTCCurrencyJson(), OTCMoneyResult.class).getMoney());
        // The rows are looked up again after the tap, because the list may rebuild its views.
        names = all(fiat.getWindow().getDecorView(), R.id.tvCurrency);
        assertNull(check(names.get(0)).getDrawable());
        assertNotNull(check(names.get(1)).getDrawable());
    }

    @Test
    public void o10TheNicknameIsSaved() {
        Context context = RuntimeEnvironment.getApplication();
        OtcSetup.trader("o10");
        EditNickNameActivity nickname = openFromMore(5, EditNickNameActivity.class);
        EditText name = nickname.findViewById(R.id.etAccountNickName);

        // An empty name must be refused with a toast while the screen stays open.
        name.setText("");
        tap(nickname.findViewById(R.id.btnEditNickName));
        assertEquals(context.getString(R.string.NicknameEnterNickname), toast());

        // nanoTime modulo 100000 adds up to five digits, so the expected name changes from run to
        // run and differs from the one trader() set.
        String chosen = "Nick" + System.nanoTime() % 100000;
        name.setText(chosen);
        tap(nickname.findViewById(R.id.btnEditNickName));
        StandInServer.waitUntil("the nickname saved", nickname::isFinishing);
        // The nickname is checked both in LocalSp and in the server's OTC account info.
        assertEquals(chosen, OtcSetup.sp().getOTCNickName());
        assertEquals(chosen, Screens.<AccountInfoOTCResult>await("the OTC account",
                c -> TradeBizApi.getInstance().queryAccountInfoOTC(context, OtcSetup.sp().getOTCAccountToken(), c)).getNickname());
    }

    /** The screen that the OTC tab's "more" menu item opens (0 fiat, 3 payment methods, 5 nickname). */
    private <T extends Activity> T openFromMore(int item, Class<T> screen) {
        // Launches the main screen, switches to the OTC tab through its bottom-bar view, opens the
        // more menu and taps the item at that position. The item numbers must follow the menu's
        // order.
        GalaxyMainActivity main = screens.launch();
        OTCTradeFragment otc = tab(main, R.id.activity_main_ll_exchange, OTCTradeFragment.class);
        tap(otc.getView().findViewById(R.id.llTradeMore));
        Screens.tapMenuItem(item);
        return screens.next(screen);
    }

    private static OtcPayItemView item(AddPayActivity form, int i) {
        // The cast fails if llContent holds any other kind of view at position i.
        return (OtcPayItemView) ((android.view.ViewGroup) form.findViewById(R.id.llContent)).getChildAt(i);
    }

    /** The save button turns blue once the form is complete. */
    private static boolean isBlue(View save) {
        // Robolectric's drawable shadow reports the resource the background was inflated from, so
        // a comparison of ids tells which background is showing.
        return shadowOf(save.getBackground()).getCreatedFromResId() == R.drawable.bg_gray_circle_blue;
    }

    /** The payment method row showing that account, once listed. */
    private static View row(PayListActivity list, String account) {
        // A one-element array lets the lambda hand the row out. If several rows match, the last
        // one wins, and polling goes on until at least one matches.
        View[] row = new View[1];
        Screens.waitFor("the method of " + account, list, () -> {
            for (View v : all(list.getWindow().getDecorView(), R.id.tvContent)) {
                if (account.equals(((android.widget.TextView) v).getText().toString())) {
                    row[0] = Screens.rowOf(v);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    private static ImageView check(View currencyName) {
        // Each fiat row keeps its tick in ivCheck, next to the name.
        return Screens.rowOf(currencyName).findViewById(R.id.ivCheck);
    }

    private static List<OTCPayType> payTypes() {
        // Reads the server's payment methods for the current OTC account, using the token and id
        // stored in LocalSp.
        return Screens.<List<OTCPayType>>await("the payment methods", c -> TradeBizApi.getInstance().getPayList(
                RuntimeEnvironment.getApplication(), OtcSetup.sp().getOTCAccountToken(), OtcSetup.sp().getOTCAccountInfoId(), c));
    }
}
