package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quaralix.esaipay.com.app.util.ArithUtil;

/** The build's Android host: the app's resources load under Robolectric, and money sums stay exact. */
@RunWith(RobolectricTestRunner.class)
public class BuildSetupTest {
    @Test
    public void resourcesLoadAndAmountsAddExactly() {
        assertEquals("Esaipay", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        assertEquals(0.3, ArithUtil.add(0.1, 0.2), 0);
        assertEquals(2.35, ArithUtil.round(2.345, 2), 0);
    }
}
