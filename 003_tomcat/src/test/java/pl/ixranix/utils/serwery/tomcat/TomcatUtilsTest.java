/*
 * Tests TomcatUtils against a catalina.home system property that holds two paths joined by
 * File.pathSeparator. Before each test the property is set and the mock request gets a session;
 * after each test the property is cleared, so no test sees another's value. The expected results
 * show the property split back into a path array, published with File.separator under fixed keys,
 * and copied into the request, the session and the servlet context.
 */
package pl.ixranix.utils.serwery.tomcat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.Map;

import net.sourceforge.stripes.mock.MockHttpServletRequest;
import net.sourceforge.stripes.mock.MockHttpSession;
import net.sourceforge.stripes.mock.MockServletContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TomcatUtilsTest {

  private final MockServletContext context = new MockServletContext("test");

  private final MockHttpServletRequest request = new MockHttpServletRequest("/test", "/index.jsp");

  /**
   * Joined with File.pathSeparator in setup, so splitting the property must give back exactly
   * these two entries.
   */
  private final String[] sciezki = {"/opt/a", "/opt/b"};

  @Before
  public void ustawCatalinaHome() {
    System.setProperty("catalina.home", sciezki[0] + File.pathSeparator + sciezki[1]);
    // The session is built on the same context that is checked later, so attributes meant for the
    // servlet context land where the assertion looks.
    request.setSession(new MockHttpSession(context));
  }

  @After
  public void usunCatalinaHome() {
    System.clearProperty("catalina.home");
  }

  @Test
  public void pobieraParametryTomcata() {
    final Map<String, Object> parametry = TomcatUtils.pobierzParametryTomcata();
    assertArrayEquals(sciezki, (String[]) parametry.get(TomcatUtils.TOMCAT_PATH_KEY));
    assertEquals(File.separator, parametry.get(TomcatUtils.TOMCAT_FILE_SEP_KEY));
    // Clearing the property inside the test checks the case without it: the path key then maps to
    // null rather than causing an exception.
    System.clearProperty("catalina.home");
    assertNull(TomcatUtils.pobierzParametryTomcata().get(TomcatUtils.TOMCAT_PATH_KEY));
  }

  @Test
  public void ustawiaParametryWRequescieSesjiIKontekscie() {
    TomcatUtils.ustawParametryDoRequesta(request);
    TomcatUtils.ustawParametryDoSesji(request);
    TomcatUtils.ustawParametryDoServletContextu(request);
    assertArrayEquals(sciezki, (String[]) request.getAttribute(TomcatUtils.TOMCAT_PATH_KEY));
    assertArrayEquals(sciezki, (String[]) request.getSession().getAttribute(TomcatUtils.TOMCAT_PATH_KEY));
    assertArrayEquals(sciezki, (String[]) context.getAttribute(TomcatUtils.TOMCAT_PATH_KEY));
  }

  @Test(expected = IllegalArgumentException.class)
  public void nullRequestRzucaWyjatek() {
    // A null request is rejected with IllegalArgumentException.
    TomcatUtils.ustawParametryDoRequesta(null);
  }

  @Test(expected = IllegalArgumentException.class)
  public void sesjaBezSesjiRzucaWyjatek() {
    // With no session on the request, the session setter throws IllegalArgumentException.
    request.setSession(null);
    TomcatUtils.ustawParametryDoSesji(request);
  }

  @Test(expected = IllegalArgumentException.class)
  public void kontekstBezSesjiRzucaWyjatek() {
    // The servlet-context setter also needs a session on the request and throws without one.
    request.setSession(null);
    TomcatUtils.ustawParametryDoServletContextu(request);
  }
}
