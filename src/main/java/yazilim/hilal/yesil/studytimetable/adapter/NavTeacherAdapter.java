/*
 * Fills a navigation drawer list with nineteen fixed rows and turns taps on them into dialogs,
 * fragment changes and purchase-or-reward checks in MainActivity. The rows are built once in the
 * constructor. getItemViewType splits them by position into three bands, onCreateViewHolder
 * inflates one layout per band, and onBindViewHolder fills the title and icon. Each holder handles
 * its own clicks by adapter position, so the order in initializeList, the bands in getItemViewType
 * and the branches in the onClick methods must stay in step. Every call reaches the activity by
 * casting the context, which must therefore be a MainActivity.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main.ConnectToPlay;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.GuillotineModelClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterNavFragmentBinding;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterNavSettingsBinding;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterNavTimetableBinding;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsFragment;
import yazilim.hilal.yesil.studytimetable.listener.OnRewardAds;

public class NavTeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    /**
     * Rows in display order, where the index is the adapter position. After the constructor no row
     * is added or removed; only the title at index 1 changes, through setTimetableName.
     */
    private List<GuillotineModelClass> list;

    /**
     * The list is created before initializeList fills it. initializeList already reads
     * getActivity().dbSqlite, so a context that is not a MainActivity fails here with a
     * ClassCastException.
     */
    public NavTeacherAdapter(Context context) {
        this.list = new ArrayList<>();
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        initializeList();
    }

    /**
     * Invoked only from the icon of row 0, as set in onBindViewHolder; the view parameter is there
     * so the method fits View.OnClickListener as a method reference.
     */
    private void openWebsiteDialog(View view) {
        getActivity().dialogConfigureWebsite(false);
    }

    /**
     * Invoked only from the icon of row 1; unlike a tap on the rest of the row, it does not close
     * the drawer.
     */
    private void showNewTimetableDialog(View view) {
        getActivity().showNewTimeTableDialog();
    }

    /**
     * The order of adds fixes the positions: 0 is the website row, 1 is the active timetable, 2–12
     * are icon rows that open fragments, and 13–18 are text-only rows (export, import,
     * Excel/email, support, rate, settings). Rows from 13 on set no img because their layout never
     * shows one.
     */
    private void initializeList() {

        GuillotineModelClass gmc = new GuillotineModelClass();
        gmc.img = R.drawable.table_edit;
        gmc.title = context.getString(R.string.nav_school_website);
        list.add(gmc);

        GuillotineModelClass gmc1 = new GuillotineModelClass();
        gmc1.img = R.drawable.add_white;
        // The title is the app name, a colon and the name of the timetable that TableClass reports
        // as active in the activity's database.
        gmc1.title = context.getString(R.string.app_name) + ":" + TableClass.selectActiveTimetable(getActivity().dbSqlite).timetableName;
        list.add(gmc1);

        GuillotineModelClass gmc2 = new GuillotineModelClass();
        gmc2.img = R.drawable.dot;
        gmc2.title = context.getString(R.string.nav_school_user_request);
        list.add(gmc2);

        GuillotineModelClass gmc3 = new GuillotineModelClass();
        gmc3.img = R.drawable.dot;
        gmc3.title = context.getString(R.string.activity);
        list.add(gmc3);

        GuillotineModelClass gmc4 = new GuillotineModelClass();
        gmc4.img = R.drawable.dot;
        gmc4.title = context.getString(R.string.lb_daily);
        list.add(gmc4);

        GuillotineModelClass gmc5 = new GuillotineModelClass();
        gmc5.img = R.drawable.dot;
        gmc5.title = context.getString(R.string.lb_weekly);
        list.add(gmc5);

        GuillotineModelClass gmc6 = new GuillotineModelClass();
        gmc6.img = R.drawable.dot;
        gmc6.title = context.getString(R.string.lb_college_weekly);
        list.add(gmc6);

        GuillotineModelClass gmc7 = new GuillotineModelClass();
        gmc7.img = R.drawable.dot;
        gmc7.title = context.getString(R.string.task);
        list.add(gmc7);

        GuillotineModelClass gmc8 = new GuillotineModelClass();
        gmc8.img = R.drawable.dot;
        gmc8.title = context.getString(R.string.exam);
        list.add(gmc8);

        GuillotineModelClass gmc9 = new GuillotineModelClass();
        gmc9.img = R.drawable.dot;
        gmc9.title = context.getString(R.string.hw);
        list.add(gmc9);

        GuillotineModelClass gmc10 = new GuillotineModelClass();
        gmc10.img = R.drawable.dot;
        gmc10.title = context.getString(R.string.lb_notes);
        list.add(gmc10);

        GuillotineModelClass gmc11 = new GuillotineModelClass();
        gmc11.img = R.drawable.dot;
        gmc11.title = context.getString(R.string.lb_absence);
        list.add(gmc11);

        GuillotineModelClass gmc12 = new GuillotineModelClass();
        gmc12.img = R.drawable.dot;
        gmc12.title = context.getString(R.string.lb_holiday);
        list.add(gmc12);

        GuillotineModelClass gmc13 = new GuillotineModelClass();
        gmc13.title = context.getString(R.string.menu_export_timetables);
        list.add(gmc13);

        GuillotineModelClass gmc14 = new GuillotineModelClass();
        gmc14.title = context.getString(R.string.menu_import_timetables);
        list.add(gmc14);

        GuillotineModelClass gmc15 = new GuillotineModelClass();
        gmc15.title = context.getString(R.string.menu_excel_email_print);
        list.add(gmc15);

        GuillotineModelClass gmc16 = new GuillotineModelClass();
        gmc16.title = context.getString(R.string.menu_support);
        list.add(gmc16);

        GuillotineModelClass gmc17 = new GuillotineModelClass();
        gmc17.title = context.getString(R.string.rate_us);
        list.add(gmc17);

        GuillotineModelClass gmc18 = new GuillotineModelClass();
        gmc18.title = context.getString(R.string.menu_settings);
        list.add(gmc18);

    }

    /**
     * A plain cast with no check; every click path in this adapter depends on it.
     */
    public MainActivity getActivity() {
        return (MainActivity) context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {

        // The type comes from getItemViewType for this position, which lets each case cast the
        // holder to the class that onCreateViewHolder made for that type.
        final GuillotineModelClass gmc = list.get(i);
        int type = holder.getItemViewType();


        switch (type) {

            case 1:
                ViewHolderTimetable vh = (ViewHolderTimetable) holder;
                vh.binding.txtNav.setText(gmc.title);
                vh.binding.imgNav.setImageResource(gmc.img);

                // Only the icon gets these listeners. Because the icon handles its own taps,
                // tapping it on row 0 opens the website configuration dialog, while a tap
                // elsewhere on the row reaches ViewHolderTimetable.onClick instead.
                if (i == 0) {
                    vh.binding.imgNav.setOnClickListener(this::openWebsiteDialog);
                } else if (i == 1) {
                    vh.binding.imgNav.setOnClickListener(this::showNewTimetableDialog);
                }

                break;

            case 2:
                ViewHolderFragment vhTask = (ViewHolderFragment) holder;
                vhTask.binding.txtNav.setText(gmc.title);
                vhTask.binding.imgNav.setImageResource(gmc.img);
                break;

            case 3:
                // Only the text is set for this band, so the unset img of these rows is never
                // read.
                ViewHolderSettings vhSettings = (ViewHolderSettings) holder;
                vhSettings.binding.txtNav.setText(gmc.title);
                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Here i is the view type returned by getItemViewType, not a position.
        switch (i) {
            case 1:
                AdapterNavTimetableBinding binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_nav_timetable, viewGroup, false);
                return new ViewHolderTimetable(binding.getRoot(), binding);


            case 2:
                AdapterNavFragmentBinding binding2 = DataBindingUtil.inflate(mInflater, R.layout.adapter_nav_fragment, viewGroup, false);
                return new ViewHolderFragment(binding2.getRoot(), binding2);


            case 3:
                AdapterNavSettingsBinding bindingSettings = DataBindingUtil.inflate(mInflater, R.layout.adapter_nav_settings, viewGroup, false);
                return new ViewHolderSettings(bindingSettings.getRoot(), bindingSettings);


        }
        // Fallback for any other type: it builds the same holder as case 3, so the method never
        // returns null.
        AdapterNavSettingsBinding bindingSettings = DataBindingUtil.inflate(mInflater, R.layout.adapter_nav_settings, viewGroup, false);
        return new ViewHolderSettings(bindingSettings.getRoot(), bindingSettings);


    }

    /**
     * Replaces the whole title of row 1, which drops the app-name prefix set in initializeList. No
     * notify call is made here, so the row shows the new name only on its next bind.
     */
    public void setTimetableName(String name) {
        GuillotineModelClass gmc1 = list.get(1);
        gmc1.title = name;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 1 gives type 1, position 12 gives type 2, and position 13 gives type
        // 3.
        if (position < 2) {
            return 1;//ViewHolderTimetable
        } else if (position < 13) {
            return 2;//ViewHolderFragment
        } else {
            return 3;//ViewHolderSettings
        }
    }

    public class ViewHolderSettings extends RecyclerView.ViewHolder implements View.OnClickListener {

        AdapterNavSettingsBinding binding;

        public ViewHolderSettings(View itemView, AdapterNavSettingsBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The drawer is closed before any action, for every position, including one that
            // matches no branch.
            getActivity().closeNavigationBar();

            if (getAdapterPosition() == 13) {

                // Positions 13–15 follow one pattern. When whatIsProductStatus returns true for
                // DataManager.sku, the action runs at once. Otherwise a reward listener is stored
                // on MainActivity and the rewarded-video prompt is shown, and that listener's
                // onReward opens the reward dialog for the matching RewardType.
                if (ConnectToPlay.getInstance().whatIsProductStatus(DataManager.sku)) {
                    getActivity().showExportDialogSelection();
                } else {

                    // The listener is stored before the prompt is shown, so it is in place by the
                    // time a reward is reported.
                    MainActivity.setRewardListener(new OnRewardAds() {
                        @Override
                        public void onReward() {
                            getActivity().showRewardDialog(MainActivity.RewardType.EXPORTDATA);
                        }
                    });

                    getActivity().dialogAskForRewardedVideo();
                }

            } else if (getAdapterPosition() == 14) {
                if (ConnectToPlay.getInstance().whatIsProductStatus(DataManager.sku)) {
                    getActivity().showImportDialogSelection();
                } else {
                    MainActivity.setRewardListener(new OnRewardAds() {
                        @Override
                        public void onReward() {
                            getActivity().showRewardDialog(MainActivity.RewardType.IMPORTDATA);
                        }
                    });

                    getActivity().dialogAskForRewardedVideo();
                }

            } else if (getAdapterPosition() == 15) {

                if (ConnectToPlay.getInstance().whatIsProductStatus(DataManager.sku)) {
                    getActivity().sendEmailExcelForm();
                } else {
                    MainActivity.setRewardListener(new OnRewardAds() {
                        @Override
                        public void onReward() {
                            getActivity().showRewardDialog(MainActivity.RewardType.EMAIL);
                        }
                    });

                    getActivity().dialogAskForRewardedVideo();
                }

            } else if (getAdapterPosition() == 16) {
                // Position 16 is the support row and position 17 the rate row; neither is gated by
                // the product check.
                DataManager.sendEmail(context);
            } else if (getAdapterPosition() == 17) {
                DataManager.openAppPage(context);
            } else if (getAdapterPosition() == 18) {
                // Adding to the back stack lets Back return to the previous fragment, and the
                // "settings" tag lets the fragment be found by tag.
                SettingsFragment settingsFragment = new SettingsFragment();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, settingsFragment, "settings").addToBackStack(null).commit();
            }

        }
    }

    public class ViewHolderFragment extends RecyclerView.ViewHolder implements View.OnClickListener {

        AdapterNavFragmentBinding binding;

        public ViewHolderFragment(View itemView, AdapterNavFragmentBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            getActivity().closeNavigationBar();

            // The position, from 2 to 12, is passed straight to DataManager.returnTeacherFragment,
            // which chooses the fragment to show.
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // The animations are set before replace because they apply only to operations added
            // after this call.
            ft.setCustomAnimations(R.anim.right_to_left, R.anim.center_to_left);
            ft.replace(R.id.fragment_container, DataManager.returnTeacherFragment(getAdapterPosition())).addToBackStack(null).commit();
            // An interstitial is requested after the transaction is committed, on every tap of a
            // fragment row.
            getActivity().showInsterstial();

        }
    }

    public class ViewHolderTimetable extends RecyclerView.ViewHolder implements View.OnClickListener {

        AdapterNavTimetableBinding binding;

        public ViewHolderTimetable(View itemView, AdapterNavTimetableBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // These are taps outside the icon: row 0 opens the school website dialog and row 1
            // opens the timetable picker. The drawer is closed afterwards in either case.
            if (getAdapterPosition() == 0) {
                getActivity().dialogSchoolWebsite();
            } else if (getAdapterPosition() == 1) {
                getActivity().showSelectTimetableDialog();
            }

            //close navigationbar
            getActivity().closeNavigationBar();
        }
    }

}
