package com.course.testng;

import java.io.File;
import java.io.IOException;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class xls {



    public static void test(){
        try {
            // The time is read once, so all eleven cells get the same value.
            long dataTime = System.currentTimeMillis();
            File writeFile = new File("C:\\Users\\user\\Desktop\\love\\data\\record.xls");
            Workbook workbook = null;
            WritableWorkbook wb = null;
            try {
                System.out.println("------------------123");
                workbook = Workbook.getWorkbook(writeFile);
                // The writable copy starts from the opened workbook's contents and writes back to
                // the same file, so that workbook is closed only after wb has been written and
                // closed; the finally below closes both also when a step throws.
                wb = Workbook.createWorkbook(writeFile, workbook);
                WritableSheet sheet = wb.getSheet(0);

                sheet.getCell(0,2);
                // write the current timestamp into rows 0..10 of the first column
                for (int x = 0; x <= 10; x++) {
                    Label labelA = new Label( 0,x,String.valueOf(dataTime));
                    sheet.addCell(labelA);
                }

                wb.write();
            } finally {
                try {
                    if (wb != null) {
                        wb.close();
                    }
                } finally {
                    if (workbook != null) {
                        workbook.close();
                    }
                }
            }

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void main(String[] args) throws IOException {
        test();
    }
}
