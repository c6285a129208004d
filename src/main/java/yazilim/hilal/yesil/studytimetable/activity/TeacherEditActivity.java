/*
 * Edits one stored teacher: onCreate reads the teacherId extra, loads that record through
 * TeacherClass.selectTeacher into teacherClass and fills the form and photo from it. The update
 * button copies the trimmed form fields back into the same object and writes it with
 * updateTeacher. Tapping the office-hours field opens a dialog where a day popup and a 24-hour
 * time picker build a "day/HH:mm" text for that field. Tapping the photo area asks for storage
 * permissions, opens an image chooser, and onActivityResult turns the returned Uri into a file
 * path, shows it and saves it at once with updateTeacherPhoto.
 */
package yazilim.hilal.yesil.studytimetable.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;

import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.TeacherClass;
import yazilim.hilal.yesil.studytimetable.databinding.ActivityTeacherEditBinding;

//Öğretmen düzenle
public class TeacherEditActivity extends AppCompatActivity {
    /**
     * Request code for the image chooser; onActivityResult acts only on results carrying this
     * code.
     */
    public static final int PICK_IMAGE = 1;
    private static final String FRAG_TAG_TIME_PICKER = "timePickerDialogFragment";
    private static final int WRITE_READ_EXTERNAL_PERM = 999;

