package com.ex55.app;

/**
 * Base of the k-line view callbacks (KLineDataView), typed by the presenter interface they belong
 * to.
 */
public interface TypedCallback<P extends AppMarker> {
}
