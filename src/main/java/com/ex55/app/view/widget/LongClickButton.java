/*
 * Button that keeps firing a repeat callback for as long as it stays pressed. RepeatRunnable polls
 * the pressed state in short sleeps and, on every fifth tick, sends a message to RepeatHandler.
 * RepeatHandler then calls the registered OnRepeatListener on the thread whose Looper it was
 * created with. repeatListener and repeatInterval are the settings both classes read.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import java.lang.ref.WeakReference;

public class LongClickButton extends AppCompatButton {
    public interface      OnRepeatListener {
        void onRepeat();
    }
    private static class RepeatHandler   extends Handler {
        /**
         * Held weakly so queued messages do not keep a discarded button alive. Once the reference
         * is cleared, a message does nothing.
         */
        private WeakReference<LongClickButton> buttonRef;

        RepeatHandler(LongClickButton button) {
            buttonRef = new WeakReference(button);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LongClickButton button = buttonRef.get();

            if (button != null && button.repeatListener != null) {
                button.repeatListener.onRepeat();
            }

        }
    }
    class                RepeatRunnable      implements Runnable {
        private int count;

        // While the button stays pressed, posts a repeat every fifth tick of interval / 5.
        @Override
        public void run() {

            while (LongClickButton.this.isPressed()) {

                ++this.count;

                // Example: with the default 100 ms interval each tick sleeps 20 ms, so one repeat
                // is posted about every 100 ms of holding.
                if (this.count % 5 == 0) {
                    LongClickButton.this.repeatHandler.sendEmptyMessage(1);
                }

                // SystemClock.sleep blocks the running thread, so this loop must not run on the UI
                // thread, where the pressed state could not change while it loops. An interval
                // under 5 ms gives a zero sleep.
                SystemClock.sleep(LongClickButton.this.repeatInterval / 5L);
            }

        }
    }
    private RepeatHandler     repeatHandler;

    private OnRepeatListener repeatListener;

    private long             repeatInterval;

    public LongClickButton(Context context) {
        super(context);
        this.init();
    }

    public LongClickButton(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.init();
    }

    public LongClickButton(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        this.init();
    }

    public void setLongClickRepeatListener(OnRepeatListener listener) {
        this.configureRepeat(listener, 100L);
    }

    private void init() {
        this.repeatHandler = new RepeatHandler(this);
        this.setOnLongClickListener(new LongClickListener(this));
    }

    public void configureRepeat(OnRepeatListener listener, long interval) {
        this.repeatListener = listener;
        this.repeatInterval = interval;
    }
}
