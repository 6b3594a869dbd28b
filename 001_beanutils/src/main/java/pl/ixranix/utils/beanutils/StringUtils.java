package pl.ixranix.utils.beanutils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Klasa utili do Stringów :)
 *
 */
public class StringUtils {

    /**
     * Matches every maximal run of digits. Each run is padded separately.
     */
    private static Pattern p = Pattern.compile("\\d+");
    private static String ZERA = "000000000";
    
    /**
     * Metoda sluzy do uzupelnienia liczb zerami wiodacymi.
     * Przykładowo a12 -> a000000012.
     *
     * Czyli szuka w tekście liczb i dodaje przed nimi zera.
     * @param s - string w którym znajdują się liczby, które należy uzupelnic zerami wiodacymi
     * @param zerWiodacych - docelowa ilosc cyfr liczby (domyslnie 9)
     * @return String
     */
    public static String uzupelnijZera(String s, int zerWiodacych){
        // A null or empty input is returned unchanged.
        if(org.apache.commons.lang.StringUtils.isNotEmpty(s)){

            Matcher m = p.matcher(s);
            // domyslnie liczby uzupelniane sa do 9 cyfr
            String zera = ZERA;
            // A width of zero or less, or exactly 9, uses the nine-zero default. For example,
            // "a12" with width 4 gives "a0012", and with width 0 gives "a000000012".
            if(zerWiodacych > 0 && zerWiodacych != 9){
                StringBuffer tmpSb = new StringBuffer(zerWiodacych);
                for(int i=0 ; i< zerWiodacych;i++){
                    tmpSb.append("0");
                }
                zera = tmpSb.toString();
            }

            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                // liczby dluzsze niz docelowa ilosc cyfr pozostaja bez zmian
                m.appendReplacement(sb, (m.group().length() < zera.length() ? zera.substring(m.group()
                        .length()) : "")
                        + m.group());
            }
            // Copies the text after the last number.
            m.appendTail(sb);

            return sb.toString();
        }else{
            return s;
        }
    }
}
