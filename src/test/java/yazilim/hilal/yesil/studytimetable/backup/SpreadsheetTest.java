/*
 * Buys pro, starts MainActivity and seeds the fixture lesson on Tuesday, then opens the
 * spreadsheet drawer row. That writes one .xls workbook into the external cache and starts a
 * chooser for result wrapping a SEND intent. The intent's attachment is a content URI from the
 * FileProvider with the asserted authority. The workbook is then reopened with POI HSSF to check
 * its "Timetable" sheet layout.
 */
package yazilim.hilal.yesil.studytimetable.backup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.studytimetable.backup.Screens.*;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;

/** The week's timetable as a spreadsheet by mail, from the drawer with pro bought. */
@RunWith(RobolectricTestRunner.class)
public class SpreadsheetTest {
    @Test
    public void mailsTheWeekAsASpreadsheetThroughTheMailFileProvider() throws Exception {
        // Runs before startMain, so the row exports instead of asking for a rewarded video.
        buyPro();
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        fill(main.dbSqlite);

        AppHost.drawer(main, SPREADSHEET);
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        // Request code 1001, as the activity passes it.
        assertEquals(1001, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent mail = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        Uri attachment = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", attachment.getScheme());
        assertEquals("yazilim.hilal.yesil.monthlyfinancereport.fileprovider", attachment.getAuthority());

        // Exactly one workbook must be present in the external cache.
        File[] workbooks = main.getExternalCacheDir().listFiles((dir, name) -> name.endsWith(".xls"));
        assertEquals(1, workbooks.length);
        // Building the URI for that file with the same authority reproduces the attachment, which
        // ties the mail to this file.
        assertEquals(FileProvider.getUriForFile(main, attachment.getAuthority(), workbooks[0]), attachment);
        try (InputStream in = new FileInputStream(workbooks[0])) {
            Sheet sheet = new HSSFWorkbook(in).getSheet("Timetable");
            // Row 0 holds day names starting at column 0 with Monday.
            assertEquals("Monday", sheet.getRow(0).getCell(0).getStringCellValue());
            assertEquals("Tuesday", sheet.getRow(0).getCell(1).getStringCellValue());
            // A slot cell holds the lesson name, a newline, then from-to times.
            assertEquals("Math\n09:00-09:45", sheet.getRow(1).getCell(1).getStringCellValue());
            // An empty cell holds a single space rather than being blank.
            assertEquals(" ", sheet.getRow(1).getCell(0).getStringCellValue());
            // Only the header row and one slot row, since the fixture has a single slot.
            assertEquals(1, sheet.getLastRowNum());
            // POI column widths are in 1/256ths of a character, and the test expects 2000 for the
            // Tuesday column.
            assertEquals(2000, sheet.getColumnWidth(1));
        }
    }
}
