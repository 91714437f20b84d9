package com.pro.dictionary;

/**
 * Keeps the caller's array itself; later changes to it show here.
 */
public class DictCharset {
    // 字符区间 {起始, 结束}，两端都包含在内
    private int[] unicode;

    private String name;

    public DictCharset(int[] unicode, String name) {
        this.unicode = unicode;
        this.name = name;
    }

    public int[] getUnicode() {
        return unicode;
    }

    public String getName() {
        return name;
    }
}
