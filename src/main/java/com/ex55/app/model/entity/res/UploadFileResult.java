/*
 * Describes an uploaded file through several name and path strings plus a fileName typed Object,
 * all null until set. Only setLocation and setPath return this, so a chain can include just those
 * two; every other setter returns void.
 */
package com.ex55.app.model.entity.res;

public class UploadFileResult {

    /**
     * Because fileName is typed Object, any value is accepted, including a non-String. Callers
     * must check and cast it before using it as text.
     */
    private Object fileName;
    private String filePath;
    private String location;
    private String originalName;
    private String path;
    private String suffix;


    public Object getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getLocation() {
        return location;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getPath() {
        return path;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setFileName(Object fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public UploadFileResult setLocation(String location) {
        this.location = location;
        return this;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public UploadFileResult setPath(String path) {
        this.path = path;
        return this;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }


}
