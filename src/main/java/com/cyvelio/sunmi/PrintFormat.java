package com.cyvelio.sunmi;

import java.util.List;

/**
 * One entry of a print job: type 0 is a text line, 1 a row of columns and 2 a blank line. A
 * format field of -1 keeps the printer's current setting.
 */
public class PrintFormat {
    private int type;
    private String content;
    private int fontSize;
    private int alignment;
    /**
     * Bold 1 turns bold on; 2, like 0, turns it off.
     */
    private int bold;
    /**
     * Alignment or underline outside 0 to 2 sends nothing.
     */
    private int underline;
    private List<ColFormat> colFormats;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getAlignment() {
        return alignment;
    }

    public int getBold() {
        return bold;
    }

    public int getUnderline() {
        return underline;
    }

    public List<ColFormat> getColFormats() {
        return colFormats;
    }
}
