/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.ex55.app.view.widget.pop;

class PopPlaceholder {
}
