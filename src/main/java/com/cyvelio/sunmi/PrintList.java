package com.cyvelio.sunmi;

import java.util.List;

/**
 * A print job: how many copies to print and the entries of each copy.
 */
public class PrintList {
    /**
     * A count of 0 prints nothing at all, not even the buffer header.
     */
    private int count;
    private List<PrintFormat> data;

    public int getCount() {
        return count;
    }

    public List<PrintFormat> getData() {
        return data;
    }
}
