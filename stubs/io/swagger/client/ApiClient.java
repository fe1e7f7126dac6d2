/*
 * Stand-in for the ApiClient of the MercadoLibre Java SDK, which no registry serves: it only
 * knows the API's root URL. That is the setting mlb.api.url, read from the same places as the
 * library's settings: a -D system property, else ~/.ZalraLia.properties, else application.properties.
 */
package io.swagger.client;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ApiClient {

  private final String basePath;

  public ApiClient() {
    Properties settings = new Properties();
    try (InputStream defaults = ApiClient.class.getResourceAsStream("/application.properties")) {
      if (defaults != null) settings.load(defaults);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    try (InputStream user = new FileInputStream(System.getProperty("user.home") + "/.ZalraLia.properties")) {
      settings.load(user);
    } catch (IOException missing) {
      // no file in the user home: the defaults stay
    }
    basePath = System.getProperty("mlb.api.url", settings.getProperty("mlb.api.url"));
  }

  public String getBasePath() {
    return basePath;
  }

}
