/*
 * Tests PredicatedUtilsForMap, which puts an entry into a map only when its key and its value pass
 * the given commons-collections predicates and reports by its return value whether it did.
 */
package pl.ixranix.utils.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections.PredicateUtils;
import org.junit.Test;

public class PredicatedUtilsForMapTest {

	/**
	 * Both predicates reject null, so any entry with a null key or a null value is refused.
	 */
	private final PredicatedUtilsForMap<String, Integer> utils = new PredicatedUtilsForMap<String, Integer>(
			PredicateUtils.notNullPredicate(), PredicateUtils.notNullPredicate());

	@Test
	public void putWstawiaTylkoPoprawneWpisy() {
		Map<String, Integer> mapa = new HashMap<String, Integer>();
		assertTrue(utils.put(mapa, "a", 1));
		assertFalse(utils.put(mapa, null, 2));
		assertFalse(utils.put(mapa, "b", null));
		assertEquals(1, mapa.size());
		// With null predicates every entry is accepted, even a null key with a null value.
		assertTrue(new PredicatedUtilsForMap<String, Integer>(null, null).put(mapa, null, null));
	}

	@Test
	public void putAllKopiujeTylkoPoprawneWpisy() {
		Map<String, Integer> zrodlo = new HashMap<String, Integer>();
		zrodlo.put("a", 1);
		zrodlo.put("b", null);
		Map<String, Integer> mapa = new HashMap<String, Integer>();
		// Only a=1 passes; b is skipped for its null value without an exception.
		utils.putAll(mapa, zrodlo);
		assertEquals(1, mapa.size());
		assertEquals(Integer.valueOf(1), mapa.get("a"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void putDoNullMapyRzucaWyjatek() {
		utils.put(null, "a", 1);
	}
}
