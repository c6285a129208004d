package yazilim.hilal.yesil.studytimetable;

/**
 * A data binding holder class.
 * <p>
 * <p>This is automatically generated and contains a static integer field for any binding variable
 * in a layout.</p>
 */
public class BR {
    /**
     * The data binding variable.
     */
    public static final int _all = 0;

}
