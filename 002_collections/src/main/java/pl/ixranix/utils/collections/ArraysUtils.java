package pl.ixranix.utils.collections;

import java.util.ArrayList;
import java.util.List;

public class ArraysUtils {

	/**
	 * 
	 * @param array the array to copy, may be null
	 * @return a new list with the array's elements, or null if the array is null
	 */
	public static List<Object> toList(Object[] array){
		if (array!=null) {
			List<Object> rtnLista = new ArrayList<Object>();
			// Elements, nulls included, are copied in order into a new modifiable list.
			for (Object obj : array) {
				rtnLista.add(obj);
			}
			return rtnLista;
		}
		return null;
	}	
}
