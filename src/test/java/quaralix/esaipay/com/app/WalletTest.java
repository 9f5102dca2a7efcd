package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.await;
import static quaralix.esaipay.com.app.OrderSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.ui.fragment.me.mywallet.MyWalletActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.WalletFragment;
import server.StubServer;

/** The worker's wallet. */
@RunWith(AppTestRunner.class)
public class WalletTest {
    /** Logs the seeded worker in on the login screen with the SMS code the server sent. */
    /**
     * Reads (and, if given, sets) the server's wallet balance. Reflection, because the server's Gson
     * classes live outside Robolectric's class loader.
     */
    static double serverBalance(StubServer server, Double set) throws Exception {
        Object state = StubServer.class.getField("state").get(server);
        synchronized (state) {
            Object w = state.getClass().getMethod("getAsJsonObject", String.class).invoke(state, "wallet");
            Object v = w.getClass().getMethod("get", String.class).invoke(w, "balance");
            double old = (Double) v.getClass().getMethod("getAsDouble").invoke(v);
            if (set != null) w.getClass().getMethod("addProperty", String.class, Number.class).invoke(w, "balance", set);
            return old;
        }
    }

    /** Me > 我的钱包 opens MyWalletActivity; it asks the server for the account and shows the seeded balance. */
    @Test
    public void walletShowsServerBalance() throws Exception {
        login();
        StubServer server = TestServer.get();
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class)).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_wallet_balance);
        assertNotNull("balance view", balance);
        await(() -> balance.getText().toString().contains("1288"));

        assertNotNull("account asked", server.last("paycenter/withdrawCash/getMyAccount"));
        assertEquals("￥1288.50", balance.getText().toString());
    }

    /** Pull-to-refresh: after the server's balance changes, refreshing the wallet asks again and shows the new balance. */
    @Test
    public void pullToRefreshShowsNewBalance() throws Exception {
        login();
        StubServer server = TestServer.get();
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class)).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_wallet_balance);
        await(() -> balance.getText().toString().contains("1288"));
        assertEquals("￥1288.50", balance.getText().toString());

        double old = serverBalance(server, null);
        try {
            serverBalance(server, 300.25);
            WalletFragment fragment = (WalletFragment) wallet.getSupportFragmentManager().getFragments().get(0);
            assertNotNull("wallet fragment", fragment);
            fragment.onRefresh();
            await(() -> balance.getText().toString().contains("300"));
            assertEquals("￥300.25", balance.getText().toString());
        } finally {
            serverBalance(server, old);
        }
    }
}
