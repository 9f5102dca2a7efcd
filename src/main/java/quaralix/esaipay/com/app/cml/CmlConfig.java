/*
 * Configuration handed to the Chameleon engine. One hook sets engine-wide switches, turning bundle
 * caching off, enabling degrade and installing CmlDegradeDefault as the degrade adapter. The other
 * registers the seven app modules (environment, view, login, navigator, pay, API, lifecycle) with
 * the shared engine instance. CmlUtil.initCml passes a new instance to CmlEngine.init.
 */
package quaralix.esaipay.com.app.cml;

import com.didi.chameleon.sdk.CmlEngine;
import com.didi.chameleon.sdk.CmlEnvironment;
import com.didi.chameleon.sdk.ICmlConfig;

import quaralix.esaipay.com.app.cml.module.ModuleApi;
import quaralix.esaipay.com.app.cml.module.ModuleEnv;
import quaralix.esaipay.com.app.cml.module.ModuleLifecycle;
import quaralix.esaipay.com.app.cml.module.ModuleLogin;
import quaralix.esaipay.com.app.cml.module.ModuleNavigator;
import quaralix.esaipay.com.app.cml.module.ModulePay;
import quaralix.esaipay.com.app.cml.module.ModuleView;

public class CmlConfig implements ICmlConfig {
    @Override
    public void configAdapter() {
        // These are static switches on CmlEnvironment, so they hold for every page the engine
        // loads, not just one.
        CmlEnvironment.CML_ALLOW_BUNDLE_CACHE = false;
        CmlEnvironment.CML_DEGRADE = true;
        CmlEnvironment.setDegradeAdapter(new CmlDegradeDefault());
    }
    
    @Override
    public void registerModule() {
        // Each module class must be registered here to be known to the engine.
        CmlEngine.getInstance().registerModule(ModuleEnv.class);
        CmlEngine.getInstance().registerModule(ModuleView.class);
        CmlEngine.getInstance().registerModule(ModuleLogin.class);
        CmlEngine.getInstance().registerModule(ModuleNavigator.class);
        CmlEngine.getInstance().registerModule(ModulePay.class);
        CmlEngine.getInstance().registerModule(ModuleApi.class);
        CmlEngine.getInstance().registerModule(ModuleLifecycle.class);
    }
}
