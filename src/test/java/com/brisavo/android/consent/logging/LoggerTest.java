/*
 * Checks that Logger.logDebugWithError writes to the log only while Configuration's debug flag is
 * on, by reading Robolectric's captured log for the "Consent" tag after one call in each mode.
 */
package com.brisavo.android.consent.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brisavo.android.consent.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void errorVariantLogsOnlyInDebug() {
        RuntimeException error = new RuntimeException("consent");
        Configuration.setDebug(false);
        Logger.logDebugWithError("Consent", "quiet", error);
        assertTrue(ShadowLog.getLogsForTag("Consent").isEmpty());

        Configuration.setDebug(true);
        Logger.logDebugWithError("Consent", "loud", error);
        // Debug is switched back off straight after the call so the static flag does not carry
        // into other tests; the entry is already captured by then.
        Configuration.setDebug(false);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Consent");
        // Exactly one entry means the call made with debug off added nothing.
        assertEquals(1, logs.size());
        assertEquals("loud", logs.get(0).msg);
        assertEquals(error, logs.get(0).throwable);
    }
}
