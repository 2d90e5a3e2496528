package tools.channel.reader;

import android.content.Context;

/**
 * Stand-in for the channel reader library (tools.channel.reader.ChannelHelper), which no registry
 * serves. The real one reads the distribution channel written into the APK; this build carries none,
 * so every call answers the direct-download channel "official" (UpdateManager downloads the APK
 * itself for every channel except "google").
 */
public class ChannelHelper {

    public static final String DEFAULT_CHANNEL = "official";

    private ChannelHelper() {
    }

    /**
     * The context argument is ignored, and no APK is read, so every call gives the same channel.
     */
    public static String getChannel(Context context) {
        return DEFAULT_CHANNEL;
    }
}
