package com.cyvelio.sunmi;

/**
 * One column of a row entry: its text, its width and its alignment within that width.
 */
public class ColFormat {
    /**
     * No setters: the job's JSON keys of the same name fill these fields.
     */
    private String content;
    private int width;
    private int alignment;

    public String getContent() {
        return content;
    }

    public int getWidth() {
        return width;
    }

    public int getAlignment() {
        return alignment;
    }
}
