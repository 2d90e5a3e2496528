/*
 * Builds OTC server state directly through TradeBizApi instead of through screens. Each helper
 * blocks in Screens.await until the callback answers. Tokens and account ids are read from
 * LocalSp, so a helper works only after a login has stored them. Callers go in this order: trader,
 * then passKyc or bankCard, then credit and toOtc to fund the account, then publish, and then
 * take, called by another trader after switchTo. trader and switchTo both clear LocalSp first, so
 * every token read afterwards belongs to the user who has just logged in.
 */
package com.ex55.app.otc;

import android.content.Context;

import com.ex55.app.model.entity.res.AccountInfoOTCResult;
import com.ex55.app.model.entity.res.AdvertOTCResult;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.entity.res.OTCPlaceOrderEntity;
import com.ex55.app.model.entity.res.PlaceOrderOTCResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.testing.Screens;
import com.ex55.app.testing.SignIn;
import com.ex55.app.testing.StandInServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

/**
 * The state an OTC job starts from, made the way the app makes it (TradeBizApi with the logged-in
 * user's stored tokens), for the steps that other jobs' tests cover on their screens: the OTC
 * login, a nickname, a bank card, a transfer into the OTC account, a sell advert, an order.
 */
final class OtcSetup {

    /**
     * take sends this trade password with every order, so every trader gets the same one.
     */
    static final String TRADE_PASSWORD = "135790";

    private OtcSetup() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static LocalSp sp() {
        return LocalSp.getInstance(context());
    }

    /** Logs the current user out, as the settings' log-out does, and another one in, with its OTC token as the OTC tab makes it. */
    static void switchTo(String email) {
        // Clearing first keeps the previous user's tokens out of the OTC calls that follow.
        sp().clearDb();
        SignIn.logIn(email, SignIn.PASSWORD);
        // The OTC calls that follow read the OTC token and account id from LocalSp, and this login
        // is what provides them.
        otcLogin();
    }

    static void otcLogin() {
        Screens.<String>await("the OTC login", c -> TradeBizApi.getInstance().checkLoginAndOTC(context(), c));
    }

    /** A new user, logged in after the current one logs out, with a trade password, an OTC account and a nickname. */
    static String trader(String prefix) {
        sp().clearDb();
        String email = StandInServer.newEmail(prefix);
        StandInServer.get().createUser(email, SignIn.PASSWORD);
        StandInServer.get().setTradePassword(email, TRADE_PASSWORD);
        SignIn.logIn(email, SignIn.PASSWORD);
        // logIn can return before the user info arrives. Waiting for the trade-password flag keeps
        // the OTC login from running ahead of it.
        StandInServer.waitUntil("the user info", () -> sp().getIsSettingTradePassword());
        otcLogin();
        // The nickname is the prefix plus up to six digits of nanoTime, for example o3s with
        // remainder 123456 gives o3s123456. o2 shows that taking an advert asks for a nickname
        // first.
        Screens.<AccountInfoOTCResult>await("the nickname", c -> TradeBizApi.getInstance().editAccountNickName(context(),
                prefix + System.nanoTime() % 1000000, c));
        return email;
    }

    /** The identity check a user passes on the identity screen, and the status the app then reads. */
    static void passKyc() {
        String sso = sp().getSSOToken();
        // The ID number carries nanoTime, so each user identified gets a different number.
        Screens.<String>await("the identity", c -> TradeBizApi.getInstance().identify(context(), sso, "Li", "Wang", "MALE", "CN",
                "IDCARD", "ID" + System.nanoTime(), "", "", "", "", "", "", c));
        // Awaiting the status query means the identity result has been read before the caller goes
        // on.
        Screens.<Boolean>await("the identity status", c -> TradeBizApi.getInstance().queryIdentifyStatus(context(), sso, c));
    }

    /** For the logged-in trader: a bank card, spot coins moved into the OTC account, and a sell advert of part of them. */
    static AdvertOTCResult sellAdvert(String email, String coin, String inOtc, String price, String quantity, String min, String max) {
        // The advert accepts BANK only, so the seller needs a bank card for the buyer to pay to.
        // o3 reads this card's number on the buyer's order screen.
        bankCard("Zhang San", "6217000011112222");
        // The whole credit is moved into OTC and the advert sells quantity of it. For example o3
        // moves 500 and advertises 300.
        StandInServer.get().credit(email, coin, new BigDecimal(inOtc));
        toOtc(coin, inOtc);
        return publishSell(coin, price, quantity, min, max);
    }

