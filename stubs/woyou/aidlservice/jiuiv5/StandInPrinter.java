// Stand-in for the receipt printer, which is a device: writes what it receives, in order, to a
// PrintStream as a readable receipt, with each command in brackets.
package woyou.aidlservice.jiuiv5;

import com.cyvelio.sunmi.utils.PrinterCallback;

import java.io.PrintStream;

public class StandInPrinter implements IWoyouService {
    private final PrintStream out;

    public StandInPrinter(PrintStream out) {
        this.out = out;
    }

    @Override
    public void enterPrinterBuffer(boolean clean) {
        out.println("[buffer " + clean + "]");
    }

    @Override
    public void setFontSize(int size, PrinterCallback callback) {
        out.println("[size " + size + "]");
    }

    /**
     * Writes the bytes as bracketed hex and never acts on them, unlike the real printer, which
     * carries them out as ESC/POS commands; for example {0x1B,'a',1} appears as [raw 1B 61 01].
     */
    @Override
    public void sendRAWData(byte[] data, PrinterCallback callback) {
        StringBuilder hex = new StringBuilder("[raw");
        for (byte b : data) {
            hex.append(String.format(" %02X", b));
        }
        out.println(hex.append("]"));
    }

    @Override
    public void printText(String text, PrinterCallback callback) {
        out.print(text);
    }

    @Override
    public void printColumnsText(String[] texts, int[] widths, int[] aligns, PrinterCallback callback) {
        // each text padded to its width: 0 left, 1 centre, 2 right
        StringBuilder row = new StringBuilder();
        for (int i = 0; i < texts.length; i++) {
            int pad = Math.max(0, widths[i] - texts[i].length());
            int left = aligns[i] == 2 ? pad : aligns[i] == 1 ? pad / 2 : 0;
            row.append(" ".repeat(left)).append(texts[i]).append(" ".repeat(pad - left));
        }
        out.println(row);
    }

    @Override
    public void lineWrap(int lines, PrinterCallback callback) {
        for (int i = 0; i < lines; i++) {
            out.println();
        }
    }

    @Override
    public void cutPaper(PrinterCallback callback) {
        out.println("[cut]");
    }

    @Override
    public void commitPrinterBuffer() {
        out.println("[commit]");
    }
}
