/*
 * Handles the result of the robot verification page: on success it stores the returned session as
 * a cookie for Config.URL and notifies the RobotVerifyRouter receiver.
 */
package quaralix.esaipay.com.app.base

import android.app.Activity
import android.content.Intent
import me.yokeyword.fragmentation.SupportActivity
import quaralix.esaipay.com.app.router.RobotVerifyRouter
import app.util.CookieHelper

abstract class BaseRobotVerifyActivity : SupportActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the robot verification page
        if (2007 == requestCode && resultCode == Activity.RESULT_OK) {
            val robotVerifySession = data?.getStringExtra("result")
            // The cookie is written only when a session string came back, but the receiver below
            // is told either way, possibly with null.
            robotVerifySession?.apply {
                CookieHelper.setCookie(Config.URL, "TurnRightSession", this)
            }
            com.silencedut.router.Router.instance().getReceiver(RobotVerifyRouter::class.java).onRobotVerify(robotVerifySession)
        }
    }

    /**
     * Public entry point that sends a result through the same handling as onActivityResult.
     */
    fun onCmlActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        onActivityResult(requestCode, resultCode, data)
    }

}
