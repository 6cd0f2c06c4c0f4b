/*
 * Tests the two Google Play purchase reporters, GooglepaySDK in the account SDK and googlepay in
 * the game package, together with their product tables and the advertising id lookup. purchase
 * builds the kind of intent Google Play billing hands back, with the purchase JSON and its
 * signature under the extras the reporters read. Results are collected through a Host.Results
 * callback, whose await idles the main looper until the first result arrives.
 */
package tiger.love.lovetiger;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.welsalia.heroesrallyol.googlepay;
import com.welsalia.sdk.ltaccountsdk.bean.GoogleGood;
import com.welsalia.sdk.ltaccountsdk.business.AccountBusiness;
import com.welsalia.sdk.ltaccountsdk.business.GooglePlayBusiness;
import com.welsalia.sdk.ltaccountsdk.business.SettingSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GooglepayTest {
    /**
     * The purchase JSON carries only an order id and the product id.
     */
    private static Intent purchase(String productId, String signature) {
        return new Intent().putExtra("INAPP_PURCHASE_DATA", "{\"orderId\":\"GPA.1\",\"productId\":\"" + productId + "\"}")
                .putExtra("INAPP_DATA_SIGNATURE", signature);
    }

    @Test
    public void accountSdkReportsThePurchaseAndCallsBackTheServersStatus() throws Exception {
        Host.game();
        // The account SDK path reads the stored device uid and login type, so they are set after
        // Host.game and before the report.
        SettingSharedPreferences.getInstance().setString("device_uid", "555");
        SettingSharedPreferences.getInstance().setString("login_ty", "2");
        Host.Results results = new Host.Results();
        GooglepaySDK.sendGooglepayData("role-1", "gift", "http://game.example/pay",
                purchase("com.welsalia.heroesrally.diamond300", "c2ln+/="), results);
        // The callback gets 1 when the server accepts the report.
        assertEquals(1, results.await());

        Host.Results failed = new Host.Results();
        // Inside Host.offline the same report cannot connect, and the callback gets -1.
        assertEquals(-1, Host.offline(() -> {
            GooglepaySDK.sendGooglepayData("role-1", "gift", "http://game.example/pay",
                    purchase("com.welsalia.heroesrally.diamond300", "c2ln+/="), failed);
            return failed.await();
        }));
    }

    @Test
    public void gamePackageReportsOverHttpsAndSkipsAnUnsignedPurchase() throws Exception {
        Host.game();
        // The game package's reporter reads lt_uid rather than device_uid.
        SettingSharedPreferences.getInstance().setString("lt_uid", "4321");
        Host.Results results = new Host.Results();
        googlepay.sendGooglepayData("role-1", "gift", "http://game.example/pay",
                purchase("com.welsalia.heroesrallyol.diamond600", "c2ln+/="), results);
        assertEquals(1, results.await());

        Host.Results unsigned = new Host.Results();
        googlepay.sendGooglepayData("role-1", "gift", "http://game.example/pay",
                purchase("com.welsalia.heroesrallyol.diamond600", ""), unsigned);
        // With an empty signature the callback already holds exactly 0 when the call returns, with
        // no idling, so this purchase is skipped.
        assertEquals(asList(0), unsigned.values);
    }

    @Test
    public void productTablesGiveDiamondsAndPrice() {
        // Results have the form diamonds_price: diamond300 gives 320 diamonds at 4.99, month30
        // gives 30 at 3.99.
        assertEquals("320_4.99", GooglePlayBusiness.getInstance().getProductInfo("com.welsalia.heroesrally.diamond300"));
        assertEquals("30_3.99", GooglePlayBusiness.getInstance().getProductInfo("com.welsalia.heroesrally.month30"));
        // An id from the other package's table is not found here and yields 0_0 rather than null.
        assertEquals("0_0", GooglePlayBusiness.getInstance().getProductInfo("com.welsalia.heroesrallyol.diamond300"));

        // The game package's table returns GoogleGood objects, gives null for an id it lacks, and
        // holds eight goods.
        GoogleGood good = googlepay.getProductInfo("com.welsalia.heroesrallyol.diamond1200");
        assertEquals(asList("1350", "19.99"), asList(good.getDiamond(), good.getMoney()));
        assertNull(googlepay.getProductInfo("com.welsalia.heroesrally.diamond1200"));
        assertEquals(8, googlepay.getGoodsdata().size());
    }

    @Test
    public void advertisingIdLookupRunsOnAWorkerAndCallsBack() throws Exception {
        Host.game();
        final Host.Results results = new Host.Results();
        GooglepaySDK.getGoogleADId(results);
        results.await();
        // no Google Play services on this host: the lookup fails and the callback gets null
        assertEquals(asList((Object) null), results.values);
        // Once the callback has run, the business object's id thread is null.
        assertNull(AccountBusiness.getInstance().getIdThread());
    }
}
