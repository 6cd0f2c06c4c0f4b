/*
 * Checks the MOL payment wrapper Molpay and the AdWords wrapper WelsaLiaAdwordsSDK by reading what
 * the stub SDKs record: MOLPayment's answer bundle, AdWordsConversionReporter.reports and
 * AdWordsAutomatedUsageReporter's enabled ids. Those records are static, so each AdWords test
 * clears reports before it starts. The update test also keeps a version code in the "updates"
 * preferences under "reported".
 */
package tiger.love.lovetiger;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.google.ads.conversiontracking.AdWordsAutomatedUsageReporter;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.mol.payment.MOLPayment;
import com.mol.payment.PaymentListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** MOL pay and AdWords. */
@RunWith(RobolectricTestRunner.class)
public class WrappersTest {
    /**
     * Robolectric's application serves as the context for every call.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The MOLPayment stub calls onBack before pay returns, so answers holds the single reply by
     * then; get(0) throws if no reply came.
     */
    private Bundle pay(boolean test) {
        final List<Bundle> answers = new ArrayList<Bundle>();
        // The secret and application code must be non-empty, or the stub's pay throws
        // IllegalArgumentException.
        Molpay.onPay(context, "secret", "app-code", test, 10f, "order-1", 499L, "MYR", "300 diamonds", "555",
                new PaymentListener() {
                    public void onBack(Bundle result) {
                        answers.add(result);
                    }
                });
        return answers.get(0);
    }

    @Test
    public void molTestPaymentAsksInVirtualCurrencyAndLiveInMoney() {
        // The reply's testMode is the stub's static flag at pay time, so the live check below
        // passes only if Molpay.setTestMode(false) or the live onPay clears the flag set here.
        MOLPayment.setTestMode(true);
        Bundle test = pay(true);
        // A test payment asks in virtual currency: name "Diamond" at rate 10, with no amount. The
        // stub rejects a request carrying both forms or neither.
        assertEquals(asList("order-1", "Diamond", 10f, "300 diamonds", "555"), asList(test.getString("referenceId"),
                test.getString("virtualCurrencyName"), test.getFloat("virtualCurrencyRate"),
                test.getString("description"), test.getString("customerId")));
        assertFalse(test.containsKey("amount"));
        assertTrue(test.getBoolean("testMode"));
        // The stub replies "unpaid" unless answerPaidInTests(true) was called.
        assertEquals("unpaid", test.getString("status"));

        Molpay.setTestMode(false);
        Bundle live = pay(false);
        // getLong returns 499 only if the wrapper stored the amount as a long.
        assertEquals(asList(499L, "MYR"), asList(live.getLong("amount"), live.getString("currencyCode")));
        assertFalse(live.containsKey("virtualCurrencyName"));
        assertFalse(live.getBoolean("testMode"));
    }

    @Test
    public void adwordsReportsConversionsReferrersAndUsageReporting() {
        // reports is static and outlives each test, so it is emptied first.
        AdWordsConversionReporter.reports.clear();
        WelsaLiaAdwordsSDK.reportwidth(context, "111", "label", "0.99");
        // The identical conversion is recorded twice, which holds only if the wrapper reports it
        // as repeatable; the stub drops a repeated non-repeatable report.
        WelsaLiaAdwordsSDK.reportwidth(context, "111", "label", "0.99");
        // The referrer is recorded as "referrer:" followed by the uri's text.
        WelsaLiaAdwordsSDK.reportwidthresume(context, Uri.parse("game://open?referrer=ad"));
        assertEquals(asList("111/label/0.99", "111/label/0.99", "referrer:game://open?referrer=ad"),
                AdWordsConversionReporter.reports);

        // resumeadddata must enable automated usage reporting for conversion id "111", and
        // atopAdword must disable it again.
        WelsaLiaAdwordsSDK.resumeadddata(context, "111");
        assertTrue(AdWordsAutomatedUsageReporter.isEnabled("111"));
        WelsaLiaAdwordsSDK.atopAdword(context, "111");
        assertFalse(AdWordsAutomatedUsageReporter.isEnabled("111"));
    }

    @Test
    public void adwordsReportsAnUpdateOncePerNewerVersionCode() {
        AdWordsConversionReporter.reports.clear();
        SharedPreferences versions = context.getSharedPreferences("updates", Context.MODE_PRIVATE);
        WelsaLiaAdwordsSDK.upappAdwords(context, "222", "update", "0.00", "updates", "reported");
        // A stored -1 would mean nothing was written.
        assertEquals(1, versions.getInt("reported", -1)); // the manifest's version code
        // The stored value now equals the app's version, so this second call must add no report.
        WelsaLiaAdwordsSDK.upappAdwords(context, "222", "update", "0.00", "updates", "reported");
        assertEquals(asList("222/update/0.00"), AdWordsConversionReporter.reports);

        // Stored 0 is older than the app's version 1, so the next call reports again. Stored 2 is
        // newer than the app, so the call after that must report nothing.
        versions.edit().putInt("reported", 0).commit();
        WelsaLiaAdwordsSDK.upappAdwords(context, "222", "update", "0.00", "updates", "reported");
        versions.edit().putInt("reported", 2).commit();
        WelsaLiaAdwordsSDK.upappAdwords(context, "222", "update", "0.00", "updates", "reported");
        assertEquals(asList("222/update/0.00", "222/update/0.00"), AdWordsConversionReporter.reports);
        // The newer stored value must be left as it is, not lowered to the app's version.
        assertEquals(2, versions.getInt("reported", -1));
    }
}
