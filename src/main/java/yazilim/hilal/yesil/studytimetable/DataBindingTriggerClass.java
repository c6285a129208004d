package yazilim.hilal.yesil.studytimetable;

import androidx.databinding.BindingBuildInfo;

/**
 * This empty class is placed on the project intentionally to trigger data binding library to create
 * the builder class.
 * <p>
 * Do not delete this class unless you are sure that your module or your project has another class
 * which has @BindingBuildInfo annotation. Doing so will cause compilation errors in your project.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
