/*
 * Callback interface that delivers a File together with an int progress value.
 */
package quaralix.esaipay.com.app.router;

import java.io.File;

public interface VideoRouter {
    void videoFile(File file, int _progress);
}
