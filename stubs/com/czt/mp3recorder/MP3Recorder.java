// Stand-in for MP3Recorder (com.czt.mp3recorder): plain stand-in for the microphone; the host has
// no audio input, so a recording makes the file and hears silence (volume 0).
package com.czt.mp3recorder;

import java.io.File;
import java.io.IOException;

public class MP3Recorder {
    private static final int MAX_VOLUME = 2000;

    private final File file;
    private boolean recording;
    private int volume;

    public MP3Recorder(File file) {
        this.file = file;
    }

    /**
     * No audio is written, unlike the real recorder, which writes MP3.
     */
    public void start() throws IOException {
        if (recording) return;
        if (!file.exists() && !file.createNewFile()) throw new IOException("cannot create " + file);
        volume = 0;
        recording = true;
    }

    public void stop() {
        recording = false;
    }

    public boolean isRecording() {
        return recording;
    }

    public int getVolume() {
        return volume;
    }

    public int getMaxVolume() {
        return MAX_VOLUME;
    }
}
