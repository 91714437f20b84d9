package com.pro.dictionary;

import com.pro.dictionary.util.FileUtil;

import java.io.File;

/**
 * 说明：生成所有种类字符，每个dict文件，random长度为1的字符集
 */
public class DictTest {
    /**
     * Output goes under app/test in the working directory.
     */
    private static final File rootDir = new File(System.getProperty("user.dir") + "/app/test");

    public static void main(String[] args) {
        int maxLines = DictGenerator.MAX_LINES;
        int characters = 1; // 每行字符数量， <=0 为随机取 1-5 个字符组成字典

        // clear dir
        FileUtil.deleteDir(rootDir);
        if (rootDir.exists()) {
            FileUtil.deleteDir(rootDir);
        }
        rootDir.mkdirs();

        // Writes one file per charset, named by its index, so dict_i matches entry i in the -h
        // output. With one character per line, a file holds at most the size of its range.
        for (int i = 0; i < DictMap.getAllCharset().length; i++) {
            File file = new File(rootDir, "dict_" + i + ".txt");
            DictGenerator.createDictionary(file, maxLines, characters, new int[]{i});
        }

        System.out.println(DictMap.getHelpInfo());
    }


}
