package endless.nightmare.weird.hospital.horror.scary.free.android.cn;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "endless.nightmare.weird.hospital.horror.scary.free.android.cn";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.2.9";
  public static final int VERSION_CODE = 19;
}
