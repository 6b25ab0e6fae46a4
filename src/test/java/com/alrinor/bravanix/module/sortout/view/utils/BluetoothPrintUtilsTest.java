package com.alrinor.bravanix.module.sortout.view.utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The sorting label: its fields in TSC commands, quotes escaped, empty fields printed empty, the
 * QR code only with a code; and no label without a connected printer.
 */
public class BluetoothPrintUtilsTest {

    @Test
    public void labelCarriesTheFieldsEscapedAndTheCodeOnlyWhenThereIsOne() {
        String label = BluetoothPrintUtils.buildLabel("中央配送中心", "FJ1", "人民路店", "厨房", "土豆\"大\"", null,
                "12.5", "斤", "FJ8101");
        assertTrue(label.contains("\"配送：中央配送中心\""));
        // A quote inside a field is written as \["] in the TSC text. The 货品 field ends with a
        // space before its closing quote.
        assertTrue(label.contains("货品：土豆\\[\"]大\\[\"] \""));
        assertTrue(label.contains("数量：12.5斤"));
        assertTrue(label.contains("QRCODE 330,190,L,4,A,0,\"FJ8101\""));
        assertTrue(label.startsWith("SIZE 60 mm,40 mm") && label.endsWith("PRINT 1,1\r\n"));

        // All-null fields do not throw. An empty code prints no QRCODE line.
        assertFalse(BluetoothPrintUtils.buildLabel(null, null, null, null, null, null, null, null, "").contains("QRCODE"));
    }

    @Test
    public void nothingIsSentWithoutAConnectedPrinter() {
        assertFalse(BluetoothPrintUtils.isConnectBluetoothPrinter(3));
        new DeviceConnFactoryManager(3, "00:11:22:33:44:55");
        // Creating a manager for id 3 with an address does not connect it.
        assertFalse(BluetoothPrintUtils.isConnectBluetoothPrinter(3));
        // sendLabel refuses and returns false while id 3 is unconnected.
        assertFalse(BluetoothPrintUtils.sendLabel(3, "a", "b", "c", "d", "e", "f", "1", "斤", "q"));
        // An id with no manager counts as not connected either.
        assertFalse(BluetoothPrintUtils.isConnectBluetoothPrinter(9));
    }
}
