/*
 * Tests that BeanToMap.resolveBean flattens a bean, list or map into a map from paths to strings
 * under a given prefix. A nested bean property adds ".name", a list item adds "[index]" and a map
 * entry adds "[key]". The expected maps also show which values are dropped and how dates, numbers
 * and enums are turned into text.
 */
package pl.ixranix.utils.beanutils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class BeanToMapTest {

    /**
     * The constant overrides toString, yet x.e is expected as "CZERWONY", so an enum is written by
     * its name and not by toString.
     */
    public enum Kolor {
        CZERWONY {
            @Override
            public String toString() {
                return "czerwony";
            }
        }
    }

    public static class B {
        private String c = "c";
        public String getC() { return c; }
        public void setC(String c) { this.c = c; }
    }

    /**
     * A holds a B, so from X the path x.a.b.c would lie three levels below the prefix; only x.a.g
     * is expected, not x.a.b.c.
     */
    public static class A {
        private String g = "g";
        private B b = new B();
        public String getG() { return g; }
        public void setG(String g) { this.g = g; }
        public B getB() { return b; }
        public void setB(B b) { this.b = b; }
    }

    public static class X {
        private String s = "tekst";
        private Integer n = 7;
        private Date d;
        private Kolor e = Kolor.CZERWONY;
        /**
         * The null at index 1 gives no x.list[1] entry, while q keeps its own index and appears as
         * x.list[2].
         */
        private List<String> list = Arrays.asList("p", null, "q");
        private Map<String, Object> map = Collections.<String, Object>singletonMap("k", "v");
        private A a = new A();
        public String getS() { return s; }
        public void setS(String s) { this.s = s; }
        public Integer getN() { return n; }
        public void setN(Integer n) { this.n = n; }
        public Date getD() { return d; }
        public void setD(Date d) { this.d = d; }
        public Kolor getE() { return e; }
        public void setE(Kolor e) { this.e = e; }
        public List<String> getList() { return list; }
        public void setList(List<String> list) { this.list = list; }
        public Map<String, Object> getMap() { return map; }
        public void setMap(Map<String, Object> map) { this.map = map; }
        public A getA() { return a; }
        public void setA(A a) { this.a = a; }
        /**
         * A getter with no setter; no x.tylkoGetter entry is expected, so such read-only
         * properties are left out.
         */
        public String getTylkoGetter() { return "bez settera"; }
    }

    @Test
    public void rozbijaBeanDoDwochPoziomow() {
        X x = new X();
        Calendar kalendarz = Calendar.getInstance();
        // Calendar.set keeps the current milliseconds, but the expected x.d text "yyyy-MM-dd
        // HH:mm:ss" shows none, so they do not change the result.
        kalendarz.set(2020, Calendar.JANUARY, 2, 3, 4, 5);
        x.setD(kalendarz.getTime());
        Map<String, String> wynik = new HashMap<String, String>();
        BeanToMap.resolveBean(wynik, "x", x);

        Map<String, String> oczekiwane = new HashMap<String, String>();
        oczekiwane.put("x.s", "tekst");
        oczekiwane.put("x.n", "7");
        oczekiwane.put("x.d", "2020-01-02 03:04:05");
        oczekiwane.put("x.e", "CZERWONY");
        oczekiwane.put("x.list[0]", "p");
        oczekiwane.put("x.list[2]", "q");
        oczekiwane.put("x.map[k]", "v");
        // x.a.g is the deepest expected path, which is where the two-level limit named by the test
        // stops the flattening.
        oczekiwane.put("x.a.g", "g");
        assertEquals(oczekiwane, wynik);
    }

    @Test
    public void rozbijaListeIMapeNajwyzszegoPoziomu() {
        Map<String, String> wynik = new HashMap<String, String>();
        // A list can be resolved at the top level: the plain string stays as l[0], while the B
        // item is expanded into its property l[1].c.
        BeanToMap.resolveBean(wynik, "l", Arrays.asList("p", new B()));
        // The Integer value 5 is expected as the text "5" under m[k].
        BeanToMap.resolveBean(wynik, "m", Collections.singletonMap("k", 5));
        Map<String, String> oczekiwane = new HashMap<String, String>();
        oczekiwane.put("l[0]", "p");
        oczekiwane.put("l[1].c", "c");
        oczekiwane.put("m[k]", "5");
        assertEquals(oczekiwane, wynik);
    }

    @Test
    public void obiektBezWlasciwosciJakoTekst() {
        Map<String, String> wynik = new HashMap<String, String>();
        // A Character shows no bean properties here, so it is stored under the prefix itself as
        // its text "z".
        BeanToMap.resolveBean(wynik, "z", 'z');
        assertEquals(Collections.singletonMap("z", "z"), wynik);
    }
}
