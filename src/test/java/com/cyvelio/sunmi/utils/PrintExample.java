package com.cyvelio.sunmi.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import woyou.aidlservice.jiuiv5.StandInPrinter;

/**
 * The caller's part: hands the stand-in printer and the JSON job in the file given as -Djob to
 * PrintUtils. Runs under Robolectric for android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintExample {
    @Test
    public void print() throws Exception {
        // Without -Djob, getProperty gives null and Paths.get throws.
        String job = Files.readString(Paths.get(System.getProperty("job")));
        // Each printer command comes out on standard output as one bracketed line.
        PrintUtils.printFormat(new StandInPrinter(System.out), job);
    }
}
