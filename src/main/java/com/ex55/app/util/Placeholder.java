/*
 * Empty package-private class with no members or behavior.
 */
package com.ex55.app.util;

class Placeholder {
}
