package com.pro.dictionary;

import com.pro.dictionary.util.TextUtils;

import java.io.File;
import java.util.Arrays;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

public class DictMain {
    // build
    private static Options buildOptions = new Options();
    private static Options allOptions = new Options();

    // 生成字典，输出路径
    private static String sOutputFilePath = "";

    // 生成字典行数
    private static int sLines = DictGenerator.MAX_LINES;

    // 每一行字符的数量
    private static int sCharacters = 0;

    // 字符集
    private static int[] sCharsets = new int[]{};

    public static void main(String[] args) {
        // Runs AWT in headless mode, so no display is needed.
        System.setProperty("java.awt.headless", "true");
        initOptions();

        final CommandLineParser parser = new DefaultParser();
        CommandLine cmd = null;
        try {
            // Unknown options or missing arguments raise ParseException, which prints usage and
            // exits with status 1.
            cmd = parser.parse(allOptions, args, false);
        } catch (ParseException ex) {
            System.err.println(ex.getMessage());
            usage();
            System.exit(1);
            return;
        }

        // Help prints only the charset table and ends the run, even if other options are given.
        if (cmd.hasOption("h") || cmd.hasOption("help")) {
            System.out.println("Charsets for -ch -charsets options as below: ");
            System.out.println(DictMap.getHelpInfo());
            return;
        }

        parseCommandLine(cmd);

        // Without an output path, nothing is generated and the exit status stays 0.
        if (TextUtils.isEmpty(sOutputFilePath)) {
            System.out.println("请填写字典输出路径");
            return;
        }

        File file = new File(sOutputFilePath);
        // An existing file at the path is deleted before generation.
        if (file.exists()) {
            file.delete();
        }

        String parsedArgs = String.format("lines=%d, characters=%d, charsets=%s, output=%s",
                sLines, sCharacters, Arrays.toString(sCharsets), file.getAbsolutePath());
        System.out.println(parsedArgs);

        DictGenerator.createDictionary(file, sLines, sCharacters, sCharsets);
    }


    /**
     * Each option checks the short name first, then the long one. A value rejected by isDigitsOnly
     * leaves the earlier default in place.
     */
    private static void parseCommandLine(CommandLine mCmd) {
        if (mCmd.hasOption("o") || mCmd.hasOption("output")) {
            sOutputFilePath = mCmd.getOptionValue("o");
            if (TextUtils.isEmpty(sOutputFilePath)) {
                sOutputFilePath = mCmd.getOptionValue("output");
            }
        }

        if (mCmd.hasOption("l") || mCmd.hasOption("lines")) {
            String strLines = mCmd.getOptionValue("l", String.valueOf(DictGenerator.MAX_LINES));
            if (TextUtils.isEmpty(strLines)) {
                strLines = mCmd.getOptionValue("lines", String.valueOf(DictGenerator.MAX_LINES));
            }
            if (!TextUtils.isEmpty(strLines) && TextUtils.isDigitsOnly(strLines)) {
                // A digit string beyond int range makes parseInt throw NumberFormatException,
                // which is not caught here.
                sLines = Integer.parseInt(strLines);
            }
        }

        if (mCmd.hasOption("c") || mCmd.hasOption("characters")) {
            String strCharacters = mCmd.getOptionValue("c", "-1");
            if (TextUtils.isEmpty(strCharacters)) {
                strCharacters = mCmd.getOptionValue("characters", "-1");
            }
            if (!TextUtils.isEmpty(strCharacters) && TextUtils.isDigitsOnly(strCharacters)) {
                sCharacters = Integer.parseInt(strCharacters);
            }
        }

        if (mCmd.hasOption("ch") || mCmd.hasOption("charsets")) {
            String strCharsets = mCmd.getOptionValue("ch");
            if(TextUtils.isEmpty(strCharsets)){
                strCharsets = mCmd.getOptionValue("charsets");
            }

            if(!TextUtils.isEmpty(strCharsets)){
                String[] split = strCharsets.split(",");
                // Entries rejected by isDigitsOnly stay 0 and select charset 0. For example,
                // "3,x,5" gives [3, 0, 5].
                sCharsets = new int[split.length];
                for (int i = 0; i < split.length; i++) {
                    if(TextUtils.isDigitsOnly(split[i])){
                        sCharsets[i] = Integer.parseInt(split[i]);
                    }
                }
            }
        }

    }

    /**
     * allOptions gets the same Option objects as buildOptions. Parsing uses allOptions and usage
     * prints buildOptions.
     */
    private static void initOptions() {
        final Option oOutput = Option.builder("o")
                .longOpt("output")
                .desc("[need] file path for outputting dictionary")
                .hasArg(true)
                .argName("dir")
                .build();
        final Option oLines = Option.builder("l")
                .longOpt("lines")
                .desc("[optional] max lines for one dictionary, default 5000")
                .hasArg(true)
                .build();
        final Option oCharacters = Option.builder("c")
                .longOpt("characters")
                .desc("[optional] the count of characters for each line, <=0 will generate random count of letters in range of [1,5]")
                .hasArg(true)
                .build();
        // The short name is two letters, "ch", so it is written as -ch.
        final Option oCharsets = Option.builder("ch")
                .longOpt("charsets")
                .desc("[optional] specify one or more charsets to generate dictionary (separate with','), use -h to see detail charsets")
                .hasArg(true)
                .build();

        final Option oHelp = Option
                .builder("h")
                .longOpt("help")
                .hasArg(false)
                .desc("print help info, include all supported charsets")
                .build();

        buildOptions.addOption(oOutput);
        buildOptions.addOption(oLines);
        buildOptions.addOption(oCharacters);
        buildOptions.addOption(oCharsets);
        buildOptions.addOption(oHelp);

        for (Option op : buildOptions.getOptions()) {
            allOptions.addOption(op);
        }
    }

    private static void usage() {
        initOptions();
        HelpFormatter formatter = new HelpFormatter();
        // Help text is wrapped at 120 columns.
        final int SMART_WIDTH = 120;
        formatter.setWidth(SMART_WIDTH);
        final String CMD_LINE_SYNTAX = "java -jar lib-proguard-dict.jar [options]";
        formatter.printHelp(CMD_LINE_SYNTAX, buildOptions);
        System.out.println();
    }

}
