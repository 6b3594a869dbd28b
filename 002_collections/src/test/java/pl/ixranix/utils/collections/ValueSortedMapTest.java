/*
 * Checks that ValueSortedMap copies its source map and iterates keys as a, b, c, and that
 * comparator() returns null even though a value comparator was passed in.
 */
package pl.ixranix.utils.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class ValueSortedMapTest {

	@Test
	public void kopiujeMapeWKolejnosciKluczy() {
		Map<String, Integer> zrodlo = new HashMap<String, Integer>();
		zrodlo.put("c", 1);
		zrodlo.put("a", 3);
		zrodlo.put("b", 2);
		Comparator<Integer> comparator = Collections.reverseOrder();
		ValueSortedMap<String, Integer> mapa = new ValueSortedMap<String, Integer>(comparator, zrodlo);
		// Clearing the source after construction leaves the map's contents in place, so the
		// entries were copied rather than wrapped.
		zrodlo.clear();
		assertEquals(Arrays.asList("a", "b", "c"), Arrays.asList(mapa.keySet().toArray()));
		assertNull(mapa.comparator());
		// Copying into a plain TreeMap keeps the key-value pairs, here a with 3.
		assertEquals(Integer.valueOf(3), new TreeMap<String, Integer>(mapa).get("a"));
	}
}
