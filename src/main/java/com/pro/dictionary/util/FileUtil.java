package com.pro.dictionary.util;

import java.io.File;

public class FileUtil {

    // 删除目录及其全部内容，不存在时什么也不做
    public static void deleteDir(File dir) {
        // listFiles is null for plain files or missing paths, ending recursion.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDir(file);
            }
        }
        dir.delete();
    }
}
