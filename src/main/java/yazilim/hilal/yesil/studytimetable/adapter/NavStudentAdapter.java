/*
 * Builds the student navigation drawer as a RecyclerView adapter over a fixed list of 21 menu
 * entries, created once in the constructor. getItemViewType maps positions to three row kinds: 0–1
 * timetable rows, 2–14 fragment rows, and 15 onward settings rows. onCreateViewHolder inflates the
 * matching data-binding layout, and onBindViewHolder fills the title and, where present, the icon.
 * Click handling sits in the three inner holders, which reach the host through getActivity, so the
 * Context given must be a MainActivity. Rows are identified only by adapter position, so the order
 * in initializeList, the thresholds in getItemViewType and the position checks in the holders must
 * change together.
 */
package yazilim.hilal.yesil.studytimetable.adapter;

import android.content.Context;
import android.os.StrictMode;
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

public class NavStudentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Entries in menu order; the index is the only identity the click handlers use, so entries are
     * not added or removed after construction, and only their titles are edited later.
     */
    private List<GuillotineModelClass> list = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Cast to MainActivity by getActivity, both while building the list and on every click.
     */
    private Context context;

    /**
     * initializeList reads getActivity().dbSqlite for the active timetable, so the activity's
     * database must already be usable when this adapter is constructed.
     */
    public NavStudentAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);

        //initialize the list and data relevant with the app structure
        //listed the menu items in order
        initializeList();
    }

    /**
     * Bound only to the icon of row 0, and it calls dialogConfigureWebsite with false; tapping the
     * rest of row 0 goes through ViewHolderTimetable.onClick to dialogSchoolWebsite instead.
     */
    private void onSchoolWebsiteClick(View v) {
        getActivity().dialogConfigureWebsite(false);
    }

    /**
     * Bound only to the icon of row 1; tapping the rest of that row opens
     * showSelectTimetableDialog instead.
     */
    private void onNewTimetableClick(View v) {
        getActivity().showNewTimeTableDialog();
    }

    /**
     * Fills the list with 2 timetable entries, 13 fragment entries and 6 settings entries, giving
     * 21 in all; titles come from string resources of the current context.
     */
    private void initializeList() {

        //Binding Type: Timetable
        //NOTE:First and second Timetable item binds with Adapter_nav_timetable.xml


        // 0.item list
        GuillotineModelClass a = new GuillotineModelClass();
        a.img = R.drawable.table_edit;
        a.title = context.getString(R.string.nav_school_website);
        list.add(a);

        // 1.item list
        GuillotineModelClass b = new GuillotineModelClass();
        b.img = R.drawable.add_white;
        // The title joins the app name, a colon and the active timetable's name, for example
        // "AppName:Term 1"; setTimetableName later overwrites this whole title with the string it
        // is given.
        b.title = context.getString(R.string.app_name) + ":" + TableClass.selectActiveTimetable(getActivity().dbSqlite).timetableName;
        list.add(b);


        //Binding Type: Fragment
        //All listed items bind with Adapter_nav_fragment.xml
        //NOTE:Please update it listed in DataManager.returnStudentFragment method
        GuillotineModelClass c = new GuillotineModelClass();
        c.img = R.drawable.dot;
        c.title = context.getString(R.string.nav_school_user_request);
        list.add(c);

        GuillotineModelClass d = new GuillotineModelClass();
        d.img = R.drawable.dot;
        d.title = context.getString(R.string.activity);
        list.add(d);

        GuillotineModelClass e = new GuillotineModelClass();
        e.img = R.drawable.dot;
        e.title = context.getString(R.string.lb_daily);
        list.add(e);

        GuillotineModelClass f = new GuillotineModelClass();
        f.img = R.drawable.dot;
        f.title = context.getString(R.string.lb_weekly);
        list.add(f);

        GuillotineModelClass g = new GuillotineModelClass();
        g.img = R.drawable.dot;
        g.title = context.getString(R.string.lb_college_weekly);
        list.add(g);

        GuillotineModelClass h = new GuillotineModelClass();
        h.img = R.drawable.dot;
        h.title = context.getString(R.string.task);
        list.add(h);

        GuillotineModelClass j = new GuillotineModelClass();
        j.img = R.drawable.dot;
        j.title = context.getString(R.string.exam);
        list.add(j);

        GuillotineModelClass k = new GuillotineModelClass();
        k.img = R.drawable.dot;
        k.title = context.getString(R.string.lb_grades);
        list.add(k);

        GuillotineModelClass l = new GuillotineModelClass();
        l.img = R.drawable.dot;
        l.title = context.getString(R.string.hw);
        list.add(l);

        GuillotineModelClass m = new GuillotineModelClass();
        m.img = R.drawable.dot;
        m.title = context.getString(R.string.lb_notes);
        list.add(m);

        GuillotineModelClass y = new GuillotineModelClass();
        y.img = R.drawable.dot;
        y.title = context.getString(R.string.lb_absence);
        list.add(y);

        GuillotineModelClass z = new GuillotineModelClass();
        z.img = R.drawable.dot;
        z.title = context.getString(R.string.lb_teachers);
        list.add(z);

        GuillotineModelClass aa = new GuillotineModelClass();
        aa.img = R.drawable.dot;
        aa.title = context.getString(R.string.lb_holiday);
        list.add(aa);


        //Binding Type: Settings
        //All listed items bind with Adapter_nav_settings.xml
        //NOTE:Please update it listed in setOnClickListener method
        GuillotineModelClass i = new GuillotineModelClass();
        i.title = context.getString(R.string.menu_export_timetables);
        list.add(i);

        GuillotineModelClass x1 = new GuillotineModelClass();
        x1.title = context.getString(R.string.menu_import_timetables);
        list.add(x1);

        GuillotineModelClass x2 = new GuillotineModelClass();
        x2.title = context.getString(R.string.menu_excel_email_print);
        list.add(x2);

        GuillotineModelClass x3 = new GuillotineModelClass();
        x3.title = context.getString(R.string.menu_support);
        list.add(x3);

        GuillotineModelClass x4 = new GuillotineModelClass();
        x4.title = context.getString(R.string.rate_us);
        list.add(x4);

        GuillotineModelClass x5 = new GuillotineModelClass();
        x5.title = context.getString(R.string.menu_settings);
        list.add(x5);
    }

    /**
     * An unchecked cast, so any Context that is not a MainActivity throws ClassCastException on
     * first use, which is already inside the constructor.
     */
    public MainActivity getActivity() {
        return (MainActivity) context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //Navigation bar mapping
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        GuillotineModelClass current = list.get(position);
        // The view type is taken from the holder rather than recomputed, so the cast below always
        // matches the holder that onCreateViewHolder built for this type.
        switch (holder.getItemViewType()) {

            case 1:
                ViewHolderTimetable vht = (ViewHolderTimetable) holder;
                vht.binding.txtNav.setText(current.title);
                vht.binding.imgNav.setImageResource(current.img);

                // Only positions 0 and 1 have view type 1, so one of these two branches always
                // sets the listener, replacing whatever listener a recycled holder carried.
                if (position == 0) {
                    vht.binding.imgNav.setOnClickListener(v1 -> onSchoolWebsiteClick(v1));

                } else if (position == 1) {
                    vht.binding.imgNav.setOnClickListener(v12 -> onNewTimetableClick(v12));
                }
                break;

            case 2:
                ViewHolderFragment vhf = (ViewHolderFragment) holder;
                vhf.binding.txtNav.setText(current.title);
                vhf.binding.imgNav.setImageResource(current.img);
                break;

            case 3:
                ViewHolderSettings vhs = (ViewHolderSettings) holder;
                vhs.binding.txtNav.setText(current.title);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        // Type 3 falls to the default branch, as would any other value, so a settings holder is
        // created for anything that is not 1 or 2.
        switch (viewType) {

            case 1: {
                AdapterNavTimetableBinding adapterNavTimetableBinding = DataBindingUtil.inflate(mInflater, R.layout.adapter_nav_timetable, parent, false);
                holder = new ViewHolderTimetable(adapterNavTimetableBinding.getRoot(), adapterNavTimetableBinding);
                break;
            }

            case 2: {
                AdapterNavFragmentBinding adapterNavFragmentBinding = DataBindingUtil.inflate(mInflater, R.layout.adapter_nav_fragment, parent, false);
                holder = new ViewHolderFragment(adapterNavFragmentBinding.getRoot(), adapterNavFragmentBinding);
                break;
            }

            default: {
                AdapterNavSettingsBinding adapterNavSettingsBinding = DataBindingUtil.inflate(mInflater, R.layout.adapter_nav_settings, parent, false);
                holder = new ViewHolderSettings(adapterNavSettingsBinding.getRoot(), adapterNavSettingsBinding);
                break;
            }
        }
        return holder;
    }

    //Resets the VM policy to the default before creating the PDF view
    public void sendPDF() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }

    /**
     * Updates only the model, without notifying the adapter, so row 1 shows the new name only
     * after the caller triggers a rebind of that row.
     */
    public void setTimetableName(String timetableName) {
        list.get(1).title = timetableName;
    }

    /**
     * Position thresholds: for example position 1 returns 1, position 14 returns 2, and positions
     * 15 through 20 return 3; the 15 must move if fragment entries are added or removed.
     */
    @Override
    public int getItemViewType(int position) {

        if (position < 2) {
            return 1;
        } else if (position < 15) {
            return 2;
        } else {
            return 3;
        }
    }

    ////////////////////////////////Getting First Two Rows Of Navigation Bar////////////////////////////////
    public class ViewHolderTimetable extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Binding for adapter_nav_timetable, used by onBindViewHolder to set the text and icon.
         */
        AdapterNavTimetableBinding binding;

        public ViewHolderTimetable(View itemView, AdapterNavTimetableBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // If getAdapterPosition is NO_POSITION, which is -1 while the layout is changing,
            // neither dialog opens, but the drawer still closes below.
            if (getAdapterPosition() == 0) {
                getActivity().dialogSchoolWebsite();
            } else if (getAdapterPosition() == 1) {
                getActivity().showSelectTimetableDialog();
            }
            getActivity().closeNavigationBar();
        }
    }

    ////////////////////////////////Getting Item Rows Of Navigation Bar////////////////////////////////
    public class ViewHolderFragment extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Binding for adapter_nav_fragment, used by onBindViewHolder to set the text and icon.
         */
        AdapterNavFragmentBinding binding;

        public ViewHolderFragment(View itemView, AdapterNavFragmentBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The drawer closes before the transaction, and the tapped position itself selects the
            // fragment; for example tapping the daily row at position 4 passes 4 to
            // DataManager.returnStudentFragment.
            getActivity().closeNavigationBar();
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.right_to_left, R.anim.center_to_left);
            // addToBackStack(null) lets Back return to the previous fragment, and the custom
            // animations play on both the entering and the exiting fragment.
            ft.replace(R.id.fragment_container, DataManager.returnStudentFragment(getAdapterPosition())).addToBackStack(null).commit();
            // The interstitial is requested after commit, which schedules the fragment swap rather
            // than running it at once, so the navigation is already queued when the ad is shown.
            getActivity().showInsterstial();
        }
    }

    ////////////////////////////////Getting Last Rows Of Navigation Bar////////////////////////////////
    public class ViewHolderSettings extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Binding for adapter_nav_settings; only its text is set, because settings entries carry
         * no icon.
         */
        AdapterNavSettingsBinding binding;

        public ViewHolderSettings(View itemView, AdapterNavSettingsBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            getActivity().closeNavigationBar(); //close the navigation bar first

            // Positions 15 to 17 are gated on the purchase status of DataManager.sku; without the
            // purchase, a static reward listener is registered before the rewarded-video dialog is
            // shown, so the later reward callback opens showRewardDialog with this row's
            // RewardType.
            if (getAdapterPosition() == 15) {
                if (ConnectToPlay.getInstance().whatIsProductStatus(DataManager.sku)) {
                    getActivity().showExportDialogSelection();
                } else {
                    // Registered on MainActivity as a static listener, so each gated row replaces
                    // the one before and only the most recent row's reward type is acted on.
                    MainActivity.setRewardListener(new OnRewardAds() {
                        @Override
                        public void onReward() {
                            getActivity().showRewardDialog(MainActivity.RewardType.EXPORTDATA);
                        }
                    });
                    getActivity().dialogAskForRewardedVideo();
                }
            } else if (getAdapterPosition() == 16) {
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
            } else if (getAdapterPosition() == 17) {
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
            } else if (getAdapterPosition() == 18) {
                // Positions 18 and 19 hand off through DataManager with the adapter's context and
                // are never gated on a purchase.
                DataManager.sendEmail(context);
            } else if (getAdapterPosition() == 19) {
                DataManager.openAppPage(context);
            } else if (getAdapterPosition() == 20) {
                // The settings fragment is added with the tag "settings" and pushed on the back
                // stack, but, unlike the fragment rows, it has no custom animation and no
                // interstitial.
                SettingsFragment fragment = new SettingsFragment();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "settings").addToBackStack(null).commit();
            }
        }
    }
}
