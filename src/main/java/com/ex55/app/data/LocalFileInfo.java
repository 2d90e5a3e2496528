package com.ex55.app.data;

import java.io.File;

public class LocalFileInfo {
    private File file;
    private String label;

    public File getFile() {
        return file;
    }

    public String getLabel() {
        // Never returns null, so callers need no null check on the label.
        return label == null ? "" : label;
    }
}
