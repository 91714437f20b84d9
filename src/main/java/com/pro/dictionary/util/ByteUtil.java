package com.pro.dictionary.util;

public class ByteUtil {

    // 两个字节，4位大写十六进制
    public static String shortToHex(short value) {
        // Mask to 0-65535 so negatives print unsigned, e.g. -1 gives FFFF.
        return String.format("%04X", value & 0xFFFF);
    }
}
