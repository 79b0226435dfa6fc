/*
 * Writes a small workbook at the path xls reads, runs xls.main, then reads the first sheet back
 * with jxl to check the millisecond time stored in column 0. A second test removes that file and
 * expects xls.test to throw without creating it.
 */
package com.course.testng;

import java.io.File;

import jxl.Sheet;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableWorkbook;

import org.testng.annotations.Test;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertThrows;
import static org.testng.Assert.assertTrue;

/**
 * Runs xls on the workbook it looks for: outside Windows that path is one file name in the
 * working directory, which surefire sets to target/.
 */
public class xlsTest {

    private final File record = new File("C:\\Users\\user\\Desktop\\love\\data\\record.xls");

    @Test
    public void writesTheTimeIntoRowsZeroToTen() throws Exception {
        WritableWorkbook made = Workbook.createWorkbook(record);
        // Column 1, row 3 is filled before the run so the last assertion can show that xls leaves
        // other cells in place.
        made.createSheet("record", 0).addCell(new Label(1, 3, "kept"));
        made.write();
        made.close();

        // Reading the clock before the run and again after it bounds the millisecond value that
        // xls writes.
        long before = System.currentTimeMillis();
        xls.main(new String[0]);

        Workbook workbook = Workbook.getWorkbook(record);
        Sheet sheet = workbook.getSheet(0);
        String time = sheet.getCell(0, 0).getContents();
        long written = Long.parseLong(time);
        assertTrue(written >= before && written <= System.currentTimeMillis(), time);
        for (int x = 0; x <= 10; x++) {
            assertEquals(sheet.getCell(0, x).getContents(), time);
        }
        assertEquals(sheet.getRows(), 11);
        assertEquals(sheet.getCell(1, 3).getContents(), "kept");
        workbook.close();
    }

    @Test
    public void withNoWorkbookFailsAndCreatesNone() {
        // Deleting the file first means xls.test finds no workbook; it must throw a
        // RuntimeException and leave no file behind.
        record.delete();
        assertThrows(RuntimeException.class, xls::test);
        assertFalse(record.exists());
    }
}
