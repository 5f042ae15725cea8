/*
 * Converts a hex string to bytes, two digits per byte; an odd last digit is dropped, and non-hex
 * input throws NumberFormatException.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.utils;

public class StringUtils {

    /**
     * Reads two hex digits per byte, for example "4a01" gives {0x4a, 0x01}.
     */
    public static byte[] hexToByteArray(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
