/*
 * Checks that the fields-present value built for a request, decrypted again with Stripes'
 * CryptoUtil, lists each given field name followed by "||".
 */
package pl.ixranix.utils.beanutils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import net.sourceforge.stripes.controller.StripesFilter;
import net.sourceforge.stripes.mock.MockHttpServletRequest;
import net.sourceforge.stripes.mock.MockServletContext;
import net.sourceforge.stripes.util.CryptoUtil;

import org.junit.Test;

public class ActionBeanFieldsPresentUtilsTest {

	@Test
	public void szyfrujeNazwyPolDlaRequesta() {
		MockServletContext context = new MockServletContext("test");
		// Registers StripesFilter on the mock context so that Stripes has a configuration for the
		// encryption and decryption done below.
		context.addFilter(StripesFilter.class, "StripesFilter",
				Collections.singletonMap("ActionResolver.Packages", "pl.ixranix.utils.beanutils"));
		try {
			String wartosc = ActionBeanFieldsPresentUtils.stripesFieldsPresentValue(
					new MockHttpServletRequest("/test", "/index.jsp"), Arrays.asList("a", "b"));
			// With the names a and b the plain text is "a||b||", so the separator also closes the
			// last name.
			assertEquals("a||b||", CryptoUtil.decrypt(wartosc));
		} finally {
			// Closing in finally shuts the context and its filter down even when the assertion
			// fails.
			context.close();
		}
	}
}
