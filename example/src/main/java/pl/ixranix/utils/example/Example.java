/*
 * Builds a mock Stripes servlet context with a session and a catalina.home property, then calls
 * each library function once and prints what it returns. The Stripes filter is registered before
 * the fields-present value is built and decrypted, and the Tomcat calls come after the property is
 * set, since the values they publish are taken from it. The context is closed at the end.
 */
package pl.ixranix.utils.example;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.sourceforge.stripes.controller.StripesFilter;
import net.sourceforge.stripes.mock.MockHttpServletRequest;
import net.sourceforge.stripes.mock.MockHttpSession;
import net.sourceforge.stripes.mock.MockServletContext;
import net.sourceforge.stripes.util.CryptoUtil;

import org.apache.commons.collections.PredicateUtils;

import pl.ixranix.utils.beanutils.ActionBeanFieldsPresentUtils;
import pl.ixranix.utils.beanutils.BeanProperties;
import pl.ixranix.utils.beanutils.BeanToMap;
import pl.ixranix.utils.beanutils.StringUtils;
import pl.ixranix.utils.collections.ArraysUtils;
import pl.ixranix.utils.collections.PredicatedUtilsForMap;
import pl.ixranix.utils.collections.ValueSortedMap;
import pl.ixranix.utils.serwery.tomcat.TomcatUtils;

/**
 * Przykład: wywołuje każdą z funkcji biblioteki raz i wypisuje, co zwraca.
 */
public class Example {

	/** Bean do rozbicia przez BeanToMap. */
	public static class Osoba {
		private String imie = "Jan";
		/**
		 * Date(0) is the epoch instant; like the x.d case in BeanToMapTest it is printed as local
		 * time, so the text depends on the default time zone.
		 */
		private Date urodzony = new Date(0);

		public String getImie() { return imie; }
		public void setImie(String imie) { this.imie = imie; }
		public Date getUrodzony() { return urodzony; }
		public void setUrodzony(Date urodzony) { this.urodzony = urodzony; }
	}

	public static void main(String[] args) throws Exception {
		MockServletContext context = new MockServletContext("example");
		// As in the tests, the Stripes filter gives CryptoUtil a configuration to encrypt and
		// decrypt with.
		context.addFilter(StripesFilter.class, "StripesFilter",
				Collections.singletonMap("ActionResolver.Packages", "pl.ixranix.utils.example"));
		MockHttpServletRequest request = new MockHttpServletRequest("/example", "/index.jsp");
		// The session is built on the same context, so the servlet-context setter writes into the
		// context read near the end.
		request.setSession(new MockHttpSession(context));
		// A single path with no File.pathSeparator, so the path array printed later has one
		// element.
		System.setProperty("catalina.home", "/opt/tomcat");

		String fieldsPresent = ActionBeanFieldsPresentUtils.stripesFieldsPresentValue(request, Arrays.asList("a", "b"));
		// The decrypted part of the output is "a||b||", as ActionBeanFieldsPresentUtilsTest
		// expects.
		System.out.println("stripesFieldsPresentValue: " + fieldsPresent + " -> " + CryptoUtil.decrypt(fieldsPresent));
		System.out.println("coalesce: " + BeanProperties.coalesce(null, "b", "c"));
		Map<String, String> beanMap = new HashMap<String, String>();
		// Gives the keys osoba.imie and osoba.urodzony.
		BeanToMap.resolveBean(beanMap, "osoba", new Osoba());
		System.out.println("resolveBean: " + beanMap);
		// Prints "a0012b0003": each digit run is padded to four digits.
		System.out.println("uzupelnijZera: " + StringUtils.uzupelnijZera("a12b3", 4));

		System.out.println("toList: " + ArraysUtils.toList(new Object[] {"x", null, 1}));
		// Keys must not be null and values must be Integer instances; instanceofPredicate is false
		// for null, so null values are refused too.
		PredicatedUtilsForMap<String, Integer> predicated = new PredicatedUtilsForMap<String, Integer>(
				PredicateUtils.notNullPredicate(), PredicateUtils.instanceofPredicate(Integer.class));
		Map<String, Integer> target = new HashMap<String, Integer>();
		Map<String, Integer> source = new HashMap<String, Integer>();
		source.put("b", 2);
		// The null key fails the key predicate, so putAll adds only b=2 next to a=1.
		source.put(null, 3);
		// Concatenation runs left to right, so put has already added a=1 when the map is printed;
		// the line shows true and {a=1}.
		System.out.println("put: " + predicated.put(target, "a", 1) + " " + target);
		predicated.putAll(target, source);
		System.out.println("after putAll: " + target);
		Map<String, Integer> nieposortowana = new HashMap<String, Integer>();
		nieposortowana.put("c", 3);
		nieposortowana.put("a", 1);
		ValueSortedMap<String, Integer> sorted = new ValueSortedMap<String, Integer>(Collections.<Integer>reverseOrder(), nieposortowana);
		// The comparator prints as null, as ValueSortedMapTest expects, although a reverse order
		// was passed in.
		System.out.println("ValueSortedMap: " + sorted + ", comparator: " + sorted.comparator());

		// Prints [/opt/tomcat], the property split into an array.
		System.out.println("pobierzParametryTomcata: " + Arrays.toString((String[]) TomcatUtils.pobierzParametryTomcata().get(TomcatUtils.TOMCAT_PATH_KEY)));
		TomcatUtils.ustawParametryDoRequesta(request);
		System.out.println("request: " + Arrays.toString((String[]) request.getAttribute(TomcatUtils.TOMCAT_PATH_KEY)));
		TomcatUtils.ustawParametryDoSesji(request);
		// The session holds File.separator under the separator key.
		System.out.println("session: " + request.getSession().getAttribute(TomcatUtils.TOMCAT_FILE_SEP_KEY));
		TomcatUtils.ustawParametryDoServletContextu(request);
		System.out.println("servlet context: " + context.getAttribute(TomcatUtils.TOMCAT_FILE_SEP_KEY));
		// Shuts down the mock context and its Stripes filter.
		context.close();
	}
}
