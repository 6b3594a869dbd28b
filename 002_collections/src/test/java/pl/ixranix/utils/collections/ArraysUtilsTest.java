/*
 * Checks that toList copies an array, nulls included, into a list that accepts add, and returns
 * null for a null array.
 */
package pl.ixranix.utils.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ArraysUtilsTest {

	@Test
	public void kopiujeTabliceDoModyfikowalnejListy() {
		List<Object> lista = ArraysUtils.toList(new Object[] {"a", null, 1});
		assertEquals(Arrays.<Object>asList("a", null, 1), lista);
		lista.add("b");
		assertNull(ArraysUtils.toList(null));
	}
}
