package pl.ixranix.utils.beanutils;

/**
 * Utility realizujace koncept beanow.
 * 
 *
 */
public class BeanProperties {

	
	/**
	 * Metoda zwracajaca pierwszą nie null wartość ze zbioru
	 * @param objects
	 * @return Object
	 */
	public static Object coalesce(Object... objects){
		// Returns the first non-null argument; with no arguments or all nulls it returns null.
		for(Object obj:objects){
			if(obj != null){
				return obj;
			}
		}
		return null;
	}
	
	
	
}
