// Stand-in for Logan (com.dianping.logan): the app's uploader of one day's log file; sendLog must
// call finish() when it is done with the file.
package com.dianping.logan;

import java.io.File;

public abstract class SendLogRunnable implements Runnable {
    private File logFile;

    public abstract void sendLog(File logFile);

    void setLogFile(File logFile) {
        this.logFile = logFile;
    }

    @Override
    public void run() {
        sendLog(logFile);
    }

    /** The upload is over: the copy of the log handed to sendLog is removed. */
    public void finish() {
        if (logFile != null && logFile.exists() && !logFile.delete()) logFile.deleteOnExit();
    }
}
