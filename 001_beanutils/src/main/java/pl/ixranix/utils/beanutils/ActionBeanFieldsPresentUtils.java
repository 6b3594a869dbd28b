package pl.ixranix.utils.beanutils;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

import net.sourceforge.stripes.util.CryptoUtil;
import net.sourceforge.stripes.util.HtmlUtil;

/**
 * 
 *Klasa do przetwarzania zmiennej _stripes_fields_present_
 */
public class ActionBeanFieldsPresentUtils {

	/**
	 * Zwraca zaszyfrowaną wartość zmiennej _stripes_fields_present_ dla podanej kolekcji parametrów.
	 * 
	 * 
	 * @param request - aktualny request
	 * @param values - kolekcja stripes params
	 * @return String zmiennej _stripes_fields_present_
	 */
	public static String stripesFieldsPresentValue(HttpServletRequest request, Collection<String> values){
		// Joins the names into the single string that the encrypted _stripes_fields_present_ field
		// carries.
		String hiddenFieldValue = HtmlUtil.combineValues(values);
		// Encryption takes the request, so the value is produced for this request and is not
		// precomputed.
		return CryptoUtil.encrypt(hiddenFieldValue, request);
	}
	
	
	
}
