package androidx.databinding;

/**
 * The mapper the data-binding build generates for an app; DataBindingUtil creates it by this name.
 * It adds the app's mapper, which brings in the base-adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new yazilim.hilal.yesil.studytimetable.DataBinderMapperImpl());
    }
}
