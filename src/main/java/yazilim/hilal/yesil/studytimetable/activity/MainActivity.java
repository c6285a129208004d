/*
 * Hosts every screen in fragment_container and owns the shared pieces those screens reach through
 * it: the database helper, the drawer adapter chosen by app type, ads, and the dialogs for
 * timetables, backups and rewards. Rewarded videos add points in preferences, and showRewardDialog
 * spends one to open export, import or e-mail. Results come back through static listeners and
 * onActivityResult, and photo and colour results reach only the fragment shown in
 * fragment_container at that moment.
 */
package yazilim.hilal.yesil.studytimetable.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.drive.Drive;
import com.jrummyapps.android.colorpicker.ColorPickerDialogListener;
import com.snatik.storage.Storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main.ConnectToPlay;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.adapter.AdapterSelectTimetable;
import yazilim.hilal.yesil.studytimetable.adapter.NavStudentAdapter;
import yazilim.hilal.yesil.studytimetable.adapter.NavTeacherAdapter;
import yazilim.hilal.yesil.studytimetable.adapter.PhotoAdapter;
import yazilim.hilal.yesil.studytimetable.backup.ExportDB;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.SessionClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenPhotoClass;
import yazilim.hilal.yesil.studytimetable.databinding.ActivityMainBinding;
import yazilim.hilal.yesil.studytimetable.databinding.DialogPointBinding;
import yazilim.hilal.yesil.studytimetable.fragment.AddExam;
import yazilim.hilal.yesil.studytimetable.fragment.AddHomework;
import yazilim.hilal.yesil.studytimetable.fragment.AddNotes;
import yazilim.hilal.yesil.studytimetable.fragment.AddProgram;
import yazilim.hilal.yesil.studytimetable.fragment.AddSubject;
import yazilim.hilal.yesil.studytimetable.fragment.AddTask;
import yazilim.hilal.yesil.studytimetable.fragment.Exams;
import yazilim.hilal.yesil.studytimetable.fragment.ExternalFileViewer;
import yazilim.hilal.yesil.studytimetable.fragment.Homeworks;
import yazilim.hilal.yesil.studytimetable.fragment.Notes;
import yazilim.hilal.yesil.studytimetable.fragment.ProFragment;
import yazilim.hilal.yesil.studytimetable.fragment.Task;
import yazilim.hilal.yesil.studytimetable.listener.OnRewardAds;
import yazilim.hilal.yesil.studytimetable.listener.OnTimetableGoogleExport;
import yazilim.hilal.yesil.studytimetable.poi.WriteXLSX;
import yazilim.hilal.yesil.studytimetable.service.DailyBroadcastReceiver;

/**
 * Main screen: toolbar, navigation drawer and fragment_container, which hosts every screen of the
 * app. Fragments and adapters cast their context to this class for dbSqlite, the nav adapters and
 * the dialogs below.
 */
public class MainActivity extends AppCompatActivity implements ColorPickerDialogListener {

    /**
     * Picks which feature showRewardDialog opens after a point is spent.
     */
    public enum RewardType {EXPORTDATA, IMPORTDATA, EMAIL}

    /**
     * Static, so a listener survives this activity being recreated; each later set call replaces
     * it. onRewarded runs it after a payout.
     */
    private static OnRewardAds rewardListener;
    /**
     * Set by showExportDialogSelection and run by onActivityResult when request 11 returns OK.
     */
    private static OnTimetableGoogleExport exportListener;

    /**
     * Created with the instance, before super.onCreate, because restored fragments read it in their
     * own onCreate.
     */
    public DBSqlite dbSqlite = new DBSqlite(this);
    /**
     * onCreate creates only one of the two nav adapters, depending on app type. The other stays
     * null, which is how showNewTimeTableDialog tells them apart.
     */
    public NavStudentAdapter navStudentAdapter;
    public NavTeacherAdapter navTeacherAdapter;
    private ActivityMainBinding binding;

    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;

    public static void setRewardListener(OnRewardAds listener) {
        rewardListener = listener;
    }

