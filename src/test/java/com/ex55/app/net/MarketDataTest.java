/*
 * Robolectric tests for the market list kept in LocalSp and for depth polling. The test is itself
 * the SymbolListCallback, so the presenter's two callbacks fill symbolList and symbolInfoList.
 * StandInServer.waitUntil polls those fields until both are set. The snapshot test records each
 * stored market's last price, switches on automatic trades and waits for one stored price to
 * differ. The depth test listens on EventBus through onDepth. Each test stops its stream or
 * polling and the server's trading in a finally block, because CommonNetData and the server are
 * singletons shared by later tests.
 */
package com.ex55.app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.ex55.app.account.SymbolListPresenter;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.c.callback.SymbolListCallback;
import com.ex55.app.event.DepthListHolder;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.entity.res.SymbolListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.model.net.LifeCycleEvent;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;
import server.ExchangeServer;

/**
 * G3 and G4: the market list the app keeps in LocalSp, moved by the snapshot stream, and the depth
 * polling that posts DepthListHolder on EventBus. The market list is loaded as the splash and
 * market screens load it (SymbolListPresenter), and the snapshot started with its symbols as the
 * market fragments start it.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketDataTest implements SymbolListCallback {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();

    /**
     * Handed to the presenter through getLifeSubject; no test emits on it, so no lifecycle event
     * cuts the requests short.
     */
    private final PublishSubject<LifeCycleEvent> life = PublishSubject.create();
    private Context context;
    private List<SymbolListResult> symbolList;
    private List<SymbolInfoListResult> symbolInfoList;
    private DepthListHolder depth;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Reads the stored markets through LocalSp's callback. The returned list holds only what
     * success added before the method returned, and it stays empty when error is called.
     */
    private List<SymbolInfoListResult> storedMarkets() {
        final List<SymbolInfoListResult> out = new ArrayList<>();
        LocalSp.getInstance(context).getMarketsList(new ResultCallback<List<SymbolInfoListResult>>() {
            @Override
            public void success(List<SymbolInfoListResult> data) {
                out.addAll(data);
            }

            @Override
            public void error(Object code, Object message) {
            }
        });
        return out;
    }

    @Test
    public void snapshotStreamUpdatesStoredMarkets() {
        ExchangeServer server = StandInServer.get();
        new SymbolListPresenter(this).loadSymbolLists(context);
        // Both lists must arrive before reading LocalSp, because the presenter reports them
        // through two separate callbacks.
        StandInServer.waitUntil("both symbol lists", () -> symbolList != null && symbolInfoList != null);

        // Baseline: each stored symbol mapped to its last price before any trade. A later price is
        // compared against this map.
        final Map<String, BigDecimal> loaded = new HashMap<>();
        List<String> symbols = new ArrayList<>();
        for (SymbolInfoListResult market : storedMarkets()) {
            loaded.put(market.getSymbol(), market.getLast());
            symbols.add(market.getSymbol());
        }
        assertFalse(loaded.isEmpty());
        // Each listed symbol should have one stored market. Keying by symbol would collapse
        // duplicate symbols and make the sizes differ.
        assertEquals(symbolList.size(), loaded.size());

        // Trades move the prices; the stream carries them into the stored list.
        server.setAutoTrade(true);
        try {
            // The snapshot is started with exactly the stored symbols, so every market the wait
            // reads has a baseline entry.
            CommonNetData.getInstance().startSnapLoad(context, symbols);
            StandInServer.waitUntil("a stored market with a new last price", () -> {
                for (SymbolInfoListResult market : storedMarkets()) {
                    // compareTo rather than equals, so that a price differing only in scale (7.1
                    // against 7.10) does not count as a move.
                    if (market.getLast().compareTo(loaded.get(market.getSymbol())) != 0) {
                        return true;
                    }
                }
                return false;
            });
        } finally {
            server.setAutoTrade(false);
            CommonNetData.getInstance().closeAllMarketsSSE("STREAM_SSE_TYPE_SNAP");
        }
    }

    @Test
    public void depthPollingPostsDepthListHolder() {
        StandInServer.get();
        // Registered before polling starts, so the first DepthListHolder posted is not missed.
        EventBus.getDefault().register(this);
        try {
            CommonNetData.getInstance().startDepthLoad("BTCUSDD");
            StandInServer.waitUntil("a DepthListHolder", () -> depth != null);
        } finally {
            // Polling is cancelled and the listener removed even on timeout. The assertions below
            // then read the depth captured before that point.
            CommonNetData.getInstance().cancelDepth("BTCUSDD");
            EventBus.getDefault().unregister(this);
        }

        assertEquals("BTCUSDD", depth.getDepthList().getData().getSymbol());
        assertFalse(depth.getDepthList().getData().getBids().isEmpty());
        assertFalse(depth.getDepthList().getData().getAsks().isEmpty());
        assertNotNull(depth.getDepthList().getData().getBids().get(0).getPrice());
    }

    @Subscribe
    public void onDepth(DepthListHolder holder) {
        depth = holder;
    }

    @Override
    public void onSymbolList(List<SymbolListResult> list) {
        symbolList = list;
    }

    @Override
    public void onSymbolInfoList(List<SymbolInfoListResult> list) {
        symbolInfoList = list;
    }

    @Override
    public PublishSubject<LifeCycleEvent> getLifeSubject() {
        return life;
    }
}
