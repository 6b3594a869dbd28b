package pl.ixranix.utils.collections;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.collections.TransformerUtils;
import org.apache.commons.collections.map.TransformedSortedMap;

/**
 * Sorted map with keys in natural order that keeps the given value comparator.
 * 
 * @param <K>
 * @param <V>
 */
public class ValueSortedMap<K, V> extends TransformedSortedMap {

	private static final long serialVersionUID = -5964472710808143766L;

	private Comparator<V> comparator;

	public ValueSortedMap() {
		this(null, null);

	}

	public ValueSortedMap(Comparator<V> comparator) {
		this(comparator, null);

	}
	
	public ValueSortedMap(Comparator<V> comparator, Map<K, V> collection) {
		// No-op transformers store entries unchanged; the TreeMap has no comparator, so keys use
		// natural ordering.
		super(new TreeMap(),  TransformerUtils.nopTransformer(), TransformerUtils.nopTransformer());
		this.comparator = comparator;
		if (collection != null)
			putAll(collection);
	}
	
	@Override
	public Comparator comparator() {
		// Reports the backing TreeMap's key comparator (null: natural ordering of keys), never
		// the given value comparator, which does not order the keys.
		return super.comparator();
	}
	
}
