/*
 * Declares an empty interface with no methods to implement.
 */
package com.ex55.app.animation.listener;

public interface AnimationListener {
}
