/*
 * Builds both addresses once, at class load, from the api.port system property; setting the
 * property later changes neither.
 */
package config;

/**
 * The web API's base. The "api.port" setting points it at the API on this machine.
 */
public final class Constants {
    public static final String BASE_URL = "http://localhost:" + System.getProperty("api.port", "18080") + "/";
    public static final String APPS_URL = BASE_URL + "apps";

    private Constants() {
    }
}
