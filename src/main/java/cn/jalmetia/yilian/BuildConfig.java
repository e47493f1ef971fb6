package cn.jalmetia.yilian;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.jalmetia.yl.app_484";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app_484Templatetab_redTemplatetab";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "Version1.0";
  public static final String FLAVOR_theme = "templatetab_red";
  public static final String FLAVOR_template = "templatetab";
  public static final String FLAVOR_comp = "app_484";
  public static final boolean ENABLE_LOG = false;
}
