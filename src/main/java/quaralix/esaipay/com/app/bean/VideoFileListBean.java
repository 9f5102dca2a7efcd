/*
 * Pairs a String id with a File reference. The constructor sets both, and the setters replace
 * either one.
 */
package quaralix.esaipay.com.app.bean;

import java.io.File;

public class VideoFileListBean {
    private String id;
    private File videoFile;
    /**
     * Stores the File reference only; it does not open the file, check that it exists, or reject a
     * null argument.
     */
    public VideoFileListBean(String id, File videoFile){
        this.id = id;
        this.videoFile = videoFile;
    }

    public String getId() {
        return id;
    }

    public File getVideoFile() {
        return videoFile;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVideoFile(File videoFile) {
        this.videoFile = videoFile;
    }
}