    public static void setExportListener(OnTimetableGoogleExport listener) {
        exportListener = listener;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every binding field used later depends on this inflation.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Any app type other than Student gets the teacher drawer.
        if (AppTypeClass.selectAppType(dbSqlite).type == AppTypeClass.Type.Student) {
            navStudentAdapter = new NavStudentAdapter(this);
            binding.recyclerView.setAdapter(navStudentAdapter);
        } else {
            navTeacherAdapter = new NavTeacherAdapter(this);
            binding.recyclerView.setAdapter(navTeacherAdapter);
        }
        binding.txtTitleTimetable.setText(TableClass.selectActiveTimetable(dbSqlite).timetableName);

        binding.nav.setOnClickListener(v -> binding.drawerLayout.openDrawer(binding.llNav));
        binding.btnPro.setOnClickListener(v -> openFragment(new ProFragment(), null));
        binding.icAdd.setOnClickListener(v -> onAddClick());

        // With no ad the banner takes no room.
        binding.mBanner.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                binding.mBanner.setVisibility(View.GONE);
            }
        });
        binding.mBanner.loadAd(new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloads after each close, so the next showInsterstial can find a loaded ad.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // A point is earned only here, when a watched video pays out.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewarded(RewardItem reward) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                // Adds the reward amount to the stored points, e.g. 3 stored plus an amount of 1
                // gives 4. apply writes the value asynchronously.
                prefs.edit().putInt("rewardPoints", prefs.getInt("rewardPoints", 0) + reward.getAmount()).apply();
                if (rewardListener != null)
                    rewardListener.onReward();
            }

            @Override
            public void onRewardedVideoAdClosed() {
                // A new video is requested after every close, whether or not it was watched to the
                // end.
                loadRewardedVideo();
            }
        });
        loadRewardedVideo();
        // Opens the purchase table that the drawer's pro check (whatIsProductStatus) reads.
        ConnectToPlay.getInstance().initForActivity(this);

        // On a restore the fragment manager brings back the earlier fragments, so the first screen
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new yazilim.hilal.yesil.studytimetable.fragment.Activity())
                    .commit();
            // The receiver arms the daily alarms and schedules today's notifications; nothing else
            // sends it its first broadcast.
            sendBroadcast(new Intent(this, DailyBroadcastReceiver.class));
        }
    }

    /**
     * The toolbar's add: on the homework, exam, task and note lists it opens their editor (the
     * lists' own add is only their empty view), elsewhere a lesson slot.
     */
    private void onAddClick() {
        // Picks the editor from the type of the screen currently shown.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (f instanceof Homeworks)
            openFragment(new AddHomework(), "Add_Homework");
        else if (f instanceof Exams)
            openFragment(new AddExam(), null);
        else if (f instanceof Task)
            openFragment(new AddTask(), null);
        else if (f instanceof Notes)
            openFragment(new AddNotes(), "Add_Note");
        else
            openFragment(new AddProgram(), "Add_Program");
    }

    /**
     * Each screen change is added to the back stack, so Back returns to the previous screen. The
     * tag may be null.
     */
    private void openFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.right_to_left, R.anim.center_to_left)
                .replace(R.id.fragment_container, fragment, tag)
                .addToBackStack(null)
                .commit();
    }

    private void loadRewardedVideo() {
        rewardedVideoAd.loadAd(getString(R.string.rewarded_ad_unit_id), new AdRequest.Builder().build());
    }

    /**
     * The window exists only after create, so the slide animation is set between create and show.
     */
    private void showDialog(AlertDialog.Builder builder) {
        Dialog d = builder.create();
        d.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
        d.show();
    }

    /**
     * Every timetable switch, rename and import calls this after changing the data, so the title is
     * refreshed here too.
     */
    public void closeNavigationBar() {
        binding.drawerLayout.closeDrawer(binding.llNav);
        binding.txtTitleTimetable.setText(TableClass.selectActiveTimetable(dbSqlite).timetableName);
    }

    /**
     * At most one interstitial a minute.
     */
    public void showInsterstial() {
        // The shared flag is cleared before showing and set again by a main-thread task 60000 ms
        // later. If no ad is loaded, nothing happens and the flag stays as it was.
        if (DataManager.shouldShowInterstial && interstitialAd.isLoaded()) {
            DataManager.shouldShowInterstial = false;
            interstitialAd.show();
            new Handler(Looper.getMainLooper()).postDelayed(() -> DataManager.shouldShowInterstial = true, 60000);
        }
    }

    /**
     * Opens the stored school website, or asks for it first when none is stored.
     */
    public void dialogSchoolWebsite() {
        String website = PreferenceManager.getDefaultSharedPreferences(this).getString("schoolWebsite", "");
        // With no stored address, the editor opens with openWebsite set, and it comes back here
        // after a non-empty save.
        if (website.isEmpty()) {
            dialogConfigureWebsite(true);
            return;
        }
        // If no app can open the address, the exception is swallowed and nothing opens.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(website)));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Edits the school website address; with openWebsite the site opens after saving.
     */
    public void dialogConfigureWebsite(boolean openWebsite) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        EditText edtWebsite = new EditText(this);
        edtWebsite.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        edtWebsite.setText(prefs.getString("schoolWebsite", ""));

        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle(R.string.nav_school_website);
        ad.setView(edtWebsite);
        ad.setPositiveButton(R.string.save, (dialog, which) -> {
            String website = edtWebsite.getText().toString().trim();
            // A browser needs the scheme, which people rarely type.
            if (!website.isEmpty() && !website.startsWith("http://") && !website.startsWith("https://"))
                website = "http://" + website;
            // An empty entry is saved too, which clears the stored address.
            prefs.edit().putString("schoolWebsite", website).apply();
            // Reopening only for a non-empty value keeps dialogSchoolWebsite from sending the user
            // straight back to this editor.
            if (openWebsite && !website.isEmpty())
                dialogSchoolWebsite();
        });
        ad.setNegativeButton(R.string.cancel, null);
        showDialog(ad);
    }

    public void showSelectTimetableDialog() {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.settings_timetables)
                .setView(recyclerView)
                .create();
        // The adapter receives the dialog so it can dismiss it after a choice, which is why the
        // dialog is created before the adapter.
        recyclerView.setAdapter(new AdapterSelectTimetable(this, dialog));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
        dialog.show();
    }

    /**
     * Creates a timetable with default sessions and makes it the active one.
     */
    public void showNewTimeTableDialog() {
        View dialogContent = getLayoutInflater().inflate(R.layout.dialog_show_new_timetable, null);
        EditText edtNewTimetable = dialogContent.findViewById(R.id.edtNewTimetable);

        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle(R.string.dialog_new_timetable_title);
        ad.setView(dialogContent);
        ad.setPositiveButton(R.string.save, (dialog, which) -> {
            String timetableName = edtNewTimetable.getText().toString().trim();
            // An empty name only shows a message; the dialog still closes, because a positive
            // button dismisses it.
            if (timetableName.isEmpty()) {
                Toast.makeText(this, getString(R.string.dialog_new_timetable_name_empty), Toast.LENGTH_LONG).show();
                return;
            }
            // DataManager capitalises the name before it is stored, and the returned id receives
            // the default sessions.
            int timetableId = TableClass.insertNewTimetable(DataManager.capitalize(timetableName), dbSqlite);
            SessionClass.initSessionClass(timetableId, this);

            // The header text is the app name, a colon, then the active timetable's name.
            String title = getString(R.string.app_name) + ":" + TableClass.selectActiveTimetable(dbSqlite).timetableName;
            // Whichever nav adapter onCreate created is the non-null one.
            if (navStudentAdapter != null) {
                navStudentAdapter.setTimetableName(title);
                navStudentAdapter.notifyDataSetChanged();
            } else {
                navTeacherAdapter.setTimetableName(title);
                navTeacherAdapter.notifyDataSetChanged();
            }
            closeNavigationBar();
            // Rebuilds the main screen so it shows the new timetable.
            AdapterSelectTimetable.reCreateMainFragment(this);
            Toast.makeText(this, getString(R.string.successfully_configured), Toast.LENGTH_LONG).show();
        });
        ad.setNegativeButton(R.string.cancel, null);
        showDialog(ad);
    }

    /**
     * Backs up all timetables, to the signed-in Google account (result 11 runs the export listener)
     * or to the AppData folder that the import lists.
     */
    public void showExportDialogSelection() {
        // The name carries only the day in the dd_MM_yyyy pattern, so exports made on the same day
        // get the same file name. Locale.US keeps the digits Western.
        String fileTitle = "Timetable_Backup_" + new SimpleDateFormat("dd_MM_yyyy", Locale.US).format(Calendar.getInstance().getTime()) + ".json";

        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle(R.string.export_dialog_selection_title);
        // Item 0 goes to the account and any other item to the external folder. The -1 preselects
        // nothing.
        ad.setSingleChoiceItems(getResources().getStringArray(R.array.arr_export_dialog_items), -1, (dialog, which) -> {
            dialog.dismiss();
            if (which == 0) {
                GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestScopes(Drive.SCOPE_FILE)
                        .build();
                // Sign-in asks for Drive's file scope. The export itself runs only when request 11
                // comes back OK.
                startActivityForResult(GoogleSignIn.getClient(this, signInOptions).getSignInIntent(), 11);
                // The sign-in result arrives after this click handler returns, so the listener set
                // here is in place when onActivityResult runs.
                setExportListener(() -> {
                    if (createFile(fileTitle, new ExportDB(this).exportTimetables()))
                        Toast.makeText(this, getString(R.string.export_db_toast_success), Toast.LENGTH_LONG).show();
                });
            } else {
                // mkdirs creates both the app folder and AppData if they are missing.
                File folder = new File(Environment.getExternalStorageDirectory() + "/Timetable-School Planner", "AppData");
                if (!folder.exists())
                    folder.mkdirs();
                new Storage(this).createFile(folder.getPath() + File.separator + fileTitle, new ExportDB(this).exportTimetables());
                Toast.makeText(this, getString(R.string.export_db_toast_success_external, fileTitle), Toast.LENGTH_LONG).show();
            }
        });
        showDialog(ad);
    }

    /**
     * Lists the backups in the AppData folder; a tap imports one.
     */
    public void showImportDialogSelection() {
        openFragment(new ExternalFileViewer(), null);
    }

    /**
     * Mails the active week as a spreadsheet.
     */
    public void sendEmailExcelForm() {
        try {
            // The spreadsheet is written first. An IOException from writing or sending is shown as
            // text in a toast.
            File file = new WriteXLSX().writeXLSX(this);
            DataManager.sendEmailWithAttachment(this, file);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Offers a rewarded video for a pro feature; the feature opens only from the video's reward.
     */
    public void dialogAskForRewardedVideo() {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle(R.string.app_name);
        // With no video loaded, the dialog only informs the user and a new load is requested, so a
        // later attempt may find one.
        if (rewardedVideoAd.isLoaded()) {
            ad.setMessage(R.string.dialog_rewarded_video_msg);
            ad.setPositiveButton(R.string.dialog_rewarded_video_watch, (dialog, which) -> rewardedVideoAd.show());
            ad.setNegativeButton(R.string.cancel, null);
        } else {
            ad.setMessage(R.string.dialog_rewarded_video_none);
            ad.setPositiveButton(R.string.okey, null);
            loadRewardedVideo();
        }
        showDialog(ad);
    }

    /**
     * Shows the earned points; using the feature spends one.
     */
    public void showRewardDialog(RewardType rewardType) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The count is read once, when the dialog opens, and the use button stores that value
        // minus one, e.g. 3 becomes 2.
        int points = prefs.getInt("rewardPoints", 0);
        DialogPointBinding pointBinding = DialogPointBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(pointBinding.getRoot()).create();

        pointBinding.txtPoint.setText(getString(R.string.dialog_point_msg, points));
        // The button is disabled at zero points, so this dialog never stores a negative count.
        pointBinding.btnUseFeature.setEnabled(points > 0);
        pointBinding.btnUseFeature.setOnClickListener(v -> {
            // The point is spent before the feature starts, whatever the feature's outcome.
            prefs.edit().putInt("rewardPoints", points - 1).apply();
            dialog.dismiss();
            switch (rewardType) {
                case EXPORTDATA:
                    showExportDialogSelection();
                    break;
                case IMPORTDATA:
                    showImportDialogSelection();
                    break;
                case EMAIL:
                    sendEmailExcelForm();
                    break;
            }
        });
        pointBinding.btnEarnPoints.setOnClickListener(v -> {
            dialog.dismiss();
            // The point dialog closes before the video offer opens.
            dialogAskForRewardedVideo();
        });
        pointBinding.btnClose.setOnClickListener(v -> dialog.dismiss());
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    /**
     * Writes a backup file to the signed-in account's Drive; false, after telling the user, when
     * the upload fails.
     */
    public boolean createFile(String fileName, String content) {
        try {
            // Uploads under the last signed-in account, the one obtained by sign-in request 11.
            Drive.createFile(this, GoogleSignIn.getLastSignedInAccount(this), fileName, content);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * Copies a picked picture into the app's Photo folder and returns the copy's path, so deleting
     * the attachment later never deletes the user's original.
     */
    private String copyToPhotoFolder(Uri uri) {
        try {
            // createImageFile supplies the target file, and the stream is copied into it in
            // 8192-byte chunks until read returns -1.
            File photo = DataManager.createImageFile();
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(photo)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1)
                    out.write(buffer, 0, n);
            }
            return photo.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // null tells onActivityResult to add no photo.
            return null;
        }
    }

    /**
     * Photos: 2 (camera) and 12 (gallery) for AddHomework, 3 and 13 for AddNotes, handed to the
     * open screen's photoAdapter. 11: Google sign-in for an export.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped for every request code.
        if (resultCode != RESULT_OK)
            return;

        if (requestCode == 11) {
            if (exportListener != null)
                exportListener.OnTimetableExport();
        } else if (requestCode == 2 || requestCode == 3 || requestCode == 12 || requestCode == 13) {
            // Only AddHomework and AddNotes expose a photoAdapter. With any other screen shown,
            // the photo is not added.
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            PhotoAdapter photoAdapter = null;
            if (f instanceof AddHomework)
                photoAdapter = ((AddHomework) f).photoAdapter;
            else if (f instanceof AddNotes)
                photoAdapter = ((AddNotes) f).photoAdapter;

            // requestCode < 10 separates camera codes 2 and 3 from gallery codes 12 and 13, whose
            // picture Uri in data is copied.
            TakenPhotoClass tpc = new TakenPhotoClass();
            // The camera writes to the file made by DataManager.createImageFile.
            tpc.orgPhoto = requestCode < 10 ? DataManager.mCurrentPhotoPath : copyToPhotoFolder(data.getData());
            // A failed copy leaves orgPhoto null, so nothing is added.
            if (photoAdapter != null && tpc.orgPhoto != null) {
                photoAdapter.addToPhotoList(tpc);
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Colour picker of AddSubject: dialog 0 is the text colour, 1 the background.
     */
    @Override
    public void onColorSelected(int dialogId, int color) {
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A colour chosen while another screen is shown is ignored.
        if (!(f instanceof AddSubject))
            return;
        AddSubject addSubject = (AddSubject) f;
        // Any dialog id other than 0 is treated as the background.
        if (dialogId == 0) {
            addSubject.textColor = color;
            addSubject.setShapeColor(addSubject.binding.colorText, color);
            addSubject.binding.imgExample.setTextColor(color);
        } else {
            addSubject.backgroundColor = color;
            addSubject.setShapeColor(addSubject.binding.colorBackground, color);
            // The background colour is applied to both the swatch and the preview's shape.
            addSubject.setShapeColor(addSubject.binding.imgExample, color);
        }
    }

    /**
     * Required by ColorPickerDialogListener; a dismissed picker needs no handling here.
     */
    @Override
    public void onDialogDismissed(int dialogId) {
    }
}
