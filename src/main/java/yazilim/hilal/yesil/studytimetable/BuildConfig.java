package yazilim.hilal.yesil.studytimetable;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "yazilim.hilal.yesil.studytimetable";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.7.0.16";
  public static final int VERSION_CODE = 62;
}
