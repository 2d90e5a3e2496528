/*
 * Every method is a default with an empty body. An implementer compiles with none of them
 * overridden, and any call it does not override does nothing, so a view can make these calls
 * without checking what its presenter supports.
 */
package com.ex55.app;

/**
 * Base of the k-line presenter interfaces (KLinePageView). It declares, as no-op defaults, the
 * life-cycle calls a chart view makes on its presenter; each presenter overrides the ones it uses.
 */
public interface AppMarker {

    default void loadInitial() {
    }

    default void loadSymbol(String symbol, long endTime) {
    }

    default void updateSymbol(String symbol, long endTime) {
    }

    default void refresh(boolean scrollable, long endTime) {
    }

    default void onResume() {
    }

    default void onReset() {
    }

    default void stop() {
    }

    default void release() {
    }
}
