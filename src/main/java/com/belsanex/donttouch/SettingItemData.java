/*
 * Mutable holder for one settings list entry: an icon, a title, a raw JSON resource value, an
 * audio file value, a running flag and an audio-playing flag. The full constructor sets every
 * field except audioPlaying, which starts false. The no-argument constructor leaves the title
 * null, the ints 0 and both flags false.
 */
package com.belsanex.donttouch;

public class SettingItemData {
    private int icon;
    private String title;
    private int jsonRaw;
    private boolean running;
    private int audioFile;

    public boolean isAudioPlaying() {
        return audioPlaying;
    }

    public void setAudioPlaying(boolean audioPlaying) {
        this.audioPlaying = audioPlaying;
    }

    /**
     * Not set by either constructor and changed only through setAudioPlaying.
     */
    private boolean audioPlaying = false;

    public SettingItemData() {
    }

    public SettingItemData(int icon, String title, int jsonRaw, boolean running, int audioFile) {
        this.icon = icon;
        this.title = title;
        this.jsonRaw = jsonRaw;
        this.running = running;
        this.audioFile = audioFile;
    }

    public int getAudioFile() {
        return audioFile;
    }

    public void setAudioFile(int audioFile) {
        this.audioFile = audioFile;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getJsonRaw() {
        return jsonRaw;
    }

    public void setJsonRaw(int jsonRaw) {
        this.jsonRaw = jsonRaw;
    }
}
