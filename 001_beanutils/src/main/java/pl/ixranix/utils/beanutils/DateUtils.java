package pl.ixranix.utils.beanutils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Utile do dat.
 */
public class DateUtils {

    /**
     * Format, w którym zwracane są daty.
     */
    public static final String FORMAT_DATY = "yyyy-MM-dd HH:mm:ss";

    /**
     * Zwraca datę jako tekst w formacie FORMAT_DATY.
     * @param date - data do sformatowania
     * @return String
     */
    public static String format(Date date) {
        return new SimpleDateFormat(FORMAT_DATY).format(date);
    }
}