    public ActivityTeacherEditBinding binding;
    /**
     * Starts as an empty object and is replaced in onCreate when the extras carry teacherId;
     * saveTeacher and the photo update both read its teacherId.
     */
    private TeacherClass teacherClass = new TeacherClass();
    private int teacherId;
    /**
     * Built with the activity as context when the activity object is constructed, and shared by
     * every load and update in this class.
     */
    private DBSqlite database = new DBSqlite(this);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls selectTeacherPicture again once request
        // 999 is fully granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //Öğretmenin resmini seçmek için gerekli izinlei kontrol eder.
    @AfterPermissionGranted(WRITE_READ_EXTERNAL_PERM)
    public void selectTeacherPicture() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Both permissions must be held before the chooser opens; otherwise the request is made
        // and the annotation reruns this method after a grant.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Have permission, do the thing!
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // The chosen image comes back to onActivityResult under PICK_IMAGE.
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE);
        } else {
            // Ask for the permissions
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.request_permission),
                    WRITE_READ_EXTERNAL_PERM,
                    perms);
        }
    }

    //Öğretmen ders saat için açılır menü gösterir.
    private void showDayMenu(LinearLayout llDays, TextView txtOfficeDays, TextView txtOfficeTime, View view) {
        // Anchored to the day row; the seven items come from string resources in Monday to Sunday
        // order, and the clicked title is copied as is.
        PopupMenu popup = new PopupMenu(this, llDays);
        popup.getMenu().add(getString(R.string.monday));
        popup.getMenu().add(getString(R.string.tuesday));
        popup.getMenu().add(getString(R.string.wednesday));
        popup.getMenu().add(getString(R.string.thursday));
        popup.getMenu().add(getString(R.string.friday));
        popup.getMenu().add(getString(R.string.saturday));
        popup.getMenu().add(getString(R.string.sunday));

        popup.show();

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                txtOfficeDays.setText(item.getTitle());
                // Resets the time to its placeholder text, so picking a new day also needs a new
                // time; the dialog's select button checks for this exact placeholder.
                txtOfficeTime.setText(getString(R.string.office_hours_add_time));
                return true;
            }
        });
    }

    //Öğretmen ofis ders saatini gösterir
    private void showTimePicker(TextView txtOfficeTime, View view) {
        FirebaseCrashlytics.getInstance().log(getClass().getCanonicalName());
        // The picker always reports 0 to 23 hours, so no AM/PM handling is needed below.
        RadialTimePickerDialogFragment timePickerDialog = new RadialTimePickerDialogFragment()
                .setForced24hFormat();

        timePickerDialog.show(getSupportFragmentManager(), FRAG_TAG_TIME_PICKER);
        timePickerDialog.setOnTimeSetListener(new RadialTimePickerDialogFragment.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialTimePickerDialogFragment dialog, int hourOfDay, int minute) {
                try {
                    // Parsing with "H" and formatting with "HH" zero-pads the number; hour 9 and
                    // minute 5 become "09" and "05", shown as "09:05". The inputs are plain
                    // integers, and if parsing failed the text would stay unchanged.
                    Date _24HourDt = new SimpleDateFormat("H", Locale.US).parse(Integer.toString(hourOfDay));
                    String _24HourHour = new SimpleDateFormat("HH", Locale.US).format(_24HourDt);

                    Date _24HourMinutes = new SimpleDateFormat("m", Locale.US).parse(Integer.toString(minute));
                    String _24HoursMinute = new SimpleDateFormat("mm", Locale.US).format(_24HourMinutes);

                    //:00 gibi saatler için
                    txtOfficeTime.setText(_24HourHour + ":" + _24HoursMinute);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    //Öğretmen bilgilerini veritabanına kaydederek günceller.
    private void saveTeacher(View view) {
        // A name that is empty after trimming makes the method do nothing, with no message shown.
        if (!binding.edtName.getText().toString().trim().equals("")) {
            teacherClass.teacherName = DataManager.capitalize(binding.edtName.getText().toString().trim());
            teacherClass.teacherOfficeHours = binding.edtOfficeHours.getText().toString().trim();
            teacherClass.teacherPhone = binding.edtPhone.getText().toString().trim();
            teacherClass.teacherAdress = binding.edtAddress.getText().toString().trim();
            teacherClass.teacherWebsite = binding.edtWebsite.getText().toString().trim();
            teacherClass.teacherMail = binding.edtMail.getText().toString().trim();


            // Writes every text field under the teacherId loaded in onCreate; the photo path is
            // not set here, since onActivityResult stores it separately.
            TeacherClass.updateTeacher(teacherClass, database);

            Toast.makeText(this, getString(R.string.successfully_configured), Toast.LENGTH_LONG).show();
        }
    }

    //Öğretmenin ofis saatleri için dialog gösterir.
    private void showOfficeHoursDialog(View view) {

        // Inflated with no parent because the dialog supplies its own container.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_office_hours, null, false);
        // The buttons get null listeners here so that onShow can replace the default click
        // handling, which would close the dialog even when no time is chosen.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.teacher_office_hours_title))
                .setPositiveButton(getString(R.string.select), null)
                .setNegativeButton(getString(R.string.cancel), null)
                .create();
        dialog.setView(dialogView);
        final LinearLayout llDays = (LinearLayout) dialogView.findViewById(R.id.llOfficeHour);
        final LinearLayout llAddTime = (LinearLayout) dialogView.findViewById(R.id.llAddTime);
        final TextView txtOfficeDays = (TextView) dialogView.findViewById(R.id.txtOfficeDays);
        final TextView txtOfficeTime = (TextView) dialogView.findViewById(R.id.txtOfficeTime);

        llDays.setOnClickListener(view1 -> {
            showDayMenu(llDays, txtOfficeDays, txtOfficeTime, view1);
        });
        llAddTime.setOnClickListener(view2 -> {
            showTimePicker(txtOfficeTime, view2);

        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                // Dialog buttons exist only after the dialog is shown, which is why they are
                // looked up inside OnShowListener.
                Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btnPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // While the time still shows the placeholder, the dialog stays open and
                        // the user is asked to pick a time.
                        if (txtOfficeTime.getText().toString().equals(getString(R.string.office_hours_add_time))) {
                            Toast.makeText(TeacherEditActivity.this, getString(R.string.select_time), Toast.LENGTH_LONG).show();
                        } else {

                            // A day text "Monday" and time "09:05" give "Monday/09:05"; this only
                            // fills the field, and the value reaches the database when the update
                            // button is pressed.
                            binding.edtOfficeHours.setText(txtOfficeDays.getText().toString().trim() + "/" + txtOfficeTime.getText().toString().trim());
                            dialog.dismiss();
                        }
                    }
                });

                Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                btnNegative.setOnClickListener(view -> dialog.dismiss());
            }
        });
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Back press and outside taps cannot close it; only the two buttons dismiss it.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void onPickPhotoClick(View view) {
        selectTeacherPicture();
    }

    /**
     * Asks the content resolver for the MediaStore DATA column of the Uri and returns null when
     * the cursor is null or empty or that column is absent; the finally block closes the cursor on
     * every path.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (column_index < 0) {
                return null;
            }
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    //onActivityResult metodu startActivityForResult istekleriyle birlikte çağırılır.
    //İstek başarılı olursa veri okunur.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes, or cancelled picks, are ignored.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            String filepath = "";
            // The path is chosen by looking for the scheme text in the intent's string form:
            // "content:" goes through the MediaStore query, "file:" uses the Uri path directly.
            if (data.toString().contains("content:")) { //Yol ayracı
                filepath = getRealPathFromURI(uri);
            } else if (data.toString().contains("file:")) { //Yol ayracı
                filepath = uri.getPath();
            }
            // A null path from the query ends the method with no change to the view or the
            // database.
            if (filepath == null) {
                return;
            }

            binding.imgCam.setVisibility(View.GONE); //Resmi yüklemeden önce kamera ikonu gizlenir
            //Resim picasa kütüphanesi kullanılarak yüklenir.
            Picasso
                    .get()
                    .load(new File(filepath))
                    .into(binding.imgTeacher);

            //Öğretmen veritabanında güncellenir.
            TeacherClass.updateTeacherPhoto(filepath, teacherClass.teacherId, database);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        switch (newConfig.orientation) {

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be set before the extras are read, since every later step writes into its
        // views.
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_teacher_edit);

        //Öğretmenin id'si null değilse öğretmen id'ye göre seçilir.
        if (getIntent().getExtras().containsKey("teacherId")) {
            teacherId = getIntent().getExtras().getInt("teacherId");
            teacherClass = TeacherClass.selectTeacher(teacherId, database);

            binding.edtName.setText(teacherClass.teacherName);
            binding.edtOfficeHours.setText(teacherClass.teacherOfficeHours);
            binding.edtPhone.setText(teacherClass.teacherPhone);
            binding.edtMail.setText(teacherClass.teacherMail);
            binding.edtAddress.setText(teacherClass.teacherAdress);
            binding.edtWebsite.setText(teacherClass.teacherWebsite);
            // The stored value is a plain file path, so "file:" is prefixed to make a Uri Picasso
            // can load, and fit() scales it to the image view; the camera icon is hidden only when
            // a photo exists.
            if (teacherClass.teacherPhotoUri != null && !teacherClass.teacherPhotoUri.equals("")) { //Resim URI'si null değilse öğretmenin resmi yüklenir.
                Picasso
                        .get()
                        .load("file:" + teacherClass.teacherPhotoUri)
                        .fit()
                        .into(binding.imgTeacher);

                binding.imgCam.setVisibility(View.GONE);
            }
        }
        binding.btnUpdate.setOnClickListener(view -> {
            saveTeacher(view);
        });
        binding.edtOfficeHours.setOnClickListener(view -> {
            showOfficeHoursDialog(view);
        });
        binding.rlPhoto.setOnClickListener(view -> {
            onPickPhotoClick(view);
        });


    }
}
