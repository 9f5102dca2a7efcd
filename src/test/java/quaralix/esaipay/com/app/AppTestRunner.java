package quaralix.esaipay.com.app;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.AppInstrumentationConfiguration;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/** Robolectric, loading the app's merged statics class (in a "kotlin." package) inside the sandbox too. */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new AppInstrumentationConfiguration(super.createClassLoaderConfig(method));
    }
}
