/*
 * Checks aapt dump output for target/dkd.ap_ against BuildConfig constants and the fields of R's
 * nested classes; both tests need aapt on the PATH and the archive already built.
 */
package io.thebackend.unity;

import static com.syvovex.dkd.BuildConfig.*;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    private static String dump(String what) throws Exception {
        // Reads only standard output, to end of stream, decoded with the default charset; stderr
        // and the exit code are ignored.
        return new String(new ProcessBuilder("aapt", "dump", what, "target/dkd.ap_").start().getInputStream().readAllBytes());
    }

    @Test
    public void packedAppHasBuildConfigIdentity() throws Exception {
        String s = dump("badging");
        assertTrue(s, s.startsWith(String.format("package: name='%s' versionCode='%d' versionName='%s'",
                APPLICATION_ID, VERSION_CODE, VERSION_NAME)));
        assertTrue(s, s.contains("label='dkd' icon='res/drawable/app_icon.png'"));
    }

    @Test
    public void eachIdResolvesToItsTypeAndName() throws Exception {
        String s = dump("resources");
        for (Class<?> c : R.class.getDeclaredClasses())
            for (Field f : c.getFields()) {
                // A field with value 0x7f020000 in nested class drawable named icon gives
                // "0x7f020000 <id>:drawable/icon:"; %08x keeps the leading zeros.
                String r = String.format("0x%08x %s:%s/%s:", f.getInt(null), APPLICATION_ID, c.getSimpleName(), f.getName());
                assertTrue(r, s.contains(r));
            }
    }
}
