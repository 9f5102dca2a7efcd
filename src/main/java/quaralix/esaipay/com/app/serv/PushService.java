/*
 * Subclasses the JPush common service with no added behaviour of its own.
 */
package quaralix.esaipay.com.app.serv;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
