/*
 * Captures what each Json method prints to System.out and checks those lines, some as exact
 * strings and some by parsing them with fastjson or searching for a substring. Each test hands a
 * fresh Json method, or Json.main, to printed, which redirects output for that one call only and
 * returns the lines.
 */
package com.course.testng;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.testng.annotations.Test;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

/**
 * Runs each example of Json and checks the lines it prints.
 */
public class JsonTest {

    // the lines that run prints to System.out
    private static String[] printed(Runnable run) {
        // Output goes to a byte buffer through an auto-flushing stream; the finally block restores
        // the old System.out even when run throws, so later tests still print to the console.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(bytes, true));
        try {
            run.run();
        } finally {
            System.setOut(out);
        }
        // The bytes are decoded with the same default charset the PrintStream used, so the Chinese
        // text survives; split drops the trailing empty string after the last line break, which
        // lets tests compare whole arrays such as {"name= 小龙"}.
        return new String(bytes.toByteArray()).split("\\R");
    }

    @Test
    public void mainPrintsTheEditedObjectTwice() {
        String[] lines = printed(() -> Json.main(new String[0]));
        // Both expected strings fix the key order as name then age, so a serialization in another
        // order fails this exact match.
        assertEquals(lines, new String[]{"{\"name\":\"李四\",\"age\":\"10\"}", "{\"name\":\"李四\",\"age\":\"10\"}"});
    }

    @Test
    public void editing() {
        String[] lines = printed(new Json()::updateValue1);
        assertEquals(lines.length, 2);
        assertEquals(JSONObject.parseObject(lines[0]).getString("name"), "李四");
        assertEquals(lines[1], "{\"name\":\"王五\",\"age\":\"10\"}");

        lines = printed(new Json()::updateValue2);
        assertTrue(lines[0].contains("\"selected\":\"true\""), lines[0]);
    }

    @Test
    public void updateValue3PrintsTheFirstChild() {
        String[] lines = printed(new Json()::updateValue3);
        assertEquals(JSONObject.parseObject(lines[0]).getString("item_ch"), "Split 1.8寬度NG");
    }

    @Test
    public void readingByKey() {
        String[] lines = printed(new Json()::getVaule);
        assertEquals(lines[1], "code= 200");
        assertEquals(lines[2], "message= success");
        assertEquals(printed(new Json()::getValue1), new String[]{"name= 小龙"});
        assertEquals(printed(new Json()::getValue3), new String[]{"name= 1", "name=1"});
    }

    @Test
    public void getValue2PrintsTheFirstSupplier() {
        assertEquals(printed(new Json()::getValue2), new String[]{"供应商_编07-21 10:40:12"});
    }

    @Test
    public void getArrayValuePrintsEachMember() {
        assertEquals(printed(new Json()::getArrayValue), new String[]{"Family:张三", "Family:李四"});
    }

    @Test
    public void jsonPathFilters() {
        String[] lines = printed(new Json()::JsonPath);
        assertEquals(lines[0], "text=张三");
        assertTrue(lines[1].contains("\"rvAddress\":\"2\"") && !lines[1].contains("\"rvAddress\":\"3\""), lines[1]);
        assertEquals(lines[2], "text1= [\"张三\"]");

        lines = printed(new Json()::getArrayValue1);
        assertEquals(lines[1], "code=[\"30\"]");
    }
}
