/*
 * Runnable that passes the whole kLines list of its Min15TrailingCallback's owner to that owner's
 * listener, from index 0, when the list is non-empty.
 */
package com.ex55.app.kline;

class EightHourNotifyTask implements Runnable {
    Min15TrailingCallback owner;
    EightHourNotifyTask(Min15TrailingCallback owner){
        this.owner = owner;
    }
    @Override
    public void run() {
        if (this.owner.owner.kLines != null && this.owner.owner.kLines.size() > 0) {
            this.owner.owner.listener.refreshKLines(this.owner.owner.kLines, 0);
        }
    }
}
