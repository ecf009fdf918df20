package app.config;

/**
 * Public mutable statics; any code can reassign both at runtime.
 */
public final class ApiConfig {
  public static String baseUrl = "https://app.example/api/";
  public static boolean refreshingToken = false;

  /**
   * The server that requests and image downloads go to: the portal.url system property when set
   * (a portal on this machine), else baseUrl, the host the app chose.
   */
  public static String serverUrl() {
    return System.getProperty("portal.url", baseUrl);
  }
}
