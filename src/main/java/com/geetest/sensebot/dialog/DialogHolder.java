/*
 * Declares no fields or methods; only its implicit constructor exists.
 */
package com.geetest.sensebot.dialog;

class DialogHolder {
}
