package pl.ixranix.utils.collections;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.collections.Predicate;

/**
 * Puts entries into maps only when they pass the key and value predicates.
 * 
 * @param <K>
 * @param <V>
 */
public class PredicatedUtilsForMap<K,V>  implements Serializable{

	private static final  long serialVersionUID = -8199467195865517141L;
	
    protected final Predicate keyPredicate;
    protected final Predicate valuePredicate;

    /**
     * Constructor.
     * 
     * @param keyPredicate the predicate for keys, null accepts every key
     * @param valuePredicate the predicate for values, null accepts every value
     */
    public PredicatedUtilsForMap(Predicate keyPredicate, Predicate valuePredicate) {
        super();
        this.keyPredicate = keyPredicate;
        this.valuePredicate = valuePredicate;
        
    }

    /**
     * Validates the entry being added to ensure it matches the predicates. The
     * predicate itself should not throw an exception, but return false to
     * indicate that the object is invalid.
     * 
     * @param key
     * @param value
     * @return true if both the key and the value are accepted
     */
    protected boolean validate(Object key, Object value) {
        // A null predicate accepts everything. The key is checked first, so the value predicate
        // runs only for accepted keys.
        if (keyPredicate != null && keyPredicate.evaluate(key) == false) {
            return false;
        }
        if (valuePredicate != null && valuePredicate.evaluate(value) == false) {
        	return false;
        }
        return true;
    }

    /**
     * 
     * @param map the target map, must not be null
     * @param key
     * @param value
     * @return true if the entry was valid and has been put
     * @throws IllegalArgumentException if map is null
     */
    public boolean put(Map<K,V> map, K key, V value) {
        // Checked before validation, so a null map throws even for an entry that would be
        // rejected.
        if (map == null) {
            throw new IllegalArgumentException("Map 'map' must not be null");
        	
        }
        // An accepted entry replaces any existing value for its key; a rejected one leaves the map
        // unchanged.
        if (validate(key, value)){
	        map.put(key, value);
	        return true;
        }
        return false;
    }
    
    
    
    /**
     * Copies all of the entries from the specified map to the target
     * map. Only entries that are valid will be added.
     * 
     * @param map
     * @param mapToCopy
     */
    public void putAll(Map<K,V> map, Map<K,V> mapToCopy) {
       
    	// A null or empty source returns at once, so a null target map throws only when a
    	// non-empty source is copied.
    	if (mapToCopy == null || mapToCopy.keySet().size()<=0) {
    		return;
    	}
    	Iterator<Map.Entry<K, V>> it = mapToCopy.entrySet().iterator();
    	Map.Entry<K, V> kolejnyElement = null; 
    	while (it.hasNext()) {
    		kolejnyElement = it.next();
    		this.put(map, kolejnyElement.getKey(), kolejnyElement.getValue());
		}

    }

}
