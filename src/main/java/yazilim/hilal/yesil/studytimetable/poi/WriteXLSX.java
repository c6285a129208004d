/*
 * Exports weekly timetable lessons to a one-sheet .xls workbook in the app's external cache
 * directory and returns that file. The flat lesson list from TimeTableClass is cut into rows as
 * wide as the number of selected days. That number comes from the same per-timetable preference
 * SettingsTimetable writes, keyed by the active timetable. Row 0 holds plain lesson names. Later
 * rows hold each lesson's name and its time span on two wrapped lines.
 */
package yazilim.hilal.yesil.studytimetable.poi;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.RichTextString;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.data.model.TimeTableClass;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsTimetable;

public class WriteXLSX {

    /**
     * 24-hour format used for both ends of a lesson's time span, e.g. 09:00.
     */
    private SimpleDateFormat sdfHour = new SimpleDateFormat("HH:mm",Locale.US);

    public File writeXLSX(Context context) throws IOException {

        //Use the Aalto StAX implementation for POI's XML streams
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");
        // The file name is "workbook", then random characters, then ".xls"; each call creates a
        // new file.
        File file = File.createTempFile("workbook", ".xls", context.getExternalCacheDir());
        String path=context.getExternalCacheDir().getPath();
        //Create a new workbook file, written to the file's stream; both are closed even when a
        //step fails
        try (FileOutputStream fileOutputStream = new FileOutputStream(file); Workbook wb = new HSSFWorkbook()) {
            //Create a helper for rich text
            CreationHelper createHelper = wb.getCreationHelper();
            //Creating a new sheet
            Sheet sheet = wb.createSheet();

            //Style for lesson name to give with session time
            CellStyle cs = wb.createCellStyle();
            // Wrapping lets the newline between a lesson's name and its times show as two lines in
            // the cell.
            cs.setWrapText(true);
            //Default
            CellStyle defaultStyle = wb.createCellStyle();
            CellStyle boxTableStyle = wb.createCellStyle();
            wb.createDataFormat();
            //Font
            Font font = wb.createFont();
            font.setFontHeightInPoints((short) 12);
            font.setColor(Font.COLOR_NORMAL);
            //Adding style to main style
            cs.setDataFormat(HSSFDataFormat.getBuiltinFormat("text"));
            cs.setFont(font);

            //Sheet name
            wb.setSheetName(0, "Timetable");

            //Connecting to database
            DBSqlite db = new DBSqlite(context);
            List<TimeTableClass> timeTableClassList = new ArrayList<>();

            timeTableClassList = TimeTableClass.selectTableLessonWeekly(0, true, context, db);

            // Without a stored value, the five-value default from SettingsTimetable gives five
            // columns.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            //Selected timetable days
            Set<String> timetableDaycurrent = sharedPreferences.getStringSet("timetable_" + TableClass.selectActiveTimetable(db).timetableId + "_timetable_days", SettingsTimetable.initDefaultTimetableDays());

            // The row count is the list size divided by the column count, rounded down, so
            // trailing entries that do not fill a row are dropped. An empty days set throws
            // ArithmeticException here. Example: 35 entries and 5 days give 7 rows, and row 2,
            // column 3 reads entry 2*5+3 = 13.
            for (int i = 0; i < timeTableClassList.size() / timetableDaycurrent.size(); i++) {
                Row row = sheet.createRow(i);
                for (int j = 0; j < timetableDaycurrent.size(); j++) {
                    TimeTableClass timeTableClass = timeTableClassList.get(i * timetableDaycurrent.size() + j);
                    if (i == 0) {
                        Cell cell = row.createCell(j);
                        cell.setCellStyle(defaultStyle);
                        // Column width is in 1/256ths of a character, so 2000 is about 7.8
                        // characters; every cell sets the same value for its column.
                        int width = 2000;
                        //Cell size
                        sheet.setColumnWidth(j, width);
                        cell.setCellValue(timeTableClass.lc.lessonName);
                    } else {
                        Cell cell = row.createCell(j);
                        // A null lesson name marks an empty slot, which is written as a single
                        // space.
                        if (timeTableClass.lc.lessonName != null) {
                            // Example: a lesson X from 9:00 to 9:40 becomes "X\n09:00-09:40".
                            RichTextString lessonText = createHelper.createRichTextString(timeTableClass.lc.lessonName + "\n" + sdfHour.format(timeTableClass.lti.lessonFromTime) + "-" + sdfHour.format(timeTableClass.lti.lessonTimeTo));
                            cell.setCellValue(lessonText);
                        } else {
                            cell.setCellValue(" ");
                        }
                        cell.setCellStyle(cs);
                        int width = 2000;
                        //Cell size
                        sheet.setColumnWidth(j, width);
                    }
                }
            }
            // Writes the whole workbook while the stream is still open; the try block then closes
            // both.
            wb.write(fileOutputStream);
        }
        // Returned after the stream is closed, so the file's contents are complete.
        return file;
    }
}
