package app.config;

/**
 * Public mutable statics; any code can reassign both at runtime.
 */
public final class ApiConfig {
  public static String baseUrl = "https://app.example/api/";
  public static boolean enabled = false;
}
