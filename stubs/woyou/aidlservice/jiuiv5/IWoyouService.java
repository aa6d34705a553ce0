// Stand-in for the receipt printer's service interface, which no registry serves: only the calls
// that PrintUtils makes. The callback type is the project's own, as PrintUtils passes none.
package woyou.aidlservice.jiuiv5;

import android.os.RemoteException;

import com.cyvelio.sunmi.utils.PrinterCallback;

public interface IWoyouService {
    void enterPrinterBuffer(boolean clean) throws RemoteException;

    void setFontSize(int size, PrinterCallback callback) throws RemoteException;

    void sendRAWData(byte[] data, PrinterCallback callback) throws RemoteException;

    void printText(String text, PrinterCallback callback) throws RemoteException;

    void printColumnsText(String[] texts, int[] widths, int[] aligns, PrinterCallback callback)
            throws RemoteException;

    void lineWrap(int lines, PrinterCallback callback) throws RemoteException;

    void cutPaper(PrinterCallback callback) throws RemoteException;

    void commitPrinterBuffer() throws RemoteException;
}
