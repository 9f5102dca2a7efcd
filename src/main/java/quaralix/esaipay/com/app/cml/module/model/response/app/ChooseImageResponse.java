package quaralix.esaipay.com.app.cml.module.model.response.app;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the Chameleon chooseImage call: the local paths of the picked images (empty when
 * nothing was picked).
 */
public class ChooseImageResponse implements Serializable {

    private List<String> filePaths;

    public List<String> getFilePaths() {
        return filePaths;
    }

    public void setFilePaths(List<String> filePaths) {
        this.filePaths = filePaths;
    }
}
