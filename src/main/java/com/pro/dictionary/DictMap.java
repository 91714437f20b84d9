package com.pro.dictionary;

import com.pro.dictionary.util.ByteUtil;

public class DictMap {


    /**
     * Each array index is the number users pass with -ch, the number -h prints, and the number in
     * DictTest file names. Inserting or reordering entries changes what existing numbers mean.
     * Each entry is an inclusive [start, end] pair within 16 bits. 0x0700-0x074F and 0x2100-0x214F
     * each appear twice, so they are picked twice as often when all charsets are used.
     */
    private static DictCharset[] CHARSETS = new DictCharset[]{

            // 数字
            new DictCharset(new int[]{0x30, 0x39}, "数字"),

            new DictCharset(new int[]{0x0041, 0x005A}, "大写英文"),
            new DictCharset(new int[]{0x0061, 0x007A}, "小写英文"),

            // 拉丁字母
            new DictCharset(new int[]{0x0100, 0x017F}, "拉丁文扩展-A (Latin Extended-A)"),
            new DictCharset(new int[]{0x0180, 0x024F}, "拉丁文扩展-B (Latin Extended-B)"),
            new DictCharset(new int[]{0x2C60, 0x2C7F}, "拉丁文扩展-C (Latin Extended-C)"),
            new DictCharset(new int[]{0xA720, 0xA7FF}, "拉丁文扩展-D (Latin Extended-D)"),

            // 日语
            new DictCharset(new int[]{0x3000, 0x303F}, "日式标点符号"),
            new DictCharset(new int[]{0x3040, 0x309F}, "日语平假名"),
            new DictCharset(new int[]{0x30A0, 0x30FF}, "日语片假名"),
            new DictCharset(new int[]{0xFF00, 0xFFEF}, "全角罗马字符和半角片假名"),

            // 泰文
            new DictCharset(new int[]{0x0E00, 0x0E7F}, "泰文"),

            // 阿美尼亚语
            new DictCharset(new int[]{0x0530, 0x058F}, "亚美尼亚语"),

            // 泰米尔文
            new DictCharset(new int[]{0x0B80, 0x0BFF}, "泰米尔文"),

            // 叙利亚文(Syriac)
            new DictCharset(new int[]{0x0700, 0x074F}, "叙利亚文(Syriac)"),

            // 阿拉伯文(Arabic)
            new DictCharset(new int[]{0x0600, 0x06FF}, "阿拉伯文(Arabic)"),
            new DictCharset(new int[]{0xFB50, 0xFDFF}, "阿拉伯表达形式A (Arabic Presentation Form-A)"),
            new DictCharset(new int[]{0xFE70, 0xFEFF}, "阿拉伯表达形式B (Arabic Presentation Form-B)"),
            new DictCharset(new int[]{0x2100, 0x214F}, "字母式符号"),

            // 希伯来文
            new DictCharset(new int[]{0x0590, 0x05FF}, "希伯来文(Hebrew)"),

            // 泰卢固文 (Telugu)
            new DictCharset(new int[]{0x0C00, 0x0C7F}, "泰卢固文 (Telugu)"),

            // 希腊字符 (Greek and Coptic)
            new DictCharset(new int[]{0x0370, 0x03FF}, "希腊字符"),

            // 叙利亚文 (Syriac)
            new DictCharset(new int[]{0x0700, 0x074F}, "叙利亚文 (Syriac)"),

            // 马尔代夫语 (Thaana)
            new DictCharset(new int[]{0x0780, 0x07BF}, "马尔代夫语 (Thaana)"),

            // 梵文
            new DictCharset(new int[]{0x0900, 0x097F}, "天城文书 (Devanagari)"),

            // 孟加拉语 (Bengali)
            new DictCharset(new int[]{0x0980, 0x09FF}, "孟加拉语 (Bengali)"),

            // 朝鲜文 (Hangul Jamo)
            new DictCharset(new int[]{0x1100, 0x11FF}, "朝鲜文 (Hangul Jamo)"),

            // 巴厘语 (Balinese)
            new DictCharset(new int[]{0x1B00, 0x1B7F}, "巴厘语 (Balinese)"),

            // 西里尔文 (Cyrillic)
            new DictCharset(new int[]{0x0400, 0x052F}, "西里尔文 (Cyrillic)"),

            // 古埃及语 (Coptic)
            new DictCharset(new int[]{0x2C80, 0x2CFF}, "古埃及语 (Coptic)"),

            // 上标及下标 (Superscripts and Subscripts)
            new DictCharset(new int[]{0x2070, 0x209F}, "上标及下标 (Superscripts and Subscripts)"),

            // 货币符号 (Currency Symbols)
            new DictCharset(new int[]{0x20A0, 0x20CF}, "货币符号 (Currency Symbols)"),

            // 组合用记号 (Combining Diacritics Marks for Symbols)
            new DictCharset(new int[]{0x20D0, 0x20FF}, "组合用记号 (Combining Diacritics Marks for Symbols)"),

            // 字母式符号 (Letterlike Symbols)
            new DictCharset(new int[]{0x2100, 0x214F}, "字母式符号 (Letterlike Symbols)"),

            // 数字形式 (Number Form)
            new DictCharset(new int[]{0x2150, 0x218F}, "数字形式 (Number Form)"),

            // 箭头 (Arrows)
            new DictCharset(new int[]{0x2190, 0x21FF}, "箭头 (Arrows)"),

            // 追加箭头-A (Supplemental Arrows-A)
            new DictCharset(new int[]{0x27F0, 0x27FF}, "追加箭头-A (Supplemental Arrows-A)"),

            // 追加箭头-B (Supplemental Arrows-B)
            new DictCharset(new int[]{0x2900, 0x297F}, "追加箭头-B (Supplemental Arrows-B)"),

            // 数学运算符 (Mathematical Operator)
            new DictCharset(new int[]{0x2200, 0x22FF}, "数学运算符 (Mathematical Operator)"),

            // 封闭式字母数字 (Enclosed Alphanumerics)
            new DictCharset(new int[]{0x2460, 0x24FF}, "封闭式字母数字 (Enclosed Alphanumerics)"),

            // 几何图形 (Geometric Shapes)
            new DictCharset(new int[]{0x25A0, 0x25FF}, "几何图形 (Geometric Shapes)"),

    };

    /**
     * 获取字符集
     *
     * @param index 代表字符集位置编号
     * @return 字符集
     */
    public static DictCharset getCharset(int index) {
        // An out-of-range index gives null, not an exception.
        if (index < 0 || index >= CHARSETS.length) {
            return null;
        }
        return CHARSETS[index];
    }

    public static DictCharset[] getAllCharset() {
        // This returns the table itself. Writing to the returned array changes charsets for every
        // caller.
        return CHARSETS;

    }

    public static String getHelpInfo() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < CHARSETS.length; i++) {
            DictCharset dictCharset = getCharset(i);
            int[] unicode = dictCharset.getUnicode();
            // The short cast keeps the low 16 bits, which covers every range end in the table.
            String info = String.format("%d - [0x%s-0x%s] %s", i,
                    ByteUtil.shortToHex((short) unicode[0]),
                    ByteUtil.shortToHex((short) unicode[1]),
                    dictCharset.getName());

            builder.append(info);
            // The last entry gets no trailing newline.
            if (i != CHARSETS.length - 1) {
                builder.append("\n");
            }
        }

        return builder.toString();
    }

}
