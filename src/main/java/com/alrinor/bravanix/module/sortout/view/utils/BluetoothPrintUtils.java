package com.alrinor.bravanix.module.sortout.view.utils;

import java.nio.charset.Charset;

/**
 * 分拣标签打印：按 TSC 标签指令排版（60x40mm，中文用打印机内置 TSS24 字库，二维码为货品码），发给已连接的蓝牙打印机
 */
public class BluetoothPrintUtils {

    /**
     * The whole command string is encoded in this charset, so the Chinese labels and values reach
     * the printer's built-in TSS24 font in this encoding.
     */
    private static final Charset PRINTER_CHARSET = Charset.forName("GB18030");

    /**
     * Returns true only when the id is inside the slot array, a manager exists in that slot and
     * its port is open. An id out of range returns false instead of throwing.
     */
    public static boolean isConnectBluetoothPrinter(int id) {
        DeviceConnFactoryManager[] managers = DeviceConnFactoryManager.getDeviceConnFactoryManagers();
        if (id < 0 || id >= managers.length) {
            return false;
        }
        DeviceConnFactoryManager manager = managers[id];
        return manager != null && manager.getConnState();
    }

    /**
     * Sends one label to the printer in slot id on a worker thread; nothing is sent without a
     * connected printer.
     *
     * @return whether the label was handed to a connected printer
     */
    public static boolean sendLabel(int id, String distributionName, String code, String storesName, String storeWarehouse,
                                    String goodsName, String specifications, String goodsNumber, String goodsUnit, String qcode) {
        if (!isConnectBluetoothPrinter(id)) {
            return false;
        }
        final DeviceConnFactoryManager manager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id];
        // The label is encoded on the caller's thread, so the worker thread only writes bytes.
        final byte[] data = buildLabel(distributionName, code, storesName, storeWarehouse, goodsName, specifications,
                goodsNumber, goodsUnit, qcode).getBytes(PRINTER_CHARSET);
        // The socket write blocks, so it runs on its own thread. Its result is never reported
        // back, so true only means the bytes were handed over, not that the label printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                manager.sendDataImmediately(data);
            }
        }, "label-print").start();
        return true;
    }

    /**
     * TSC commands of one label; a null field prints as empty and the QR code is left out when
     * there is no code.
     */
    static String buildLabel(String distributionName, String code, String storesName, String storeWarehouse,
                             String goodsName, String specifications, String goodsNumber, String goodsUnit, String qcode) {
        StringBuilder sb = new StringBuilder();
        sb.append("SIZE 60 mm,40 mm\r\n");
        sb.append("GAP 2 mm,0 mm\r\n");
        sb.append("DIRECTION 1\r\n");
        sb.append("CLS\r\n");
        // Text lines start at x 16 and are 40 dots apart, from y 24 down to y 184. The QR code
        // sits at 330,190, below and to the right of them.
        text(sb, 24, "配送：" + value(distributionName));
        text(sb, 64, "单号：" + value(code));
        text(sb, 104, "门店：" + value(storesName) + " " + value(storeWarehouse));
        text(sb, 144, "货品：" + value(goodsName) + " " + value(specifications));
        text(sb, 184, "数量：" + value(goodsNumber) + value(goodsUnit));
        if (qcode != null && !qcode.isEmpty()) {
            sb.append("QRCODE 330,190,L,4,A,0,\"").append(escape(qcode)).append("\"\r\n");
        }
        sb.append("PRINT 1,1\r\n");
        return sb.toString();
    }

    private static void text(StringBuilder sb, int y, String content) {
        // Font TSS24.BF2, rotation 0, x and y scale 1. The content is escaped so that a quote
        // inside a field can't end the string early.
        sb.append("TEXT 16,").append(y).append(",\"TSS24.BF2\",0,1,1,\"").append(escape(content)).append("\"\r\n");
    }

    private static String value(String text) {
        return text == null ? "" : text;
    }

    /**
     * A double quote inside a TSC string is written as \["].
     */
    private static String escape(String text) {
        return text.replace("\"", "\\[\"]");
    }
}
