/*
 * Declares an empty marker interface with no methods, which BaseActivity implements.
 */
package com.ex55.app.view.activity.base;

public interface ActivityMarker {
}
