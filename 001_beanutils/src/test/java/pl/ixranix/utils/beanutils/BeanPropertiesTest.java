/*
 * Checks that coalesce returns its first non-null argument, and null when every argument is null
 * or none is given.
 */
package pl.ixranix.utils.beanutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class BeanPropertiesTest {

	@Test
	public void coalesceZwracaPierwszaNieNullWartosc() {
		assertEquals("b", BeanProperties.coalesce(null, "b", "c"));
		assertNull(BeanProperties.coalesce(null, null));
		assertNull(BeanProperties.coalesce());
	}
}
