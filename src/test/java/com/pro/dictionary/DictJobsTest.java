package com.pro.dictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * 以子进程运行 DictMain / DictTest：它们用静态字段、System.exit 和 user.dir
 */
public class DictJobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String mOutput;

    /**
     * Runs the class in a fresh JVM with the temp folder as working directory and returns its exit
     * code; output and errors land in mOutput.
     */
    private int run(String mainClass, String... args) throws Exception {
        List<String> cmd = new ArrayList<>(Arrays.asList(
                new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Dfile.encoding=UTF-8", "-Dstdout.encoding=UTF-8",
                "-cp", System.getProperty("java.class.path"), mainClass));
        cmd.addAll(Arrays.asList(args));
        // This log file sits in the temp root and counts in its listing.
        File out = tmp.newFile();
        Process process = new ProcessBuilder(cmd).directory(tmp.getRoot())
                .redirectErrorStream(true).redirectOutput(out).start();
        int code = process.waitFor();
        mOutput = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        return code;
    }

    private List<String> lines(File file) throws Exception {
        return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
    }

    @Test
    public void generate() throws Exception {
        File dict = new File(tmp.getRoot(), "dict.txt");
        // Twenty lines, all distinct, each three characters drawn from charsets 0 and 1.
        assertEquals(0, run("com.pro.dictionary.DictMain", "-o", dict.getPath(), "-l", "20", "-c", "3", "-ch", "0,1"));
        List<String> lines = lines(dict);
        assertEquals(20, lines.size());
        assertEquals(20, new HashSet<>(lines).size());
        for (String line : lines) {
            assertTrue(line, line.matches("[0-9A-Z]{3}"));
        }
    }

    @Test
    public void negativeCharactersGiveRandomLength() throws Exception {
        File dict = new File(tmp.getRoot(), "dict.txt");
        // Exit code is not checked; -1 characters yields lengths 1 to 5.
        run("com.pro.dictionary.DictMain", "--output", dict.getPath(), "--lines", "30", "--characters", "-1", "--charsets", "2");
        List<String> lines = lines(dict);
        assertEquals(30, lines.size());
        for (String line : lines) {
            assertTrue(line, line.matches("[a-z]{1,5}"));
        }
    }

    @Test
    public void help() throws Exception {
        assertEquals(0, run("com.pro.dictionary.DictMain", "-h"));
        String[] lines = mOutput.trim().split("\n");
        assertEquals(42, lines.length);
        assertEquals("0 - [0x0030-0x0039] 数字", lines[1]);
        assertTrue(lines[11], lines[11].startsWith("10 - [0xFF00-0xFFEF] "));
        for (int i = 0; i < 41; i++) {
            assertTrue(lines[i + 1], lines[i + 1].matches(i + " - \\[0x[0-9A-F]{4}-0x[0-9A-F]{4}\\] .+"));
        }
    }

    @Test
    public void batch() throws Exception {
        assertEquals(0, run("com.pro.dictionary.DictTest"));
        File dir = new File(tmp.getRoot(), "app/test");
        for (int i = 0; i <= 40; i++) {
            assertTrue("dict_" + i, new File(dir, "dict_" + i + ".txt").isFile());
        }
        // dict_0 must hold each digit exactly once.
        String[] digits = lines(new File(dir, "dict_0.txt")).toArray(new String[0]);
        Arrays.sort(digits);
        assertArrayEquals("0123456789".split(""), digits);
        assertTrue(mOutput.contains("40 - [0x25A0-0x25FF] "));
    }

    @Test
    public void errorPaths() throws Exception {
        // 缺少 -o
        assertEquals(0, run("com.pro.dictionary.DictMain", "-l", "5"));
        assertTrue(mOutput.contains("请填写字典输出路径"));
        assertEquals(1, tmp.getRoot().list().length); // 只有输出日志

        // 未知选项
        assertEquals(1, run("com.pro.dictionary.DictMain", "--bogus"));
        assertTrue(mOutput.contains("usage: java -jar lib-proguard-dict.jar [options]"));

        // 连续重复次数超限，提前结束
        File dict = new File(tmp.getRoot(), "dict.txt");
        // One character from ten digits allows only 10 distinct lines, so it stops at 10 of 50.
        run("com.pro.dictionary.DictMain", "-o", dict.getPath(), "-c", "1", "-ch", "0", "-l", "50");
        assertEquals(10, lines(dict).size());
        assertFalse(mOutput.contains("Exception"));
    }
}
