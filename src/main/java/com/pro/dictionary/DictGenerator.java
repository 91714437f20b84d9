package com.pro.dictionary;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DictGenerator {
    public static int MAX_LINES = 5000;

    private static final int MAX_REPEAT_COUNT = 10000; // 生成字典，随机字符串，连续重复次数

    /**
     * Writes up to maxLines distinct strings, separated by '\n'. Errors are printed, not thrown.
     * An empty or null charsets array means every charset in DictMap.
     */
    public static void createDictionary(File file, final int maxLines, final int characters, final int[] charsets) {
        int repeat_count = 0;
        final String encoding = "UTF-8";
        try {
            DictCharset[] charsetsArray = null;
            if (charsets == null || charsets.length == 0) {
                charsetsArray = DictMap.getAllCharset();

            } else {
                charsetsArray = new DictCharset[charsets.length];
                for (int i = 0; i < charsets.length; i++) {
                    charsetsArray[i] = DictMap.getCharset(charsets[i]);
                }
            }

            for (int i = 0; i < charsetsArray.length; i++) {
                System.out.println(String.format("Using charset [%s] for dict: %s",
                        charsetsArray[i].getName(), file.getAbsolutePath()));
            }

            List<String> list = new ArrayList<>();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            int line = 0;
            while (line < maxLines) {
                int _characters = 0;
                // A count of zero or less picks a new length from 1 to 5 for each candidate
                // string.
                if (characters > 0) {
                    _characters = characters;
                } else {
                    // 随机字符数量 1~5
                    Random random = new Random();
                    _characters = random.nextInt(5) + 1;
                }

                String string = randomString(_characters, charsetsArray);
                // Each check scans the whole list, so the cost grows with the number of lines
                // written.
                if (!list.contains(string)) {
                    line++;
                    list.add(string);
                    fileOutputStream.write(string.getBytes(encoding));
                    // When maxLines is reached, the last line gets no newline. If the repeat limit
                    // stops the loop instead, the file ends with '\n'.
                    if(line<maxLines) {
                        fileOutputStream.write('\n');
                    }
                    // Only consecutive duplicates count toward MAX_REPEAT_COUNT.
                    repeat_count = 0; // 重置
                } else {
                    // A small charset runs out of strings. For example, one character from digits
                    // gives only 10 distinct values, so the file stops at 10 lines after 10000
                    // repeats in a row.
                    repeat_count++;
                    if (repeat_count >= MAX_REPEAT_COUNT) {
                        String logs = String.format("行：%d ，内容：%s，连续重复次数超过%d次，字典最终行数%d",
                                line, string, MAX_REPEAT_COUNT, line);
                        System.out.println(logs);
                        break;
                    }
                }
            }
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Picks one charset uniformly, then one code unit uniformly within it. A 10-entry range is
     * chosen as often as a 256-entry one.
     */
    private static String randomChar(DictCharset[] charsets) throws IllegalArgumentException {
        int length = charsets.length;
        if (length <= 0) {
            throw new IllegalArgumentException("You must specify one or more charsets");
        }
        DictCharset charset = null;
        if (length == 1) {
            charset = charsets[0];
        } else {
            int charsetIndex = new Random().nextInt(length);
            charset = charsets[charsetIndex];
        }
        int[] unicode = charset.getUnicode();
        // The range is [start, end]. If end < start, the bound below is not positive and nextInt
        // throws IllegalArgumentException.
        if (unicode == null || unicode.length != 2) {
            throw new IllegalArgumentException(String.format("Unicode for charset[%s] must be int[] with length of 2", charset.getName()));
        }
        int start = unicode[0];
        int end = unicode[1];
        Random random = new Random();
        // 区间两端都包含在内
        int integer = random.nextInt(end - start + 1) + start;
        // The cast keeps only 16 bits, so range ends must stay at or below 0xFFFF.
        return new String(new char[]{(char) integer});
    }

    private static String randomString(int characters, DictCharset[] charsets) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < characters; i++) {
            builder.append(randomChar(charsets));
        }
        return builder.toString();
    }
}
