package yazilim.hilal.yesil.studytimetable.data.model;

//This is Model class for Guillotine Menu

public class GuillotineModelClass {
    public String title;//title of menu items
    /**
     * Holds an Android resource id, 0 when not set.
     */
    public int img;//image resource of menu items
}
