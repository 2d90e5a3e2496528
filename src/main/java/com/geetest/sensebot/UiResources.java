/*
 * Holds a static default logo, prompt texts and colours; only the logo resource id is exposed,
 * through an instance getter.
 */
package com.geetest.sensebot;

public class UiResources {
    private static int logoResId = R.drawable.gt3gtlogo;
    private static String judgingText = "正在判别";
    private static int judgingColor = -16742154;
    private static String promptText = "您是否为真实用户";
    private static int promptColor = -10921639;

    public int getLogoResId() {
        return logoResId;
    }
}
