/*
 * Lists every stored timetable inside a dialog and lets the user switch to, rename, delete or
 * export each one. Rows are loaded once from the database when the adapter is built. A tap on a
 * row makes that timetable active, while the edit, delete and backup areas open confirmation or
 * choice dialogs. Changes that affect the active timetable are pushed to MainActivity's navigation
 * header adapter for the current app type, and switching or renaming closes the hosting dialog
 * adRoot. The context must be a MainActivity, since several paths cast it to reach its database,
 * navigation adapters and fragment manager.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.drive.Drive;
import com.google.gson.Gson;
import com.snatik.storage.Storage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.backup.ExportDB;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterDialogSelectTimetableBinding;
import yazilim.hilal.yesil.studytimetable.fragment.Activity;
import yazilim.hilal.yesil.studytimetable.listener.OnTimetableGoogleExport;

public class AdapterSelectTimetable extends RecyclerView.Adapter<AdapterSelectTimetable.ViewHolder> {


    /**
     * Timetables read once in the constructor; only the delete path removes entries afterwards, so
     * after a rename or an activation the hosting dialog is dismissed rather than these rows being
     * refreshed.
     */
    private ArrayList<TableClass> list;
    private LayoutInflater mInflater;
    Context context;
    /**
     * The adapter's own DBSqlite, used for reads and deletes; the rename and activation writes go
     * through MainActivity's dbSqlite instead.
     */
    private DBSqlite db;
    /**
     * The dialog that hosts this list; it is dismissed after a successful rename or a row
     * selection.
     */
    private AlertDialog adRoot;

    public AdapterSelectTimetable(Context context, AlertDialog adRoot) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.db = new DBSqlite(context);
        this.list = TableClass.selectTimetables(this.db);
        this.adRoot = adRoot;
    }

    /**
     * Asks for the default sign-in plus the Drive file scope; export option 0 launches this
     * client's sign-in intent.
     */
    final GoogleSignInClient buildGoogleSignInClient() {
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestScopes(Drive.SCOPE_FILE)
                        .build();
        return GoogleSignIn.getClient(context, signInOptions);
    }

    private void onEditClick(TableClass tc, View view) {
        renameTimetable(tc);
    }

    /**
     * The active timetable cannot be deleted, so it only gets an informational dialog; any other
     * timetable goes to the confirmation dialog.
     */
    private void onDeleteClick(TableClass tc, int position, View view) {
        if (tc.isActive)
            showAlertForDeleteIsActiveState();
        else
            showAlertForDelete(tc, position);
    }

    private void onBackUpClick(TableClass tc, View view) {
        showExportDialogSelection(tc);
    }

    /**
     * Static so it can be called with just a context. It swaps fragment_container for a fresh
     * Activity fragment with slide animations and puts the change on the back stack. The cast
     * throws ClassCastException unless context is a MainActivity.
     */
    public static void reCreateMainFragment(Context context) {
        Activity f = new Activity();
        FragmentTransaction ft = ((MainActivity) (context)).getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.right_to_left, R.anim.center_to_left);
        ft.replace(R.id.fragment_container, f).addToBackStack(null).commit();
    }

    private void showAlertForDelete(TableClass tablo, int position) {
        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setTitle(context.getString(R.string.adapter_select_timetable_dialog_warning_delete));
        ad.setMessage(context.getString(R.string.adapter_select_timetable_dialog_warning_msg, tablo.timetableName));
        ad.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deletes from the database first, then drops the row. notifyDataSetChanged
                // rebinds every row, so the positions captured in the other rows' delete listeners
                // shift to match the shortened list.
                TableClass.deleteTimetable(tablo.timetableId, db);
                list.remove(position);
                notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        ad.setNegativeButton(R.string.adapter_select_timetable_dialog_warning_btn_cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog d = ad.create();

        // The animation is set on the window of the created dialog, which exists only after
        // create(), and it is set before show() so the entry animation uses it.
        d.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
        d.show();
    }

    private void showAlertForDeleteIsActiveState() {
        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setTitle(context.getString(R.string.adapter_select_timetable_dialog_warning_delete));
        ad.setMessage(context.getString(R.string.adapter_select_timetable_dialog_warning_msg_active_state));
        ad.setPositiveButton(R.string.okey, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog d = ad.create();

        d.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
        d.show();
    }

    public MainActivity getActivity() {
        return (MainActivity) context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Opens an edit dialog filled with the current name and the cursor at its end. On confirm the
     * text is trimmed. An empty result only shows a toast. Any other text is capitalised, written
     * through MainActivity's database, and the hosting dialog is closed. The sidebar header is
     * refreshed only when the renamed table is the active one.
     */
    public void renameTimetable(final TableClass table) {
        final EditText edtNewTimetable;
        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogContent = layoutInflater.inflate(R.layout.dialog_show_new_timetable, null);
        ad.setView(dialogContent);
        edtNewTimetable = (EditText) dialogContent.findViewById(R.id.edtNewTimetable);
        edtNewTimetable.setText(table.timetableName);
        edtNewTimetable.setSelection(edtNewTimetable.getText().length());
        ad.setTitle(R.string.adapter_select_timetable_dialog_rename_title);
        ad.setPositiveButton(R.string.adapter_select_timetable_dialog_rename_btn_rename, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String timetableName = edtNewTimetable.getText().toString().trim();

                if (timetableName.isEmpty()) {
                    Toast.makeText(context, context.getString(R.string.dialog_new_timetable_name_empty), Toast.LENGTH_LONG).show();
                } else {
                    // The TableClass object is changed in place, and since it came from list, that
                    // entry carries the new name as well.
                    table.timetableName = DataManager.capitalize(timetableName);
                    TableClass.renameTimetable(table, ((MainActivity) (context)).dbSqlite);
                    adRoot.dismiss();

                    //SideBar güncellemesini yapıyoruz.
                    TableClass activeTable = TableClass.selectActiveTimetable(db);

                    // Only the active timetable's name appears in the sidebar header, so renaming
                    // any other timetable skips this step. The header text is app_name, a colon,
                    // then the name read back from the database.
                    if (table.timetableId == activeTable.timetableId) {
                        getActivity().closeNavigationBar();
                        // Student and teacher modes keep separate navigation adapters on
                        // MainActivity, so the app type stored in the database picks which header
                        // to update.
                        if (AppTypeClass.selectAppType(db).type == AppTypeClass.Type.Student) {
                            ((getActivity().navStudentAdapter)).setTimetableName(context.getString(R.string.app_name) + ":" + TableClass.selectActiveTimetable(db).timetableName);
                            ((getActivity().navStudentAdapter)).notifyDataSetChanged();
                        } else {
                            ((getActivity().navTeacherAdapter)).setTimetableName(context.getString(R.string.app_name) + ":" + TableClass.selectActiveTimetable(db).timetableName);
                            ((getActivity().navTeacherAdapter)).notifyDataSetChanged();
                        }
                    }

                    Toast.makeText(context, context.getString(R.string.successfully_configured), Toast.LENGTH_LONG).show();
                }
                // Runs in both branches, so an empty name closes the rename dialog without saving
                // anything.
                dialog.dismiss();
            }
        });
        ad.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog d = ad.create();

        d.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
        d.show();
    }

    /**
     * Shows the proposed file name, without extension, for confirmation. On save it exports the
     * given timetable as JSON and passes it to MainActivity.createFile, and it shows the success
     * toast only when that call returns true.
     */
    public void showDialogForNamedFileExport(TableClass tablo) {
        Calendar c = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df;
        // Locale.US keeps the day, month and year in ASCII digits, so the file name does not
        // depend on the device language.
        df = new SimpleDateFormat("dd_MM_yyyy", Locale.US);
        String formattedDate = df.format(c.getTime());
        String title = "Timetable_Backup_Table_" + formattedDate;
        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setTitle(context.getString(R.string.dialog_for_named_file_export_title));
        ad.setMessage(context.getString(R.string.dialog_for_named_file_export_msg, title));

        ad.setPositiveButton(context.getString(R.string.save), new DialogInterface.OnClickListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The date is worked out again at save time instead of reusing the one in the
                // message, so a dialog left open past midnight saves under the new day's name. The
                // .json extension is added here.
                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("dd_MM_yyyy", Locale.US);
                String formattedDate = df.format(c.getTime());

                String title = "Timetable_Backup_Table_" + formattedDate + ".json";

                Gson gson = new Gson();
                ExportDB backupDatabase = new ExportDB(context);
                // ExportDB gathers the data of this one timetable by id, and Gson turns the result
                // into the JSON text that is written.
                String backupDB = gson.toJson(backupDatabase.exportTimeTable(tablo.timetableId));
                if (((MainActivity) (context)).createFile(title, backupDB))
                    Toast.makeText(context, context.getString(R.string.export_db_toast_success), Toast.LENGTH_LONG).show();
            }
        });
        // Cancel needs no action, because AlertDialog buttons dismiss the dialog on their own.
        ad.setNegativeButton(context.getString(R.string.dialog_for_named_file_export_btn_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        Dialog d = ad.create();
        d.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        d.show();
    }

    /**
     * Offers the export targets from arr_export_dialog_items. Item 0 starts Google sign-in and
     * leaves the named export until MainActivity calls the registered listener. Item 1 writes the
     * JSON straight to external storage. Any other index does nothing.
     */
    public void showExportDialogSelection(final TableClass tc) {
        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setTitle(context.getString(R.string.export_dialog_selection_title));
        // -1 leaves no item preselected, so the callback fires only when the user taps a choice.
        final int checkedItem = -1;
        final String[] items = context.getResources().getStringArray(R.array.arr_export_dialog_items);
        ad.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: {


                        // The selection dialog stays open in this branch; only the
                        // external-storage branch dismisses it.
                        GoogleSignInClient client = buildGoogleSignInClient();
                        ((MainActivity) (context)).startActivityForResult(client.getSignInIntent(), 11);
                        // Registers a callback on MainActivity that opens the named export dialog
                        // for this row's tc when MainActivity invokes it.
                        MainActivity.setExportListener(new OnTimetableGoogleExport() {
                            @Override
                            public void OnTimetableExport() {
                                showDialogForNamedFileExport(tc);
                            }
                        });
                        break;
                    }
                    case 1: {

                        Calendar c = Calendar.getInstance();
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat df;
                        df = new SimpleDateFormat("dd_MM_yyyy", Locale.US);
                        String formattedDate = df.format(c.getTime());

                        // Uses the same pattern as the named export, Timetable_Backup_Table_
                        // followed by dd_MM_yyyy and .json, so every export made on the same day
                        // gets the same file name.
                        String fileTitle = "Timetable_Backup_Table_" + formattedDate + ".json";
                        Storage storageExport = new Storage(context);

                        // Makes sure the Timetable-School Planner/AppData folder exists under the
                        // external storage root before writing; mkdirs also creates any missing
                        // parent folder.
                        final File myExternalFile = new File(Environment.getExternalStorageDirectory() + "/Timetable-School Planner", "AppData");
                        if (!myExternalFile.exists()) {
                            myExternalFile.mkdirs();
                        }
                        // basePath names the same folder as myExternalFile, as an absolute path
                        // string for Storage.createFile.
                        String basePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Timetable-School Planner/AppData";

                        Gson gson = new Gson();
                        ExportDB backupDatabase = new ExportDB(context);
                        String backupDB = gson.toJson(backupDatabase.exportTimeTable(tc.timetableId));
                        storageExport.createFile(basePath + File.separator + fileTitle, backupDB);

                        // Closes the selection dialog, then reports the written file name in the
                        // toast.
                        dialog.dismiss();
                        Toast.makeText(context, context.getString(R.string.export_db_toast_success_external, fileTitle), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
            }
        });

        Dialog d = ad.create();
        d.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
        d.show();
    }

    /**
     * Listeners are attached again on every bind, so each one captures this row's table and its
     * current position.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TableClass tablo = list.get(position);
        final int p = position;
        holder.binding.txtName.setText(tablo.timetableName);

        // The active timetable's name gets one text colour and every other name gets another,
        // which marks the one in use.
        if (tablo.isActive)
            ((holder.binding.txtName)).setTextColor(Color.parseColor("#353d42"));
        else
            ((holder.binding.txtName)).setTextColor(Color.parseColor("#b3b3b3"));

        holder.binding.llEdit.setOnClickListener((View v) -> onEditClick(tablo, v));
        holder.binding.llDelete.setOnClickListener((View v) -> onDeleteClick(tablo, p, v));
        holder.binding.llBackUp.setOnClickListener((View v) -> onBackUpClick(tablo, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterDialogSelectTimetableBinding binding = DataBindingUtil.inflate
                (mInflater, R.layout.adapter_dialog_select_timetable, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    /**
     * A tap on the row outside the edit, delete and backup areas, which have their own listeners,
     * makes that timetable the active one.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AdapterDialogSelectTimetableBinding binding;

        public ViewHolder(View view, AdapterDialogSelectTimetableBinding binding) {

            super(view);
            this.binding = binding;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Activation is written first, so the selectActiveTimetable reads below return the
            // newly chosen timetable for the header text.
            TableClass.changeActiveTimetable(list.get(this.getAdapterPosition()).timetableId, getActivity().dbSqlite);

            ((MainActivity) (context)).closeNavigationBar();

            if (AppTypeClass.selectAppType(db).type == AppTypeClass.Type.Student) {
                ((getActivity().navStudentAdapter)).setTimetableName(context.getString(R.string.app_name) + ":" + TableClass.selectActiveTimetable(db).timetableName);
                ((getActivity().navStudentAdapter)).notifyDataSetChanged();
            } else {
                ((getActivity().navTeacherAdapter)).setTimetableName(context.getString(R.string.app_name) + ":" + TableClass.selectActiveTimetable(db).timetableName);
                ((getActivity().navTeacherAdapter)).notifyDataSetChanged();
            }

            // The main fragment is rebuilt after the switch, and only then is the selection dialog
            // closed.
            reCreateMainFragment(context);
            adRoot.dismiss();
        }
    }
}
