/*
 * Tests PrintUtils.printFormat by passing it JSON jobs and comparing the StandInPrinter's text
 * transcript with the commands and text a receipt should get. In the expected output, each copy
 * opens with a buffer and reset block and closes with a cut and commit. A setting is sent only
 * when it changes, and the reset is sent again for each copy.
 */
package com.cyvelio.sunmi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;

import woyou.aidlservice.jiuiv5.IWoyouService;
import woyou.aidlservice.jiuiv5.StandInPrinter;

@RunWith(RobolectricTestRunner.class)
public class PrintUtilsTest {
    /**
     * Gives -1 for every setting, so an entry using KEEP adds no setting commands.
     */
    private static final String KEEP = "fontSize:-1,alignment:-1,bold:-1,underline:-1";
    private static final String END = "[cut]\n[commit]\n";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final StandInPrinter printer = new StandInPrinter(new PrintStream(out));

    /**
     * Expected opening of a copy: the buffer is entered with true, then the font size, then bold
     * off, underline off and left alignment are sent as ESCUtil builds them.
     */
    private static String header(int size) {
        return "[buffer true]\n[size " + size + "]\n[raw 1B 45 00]\n[raw 1B 2D 00]\n[raw 1B 61 00]\n";
    }

    // an entry of unknown type 3, which prints nothing but sends its settings
    private static String entry(int fontSize, int alignment, int bold, int underline) {
        return String.format("{type:3,fontSize:%d,alignment:%d,bold:%d,underline:%d}",
                fontSize, alignment, bold, underline);
    }

    private String print(IWoyouService service, int count, String... entries) {
        PrintUtils.printFormat(service, "{count:" + count + ",data:[" + String.join(",", entries) + "]}");
        return out.toString();
    }

    @Test
    public void printsEachCopyAsOneBufferedCutUnit() {
        // The row pads A to width 3 on the left (A plus 2 spaces) and right-aligns B in width 5 (4
        // spaces plus B), giving A, 6 spaces, B. The second copy's header resends size 40, the
        // last size set, rather than 30.
        String copy = "Hi\nA      B\n\n" + END;
        assertEquals(header(30) + "[size 40]\n" + copy + header(40) + copy, print(printer, 2,
                "{type:0,content:Hi,fontSize:40,alignment:-1,bold:-1,underline:-1}",
                "{type:1," + KEEP + ",colFormats:[{content:A,width:3,alignment:0},{content:B,width:5,alignment:2}]}",
                "{type:2," + KEEP + "}"));
    }

    @Test
    public void sendsSettingOnlyWhenItChangesAndMinusOneKeepsIt() {
        // The first entry matches the reset state and the third keeps everything, so only the
        // second entry sends commands, in the order size, alignment, bold, underline; the fourth
        // repeats it and sends nothing.
        assertEquals(header(30) + "[size 40]\n[raw 1B 61 01]\n[raw 1B 45 01]\n[raw 1B 2D 01]\n" + END,
                print(printer, 1, entry(30, 0, 0, 0), entry(40, 1, 1, 1), entry(-1, -1, -1, -1), entry(40, 1, 1, 1)));
    }

    @Test
    public void eachValueSendsItsBytesAndOutOfRangeSendsNothing() {
        // A change is judged on the value, not the bytes: bold 2 after the reset's 0 still sends
        // 1B 45 00.
        String sent = "[raw 1B 61 02]\n[raw 1B 45 00]\n[raw 1B 2D 02]\n" // bold 2 turns bold off
                + "[raw 1B 45 01]\n" // alignment 7 and underline 3 send nothing
                + "[raw 1B 61 00]\n[raw 1B 2D 00]\n";
        assertEquals(header(30) + sent + END, print(printer, 1, entry(-1, 2, 2, 2), entry(-1, 7, 1, 3), entry(-1, 0, -1, 0)));
    }

    @Test
    public void countZeroAndUnknownTypePrintNothing() {
        // The first call writes nothing, so the second call's result holds only its own output.
        assertEquals("", print(printer, 0, "{type:0,content:Hi," + KEEP + "}"));
        assertEquals(header(30) + END, print(printer, 1, "{type:5,content:Hi," + KEEP + "}"));
    }

    @Test
    public void remoteExceptionStopsTheJobAndReachesTheCaller() {
        IWoyouService failing = (IWoyouService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IWoyouService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("cutPaper")) {
                        throw new RemoteException();
                    }
                    return method.invoke(printer, args);
                });
        // RemoteException is a checked exception, so it reaches the caller wrapped as a
        // RuntimeException.
        assertThrows(RuntimeException.class, () -> print(failing, 2, entry(-1, -1, -1, -1)));
        // Only the first copy's header is written: the failure at the cut ends the job before the
        // commit and before the second copy.
        assertEquals(header(30), out.toString());
    }
}
