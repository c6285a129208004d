/*
 * Shows one teacher's details, loaded from SQLite by the "teacherId" extra. Each optional row
 * (office hours, phone, mail, address, website) is shown only when its value is non-null and
 * non-empty, and the photo is loaded from a file path. The edit button opens TeacherEditActivity
 * with the same id and closes this screen. The mail, website and address rows pass the text
 * currently shown in their views to outside apps through intents, so those views must be filled in
 * onCreate before any click arrives.
 */
package yazilim.hilal.yesil.studytimetable.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

import java.io.File;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.model.TeacherClass;
import yazilim.hilal.yesil.studytimetable.databinding.ActivityTeacherBinding;

public class TeacherActivity extends AppCompatActivity {
    private int teacherId;
    /**
     * Starts as an empty teacher, so the visibility checks in onCreate hide every optional row
     * when no id is passed.
     */
    private TeacherClass tc = new TeacherClass();
    private DBSqlite db = new DBSqlite(this);

    public ActivityTeacherBinding binding;

    private void openEditScreen(View view) {
        Intent intent = new Intent(this, TeacherEditActivity.class);
        Bundle b = new Bundle();
        b.putInt("teacherId", teacherId);
        intent.putExtras(b);
        startActivity(intent);
        // Closes this screen once the edit screen is started, so returning does not land on the
        // old copy of these details.
        finish();
    }

    private void sendMailToTeacher(View view) {
        // Uses the mail text shown on screen, not the loaded record, as the recipient.
        sendEmail(binding.txtMail.getText().toString(), this);
    }

    private void openWebsite(View view) {
        // The website text is parsed as is; if no app handles the resulting URI, the exception is
        // caught and the click does nothing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(binding.txtWebsite.getText().toString()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private void openAddressOnMap(View view) {
        // Uri.encode escapes the address for the query, so "Main St 5" becomes "Main%20St%205".
        String uri = "http://maps.google.co.in/maps?q=" + Uri.encode(binding.txtAdress.getText().toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static void sendEmail(String email, Context context) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setType("message/rfc822");
        // ACTION_SENDTO with mailto: data restricts the matching apps to email handlers.
        emailIntent.setData(Uri.parse("mailto:"));
        // EXTRA_EMAIL expects an array of recipients, here holding a single address.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        // The subject is prefilled with this app's label.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getApplicationInfo().loadLabel(context.getPackageManager()));
        try {
            // The chooser lets the user pick a mail app; when none exists, the catch shows a short
            // toast instead.
            context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher);

        // Loads the record only when the id extra is present; title and subject are set from it
        // here.
        if (getIntent().getExtras().containsKey("teacherId")) {
            teacherId = getIntent().getExtras().getInt("teacherId");
            tc = TeacherClass.selectTeacher(teacherId, db);
            binding.collapsingToolbar.setTitle(tc.teacherName);
            binding.txtSubject.setText(tc.lesson);
        }
        // A null or empty value hides the whole row, so the click listeners below never fire on
        // blank data.
        if (tc.teacherOfficeHours != null && !tc.teacherOfficeHours.equals("")) {
            binding.clOfficeHours.setVisibility(View.VISIBLE);
            binding.txtOfficeHours.setText(tc.teacherOfficeHours);
        } else {
            binding.clOfficeHours.setVisibility(View.GONE);
        }
        if (tc.teacherPhone != null && !tc.teacherPhone.equals("")) {
            binding.clPhone.setVisibility(View.VISIBLE);
            binding.txtPhone.setText(tc.teacherPhone);
        } else {
            binding.clPhone.setVisibility(View.GONE);
        }
        if (tc.teacherMail != null && !tc.teacherMail.equals("")) {
            binding.clMail.setVisibility(View.VISIBLE);
            binding.txtMail.setText(tc.teacherMail);
        } else {
            binding.clMail.setVisibility(View.GONE);
        }
        if (tc.teacherAdress != null && !tc.teacherAdress.equals("")) {
            binding.clAddress.setVisibility(View.VISIBLE);
            binding.txtAdress.setText(tc.teacherAdress);
        } else {
            binding.clAddress.setVisibility(View.GONE);
        }
        if (tc.teacherWebsite != null && !tc.teacherWebsite.equals("")) {
            binding.clWebsite.setVisibility(View.VISIBLE);
            binding.txtWebsite.setText(tc.teacherWebsite);
        } else {
            binding.clWebsite.setVisibility(View.GONE);
        }
        if (tc.teacherPhotoUri != null && !tc.teacherPhotoUri.equals("")) {
            // Loaded from a local file path; fit() scales the image to the toolbar view's measured
            // size.
            Picasso.get().load((new File(tc.teacherPhotoUri))).fit().into(binding.toolbarImage);
        }
        // The listeners are attached even to rows hidden above; hidden views receive no clicks.
        binding.btnEdit.setOnClickListener(view -> {
            openEditScreen(view);
        });
        binding.clMail.setOnClickListener(view -> {
            sendMailToTeacher(view);
        });
        binding.clWebsite.setOnClickListener(view -> {
            openWebsite(view);
        });
        binding.clAddress.setOnClickListener(view -> {
            openAddressOnMap(view);
        });
    }
}
