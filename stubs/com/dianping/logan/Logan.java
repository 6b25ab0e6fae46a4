// Stand-in for Logan (com.dianping.logan): a day-by-day log store; w() writes a line, f() flushes
// the written lines into the day logs, s() hands a copy of each asked day's log to the uploader.
package com.dianping.logan;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Logan {
    /**
     * The day logs live only in this process's memory as plain text, unlike Logan, which writes
     * them to encrypted files that outlast the process.
     */
    private static final Map<String, StringBuilder> days = new LinkedHashMap<>();
    /** Lines written since the last flush, by day. */
    private static final Map<String, StringBuilder> pending = new LinkedHashMap<>();
    private static final ExecutorService sender = Executors.newSingleThreadExecutor();

    public static synchronized void w(String log, int type) {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        StringBuilder sb = pending.get(day);
        if (sb == null) {
            sb = new StringBuilder();
            pending.put(day, sb);
        }
        sb.append(type).append('\t').append(System.currentTimeMillis()).append('\t').append(log).append('\n');
    }

    /** Moves the lines written so far into the day logs. */
    public static synchronized void f() {
        for (Map.Entry<String, StringBuilder> e : pending.entrySet()) {
            StringBuilder day = days.get(e.getKey());
            if (day == null) {
                days.put(e.getKey(), new StringBuilder(e.getValue()));
            } else {
                day.append(e.getValue());
            }
        }
        pending.clear();
    }

    public static synchronized Map<String, Long> getAllFilesInfo() {
        Map<String, Long> info = new LinkedHashMap<>();
        for (Map.Entry<String, StringBuilder> e : days.entrySet()) {
            info.put(e.getKey(), (long) e.getValue().toString().getBytes(StandardCharsets.UTF_8).length);
        }
        return info;
    }

    public static void s(String[] dates, SendLogRunnable runnable) {
        for (String date : dates) {
            String content;
            synchronized (Logan.class) {
                StringBuilder sb = days.get(date);
                if (sb == null) continue;
                content = sb.toString();
            }
            try {
                final File copy = File.createTempFile("logan-" + date + "-", ".log");
                try (OutputStream out = new FileOutputStream(copy)) {
                    out.write(content.getBytes(StandardCharsets.UTF_8));
                }
                sender.execute(() -> {
                    runnable.setLogFile(copy);
                    runnable.run();
                });
            } catch (IOException e) {
                throw new IllegalStateException("cannot copy the log of " + date, e);
            }
        }
    }
}
