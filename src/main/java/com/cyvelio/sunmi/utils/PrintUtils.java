/*
 * Turns a JSON print job into Sunmi printer-service calls: Gson parses the text into a PrintList,
 * then each copy is built inside a printer buffer. The local size, alignment, bold and underline
 * values mirror the printer's current style so that each entry's style command is sent only when
 * it differs. Each entry is then printed as a line of text, a row of columns or an empty line, and
 * the copy ends with a paper cut and a buffer commit.
 */
package com.cyvelio.sunmi.utils;

import android.os.RemoteException;
import android.util.Log;

import com.google.gson.Gson;
import com.cyvelio.sunmi.PrintFormat;
import com.cyvelio.sunmi.PrintList;

import java.util.List;

import woyou.aidlservice.jiuiv5.IWoyouService;

public class PrintUtils {
    /**
     * Parses a JSON job and prints every entry in its data list once per count, each copy
     * buffered, cut and committed as one unit. A count of zero or less prints nothing. A printer
     * error stops the job and is thrown on, wrapped in a RuntimeException.
     */
    public static void printFormat(IWoyouService woyouService, String print) {
        Gson gson = new Gson();
        int size = 30;
        int alignment = 0;
        int underline = 0;
        int bold = 0;
        PrintList printList = gson.fromJson(print, PrintList.class);
        List<PrintFormat> list = printList.getData();
        try {
            for (int i = 0; i < printList.getCount(); i++) {
                // From here on, commands collect in the buffer and are only sent to print by
                // commitPrinterBuffer at the end of this copy.
                woyouService.enterPrinterBuffer(true);
                woyouService.setFontSize(size, null);
                woyouService.sendRAWData(ESCUtil.boldOff(), null);
                woyouService.sendRAWData(ESCUtil.underlineOff(), null);
                woyouService.sendRAWData(ESCUtil.alignLeft(), null);
                // the printer was just reset, so the tracked state starts over
                alignment = 0;
                bold = 0;
                underline = 0;
                for (PrintFormat printFormat : list) {
                    // A value of -1 means keep the current style. Any other value is compared with
                    // the tracked one so an unchanged style sends no command; for example,
                    // alignments 1, 1, 0 send center once and then left.
                    if (printFormat.getFontSize() != -1) {
                        if (size != printFormat.getFontSize()) {
                            size = printFormat.getFontSize();
                            woyouService.setFontSize(size, null);
                        }
                    }
                    if (printFormat.getAlignment() != -1) {
                        if (alignment != printFormat.getAlignment()) {
                            alignment = printFormat.getAlignment();
                            Log.e("getAlignment", "getAlignment");
                            // Values other than 0 to 2 are still stored as the tracked alignment
                            // but send nothing, so the printer keeps its previous alignment; a
                            // later entry with the same value also sends nothing.
                            switch (alignment) {
                                case 0:
                                    Log.e("alignLeft", "alignLeft");
                                    woyouService.sendRAWData(ESCUtil.alignLeft(), null);
                                    break;
                                case 1:
                                    Log.e("alignCenter", "alignCenter");
                                    woyouService.sendRAWData(ESCUtil.alignCenter(), null);
                                    break;
                                case 2:
                                    woyouService.sendRAWData(ESCUtil.alignRight(), null);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    if (printFormat.getBold() != -1) {
                        if (bold != printFormat.getBold()) {
                            bold = printFormat.getBold();
                            // Only 1 turns bold on; any other value that differs from the tracked
                            // one sends bold off.
                            if (bold == 1) {
                                woyouService.sendRAWData(ESCUtil.boldOn(), null);
                            } else {
                                woyouService.sendRAWData(ESCUtil.boldOff(), null);
                            }
                        }
                    }
                    if (printFormat.getUnderline() != -1) {
                        if (underline != printFormat.getUnderline()) {
                            underline = printFormat.getUnderline();
                            Log.e("getUnderline", "getUnderline");
                            // As with alignment, an unknown value is tracked but sends no command.
                            switch (underline) {
                                case 0:
                                    Log.e("underlineOff", "underlineOff");
                                    woyouService.sendRAWData(ESCUtil.underlineOff(), null);
                                    break;
                                case 1:
                                    Log.e("underline", "underlineWithOneDotWidthOn");
                                    woyouService.sendRAWData(ESCUtil.underlineWithOneDotWidthOn(), null);
                                    break;
                                case 2:
                                    Log.e("underline", "underlineWithTwoDotWidthOn");
                                    woyouService.sendRAWData(ESCUtil.underlineWithTwoDotWidthOn(), null);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    // Type 0 prints the content followed by a newline, 1 prints a row of columns,
                    // 2 feeds one empty line, and any other type prints nothing, though its style
                    // changes above still apply.
                    switch (printFormat.getType()) {
                        case 0:
                            woyouService.printText(printFormat.getContent() + "\n", null);
                            break;
                        case 1:
                            // Three arrays with one slot per column, filled in the same order, so
                            // index j holds the text, alignment and width of the same column.
                            String[] colText = new String[printFormat.getColFormats().size()];
                            int[] colAlign = new int[printFormat.getColFormats().size()];
                            int[] colWidth = new int[printFormat.getColFormats().size()];
                            for (int j = 0; j < printFormat.getColFormats().size(); j++) {
                                colText[j] = printFormat.getColFormats().get(j).getContent();
                                colAlign[j] = printFormat.getColFormats().get(j).getAlignment();
                                colWidth[j] = printFormat.getColFormats().get(j).getWidth();
                            }
                            woyouService.printColumnsText(colText, colWidth, colAlign, null);
                            break;
                        case 2:
                            woyouService.lineWrap(1, null);
                            break;
                        default:
                            break;
                    }
                }
                // Cutting before the commit ends each copy with its own cut.
                woyouService.cutPaper(null);
                woyouService.commitPrinterBuffer();
            }
        } catch (RemoteException e) {
            // RemoteException is checked, so wrapping it keeps the signature free of it; copies
            // not yet committed are not printed.
            throw new RuntimeException(e);
        }
    }
}
