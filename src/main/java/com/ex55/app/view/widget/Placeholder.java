/*
 * Empty package-private class with no members or behaviour.
 */
package com.ex55.app.view.widget;

 class Placeholder {}
