/*
 * Tests that uzupelnijZera left-pads each run of digits with zeros to a given width. Runs that are
 * already as wide or wider stay as they are, a width of zero or less acts as 9, and null or empty
 * input comes back unchanged.
 */
package pl.ixranix.utils.beanutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void uzupelniaKazdaLiczbeZeramiDoSzerokosci() {
        // "12" becomes "0012" and "3" becomes "0003"; the letters between the runs are kept.
        assertEquals("a0012b0003", StringUtils.uzupelnijZera("a12b3", 4));
        assertEquals("x123456", StringUtils.uzupelnijZera("x123456", 4));
    }

    @Test
    public void szerokoscZeroLubMniejToDziewiec() {
        assertEquals("a000000012", StringUtils.uzupelnijZera("a12", 0));
        assertEquals("a000000012", StringUtils.uzupelnijZera("a12", -1));
    }

    @Test
    public void nullIPustyBezZmian() {
        assertNull(StringUtils.uzupelnijZera(null, 4));
        assertEquals("", StringUtils.uzupelnijZera("", 4));
    }
}
