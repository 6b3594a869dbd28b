package pl.ixranix.utils.serwery.tomcat;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;

public class TomcatUtils {

  /**
   * These keys are the attribute names written to the request, session or servlet context.
   */
  public static String TOMCAT_PATH_KEY = "tomcatPath";

  public static String TOMCAT_FILE_SEP_KEY = "tomcatFileSep";

  /**
   * <p>Metoda pobierająca parametry serwera Tomcata na podstawie właściwości systemowej catalina.home
   * 
   * @return mapa z lokalizacjami Tomcata i separatorem plików
   */
  public static Map<String, Object> pobierzParametryTomcata() {
    Map<String, Object> rtnMap = new HashMap<String, Object>();
    // Pobranie parametrów
    final String sciezka = System.getProperty("catalina.home");
    // The path separator (";" on Windows, ":" elsewhere) splits catalina.home into entries, e.g.
    // "/opt/a:/opt/b" gives ["/opt/a", "/opt/b"]; adjacent separators yield no empty entries, and
    // an unset catalina.home leaves the array null.
    final String sciezkaSeparator = System.getProperty("path.separator");
    // Rozbicie lokalizacji serwera
    final String[] lokalizacjeTomcata = StringUtils.split(sciezka, sciezkaSeparator);
    // Uzupełnienie mapy
    rtnMap.put(TOMCAT_PATH_KEY, lokalizacjeTomcata);
    rtnMap.put(TOMCAT_FILE_SEP_KEY, System.getProperty("file.separator"));
    return rtnMap;
  }

  /**
   * <p>Metoda pobierająca parametry serwera Tomcata i ustawiająca je w atrybutach requesta
   */
  public static void ustawParametryDoRequesta(
      final HttpServletRequest request) {
    // Weryfikacja parametrów
    if (request == null) {
      throw new IllegalArgumentException("request nie może być NULL");
    }
    // Pobranie Mapy
    final Map<String, Object> mapaParam = pobierzParametryTomcata();
    // Uzupełnienie parametrów
    for (final String key:mapaParam.keySet()) {
      // A null value, as when catalina.home is unset, removes the attribute instead of setting it.
      request.setAttribute(key, mapaParam.get(key));
    }
  }

  /**
   * <p>Metoda pobierająca parametry serwera Tomcata i ustawiająca je w sesji użytkownika
   */
  public static void ustawParametryDoSesji(
      final HttpServletRequest request) {
    // Weryfikacja parametrów
    if (request == null) {
      throw new IllegalArgumentException("request nie może być NULL");
    }
    // getSession() creates a session when none exists, so this check itself starts one for the
    // request.
    if (request.getSession() == null) {
      throw new IllegalArgumentException("sesja użytkownika nie może być NULL");
    }
    // Pobranie Mapy
    final Map<String, Object> mapaParam = pobierzParametryTomcata();
    // Uzupełnienie parametrów
    final HttpSession sesja = request.getSession();
    for (final String key:mapaParam.keySet()) {
      sesja.setAttribute(key, mapaParam.get(key));
    }
  }

  /**
   * <p>Metoda pobierająca parametry serwera Tomcata i ustawiająca je w servlet context
   */
  public static void ustawParametryDoServletContextu(
      final HttpServletRequest request) {
    // Weryfikacja parametrów
    if (request == null) {
      throw new IllegalArgumentException("request nie może być NULL");
    }
    // The servlet context is reached through the session, so this call creates one if the request
    // had none.
    if (request.getSession() == null) {
      throw new IllegalArgumentException("sesja użytkownika nie może być NULL");
    }
    // Pobranie Mapy
    final Map<String, Object> mapaParam = pobierzParametryTomcata();
    // Uzupełnienie parametrów
    final ServletContext servletContext = request.getSession().getServletContext();
    for (final String key:mapaParam.keySet()) {
      servletContext.setAttribute(key, mapaParam.get(key));
    }
  }

}