    static void bankCard(String name, String number) {
        JsonObject pay = new JsonObject();
        // The payment method is tied to the OTC account id and sent as a JSON string.
        pay.addProperty("accountId", sp().getOTCAccountInfoId());
        pay.addProperty("type", "BANK");
        pay.addProperty("fullName", name);
        pay.addProperty("accountNumber", number);
        pay.addProperty("status", "OPENED");
        JsonObject bank = new JsonObject();
        bank.addProperty("bankName", "CCB");
        bank.addProperty("bankBranchName", "Beijing");
        pay.add("bankInfo", bank);
        Screens.<String>await("the bank card", c -> TradeBizApi.getInstance().addOrEditPayType(context(), sp().getOTCAccountToken(),
                pay.toString(), c));
    }

    static void toOtc(String coin, String amount) {
        // A transfer needs both the assets token and the OTC token, plus the OTC and spot account
        // ids.
        Screens.<String>await("the transfer to OTC", c -> TradeBizApi.getInstance().assetTransferSpotToOtc(context(), sp().getAssetsToken(),
                sp().getOTCAccountToken(), sp().getOTCAccountInfoId(), coin, sp().getAccountInfoId(), amount, c));
    }

    static AdvertOTCResult publishSell(String coin, String price, String quantity, String min, String max) {
        return publish("SELL", coin, price, quantity, min, max);
    }

    /** An advert of the logged-in trader on that side (the side the trader takes), paid by bank card. */
    static AdvertOTCResult publish(String side, String coin, String price, String quantity, String min, String max) {
        JsonObject advert = new JsonObject();
        advert.addProperty("accountId", sp().getOTCAccountInfoId());
        advert.addProperty("stallSide", side);
        advert.addProperty("currency", coin);
        advert.addProperty("money", "CNY");
        advert.addProperty("price", new BigDecimal(price));
        advert.addProperty("quantity", new BigDecimal(quantity));
        // Total is price times quantity, for example 7.10 × 300 = 2130.00. The callers pass this
        // value as maxLimit, so one order can take the whole advert.
        advert.addProperty("totalMoney", new BigDecimal(price).multiply(new BigDecimal(quantity)));
        advert.addProperty("minLimit", new BigDecimal(min));
        advert.addProperty("maxLimit", new BigDecimal(max));
        advert.addProperty("remark", "");
        JsonArray types = new JsonArray();
        types.add("BANK");
        advert.add("payTypeList", types);
        return Screens.<AdvertOTCResult>await("the advert", c -> TradeBizApi.getInstance().otcSendAdvert(context(), advert.toString(), c));
    }

    /** Buys from an advert for a fiat total, as the order pop sends it. */
    static PlaceOrderOTCResult buy(AdvertOTCResult advert, String total) {
        return take(advert, "BUY", total);
    }

    /** Buys from (side BUY) or sells to (SELL) an advert for a fiat total, as the order pop sends it. */
    static PlaceOrderOTCResult take(AdvertOTCResult advert, String side, String total) {
        BigDecimal money = new BigDecimal(total);
        // Quantity is the total divided by the price, to 6 places and rounded down, for example
        // 710 / 7.10 = 100.000000 and 355 / 7.10 = 50.000000. Rounding down never asks for more
        // coins than the money covers.
        OTCPlaceOrderEntity order = new OTCPlaceOrderEntity().setToken(sp().getOTCAccountToken()).setAccountId(sp().getOTCAccountInfoId())
                .setPassword(TRADE_PASSWORD).setStallId(advert.getStallId()).setSide(side).setCurrency(advert.getCurrency())
                .setMoney(advert.getMoney()).setPrice(advert.getPrice().toPlainString())
                .setQuantity(money.divide(advert.getPrice(), 6, BigDecimal.ROUND_DOWN).toPlainString()).setTotalMoney(total)
                .setValuationType("MONEY");
        return Screens.<PlaceOrderOTCResult>await("the order", c -> TradeBizApi.getInstance().placeOrderOTC(context(), order, c));
    }

    /** The current user's OTC balance of the coin. */
    static BalancesResult otcBalance(String coin) {
        // The result carries both the available and the frozen amount, and o3 asserts on both.
        return Screens.<BalancesResult>await("the OTC balance", c -> TradeBizApi.getInstance().getOTCAvailable(context(),
                sp().getOTCAccountToken(), sp().getOTCAccountInfoId(), coin, c));
    }

}
