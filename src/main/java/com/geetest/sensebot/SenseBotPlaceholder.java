/*
 * Package-private class with no members.
 */
package com.geetest.sensebot;

class SenseBotPlaceholder {}
